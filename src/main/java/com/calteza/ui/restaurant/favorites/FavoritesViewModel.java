/*
 * Holds a state flow of restaurant detail models and starts a refresh coroutine as soon as it is
 * constructed. The showRejectedList flag is read from the saved state handle, and a missing value
 * counts as false.
 */
package com.calteza.ui.restaurant.favorites;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.cart2.RestaurantRepository;
import app.favorites.coroutines.FavoritesRefreshCoroutine;
import app.flow2.EventViewModel;

import app.order.item.RestaurantDetailModel;

import java.util.List;

import jobs.CoroutineKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FavoritesViewModel extends EventViewModel {
   public final boolean showRejectedList;
   public final RestaurantRepository restaurantRepository;
   public final MutableStateFlow<List<RestaurantDetailModel>> restaurantsState;
   public boolean initialized;
   public boolean loading;
   public int pendingCount;

   public FavoritesViewModel(SavedStateHandle stateHandle, RestaurantRepository restaurantRepository) {
      super();
      this.restaurantRepository = restaurantRepository;
      // Starts as null, so collectors can tell "not loaded yet" apart from an empty list.
      this.restaurantsState = StateFlowKt.MutableStateFlow(null);
      Boolean showRejected = (Boolean)stateHandle.get("showRejectedList");
      this.showRejectedList = showRejected != null ? showRejected.booleanValue() : false;
      this.initialized = true;
      // Launched last, after every field is assigned, so the coroutine never sees an unset
      // repository or flag.
      CoroutineKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new FavoritesRefreshCoroutine(this, null), 3);
   }
}
