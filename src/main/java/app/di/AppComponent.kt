/*
 * Builds and holds the app's singletons by hand: one SharedPreferences, one proto DataStore and
 * one ApiClient, then a provider for each repository, remote source or helper. Each provider is a
 * lazy InstanceProvider, so its object is made on the first get and reused afterwards. Providers
 * call each other's get, so objects are created in the order they are first used, not the order
 * they are declared. Activity components are built from this one.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import api.AddressService
import api.DeviceService
import api.HelpService
import app.api.CartApi
import app.api.OrderApi
import app.api.RestaurantApi
import app.callbacks.SettingsDataStore
import app.cart2.AddressRemoteSource
import app.cart2.CartRepository
import app.cart2.CustomerRepository
import app.cart2.DeviceRemoteSource
import app.cart2.HelpRemoteSource
import app.cart2.OrderRepository
import app.cart2.ProductRepository
import app.cart2.RestaurantRepository
import app.cart2.SessionManager2
import app.cart2.SettingsRepository
import app.common.ContextConfig
import app.common.RecaptchaManager
import app.network.ApiClient
import app.network.AuthService
import app.network.NetworkStateData
import app.network.ProductApi
import connectivity.ObservedNetworkState
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import app.settings.proto.AppSettings
import app.settings.proto.AppSettingsSerializer
import kotlinx.coroutines.Dispatchers
import rd.InstanceProvider

/**
 * The application's singleton component: what Hilt would have generated. Application creates it
 * once through q6.ComponentProvider; every provider field hands out one instance, made on first use.
 */
class AppComponent(val application: Application) : ApplicationInjector, ActivityComponentBuilderEntryPoint,
    GeneratedComponent, FragmentGetContextFixEntryPoint {

    /** The app's SharedPreferences (tokens); the file name is this build's choice. */
    val preferences: SharedPreferences by lazy {
        application.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
    }

    /** The proto settings store, file "shopapp_datastore". */
    val settingsStore: DataStore<AppSettings> by lazy {
        // DataStore allows only one active instance per file, so this lazy must be the only place
        // that opens it; the session and the settings repository share it.
        DataStoreFactory.create(AppSettingsSerializer) { application.dataStoreFile("shopapp_datastore") }
    }

    /**
     * One client for every api(...) call below; it receives the same preferences as the session.
     */
    val apiClient: ApiClient by lazy { ApiClient(preferences) }

    @JvmField val contextContextConfigProvider = single { ContextConfig(application) }
    /**
     * Because the session is a single instance, every provider that calls
     * sessionRepositoryProvider.get() gets the same session.
     */
    @JvmField val sessionRepositoryProvider = single { SessionManager2(preferences, settingsStore) }
    @JvmField val settingsRepositoryProvider = single {
        // Reuses the ApiClient's Moshi instead of building a separate one.
        SettingsRepository(preferences, SettingsDataStore(settingsStore), apiClient.moshi)
    }
    @JvmField val customerRepositoryProvider = single {
        // RecaptchaManager is made inside this provider, not as its own singleton, so only the
        // customer repository holds one.
        CustomerRepository(api(AuthService::class.java), RecaptchaManager(application, Dispatchers.IO))
    }
    @JvmField val deviceRemoteSourceProvider = single { DeviceRemoteSource(api(DeviceService::class.java)) }
    @JvmField val restaurantRepositoryProvider = single {
        RestaurantRepository(api(RestaurantApi::class.java), contextContextConfigProvider.get())
    }
    @JvmField val cartRepositoryProvider = single {
        // The cart needs restaurant calls as well as cart calls, and it shares the one
        // ContextConfig.
        CartRepository(api(CartApi::class.java), api(RestaurantApi::class.java), contextContextConfigProvider.get())
    }
    @JvmField val addressRemoteSourceProvider = single {
        AddressRemoteSource(api(AddressService::class.java), api(AuthService::class.java))
    }
    @JvmField val productRepositoryProvider = single {
        ProductRepository(api(ProductApi::class.java), contextContextConfigProvider.get())
    }
    @JvmField val orderRepositoryProvider = single { OrderRepository(api(OrderApi::class.java)) }
    @JvmField val helpRemoteSourceProvider = single { HelpRemoteSource(api(HelpService::class.java)) }
    @JvmField val searchRepositoryProvider = single { app.cart2.SearchRepository(api(app.network.SearchApi::class.java)) }
    @JvmField val mapsRepositoryProvider = single { app.cart2.MapsRepository(api(app.api.MapsApi::class.java)) }

    // The view models' small collaborators; none takes arguments.
    @JvmField val commonConfigProvider = single { app.common.CommonConfig() }
    @JvmField val addressMapsViewStyleProvider = single { app.address.maps.AddressMapsViewStyle() }
    @JvmField val onboardingValidatorProvider = single { onboarding.OnboardingValidator() }
    @JvmField val paymentFormHelperProvider = single { app.payment.addcard.PaymentFormHelper() }
    @JvmField val registerEventBaseMapperProvider = single { app.register.RegisterEventBase() }
    @JvmField val signInStyleProvider = single { signin.SignInStyle() }
    @JvmField val customTypefaceSpanProvider = single { app.ordersummary.CustomTypefaceSpan() }

    /** The phone-number hint request the sign-in and register screens start (one per app). */
    @JvmField val registrarProvider = single { app.common.ActivityResultRegistrar(application) }
    /**
     * A second name for the same provider object, so both injection points share one registrar.
     */
    @JvmField val activityResultRegistrarProvider = registrarProvider

    /** The card wallet: the app's API and the wallet SDK (a stand-in, stubs/). */
    @JvmField val masterPassRepositoryProvider = single {
        // The wallet services object is created only inside this singleton; the session is the
        // shared one.
        app.cart2.MasterPassRepository(api(app.api.MasterPassApi::class.java), pelriren.masterpass.MasterPassServices(), sessionRepositoryProvider.get())
    }

    /** The order-status socket, at the URL of the setting that points at this machine. */
    @JvmField val webSocketClientProvider = single {
        // Reuses the ApiClient's OkHttpClient. SocketConfig reads its URL from Routes when this
        // provider is first used.
        app.common.WebSocketClient(sessionRepositoryProvider.get(), apiClient.okHttpClient, app.config.SocketConfig(), Dispatchers.IO)
    }

    /** The activities' network state (BaseNavActivity.networkState). */
    @JvmField val dependencyProvider = single { NetworkStateData(ObservedNetworkState(application)) }

    /**
     * Each call returns a new Builder bound to this component.
     */
    override fun activityComponentBuilder() = ActivityComponent.Builder(this)

    /** Hilt's fragment getContext() fix stays on (no module disables it). */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    private fun <T> api(service: Class<T>): T = apiClient.create(service)

    /**
     * The default mode of lazy is synchronized, so concurrent first gets still create one
     * instance.
     */
    private fun <T> single(create: () -> T): InstanceProvider<T> {
        val instance = lazy(create)
        return InstanceProvider { instance.value }
    }

    companion object {
        /**
         * Renaming this points the app at a new, empty preferences file.
         */
        const val PREFERENCES_FILE = "shopapp_preferences"
    }
}
