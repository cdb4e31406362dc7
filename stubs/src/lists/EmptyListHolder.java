// Bridge: Kotlin's EmptyList (emptyList()) under the name lists.EmptyListHolder.INSTANCE.
package lists;

import java.util.List;

public final class EmptyListHolder {
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
