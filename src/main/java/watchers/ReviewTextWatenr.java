package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.calteza.ui.order.rating.RatingDialog;

import util.ReviewChanged;

/**
 * The rating dialog's review field: every change of the text goes to the view model as
 * ReviewChanged. The kind is the id R8 gave the merged watcher; the dialog's is the only one.
 */
public final class ReviewTextWatenr implements TextWatcher {
    public final RatingDialog dialog;
    public final int kind;

    public ReviewTextWatenr(RatingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        dialog.getViewModel().onAction(new ReviewChanged(text == null ? "" : text.toString()));
    }
}
