/*
 * Immutable value wrapper around a network state: equality and hashing delegate to the wrapped
 * state, and toString renders NetworkStateData(state=...).
 */
package app.network;

import connectivity.NetworkState;
import connectivity.ObservedNetworkState;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateData {
    public final NetworkState state;

    /**
     * Accepts an ObservedNetworkState but stores it under the wider NetworkState type.
     */
    public NetworkStateData(ObservedNetworkState observedState) {
        state = observedState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkStateData)) {
            return false;
        }
        NetworkStateData networkStateData = (NetworkStateData) obj;
        return Intrinsics.areEqual(state, networkStateData.state);
    }

    public int hashCode() {
        return state.hashCode();
    }

    public String toString() {
        return "NetworkStateData(state=" + state + ")";
    }
}
