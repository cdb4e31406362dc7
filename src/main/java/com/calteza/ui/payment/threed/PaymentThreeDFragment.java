/*
 * Shows a MasterPassWebView inside a ConstraintLayout and connects it to PaymentThreeDViewModel.
 * The constructor builds the view-model delegate, onCreateView creates the binding and
 * onDestroyView clears it. onViewCreated needs that binding: it sets the page-load callback and
 * forwards the view model's events. It also starts PaymentThreeDCollector in the view lifecycle
 * scope and ViewCreatedCollector, fed by the web view, in the view model's scope. The host context
 * becomes the listener only if it implements PaymentStep.
 */
package com.calteza.ui.payment.threed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o1_2;

import pelriren.masterpass.attributes.MasterPassWebView;

import com.calteza.donersepeti.R;

import app.coroutines.TextBindingAdapter;

import data.AuthRepository;

import generated.CoroutineKt;
import generated.ProductOptionBinding;

import lazyinit.LazyValue;

import payment.threed.PageLoadBridge;
import payment.PaymentStep;
import payment.PaymentThreeDCollector;
import payment.threed.ViewCreated;
import payment.threed.ViewCreatedCollector;

import producers.ViewModelExtrasProducer;
import producers.ViewModelFactoryProducer;
import producers.ViewModelStoreProducer;

import reflection.ClassReferences;

import app.ordersummary.FragmentViewModelSource;

import app.address.maps.AddressFormEvent;

import util.Checks;

import viewmodel.ViewModelSourceProvider;

import app.tasks.ConfigFlag;

public final class PaymentThreeDFragment extends Hilt_PaymentThreeDFragment {
    public static final int DEFAULT_VALUE;
    public ProductOptionBinding binding;
    public PaymentStep listener;
    public final o1_2 viewModel$delegate;

    static {
        DEFAULT_VALUE = 0;
    }

    public PaymentThreeDFragment() {
        FragmentViewModelSource ownerSource = new FragmentViewModelSource(4, this);
        LazyValue lazyOwner = AddressFormEvent.createLazyValue(new ViewModelSourceProvider(24, ownerSource));
        // Only the delegate is created here; the view model is read later through getValue, in
        // onViewCreated and getViewModel.
        this.viewModel$delegate = AuthRepository.createViewModelLazy(this, ClassReferences.getOrCreateKotlinClass(PaymentThreeDViewModel.class), new ViewModelStoreProducer(lazyOwner, 22), new ViewModelFactoryProducer(lazyOwner, 22), new ViewModelExtrasProducer(this, lazyOwner, 22));
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkNotNullParameter(context, "context");
        // super runs first, so the Hilt base finishes its setup before the listener is taken; a
        // host that is not a PaymentStep leaves listener null.
        super.onAttach(context);
        this.listener = context instanceof PaymentStep ? (PaymentStep) context : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns the root and its container adds it.
        View view = inflater.inflate(R.layout.fragment_payment_threed, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int webView = R.id.webView;
        MasterPassWebView webViewById = (MasterPassWebView) ConfigFlag.findViewById(view, webView);
        // A layout without the webView id fails here with the id's resource name, before
        // onViewCreated could use a missing view.
        if (webViewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(webView)));
        }
        // The binding keeps the root, passed for two parameters, and the web view, and lives only
        // until onDestroyView.
        this.binding = new ProductOptionBinding(constraintLayout, constraintLayout, webViewById, 9);
        switch (9) {
            default:
                Checks.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                return (View) constraintLayout;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view tree; onViewCreated's checkNotNull
        // calls fail if they run without a new one from onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        ProductOptionBinding viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        ((MasterPassWebView) viewBinding.webView).setPageLoadCallback(new PageLoadBridge(this));
        o1_2 viewModel$delegate = this.viewModel$delegate;
        // The view model's events become a flow through TextBindingAdapter.asEventFlow and go to
        // the inherited forwardEvent.
        forwardEvent(TextBindingAdapter.asEventFlow(((PaymentThreeDViewModel) viewModel$delegate.getValue()).events));
        // Bound to getViewLifecycleOwner, so each recreated view starts its own collector.
        CoroutineKt.launch$default(ConfigFlag.getLifecycleScope(getViewLifecycleOwner()), null, 0, new PaymentThreeDCollector(this, null), 3);
        PaymentThreeDViewModel paymentThreeDViewModel = (PaymentThreeDViewModel) viewModel$delegate.getValue();
        ProductOptionBinding currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        MasterPassWebView masterPassWebView = (MasterPassWebView) currentBinding.webView;
        Checks.checkNotNullExpressionValue(masterPassWebView, "webView");
        ViewCreated webViewFlow = new ViewCreated(masterPassWebView);
        // Unlike the collector above, this one runs in the scope AuthRepository.getViewModelScope
        // gives for the view model, with ViewCreated wrapping the current web view as its input.
        CoroutineKt.launch$default(AuthRepository.getViewModelScope(paymentThreeDViewModel), null, 0, new ViewCreatedCollector(webViewFlow, paymentThreeDViewModel, null), 3);
    }

    public final PaymentThreeDViewModel getViewModel() {
        // Reads the same delegate that onViewCreated uses.
        return (PaymentThreeDViewModel) this.viewModel$delegate.getValue();
    }
}
