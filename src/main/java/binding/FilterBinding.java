/*
 * Holds the filter sheet's views, all typed as plain View, so callers cast a field to its widget
 * type before using widget methods. getRoot gives root, the view the framework displays.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_filter (kind 4): the sheet, the restaurant-state row with its checkbox
 * (also read as checkBox) and the payment-type list.
 */
public final class FilterBinding implements ViewBinding {
    public final View root;
    public final View bottomSheetLayout;
    public final View coordinatorLayout;
    public final View paymentTypeLayout;
    public final View paymentTypeTitleText;
    public final View restaurantStateCheckbox;
    /**
     * Set from the same argument as restaurantStateCheckbox, so both fields name one view, and a
     * listener or check state set through either one shows on the other.
     */
    public final View checkBox;
    public final View restaurantStateImage;
    public final View restaurantStateLayout;
    public final View paymentTypeList;
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int kind;

    /**
     * Takes nine views and then kind; checkBox has no parameter of its own.
     */
    public FilterBinding(View root, View bottomSheetLayout, View coordinatorLayout, View paymentTypeLayout,
                         View paymentTypeTitleText, View restaurantStateCheckbox, View restaurantStateImage,
                         View restaurantStateLayout, View paymentTypeList, int kind) {
        this.root = root;
        this.bottomSheetLayout = bottomSheetLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.paymentTypeLayout = paymentTypeLayout;
        this.paymentTypeTitleText = paymentTypeTitleText;
        this.restaurantStateCheckbox = restaurantStateCheckbox;
        this.checkBox = restaurantStateCheckbox;
        this.restaurantStateImage = restaurantStateImage;
        this.restaurantStateLayout = restaurantStateLayout;
        this.paymentTypeList = paymentTypeList;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
