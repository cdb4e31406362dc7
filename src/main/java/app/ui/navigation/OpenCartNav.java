/*
 * Single shared event that NavigationEventHandler answers by restarting the main graph at the
 * cart, with no arguments.
 */
package app.ui.navigation;

public final class OpenCartNav extends NavigationEvent {

    public static final OpenCartNav INSTANCE = new OpenCartNav();
}
