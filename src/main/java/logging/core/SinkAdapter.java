/*
 * Pairs a RegexHolder context with a priority value. LogManager creates it with priority 1.
 */
package logging.core;

public final class SinkAdapter implements LogSink {
    public final RegexHolder context;
    public final int priority;

    public SinkAdapter(RegexHolder context, int priority) {
        this.priority = priority;
        this.context = context;
    }
}
