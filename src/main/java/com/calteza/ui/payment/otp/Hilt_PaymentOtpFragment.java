/*
 * Base class for PaymentOtpFragment that inflates fragment_payment_otp and routes its Context,
 * LayoutInflater and view model factory through Hilt types. getContext and onGetLayoutInflater
 * return i_2 wrappers tied to this fragment instead of the plain host objects. c() builds one
 * FragmentComponentManager on first use. Each onAttach overload prepares the wrapper first, then
 * fetches the component as PaymentOtpGeneratedInjector once.
 */
package com.calteza.ui.payment.otp;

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

import otp.PaymentOtpGeneratedInjector;

import util.v_2;

public abstract class Hilt_PaymentOtpFragment extends BaseFragment implements b_2 {
    public i_2 componentManager;
    public boolean hasContext;
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Guards the component fetch so that it runs at most once, whichever onAttach overload runs
     * first.
     */
    public boolean injected = false;

    public Hilt_PaymentOtpFragment() {
        super(R.layout.fragment_payment_otp);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            PaymentOtpGeneratedInjector injector = (PaymentOtpGeneratedInjector) this.c();
            PaymentOtpFragment fragment = (PaymentOtpFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = this.componentManager;
        // Passes only when no earlier wrapper exists or the earlier wrapper belongs to this same
        // activity. Re-attaching to a new activity is the situation the message text warns about.
        v_2.u(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            PaymentOtpGeneratedInjector injector = (PaymentOtpGeneratedInjector) this.c();
            PaymentOtpFragment fragment = (PaymentOtpFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    /**
     * The wrapper is made from super.getContext(), the unwrapped context, and is kept for the
     * fragment's lifetime. hasContext takes k0_2.v of that same context.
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
        // The first check avoids taking the lock on every call. The second check, made under
        // componentLock, stops two threads from each creating a manager.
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
        // Once the raw context is gone, this still returns the wrapper if hasContext was true when
        // the wrapper was built.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }
}
