package e7;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** Bridge: androidx.core.widget.TextViewCompat (n = setCompoundDrawableTintList). */
public final class q0_2 {
    public static void n(TextView view, ColorStateList tint) {
        TextViewCompat.setCompoundDrawableTintList(view, tint);
    }
}
