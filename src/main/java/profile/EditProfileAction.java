/*
 * Stateless singleton sent to handleAction when the edit-profile option is clicked.
 */
package profile;

public final class EditProfileAction extends z4.a_2 {
    public static final EditProfileAction INSTANCE = new EditProfileAction();
}
