/*
 * Gates submissions to a ThreadPoolExecutor by its queue length, with hysteresis.
 * submitIfAccepting is synchronized and calls updateThrottle first, so the accepting flag and
 * lastQueueSize change under that lock. At 5000 or more queued tasks it marks memory pressure, and
 * it stops accepting if the monitor's limit has fallen below 20. It accepts again once the queue
 * drops below half the size it had when it stopped. Each switch posts a notice record straight to
 * the executor, bypassing the gate.
 */
package logging.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public final class LogQueueThrottle {
    public final ThrottleListener listener;
    public final ThreadPoolExecutor executor;
    public final MemoryPressureMonitor memoryMonitor;
    public boolean accepting = true;
    /**
     * Queue length when accepting turned off. It is the reference for resuming at half that size.
     */
    public int lastQueueSize;

    public LogQueueThrottle(ThreadPoolExecutor threadPoolExecutor, ThrottleListener throttleListener) {
        this.executor = threadPoolExecutor;
        this.listener = throttleListener;
        this.memoryMonitor = new MemoryPressureMonitor();
    }

    /**
     * Returns null when the task is dropped, so callers must allow for a missing Future.
     */
    public final synchronized Future submitIfAccepting(Callable task) {
        updateThrottle();
        if (accepting) {
            return executor.submit(task);
        }
        return null;
    }

    public final void updateThrottle() {
        int queueSize = executor.getQueue().size();

        // Runs the clear action only on the first crossing, while pressure is not yet marked.
        // pressureLimit starts at 100, so the stop below needs it lowered first.
        if (accepting && queueSize >= 5000) {
            if (!memoryMonitor.pressureActive) {
                memoryMonitor.pressureActive = true;
                memoryMonitor.clearAction.run();
            }
            if (memoryMonitor.pressureLimit < 20) {
                lastQueueSize = queueSize;
                accepting = false;
                if (listener != null) {
                    LogManager manager = listener.manager;
                    LogRecord record = manager.buildRecord(1, "bf_log_memory_pressure",
                        "Bugfender received a memory warning. New incoming logs will be discarded until the logs pending to be processed are reduced.");
                    // Submitted directly so the notice is queued even while the gate is closed.
                    executor.submit(manager.createSendTask(record));
                }
            }
        } else if (!accepting && queueSize < lastQueueSize / 2) {
            accepting = true;
            if (memoryMonitor.pressureActive) {
                // Passing null removes every pending callback and message on this Handler. Then
                // pressure is unmarked so a later overload can trigger the clear action again.
                memoryMonitor.handler.removeCallbacksAndMessages(null);
                memoryMonitor.pressureActive = false;
            }
            if (listener != null) {
                LogManager manager = listener.manager;
                LogRecord record = manager.buildRecord(1, "bf_log_memory_pressure",
                    "Bugfender received a memory warning. New incoming logs will be discarded until the logs pending to be processed are reduced.");
                executor.submit(manager.createSendTask(record));
            }
        }
    }
}
