package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calteza.donersepeti.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.item.ProductItem;

import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

/**
 * Base for a product card with name, price, detail and extra text views inside a card. item holds
 * the bound ProductItem and is assigned through setItem.
 */
public abstract class DetailCardBinding extends androidx.databinding.e_2
{
    public static final int NONE = 0;
    public final AppTextView nameView;
    public final AppCardView cardView;
    public final AppTextView priceView;
    public final AppTextView detailView;
    public final AppTextView extraView;
    public ProductItem       item;
    
    /**
     * Parameter order is name, card, price, detail, extra, which differs from the field order.
     */
    public DetailCardBinding(final View root, final AppTextView nameView, final AppCardView cardView, final AppTextView priceView, final AppTextView detailView, final AppTextView extraView) {
        super(NONE, root, null);
        this.nameView = nameView;
        this.cardView = cardView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.extraView = extraView;
    }
    
    public abstract void setItem(final ProductItem item);

    /** Inflates item_search_product and binds it. */
    public static DetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_search_product, parent, attachToParent, null);
    }
}
