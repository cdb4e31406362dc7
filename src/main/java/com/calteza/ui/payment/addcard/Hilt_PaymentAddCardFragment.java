/*
 * Builds a FragmentComponentManager on the first attach of the add-card fragment, fetches its
 * generated component, and exposes a FragmentContextWrapper in place of the host context.
 * ensureComponentManager makes the wrapper once, and getContext reuses it. Every inflater this
 * fragment returns is cloned around a wrapper made from that inflater and this fragment, so views
 * inflated here see it. `injected` limits the component lookup to a single pass, and
 * componentManager is created under double-checked locking on componentManagerLock.
 */
package com.calteza.ui.payment.addcard;

import addcard.PaymentAddCardInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.address.maps.k0_2;

import kd.b_2;

import util.v_2;

public abstract class Hilt_PaymentAddCardFragment extends BaseFragment implements b_2 {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_PaymentAddCardFragment() {
        super(R.layout.fragment_payment_add_card);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // FragmentComponentManager.findActivity unwraps the stored wrapper to its activity. A
        // mismatch with the newly attached activity means the fragment was kept and reattached,
        // which is the case the message passed to v_2.u describes.
        v_2.u(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            PaymentAddCardInjector injector = (PaymentAddCardInjector) c();
            PaymentAddCardFragment fragment = (PaymentAddCardFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Needed because super.onAttach(context) above already runs the onAttach(Activity)
        // override when a host activity exists, and that override sets the flag first.
        if (!injected) {
            injected = true;
            PaymentAddCardInjector injector = (PaymentAddCardInjector) c();
            PaymentAddCardFragment fragment = (PaymentAddCardFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            // Reads super.getContext() rather than getContext(), whose override calls this method
            // and would recurse.
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = k0_2.v(super.getContext());
        }
    }

    // Creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object c() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k0_2.n(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // After onDetach, super.getContext() returns null, so the result is null unless k0_2.v set
        // contextFixDisabled when the wrapper was built. In that case the old wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }
}
