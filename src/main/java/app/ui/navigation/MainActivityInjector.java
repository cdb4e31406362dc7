package app.ui.navigation;

/** Marks the activity component as able to inject MainActivity. */
public interface MainActivityInjector {
}
