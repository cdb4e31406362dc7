// Bridge: the small lambdas of fragment-ktx's by-viewModels / by-activityViewModels and
// navigation-fragment's by-navArgs delegates, R8-merged under one name with a kind:
// 3, 6 = { requireActivity().viewModelStore }; 4, 7 = { requireActivity().defaultViewModelProviderFactory };
// 8, 10, 26, 28 = { arguments ?: throw }; the other kinds (1, 2, 5, 9, 11, 12, 24, 25, 27, 29) are the
// owner producer { this }.
package androidx.fragment.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class k1_2 implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public k1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
            case 6:
                return fragment.requireActivity().getViewModelStore();
            case 4:
            case 7:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 8:
            case 10:
            case 26:
            case 28: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            default:
                return fragment;
        }
    }
}
