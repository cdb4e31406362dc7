/*
 * Stateless singleton sent to handleAction when the change-password option is clicked.
 */
package profile;

public final class ChangePasswordAction extends z4.a_2 {
    public static final ChangePasswordAction INSTANCE = new ChangePasswordAction();
}
