/*
 * Binds a product row: a ProductItem supplies the title, description and prices shown in four text
 * views, and a card click reports the restaurant id and product id to the item's callback. setItem
 * sets dirty bit 0x1 and the constructor sets 0x2. P0 reads and clears these bits under the
 * object's lock and writes the texts when either bit is set. It wires the click listener and the
 * underline only on the 0x2 pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.calteza.donersepeti.R;
import com.calteza.model.product.Product;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

import java.math.BigDecimal;
import java.util.Objects;

import app.coroutines.TextBindingAdapter;
import callback.ClickCallback;
import functions.ActionFunction2;
import app.order.item.ProductItem;
import app.utils.AppUtils;

/**
 * Product item row; the item variable is a {@link ProductItem}.
 */
public final class ProductItemBinding extends DetailCardBinding implements ClickCallback {
    private static final int LAYOUT_ITEM = 1;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only linearLayout3 is registered, at slot 5 of the six-slot array; slots 0 to 4 hold the
        // card and the four text views cast in the constructor.
        sViewsWithIds.put(R.id.linearLayout3, 5);
    }
    /**
     * Starts at -1, but the constructor overwrites it with 0x2 before the first P0.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final com.google.android.material.datepicker.t_2 clickListener;

    public ProductItemBinding(View view) {
        this(view, U0(view, 6, sViewsWithIds));
    }

    private ProductItemBinding(View view, Object[] bindings) {
        super(view, (AppTextView) bindings[3], (AppCardView) bindings[0], (AppTextView) bindings[4], (AppTextView) bindings[2], (AppTextView) bindings[1]);
        this.nameView.setTag(null);
        this.cardView.setTag(null);
        this.priceView.setTag(null);
        this.detailView.setTag(null);
        this.extraView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new com.google.android.material.datepicker.t_2(this, LAYOUT_ITEM, 1);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        V0();
    }

    @Override
    public final void P0() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ProductItem productItem = this.item;
        final long dirtyFlagsAndItem = dirtyFlags & 0x3L;
        boolean hasDiscount;
        String productItemItemTitle;
        String productItemItemDesc;
        String productItemItemBasePrice;
        String productItemItemPrice;
        // Values are derived only when a bit is set and an item exists; productItem.item must then
        // be non-null because it is dereferenced without a check.
        if ((dirtyFlagsAndItem) != 0 && productItem != null) {
            BigDecimal discounted = productItem.item.discounted;
            // compareTo ignores scale, so a discounted value of 0.00 counts as no discount while
            // 12.50 counts as one.
            BigDecimal zero = BigDecimal.ZERO;
            // A discount is any non-null discounted value that is numerically different from zero.
            hasDiscount = discounted != null && discounted.compareTo(zero) != 0;
            Product product = productItem.item;
            productItemItemTitle = product.title;
            productItemItemDesc = product.desc;
            productItemItemBasePrice = AppUtils.formatCurrency(product.basePrice);
            // A discounted product shows the discounted price as its current price
            productItemItemPrice = hasDiscount
                    ? AppUtils.formatCurrency(productItem.item.discounted)
                    : AppUtils.formatCurrency(productItem.item.basePrice);
        } else {
            productItemItemTitle = null;
            hasDiscount = false;
            productItemItemPrice = null;
            productItemItemBasePrice = null;
            productItemItemDesc = null;
        }
        if ((dirtyFlagsAndItem) != 0) {
            // Worked case: base price 20 with discounted 15 puts the formatted 20 in nameView and
            // shows it, and the formatted 15 in priceView; without a discount nameView is hidden
            // and priceView shows the base price.
            TextBindingAdapter.setText(this.nameView, productItemItemBasePrice);
            AppUtils.setVisibleIfTrue(this.nameView, hasDiscount);
            TextBindingAdapter.setText(this.priceView, productItemItemPrice);
            TextBindingAdapter.setText(this.detailView, productItemItemDesc);
            TextBindingAdapter.setText(this.extraView, productItemItemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Underlining and the listener depend on no data, so they run once, on the pass that
            // follows the constructor's 0x2 bit.
            AppUtils.underlineText(this.nameView);
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean R0() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean W0(int variableId, Object variable) {
        boolean variableSet = true;
        if (LAYOUT_ITEM == variableId) {
            setItem((ProductItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(ProductItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        X();
        V0();
    }

    @Override
    public final void handleClick(int targetView) {
        // With one listener, targetView is ignored; a null item or callback makes the click a
        // no-op.
        ProductItem productItem = item;
        if (productItem != null) {
            fe.p_2 onClick = productItem.onClick;
            if (onClick != null) {
                String productId = productItem.item.id;
                onClick.invoke(productItem.restaurantId, productId);
            }
        }
    }
}
