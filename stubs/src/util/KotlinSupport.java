// Bridge: kotlin.jvm.internal.Intrinsics and CollectionsKt.listOf under the name util.KotlinSupport.
package util;

import java.util.List;

public final class KotlinSupport {
    private KotlinSupport() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
