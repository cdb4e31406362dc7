// Bridge: fragment-ktx's by-activityViewModels extrasProducer lambda
// (`{ requireActivity().defaultViewModelCreationExtras }`), R8-merged under one name with a kind;
// every kind does the same.
package addresslookup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class ActivityExtrasProducer implements Function0<CreationExtras> {
    public final Fragment fragment;
    public final int kind;

    public ActivityExtrasProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public CreationExtras invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
