/*
 * Abstract data-binding base for the address row: it keeps the action button, two icon views and
 * title view given to its constructor, plus the AddressItemModel variable. The static inflate
 * method builds a row from the item_address layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calteza.donersepeti.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.item.AddressItemModel;

import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

public abstract class ButtonImageBindingBase extends androidx.databinding.e_2 {
  public static final int ZERO;

  public final AppButton actionButton;

  public final AppImageView leftIconView;

  public final AppImageView rightIconView;

  public final AppTextView titleView;

  /**
   * Not final. setItemModel is abstract, so storing the model here and binding it is left to the
   * implementing class.
   */
  public AddressItemModel itemModel;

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

  /** Inflates item_address and binds it. */
  public static ButtonImageBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, R.layout.item_address, parent, attachToParent, null);
  }
}
