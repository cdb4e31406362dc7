/*
 * Central coordinator of the logging core. The constructor gathers device, app, memory, battery
 * and locale data into a LogEntry and hands it to the scheduler thread. buildRecord turns a level,
 * tag and message into a LogRecord stamped with caller location, thread and a sequence number. Log
 * tasks are held in pendingTasks until ready is true, then pass through LogQueueThrottle onto the
 * single-thread executor. File sync, status writes and sync jobs run on a separate single-thread
 * ioExecutor. sequenceCounter is shared with the sync and send tasks, so numbering stays
 * continuous across them.
 */
package logging.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.k4_2;

import app.tasks.ConfigFlag;
import events.LogCallback;
import sync.SyncTask;
import tasks.EntryTask;
import app.core.MiscHelpers;

import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LogManager {
    public final String packagePrefix;
    /**
     * Raw list of tasks queued before ready. CopyOnWriteArrayList lets enqueue and flushPending
     * iterate and add from different threads without locking.
     */
    public final CopyOnWriteArrayList pendingTasks;
    public final PendingLogQueue pendingLogs;
    public final ExecutorService ioExecutor;
    public final LogQueueThrottle throttle;
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduler;
    public final String deviceNameOverride;
    public final DataBindingBase userSettings;
    public final DataBindingBase cacheSettings;
    public final RegexHolder context;
    public final LogSender sender;
    public final String apiKey = "YOUR_APP_KEY";
    public final ApplicationVersion appInfo;
    public final LogCallback callback;
    /**
     * Volatile, so createSendTask reads the latest value. Each task captures the status current at
     * its creation.
     */
    public volatile DeviceStatus deviceStatus;
    /**
     * Until this is true, enqueue only buffers tasks.
     */
    public volatile boolean ready = false;
    public final FileStore fileStore;
    /**
     * Upper disk budget passed to each FileSyncTask: 5 × 1024 × 1024 = 5,242,880 bytes.
     */
    public long maxDiskBytes = 5 * 1024 * 1024;
    /**
     * Next sequence number for records. getAndIncrement hands out 0, 1, 2… with no duplicates
     * across threads.
     */
    public final AtomicLong sequenceCounter = new AtomicLong();
    public DataBindingBase dataBinding;

    /**
     * Must be constructed on a thread with a Looper: the throttle creates a MemoryPressureMonitor
     * whose no-arg Handler binds to the current thread's Looper. appInfo.memory must hold a
     * DataBindingBase whose value is a DeviceMemorySnapshot, and appInfo.getDeviceId() must return
     * a UUID string, or the casts and parsing below throw out of the constructor.
     */
    public LogManager(AppContext appContext, FileStore fileStore, LogSender logSender,
                      DataBindingBase dataBindingBase, DataBindingBase dataBindingBase2,
                      ApplicationVersion applicationVersion, LogCallback logCallback) {
        this.context = appContext;
        this.fileStore = fileStore;
        this.cacheSettings = dataBindingBase;
        this.userSettings = dataBindingBase2;
        this.appInfo = applicationVersion;
        this.sender = logSender;
        this.callback = logCallback;
        this.deviceNameOverride = null;
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        // One worker thread keeps log tasks in submission order. The throttle reads this pool's
        // queue length to decide when to drop.
        this.executor = Executors.newFixedThreadPool(1);
        this.throttle = new LogQueueThrottle((ThreadPoolExecutor) this.executor, new ThrottleListener(this));
        this.ioExecutor = Executors.newFixedThreadPool(1);
        this.pendingLogs = new PendingLogQueue();
        this.pendingTasks = new CopyOnWriteArrayList();
        String packageName;
        // The prefix keeps at most the first two package segments, for example logging.core gives
        // "logging.core". buildRecord uses it to skip this library's own stack frames.
        if (LogManager.class.getPackage() != null) {
            String[] parts = LogManager.class.getPackage().getName().split(Pattern.quote("."));
            packageName = parts.length > 1 ? parts[0] + "." + parts[1] : parts[0];
        } else {
            packageName = null;
        }
        this.packagePrefix = packageName;
        long timestamp = System.currentTimeMillis();
        DataBindingBase dataBinding = new DataBindingBase("YOUR_APP_KEY");
        String versionName;
        try {
            versionName = String.valueOf(
                ((Context) this.appInfo.context).getPackageManager()
                    .getPackageInfo(((Context) this.appInfo.context).getPackageName(), 0).versionName);
        } catch (Exception ignored) {
            // On any lookup failure, fixed fallback strings are used for the version name and
            // code.
            versionName = "3.1.1";
        }
        String versionCode;
        try {
            versionCode = String.valueOf(
                ((Context) this.appInfo.context).getPackageManager()
                    .getPackageInfo(((Context) this.appInfo.context).getPackageName(), 0).versionCode);
        } catch (Exception ignored) {
            versionCode = String.valueOf(20230306);
        }
        ApplicationVersion appVersion = new ApplicationVersion(dataBinding, versionName, versionCode);
        // Registering a null receiver for the sticky BATTERY_CHANGED broadcast just returns its
        // last Intent, or null. Null leaves batteryPct at 0.
        Intent batteryStatus = ((Context) this.appInfo.context).registerReceiver(
                null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        float batteryPct = 0;
        if (batteryStatus != null) {
            int level = batteryStatus.getIntExtra("level", -1);
            int scale = batteryStatus.getIntExtra("scale", -1);
            if (level != -1 && scale != -1) {
                // Only the level is divided by 100, while scale is only checked for presence. For
                // example, level 57 gives 0.57.
                batteryPct = level / 100f;
            }
        }
        DeviceInfo info = collectDeviceInfo();
        // Reading through both casts requires appInfo.memory's value to be a DeviceMemorySnapshot.
        // Otherwise a ClassCastException is thrown.
        long availableMemory = ((MemorySnapshot) ((DataBindingBase) this.appInfo.memory).value).availableMemory;
        String language = Locale.getDefault().getLanguage();
        int orientation = ((Context) this.appInfo.context).getResources().getConfiguration().orientation;
        String osVersion = Build.VERSION.RELEASE;
        DeviceMemorySnapshot snapshot = (DeviceMemorySnapshot) ((DataBindingBase) this.appInfo.memory).value;
        int memoryType = snapshot.memoryType;
        long usedMemory;
        // For type 0, used memory is total minus available. For example, 4,000,000,000 −
        // 1,500,000,000 gives 2,500,000,000 bytes.
        switch (memoryType) {
            case 0:
                usedMemory = snapshot.totalMemory - snapshot.availableMemory;
                break;
            default:
                usedMemory = snapshot.totalMemory;
                break;
        }
        long totalMemory;
        switch (memoryType) {
            case 0:
                totalMemory = snapshot.totalMemory;
                break;
            default: {
                new DecimalFormat("#.##");
                Double memTotal;
                try {
                    // The first line of /proc/meminfo holds MemTotal
                    RandomAccessFile file = new RandomAccessFile("/proc/meminfo", "r");
                    String firstLine = file.readLine();
                    // The loop keeps the last run of digits on the line. For example, "MemTotal:
                    // 3809788 kB" gives 3809788, with the unit left as read.
                    Matcher matcher = Pattern.compile("(\\d+)").matcher(firstLine);
                    String value = "";
                    while (matcher.find()) {
                        value = matcher.group(1);
                    }
                    file.close();
                    memTotal = Double.parseDouble(value);
                } catch (Exception ignored) {
                    // Any read or parse failure, including a line with no digits that leaves value
                    // empty, makes totalMemory −1.
                    memTotal = -1.0;
                }
                totalMemory = Math.round(memTotal.doubleValue());
                break;
            }
        }
        String tz;
        try {
            // Short standard-time display name for the default zone. Any Throwable falls back to
            // the fixed GMT+00:00 text.
            tz = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        } catch (Throwable ignored) {
            tz = "GMT+00:00";
        }
        Date date = new Date();
        // UUID.fromString throws IllegalArgumentException on a malformed id, which aborts
        // construction.
        String deviceId = ConfigFlag.encodeUuid(UUID.fromString(this.appInfo.getDeviceId())).toString();
        LogEntry entry = new LogEntry();
        entry.device = info;
        entry.app = appVersion;
        entry.batteryLevel = batteryPct;
        entry.availableMemory = availableMemory;
        entry.date = date;
        entry.osVersion = osVersion;
        entry.language = language;
        entry.timeZone = tz;
        entry.totalMemory = totalMemory;
        entry.usedMemory = usedMemory;
        entry.orientation = orientation;
        entry.platform = "Android";
        entry.timestamp = timestamp;
        entry.sentTime = 0;
        entry.deviceId = deviceId;
        // With DiscardPolicy, a rejected submission, for example after shutdown, is dropped
        // silently instead of throwing RejectedExecutionException. The Future submit returns then
        // never completes.
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        ((ThreadPoolExecutor) this.ioExecutor).setRejectedExecutionHandler(discardPolicy);
        ((ThreadPoolExecutor) this.executor).setRejectedExecutionHandler(discardPolicy);
        // The finished entry is handed off to run on the scheduler thread, so the constructor
        // returns without waiting for it.
        this.scheduler.execute(new EntryTask(12, this, entry));
    }

    /**
     * Builds a fresh DeviceInfo on each call, using the same fallbacks as the constructor for
     * version name, code and time zone.
     */
    public final DeviceInfo collectDeviceInfo() {
        String deviceId = this.appInfo.getDeviceId();


        // The device name comes from the first non-empty source: the override field, which the
        // constructor sets to null, then the global "device_name" setting, then
        // Build.MANUFACTURER.
        String deviceName = this.deviceNameOverride;
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = Settings.Global.getString(((Context) this.appInfo.context).getContentResolver(), "device_name");
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = Build.MANUFACTURER;
            }
        }

        String model = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;

        String versionName;
        try {
            versionName = String.valueOf(((Context) this.appInfo.context).getPackageManager().getPackageInfo(((Context) this.appInfo.context).getPackageName(), 0).versionName);
        } catch (Exception e) {
            versionName = "3.1.1";
        }

        String versionCode;
        try {
            versionCode = String.valueOf(((Context) this.appInfo.context).getPackageManager().getPackageInfo(((Context) this.appInfo.context).getPackageName(), 0).versionCode);
        } catch (Exception e2) {
            versionCode = String.valueOf(20230306);
        }

        String language = Locale.getDefault().getLanguage();

        String timezone;
        try {
            timezone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        } catch (Throwable e3) {
            timezone = "GMT+00:00";
        }

        StatFs internalStat = new StatFs(Environment.getDataDirectory().getPath());
        // Storage sizes are block size × block count. For example, 4096 × 1,000,000 gives
        // 4,096,000,000 bytes. Free space uses available blocks, which are those usable by apps.
        long totalStorage = internalStat.getBlockSizeLong() * internalStat.getBlockCountLong();
        StatFs internalStat2 = new StatFs(Environment.getDataDirectory().getPath());
        long freeStorage = internalStat2.getBlockSizeLong() * internalStat2.getAvailableBlocksLong();

        String libVersion = String.valueOf(20230306);
        // runningInTestLab is true only when this system setting holds exactly "true". A missing
        // setting gives false.
        String isRunningOnCI = Settings.System.getString(((Context) this.appInfo.context).getContentResolver(), "firebase.test.lab");
        boolean isCI = "true".equals(isRunningOnCI);

        DeviceInfo info = new DeviceInfo();
        info.deviceId = deviceId;
        info.deviceName = deviceName;
        info.model = model;
        info.osVersion = osVersion;
        info.versionName = versionName;
        info.versionCode = versionCode;
        info.language = language;
        info.timeZone = timezone;
        info.platform = "Android";
        info.apiKey = apiKey;
        info.libraryVersion = libVersion;
        info.totalStorage = totalStorage;
        info.freeStorage = freeStorage;
        info.runningInTestLab = isCI;

        return info;
    }

    /**
     * Collects the caller location before building the record. Frames from index 4 onward are
     * scanned. If none lie outside packagePrefix but the stack has more than 6 frames, frame 6 is
     * used. Otherwise the call site and file stay "" and the line stays 0.
     */
    public final LogRecord buildRecord(int level, String tag, String message) {
        HashMap callerInfo = new HashMap(3);
        callerInfo.put(0, "");
        callerInfo.put(1, "");
        callerInfo.put(2, String.valueOf(0));

        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String prefix = this.packagePrefix;
        StackTraceElement caller = null;

        // The first frame outside this library's package is the caller
        if (prefix != null && stackTrace.length > 4) {
            for (int i = 4; i < stackTrace.length; i++) {
                StackTraceElement elem = stackTrace[i];
                if (!elem.getClassName().startsWith(prefix)) {
                    caller = elem;
                    break;
                }
            }
        }

        // A null prefix or a short stack skips the scan. The frame-6 fallback then applies only to
        // stacks of 7 or more frames.
        if (caller != null || stackTrace.length > 6) {
            if (caller == null) {
                caller = stackTrace[6];
            }
            String callerFile = caller.getFileName();
            callerInfo.put(0, caller.getClassName() + "." + caller.getMethodName());
            callerInfo.put(1, callerFile);
            callerInfo.put(2, String.valueOf(caller.getLineNumber()));
        }

        Date date = new Date(System.currentTimeMillis());
        String threadName = Thread.currentThread().getName();
        String threadId = String.valueOf(Thread.currentThread().getId());
        String callSite = (String) callerInfo.get(0);
        long sequenceNumber = this.sequenceCounter.getAndIncrement();
        String fileName = (String) callerInfo.get(1);

        // Level 0 is rejected: throw null raises a NullPointerException. The sequence number has
        // already been consumed at that point.
        if (level == 0) {
            throw null;
        }

        int lineNumber = Integer.valueOf((String) callerInfo.get(2));
        LogRecord record = new LogRecord();
        record.lineNumber = lineNumber;
        // The stored level is shifted down by one. For example, level 1, as used for
        // memory-pressure notices, is stored as 0.
        record.level = level - 1;
        record.sequenceNumber = sequenceNumber;
        record.date = date;
        record.tag = tag;
        record.callSite = callSite;
        record.fileName = fileName;
        record.message = message;
        record.threadName = threadName;
        record.threadId = threadId;
        return record;
    }

    /**
     * Sync runs on ioExecutor with the current maxDiskBytes and the shared sequenceCounter. The
     * returned Future lets callers wait for it.
     */
    public final Future submitFileSync() {
        FileSyncTask task = new FileSyncTask(this.context, this.fileStore,
            this.maxDiskBytes, this.sequenceCounter);
        return this.ioExecutor.submit(task);
    }

    /**
     * Before ready, tasks pile up in pendingTasks. Once ready, any backlog is flushed first so
     * older tasks are submitted before this one. The throttle may still drop any of them.
     */
    public final void enqueue(LogTask task) {
        if (!this.ready) {
            this.pendingTasks.add(task);
            // When the 501st task arrives, the whole buffer is cleared, so everything buffered so
            // far is discarded, not only the newest task.
            if (this.pendingTasks.size() > 500) {
                this.pendingTasks.clear();
            }
        } else {
            if (this.pendingTasks.size() > 0) {
                this.flushPending();
            }
            this.throttle.submitIfAccepting(task);
        }
    }

    /**
     * Each send task gets a new SinkAdapter with priority 1 and the deviceStatus value current at
     * this moment.
     */
    public final LogTask createSendTask(LogRecord record) {
        return new LogTask(this.context,
            new SinkAdapter(this.context, 1),
            record,
            this.sender,
            new MiscHelpers(4),
            this.sequenceCounter,
            this.deviceStatus);
    }

    /**
     * The SyncTask is wrapped with cacheSettings and a callback bound to this manager, then queued
     * on ioExecutor behind any file sync or status write.
     */
    public final void submitTask(SyncTask task) {
        k4_2 callback = new k4_2(5, this, task);
        SyncJob job = new SyncJob(this.cacheSettings, task, callback);
        this.ioExecutor.submit(job);
    }

    /**
     * The loop walks a snapshot of the list. clear then empties it, and each task still passes the
     * throttle's acceptance check.
     */
    public final void flushPending() {
        for (Object obj : this.pendingTasks) {
            this.throttle.submitIfAccepting((Callable) obj);
        }
        this.pendingTasks.clear();
    }

    /**
     * Status writes share ioExecutor, so they run one at a time, ordered with file syncs and sync
     * jobs.
     */
    public final Future submitStatus(DeviceStatus status) {
        StatusWriteTask task = new StatusWriteTask(
            this.context, this.sender, this.apiKey, this.appInfo, status);
        return this.ioExecutor.submit(task);
    }
}
