// Bridge: kotlin.enums.EnumEntriesKt.enumEntries under the name coroutine.CoroutineKt.
package coroutine;

import enums.EnumEntries;

public class CoroutineKt {
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return new EnumEntries<>(values);
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return new EnumEntries<>(values);
    }
}
