/*
 * Drag callback that lets a view be swiped sideways to dismiss, using settings read from the
 * SwipeDismissBehavior it holds. onViewCaptured records the pointer and the starting left edge in
 * startLeft, which the other methods share. Horizontal clamping depends on behavior.e and layout
 * direction, while the vertical position stays fixed. onViewPositionChanged fades alpha with
 * distance from startLeft. onViewReleased picks a target left, then either posts an animation
 * runnable or calls the dismiss listener directly.
 */
package ui.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.m1_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import viewcompat.AnimationCompat;
import viewcompat.LayoutDirectionCompat;
import viewcompat.ViewCompatStore;

import dismiss.DismissListener;

import drag.AddressTypeOption;

import y6.l_2;
import y6.p_2;

public final class SwipeDismissCallback extends AddressTypeOption {
   public final SwipeDismissBehavior behavior;
   /**
    * -1 means no pointer holds the view. It is set on capture and reset on release, so
    * tryCaptureView then accepts any pointer that behavior.w allows.
    */
   public int activePointerId = -1;
   public int startLeft;

   public SwipeDismissCallback(SwipeDismissBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public final int clampViewPositionHorizontal(View child, int left) {
      WeakHashMap tags = ViewCompatStore.tags;
      boolean isRtl;
      // Layout direction 1 is treated as right-to-left.
      if (LayoutDirectionCompat.getLayoutDirection(child) == 1) {
         isRtl = true;
      } else {
         isRtl = false;
      }

      int direction = this.behavior.e;
      int min;
      int max;
      // Example with startLeft 0 and width 300. Direction 0 gives 0..300 in LTR and -300..0 in
      // RTL. Direction 1 mirrors that. Any other value allows -300..300.
      if (direction == 0) {
         if (isRtl) {
            min = this.startLeft - child.getWidth();
            max = this.startLeft;
         } else {
            min = this.startLeft;
            max = min + child.getWidth();
         }
      } else if (direction != 1) {
         min = this.startLeft - child.getWidth();
         max = this.startLeft + child.getWidth();
      } else if (!isRtl) {
         min = this.startLeft - child.getWidth();
         max = this.startLeft;
      } else {
         min = this.startLeft;
         max = min + child.getWidth();
      }

      return Math.min(Math.max(min, left), max);
   }

   @Override
   public final int clampViewPositionVertical(View child, int top) {
      // Returning the current top keeps the drag purely horizontal.
      return child.getTop();
   }

   @Override
   public final int getViewHorizontalDragRange(View child) {
      return child.getWidth();
   }

   @Override
   public final void onViewCaptured(View child, int pointerId) {
      this.activePointerId = pointerId;
      this.startLeft = child.getLeft();
      ViewParent parent = child.getParent();
      if (parent != null) {
         SwipeDismissBehavior behavior = this.behavior;
         // behavior.d is true only around the requestDisallowInterceptTouchEvent call and is back
         // to false afterward.
         behavior.d = true;
         parent.requestDisallowInterceptTouchEvent(true);
         behavior = this.behavior;
         behavior.d = false;
      }
   }

   @Override
   public final void onViewDragStateChanged(int state) {
      DismissListener listener = this.behavior.b;
      if (listener != null) {
         // States 1 and 2 call d on p_2.b() with the record's t. State 0 calls e. Any other state,
         // or a null listener, does nothing.
         if (state != 0) {
            if (state == 1 || state == 2) {
               p_2.b().d(((l_2)listener.record).t);
            }
         } else {
            p_2.b().e(((l_2)listener.record).t);
         }
      }

   }

   @Override
   public final void onViewPositionChanged(View child, int left, int top) {
      // Fade bounds are fractions of width. Example: width 200, g 0.1 and h 0.6 give 20 and 120. A
      // 70 px offset gives fraction (70-20)/(120-20) = 0.5, so alpha is 0.5.
      float alphaStart = (float)child.getWidth() * this.behavior.g;
      float alphaEnd = (float)child.getWidth() * this.behavior.h;
      // top is overwritten with the horizontal offset from startLeft, and only that offset drives
      // alpha.
      top = this.startLeft;
      top = left - top;
      float distance = (float)Math.abs(top);
      if (distance <= alphaStart) {
         child.setAlpha(1.0F);
      } else if (distance >= alphaEnd) {
         child.setAlpha(0.0F);
      } else {
         float fraction = (distance - alphaStart) / (alphaEnd - alphaStart);
         child.setAlpha(Math.min(Math.max(0.0F, 1.0F - fraction), 1.0F));
      }

   }

   // Slides the view out past an edge when the release counts as a dismiss, otherwise back to its start.
   @Override
   public final void onViewReleased(View child, float xvel, float yvel) {
      this.activePointerId = -1;
      int width = child.getWidth();
      boolean dismiss = true;
      SwipeDismissBehavior behavior = this.behavior;
      int targetLeft;
      settle: {
         // A nonzero velocity decides by direction. A zero velocity decides by distance compared
         // with behavior.f times width.
         if (xvel != 0.0F) {
            WeakHashMap tags = ViewCompatStore.tags;
            boolean isRtl;
            if (LayoutDirectionCompat.getLayoutDirection(child) == 1) {
               isRtl = true;
            } else {
               isRtl = false;
            }

            int direction = behavior.e;
            // A fling dismisses for direction 2 always. For direction 0 it dismisses when moving
            // start-to-end (xvel > 0 in LTR, < 0 in RTL), and for direction 1 when moving the
            // other way. Any other direction value snaps back.
            if (direction != 2 && (direction == 0 ? isRtl ? !(xvel < 0.0F) : !(xvel > 0.0F)
                  : direction != 1 || (isRtl ? !(xvel > 0.0F) : !(xvel < 0.0F)))) {
               targetLeft = this.startLeft;
               dismiss = false;
               break settle;
            }
         } else {
            int distance = child.getLeft() - this.startLeft;
            // Example: width 300 and f 0.5 give threshold 150. A 100 px drag snaps back, while a
            // 150 px drag dismisses.
            int threshold = Math.round(child.getWidth() * behavior.f);
            if (Math.abs(distance) < threshold) {
               targetLeft = this.startLeft;
               dismiss = false;
               break settle;
            }
         }

         // The dismiss target is one width past startLeft. With a zero or positive velocity the
         // side follows the current left: at or right of start goes right, otherwise left. A
         // negative velocity always goes left.
         if (!(xvel < 0.0F)) {
            int currentLeft = child.getLeft();
            int start = this.startLeft;
            if (currentLeft >= start) {
               targetLeft = start + width;
            } else {
               targetLeft = this.startLeft - width;
            }
         } else {
            targetLeft = this.startLeft - width;
         }
      }

      // When behavior.a.settleAt returns true, m1_2 is posted for the next animation frame
      // together with the dismiss flag. Otherwise a dismiss notifies the listener at once and a
      // snap-back does nothing more.
      if (behavior.a.settleAt(targetLeft, child.getTop())) {
         m1_2 settleRunnable = new m1_2(behavior, child, dismiss);
         WeakHashMap tags = ViewCompatStore.tags;
         AnimationCompat.postOnAnimation(child, settleRunnable);
      } else if (dismiss) {
         DismissListener listener = behavior.b;
         if (listener != null) {
            listener.onDismissed(child);
         }
      }
   }

   @Override
   public final boolean tryCaptureView(View child, int pointerId) {
      int activePointerId = this.activePointerId;
      // A second pointer cannot take over a view that another pointer already holds.
      return (activePointerId == -1 || activePointerId == pointerId) && this.behavior.w(child);
   }
}
