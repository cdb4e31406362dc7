/*
 * Abstract base holding a Context and available/total memory values in bytes. Subclasses fill the
 * values in their constructors.
 */
package logging.core;

import android.app.ActivityManager;
import android.content.Context;

public abstract class MemorySnapshot {
    public long availableMemory;
    public long totalMemory;
    public final Context context;

    public MemorySnapshot(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService("activity");
        this.context = context;
    }
}
