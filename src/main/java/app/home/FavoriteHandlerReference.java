/*
 * Bound function reference that forwards a favorite toggle to a HomeViewModel or a
 * FavoritesViewModel, chosen by mode. The three-argument d call casts its arguments and hands them
 * to onFavorite. onFavorite casts the receiver b to the matching model and passes o5.a_2.u of that
 * model, with a new toggle job object, to g8.g1_2.r.
 */
package app.home;

import app.favorites.coroutines.FavoriteToggleCoroutine;
import app.order.item.DecisionHolder;

import com.calteza.ui.home.HomeViewModel;
import com.calteza.ui.restaurant.favorites.FavoritesViewModel;

public final class FavoriteHandlerReference extends ge.i_2 implements fe.q_2 {
    /**
     * 0 pairs with a HomeViewModel receiver and 1 with a FavoritesViewModel receiver; the
     * constructor picks the owner class from it and onFavorite casts the receiver b by it.
     */
    public final int mode;

    public FavoriteHandlerReference(Object receiver, int mode) {
        super(3, receiver, mode != 1 ? HomeViewModel.class : FavoritesViewModel.class, "onFavorite", "onFavorite(Lcom/calteza/ui/adapter/list/RestaurantAdapter$Item$FavoriteData;ZLkotlin/jvm/functions/Function1;)V");
        this.mode = mode;
    }

    @Override
    public final Object d(Object data, Object checked, Object callback) {
        // Both branches do the same casts and the same call; the real split by mode happens inside
        // onFavorite.
        switch (this.mode) {
            case 0:
                onFavorite((DecisionHolder) data, ((Boolean) checked).booleanValue(), (kotlin.jvm.functions.Function1) callback);
                return td.k_2.a;
            default:
                onFavorite((DecisionHolder) data, ((Boolean) checked).booleanValue(), (kotlin.jvm.functions.Function1) callback);
                return td.k_2.a;
        }
    }

    public final void onFavorite(DecisionHolder favoriteData, boolean isChecked, kotlin.jvm.functions.Function1 callback) {
        switch (this.mode) {
            case 0: {
                HomeViewModel homeViewModel = (HomeViewModel) this.b;
                wb.v_2.q(favoriteData, "p0");
                wb.v_2.q(callback, "p2");
                // The home job carries isChecked, while the favorites branch's job is built
                // without that flag.
                g8.g1_2.r(o5.a_2.u(homeViewModel), null, 0, new RestaurantFavoriteToggle(favoriteData, isChecked, homeViewModel, callback, null), 3);
                break;
            }
            default: {
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.b;
                wb.v_2.q(favoriteData, "p0");
                wb.v_2.q(callback, "p2");
                g8.g1_2.r(o5.a_2.u(favoritesViewModel), null, 0, new FavoriteToggleCoroutine(favoritesViewModel, favoriteData, callback, null), 3);
                break;
            }
        }
    }
}
