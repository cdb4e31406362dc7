/*
 * Pending callback tied to a client, holding a status code and optional extras. deliverStatus
 * turns these into a CreatorRefA and passes it to the subclass's onResult. unregister clears the
 * result and then removes this callback from the client's pendingCallbacks while holding that
 * list's lock.
 */
package auth.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import connection.CreatorRefA;

public abstract class PendingCallback
{
    public final BaseClient client;
    public final BaseClient clientCopy;
    public final Bundle extras;
    public Object result;
    public boolean delivered;
    public final int statusCode;
    
    public PendingCallback(final BaseClient client, final int statusCode, final Bundle extras) {
        this.client = client;
        // The result starts as Boolean.TRUE and is only ever set to null, by clearResult.
        this.result = Boolean.TRUE;
        this.clientCopy = client;
        this.delivered = false;
        this.statusCode = statusCode;
        this.extras = extras;
    }
    
    public final void clearResult() {
        synchronized (this) {
            this.result = null;
        }
    }
    
    public final void deliverStatus() {
        final BaseClient client = this.client;
        final int statusCode = this.statusCode;
        PendingIntent pendingIntent = null;
        // Example: status 0 with isReady true delivers nothing; status 0 with isReady false
        // notifies state 1 and delivers code 8.
        if (statusCode == 0) {
            if (!this.isReady()) {
                client.notifyState(1, null);
                this.onResult(new CreatorRefA(8, null));
            }
        }
        else {
            client.notifyState(1, null);
            final Bundle extras = this.extras;
            // Without extras the delivered result carries a null PendingIntent.
            if (extras != null) {
                pendingIntent = (PendingIntent)extras.getParcelable("pendingIntent");
            }
            this.onResult(new CreatorRefA(statusCode, pendingIntent));
        }
    }
    
    public abstract boolean isReady();
    
    public abstract void onResult(final CreatorRefA status);
    
    public final void unregister() {
        this.clearResult();
        // Locking the shared list keeps this removal from interleaving with other code that locks
        // the same list.
        synchronized (this.clientCopy.pendingCallbacks) {
            this.clientCopy.pendingCallbacks.remove(this);
        }
    }
}
