package app.landing;

/** Marks the activity component as able to inject LandingActivity. */
public interface LandingActivityInjector {
}
