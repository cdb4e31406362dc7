/*
 * Watches the sign-in phone field and reports each edit to the sign-in fragment's view model as a
 * PhoneChanged event. When the text starts with '0', it swaps the text for a fixed string from
 * resources and returns, leaving the event to the nested call that setText triggers. Only
 * afterTextChanged does work; the other two callbacks are empty.
 */
package signin;

import android.text.Editable;
import android.text.TextWatcher;

import com.calteza.donersepeti.R;
import com.calteza.ui.onboarding.sign_in.SignInFragment;
import com.calteza.ui.views.MaskedEditText;

import java.util.NoSuchElementException;

import databinding.SignInBinding;

public final class PhoneTextWatcher implements TextWatcher {
    public final SignInBinding binding;
    public final SignInFragment fragment;

    public PhoneTextWatcher(SignInBinding binding, SignInFragment signInFragment) {
        this.binding = binding;
        this.fragment = signInFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        SignInFragment signInFragment = this.fragment;
        // Empty text skips the zero check and is still reported, as an empty phone string.
        if (editable != null && editable.length() != 0) {
            if (editable.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            // A leading zero is replaced with the fixed phone text.
            if (editable.charAt(0) == '0') {
                MaskedEditText phoneField = (MaskedEditText) this.binding.phoneField;
                // Calling setText here runs this watcher's afterTextChanged again for the new text,
                // and that call sends the event.
                phoneField.setText(signInFragment.getString(R.string.register_phone_hint_fix));
                return;
            }
        }
        int initialValue = SignInFragment.INITIAL_VALUE;
        // Example: typing '5' sends PhoneChanged("5"), while typing '0' sends nothing from this
        // call.
        signInFragment.getViewModel().onEvent(new PhoneChanged(String.valueOf(editable)));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
