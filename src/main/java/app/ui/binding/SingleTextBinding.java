/*
 * Abstract base that holds one text view and a TextModel; subclasses implement setModel. inflate
 * creates a binding for the item_address_lookup_result layout through inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calteza.donersepeti.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calteza.ui.views.AppTextView;

import app.order.item.TextModel;

public abstract class SingleTextBinding extends androidx.databinding.e_2 {
  public static final int NO_ID = 0;

  public final AppTextView textView;

  public TextModel model;

  public SingleTextBinding(View view, AppTextView textView) {
    super(0, view, null);
    this.textView = textView;
  }

  /**
   * PinItemBinding's version stores the model, sets dirty bit 1 and asks for a rebind.
   */
  public abstract void setModel(TextModel model);

  /** Inflates item_address_lookup_result and binds it. */
  public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, R.layout.item_address_lookup_result, parent, attachToParent, null);
  }
}
