/*
 * Extends the type-0 color animation with a size change. update stores new colors, a base size and
 * a factor, then loads one animator with four int holders: forward and reverse for color, and
 * forward and reverse for scale. The animator comes from this class's buildAnimator, which the
 * base constructor calls, with UpdateListener code 7.
 */
package pageindicator;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import evaluators.ScaleEvaluator;

import listeners.UpdateListener;

import productoption.ProductOptionBinding;

public class ScaleAnimation extends ColorAnimation {
    public int scaleBase;
    public float scaleFactor;
    public final ScaleEvaluator evaluator = new ScaleEvaluator();

    public ScaleAnimation(ProductOptionBinding productOptionBinding) {
        // With type 0, ColorAnimation keeps the animator the base constructor created and picks
        // ColorEvaluator.
        super(productOptionBinding, 0);
    }

    @Override
    public final Animator createAnimator() {
        return buildAnimator();
    }

    @Override
    public final ValueAnimator buildAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        UpdateListener updateListener = new UpdateListener(this, 7);
        valueAnimator.addUpdateListener(updateListener);
        return valueAnimator;
    }

    public PropertyValuesHolder scaleHolder(boolean reverse) {
        int base;
        int scaled;
        String propertyName;
        // Forward grows from scaleBase times scaleFactor up to scaleBase, and reverse shrinks
        // back. Example: a base of 20 and a factor of 0.5 give 10 to 20 forward and 20 to 10 in
        // reverse.
        if (reverse) {
            base = scaleBase;
            scaled = (int) (base * scaleFactor);
            propertyName = "ANIMATION_SCALE_REVERSE";
        } else {
            scaled = scaleBase;
            base = (int) (scaled * scaleFactor);
            propertyName = "ANIMATION_SCALE";
        }
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, base, scaled);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    /**
     * value is the scale factor and scale is the base size. Holders are rebuilt only when one of
     * the four inputs differs, so repeated calls with the same values leave the animator's values
     * untouched. The array order is forward color, reverse color, forward scale, reverse scale.
     */
    public final void update(float value, int startColor, int endColor, int scale) {
        if (this.animator != null) {
            if (this.startColor != startColor || this.endColor != endColor || this.scaleBase != scale || this.scaleFactor != value) {
                this.startColor = startColor;
                this.endColor = endColor;
                this.scaleBase = scale;
                this.scaleFactor = value;
                PropertyValuesHolder propertyValuesHolder = colorHolder(false);
                PropertyValuesHolder propertyValuesHolder2 = colorHolder(true);
                PropertyValuesHolder propertyValuesHolder3 = scaleHolder(false);
                PropertyValuesHolder propertyValuesHolder4 = scaleHolder(true);
                ((ValueAnimator) this.animator).setValues(new PropertyValuesHolder[]{propertyValuesHolder, propertyValuesHolder2, propertyValuesHolder3, propertyValuesHolder4});
            }
        }
    }
}
