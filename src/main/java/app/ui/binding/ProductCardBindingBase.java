/*
 * Abstract base for the product grid header card. It holds the card, icon and title views and the
 * TitledItem variable, and exposes getItemModel to read that variable back. The static inflate
 * method builds the card from item_product_header_grid.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calteza.donersepeti.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.order.item.TitledItem;

import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

public abstract class ProductCardBindingBase extends androidx.databinding.e_2 {
  public static final int ZERO;

  public final AppCardView cardView;

  public final AppCompatImageView iconView;

  public final AppTextView titleView;

  /**
   * Written by the implementing class's setItemModel; getItemModel returns whatever was last
   * stored here, or null if nothing has been stored.
   */
  public TitledItem mItemModel;

  static {
    ZERO = 0;
  }

  public ProductCardBindingBase(View view, AppCardView cardView, AppCompatImageView iconView,
      AppTextView titleView) {
    super(0, view, null);
    this.cardView = cardView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setItemModel(TitledItem itemModel);

  /** Inflates item_product_header_grid and binds it. */
  public static ProductCardBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, R.layout.item_product_header_grid, parent, attachToParent, null);
  }

  public TitledItem getItemModel() {
    return mItemModel;
  }
}
