package shared;

import android.widget.FrameLayout;

import com.calteza.ui.views.AppTextView;

/**
 * View binding of drawer_header (the navigation view's header): root FrameLayout, email_text and
 * full_name_text. variant is the binding kind R8 kept beside the views.
 */
public final class ProductOptionBinding {
    public final FrameLayout root;
    public final AppTextView emailText;
    public final AppTextView fullNameText;
    public final int variant;

    public ProductOptionBinding(FrameLayout root, AppTextView emailText, AppTextView fullNameText, int variant) {
        this.root = root;
        this.emailText = emailText;
        this.fullNameText = fullNameText;
        this.variant = variant;
    }

    public FrameLayout getRoot() {
        return this.root;
    }
}
