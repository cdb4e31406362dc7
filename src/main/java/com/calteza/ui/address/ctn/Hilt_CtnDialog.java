/*
 * A base class that joins CtnDialog to Hilt. It creates one FragmentComponentManager on demand,
 * injects once on the first attach, and swaps in a component-aware context wrapper for the
 * fragment's context and layout inflater. ensureComponentContext builds that wrapper from the
 * parent context. It is called from both onAttach overloads and from getContext, so whichever runs
 * first creates it.
 */
package com.calteza.ui.address.ctn;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import addressui.CtnDialogInjector;

import com.calteza.ui.base.BaseBottomSheetDialog;

import components.ComponentSource;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.address.maps.AddressFormEvent;

import util.Checks;

public abstract class Hilt_CtnDialog extends BaseBottomSheetDialog implements ComponentSource {
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a manager fully published
    * by another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Stops injection from running twice when both onAttach overloads run for the same attach.
    */
   public boolean injected;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Recorded once, alongside the wrapper; getContext reads it to decide whether a fragment with
    * no parent context still returns the wrapper.
    */
   public boolean parentContextAvailable;

   public Hilt_CtnDialog() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // A repeat attach must reach the same activity as the existing wrapper, because
      // ensureComponentContext keeps the first wrapper and would otherwise point at a stale
      // activity.
      Checks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         CtnDialogInjector injector = (CtnDialogInjector) this.generatedComponent();
         CtnDialog dialog = (CtnDialog) this;
         // Calling getClass only dereferences the component, so a null component fails fast with a
         // NullPointerException.
         injector.getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         CtnDialogInjector injector = (CtnDialogInjector) this.generatedComponent();
         CtnDialog dialog = (CtnDialog) this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with the wrapper makes every view inflated for this dialog see the
      // component-aware context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the lock is taken only while the manager is still null, and the
      // second check stops two threads from each creating one.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void ensureComponentContext() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.parentContextAvailable = AddressFormEvent.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return AddressFormEvent.provideFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // With no parent context and the flag false, it returns null rather than a wrapper over a
      // missing context; otherwise it builds the wrapper if needed and returns it.
      if (super.getContext() == null && !this.parentContextAvailable) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.contextWrapper;
      }
   }
}
