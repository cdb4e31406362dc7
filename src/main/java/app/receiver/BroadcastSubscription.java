/*
 * Keeps one broadcast receiver registered on the context while the registered flag is set or
 * listeners is non-empty, and unregisters it once both are false and empty. Subclasses supply
 * onReceive. setRegistered changes the flag and then reconciles, while code that edits listeners
 * must call updateRegistration itself.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.tasks.f0_2;

import java.util.HashSet;

import auth.internal.t_2;

public abstract class BroadcastSubscription {
    public final t_2 callback;
    public final HashSet listeners;
    public final IntentFilter filter;
    public final Context context;
    public volatile boolean registered;
    public f0_2 receiver;

    public abstract void onReceive(Intent intent);

    public BroadcastSubscription(t_2 callback, IntentFilter intentFilter, Context context) {
        HashSet hashSet = new HashSet();
        this.callback = callback;
        this.listeners = hashSet;
        this.receiver = null;
        this.registered = false;
        this.filter = intentFilter;
        Context applicationContext = context.getApplicationContext();
        // Uses the application context when there is one, falling back to the given context when
        // getApplicationContext returns null.
        this.context = applicationContext != null ? applicationContext : context;
    }
    public final void updateRegistration() {
        // The two conditions are complementary, so one call either registers or unregisters, never
        // both. The null check keeps a second receiver from being registered while one is active.
        if ((this.registered || !this.listeners.isEmpty()) && this.receiver == null) {
            f0_2 newReceiver = new f0_2(this);
            this.receiver = newReceiver;
            this.context.registerReceiver(newReceiver, this.filter);
        }
        if (!this.registered && this.listeners.isEmpty()) {
            f0_2 broadcastReceiver = this.receiver;
            if (broadcastReceiver != null) {
                this.context.unregisterReceiver(broadcastReceiver);
                this.receiver = null;
            }
        }
    }

    public final synchronized void setRegistered(boolean registered) {
        this.registered = registered;
        updateRegistration();
    }
}
