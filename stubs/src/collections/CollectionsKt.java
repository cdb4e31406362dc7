// Bridge: kotlin.collections.CollectionsKt.joinToString$default under the name collections.CollectionsKt
// (null separator/prefix/postfix take the defaults ", ", "", "").
package collections;

import kotlin.jvm.functions.Function1;

public class CollectionsKt {
    /**
     * Ignores mask, unlike Kotlin's joinToString$default; nulls pick defaults.
     */
    public static <T> String joinToString(Iterable<T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
