// Bridge: the outlined constructor call new NotificationChannel(id, name, importance) (API 26), under the
// name NotificationService calls; the channel takes the default importance.
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    private NotificationChannels() {}

    public static NotificationChannel create(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
