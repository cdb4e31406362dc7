// Bridge: fragment-ktx's by-activityViewModels extrasProducer lambda
// (`{ requireActivity().defaultViewModelCreationExtras }`), R8-merged under one name with a kind;
// every kind does the same.
// The same class as factories.ViewModelFactoryProvider, under the name the decompiled code gives it here.
package addresslookup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class ActivityExtrasProducer extends factories.ViewModelFactoryProvider {
    public ActivityExtrasProducer(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
