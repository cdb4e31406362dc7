/*
 * Layout with an image child and a text child. On startCountdown it becomes visible and runs a
 * CountdownTickTimer for 180000 milliseconds, which is three minutes. The callback field is only
 * stored and returned here.
 */
package com.calteza.ui.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ImageTextBinding;

import com.calteza.donersepeti.R;

import app.tasks.b_2;

import fe.a_2;

import widget.helpers.CountdownTickTimer;

public final class CountdownTimerView extends ConstraintLayout {
   public final ImageTextBinding binding;
   public CountDownTimer countDownTimer;
   public a_2 callback;

   public CountdownTimerView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      LayoutInflater.from(context).inflate(R.layout.view_countdown_timer, this);

      // id tracks the lookup in progress, so a missing child is named in the exception message.
      int id = R.id.timer_image;
      View view;
      if ((view = b_2.G(this, R.id.timer_image)) != null) {
         AppImageView image = (AppImageView) view;

         id = R.id.timer_text;
         if ((view = b_2.G(this, R.id.timer_text)) != null) {

            binding = new ImageTextBinding(this, image, (AppTextView) view);
            return;
         }
      }

      String resourceName = this.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final a_2 getCallback() {
      return this.callback;
   }

   public final void setCallback(a_2 callback) {
      this.callback = callback;
   }

   public final void startCountdown() {
      // Any running timer is cancelled first, so calling startCountdown again restarts from the
      // full duration instead of running two timers.
      CountDownTimer timer = this.countDownTimer;
      if (timer != null) {
         timer.cancel();
      }

      View root = this.binding.rootView;
      root.setVisibility(View.VISIBLE);
      this.countDownTimer = (new CountdownTickTimer(this, 180000L)).start();
   }
}
