package bindings;

import android.view.View;

/** The sign-in view binding under a second name (see databinding.SignInBinding). */
public class SignInBinding extends databinding.SignInBinding {
    public SignInBinding(View root, View divider1, View rootLayout, View layoutPhone, View phoneText, View signInButton, View tvErrorPhoneNumber, int kind) {
        super(root, divider1, rootLayout, layoutPhone, phoneText, signInButton, tvErrorPhoneNumber, kind);
    }
}
