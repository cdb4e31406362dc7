// Bridge: WorkManager's NetworkApi23 under R8's name (y2.j_2): a = getActiveNetworkCompat.
package y2;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.work.impl.utils.NetworkApi23;

public final class j_2 {
    public static Network a(ConnectivityManager manager) {
        return NetworkApi23.getActiveNetworkCompat(manager);
    }
}
