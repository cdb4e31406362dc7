/*
 * Styles a c_2 view with text and cursor in the text colour. Its item background is a drawable
 * with rounded corners, a transparent fill and a stroke in the outline colour.
 */
package com.calteza.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import app.action.ColorTokens;

import com.calteza.donersepeti.R;

import da.c_2;


public final class AppOtpView extends c_2 {
   public AppOtpView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.setTextColor(ColorTokens.text);
      this.setCursorColor(ColorTokens.text);
      float radius = this.getResources().getDimension(R.dimen.dimen8);
      int strokeWidth = (int)this.getResources().getDimension(R.dimen.dimen1);
      GradientDrawable gd = new GradientDrawable();
      gd.setShape(0);
      // Eight values give an x and a y radius for each of the four corners, all set to dimen8 so
      // every corner rounds the same way.
      float[] radii = new float[8];

      for(int index = 0; index < 8; ++index) {
         radii[index] = radius;
      }

      gd.setCornerRadii(radii);
      Resources resources = this.getResources();
      // The two-argument getColor exists from API 23 onward, so older devices use the
      // single-argument form.
      gd.setColor(Build.VERSION.SDK_INT >= 23
            ? resources.getColor(android.R.color.transparent, null)
            : resources.getColor(android.R.color.transparent));
      gd.setStroke(strokeWidth, ColorTokens.outline);
      this.setItemBackground(gd);
   }
}
