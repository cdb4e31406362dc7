// Bridge: Kotlin's CollectionsKt.collectionSizeOrDefault(iterable, 10) under the decompiled name
// collections.CollectionSizeKt (collectionSizeOrDefault, sizeOf).
package collections;

import java.util.Collection;

public final class CollectionSizeKt {
    private CollectionSizeKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        // Non-collections give 10; Kotlin's takes a default argument.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static int sizeOf(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }
}
