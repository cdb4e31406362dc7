/*
 * List event holding one flag, showRejectedList, which alone decides equality, hash and string.
 */
package app.action;

public final class Favorites extends ListEvent {
	public final boolean showRejectedList;

	public Favorites(boolean showRejectedList) {
		this.showRejectedList = showRejectedList;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Favorites)) return false;

		if (this.showRejectedList != ((Favorites) other).showRejectedList) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false, so true hashes
		// to 1231.
		result = result * prime + (this.showRejectedList ? 1231 : 1237);
		return result;
	}

	@Override
	public String toString() {
		return "Favorites(" + "showRejectedList=" + showRejectedList + ")";
	}
}
