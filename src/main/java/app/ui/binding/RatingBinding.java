/*
 * Abstract binding for a rated-order row that holds a RatedOrderModel variable and seven final
 * view references passed to its constructor. Subclasses such as RatedOrderBinding supply the views
 * from their binding array and implement setOrder to store the model and refresh the row.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.RatingView;

import app.order.item.RatedOrderModel;

public abstract class RatingBinding extends androidx.databinding.e_2 {
    public static final int DEFAULT_VALUE;
    // variables
    public RatedOrderModel order;
    // views
    public final AppButton button;
    public final AppTextView titleView;
    public final AppTextView subtitleView;
    public final RatingView ratingView;
    public final AppButton secondButton;
    public final AppTextView commentView;
    public final AppTextView timeView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RatingBinding(View view, AppButton button, AppTextView titleView, AppTextView subtitleView, RatingView ratingView, AppButton secondButton, AppTextView commentView,
            AppTextView timeView) {
        super(0, view, null);
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.ratingView = ratingView;
        this.secondButton = secondButton;
        this.commentView = commentView;
        this.timeView = timeView;
    }

    public abstract void setOrder(RatedOrderModel order);
}
