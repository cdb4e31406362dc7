/*
 * Base class that gives OrderListFragment its Hilt component. On attach, it builds an i_2 context
 * wrapper and then, once only, fetches the generated injector through c(). c() creates the g_2
 * component holder lazily under a lock. getContext returns that wrapper instead of the host
 * context, and inflation uses an inflater cloned around a new i_2. The default ViewModel factory
 * is routed through k0_2.n so that view models built for this fragment go through it.
 */
package com.calteza.ui.order.list;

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

import orderlist.OrderListFragmentGeneratedInjector;

import util.v_2;

public abstract class Hilt_OrderListFragment extends BaseFragment implements b_2 {
    /**
     * Built on first need by ensureComponentManager and kept afterwards; getContext hands this
     * out.
     */
    public i_2 componentManager;
    /**
     * Result of k0_2.v on the context when the wrapper was built; getContext reads it when
     * super.getContext() is null.
     */
    public boolean hasBaseContext;
    /**
     * volatile so the double-checked creation in c() publishes a fully constructed holder to every
     * thread.
     */
    public volatile g_2 componentHolder;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, so this flag stops the injector being
     * fetched twice.
     */
    public boolean injected = false;

    public Hilt_OrderListFragment() {
        super(R.layout.fragment_order_list);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 componentManager = this.componentManager;
        // Rejects a second attach to an activity other than the one the existing wrapper holds; on
        // the first attach componentManager is null, so the check passes.
        v_2.u(componentManager == null || g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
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

    /**
     * Only the first call builds the wrapper; later calls keep it even if the host context has
     * since changed.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new i_2(context, this);
            this.hasBaseContext = k0_2.v(super.getContext());
        }
    }

    /**
     * Views inflated here get an inflater cloned around a i_2 rather than the
     * host's context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with no base context recorded; otherwise it returns the
        // wrapper, building it first if needed.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final Object c() {
        // The unlocked read skips locking once the holder exists; the second read under the lock
        // stops two threads from each creating one.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new g_2(this);
                }
            }
        }
        return this.componentHolder.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k0_2.n(this, super.getDefaultViewModelProviderFactory());
    }
}
