/*
 * Coroutine body that logs each emitted socket connection flag. invoke unboxes the Boolean, builds
 * a new instance through create that holds it in connected, and runs invokeSuspend at once,
 * returning Unit. It uses the Kotlin standard coroutine classes and Unit directly.
 */
package app.home;

import applog.Logger;
import functions.ActionFunction2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SocketStateLogger extends SuspendLambda implements ActionFunction2<Object, Object, Object> {

    public boolean connected;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final SocketStateLogger socketstatelogger = new SocketStateLogger(2, completion);
        // value must be a non-null Boolean, or the cast or unboxing throws.
        socketstatelogger.connected = ((Boolean)value).booleanValue();
        return socketstatelogger;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        boolean flag = ((Boolean) o).booleanValue();
        Continuation continuation = (Continuation) o2;
        final SocketStateLogger socketstatelogger = (SocketStateLogger) create(Boolean.valueOf(flag), continuation);
        Unit unit = Unit.INSTANCE;
        socketstatelogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception held in a failed Result; invoke passes Unit, so it
        // returns normally on that path.
        ResultKt.throwOnFailure(result);
        // Example line written: "Socket connection state: true".
        Logger.log("Socket connection state: " + connected);
        return Unit.INSTANCE;
    }

    /**
     * The arity comes from the caller; create passes 2, matching invoke's two arguments.
     */
    public SocketStateLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
