// Bridge: Kotlin's listOf(vararg elements) (kotlin.collections.CollectionsKt) under the name util.StdlibUtils.
package util;

import java.util.List;

public final class StdlibUtils {
    private StdlibUtils() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
