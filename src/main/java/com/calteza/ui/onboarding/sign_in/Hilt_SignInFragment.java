/*
 * Supplies the sign-in fragment's injection setup. On attach, ensureComponentManager wraps the
 * host context once, and injectOnce then fills phoneHintClient from the component that
 * generatedComponent builds lazily. getContext and every inflater hand out that same wrapper. The
 * wrapper survives a detach, so any later attach must come from the same activity.
 */
package com.calteza.ui.onboarding.sign_in;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import components.ComponentProvider;

import app.di.FragmentComponent;

import signin.SignInComponent;

import util.Checks;

import app.common.ActivityResultRegistrar;

public abstract class Hilt_SignInFragment extends BaseFragment implements ComponentProvider {
    /**
     * Created once by generatedComponent under componentLock. It is volatile so the unlocked first
     * check never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentInstance;
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Read from FragmentGetContextFix when the wrapper is made. When true, getContext keeps
     * returning the wrapper even after the fragment detaches.
     */
    public boolean contextWrapperNeeded;
    public boolean injected = false;

    public Hilt_SignInFragment() {
        super(R.layout.fragment_sign_in);
    }

    @Override
    public final Object generatedComponent() {
        if (componentInstance == null) {
            synchronized (componentLock) {
                if (componentInstance == null) {
                    componentInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentInstance.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextWrapperNeeded) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach componentManager is still null. On later attaches the kept wrapper
        // must point at this same activity, or checkState fails with the message.
        Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment's onAttach(Context) also calls onAttach(Activity) when an activity hosts it, so
        // both overrides can run in one attach. The flag in injectOnce stops a second assignment.
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the lookup, so an exception thrown during the lookup is not
            // retried on a later attach.
            injected = true;
            SignInComponent signInComponent = (SignInComponent) generatedComponent();
            ((SignInFragment) this).phoneHintClient = (ActivityResultRegistrar) ((FragmentComponent) signInComponent).singletonComponent.activityResultRegistrarProvider.get();
        }
    }
}
