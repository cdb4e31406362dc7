/*
 * Binds a CartLine to a cart row. It pulls the views out of the layout, then on each pass writes
 * the total, the computed price, the option text, the info message and the product title, and
 * resets the quantity spinner. State is the dirtyFlags bitmask, guarded by synchronized blocks:
 * setModel and W0 set bit 1 and the constructor sets bit 2. P0 takes and clears the mask,
 * refreshes the model views when bit 1 or 2 is set, and adds the card click listener and title
 * underline only on bit 2. onClick forwards to the model's own onClick with the line's item.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calteza.donersepeti.R;
import com.calteza.model.cart.CartProduct;
import com.calteza.model.cart.CartProductData;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.NumberSpinnerView;
import app.callbacks.DispatchLambda2;
import app.coroutines.TextBindingAdapter;
import app.order.item.CartLine;
import app.utils.AppUtils;
import callback.Bindable;
import formatting.PriceFormatter;

import java.math.BigDecimal;

public final class CartItemBinding extends AbstractCartItemBinding implements Bindable {

    /**
     * Puts two extra layout ids into slots 8 and 9 of the 10-entry array read in the constructor;
     * those two views are read there but not kept as fields.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit 1 means the model changed and bit 2 means the initial bind is pending; P0 reads and
     * clears the field under the instance lock.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.top_row_layout, 8);
        VIEW_ID_MAP.put(R.id.quantity_card_view, 9);
    }

    /**
     * Created once in the constructor and attached to cardView only on the pass that sees bit 2.
     */
    public final com.google.android.material.datepicker.t_2 clickListener;

    public CartItemBinding(
            View view
    ) {
        this(view, androidx.databinding.e_2.U0(view, 10, VIEW_ID_MAP));
    }

    // Maps the layout's views once and hands them to the base binding.
    private CartItemBinding(View view, Object[] bindings) {
        // Slot mapping: 4 title, 0 card, 3 price, 6 content layout, 7 subtitle, 5 quantity, 2
        // spinner, 1 total. If a slot holds a different view type, the cast throws
        // ClassCastException.
        super(
                view,
                (AppTextView) bindings[4],
                (AppCardView) bindings[0],
                (AppTextView) bindings[3],
                (LinearLayout) bindings[6],
                (AppTextView) bindings[7],
                (AppTextView) bindings[5],
                (NumberSpinnerView) bindings[2],
                (AppTextView) bindings[1]
        );

        this.dirtyFlags = -1L;
        AppCardView quantityCardView = (AppCardView) bindings[9];
        ConstraintLayout topRowLayout = (ConstraintLayout) bindings[8];
        this.titleView.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.quantityView.setTag((Object) null);
        this.quantitySpinner.setTag((Object) null);
        this.totalView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new com.google.android.material.datepicker.t_2(this, 1, 1);
        synchronized (this) {
            // Leaving only bit 2 set makes the first P0 pass refresh the model views (mask 3) and
            // also run the one-time underline and listener step.
            this.dirtyFlags = 2L;
        }

        this.V0();
    }

    @Override
    public final void P0() {
        long flags;
        // Snapshotting and zeroing under the lock means a setModel that arrives during a pass sets
        // its bit for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CartLine model = this.model;
        boolean discounted = false;
        // Mask 3 refreshes the model views both on a model change and on the first pass. When the
        // model is null there, every text stays null and hasInfo is false.
        long modelFlags = 3L & flags;
        String totalText;
        String price;
        String infoMessage;
        String options;
        boolean hasInfo;
        String dataTitle;
        if (modelFlags != 0L) {
            CartProduct item;
            if (model != null) {
                totalText = model.totalPrice();
                CartProduct product = model.item;
                // When wb.v_2.f on basePrice and addonsPrice returns false, the displayed price is
                // (discountedPrice + discountedAddonsPrice) × quantity. For example, (10 + 2) × 3
                // = 36, formatted as currency. Otherwise totalPrice() is reused.
                if (!wb.v_2.f(product.basePrice, product.addonsPrice)) {
                    CartProduct current = model.item;
                    BigDecimal sum = current.discountedPrice.add(current.discountedAddonsPrice);
                    wb.v_2.p(sum, "add(...)");
                    BigDecimal total = sum.multiply(new BigDecimal(current.quantity));
                    wb.v_2.p(total, "multiply(...)");
                    price = AppUtils.formatCurrency(total);
                } else {
                    price = model.totalPrice();
                }

                CartProduct compared = model.item;
                // The same test sets discounted, which decides whether titleView, carrying
                // totalPrice, is visible.
                discounted = !wb.v_2.f(compared.basePrice, compared.addonsPrice);
                item = model.item;
            } else {
                totalText = null;
                price = null;
                item = null;
            }

            CartProductData data;
            if (item != null) {
                infoMessage = item.infoMessage;
                data = item.data;
                options = PriceFormatter.format(item.options);
            } else {
                options = null;
                infoMessage = null;
                data = null;
            }

            // TextUtils.isEmpty treats null and "" alike, so a missing item or a blank message
            // both hide contentLayout.
            boolean empty = TextUtils.isEmpty(infoMessage);
            dataTitle = null;
            if (data != null) {
                dataTitle = data.title;
            }

            hasInfo = !empty;
        } else {
            totalText = null;
            dataTitle = null;
            price = null;
            options = null;
            infoMessage = null;
            hasInfo = false;
        }

        if (modelFlags != 0L) {
            // titleView gets the total, priceView the option text, subtitleView the info message,
            // quantityView the computed price and totalView the product data title.
            TextBindingAdapter.setText(this.titleView, totalText);
            AppUtils.setVisibleIfTrue(this.titleView, discounted);
            TextBindingAdapter.setText(this.priceView, options);
            AppUtils.setVisibleIfTrue(this.contentLayout, hasInfo);
            TextBindingAdapter.setText(this.subtitleView, infoMessage);
            TextBindingAdapter.setText(this.quantityView, price);
            NumberSpinnerView spinner = this.quantitySpinner;
            wb.v_2.q(spinner, "<this>");
            wb.v_2.q(model, "model");
            int quantity = model.item.quantity;
            DispatchLambda2 listener = new DispatchLambda2(model, 6);
            // Every model pass resets the spinner to the range 1..20, sets its value to the item's
            // quantity and installs a new DispatchLambda2 built from the model.
            spinner.minValue = 1;
            spinner.maxValue = 20;
            spinner.setValue(quantity);
            spinner.listener = listener;
            TextBindingAdapter.setText(this.totalView, dataTitle);
        }

        // Runs only on the pass that sees bit 2, so the underline and the card listener are
        // applied once per binding.
        if ((flags & 2L) != 0L) {
            AppUtils.underlineText(this.titleView);
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    /**
     * Returns true while any dirty bit is pending, reading under the same lock the writers use.
     */
    @Override
    public final boolean R0() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    /**
     * Only variable id 1 is accepted, cast to CartLine; any other id returns false and changes
     * nothing.
     */
    @Override
    public final boolean W0(int variableId, Object value) {
        boolean handled = true;
        if (1 == variableId) {
            this.setModel((CartLine) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setModel(CartLine model) {
        this.model = model;
        synchronized (this) {
            // OR-ing keeps a still-pending bit 2 from construction, so the first pass still runs
            // the one-time step.
            this.dirtyFlags |= 1L;
        }

        this.X();
        this.V0();
    }

    /**
     * sourceId is ignored. Nothing happens if the model or its onClick is null; otherwise onClick
     * receives the model's item.
     */
    @Override
    public final void onClick(int sourceId) {
        td.k_2 result;
        CartLine model = this.model;
        if (model != null) {
            fe.l_2 onClick = model.onClick;
            if (onClick != null) {
                onClick.invoke(model.item);
            }
        }

    }
}
