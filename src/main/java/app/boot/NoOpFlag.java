package app.boot;

import event.BootEvent;

/**
 * Stateless shared instance: the retry event of the boot screen.
 */
public final class NoOpFlag extends BootEvent {
    public static final NoOpFlag INSTANCE = new NoOpFlag();
}
