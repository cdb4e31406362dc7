// Part of the hand-written Hilt component (app.di): Hilt's InternalFactoryFactory has a
// package-private constructor that generated components call; this does the same from its package.
package dagger.hilt.android.internal.lifecycle;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class HiltInternalFactories {
    private HiltInternalFactories() {
    }

    public static DefaultViewModelFactories.InternalFactoryFactory create(Set<String> keys, ViewModelComponentBuilder builder) {
        return new DefaultViewModelFactories.InternalFactoryFactory(keys, builder);
    }
}
