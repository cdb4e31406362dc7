/*
 * Shows a restaurant's menu with two RecyclerViews: recycler_view driven by a MultiTypeAdapter and
 * grid_recycler_view driven by a MenuItemAdapter on a vertical LinearLayoutManager, each with its
 * own MenuScrollListener. Data comes from RestaurantDetailsViewModel through its rows LiveData and
 * three coroutines started in the view lifecycle's scope, and its events stream is forwarded
 * through BaseFragment. View-bound state (binding, layoutManager, menuAdapter) is created in
 * onCreateView and onViewCreated and cleared in onDestroyView, while the adapters and menuItems
 * last as long as the fragment.
 */
package com.calteza.ui.restaurant.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.donersepeti.R;
import com.calteza.ui.base.BaseFragment;

import adapters.MenuItemAdapter;
import app.order.item.MultiTypeAdapter;

import app.callbacks.DispatchLambda2;

import common.CoroutineKt;
import app.databinding.ProductOptionBinding;

import data.AuthRepository;

import addresslookup.FragmentExtrasSource;

import app.coroutines.TextBindingAdapter;

import collection.s_2;

import java.util.List;

import collections.EmptyListHolder;

import livedata.LiveDataBridge;

import observers.ObserverAdapter;

import restaurant.CollectCartCoroutine;
import restaurant.CollectItemsCoroutine;
import app.restaurant.details.CollectMenuCoroutine;
import app.restaurant.details.MenuLayoutManager;
import app.restaurant.details.MenuScrollListener;

import app.tasks.ConfigFlag;

import app.ordersummary.FragmentViewModelSource;

public final class RestaurantMenuFragment extends BaseFragment {
    public boolean initialized;
    /**
     * Vertical layout manager of grid_recycler_view, recreated for every view and set to null with
     * it.
     */
    public LinearLayoutManager layoutManager;
    public ProductOptionBinding binding;
    public final ViewModelLazy viewModelLazy;
    public final MenuItemAdapter gridAdapter;
    public final MultiTypeAdapter recyclerAdapter;
    /**
     * Starts as the shared empty list so it is non-null before any menu data is assigned.
     */
    public List menuItems;
    /**
     * Built from the hosting activity in each onViewCreated and dropped in onDestroyView.
     */
    public MenuLayoutManager menuAdapter;
    public static final int initialPosition;

    static {
        initialPosition = 0;
    }

    public RestaurantMenuFragment() {
        super(R.layout.fragment_restaurant_menu);
        // Same RestaurantDetailsViewModel lookup shape as the other detail fragments, with its own
        // source instances.
        this.viewModelLazy = AuthRepository.viewModels(this, s_2.a(RestaurantDetailsViewModel.class), new FragmentViewModelSource(17, this), new FragmentExtrasSource(this, 6), new FragmentViewModelSource(18, this));
        this.gridAdapter = new MenuItemAdapter();
        this.recyclerAdapter = new MultiTypeAdapter(8);
        this.menuItems = EmptyListHolder.INSTANCE;
    }
    /**
     * Goes through the lazy each time, which creates the view model on first use and returns that
     * same instance afterwards.
     */
    public final RestaurantDetailsViewModel getViewModel() {
        return (RestaurantDetailsViewModel) viewModelLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_restaurant_menu, viewGroup, false);
        // id follows the lookup in progress so the exception names the missing view; e.g. if
        // recycler_view is absent, id holds R.id.recycler_view at the throw.
        int id = R.id.grid_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ConfigFlag.findChildViewById(view, R.id.grid_recycler_view);
        if (recyclerView != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView2 = (RecyclerView) ConfigFlag.findChildViewById(view, R.id.recycler_view);
            if (recyclerView2 != null) {
                this.binding = new ProductOptionBinding((FrameLayout) view, recyclerView, recyclerView2, 10);
                FrameLayout frameLayout = binding.getRoot();
                return frameLayout;
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each binding read is null-checked, so if no view was created only the fields are cleared;
     * adapters are detached first so the long-lived adapters drop the old RecyclerViews.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        final ProductOptionBinding binding = this.binding;
        RecyclerView recyclerView;
        if (binding != null) {
            recyclerView = (RecyclerView) binding.gridRecyclerView;
        }
        else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        final ProductOptionBinding binding2 = this.binding;
        RecyclerView recyclerView2;
        if (binding2 != null) {
            recyclerView2 = (RecyclerView) binding2.recyclerView;
        }
        else {
            recyclerView2 = null;
        }
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(null);
        }
        // Both belong to the destroyed view and are rebuilt in the next onViewCreated.
        this.layoutManager = null;
        this.menuAdapter = null;
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        final FragmentActivity requireActivity;
        requireActivity = this.requireActivity();
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        this.menuAdapter = new MenuLayoutManager(requireActivity);
        final ProductOptionBinding binding = this.binding;
        if (binding != null) {
            // recycler_view is set up only when the binding exists; the grid setup below reads the
            // binding directly, so this method relies on onCreateView having succeeded.
            final RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(this.recyclerAdapter);
                recyclerView.addOnScrollListener(new MenuScrollListener(this, 0));
            }
        }
        final RecyclerView gridRecyclerView = (RecyclerView) this.binding.gridRecyclerView;
        gridRecyclerView.setAdapter(this.gridAdapter);
        // The returned context is discarded; the call only fails fast with IllegalStateException
        // when no context is attached.
        this.requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal, not
        // reversed, order.
        this.layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        final RecyclerView gridRecyclerView2 = (RecyclerView) this.binding.gridRecyclerView;
        gridRecyclerView2.setLayoutManager(this.layoutManager);
        ((RecyclerView) this.binding.gridRecyclerView).addOnScrollListener(new MenuScrollListener(this, 1));
        // The view model's events are converted by TextBindingAdapter.toEventFlow and handed to
        // BaseFragment.forwardEvent.
        this.forwardEvent(TextBindingAdapter.toEventFlow(getViewModel().events));
        // Each rows emission goes to a DispatchLambda2 callback bound to this fragment, only while
        // the view lifecycle is at least started.
        LiveDataBridge.toLiveData(getViewModel().rows).observe(getViewLifecycleOwner(), new ObserverAdapter(12, new DispatchLambda2(this, 19)));
        // The three collectors run in the view lifecycle owner's scope, so they start again for
        // each new view and end with it.
        CoroutineKt.launch(ConfigFlag.getLifecycleScope(this.getViewLifecycleOwner()), null, 0, new CollectItemsCoroutine(this, null), 3);
        CoroutineKt.launch(ConfigFlag.getLifecycleScope(this.getViewLifecycleOwner()), null, 0, new CollectMenuCoroutine(this, null), 3);
        CoroutineKt.launch(ConfigFlag.getLifecycleScope(this.getViewLifecycleOwner()), null, 0, new CollectCartCoroutine(this, null), 3);
    }
}
