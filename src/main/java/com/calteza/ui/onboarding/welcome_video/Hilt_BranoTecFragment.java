/*
 * Performs Hilt setup for the welcome-video fragment. On attach it builds a context wrapper tied
 * to the fragment and injects the fragment exactly once through the component. After that it hands
 * the wrapper out from getContext and uses it for cloned layout inflaters. The component manager
 * is created lazily under a lock. The view model factory is wrapped so that view models created by
 * the subclass come from Hilt's factory.
 */
package com.calteza.ui.onboarding.welcome_video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import branotec.BranoTecGeneratedInjector;

/**
 * A base class for the fragment to be used with Hilt injection.
 */
public abstract class Hilt_BranoTecFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Null until injectIfNeeded first runs, normally from onAttach; after that it is reused and
     * never rebuilt.
     */
    public ContextWrapper componentManager;

    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public volatile FragmentComponentManager generatedComponentManager;

    /**
     * Both onAttach overloads inject, and the framework's onAttach(Context) calls
     * onAttach(Activity) when an activity is the host. This flag stops that chain from injecting
     * twice.
     */
    public boolean injected = false;

    public Hilt_BranoTecFragment() {
        super(R.layout.fragment_welcome_video);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment would keep a context wrapper built for another activity
        ContextWrapper componentManager = this.componentManager;
        // Fails only when a wrapper already exists for a different activity, for example when a
        // retained fragment is attached to a second activity. On the first attach the wrapper is
        // still null, so the check passes.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((BranoTecGeneratedInjector)generatedComponent()).injectBranoTecFragment(((BranoTecFragment)this));
        }
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((BranoTecGeneratedInjector)generatedComponent()).injectBranoTecFragment(((BranoTecFragment)this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get the Hilt wrapper as their context instead
        // of the bare activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Builds the wrapper from the real context the first time, and records whether the getContext
     * fix is disabled. Later calls do nothing.
     */
    public final void injectIfNeeded() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the generated component used by Hilt. */
    @Override public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Subclass view model lazies fall back to this method, so their view models are built through
     * Hilt's fragment factory layered over the default one.
     */
    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached the real context is null and this returns null too,
        // unless the fix is disabled, in which case the wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }
}
