// Bridge: WorkManager's internal Logger (androidx.work.Logger: d() = get(), a = debug, g = warning).
package o2;

import androidx.work.Logger;

public final class q_2 {
    private static final q_2 INSTANCE = new q_2();

    public static q_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Logger.get().debug(tag, message);
    }

    public void g(String tag, String message) {
        Logger.get().warning(tag, message);
    }
}
