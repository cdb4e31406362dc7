/*
 * Abstract base that holds the amount, subtitle and title text views of a row plus its CartItem
 * model; subclasses implement setModel. inflate builds the binding for item_product_order_details
 * through inflateInternal and passes attachToParent through.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calteza.donersepeti.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calteza.ui.views.AppTextView;

import app.order.item.CartItem;

public abstract class TextRowBinding extends androidx.databinding.e_2 {
  public static final int NO_ID = 0;

  public final AppTextView amountText;

  public final AppTextView subtitleText;

  public final AppTextView titleText;

  public CartItem model;

  /**
   * The views are stored in the order given; AmountSummaryBinding passes slots 3, 2 and 1.
   */
  public TextRowBinding(View view, AppTextView amountText, AppTextView subtitleText,
      AppTextView titleText) {
    super(0, view, null);
    this.amountText = amountText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * AmountSummaryBinding's version stores the model, sets dirty bit 1 and asks for a rebind.
   */
  public abstract void setModel(CartItem model);

  /** Inflates item_product_order_details and binds it. */
  public static TextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, R.layout.item_product_order_details, parent, attachToParent, null);
  }
}
