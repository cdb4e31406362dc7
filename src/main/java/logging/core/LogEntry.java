/*
 * Mutable holder for one snapshot of device, app, memory, battery and locale data, filled field by
 * field in LogManager's constructor. sentTime starts at 0 there.
 */
package logging.core;

import java.util.Date;

public final class LogEntry {
    public DeviceInfo device;
    public ApplicationVersion app;
    public long timestamp;
    public long sentTime;
    public String deviceId;
    public float batteryLevel;
    public long availableMemory;
    public String osVersion;
    public Date date;
    public String timeZone;
    public long totalMemory;
    public long usedMemory;
    public int orientation;
    public String language;
    public String platform;

    public LogEntry() {}
}
