// Bridge: androidx.core.view.ViewCompat.getZ under the name compat.ViewCompat.
package compat;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static float getZ(View view) {
        return androidx.core.view.ViewCompat.getZ(view);
    }
}
