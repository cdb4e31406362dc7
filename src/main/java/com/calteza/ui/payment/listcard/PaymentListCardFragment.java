/*
 * Shows the saved cards in a RecyclerView and reacts to the add-card button, scroll changes and
 * view model output. The constructor prepares a lazy PaymentListCardViewModel and a
 * MultiTypeAdapter. onCreateView binds six child views or throws an exception naming the first one
 * missing. onViewCreated hooks up listeners and starts PaymentListCardStateCollector,
 * PaymentListCardFlowCollector and CustomerStateHandler. setScreen, dismiss and resultCallback
 * expose row updates and the two exits. binding is non-null only between onCreateView and
 * onDestroyView.
 */
package com.calteza.ui.payment.listcard;

import app.order.item.MultiTypeAdapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import bindings.FragmentPaymentListCardBinding;

import com.google.android.material.datepicker.l_2;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

import app.flow2.LoadingView;
import app.order.item.SelectableItem;
import cart.mode.CardRoute;
import com.calteza.ui.payment.PaymentActivity;
import java.util.ArrayList;
import java.util.List;

import app.tasks.b_2;

import app.address.maps.k0_2;

import g8.g1_2;

import collection.s_2;

import payment.listcard.actions.CustomerStateHandler;
import listcard.PaymentListCardCallback;
import payment.listcard.actions.PaymentListCardFlowCollector;
import payment.listcard.actions.PaymentListCardStateCollector;

import o5.a_2;

import app.coroutines.a0_2;

import app.ordersummary.FragmentViewModelSource;

import providers.ViewModelOwnerLambda;

import app.cart.FragmentScrollListener;

import app.core.util.d_2;

import viewmodels.ViewModelExtrasLambda;
import viewmodels.ViewModelFactoryLambda;
import viewmodels.ViewModelStoreLambda;

import util.v_2;

/**
 * Fragment that presents the list of saved payment cards.
 */
public final class PaymentListCardFragment extends Hilt_PaymentListCardFragment {

    public FragmentPaymentListCardBinding binding;
    public final ViewModelLazy viewModelLazy;
    public final MultiTypeAdapter adapter;
    /**
     * Holds the host as a PaymentListCardCallback when it implements that interface, and null
     * otherwise. It is set in onAttach.
     */
    public PaymentListCardCallback callback;
    /**
     * Holds the host as a LoadingView when it implements that interface, and null otherwise.
     */
    public LoadingView cardListener;
    public static final int defaultValue = 0;
    /** Set when the wallet state was checked, so the card list that follows is the current one. */
    public boolean refreshCards;

    public PaymentListCardFragment() {
        // viewModelLazy is an androidx ViewModelLazy. The view model is therefore obtained on the
        // first getValue in getViewModel, not in this constructor.
        FragmentViewModelSource ownerProducer = new FragmentViewModelSource(2, this);
        d_2 owner = k0_2.w(new ViewModelOwnerLambda(22, ownerProducer));
        this.viewModelLazy = a_2.k(
                this,
                s_2.a(PaymentListCardViewModel.class),
                new ViewModelStoreLambda(owner, 20),
                new ViewModelFactoryLambda(owner, 20),
                new ViewModelExtrasLambda(this, owner, 20)
        );
        this.adapter = new MultiTypeAdapter(7);
    }

    @Override
    public final void onAttach(Context context) {
        v_2.q(context, "context");
        super.onAttach(context);
        // Any other kind of host leaves both fields null, so code that uses them must handle null.
        this.callback = context instanceof PaymentListCardCallback ? (PaymentListCardCallback) context : null;
        this.cardListener = context instanceof LoadingView ? (LoadingView) context : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v_2.q(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_payment_list_card, container, false);
        String resourceName;
        // id always names the view currently being looked up. When a lookup fails, the exception
        // after the nesting names exactly that view. For example, if info_text is missing, id is
        // R.id.info_text when control falls through.
        int id = R.id.add_card_button;
        AppButton addCardButton = (AppButton) b_2.G(root, R.id.add_card_button);
        if (addCardButton != null) {
            id = R.id.imageView10;
            AppCompatImageView imageView10 = (AppCompatImageView) b_2.G(root, R.id.imageView10);
            if (imageView10 != null) {
                id = R.id.info_image;
                AppImageView infoImage = (AppImageView) b_2.G(root, R.id.info_image);
                if (infoImage != null) {
                    id = R.id.info_layout;
                    LinearLayout infoLayout = (LinearLayout) b_2.G(root, R.id.info_layout);
                    if (infoLayout != null) {
                        id = R.id.info_text;
                        AppTextView infoText = (AppTextView) b_2.G(root, R.id.info_text);
                        if (infoText != null) {
                            id = R.id.rv_cards;
                            RecyclerView rvCards = (RecyclerView) b_2.G(root, R.id.rv_cards);
                            if (rvCards != null) {
                                // The inflated root is the ConstraintLayout itself. It goes into
                                // the binding and is returned as the fragment's view.
                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                this.binding = new FragmentPaymentListCardBinding(rootLayout, addCardButton, imageView10, infoImage, infoLayout, infoText, rvCards, 8);
                                v_2.p(rootLayout, "getRoot(...)");
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view is gone while the fragment may live on. setScreen skips its visibility update
        // while binding is null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        v_2.q(view, "view");
        FragmentPaymentListCardBinding binding = this.binding;
        v_2.n(binding);
        ((RecyclerView) binding.rvCards).setAdapter(this.adapter);
        ((AppButton) binding.addCardButton).setOnClickListener(new l_2(this, 14));
        // View.setOnScrollChangeListener exists only from API 23, so devices older than that get
        // no scroll listener.
        if (Build.VERSION.SDK_INT >= 23) {
            ((RecyclerView) binding.rvCards).setOnScrollChangeListener(new FragmentScrollListener(this, 4));
        }
        // The view model's events pass through a0_2.Q to forwardEvent before any collector starts.
        forwardEvent(a0_2.Q(getViewModel().events));
        // Both collectors receive this fragment and are started with b_2.N of the view lifecycle
        // owner. CustomerStateHandler below instead receives only the view model and a_2.u(vm).
        g1_2.r(b_2.N(getViewLifecycleOwner()), null, 0, new PaymentListCardStateCollector(this, null), 3);
        g1_2.r(b_2.N(getViewLifecycleOwner()), null, 0, new PaymentListCardFlowCollector(this, null), 3);
        PaymentListCardViewModel vm = getViewModel();
        // This runs on every onViewCreated, so recreating the view starts CustomerStateHandler
        // again.
        g1_2.r(a_2.u(vm), null, 0, new CustomerStateHandler(vm, null), 3);
    }

    public final PaymentListCardViewModel getViewModel() {
        return (PaymentListCardViewModel) this.viewModelLazy.getValue();
    }

    /** The card rows on screen (PaymentListCardFlowCollector sets them). */
    public final List<SelectableItem> getScreen() {
        // getCurrentList gives untyped rows, and the double cast treats them as SelectableItem
        // without checking. Only SelectableItem rows may be submitted.
        return (List<SelectableItem>) (List<?>) this.adapter.getCurrentList();
    }

    /** Shows the rows; once the wallet state is known (refreshCards), an empty list shows info_layout. */
    public final void setScreen(List<SelectableItem> items) {
        // A copy is submitted, so the adapter never shares the caller's list instance.
        this.adapter.submitList(new ArrayList<Object>(items));
        FragmentPaymentListCardBinding binding = this.binding;
        // For example, refreshCards false with an empty list gives GONE, refreshCards true with an
        // empty list gives VISIBLE, and any non-empty list gives GONE.
        if (binding != null) {
            ((LinearLayout) binding.infoLayout).setVisibility(this.refreshCards && items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** Closes the card list (the wallet can't be used). */
    public final void dismiss() {
        // Does nothing when the host is not a PaymentActivity, including when getActivity returns
        // null after detach.
        if (getActivity() instanceof PaymentActivity) {
            ((PaymentActivity) getActivity()).handleBackNavigation();
        }
    }

    /** Hands the chosen card back: the host ends or goes on as its mode says (PaymentStateCoroutine). */
    public final void resultCallback() {
        // Passes CardRoute.INSTANCE to submitPayment on the host's view model. Outside a
        // PaymentActivity this call is a no-op.
        if (getActivity() instanceof PaymentActivity) {
            ((PaymentActivity) getActivity()).getViewModel().submitPayment(CardRoute.INSTANCE);
        }
    }


}
