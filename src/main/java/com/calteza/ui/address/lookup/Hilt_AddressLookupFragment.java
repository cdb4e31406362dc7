/*
 * Base class that ties AddressLookupFragment into Hilt. It builds a componentManager from the
 * parent context when first needed and returns that from getContext in place of the parent
 * context. It also clones layout inflaters with a context made from the inflater and this
 * fragment. c() creates the component holder once under a lock, and whichever onAttach overload
 * runs first fetches the component from it. The default view model factory is passed through
 * SupportUtils before being returned.
 */
package com.calteza.ui.address.lookup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import addresslookup.AddressLookupFragmentInjector;

import addressmaps.SupportUtils;

import hiltsupport.ComponentManager;

import checks.NullChecks;

public abstract class Hilt_AddressLookupFragment extends BaseFragment implements ComponentManager {
   /**
    * Volatile so the double-checked creation in c() publishes a fully built holder to other
    * threads.
    */
   public volatile g_2 generatedComponentHolder;
   public final Object componentLock = new Object();
   public boolean hasContextFromParent;
   public i_2 componentManager;
   /**
    * Makes the injection block run at most once, since both onAttach overloads can run for one
    * attach.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      i_2 context = this.componentManager;
      // True on the first attach, when no componentManager exists yet; later, the value obtained
      // from the existing componentManager must be the new activity, otherwise checkState fails
      // with the retained-fragment message.
      boolean sameActivity = context == null || g_2.b(context) == activity;
      NullChecks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         AddressLookupFragmentInjector injector = (AddressLookupFragmentInjector)this.c();
         AddressLookupFragment fragment = (AddressLookupFragment)this;
         // the component is only null-checked here
         injector.getClass();
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         AddressLookupFragmentInjector injector = (AddressLookupFragmentInjector)this.c();
         AddressLookupFragment fragment = (AddressLookupFragment)this;
         // the component is only null-checked here
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Context wrapper = new i_2(inflater, this);
      LayoutInflater cloned = inflater.cloneInContext(wrapper);
      return cloned;
   }

   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new i_2(context, this);
         // Computed once, together with componentManager, from the parent context at that moment.
         this.hasContextFromParent = SupportUtils.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      Context context = super.getContext();
      // Returns null only when the parent context is null and hasContextFromParent is false;
      // otherwise the componentManager is returned, created first if needed.
      if (context == null && !this.hasContextFromParent) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final Object c() {
      if (this.generatedComponentHolder == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.generatedComponentHolder == null) {
               this.generatedComponentHolder = new g_2(this);
            }
         }
      }

      return this.generatedComponentHolder.c();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      return SupportUtils.fragmentViewModelFactory(this, factory);
   }

   public Hilt_AddressLookupFragment() {
      // Passes the same layout that AddressLookupFragment inflates itself in onCreateView.
      super(R.layout.fragment_address_lookup);
   }
}
