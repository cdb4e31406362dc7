/*
 * Drives the home screen of LandingActivity under Robolectric against StubServer, signed in as the
 * seed customer. After setup, each test first runs homeLoaded to close the rating prompt that sits
 * over home. It then acts through views or by sending events straight to the fragment's
 * homeViewModel. Results are checked in three places: the view model's item list through
 * restaurants(), the bound views, and StubServer.store. For screens that home opens elsewhere, the
 * test reads the intent home started (nextMain) and, where needed, builds MainActivity from it
 * (startDestination).
 */
package com.calteza.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.home.DismissEvent
import app.home.SearchClearClicked
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.home.SearchPerformed
import app.order.item.ListItemKind
import com.calteza.donersepeti.R
import com.calteza.ui.StandInScreens
import com.calteza.ui.landing.LandingActivity
import com.calteza.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Home's jobs through the real LandingActivity and HomeFragment, as the seed customer, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : StandInScreens() {
    private lateinit var activity: LandingActivity
    private lateinit var home: HomeFragment
    /**
     * Read through the fragment on every use.
     */
    private val vm get() = home.homeViewModel
    /**
     * Throws if the fragment has no view; the tests use it only while home is shown.
     */
    private val binding get() = home.binding!!

    @Before
    fun signedInHome() {
        // signIn() supplies the launch intent, and the controller is kept in controllers.
        activity = Robolectric.buildActivity(LandingActivity::class.java, signIn()).also { controllers += it }.setup().get()
        idleUntil { activity.findViewById<View>(R.id.home_button) != null }
        activity.findViewById<View>(R.id.home_button)!!.performClick()
        // After the tap, either home or the rating prompt over it may be the current destination.
        // Either one means the HomeFragment exists.
        assertTrue(idleUntil { current() is HomeFragment || activity.getNavController().currentDestination?.id == R.id.nav_rating_info })
        // The fragment is looked up among the nav host's children rather than taken as the current
        // one, because the rating prompt may be on top.
        home = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    /**
     * Returns null when no nav host fragment is set.
     */
    private fun current() = activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /** The shown views under root holding exactly this text. */
    private fun texts(root: View, text: String): List<TextView> = when {
        // A view that is not visible hides its whole subtree, so text inside gone or invisible
        // parents is not counted.
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> if (root.text.toString() == text) listOf(root) else emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /**
     * Rows without a restaurant are named by their kind, so the headers and the loading row appear
     * as HeaderFavorite, HeaderNonFavorite and Loading.
     */
    private fun restaurants() = vm.items.value.map { it.restaurant?.title ?: it.kind.name }

    /** Home with the rating prompt of the seed customer's last delivered order closed. */
    private fun homeLoaded() {
        assertTrue(idleUntil { activity.getNavController().currentDestination?.id == R.id.nav_rating_info })
        // Back on the latest dialog closes the prompt without a rating.
        ShadowDialog.getLatestDialog().onBackPressed()
        // Home counts as loaded once it is current again and its list has rows.
        assertTrue(idleUntil { current() is HomeFragment && restaurants().isNotEmpty() })
    }

    @Test
    fun theBannersOfTheCurrentAddressShowAndOneWithDocumentTextOpensItsPopup() {
        homeLoaded()
        // Moda (address a1): only the banner of the restaurant that delivers there.
        assertTrue(idleUntil { home.sliderAdapter.value.c() == 1 })
        (binding.sliderView.findViewById<View>(R.id.iv_auto_image_slider)!!.parent as View).performClick()
        // Clicking the slide's container opens a dialog, and its text must appear exactly once.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(1, texts(popup, "İndirim 100 TL ve üzeri ilk siparişte geçerlidir.").size)
    }

    @Test
    fun theListShowsFavouritesAndOthersUnderTheirHeadersAndTheNextPageAtTheEnd() {
        homeLoaded()
        // Page one: four restaurants nearest first, the favourite on top; a loading row while there are more.
        assertEquals(listOf("HeaderFavorite", "Kadıköy Dönercisi", "HeaderNonFavorite", "Moda Lahmacun", "Moda Burger",
            "Bahariye Tatlıcısı", "Loading"), restaurants())
        assertEquals(1, texts(binding.thirdList, "Favori restoranlarım").size)
        assertEquals(1, texts(binding.thirdList, "Moda Lahmacun").size)
        // Scrolling to the bottom of the scroll view's content is what loads the next page.
        binding.scrollView.scrollTo(0, binding.scrollView.getChildAt(0).height)
        assertTrue(idleUntil { "Kadıköy Kebap Evi" in restaurants() })
        // After the last page the Loading row is gone, MainList is last, and there are five
        // restaurants: one more than page one.
        assertEquals(ListItemKind.MainList, vm.items.value.last().kind)
        assertEquals(5, vm.items.value.count { it.restaurant != null })
    }

    @Test
    fun withAQueryAnEmptyListOffersToClearItAndWithoutOneSaysNothingIsServedHere() {
        homeLoaded()
        vm.onEvent(SearchPerformed("pizza"))
        // "pizza" matches nothing, so the no-result layout shows the with-filters title and its
        // clear button.
        assertTrue(idleUntil { binding.noResultLayout.visibility == View.VISIBLE })
        assertEquals(home.getString(R.string.home_no_result_with_filters_title), binding.footerText.text.toString())
        binding.clearSearchFiltersButton.performClick()
        assertTrue(idleUntil { binding.noResultLayout.visibility == View.GONE && "Moda Burger" in restaurants() })

        // Empties the store's restaurants, so the reload after clearing the search finds nothing
        // at all.
        StubServer.store.restaurants.clear()
        vm.onEvent(SearchClearClicked(true))
        assertTrue(idleUntil { binding.noResultLayout.visibility == View.VISIBLE })
        assertEquals(home.getString(R.string.home_no_result_message_title), binding.footerText.text.toString())
        // With no query left, there is nothing to clear and the button stays hidden.
        assertEquals(View.GONE, binding.clearSearchFiltersButton.visibility)
    }

    @Test
    fun aCardOpensMainActivityOnTheRestaurantAndAProductOfASearchResultOnTheProduct() {
        homeLoaded()
        tap(binding.thirdList, "Moda Burger")
        // The card starts MainActivity for a result with restaurantId 3, and MainActivity built
        // from that intent opens on restaurant details.
        val restaurant = nextMain()
        assertEquals(3, restaurant.getIntExtra("restaurantId", 0))
        assertEquals(R.id.nav_restaurant_details, startDestination(restaurant))

        vm.onEvent(SearchPerformed("döner"))
        // Searching "döner" also lists matching products under their restaurant.
        assertTrue(idleUntil { texts(binding.thirdList, "Tavuk Döner Dürüm").isNotEmpty() })
        tap(binding.thirdList, "Tavuk Döner Dürüm")
        val product = nextMain()
        assertEquals(1, product.getIntExtra("restaurantId", 0))
        // productId is passed as a string, while restaurantId is an int.
        assertEquals("101", product.getStringExtra("productId"))
        assertEquals(R.id.nav_product, startDestination(product))
    }

    private fun nextMain(): Intent {
        var started: Intent? = null
        // Each read removes one entry from Robolectric's queue, so starts of other activities are
        // read and dropped while polling.
        assertTrue(idleUntil {
            shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == MainActivity::class.java.name }?.also { started = it } != null
        })
        return started!!
    }

    private fun startDestination(intent: Intent): Int? {
        // Builds MainActivity from the intent and records its controller.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).also { controllers += it }.setup().get()
        // This is not asserted, so the result is null if no destination appears.
        idleUntil { main.getNavController().currentDestination != null }
        return main.getNavController().currentDestination?.id
    }

    @Test
    fun aCardsFavouriteButtonsAddOrRejectTheRestaurantOnTheServerAndAFailureIsShown() {
        homeLoaded()
        // A row's card: a shown child of the list (not one on its way out) with the restaurant's name.
        val card = { name: String ->
            var row: View? = null
            assertTrue(idleUntil {
                val rv = binding.thirdList
                row = (0 until rv.childCount).map { rv.getChildAt(it) }
                    .firstOrNull { rv.getChildViewHolder(it).bindingAdapterPosition >= 0 && texts(it, name).isNotEmpty() }
                row != null
            })
            row!!
        }
        card("Moda Burger").findViewById<View>(R.id.favorite_button)!!.performClick()
        // Moda Burger now sits under the favourites header, after Kadıköy Dönercisi.
        assertTrue(idleUntil { restaurants().take(4) == listOf("HeaderFavorite", "Kadıköy Dönercisi", "Moda Burger", "HeaderNonFavorite") })
        // The store's favourites become 1 and 3, and 3 is Moda Burger's id.
        assertEquals(listOf(1L, 3L), StubServer.store.customer(1)!!["favorites"].let { (it as List<*>).map { n -> (n as Number).toLong() } })
        // The card's progress bar hides again once the request has finished.
        assertTrue(idleUntil { card("Moda Burger").findViewById<View>(R.id.favorite_progress_bar)!!.visibility == View.GONE })

        card("Moda Lahmacun").findViewById<View>(R.id.remove_favorite_button)!!.performClick()
        assertTrue(idleUntil { "Moda Lahmacun" !in restaurants() })
        // Rejecting stores Moda Lahmacun's id 4 under rejected and drops it from the list.
        assertEquals(listOf(4L), (StubServer.store.customer(1)!!["rejected"] as List<*>).map { (it as Number).toLong() })

        // The restaurant is gone from the server: the buttons come back and the error shows.
        StubServer.store.restaurants.removeIf { it["id"] == 6L }
        // Bahariye Tatlıcısı is restaurant 6, which was just removed, so the server answers with
        // an error.
        card("Bahariye Tatlıcısı").findViewById<View>(R.id.favorite_button)!!.performClick()
        assertTrue(idleUntil { ShadowToast.getLatestToast() != null })
        assertEquals("Restoran bulunamadı.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, card("Bahariye Tatlıcısı").findViewById<View>(R.id.favorite_button)!!.visibility)
    }

    @Test
    fun searchOpensWithTheHistoryAChipSearchesAgainAndTheClearButtonAndBackLeaveIt() {
        homeLoaded()
        val search = binding.searchLookup
        val text = activity.findViewById<android.widget.EditText>(R.id.search_text)!!
        // Tapping the box opens the search layer over the list; before any search, the history
        // container stays hidden.
        text.performClick()
        assertTrue(idleUntil { binding.nestedScroll.visibility == View.VISIBLE && binding.scrollView.visibility == View.GONE })
        assertEquals(View.GONE, binding.searchContainer.visibility)
        // Typing searches once the text rests; the result opened keeps the query in the history.
        text.setText("döner")
        // Advances the main looper's clock by 600 ms, so the search that waits for the text to
        // rest fires.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertTrue(idleUntil { restaurants() == listOf("HeaderFavorite", "Kadıköy Dönercisi", "HeaderNonFavorite", "Moda Lahmacun") })
        assertEquals(View.VISIBLE, binding.scrollView.visibility)
        tap(binding.thirdList, "Moda Lahmacun")
        // Opening a result stores its query. cartItems holds the history keywords.
        assertTrue(idleUntil { vm.cartItems.value.map { it.keyword } == listOf("döner") })

        // The clear button empties the box, then leaves the search.
        activity.findViewById<View>(R.id.clear_search_button)!!.performClick()
        // The second tap, with the box already empty, leaves search and brings the full list back.
        activity.findViewById<View>(R.id.clear_search_button)!!.performClick()
        assertTrue(idleUntil { "Moda Burger" in restaurants() })
        text.performClick()
        assertTrue(idleUntil { binding.searchContainer.visibility == View.VISIBLE })
        // The history chip for "döner" runs that search again: Moda Burger drops out and Moda
        // Lahmacun stays.
        tap(binding.fourthList, "döner")
        assertTrue(idleUntil { search.keyword == "döner" && "Moda Burger" !in restaurants() && "Moda Lahmacun" in restaurants() })

        // Back leaves the search; the history is cleared from the store.
        text.performClick()
        assertTrue(idleUntil { binding.nestedScroll.visibility == View.VISIBLE })
        // actionButton clears the history both on screen and in settingsRepository.
        binding.actionButton.performClick()
        assertTrue(idleUntil { vm.cartItems.value.isEmpty() })
        assertEquals(emptyList<String>(), kotlinx.coroutines.runBlocking { vm.settingsRepository.getSearchHistory() })
        // Back leaves the search layer rather than the activity, which stays open with an empty
        // keyword.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { binding.nestedScroll.visibility == View.GONE && "Moda Burger" in restaurants() })
        assertEquals("", search.keyword)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theFilterSheetsChoicesReloadTheListAndCountOnTheBadgeAndItsResetClearsThem() {
        homeLoaded()
        // Opens the filter sheet from promoCard and returns it once its reset button exists.
        val sheet = { binding.promoCard.performClick(); assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.reset_button) != null }); ShadowDialog.getLatestDialog() }
        var dialog = sheet()
        // Sets the open-only box, taps two payment types, and applies the filter.
        dialog.findViewById<android.widget.CheckBox>(R.id.restaurant_state_checkbox)!!.isChecked = true
        tap(dialog.findViewById(R.id.rv_payment_type)!!, "Kapıda Nakit")
        tap(dialog.findViewById(R.id.rv_payment_type)!!, "Kapıda Kredi Kartı")
        dialog.findViewById<View>(R.id.filter_button)!!.performClick()
        assertTrue(idleUntil { restaurants() == listOf("HeaderFavorite", "Kadıköy Dönercisi", "HeaderNonFavorite", "Moda Lahmacun", "Kadıköy Kebap Evi") })
        // The badge counts the open-only box and the payment types as one, however many are chosen.
        assertEquals("2", binding.headline.text.toString())
        assertEquals(View.VISIBLE, binding.headline.visibility)

        // The reopened sheet still has the open-only choice checked.
        dialog = sheet()
        assertTrue(dialog.findViewById<android.widget.CheckBox>(R.id.restaurant_state_checkbox)!!.isChecked)
        // Reset clears all choices, so the full list returns and the badge hides.
        dialog.findViewById<View>(R.id.reset_button)!!.performClick()
        assertTrue(idleUntil { "Moda Burger" in restaurants() })
        assertEquals(View.GONE, binding.headline.visibility)
    }

    @Test
    fun theOrdersOnHomeReachTheirScreensAndTheRatingPromptsCancelSaysNotRated() {
        homeLoaded()
        // Closing the rating prompt with back marks order 2 as skipped in the store.
        assertTrue(idleUntil { StubServer.store.orders.first { it["id"] == 2L }["rate_state"] == "skipped" })
        val destination = { activity.getNavController().currentDestination?.id }
        // The open order: its call button dials the restaurant, the row opens its details.
        assertTrue(idleUntil { texts(binding.firstList, "Kadıköy Dönercisi").isNotEmpty() })
        tap(binding.firstList, "Ara")
        // "Ara" starts a dial intent for the restaurant's number, and reading it removes it from
        // the queue.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:02163330001", dial.dataString)
        tap(binding.firstList, "Kadıköy Dönercisi")
        assertTrue(idleUntil { destination() == R.id.nav_order_details })
        // Order details gets the open order's id, 3.
        assertEquals(3, activity.getNavController().currentBackStackEntry?.arguments?.getInt("orderId"))
        activity.getNavController().popBackStack()

        // The latest orders: rate one, order another again (the cart in MainActivity).
        assertTrue(idleUntil { destination() == R.id.nav_home && texts(binding.secondList, "Puanla").isNotEmpty() })
        // Drains the started activities that are left, each read removing one, to prove that
        // tapping the row did not dial as well.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.action == Intent.ACTION_DIAL })
        tap(binding.secondList, "Puanla")
        assertTrue(idleUntil { destination() == R.id.nav_rating })
        activity.getNavController().popBackStack()
        assertTrue(idleUntil { destination() == R.id.nav_home })
        // Scrolling to position 2 brings a row with an enabled reorder button into view.
        binding.secondList.scrollToPosition(2)
        assertTrue(idleUntil { texts(binding.secondList, "Tekrarla").any { it.isEnabled } })
        texts(binding.secondList, "Tekrarla").first { it.isEnabled }.performClick()
        val cart = nextMain()
        // Reordering starts MainActivity without restaurantId, so it does not open on a
        // restaurant.
        assertFalse(cart.hasExtra("restaurantId"))

        // With more than a dashboard's worth of orders (six), "see all" shows and opens the order list.
        assertEquals(View.VISIBLE, binding.latestOrdersSeeAllButton.visibility)
        // "See all" opens the full order list.
        binding.latestOrdersSeeAllButton.performClick()
        assertTrue(idleUntil { destination() == R.id.nav_order_list })
    }

    @Test
    fun theInAppReviewShowsOnceAndItsFlagIsTheOneThatIsRead() {
        homeLoaded()
        // A delivered and an open order: the review showed, and that is stored.
        assertTrue(idleUntil { kotlinx.coroutines.runBlocking { vm.settingsRepository.getProfileData() } })
        val effects = ArrayList<Any>()
        // Collects sessionEvents in the view's lifecycle scope. The idle lets the collector start,
        // and clearing drops anything received before the dismiss.
        val job = home.viewLifecycleOwner.lifecycleScope.launch { vm.sessionEvents.collect { effects += it } }
        idleUntil { true }
        effects.clear()
        // Dismissing must emit ShowLatestOrdersSeeAllEvent and no RefreshEvent.
        vm.onEvent(DismissEvent.INSTANCE)
        assertTrue(idleUntil { effects.any { it is app.home.ShowLatestOrdersSeeAllEvent } })
        assertFalse(effects.any { it is app.home.RefreshEvent })
        // Cancelled, so the collector does not outlive the test.
        job.cancel()
    }

    @Test
    fun aStatusPushedOnTheSocketChangesTheOpenOrderAndAnAddressChangeReloadsBannersAndList() {
        homeLoaded()
        // Waits until customer 1 has a socket connection and the open order is shown, before any
        // status is pushed.
        assertTrue(idleUntil { 1 in StubServer.socketCustomers && texts(binding.firstList, "Kadıköy Dönercisi").isNotEmpty() })
        // Two steps of the store's orders take the open order to delivered, and the list row
        // follows.
        StubServer.stepOrders()
        StubServer.stepOrders()
        assertTrue(idleUntil { texts(binding.firstList, home.getString(R.string.order_state_delivered)).isNotEmpty() })

        // Selects address a2 on the server, then hands the returned customer's current address to
        // the session.
        val customer = kotlinx.coroutines.runBlocking { component.addressRemoteSourceProvider.get().sendAddressSelection("a2") }
        kotlinx.coroutines.runBlocking {
            // The cast expects a Success result; any other result makes the test throw.
            component.sessionRepositoryProvider.get().updateAddress((customer as app.action.Result.Success).data!!.currentAddress)
        }
        // At a2 only Beşiktaş Pide Salonu delivers, and it is not a favourite, so no favourites
        // header shows.
        assertTrue(idleUntil { restaurants() == listOf("HeaderNonFavorite", "Beşiktaş Pide Salonu") })
        // The banners reload as well, leaving only banner 2.
        assertTrue(idleUntil { home.sliderAdapter.value.items.map { (it as app.home.BannerItem).banner.id } == listOf(2) })
    }
}
