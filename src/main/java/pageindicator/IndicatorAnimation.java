/*
 * Base for page indicator animations. It keeps the animator made by the subclass's createAnimator,
 * a 350 ms default duration and the start logic.
 */
package pageindicator;

import android.animation.Animator;
import android.animation.ValueAnimator;

import productoption.ProductOptionBinding;

public abstract class IndicatorAnimation {
    public Animator animator;
    public final ProductOptionBinding pager;
    public long duration = 350;

    public IndicatorAnimation(ProductOptionBinding productOptionBinding) {
        this.pager = productOptionBinding;
        // createAnimator runs here, before any subclass field initializers, so overrides cannot
        // rely on their own state yet.
        this.animator = createAnimator();
    }

    public abstract Animator createAnimator();

    public final void setDuration(long j) {
        this.duration = j;
        Animator animator = this.animator;
        if (animator instanceof ValueAnimator) {
            animator.setDuration(j);
        }
    }

    public final void start() {
        Animator animator = this.animator;
        // Calling start while the animator is running has no effect, rather than restarting it.
        if (animator != null && !animator.isRunning()) {
            this.animator.start();
        }
    }
}
