package app.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.i_2;
import androidx.fragment.app.o1_2;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.window.layout.b0_2;
import androidx.window.layout.j0_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.protobuf.a0_2;
import com.calteza.donersepeti.R;
import com.calteza.ui.order.summary.OrderSummaryFragment;
import com.calteza.ui.restaurant.details.HeaderTabLayout;
import com.calteza.ui.restaurant.details.RestaurantMenuFragment;
import com.calteza.ui.views.AppButton;
import app.ui.binding.SettingsBinding;
import app.perf.config.SharedPrefsManager;
import constraints.StateTracker;
import delivery.DeliveryContext;
import delivery.DeliveryRuntime;
import delivery.TransportHandle;
import fetch.BlockingFetcher;
import fonts.FontLoadCallback;
import foreground.ForegroundStarter;
import frames.FrameMetricsRecorder;
import frames.FrameSample;
import futures.CancelledState;
import futures.SettableResult;
import holders.FutureHolder;
import inject.ProviderHandler;
import inject.ValueProvider;
import invalidation.InvalidationClient;
import invalidation.TableTracker;
import listeners.ConstraintListener;
import pending.PendingResult;
import perfmetrics.ProcessState;
import perfmetrics.TraceBuilder;
import perfmetrics.TraceRecord;
import priorities.DeliveryPriority;
import profile.AsyncHandlers;
import providers.LateProvider;
import providers.LazyProviderSet;
import recycler.ListLayout;
import recycler.ScrollTarget;
import refs.IntHolder;
import reports.ReportQueue;
import resolvable.ResultFuture;
import results.RetryResult;
import strictmode.FragmentViolation;
import threads.PriorityThreadFactory;
import threads.ScheduledResult;
import workrunner.WorkRunner;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

/**
 * One Runnable type serves many unrelated jobs: kind picks the branch of run(), and target and
 * payload are cast to whatever that branch expects. A kind paired with the wrong objects fails
 * with ClassCastException only when run() is called. Kinds 3 and 16 have no case of their own and
 * fall through to the default branch.
 */
final public class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The target and payload types must match what the chosen kind casts them to, because nothing
     * checks them here.
     */
    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                SerialExecutor executor = (SerialExecutor) target;
                Runnable command = (Runnable) payload;
                // The finally block hands the queue on to the next task even when command throws,
                // so one failing task does not stall the SerialExecutor. The exception still
                // propagates after scheduleNext.
                try {
                    command.run();
                } finally {
                    executor.scheduleNext();
                }
            }
            case 1 -> ((FontLoadCallback) target).onFontLoaded((Typeface) payload);
            case 2 -> {
                i_2 transitionInfo = (i_2) target;
                o1_2 operation = (o1_2) payload;
                transitionInfo.b();
                // Level 2 is Log.VERBOSE.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
            }
            case 4 -> {
                String tag = (String) target;
                FragmentViolation violation = (FragmentViolation) payload;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation);
                // The violation is rethrown after logging so that it ends the thread through its
                // uncaught-exception path.
                throw violation;
            }
            case 5 -> {
                Context context = (Context) payload;
                // On API 28 and above an asynchronous main-looper handler is used; older releases
                // get a plain one.
                Handler handler = Build.VERSION.SDK_INT >= 28
                        ? AsyncHandlers.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());

                // Math.max(1000, 1) is always 1000, so delay falls in 0..999. The post therefore
                // lands 5000..5999 ms later; a draw of 250 gives 5250 ms.
                int forcedNotifyDelayMs = Math.max(1000, 1);
                int delay = new Random().nextInt(forcedNotifyDelayMs);

                handler.postDelayed(
                        new LocaleTask(context, 1),
                        delay + 5000
                );
            }
            case 6 -> {
                InvalidationClient client = (InvalidationClient) target;
                TableTracker tracker = client.tracker;
                // The walk holds the observers lock, so no other code locking it can add or remove
                // observers mid-iteration.
                synchronized (tracker.observers) {
                    Iterator iterator = tracker.observers.iterator();
                    // observers are only walked here; none of them is notified
                    while (iterator.hasNext()) {
                        iterator.next();
                    }
                }
            }
            case 7 -> {
                Runnable command = (Runnable) payload;
                SerialExecutor executor = (SerialExecutor) target;
                try {
                    command.run();
                } finally {
                    executor.scheduleNext();
                }
            }
            case 8 -> {
                b0_2 owner = (b0_2) target;
                j0_2 newLayoutInfo = (j0_2) payload;
                owner.c.accept(newLayoutInfo);
                return;
            }
            case 9 -> {
                WorkRunner runner = (WorkRunner) target;
                Future future = (PendingResult) payload;

                // The pending future is cancelled, with interrupt, only when the runner's own
                // result has already been cancelled.
                if (runner.resultFuture.value instanceof CancelledState) {
                    future.cancel(true);
                }
            }
            case 10 -> {
                List listenersList = (List) target;
                StateTracker tracker = (StateTracker) payload;
                Iterator listenerIterator = listenersList.iterator();
                while (listenerIterator.hasNext()) {
                    ConstraintListener listenerItem = (ConstraintListener) listenerIterator.next();
                    // currentState is read again for each listener, and lastState is stored before
                    // the callback fires.
                    Object state = tracker.currentState;
                    listenerItem.lastState = state;
                    listenerItem.onStateChanged(listenerItem.callback, state);
                }
                return;
            }
            case 11 -> {
                ForegroundStarter starter = (ForegroundStarter) target;
                SettableResult future = (SettableResult) payload;

                // The worker's future is chained in only while the starter's future is still live.
                // Otherwise the downstream result is cancelled instead.
                if (!(starter.future.value instanceof CancelledState)) {
                    future.setFuture(starter.worker.a());
                } else {
                    future.cancel(true);
                }
            }
            case 12 -> {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                PendingResult innerFuture = (PendingResult) payload;

                // The test of g and the write to h share the lock on f. When g is set, h completes
                // with a RetryResult and innerFuture is not chained.
                synchronized (worker.f) {
                    if (worker.g) {
                        SettableResult future = worker.h;
                        future.set(new RetryResult());
                    } else {
                        worker.h.setFuture(innerFuture);
                    }
                }
                return;
            }
            case 13 -> {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) payload;

                // Passing false tells JobScheduler not to reschedule this job.
                service.jobFinished(params, false);
                return;
            }
            case 14 -> {
                LateProvider provider = (LateProvider) target;
                ValueProvider value = (ValueProvider) payload;

                // A second provide() throws before any state is touched.
                if (provider.delegate != LateProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler listener;
                synchronized (provider) {
                    // The handler is taken and cleared under the lock but called after it is
                    // released, so handle() runs without holding the provider's monitor.
                    listener = provider.handler;
                    provider.handler = null;
                    provider.delegate = value;
                }
                listener.handle(value);
                return;
            }
            case 15 -> {
                LazyProviderSet providerSet = (LazyProviderSet) target;
                ValueProvider value = (ValueProvider) payload;

                synchronized (providerSet) {
                    // While values is null, the provider is kept unevaluated in pending. Once
                    // values exists, get() runs at once, inside the lock.
                    if (providerSet.values == null) {
                        providerSet.pending.add(value);
                    } else {
                        providerSet.values.add(value.get());
                    }
                }
                return;
            }
            case 17 -> {
                PriorityThreadFactory factory = (PriorityThreadFactory) target;
                Runnable r = (Runnable) payload;
                // Priority and StrictMode policy are applied to the running thread before r, so r
                // runs under both. A null policy leaves the thread's current policy in place.
                android.os.Process.setThreadPriority(factory.priority);

                StrictMode.ThreadPolicy policy = factory.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }

                r.run();
                return;
            }
            case 18 -> {
                Callable<?> callable = (Callable<?>) target;
                FutureHolder holder = (FutureHolder) payload;

                // Any Exception from call() completes the holder's future as failed instead of
                // escaping the runnable. Errors are not caught.
                try {
                    Object value = callable.call();
                    ResultFuture result = (ScheduledResult) holder.future;
                    result.set(value);
                } catch (Exception e) {
                    ResultFuture result = (ScheduledResult) holder.future;
                    result.setException(e);
                }
                return;
            }
            case 19 -> {
                ReportQueue sender = (ReportQueue) target;
                CountDownLatch countDownLatch = (CountDownLatch) payload;

                try {
                    Object transport = sender.transport;
                    DeliveryPriority priority = DeliveryPriority.HIGHEST;
                    // Only a TransportHandle can be re-sent at HIGHEST priority; any other
                    // transport is just logged at level 5 (Log.WARN).
                    if (transport instanceof TransportHandle) {
                        DeliveryContext prioritized = ((TransportHandle) transport).context.withPriority(priority);
                        DeliveryRuntime.getInstance().uploader.upload(prioritized, 1);
                    } else {
                        String tag = LogTags.tag("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException ignored) {
                }
                // countDown sits after the try, so it is reached on success, on the wrong-type
                // branch and after an SQLException.
                countDownLatch.countDown();
                return;
            }
            case 20 -> {
                Intent intent = (Intent) payload;
                d1_2.a(intent);
                return;
            }
            case 21 -> {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                TaskCompletionSource source = (TaskCompletionSource) payload;

                try {
                    // Failures from messaging.a() complete the task as failed rather than escaping
                    // the runnable.
                    source.setResult(messaging.a());
                } catch (Exception e) {
                    source.setException(e);
                }

                return;
            }
            case 22 -> {
                BlockingFetcher fetcher = (BlockingFetcher) target;
                TaskCompletionSource source = (TaskCompletionSource) payload;

                try {
                    // A fetch failure completes the task as failed rather than escaping the
                    // runnable.
                    source.setResult(fetcher.fetch());
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            }
            case 23 -> {
                SharedPrefsManager prefsManager = (SharedPrefsManager) target;
                Context context = (Context) payload;
                // The prefs are opened at most once. An existing prefs object or a null context
                // leaves the field unchanged.
                if (prefsManager.prefs == null && context != null) {
                    prefsManager.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs",
                            Context.MODE_PRIVATE);
                }
                return;
            }
            case 24 -> {
                AppStartTrace trace = (AppStartTrace) target;
                a0_2 builder = (TraceBuilder) payload;
                TraceRecord record = (TraceRecord) builder.h();
                ProcessState state = ProcessState.FOREGROUND_BACKGROUND;
                trace.b.d(record, state);
                return;
            }
            case 25 -> {
                FrameMetricsRecorder framesMetricRecorder = (FrameMetricsRecorder) target;
                FrameSample frameData = (FrameSample) payload;
                framesMetricRecorder.record(frameData.first, frameData.second);
                return;
            }
            case 26 -> {
                OrderSummaryFragment summary = (OrderSummaryFragment) target;
                View view = (View) payload;
                SettingsBinding binding = summary.binding;
                // The scroll target is 500 px below the view's bottom edge; a bottom of 1200
                // scrolls to y = 1700.
                binding.scrollView.scrollTo(0, view.getBottom() + 500);
            }
            case 27 -> {
                TabEntry tab = (TabEntry) target;
                HeaderTabLayout layout = (HeaderTabLayout) payload;
                // This branch attaches tabListener only after select() has run.
                tab.select();
                layout.addTabListener(layout.tabListener);
            }
            case 28 -> {
                RestaurantMenuFragment menu = (RestaurantMenuFragment) target;
                IntHolder adapterPosition = (IntHolder) payload;

                ScrollTarget adapter = menu.menuAdapter;
                // Either field may be null. The position is stored only when the adapter exists,
                // and the scroll starts only when the layout manager exists.
                if (adapter != null) {
                    adapter.targetPosition = adapterPosition.value;
                }
                ListLayout layoutManager = menu.layoutManager;
                if (layoutManager != null) {
                    layoutManager.startScroll(adapter);
                }
            }
            // This branch handles every kind without its own case, including 3 and 16.
            default -> {
                AppButton button = (AppButton) target;
                Context context = (Context) payload;

                button.getLayoutParams();
                // getDimension returns pixels as a float, and the cast truncates toward zero. Only
                // horizontal padding is set; top and bottom become 0.
                int padding = (int) context.getResources().getDimension(R.dimen.dimen8);
                button.setPadding(padding, 0, padding, 0);
            }
        }
    }

    /**
     * Fixes kind 7, whose branch behaves like kind 0: run the command, then always schedule the
     * next one.
     */
    public DispatchRunnable(SerialExecutor executor, Runnable command) {
        this.kind = 7;
        payload = command;
        target = executor;
    }

}
