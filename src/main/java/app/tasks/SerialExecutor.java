/*
 * Runs submitted tasks one after another on a wrapped executor. Each task is queued under a lock,
 * and the next entry is handed to the executor only while no entry is active.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final int mode;
    public final Executor executor;
    /**
     * Guards tasks and active; every read and write of them here happens inside synchronized
     * (lock).
     */
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * Entry most recently handed to the wrapped executor, or null when the queue was empty at the
     * last poll.
     */
    public Runnable active;

    public SerialExecutor(AuthEvent executor) {
        this.executor = executor;
        // The only constructor sets mode 0, so execute and scheduleNext take their first branches.
        this.mode = 0;
    }

    private void enqueue(Runnable task) {
        synchronized (lock) {
            // Each task is wrapped in a kind-0 DispatchRunnable that carries this executor, and
            // the wrapper is what gets queued.
            tasks.add(new DispatchRunnable(0, this, task));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    @Override
    public void execute(final Runnable r) {
        switch (mode) {
            case 0 -> {
                enqueue(r);
            }
            default -> {
                synchronized (lock) {
                    tasks.offer(new DispatchRunnable(this, r));
                    if (active == null) {
                        scheduleNext();
                    }
                }
            }
        }
    }

    private void executeNext() {
        synchronized (lock) {
            // poll returns null on an empty queue, which resets active so that the next enqueue
            // starts work again.
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }

    public void scheduleNext() {
        switch (mode) {
            case 0 -> {
                executeNext();
            }
            default -> {
                synchronized (lock) {
                    active = tasks.poll();
                    if (active != null) {
                        executor.execute(active);
                    }
                }
            }
        }
    }
}
