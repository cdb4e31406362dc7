/*
 * Forwards every lifecycle event it receives into the MutableStateFlow held in observer, so
 * collectors of that flow see the latest event. observer must be assigned before this object is
 * registered with a lifecycle, or the first callback throws.
 */
package com.calteza.ui.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import flow.MutableStateFlow;
import flow.ObserverFlow;

import util.Intrinsics;

public final class AppLifecycleEventImpl implements LifecycleEventObserver {
   public ObserverFlow observer;

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      ObserverFlow observer = this.observer;
      if (observer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("observer");
         throw null;
      }
      ((MutableStateFlow) observer).setValue(event);
   }
}
