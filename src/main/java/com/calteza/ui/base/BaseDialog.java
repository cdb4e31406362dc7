/*
 * Builds the dialog window in code: an empty full-size RelativeLayout as content, no title, a
 * transparent background, full width, and the gravity held in the public gravity field. Subclasses
 * set gravity before the dialog is created, because onCreateDialog reads it only once.
 */
package com.calteza.ui.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialog extends DialogFragment {
   public int gravity;

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      View view = new RelativeLayout(getActivity());
      view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      Dialog dialog = new Dialog(requireContext());
      // Feature 1 is FEATURE_NO_TITLE, so no title bar takes space above the content.
      dialog.requestWindowFeature(1);
      dialog.setContentView(view);
      Window window = dialog.getWindow();
      if (window != null) {
         // Color 0 is fully transparent, so only the content's own background shows behind the
         // dialog.
         window.setBackgroundDrawable(new ColorDrawable(0));
      }
      Window sizedWindow = dialog.getWindow();
      int requestedGravity = this.gravity;
      // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so every gravity except the fill case keeps
      // full width with content height.
      if (sizedWindow != null) {
         // 119 is Gravity.FILL: the dialog then fills the height as well
         sizedWindow.setLayout(-1, requestedGravity == 119 ? -1 : -2);
      }
      Window gravityWindow = dialog.getWindow();
      if (gravityWindow != null) {
         gravityWindow.setGravity(requestedGravity);
      }
      dialog.setCanceledOnTouchOutside(true);
      return dialog;
   }

   /**
    * The layout id goes to DialogFragment, which inflates it as the fragment's view.
    */
   public BaseDialog(int layout) {
      super(layout);
   }
}
