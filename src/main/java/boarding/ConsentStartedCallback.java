/*
 * Writes one debug log line when invoked, ignoring its argument, and returns Unit. It holds no
 * state, so the one shared INSTANCE serves every caller.
 */
package boarding;

import app.logging.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Logs that the SMS user-consent request has started. */
public final class ConsentStartedCallback implements Function1<Object, Unit> {
    public static final ConsentStartedCallback INSTANCE = new ConsentStartedCallback();

    @Override
    public Unit invoke(Object result) {
        AppLogger.Companion.d("startSmsUserConsent started", new Object[0]);
        return Unit.INSTANCE;
    }
}
