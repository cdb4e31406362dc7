/*
 * Data binding for a product row that shows the product picture, the title and the price to pay,
 * plus an underlined base price whose visibility depends on a discount. setItem stores the RowItem
 * and sets dirty bit 1, the constructor sets bit 2, and executeBindings takes and clears the bits
 * under the lock. Bit 1 or 2 refreshes the views, and bit 2 also underlines the base price view
 * and attaches the card's click listener. A click hands the item's product to its onClick
 * callback.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calteza.donersepeti.R;
import com.calteza.model.product.Product;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

import app.coroutines.TextBindingAdapter;
import callback.Bindable;
import kotlin.Unit;
import functions.ActionFunction;
import app.utils.AppUtils;
import app.order.item.RowItem;
import util.Intrinsics;

public final class ProductItemBinding2 extends OrderHeaderBinding implements Bindable {

    public long dirtyFlags = -1L;

    public final com.google.android.material.datepicker.t_2 clickListener;

    public ProductItemBinding2(@NonNull final View root) {
        this(root, androidx.databinding.e_2.U0(root, 5, null));
    }

    /**
     * Slots are 0 for the card and 1 for the icon; slot 2 is passed as priceView, slot 3 as
     * titleView and slot 4 as subtitleView.
     */
    private ProductItemBinding2(final View root, final Object[] bindings) {
        super(root, (AppTextView) bindings[3], (AppCardView) bindings[0], (AppCompatImageView) bindings[1], (AppTextView) bindings[4], (AppTextView) bindings[2]);
        this.titleView.setTag(null);
        this.card.setTag(null);
        this.icon.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new com.google.android.material.datepicker.t_2(this, 1, 1);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RowItem item = this.item;
        boolean discounted = false;
        String price;
        String discountedPrice;
        String pictureUrl;
        String title;

        long j = 3 & dirtyFlags;

        if (j != 0L) {
            @Nullable Product product;

            if (item != null) {
                Product itemProduct = item.item;

                // discounted is true when the two prices differ. item.item is read without a null
                // check, so a RowItem bound here needs a product.
                discounted = !Intrinsics.areEqual(itemProduct.discounted, itemProduct.basePrice);

                product = item.item;
                price = AppUtils.formatCurrency(product.basePrice);

                // Example: a base price of 50 and a discounted price of 40 make discounted true,
                // with titleView showing the formatted 50 and subtitleView the formatted 40. Equal
                // prices make discounted false, and subtitleView then shows the base price.
                if (!Intrinsics.areEqual((itemProduct = item.item).discounted, itemProduct.basePrice))
                    discountedPrice = AppUtils.formatCurrency(itemProduct.discounted);
                else
                    discountedPrice = AppUtils.formatCurrency(itemProduct.basePrice);
            }
            else {
                price = null;
                discountedPrice = null;
                product = null;
            }

            if (product != null) {
                pictureUrl = product.image;
                title = product.title;
            }
            else {
                pictureUrl = null;
                title = null;
            }
        }
        else {
            pictureUrl = null;
            title = null;
            price = null;
            discountedPrice = null;
        }

        if (j != 0L) {
            // titleView gets the base price and has its visibility set from discounted,
            // subtitleView gets the price to pay, and priceView gets the product title.
            TextBindingAdapter.setText(this.titleView, price);
            AppUtils.setVisibleIfTrue(this.titleView, discounted);
            AppUtils.loadImage(this.icon, pictureUrl, null);
            TextBindingAdapter.setText(this.subtitleView, discountedPrice);
            TextBindingAdapter.setText(this.priceView, title);
        }

        if ((2 & dirtyFlags) != 0L) {
            // Underlining runs once, on the first bind, because later state changes set only bit
            // 1.
            AppUtils.underlineText(this.titleView);
            this.card.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean value = dirtyFlags == 0;
            return !(value);
        }
    }

    @Override
    public final boolean setVariable(final int index, final Object variable) {
        boolean consumed = true;

        if (1 == index) {
            setItem((RowItem) variable);
        }
        else {
            consumed = false;
        }

        return consumed;
    }

    @Override
    public final void setItem(@Nullable final RowItem item) {
        this.item = item;

        synchronized (this) {
            dirtyFlags = dirtyFlags | 1;
        }

        X();
        requestRebind();
    }

    /**
     * Every click index takes the same path; with a null item or a null callback nothing happens.
     */
    @Override
    public final void onClick(final int index) {
        RowItem item = this.item;
        if (item != null) {
            fe.l_2 action = item.onClick;

            if (action != null) {
                Unit result = (Unit) action.invoke(item.item);
            }
        }
    }
}
