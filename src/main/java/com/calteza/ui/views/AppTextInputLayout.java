/*
 * Text input layout with a primary-coloured hint that hands the styling of its edit text to a
 * TextInputStyler.
 */
package com.calteza.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.action.ColorTokens;

import com.google.android.material.textfield.TextInputLayout;

import widget.helpers.TextInputStyler;

public final class AppTextInputLayout extends TextInputLayout {
   public static final int DEFAULT_FLAG;

   static {
      DEFAULT_FLAG = 0;
   }

   public AppTextInputLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.setHintTextColor(ColorStateList.valueOf(ColorTokens.primary));
      // Because the styler is registered as an attach listener, an edit text attached later is
      // styled as well.
      TextInputStyler styler = new TextInputStyler(this);
      // Also applies it straight away when the edit text is already attached.
      addOnEditTextAttachedListener(styler);

   }
}
