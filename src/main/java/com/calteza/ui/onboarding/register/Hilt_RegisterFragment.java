/*
 * Wires Hilt injection into the register screen before RegisterFragment uses it. Each onAttach
 * first wraps the host context, building the wrapper only once, then injects. Injection builds the
 * fragment component on first use and copies a registrar from the parent component into
 * RegisterFragment.requestPhoneNumber. getContext and onGetLayoutInflater hand out the wrapped
 * context, so views inflated for this fragment see the component.
 */
package com.calteza.ui.onboarding.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.common.ActivityResultRegistrar;
import app.di.FragmentComponent;
import register.RegisterComponent;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import components.GeneratedComponent;

import util.Intrinsics;

public abstract class Hilt_RegisterFragment extends BaseFragment implements GeneratedComponent {
    /**
     * Created once by initContext and kept across later attaches; getContext returns it instead of
     * the raw host context.
     */
    public ContextWrapper componentManager;
    /**
     * When this is false and the host context is null, getContext returns null rather than
     * building a wrapper.
     */
    public boolean contextCreated;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Guards inject, so a second onAttach does not inject again.
     */
    public boolean injected = false;

    public Hilt_RegisterFragment() {
        super(R.layout.fragment_register);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A repeated attach must come from the same activity the wrapper was built for; otherwise
        // checkState throws with the given message.
        Intrinsics.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper around the inflater's context, so views inflated through it
        // reach this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The cast to RegisterFragment means any other subclass of this class fails here with
            // ClassCastException.
            RegisterComponent component = (RegisterComponent) generatedComponent();
            ((RegisterFragment) this).requestPhoneNumber = (ActivityResultRegistrar) ((FragmentComponent) component).parentComponent.registrarProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null. The second check inside it stops
        // two threads from each creating a manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag off, this returns null; otherwise it builds the wrapper if
        // needed and returns it.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initContext();
        return this.componentManager;
    }
}
