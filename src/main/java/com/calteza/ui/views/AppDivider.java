/*
 * Plain view that only paints its background in the surface colour.
 */
package com.calteza.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.action.ColorTokens;

public final class AppDivider extends View {
   public AppDivider(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.setBackgroundColor(ColorTokens.surface);
   }
}
