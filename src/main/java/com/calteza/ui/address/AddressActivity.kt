/*
 * Hosts the address navigation graph under a toolbar whose look follows the current destination.
 * onCreate reads the "modal" and "destinationScreen" extras and passes all extras to the graph as
 * its arguments. It then opens the lookup screen if asked and connects the toolbar to the
 * NavController, registering this activity as the destination listener. Each destination change
 * sets the navigation icon and app bar background, and attaches or removes the scrolling behaviour
 * so the maps screen can sit under a transparent app bar. Back and the home button both navigate
 * up and close the activity at the root, but at the root home closes it only when not modal.
 * Location requests go through LocationHelper, whose results are sent to the view model.
 */
package com.calteza.ui.address

import app.ui.delegate.ComponentActivityBase
import app.ui.delegate.Screen as DestinationScreen
import app.common.LocationHelper
import app.common.LocationOptions
import app.common.OptionsCallback
import app.flow2.LoadingView
import app.action.ColorTokens

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController

import com.google.android.material.appbar.AppBarLayout

import com.calteza.donersepeti.R
import com.calteza.donersepeti.databinding.ActivityAddressBinding

class AddressActivity : ComponentActivityBase(0), NavController.OnDestinationChangedListener, OptionsCallback, LoadingView {
    /**
     * Valid only from setContentView in onCreate until onDestroy; any !! access outside that
     * window throws.
     */
    private var binding: ActivityAddressBinding? = null
    override val navHostId = R.id.address_nav_host_fragment
    /** BaseNavActivity's getNavController() under the property name this class reads. */
    private val navController: NavController
        /**
         * A property named navController would compile to a getNavController() getter and clash
         * with the base method it calls, so the getter is given another JVM name.
         */
        @JvmName("navControllerOfHost") get() = getNavController()
    /**
     * Assigned in onCreate only after the graph is set; onSupportNavigateUp depends on it.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    private lateinit var locationTools: LocationHelper


    private val viewModel: AddressActivityViewModel by viewModels()
    /**
     * Stays true only when the intent has no extras; if extras exist without "modal", it becomes
     * false.
     */
    private var isModal = true
    /**
     * Replaced in onCreate by the Screen value at the "destinationScreen" ordinal.
     */
    private var destinationScreen: DestinationScreen = DestinationScreen.LIST

    /**
     * Lazy, so one behaviour instance is created once and reused on every destination change.
     */
    private val scrollingBehavior by lazy { AppBarLayout.ScrollingViewBehavior() }

    companion object {
        /**
         * Ordinal read when "destinationScreen" is absent, selecting the first entry of Screen's
         * values().
         */
        const val defaultFlag = 0
    }

    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    /**
     * Loading drops the app bar to elevation_none; otherwise it uses elevation_medium.
     */
    override fun setLoading(value: Boolean) {
        binding!!.appBarLayout.translationZ = resources.getDimension(
            if (value) R.dimen.elevation_none else R.dimen.elevation_medium
        )
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // At the start destination a modal screen shows no icon, while a non-modal one shows a
        // close icon that finishes via onOptionsItemSelected.
        if (controller.previousBackStackEntry == null) {
            if (isModal) {
                binding!!.toolbar.navigationIcon = null
            } else {
                binding!!.toolbar.setNavigationIcon(R.drawable.ic_nav_close)
            }
        } else {
            when (destination.id) {
                // The maps screen gets an empty title and a transparent app bar over the map.
                R.id.nav_address_maps -> {
                    binding!!.toolbar.title = ""
                    binding!!.toolbar.setNavigationIcon(R.drawable.ic_nav_back)
                    binding!!.appBarLayout.setBackgroundResource(android.R.color.transparent)
                }
                else -> {
                    binding!!.toolbar.setNavigationIcon(R.drawable.ic_nav_back)
                    binding!!.appBarLayout.setBackgroundColor(ColorTokens.appBarBackground)
                }
            }
        }

        // screen & behaviour based on destination
        val layoutParams: CoordinatorLayout.LayoutParams =
            binding!!.navHostLayout.layoutParams as CoordinatorLayout.LayoutParams
        // ScrollingViewBehavior places the host below the app bar; with null on the maps screen,
        // the content fills the layout behind the transparent bar.
        layoutParams.behavior =
            if (destination.id != R.id.nav_address_maps)
                (scrollingBehavior as AppBarLayout.ScrollingViewBehavior)
            else null
        binding!!.navHostLayout.layoutParams = layoutParams

        // applies icon colors
        binding!!.toolbar.navigationIcon?.setTint(ColorTokens.navigationIconTint)

    }

    /* region Location Options Callback */
    override fun accept(options: LocationOptions) {
        // The outcome comes back through the callback given in onCreate, which forwards it to
        // viewModel.onLocationResult.
        locationTools.checkSettings(options)
    }
    /* endregion */

    override fun showError(message: String) {
        // Errors are shown in place of the toolbar title.
        binding!!.toolbar.title = message
    }

    /* region Lifecycle */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lays the window out behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)


        // binds view
        binding = ActivityAddressBinding.inflate(layoutInflater)
        // The binding must exist before the toolbar and layout calls below use it.
        setContentView(binding!!.root)


        locationTools = LocationHelper(this) { result -> viewModel.onLocationResult(result) }


        // reads navigation options from the intent extras
        intent.extras?.let {
            // Extras present without "modal" give false.
            isModal = it.getBoolean("modal", false)
        }
        intent.extras?.getBoolean("dismissAfterAction", false)
        intent.extras?.let {
            // The extra must be a valid ordinal of Screen.
            destinationScreen = DestinationScreen
                .values()[it.getInt("destinationScreen", defaultFlag)]
        }
        // back navigates up, or closes the screen at the root
        onBackPressedDispatcher.addCallback(this) {
            // Unlike the home button, back closes the activity at the root whether or not it is
            // modal.
            if (navController.previousBackStackEntry != null) {
                navController.navigateUp()
            } else {
                finish()
            }
        }



        // configure navigation
        navController.setGraph(
            navController.navInflater.inflate(R.navigation.nav_graph_address), intent.extras
        )
        // Lookup is pushed above the graph's start destination, so going back from lookup reaches
        // that start screen rather than closing.
        if (destinationScreen == DestinationScreen.LOOKUP) {
            navController.navigate(R.id.nav_address_lookup, null, null)
        }

        // set toolbar
        setSupportActionBar(binding!!.toolbar)

        // sets up the navigation component
        appBarConfiguration = AppBarConfiguration(navController.graph)
        // Needs the action bar set just above.
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Registering also calls the listener at once for the current destination, so the toolbar
        // is styled before the first user action.
        navController.addOnDestinationChangedListener(this)


        /* Subscribes */
        observeState(viewModel.state)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view tree reference; later !! accesses on binding would throw.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        android.R.id.home -> {
            // At the root a modal screen ignores home but still reports it handled; a non-modal
            // one closes.
            if (navController.previousBackStackEntry == null) {
                if (!isModal) finish()
            } else {
                navController.navigateUp()
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
    /* endregion */
}
