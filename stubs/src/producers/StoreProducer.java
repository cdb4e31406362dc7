// Bridge: fragment-ktx's by-viewModels storeProducer lambda (`{ owner.value.viewModelStore }`),
// R8-merged under one name with a kind; every kind does the same.
package producers;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class StoreProducer implements Function0<ViewModelStore> {
    public final Lazy<?> owner;
    public final int kind;

    public StoreProducer(Lazy<?> owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
