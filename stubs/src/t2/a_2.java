// Bridge: WorkManager's NetworkState under R8's name (t2.a_2), holding the real (final) one.
package t2;

import androidx.work.impl.constraints.NetworkState;

public final class a_2 {
    public final NetworkState real;

    public a_2(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        real = new NetworkState(isConnected, isValidated, isMetered, isNotRoaming);
    }
}
