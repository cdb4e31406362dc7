// Bridge: fragment-ktx's by-activityViewModels extrasProducer lambda (the activity's default
// creation extras), R8-merged under one name with a kind; every kind does the same. The decompiled
// name says factory, but the caller passes it in createViewModelLazy's extras place.
package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public class ViewModelFactoryProvider implements Function0<CreationExtras> {
    public final Fragment fragment;
    public final int kind;

    public ViewModelFactoryProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public CreationExtras invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
