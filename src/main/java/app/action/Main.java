/*
 * Mode event holding a ListMode and a SourceScreen; a bit mask passed to the constructor swaps
 * either argument for a fixed default.
 */
package app.action;

import cart.mode.ListMode;
import cart.mode.SourceScreen;

public final class Main extends ModeEvent {
	public final ListMode mode;
	public final SourceScreen sourceScreen;

	// Bit 1 of defaults selects the default mode, bit 2 the default source screen.
	public Main(ListMode mode, SourceScreen sourceScreen, int defaults) {
		super();
		// With defaults 3 both arguments are ignored, giving LIST and ORDER_SUMMARY; with 0 both
		// are kept as passed; with 2 only the mode argument is kept.
		this.mode = (defaults & 1) != 0 ? ListMode.LIST : mode;
		this.sourceScreen = (defaults & 2) != 0 ? SourceScreen.ORDER_SUMMARY : sourceScreen;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Main)) return false;

		ListMode otherMode = ((Main) other).mode;
		// Both fields are compared by reference.
		if (this.mode != otherMode) return false;
		SourceScreen otherSourceScreen = ((Main) other).sourceScreen;
		if (this.sourceScreen != otherSourceScreen) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		result = result * prime + (mode == null ? 0 : mode.hashCode());
		result = result * prime + (sourceScreen == null ? 0 : sourceScreen.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "Main(" + "mode=" + mode + ", " + "sourceScreen=" + sourceScreen + ")";
	}
}
