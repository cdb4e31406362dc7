package a7;

import com.google.android.material.textfield.TextInputLayout;

/** Bridge: TextInputLayout.OnEditTextAttachedListener (a = onEditTextAttached). */
public interface b0_2 extends TextInputLayout.OnEditTextAttachedListener {
    void a(TextInputLayout textInputLayout);

    @Override
    default void onEditTextAttached(TextInputLayout textInputLayout) {
        a(textInputLayout);
    }
}
