/*
 * Landing action that carries whether permissions were granted, with equality based on that one
 * flag.
 */
package app.landing;

import app.utils.AppUtils;

public final class OnViewCreate extends LandingAction {
	public final boolean permissionsGranted;

	public OnViewCreate(boolean permissionsGranted) {
		this.permissionsGranted = permissionsGranted;
	}

	/** LandingEventHandler reads the flag as value. */
	public final boolean getValue() {
		return this.permissionsGranted;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OnViewCreate)) {
			return false;
		}
		OnViewCreate other = (OnViewCreate) obj;
		return this.permissionsGranted == other.permissionsGranted;
	}

	@Override
	public final int hashCode() {
		// These are the same values as Boolean.hashCode, 1231 for true and 1237 for false, so
		// equal actions get equal hashes.
		return this.permissionsGranted ? 1231 : 1237;
	}

	@Override
	public final String toString() {
		return "OnViewCreate(permissionsGranted=" + this.permissionsGranted + ")";
	}
}
