/*
 * Immutable device status flags and level; DEFAULT has everything off with level 0, and instances
 * are written to disk and passed to callbacks.
 */
package logging.core;

public final class DeviceStatus {
    public final boolean enabled;
    public final boolean verbose;
    public final int level;

    public static final DeviceStatus DEFAULT = new DeviceStatus(false, false, 0);

    public DeviceStatus(boolean enabled, boolean verbose, int level) {
        this.enabled = enabled;
        this.verbose = verbose;
        this.level = level;
    }
}
