/*
 * Turns platform broadcasts into tracked constraint state. The constructor builds one receiver,
 * and the same receiver is registered by startTracking and unregistered by stopTracking. Both
 * calls use the application context that the base class keeps. Subclasses supply the filter and
 * handle each delivered intent in onReceive.
 */
package app.constraint;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.tasks.ConnectivityBroadcastReceiver;

import worker.q_2;

import x2.t_2;

public abstract class BroadcastConstraintTracker extends ConstraintTracker {

    public final ConnectivityBroadcastReceiver receiver;

    public BroadcastConstraintTracker(Context context, t_2 taskExecutor) {
        super(context, taskExecutor);
        this.receiver = new ConnectivityBroadcastReceiver(this, 1);
    }

    /**
     * Called on every startTracking, so the filter is built again at each registration.
     */
    public abstract IntentFilter createIntentFilter();

    public abstract void onReceive(Intent intent);

    @Override
    public final void startTracking() {
        q_2.d().a(DefaultLogTag.TAG, getClass().getSimpleName().concat(": registering receiver"));
        IntentFilter createIntentFilter = createIntentFilter();
        Context appContext = this.appContext;
        appContext.registerReceiver(this.receiver, createIntentFilter);
    }

    @Override
    public final void stopTracking() {
        q_2.d().a(DefaultLogTag.TAG, getClass().getSimpleName().concat(": unregistering receiver"));
        ConnectivityBroadcastReceiver connectivityBroadcastReceiver = this.receiver;
        Context appContext = this.appContext;
        // Android throws IllegalArgumentException for a receiver that is not registered, so this
        // needs an earlier matching startTracking.
        appContext.unregisterReceiver(connectivityBroadcastReceiver);
    }
}
