/*
 * A hand-built component for one activity. It holds the application component and the activity,
 * stands for every activity injector interface, and builds view-model factories and fragment
 * components from them. Hilt gets it through Builder, which must receive the activity before build
 * is called.
 */
package app.di

import android.app.Activity
import app.boot.BootActivityInjector
import app.landing.LandingActivityInjector
import app.onboarding.OnBoardingActivityInjector
import app.payment.PaymentActivityInjector
import app.ui.delegate.AddressActivityInjector
import app.ui.navigation.MainActivityInjector
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent

/** The component of one activity: what it injects comes from the application component. */
class ActivityComponent(@JvmField val appComponent: AppComponent, @JvmField val activity: Activity) :
    dagger.hilt.android.components.ActivityComponent, GeneratedComponent, FragmentComponentBuilderEntryPoint,
    BootActivityInjector, LandingActivityInjector, MainActivityInjector,
    OnBoardingActivityInjector, PaymentActivityInjector, AddressActivityInjector,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {

    /**
     * View-model factories are built from the application component, not from anything held by
     * this activity.
     */
    override fun getHiltInternalFactoryFactory() = ViewModelComponentFactory.internalFactoryFactory(appComponent)

    override fun fragmentComponentBuilder() = FragmentComponent.Builder(this)

    class Builder(private val appComponent: AppComponent) : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

        // Throws IllegalStateException if activity(...) was never called, because checkNotNull
        // rejects null.
        override fun build() = ActivityComponent(appComponent, checkNotNull(activity))
    }
}
