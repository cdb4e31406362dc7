/*
 * Turns a numeric slider value into a speed, serve or taste event for the RatingDialog view model,
 * with variant choosing which of the three. invoke is the function-object entry: it unboxes the
 * value and hands it to dispatchValue.
 */
package util;

import com.calteza.ui.order.rating.RatingDialog;

import fe.l_2;
import collection.j_2;
import app.core.util.k_2;

public final class RatingSliderListener extends j_2 implements l_2, functions.ActionFunction {
    // 0: speed, 1: serve, otherwise taste
    public final int variant;
    public final RatingDialog dialog;

    public RatingSliderListener(RatingDialog ratingDialog, int i) {
        super(1);
        this.variant = i;
        this.dialog = ratingDialog;
    }

    /**
     * Every variant other than 0 and 1 sends TasteChanged, so an unknown variant is treated as
     * taste.
     */
    public final void dispatchValue(int value) {
        int i = this.variant;
        RatingDialog ratingDialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = RatingDialog.DEFAULT_STATE;
                ratingDialog.getViewModel().onAction(new SpeedChanged(value));
                return;
            case 1:
                int i3 = RatingDialog.DEFAULT_STATE;
                ratingDialog.getViewModel().onAction(new ServeChanged(value));
                return;
            default:
                int i4 = RatingDialog.DEFAULT_STATE;
                ratingDialog.getViewModel().onAction(new TasteChanged(value));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        k_2 unit = k_2.a;
        int i = this.variant;
        switch (i) {
            case 0:
                // Number.intValue truncates a fractional value, so 7.9 becomes 7; an argument that
                // is not a Number throws ClassCastException.
                dispatchValue(((Number) obj).intValue());
                return unit;
            case 1:
                dispatchValue(((Number) obj).intValue());
                return unit;
            default:
                dispatchValue(((Number) obj).intValue());
                return unit;
        }
    }
}
