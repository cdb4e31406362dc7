/*
 * Abstract base of the discount events; it declares no superclass.
 */
package app.action;

public abstract class DiscountEvent {
	public static final int DEFAULT_PERCENT = 0;
}
