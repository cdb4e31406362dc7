/*
 * Turns an AppBarLayout's vertical offset into one of three states and reports only changes.
 * Offset 0 is EXPANDED, an offset whose magnitude reaches the total scroll range is COLLAPSED, and
 * anything in between is IDLE. currentState remembers the last state, so subclasses get
 * onStateChanged once per transition rather than on every offset callback.
 */
package app.restaurant.details;

import com.google.android.material.appbar.AppBarLayout;

import util.Checks;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * The initial state is IDLE, so a first callback at offset 0 reports EXPANDED.
     */
    public PaymentStep currentState;

    public AppBarStateListener() {
        this.currentState = PaymentStep.IDLE;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        Checks.checkNotNullParameter(appBarLayout, "appBarLayout");

        if (i == 0) {
            // onStateChanged runs before currentState is updated, so inside the callback
            // currentState still holds the previous state.
            if (this.currentState != PaymentStep.EXPANDED) {
                onStateChanged(PaymentStep.EXPANDED);
                this.currentState = PaymentStep.EXPANDED;
                return;
            }

            this.currentState = PaymentStep.EXPANDED;
            return;
        }

        // AppBarLayout offsets go negative as the bar scrolls up, hence the abs. With a range of
        // 300, offset -300 is COLLAPSED and -120 is IDLE.
        if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (this.currentState != PaymentStep.COLLAPSED) {
                onStateChanged(PaymentStep.COLLAPSED);
                this.currentState = PaymentStep.COLLAPSED;
                return;
            }

            this.currentState = PaymentStep.COLLAPSED;
            return;
        }

        if (this.currentState != PaymentStep.IDLE) {
            onStateChanged(PaymentStep.IDLE);
            this.currentState = PaymentStep.IDLE;
            return;
        }

        this.currentState = PaymentStep.IDLE;
    }

    public abstract void onStateChanged(PaymentStep paymentStep);
}
