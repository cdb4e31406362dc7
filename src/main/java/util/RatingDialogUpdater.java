/*
 * Collects two flows for RatingDialog, and variant picks which. In form-state mode it enables the
 * close button from RatingFormState.isValid and picks a review hint from the three scores. In the
 * other mode it takes a Boolean and posts a "RatingDialog" fragment result holding the order id,
 * plus, when the Boolean is true, an OrderRating built from the current form state; then it
 * dismisses the dialog.
 */
package util;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.calteza.donersepeti.R;
import com.calteza.model.order.OrderRating;
import com.calteza.ui.order.rating.RatingDialog;

import databinding.RatingDialogBinding;

import androidx.core.os.BundleKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Pair;
import app.core.util.k_2;
import util.v_2;
import kotlin.coroutines.Continuation;

public final class RatingDialogUpdater implements FlowCollector {
    // 0: form state updates, otherwise rating result
    public final int variant;
    public final RatingDialog dialog;

    public RatingDialogUpdater(RatingDialog ratingDialog, int i) {
        this.variant = i;
        this.dialog = ratingDialog;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        k_2 unit = k_2.a;
        int i = this.variant;
        RatingDialog ratingDialog = this.dialog;
        switch (i) {
            case 0:
                RatingFormState state = (RatingFormState) obj;
                View view = ratingDialog.closeButton;
                // closeButton can be null, and then only the hint is updated.
                if (view != null) {
                    view.setEnabled(state.isValid());
                }
                RatingDialogBinding binding = ratingDialog.binding;
                v_2.n(binding);
                TextView reviewInput = (TextInputEditText) binding.reviewText;
                int i2 = state.speed;
                boolean z = false;
                // If any score is still 0, the default hint is kept, whatever the other two are.
                if (i2 == 0 || state.serve == 0 || state.taste == 0) {
                    z = true;
                }
                // Otherwise a score of 2 or less, or an average of at most 4, gives the negative
                // hint; any score below 8 gives the neutral hint, and all scores of 8 or more give
                // the positive one. For example, 3,4,5 averages 4.0 and is negative; 3,3,7
                // averages 4.33 with no score under 3 and is neutral; 8,9,10 is positive.
                reviewInput.setHint(z ? R.string.order_rate_review_hint_default : i2 <= 2 || state.serve <= 2 || state.taste <= 2 || ((float) (i2 + state.serve + state.taste)) / 3.0f <= 4.0f ? R.string.order_rate_review_hint_negative : (i2 < 8 || state.serve < 8 || state.taste < 8) ? R.string.order_rate_review_hint_neutral : R.string.order_rate_review_hint_positive);
                return unit;
            default:
                boolean _isOrdering = ((Boolean) obj).booleanValue();
                int i3 = RatingDialog.DEFAULT_STATE;
                RatingFormState currentFormState = (RatingFormState) ratingDialog.getViewModel().getFormState().getValue();
                if (_isOrdering) {
                    // OrderRating takes review, taste, serve and speed in that order, unlike the
                    // RatingFormState constructor.
                    androidx.fragment.app.FragmentKt.setFragmentResult(ratingDialog, "RatingDialog", BundleKt.bundleOf(new Pair[]{new Pair("orderId", new Integer(ratingDialog.getArgs().ratingInfo.orderId)), new Pair("rating", new OrderRating(currentFormState.review, new Integer(currentFormState.taste), new Integer(currentFormState.serve), new Integer(currentFormState.speed)))}));
                } else {
                    androidx.fragment.app.FragmentKt.setFragmentResult(ratingDialog, "RatingDialog", BundleKt.bundleOf(new Pair[]{new Pair("orderId", new Integer(ratingDialog.getArgs().ratingInfo.orderId))}));
                }
                ratingDialog.dismiss();
                return unit;
        }
    }
}
