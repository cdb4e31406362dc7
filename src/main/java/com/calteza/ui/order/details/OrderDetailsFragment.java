/*
 * Shows one order's details. The constructor prepares a fragment-scoped view model that is created
 * lazily, plus a list adapter that survives view recreation. onCreateView requires a fixed set of
 * views and builds the binding from them. onViewCreated wires click and scroll listeners, attaches
 * the adapter, forwards view model events and starts three collector coroutines. The binding
 * exists only between onCreateView and onDestroyView, where it is nulled after the adapter is
 * detached. The collectors run in the view lifecycle's scope, so they end before that point.
 * Injection in the base class's onAttach comes before everything here, including the first view
 * model access.
 */
package com.calteza.ui.order.details;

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
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.order.item.MultiTypeAdapter;

import app.flow2.LoadingView;

import com.airbnb.lottie.LottieAnimationView;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppDivider;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.RatingView;

import app.ui.binding.OrderDetailsBinding;

import app.coroutines.TextBindingAdapter;

import app.core.MiscHelpers;

import app.home.RatingResultHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.cart.FragmentScrollListener;

import app.orderdetails.CollectOrderItemsCoroutine;
import app.orderdetails.CollectOrderStateCoroutine;
import app.orderdetails.CollectOrderStatusCoroutine;
import app.orderdetails.OrderActionClickListener;

public final class OrderDetailsFragment extends Hilt_OrderDetailsFragment {
    public static final int defaultIndex = 0;
    /**
     * Created on the first getViewModel call, which happens in onViewCreated. It is built through
     * the Hilt-wrapped factory from the base class.
     */
    public final Lazy<OrderDetailsViewModel> viewModel;
    /**
     * Built once in the constructor, so it outlives each view. onViewCreated attaches it to the
     * new RecyclerView and onDestroyView detaches it.
     */
    public final MultiTypeAdapter productAdapter;
    /**
     * The host context cast to LoadingView, or null when the host does not implement it. It is
     * assigned in onAttach, so any reader must handle null.
     */
    public LoadingView listener;
    /**
     * Non-null only between onCreateView and onDestroyView; any read outside that window throws
     * NullPointerException.
     */
    public OrderDetailsBinding binding;

    /**
     * Sets up the view model lazy with suppliers for the store, creation extras and factory, all
     * drawn from the owner lazy. The owner is this fragment, which implements
     * HasDefaultViewModelProviderFactory, so both instanceof checks take the first branch. The
     * factory is therefore the Hilt-wrapped one from the base class.
     */
    public OrderDetailsFragment() {
        // The fragment itself owns the view model store
        Function0<ViewModelStoreOwner> ownerProducer = () -> this;
        // NONE means no synchronization, so this lazy and the view model lazy must only be read on
        // the main thread.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ownerProducer.invoke());
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(OrderDetailsViewModel.class),
                () -> owner.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    // Extras come from the owner when it can supply them; otherwise empty extras
                    // are used.
                    return storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    // Falls back to this fragment's own factory only when the owner cannot provide
                    // one.
                    return storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory()
                            : getDefaultViewModelProviderFactory();
                });
        // Created here rather than in onViewCreated so that one instance serves every view this
        // fragment creates.
        productAdapter = new MultiTypeAdapter(5);
    }

    @Override
    public final void onAttach(Context context) {
        // Calls super first so the base class injects the fragment before the listener is looked
        // up.
        super.onAttach(context);
        // The instanceof check turns a host that doesn't implement LoadingView into null instead
        // of a ClassCastException.
        listener = context instanceof LoadingView ? (LoadingView) context : null;
    }

    /**
     * Inflates the layout and checks the required views one by one in a nested chain. The binding
     * is built and its root returned only when every lookup succeeds. Each step stores the next ID
     * in id before looking it up, so when a lookup returns null the chain falls through and the
     * exception reports exactly that ID.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_order_details, container, false);
        // Lookup order decides which ID is reported when several views are missing. For example,
        // if both address_text and call_button are absent, address_text is checked first and is
        // the one named.
        int id = R.id.address_image;
        AppImageView addressImage = ViewBindings.findChildViewById(rootView, id);
        if (addressImage != null) {
            id = R.id.address_layer;
            // Required like every other lookup: a null here ends the chain and reports
            // address_layer.
            ConstraintLayout addressLayer = ViewBindings.findChildViewById(rootView, id);
            if (addressLayer != null) {
                id = R.id.address_text;
                AppTextView addressText = ViewBindings.findChildViewById(rootView, id);
                if (addressText != null) {
                    id = R.id.address_tittle_text;
                    AppTextView addressTittleText = ViewBindings.findChildViewById(rootView, id);
                    if (addressTittleText != null) {
                        id = R.id.amount_title_text;
                        AppTextView amountTitleText = ViewBindings.findChildViewById(rootView, id);
                        if (amountTitleText != null) {
                            id = R.id.basket_amount_text;
                            AppTextView basketAmountText = ViewBindings.findChildViewById(rootView, id);
                            if (basketAmountText != null) {
                                id = R.id.basket_amount_title_text;
                                AppTextView basketAmountTitleText = ViewBindings.findChildViewById(rootView, id);
                                if (basketAmountTitleText != null) {
                                    id = R.id.call_button;
                                    // findChildViewById casts the found view to the declared type.
                                    // If the layout puts a different widget class at call_button,
                                    // the assignment fails with ClassCastException instead of
                                    // reaching the exception below.
                                    AppButton callButton = ViewBindings.findChildViewById(rootView, id);
                                    if (callButton != null) {
                                        id = R.id.content_layout;
                                        // The declared types must match the layout's element
                                        // classes: LinearLayout for content_layout, footer_layout
                                        // and rating_layer; ConstraintLayout for the layer views;
                                        // FrameLayout for shadow_layer and state_layout.
                                        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (contentLayout != null) {
                                            id = R.id.date_text;
                                            AppTextView dateText = ViewBindings.findChildViewById(rootView, id);
                                            if (dateText != null) {
                                                id = R.id.date_title_text;
                                                AppTextView dateTitleText = ViewBindings.findChildViewById(rootView, id);
                                                if (dateTitleText != null) {
                                                    id = R.id.footer_layout;
                                                    LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (footerLayout != null) {
                                                        id = R.id.notes_layer;
                                                        ConstraintLayout notesLayer = ViewBindings.findChildViewById(rootView, id);
                                                        if (notesLayer != null) {
                                                            id = R.id.notes_text;
                                                            AppTextView notesText = ViewBindings.findChildViewById(rootView, id);
                                                            if (notesText != null) {
                                                                id = R.id.notes_title_text;
                                                                AppTextView notesTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                if (notesTitleText != null) {
                                                                    id = R.id.payment_type_image;
                                                                    AppImageView paymentTypeImage = ViewBindings.findChildViewById(rootView, id);
                                                                    if (paymentTypeImage != null) {
                                                                        id = R.id.payment_type_layer;
                                                                        ConstraintLayout paymentTypeLayer = ViewBindings.findChildViewById(rootView, id);
                                                                        if (paymentTypeLayer != null) {
                                                                            id = R.id.payment_type_text;
                                                                            AppTextView paymentTypeText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (paymentTypeText != null) {
                                                                                id = R.id.products_layer;
                                                                                ConstraintLayout productsLayer = ViewBindings.findChildViewById(rootView, id);
                                                                                if (productsLayer != null) {
                                                                                    id = R.id.products_title_text;
                                                                                    AppTextView productsTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (productsTitleText != null) {
                                                                                        id = R.id.rate_button;
                                                                                        // rate_button, rate_view, rating_divider and
                                                                                        // rating_layer are all required here. A layout
                                                                                        // variant that hides the rating section must still
                                                                                        // contain them, for example as gone views, because
                                                                                        // lookup ignores visibility.
                                                                                        AppButton rateButton = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (rateButton != null) {
                                                                                            id = R.id.rate_title_text;
                                                                                            AppTextView rateTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (rateTitleText != null) {
                                                                                                id = R.id.rate_view;
                                                                                                RatingView rateView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rateView != null) {
                                                                                                    id = R.id.rating_divider;
                                                                                                    AppDivider ratingDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ratingDivider != null) {
                                                                                                        id = R.id.rating_layer;
                                                                                                        LinearLayout ratingLayer = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ratingLayer != null) {
                                                                                                            id = R.id.reorder_button;
                                                                                                            AppButton reorderButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (reorderButton != null) {
                                                                                                                id = R.id.restaurant_layer;
                                                                                                                ConstraintLayout restaurantLayer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (restaurantLayer != null) {
                                                                                                                    id = R.id.restaurant_text;
                                                                                                                    AppTextView restaurantText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (restaurantText != null) {
                                                                                                                        id = R.id.restaurant_title_text;
                                                                                                                        AppTextView restaurantTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (restaurantTitleText != null) {
                                                                                                                            id = R.id.rv_products;
                                                                                                                            // The products list. Its adapter is set in
                                                                                                                            // onViewCreated and cleared in onDestroyView.
                                                                                                                            RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (rvProducts != null) {
                                                                                                                                id = R.id.scroll_view;
                                                                                                                                // Must be a NestedScrollView; onViewCreated gives it
                                                                                                                                // a scroll listener on API 23 and above.
                                                                                                                                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (scrollView != null) {
                                                                                                                                    id = R.id.shadow_layer;
                                                                                                                                    FrameLayout shadowLayer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (shadowLayer != null) {
                                                                                                                                        id = R.id.state_anim;
                                                                                                                                        // Typed as LottieAnimationView, so a plain ImageView
                                                                                                                                        // at state_anim would fail the cast.
                                                                                                                                        LottieAnimationView stateAnim = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (stateAnim != null) {
                                                                                                                                            id = R.id.state_image;
                                                                                                                                            AppCompatImageView stateImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (stateImage != null) {
                                                                                                                                                id = R.id.state_layer;
                                                                                                                                                // state_layer and state_layout are distinct IDs of
                                                                                                                                                // different types, ConstraintLayout and FrameLayout,
                                                                                                                                                // and both must exist.
                                                                                                                                                ConstraintLayout stateLayer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (stateLayer != null) {
                                                                                                                                                    id = R.id.state_layout;
                                                                                                                                                    FrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (stateLayout != null) {
                                                                                                                                                        id = R.id.state_text;
                                                                                                                                                        AppTextView stateText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (stateText != null) {
                                                                                                                                                            id = R.id.state_title_text;
                                                                                                                                                            AppTextView stateTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (stateTitleText != null) {
                                                                                                                                                                id = R.id.total_amount_text;
                                                                                                                                                                AppTextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (totalAmountText != null) {
                                                                                                                                                                    id = R.id.total_amount_title_text;
                                                                                                                                                                    AppTextView totalAmountTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    // Last lookup in the chain; passing it means every
                                                                                                                                                                    // required view was found.
                                                                                                                                                                    if (totalAmountTitleText != null) {
                                                                                                                                                                        // Arguments are positional and many share the
                                                                                                                                                                        // AppTextView type, so a swapped order still
                                                                                                                                                                        // compiles but binds a view to the wrong field. Keep
                                                                                                                                                                        // them in OrderDetailsBinding's parameter order. The
                                                                                                                                                                        // root is cast to ConstraintLayout, so the layout's
                                                                                                                                                                        // root element must be one.
                                                                                                                                                                        binding = new OrderDetailsBinding((ConstraintLayout) rootView, addressImage, addressText, basketAmountText, callButton, dateText, footerLayout, notesText, paymentTypeImage, paymentTypeText, rateButton, rateView, ratingDivider, ratingLayer, reorderButton, restaurantLayer, restaurantText, rvProducts, scrollView, stateAnim, stateImage, stateText, totalAmountText, totalAmountTitleText);
                                                                                                                                                                        ConstraintLayout root = binding.getRoot();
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
            }
        }

        // Reached only after a failed lookup, when id holds that view's ID. getResourceName gives
        // its full name, so a missing call_button produces a message ending in id/call_button.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        // By the time this runs the view lifecycle is already destroyed, so the collectors
        // launched on it are cancelled before binding is nulled.
        super.onDestroyView();
        // Setting a null adapter unregisters the RecyclerView from productAdapter. Because the
        // adapter outlives the view, skipping this would leave it holding the old RecyclerView.
        binding.rvProducts.setAdapter(null);
        // From here until the next onCreateView, any read through binding throws
        // NullPointerException.
        binding = null;
    }

    /**
     * Everything here goes through the binding built in onCreateView, which is non-null for the
     * whole call. Runs once per view, so after the view is recreated from the back stack all of
     * these steps run again.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Called on every view creation, not only the first, with a RatingResultHandler that holds
        // this fragment.
        MiscHelpers.showRatingDialog(this, new RatingResultHandler(this, 1));
        // Each of the three clickable views gets its own OrderActionClickListener holding this
        // fragment; the instances differ only in the integer passed, 0, 1 or 2.
        binding.restaurantLayer.setOnClickListener(new OrderActionClickListener(this, 0));
        binding.reorderButton.setOnClickListener(new OrderActionClickListener(this, 1));
        binding.rateButton.setOnClickListener(new OrderActionClickListener(this, 2));
        // Reattaches the same adapter instance for each new view, so the items it already holds
        // show up in the new list.
        binding.rvProducts.setAdapter(productAdapter);
        // Below API 23 no scroll listener is attached at all; View.setOnScrollChangeListener is
        // available only from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.scrollView.setOnScrollChangeListener(new FragmentScrollListener(this, 1));
        }

        // getViewModel here is the first read of the lazy for this view, creating the view model
        // or fetching it from the fragment's store.
        forwardEvent(TextBindingAdapter.asEventFlow(getViewModel().events));

        // Three separate launches let the status, state and items collectors run independently, so
        // one that suspends does not hold up the others. All three use the view lifecycle's scope,
        // so they end when the view is destroyed and start again with the next view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new CollectOrderStatusCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new CollectOrderStateCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new CollectOrderItemsCoroutine(this, null));
    }

    /**
     * Creates the view model on the first call and returns the same instance afterwards. Call it
     * only after onAttach, so injection and the Hilt factory are in place, and only on the main
     * thread, because the lazy is unsynchronized.
     */
    public final OrderDetailsViewModel getViewModel() {
        return (OrderDetailsViewModel) viewModel.getValue();
    }
}
