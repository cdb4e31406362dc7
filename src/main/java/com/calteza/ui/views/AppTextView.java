/*
 * Text view styled from two XML attributes: a TextStyleType picks the font and size, and a
 * TextColorType picks a colour for both the text and the compound drawable tint. applyStyle does
 * the mapping and can be called again to restyle the view at runtime.
 */
package com.calteza.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import app.action.ColorTokens;
import app.di.StyleAttrs;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import ui.text.a_2;

import com.calteza.donersepeti.R;



import widget.helpers.TextColorType;
import widget.helpers.TextStyleType;

public final class AppTextView extends a_2 {

   public AppTextView(Context context, AttributeSet attrs) {
      // The mask 4 has bit 2 clear (4 & 2 is 0), so the XML attributes reach the superclass.
      this(context, attrs, 4);
   }

   public AppTextView(Context context, AttributeSet attrs, int defaultsMask) {
      // bit 2 of the mask means the attribute set was left at its default
      super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
      if ((defaultsMask & 2) != 0) {
         attrs = null;
      }

      TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleAttrs.gradientAttrs, 0, 0);
      try {
         // Index 1 holds the style and index 0 the colour. Without attributes the style is 0 and
         // the colour is 1, which gives bold text at button_font_xxlarge in the text colour. An
         // out-of-range integer throws, and the array is still recycled.
         this.applyStyle(TextStyleType.values()[typedArray.getInteger(1, 0)],
               TextColorType.values()[typedArray.getInteger(0, 1)]);
      } finally {
         typedArray.recycle();
      }
   }

   public final void applyStyle(TextStyleType type, TextColorType color) {
      int textColor;
      // Ordinal 1 and any ordinal above 5 use the text colour.
      switch (color.ordinal()) {
         case 0:
            textColor = ColorTokens.primary;
            break;
         case 2:
            textColor = ColorTokens.outline;
            break;
         case 3:
            textColor = ColorTokens.highlight;
            break;
         case 4:
            textColor = ColorTokens.onPrimary;
            break;
         case 5:
            textColor = ColorTokens.tertiary;
            break;
         default:
            textColor = ColorTokens.text;
      }

      this.setTextColor(textColor);
      TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(textColor));
      // Ordinal 2 and any ordinal above 3 use the medium font at button_font_small. A font that
      // fails to load leaves the current typeface in place.
      switch (type.ordinal()) {
         case 0:
            Typeface typeface = ResourcesCompat.getFont(this.getContext(), R.font.bold);
            if (typeface != null) {
               this.setTypeface(typeface);
            }

            // getDimension returns pixels, so the size is set with an explicit unit rather than
            // with the one-argument form, which would read it as scaled pixels.
            this.setTextSize(0, this.getResources().getDimension(R.dimen.button_font_xxlarge));
            break;
         case 1:
            typeface = ResourcesCompat.getFont(this.getContext(), R.font.bold);
            if (typeface != null) {
               this.setTypeface(typeface);
            }

            this.setTextSize(0, this.getResources().getDimension(R.dimen.button_font_large));
            break;
         case 3:
            typeface = ResourcesCompat.getFont(this.getContext(), R.font.regular);
            if (typeface != null) {
               this.setTypeface(typeface);
            }

            this.setTextSize(0, this.getResources().getDimension(R.dimen.button_font_xsmall));
            break;
         default:
            typeface = ResourcesCompat.getFont(this.getContext(), R.font.medium);
            if (typeface != null) {
               this.setTypeface(typeface);
            }

            this.setTextSize(0, this.getResources().getDimension(R.dimen.button_font_small));
      }

   }
}
