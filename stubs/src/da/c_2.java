package da;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the one-time-code input view of an OTP library that no served package holds: a
 * digit field of ITEM_COUNT characters that reports the code once all are typed. Only the members
 * the app calls.
 */
public class c_2 extends AppCompatEditText {
    public static final int ITEM_COUNT = 6;

    /** Told the whole code once the last digit is typed. */
    public interface OnOtpCompletionListener {
        void onOtpCompleted(String otp);
    }

    private OnOtpCompletionListener completionListener;

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (completionListener != null && s.length() == ITEM_COUNT) {
                    completionListener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        completionListener = listener;
    }

    /** The boxes' background; here the whole field's. */
    public void setItemBackground(Drawable background) {
        setBackground(background);
    }

    public void setCursorColor(int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            GradientDrawable cursor = new GradientDrawable();
            cursor.setColor(color);
            cursor.setSize((int) (2 * getResources().getDisplayMetrics().density), (int) getTextSize());
            setTextCursorDrawable(cursor);
        }
    }
}
