/*
 * Binds a TitledItem to a product card that shows an image and a title, and passes card clicks to
 * the item's onClick along with the item's index. setItemModel stores the item, sets dirty bit 0x1
 * and requests a rebind. executeBindings reloads the image and title whenever that bit or the
 * initial bit 0x2 is set, and attaches the card's click listener only on the initial pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.coroutines.TextBindingAdapter;
import app.order.item.TitledItem;
import app.utils.AppUtils;
import callback.ClickListener;
import functions.ActionFunction;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

public final class ProductCardBinding extends ProductCardBindingBase implements ClickListener {
  /**
   * Maps image_card_view to index 3 of the four-entry bindings array that the private constructor
   * reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final com.google.android.material.datepicker.t_2 mCallback1;

  static {
    sViewsWithIds.put(R.id.image_card_view, 3);
  }

  public ProductCardBinding(View root) {
    this(root, U0(root, 4, sViewsWithIds));
  }

  private ProductCardBinding(View root, Object[] bindings) {
    super(root, (AppCardView) bindings[0], (AppCompatImageView) bindings[1], (AppTextView) bindings[2]);
    final AppCardView imageCardView = (AppCardView) bindings[3];
    cardView.setTag(null);
    iconView.setTag(null);
    titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Built once per binding and attached to the card during the first executeBindings pass.
    mCallback1 = new com.google.android.material.datepicker.t_2(this, 1, 1);
    synchronized(this) {
      // Bit 0x2 is the initial-bind bit and the item bit is 0x1. Mask 0x3 therefore covers any
      // item change, while 0x2 alone runs only once.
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
    java.lang.String titledItemImage = null;
    java.lang.String titledItemTitle = null;
    TitledItem itemModel = mItemModel;

    if((dirtyFlags & 0x3L) != 0) {
        if(itemModel != null) {
            // read itemModel.image
            titledItemImage = itemModel.image;
            // read itemModel.title
            titledItemTitle = itemModel.title;
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Only set on the initial pass; later item changes keep the same listener. onListenerClick
        // reads mItemModel when it runs, so it sees the current item.
        this.cardView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        AppUtils.loadCardImage(this.iconView, titledItemImage, null);
        TextBindingAdapter.setText(this.titleView, titledItemTitle);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setItemModel((TitledItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItemModel(TitledItem itemModel) {
    mItemModel = itemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    X();
    requestRebind();
  }

  // the card is the only clickable view, so the source id is not checked
  @Override
  public final void onListenerClick(int sourceId) {
    TitledItem itemModel = mItemModel;
    boolean itemModelJavaLangObjectNull = false;
    fe.l_2 onClick = null;
    boolean itemModelOnClickJavaLangObjectNull = false;

    itemModelJavaLangObjectNull = (itemModel) != (null);
    // If the item or its onClick is null, the click does nothing. Otherwise onClick receives
    // itemModel.index, not the item itself.
    if (itemModelJavaLangObjectNull) {
      onClick = itemModel.onClick;

      itemModelOnClickJavaLangObjectNull = (onClick) != (null);
      if (itemModelOnClickJavaLangObjectNull) {
          onClick.invoke((itemModel.index));
      }
    }
  }
}
