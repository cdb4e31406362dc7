// Bridge: fragment-ktx's by-viewModels factoryProducer lambda (the owner's default factory, else the
// fragment's), R8-merged under one name with a kind; every kind does the same. The decompiled name
// says extras, but the callers pass it in createViewModelLazy's factory place, with the fragment that
// only the factory lambda needs.
// The same lambda as producers.FactoryProducer, under the name the decompiled code gives it here.
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelExtrasLambda extends producers.FactoryProducer {
    public ViewModelExtrasLambda(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner, kind);
    }
}
