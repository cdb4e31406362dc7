/*
 * Binds a PaymentTypeItem and a selected flag to the payment row. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then updates only the views whose inputs changed. The item drives the icon, the title,
 * the radio button state and a click action shared by the row and its radio button. The selected
 * flag only toggles the image view's visibility.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.coroutines.TextBindingAdapter;
import app.order.item.PaymentTypeItem;
import app.utils.AppUtils;
import clicks.ClickAction;

import com.calteza.donersepeti.R;
import com.calteza.model.PaymentType;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

public final class PaymentItemBinding extends PaymentBindingBase {
  public long mDirtyFlags = -1L;

  /**
   * The inner ConstraintLayout at bindings index 1. The base class has no field for it, so it is
   * kept here to attach the click action and to find the radio button.
   */
  public final ConstraintLayout mboundView1;

  public PaymentItemBinding(View root) {
    this(root, U0(root, 5, null));
  }

  private PaymentItemBinding(View root, Object[] bindings) {
    super(root, (AppCardView) bindings[0], (AppCompatImageView) bindings[2], (AppImageView) bindings[4], (AppTextView) bindings[3]);
    final AppCardView cardView = (AppCardView) bindings[0];
    cardView.setTag(null);
    final AppCompatImageView iconView = (AppCompatImageView) bindings[2];
    iconView.setTag(null);
    mboundView1 = (ConstraintLayout) bindings[1];
    mboundView1.setTag(null);
    imageView.setTag(null);
    titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0x4 is the initial-bind bit. With 0x1 for the item and 0x2 for the selection, the
      // masks 0x5 and 0x6 in executeBindings both fire on the first pass.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the lock means a setter called while the views update
      // sets its bit again, and the next pass picks it up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentType paymentTypePaymentItem = null;
    java.lang.String contextBitmapURL = null;
    java.lang.String paymentTypePaymentItemTitle = null;
    PaymentTypeItem paymentItem = mPaymentItem;
    java.lang.Boolean selected = mSelected;

    if ((dirtyFlags & 0x5L) != 0) {
          // read paymentItem != null
          boolean paymentItemJavaLangObjectNull = (paymentItem) != (null);

          if(paymentItemJavaLangObjectNull) {
                // read paymentItem.paymentType
                paymentTypePaymentItem = paymentItem.paymentType;
          }

          // A null item, or an item with a null paymentType, leaves both title and icon URL null.
          // The title is then set to null and loadCardImage receives a null URL.
          if(paymentTypePaymentItem != null) {
                // read paymentItem.paymentType.title
                paymentTypePaymentItemTitle = paymentTypePaymentItem.title;
                // read paymentItem.paymentType.icon
                contextBitmapURL = paymentTypePaymentItem.icon;
          }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        AppUtils.loadCardImage(this.iconView, contextBitmapURL, null);
        // the row and its radio button share one click action
        ImageView radioButton = (ImageView) this.mboundView1.findViewById(R.id.radio_button);
        // A new ClickAction is built each time this block runs, so it carries the paymentItem that
        // is current at that pass.
        ClickAction clickAction = new ClickAction(1, paymentItem, radioButton);
        this.mboundView1.setOnClickListener(clickAction);
        radioButton.setOnClickListener(clickAction);
        AppUtils.setCheckableImage(paymentItem, radioButton);
            TextBindingAdapter.setText(this.titleView, paymentTypePaymentItemTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Runs when the selected bit 0x2 or the initial bit is set. For example, setSelected(true)
        // alone yields flags 0x2, which skips the item block and only toggles imageView.
        AppUtils.setVisibleIfTrue(this.imageView, selected);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setPaymentItem((PaymentTypeItem) variable);
    }
    else if (2 == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPaymentItem(PaymentTypeItem paymentItem) {
    mPaymentItem = paymentItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    X();
    requestRebind();
  }

  @Override
  public final void setSelected(Boolean selected) {
    mSelected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    X();
    requestRebind();
  }
}
