// Bridge: kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10) under the name
// iterables.CollectionSizeKt.sizeOrDefault.
package iterables;

public class CollectionSizeKt {
    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : 10;
    }

    /** The same size hint under the name CartProductsLoader calls. */
    public static int collectionSize(Iterable<?> items) {
        return sizeOrDefault(items);
    }
}
