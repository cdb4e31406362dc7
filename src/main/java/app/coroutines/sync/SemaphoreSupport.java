/*
 * Holds the NO_OWNER symbol and a factory for new xe.d_2 instances built with false.
 */
package app.coroutines.sync;

import g8.t0_2;

public abstract class SemaphoreSupport {
    public static final t0_2 noOwner = new t0_2("NO_OWNER", 2);

    public static xe.d_2 create() {
        return new xe.d_2(false);

    }

}
