/*
 * Binds a ProductCartItem to a product card. Prices are formatted as currency, the image is loaded
 * into the image view, and the quantity is shown as a number, or as "+" when it is zero or less.
 * setModel and W0 set dirty bit 1 and the constructor sets bit 2. P0 snapshots and clears the
 * bits, refreshes the model views for either bit, and underlines titleView only for bit 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.calteza.donersepeti.R;
import com.calteza.model.product.Product;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppProgressBar;
import com.calteza.ui.views.AppTextView;
import app.order.item.ProductCartItem;
import app.coroutines.TextBindingAdapter;
import app.utils.AppUtils;

public final class ProductItemBinding4 extends AbstractProductItemBinding {

    /**
     * Puts two extra ids into slots 6 and 7 of the 8 collected views. Slot 7 becomes progressBar;
     * slot 6 is read but not kept.
     */
    public static final SparseIntArray VIEW_ID_MAP;


    static {
        VIEW_ID_MAP  = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.quantity_card_view,6);
        VIEW_ID_MAP.put(R.id.progress_bar,7);

    }

    /**
     * Bit 1 means the model changed and bit 2 means the first pass. Bits 4 and 8 appear only in
     * P0's local copy.
     */
    public long dirtyFlags;

    public ProductItemBinding4(
            View view
    ) {
        this(view, androidx.databinding.e_2.U0(view, 8, VIEW_ID_MAP));
    }

    // Maps the layout's views once and hands them to the base binding.
    private ProductItemBinding4(View view, Object[] bindings) {
        // Slot mapping: 3 title, 0 card, 1 image, 4 description, 7 progress bar, 5 price, 2 badge.
        super(view, (AppTextView) bindings[3],
                (AppCardView) bindings[0],
                (AppCompatImageView) bindings[1],
                (AppTextView) bindings[4],
                (AppProgressBar) bindings[7],
                (AppTextView) bindings[5],
                (AppTextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        AppCardView quantityCardView = (AppCardView) bindings[6];

        this.titleView.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.badgeView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Leaving only bit 2 makes the first pass bind the model views and apply the underline.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.V0();
    }

    @Override
    public final void P0() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProductCartItem model = this.model;
        // Mask 3 covers both a model change and the first pass; a null model at that point yields
        // null texts and quantity 0.
        long modelFlags = flags & 3L;
        String basePriceText;
        boolean hasQuantity;
        String image;
        String title;
        boolean discounted;
        String discountedText;
        int quantity;
        if (modelFlags != 0L) {
            Product item;
            if (model != null) {
                // basePriceText and discountedText come from the product's two prices. discounted,
                // the negation of wb.v_2.f on them, controls whether titleView, which shows the
                // base price, is visible.
                basePriceText = AppUtils.formatCurrency(model.item.basePrice);
                quantity = model.quantity;
                discountedText = AppUtils.formatCurrency(model.item.discounted);
                Product product = model.item;
                discounted = !wb.v_2.f(product.discounted, product.basePrice);
                item = model.item;
            } else {
                item = null;
                discounted = false;
                basePriceText = null;
                discountedText = null;
                quantity = 0;
            }

            // Only quantity above zero counts; a null model gives 0 and so no quantity.
            if (quantity > 0) {
                hasQuantity = true;
            } else {
                hasQuantity = false;
            }

            if (modelFlags != 0L) {
                // Bit 8 in the local flags marks that a numeric quantity will be shown.
                if (hasQuantity) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }

            if (item != null) {
                image = item.image;
                title = item.title;
            } else {
                title = null;
                image = null;
            }
        } else {
            title = null;
            discountedText = null;
            image = null;
            discounted = false;
            basePriceText = null;
            quantity = 0;
            hasQuantity = false;
        }

        // Trace: quantity 3 sets bit 8 and gives "3". Quantity 0 leaves bit 8 clear, so the text
        // starts null and the next step turns it into "+".
        String quantityText = (flags & 8L) != 0L ? Integer.toString(quantity) : null;
        long bindFlags = 3L & flags;
        if (bindFlags != 0L) {
            if (!hasQuantity) {
                quantityText = String.valueOf('+');
            }
        } else {
            quantityText = null;
        }

        // titleView shows the base price, imageView the product image, descriptionView the
        // discounted price, priceView the quantity or "+", and badgeView the product title.
        if (bindFlags != 0L) {
            TextBindingAdapter.setText(this.titleView, basePriceText);
            AppUtils.setVisibleIfTrue(this.titleView, discounted);
            AppUtils.loadCardImage(this.imageView, image, null);
            TextBindingAdapter.setText(this.descriptionView, discountedText);
            TextBindingAdapter.setText(this.priceView, quantityText);
            TextBindingAdapter.setText(this.badgeView, title);
        }

        // Runs only on the pass that sees bit 2, so the underline is applied once.
        if ((flags & 2L) != 0L) {
            AppUtils.underlineText(this.titleView);
        }
    }

    @Override
    public final boolean R0() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    /**
     * Variable id 1 is routed to setModel; other ids return false.
     */
    @Override
    public final boolean W0(int variableId, Object value) {
        boolean handled = true;
        if (1 == variableId) {
            this.setModel((ProductCartItem) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setModel(ProductCartItem model) {
        this.model = model;
        // OR-ing keeps a pending bit 2, so the first pass still underlines the title.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.X();
        this.V0();
    }
}
