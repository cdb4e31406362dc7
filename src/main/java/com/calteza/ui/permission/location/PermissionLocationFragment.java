/*
 * Shows a screen with a home button, an image, a request-permissions button and a text view in a
 * ConstraintLayout. The constructor builds two view-model delegates, one for
 * PermissionLocationViewModel and one for LandingActivityViewModel. onCreateView binds the four
 * views or throws, naming the first one missing. onViewCreated sets the button listeners, forwards
 * events and starts LandingStateCollector in the view lifecycle scope. handleLandingState turns a
 * LocationEvent into a HomeState effect on the landing view model.
 */
package com.calteza.ui.permission.location;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o1_2;

import com.calteza.donersepeti.R;
import com.calteza.ui.landing.LandingActivityViewModel;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

import app.common.OptionsCallback;

import app.coroutines.TextBindingAdapter;

import data.AuthRepository;

import databinding.ProductOptionGroupBinding;

import factories.ViewModelFactoryProvider;

import generated.CoroutineKt;

import lazyinit.LazyValue;

import permissionlocation.LandingStateCollector;
import permission.PermissionClickListener;

import producers.ViewModelExtrasProducer;
import producers.ViewModelFactoryProducer;
import producers.ViewModelStoreProducer;

import reflection.ClassReferences;

import app.ordersummary.FragmentViewModelSource;

import app.address.maps.AddressFormEvent;

import util.Checks;

import viewmodel.ViewModelSourceProvider;

import app.tasks.ConfigFlag;

public final class PermissionLocationFragment extends Hilt_PermissionLocationFragment {
    public static final int DEFAULT_VALUE;
    public ProductOptionGroupBinding binding;
    public OptionsCallback listener;
    public final o1_2 viewModel$delegate;
    public final o1_2 landingViewModel$delegate;

    static {
        DEFAULT_VALUE = 0;
    }

    public PermissionLocationFragment() {
        super();
        FragmentViewModelSource ownerSource = new FragmentViewModelSource(7, this);
        LazyValue lazyOwner = AddressFormEvent.createLazyValue(new ViewModelSourceProvider(25, ownerSource));
        // The store, factory and extras producers for this view model all come from the same
        // lazyOwner.
        o1_2 viewModelLazy = AuthRepository.createViewModelLazy(this, ClassReferences.getOrCreateKotlinClass(PermissionLocationViewModel.class), new ViewModelStoreProducer(lazyOwner, 23), new ViewModelFactoryProducer(lazyOwner, 23), new ViewModelExtrasProducer(this, lazyOwner, 23));
        this.viewModel$delegate = viewModelLazy;
        FragmentViewModelSource storeSource = new FragmentViewModelSource(5, this);
        ViewModelFactoryProvider factorySource = new ViewModelFactoryProvider(this, 3);
        // The landing view model takes its store, factory and extras from separate sources, not
        // from lazyOwner, so it resolves independently of the screen's own view model.
        this.landingViewModel$delegate = AuthRepository.createViewModelLazy(this, ClassReferences.getOrCreateKotlinClass(LandingActivityViewModel.class), storeSource, factorySource, new FragmentViewModelSource(6, this));
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkNotNullParameter(context, "context");
        // Here the listener is taken before super.onAttach runs; a host that is not an
        // OptionsCallback gives null.
        this.listener = context instanceof OptionsCallback ? (OptionsCallback) context : null;
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_permission_location, viewGroup, false);
        // Tracks the view that is looked up, for the error message below.
        int missingId = R.id.home_button;
        // Example: if home_button and imageView14 are found but request_permissions_button is not,
        // missingId was set to request_permissions_button just before that lookup, so the
        // exception names it.
        AppButton homeButton = (AppButton) ConfigFlag.findViewById(view, R.id.home_button);
        if(homeButton != null) {
            missingId = R.id.imageView14;
            AppImageView imageView = (AppImageView) ConfigFlag.findViewById(view, R.id.imageView14);
            if(imageView != null) {
                missingId = R.id.request_permissions_button;
                AppButton requestPermissionsButton = (AppButton) ConfigFlag.findViewById(view, R.id.request_permissions_button);
                if(requestPermissionsButton != null) {
                    missingId = R.id.textView12;
                    AppTextView textView = (AppTextView) ConfigFlag.findViewById(view, R.id.textView12);
                    if(textView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        // Reached only when all four views exist; the binding holds them until
                        // onDestroyView.
                        this.binding = new ProductOptionGroupBinding(constraintLayout, homeButton, imageView, requestPermissionsButton, textView, 17);
                        switch (17) {
                            default:
                                Checks.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                return (View) constraintLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the four view references; onViewCreated needs a fresh binding from
        // onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        ProductOptionGroupBinding viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        ((AppButton) viewBinding.homeButton).setOnClickListener(new PermissionClickListener(this, 0));
        ((AppButton) viewBinding.requestPermissionsButton).setOnClickListener(new PermissionClickListener(this, 1));
        // Events from PermissionLocationViewModel reach the inherited forwardEvent as a flow from
        // TextBindingAdapter.asEventFlow.
        forwardEvent(TextBindingAdapter.asEventFlow(((PermissionLocationViewModel) this.viewModel$delegate.getValue()).events));
        // Launched per view in the view lifecycle scope, so every onViewCreated call starts a new
        // collector.
        CoroutineKt.launch$default(ConfigFlag.getLifecycleScope(getViewLifecycleOwner()), null, 0, new LandingStateCollector(this, null), 3);
    }

    public final LandingActivityViewModel getLandingViewModel() {
        // Reading the delegate gives the landing view model whose effects handleLandingState emits
        // into.
        return (LandingActivityViewModel) this.landingViewModel$delegate.getValue();
    }

    /** Once the location flow has a result, this screen is done: the landing goes on to home. */
    public final void handleLandingState(Object state) {
        if (state instanceof app.common.LocationEvent) {
            // Any other state is ignored; a LocationEvent offers the shared HomeState.INSTANCE to
            // the landing effects through tryEmit.
            getLandingViewModel().effects.tryEmit(app.landing.HomeState.INSTANCE);
        }
    }
}
