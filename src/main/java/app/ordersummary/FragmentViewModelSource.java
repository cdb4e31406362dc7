/*
 * No-argument supplier whose result b picks by kind. It returns the hosting activity's default
 * ViewModel factory, the activity's ViewModelStore, the fragment's arguments, or the fragment
 * itself. The helper getters ignore kind, since every case label in them falls through to the same
 * default branch.
 */
package app.ordersummary;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class FragmentViewModelSource extends ge.j_2 implements fe.a_2 {
    public final int kind;
    public final Fragment fragment;

    public FragmentViewModelSource(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final Bundle getArguments() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 14:
            default: {
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return (Bundle)args;

                } else {
                    // Missing arguments fail at once, naming the fragment in the message, instead
                    // of returning null.
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");

                }

            }

        }

    }

    @Override
    public final Object b() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // Example: kind 15 returns the activity's store, kind 21 the arguments, and an unlisted
        // kind such as 3 the fragment itself.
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

    public final ViewModelProvider.Factory getDefaultViewModelFactory() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 13:
            case 16:
            case 18:
            default: {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so call this only after attachment.
                ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                wb.v_2.p(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;

            }

        }

    }

    public final ViewModelStore getViewModelStore() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 12:
            case 15:
            case 17:
            default: {
                // Because this is the activity's store, ViewModels obtained through it are shared
                // by all fragments of that activity.
                ViewModelStore store = fragment.requireActivity().getViewModelStore();
                wb.v_2.p(store, "requireActivity().viewModelStore");
                return store;

            }

        }

    }

}
