package q6;

import android.app.Application;

import app.di.AppComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Supplies the application component to Hilt's ApplicationComponentManager. id 11 builds the
 * singleton component of the application passed in.
 */
public final class ComponentProvider implements ComponentSupplier {
    private final Object owner;
    private final int id;

    public ComponentProvider(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object get() {
        return new AppComponent((Application) owner);
    }
}
