/*
 * Connects the app bar state changes detected by AppBarStateListener to RestaurantDetailsFragment.
 * The new state is stored on the fragment, EXPANDED and COLLAPSED are sent to the view model as
 * AppBarLayoutStateChanged, and the toolbar title follows the state.
 */
package app.restaurant.details;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.calteza.ui.restaurant.details.RestaurantDetailsFragment;

public final class RestaurantAppBarStateListener extends AppBarStateListener {
    public final RestaurantDetailsFragment fragment;

    public RestaurantAppBarStateListener(RestaurantDetailsFragment restaurantdetailsfragment) {
        super();
        fragment = restaurantdetailsfragment;
    }

    @Override
    public final void onStateChanged(PaymentStep paymentstep) {
        RestaurantDetailsFragment restaurantdetailsfragment = this.fragment;

        // The fragment's appBarState is updated first, so the intent and the title below both read
        // the new state.
        restaurantdetailsfragment.appBarState = paymentstep;

        // IDLE, reported while the bar sits between expanded and collapsed, is recorded but not
        // sent to the view model.
        if (paymentstep != PaymentStep.IDLE) {
            AppBarLayoutStateChanged appBarLayoutStateChanged = new AppBarLayoutStateChanged(restaurantdetailsfragment.appBarState);
            restaurantdetailsfragment.getViewModel().handleIntent(appBarLayoutStateChanged);
        }

        // The toolbar shows the restaurant title only while the app bar is collapsed
        ActionBar actionBar = ((AppCompatActivity) restaurantdetailsfragment.requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            // pendingQuery holds the restaurant title set by DetailsUiUpdater, and any other state
            // clears the title. requireActivity must return an AppCompatActivity or the cast above
            // throws.
            actionBar.setTitle(restaurantdetailsfragment.appBarState == PaymentStep.COLLAPSED ? restaurantdetailsfragment.pendingQuery : "");
        }
    }
}
