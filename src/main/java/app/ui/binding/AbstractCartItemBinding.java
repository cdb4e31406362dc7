/*
 * Abstract binding for the cart item layout. It holds eight view references, passed in once by a
 * subclass constructor, and a mutable CartLine model. Changing the model is left to the concrete
 * setModel. The static inflate method builds a binding directly from the item_cart layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calteza.donersepeti.R;
import android.view.View;
import android.widget.LinearLayout;

import app.order.item.CartLine;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.NumberSpinnerView;

public abstract class AbstractCartItemBinding extends androidx.databinding.e_2 {

    public static final int NO_INDEX = 0;

    public CartLine model;
    public final AppTextView titleView;
    public final AppCardView cardView;
    public final AppTextView priceView;
    public final LinearLayout contentLayout;
    public final AppTextView subtitleView;
    public final AppTextView quantityView;
    public final NumberSpinnerView quantitySpinner;
    public final AppTextView totalView;

    /**
     * Every field is final and set only here. CartItemBinding calls setTag on each of these views
     * right after this constructor, so each argument is expected to be non-null.
     */
    public AbstractCartItemBinding(
            View view,
            AppTextView titleView,
            AppCardView cardView,
            AppTextView priceView,
            LinearLayout contentLayout,
            AppTextView subtitleView,
            AppTextView quantityView,
            NumberSpinnerView quantitySpinner,
            AppTextView totalView
    ) {
        super(0, view, null);
        this.titleView = titleView;
        this.cardView = cardView;
        this.priceView = priceView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.quantityView = quantityView;
        this.quantitySpinner = quantitySpinner;
        this.totalView = totalView;
    }

    /**
     * Implementations store the model and raise a dirty bit so that the next bind pass refreshes
     * the model-dependent views.
     */
    public abstract void setModel(CartLine model);

    /** Inflates item_cart and binds it. */
    public static AbstractCartItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_cart, parent, attachToParent, null);
    }
}
