// Bridge: kotlin.enums.EnumEntriesKt.enumEntries under the name support.EnumEntriesFactory.
package support;

import enums.EnumEntries;

public class EnumEntriesFactory {
    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return new EnumEntries<>(values);
    }
}
