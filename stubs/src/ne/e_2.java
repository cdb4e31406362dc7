// Bridge: kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10) under R8's name (ne.e_2.s0).
package ne;

public final class e_2 {
    private e_2() {
    }

    public static int s0(Iterable<?> items) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : 10;
    }
}
