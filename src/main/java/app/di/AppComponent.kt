package app.di

import android.app.Application
import app.network.NetworkStateData
import connectivity.ObservedNetworkState
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
import javax.inject.Provider

/**
 * The application's singleton component: what Hilt would have generated. Application creates it
 * once through q6.ComponentProvider; every provider field hands out one instance.
 */
class AppComponent(val application: Application) : ApplicationInjector, ActivityComponentBuilderEntryPoint {

    private val networkState by lazy { NetworkStateData(ObservedNetworkState(application)) }

    /** The activities' network state (BaseNavActivity.networkState). */
    @JvmField val dependencyProvider = Provider { networkState }

    override fun activityComponentBuilder() = ActivityComponent.Builder(this)
}
