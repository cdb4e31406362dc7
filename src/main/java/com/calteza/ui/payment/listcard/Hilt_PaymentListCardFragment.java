/*
 * Base class that gives PaymentListCardFragment its layout, fragment_payment_list_card, and its
 * Hilt wiring. The Context and LayoutInflater the fragment hands out are wrapped in an i_2 built
 * around this fragment. The FragmentComponentManager is created lazily in c(). Both onAttach
 * overloads call ensureComponentManager before a one-time step that fetches the generated
 * component as PaymentListCardGeneratedInjector. getDefaultViewModelProviderFactory passes the
 * superclass factory through k0_2.n.
 */
package com.calteza.ui.payment.listcard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import app.address.maps.k0_2;

import kd.b_2;

import listcard.PaymentListCardGeneratedInjector;

import util.v_2;

public abstract class Hilt_PaymentListCardFragment extends BaseFragment implements b_2 {
    public i_2 componentManager;
    public boolean hasContext;
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Set on the first onAttach of either overload, so the component lookup that follows runs at
     * most once per instance even if both overloads fire.
     */
    public boolean injected = false;

    public Hilt_PaymentListCardFragment() {
        super(R.layout.fragment_payment_list_card);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            PaymentListCardGeneratedInjector injector = (PaymentListCardGeneratedInjector) this.c();
            PaymentListCardFragment fragment = (PaymentListCardFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = this.componentManager;
        // The condition is false only when a wrapper from an earlier attach exists and its
        // activity differs from the one now attaching. That is the case the message describes.
        v_2.u(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            PaymentListCardGeneratedInjector injector = (PaymentListCardGeneratedInjector) this.c();
            PaymentListCardFragment fragment = (PaymentListCardFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    /**
     * Builds the wrapper only once, from the raw superclass context. hasContext records k0_2.v of
     * that context, and getContext reads it later.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new i_2(context, this);
            this.hasContext = k0_2.v(super.getContext());
        }
    }

    @Override
    public final Object c() {
        // This is double-checked locking. The volatile field is first read without the lock, then
        // read again under componentLock, so two threads racing here still create only one
        // FragmentComponentManager.
        if (this.generatedComponentHolder == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k0_2.n(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no raw context and hasContext is false. Otherwise it
        // ensures the wrapper exists and returns it, so callers get the wrapper and not the host
        // context.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }
}
