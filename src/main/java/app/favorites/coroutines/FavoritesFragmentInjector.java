package app.favorites.coroutines;

/** Marks the fragment component as able to inject its fragment. */
public interface FavoritesFragmentInjector {
}
