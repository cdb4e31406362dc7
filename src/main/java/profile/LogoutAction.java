/*
 * Stateless singleton sent to handleAction for action code 6 and every other unmatched code.
 */
package profile;

public final class LogoutAction extends z4.a_2 {
    public static final LogoutAction INSTANCE = new LogoutAction();
}
