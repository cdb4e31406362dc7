/*
 * Shared base for six activities, with classId choosing which one an instance is: 0 address, 1
 * boot, 2 landing, 3 main, 4 onboarding, and any other value payment, as the casts in inject show.
 * Construction registers a ContextReadyListener. The component manager is created lazily on first
 * use and then serves c(), which inject reads to fill the activity's networkState once. The
 * default view-model factory is passed through k0_2.m for every activity.
 */
package app.ui.delegate;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.calteza.ui.address.AddressActivity;
import com.calteza.ui.boot.BootActivity;
import com.calteza.ui.landing.LandingActivity;
import com.calteza.ui.main.MainActivity;
import com.calteza.ui.onboarding.OnBoardingActivity;
import com.calteza.ui.payment.PaymentActivity;

import app.boot.BootActivityInjector;

import app.di.ActivityComponent;

import app.flow2.BaseNavActivity;

import app.landing.LandingActivityInjector;

import app.onboarding.OnBoardingActivityInjector;

import app.payment.PaymentActivityInjector;

import app.network.NetworkStateData;

import app.tasks.ContextReadyListener;

import app.ui.navigation.MainActivityInjector;

import app.address.maps.k0_2;

public abstract class ComponentActivityBase extends BaseNavActivity implements kd.b_2 {
    /**
     * Written only under componentManagerLock; volatile so that a thread seeing it non-null
     * outside the lock also sees the fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    // Selects which of the merged activities (address, boot, landing, main, onboarding, payment) this is.
    public final int classId;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that its lookup runs at most once per instance.
     */
    public boolean injected = false;

    public ComponentActivityBase(int i) {
        super();
        this.classId = i;
        // The listener id is classId + 1 for ids 1 through 5, so main (3) registers id 4; classId
        // 0 and every other value fall to the default and register id 1.
        switch (i) {
            case 1:
                addOnContextAvailableListener(new ContextReadyListener(this, 2));
                return;
            case 2:
                addOnContextAvailableListener(new ContextReadyListener(this, 3));
                return;
            case 3:
                addOnContextAvailableListener(new ContextReadyListener(this, 4));
                return;
            case 4:
                addOnContextAvailableListener(new ContextReadyListener(this, 5));
                return;
            case 5:
                addOnContextAvailableListener(new ContextReadyListener(this, 6));
                return;
            default:
                addOnContextAvailableListener(new ContextReadyListener(this, 1));
                return;
        }
    }

    /**
     * Double-checked lazy creation: the unlocked null check keeps the common path free of locking,
     * and the second check inside the lock stops two racing threads from each creating a manager.
     */
    private final dagger.hilt.android.internal.managers.b_2 addressComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same double-checked creation as addressComponentManager; all five helpers share
     * componentManager and the lock, so whichever runs first creates the single instance.
     */
    private final dagger.hilt.android.internal.managers.b_2 bootComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Identical to the other helpers; no behavior here is specific to the landing activity.
     */
    private final dagger.hilt.android.internal.managers.b_2 landingComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final dagger.hilt.android.internal.managers.b_2 mainComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private final dagger.hilt.android.internal.managers.b_2 onBoardingComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public final dagger.hilt.android.internal.managers.b_2 getComponentManager() {
        // Every classId reaches the same lazily created field: ids 0 to 4 through their named
        // helpers, and any other id through an inline copy of the same check.
        switch (this.classId) {
            case 0:
                return addressComponentManager();
            case 1:
                return bootComponentManager();
            case 2:
                return landingComponentManager();
            case 3:
                return mainComponentManager();
            case 4:
                return onBoardingComponentManager();
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Every branch wraps this activity in a new manager and nothing is stored, so calling this
     * directly bypasses componentManager and yields a separate instance.
     */
    public final dagger.hilt.android.internal.managers.b_2 createComponentManager() {
        switch (this.classId) {
            case 0:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 1:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 2:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 3:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            case 4:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
            default:
                return new dagger.hilt.android.internal.managers.b_2((Activity) this);
        }
    }

    public final void inject() {
        switch (this.classId) {
            case 0:
                // injected is set before the lookup, so the body runs at most once even if inject
                // is called again; if the lookup throws, the flag stays set and later calls do
                // nothing.
                if (!this.injected) {
                    this.injected = true;
                    // c() creates the manager if needed; its result must be both this activity's
                    // injector type and an ActivityComponent, or the casts throw
                    // ClassCastException.
                    AddressActivityInjector injector = (AddressActivityInjector) c();
                    ((AddressActivity) this).networkState = (NetworkStateData) ((ActivityComponent) injector).appComponent.dependencyProvider.get();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    BootActivityInjector injector = (BootActivityInjector) c();
                    ((BootActivity) this).networkState = (NetworkStateData) ((ActivityComponent) injector).appComponent.dependencyProvider.get();
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    LandingActivityInjector injector = (LandingActivityInjector) c();
                    ((LandingActivity) this).networkState = (NetworkStateData) ((ActivityComponent) injector).appComponent.dependencyProvider.get();
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    MainActivityInjector injector = (MainActivityInjector) c();
                    ((MainActivity) this).networkState = (NetworkStateData) ((ActivityComponent) injector).appComponent.dependencyProvider.get();
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    OnBoardingActivityInjector injector = (OnBoardingActivityInjector) c();
                    ((OnBoardingActivity) this).networkState = (NetworkStateData) ((ActivityComponent) injector).appComponent.dependencyProvider.get();
                }
                return;
            // Any classId outside 0 to 4 is treated as the payment activity, so the cast to
            // PaymentActivity applies to all such ids.
            default:
                if (!this.injected) {
                    this.injected = true;
                    PaymentActivityInjector injector = (PaymentActivityInjector) c();
                    ((PaymentActivity) this).networkState = (NetworkStateData) ((ActivityComponent) injector).appComponent.dependencyProvider.get();
                }
                return;
        }
    }

    @Override
    public final Object c() {
        // Every branch delegates to the one shared component manager, so the result does not
        // depend on classId.
        switch (this.classId) {
            case 0:
                return getComponentManager().c();
            case 1:
                return getComponentManager().c();
            case 2:
                return getComponentManager().c();
            case 3:
                return getComponentManager().c();
            case 4:
                return getComponentManager().c();
            default:
                return getComponentManager().c();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the parent class's factory to k0_2.m and returns its result,
        // identically for every classId.
        switch (this.classId) {
            case 0:
                return k0_2.m(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return k0_2.m(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return k0_2.m(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return k0_2.m(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return k0_2.m(this, super.getDefaultViewModelProviderFactory());
            default:
                return k0_2.m(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
