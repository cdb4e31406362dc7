/*
 * Abstract binding for a review row: a date line, a rating view, a reply card, two text views, and
 * the Review that ReviewBinding reads on each bind pass.
 */
package app.ui.binding;

import android.view.View;

import com.calteza.model.restaurant.Review;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.RatingView;

public abstract class AbstractReviewBinding extends androidx.databinding.e_2 {

    /**
     * The parameter names differ from the fields they fill: dateTotal goes to titleView,
     * reviewReplyView to dateView and reviewView to commentView, which matches how ReviewBinding
     * fills them.
     */
    public AbstractReviewBinding(View view, AppTextView dateTotal, RatingView ratingView, AppCardView cardView, AppTextView reviewReplyView, AppTextView reviewView) {
        super(0, view, null);
        this.titleView = dateTotal;
        this.ratingView = ratingView;
        this.cardView = cardView;
        this.dateView = reviewReplyView;
        this.commentView = reviewView;
    }

    public final AppTextView titleView;
    public final RatingView ratingView;
    public final AppCardView cardView;
    public final AppTextView dateView;
    public final AppTextView commentView;
    public Review review;
}
