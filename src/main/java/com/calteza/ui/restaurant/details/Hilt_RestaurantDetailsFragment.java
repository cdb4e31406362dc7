/*
 * Sets up Hilt injection for the restaurant details fragment. On attach it builds a context
 * wrapper once and records a flag read from the raw context. It creates the fragment component
 * manager once through double-checked locking. It runs the injection step at most once, guarded by
 * injected. getContext, the layout inflater and the view model factory are all replaced with
 * versions built around this fragment.
 */
package com.calteza.ui.restaurant.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.address.maps.k0_2;
import app.restaurant.details.RestaurantDetailsFragmentInjector;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import kd.ComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import util.Checks;

public abstract class Hilt_RestaurantDetailsFragment extends BaseFragment implements ComponentManager {
    /**
     * Set on the first injectIfNeeded call and never replaced. getContext returns it.
     */
    public i_2 contextWrapper;
    /**
     * Read from k0_2.v on the raw context. When true, getContext still returns the wrapper while
     * the fragment's own context is null.
     */
    public boolean usesHiltContext;
    /**
     * volatile so the lock-free first check in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection happens only once per instance.
     */
    public boolean injected = false;

    public Hilt_RestaurantDetailsFragment() {
        super(R.layout.fragment_restaurant_details);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = this.contextWrapper;
        // An existing wrapper must point at the activity now attaching. Attaching to a different
        // activity throws here.
        Checks.requireState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            RestaurantDetailsFragmentInjector injector = (RestaurantDetailsFragmentInjector) generatedComponent();
            RestaurantDetailsFragment restaurantDetailsFragment = (RestaurantDetailsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            RestaurantDetailsFragmentInjector injector = (RestaurantDetailsFragmentInjector) generatedComponent();
            RestaurantDetailsFragment restaurantDetailsFragment = (RestaurantDetailsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation for this fragment goes through a clone whose context is a new i_2 made from
        // the parent inflater and this fragment.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    public final void injectIfNeeded() {
        // Only the first call creates the wrapper, so it keeps the context the fragment first had.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new i_2(context, this);
            this.usesHiltContext = k0_2.v(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager
        if (this.componentHolder == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        // After the locked check, holder is non-null, and every caller shares the same manager.
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from super is passed to k0_2.n, and its result becomes this fragment's
        // default view model factory.
        return k0_2.n(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Detached and without the flag means null. Otherwise the wrapper is built if needed and
        // returned.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }
}
