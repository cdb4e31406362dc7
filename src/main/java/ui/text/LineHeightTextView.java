/*
 * Text view that applies a line height from styled attributes when v_2.d0 reports
 * textAppearanceLineHeightEnabled for the context. At construction it reads the view's own
 * attributes first, then falls back to the text appearance they reference. setTextAppearance
 * repeats the appearance lookup for the new style. Each lookup tries index 1 and then index 2,
 * keeping the first non-negative value returned by DimensionReader.readLineHeight.
 */
package ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.calteza.donersepeti.R;

import resources.DimensionReader;
import styleables.TextStyleables;
import theme.ThemeWrapper;
import widget.CompatTextView;

import util.v_2;

public class LineHeightTextView extends CompatTextView {
   public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      // The context is wrapped before super runs, so later reads use getContext() rather than the
      // raw argument.
      super(ThemeWrapper.wrap(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
      Context themedContext = this.getContext();
      if (v_2.d0(themedContext, R.attr.textAppearanceLineHeightEnabled, true)) {
         Resources.Theme theme = themedContext.getTheme();
         int[] viewAttrs = TextStyleables.TEXT_VIEW_ATTRS;
         TypedArray attributes = theme.obtainStyledAttributes(attrs, viewAttrs, defStyleAttr, 0);
         int[] indices = new int[]{1, 2};
         int count = indices.length;
         int index = 0;

         int lineHeight;
         // The loop stops at the first non-negative result, so index 1 wins over index 2. -1 means
         // none was found.
         for(lineHeight = -1; index < count && lineHeight < 0; ++index) {
            lineHeight = DimensionReader.readLineHeight(themedContext, attributes, indices[index], -1);
         }

         attributes.recycle();
         // The text appearance's line height applies only when the view attributes set none.
         if (lineHeight == -1) {
            attributes = theme.obtainStyledAttributes(attrs, viewAttrs, defStyleAttr, 0);
            // Index 0 of the view attributes holds the text appearance resource id. When it is -1,
            // no fallback is tried.
            int appearanceId = attributes.getResourceId(0, -1);
            attributes.recycle();
            if (appearanceId != -1) {
               attributes = theme.obtainStyledAttributes(appearanceId, TextStyleables.TEXT_APPEARANCE_ATTRS);
               themedContext = this.getContext();
               int[] appearanceIndices = new int[]{1, 2};
               count = appearanceIndices.length;
               index = 0;

               int appearanceLineHeight;
               for(appearanceLineHeight = -1; index < count && appearanceLineHeight < 0; ++index) {
                  appearanceLineHeight = DimensionReader.readLineHeight(themedContext, attributes, appearanceIndices[index], -1);
               }

               attributes.recycle();
               if (appearanceLineHeight >= 0) {
                  // If neither source yields a value, setLineHeight is never called and the view
                  // keeps its current line height.
                  this.setLineHeight(appearanceLineHeight);
                  return;
               }
            }
         }

      }
   }

   @Override
   public final void setTextAppearance(Context context, int resId) {
      // super runs first, so the line height set below is applied after the base appearance
      // change.
      super.setTextAppearance(context, resId);
      if (v_2.d0(context, R.attr.textAppearanceLineHeightEnabled, true)) {
         TypedArray attributes = context.getTheme().obtainStyledAttributes(resId, TextStyleables.TEXT_APPEARANCE_ATTRS);
         Context themedContext = this.getContext();
         int[] indices = new int[]{1, 2};
         int count = indices.length;
         int index = 0;

         int lineHeight;
         for(lineHeight = -1; index < count && lineHeight < 0; ++index) {
            resId = indices[index];
            lineHeight = DimensionReader.readLineHeight(themedContext, attributes, resId, -1);
         }

         attributes.recycle();
         // A missing value leaves the current line height unchanged instead of resetting it.
         if (lineHeight >= 0) {
            this.setLineHeight(lineHeight);
         }

      }
   }
}
