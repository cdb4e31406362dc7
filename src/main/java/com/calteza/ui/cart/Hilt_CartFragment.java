package com.calteza.ui.cart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.address.maps.AddressFormEvent;

import cart.CartFragmentComponent;

import component.GeneratedComponentManager;

import util.Intrinsics;

/**
 * Hilt base for CartFragment. It wraps the fragment context and inflater so injection resolves
 * against this fragment's component.
 */
public abstract class Hilt_CartFragment extends BaseFragment implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper componentManager;
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_CartFragment() {
      super(com.calteza.donersepeti.R.layout.fragment_cart);
   }

   @Override
   public final void onAttach(Activity activity) {
      S = true;
      ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
      // Reattaching to a different activity fails this check, because Hilt fragments must not be
      // retained.
      Intrinsics.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      inject();
      // Both onAttach overloads reach here. The flag limits the component request to the first
      // one.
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
      // Views inflated through the cloned inflater receive the wrapped context.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   public final void inject() {
      // The wrapper is built once per fragment instance and reused by later calls.
      if (componentManager == null) {
         Context context = super.n();
         componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
         disableGetContextFix = AddressFormEvent.isFragmentGetContextFixDisabled(super.n());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The volatile field makes the outer check see a fully built
      // manager.
      if (generatedComponentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (generatedComponentManager == null) {
               generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }
      return generatedComponentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory g() {
      return AddressFormEvent.provideFragmentViewModelFactory(this, super.g());
   }

   @Override
   public final Context n() {
      // With no base context, this returns null unless the fix is disabled. In every other case it
      // returns the wrapper.
      if (super.n() == null && !disableGetContextFix) {
         return null;
      }
      inject();
      return componentManager;
   }
}
