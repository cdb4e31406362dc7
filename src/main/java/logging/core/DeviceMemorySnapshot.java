/*
 * Fills the inherited available and total memory fields from the system ActivityManager's
 * MemoryInfo, in bytes, and fixes memoryType at 0, the case LogManager computes used memory for.
 */
package logging.core;

import android.app.ActivityManager;
import android.content.Context;

public final class DeviceMemorySnapshot extends MemorySnapshot {
    public final int memoryType;

    public DeviceMemorySnapshot(Context context) {
        super(context);
        this.memoryType = 0;
        // "activity" is the value of Context.ACTIVITY_SERVICE; getMemoryInfo fills the passed
        // MemoryInfo in place.
        ActivityManager am = (ActivityManager) context.getSystemService("activity");
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memInfo);
        this.availableMemory = memInfo.availMem;
        this.totalMemory = memInfo.totalMem;
    }
}
