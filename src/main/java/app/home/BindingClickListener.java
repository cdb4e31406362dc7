/*
 * One click listener class serving two search actions; which constructor built it decides the
 * action. Argument order (binding, fragment) sets kind 0, and order (fragment, binding) sets kind
 * 1. Kind 0 hides the soft keyboard from the binding's root and sends SearchCancelled to the home
 * view model. Any other kind sends SearchClearClicked(true), then empties the search keyword.
 */
package app.home;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.HomeFragmentBinding;
import app.utils.AppUtils;
import com.calteza.ui.home.HomeFragment;
import util.Intrinsics;

public final class BindingClickListener implements View.OnClickListener {

    public final HomeFragmentBinding binding;
    public final HomeFragment fragment;
    /**
     * Fixed at 0 or 1 by the constructor; onClick treats every value other than 0 the same as 1.
     */
    public final int kind;

    /**
     * Builds the cancel-search listener (kind 0).
     */
    public BindingClickListener(final HomeFragmentBinding bindingVal, final HomeFragment fragmentVal) {
        this.kind = 0;
        this.binding = bindingVal;
        this.fragment = fragmentVal;
    }

    /**
     * Builds the clear-search listener (kind 1). Only the parameter order separates it from the
     * other constructor, so swapping arguments at a call site swaps the action.
     */
    public BindingClickListener(final HomeFragment fragmentVal, final HomeFragmentBinding bindingVal) {
        this.kind = 1;
        this.fragment = fragmentVal;
        this.binding = bindingVal;
    }

    @Override
    public final void onClick(final View v) {
        int kind = this.kind;
        HomeFragmentBinding binding = this.binding;
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int initMarker = HomeFragment.initMarker;
                Intrinsics.checkParameter(binding, "$this_apply");
                Intrinsics.checkParameter(fragment, "this$0");
                FrameLayout root = binding.root;
                Intrinsics.checkExpressionValue(root, "getRoot(...)");
                AppUtils.hideKeyboard(root);
                fragment.getHomeViewModel().onEvent(SearchCancelled.Instance);
                return;
            }
            default: {
                int initMarker = HomeFragment.initMarker;
                Intrinsics.checkParameter(fragment, "this$0");
                Intrinsics.checkParameter(binding, "$this_apply");
                // The event is sent before the keyword is cleared, and endSearch is always true
                // from this listener.
                fragment.getHomeViewModel().onEvent(new SearchClearClicked(true));
                binding.searchLookup.setSearchKeyword("");
                return;
            }
        }
    }
}
