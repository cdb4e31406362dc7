/*
 * Value event carrying one LocationEvent result, which may be null; equality, hash and text all
 * come from that one field.
 */
package app.home;

import app.common.LocationEvent;
import logging.core.ViewState;
import util.Intrinsics;

public final class LocationDetected extends ViewState {

    public final LocationEvent result;

    public LocationDetected(LocationEvent result) {
        this.result = result;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Different types are never equal; for the same type, only the wrapped result is compared.
        if(!(other instanceof LocationDetected it)) {
            return false;
        }

        if(!Intrinsics.isEqual(result, it.result)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        LocationEvent result = this.result;
        // A null result hashes to 0, so any two events with null results share a hash.
        return result == null ? 0 : result.hashCode();
    }

    public final String toString() {
        return "LocationDetected(result=" + result + ")";
    }
}
