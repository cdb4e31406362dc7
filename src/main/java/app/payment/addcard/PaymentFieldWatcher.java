/*
 * Listens to one card form text field and, after each edit, sends the field's full text to the
 * add-card view model as a month, year or name event. The kind given at construction picks the
 * event. Only afterTextChanged acts; the other two callbacks are empty.
 */
package app.payment.addcard;

import android.text.Editable;
import android.text.TextWatcher;

import com.calteza.ui.payment.addcard.PaymentAddCardFragment;

// Forwards the typed text of a card form field to the view model as the matching text-changed event.
public final class PaymentFieldWatcher implements TextWatcher {

    /**
     * 0 sends month events, 1 sends year events, and any other value sends name events.
     */
    public final int kind;
    public final PaymentAddCardFragment fragment;

    public PaymentFieldWatcher(PaymentAddCardFragment screen, int index) {
        this.kind = index;
        this.fragment = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int initialMode;
        switch (kind) {
            case 0:
                initialMode = PaymentAddCardFragment.INITIAL_MODE;
                // String.valueOf turns a null Editable into the text "null" instead of throwing.
                fragment.getViewModel().addCard(
                        new MonthTextChanged(String.valueOf(editable))
                );
                return;
            case 1:
                initialMode = PaymentAddCardFragment.INITIAL_MODE;
                fragment.getViewModel().addCard(
                        new YearTextChanged(String.valueOf(editable))
                );
                return;
            default:
                initialMode = PaymentAddCardFragment.INITIAL_MODE;
                fragment.getViewModel().addCard(
                        new NameTextChanged(String.valueOf(editable))
                );
        }
    }

}
