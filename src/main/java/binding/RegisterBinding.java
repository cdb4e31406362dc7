package binding;

import android.view.View;

/**
 * View binding of fragment_register, filled field by field by RegisterFragment. The error labels
 * are also read as tvErrorPhoneNumber, tvErrorEmail and tvErrorFullName.
 */
public class RegisterBinding {
    public View root;
    public View emailText;
    public View fullNameText;
    public View formLayout;
    public View marketingCheckBox;
    public View phoneText;
    /** The phone field again, under the name the phone-hint callback uses. */
    public View phoneInput;
    public View privacyText;
    public View registerButton;
    public View termsText;
    public View errorEmail;
    public View errorFullName;
    public View errorPhoneNumber;

    public final View getRoot() {
        return root;
    }

    public final View getTvErrorEmail() {
        return errorEmail;
    }

    public final View getTvErrorFullName() {
        return errorFullName;
    }

    public final View getTvErrorPhoneNumber() {
        return errorPhoneNumber;
    }
}
