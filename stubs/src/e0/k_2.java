package e0;

import android.content.res.Resources;

/** Bridge: ResourcesCompat's API 23 helper (a = Resources.getColor(id, theme)). */
public final class k_2 {
    public static int a(Resources resources, int id, Resources.Theme theme) {
        return resources.getColor(id, theme);
    }
}
