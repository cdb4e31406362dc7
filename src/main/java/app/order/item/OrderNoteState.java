package app.order.item;

import com.calteza.model.order.OrderNote;

import kotlin.jvm.functions.Function1;

/**
 * One row of the order-notes list: the note, and what a tap on the card and on its button do
 * (each receives the note).
 */
public final class OrderNoteState {
    public final OrderNote note;
    public final Function1 onCardClick;
    public final Function1 onActionClick;

    public OrderNoteState(OrderNote note, Function1 onCardClick, Function1 onActionClick) {
        this.note = note;
        this.onCardClick = onCardClick;
        this.onActionClick = onActionClick;
    }
}
