/*
 * Abstract binding for a single text label plus the RestaurantDetailModel that FavoriteBinding
 * reads to pick the label's string.
 */
package app.ui.binding;

import android.view.View;

import app.order.item.RestaurantDetailModel;
import com.calteza.ui.views.AppTextView;

public abstract class AbstractFavoriteBinding extends androidx.databinding.e_2 {

    public AbstractFavoriteBinding(View view, AppTextView favoriteLabel) {
        super(0, view, null);
        this.labelView = favoriteLabel;
    }

    public final AppTextView labelView;
    /**
     * Non-final and public; a null model makes FavoriteBinding show the non-favorite string.
     */
    public RestaurantDetailModel model;
}
