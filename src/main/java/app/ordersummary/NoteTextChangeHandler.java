/*
 * Coroutine block that forwards each change of the note text in the order summary fragment to the
 * fragment's view model as a NoteTextChanged event. invoke makes a fresh copy that holds the
 * incoming CharSequence through create, then runs it at once. invokeSuspend has no suspension
 * point.
 */
package app.ordersummary;

import com.calteza.ui.order.summary.OrderSummaryFragment;

public final class NoteTextChangeHandler extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    public Object value;
    public final OrderSummaryFragment fragment;

    public NoteTextChangeHandler(OrderSummaryFragment orderSummaryFragment, xd.e_2 continuation) {
        super(2, continuation);
        this.fragment = orderSummaryFragment;
    }

    @Override
    public final xd.e_2 create(Object value, xd.e_2 continuation) {
        NoteTextChangeHandler handler = new NoteTextChangeHandler(this.fragment, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a new handler for this fragment with the text as its value; the second
        // argument is adapted into the continuation it needs.
        NoteTextChangeHandler handler = (NoteTextChangeHandler) create((CharSequence) obj, xd.e_2.of((kotlin.coroutines.Continuation) obj2));
        Object unit = td.k_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yd.a_2 coroutineSingletons = yd.a_2.COROUTINE_SUSPENDED;
        g8.g1_2.y(obj);
        // String.valueOf takes a String snapshot of the text, so later edits to the field do not
        // alter the event.
        this.fragment.getViewModel().onNoteTextChanged(new NoteTextChanged(String.valueOf((CharSequence) this.value)));
        return td.k_2.a;
    }
}
