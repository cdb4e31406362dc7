/*
 * Supplies Hilt components, the context and the layout inflater for PaymentThreeDFragment. Both
 * onAttach overloads call ensureComponentManager, which builds fragmentComponentManager from the
 * base context once. They then ask generatedComponent for the injector, whose
 * activityComponentManager is created lazily under componentManagerLock. getContext hands out
 * fragmentComponentManager in place of the raw context, and onGetLayoutInflater wraps inflaters in
 * a fresh i_2. Attaching must come first, because getContext returns null before then unless the
 * fix flag is set.
 */
package com.calteza.ui.payment.threed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import components.ComponentOwner;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import payment.PaymentThreeDFragmentInjector;

import app.address.maps.AddressFormEvent;

import util.Checks;

public abstract class Hilt_PaymentThreeDFragment extends BaseFragment implements ComponentOwner {
    /**
     * Read by getContext. When true, a fragment whose base context is gone still gets the
     * component manager instead of null.
     */
    public boolean disableGetContextFix;
    /**
     * Set by whichever onAttach overload runs first and never reset, so the injector lookup runs
     * at most once per instance even if both overloads are called.
     */
    public boolean injected = false;
    /**
     * volatile so that the unlocked first read in generatedComponent sees an object fully built by
     * another thread.
     */
    public volatile g_2 activityComponentManager;
    public final Object componentManagerLock = new Object();
    public i_2 fragmentComponentManager;

    public Hilt_PaymentThreeDFragment() {
        super(R.layout.fragment_payment_threed);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The component is resolved, but there are no members to inject.
            PaymentThreeDFragmentInjector injector = (PaymentThreeDFragmentInjector) generatedComponent();
            PaymentThreeDFragment fragment = (PaymentThreeDFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 componentContext = this.fragmentComponentManager;
        // If a manager already exists, the value g_2.b derives from it must be this same activity
        // object, compared by reference; otherwise checkState fails with the message shown.
        Checks.checkState(componentContext == null || g_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            PaymentThreeDFragmentInjector injector = (PaymentThreeDFragmentInjector) generatedComponent();
            PaymentThreeDFragment fragment = (PaymentThreeDFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new i_2 from the parent inflater and this fragment, and clones the
        // inflater with it, so views inflated here receive that object as their Context.
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    public final void ensureComponentManager() {
        // Built only once. Later changes to super.getContext() do not replace it, and the flag is read from
        // the same context at the same moment.
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = new i_2(super.getContext(), this);
            this.disableGetContextFix = AddressFormEvent.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new g_2(this);
                }
            }
        }
        return this.activityComponentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is handed to
        // AddressFormEvent.provideFragmentViewModelFactory along with this fragment, and its
        // result serves view models requested without an explicit factory.
        return AddressFormEvent.provideFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and the fix flag is false; otherwise
        // the component manager is created on demand and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.fragmentComponentManager;
    }
}
