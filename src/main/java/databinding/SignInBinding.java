/*
 * Holds the sign-in screen's views as untyped View references that the constructor sets once;
 * callers cast them to their widget types.
 */
package databinding;

import android.view.View;

/**
 * View binding of fragment_sign_in. The phone field goes by three names (phoneText, phoneField,
 * phoneInput), all the same view.
 */
public class SignInBinding {
    public final View root;
    public final View divider1;
    public final View rootLayout;
    public final View layoutPhone;
    public final View phoneText;
    /**
     * phoneField and phoneInput are not parameters; both take the phoneText argument, so all three
     * names hold the same object.
     */
    public final View phoneField;
    public final View phoneInput;
    public final View signInButton;
    public final View tvErrorPhoneNumber;

    public SignInBinding(View root, View divider1, View rootLayout, View layoutPhone, View phoneText, View signInButton, View tvErrorPhoneNumber, int kind) {
        this.root = root;
        this.divider1 = divider1;
        this.rootLayout = rootLayout;
        this.layoutPhone = layoutPhone;
        this.phoneText = phoneText;
        this.phoneField = phoneText;
        this.phoneInput = phoneText;
        this.signInButton = signInButton;
        this.tvErrorPhoneNumber = tvErrorPhoneNumber;
    }

    /**
     * Returns root, not rootLayout.
     */
    public final View getRoot() {
        return root;
    }
}
