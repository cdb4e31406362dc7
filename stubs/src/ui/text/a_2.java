package ui.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Bridge: androidx.appcompat.widget.AppCompatTextView. */
public class a_2 extends AppCompatTextView {
    /**
     * AppCompatTextView also has one- and two-argument constructors; this stub offers only this
     * one.
     */
    public a_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
