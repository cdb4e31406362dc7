package reporting;

import app.logging.AppLogger;

/** Writes a debug line to the app's log. */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void log(String message) {
        AppLogger.Companion.d(message, new Object[0]);
    }
}
