/*
 * Shows the user's orders in a RecyclerView backed by a single OrderAdapter. onCreateView inflates
 * fragment_order_list by hand and looks up four child views to fill a ProductOptionGroupBinding.
 * onViewCreated attaches the adapter and an optional scroll listener, registers a
 * RatingResultHandler, forwards the view model's events, and launches ObserveOrdersCoroutine on
 * the view lifecycle. The OrderListViewModel comes from a ViewModelLazy, so it is created on first
 * getValue(). The binding is valid only between onCreateView and onDestroyView.
 */
package com.calteza.ui.order.list;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.core.MiscHelpers;

import app.core.util.d_2;

import app.coroutines.a0_2;

import app.flow2.LoadingView;

import app.home.RatingResultHandler;

import app.cart.FragmentScrollListener;

import app.order.item.OrderAdapter;

import app.orderlist.ObserveOrdersCoroutine;

import app.tasks.b_2;

import app.address.maps.k0_2;

import g8.g1_2;

import collection.s_2;

import databinding.ProductOptionGroupBinding;

import producers.StoreProducer;
import producers.ExtrasProducer;
import producers.FactoryProducer;

import functions.ProducerFunction;

import util.v_2;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

public final class OrderListFragment extends Hilt_OrderListFragment {

    /** R8 kept this constant; FragmentScrollListener reads it. */
    public static final int DEFAULT_STATE = 0;

    public ProductOptionGroupBinding binding;

    public final ViewModelLazy viewModel;

    public final OrderAdapter orderAdapter;

    /**
     * Set in onAttach and null when the host context is not a LoadingView, so any reader must
     * allow for null.
     */
    public LoadingView callbacks;

    public OrderListFragment() {
        k1_2 ownerProducer = new k1_2(24, this);
        // The store, extras and factory producers below all receive this same lazyOwner, so they
        // resolve a single owner.
        d_2 lazyOwner = k0_2.w(new ProducerFunction(16, ownerProducer));
        this.viewModel = o5.a_2.k(this, s_2.a(OrderListViewModel.class), new StoreProducer(lazyOwner, 14), new ExtrasProducer(lazyOwner, 14), new FactoryProducer(this, lazyOwner, 14));
        // One adapter serves the fragment's whole life; each new view reattaches it, and
        // onDestroyView detaches it.
        this.orderAdapter = new OrderAdapter(0);
    }

    @Override
    public final void onAttach(Context context) {
        v_2.q(context, "context");
        super.onAttach(context);
        // The instanceof test turns a host that is not a LoadingView into null instead of a
        // ClassCastException.
        this.callbacks = context instanceof LoadingView ? (LoadingView) context : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v_2.q(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        // i follows the id being looked up, so the failure path names the first missing view; if
        // rv_orders is absent, i still holds R.id.rv_orders when the ifs fall through.
        int i = R.id.imageView4;
        AppImageView imageView = (AppImageView) b_2.G(view, R.id.imageView4);
        if (imageView != null) {
            i = R.id.no_record_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) b_2.G(view, R.id.no_record_layout);
            if (constraintLayout != null) {
                i = R.id.rv_orders;
                RecyclerView recyclerView = (RecyclerView) b_2.G(view, R.id.rv_orders);
                if (recyclerView != null) {
                    i = R.id.textView6;
                    AppTextView textView = (AppTextView) b_2.G(view, R.id.textView6);
                    if (textView != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new ProductOptionGroupBinding(root, imageView, constraintLayout, recyclerView, textView, 16);
                        v_2.p(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        v_2.q(view, "view");
        ProductOptionGroupBinding binding = this.binding;
        // The binding comes from onCreateView, which runs before this callback.
        v_2.n(binding);
        ((RecyclerView) binding.recyclerView).setAdapter(this.orderAdapter);
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= 23) {
            ((RecyclerView) binding.recyclerView).setOnScrollChangeListener(new FragmentScrollListener(this, 2));
        }
        MiscHelpers.register(this, new RatingResultHandler(this, 2));
        forwardEvent(a0_2.Q(((OrderListViewModel) this.viewModel.getValue()).events));
        // The scope comes from getViewLifecycleOwner(), so observation is tied to the view rather
        // than to the fragment instance.
        g1_2.r(b_2.N(getViewLifecycleOwner()), null, 0, new ObserveOrdersCoroutine(this, null), 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ProductOptionGroupBinding binding = this.binding;
        v_2.n(binding);
        ((RecyclerView) binding.recyclerView).setAdapter(null);
        this.binding = null;
    }
}
