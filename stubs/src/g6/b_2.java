package g6;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.checkbox.MaterialCheckBox;

/** Bridge: com.google.android.material.checkbox.MaterialCheckBox. */
public class b_2 extends MaterialCheckBox {
    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
