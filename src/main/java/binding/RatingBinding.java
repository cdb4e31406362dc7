/*
 * Holds the thirteen views of the rating panel as final public fields, so callers reach each child
 * directly without looking it up. The views form three matching groups: serve, speed and taste.
 * Each group has a card view, the linear layout inside it, and a title and a value text view.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

/** View binding of view_rating (RatingView's children). */
public final class RatingBinding {
    public final View root;
    public final AppCardView serveCardView;
    public final LinearLayout serveLayout;
    public final AppCardView speedCardView;
    public final LinearLayout speedLayout;
    public final AppCardView tasteCardView;
    public final LinearLayout tasteLayout;
    public final AppTextView tvServeTitle;
    public final AppTextView tvServeValue;
    public final AppTextView tvSpeedTitle;
    public final AppTextView tvSpeedValue;
    public final AppTextView tvTasteTitle;
    public final AppTextView tvTasteValue;

    /**
     * Each argument is stored unchanged in the field of the same name. Nothing is checked, so a
     * null argument leaves that field null for the life of the binding.
     */
    public RatingBinding(View root, AppCardView serveCardView, LinearLayout serveLayout,
            AppCardView speedCardView, LinearLayout speedLayout, AppCardView tasteCardView,
            LinearLayout tasteLayout, AppTextView tvServeTitle, AppTextView tvServeValue,
            AppTextView tvSpeedTitle, AppTextView tvSpeedValue, AppTextView tvTasteTitle,
            AppTextView tvTasteValue) {
        this.root = root;
        this.serveCardView = serveCardView;
        this.serveLayout = serveLayout;
        this.speedCardView = speedCardView;
        this.speedLayout = speedLayout;
        this.tasteCardView = tasteCardView;
        this.tasteLayout = tasteLayout;
        this.tvServeTitle = tvServeTitle;
        this.tvServeValue = tvServeValue;
        this.tvSpeedTitle = tvSpeedTitle;
        this.tvSpeedValue = tvSpeedValue;
        this.tvTasteTitle = tvTasteTitle;
        this.tvTasteValue = tvTasteValue;
    }
}
