/*
 * Abstract base for the payment type row. It holds the card, icon, image and title views and two
 * bound variables, a PaymentTypeItem and a selected flag, whose setters the implementing class
 * supplies.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.order.item.PaymentTypeItem;

import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

public abstract class PaymentBindingBase extends androidx.databinding.e_2 {
  public static final int ZERO;
  public static final int NO_FLAGS = 0;

  public final AppCardView cardView;

  public final AppCompatImageView iconView;

  public final AppImageView imageView;

  public final AppTextView titleView;

  public PaymentTypeItem mPaymentItem;

  /**
   * A boxed Boolean, so besides true or false it can also be null.
   */
  public Boolean mSelected;

  static {
    ZERO = 0;
  }

  public PaymentBindingBase(View view, AppCardView cardView, AppCompatImageView iconView,
      AppImageView imageView, AppTextView titleView) {
    super(0, view, null);
    this.cardView = cardView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setPaymentItem(PaymentTypeItem paymentItem);

  public abstract void setSelected(Boolean selected);
}
