// Bridge: fragment-ktx's by-viewModels extrasProducer lambda (the owner's default creation extras,
// or CreationExtras.Empty), R8-merged under one name with a kind; every kind does the same.
package producers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class ExtrasProducer implements Function0<CreationExtras> {
    public final Lazy<?> owner;
    public final int kind;

    public ExtrasProducer(Lazy<?> owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public CreationExtras invoke() {
        Object value = owner.getValue();
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
