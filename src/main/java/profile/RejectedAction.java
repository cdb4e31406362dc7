/*
 * Stateless singleton sent to handleAction when the rejected option (code 5) is clicked.
 */
package profile;

public final class RejectedAction extends z4.a_2 {
    public static final RejectedAction INSTANCE = new RejectedAction();
}
