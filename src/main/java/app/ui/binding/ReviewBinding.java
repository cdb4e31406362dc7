/*
 * Binds a Review to a review row: a formatted date line, taste, speed and service ratings, a reply
 * card shown only when the review has a reply, and reply and comment texts passed to
 * ErrorHandler.setTextOrHide. W0 stores the review and sets dirty bit 1, and the constructor sets
 * bit 2. P0 snapshots and clears the bits and rebinds when either is set; R0 reports whether any
 * bit is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.calteza.donersepeti.R;
import com.calteza.model.restaurant.Review;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.RatingView;
import app.coroutines.TextBindingAdapter;
import app.utils.AppUtils;
import handler.ErrorHandler;

public final class ReviewBinding extends AbstractReviewBinding {

    public long dirtyFlags;

    public ReviewBinding( View view) {
        // Six view slots with no extra id map; slot 0, the root LinearLayout, is only tagged.
        this(view, androidx.databinding.e_2.U0(view, 6, null));
    }

    // Maps the layout's views once and hands them to the base binding.
    private ReviewBinding(View view, Object[] bindings) {
        // Slot mapping: 2 date line, 1 rating, 4 reply card, 5 reply text, 3 comment text.
        super(view, (AppTextView) bindings[2],
                (RatingView) bindings[1],
                (AppCardView) bindings[4],
                (AppTextView) bindings[5],
                (AppTextView) bindings[3]);
        this.dirtyFlags = -1L;

        this.titleView.setTag((Object) null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object) null);
        this.ratingView.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.dateView.setTag((Object) null);
        this.commentView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Leaving only bit 2 makes the first pass fill the row even before a review is set.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        this.V0();

    }

    /**
     * Returns true while any dirty bit is pending, read under the instance lock.
     */
    @Override
    public final boolean R0() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final void P0() {
        long flags;
        Review review;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        review = this.review;
        boolean hasReply = false;
        String date = null;
        // Mask 3 covers both a new review and the first pass.
        long modelFlags = flags & 3L;
        String reply;
        String comment;
        if (modelFlags != 0L) {
            if (review != null) {
                hasReply = review.hasReply;
                comment = review.review;
                reply = review.reply;
                date = review.formattedDate;
            } else {
                comment = null;
                reply = null;
                hasReply = false;
            }
            // The date string is formatted through restaurant_details_review_date even for a null
            // review, in which case the format argument is null.
            date = this.titleView.getResources().getString(R.string.restaurant_details_review_date, date);
        } else {
            comment = null;
            reply = null;
        }
        if (modelFlags != 0L) {
            TextBindingAdapter.setText(this.titleView, date);
            RatingView ratingView = this.ratingView;
            wb.v_2.q(ratingView, "<this>");
            // Ratings are written only when a review exists; with a null review the RatingView is
            // left untouched.
            if (review != null) {
                wb.v_2.q(review, "model");
                int speed = review.speed;
                int service = review.service;
                ratingView.setTasteRating(review.taste);
                ratingView.setSpeedRating(speed);
                ratingView.setServeRating(service);
            }
            // hasReply is false for a null review, so the reply card is hidden.
            AppUtils.setVisibleIfTrue(this.cardView, hasReply);
            // dateView receives the reply text and commentView receives the review body.
            ErrorHandler.setTextOrHide(this.dateView, reply);
            ErrorHandler.setTextOrHide(this.commentView, comment);
        }
    }

    /**
     * Variable id 1 stores the review and raises bit 1; any other id returns false.
     */
    @Override
    public final boolean W0(int variableId, Object value) {
        boolean handled = true;
        if (1 == variableId) {
            this.review = (Review) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.X();
            this.V0();
        } else {
            handled = false;
        }

        return handled;
    }
}
