/*
 * Shows taste, speed and serving scores as three labelled cards inflated from view_rating, with
 * every child view collected into a RatingBinding. The constructor fails fast with a
 * NullPointerException naming the first missing child. It then reads an optional boolean style
 * attribute that switches to a compact, horizontal layout, and finally tints the three row
 * layouts. Callers fill the values either all at once from an OrderRating through set, or one at a
 * time. The int overloads print whole numbers, while the float overloads go through setRatingText
 * and its one-decimal pattern.
 */
package com.calteza.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calteza.donersepeti.R;
import com.calteza.model.order.OrderRating;

import formatting.FormatUtils;

import app.tasks.ConfigFlag;

import app.di.StyleAttrs;

import app.action.ColorTokens;

import binding.RatingBinding;

import java.util.Locale;

public final class RatingView extends LinearLayout {
   /**
    * Built once in the constructor and never replaced; the value setters read their three labels
    * from it.
    */
   public final RatingBinding binding;

   public RatingView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      LayoutInflater.from(context).inflate(R.layout.view_rating, this);
      // id is moved forward before each lookup so the throw at the end reports exactly the view
      // that was missing, for instance R.id.tvSpeedValue when only that label is absent from the
      // layout.
      int id = R.id.serve_card_view;
      AppCardView serveCardView = (AppCardView)ConfigFlag.findChildViewById(this, R.id.serve_card_view);
      if (serveCardView != null) {
         id = R.id.serve_layout;
         LinearLayout serveLayout = (LinearLayout)ConfigFlag.findChildViewById(this, R.id.serve_layout);
         if (serveLayout != null) {
            id = R.id.speed_card_view;
            AppCardView speedCardView = (AppCardView)ConfigFlag.findChildViewById(this, R.id.speed_card_view);
            if (speedCardView != null) {
               id = R.id.speed_layout;
               LinearLayout speedLayout = (LinearLayout)ConfigFlag.findChildViewById(this, R.id.speed_layout);
               if (speedLayout != null) {
                  id = R.id.taste_card_view;
                  AppCardView tasteCardView = (AppCardView)ConfigFlag.findChildViewById(this, R.id.taste_card_view);
                  if (tasteCardView != null) {
                     id = R.id.taste_layout;
                     LinearLayout tasteLayout = (LinearLayout)ConfigFlag.findChildViewById(this, R.id.taste_layout);
                     if (tasteLayout != null) {
                        id = R.id.tvServeTitle;
                        AppTextView tvServeTitle = (AppTextView)ConfigFlag.findChildViewById(this, R.id.tvServeTitle);
                        if (tvServeTitle != null) {
                           id = R.id.tvServeValue;
                           AppTextView tvServeValue = (AppTextView)ConfigFlag.findChildViewById(this, R.id.tvServeValue);
                           if (tvServeValue != null) {
                              id = R.id.tvSpeedTitle;
                              AppTextView tvSpeedTitle = (AppTextView)ConfigFlag.findChildViewById(this, R.id.tvSpeedTitle);
                              if (tvSpeedTitle != null) {
                                 id = R.id.tvSpeedValue;
                                 AppTextView tvSpeedValue = (AppTextView)ConfigFlag.findChildViewById(this, R.id.tvSpeedValue);
                                 if (tvSpeedValue != null) {
                                    id = R.id.tvTasteTitle;
                                    AppTextView tvTasteTitle = (AppTextView)ConfigFlag.findChildViewById(this, R.id.tvTasteTitle);
                                    if (tvTasteTitle != null) {
                                       id = R.id.tvTasteValue;
                                       AppTextView tvTasteValue = (AppTextView)ConfigFlag.findChildViewById(this, R.id.tvTasteValue);
                                       if (tvTasteValue != null) {
                                          this.binding = new RatingBinding(this, serveCardView, serveLayout, speedCardView, speedLayout, tasteCardView, tasteLayout, tvServeTitle, tvServeValue, tvSpeedTitle, tvSpeedValue, tvTasteTitle, tvTasteValue);
                                          // Without attributes the whole style block is skipped,
                                          // so the rows keep whatever orientation and padding the
                                          // layout file gives them; only the tint below still
                                          // applies.
                                          if (attrs != null) {
                                             // Index 1 of StyleAttrs.strokeAttrs is read as the
                                             // compact flag, defaulting to false when the
                                             // attribute is not set.
                                             TypedArray array = context.obtainStyledAttributes(attrs, StyleAttrs.strokeAttrs, 0, 0);
                                             // 1 is LinearLayout.VERTICAL and 0 is
                                             // LinearLayout.HORIZONTAL; once attributes are
                                             // present, the orientation of the rows is always set
                                             // explicitly, and it is vertical unless the flag is
                                             // true.
                                             int orientation = 1;
                                             // Compact mode: no titles, no side padding, horizontal rows
                                             if (array.getBoolean(1, false)) {
                                                tvSpeedTitle.setText("");
                                                tvServeTitle.setText("");
                                                tvTasteTitle.setText("");
                                                // Only left and right padding are zeroed; top and
                                                // bottom are read back and kept unchanged.
                                                speedLayout.setPadding(0, speedLayout.getPaddingTop(), 0, speedLayout.getPaddingBottom());
                                                tasteLayout.setPadding(0, tasteLayout.getPaddingTop(), 0, tasteLayout.getPaddingBottom());
                                                serveLayout.setPadding(0, serveLayout.getPaddingTop(), 0, serveLayout.getPaddingBottom());
                                                speedCardView.setCardBackgroundColor(ColorTokens.cardBackgroundColor);
                                                serveCardView.setCardBackgroundColor(ColorTokens.cardBackgroundColor);
                                                tasteCardView.setCardBackgroundColor(ColorTokens.cardBackgroundColor);
                                                orientation = 0;
                                             }

                                             speedLayout.setOrientation(orientation);
                                             serveLayout.setOrientation(orientation);
                                             tasteLayout.setOrientation(orientation);
                                             // The TypedArray is recycled after the last read so
                                             // the framework can reuse it; it must not be read
                                             // after this call.
                                             array.recycle();
                                          }

                                          // One ColorStateList built from
                                          // ColorTokens.backgroundTint is shared by all three row
                                          // layouts and applied whether or not attrs was given.
                                          ColorStateList tint = ColorStateList.valueOf(ColorTokens.backgroundTint);
                                          speedLayout.setBackgroundTintList(tint);
                                          serveLayout.setBackgroundTintList(tint);
                                          tasteLayout.setBackgroundTintList(tint);
                                          return;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = this.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Maps flavor to the taste row, speed to speed and serving to serve, and shows a null field as
    * 0. Because the conditional mixes Integer with the int literal, its type is int, so the int
    * overloads are chosen and a score of 4 displays as 4, not as a decimal.
    */
   public final void set(OrderRating rating) {
      Integer value = rating.flavor;
      this.setTasteRating(value != null ? value : 0);
      value = rating.speed;
      this.setSpeedRating(value != null ? value : 0);
      value = rating.serving;
      this.setServeRating(value != null ? value : 0);
   }

   /**
    * The float overloads differ from the int ones only in formatting: the value goes through
    * setRatingText and its one-decimal pattern, so 4f comes out with a fractional digit rather
    * than as plain 4.
    */
   public final void setTasteRating(float value) {
      AppTextView tvTasteValue = (AppTextView)this.binding.tvTasteValue;
      setRatingText(value, tvTasteValue);
   }

   public final void setSpeedRating(float value) {
      AppTextView tvSpeedValue = (AppTextView)this.binding.tvSpeedValue;
      setRatingText(value, tvSpeedValue);
   }

   public final void setServeRating(float value) {
      AppTextView tvServeValue = (AppTextView)this.binding.tvServeValue;
      setRatingText(value, tvServeValue);
   }

   /**
    * Writes the integer as plain digits via String.valueOf, so 0 appears as 0 and a negative value
    * keeps its minus sign.
    */
   public final void setTasteRating(int value) {
      TextView tvTasteValue = (AppTextView)this.binding.tvTasteValue;
      tvTasteValue.setText(String.valueOf(value));
   }

   public final void setSpeedRating(int value) {
      TextView tvSpeedValue = (AppTextView)this.binding.tvSpeedValue;
      tvSpeedValue.setText(String.valueOf(value));
   }

   public final void setServeRating(int value) {
      TextView tvServeValue = (AppTextView)this.binding.tvServeValue;
      tvServeValue.setText(String.valueOf(value));
   }

   /**
    * Formats with the pattern "%.01f", which asks for one fractional digit, under the device's
    * default locale, so the decimal separator follows that locale: a comma-using locale gives 4,5
    * where English gives 4.5. The parameter is named tasteLabel, but every float setter passes its
    * own label here.
    */
   public static void setRatingText(float rating, AppTextView tasteLabel) {
      Locale locale = Locale.getDefault();
      Object[] args = new Object[]{Float.valueOf(rating)};
      String text = FormatUtils.format(args, args.length, locale, "%.01f", "format(...)");
      tasteLabel.setText(text);
   }
}
