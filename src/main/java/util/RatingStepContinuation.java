/*
 * A resumable frame for RatingViewModel.checkRatingStatus: on each resume it stores the result,
 * sets the top bit of state, and calls checkRatingStatus again with the model, 0 and itself.
 */
package util;

import com.calteza.ui.order.rating.RatingViewModel;

import xd.e_2;
import zd.c_2;

public final class RatingStepContinuation extends c_2 {
    public final RatingViewModel model;
    public Object result;
    public int state;
    public RatingViewModel viewModel;

    public RatingStepContinuation(RatingViewModel ratingViewModel, e_2 continuation2) {
        super(continuation2);
        this.model = ratingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return RatingViewModel.checkRatingStatus(this.model, 0, this);
    }
}
