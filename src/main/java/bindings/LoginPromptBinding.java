package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

/**
 * View binding of custom_drawer (the drawer's login prompt): root ConstraintLayout, desc_text,
 * linearLayout7, login_button, profile_image and register_button (the guest button). variant is
 * the binding kind R8 kept beside the views.
 */
public final class LoginPromptBinding {
    public final ConstraintLayout root;
    public final AppTextView descText;
    public final android.widget.LinearLayout linearLayout7;
    public final AppButton loginButton;
    public final AppImageView profileImage;
    public final AppButton guestButton;
    public final int variant;

    public LoginPromptBinding(ConstraintLayout root, AppTextView descText, android.widget.LinearLayout linearLayout7,
                              AppButton loginButton, AppImageView profileImage, AppButton guestButton, int variant) {
        this.root = root;
        this.descText = descText;
        this.linearLayout7 = linearLayout7;
        this.loginButton = loginButton;
        this.profileImage = profileImage;
        this.guestButton = guestButton;
        this.variant = variant;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
