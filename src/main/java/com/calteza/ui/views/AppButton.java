/*
 * Material button that applies fixed defaults: no vertical insets, no elevation, a bold font, 14
 * sp text and an icon tint. It then takes its look from a ButtonType read from the XML attributes.
 * setBtnType holds the per-type tints, colours, fonts and corner radii, and it can be called again
 * later. Each case sets only its own properties, so values left by the constructor or by an
 * earlier type stay in place.
 */
package com.calteza.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import app.action.ColorTokens;
import app.di.StyleAttrs;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.button.MaterialButton;
import com.calteza.donersepeti.R;



import widget.helpers.ButtonType;

public final class AppButton extends MaterialButton {
   public static final int DEFAULT_TYPE;

   static {
      DEFAULT_TYPE = 0;
   }

   public AppButton(Context context, AttributeSet attrs) {
      // The mask 4 has bit 2 clear (4 & 2 is 0), so the XML attributes are passed on unchanged.
      this(context, attrs, 4);
   }

   public AppButton(Context context, AttributeSet attrs, int defaultsMask) {
      // bit 2 of the mask means the attribute set was left at its default
      super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
      if ((defaultsMask & 2) != 0) {
         attrs = null;
      }

      this.setInsetTop(0);
      this.setInsetBottom(0);
      this.setElevation(0.0F);
      Typeface typeface = ResourcesCompat.getFont(context, R.font.bold);
      if (typeface != null) {
         this.setTypeface(typeface);
      }

      this.setIconTint(ColorStateList.valueOf(ColorTokens.onPrimary));
      // The size is in scaled pixels, so it follows the user's font scale. The padding step after
      // this line is posted to the main looper and runs only after the constructor returns; it
      // then sets the horizontal padding to dimen8 and the vertical padding to zero.
      this.setTextSize(14.0F);
      (new Handler(Looper.getMainLooper())).post(() -> { int padding = (int) context.getResources().getDimension(R.dimen.dimen8); this.setPadding(padding, 0, padding, 0); });
      TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleAttrs.shapeAttrs, 0, 0);
      try {
         // A missing attribute or null attrs gives index 0. A stored integer beyond the enum's
         // range throws, and the finally block still recycles the array.
         this.setBtnType(ButtonType.values()[typedArray.getInteger(0, 0)]);
      } finally {
         typedArray.recycle();
      }
   }

   public final void setBtnType(ButtonType type) {
      int cornerRadius = (int)this.getResources().getDimension(R.dimen.button_medium_radius);
      // Each colour array pairs by position with ColorTokens.stateSets, and a ColorStateList uses
      // the first row whose states match.
      int[][] stateSets = ColorTokens.stateSets;
      switch (type.ordinal()) {
         case 0:
            // The second colour is the base colour at alpha 117 of 255, about 46 percent opacity.
            this.setBackgroundTintList(
               new ColorStateList(
                  stateSets,
                  new int[]{ColorTokens.primary, ColorUtils.setAlphaComponent(ColorTokens.primary, 117), ColorTokens.outline, ColorTokens.text}
               )
            );
            this.setTextColor(ColorTokens.onPrimary);
            this.setCornerRadius(cornerRadius);
            this.setGravity(17);
            break;
         case 1:
            this.setBackgroundTintList(
               new ColorStateList(
                  stateSets,
                  new int[]{ColorTokens.accent, ColorUtils.setAlphaComponent(ColorTokens.accent, 117), ColorTokens.outline, ColorTokens.primary}
               )
            );
            this.setTextColor(ColorTokens.onPrimary);
            this.setCornerRadius(cornerRadius);
            this.setGravity(17);
            break;
         case 2:
            this.setBackgroundTintList(
               new ColorStateList(
                  stateSets,
                  new int[]{ColorTokens.text, ColorUtils.setAlphaComponent(ColorTokens.text, 117), ColorTokens.outline, ColorTokens.primary}
               )
            );
            this.setTextColor(ColorTokens.onPrimary);
            this.setCornerRadius(cornerRadius);
            this.setGravity(17);
            break;
         // Flat variant: transparent background, text and icon in the text colour and square
         // corners. Gravity is not reset.
         case 3:
            this.setBackgroundColor(0);
            this.setTextColor(ColorTokens.text);
            this.setIconTint(ColorStateList.valueOf(ColorTokens.text));
            this.setCornerRadius(0);
            break;
         case 4:
            // Cases 4 and 5 replace the bold font with the medium or regular one; if that font
            // fails to load, the previous typeface stays.
            Typeface typeface = ResourcesCompat.getFont(this.getContext(), R.font.medium);
            if (typeface != null) {
               this.setTypeface(typeface);
            }

            this.setBackgroundColor(0);
            this.setTextColor(ColorTokens.text);
            this.setIconTint(ColorStateList.valueOf(ColorTokens.text));
            this.setTextAlignment(5);
            this.setCornerRadius(0);
            this.setGravity(16);
            break;
         case 5:
            typeface = ResourcesCompat.getFont(this.getContext(), R.font.regular);
            if (typeface != null) {
               this.setTypeface(typeface);
            }

            this.setBackgroundColor(ColorTokens.surface);
            this.setTextColor(ColorTokens.text);
            this.setIconTint(ColorStateList.valueOf(ColorTokens.text));
            this.setTextAlignment(5);
            this.setCornerRadius((int)this.getResources().getDimension(R.dimen.button_mini_radius));
      }

   }
}
