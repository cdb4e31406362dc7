/*
 * Supplies the sign-in-or-register fragment with the same context wrapping and component lookup as
 * the sign-in screen's parent, but its attach step assigns no fields. Each onAttach builds the
 * wrapper through ensureComponentManager before touching the component, and the injected flag
 * limits the lookup to the first attach. The wrapper is created once and reused by getContext, so
 * a later attach must come from the same activity.
 */
package com.calteza.ui.onboarding.sign_in_or_register;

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

import signinorregister.SignInOrRegisterComponent;

import util.Checks;

public abstract class Hilt_SignInOrRegisterFragment extends BaseFragment implements ComponentProvider {
    /**
     * Built lazily under componentLock by generatedComponent. It is volatile so the check outside
     * the lock stays valid.
     */
    public volatile FragmentComponentManager componentInstance;
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix together with the wrapper. When true, getContext returns the
     * wrapper even once super.getContext() is null.
     */
    public boolean contextWrapperNeeded;
    public boolean injected = false;

    public Hilt_SignInOrRegisterFragment() {
        super(R.layout.fragment_sign_in_or_register);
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
        Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Nothing is injected here; the component is only resolved once.
        if (!injected) {
            injected = true;
            SignInOrRegisterComponent signInOrRegisterComponent = (SignInOrRegisterComponent) generatedComponent();
            SignInOrRegisterFragment signInOrRegisterFragment = (SignInOrRegisterFragment) this;
            // getClass only forces a null check on the component; nothing from it is stored.
            signInOrRegisterComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment's onAttach(Context) also calls onAttach(Activity) when an activity hosts it, so
        // both blocks can be reached in one attach. The injected flag keeps the lookup to one run.
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            SignInOrRegisterComponent signInOrRegisterComponent = (SignInOrRegisterComponent) generatedComponent();
            SignInOrRegisterFragment signInOrRegisterFragment = (SignInOrRegisterFragment) this;
            signInOrRegisterComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component wrapper as their context instead
        // of the host's plain context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // SignInOrRegisterFragment's ViewModelLazy asks for this factory, which can build
        // SignInOrRegisterViewModel with its repositories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
