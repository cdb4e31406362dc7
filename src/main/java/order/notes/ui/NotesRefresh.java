/*
 * Coroutine body that runs only when the captured state equals the NoSelection instance. In that
 * case it gathers the note of every OrderNoteState in the view model's current notes state and
 * passes them to the view model's event channel inside an OrderNotesDismiss; any other state does
 * nothing. create copies the state and view model into a new instance for each run, and invoke
 * runs that instance at once without suspending.
 */
package order.notes.ui;

import collections.CollectionSizeKt;

import com.calteza.ui.order.note.OrderNotesViewModel;

import app.action.OrderNotesDismiss;

import re.g_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.order.item.OrderNoteState;

import pricing.PriceFormatter;

import support.CoroutineKt;

public final class NotesRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PriceFormatter state;
    public final OrderNotesViewModel viewModel;

    public NotesRefresh(PriceFormatter priceFormatter, OrderNotesViewModel orderNotesViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = priceFormatter;
        this.viewModel = orderNotesViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotesRefresh(this.state, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        // The incoming value is only cast to CoroutineScope and then dropped, so passing anything
        // else throws here.
        NotesRefresh notesRefresh = (NotesRefresh) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        notesRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any work is done.
        CoroutineKt.throwOnFailure(result);
        if (Intrinsics.areEqual(this.state, NoSelection.instance)) {
            OrderNotesViewModel orderNotesViewModel = this.viewModel;
            g_2 eventChannel = orderNotesViewModel.events;
            Iterable iterable = (Iterable) orderNotesViewModel.notesState.getValue();
            // The list is presized from the collection's size, or from a default when the notes
            // are not a Collection, and it keeps the iteration order of the notes state.
            ArrayList arrayList = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(iterable));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(((OrderNoteState) it.next()).note);
            }
            // The collected notes go out with null as the second argument through the channel's n
            // method.
            eventChannel.n(new OrderNotesDismiss(arrayList, null));
        }
        return Unit.INSTANCE;
    }
}
