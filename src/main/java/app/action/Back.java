/*
 * List event with one shared instance, created in the static initializer.
 */
package app.action;

public final class Back extends ListEvent {
	public static final Back INSTANCE;

	static {
		Back back = new Back();
		INSTANCE = back;
	}
}
