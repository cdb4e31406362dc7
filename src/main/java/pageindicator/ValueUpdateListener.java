/*
 * Writes a running int animation value into one side of an IndicatorValues holder and pushes the
 * holder to the pager on every frame.
 */
package pageindicator;

import android.animation.ValueAnimator;

import evaluators.IndicatorValues;

import productoption.ProductOptionBinding;

public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ConfigurableAnimation animation;
    public final IndicatorValues holder;
    public final boolean reverse;

    public ValueUpdateListener(ConfigurableAnimation configurableAnimation, IndicatorValues indicatorValues, boolean z) {
        this.animation = configurableAnimation;
        this.holder = indicatorValues;
        this.reverse = z;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ConfigurableAnimation configurableAnimation = this.animation;
        // getClass() throws if the animation is null, before any value is written.
        configurableAnimation.getClass();
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // The slot flips when the animation is reversed. With both flags false the value goes to
        // forward, with exactly one true it goes to backward, and with both true it goes back to
        // forward.
        if (configurableAnimation.reverse) {
            if (!this.reverse) {
                this.holder.backward = intValue;
            } else {
                this.holder.forward = intValue;
            }
        } else if (!this.reverse) {
            this.holder.forward = intValue;
        } else {
            this.holder.backward = intValue;
        }
        ProductOptionBinding pager = configurableAnimation.pager;
        if (pager != null) {
            IndicatorValues indicatorValues = this.holder;
            pager.updateValues(indicatorValues);
        }
    }
}
