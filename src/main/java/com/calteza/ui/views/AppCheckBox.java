/*
 * Material check box with its box tinted in the primary colour and its text colour set by three
 * state rows.
 */
package com.calteza.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.action.ColorTokens;


public final class AppCheckBox extends MaterialCheckBox {
   public AppCheckBox(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.setButtonTintList(ColorStateList.valueOf(ColorTokens.primary));
      // Rows are matched in order and the first match wins. A negative id means the state must be
      // absent.
      this.setTextColor(
         new ColorStateList(
            new int[][]{new int[]{16842912}, new int[]{-16842912}, new int[]{-16842910}},
            new int[]{ColorTokens.text, ColorTokens.outline, ColorTokens.primary}
         )
      );
   }
}
