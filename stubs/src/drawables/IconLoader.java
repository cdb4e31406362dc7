// Bridge: AndroidX ContextCompat.getDrawable under the name the decompiled code gives it.
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class IconLoader {
    private IconLoader() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
