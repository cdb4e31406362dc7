/*
 * Click handler for the feedback screen whose mode picks the action: mode 0 cancels the activity,
 * and any other mode submits the two text fields as an issue. Submission needs SdkCore to be
 * initialized. It enqueues the issue and a record naming its id on the shared LogManager, builds
 * an issue URL and, if user settings are enabled, marks the device status enabled and starts sync
 * work. The activity then finishes, returning the URL only when one was built.
 */
package bugfender.feedback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bugfender.sdk.ui.FeedbackActivity;

import app.tasks.ConfigFlag;

import config.EndpointConfig;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import worker.RetryPolicy;

import logging.core.DeviceStatus;
import logging.core.Issue;
import logging.core.LogManager;
import logging.core.LogSender;
import logging.core.RegexHolder;
import logging.core.SdkCore;
import logging.core.SinkAdapter;
import logging.core.SinkTask;
import logging.core.SubmitIssueTask;
import logging.core.SyncTask;

import logging.util.Logger;

public final class FeedbackSubmitListener implements View.OnClickListener
{
    public final FeedbackActivity activity;
    public final int mode;
    
    public FeedbackSubmitListener(final FeedbackActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final FeedbackActivity activity2 = this.activity;
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancel with no
                // data.
                activity2.setResult(0);
                activity2.finish();
                return;
            }
            default: {
                // The first text becomes the issue title and the second its message.
                final String string = this.activity.e.getText().toString();
                final String string2 = this.activity.f.getText().toString();
                URL url;
                if (SdkCore.isInitialized()) {
                    final LogManager logManager = SdkCore.logManager;
                    final EndpointConfig callback = logManager.callback;
                    // Each issue gets a fresh random id.
                    final UUID normalizeUuid = ConfigFlag.normalizeUuid(UUID.randomUUID());
                    final Issue issue = new Issue();
                    issue.id = normalizeUuid;
                    String type;
                    if (TextUtils.isEmpty("user-feedback")) {
                        type = "issue";
                    }
                    else {
                        type = "user-feedback";
                    }
                    issue.type = type;
                    issue.title = string;
                    issue.message = string2;
                    issue.logFile = null;
                    // The issue starts with no log file, sequence 0 and no extras.
                    issue.sequence = 0L;
                    issue.extras = null;
                    final RegexHolder context = logManager.context;
                    final SinkAdapter simpleLogSink = new SinkAdapter(context, 0);
                    final RetryPolicy retryPolicy = new RetryPolicy(4);
                    final LogSender sender = logManager.sender;
                    final AtomicLong sequenceCounter = logManager.sequenceCounter;
                    final DeviceStatus deviceStatus = logManager.deviceStatus;
                    // Two tasks are queued in this order: the issue submission, then a record
                    // tagged bf_issue that carries the same id.
                    logManager.enqueue(new SubmitIssueTask(context, simpleLogSink, issue, sender, retryPolicy, sequenceCounter, deviceStatus));
                    logManager.enqueue(logManager.createSendTask(logManager.buildRecord(6, "bf_issue", normalizeUuid.toString())));
                    final String string3 = normalizeUuid.toString();
                    url = null;
                    try {
                        // Example: a base without a trailing slash and without intent becomes
                        // base, slash, intent/, appId, /issue/, id; a base already containing
                        // intent gets no extra intent segment.
                        final StringBuilder sb = new StringBuilder(callback.baseUrl);
                        if (!callback.baseUrl.endsWith("/")) {
                            sb.append("/");
                        }
                        if (!callback.baseUrl.contains("intent")) {
                            sb.append("intent/");
                        }
                        url = new URL(sb.append(callback.appId).append("/issue/").append(string3).toString());
                    }
                    catch (MalformedURLException ex) {
                        // A malformed address leaves no feedback URL to return.
                    }
                    final LogManager logManager2 = SdkCore.logManager;
                    if (logManager2.userSettings.isEnabled()) {
                        // Device status is rebuilt with its first flag true, keeping its verbose
                        // and level values or using false and 0 when none exists.
                        final DeviceStatus deviceStatus2 = logManager2.deviceStatus;
                        int level;
                        boolean verbose;
                        if (deviceStatus2 == null) {
                            verbose = false;
                            level = 0;
                        }
                        else {
                            level = deviceStatus2.level;
                            verbose = deviceStatus2.verbose;
                        }
                        logManager2.deviceStatus = new DeviceStatus(true, verbose, level);
                        // Only a ready manager gets the two throttled sink tasks, two sync tasks
                        // on the I/O executor and then the new status sent.
                        if (logManager2.ready) {
                            final RegexHolder context2 = logManager2.context;
                            logManager2.throttle.submitIfAccepting(new SinkTask(context2, 1));
                            logManager2.throttle.submitIfAccepting(new SinkTask(context2, 0));
                            logManager2.ioExecutor.submit(new SyncTask(logManager2.context, logManager2.sender));
                            logManager2.ioExecutor.submit(new SyncTask(logManager2.context, logManager2.sender, logManager2.apiKey, 1));
                            logManager2.submitStatus(logManager2.deviceStatus);
                        }
                    }
                    // In debug mode the submitted title and message are logged.
                    if (SdkCore.debug) {
                        Logger.print("Bugfender", "Reported feedback with Title: " + string + " and Message: " + string2);
                    }
                }
                else {
                    url = null;
                }
                // With no URL, because the SDK was not initialized or the address was malformed,
                // the activity finishes without setting a result.
                if (url != null) {
                    final Intent intent = new Intent();
                    intent.putExtra("result.feedback.url", url.toString());
                    // Result code -1 is Activity.RESULT_OK, and the URL travels as a string extra.
                    this.activity.setResult(-1, intent);
                }
                this.activity.finish();
                return;
            }
        }
    }
}
