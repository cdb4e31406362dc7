/*
 * Landing state that carries the location options to use; LandingStateHandler passes them to the
 * activity's location helper for a settings check.
 */
package app.landing;

import app.common.LocationOptions;

import util.Intrinsics;

public final class DetectLocation extends LandingState {

	public final LocationOptions option;

	public DetectLocation(LocationOptions option) {
		super();
		// A null option is rejected here, which lets hashCode call option.hashCode() without a
		// null check.
		Intrinsics.checkNotNullParameter(option, "option");
		this.option = option;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DetectLocation)) {
			return false;
		}
		DetectLocation other = (DetectLocation) obj;
		if (!Intrinsics.areEqual(this.option, other.option)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.option.hashCode();
	}

	@Override
	public final String toString() {
		return "DetectLocation(option=" + this.option + ")";
	}
}
