/*
 * Supplies Hilt components, the context and the layout inflater for PermissionLocationFragment.
 * Either onAttach overload first ensures fragmentComponentManager exists, then fetches the
 * component from generatedComponent once. generatedComponent lazily creates
 * activityComponentManager under a lock. getContext and onGetLayoutInflater give out
 * component-manager objects in place of the raw context and inflater. The k0_2 helpers decide the
 * context-fix flag and build the view-model factory.
 */
package com.calteza.ui.permission.location;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import kd.ComponentManager;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import permission.PermissionLocationFragmentInjector;

import app.address.maps.k0_2;

import util.Checks;

public abstract class Hilt_PermissionLocationFragment extends BaseFragment implements ComponentManager {
    public boolean disableGetContextFix;
    /**
     * Guards the injector block: both overloads set it and it is never cleared, so the lookup
     * happens at most once.
     */
    public boolean injected = false;
    /**
     * volatile so that the lock-free first read in generatedComponent never sees a partly
     * constructed manager.
     */
    public volatile g_2 activityComponentManager;
    public final Object componentManagerLock = new Object();
    public i_2 fragmentComponentManager;

    public Hilt_PermissionLocationFragment() {
        super(R.layout.fragment_permission_location);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The component is resolved, but there are no members to inject.
            PermissionLocationFragmentInjector injector = (PermissionLocationFragmentInjector) this.generatedComponent();
            PermissionLocationFragment fragment = (PermissionLocationFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 componentContext = this.fragmentComponentManager;
        // An existing manager must yield, through g_2.b, the very activity now attaching; a second
        // attach to a different activity fails checkState.
        Checks.checkState(componentContext == null || g_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if(!this.injected) {
            this.injected = true;
            PermissionLocationFragmentInjector injector = (PermissionLocationFragmentInjector) this.generatedComponent();
            PermissionLocationFragment fragment = (PermissionLocationFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A new i_2 wraps the parent inflater and this fragment on every call, and the cloned
        // inflater passes it to inflated views as their Context.
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        // The manager and the flag are set together on the first call, so the flag always reflects
        // the context the manager was built from.
        if(this.fragmentComponentManager == null) {
            this.fragmentComponentManager = new i_2(super.getContext(), this);
            this.disableGetContextFix = k0_2.v(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Outer check avoids locking once set; the inner check stops two racing threads from each
        // creating a manager.
        if(this.activityComponentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.activityComponentManager == null) {
                    this.activityComponentManager = new g_2(this);
                }
            }
        }
        return this.activityComponentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // k0_2.n receives this fragment and the default factory from super, and its result becomes
        // the default factory.
        return k0_2.n(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null only when there is no base context and the flag is false; otherwise it returns the
        // component manager, creating it if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return this.fragmentComponentManager;
    }
}
