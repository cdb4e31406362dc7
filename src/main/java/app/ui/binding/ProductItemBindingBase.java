/*
 * Abstract base for the product row. It holds eight view references and the RowItem variable, and
 * declares no setter or inflate method, so the implementing binding writes mProductItem itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.order.item.RowItem;

import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

public abstract class ProductItemBindingBase extends androidx.databinding.e_2 {
  public final AppButton actionButton;

  public final AppTextView badgeView;

  public final AppCardView cardView;

  public final AppCompatImageView imageView;

  public final AppCardView imageCardView;

  public final AppTextView oldPriceView;

  public final AppTextView priceView;

  public final AppTextView titleView;

  public RowItem mProductItem;

  /**
   * The parameters follow a different order from the field declarations: for example, titleView is
   * second and badgeView last. Callers must match this signature.
   */
  public ProductItemBindingBase(View view, AppButton actionButton, AppTextView titleView,
      AppCardView cardView, AppTextView priceView, AppCardView imageCardView,
      AppTextView oldPriceView, AppCompatImageView imageView, AppTextView badgeView) {
    super(0, view, null);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.cardView = cardView;
    this.priceView = priceView;
    this.imageCardView = imageCardView;
    this.oldPriceView = oldPriceView;
    this.imageView = imageView;
    this.badgeView = badgeView;
  }
}
