/*
 * Base for fragments built from a layout id. It logs each creation with the concrete class name,
 * and it lets subclasses push a flow to the host activity through forwardEvent, which acts only
 * when the host is a BaseNavActivity.
 */
package com.calteza.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.flow2.BaseNavActivity;

import kotlinx.coroutines.flow.Flow;

import app.logging.AppLogger;

public abstract class BaseFragment extends Fragment {
   /**
    * Final, so subclasses cannot replace onCreate and every creation is logged.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AppLogger.logger.debug("%s.onCreate", getClass().getName());
   }

   public final void forwardEvent(Flow<?> event) {
      FragmentActivity activity = getActivity();
      BaseNavActivity navActivity;
      if (activity instanceof BaseNavActivity) {
         navActivity = (BaseNavActivity) activity;
      } else {
         navActivity = null;
      }

      if (navActivity != null) {
         navActivity.observeState(event);
      }
   }

   public BaseFragment(int layout) {
      super(layout);
   }
}
