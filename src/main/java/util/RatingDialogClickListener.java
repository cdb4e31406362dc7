/*
 * One OnClickListener class serves both buttons of RatingDialog, and variant picks the branch.
 * Each branch turns the click into an event for the dialog's view model, tagged with the order id
 * from the dialog arguments.
 */
package util;

import android.view.View;

import com.calteza.ui.order.rating.RatingDialog;

import app.utils.AppUtils;
import util.v_2;

public final class RatingDialogClickListener implements View.OnClickListener {
    // 0: dismiss button, otherwise submit button
    public final int variant;
    public final RatingDialog dialog;

    public RatingDialogClickListener(RatingDialog ratingDialog, int i) {
        this.variant = i;
        this.dialog = ratingDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        RatingDialog ratingDialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = RatingDialog.DEFAULT_STATE;
                v_2.q(ratingDialog, "this$0");
                ratingDialog.getViewModel().onAction(new DismissBtnClicked(ratingDialog.getArgs().ratingInfo.orderId));
                return;
            default:
                int i3 = RatingDialog.DEFAULT_STATE;
                v_2.q(ratingDialog, "this$0");
                // Only the submit path hides the keyboard, using the clicked view, and it does
                // this before the SubmitBtnClicked event is sent.
                v_2.n(view);
                AppUtils.hideKeyboard(view);
                ratingDialog.getViewModel().onAction(new SubmitBtnClicked(ratingDialog.getArgs().ratingInfo.orderId));
                return;
        }
    }
}
