/*
 * Adds Hilt dependency-injection support to a bottom-sheet dialog. Each attach makes sure a
 * component-aware context wrapper exists, and only the first attach resolves the fragment's Hilt
 * component. The layout inflater, getContext and the default ViewModel factory are all routed
 * through that wrapper or component. The component manager is created lazily under a lock, and
 * every later generatedComponent call reuses it.
 */
package com.calteza.ui.product.option;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Checks;

import com.calteza.ui.base.BaseBottomSheetDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import hilt.ComponentHolder;

import optionui.OptionDialogInjector;

import app.address.maps.AddressFormEvent;

public abstract class Hilt_OptionDialog extends BaseBottomSheetDialog implements ComponentHolder {
    /**
     * Built once in initializeComponentContext from the base context and this fragment. It stays
     * null until the first attach; on later attaches it is checked against the new activity.
     */
    public i_2 componentContext;
    /**
     * Read when the wrapper is first made. When false, getContext returns null whenever the base
     * fragment has no context of its own.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run on one attach, so this flag keeps the component lookup below
     * to a single run per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to this same activity. A fragment
        // reattached to a different activity fails the state check below.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        Checks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            OptionDialogInjector injector = (OptionDialogInjector) generatedComponent();
            // The cast only succeeds when this object is an OptionDialog, so any other subclass
            // would throw ClassCastException on first attach.
            OptionDialog optionDialog = (OptionDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            OptionDialogInjector injector = (OptionDialogInjector) generatedComponent();
            OptionDialog optionDialog = (OptionDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses an i_2 built from the parent inflater and this fragment as its context,
        // so views inflated for this dialog receive that context rather than the bare activity.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Calls super.getContext() rather than this class's getContext, which calls back into
            // this method and returns the wrapper.
            this.componentContext = new i_2(super.getContext(), this);
            this.disableGetContextFix = AddressFormEvent.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AddressFormEvent.provideFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With the fix active (flag false), a detached dialog reports null just as a plain
        // fragment would. With it disabled, the cached wrapper is returned, or a new one is built,
        // even when there is no base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
