// Bridge: androidx.core's ContextCompat.registerReceiver (exported, API 33+) under the name receivers.ReceiverCompat.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    /**
     * Always registers the receiver as exported; ContextCompat.registerReceiver itself takes this
     * flag from its caller.
     */
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }
}
