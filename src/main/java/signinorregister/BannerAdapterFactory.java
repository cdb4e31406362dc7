/*
 * A stateless Function0 shared through INSTANCE.
 */
package signinorregister;

import app.home.ItemListAdapter;

import kotlin.jvm.functions.Function0;

/** Creates the hub's banner slider adapter. */
public final class BannerAdapterFactory implements Function0<ItemListAdapter> {
    public static final BannerAdapterFactory INSTANCE = new BannerAdapterFactory();

    @Override
    public ItemListAdapter invoke() {
        // Every call builds a new ItemListAdapter; sharing one adapter is left to whoever holds
        // the result.
        return new ItemListAdapter();
    }
}
