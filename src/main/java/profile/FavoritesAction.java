/*
 * Stateless singleton sent to handleAction when the favorites option is clicked.
 */
package profile;

public final class FavoritesAction extends z4.a_2 {
    public static final FavoritesAction INSTANCE = new FavoritesAction();
}
