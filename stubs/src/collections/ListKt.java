// Bridge: kotlin.collections.CollectionsKt.last / toMutableList under the name collections.ListKt.
package collections;

import java.util.Collection;
import java.util.List;

public class ListKt {
    public static <T> T last(List<T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static <T> java.util.ArrayList<T> toMutableList(Collection<T> items) {
        return new java.util.ArrayList<>(items);
    }
}
