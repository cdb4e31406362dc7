// Bridge: fragment-ktx's by-viewModels storeProducer lambda (`{ owner.value.viewModelStore }`),
// R8-merged under one name with a kind; every kind does the same.
// The same lambda as producers.StoreProducer, under the name the decompiled code gives it here.
package producers;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProducer extends producers.StoreProducer {
    public ViewModelStoreProducer(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
