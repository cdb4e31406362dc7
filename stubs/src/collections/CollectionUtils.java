// Bridge: kotlin.collections.CollectionsKt.first(List) under the name collections.CollectionUtils.
package collections;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
