package app.boot;

import app.tasks.ConfigFlag;

/**
 * Stateless shared instance that overrides nothing from ConfigFlag.
 */
public final class NoOpFlag extends ConfigFlag {
    public static final NoOpFlag INSTANCE = new NoOpFlag();
}
