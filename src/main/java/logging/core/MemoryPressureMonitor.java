/*
 * Shared pressure state for LogQueueThrottle: an active flag, a limit starting at 100, a Handler
 * bound to the creating thread's Looper, and the clear action.
 */
package logging.core;

import android.os.Handler;

public final class MemoryPressureMonitor {
    public float pressureLimit = 100;
    public final Handler handler = new Handler();

    public final MemoryClearAction clearAction = new MemoryClearAction(this, 3);
    public boolean pressureActive = false;

    public MemoryPressureMonitor() {}
}
