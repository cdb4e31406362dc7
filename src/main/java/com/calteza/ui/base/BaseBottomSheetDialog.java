/*
 * Bottom sheet base whose forwardEvent hands a flow to the host activity's observeState when that
 * host is a BaseNavActivity. With any other host, or when detached and getActivity() returns null,
 * the flow is dropped without error.
 */
package com.calteza.ui.base;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.flow2.BaseNavActivity;

import kotlinx.coroutines.flow.Flow;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {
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
}
