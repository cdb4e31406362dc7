/*
 * Shows a restaurant's reviews in a vertical list together with the dashboard, rating and review
 * count views and a no-content layout. onCreateView checks the six required child views and wraps
 * them with the CoordinatorLayout root in a FragmentRestaurantReviewBinding. onViewCreated
 * connects the list to a lazily created ReviewsAdapter and a ReviewsScrollListener, observes
 * cartItems and pageInfo from RestaurantDetailsViewModel through two ReviewsUiUpdater callbacks,
 * forwards the model's events and finally sends SearchClosed to the model. onDestroyView detaches
 * the adapter and clears the binding.
 */
package com.calteza.ui.restaurant.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

import app.order.item.ReviewsAdapter;

import bindings.FragmentRestaurantReviewBinding;

import data.AuthRepository;

import addresslookup.FragmentExtrasSource;

import app.coroutines.TextBindingAdapter;

import collection.s_2;

import livedata.LiveDataBridge;

import observers.ObserverAdapter;

import app.restaurant.details.ReviewsScrollListener;
import app.restaurant.details.ReviewsStateProvider;
import app.restaurant.details.ReviewsUiUpdater;
import app.restaurant.details.SearchClosed;

import app.tasks.ConfigFlag;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ordersummary.FragmentViewModelSource;

public final class RestaurantReviewFragment extends BaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; every method here reads it without a null
     * check.
     */
    public FragmentRestaurantReviewBinding binding;
    public final ViewModelLazy viewModelLazy;
    /**
     * Kotlin lazy built from ReviewsStateProvider.INSTANCE: the first getValue() creates the
     * adapter, and later calls, including those for a recreated view, return the same instance.
     */
    public final Lazy reviewAdapter;
    public static final int initialPosition;

    static {
        initialPosition = 0;
    }

    public RestaurantReviewFragment() {
        super(R.layout.fragment_restaurant_review);
        // Same RestaurantDetailsViewModel lookup shape as the sibling detail fragments, with its
        // own source instances.
        this.viewModelLazy = AuthRepository.viewModels(this, s_2.a(RestaurantDetailsViewModel.class), new FragmentViewModelSource(19, this), new FragmentExtrasSource(this, 7), new FragmentViewModelSource(20, this));
        this.reviewAdapter = LazyKt.lazy(ReviewsStateProvider.INSTANCE);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        final View view = layoutInflater.inflate(R.layout.fragment_restaurant_review, viewGroup, false);
        // id follows the lookup in progress so the exception names the missing view; e.g. if
        // imageView7 is found but no_content_layout is not, id holds R.id.no_content_layout at the
        // throw.
        int id = R.id.dashboard_layout;
        final LinearLayout linearLayout = (LinearLayout) ConfigFlag.findChildViewById(view, R.id.dashboard_layout);
        if (linearLayout != null) {
            id = R.id.imageView7;
            AppImageView appImageView = (AppImageView) ConfigFlag.findChildViewById(view, R.id.imageView7);
            if (appImageView != null) {
                id = R.id.no_content_layout;
                LinearLayout linearLayout2 = (LinearLayout) ConfigFlag.findChildViewById(view, R.id.no_content_layout);
                if (linearLayout2 != null) {
                    id = R.id.rating_count_text;
                    AppTextView appTextView = (AppTextView) ConfigFlag.findChildViewById(view, R.id.rating_count_text);
                    if (appTextView != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ConfigFlag.findChildViewById(view, R.id.recycler_view);
                        if (recyclerView != null) {
                            id = R.id.review_count_text;
                            AppTextView appTextView2 = (AppTextView) ConfigFlag.findChildViewById(view, R.id.review_count_text);
                            if (appTextView2 != null) {
                                // The inflated root itself is cast, so the layout's root must be a
                                // CoordinatorLayout or this throws ClassCastException.
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                this.binding = new FragmentRestaurantReviewBinding(coordinatorLayout, linearLayout, appImageView, linearLayout2, appTextView, recyclerView, appTextView2, 9);
                                return coordinatorLayout;
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Detaching matters because the same lazily held adapter is attached to the next view's list;
     * binding must still be set when this runs.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        ((RecyclerView) binding.recyclerView).setAdapter(null);
        binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The returned context is discarded; the call only throws IllegalStateException early when
        // no context is attached.
        this.requireContext();
        // Vertical (1) and not reversed; the same instance goes to the scroll listener so it reads
        // positions from the manager the list actually uses.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        ((RecyclerView) binding.recyclerView).setLayoutManager(linearLayoutManager);
        ((RecyclerView) binding.recyclerView).setAdapter((ReviewsAdapter) this.reviewAdapter.getValue());
        ((RecyclerView) binding.recyclerView).addOnScrollListener(new ReviewsScrollListener(linearLayoutManager, this));
        // cartItems and pageInfo each feed a ReviewsUiUpdater bound to this fragment, told apart
        // by 1 and 0, and both stop once the view lifecycle is destroyed.
        LiveDataBridge.toLiveData(((RestaurantDetailsViewModel) this.viewModelLazy.getValue()).cartItems).observe(getViewLifecycleOwner(), new ObserverAdapter(13, new ReviewsUiUpdater(this, 1)));
        LiveDataBridge.toLiveData(((RestaurantDetailsViewModel) this.viewModelLazy.getValue()).pageInfo).observe(getViewLifecycleOwner(), new ObserverAdapter(13, new ReviewsUiUpdater(this, 0)));
        // After the list and observers are in place, the events stream is forwarded through
        // BaseFragment and SearchClosed is sent to handleIntent, once for every created view.
        this.forwardEvent(TextBindingAdapter.toEventFlow(((RestaurantDetailsViewModel) this.viewModelLazy.getValue()).events));
        ((RestaurantDetailsViewModel) this.viewModelLazy.getValue()).handleIntent(SearchClosed.INSTANCE);
    }
}
