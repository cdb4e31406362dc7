/*
 * Slide animation for the page indicator whose root animator is an empty AnimatorSet with
 * accelerate-decelerate easing. createValueAnimator makes int animators over a given range and
 * duration, each reporting to a SlideUpdateListener tagged with the axis it drives.
 */
package pageindicator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import evaluators.FrameEvaluator;

import productoption.ProductOptionBinding;

import slidelisteners.SlideUpdateListener;

public final class SlideAnimation extends IndicatorAnimation {
    public int size;
    public int gap;
    public int radius;
    public int startValue;
    public int endValue;
    public FrameEvaluator frameEvaluator;

    public SlideAnimation(ProductOptionBinding productOptionBinding) {
        super(productOptionBinding);
    }

    @Override
    public final Animator createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    /**
     * The update listener receives this animation together with the axis, so one listener class
     * serves width, height and radius.
     */
    public final ValueAnimator createValueAnimator(int i, int i2, long j, AnimationAxis axis) {
        ValueAnimator ofInt = ValueAnimator.ofInt(i, i2);
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        ofInt.setDuration(j);
        ofInt.addUpdateListener(new SlideUpdateListener(this, axis));
        return ofInt;
    }
}
