/*
 * Coroutine body that collects the MainActivity view model's uiEvents with collectLatest, giving
 * each value to a fresh CartMenuUpdater; a newer value cancels an update still running for an
 * older one.
 */
package navigation;

import com.calteza.ui.main.MainActivity;

import app.ui.navigation.CartMenuUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * MainActivity's collector of the view model's menu state (uiEvents): each state goes to
 * CartMenuUpdater.
 */
public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity activity;

    public StateCollector(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StateCollector(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call keeps label at 0, so each start begins the collection from
        // scratch.
        return ((StateCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * On label 0 it sets label 1 and starts collecting; if that suspends, the COROUTINE_SUSPENDED
     * marker is returned, and the resumed call takes the else branch, which only rethrows a failed
     * result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (FlowKt.collectLatest(this.activity.getViewModel().getUiEvents(), new CartMenuUpdater(this.activity, null), this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
