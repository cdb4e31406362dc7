/*
 * Stateless singleton with no members of its own beyond INSTANCE.
 */
package app.favorites.coroutines;

import util.Checks;

public final class FavoritesNavigation extends Checks {
    public static final FavoritesNavigation INSTANCE = new FavoritesNavigation();
}
