package app.ui.navigation;

/**
 * Marks the fragment that hosts the landing screen's content (HomeFragment): on return from
 * MainActivity, ActivityResultHandler expands its app bar and refreshes it instead of popping
 * back to nav_home.
 */
public interface NavigationHost {
}
