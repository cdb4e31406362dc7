/*
 * A Hilt base class for AddressListFragment that passes fragment_address to BaseFragment. It
 * manages a lazily created component, a one-time injection and a context wrapper. Both onAttach
 * overloads build the wrapper, then inject through the component if that has not happened yet.
 * getContext and onGetLayoutInflater hand out that wrapper, so code under this fragment sees the
 * component-aware context. generatedComponent may be reached from several threads and creates the
 * manager at most once.
 */
package com.calteza.ui.address.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import addressactions.AddressListFragmentInjector;

import com.calteza.ui.base.BaseFragment;

import components.ComponentSource;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.address.maps.AddressFormEvent;

import util.Checks;

public abstract class Hilt_AddressListFragment extends BaseFragment implements ComponentSource {
    /**
     * Written only inside the lock but read outside it, so it must be volatile for the unlocked
     * check to be valid.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set before the component is fetched, so if injection throws it stays true and injection is
     * not retried.
     */
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set together with the wrapper in ensureComponentContext; while it is false, getContext
     * returns null whenever the parent context is null.
     */
    public boolean parentContextAvailable;

    public Hilt_AddressListFragment() {
        super(com.calteza.donersepeti.R.layout.fragment_address);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Checked before ensureComponentContext, which keeps any wrapper already built for an
        // earlier activity.
        Checks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            AddressListFragmentInjector injector = (AddressListFragmentInjector) this.generatedComponent();
            AddressListFragment fragment = (AddressListFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            AddressListFragmentInjector injector = (AddressListFragmentInjector) this.generatedComponent();
            AddressListFragment fragment = (AddressListFragment) this;
            // Only dereferences the injector, so a null component fails here with a
            // NullPointerException.
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so views inflated through it get the fragment's
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        // Builds the wrapper only once and later calls keep the first one, which is why onAttach
        // rejects a different activity.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.parentContextAvailable = AddressFormEvent.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // The first null test avoids locking after the manager exists; the second, under
        // componentLock, stops two threads from both creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Replaces the default ViewModel factory with the one AddressFormEvent builds from this
        // fragment and the superclass default.
        return AddressFormEvent.provideFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the parent context is null and the recorded flag is false;
        // otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.contextWrapper;
        }
    }
}
