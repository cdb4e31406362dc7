// Bridge: WorkManager's NetworkApi21 under R8's name (y2.i_2): a = getNetworkCapabilitiesCompat, b = hasCapabilityCompat.
package y2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.work.impl.utils.NetworkApi21;

public final class i_2 {
    public static NetworkCapabilities a(ConnectivityManager manager, Network network) {
        return NetworkApi21.getNetworkCapabilitiesCompat(manager, network);
    }

    public static boolean b(NetworkCapabilities capabilities, int capability) {
        return NetworkApi21.hasCapabilityCompat(capabilities, capability);
    }
}
