/*
 * One listener class serves two buttons of the filter fragment, and the type chooses between them.
 * Type 0 sends a clear action to the view model, and any other value sends a reset action.
 */
package app.filter.sheets;

import android.view.View;

import com.calteza.ui.home.filter.FilterFragment;

import util.v_2;

public final class FilterClickListener implements View.OnClickListener {

    public final int type;
    public final FilterFragment fragment;

    public FilterClickListener(FilterFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        FilterFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = FilterFragment.defaultFlags;
                v_2.q(fragment, "this$0");
                fragment.getViewModel().applyFilter(ClearFiltersAction.INSTANCE);
                return;
            // Every type other than 0 lands here, not only 1, so an unexpected type still resets
            // the filters.
            default:
                int i3 = FilterFragment.defaultFlags;
                v_2.q(fragment, "this$0");
                fragment.getViewModel().applyFilter(ResetFiltersAction.INSTANCE);
                return;
        }
    }
}
