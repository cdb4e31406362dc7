package app.ordersummary;

import android.os.Bundle;

import androidx.lifecycle.r1_2;
import androidx.lifecycle.u1_2;

/**
 * Supplies one of several fragment-derived values, picked by kind. Only b() dispatches on kind.
 * The other getters take the same path for every kind.
 */
public final class FragmentViewModelSource extends ge.j_2 implements fe.a_2 {
    public final int kind;
    public final androidx.fragment.app.y_2 fragment;

    public FragmentViewModelSource(int kind, androidx.fragment.app.y_2 fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final Bundle getArguments() {
        int kind = this.kind;
        androidx.fragment.app.y_2 fragment = this.fragment;
        switch (kind) {
            case 14:
            default: {
                // The arguments must be set before this is called. A null value fails fast with
                // IllegalStateException instead of returning null.
                Bundle args = fragment.f;
                if (args != null) {
                    return (Bundle)args;

                } else {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");

                }

            }

        }

    }

    @Override
    public final Object b() {
        int kind = this.kind;
        androidx.fragment.app.y_2 fragment = this.fragment;
        // Kinds 6, 13, 16, 18, 20 give the factory. Kinds 5, 12, 15, 17, 19 give the store. Kinds
        // 14 and 21 give the arguments. Any other kind returns the fragment itself.
        switch (kind) {
            case 6:
            case 13:
            case 16:
            case 18:
            case 20:
                return this.getDefaultViewModelFactory();
            case 5:
            case 12:
            case 15:
            case 17:
            case 19:
                return this.getViewModelStore();
            case 14:
            case 21:
                return this.getArguments();
            default:
                return fragment;

        }

    }

    public final r1_2 getDefaultViewModelFactory() {
        int kind = this.kind;
        androidx.fragment.app.y_2 fragment = this.fragment;
        switch (kind) {
            case 13:
            case 16:
            case 18:
            default: {
                r1_2 factory = fragment.S().g();
                wb.v_2.p(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;

            }

        }

    }

    public final u1_2 getViewModelStore() {
        int kind = this.kind;
        androidx.fragment.app.y_2 fragment = this.fragment;
        switch (kind) {
            case 12:
            case 15:
            case 17:
            default: {
                u1_2 store = fragment.S().l();
                wb.v_2.p(store, "requireActivity().viewModelStore");
                return store;

            }

        }

    }

}
