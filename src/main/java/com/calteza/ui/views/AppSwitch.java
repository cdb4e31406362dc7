package com.calteza.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.action.ColorTokens;

import k.r3_2;

/**
 * Switch of the order options (bell, contactless, no plastics, takeaway): the thumb and track take
 * the primary color when checked and the outline color when not.
 */
public final class AppSwitch extends r3_2 {
   public AppSwitch(Context context, AttributeSet attrs) {
      super(context, attrs);
      ColorStateList states = new ColorStateList(
            new int[][]{new int[]{16842912}, new int[]{}},
            new int[]{ColorTokens.primary, ColorTokens.outline});
      this.setThumbTintList(states);
      this.setTrackTintList(states);
   }
}
