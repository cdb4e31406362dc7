/*
 * Gives the filter bottom sheet fragment a component holder and a wrapped context, on top of
 * BaseBottomSheetDialog. There is no constructor here, so FilterFragment inflates its own layout.
 * c() builds its holder at most once, under a lock with a second null check. componentManager is
 * created on first attach or getContext, together with contextAvailable. The injected flag makes
 * the injector cast run once across both attach overloads.
 */
package com.calteza.ui.home.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.ui.base.BaseBottomSheetDialog;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import app.address.maps.k0_2;

import filtering.FilterFragmentInjector;

import kd.b_2;

import util.v_2;

public abstract class Hilt_FilterFragment extends BaseBottomSheetDialog implements b_2 {
    public i_2 componentManager;
    public boolean contextAvailable;
    /**
     * Volatile makes a holder assigned inside the lock visible to the unlocked first check.
     */
    public volatile g_2 generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object c() {
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                // The check repeats inside the lock so only one holder is ever stored.
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new g_2(this);
                }
            }
        }
        return generatedComponentHolder.c();
    }

    public final void ensureComponentManager() {
        // contextAvailable is set only here, from the superclass context at the moment the manager
        // is built.
        if (componentManager == null) {
            componentManager = new i_2(super.getContext(), this);
            contextAvailable = k0_2.v(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only before the manager exists and while there is no superclass
        // context. After that, the cached wrapper is returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag is shared with the Activity overload, so a double attach casts the injector
        // only once.
        if (!injected) {
            injected = true;
            // nothing to inject here; this only checks that the component is present
            FilterFragmentInjector injector = (FilterFragmentInjector) c();
            FilterFragment filterFragment = (FilterFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = componentManager;
        // The condition is false when a manager already exists and g_2.b of it is a different
        // activity from the one now attaching.
        v_2.u(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // nothing to inject here; this only checks that the component is present
            FilterFragmentInjector injector = (FilterFragmentInjector) c();
            FilterFragment filterFragment = (FilterFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every call builds a new i_2 around the superclass inflater, and the clone uses it as its
        // context.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // FilterFragment's ViewModelLazy reaches this factory. It is k0_2.n applied to this
        // fragment and the superclass factory.
        return k0_2.n(this, super.getDefaultViewModelProviderFactory());
    }
}
