/*
 * Shows a restaurant's payment types and working hours in two lists inside a scroll view.
 * onCreateView inflates the layout, checks that each required child view exists and stores them in
 * the binding. onViewCreated hides the container, attaches the two adapters held by the fragment
 * and observes restaurantState from RestaurantDetailsViewModel, passing each value to a
 * DispatchLambda2 callback bound to this fragment. onDestroyView detaches the adapters and drops
 * the binding, so the binding is only set between onCreateView and onDestroyView.
 */
package com.calteza.ui.restaurant.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;
import com.calteza.ui.views.AppTextView;

import app.order.item.MultiTypeAdapter;
import app.order.item.PaymentTypeAdapter;

import app.callbacks.DispatchLambda2;

import data.AuthRepository;

import addresslookup.FragmentExtrasSource;

import collection.s_2;

import app.crash.HttpRequest;

import livedata.LiveDataBridge;

import observers.ObserverAdapter;

import app.tasks.ConfigFlag;

import app.ordersummary.FragmentViewModelSource;

public final class RestaurantInfoFragment extends BaseFragment {
    /**
     * Holds the child views found in onCreateView and is set to null in onDestroyView, so reading
     * its fields outside that window throws NullPointerException.
     */
    public HttpRequest binding;

    /**
     * Resolves RestaurantDetailsViewModel on the first getValue() call, built from this fragment
     * through two FragmentViewModelSource instances and a FragmentExtrasSource.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Created once with the fragment, so it outlives each view; onViewCreated attaches it and
     * onDestroyView detaches it.
     */
    public final PaymentTypeAdapter paymentTypeAdapter;

    /**
     * Like the payment adapter, this lives as long as the fragment and is reattached to every new
     * working-hours list.
     */
    public final MultiTypeAdapter workingHoursAdapter;

    public RestaurantInfoFragment() {
        // The layout id is also passed to the base class, but onCreateView inflates the same
        // layout itself.
        super(R.layout.fragment_restaurant_info);
        this.viewModelLazy = AuthRepository.viewModels(this, s_2.a(RestaurantDetailsViewModel.class), new FragmentViewModelSource(15, this), new FragmentExtrasSource(this, 5), new FragmentViewModelSource(16, this));
        this.paymentTypeAdapter = new PaymentTypeAdapter(false);
        this.workingHoursAdapter = new MultiTypeAdapter(14);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_restaurant_info, viewGroup, false);
        // id always holds the view currently being looked up, so the exception below names the
        // missing one; e.g. if working_hours_rv is absent, id is still R.id.working_hours_rv when
        // control falls through to the throw.
        int id = R.id.container_layout;
        LinearLayout linearLayout = (LinearLayout) ConfigFlag.findChildViewById(view, R.id.container_layout);
        if (linearLayout != null) {
            id = R.id.payment_types_rv;
            RecyclerView recyclerView = (RecyclerView) ConfigFlag.findChildViewById(view, R.id.payment_types_rv);
            if (recyclerView != null) {
                id = R.id.payment_types_text;
                final AppTextView appTextView = (AppTextView) ConfigFlag.findChildViewById(view, R.id.payment_types_text);
                if (appTextView != null) {
                    id = R.id.working_hours_rv;
                    RecyclerView recyclerView2 = (RecyclerView) ConfigFlag.findChildViewById(view, R.id.working_hours_rv);
                    if (recyclerView2 != null) {
                        id = R.id.working_hours_text;
                        final AppTextView appTextView2 = (AppTextView) ConfigFlag.findChildViewById(view, R.id.working_hours_text);
                        if (appTextView2 != null) {
                            this.binding = new HttpRequest((NestedScrollView) view, linearLayout, recyclerView, appTextView, recyclerView2, appTextView2, 10);
                            NestedScrollView nestedScrollView = (NestedScrollView) binding.root;
                            return nestedScrollView;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the resource name of the last tried id
        // goes into the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Clearing the adapters unhooks the old RecyclerViews from the adapters kept in fields,
        // which are reused by the next view.
        super.onDestroyView();
        ((RecyclerView) binding.paymentTypesRv).setAdapter(null);
        ((RecyclerView) binding.workingHoursRv).setAdapter(null);
        binding = null;
    }

    /**
     * Hides container_layout with visibility 8 (View.GONE) before any data arrives, attaches both
     * adapters, then observes restaurantState; reading binding here depends on onCreateView having
     * set it.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((LinearLayout) binding.containerLayout).setVisibility(8);
        ((RecyclerView) binding.paymentTypesRv).setAdapter(this.paymentTypeAdapter);
        ((RecyclerView) binding.workingHoursRv).setAdapter(this.workingHoursAdapter);
        // The observer is tied to the view lifecycle owner, so updates stop once this view is
        // destroyed and resume with a new observer for the next view.
        LiveDataBridge.toLiveData(((RestaurantDetailsViewModel) this.viewModelLazy.getValue()).restaurantState).observe(getViewLifecycleOwner(), new ObserverAdapter(11, new DispatchLambda2(this, 18)));
    }
}
