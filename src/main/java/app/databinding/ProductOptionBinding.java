package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * View binding of fragment_restaurant_menu: recycler_view holds the category grid and
 * grid_recycler_view the product list (the names the menu fragment gives them).
 */
public final class ProductOptionBinding {
    public final FrameLayout root;
    public final View gridRecyclerView;
    public final View recyclerView;

    public ProductOptionBinding(FrameLayout root, View gridRecyclerView, View recyclerView, int kind) {
        this.root = root;
        this.gridRecyclerView = gridRecyclerView;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
