/*
 * Adds Hilt dependency-injection support to the profile fragment. Each attach makes sure a
 * component-aware context wrapper exists, and only the first attach resolves the fragment's Hilt
 * component. Layout inflation, getContext and the default ViewModel factory go through that
 * wrapper or component. The component manager is built lazily under a lock and then reused for the
 * life of the instance.
 */
package com.calteza.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Checks;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import hilt.ComponentHolder;

import profileui.ProfileFragmentInjector;

import app.address.maps.AddressFormEvent;

public abstract class Hilt_ProfileFragment extends BaseFragment implements ComponentHolder {
    /**
     * Null until the first attach. After that, it is the context that getContext returns and the
     * one checked on any later attach.
     */
    public i_2 componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so that a manager published inside the lock is fully visible to the unlocked read
     * in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, so this flag keeps the component lookup to a
     * single run per instance.
     */
    public boolean injected = false;

    public Hilt_ProfileFragment() {
        // Passes the profile layout ID to the base fragment, although ProfileFragment overrides
        // onCreateView and inflates the same layout itself.
        super(R.layout.fragment_profile);
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        // Reattaching to a different activity while a wrapper from an earlier one still exists
        // makes the state check below throw.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        Checks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ProfileFragmentInjector injector = (ProfileFragmentInjector) generatedComponent();
            // The cast succeeds only for a ProfileFragment, so any other subclass throws
            // ClassCastException here.
            ProfileFragment profileFragment = (ProfileFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ProfileFragmentInjector injector = (ProfileFragmentInjector) generatedComponent();
            ProfileFragment profileFragment = (ProfileFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gets an i_2 built from the parent inflater and this fragment as its
        // context, and views inflated for this fragment receive it.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() is used because this class's own getContext calls this method and
            // returns the wrapper.
            this.componentContext = new i_2(super.getContext(), this);
            this.disableGetContextFix = AddressFormEvent.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock on the common path. The inner check keeps two racing
        // threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AddressFormEvent.provideFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With the fix active (flag false), a fragment with no base context reports null.
        // Otherwise the cached wrapper is returned, or a new one is made from a null base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
