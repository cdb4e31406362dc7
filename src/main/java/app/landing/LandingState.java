package app.landing;

/**
 * Base of the landing screen's effects (HomeState, LocationPermissionState, DetectLocation), which
 * the view model emits on effects and LandingStateHandler acts on.
 */
public abstract class LandingState {
}
