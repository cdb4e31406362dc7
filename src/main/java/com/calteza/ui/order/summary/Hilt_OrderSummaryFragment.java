/*
 * Attaches a lazily built component holder to this fragment and asks it for its generated
 * component on the first attach. The `injected` flag keeps that lookup to one pass across both
 * onAttach overloads. getContext and onGetLayoutInflater hand out a wrapper context made from the
 * fragment, created once by ensureComponentManager, instead of the host's own context. The holder
 * in componentManager is built under double-checked locking on componentManagerLock, and the
 * volatile field makes a finished instance visible to other threads.
 */
package com.calteza.ui.order.summary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import app.address.maps.k0_2;

import kd.b_2;

import ordersummary.OrderSummaryGeneratedInjector;

import util.v_2;

public abstract class Hilt_OrderSummaryFragment extends BaseFragment implements b_2 {
    public i_2 componentContext;
    public boolean contextFixDisabled;
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_OrderSummaryFragment() {
        super(R.layout.fragment_order_summary);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 componentContext = this.componentContext;
        // Passes v_2.u a condition that holds on the first attach, when no wrapper exists yet, or
        // when g_2.b of the stored wrapper is this same activity, together with a message about a
        // fragment reattached to another context.
        v_2.u(componentContext == null || g_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            OrderSummaryGeneratedInjector injector = (OrderSummaryGeneratedInjector) c();
            OrderSummaryFragment fragment = (OrderSummaryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Needed because super.onAttach(context) above already runs the onAttach(Activity)
        // override when there is a host activity, and that override sets the flag first.
        if (!injected) {
            injected = true;
            OrderSummaryGeneratedInjector injector = (OrderSummaryGeneratedInjector) c();
            OrderSummaryFragment fragment = (OrderSummaryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            // Reads super.getContext() because this class's getContext() calls back into this
            // method and would recurse.
            Context context = super.getContext();
            componentContext = new i_2(context, this);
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
                    componentManager = new g_2(this);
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
        // After detach, super.getContext() is null. With contextFixDisabled false the result is
        // null; with it true the wrapper built earlier is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }
}
