// Bridge: kotlin.collections.EmptyList under the name collections.EmptyListHolder.
package collections;

import java.util.AbstractList;

/**
 * Not RandomAccess or Serializable, unlike Kotlin's EmptyList.
 */
public class EmptyListHolder<T> extends AbstractList<T> {
    public static final EmptyListHolder INSTANCE = new EmptyListHolder();

    @Override
    public T get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
