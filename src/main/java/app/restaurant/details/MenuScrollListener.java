/*
 * Scroll listener for the menu list of RestaurantMenuFragment, with its behavior chosen by
 * variant. When dragging starts it hides the keyboard through the root of the fragment's binding.
 * Variants other than 0 also clear the fragment's initialized flag when scrolling stops, and only
 * variant 1 reports on each scroll the header item that is first completely visible, as a
 * ProductHeaderVisibleEvent sent to the view model. The initialized flag gates that report, so
 * while it is true (ScrollToCategory sets it) no header events go out until the list next goes
 * idle.
 */
package app.restaurant.details;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductOptionBinding;
import app.order.item.HeaderItem;
import app.order.item.ListItem;
import app.utils.AppUtils;

import com.calteza.ui.restaurant.details.RestaurantMenuFragment;

import adapters.MenuItemAdapter;

import java.util.List;

public final class MenuScrollListener extends RecyclerView.OnScrollListener {
    // 0: only hides the keyboard; any other value also tracks the visible category header
    public final int variant;
    public final RestaurantMenuFragment fragment;

    public MenuScrollListener(RestaurantMenuFragment restaurantMenuFragment, int variant) {
        this.variant = variant;
        this.fragment = restaurantMenuFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RestaurantMenuFragment restaurantMenuFragment = this.fragment;
        switch (this.variant) {
            case 0:
                // 1: the user started dragging the list
                if (newState == 1) {
                    ProductOptionBinding productOptionBinding = restaurantMenuFragment.binding;
                    FrameLayout root = productOptionBinding.getRoot();
                    AppUtils.hideKeyboard(root);
                }
                return;
            default:
                // 0 is the idle state: the list has stopped, so header tracking in onScrolled can
                // resume.
                if (newState != 0) {
                    if (newState == 1) {
                        ProductOptionBinding productOptionBinding = restaurantMenuFragment.binding;
                        FrameLayout root = productOptionBinding.getRoot();
                        AppUtils.hideKeyboard(root);
                    }
                } else {
                    // Re-enables onScrolled reporting after a scroll that ran with initialized set
                    // to true by ScrollToCategory.
                    restaurantMenuFragment.initialized = false;
                }
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only variant 1 reacts here; variant 0 and any other value ignore scroll deltas.
        switch (this.variant) {
            case 1:
                {
                    RestaurantMenuFragment restaurantMenuFragment = this.fragment;
                    // Skipped while initialized is true, so no header events fire during a scroll
                    // begun by ScrollToCategory.
                    if (!restaurantMenuFragment.initialized) {
                        LinearLayoutManager layoutManager = restaurantMenuFragment.layoutManager;
                        if (layoutManager != null) {
                            // No completely visible child gives -1, which leaves menuItem null and
                            // sends no event.
                            int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                            MenuItemAdapter menuAdapter = restaurantMenuFragment.gridAdapter;
                            ListItem menuItem;
                            if (position >= 0) {
                                List differ = menuAdapter.getCurrentList();
                                // Guards against a position beyond the adapter's current list; for
                                // example, position 5 with 3 items gives null.
                                if (differ.size() > position) {
                                    menuItem = (ListItem) differ.get(position);
                                } else {
                                    menuItem = null;
                                }
                            } else {
                                menuItem = null;
                            }
                            // Only header rows produce an event, so a product row that is first
                            // fully visible sends nothing; a header at position 0 whose index is 2
                            // sends ProductHeaderVisibleEvent(2).
                            if (menuItem != null && menuItem instanceof HeaderItem) {
                                restaurantMenuFragment.getViewModel().handleIntent(new ProductHeaderVisibleEvent(((HeaderItem) menuItem).index));
                            }
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }
}
