/*
 * Abstract binding for a header row that holds a RowItem variable and five final view references
 * filled in by its constructor. It offers an inflate helper that builds the row from the
 * item_spotlight layout, and subclasses implement setItem to store the item and refresh the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calteza.donersepeti.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

import app.order.item.RowItem;

public abstract class OrderHeaderBinding extends androidx.databinding.e_2 {
    public static final int DEFAULT_VALUE;
    // variables
    public RowItem item;
    // views
    public final AppTextView titleView;
    public final AppCardView card;
    public final AppCompatImageView icon;
    public final AppTextView subtitleView;
    public final AppTextView priceView;

    static {
        DEFAULT_VALUE = 0;
    }

    public OrderHeaderBinding(View view, AppTextView titleView, AppCardView card, AppCompatImageView icon, AppTextView subtitleView, AppTextView priceView) {
        super(0, view, null);
        this.titleView = titleView;
        this.card = card;
        this.icon = icon;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    public abstract void setItem(RowItem item);

    /** Inflates item_spotlight and binds it. */
    public static OrderHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_spotlight, parent, attachToParent, null);
    }
}
