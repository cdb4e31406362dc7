/*
 * Action event with one shared instance, created in the static initializer.
 */
package app.action;

public final class ConfirmAction extends ActionEvent {
	public static final ConfirmAction INSTANCE;

	static {
		ConfirmAction confirmAction = new ConfirmAction();
		INSTANCE = confirmAction;
	}
}
