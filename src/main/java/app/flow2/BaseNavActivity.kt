/*
 * Provides a base activity that owns a loading dialog and three activity-result launchers, and
 * turns event objects into navigation. In onCreate the subclass's networkState LiveData is
 * collected while the activity is at least STARTED. Each value that is an Event goes to the static
 * handleEvent, which switches on the event family (PopBack, IdleState, AuthEvent, FormEvent,
 * ModeEvent, ListEvent, Action) and then either navigates inside the nav graph, launches another
 * activity, or sets a result and finishes. Dialog-like destinations pass values back by writing to
 * the previous back stack entry's savedStateHandle before popping, so the screen below can read
 * them when it resumes. Subclasses must supply navHostId and assign networkState before this
 * class's onCreate runs.
 */
package app.flow2

import action.AddCard
import app.ui.delegate.ComponentActivityBase
import app.action.AddressSelect
import app.action.AddressSelectDismiss
import action.AuthEvent
import app.action.Back
import app.action.ColorTokens
import app.action.Ctn2
import app.action.CtnDismiss
import app.action.Default
import app.action.Dismiss
import app.action.Dismiss2
import action.Event
import app.action.Favorites
import app.action.Filters
import app.action.FiltersDismiss
import app.action.FormEvent
import action.Help
import app.action.IdleAction
import app.action.IdleState
import app.action.ListEvent
import app.action.Logout
import app.action.Lookup
import app.action.Main
import app.action.MainDestination
import app.action.MainScreen
import app.action.Maps
import app.action.ModeEvent
import app.action.NavigateEvent
import app.action.OrderDetails
import app.action.OrderNotesDismiss
import action.Passcode
import app.action.PopBack
import app.action.ProductDetails
import app.action.ProductOptions
import app.action.Refresh
import app.action.RatingEvent
import app.action.Register
import app.action.Reload
import app.action.RestaurantDetails
import app.action.Retry
import app.action.ShowItemsEvent
import app.action.CartScreen
import app.action.SignIn
import app.action.Idle
import app.action.Action
import app.action.LocationInit
import com.google.android.gms.common.api.ResolvableApiException
import action.RatingInfoEvent
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.emoji2.text.p_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.calteza.donersepeti.R
import com.calteza.ui.address.AddressActivity
import com.calteza.ui.landing.LandingActivity
import com.calteza.ui.main.MainActivity
import com.calteza.ui.onboarding.OnBoardingActivity
import com.calteza.ui.payment.PaymentActivity
import compat.enableOverlay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import nav.navigateTo
import app.network.NetworkStateData

/**
 * Base activity that hosts a navigation graph and turns navigation events into
 * destinations, activity launches and activity results.
 * */
abstract class BaseNavActivity : AppCompatActivity() {

    /**
     * Resource id of the container that holds this activity's NavHostFragment; getNavController
     * looks the fragment up by this id on every call.
     */
    abstract val navHostId: Int

    /**
     * Must be assigned before this class's onCreate runs, because onCreate reads it right after
     * super.onCreate; a subclass that calls super.onCreate first and assigns it later gets
     * UninitializedPropertyAccessException.
     */
    lateinit var networkState: NetworkStateData

    /**
     * Result launchers are registered as property initializers, so registration happens before the
     * activity reaches STARTED, as the Activity Result API requires. The address and main callbacks
     * are empty; the payment window's result goes to ActivityResultHandler (kind 1).
     */
    val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this as ComponentActivityBase, 1))

    val mainLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private var loadingDialog: Dialog? = null

    /**
     * Shows or hides one blocking loading dialog; repeated show calls while it is visible are
     * ignored, and hiding when nothing was ever shown does nothing.
     */
    fun showLoading(show: Boolean) {
        if (show) {
            // Stops a second show call from stacking another dialog over the visible one.
            if (loadingDialog?.isShowing == true) return

            // This local shadows the field, and the field is set only after show() has returned,
            // so the guard above sees the new dialog only once it is on screen.
            val loadingDialog = Dialog(this).apply {
                window?.apply {
                    // A ColorDrawable of 0 is fully transparent, so only the layout's own content
                    // is visible and the default dialog frame is not drawn.
                    setBackgroundDrawable(ColorDrawable(0))
                    if (Build.VERSION.SDK_INT >= 22) {
                        enableOverlay()
                    }
                }
                setContentView(R.layout.dialog_loading)
                // Tint every layer of the loading animation with the primary color
                findViewById<LottieAnimationView>(R.id.loading_animation)?.apply {
                    val dynamicProperty = LottieValueCallback<ColorFilter>(SimpleColorFilter(ColorTokens.primary))
                    addValueCallback(
                        KeyPath("**"),
                        LottieProperty.COLOR_FILTER,
                        dynamicProperty
                    )
                }
                // Neither back nor an outside touch closes the dialog, so only showLoading(false)
                // or destruction of the activity removes it.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                show()
            }

            this.loadingDialog = loadingDialog
        } else {
            // The field keeps the cancelled dialog, but isShowing is then false, so the next
            // showLoading(true) builds a fresh dialog instead of reusing it.
            this.loadingDialog?.cancel()
        }
    }

    /**
     * Created in onCreate and set back to null in onDestroy, so it is null before onCreate and
     * after onDestroy.
     */
    var popupHost: p_2? = null

    companion object {

        const val NONE = 0

        /** Request code of the location-settings dialog. */
        const val LOCATION_SETTINGS_REQUEST = 1001

        /**
         * Routes [event] to the nav graph of [activity] or to another activity.
         * Results of dialogs are handed back through the previous back stack entry's saved state.
         */
        @JvmStatic
        fun handleEvent(activity: BaseNavActivity, event: Event) {
            when (event) {
                is PopBack -> {
                    // With an id, the stack is popped down to that destination, and inclusive also
                    // removes it. If the id is not on the stack, popBackStack(id, inclusive)
                    // returns false and changes nothing, so one ordinary pop happens instead.
                    // Example: a stack of A, B, C with id X gives A, B.
                    event.id?.let {
                        if (!activity.getNavController().popBackStack(it, event.inclusive)) {
                            activity.getNavController().popBackStack()
                        }
                    } ?: run {
                        activity.getNavController().popBackStack()
                    }
                }

                is IdleState -> {
                    // Returns each activity to its root screen while keeping that screen
                    // (inclusive false). When the root is already current nothing is popped.
                    // Activities other than the four listed ignore IdleState.
                    when (activity) {
                        is LandingActivity -> {
                            val currentDestination = activity.getNavController().currentDestination
                            if (currentDestination?.id != R.id.nav_home) {
                                activity.getNavController().popBackStack(R.id.nav_home, false)
                            }
                        }
                        is PaymentActivity -> {
                            val currentDestination = activity.getNavController().currentDestination
                            if (currentDestination?.id != R.id.nav_payment_list_cards) {
                                activity.getNavController().popBackStack(R.id.nav_payment_list_cards, false)
                            }
                        }
                        is AddressActivity -> {
                            val currentDestination = activity.getNavController().currentDestination
                            if (currentDestination?.id != R.id.nav_address) {
                                activity.getNavController().popBackStack(R.id.nav_address, false)
                            }
                        }
                        is MainActivity -> {
                            // Pops back to restaurant details and keeps it when it lies below
                            // the current entry. Otherwise (the only entry, or a cart opened on
                            // its own) the activity finishes.
                            if (activity.getNavController().previousBackStackEntry == null ||
                                !activity.getNavController().popBackStack(R.id.nav_restaurant_details, false)) {
                                activity.finish()
                            }
                        }
                    }
                }

                is AuthEvent -> activity.handleAuthEvent(event)

                is FormEvent -> {
                    when (event) {
                        is MainScreen -> {
                            val destinationScreen = event.destinationScreen
                            val modalWindow = event.modalWindow
                            val addressSelectionMode = event.dismissAfterAction
                            // Each extra is added only when its value is non-null, so
                            // AddressActivity sees a missing key rather than a null value.
                            val intent = Intent(activity, AddressActivity::class.java).apply {
                                if (modalWindow != null) {
                                    putExtra("modal", modalWindow)
                                }
                                if (addressSelectionMode != null) {
                                    putExtra("dismissAfterAction", addressSelectionMode)
                                }
                                if (destinationScreen != null) {
                                    // The enum is sent as its ordinal, so the receiving side has
                                    // to map it back with the same enum order; reordering the enum
                                    // constants changes which screen is meant.
                                    putExtra("destinationScreen", destinationScreen.ordinal)
                                }
                            }
                            activity.addressLauncher.launch(intent)
                        }

                        is Dismiss -> {
                            // Reads the extra that MainScreen put on this activity's own launch
                            // intent. When it was launched with dismissAfterAction true, the
                            // chosen address is returned to the caller; a missing key or missing
                            // extras fall into the else branch.
                            val dismissAfterAction =
                                activity.intent.extras?.getBoolean("dismissAfterAction")
                            if (dismissAfterAction == true) {
                                val returnIntent = Intent().apply {
                                    putExtra("address", event.address)
                                }
                                activity.setResult(Activity.RESULT_OK, returnIntent)
                                activity.finish()
                            } else {
                                // Within the address flow the user goes back to the address
                                // screen, which stays on the stack.
                                activity.getNavController()
                                    .popBackStack(R.id.nav_address, false)
                            }
                        }

                        is Lookup -> {
                            activity.getNavController()
                                .navigateTo(
                                    R.id.nav_address_lookup, Bundle().apply {
                                        // Argument keys here and below have to match the names the
                                        // destination fragments read from their arguments.
                                        putSerializable("addressType", event.addressType)
                                    }
                                )
                        }

                        is Maps -> {
                            activity.getNavController()
                                .navigateTo(
                                    R.id.nav_address_maps, Bundle().apply {
                                        putSerializable("addressType", event.addressType)
                                        putParcelable("latLng", event.latLng)
                                    }
                                )
                        }

                        is Ctn2 -> {
                            activity.getNavController()
                                .navigateTo(
                                    R.id.nav_address_ctn, Bundle().apply {
                                        putSerializable("ctnType", event.type)
                                        putParcelable("ctn", event.ctn)
                                    }
                                )
                        }

                        is CtnDismiss -> {
                            val currentDestination =
                                activity.getNavController().currentDestination

                            // The screen is dismissed only while the ctn destination is on top, so
                            // a repeated dismiss event after the pop does not close the screen
                            // underneath.
                            if (currentDestination?.id == R.id.nav_address_ctn) {
                                // When there is no previous entry, nothing is popped and the
                                // result is dropped.
                                if (activity.getNavController().previousBackStackEntry != null) {
                                    activity.getNavController().previousBackStackEntry?.savedStateHandle?.set(
                                        "ctn",
                                        event.model,
                                    )

                                    activity.getNavController().popBackStack()
                                }
                            }
                        }
                    }
                }

                is ModeEvent -> {
                    when (event) {
                        is Main -> {
                            // Opens PaymentActivity through paymentLauncher, so the payment
                            // screen's result comes back to ActivityResultHandler registered
                            // above.
                            val paymentActMode = event.mode
                            val destinationScreen = event.sourceScreen
                            val intent = Intent(activity, PaymentActivity::class.java).apply {
                                if (paymentActMode != null) {
                                    putExtra("paymentActMode", paymentActMode.ordinal)
                                }
                                if (destinationScreen != null) {
                                    putExtra("destinationScreen", destinationScreen.ordinal)
                                }
                            }
                            // The launch must go through the launcher registered at construction
                            // time; launching with a plain startActivity would skip the result
                            // callback.
                            activity.paymentLauncher.launch(intent)
                        }

                        is Dismiss2 -> {
                            val paymentActMode = event.mode
                            // The Intent is used only to carry the mode back as the result;
                            // finish() then delivers it to the activity that launched this one.
                            val intent = Intent(activity, PaymentActivity::class.java).apply {
                                if (paymentActMode != null) {
                                    putExtra("paymentActMode", paymentActMode.ordinal)
                                }
                            }
                            activity.setResult(Activity.RESULT_OK, intent)
                            activity.finish()
                        }

                        is AddCard -> {
                            activity.getNavController()
                                .navigateTo(R.id.nav_payment_add_card, null)
                        }

                        is Retry -> {
                            activity.getNavController()
                                .navigateTo(R.id.nav_payment_otp, null)
                        }

                        is Reload -> {
                            activity.getNavController()
                                .navigateTo(R.id.nav_payment_three_d, null)
                        }
                    }
                }

                is ListEvent -> {
                    when (event) {
                        is Back -> {
                            // Replaces the current activity with LandingActivity instead of
                            // popping inside the graph, so back from there does not return here.
                            activity.startActivity(Intent(activity, LandingActivity::class.java))
                            activity.finish()
                        }

                        is AddressSelect -> {
                            activity.getNavController()
                                .navigateTo(
                                    R.id.nav_address_select, Bundle().apply {
                                        putParcelable("currentAddress", event.currentAddress)
                                        putParcelable("nearestAddress", event.nearestAddress)
                                    }
                                )
                        }

                        is AddressSelectDismiss -> {
                            // Closes the address selector with no result written to the previous
                            // entry.
                            activity.getNavController().popBackStack()
                        }

                        is Favorites -> {
                            activity.getNavController()
                                .navigateTo(
                                    R.id.nav_favorites, Bundle().apply {
                                        putBoolean("showRejectedList", event.showRejectedList)
                                    }
                                )
                        }

                        is Help -> {
                            activity.getNavController()
                                .navigateTo(R.id.nav_help, null)
                        }

                        is OrderDetails -> {
                            activity.getNavController().navigateTo(
                                R.id.nav_order_details, Bundle().apply {
                                    putInt("orderId", event.orderId)
                                }
                            )
                        }

                        is Refresh -> {
                            activity.getNavController()
                                .navigateTo(R.id.nav_order_list, null)
                        }

                        is IdleAction -> {
                            activity.getNavController()
                                .navigateTo(R.id.nav_profile, null)
                        }

                        is Filters -> {
                            activity.getNavController()
                                .navigateTo(
                                    R.id.nav_filter, Bundle().apply {
                                        // The key is set only for non-null filters, so the filter
                                        // screen can tell "no filters passed" from a value.
                                        event.filters?.let { putParcelable("filters", it) }
                                    }
                                )
                        }

                        is FiltersDismiss -> {
                            val destination = activity.getNavController()
                                .currentDestination
                            // Same pattern as CtnDismiss, except that a missing previous entry
                            // only skips the write and the pop still happens.
                            if (destination?.id == R.id.nav_filter) {
                                activity.getNavController()
                                    .previousBackStackEntry?.savedStateHandle?.set("filters", event.filters)

                                activity.getNavController()
                                    .popBackStack()
                            }
                        }

                        is RatingInfoEvent -> {
                            // bundleOf picks the Bundle setter from the value's runtime type and
                            // throws IllegalArgumentException for types a Bundle can't hold.
                            activity.getNavController()
                                .navigateTo(
                                    R.id.nav_rating_info, bundleOf(
                                        "ratingInfo" to event.ratingInfo
                                    )
                                )
                        }

                        is RatingEvent -> {
                            activity.getNavController()
                                .navigateTo(
                                    R.id.nav_rating, bundleOf(
                                        "ratingInfo" to event.ratingInfo
                                    )
                                )
                        }
                    }
                }

                is Action -> {

                    when (event) {
                        is NavigateEvent -> {
                            // Opens MainActivity for a restaurant or product; the destination is
                            // stored as an Int through toInt(), so MainActivity must read
                            // restaurantId as an Int.
                            val restaurantId = event.destination
                            val productId = event.productId
                            val intent = Intent(activity, MainActivity::class.java).apply {
                                if (restaurantId != null) {
                                    putExtra("restaurantId", restaurantId.toInt())
                                }
                                if (productId != null) {
                                    putExtra("productId", productId)
                                }
                            }
                            // mainLauncher has an empty callback, so whatever MainActivity returns
                            // is ignored here.
                            activity.mainLauncher.launch(intent)
                        }

                        is Default -> {
                            // Hands the activity's own launch intent back as the result, so the
                            // caller gets its original extras returned with RESULT_OK.
                            activity.setResult(Activity.RESULT_OK, activity.intent)
                            activity.finish()
                        }

                        is CartScreen -> activity.getNavController()
                            .navigateTo(R.id.nav_cart, null)

                        is ShowItemsEvent -> {
                            activity.getNavController()
                                .navigateTo(
                                    R.id.nav_order_notes, Bundle().apply {
                                        // The list is turned into an array because Bundle stores
                                        // it with putParcelableArray; the notes screen has to read
                                        // an array, not a list.
                                        putParcelableArray("orderNotes", event.notes.toTypedArray())
                                    }
                                )
                        }

                        is OrderNotesDismiss -> {
                            val destination = activity.getNavController()
                                .currentDestination
                            // Writes both the single selected note and the full list to the screen
                            // below before popping, and only while the notes screen is on top, so
                            // a duplicate dismiss event does not pop further.
                            if (destination?.id == R.id.nav_order_notes) {
                                activity.getNavController()
                                    .previousBackStackEntry?.savedStateHandle?.set(
                                        "orderNote",
                                        event.note,
                                    )
                                activity.getNavController()
                                    .previousBackStackEntry?.savedStateHandle?.set(
                                        "orderNotes",
                                        event.notes,
                                    )

                                activity.getNavController()
                                    .popBackStack()
                            }
                        }

                        is Idle -> activity.getNavController()
                            .navigateTo(R.id.nav_order_summary, null)

                        is ProductDetails -> {
                            activity.getNavController().navigateTo(
                                R.id.nav_product, Bundle().apply {
                                    // putString stores null as well, so productId or cartProductId
                                    // may be present with a null value.
                                    putInt("restaurantId", event.restaurantId)
                                    putString("productId", event.productId)
                                    putString("cartProductId", event.cartProductId)
                                }
                            )
                        }

                        is ProductOptions -> {
                            activity.getNavController().navigateTo(
                                R.id.nav_product_option, Bundle().apply {
                                    putParcelable("option", event.option)
                                }
                            )
                        }

                        is RestaurantDetails -> {
                            activity.getNavController()
                                .navigateTo(
                                    R.id.nav_restaurant_details, Bundle().apply {
                                        putInt("restaurantId", event.restaurantId)
                                    }
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles authentication events, which reach this method through handleEvent. MainDestination
     * leaves the current activity; the other cases navigate inside its graph.
     */
    fun handleAuthEvent(event: AuthEvent) {
        when (event) {
            is MainDestination -> {
                val destination = event.destination
                // Starts onboarding and finishes this activity, so back from onboarding does not
                // return here; the destination enum travels as an ordinal.
                val intent = Intent(this, OnBoardingActivity::class.java).apply {
                    if (destination != null) {
                        putExtra("destinationScreen", destination.ordinal)
                    }
                }
                startActivity(intent)
                finish()
            }

            is Passcode -> getNavController()
                .navigateTo(R.id.nav_passcode, null)

            is Register -> {
                getNavController().navigateTo(
                    R.id.nav_register, Bundle().apply {
                        putString("phone", event.phone)
                        // A null customerId is stored as 0, so getInt on the destination always
                        // finds a value for the key.
                        putInt("customerId", event.customerId ?: 0)
                    }
                )
            }
            is SignIn -> {
                getNavController().navigateTo(
                    R.id.nav_sign_in, Bundle().apply {
                        putString("phone", event.phone)
                        putInt("customerId", event.customerId ?: 0)
                    }
                )
            }
            is Logout -> {
                getNavController()
                    .navigateTo(R.id.nav_sign_in_or_register, null)
            }
        }
    }

    /** Asks the user to turn location on when the settings check failed with a resolvable error. */
    fun handleLocationInit(event: LocationInit) {
        (event.exception as? ResolvableApiException)?.startResolutionForResult(this, LOCATION_SETTINGS_REQUEST)
    }

    /** Returns the fragment currently shown inside this activity's nav host, if any. */
    fun getCurrentFragment(): Fragment? {
        // Picks the nav host container by the concrete activity type. MainActivity and any
        // subclass not listed fall to the main nav host id.
        val childFragment = when (this) {
            is AddressActivity -> supportFragmentManager.findFragmentById(R.id.address_nav_host_fragment)
            is PaymentActivity -> supportFragmentManager.findFragmentById(R.id.payment_nav_host_fragment)
            is OnBoardingActivity -> supportFragmentManager.findFragmentById(R.id.on_boarding_nav_host_fragment)
            is LandingActivity -> supportFragmentManager.findFragmentById(R.id.landing_nav_host_fragment)
            else -> supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)
        }

        // A NavHostFragment keeps its destinations in its child fragment manager, so the first
        // child is the destination shown in the host; the method returns null if the host is
        // missing or has no children.
        return childFragment?.childFragmentManager?.fragments?.firstOrNull()
    }

    fun getNavController(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(navHostId) as NavHostFragment
        return navHostFragment.navController
    }

    fun observeState(flow: Flow<*>) {
        // Each time the activity returns to STARTED, collection starts again. Because the flow
        // comes from LiveData.asFlow, the latest value is sent again, so the last network state
        // event is handled again after coming back from the background.
        lifecycleScope.launch {
            // Navigation events go to handleEvent, everything else (popups, loading, snackbars)
            // to UiEventHandler; collection pauses below STARTED and stops on destroy.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new UiEventHandler is created for each non-Event value rather than one being
                // shared across emissions.
                flow.collect { value ->
                    if (value is Event) handleEvent(this@BaseNavActivity, value)
                    else UiEventHandler(this@BaseNavActivity, 0).emit(value)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created after super.onCreate so that the activity is already set up when it is passed
        // in.
        this.popupHost = p_2(this, 2)

        // Network state is observed from every subclass; this line is where networkState is first
        // read.
        observeState(networkState.state.asFlow())
    }

    override fun onDestroy() {
        // Drops the references held by the destroyed activity; the loading dialog is released
        // without a cancel call here.
        popupHost = null

        loadingDialog = null

        super.onDestroy()
    }

}
