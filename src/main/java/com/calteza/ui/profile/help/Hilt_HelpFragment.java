/*
 * Sets up Hilt injection for the help fragment. On first attach it builds the context wrapper and
 * records a context flag. It then creates the fragment component manager once under a lock and
 * runs the injection step at most once. getContext and onGetLayoutInflater both hand out objects
 * built with this fragment, so views inflated here see the wrapped context.
 */
package com.calteza.ui.profile.help;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.account.action.HelpFragmentInjector;
import app.address.maps.AddressFormEvent;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import component.ComponentHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import util.Checks;

public abstract class Hilt_HelpFragment extends BaseFragment implements ComponentHolder {
    /**
     * Created once, by the first injectIfNeeded call, and returned by getContext from then on.
     */
    public i_2 contextWrapper;
    /**
     * When true, getContext still returns the wrapper after the fragment's own context has gone
     * null.
     */
    public boolean usesHiltContext;
    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injection step runs only once however many times
     * attach happens.
     */
    public boolean injected = false;

    public Hilt_HelpFragment() {
        super(R.layout.fragment_help);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity. Re-attaching to a
        // different activity fails here.
        Checks.requireState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            HelpFragmentInjector injector = (HelpFragmentInjector) generatedComponent();
            HelpFragment helpFragment = (HelpFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            HelpFragmentInjector injector = (HelpFragmentInjector) generatedComponent();
            HelpFragment helpFragment = (HelpFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that inflation uses a new i_2 built from the parent inflater
        // and this fragment.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    public final void injectIfNeeded() {
        // Only the first call builds the wrapper. Later calls do nothing, so the wrapper keeps the
        // context from that first attach.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new i_2(context, this);
            this.usesHiltContext = AddressFormEvent.isFragmentGetContextFixDisabled(super.getContext());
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
        // Both null checks have passed, so holder is set here and every caller shares one manager.
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from super, so view models for this fragment go through the
        // factory produced here.
        return AddressFormEvent.provideFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless the flag is set. With the flag set, the wrapper is
        // created if needed and returned.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }
}
