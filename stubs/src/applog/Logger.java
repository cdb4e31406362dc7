// Bridge: Timber's debug log (timber.log.Timber.d) under the name the decompiled code gives it.
package applog;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        timber.log.Timber.Forest.d(message, new Object[0]);
    }
}
