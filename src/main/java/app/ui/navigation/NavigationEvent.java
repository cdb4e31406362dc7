package app.ui.navigation;

/** The start destinations MainActivityViewModel emits on destinations (restaurant, product, cart). */
public abstract class NavigationEvent {
}
