/*
 * Builds or updates one indicator animation per call to apply, chosen by the ordinal of state.a().
 * Each type gets one object that is created the first time it is needed, kept in a field of
 * animatorCache and reused on later calls. apply feeds the current values and the duration n from
 * state into that object. It then calls f, g or j with progress when seeking is set, or c() when
 * it is not, and keeps the object in currentAnimator. Types 3, 4, 6, 7 and 8 get their two
 * coordinates by passing positions from state to v_2.H.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import g8.p0_2;

import app.core.b0_2;

import rc.c_2;

import pageindicator.b_2;
import pageindicator.d_2;
import pageindicator.e_2;
import pageindicator.g_2;
import pageindicator.h_2;
import pageindicator.i_2;
import pageindicator.k_2;

import util.v_2;

public final class AnimationBinder {
   /**
    * Fields a to i each hold the cached object for one animation type, and j is the object each
    * one is built with, so the same instance is reused on every later apply.
    */
   public b0_2 animatorCache;
   public p0_2 host;
   public sc.a_2 currentAnimator;
   public uc.a_2 state;
   /**
    * Read only when seeking is true; type 7 multiplies it by the animation's length a to get a
    * play time in milliseconds.
    */
   public float progress;
   public boolean seeking;

   public final void apply() {
      uc.a_2 indicator = this.state;
      // The ordinal picks the case below; ordinals 0 to 9 are handled and any other value does
      // nothing.
      int type = indicator.a().ordinal();
      b0_2 cache = this.animatorCache;
      // forward stays true unless a case finds that the target position is at or before the source
      // position; passedFull is used only by the seeking loop of type 7.
      boolean forward = true;
      int passedFull = 0;
      switch(type) {
      case 0:
         // Ordinal 0 only passes null to host.o and does not change currentAnimator.
         this.host.o(null);
         break;
      case 1: {
         int endValue = indicator.j;
         int startValue = indicator.i;
         long duration = indicator.n;
         // Created on first use only, so values, duration and holders persist across calls.
         if (cache.a == null) {
            cache.a = new b_2((p0_2)cache.j, 0);
         }

         b_2 animation = (b_2)cache.a;
         // Holders are rebuilt only when the animator c already exists and the stored start e or
         // end f differs from state, which skips setValues when nothing changed.
         if (animation.c != null && (animation.e != startValue || animation.f != endValue)) {
            animation.e = startValue;
            animation.f = endValue;
            ((ValueAnimator)animation.c).setValues(new PropertyValuesHolder[]{animation.e(false), animation.e(true)});
         }

         // Duration is pushed on every call, whether or not the values changed.
         animation.b(duration);
         // seeking selects between moving the animation to progress and calling c().
         if (this.seeking) {
            animation.f(this.progress);
         } else {
            animation.c();
         }

         this.currentAnimator = animation;
         break;
      }
      case 2: {
         int endValue = indicator.j;
         int startValue = indicator.i;
         int radius = indicator.a;
         float scale = indicator.h;
         long duration = indicator.n;
         if (cache.b == null) {
            cache.b = new g_2((p0_2)cache.j);
         }

         g_2 animation = (g_2)cache.b;
         // Unlike type 1, the new scale, start, end and radius are passed to h on every call with
         // no change check here.
         animation.h(scale, startValue, endValue, radius);
         animation.b(duration);
         if (this.seeking) {
            animation.f(this.progress);
         } else {
            animation.c();
         }

         this.currentAnimator = animation;
         break;
      }
      case 3: {
         boolean reversed = indicator.k;
         int fromPosition;
         // With k set the animation runs from position p to q; otherwise it runs from r to p. For
         // example, k false with r 1 and p 3 runs from 1 to 3.
         if (reversed) {
            fromPosition = indicator.p;
         } else {
            fromPosition = indicator.r;
         }

         int toPosition;
         if (reversed) {
            toPosition = indicator.q;
         } else {
            toPosition = indicator.p;
         }

         int fromCoordinate = v_2.H(indicator, fromPosition);
         int toCoordinate = v_2.H(indicator, toPosition);
         // Equal positions also count as backward: moving from 2 to 2 sets forward to false.
         if (toPosition <= fromPosition) {
            forward = false;
         }

         int radius = indicator.a;
         long duration = indicator.n;
         if (cache.c == null) {
            cache.c = new k_2((p0_2)cache.j);
         }

         // i receives both coordinates, the radius and the direction, and f applies the duration;
         // the chain returns the k_2 used below.
         k_2 animation = ((k_2)cache.c).i(fromCoordinate, toCoordinate, radius, forward).f(duration);
         if (this.seeking) {
            animation.g(this.progress);
         } else {
            animation.c();
         }

         this.currentAnimator = animation;
         break;
      }
      case 4: {
         boolean reversed = indicator.k;
         int fromPosition;
         if (reversed) {
            fromPosition = indicator.p;
         } else {
            fromPosition = indicator.r;
         }

         int toPosition;
         if (reversed) {
            toPosition = indicator.q;
         } else {
            toPosition = indicator.p;
         }

         int fromCoordinate = v_2.H(indicator, fromPosition);
         int toCoordinate = v_2.H(indicator, toPosition);
         long duration = indicator.n;
         if (cache.d == null) {
            cache.d = new b_2((p0_2)cache.j, 1);
         }

         b_2 animation = (b_2)cache.d;
         // Same change check as type 1, but the single coordinate holder is built here and uses an
         // IntEvaluator so values stay integers.
         if (animation.c != null && (animation.e != fromCoordinate || animation.f != toCoordinate)) {
            animation.e = fromCoordinate;
            animation.f = toCoordinate;
            PropertyValuesHolder holder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", new int[]{fromCoordinate, toCoordinate});
            holder.setEvaluator(new IntEvaluator());
            ((ValueAnimator)animation.c).setValues(new PropertyValuesHolder[]{holder});
         }

         animation.b(duration);
         if (this.seeking) {
            animation.f(this.progress);
         } else {
            animation.c();
         }

         this.currentAnimator = animation;
         break;
      }
      case 5: {
         int endValue = indicator.j;
         int startValue = indicator.i;
         int radius = indicator.a;
         int gap = indicator.g;
         long duration = indicator.n;
         if (cache.e == null) {
            // The h field is filled once, when the object is created, and is kept on later reuse.
            e_2 created = new e_2((p0_2)cache.j, 0);
            created.h = new c_2();
            cache.e = created;
         }

         e_2 animation = (e_2)cache.e;
         // Four values are compared here, so a change in radius or gap alone also rebuilds all six
         // holders.
         if (animation.c != null && (animation.e != startValue || animation.f != endValue || animation.i != radius || animation.j != gap)) {
            animation.e = startValue;
            animation.f = endValue;
            animation.i = radius;
            animation.j = gap;
            ((ValueAnimator)animation.c).setValues(new PropertyValuesHolder[]{animation.e(false), animation.e(true), animation.g(false), animation.g(true), animation.h(false), animation.h(true)});
         }

         animation.b(duration);
         if (this.seeking) {
            animation.f(this.progress);
         } else {
            animation.c();
         }

         this.currentAnimator = animation;
         break;
      }
      case 6: {
         boolean reversed = indicator.k;
         int fromPosition;
         if (reversed) {
            fromPosition = indicator.p;
         } else {
            fromPosition = indicator.r;
         }

         int toPosition;
         if (reversed) {
            toPosition = indicator.q;
         } else {
            toPosition = indicator.p;
         }

         int fromCoordinate = v_2.H(indicator, fromPosition);
         int toCoordinate = v_2.H(indicator, toPosition);
         if (toPosition <= fromPosition) {
            forward = false;
         }

         int radius = indicator.a;
         long duration = indicator.n;
         if (cache.f == null) {
            // The i field is set only at creation, as with type 5.
            i_2 created = new i_2((p0_2)cache.j);
            created.i = new rc.g_2();
            cache.f = created;
         }

         i_2 animation = (i_2)cache.f;
         animation.i(fromCoordinate, toCoordinate, radius, forward);
         animation.b(duration);
         if (this.seeking) {
            animation.j(this.progress);
         } else {
            animation.c();
         }

         this.currentAnimator = animation;
         break;
      }
      case 7: {
         boolean reversed = indicator.k;
         int fromPosition;
         if (reversed) {
            fromPosition = indicator.p;
         } else {
            fromPosition = indicator.r;
         }

         int toPosition;
         if (reversed) {
            toPosition = indicator.q;
         } else {
            toPosition = indicator.p;
         }

         int fromCoordinate = v_2.H(indicator, fromPosition);
         int toCoordinate = v_2.H(indicator, toPosition);
         int lengthA = indicator.d;
         int lengthB = indicator.c;
         // lengthA is d when the orientation is HORIZONTAL and c for any other orientation.
         if (indicator.b() != uc.b_2.HORIZONTAL) {
            lengthA = lengthB;
         }

         int radius = indicator.a;
         // For radius 10 and lengthA 20, fromHeight is 50 and toHeight is 30.
         int fromHeight = radius * 3 + lengthA;
         int toHeight = lengthA + radius;
         long duration = indicator.n;
         if (cache.g == null) {
            d_2 created = new d_2((p0_2)cache.j);
            created.i = new rc.b_2();
            cache.g = created;
         }

         d_2 animation = (d_2)cache.g;
         animation.b(duration);
         // The AnimatorSet is replaced when any of the five stored values differs from the new
         // ones; otherwise the existing set is kept.
         if (animation.d != fromCoordinate || animation.e != toCoordinate || animation.f != fromHeight || animation.g != toHeight || animation.h != radius) {
            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.c = set;
            animation.d = fromCoordinate;
            animation.e = toCoordinate;
            animation.f = fromHeight;
            animation.g = toHeight;
            animation.h = radius;
            // The cast truncates: a radius of 10 gives 6, from 6.67.
            int smallRadius = (int)(radius / 1.5);
            long fullDuration = animation.a;
            // With a length of 300 ms, each height and radius child lasts 150 ms.
            long halfDuration = fullDuration / 2L;
            // Width runs for the whole length, while height and radius run for the first half and
            // then go back over the second half through the children played after them.
            ValueAnimator widthAnimator = animation.d(fromCoordinate, toCoordinate, fullDuration, sc.c_2.Width);
            sc.c_2 heightAxis = sc.c_2.Height;
            ValueAnimator heightAnimator = animation.d(fromHeight, toHeight, halfDuration, heightAxis);
            sc.c_2 radiusAxis = sc.c_2.Radius;
            ValueAnimator radiusAnimator = animation.d(radius, smallRadius, halfDuration, radiusAxis);
            ValueAnimator heightBackAnimator = animation.d(toHeight, fromHeight, halfDuration, heightAxis);
            ValueAnimator radiusBackAnimator = animation.d(smallRadius, radius, halfDuration, radiusAxis);
            ((AnimatorSet)animation.c).play(heightAnimator).with(radiusAnimator).with(widthAnimator).before(heightBackAnimator).before(radiusBackAnimator);
         }

         if (this.seeking) {
            float seekProgress = this.progress;
            Animator childSet = animation.c;
            if (childSet != null) {
               // For progress 0.8 and a length of 300, playTime is 240.
               long playTime = (long)(seekProgress * animation.a);
               // Once a full-length child has been seeked, the following children start after it
               for (Animator child : ((AnimatorSet)childSet).getChildAnimations()) {
                  ValueAnimator childAnimator = (ValueAnimator)child;
                  long childDuration = childAnimator.getDuration();
                  long childTime;
                  // A later child is shifted back by its own duration, which matches its start at
                  // the half point. With playTime 240, a 150 ms child gets 150 before the
                  // full-length child is seen and 90 after it.
                  if (passedFull != 0) {
                     childTime = playTime - childDuration;
                  } else {
                     childTime = playTime;
                  }

                  // A negative time means that child has not begun yet, so it is left unchanged.
                  if (childTime < 0L) {
                     continue;
                  }

                  // Clamped so that a finished child is held at its end.
                  if (childTime >= childDuration) {
                     childTime = childDuration;
                  }

                  // Children with no values set are skipped, because only ValueAnimators that hold
                  // values are moved to a play time.
                  if (childAnimator.getValues() != null && childAnimator.getValues().length > 0) {
                     childAnimator.setCurrentPlayTime(childTime);
                  }

                  // Only the first child whose length reaches the full length sets the flag, and
                  // the flag stays set for the rest of the loop.
                  if (passedFull == 0 && childDuration >= animation.a) {
                     passedFull = 1;
                  }
               }
            }
         } else {
            animation.c();
         }

         this.currentAnimator = animation;
         break;
      }
      case 8: {
         boolean reversed = indicator.k;
         int fromPosition;
         if (reversed) {
            fromPosition = indicator.p;
         } else {
            fromPosition = indicator.r;
         }

         int toPosition;
         if (reversed) {
            toPosition = indicator.q;
         } else {
            toPosition = indicator.p;
         }

         int fromCoordinate = v_2.H(indicator, fromPosition);
         int toCoordinate = v_2.H(indicator, toPosition);
         long duration = indicator.n;
         if (cache.h == null) {
            cache.h = new b_2((p0_2)cache.j, 2);
         }

         b_2 animation = (b_2)cache.h;
         // Two holders are rebuilt, one running forward and one named ANIMATION_COORDINATE_REVERSE
         // running from the end back to the start.
         if (animation.c != null && (animation.e != fromCoordinate || animation.f != toCoordinate)) {
            animation.e = fromCoordinate;
            animation.f = toCoordinate;
            PropertyValuesHolder holder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", new int[]{fromCoordinate, toCoordinate});
            holder.setEvaluator(new IntEvaluator());
            PropertyValuesHolder reverseHolder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE_REVERSE", new int[]{toCoordinate, fromCoordinate});
            reverseHolder.setEvaluator(new IntEvaluator());
            ((ValueAnimator)animation.c).setValues(new PropertyValuesHolder[]{holder, reverseHolder});
         }

         animation.b(duration);
         if (this.seeking) {
            animation.f(this.progress);
         } else {
            animation.c();
         }

         this.currentAnimator = animation;
         break;
      }
      case 9: {
         int endValue = indicator.j;
         int startValue = indicator.i;
         int radius = indicator.a;
         float scale = indicator.h;
         long duration = indicator.n;
         if (cache.i == null) {
            cache.i = new h_2((p0_2)cache.j);
         }

         h_2 animation = (h_2)cache.i;
         // Like type 2, h receives the values on every call and nothing is compared first.
         animation.h(scale, startValue, endValue, radius);
         animation.b(duration);
         if (this.seeking) {
            animation.f(this.progress);
         } else {
            animation.c();
         }

         this.currentAnimator = animation;
         break;
      }
      // An unknown ordinal leaves currentAnimator as it was.
      default:
         break;
      }
   }
}
