/*
 * Click listener for the main activity's toolbar that sends one event to the activity's view model
 * through onEvent: index 0 sends BackEvent.INSTANCE, and any other index sends CartEvent.INSTANCE.
 */
package app.ui.navigation;

import android.view.View;

import com.calteza.ui.main.MainActivity;

import util.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {

    public final MainActivity activity;
    /**
     * Only 0 is special, so every nonzero index behaves as the cart listener. The index is fixed
     * at construction.
     */
    public final int index;

    public ToolbarClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        MainActivity activity = this.activity;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int defaultZero = MainActivity.DEFAULT_ZERO;
                activity.getViewModel().onEvent(BackEvent.INSTANCE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int defaultZero = MainActivity.DEFAULT_ZERO;
                activity.getViewModel().onEvent(CartEvent.INSTANCE);
                return;
            }
        }
    }
}
