package listeners;

import android.widget.CompoundButton;

import app.payment.addcard.TermsCheckChanged;

import com.calteza.ui.payment.addcard.PaymentAddCardFragment;

/**
 * Checked-change listener of the add-card terms checkbox (kind 4): sends TermsCheckChanged with
 * the new state to the fragment's view model.
 */
public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final Object target;
    public final int kind;

    public TermsCheckedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind == 4) {
            ((PaymentAddCardFragment) target).getViewModel().addCard(new TermsCheckChanged(checked));
        }
    }
}
