package app.boot;

/** Marks the activity component as able to inject BootActivity. */
public interface BootActivityInjector {
}
