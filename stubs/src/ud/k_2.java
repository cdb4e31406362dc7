// Bridge: kotlin.collections.CollectionsKt under R8's name; H0 = plus(collection, element).
// J0 = sortedWith(iterable, comparator) (OrderSummaryLoader).
package ud;

import java.util.Collection;
import java.util.List;

public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> H0(Collection<? extends T> collection, T element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    public static <T> List<T> J0(Iterable<? extends T> items, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
