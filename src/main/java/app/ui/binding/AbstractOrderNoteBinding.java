/*
 * Base binding for the order note row. It holds the card, its action button, the title view and
 * the current OrderNoteState. inflate builds it from item_order_note. A subclass implements
 * setOrderNoteState to store the state and schedule a rebind, and getOrderNoteState reads that
 * stored state back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calteza.donersepeti.R;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

import app.order.item.OrderNoteState;

public abstract class AbstractOrderNoteBinding extends androidx.databinding.e_2 {

    public static final int DEFAULT_VALUE;

    public final AppCardView cardView;

    public final AppButton actionButton;

    public final AppTextView titleView;

    @Nullable
    public OrderNoteState state;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractOrderNoteBinding(final View root, final AppCardView cardView, final AppButton actionButton, final AppTextView titleView) {
        super(0, root, null);
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.titleView = titleView;
    }

    /**
     * OrderNoteBinding implements this by assigning state, setting dirty bit 1 and requesting a
     * rebind; null is accepted and leads to null note text on the next bind.
     */
    public abstract void setOrderNoteState(@Nullable OrderNoteState orderNote);

    /** Inflates item_order_note and binds it. */
    public static AbstractOrderNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_order_note, parent, attachToParent, null);
    }

    public OrderNoteState getOrderNoteState() {
        return state;
    }
}
