// Bridge: AndroidX core's IntentCompat under R8's name (c = getParcelableExtra).
package c0;

import android.content.Intent;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;

public final class k_2 {
    private k_2() {
    }

    public static <T> T c(Intent intent, String name, Class<T> clazz) {
        return IntentCompat.getParcelableExtra(intent, name, clazz);
    }
}
