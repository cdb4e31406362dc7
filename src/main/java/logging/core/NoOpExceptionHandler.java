/*
 * Discards uncaught exceptions, so a thread using it ends without any report.
 */
package logging.core;

public final class NoOpExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {}
}
