package com.calteza.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The phone field of the sign-in and register forms. The screens' watchers format the number
 * (XXX XXX XX XX) and fix a leading zero.
 */
public final class MaskedEditText extends TextInputEditText {
    /** Read (into an unused local) by widget.helpers.EditorDoneListener. */
    public static final int DEFAULT_FLAG = 0;

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
