// Bridge: androidx.core's ConnectivityManagerCompat under R8's name (i0.a_2): a = isActiveNetworkMetered.
package i0;

import android.net.ConnectivityManager;

import androidx.core.net.ConnectivityManagerCompat;

public final class a_2 {
    public static boolean a(ConnectivityManager manager) {
        return ConnectivityManagerCompat.isActiveNetworkMetered(manager);
    }
}
