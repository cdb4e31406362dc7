package app.logging;

import timber.log.Timber;

/**
 * Log lines of the order-status socket, written through Timber.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void logInfo(String message) {
        Timber.i(message);
    }

    public static void logError(String message) {
        Timber.e(message);
    }
}
