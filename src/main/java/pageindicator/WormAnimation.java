/*
 * Builds and scrubs the worm-style page indicator animation. configure assembles an AnimatorSet of
 * two moving ends plus a shrink-then-grow of the width. seek and setProgress place every child at
 * the matching point of a shared timeline rather than playing it.
 */
package pageindicator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import evaluators.WormPositions;

import listeners.UpdateListener;

import productoption.ProductOptionBinding;

import ranges.WormRange;

public final class WormAnimation extends ConfigurableAnimation {
    public WormPositions evaluator;

    public WormAnimation(ProductOptionBinding productOptionBinding) {
        super(productOptionBinding);
    }

    /**
     * After configure the animator is an AnimatorSet, which setDuration leaves alone, so a new
     * duration takes effect when configure next rebuilds.
     */
    @Override
    public final ConfigurableAnimation withDuration(long j) {
        setDuration(j);
        return this;
    }

    @Override
    public final IndicatorAnimation seek(float f) {
        applyProgress(f);
        return this;
    }

    @Override
    public final ConfigurableAnimation setProgress(float progress) {
        applyProgress(progress);
        return this;
    }

    @Override
    public final ConfigurableAnimation configure(int position, int count, int radius, boolean reverse) {
        // The whole set is rebuilt only when position, count, radius or reverse changes. The same
        // inputs return the existing animator.
        if (this.position != position || this.count != count || this.radius != radius || this.reverse != reverse) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            this.animator = animatorSet;
            this.position = position;
            this.count = count;
            this.radius = radius;
            this.reverse = reverse;

            int diameter = radius * 2;
            WormPositions positions = this.evaluator;
            positions.left = position - radius;
            positions.right = position + radius;
            positions.diameter = diameter;
            WormRange rangeFor = rangeFor(reverse);
            double duration = this.duration;
            // With the default 350 ms, each end moves for 280 ms, and the second starts 70 ms
            // later so both finish at 350 ms. The shrink from diameter to radius runs from 0 to
            // 175 ms, and the grow back runs from 175 to 350 ms.
            long moveDuration = (long) (0.8d * duration);
            ValueAnimator firstAnimator = buildWormAnimator(rangeFor.firstFrom, rangeFor.firstTo, moveDuration, false, this.evaluator);
            ValueAnimator secondAnimator = buildWormAnimator(rangeFor.secondFrom, rangeFor.secondTo, moveDuration, true, this.evaluator);
            secondAnimator.setStartDelay((long) (0.2d * duration));
            ValueAnimator shrinkAnimator = ValueAnimator.ofInt(new int[]{diameter, radius});
            shrinkAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            long halfDuration = (long) (duration * 0.5d);
            shrinkAnimator.setDuration(halfDuration);
            shrinkAnimator.addUpdateListener(new UpdateListener(this, 10));
            ValueAnimator growAnimator = ValueAnimator.ofInt(new int[]{radius, diameter});
            growAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            growAnimator.setDuration(halfDuration);
            growAnimator.addUpdateListener(new UpdateListener(this, 10));
            growAnimator.setStartDelay(halfDuration);
            ((AnimatorSet) this.animator).playTogether(new Animator[]{firstAnimator, secondAnimator, shrinkAnimator, growAnimator});
        }
        return this;
    }

    public final void applyProgress(float progress) {
        Animator animator = this.animator;
        if (animator != null) {
            // Each child gets the shared time minus its start delay, clamped to its own length.
            // Example: progress 0.5 gives 175 ms, so the two ends sit at 175 and 105 ms, the
            // shrink at its full 175 ms and the grow at 0 ms.
            long j = (long) (progress * this.duration);
            int size = ((AnimatorSet) animator).getChildAnimations().size();
            for (int i = 0; i < size; i++) {
                ValueAnimator valueAnimator = (ValueAnimator) ((AnimatorSet) this.animator).getChildAnimations().get(i);
                long startDelay = j - valueAnimator.getStartDelay();
                long duration = valueAnimator.getDuration();
                if (startDelay > duration) {
                    startDelay = duration;
                } else if (startDelay < 0) {
                    startDelay = 0;
                }
                // The last child, which is the grow animator in configure's order, is left
                // untouched while its local time is 0. This keeps it from emitting its starting
                // value alongside the shrink.
                if (i != size - 1 || startDelay > 0) {
                    if (valueAnimator.getValues() != null && valueAnimator.getValues().length > 0) {
                        valueAnimator.setCurrentPlayTime(startDelay);
                    }
                }
            }
        }
    }
}
