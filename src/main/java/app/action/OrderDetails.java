/*
 * List event identified by an int order id, which alone decides equality, hash and string.
 */
package app.action;

import text.TextAppender;

public final class OrderDetails extends ListEvent {
	public final int orderId;

	public OrderDetails(int orderId) {
		this.orderId = orderId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof OrderDetails)) return false;

		if (this.orderId != ((OrderDetails) other).orderId) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 0;
		// The hash is the id itself: order 42 hashes to 42.
		result = result * prime + orderId;
		return result;
	}

	@Override
	public String toString() {
		// TextAppender builds the text from the prefix, the id and the closing parenthesis.
		return TextAppender.appendAndClose(new StringBuilder("OrderDetails(orderId="), orderId, ")");
	}
}
