/*
 * Supplies what Hilt needs to construct view models: the set of view-model class names its default
 * factory handles, and a builder for each view model's component. internalFactoryFactory joins the
 * name set with a new builder bound to the application component. For each view model,
 * savedStateHandle must be called before build(). build() then creates a ViewModelComponent from
 * the application component, a new ViewModelModule and that handle. The lifecycle passed to the
 * builder is dropped.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltInternalFactories

/** Builds the view-model component of one view model, with its SavedStateHandle. */
class ViewModelComponentFactory(private val appComponent: AppComponent) : ViewModelComponentBuilder {
    /**
     * Stays null until savedStateHandle is called, and build() depends on it.
     */
    private var handle: SavedStateHandle? = null

    /**
     * A later call replaces the stored handle, so only the last handle given before build()
     * reaches the component.
     */
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }

    /**
     * Returns the builder unchanged. The lifecycle is never stored, so the built component is not
     * given a ViewModelLifecycle.
     */
    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    /**
     * Throws IllegalStateException when no handle was set. Each build creates a new
     * ViewModelModule, so no module instance is shared between view models.
     */
    override fun build() = ViewModelComponent(appComponent, ViewModelModule(), checkNotNull(handle))

    /**
     * The list is shared by every factory instance. internalFactoryFactory turns it into a set of
     * Class.name strings (binary names, with '$' for nested classes). Within that set, order and
     * duplicates do not count, and a view-model class left out of the list is absent from the set.
     */
    companion object {
        /** The view models Hilt builds, at the index ViewModelFactory's switch gives each. */
        @JvmField
        val VIEW_MODELS: List<Class<*>> = listOf(
            com.calteza.ui.address.AddressActivityViewModel::class.java,
            com.calteza.ui.address.list.AddressListViewModel::class.java,
            com.calteza.ui.address.lookup.AddressLookupViewModel::class.java,
            com.calteza.ui.address.maps.AddressMapsViewModel::class.java,
            com.calteza.ui.address.select.AddressSelectViewModel::class.java,
            com.calteza.ui.boot.BootViewModel::class.java,
            com.calteza.ui.cart.CartViewModel::class.java,
            com.calteza.ui.address.ctn.CtnViewModel::class.java,
            com.calteza.ui.restaurant.favorites.FavoritesViewModel::class.java,
            com.calteza.ui.home.filter.FilterViewModel::class.java,
            com.calteza.ui.profile.help.HelpViewModel::class.java,
            com.calteza.ui.home.HomeViewModel::class.java,
            com.calteza.ui.landing.LandingActivityViewModel::class.java,
            com.calteza.ui.main.MainActivityViewModel::class.java,
            com.calteza.ui.product.option.OptionViewModel::class.java,
            com.calteza.ui.order.details.OrderDetailsViewModel::class.java,
            com.calteza.ui.order.list.OrderListViewModel::class.java,
            com.calteza.ui.order.note.OrderNotesViewModel::class.java,
            com.calteza.ui.order.summary.OrderSummaryViewModel::class.java,
            com.calteza.ui.onboarding.passcode.PasscodeViewModel::class.java,
            com.calteza.ui.payment.PaymentActivityViewModel::class.java,
            com.calteza.ui.payment.addcard.PaymentAddCardViewModel::class.java,
            com.calteza.ui.payment.listcard.PaymentListCardViewModel::class.java,
            com.calteza.ui.payment.otp.PaymentOtpViewModel::class.java,
            com.calteza.ui.payment.threed.PaymentThreeDViewModel::class.java,
            com.calteza.ui.permission.location.PermissionLocationViewModel::class.java,
            com.calteza.ui.product.ProductViewModel::class.java,
            com.calteza.ui.profile.ProfileViewModel::class.java,
            com.calteza.ui.order.rating.RatingInfoViewModel::class.java,
            com.calteza.ui.order.rating.RatingViewModel::class.java,
            com.calteza.ui.onboarding.register.RegisterViewModel::class.java,
            com.calteza.ui.restaurant.details.RestaurantDetailsViewModel::class.java,
            com.calteza.ui.onboarding.sign_in_or_register.SignInOrRegisterViewModel::class.java,
            com.calteza.ui.onboarding.sign_in.SignInViewModel::class.java,
            com.calteza.ui.onboarding.welcome_video.BranoTecViewModel::class.java
        )

        /** What an activity's or fragment's default view-model factory is made from. */
        fun internalFactoryFactory(appComponent: AppComponent) =
            HiltInternalFactories.create(VIEW_MODELS.map { it.name }.toSet(), ViewModelComponentFactory(appComponent))
    }
}
