package app.di;

/** Marks the application component as able to inject com.calteza.Application. */
public interface ApplicationInjector {
}
