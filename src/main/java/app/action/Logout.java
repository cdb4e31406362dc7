/*
 * Auth event with one shared instance, built in the static initializer.
 */
package app.action;

public final class Logout extends AuthEvent {
	public static final Logout INSTANCE;

	static {
		Logout logout = new Logout();
		INSTANCE = logout;
	}
}
