package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.item.AddressItemModel;

import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

/**
 * Base for an address row with a button, two icons and a title. The model reaches the views only
 * through setItemModel.
 */
public abstract class ButtonImageBindingBase extends ViewDataBinding {
  public static final int ZERO;

  public final AppButton actionButton;

  public final AppImageView leftIconView;

  public final AppImageView rightIconView;

  public final AppTextView titleView;

  public AddressItemModel mItemModel;

  static {
    ZERO = 0;
  }

  public ButtonImageBindingBase(View view, AppButton actionButton, AppImageView leftIconView,
      AppImageView rightIconView, AppTextView titleView) {
    super(0, view, null);
    this.actionButton = actionButton;
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.titleView = titleView;
  }

  public abstract void setItemModel(AddressItemModel itemModel);
}
