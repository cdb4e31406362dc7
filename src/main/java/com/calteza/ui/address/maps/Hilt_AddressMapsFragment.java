/*
 * Connects the map fragment to Hilt. It wraps the host context in a fragment context wrapper,
 * builds the fragment's component on first use, and sends view-model creation through a Hilt
 * factory. Layouts are inflated with a wrapped context. Injection happens once, on whichever
 * onAttach overload runs first, guarded by injected. The constructor hands the
 * fragment_address_maps layout to BaseFragment.
 */
package com.calteza.ui.address.maps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.address.maps.AddressFormEvent;
import addressmaps.AddressMapsFragmentInjector;

import hilt.ComponentHolder;

import util.Checks;

public abstract class Hilt_AddressMapsFragment extends BaseFragment implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextInjected;
    /**
     * Volatile together with componentLock gives double-checked creation in generatedComponent, so
     * concurrent callers share one manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((AddressMapsFragmentInjector) generatedComponent()).getClass();
            ((AddressMapsFragment) this).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // Rejects a second attach to a different activity. A null wrapper means this is the first
        // attach, so the check passes.
        Checks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((AddressMapsFragmentInjector) generatedComponent()).getClass();
            ((AddressMapsFragment) this).getClass();
        }
    }

    public final void injectIfNeeded() {
        if (componentManager == null) {
            // Created only once. Later attaches reuse the wrapper built around the first context.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = AddressFormEvent.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AddressFormEvent.provideFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated by this fragment see the Hilt-aware context
        // instead of the raw one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // While detached, getContext returns null, unless the flag read in injectIfNeeded says to
        // keep returning the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The component itself comes from the manager. This method only guarantees that a single
        // manager exists.
        return fragmentComponentManager.generatedComponent();
    }

    public Hilt_AddressMapsFragment() {
        super(com.calteza.donersepeti.R.layout.fragment_address_maps);
    }

}
