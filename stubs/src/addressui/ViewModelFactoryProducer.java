// Bridge: fragment-ktx's by-viewModels factoryProducer lambda (the owner's default factory, else the
// fragment's), R8-merged under one name with a kind; every kind does the same.
// The same lambda as producers.FactoryProducer, under the name the decompiled code gives it here.
package addressui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProducer extends producers.FactoryProducer {
    public ViewModelFactoryProducer(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner, kind);
    }
}
