/*
 * List event with one shared instance, created in the static initializer.
 */
package app.action;

public final class Refresh extends ListEvent {
	public static final Refresh INSTANCE;

	static {
		Refresh refresh = new Refresh();
		INSTANCE = refresh;
	}
}
