/*
 * Pushes observed cart-screen data into CartFragment's bound views, with kind deciding what invoke
 * expects and which views change. List emissions for kinds 0, 2 and 4 go through bindList into the
 * warnings, discount and side-dish adapters. Kind 1 fills the price rows and totals, and kind 3
 * shows the restaurant button. Any other kind scrolls the page on a ScrollDownAction. Every path
 * reads cartFragment.binding at call time rather than caching it.
 */
package app.cart;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.CartAmount;
import app.action.DiscountEvent;
import app.action.RestaurantImageUrls;
import app.order.item.CartWarningAdapter;
import app.order.item.SideDishAdapter;
import app.ordersummary.OutlineData;
import app.ui.binding.ContentLayoutBinding;
import app.utils.AppUtils;

import com.calteza.model.restaurant.Restaurant;
import com.calteza.ui.cart.CartFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import util.v_2;

public final class CartFragmentObserver extends ge.j_2 implements fe.l_2 {
    public final CartFragment fragment;
    /**
     * Sets what invoke receives: 0 is the warnings list, 1 is OutlineData, 2 is the discount list,
     * 3 is a Restaurant, 4 is the side-dish list, and anything else is a CartAction.
     */
    public final int kind;

    public CartFragmentObserver(CartFragment cartFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = cartFragment;
    }

    /**
     * Shared list binder for kinds 0, 2 and 4. invoke calls it only for those kinds, so the
     * default branch here serves kind 4, the side dishes.
     */
    public final void bindList(List list) {
        int kind = this.kind;
        int i = 0;
        CartFragment cartFragment = this.fragment;
        switch (kind) {
            case 0: {
                ContentLayoutBinding contentLayoutBinding = cartFragment.binding;
                v_2.n(contentLayoutBinding);
                RecyclerView recyclerView = contentLayoutBinding.firstList;
                // The adapter is attached only when the list has none yet, so later emissions
                // reuse the adapter already set.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter((CartWarningAdapter) cartFragment.warningAdapter.getValue());
                }
                ((CartWarningAdapter) cartFragment.warningAdapter.getValue()).l(list);
                Collection collection = (Collection) list;
                // A null or empty list hides the list with GONE (8). Otherwise i stays 0, which is
                // VISIBLE. For example, an empty list sets visibility to 8.
                if (collection == null || collection.isEmpty()) {
                    i = 8;
                }
                recyclerView.setVisibility(i);
                return;
            }
            case 2:
                cartFragment.discountAdapter.l(list);
                return;
            default: {

                Collection collection = (Collection) list;
                // z is true only for a non-empty list. A null or empty list returns without
                // touching any view, so side dishes shown earlier stay visible with their old
                // items.
                boolean z = !(collection == null || collection.isEmpty());
                ContentLayoutBinding contentLayoutBinding2 = cartFragment.binding;
                v_2.n(contentLayoutBinding2);
                if (z) {
                    if (contentLayoutBinding2.fourthList.getAdapter() == null) {
                        ContentLayoutBinding contentLayoutBinding3 = cartFragment.binding;
                        v_2.n(contentLayoutBinding3);
                        // A horizontal (orientation 0), non-reversed layout manager, installed
                        // together with the adapter only on the first non-empty list.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(cartFragment.requireContext(), 0, false);
                        RecyclerView recyclerView2 = contentLayoutBinding3.fourthList;
                        recyclerView2.setLayoutManager(linearLayoutManager);
                        recyclerView2.setAdapter((SideDishAdapter) cartFragment.sideDishAdapter.getValue());
                    }
                    View linearLayout = contentLayoutBinding2.linearContainer;
                    v_2.p(linearLayout, "sideDishesLayout");
                    i = 0;
                    linearLayout.setVisibility(i);
                    ((SideDishAdapter) cartFragment.sideDishAdapter.getValue()).l(list);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = td.k_2.a;
        int kind = this.kind;
        int i = 0;
        CartFragment cartFragment = this.fragment;
        switch (kind) {
            case 0:
                bindList((List) obj);
                return unit;
            case 1:
                OutlineData outlineData = (OutlineData) obj;
                // A null outline leaves every view as it was.
                if (outlineData != null) {

                    ArrayList arrayList = new ArrayList();
                    BigDecimal bigDecimal = outlineData.amount;
                    BigDecimal bigDecimal2 = outlineData.deliveryFee;
                    // The first row is amount minus delivery fee, followed by rows built from the
                    // discounts. For example, amount 25.00 and deliveryFee 3.00 give a CartAmount
                    // of 22.00.
                    BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal2);
                    v_2.p(bigDecimal3, "subtract(...)");
                    arrayList.add(new CartAmount(bigDecimal3));
                    int i2 = DiscountEvent.DEFAULT_PERCENT;
                    arrayList.addAll((Collection) RestaurantImageUrls.toRows(outlineData.discounts, null));
                    cartFragment.productAdapter.l(arrayList);
                    ContentLayoutBinding contentLayoutBinding = cartFragment.binding;
                    v_2.n(contentLayoutBinding);
                    BigDecimal bigDecimal4 = outlineData.totalAmount;
                    String formatCurrency = AppUtils.formatCurrency(bigDecimal4);
                    contentLayoutBinding.footerView.setText(formatCurrency);
                    ContentLayoutBinding contentLayoutBinding2 = cartFragment.binding;
                    v_2.n(contentLayoutBinding2);
                    String formatCurrency2 = AppUtils.formatCurrency(bigDecimal);
                    contentLayoutBinding2.titleView.setText(formatCurrency2);
                    ContentLayoutBinding contentLayoutBinding3 = cartFragment.binding;
                    v_2.n(contentLayoutBinding3);
                    View view = contentLayoutBinding3.titleView;
                    v_2.p(view, "amountBeforeDiscountsText");
                    // The struck-through pre-discount amount shows only when it exceeds the total.
                    // Amount 20 against a total of 18 gives 0 (visible), while 18 against 18 gives
                    // 8 (hidden).
                    int i3 = bigDecimal.compareTo(bigDecimal4) <= 0 ? 8 : 0;
                    view.setVisibility(i3);
                    ContentLayoutBinding contentLayoutBinding4 = cartFragment.binding;
                    v_2.n(contentLayoutBinding4);
                    // 16 is Paint.STRIKE_THRU_TEXT_FLAG. setPaintFlags replaces all existing flags
                    // with this one.
                    contentLayoutBinding4.titleView.setPaintFlags(16);
                }
                return unit;
            case 2:
                bindList((List) obj);
                return unit;
            case 3:
                Restaurant restaurant = (Restaurant) obj;
                if (restaurant != null) {
                    ContentLayoutBinding contentLayoutBinding5 = cartFragment.binding;
                    v_2.n(contentLayoutBinding5);
                    View view2 = contentLayoutBinding5.secondaryButton;

                    v_2.p(view2, "restaurantButton");
                    // i is still 0 here, so the button becomes VISIBLE.
                    view2.setVisibility(i);
                    ContentLayoutBinding contentLayoutBinding6 = cartFragment.binding;
                    v_2.n(contentLayoutBinding6);
                    String title = restaurant.title;
                    String phone = restaurant.phone;
                    // The label has a leading space; title "Roma" and phone "123" give " Roma
                    // (123)".
                    String format = String.format(" %s (%s)", Arrays.copyOf(new Object[]{title, phone}, 2));
                    v_2.p(format, "format(...)");
                    contentLayoutBinding6.secondaryButton.setText(format);
                    ContentLayoutBinding contentLayoutBinding7 = cartFragment.binding;
                    v_2.n(contentLayoutBinding7);
                    // Clicking the restaurant button sends ClearCartAction, which opens the restaurant.
                    contentLayoutBinding7.secondaryButton.setOnClickListener(new CartClickListener(cartFragment, 0));
                }
                return unit;
            case 4:
                bindList((List) obj);
                return unit;
            default:
                // Any non-null value that is not a CartAction throws ClassCastException here.
                CartAction cartAction = (CartAction) obj;
                LifecycleOwner lifecycleOwner = cartFragment.getViewLifecycleOwner();
                // Scrolls only while the view lifecycle is RESUMED. An action that arrives while
                // the fragment is paused or stopped is dropped, not deferred.
                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && cartAction instanceof ScrollDownAction) {
                    ContentLayoutBinding contentLayoutBinding8 = cartFragment.binding;
                    v_2.n(contentLayoutBinding8);
                    // 130 is View.FOCUS_DOWN: scroll to the bottom
                    contentLayoutBinding8.scrollContainer.fullScroll(130);
                }
                return unit;
        }
    }
}
