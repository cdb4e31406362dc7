/*
 * Starts the app process by resolving the injected application component, installing the security
 * provider, building the remote-logging core and writer under a lock on RemoteLog, and then
 * planting three log trees and running startup tasks. Remote-logging state lives in static fields
 * on RemoteLog, and the writer-null check keeps it from being built twice. Provider-install
 * exceptions are logged and startup goes on. A SecurityException in the logging setup is
 * swallowed, and any other Throwable leaves onCreate unchanged through sneakyThrow.
 */
package com.calteza;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;

import d9.ServiceConfig;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import app.tasks.TaskRunner;

import app.di.ApplicationInjector;

import java.util.concurrent.Executors;

import k.LogWriter;

import kd.ComponentManager;

import mc.FilteredTree;

import worker.ConfigFactory;

import app.core.SdkFactory;

import q6.ComponentProvider;

import r7.ConsoleLog;
import r7.ReportInitializer;

import app.logging.AppLogger;
import app.logging.ConsoleTree;
import app.logging.LogForest;

import logging.core.CoreTask;
import logging.core.LogCore;
import logging.core.LongHolder;
import logging.core.RemoteLog;
import logging.core.SdkComponent;
import logging.core.SdkEnvironment;
import logging.core.SdkSettings;
import logging.core.SettingsSource;
import logging.core.ValueHolder;

import t4.ProviderInstallException;
import t4.RepairableProviderException;

import t5.SecurityProviderInstaller;

import crashreport.Producer;

public final class Application extends android.app.Application implements ComponentManager {
    /**
     * Set on the first injectAndCreate call, so the component is resolved at most once per
     * instance.
     */
    public boolean injected = false;
    /**
     * Both injectAndCreate and generatedComponent get the component from this manager.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentProvider(this, 11));

    // Resolves the application component once, then runs the platform onCreate
    public final void injectAndCreate() {
        // The flag is set before the component is resolved. The cast throws ClassCastException
        // when the component is not an ApplicationInjector, and the getClass result is discarded.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) componentManager.generatedComponent()).getClass();
        }
        // Runs on every call, even when the component was already resolved.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        try {
            injectAndCreate();
            // Install Providers
            try {
                // Either provider exception is logged and startup continues.
                SecurityProviderInstaller.install(getApplicationContext());
            } catch (ProviderInstallException e) {
                AppLogger.forest.error(e);
            } catch (RepairableProviderException e) {
                AppLogger.forest.error(e);
            }
            // Initialize remote logging
            synchronized (RemoteLog.class) {
                // The token check and the writer-null check both run under the RemoteLog class
                // lock, so concurrent callers cannot build two cores. An empty token only logs a
                // warning.
                if (TextUtils.isEmpty("YOUR_BUGFENDER_APP_TOKEN")) {
                    ConsoleLog.warn("Bugfender",
                            "WARNING: The Bugfender sdk is not initialized. The context or application token provided is null.");
                } else if (RemoteLog.writer == null) {
                    try {
                        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                        String customUrl = null;
                        // Registering a null receiver returns the sticky battery intent, which is
                        // discarded. If registration throws, nothing below is built.
                        registerReceiver(null, filter);
                        // Setup goes on only when canStart accepts this context.
                        if (RemoteLog.canStart(this)) {
                            RemoteLog.initFlag = false;
                            SdkFactory sdkFactory = new SdkFactory(3);
                            SdkComponent factoryComponent = new SdkComponent(sdkFactory, 3);
                            Producer firstProducer = new Producer(5);
                            SdkComponent firstComponent = new SdkComponent(firstProducer, 5);
                            Producer secondProducer = new Producer(6);
                            SdkComponent secondComponent = new SdkComponent(secondProducer, 9);
                            ValueHolder firstHolder = new ValueHolder(new Producer(3));
                            ValueHolder secondHolder = new ValueHolder(new Producer(3));
                            // One LongHolder, starting at -1, is given to both the environment and
                            // the core, so both see the same value.
                            LongHolder timestamp = new LongHolder();
                            timestamp.value = -1L;
                            // The producers and factory are passed both directly and wrapped in
                            // components, so these parts share the same objects.
                            SdkEnvironment environment = new SdkEnvironment(this, firstProducer, secondProducer,
                                    sdkFactory, secondHolder, timestamp, firstComponent, factoryComponent,
                                    secondComponent, firstHolder);
                            SdkSettings versionSettings = ConfigFactory.create(null, String.valueOf(20230306));
                            SettingsSource settingsSource = new SettingsSource(versionSettings);
                            SdkComponent contextComponent = new SdkComponent(this, 2);
                            SdkComponent preferencesComponent = new SdkComponent(this, 0);
                            // Mode 0 opens the preferences file as private to the app.
                            SharedPreferences sharedPreferences = getSharedPreferences("bugfender.preferences", 0);
                            SdkSettings settings = new SdkSettings();
                            settings.preferences = sharedPreferences;
                            settings.component = preferencesComponent;
                            settings.context = this;
                            SdkComponent lastComponent = new SdkComponent(this, 8);
                            LogCore core;
                            // A null customUrl makes TextUtils.isEmpty true, so the fixed
                            // dashboard URL is used.
                            core = new LogCore(environment, timestamp, settingsSource, lastComponent,
                                    contextComponent, settings,
                                    new ServiceConfig("YOUR_BUGFENDER_APP_TOKEN", 0,
                                    TextUtils.isEmpty(customUrl) ? "https://dashboard.bugfender.com" : customUrl));
                            // The core must be stored first, because the writer receives
                            // RemoteLog.core and not the local variable.
                            RemoteLog.core = core;
                            // 5242880 bytes is 5 × 1024 × 1024, that is 5 MiB.
                            core.maxStorageBytes = 5242880L;
                            // The writer gets its own single-thread executor, so its tasks run one
                            // at a time in the order they are submitted.
                            RemoteLog.writer = new LogWriter(getPackageName(), RemoteLog.core,
                                    Executors.newSingleThreadExecutor());
                            new SdkComponent();
                        }
                    } catch (SecurityException ignored) {
                        // Remote logging stays off when the receiver cannot be registered
                    }
                }
            }
            // Runs outside the lock. When the core is ready, one CoreTask is submitted to the
            // core's own executor instead of running inline.
            if (RemoteLog.isReady()) {
                LogCore readyCore = RemoteLog.core;
                CoreTask task = new CoreTask(readyCore, 0);
                readyCore.executor.submit(task);
            }
            // Initialize Logging
            LogForest forest = AppLogger.forest;
            // One console tree and two filtered trees, with arguments 1 and 0, are planted in that
            // order.
            forest.plant(new ConsoleTree());
            forest.plant(new FilteredTree(1));
            forest.plant(new FilteredTree(0));
            // Startup tasks and report initialization run last, after the log trees are planted.
            TaskRunner.run();
            ReportInitializer.init(getApplicationContext());
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and this throw only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception is rethrown
     * unchanged without being declared. The unchecked cast does no runtime check.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
