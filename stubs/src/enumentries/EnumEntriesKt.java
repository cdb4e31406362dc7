// Bridge: kotlin.enums.EnumEntriesKt.enumEntries under the name enumentries.EnumEntriesKt.
package enumentries;

import enums.EnumEntries;

public class EnumEntriesKt {
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return new EnumEntries<>(values);
    }
}
