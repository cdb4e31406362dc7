/*
 * Binds the message row layout, which has a title and a body text view inside a container and a
 * card. Construction resolves the views, marks the initial bind as pending and requests a rebind.
 * executeBindings then clears both texts. setVariable accepts only id 1 and schedules the same
 * clearing pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.coroutines.TextBindingAdapter;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

import helpers.ViewModelHelper;

public final class MessageItemBinding extends AbstractMessageBinding {
  /**
   * Maps message_layout to index 3 of the four-entry bindings array that the private constructor
   * reads.
   */
  public static final SparseIntArray viewIdMap;

  public long mDirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.message_layout, 3);
  }

  public MessageItemBinding(View root) {
    this(root, U0(root, 4, MessageItemBinding.viewIdMap));
  }

  private MessageItemBinding(View root, Object[] bindings) {
    super(root, (AppTextView) bindings[1], (AppTextView) bindings[2]);
    final AppCardView cardView = (AppCardView) bindings[3];
    final ConstraintLayout messageContainer = (ConstraintLayout) bindings[0];
    messageContainer.setTag(null);
    titleView.setTag(null);
    bodyView.setTag(null);
    // Registers this binding on the root view under R.id.dataBinding, so it can be fetched from
    // the root later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0x2 marks the initial bind. executeBindings tests mask 0x3, so either this bit or the
      // variable bit 0x1 triggers the text reset.
      mDirtyFlags = 2;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
          TextBindingAdapter.setText(this.titleView, null);
          TextBindingAdapter.setText(this.bodyView, null);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // the variable is not stored, only checked
      ViewModelHelper.check(variable);
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      X();
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
