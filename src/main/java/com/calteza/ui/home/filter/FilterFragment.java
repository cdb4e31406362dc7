/*
 * Shows the restaurant filter bottom sheet and forwards its input to FilterViewModel. onCreateView
 * inflates fragment_filter and looks up each required child view in a fixed order. It builds
 * FilterBinding when all are found and throws on the first missing one. onViewCreated attaches
 * listeners and the payment-type adapter, then starts two collectors tied to the view's lifecycle.
 * The apply and reset handlers only send an action object to the view model. binding is set only
 * between onCreateView and onDestroyView, so code reading it must run inside that window.
 */
package com.calteza.ui.home.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import binding.FilterBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.material.datepicker.l_2;
import com.calteza.donersepeti.R;
import com.calteza.model.restaurant.RestaurantFilters;
import com.calteza.ui.views.AppCheckBox;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

import app.tasks.b_2;

import app.address.maps.k0_2;

import app.filter.sheets.DefaultStateProvider;
import app.filter.sheets.BottomSheetShowListener;
import app.filter.sheets.FilterEventCollector;
import app.filter.sheets.PaymentTypeListCollector;

import g8.g1_2;

import collection.s_2;

import listeners.CheckedChangeHandler;

import o5.a_2;

import app.coroutines.a0_2;

import app.order.item.PaymentTypeAdapter;

import app.core.util.i_2;

import util.v_2;

public final class FilterFragment extends Hilt_FilterFragment {
    public static final int NONE = 0;
    public FilterBinding binding;
    public RestaurantFilters filters;
    public final ViewModelLazy viewModelLazy;
    public final i_2 adapterLazy;

    public FilterFragment() {
        // The view model is created on the first getValue, from this fragment's own store and
        // creation extras. The factory reference resolves to the override in Hilt_FilterFragment.
        this.viewModelLazy = viewmodels.AuthRepository.createViewModelLazy(this, s_2.a(FilterViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
        // onViewCreated calls getValue on this and casts the result to PaymentTypeAdapter, so the
        // value must be that type.
        this.adapterLazy = new i_2(DefaultStateProvider.DEFAULT);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        v_2.q(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_filter, viewGroup, false);
        // i holds the id of the lookup that failed, so the error path can name it. If the first
        // lookup returns null, i keeps bottom_sheet_layout.
        int i = R.id.bottom_sheet_layout;
        LinearLayout linearLayout = (LinearLayout) b_2.G(inflate, R.id.bottom_sheet_layout);
        if (linearLayout != null) {
            // The inflated root is used twice in FilterBinding, as the root and as the coordinator
            // layout.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) b_2.G(inflate, R.id.payment_type_layout);
            if (constraintLayout2 != null) {
                AppTextView appTextView = (AppTextView) b_2.G(inflate, R.id.payment_type_title_text);
                if (appTextView != null) {
                    AppCheckBox appCheckBox = (AppCheckBox) b_2.G(inflate, R.id.restaurant_state_checkbox);
                    if (appCheckBox != null) {
                        AppImageView appImageView = (AppImageView) b_2.G(inflate, R.id.restaurant_state_image);
                        if (appImageView != null) {
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) b_2.G(inflate, R.id.restaurant_state_layout);
                            if (constraintLayout3 != null) {
                                RecyclerView recyclerView = (RecyclerView) b_2.G(inflate, R.id.rv_payment_type);
                                if (recyclerView != null) {
                                    this.binding = new FilterBinding(coordinatorLayout, linearLayout, coordinatorLayout, constraintLayout2, appTextView, appCheckBox, appImageView, constraintLayout3, recyclerView, 4);
                                    v_2.p(coordinatorLayout, "getRoot(...)");
                                    return coordinatorLayout;
                                }
                                // Each else branch records the id of the first view found missing.
                                // Because the lookups are nested, none after it runs. For example,
                                // if restaurant_state_checkbox is absent, i becomes that id and
                                // the image, layout and list lookups are skipped.
                                i = R.id.rv_payment_type;
                            } else {
                                i = R.id.restaurant_state_layout;
                            }
                        } else {
                            i = R.id.restaurant_state_image;
                        }
                    } else {
                        i = R.id.restaurant_state_checkbox;
                    }
                } else {
                    i = R.id.payment_type_title_text;
                }
            } else {
                i = R.id.payment_type_layout;
            }
        }
        // The message ends with the full resource name of the id in i. A layout missing any
        // required view therefore fails here, at inflation, not later.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed views. A later onCreateView must reassign it before
        // onViewCreated reads it.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        v_2.q(view, "view");
        FilterBinding filterBinding = this.binding;
        // onCreateView must have set binding before this point.
        v_2.n(filterBinding);
        ((AppCheckBox) filterBinding.restaurantStateCheckbox).setOnCheckedChangeListener(new CheckedChangeHandler(this, 2));
        ((ConstraintLayout) filterBinding.restaurantStateLayout).setOnClickListener(new l_2(filterBinding, 8));
        ((RecyclerView) filterBinding.paymentTypeList).setAdapter((PaymentTypeAdapter) this.adapterLazy.getValue());
        forwardEvent(a0_2.Q(getViewModel().events));
        // Both collectors take their scope from getViewLifecycleOwner(), not from the fragment. A
        // recreated view therefore starts new collectors bound to the new view's lifecycle.
        g1_2.r(b_2.N(getViewLifecycleOwner()), null, 0, new FilterEventCollector(this, null), 3);
        g1_2.r(b_2.N(getViewLifecycleOwner()), null, 0, new PaymentTypeListCollector(this, null), 3);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        // The cast relies on BaseBottomSheetDialog returning a BottomSheetDialog. The show
        // listener gets both the dialog and this fragment.
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(bottomSheetDialog, this, 0));
        return bottomSheetDialog;
    }

    /** The sheet's apply button: sends the chosen filters back (ClearFiltersAction). */
    public final void onFilterClick(View view) {
        // Nothing changes here. FilterViewModel.onAction wraps the action in a FilterActionHandler
        // and passes it to g1_2.r.
        getViewModel().onAction(app.filter.sheets.ClearFiltersAction.INSTANCE);
    }

    /** The sheet's reset button: restores the default filters and sends them back. */
    public final void onResetClick(View view) {
        // As with apply, the reset happens inside FilterActionHandler, after this call returns.
        getViewModel().onAction(app.filter.sheets.ResetFiltersAction.INSTANCE);
    }

    public final FilterViewModel getViewModel() {
        // ViewModelLazy caches the instance, so every call after the first returns the same
        // FilterViewModel.
        return (FilterViewModel) this.viewModelLazy.getValue();
    }
}
