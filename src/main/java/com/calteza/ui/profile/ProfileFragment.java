/*
 * The profile screen. It binds the profile layout's buttons, dividers, text views and scroll view
 * into a RestaurantDetailBinding, and attaches five click listeners and a version label. A
 * ProfileViewModel is created lazily on first use. onViewCreated forwards the view model's event
 * flow to the base fragment and launches a collector in the view lifecycle's scope. The binding
 * exists only between onCreateView and onDestroyView, and onViewCreated reads it without a null
 * check.
 */
package com.calteza.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.RestaurantDetailBinding;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppDivider;
import com.calteza.ui.views.AppTextView;

import coroutines.CoroutineKt;

import app.coroutines.TextBindingAdapter;

import formatting.FormatUtils;

import fragments.AuthRepository;

import functions.ProducerFunction;

import java.util.Locale;

import lazyinit.LazyValue;

import app.ordersummary.FragmentViewModelSource;

import producers.ExtrasProducer;
import producers.FactoryProducer;
import producers.StoreProducer;

import profile.ProfileClickListener;
import profile.ProfileFragmentCollector;

import reflection.ClassReferences;

import app.address.maps.AddressFormEvent;

import app.tasks.ConfigFlag;

public final class ProfileFragment extends Hilt_ProfileFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Non-null only between onCreateView and onDestroyView. Code that touches it from callbacks
     * must run while the view exists.
     */
    public RestaurantDetailBinding binding;
    public final ViewModelLazy viewModelLazy;

    public ProfileFragment() {
        super();
        // The three producers share ownerLazy, so the owner is resolved once and only when the
        // view model is first requested. Nothing is created during construction.
        FragmentViewModelSource fragmentViewModelSource = new FragmentViewModelSource(10, this);
        LazyValue ownerLazy = AddressFormEvent.createLazyValue(new ProducerFunction(28, fragmentViewModelSource));
        this.viewModelLazy = AuthRepository.createViewModelLazy(this, ClassReferences.of(ProfileViewModel.class), new StoreProducer(ownerLazy, 26), new ExtrasProducer(ownerLazy, 26), new FactoryProducer(this, ownerLazy, 26));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so that the fragment framework, not this method, adds the returned
        // root to the container.
        View inflate = inflater.inflate(R.layout.fragment_profile, container, false);
        // i is updated before each lookup, so when a lookup fails the exception below names
        // exactly that missing view. For example, if scroll_view is absent, the message reports
        // its resource name.
        int i = R.id.addresses_button;
        AppButton appButton = (AppButton) ConfigFlag.findChildViewById(inflate, i);
        if (appButton != null) {
            i = R.id.dividerFavorites;
            AppDivider appDivider = (AppDivider) ConfigFlag.findChildViewById(inflate, i);
            if (appDivider != null) {
                i = R.id.dividerRejected;
                AppDivider appDivider2 = (AppDivider) ConfigFlag.findChildViewById(inflate, i);
                if (appDivider2 != null) {
                    i = R.id.email_text;
                    AppTextView appTextView = (AppTextView) ConfigFlag.findChildViewById(inflate, i);
                    if (appTextView != null) {
                        i = R.id.exit_button;
                        AppButton appButton2 = (AppButton) ConfigFlag.findChildViewById(inflate, i);
                        if (appButton2 != null) {
                            i = R.id.favorites_button;
                            AppButton appButton3 = (AppButton) ConfigFlag.findChildViewById(inflate, i);
                            if (appButton3 != null) {
                                i = R.id.full_name_text;
                                AppTextView appTextView2 = (AppTextView) ConfigFlag.findChildViewById(inflate, i);
                                if (appTextView2 != null) {
                                    i = R.id.help_button;
                                    AppButton appButton4 = (AppButton) ConfigFlag.findChildViewById(inflate, i);
                                    if (appButton4 != null) {
                                        i = R.id.latest_orders_button;
                                        AppButton appButton5 = (AppButton) ConfigFlag.findChildViewById(inflate, i);
                                        if (appButton5 != null) {
                                            i = R.id.payment_methods_button;
                                            AppButton appButton6 = (AppButton) ConfigFlag.findChildViewById(inflate, i);
                                            if (appButton6 != null) {
                                                i = R.id.phone_text;
                                                AppTextView appTextView3 = (AppTextView) ConfigFlag.findChildViewById(inflate, i);
                                                if (appTextView3 != null) {
                                                    i = R.id.rejected_button;
                                                    AppButton appButton7 = (AppButton) ConfigFlag.findChildViewById(inflate, i);
                                                    if (appButton7 != null) {
                                                        i = R.id.scroll_view;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) ConfigFlag.findChildViewById(inflate, i);
                                                        if (nestedScrollView != null) {
                                                            i = R.id.version_text;
                                                            AppTextView appTextView4 = (AppTextView) ConfigFlag.findChildViewById(inflate, i);
                                                            if (appTextView4 != null) {
                                                                // All fourteen children were found, so the binding
                                                                // is built over the root ConstraintLayout, with each
                                                                // view in constructor order.
                                                                this.binding = new RestaurantDetailBinding((ConstraintLayout) inflate, appButton, appDivider, appDivider2, appTextView, appButton2, appButton3, appTextView2, appButton4, appButton5, appButton6, appTextView3, appButton7, nestedScrollView, appTextView4);
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                return constraintLayout;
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
        String resourceName = inflate.getResources().getResourceName(i);
        // Any required child missing from the layout ends here. Renaming or removing one of these
        // IDs therefore fails as soon as the profile is shown.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view tree while the fragment itself may stay alive on the back
        // stack.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RestaurantDetailBinding binding = this.binding;

        ProfileClickListener listener = new ProfileClickListener(this, 0);
        // The five listeners share one class and differ only in the index, 0 to 4, passed with
        // this fragment. Each is set on a different button of the binding.
        binding.addButton.setOnClickListener(listener);

        ProfileClickListener listener2 = new ProfileClickListener(this, 1);
        binding.shareButton.setOnClickListener(listener2);

        ProfileClickListener listener3 = new ProfileClickListener(this, 2);
        binding.confirmButton.setOnClickListener(listener3);

        ProfileClickListener listener4 = new ProfileClickListener(this, 3);
        binding.mapButton.setOnClickListener(listener4);

        ProfileClickListener listener5 = new ProfileClickListener(this, 4);
        binding.callButton.setOnClickListener(listener5);

        Locale locale = Locale.getDefault();
        // The two arguments fill the two %s slots of v%s(%s) under the default locale, which gives
        // v1.0.0(2).
        String version = FormatUtils.format(new Object[]{"1.0.0", 2}, 2, locale, "v%s(%s)", "format(...)");
        binding.titleView.setText(version);

        // The first getViewModel call creates the view model. Its events are turned into a flow
        // and handed to forwardEvent from the base fragment.
        forwardEvent(TextBindingAdapter.asFlow(getViewModel().events));
        // Launched in the view lifecycle's scope, so the collector stops when the view is
        // destroyed and starts again with the next view.
        CoroutineKt.launch(ConfigFlag.lifecycleScope(getViewLifecycleOwner()), null, 0, new ProfileFragmentCollector(this, null), 3);
    }

    public final ProfileViewModel getViewModel() {
        // The first call builds the view model through viewModelLazy. Later calls return the same
        // instance.
        return (ProfileViewModel) viewModelLazy.getValue();
    }
}
