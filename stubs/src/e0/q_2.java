package e0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Bridge: androidx.core.content.res.ResourcesCompat (b = getFont). */
public final class q_2 {
    public static Typeface b(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
