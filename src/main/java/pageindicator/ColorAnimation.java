/*
 * Drives the page indicator's color-based animations. An int type selects the evaluator: type 0
 * and unknown types use ColorEvaluator, 1 uses FillEvaluator and 2 uses SwapEvaluator. The type
 * also selects the update listener code: 5 for type 0, 8 for type 1 and 9 for the rest.
 * colorHolder builds the color PropertyValuesHolders, and seek moves the animator to a fraction of
 * the duration.
 */
package pageindicator;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import evaluation.ValueEvaluator;

import evaluators.ColorEvaluator;
import evaluators.FillEvaluator;
import evaluators.SwapEvaluator;

import listeners.UpdateListener;

import productoption.ProductOptionBinding;

public class ColorAnimation extends IndicatorAnimation {
    public final ValueEvaluator valueEvaluator;
    public final int type;
    /**
     * -1 marks a color not yet supplied. ScaleAnimation.update compares against these values to
     * decide whether to rebuild its holders.
     */
    public int startColor = -1;
    public int endColor = -1;

    public ColorAnimation(ProductOptionBinding productOptionBinding, int i) {
        super(productOptionBinding);
        this.type = i;
        // The base constructor builds the animator before the type is set, so build it again for the real type
        if (i != 0) {
            this.animator = createAnimator();
        }

        // The evaluator is final, so each branch assigns it exactly once. Type 1 returns early and
        // keeps the colors at their -1 defaults.
        if (i == 1) {
            this.valueEvaluator = new FillEvaluator();
            return;
        }
        if (i == 2) {
            this.startColor = -1;
            this.endColor = -1;
            this.valueEvaluator = new SwapEvaluator();
        } else {
            this.valueEvaluator = new ColorEvaluator();
        }
    }

    @Override
    public Animator createAnimator() {
        // Every branch delegates to buildAnimator, which switches on the type itself.
        // ScaleAnimation overrides both methods.
        switch (this.type) {
            case 0:
                return buildAnimator();
            case 1:
                return buildAnimator();
            default:
                return buildAnimator();
        }
    }

    public ValueAnimator buildAnimator() {
        int value = this.type;
        UpdateListener updateListener = null;
        switch (value) {
            // All three variants last 350 ms with accelerate-decelerate easing. They differ only
            // in the UpdateListener code passed with this animation: 5, 8 or 9.
            case 0:
                ValueAnimator valueAnimator = new ValueAnimator();
                valueAnimator.setDuration(350L);
                valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                updateListener = new UpdateListener(this, 5);
                valueAnimator.addUpdateListener(updateListener);
                return valueAnimator;
            case 1:
                ValueAnimator valueAnimator2 = new ValueAnimator();
                valueAnimator2.setDuration(350L);
                valueAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
                updateListener = new UpdateListener(this, 8);
                valueAnimator2.addUpdateListener(updateListener);
                return valueAnimator2;
            default:
                final ValueAnimator valueAnimator3 = new ValueAnimator();
                valueAnimator3.setDuration(350L);
                valueAnimator3.setInterpolator(new AccelerateDecelerateInterpolator());
                valueAnimator3.addUpdateListener(new UpdateListener(this, 9));
                return valueAnimator3;
        }
    }

    /**
     * z selects the reverse holder, which runs from endColor to startColor under
     * ANIMATION_COLOR_REVERSE, while the forward holder uses ANIMATION_COLOR. Both names can sit
     * in one animator's values, as in ScaleAnimation.update.
     */
    public final PropertyValuesHolder colorHolder(boolean z) {
        int from;
        int to;
        String str;
        if (z) {
            from = this.endColor;
            to = this.startColor;
            str = "ANIMATION_COLOR_REVERSE";
        } else {
            from = this.startColor;
            to = this.endColor;
            str = "ANIMATION_COLOR";
        }
        PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt(str, from, to);
        // ArgbEvaluator blends alpha, red, green and blue separately, whereas plain int
        // interpolation of the packed value would pass through unrelated colors.
        ofInt.setEvaluator(new ArgbEvaluator());
        return ofInt;
    }

    /**
     * Scrubs the animator to f times the duration without running it. Example: f = 0.4 with the
     * default 350 ms duration gives a play time of 140 ms.
     */
    public final IndicatorAnimation seek(float f) {
        int i = this.type;
        switch (i) {
            case 0:
                if (this.animator != null) {
                    long j = (long) (f * this.duration);
                    // Play time is set only once values have been supplied, for example by
                    // ScaleAnimation.update. Before then the call is skipped.
                    if ((((ValueAnimator) this.animator).getValues() == null || ((ValueAnimator) this.animator).getValues().length <= 0
                    )) {
                        break;
                    }
                    ((ValueAnimator) this.animator).setCurrentPlayTime(j);
                }
                break;
            case 1:
                if (this.animator != null) {
                    long j = (long) (f * this.duration);
                    if ((((ValueAnimator) this.animator).getValues() == null || ((ValueAnimator) this.animator).getValues().length <= 0
                    )) {
                        break;
                    }
                    ((ValueAnimator) this.animator).setCurrentPlayTime(j);
                }
                break;
            default:
                if (this.animator != null) {
                    long j = (long) (f * this.duration);
                    if ((((ValueAnimator) this.animator).getValues() == null || ((ValueAnimator) this.animator).getValues().length <= 0
                    )) {
                        break;
                    }
                    ((ValueAnimator) this.animator).setCurrentPlayTime(j);
                }
                break;
        }
        return this;
    }
}
