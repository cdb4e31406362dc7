package addresslookup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * The creation-extras producers of the restaurant details screens' activity-scoped view model
 * (requireActivity().defaultViewModelCreationExtras), R8-merged under one name: kinds 4 to 7 are
 * the details, info, menu and review fragments.
 */
public final class FragmentExtrasSource implements Function0<CreationExtras> {
    public final Fragment fragment;
    public final int kind;

    public FragmentExtrasSource(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public CreationExtras invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
