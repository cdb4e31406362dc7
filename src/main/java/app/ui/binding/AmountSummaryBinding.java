/*
 * Binds a CartItem to a three-text row: the title, the quantity in amountText and the description
 * in the subtitle. setModel sets dirty bit 1 and the constructor sets bit 2 for the first pass.
 * executeBindings refreshes all three texts when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.coroutines.TextBindingAdapter;
import app.order.item.CartItem;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppTextView;

public final class AmountSummaryBinding extends TextRowBinding {
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Maps amount_view to slot 4 of the five-slot mapped array.
    viewIds.put(R.id.amount_view, 4);
  }

  public long dirtyFlags = -1;

  public AmountSummaryBinding(View view) {
    this(view, androidx.databinding.e_2.U0(view, 5, viewIds));
  }

  private AmountSummaryBinding(View view, Object[] objects) {
    // Slot 3 is amountText, slot 2 subtitleText, slot 1 titleText and slot 0 the ConstraintLayout
    // root.
    super(view, (AppTextView) objects[3], (AppTextView) objects[2], (AppTextView) objects[1]);
    this.amountText.setTag(null);
    this.subtitleText.setTag(null);
    ((ConstraintLayout) objects[0]).setTag(null);
    this.titleText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long object = 0;
    CartItem model = null;
    String title = null;
    String quantity = null;
    String description = null;
    synchronized(this) {
        object = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    model = this.model;
    // Mask 3 means a new model (bit 1) or the first pass (bit 2). With a null model all three
    // texts are set to null.
    boolean cond1 = (object&0x3L)!=0;
    if (cond1) {
        if (model != null) {
            title = model.title;
            quantity = model.quantity;
            description = model.description;
        }
    }
    if (cond1) {
        // amountText gets the model's quantity string.
        TextBindingAdapter.setText(this.amountText, quantity);
        TextBindingAdapter.setText(this.subtitleText, description);
        TextBindingAdapter.setText(this.titleText, title);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work as long as any bit remains set.
        if(dirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variableValue) {
    // Only id 1 sets the CartItem; every other id returns false.
    switch(variableId) {
        case 1 :
            setModel((CartItem) variableValue);
            return true;
    }
    return false;
  }

  @Override
  public final void setModel(CartItem model) {
    this.model = model;
    synchronized(this) {
        this.dirtyFlags |= 0x1L;
    }
    X();
    requestRebind();
  }
}
