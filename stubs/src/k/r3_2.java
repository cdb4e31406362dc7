// Bridge: androidx.appcompat.widget.SwitchCompat under R8's name (SwitchStateUpdater, AppSwitch).
package k;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class r3_2 extends SwitchCompat {
    public r3_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
