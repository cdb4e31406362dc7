/*
 * Landing action wrapping one LocationEvent, sent by LandingCallback when a location result comes
 * in; equality and hashing follow that event.
 */
package app.landing;

import app.common.LocationEvent;
import app.utils.AppUtils;

import util.Intrinsics;

public final class OnLocationResult extends LandingAction {
	public final LocationEvent result;

	public OnLocationResult(LocationEvent result) {
		this.result = result;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OnLocationResult)) {
			return false;
		}
		OnLocationResult other = (OnLocationResult) obj;
		if (!Intrinsics.areEqual(this.result, other.result)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		LocationEvent result = this.result;
		// A null result is allowed and hashes to 0, and two actions with null results compare
		// equal.
		return result == null ? 0 : result.hashCode();
	}

	@Override
	public final String toString() {
		return "OnLocationResult(result=" + this.result + ")";
	}
}
