/*
 * Drives AddressActivity through its jobs, with the data held by StubServer: the saved-address
 * list, the typed search, the map form, the city, town and neighbourhood pickers, and saving as a
 * signed-in user or as a guest. Private helpers act as a user would. They find views by id or by
 * shown text, pass taps up to the nearest clickable parent, and read the latest showing dialog
 * through ShadowDialog. mapAt chains an add button, a search and a result pick, and most form
 * tests start from there. Each wait goes through idleUntil, which moves the main looper's clock on
 * until the expected UI or store state appears.
 */
package com.calteza.ui.address

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.action.ColorTokens
import app.cart2.SessionManager2
import com.calteza.donersepeti.R
import com.calteza.model.IdAndName
import com.calteza.model.LatLng
import com.calteza.model.address.Neighborhood
import com.calteza.model.address.AddressType
import com.calteza.ui.StandInScreens
import com.calteza.ui.address.maps.AddressMapsFragment
import com.calteza.ui.landing.LandingActivity
import com.calteza.ui.views.AppCardView
import mapview.MapViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.objs

/** The address screens' jobs through the real AddressActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddressActivityTest : StandInScreens() {
    private fun <T : android.app.Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    /**
     * This is null while the nav controller has no current destination, so waits simply keep
     * polling.
     */
    private fun AddressActivity.destination() = getNavController().currentDestination?.id
    /**
     * The primary navigation fragment of the nav host's child manager is the fragment of the
     * current destination; the result is null if the host is missing.
     */
    private fun AddressActivity.screen(): Fragment? = supportFragmentManager
        .findFragmentById(R.id.address_nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
    /**
     * The !! makes a missing view fail right at the lookup.
     */
    private fun <T : View> AddressActivity.v(id: Int): T = findViewById<T>(id)!!
    /**
     * Returns null when the view is absent, so a wait treats absence as "not yet".
     */
    private fun AddressActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /** The first shown view under root (a window's or the activity's) with this text. */
    private fun View.withText(text: String): View? = when {
        // The search is depth first, with children in order. Unlike find in StandInScreens, it
        // does not check visibility, so hidden views can match too.
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** A tap: the click goes to the nearest clickable view, as a finger's does. */
    private fun View.tap() {
        var v: View? = this
        // The loop walks up the parents. If none of them is clickable, the next line clicks the
        // starting view itself.
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: this).performClick()
    }

    /**
     * A dismissed dialog stays the latest dialog, so takeIf(isShowing) returns null after
     * dismissal instead of matching its old text.
     */
    private fun dialogView(text: String): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.window?.decorView?.withText(text)

    /** From the list, the search of a type, then the map at the seed place found by term. */
    private fun AddressActivity.mapAt(term: String, place: String, addButton: Int = R.id.layoutAddHome) {
        v<View>(addButton).performClick()
        assertTrue(idleUntil { findViewById<EditText>(R.id.search_text) != null })
        // Typing starts the search. The wait on the next line lets idleUntil move the clock past
        // any delay before results appear.
        v<EditText>(R.id.search_text).setText(term)
        assertTrue(idleUntil { findViewById<View>(R.id.rv_lookup_result)?.withText(place) != null })
        v<View>(R.id.rv_lookup_result).withText(place)!!.tap()
        // The && runs text(...)!! only once the map is the current destination. A filled
        // neighbourhood field shows that the map screen has filled in the form.
        assertTrue(idleUntil { destination() == R.id.nav_address_maps && text(R.id.neighborhood_edit_text)!!.isNotEmpty() })
    }

    /**
     * The cast throws unless the current screen is the maps fragment, so call this only after
     * mapAt.
     */
    private fun AddressActivity.map() = (screen() as AddressMapsFragment).childFragmentManager
        .findFragmentById(R.id.map_view) as MapViewFragment

    @Test
    fun theListMarksTheCurrentAddressATapMakesAnotherCurrentAndDeleteAsksFirst() {
        // signIn() stores the seed customer's refresh token and returns the intent that boot
        // routes to; the landing is started with that intent.
        val landing = start(LandingActivity::class.java, signIn())
        assertTrue(idleUntil { landing.findViewById<View>(R.id.home_button) != null })
        landing.findViewById<View>(R.id.home_button)!!.performClick()
        val toolbarAddress = { landing.findViewById<TextView>(R.id.address_text)?.text?.toString().orEmpty() }
        assertTrue(idleUntil { toolbarAddress().startsWith("Moda") })
        landing.findViewById<View>(R.id.toolbar_address_layout)!!.performClick()
        var opened: Intent? = null
        // The toolbar starts the address screen for a result. Robolectric only records that start,
        // so the test captures the intent and starts the activity itself.
        assertTrue(idleUntil { shadowOf(landing).nextStartedActivityForResult?.intent?.also { opened = it } != null })
        assertEquals(AddressActivity::class.java.name, opened!!.component?.className)

        val activity = start(AddressActivity::class.java, opened!!)
        val list = { activity.v<RecyclerView>(R.id.rv_address) }
        // The radio of the current address is the filled disc (btn_radio_on); the other's fill is clear, as the
        // view's tint fills a shape that has no fill colour.
        val radioOn = { row: Int -> ((list().getChildAt(row) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2)
            .let { ((it as ImageView).drawable as android.graphics.drawable.GradientDrawable).color?.defaultColor }
            .let { it == null || android.graphics.Color.alpha(it) != 0 } }
        // The seeded customer has two addresses, so the list is ready once it shows two rows.
        assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rv_address)?.childCount == 2 })
        assertTrue(list().getChildAt(0).withText("Moda Caddesi No:12 Kat:3 Kapı:7 Moda, Kadıköy/İstanbul") != null)
        // The current address's row has a card background other than ColorTokens.text.
        assertNotEquals(ColorTokens.text, (list().getChildAt(0) as AppCardView).cardBackgroundColor.defaultColor)
        assertTrue(radioOn(0) && !radioOn(1))

        // A tap makes the address current on the stand-in, in the list and in the landing toolbar.
        list().getChildAt(1).performClick()
        // The selection must reach the store (current_address "a2", the second row) and also the
        // list's radio before the wait ends.
        assertTrue(idleUntil { StubServer.store.customer(1)?.get("current_address") == "a2" && radioOn(1) })
        assertFalse(radioOn(0))
        // The landing's toolbar follows the new current address, which shows the landing observes
        // the change.
        assertTrue(idleUntil { toolbarAddress().startsWith("Barbaros") })

        // Delete asks first; yes removes the address on the stand-in and from the list.
        list().getChildAt(0).withText(activity.getString(R.string.address_item_delete))!!.performClick()
        assertTrue(idleUntil { dialogView(activity.getString(R.string.address_delete_confirm)) != null })
        dialogView(activity.getString(R.string.yes))!!.performClick()
        assertTrue(idleUntil { list().childCount == 1 })
        // Only "a2" is left, so "yes" deleted the first row's address on the server.
        assertEquals(listOf("a2"), StubServer.store.customer(1)?.objs("addresses")?.map { it["id"] })
    }

    @Test
    fun eachAddButtonSearchesForAnAddressOfItsOwnType() {
        val activity = start(AddressActivity::class.java)
        for ((button, type) in listOf(R.id.layoutAddHome to AddressType.HOME, R.id.layoutAddWork to AddressType.WORK,
                R.id.layoutAddOther to AddressType.OTHER)) {
            // Each pass waits for the button again, because the list screen is rebuilt after going
            // back.
            assertTrue(idleUntil { activity.findViewById<View>(button) != null })
            activity.v<View>(button).performClick()
            assertTrue(idleUntil { activity.destination() == R.id.nav_address_lookup })
            // The lookup destination gets the button's type as its "addressType" argument.
            assertEquals(type, activity.getNavController().currentBackStackEntry?.arguments?.getSerializable("addressType"))
            // Going back returns to the list so the next button can be pressed.
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test
    fun theSearchSuggestsMatchingPlacesOrSaysNoneMatchAndAPickOpensTheMapThere() {
        val activity = start(AddressActivity::class.java)
        // Nothing matches: the stand-in's message shows as a snackbar.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.layoutAddHome) != null })
        activity.v<View>(R.id.layoutAddHome).performClick()
        assertTrue(idleUntil { activity.findViewById<EditText>(R.id.search_text) != null })
        activity.v<EditText>(R.id.search_text).setText("zzz")
        // The message from StubServer is looked for anywhere under the content view, which is
        // where the snackbar shows.
        assertTrue(idleUntil { activity.v<View>(android.R.id.content).withText("Aradığın adres bulunamadı.") != null })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.layoutAddHome) != null })
        activity.mapAt("bahariye", "Bahariye Caddesi, Kadıköy, İstanbul")
        // The picked result's coordinates are passed to the map destination as its "latLng"
        // argument.
        assertEquals(LatLng(40.988, 29.029), activity.getNavController().currentBackStackEntry?.arguments?.getParcelable<LatLng>("latLng"))
        // An exact comparison is used: the camera must centre on exactly the passed latitude.
        assertTrue(idleUntil { activity.map().map.cameraPosition.target.latitude == 40.988 })
        assertEquals("Bahariye Caddesi", activity.text(R.id.address_edit_text))
    }

    @Test
    fun theCurrentLocationOpensTheMapAtTheDevicePosition() {
        // Granting fine location lets the GPS button read the position set on the next line.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The device position is fixed, so the reverse-geocoded street is known in advance.
        hostdevice.DeviceLocation.set(41.0815, 29.0105)
        val activity = start(AddressActivity::class.java)
        activity.v<View>(R.id.layoutAddWork).performClick()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.gps_button) != null })
        activity.v<View>(R.id.gps_button).performClick()
        // The map opens at the device position and the form holds the street geocoded for it.
        assertTrue(idleUntil { activity.destination() == R.id.nav_address_maps && activity.text(R.id.address_edit_text) == "Büyükdere Caddesi" })
        assertEquals(LatLng(41.0815, 29.0105), activity.getNavController().currentBackStackEntry?.arguments?.getParcelable<LatLng>("latLng"))
    }

    @Test
    fun movingTheMapGeocodesItsCentreAndLocateReturnsToTheDevice() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        hostdevice.DeviceLocation.set(40.9842, 29.0265)
        val activity = start(AddressActivity::class.java)
        activity.mapAt("moda", "Moda Caddesi, Kadıköy, İstanbul")
        // The building number is filled in by geocoding the picked place, not typed by the user.
        assertEquals("12", activity.text(R.id.building_number_edit_text))

        // The user drags the map to the seed customer's work address: the form follows its centre.
        activity.map().map.dragTo(com.google.android.gms.maps.model.LatLng(41.0425, 29.006))
        assertTrue(idleUntil { activity.text(R.id.address_edit_text) == "Barbaros Bulvarı" })
        // Every form field is filled from the new centre, not only the street.
        assertEquals(listOf("7", "İstanbul", "Beşiktaş", "Sinanpaşa"), listOf(R.id.building_number_edit_text,
            R.id.city_edit_text, R.id.town_edit_text, R.id.neighborhood_edit_text).map { activity.text(it) })
        // The current-location pin is hidden once the centre has moved off the device position.
        assertEquals(View.INVISIBLE, activity.v<View>(R.id.pin_current_location).visibility)

        // Locate moves the camera back to the device position set earlier, so the form shows Moda
        // again.
        activity.v<View>(R.id.locate_button).performClick()
        assertTrue(idleUntil { activity.text(R.id.address_edit_text) == "Moda Caddesi" })
        // The 1e-9 tolerance allows for floating-point error in the camera target.
        assertEquals(40.9842, activity.map().map.cameraPosition.target.latitude, 1e-9)
    }

    @Test
    fun thePickerListsCitiesThenTheCitysTownsThenTheTownsNeighbourhoods() {
        val activity = start(AddressActivity::class.java)
        activity.mapAt("atatürk", "Atatürk Bulvarı, Kızılay, Ankara")
        // pick opens the field's picker and waits for the choice to show. It reads each row's
        // second child as its label, compares the labels in order, taps the choice, and waits for
        // the field to show it.
        val pick = { field: Int, shown: List<String>, choice: String ->
            activity.v<View>(field).performClick()
            assertTrue(idleUntil { dialogView(choice) != null })
            val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)!!
            assertEquals(shown, (0 until rows.childCount).map { (rows.getChildAt(it) as ViewGroup).getChildAt(1).let { v -> (v as TextView).text.toString() } })
            dialogView(choice)!!.tap()
            assertTrue(idleUntil { activity.text(field) == choice })
        }
        // Only the cities are listed first; the Ankara place already picked does not limit them.
        pick(R.id.city_edit_text, listOf("İstanbul", "Ankara"), "İstanbul")
        // A new city clears the town and the neighbourhood.
        assertEquals(listOf("", ""), listOf(activity.text(R.id.town_edit_text), activity.text(R.id.neighborhood_edit_text)))
        // The towns listed belong to the city just chosen.
        pick(R.id.town_edit_text, listOf("Kadıköy", "Beşiktaş"), "Kadıköy")
        pick(R.id.neighborhood_edit_text, listOf("Caferağa", "Moda"), "Moda")
    }

    @Test
    fun aSignedInSaveStoresTheAddressOnTheServerWhereItBecomesCurrent() {
        // signIn() is run only so the stored token gives the session a signed-in customer; the
        // intent it returns is not used.
        signIn()
        val activity = start(AddressActivity::class.java)
        activity.mapAt("bahariye", "Bahariye Caddesi, Kadıköy, İstanbul", R.id.layoutAddWork)
        activity.v<EditText>(R.id.floor_edit_text).setText("2")
        activity.v<EditText>(R.id.door_edit_text).setText("5")
        activity.v<View>(R.id.add_address_button).performClick()
        // Saving first asks for confirmation in a dialog; the save happens only after "yes".
        assertTrue(idleUntil { dialogView(activity.getString(R.string.popup_ask_sure_for_address_yes_text)) != null })
        // The dialog sums up the address from street, building, floor and door.
        assertTrue(dialogView("Bahariye Caddesi, Bina No: 40, Kat: 2, Kapı: 5") != null)
        dialogView(activity.getString(R.string.popup_ask_sure_for_address_yes_text))!!.performClick()

        // After saving, the screen returns to the address list.
        assertTrue(idleUntil { activity.destination() == R.id.nav_address })
        val customer = StubServer.store.customer(1)!!
        // The new address is appended to the customer's list and becomes current_address.
        val saved = customer.objs("addresses").last()
        assertEquals(saved["id"], customer["current_address"])
        // The store keeps JSON numbers as Long, hence 11L for the neighbourhood; the type "work"
        // comes from the work add button.
        assertEquals(listOf("Bahariye Caddesi", "40", "2", "5", 11L, "work"),
            listOf("address", "building_no", "floor", "door_number", "neighborhood", "address_type").map { saved[it] })
    }

    @Test
    fun theFormMarksEachMissingRequiredFieldAndSavesNothing() {
        val activity = start(AddressActivity::class.java)
        activity.mapAt("moda", "Moda Caddesi, Kadıköy, İstanbul")
        // A street of only a space counts as missing.
        activity.v<EditText>(R.id.address_edit_text).setText(" ")
        activity.v<EditText>(R.id.floor_edit_text).setText("1")
        activity.v<View>(R.id.add_address_button).performClick()
        // A single idle is enough here, because the check shows its errors without waiting for the
        // network.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = { id: Int -> activity.v<View>(id).visibility == View.VISIBLE }
        // Only the street (blank) and the door (empty) show errors. The floor was typed, and the
        // building, city, town and neighbourhood were filled by geocoding.
        assertEquals(listOf(true, false, false, true, false, false, false), listOf(R.id.tvStreetError, R.id.tvBuildingNoError,
            R.id.tvFloorError, R.id.tvDoorError, R.id.tvCityError, R.id.tvTownError, R.id.tvNeighborhoodError).map(shown))
        // When a field is missing, no confirmation dialog is shown.
        assertNull(dialogView(activity.getString(R.string.popup_ask_sure_for_address_yes_text)))
        // The screen stays on the map form.
        assertEquals(R.id.nav_address_maps, activity.destination())
    }

    @Test
    fun aGuestSaveKeepsTheWholeAddressOnTheDeviceAndTheListShowsIt() {
        // No signIn here, so the save runs as a guest.
        val activity = start(AddressActivity::class.java)
        activity.mapAt("moda", "Moda Caddesi, Kadıköy, İstanbul", R.id.layoutAddOther)
        activity.v<EditText>(R.id.floor_edit_text).setText("1")
        activity.v<EditText>(R.id.door_edit_text).setText("2")
        activity.v<View>(R.id.add_address_button).performClick()
        assertTrue(idleUntil { dialogView(activity.getString(R.string.popup_ask_sure_for_address_yes_text)) != null })
        dialogView(activity.getString(R.string.popup_ask_sure_for_address_yes_text))!!.performClick()
        assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rv_address)?.childCount == 1 })
        assertTrue(activity.v<View>(R.id.rv_address).withText("Moda Caddesi No:12 Kat:1 Kapı:2 Moda, Kadıköy/İstanbul") != null)
        // The server's addresses are unchanged, because a guest's address is kept only on the
        // device.
        assertEquals(listOf("a1", "a2"), StubServer.store.customer(1)?.objs("addresses")?.map { it["id"] })

        // After a restart the session reads the address back from the device in full.
        val restored = SessionManager2(component.preferences, component.settingsStore).address!!
        assertEquals(listOf("Moda Caddesi", "12", "1", "2", "Moda", AddressType.OTHER),
            listOf(restored.fullAddress, restored.buildingNumber, restored.floor, restored.doorNumber, restored.neighborhood?.title, restored.type))
    }

    @Test
    fun aNeighbourhoodOrIdAndNameWithoutItsOptionalKeyStillParses() {
        val moshi = component.apiClient.moshi
        val hood = moshi.adapter(Neighborhood::class.java).fromJson("""{"id": 7, "name": "Moda"}""")!!
        // A missing town parses as null.
        assertEquals(listOf<Any?>(7, "Moda", null), listOf(hood.id, hood.title, hood.town))
        val item = moshi.adapter(IdAndName::class.java).fromJson("""{"id": 3, "name": "Kadıköy"}""")!!
        // A missing selected parses as false.
        assertEquals(listOf<Any?>(3, "Kadıköy", false), listOf(item.id, item.title, item.selected))
    }
}
