// Bridge: fragment-ktx's by-viewModels extrasProducer lambda (the owner's default creation extras,
// or CreationExtras.Empty), R8-merged under one name with a kind; every kind does the same.
// The same lambda as producers.ExtrasProducer, under the name the decompiled code gives it here.
package vmproducers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ExtrasProducer extends producers.ExtrasProducer {
    public ExtrasProducer(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
