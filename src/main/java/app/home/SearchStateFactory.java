/*
 * Zero-argument provider whose invoke returns a new ItemListAdapter on every call; Instance is a
 * shared factory of arity 0.
 */
package app.home;

import functions.Provider;
import collection.Lambda;

public final class SearchStateFactory extends Lambda implements Provider {

    public static final SearchStateFactory Instance = new SearchStateFactory(0);

    public SearchStateFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new ItemListAdapter();
    }
}
