/*
 * Base class that sets up Hilt component handling for FavoritesFragment. It wraps the fragment's
 * context and layout inflater in an i_2 built from the raw context, and it creates the g_2 manager
 * once under a lock. It also routes the view model factory through k0_2.n. Injection runs in
 * whichever onAttach overload executes first, and the injected flag keeps it from running twice.
 */
package com.calteza.ui.restaurant.favorites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.favorites.coroutines.FavoritesFragmentInjector;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import app.address.maps.k0_2;

import kd.b_2;

import util.v_2;

public abstract class Hilt_FavoritesFragment extends BaseFragment implements b_2 {
   public i_2 componentManager;
   public boolean isContextWrapped;
   /**
    * volatile, combined with the lock in c(), lets the double-checked creation publish a fully
    * built object to every thread.
    */
   public volatile g_2 generatedComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_FavoritesFragment() {
      super(R.layout.fragment_favorites);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      i_2 componentManager = this.componentManager;
      // On a first attach there is no manager, so the condition is true; later it holds only when
      // g_2.b of the existing manager returns this same activity.
      v_2.u(
         componentManager == null || g_2.b(componentManager) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         FavoritesFragmentInjector injector = (FavoritesFragmentInjector)this.c();
         FavoritesFragment fragment = (FavoritesFragment)this;
         // nothing to inject, only the null check on the injector remains
         injector.getClass();
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         FavoritesFragmentInjector injector = (FavoritesFragmentInjector)this.c();
         FavoritesFragment fragment = (FavoritesFragment)this;
         // nothing to inject, only the null check on the injector remains
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get the wrapping context, the same object getContext
      // returns.
      return inflater.cloneInContext(new i_2(inflater, this));
   }

   /**
    * The manager is built only while it is still null, so this runs its body at most once and
    * later calls reuse the result.
    */
   public final void injectIfNeeded() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new i_2(context, this);
         this.isContextWrapped = k0_2.v(super.getContext());
      }
   }

   @Override
   public final Object c() {
      if (this.generatedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new g_2(this);
            }
         }
      }

      return this.generatedComponentManager.c();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // FavoritesFragment passes this method to its view model lazy, so the FavoritesViewModel
      // factory comes from here.
      return k0_2.n(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Null is returned only while the fragment has no context and isContextWrapped is false;
      // otherwise callers get the wrapping manager, which is created on demand.
      if (super.getContext() == null && !this.isContextWrapped) {
         return null;
      } else {
         this.injectIfNeeded();
         return this.componentManager;
      }
   }
}
