/*
 * Data binding for an order note row: it shows the note text from an OrderNoteState and forwards
 * clicks to the state's callbacks. setOrderNoteState stores the state and sets dirty bit 1, the
 * constructor sets bit 2, and executeBindings reads and clears those bits under the lock. Bit 1 or
 * 2 refreshes the title text. Bit 2, set only by the constructor, attaches the two click
 * listeners, which are built with 1 and 2 as their second argument, matching the indices onClick
 * handles.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calteza.donersepeti.R;
import com.calteza.model.order.OrderNote;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

import app.coroutines.TextBindingAdapter;
import callback.Bindable;
import kotlin.Unit;
import functions.ActionFunction;
import app.order.item.OrderNoteState;

public final class OrderNoteBinding extends AbstractOrderNoteBinding implements Bindable {

    /**
     * Pending dirty bits: 1 for a new state and 2 for the first bind; 0 means nothing to rebind.
     */
    public long lastDirtyFlags = -1L;

    public final com.google.android.material.datepicker.t_2 cardClickListener;

    public final com.google.android.material.datepicker.t_2 buttonClickListener;

    public OrderNoteBinding(@NonNull final View root) {
        this(root, androidx.databinding.e_2.U0(root, 3, null));
    }

    /**
     * Slots of the bindings array are 0 for the card, 1 for the title and 2 for the action button,
     * which is a different order from the superclass parameters.
     */
    private OrderNoteBinding(final View root, final Object[] bindings) {
        super(
                root,
                (AppCardView) bindings[0],
                (AppButton) bindings[2],
                (AppTextView) bindings[1]
        );
        cardView.setTag(null);
        actionButton.setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        cardClickListener = new com.google.android.material.datepicker.t_2(this, 1, 1);
        buttonClickListener = new com.google.android.material.datepicker.t_2(this, 2, 1);
        synchronized (this) {
            lastDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = lastDirtyFlags;
            lastDirtyFlags = 0L;
        }

        OrderNoteState state = this.state;

        @Nullable
        OrderNote orderNote = null;

        String noteText = null;
        // Example: after construction and one setOrderNoteState the bits are 2|1 = 3, so j is 3
        // and both the text and the listeners are bound. A later state change leaves only bit 1,
        // so only the text is redone.
        long j = 3 & dirtyFlags;

        if (j != 0L) {

            // A null state or a null note leaves noteText null.
            if (state != null) {
                orderNote = state.note;
            }

            if (orderNote != null) {
                noteText = orderNote.note;
            }
        }

        if ((2 & dirtyFlags) != 0L) {
            cardView.setOnClickListener(cardClickListener);
            actionButton.setOnClickListener(buttonClickListener);
        }

        if (j != 0L) {
            TextBindingAdapter.setText(titleView, noteText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean value = lastDirtyFlags == 0;
            return !(value);
        }
    }

    @Override
    public final boolean setVariable(final int index, final Object variable) {
        boolean consumed = true;

        if (1 == index) {
            setOrderNoteState((OrderNoteState) variable);
        }
        else {
            consumed = false;
        }

        return consumed;
    }

    @Override
    public final void setOrderNoteState(@Nullable final OrderNoteState orderNote) {
        this.state = orderNote;

        synchronized (this) {
            lastDirtyFlags = lastDirtyFlags | 1;
        }

        X();
        requestRebind();
    }

    /**
     * Index 1 passes the note to onCardClick and index 2 passes it to onActionClick. Any other
     * index, a null state or a null callback does nothing, and the note is passed even when it is
     * null.
     */
    @Override
    public final void onClick(final int index) {
        if (index != 1) {
            if (index == 2) {
                OrderNoteState state = this.state;
                if (state != null) {
                    kotlin.jvm.functions.Function1 action = state.onActionClick;

                    if (action != null) {
                        Unit result = (Unit) action.invoke(state.note);
                    }
                }
            }
        }
        else {
            OrderNoteState state = this.state;
            if (state != null) {
                kotlin.jvm.functions.Function1 action = state.onCardClick;

                if (action != null) {
                    Unit result = (Unit) action.invoke(state.note);
                }
            }
        }
    }
}
