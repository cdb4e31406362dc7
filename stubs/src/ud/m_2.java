// Bridge: kotlin.collections.EmptyList under R8's name; a = the shared empty list.
package ud;

import java.util.List;

public final class m_2 {
    private m_2() {
    }

    public static final List a = kotlin.collections.CollectionsKt.emptyList();
}
