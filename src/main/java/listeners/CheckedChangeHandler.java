package listeners;

import android.widget.CompoundButton;

import app.filter.sheets.CheckedChangeAction;

import com.calteza.ui.home.filter.FilterFragment;

/**
 * Checked-change listener of the filter sheet's restaurant-state checkbox (kind 2): hands the new
 * state to FilterViewModel.onAction.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final FilterFragment fragment;
    public final int kind;

    public CheckedChangeHandler(FilterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.getViewModel().onAction(new CheckedChangeAction(checked));
    }
}
