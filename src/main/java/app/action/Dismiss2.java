/*
 * Mode event carrying a ListMode; equality compares mode by reference and toString labels the
 * value Dismiss.
 */
package app.action;

import cart.mode.ListMode;

public final class Dismiss2 extends ModeEvent {
	public final ListMode mode;

	public Dismiss2(ListMode mode) {
		this.mode = mode;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Dismiss2)) return false;

		if (this.mode != ((Dismiss2) other).mode) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// A null mode hashes to 0; otherwise the hash is the mode's own hash.
		result = result * prime + (mode == null ? 0 : mode.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "Dismiss(" + "mode=" + mode + ")";
	}
}
