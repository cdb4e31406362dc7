/*
 * Builds a row of ten rating buttons from the view_rate layout, gives every one the same
 * background, tint and text colour, and attaches a click listener to each. The constructor looks
 * up rating0 through rating9 in that order, stores them in ratingButtons, and then calls
 * applyButtonStyle, which walks that list. The clickListener field is only stored and returned
 * through its getter and setter here, for callers to assign.
 */
package com.calteza.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calteza.donersepeti.R;

import app.tasks.ConfigFlag;

import functions.ActionFunction;

import java.util.Iterator;
import java.util.List;

import app.action.ColorTokens;

import util.StdlibUtils;

public final class OrderRateView extends ConstraintLayout {
   public static final int DEFAULT_RATING = 0;
   public ActionFunction clickListener;
   /**
    * Holds the ten buttons in index order with rating0 first, so position 0 in the list is the
    * button with id rating0; applyButtonStyle depends on this field being set.
    */
   public final List ratingButtons;

   public OrderRateView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      LayoutInflater.from(context).inflate(R.layout.view_rate, this);
      // id always names the view about to be looked up, so when a lookup returns null the code
      // falls through to the throw with that id; for example, if rating3 is missing, id is
      // R.id.rating3 and the message names it.
      int id = R.id.rating0;
      MaterialButton rating0 = (MaterialButton)ConfigFlag.findChildViewById(this, R.id.rating0);
      if (rating0 != null) {
         id = R.id.rating1;
         MaterialButton rating1 = (MaterialButton)ConfigFlag.findChildViewById(this, R.id.rating1);
         if (rating1 != null) {
            id = R.id.rating2;
            MaterialButton rating2 = (MaterialButton)ConfigFlag.findChildViewById(this, R.id.rating2);
            if (rating2 != null) {
               id = R.id.rating3;
               MaterialButton rating3 = (MaterialButton)ConfigFlag.findChildViewById(this, R.id.rating3);
               if (rating3 != null) {
                  id = R.id.rating4;
                  MaterialButton rating4 = (MaterialButton)ConfigFlag.findChildViewById(this, R.id.rating4);
                  if (rating4 != null) {
                     id = R.id.rating5;
                     MaterialButton rating5 = (MaterialButton)ConfigFlag.findChildViewById(this, R.id.rating5);
                     if (rating5 != null) {
                        id = R.id.rating6;
                        MaterialButton rating6 = (MaterialButton)ConfigFlag.findChildViewById(this, R.id.rating6);
                        if (rating6 != null) {
                           id = R.id.rating7;
                           MaterialButton rating7 = (MaterialButton)ConfigFlag.findChildViewById(this, R.id.rating7);
                           if (rating7 != null) {
                              id = R.id.rating8;
                              MaterialButton rating8 = (MaterialButton)ConfigFlag.findChildViewById(this, R.id.rating8);
                              if (rating8 != null) {
                                 id = R.id.rating9;
                                 MaterialButton rating9 = (MaterialButton)ConfigFlag.findChildViewById(this, R.id.rating9);
                                 if (rating9 != null) {
                                    this.ratingButtons = StdlibUtils.listOf(new Button[]{rating0, rating1, rating2, rating3, rating4, rating5, rating6, rating7, rating8, rating9});
                                    // Styling runs only after ratingButtons is assigned, because
                                    // applyButtonStyle iterates that list and the field is still
                                    // null before this point.
                                    this.applyButtonStyle();
                                    Iterator iterator = this.ratingButtons.iterator();

                                    while(iterator.hasNext()) {
                                       Object element = iterator.next();
                                       Button button = (Button)element;
                                       // Each button gets its own listener instance, built from
                                       // this view and the constant 19.
                                       button.setOnClickListener(new com.google.android.material.datepicker.l_2(this, 19));
                                    }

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

      // Reached from any failed lookup; getResourceName turns the integer id into its
      // package:type/name form for the message.
      String resourceName = this.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final ActionFunction getClickListener() {
      return this.clickListener;
   }

   public final void setClickListener(ActionFunction value) {
      this.clickListener = value;
   }

   public final void applyButtonStyle() {
      Iterator iterator = this.ratingButtons.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         Button button = (Button)element;
         button.setBackgroundResource(R.drawable.shape_rating);
         // The same ColorTokens.ratingColor drives both the tint over shape_rating and the label
         // colour, so the two always match.
         button.setBackgroundTintList(ColorStateList.valueOf(ColorTokens.ratingColor));
         button.setTextColor(ColorTokens.ratingColor);
      }

   }
}
