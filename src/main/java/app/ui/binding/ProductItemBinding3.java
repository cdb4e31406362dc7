/*
 * Binds a RowItem to a product row: the product's title, description, prices and image go into
 * text and image views. The add button appears only for products without options, and the base
 * price view appears only when the discounted price differs from the base price. setVariable id 1
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings clears the flags
 * under the lock and recomputes every item-derived value when bit 0x1 or the initial bit 0x2 is
 * set. onListenerClick passes the item's Product to onClick for source id 1, or to
 * onAddToCartClick for id 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.coroutines.TextBindingAdapter;
import app.order.item.RowItem;
import app.utils.AppUtils;
import callback.ClickListener;
import functions.ActionFunction;

import com.calteza.donersepeti.R;
import com.calteza.model.product.Product;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

import util.Intrinsics;

public final class ProductItemBinding3 extends ProductItemBindingBase implements ClickListener {
  /**
   * Maps content_layout to index 7 and image_card_view to index 8 of the nine-entry bindings array
   * that the private constructor reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  // card click, source id 1
  public final com.google.android.material.datepicker.t_2 mCallback1;

  // add button click, source id 2
  public final com.google.android.material.datepicker.t_2 mCallback2;

  static {
    sViewsWithIds.put(R.id.content_layout, 7);
    sViewsWithIds.put(R.id.image_card_view, 8);
  }

  public ProductItemBinding3(View root) {
    this(root, U0(root, 9, sViewsWithIds));
  }

  private ProductItemBinding3(View root, Object[] bindings) {
    // Index to base field: 0 cardView, 1 badgeView, 2 priceView, 3 actionButton, 4 titleView, 5
    // oldPriceView, 6 imageView, 8 imageCardView. Index 7 is content_layout, which gets no field.
    super(root, (AppButton) bindings[3], (AppTextView) bindings[4], (AppCardView) bindings[0], (AppTextView) bindings[2], (AppCardView) bindings[8], (AppTextView) bindings[5], (AppCompatImageView) bindings[6], (AppTextView) bindings[1]);
    final ConstraintLayout contentLayout = (ConstraintLayout) bindings[7];
    this.actionButton.setTag(null);
    this.titleView.setTag(null);
    this.cardView.setTag(null);
    this.priceView.setTag(null);
    this.oldPriceView.setTag(null);
    this.imageView.setTag(null);
    this.badgeView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mCallback1 = new com.google.android.material.datepicker.t_2(this, 1, 1);
    mCallback2 = new com.google.android.material.datepicker.t_2(this, 2, 1);
    synchronized(this) {
      // Bit 0x2 is the initial-bind bit, so the first pass attaches the click listeners and
      // underlines titleView; bit 0x1 marks a new product item.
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
    RowItem productItem = mProductItem;
    boolean productItemItemOptionsCountWrapperZeroNotNullTrueFalse = false;
    java.lang.Integer productItemItemOptionsCount = null;
    java.lang.String productItemItemBasePriceToString = null;
    java.lang.String productItemItemDiscounted;
    boolean productItemItemBasePriceDiscountedWrapperNotNullTrueFalse;
    java.lang.String productItemItemImage;
    java.lang.String productItemItemTitle;
    java.lang.String productItemItemDesc;

    if((dirtyFlags & 0x3L) != 0) {
        Product productItemItem;
        if(productItem != null) {
            // read AppUtils.formatCurrency(productItem.item.basePrice)
            productItemItemBasePriceToString = AppUtils.formatCurrency(productItem.item.basePrice);
            // the discounted price is shown only when it differs from the base price
            Product priceItem = productItem.item;
            // Example: with basePrice 20 and discounted 15, oldPriceView gets the formatted 15 and
            // the flag below makes titleView visible. If both are 20, the formatted base price is
            // used and titleView is hidden.
            productItemItemDiscounted = !Intrinsics.areEqual(priceItem.discounted, priceItem.basePrice) ? AppUtils.formatCurrency(priceItem.discounted) : AppUtils.formatCurrency(priceItem.basePrice);
            Product discountItem = productItem.item;
            productItemItemBasePriceDiscountedWrapperNotNullTrueFalse = !Intrinsics.areEqual(discountItem.discounted, discountItem.basePrice);
            // read productItem.item
            productItemItem = productItem.item;
        } else {
            productItemItem = null;
            productItemItemBasePriceToString = null;
            productItemItemDiscounted = null;
            productItemItemBasePriceDiscountedWrapperNotNullTrueFalse = false;
        }

        if(productItemItem != null) {
            // read productItem.item.desc
            productItemItemDesc = productItemItem.desc;
            // read productItem.item.optionsCount
            productItemItemOptionsCount = productItemItem.optionsCount;
            // read productItem.item.image
            productItemItemImage = productItemItem.image;
            // read productItem.item.title
            productItemItemTitle = productItemItem.title;
        } else {
            productItemItemDesc = null;
            productItemItemTitle = null;
            productItemItemImage = null;
        }

        // the add button is shown only for products without options
        if (productItemItemOptionsCount == null || productItemItemOptionsCount.intValue() == 0) {
            // A null product also leaves optionsCount null, so the add button becomes visible when
            // the item is cleared. For example, optionsCount 3 hides the button, while 0 or null
            // shows it.
            productItemItemOptionsCountWrapperZeroNotNullTrueFalse = true;
        }
    } else {
        // These defaults only satisfy Java's definite-assignment rule. The values are read only
        // inside the 0x3 block below, which cannot run on this path.
        productItemItemDesc = null;
        productItemItemDiscounted = null;
        productItemItemTitle = null;
        productItemItemImage = null;
        productItemItemBasePriceDiscountedWrapperNotNullTrueFalse = false;
    }
    // The listeners and the underline are applied only on the initial pass; later item changes
    // leave them in place.
    if ((dirtyFlags & 0x2L) != 0) {
        this.actionButton.setOnClickListener(mCallback2);
        this.cardView.setOnClickListener(mCallback1);
            AppUtils.underlineText(this.titleView);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        AppUtils.setVisibleIfTrue(this.actionButton, productItemItemOptionsCountWrapperZeroNotNullTrueFalse);
        AppUtils.setVisibleIfTrue(this.titleView, productItemItemBasePriceDiscountedWrapperNotNullTrueFalse);
        // Text mapping: badgeView gets the product title, oldPriceView the discounted-or-base
        // price, priceView the description, and titleView the formatted base price.
        TextBindingAdapter.setText(this.badgeView, productItemItemTitle);
        TextBindingAdapter.setText(this.oldPriceView, productItemItemDiscounted);
        TextBindingAdapter.setText(this.priceView, productItemItemDesc);
        TextBindingAdapter.setText(this.titleView, productItemItemBasePriceToString);
            // imageCardView is passed along with the image URL. The URL is null when the item or
            // its Product is null.
            AppUtils.loadCardImage(this.imageView, productItemItemImage, imageCardView);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // This variable has no setter, so the field assignment, the 0x1 bit and the rebind request
      // are done inline here.
      mProductItem = (RowItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      X();
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onListenerClick(int sourceId) {
    // Source ids other than 1 and 2 match no case and do nothing.
    switch (sourceId) {
      case 2: {
        RowItem productItem = mProductItem;
        boolean productItemJavaLangObjectNull = false;
        fe.l_2 onAddToCartClick = null;

        productItemJavaLangObjectNull = (productItem) != (null);
        if (productItemJavaLangObjectNull) {
          onAddToCartClick = productItem.onAddToCartClick;

          // If the item or the callback is null, the call is skipped. The callback receives the
          // Product (productItem.item), not the RowItem.
          if ((onAddToCartClick) != null) {
              onAddToCartClick.invoke((productItem.item));
          }
        }
        break;
      }
      case 1: {
        RowItem productItem = mProductItem;
        boolean productItemJavaLangObjectNull = false;
        fe.l_2 onClick = null;

        productItemJavaLangObjectNull = (productItem) != (null);
        if (productItemJavaLangObjectNull) {
          onClick = productItem.onClick;

          if ((onClick) != null) {
              onClick.invoke((productItem.item));
          }
        }
        break;
      }
    }
  }
}
