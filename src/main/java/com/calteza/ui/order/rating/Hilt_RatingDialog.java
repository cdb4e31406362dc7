/*
 * Gives RatingDialog its injection hooks: a component holder built on first use, a wrapped
 * context, and a one-time injection on attach. Both onAttach overloads call inject() to build the
 * context wrapper from the base context. They then cast the lazily built component to
 * RatingDialogGeneratedInjector and inject the dialog, with the injected flag making any later
 * attach skip that step. getContext, the layout inflater and the default view model factory all go
 * through this wrapper or through AddressFormEvent, so views and view models share one context.
 */
package com.calteza.ui.order.rating;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.address.maps.AddressFormEvent;

import com.calteza.ui.base.BaseBottomSheetDialog;

import components.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import util.Intrinsics;
import util.RatingDialogGeneratedInjector;

public abstract class Hilt_RatingDialog extends BaseBottomSheetDialog implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a holder that another thread
     * has fully built.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent  () {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a holder.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }



    public i_2 componentManager;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when the dialog was attached before and the kept wrapper's activity differs from
        // this one, because inject() builds the wrapper only once.
        Intrinsics.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected)
        {
            injected = true;
            
            ((RatingDialogGeneratedInjector) generatedComponent()).injectRatingDialog((RatingDialog) this);
        }
    }




    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        inject();
        if (!injected)
        {
            injected = true;
            
            ((RatingDialogGeneratedInjector) generatedComponent()).injectRatingDialog((RatingDialog) this);
        }
    }


    public boolean hasParentContext;

    @Override
    public final Context getContext ()
    {
        // Returns null only while the base context is missing and the flag set in inject() is
        // false; otherwise it ensures the wrapper exists and returns it instead of the base
        // context.
        if (super.getContext() == null && !hasParentContext)
        {
            return null;
        }
        inject();
        return componentManager;
    }

    public final void inject ()
    {
        if (componentManager == null)
        {
            componentManager = new i_2(super.getContext(), this);
            // Evaluated once, together with the wrapper, so later calls to getContext keep the
            // answer from the first base context.
            hasParentContext = AddressFormEvent.isFragmentGetContextFixDisabled(super.getContext());
        }
    }



    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
      // Make sure that the cloned LayoutInflater gets the ContextWrapper.
      LayoutInflater inflter = super.onGetLayoutInflater(savedInstanceState);
      // A fresh wrapper is built around the inflater, so views inflated through it see the wrapped
      // context and not the plain one.
      return inflter.cloneInContext(new i_2(inflter, this));
    }



    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory ()
    {
        return AddressFormEvent.provideFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
