/*
 * Keeps the latest constraint state and a set of listeners that share one lock. Subclasses read
 * and watch the real source through readState, startTracking and stopTracking. When setState gets
 * a new value, the tracker stores it and hands a listener list, with itself, to the task executor,
 * so listeners are called off the caller's thread. Removing the last listener stops tracking.
 */
package app.constraint;

import android.content.Context;

import app.tasks.DispatchRunnable;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

import work.constraints.b_2;

import ud.k_2;

import util.v_2;

import x2.t_2;

public abstract class ConstraintTracker {

    public final Context appContext;
    public Object currentState;
    /**
     * Guards listeners and currentState. The stopTracking call in removeListener also runs while
     * this lock is held.
     */
    public final Object lock;
    public final LinkedHashSet listeners;
    public final t_2 taskExecutor;

    public ConstraintTracker(Context context, t_2 taskExecutor) {
        this.taskExecutor = taskExecutor;
        Context applicationContext = context.getApplicationContext();
        v_2.p(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
    }

    public final void removeListener(b_2 listener) {
        v_2.q(listener, "listener");
        synchronized (this.lock) {
            // Tracking stops once the last listener is gone
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public abstract Object readState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void setState(Object state) {
        synchronized (this.lock) {
            Object current = this.currentState;
            // While currentState is null, every call stores and dispatches, even a repeated null.
            // Otherwise the call goes on only when v_2.f returns false for the stored and new
            // values.
            if (current == null || !v_2.f(current, state)) {
                this.currentState = state;
                List listenersSnapshot = k_2.O0(this.listeners);
                ((Executor) this.taskExecutor.d).execute(new DispatchRunnable(10, listenersSnapshot, this));
            }
        }
    }
}
