/*
 * Supplies the home screen's fragment with a lazily built component holder and a wrapped context,
 * and passes R.layout.fragment_home to BaseFragment. The holder is created once under
 * double-checked locking, and c() returns its result. The first attach or getContext call builds
 * componentManager from the superclass context and records contextAvailable from k0_2.v. Both
 * onAttach overloads share the injected flag, so the injector cast runs once.
 */
package com.calteza.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import common.HomeFragmentInjector;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import app.address.maps.k0_2;

import kd.b_2;

import util.v_2;

public abstract class Hilt_HomeFragment extends BaseFragment implements b_2 {
    public i_2 componentManager;
    public boolean contextAvailable;
    /**
     * Volatile lets the unlocked null check in c() see a holder that another thread has fully
     * assigned.
     */
    public volatile g_2 generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_HomeFragment() {
        super(R.layout.fragment_home);
    }

    @Override
    public final Object c() {
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                // Two threads may both see null outside the lock. Checking again inside it lets
                // only the first of them build a holder.
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new g_2(this);
                }
            }
        }
        return generatedComponentHolder.c();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new i_2(super.getContext(), this);
            contextAvailable = k0_2.v(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no superclass context and contextAvailable is still
        // false. Once contextAvailable is true, the wrapper is returned even after the superclass
        // context is gone.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both onAttach overloads may run for one attach. The shared flag keeps the injector cast
        // to a single run.
        if (!injected) {
            injected = true;
            // nothing to inject here; this only checks that the component is present
            HomeFragmentInjector injector = (HomeFragmentInjector) c();
            HomeFragment homeFragment = (HomeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = componentManager;
        // The condition is true on first attach, when no manager exists yet. Later it is true only
        // if g_2.b of the existing manager is the activity being attached.
        v_2.u(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // nothing to inject here; this only checks that the component is present
            HomeFragmentInjector injector = (HomeFragmentInjector) c();
            HomeFragment homeFragment = (HomeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the superclass inflater in a fresh i_2 and returns a clone that uses it
        // as its context.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory goes to k0_2.n together with this fragment, and the result
        // replaces the default.
        return k0_2.n(this, super.getDefaultViewModelProviderFactory());
    }
}
