/*
 * Connects the address select dialog to Hilt, following the same steps as the map fragment's base.
 * It wraps the host context, builds the component on first use under a lock, sends view-model
 * creation through the Hilt factory, and inflates with a wrapped context. Injection runs once, on
 * whichever onAttach overload comes first. The constructor passes the dialog_address_select layout
 * to BaseDialog and sets the gravity field.
 */
package com.calteza.ui.address.select;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.ui.base.BaseDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.address.maps.AddressFormEvent;

import addressselect.AddressSelectDialogInjector;

import hilt.ComponentHolder;

import util.Checks;

public abstract class Hilt_AddressSelectDialog extends BaseDialog implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextInjected;
    /**
     * Volatile plus componentLock gives double-checked creation in generatedComponent, so all
     * callers see the one manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((AddressSelectDialogInjector) generatedComponent()).getClass();
            ((AddressSelectDialog) this).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // Fails if the dialog is attached to a second, different activity. A null wrapper means
        // this is the first attach, so the check passes.
        Checks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((AddressSelectDialogInjector) generatedComponent()).getClass();
            ((AddressSelectDialog) this).getClass();
        }
    }

    public final void injectIfNeeded() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper's creation. It decides whether getContext keeps
            // returning the wrapper after detach.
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
        // Cloning keeps the parent inflater intact and gives this dialog's views the Hilt-aware
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // While detached, getContext returns null unless the flag recorded in injectIfNeeded is
        // set.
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
        return fragmentComponentManager.generatedComponent();
    }

    public Hilt_AddressSelectDialog() {
        super(com.calteza.donersepeti.R.layout.dialog_address_select);
        // 17 equals Gravity.CENTER, the value of Gravity.CENTER_HORIZONTAL |
        // Gravity.CENTER_VERTICAL.
        gravity = 17;
    }

}
