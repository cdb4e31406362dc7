package com.calteza.ui.main

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.restaurant.RestaurantPageRequest
import app.action.ResultSuccess
import app.action.Failure
import com.calteza.Application
import com.calteza.donersepeti.R
import com.calteza.ui.boot.BootActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/** MainActivity's restaurant and product jobs through the real activity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun freshServer() {
        StubServer.stop()
        System.setProperty("shop.server.url", StubServer.start(0))
    }

    @After
    fun close() = controllers.forEach { it.pause().stop().destroy() }

    private val app get() = RuntimeEnvironment.getApplication() as Application

    private fun idleUntil(check: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun settle() {
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(20) }
    }

    fun dump(v: View, d: Int = 0) {
        val id = if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "?" } else ""
        println("  ".repeat(d) + v.javaClass.simpleName + " #" + id + " '" + ((v as? TextView)?.text ?: "") + "' vis=" + v.visibility + " " + v.width + "x" + v.height)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }

    /** Boots with the seed customer's stored refresh token, as a device where she signed in before. */
    private fun signIn() {
        app.getSharedPreferences(AppComponent.PREFERENCES_FILE, Context.MODE_PRIVATE).edit()
            .putString("REFRESH_TOKEN", "seed-refresh-ayse").commit()
        controllers += Robolectric.buildActivity(BootActivity::class.java).setup()
        idleUntil { shadowOf(app).nextStartedActivity != null }
    }

    private fun main(vararg extras: Pair<String, Any>): MainActivity {
        val intent = Intent(app, MainActivity::class.java)
        for ((k, v) in extras) if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString())
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { controllers += it }.setup().get()
    }

    private fun texts(v: View?, out: MutableList<String> = ArrayList()): List<String> {
        if (v == null || v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun withText(v: View?, text: String): View? {
        if (v == null || v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) withText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the nearest clickable view around the one with this text, as a finger would. */
    private fun tap(root: View, text: String) {
        var v: View = withText(root, text) ?: throw AssertionError("no view with text $text")
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun sheet(a: MainActivity): View? =
        (a.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments
            .firstOrNull { it is androidx.fragment.app.DialogFragment } as androidx.fragment.app.DialogFragment?)?.dialog?.window?.decorView

    @Test
    fun explore() {
        signIn()
        val a = main("restaurantId" to 1)
        idleUntil { withText(a.window.decorView, "Ayran") != null }
        a.findViewById<android.widget.EditText>(R.id.search_text)!!.setText("kola")
        idleUntil { withText(a.window.decorView, "Ayran") == null }
        println("SEARCH " + texts(a.window.decorView))
        a.findViewById<View>(R.id.clear_search_button)!!.performClick()
        idleUntil { withText(a.window.decorView, "Ayran") != null }
        println("CLEARED " + texts(a.window.decorView))
        withText(a.window.decorView, "Ara")!!.performClick()
        settle()
        println("DIAL " + shadowOf(app).nextStartedActivity + " " + shadowOf(a).nextStartedActivity)
        val tabs = a.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        tabs!!.getTabAt(1)!!.select()
        settle()
        println("REVIEWS " + texts(a.window.decorView))
        val vm = (a.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments[0] as com.calteza.ui.restaurant.details.RestaurantDetailsFragment).getViewModel()
        dump(a.findViewById(R.id.view_pager)!!)
        println("RVM " + vm.cartItems.value + " " + vm.cart + " " + vm.hasNextPage + " " + vm.loading)
        val comp = app.generatedComponent() as AppComponent
        val r = kotlinx.coroutines.runBlocking { comp.restaurantRepositoryProvider.get().listReviews(RestaurantPageRequest(1, 1)) }
        println("RLOAD " + r + " " + ((r as? ResultSuccess<*>)?.data as? com.calteza.data.network.model.response.restaurant.RestaurantReviewResponse)?.results + " " + (r as? Failure)?.error)
        tabs!!.getTabAt(2)!!.select()
        settle()
        println("ABOUT " + texts(a.window.decorView))
        tabs!!.getTabAt(0)!!.select()
        settle()
        tap(a.window.decorView, "Ayran")
        settle()
        println("PRODUCT " + a.getNavController().currentDestination + " " + texts(a.window.decorView))
        a.onBackPressedDispatcher.onBackPressed()
        settle()
        tap(a.window.decorView, "Tavuk Döner Dürüm")
        settle()
        println("PRODUCT2 " + a.getNavController().currentDestination + " " + texts(a.window.decorView))
        tap(a.window.decorView, "Porsiyon")
        settle()
        println("OPT " + a.getNavController().currentDestination + " " + texts(sheet(a)))
        tap(sheet(a)!!, "Büyük +30.00₺")
        settle()
        println("PICKED " + a.getNavController().currentDestination + " " + texts(a.window.decorView) + " / " + texts(sheet(a)))
        tap(sheet(a)!!, "Ekstra Peynir +15.00₺")
        settle()
        println("EXTRA " + texts(sheet(a)) + " " + texts(a.window.decorView))
        a.findViewById<View>(R.id.resume_button)?.performClick()
        sheet(a)?.findViewById<View>(R.id.resume_button)?.performClick()
        settle()
        println("RESUMED " + a.getNavController().currentDestination + " " + texts(a.window.decorView) + " / " + texts(sheet(a)))
        tap(a.window.decorView, "Sepete Ekle")
        settle()
        println("ADD2 " + a.getNavController().currentDestination + " " + texts(a.window.decorView) + " / " + texts(sheet(a)))
        println("CART " + StubServer.store.carts)
        settle()
        println("AFTER " + a.getNavController().currentDestination + " " + texts(a.window.decorView))
    }

    companion object {
        @JvmStatic @AfterClass
        fun stopServer() = StubServer.stop()
    }
}
