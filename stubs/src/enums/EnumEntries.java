// Bridge: kotlin.enums.EnumEntries under the name enums.EnumEntries: the enum's constants as a list,
// built by kotlin.enums.EnumEntriesKt.
package enums;

import java.util.AbstractList;
import java.util.List;

public class EnumEntries<E extends Enum<E>> extends AbstractList<E> implements kotlin.enums.EnumEntries<E> {
    private final List<E> entries;

    public EnumEntries(E[] values) {
        this.entries = kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
