/*
 * Mode event with one shared instance, made in the static initializer.
 */
package app.action;

public final class Home extends ModeEvent {
	public static final Home INSTANCE;

	static {
		Home home = new Home();
		INSTANCE = home;
	}
}
