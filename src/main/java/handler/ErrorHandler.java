package handler;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Text helpers of the list rows: a text view shows its text, and is hidden when there is none.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void setTextOrHide(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
