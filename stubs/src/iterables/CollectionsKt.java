// Bridge: kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10) under the name iterables.CollectionsKt.
package iterables;

public class CollectionsKt {
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return CollectionSizeKt.sizeOrDefault(items);
    }
}
