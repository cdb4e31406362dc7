/*
 * Mode event with one shared instance, created in the static initializer.
 */
package app.action;

public final class Retry extends ModeEvent {
	public static final Retry INSTANCE;

	static {
		Retry retry = new Retry();
		INSTANCE = retry;
	}
}
