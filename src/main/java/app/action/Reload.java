/*
 * Mode event with one shared instance, created in the static initializer.
 */
package app.action;

public final class Reload extends ModeEvent {
	public static final Reload INSTANCE;

	static {
		Reload reload = new Reload();
		INSTANCE = reload;
	}
}
