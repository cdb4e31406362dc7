// Bridge: WorkManager's Logger under R8's name (worker.q_2): f = tagWithPrefix, d() = get(), c = error.
package worker;

import androidx.work.Logger;

public final class q_2 {
    private static final q_2 INSTANCE = new q_2();

    public static String f(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static q_2 d() {
        return INSTANCE;
    }

    public void c(String tag, String message, Throwable throwable) {
        Logger.get().error(tag, message, throwable);
    }
}
