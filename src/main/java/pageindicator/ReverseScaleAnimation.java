/*
 * Scale animation with its directions swapped from ScaleAnimation: forward shrinks from scaleBase
 * to scaleBase times scaleFactor, and reverse grows back. Example: a base of 10 and a factor of
 * 0.75 give 10 to 7 forward and 7 to 10 in reverse, because the int cast truncates 7.5.
 */
package pageindicator;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

import productoption.ProductOptionBinding;

public final class ReverseScaleAnimation extends ScaleAnimation {
    public ReverseScaleAnimation(ProductOptionBinding productOptionBinding) {
        super(productOptionBinding);
    }

    @Override
    public final PropertyValuesHolder scaleHolder(boolean reverse) {
        int start;
        int end;
        String propertyName;
        if (reverse) {
            end = this.scaleBase;
            start = (int) (end * this.scaleFactor);
            propertyName = "ANIMATION_SCALE_REVERSE";
        } else {
            start = this.scaleBase;
            end = (int) (start * this.scaleFactor);
            propertyName = "ANIMATION_SCALE";
        }
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, start, end);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }
}
