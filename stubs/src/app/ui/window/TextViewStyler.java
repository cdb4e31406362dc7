// Bridge: androidx.core's WindowCompat.setDecorFitsSystemWindows under the name the decompiled code gives it.
package app.ui.window;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class TextViewStyler {
    private TextViewStyler() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
