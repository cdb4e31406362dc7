/*
 * Event holding an id set to null at declaration and an inclusive flag that the only constructor
 * sets to false.
 */
package app.action;

import util.v_2;

public final class PopBack extends Event {
	public final Integer id = null;
	public final boolean inclusive;

	public PopBack() {
		inclusive = false;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PopBack)) return false;

		Integer otherId = ((PopBack) other).id;
		if (!v_2.f(this.id, otherId)) return false;
		if (this.inclusive != ((PopBack) other).inclusive) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		result = result * prime + (id == null ? 0 : id.hashCode());
		// With id null and inclusive false, the hash is 0, then 0 times 31 plus 1237, so every
		// instance hashes to 1237.
		result = result * prime + (this.inclusive ? 1231 : 1237);
		return result;
	}

	@Override
	public String toString() {
		return "PopBack(" + "id=" + id + ", " + "inclusive=" + inclusive + ")";
	}
}
