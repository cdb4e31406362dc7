// Bridge: kotlin.enums.EnumEntriesKt.enumEntries and kotlinx.coroutines launch$default under the name coroutine.CoroutineKt.
package coroutine;

import enums.EnumEntries;

public class CoroutineKt {
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return new EnumEntries<>(values);
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return new EnumEntries<>(values);
    }

    /** kotlinx.coroutines' launch$default (hands on to the coroutines.BuildersKt bridge). */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, Object block, int mask) {
        return coroutines.BuildersKt.launch(scope, context, start, block, mask);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
