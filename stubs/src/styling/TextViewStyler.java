package styling;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** Bridge: androidx.core.widget.TextViewCompat (setTint = setCompoundDrawableTintList). */
public final class TextViewStyler {
    public static void setTint(TextView view, ColorStateList tint) {
        TextViewCompat.setCompoundDrawableTintList(view, tint);
    }

    /** androidx.core.view.WindowCompat.setDecorFitsSystemWindows. */
    public static void setDecorFitsSystemWindows(android.view.Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
