package bindings;

import android.text.Editable;
import android.text.TextWatcher;

import com.calteza.ui.payment.otp.PaymentOtpFragment;

import otp.PinChanged;

/**
 * Text watchers of several screens, merged into one class: {@code kind} selects the handler. 4: the
 * payment OTP code field hands each change to the view model.
 */
public final class FragmentTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public FragmentTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            default:
                ((PaymentOtpFragment) target).getViewModel().verifyOtp(new PinChanged(String.valueOf(s)));
        }
    }
}
