/*
 * Continuation object for HomeViewModel.maybeShowRatingPrompt: it stores the resumed result and
 * state label, and keeps a model and an item list across a suspension. When resumed, it re-enters
 * that method with itself and a null first argument.
 */
package app.home;

import com.calteza.ui.home.HomeViewModel;

import java.util.List;

public final class LoadRestaurantsContinuation extends zd.c_2 {
    public Object result;
    public int label;
    public HomeViewModel pendingModel;
    public List items;
    public final HomeViewModel model;

    public LoadRestaurantsContinuation(HomeViewModel homeViewModel, xd.e_2 continuation) {
        super(continuation);
        this.model = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Mark the continuation as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.maybeShowRatingPrompt(this.model, null, this);
    }
}
