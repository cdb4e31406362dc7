// Bridge: fragment-ktx's by-viewModels extrasProducer lambda (the owner's default creation extras,
// or CreationExtras.Empty), R8-merged under one name with a kind; every kind does the same. The
// decompiled name says factory, but the caller passes it in createViewModelLazy's extras place and
// gives it no fragment, which only the extras lambda does without.
// The same lambda as producers.ExtrasProducer, under the name the decompiled code gives it here.
package lookup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryLookup extends producers.ExtrasProducer {
    public ViewModelFactoryLookup(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
