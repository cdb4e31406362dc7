/*
 * Click listener for the search history panel; kind picks the action. Kind 0 hides the binding's
 * searchContainer view (View.GONE, 8) and sends SearchHistoryHidden to the home view model. Any
 * other kind only sends SearchHistoryDismissed and leaves the view alone.
 */
package app.home;

import android.view.View;

import app.ui.binding.HomeFragmentBinding;
import com.calteza.ui.home.HomeFragment;
import util.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    /**
     * Chosen by the caller; only 0 is distinct, and every other value takes the default branch.
     */
    public final int kind;

    public HomeClickListener(final HomeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        int kind = this.kind;
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int initMarker = HomeFragment.initMarker;
                Intrinsics.checkParameter(fragment, "this$0");
                HomeFragmentBinding binding = fragment.binding;
                // The binding must exist, so this click is only valid while the fragment's view is
                // alive.
                Intrinsics.requireNotNull(binding);
                View view = binding.searchContainer;
                Intrinsics.checkExpressionValue(view, "searchHistoryLayout");
                // The view is hidden here before the event is sent, so the panel disappears
                // without waiting for the view model to react.
                view.setVisibility(8);
                fragment.getHomeViewModel().onEvent(SearchHistoryHidden.Instance);
                return;
            }
            default: {
                int initMarker = HomeFragment.initMarker;
                Intrinsics.checkParameter(fragment, "this$0");
                fragment.getHomeViewModel().onEvent(SearchHistoryDismissed.Instance);
                return;
            }
        }
    }
}
