package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.calteza.ui.views.AppCheckBox;
import com.calteza.ui.views.NumberSpinnerView;

/**
 * View bindings of small layouts, merged into one class: {@code kind} tells which layout the two
 * child views come from. 10 fragment_restaurant_menu: recycler_view holds the category grid and
 * grid_recycler_view the product list (the names the menu fragment gives them).
 * 11 item_cart_warning: the root card and title_text. 12 item_product_option: option_button and
 * quantity_layout.
 */
public final class ProductOptionBinding {
    public final View root;
    public final int kind;
    // fragment_restaurant_menu
    public final View gridRecyclerView;
    public final View recyclerView;
    // item_cart_warning
    public final View cardView;
    public final View titleView;
    // item_product_option
    public final AppCheckBox optionButton;
    public final NumberSpinnerView quantityLayout;

    public ProductOptionBinding(View root, Object a, Object b, int kind) {
        this.root = root;
        this.kind = kind;
        this.gridRecyclerView = kind == 10 ? (View) a : null;
        this.recyclerView = kind == 10 ? (View) b : null;
        this.cardView = kind == 11 ? (View) a : null;
        this.titleView = kind == 11 ? (View) b : null;
        this.optionButton = kind == 12 ? (AppCheckBox) a : null;
        this.quantityLayout = kind == 12 ? (NumberSpinnerView) b : null;
    }

    public FrameLayout getRoot() {
        return (FrameLayout) root;
    }
}
