/*
 * Feeds network callbacks into a NetworkStateTracker. When capabilities change or a network is
 * lost, it logs the event, reads the active network state again from the tracker's
 * ConnectivityManager and passes it to setState. Dispatch then happens only if the state differs.
 */
package app.constraint;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import worker.q_2;

import util.v_2;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkStateTracker tracker;

    public NetworkStateCallback(NetworkStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        v_2.q(network, "network");
        v_2.q(networkCapabilities, "capabilities");
        q_2.d().a(NetworkStateLogTag.TAG, "Network capabilities changed: " + networkCapabilities);
        NetworkStateTracker tracker = this.tracker;
        ConnectivityManager connectivityManager = tracker.connectivityManager;
        // The capabilities argument is only logged. The state comes from the active network, which
        // need not be the network this callback names, and the same holds after onLost.
        tracker.setState(NetworkStateLogTag.getActiveNetworkState(connectivityManager));
    }

    @Override
    public final void onLost(Network network) {
        v_2.q(network, "network");
        q_2.d().a(NetworkStateLogTag.TAG, "Network connection lost");
        NetworkStateTracker tracker = this.tracker;
        ConnectivityManager connectivityManager = tracker.connectivityManager;
        tracker.setState(NetworkStateLogTag.getActiveNetworkState(connectivityManager));
    }
}
