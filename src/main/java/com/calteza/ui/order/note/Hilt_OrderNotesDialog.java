/*
 * Base class that gives the OrderNotesDialog bottom sheet its Hilt component. Attaching builds an
 * i_2 wrapper around the fragment's context and then, once only, fetches the generated injector
 * from c(). c() creates the g_2 holder lazily under componentLock. getContext then returns the
 * wrapper, inflation uses an inflater cloned around a fresh i_2, and the default ViewModel factory
 * passes through k0_2.n.
 */
package com.calteza.ui.order.note;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.ui.base.BaseBottomSheetDialog;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import app.address.maps.k0_2;

import kd.b_2;

import ordernotes.OrderNotesDialogGeneratedInjector;

import util.v_2;

public abstract class Hilt_OrderNotesDialog extends BaseBottomSheetDialog implements b_2 {
    /**
     * Created on first need by ensureComponentManager and returned by getContext for the rest of
     * the fragment's life.
     */
    public i_2 componentManager;
    public boolean hasBaseContext;
    /**
     * volatile so a holder created inside the lock in c() is fully visible to threads that read it
     * without the lock.
     */
    public volatile g_2 componentHolder;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so that the injector lookup happens once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        i_2 componentManager = this.componentManager;
        // An existing wrapper must belong to this same activity; the first attach passes because
        // componentManager is still null.
        v_2.u(componentManager == null || g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            OrderNotesDialogGeneratedInjector injector = (OrderNotesDialogGeneratedInjector) this.c();
            OrderNotesDialog dialog = (OrderNotesDialog) this;
            // Injection only checks that the component is present
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            OrderNotesDialogGeneratedInjector injector = (OrderNotesDialogGeneratedInjector) this.c();
            OrderNotesDialog dialog = (OrderNotesDialog) this;
            injector.getClass();
        }
    }

    /**
     * Builds the wrapper once from the current host context and records k0_2.v for that context;
     * later calls do nothing.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new i_2(context, this);
            this.hasBaseContext = k0_2.v(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Each call builds a new i_2 around the inflater and does not reuse componentManager.
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Context getContext() {
        // While detached with no recorded base context this yields null; in every other case the
        // wrapper is returned, created if absent.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final Object c() {
        // Checked twice, without and then with the lock, so only one holder is ever created.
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
