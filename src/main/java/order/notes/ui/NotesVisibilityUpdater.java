/*
 * Coroutine body that receives a list of notes and updates the order notes dialog. It shows the
 * empty-state text when the list is empty, shows the notes list otherwise, and submits the list to
 * the dialog's adapter. create stores the incoming value in notes on a fresh instance, and
 * invokeSuspend reads it from there, so the list travels through that field. The dialog's binding
 * must be non-null when this runs.
 */
package order.notes.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.calteza.ui.order.note.OrderNotesDialog;
import com.calteza.ui.views.AppTextView;

import databinding.ProductOptionGroupBinding;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import support.CoroutineKt;

public final class NotesVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; an instance made by the constructor alone has null here, and
     * invokeSuspend would then fail at the isEmpty check.
     */
    public Object notes;
    public final OrderNotesDialog dialog;

    public NotesVisibilityUpdater(OrderNotesDialog orderNotesDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = orderNotesDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NotesVisibilityUpdater notesVisibilityUpdater = new NotesVisibilityUpdater(this.dialog, continuation);
        notesVisibilityUpdater.notes = value;
        return notesVisibilityUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        NotesVisibilityUpdater notesVisibilityUpdater = (NotesVisibilityUpdater) create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        notesVisibilityUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.throwOnFailure(result);
        List list = (List) this.notes;
        OrderNotesDialog orderNotesDialog = this.dialog;
        ProductOptionGroupBinding textBinding = orderNotesDialog.binding;
        // Throws if the dialog's binding is null when this runs; the check is repeated before the
        // second view lookup.
        Intrinsics.checkNotNull(textBinding);
        AppTextView appTextView = (AppTextView) textBinding.noRecordText;
        Intrinsics.checkNotNullExpressionValue(appTextView, "noRecordText");
        // 0 and 8 are View.VISIBLE and View.GONE. The text and the list use opposite tests on the
        // same list, so exactly one of them is shown: an empty list shows the text and hides the
        // list.
        appTextView.setVisibility(list.isEmpty() ? 0 : 8);
        ProductOptionGroupBinding listBinding = orderNotesDialog.binding;
        Intrinsics.checkNotNull(listBinding);
        RecyclerView recyclerView = (RecyclerView) listBinding.notesRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "notesRecyclerView");
        recyclerView.setVisibility(!((Collection) list).isEmpty() ? 0 : 8);
        // The list is submitted even when it is empty, after both visibilities are set.
        orderNotesDialog.noteAdapter.submitList(list);
        return Unit.INSTANCE;
    }
}
