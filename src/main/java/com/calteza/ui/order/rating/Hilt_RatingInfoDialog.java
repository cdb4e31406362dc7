/*
 * Supplies RatingInfoDialog with injection support: a lazily created component holder, a context
 * wrapper, and injection that runs on the first attach only. Each onAttach overload calls inject()
 * to wrap the base context, then casts the component to RatingInfoDialogGeneratedInjector and
 * injects the dialog, guarded by the injected flag. getContext hands out the wrapper rather than
 * the base context. Inflation and the default view model factory pass through the same wrapper
 * type or AddressFormEvent, so the dialog's views and view models share it.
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
import util.RatingInfoDialogGeneratedInjector;

public abstract class Hilt_RatingInfoDialog extends BaseBottomSheetDialog implements GeneratedComponentManager {
    /**
     * Volatile so a thread that skips the lock still sees a completely built holder.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent  () {
        // The check is repeated inside the lock so two threads racing here create one holder, not
        // two.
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
        // Attaching again to a different activity fails here, since the wrapper built on the first
        // attach is kept and still points to the old one.
        Intrinsics.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected)
        {
            injected = true;
            
            ((RatingInfoDialogGeneratedInjector) generatedComponent()).injectRatingInfoDialog((RatingInfoDialog) this);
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
            
            ((RatingInfoDialogGeneratedInjector) generatedComponent()).injectRatingInfoDialog((RatingInfoDialog) this);
        }
    }


    public boolean hasParentContext;

    @Override
    public final Context getContext ()
    {
        // Null is returned only when there is no base context and the flag from inject() is false;
        // otherwise the wrapper is created if needed and returned.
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
            // Read once, together with creating the wrapper, so getContext keeps using the answer
            // from the first base context.
            hasParentContext = AddressFormEvent.isFragmentGetContextFixDisabled(super.getContext());
        }
    }



    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
      // Make sure that the cloned LayoutInflater gets the ContextWrapper.
      LayoutInflater inflter = super.onGetLayoutInflater(savedInstanceState);
      // The clone gets a new wrapper so views it inflates resolve the wrapped context.
      return inflter.cloneInContext(new i_2(inflter, this));
    }



    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory ()
    {
        return AddressFormEvent.provideFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
