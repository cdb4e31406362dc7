// Bridge: Kotlin's Intrinsics.checkNotNullParameter under the name util.NullChecks.
package util;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
