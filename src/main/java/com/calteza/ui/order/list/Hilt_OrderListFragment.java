package com.calteza.ui.order.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r1_2;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.address.maps.k0_2;

import kd.b_2;

import orderlist.OrderListFragmentGeneratedInjector;

import util.v_2;

/**
 * Hilt base for OrderListFragment. It supplies the component and wraps the context. It marks
 * injection done once across both attach overloads.
 */
public abstract class Hilt_OrderListFragment extends BaseFragment implements b_2 {
    public FragmentContextWrapper componentManager;
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_OrderListFragment() {
        super(R.layout.fragment_order_list);
    }

    @Override
    public final void onAttach(Activity activity) {
        this.S = true;
        FragmentContextWrapper componentManager = this.componentManager;
        // Passes only when no wrapper exists yet or the wrapper belongs to this same activity. A
        // fragment reattached to another activity would otherwise keep a wrapper built for the old
        // one.
        v_2.u(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // Both onAttach overloads share this flag. Whichever runs first does the injection step,
        // and the other skips it.
        if (!this.injected) {
            this.injected = true;
            OrderListFragmentGeneratedInjector injector = (OrderListFragmentGeneratedInjector) c();
            OrderListFragment fragment = (OrderListFragment) this;
            // Injection only checks that the component is present
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            OrderListFragmentGeneratedInjector injector = (OrderListFragmentGeneratedInjector) c();
            OrderListFragment fragment = (OrderListFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.n();
            this.componentManager = new FragmentContextWrapper(context, this);
            this.hasBaseContext = k0_2.v(super.n());
        }
    }

    /**
     * Views inflated here get an inflater cloned around a FragmentContextWrapper rather than the
     * host's context.
     */
    @Override
    public final LayoutInflater H(Bundle bundle) {
        final LayoutInflater inflater = super.H(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Returns null only while the inherited context is null and the flag recorded at wrapper
     * creation is false. Otherwise the wrapper is created if needed and returned.
     */
    @Override
    public final Context n() {
        if (super.n() == null && !this.hasBaseContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    /**
     * Double-checked locking. The volatile field lets later calls skip the lock, and the second
     * check stops two threads from building two managers.
     */
    @Override
    public final Object c() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.c();
    }

    @Override
    public final r1_2 g() {
        return k0_2.n(this, super.g());
    }
}
