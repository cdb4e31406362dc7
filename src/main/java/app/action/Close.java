/*
 * Mode event with one shared instance, created in the static initializer.
 */
package app.action;

public final class Close extends ModeEvent {
	public static final Close INSTANCE;

	static {
		Close close = new Close();
		INSTANCE = close;
	}
}
