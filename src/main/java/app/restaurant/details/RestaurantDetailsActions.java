/*
 * A no-argument action bound to RestaurantDetailsViewModel that emits one navigation event chosen
 * by id. Id 0 goes to sign-in and id 1 to register, both as a MainDestination. Id 2 opens the
 * lookup screen, and any other id sends PopBack. b calls navigate for every id, and navigate
 * passes the chosen event to the view model's events through n.
 */
package app.restaurant.details;

import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel;

import app.action.MainDestination;
import app.action.MainScreen;
import app.action.PopBack;

import navigation.Destination;

import app.flow2.EventViewModel;

import app.ui.delegate.Screen;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RestaurantDetailsActions extends Lambda implements fe.a_2 {
    public final RestaurantDetailsViewModel viewModel;

    public RestaurantDetailsActions(RestaurantDetailsViewModel viewmodel, int id) {
        super(0);
        // id is assigned before viewModel. Both are final, so the action never changes target.
        this.id = id;
        viewModel = viewmodel;
    }

    public final int id;

    public final void navigate() {
        int id2 = this.id;

        // The view model is used through its EventViewModel type, which provides the events field.
        EventViewModel eventViewModel = viewModel;
        switch (id2) {
            case 0: {
                Destination authMode = Destination.SIGN_IN;
                MainDestination navigateMain = new MainDestination(authMode);

                eventViewModel.events.n(navigateMain);
                return;
            }

            case 1: {
                Destination authMode2 = Destination.REGISTER;
                MainDestination navigateMain2 = new MainDestination(authMode2);

                eventViewModel.events.n(navigateMain2);
                return;
            }

            case 2: {
                MainScreen mainScreen = new MainScreen(Screen.LOOKUP, 6);
                eventViewModel.events.n(mainScreen);
                return;
            }

            default: {
                PopBack backPress = new PopBack();
                eventViewModel.events.n(backPress);
                return;
            }
        }
    }

    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;

        int id2 = this.id;

        // Every case calls navigate, which switches on id again, and b always returns Unit.
        switch (id2) {
            case 0: {
                navigate();
                return unit;
            }

            case 1: {
                navigate();
                return unit;
            }

            case 2: {
                navigate();
                return unit;
            }

            default: {
                navigate();
                return unit;
            }
        }
    }
}
