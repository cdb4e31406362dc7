/*
 * Data binding for a payment card row. It shows the card's name and number, a type icon, and a
 * radio image that is on or off for the selection, and it forwards clicks to the SelectableItem
 * callbacks. The constructor maps seven view slots, sets dirty bit 2 and requests a rebind, and
 * setPaymentCardState stores the item and adds bit 1. executeBindings takes and clears the bits
 * under the lock, rebuilds texts and images when bit 1 or 2 is set, and attaches listeners only
 * for bit 2.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calteza.donersepeti.R;
import com.calteza.model.payment.PaymentCardType;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

import app.coroutines.TextBindingAdapter;
import callback.Bindable;
import kotlin.Unit;
import functions.ActionFunction;
import app.order.item.SelectableItem;
import app.result.PaymentCard;

public final class PaymentCardBinding extends AbstractPaymentCardBinding implements Bindable {
    /**
     * Maps icon_card_view to slot 6, the only slot that is not passed to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final com.google.android.material.datepicker.t_2 selectClickListener;

    public final com.google.android.material.datepicker.t_2 cardClickListener;

    static {
        viewIds.put(R.id.icon_card_view, 6);
    }

    public PaymentCardBinding(@NonNull final View root) {
        this(root, androidx.databinding.e_2.U0(root, 7, viewIds));
    }

    /**
     * Slots are 0 for the card, 1 for the radio icon, 2 for the type icon, 3 for the title, 4 for
     * the subtitle and 5 for the select button.
     */
    private PaymentCardBinding(final View root, final Object[] bindings) {
        super(root,
                (AppTextView) bindings[3],
                (AppTextView) bindings[4],
                (AppCardView) bindings[0],
                (AppButton) bindings[5],
                (AppCompatImageView) bindings[2],
                (AppImageView) bindings[1]);
        CardView iconCardView = (CardView) bindings[6];
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.cardView.setTag(null);
        this.selectButton.setTag(null);
        this.iconView.setTag(null);
        this.radioIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener built with 2 pairs with the onDelete branch of onClick, and the one built
        // with 1 pairs with the onClick branch.
        this.selectClickListener = new com.google.android.material.datepicker.t_2(this, 2, 1);
        this.cardClickListener = new com.google.android.material.datepicker.t_2(this, 1, 1);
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

        SelectableItem paymentCard = state;

        String number = null;
        @Nullable PaymentCardType paymentType = null;
        String cardName = null;
        Drawable selectDrawable = null;
        Drawable iconDrawable = null;
        // Example: with bits 3 (the constructor plus one state set) both the view update and the
        // listener block run; with bit 1 alone, the listeners attached earlier stay in place.
        long j = dirtyFlags & 3L;
        boolean selected;

        if (j != 0L) {
            PaymentCard data;

            // A null item counts as unselected with no card data, so the texts and the type icon
            // end up null and the radio shows btn_radio_off.
            if (paymentCard != null) {
                data = paymentCard.data;

                selected = paymentCard.selected;
            }
            else {
                selected = false;
                data = null;
            }

            if (j != 0L) {
                dirtyFlags |= selected ? 8 : 4;
            }

            if (data != null) {
                number = data.number;
                paymentType = data.type;
                cardName = data.name;

            }

            Object drawable;
            if (selected)
                drawable = TextBindingAdapter.getDrawable(radioIcon.getContext(), R.drawable.btn_radio_on);
            else
                drawable = TextBindingAdapter.getDrawable(radioIcon.getContext(), R.drawable.btn_radio_off);

            selectDrawable = (Drawable) drawable;

            // A null type or a zero icon resource gives a null drawable, which clears iconView
            // rather than keeping the previous icon.
            int iconRes = paymentType != null ? paymentType.getIcon() : 0;
            iconDrawable = iconRes != 0 ? h.getContext().getDrawable(iconRes) : null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setText(titleView, cardName);
            TextBindingAdapter.setText(subtitleView, number);
            iconView.setImageDrawable(iconDrawable);
            radioIcon.setImageDrawable(selectDrawable);
        }

        if ((2L & dirtyFlags) != 0L) {
            cardView.setOnClickListener(cardClickListener);
            selectButton.setOnClickListener(selectClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean value = dirtyFlags == 0;
            return !(value);
        }
    }

    /**
     * Only index 1 is consumed, and it is cast to SelectableItem, so a value of another type
     * throws ClassCastException here.
     */
    @Override
    public final boolean setVariable(final int index, final Object variable) {
        boolean consumed = true;
        if (1 == index) {
            setPaymentCardState((SelectableItem) variable);
        }
        else {
            consumed = false;
        }

        return consumed;
    }

    @Override
    public final void setPaymentCardState(@Nullable final SelectableItem paymentCard) {
        this.state = paymentCard;

        synchronized (this) {
            dirtyFlags = dirtyFlags | 1;
        }
        X();
        requestRebind();
    }

    /**
     * Index 1 (the card) passes data to onClick and index 2 (the select button) passes it to
     * onDelete. Other indices, a null state or a null callback do nothing.
     */
    @Override
    public final void onClick(final int index) {
        if (index != 1) {
            if (index == 2) {
                SelectableItem state = this.state;
                if (state != null) {
                    fe.l_2 action = state.onDelete;
                    if (action != null) {
                        Unit result = (Unit) action.invoke(state.data);
                    }
                }
            }
        }
        else {
            SelectableItem state = this.state;
            if (state != null) {
                fe.l_2 action = state.onClick;
                if (action != null) {
                    Unit result = (Unit) action.invoke(state.data);
                }
            }
        }
    }
}
