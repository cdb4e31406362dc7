/*
 * Card whose background colour is picked from a CardType attribute in XML. Without the attribute
 * the index is 1, which gives the text colour; ordinal 2 and any ordinal above 4 fall back to the
 * surface colour.
 */
package com.calteza.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.action.ColorTokens;
import app.di.StyleAttrs;

import e6.b_2;

import widget.helpers.CardType;

public final class AppCardView extends b_2 {
   public AppCardView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleAttrs.colorAttrs, 0, 0);
      try {
         int color;
         // An integer outside CardType's range throws, and the finally block still recycles the
         // typed array.
         switch (CardType.values()[typedArray.getInteger(0, 1)].ordinal()) {
            case 0:
               color = ColorTokens.primary;
               break;
            case 1:
               color = ColorTokens.text;
               break;
            case 3:
               color = ColorTokens.highlight;
               break;
            case 4:
               color = ColorTokens.onPrimary;
               break;
            default:
               color = ColorTokens.surface;
         }

         this.setCardBackgroundColor(color);
      } finally {
         typedArray.recycle();
      }
   }
}
