/*
 * Base class for the product screen that creates the fragment's component on demand and wraps the
 * fragment's context and layout inflater in component-aware wrappers. Both onAttach overloads
 * build the context wrapper first and then fetch the component, guarded by the injected flag so
 * the fetch runs once. generatedComponent lazily creates the component manager with double-checked
 * locking on componentLock. getContext hands out the wrapper instead of the raw host context.
 */
package com.calteza.ui.product;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.address.maps.AddressFormEvent;

import product.ProductFragmentComponent;

import util.Checks;

public abstract class Hilt_ProductFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContextManager;
    /**
     * Set on the first attach so the component fetch in either onAttach overload runs only once
     * per instance.
     */
    public boolean injected = false;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean retainContext;

    public Hilt_ProductFragment() {
        super(R.layout.fragment_product);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager = this.componentContextManager;
        // Rejects attaching to a different activity once a wrapper exists; initializeContext never
        // rebuilds the wrapper, so it would otherwise keep pointing at the old activity.
        Checks.checkState(viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            // Fetching the component creates the component manager on first attach.
            ProductFragmentComponent component = (ProductFragmentComponent) generatedComponent();
            ProductFragment fragment = (ProductFragment) this;
            // Fails fast when the component is missing.
            component.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ProductFragmentComponent component = (ProductFragmentComponent) generatedComponent();
            ProductFragment fragment = (ProductFragment) this;
            // Fails fast when the component is missing.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so views inflated through it see the
        // fragment's component context rather than the plain activity one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeContext() {
        if (this.componentContextManager == null) {
            this.componentContextManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read by getContext to decide whether the wrapper is still returned after the host
            // context has gone null.
            this.retainContext = AddressFormEvent.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Re-checked inside the lock so two threads that both pass the first check create
                // only one manager.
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
        // Detached (super context null) with retainContext false returns null like a plain
        // fragment; otherwise the wrapper is returned, created here if still missing.
        if (super.getContext() == null && !this.retainContext) {
            return null;
        }
        initializeContext();
        return this.componentContextManager;
    }
}
