/*
 * Runnable that fetches the device status through the LogSender, saves it as JSON in an
 * app-private directory and then reports it to an optional callback. The callback gets onStatus
 * after a fetch, even if the file write failed, and onError if the fetch throws DataException. All
 * state is set in the constructor, so one instance can be run again to refetch.
 */
package logging.core;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import json.JsonEncoder;
import reporting.ErrorReporter;

public final class DeviceStatusWriter implements Runnable {
    public final StatusCallback callback;
    public final DeviceInfo deviceInfo;
    public final LogSender sender;
    public final DataBindingBase settings;
    /**
     * Must be an AppContext at run time, because run casts it to reach the Android Context.
     */
    public final RegexHolder context;

    public DeviceStatusWriter(
        LogSender sender,
        DeviceInfo deviceInfo,
        DataBindingBase settings,
        ThrottleListener callback,
        RegexHolder context)
    {
        this.sender = sender;
        this.deviceInfo = deviceInfo;
        this.settings = settings;
        // The ThrottleListener argument is stored as the StatusCallback, so it serves as the
        // status listener here.
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        StatusCallback cb = this.callback;
        try {
            LogSender sender = this.sender;
            DeviceInfo info = this.deviceInfo;
            // Settings are loaded with true on every run. A DataException here skips both the file
            // write and onStatus.
            DeviceStatus status = sender.fetchDeviceStatus(
                info.apiKey,
                info,
                this.settings.load(true));

            AppContext ctx = (AppContext) this.context;
            // getDir with mode 0 (private) creates the directory if it is missing. The file is
            // overwritten on each successful fetch.
            File statusFile = new File(ctx.context.getDir("bugfender", 0), "device_status.json");
            String json = JsonEncoder.toJson(status);
            try (Writer writer = new FileWriter(statusFile)) {
                writer.write(json);
            } catch (IOException ex) {
                // Write failures are only reported and do not stop the callback below.
                ErrorReporter.report(ex);
            }
            if (cb != null) {
                cb.onStatus(status);
            }
        } catch (DataException ex) {
            if (cb != null) {
                cb.onError(ex);
            }
        }
    }
}
