package bindings;

import android.view.View;

/** The sign-in view binding as SignInFragment names it (see databinding.SignInBinding). */
public final class FragmentSignInBinding extends SignInBinding {
    public FragmentSignInBinding(View root, View divider1, View rootLayout, View layoutPhone, View phoneText, View signInButton, View tvErrorPhoneNumber, int kind) {
        super(root, divider1, rootLayout, layoutPhone, phoneText, signInButton, tvErrorPhoneNumber, kind);
    }
}
