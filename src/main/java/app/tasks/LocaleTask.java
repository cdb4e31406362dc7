/*
 * Runs one of three jobs chosen by action. Action 0, on API 33 and later, moves the app's locales
 * into the platform LocaleManager once. If the AppCompat locale holder service component is not
 * yet enabled and the platform reports no app locales, the stored locale tags are applied, and
 * then the component is enabled so later runs skip the work. Every run of action 0 ends by setting
 * UiDelegate.localesSynced. Action 1 hands action 2 to a one-thread pool, and any other action
 * writes a profile through ProfileWriter.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import app.coroutines.TextBindingAdapter;
import executors.SimpleExecutor;
import localecompat.LocaleSet;
import localecompat.PlatformLocales;
import localecompat.VersionChecks;
import profile.ProfileWriter;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleTask implements Runnable {
    public final int action;
    public final Context context;

    public LocaleTask(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Context appContext = context;

                // Below API 33 the migration is skipped, but localesSynced is still set at the
                // end.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(
                            appContext,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService"
                    );

                    int componentState = appContext.getPackageManager()
                            .getComponentEnabledSetting(componentName);

                    // The enabled state of this component marks that the migration already
                    // happened; the default and disabled states both lead into it.
                    if (componentState != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleSet locales;

                        // The labeled block lets the loop break straight past the fallback to
                        // LocaleSet.EMPTY once platform locales have been read.
                        found:
                        {
                            if (VersionChecks.isAtLeastT()) {
                                Iterator iterator = UiDelegate.activeDelegates.iterator();
                                // only the first live delegate with a context is asked
                                while (true) {
                                    Object localeManager;
                                    if (iterator.hasNext()) {
                                        UiDelegate delegate = (UiDelegate) ((WeakReference) iterator.next()).get();
                                        // Cleared weak references and delegates without a context
                                        // are skipped, so the loop moves on to the next entry.
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((UiDelegateImpl) delegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService(Context.LOCALE_SERVICE);
                                    } else {
                                        // With no delegates left, localeManager stays null and the
                                        // loop ends with an empty set.
                                        localeManager = null;
                                    }
                                    if (localeManager != null) {
                                        LocaleList list = LocaleManagerCalls.getLocales(localeManager);
                                        locales = new LocaleSet(new PlatformLocales(list));
                                        break found;
                                    }
                                    // Reached when the first usable delegate returns no locale
                                    // service; later delegates are not tried.
                                    break;
                                }
                                locales = LocaleSet.EMPTY;
                            } else {
                                // Before T the locales come from the static
                                // UiDelegate.storedLocales, with null treated as empty.
                                locales = UiDelegate.storedLocales;

                                if (locales == null) {
                                    locales = LocaleSet.EMPTY;
                                }
                            }
                        }

                        // Stored tags are pushed to the platform only when it holds no app
                        // locales, so locales already set at the platform level are kept.
                        if (locales.impl.isEmpty()) {
                            String storedTags = TextBindingAdapter.readStoredLocales(appContext);

                            Object localeManager = appContext.getSystemService(Context.LOCALE_SERVICE);

                            // Without a locale service nothing is applied, but the component is
                            // still enabled below, so the migration is not retried.
                            if (localeManager != null) {
                                LocaleManagerCalls.setLocales(localeManager, LocaleListFactory.fromTags(storedTags));
                            }
                        }

                        // DONT_KILL_APP keeps the process running through the state change; once
                        // the component is enabled, the check above skips this block on later
                        // runs.
                        appContext.getPackageManager().setComponentEnabledSetting(
                                componentName,
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP
                        );
                    }
                }

                UiDelegate.localesSynced = true;

                return;
            case 1:
                // Core size 0, max 1 and an unbounded queue give at most one worker thread, which
                // can end once idle since the keep-alive is 0.
                Executor executor = new ThreadPoolExecutor(
                        0,
                        1,
                        0L,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>()
                );

                // Action 2 has no case of its own, so this task falls to default and writes the
                // profile on the pool's worker thread.
                executor.execute(new LocaleTask(context, 2));

                return;
            default:
                // Reached for every action other than 0 and 1, on whatever thread calls run().
                ProfileWriter.writeProfile(context, new SimpleExecutor(11), ProfileWriter.DEFAULT_DIAGNOSTICS, false);

        }
    }

}
