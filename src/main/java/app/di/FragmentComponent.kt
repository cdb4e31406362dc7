/*
 * Builds the dependency component for one fragment. Builder receives the fragment, and build()
 * pairs it with the activity component, giving an object that implements every fragment injector
 * interface listed here plus Hilt's FragmentEntryPoint. The application component is read through
 * the activity component. The default view-model factory comes from ViewModelComponentFactory over
 * that application component. The four inject methods shown take any object and do nothing.
 */
package app.di

import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.internal.GeneratedComponent

/**
 * The component of one fragment (what Hilt would have generated): it can inject every fragment of
 * the app; what they get comes from the activity and application components.
 */
class FragmentComponent(
    @JvmField val activityComponent: ActivityComponent,
    @JvmField val fragment: Fragment
) : dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
    addcard.PaymentAddCardInjector,
    addressactions.AddressListFragmentInjector,
    addresslookup.AddressLookupFragmentInjector,
    addressmaps.AddressMapsFragmentInjector,
    addressselect.AddressSelectDialogInjector,
    addressui.CtnDialogInjector,
    app.account.action.HelpFragmentInjector,
    app.favorites.coroutines.FavoritesFragmentInjector,
    app.restaurant.details.RestaurantDetailsFragmentInjector,
    branotec.BranoTecGeneratedInjector,
    cart.CartFragmentComponent,
    common.HomeFragmentInjector,
    filtering.FilterFragmentInjector,
    listcard.PaymentListCardGeneratedInjector,
    optionui.OptionDialogInjector,
    orderdetails.OrderDetailsGeneratedInjector,
    orderlist.OrderListFragmentGeneratedInjector,
    ordernotes.OrderNotesDialogGeneratedInjector,
    ordersummary.OrderSummaryGeneratedInjector,
    otp.FragmentComponentImpl,
    otp.PaymentOtpGeneratedInjector,
    payment.PaymentThreeDFragmentInjector,
    permission.PermissionLocationFragmentInjector,
    product.ProductFragmentComponent,
    profileui.ProfileFragmentInjector,
    register.RegisterComponent,
    signin.SignInComponent,
    signinorregister.SignInOrRegisterComponent,
    util.RatingDialogGeneratedInjector,
    util.RatingInfoDialogGeneratedInjector,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {

    /** The application component, under the names the fragments read it by. */
    @JvmField val parentComponent: AppComponent = activityComponent.appComponent
    // Same instance as parentComponent. Both are copied from activityComponent.appComponent when
    // this component is constructed, so a later change on the activity component is not seen here.
    @JvmField val singletonComponent: AppComponent = activityComponent.appComponent

    // Each call creates a fresh ViewModelComponentFactory bound to the application component and
    // wraps it with the full set of view-model names. Every fragment gets view models built from
    // application-level bindings, with nothing taken from this fragment's component.
    override fun getHiltInternalFactoryFactory() = ViewModelComponentFactory.internalFactoryFactory(activityComponent.appComponent)

    // Nothing in these fragments is field-injected: their dependencies come through view models.
    override fun injectBranoTecFragment(fragment: Any) {}
    override fun injectOrderDetailsFragment(fragment: Any) {}
    override fun injectRatingDialog(dialog: Any) {}
    override fun injectRatingInfoDialog(dialog: Any) {}

    // Holds one mutable fragment slot: each fragment() call overwrites it, so the last fragment
    // set before build() is the one used.
    class Builder(private val activityComponent: ActivityComponent) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        /**
         * Returns this same builder, so fragment(...).build() can be chained.
         */
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

        /**
         * If fragment() was never called, checkNotNull throws IllegalStateException instead of
         * building a component without a fragment.
         */
        override fun build() = FragmentComponent(activityComponent, checkNotNull(fragment))
    }
}
