/*
 * Handles messages left over when an update scope ends. Each UpdateRequest is failed with the
 * given cause, any other kind of message is ignored, and Unit is always returned.
 */
package app.callbacks;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelledUpdateHandler extends Lambda implements Function2 {
    /**
     * Shared instance with no state; the 2 passed up is the function's arity.
     */
    public static final CancelledUpdateHandler INSTANCE = new CancelledUpdateHandler(2);

    @Override
    public final Object invoke(Object message, Object cause) {
        UpdateMessage msg = (UpdateMessage) message;
        Throwable error = (Throwable) cause;
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg instanceof UpdateRequest) {
            UpdateRequest update = (UpdateRequest) msg;
            // With no cause, a CancellationException is built instead, so the request always
            // receives a failure.
            Throwable failure = error == null
                    ? new CancellationException("DataStore scope was cancelled before updateData could complete") : error;
            ((pe.p_2) update.completion).f0(failure);
        }
        return Unit.INSTANCE;
    }

    public CancelledUpdateHandler(int arity) {
        super(arity);
    }
}
