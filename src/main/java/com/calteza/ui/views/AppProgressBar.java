/*
 * Progress bar whose indeterminate tint comes from a ProgressType attribute. Default 0 gives
 * primary and ordinal 2 gives onPrimary; ordinal 1 and any ordinal above 2 give the text colour.
 */
package com.calteza.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.action.ColorTokens;
import app.di.StyleAttrs;

import widget.helpers.ProgressType;

public final class AppProgressBar extends ProgressBar {
   public AppProgressBar(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleAttrs.paddingAttrs, 0, 0);
      try {
         int tint;
         // An integer outside ProgressType's range throws, and the finally block still recycles
         // the typed array.
         switch (ProgressType.values()[typedArray.getInteger(0, 0)].ordinal()) {
            case 0:
               tint = ColorTokens.primary;
               break;
            case 2:
               tint = ColorTokens.onPrimary;
               break;
            default:
               tint = ColorTokens.text;
         }

         this.setIndeterminateTintList(ColorStateList.valueOf(tint));
      } finally {
         typedArray.recycle();
      }
   }
}
