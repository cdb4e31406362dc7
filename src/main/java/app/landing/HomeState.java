/*
 * Data-free landing state on which LandingStateHandler opens home and wires up the screen.
 */
package app.landing;

public final class HomeState extends LandingState {

	public static final HomeState INSTANCE = new HomeState();
}
