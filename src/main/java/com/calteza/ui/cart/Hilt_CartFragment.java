/*
 * Base for CartFragment that sets fragment_cart as its layout and wires up dependency injection.
 * On attach it lazily creates componentManager from the fragment's context and builds the
 * generated component once. From then on, getContext and the layout inflater hand out the
 * componentManager object instead of the host context. The default view-model factory is wrapped
 * by AddressFormEvent.provideFragmentViewModelFactory.
 */
package com.calteza.ui.cart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import app.address.maps.AddressFormEvent;

import cart.CartFragmentComponent;

import component.GeneratedComponentManager;

import util.Intrinsics;

public abstract class Hilt_CartFragment extends BaseFragment implements GeneratedComponentManager {
   public i_2 componentManager;
   /**
    * Read once, when componentManager is created; when true, getContext does not return null for a
    * fragment with no host context.
    */
   public boolean disableGetContextFix;
   public volatile g_2 generatedComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_CartFragment() {
      super(com.calteza.donersepeti.R.layout.fragment_cart);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      i_2 componentManager = this.componentManager;
      // A repeat attach is accepted only for the same activity the manager was built for; any
      // other activity fails this check.
      Intrinsics.checkState(componentManager == null || g_2.b(componentManager) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      inject();
      // injected limits the component lookup to once per instance, even when both onAttach
      // overloads run.
      if (!injected) {
         injected = true;
         ((CartFragmentComponent) generatedComponent()).getClass();
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      inject();
      if (!injected) {
         injected = true;
         ((CartFragmentComponent) generatedComponent()).getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the returned inflater get a new i_2, built from the inflater and
      // this fragment, as their context.
      return inflater.cloneInContext(new i_2(inflater, this));
   }

   public final void inject() {
      // Created only on the first call; later calls keep the first manager even if the context
      // changes.
      if (componentManager == null) {
         Context context = super.getContext();
         componentManager = new i_2(context, this);
         disableGetContextFix = AddressFormEvent.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // check under componentLock keeps two threads from each creating a g_2.
      if (generatedComponentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (generatedComponentManager == null) {
               generatedComponentManager = new g_2(this);
            }
         }
      }
      return generatedComponentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return AddressFormEvent.provideFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // With no host context and the fix enabled, this returns null as for a detached fragment;
      // otherwise inject makes sure componentManager exists and returns it in place of the host
      // context.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      inject();
      return componentManager;
   }
}
