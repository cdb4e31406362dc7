/*
 * Base for PassCodeFragment that supplies its dependency component, replaces its context, and runs
 * injection once. ensureComponentManager builds componentManager on first need, and getContext
 * hands that object out in place of the plain context. onGetLayoutInflater clones the inflater
 * into a new context for each call. generatedComponent creates componentHolder at most once, using
 * double-checked locking on componentLock. The injected flag makes injection run only on the first
 * attach, whichever onAttach overload arrives first.
 */
package com.calteza.ui.onboarding.passcode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Checks;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import components.ComponentSource;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import otp.FragmentComponentImpl;

public abstract class Hilt_PassCodeFragment extends BaseFragment implements ComponentSource {
  public i_2 componentManager;

  /**
   * Read by getContext: when true, a null parent context still yields componentManager instead of
   * null.
   */
  public boolean hasParentContext;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built holder published
   * by another thread.
   */
  public volatile g_2 componentHolder;

  public final Object componentLock;

  /**
   * Set before injecting, so a later call from either onAttach overload does not inject again.
   */
  public boolean injected;

  public Hilt_PassCodeFragment() {
    super(R.layout.fragment_pass_code);
    this.componentLock = new Object();
    this.injected = false;
  }

  /**
   * Built once. hasParentContext is read from the same super.getContext() value that builds the manager.
   */
  public final void ensureComponentManager() {
    if (this.componentManager == null) {
      this.componentManager = new i_2(super.getContext(), this);
      this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when super.getContext() is null and hasParentContext is false. Otherwise it returns
    // componentManager, creating it if needed.
    if (super.getContext() == null && !this.hasParentContext) {
      return null;
    } else {
      this.ensureComponentManager();
      return this.componentManager;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory and this fragment go to DefaultViewModelFactories.getFragmentFactory,
    // and its result replaces the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater into a new context built from it and this fragment, so views
    // inflated through it get that context.
    return localInflater.cloneInContext(new i_2(localInflater, this));
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    this.ensureComponentManager();
    if (!this.injected) {
      this.injected = true;
      FragmentComponentImpl generatedComponent = (FragmentComponentImpl) this.generatedComponent();
      PassCodeFragment passCodeFragment = (PassCodeFragment) Hilt_PassCodeFragment.this;
      generatedComponent.getClass();
    }
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    boolean tmp = true;
    // On re-attach, the activity found through the existing componentManager must be the one now
    // attaching; any other fails the state check with the message below.
    if (this.componentManager != null) {
      Object foundActivity = g_2.b(this.componentManager);
      if (foundActivity != activity) {
        tmp = false;
      }
    }

    Checks.checkState(tmp, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureComponentManager();
    if (!this.injected) {
      this.injected = true;
      FragmentComponentImpl generatedComponent = (FragmentComponentImpl) this.generatedComponent();
      PassCodeFragment passCodeFragment = (PassCodeFragment) Hilt_PassCodeFragment.this;
      generatedComponent.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first null check skips the lock once the holder exists; the second, under componentLock,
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
}
