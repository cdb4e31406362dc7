package com.calteza.ui.restaurant.favorites;

import androidx.lifecycle.f1_2;

import app.cart2.RestaurantRepository;
import app.favorites.coroutines.FavoritesRefreshCoroutine;
import app.flow2.EventViewModel;

import g8.g1_2;

import o5.a_2;

import se.r0_2;
import se.v0_2;

/**
 * Keeps the restaurant list state for the favorites or rejected screen and starts a refresh as
 * soon as it is built.
 */
public final class FavoritesViewModel extends EventViewModel {
   public final boolean showRejectedList;
   public final RestaurantRepository restaurantRepository;
   public final v0_2 restaurantsState;
   public boolean initialized;
   public boolean loading;
   public int pendingCount;

   public FavoritesViewModel(f1_2 stateHandle, RestaurantRepository restaurantRepository) {
      super();
      this.restaurantRepository = restaurantRepository;
      // Starts at null, meaning nothing has loaded yet.
      this.restaurantsState = r0_2.b(null);
      Boolean showRejected = (Boolean)stateHandle.b("showRejectedList");
      // A missing argument means the favorites list, not the rejected one.
      this.showRejectedList = showRejected != null ? showRejected.booleanValue() : false;
      this.initialized = true;
      // Launched last, so the coroutine sees every field above already set.
      g1_2.r(a_2.u(this), null, 0, new FavoritesRefreshCoroutine(this, null), 3);
   }
}
