package f0;

import androidx.core.graphics.ColorUtils;

/** Bridge: androidx.core.graphics.ColorUtils (e = setAlphaComponent). */
public final class a_2 {
    public static int e(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
