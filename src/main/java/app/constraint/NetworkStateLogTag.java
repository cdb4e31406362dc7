/*
 * Holds the network tracker's log tag and builds a four-flag network snapshot for the active
 * network: connected, validated, metered and not roaming. Connected and not roaming come from the
 * active NetworkInfo. Validated is checked only on API 23 and up. Metered comes from
 * ConnectivityManagerCompat.
 */
package app.constraint;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import worker.q_2;

import util.v_2;

import y2.i_2;
import y2.j_2;

public abstract class NetworkStateLogTag {

    public static final String TAG;

    static {
        String tag = q_2.f("NetworkStateTracker");
        v_2.p(tag, "tagWithPrefix(\"NetworkStateTracker\")");
        TAG = tag;
    }

    public static final t2.a_2 getActiveNetworkState(ConnectivityManager connectivityManager) {
        boolean isConnected;
        boolean isValidated;
        v_2.q(connectivityManager, "<this>");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Starts false, so a null active NetworkInfo gives both isConnected and isNotRoaming
        // false.
        boolean isNotRoaming = false;
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            isConnected = true;
        } else {
            isConnected = false;
        }
        // Below API 23 the validated flag is always false.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                NetworkCapabilities capabilities = i_2.a(connectivityManager, j_2.a(connectivityManager));
                // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED
                if (capabilities != null && i_2.b(capabilities, 16)) {
                    isValidated = true;
                } else {
                    isValidated = false;
                }
            } catch (SecurityException e) {
                q_2.d().c(TAG, "Unable to validate active network", e);
                isValidated = false;
            }
        } else {
            isValidated = false;
        }
        boolean isMetered = androidx.core.net.ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager);
        if (activeNetworkInfo != null && !activeNetworkInfo.isRoaming()) {
            isNotRoaming = true;
        }
        return new t2.a_2(isConnected, isValidated, isMetered, isNotRoaming);
    }
}
