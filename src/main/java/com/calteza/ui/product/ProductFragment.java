/*
 * Shows one product: the fragment inflates its layout by hand into a binding, starts the content
 * and footer hidden, and on failure shows a message and hides them again through showLoadError.
 * The view model comes lazily from viewModelDelegate, whose store, extras and factory producers
 * share one lazily built owner. onViewCreated wires the add-to-cart click, the options adapter and
 * the scroll listener, then subscribes to the view model's events, to the "option" result on the
 * current back-stack entry, to a coroutine tied to the view lifecycle, and to uiState. binding is
 * only valid between onCreateView and onDestroyView, which clears it.
 */
package com.calteza.ui.product;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji2.text.p_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import producers.ExtrasProducer;
import producers.FactoryProducer;
import producers.StoreProducer;

import com.google.android.material.datepicker.l_2;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.NumberSpinnerView;

import app.tasks.ConfigFlag;

import extensions.FragmentExtensions;

import app.address.maps.AddressFormEvent;

import lazyinit.LazyMode;
import lazyinit.LazyValue;

import coroutines.CoroutineKt;

import app.flow2.LoadingView;

import reflection.ClassReferences;

import androidx.navigation.NavBackStackEntry;

import androidx.navigation.fragment.NavHostFragment;

import databinding.FragmentProductBinding;

import app.coroutines.TextBindingAdapter;

import app.product.coroutines.ProductOptionCallback;
import app.product.coroutines.ProductFragmentObserver;

import app.cart.FragmentScrollListener;

import app.order.item.MultiTypeAdapter;

import app.ordersummary.FragmentViewModelSource;

import functions.ProducerFunction;

import observers.FunctionObserver;

import fragments.AuthRepository;

import util.Checks;

public final class ProductFragment extends Hilt_ProductFragment {
    public static final int INITIAL_STATE = 0;
    /**
     * Non-null only while the view exists: set in onCreateView and cleared in onDestroyView, so
     * any code reading it after the view is gone fails the null checks.
     */
    public FragmentProductBinding binding;

    /**
     * ViewModelLazy resolves the ProductViewModel on the first getValue call in getViewModel, so
     * building the fragment creates no view model.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Created once per fragment and reused across view recreations; onDestroyView detaches it from
     * the RecyclerView so the old view is not kept alive through it.
     */
    public final MultiTypeAdapter optionsAdapter;
    /**
     * Holds the host context only when that context implements LoadingView, otherwise null.
     */
    public LoadingView listener;

    public ProductFragment() {
        FragmentViewModelSource ownerProducer = new FragmentViewModelSource(8, this);
        // Loads the enum class before the lazy owner is created.
        LazyMode[] modes = LazyMode.values();
        // This single lazy owner is handed to the store, extras and factory producers below, so
        // all three resolve against the same owner instance.
        LazyValue owner = AddressFormEvent.createLazyValue(new ProducerFunction(26, ownerProducer));
        // Passes the ProductViewModel class reference and three producers built from the same
        // owner and the same 24 argument.
        this.viewModelDelegate = AuthRepository.createViewModelLazy(this, ClassReferences.of(ProductViewModel.class),
                new StoreProducer(owner, 24), new ExtrasProducer(owner, 24), new FactoryProducer(this, owner, 24));
        this.optionsAdapter = new MultiTypeAdapter(9);
    }

    /**
     * Shows message through the popup helper when one is available, falling back to the
     * product_load_failed string when message is null, then hides the content and footer. Needs
     * binding to be non-null, so it must only run while the view exists; with no popup helper the
     * layouts are still hidden.
     */
    public static final void showLoadError(ProductFragment fragment, String message) {
        // Throws NullPointerException when fragment is null.
        fragment.getClass();
        p_2 errorDisplay = FragmentExtensions.getPopupHelper(fragment);
        if (errorDisplay != null) {
            if (message == null) {
                message = fragment.getString(R.string.product_load_failed);
                Checks.checkNotNullExpressionValue(message, "getString(...)");
            }
            p_2.g(errorDisplay, message);
        }
        FragmentProductBinding fragmentProductBinding = fragment.binding;
        Checks.checkNotNull(fragmentProductBinding);
        View containerLayout = fragmentProductBinding.containerLayout;
        Checks.checkNotNullExpressionValue(containerLayout, "containerLayout");
        // 8 is View.GONE, so the hidden layouts also give up their space.
        containerLayout.setVisibility(8);
        FragmentProductBinding footerBinding = fragment.binding;
        Checks.checkNotNull(footerBinding);
        View footerLayout = footerBinding.footerLayout;
        Checks.checkNotNullExpressionValue(footerLayout, "footerLayout");
        footerLayout.setVisibility(8);
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkNotNullParameter(context, "context");
        // Any other host context leaves listener null, so users of it must handle the null case.
        this.listener = context instanceof LoadingView ? (LoadingView) context : (LoadingView) null;
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned root to container
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_product, container, false);
        // i always holds the ID being looked up, so when a lookup returns null the chain falls
        // through and the exception names that view; for example a missing rv_options leaves i as
        // R.id.rv_options.
        int i = R.id.add_to_cart_button;
        AppButton addToCartButton = (AppButton) ConfigFlag.findChildViewById(inflate, R.id.add_to_cart_button);
        if (addToCartButton != null) {
            i = R.id.base_amount_text;
            AppTextView baseAmountText = (AppTextView) ConfigFlag.findChildViewById(inflate, R.id.base_amount_text);
            if (baseAmountText != null) {
                i = R.id.base_price_text;
                AppTextView basePriceText = (AppTextView) ConfigFlag.findChildViewById(inflate, R.id.base_price_text);
                if (basePriceText != null) {
                    i = R.id.container_layout;
                    ConstraintLayout containerLayout = (ConstraintLayout) ConfigFlag.findChildViewById(inflate, R.id.container_layout);
                    if (containerLayout != null) {
                        i = R.id.desc_text;
                        AppTextView descText = (AppTextView) ConfigFlag.findChildViewById(inflate, R.id.desc_text);
                        if (descText != null) {
                            i = R.id.discounted_amount_text;
                            AppTextView discountedAmountText = (AppTextView) ConfigFlag.findChildViewById(inflate, R.id.discounted_amount_text);
                            if (discountedAmountText != null) {
                                i = R.id.discounted_price_text;
                                AppTextView discountedPriceText = (AppTextView) ConfigFlag.findChildViewById(inflate, R.id.discounted_price_text);
                                if (discountedPriceText != null) {
                                    i = R.id.footer_layout;
                                    ConstraintLayout footerLayout = (ConstraintLayout) ConfigFlag.findChildViewById(inflate, R.id.footer_layout);
                                    if (footerLayout != null) {
                                        i = R.id.header_layout;
                                        // Looked up only to require that it exists; it is not
                                        // passed into the binding, like linearLayout5,
                                        // quantity_card_view, shadow_layer and textView18.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ConfigFlag.findChildViewById(inflate, R.id.header_layout);
                                        if (constraintLayout != null) {
                                            i = R.id.image_card_view;
                                            AppCardView imageCardView = (AppCardView) ConfigFlag.findChildViewById(inflate, R.id.image_card_view);
                                            if (imageCardView != null) {
                                                i = R.id.linearLayout5;
                                                LinearLayout linearLayout = (LinearLayout) ConfigFlag.findChildViewById(inflate, R.id.linearLayout5);
                                                if (linearLayout != null) {
                                                    i = R.id.product_image;
                                                    AppCompatImageView productImage = (AppCompatImageView) ConfigFlag.findChildViewById(inflate, R.id.product_image);
                                                    if (productImage != null) {
                                                        i = R.id.quantity_card_view;
                                                        AppCardView appCardView = (AppCardView) ConfigFlag.findChildViewById(inflate, R.id.quantity_card_view);
                                                        if (appCardView != null) {
                                                            i = R.id.quantity_layout;
                                                            NumberSpinnerView quantityLayout = (NumberSpinnerView) ConfigFlag.findChildViewById(inflate, R.id.quantity_layout);
                                                            if (quantityLayout != null) {
                                                                i = R.id.rv_options;
                                                                RecyclerView rvOptions = (RecyclerView) ConfigFlag.findChildViewById(inflate, R.id.rv_options);
                                                                if (rvOptions != null) {
                                                                    i = R.id.scroll_view;
                                                                    NestedScrollView scrollView = (NestedScrollView) ConfigFlag.findChildViewById(inflate, R.id.scroll_view);
                                                                    if (scrollView != null) {
                                                                        i = R.id.shadow_layer;
                                                                        FrameLayout frameLayout = (FrameLayout) ConfigFlag.findChildViewById(inflate, R.id.shadow_layer);
                                                                        if (frameLayout != null) {
                                                                            i = R.id.textView18;
                                                                            AppTextView appTextView = (AppTextView) ConfigFlag.findChildViewById(inflate, R.id.textView18);
                                                                            if (appTextView != null) {
                                                                                i = R.id.title_text;
                                                                                AppTextView titleText = (AppTextView) ConfigFlag.findChildViewById(inflate, R.id.title_text);
                                                                                if (titleText != null) {
                                                                                    // Every required view was found, so the inflated
                                                                                    // root, a ConstraintLayout, becomes the binding
                                                                                    // root.
                                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                    this.binding = new FragmentProductBinding(root, addToCartButton, baseAmountText, basePriceText, containerLayout, descText, discountedAmountText, discountedPriceText, footerLayout, imageCardView, productImage, quantityLayout, rvOptions, scrollView, titleText);
                                                                                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                    return root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; turns i into a resource name for the error
        // message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // After super runs the adapter is detached, so the RecyclerView lets go of optionsAdapter,
        // which outlives the view.
        super.onDestroyView();
        FragmentProductBinding fragmentProductBinding = this.binding;
        Checks.checkNotNull(fragmentProductBinding);
        fragmentProductBinding.rvOptions.setAdapter(null);
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        final FragmentProductBinding fragmentProductBinding = this.binding;
        // The null guard skips only the view setup; the subscriptions below run even when binding
        // is null.
        if (fragmentProductBinding != null) {
            ConstraintLayout constraintLayout = fragmentProductBinding.containerLayout;
            Checks.checkNotNullExpressionValue(constraintLayout, "containerLayout");
            // Content and footer start as View.GONE, the same state showLoadError leaves them in.
            constraintLayout.setVisibility(8);
            ConstraintLayout constraintLayout2 = fragmentProductBinding.footerLayout;
            Checks.checkNotNullExpressionValue(constraintLayout2, "footerLayout");
            constraintLayout2.setVisibility(8);
            fragmentProductBinding.addToCartButton.setOnClickListener(new l_2(this, 16));
            fragmentProductBinding.rvOptions.setAdapter(this.optionsAdapter);
            // View.setOnScrollChangeListener exists from API 23, so older devices get no scroll
            // listener.
            if (Build.VERSION.SDK_INT >= 23) {
                fragmentProductBinding.scrollView.setOnScrollChangeListener(new FragmentScrollListener(this, 5));
            }
        }
        // Forwards the view model's eventSource, converted by TextBindingAdapter.toEvent, to
        // forwardEvent.
        forwardEvent(TextBindingAdapter.toEvent(getViewModel().eventSource));
        // The current back-stack entry's saved state carries the "option" result; with no current
        // entry this subscription is skipped.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            LiveData optionData = backStackEntry.getSavedStateHandle().getLiveData("option");
            LifecycleOwner owner = getViewLifecycleOwner();
            ProductOptionCallback optionCallback = new ProductOptionCallback(this, 0);
            // Observed with the view lifecycle owner, so the observer is removed when the view is
            // destroyed and added again on the next onViewCreated.
            optionData.observe(owner, new FunctionObserver(8, optionCallback));
        }

        // Launched in the view's lifecycle scope, so the coroutine is cancelled when that
        // lifecycle ends.
        CoroutineKt.launch(ConfigFlag.getLifecycleScope(getViewLifecycleOwner()),
                null, 0, new ProductFragmentObserver(this, null), 3);

        // uiState goes to ProductOptionCallback built with 1, the same callback class as the
        // option result but built with 0 there.
        LiveData uiState = getViewModel().uiState;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ProductOptionCallback stateCallback = new ProductOptionCallback(this, 1);
        // Bound to the view lifecycle owner like the option observer, so each view recreation gets
        // a fresh subscription.
        uiState.observe(lifecycleOwner, new FunctionObserver(8, stateCallback));
    }

    /**
     * First call creates the view model through viewModelDelegate; later calls return the same
     * cached instance.
     */
    public final ProductViewModel getViewModel() {
        return (ProductViewModel) this.viewModelDelegate.getValue();
    }
}
