/*
 * Runs when an EditText is attached to an AppTextInputLayout and restyles it from ColorTokens. It
 * sets the text, hint, background and background tint colours, and removes the box stroke in both
 * the normal and focused states. It then passes TextViewStyler a tint built from the text colour.
 */
package widget.helpers;

import android.content.res.ColorStateList;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.calteza.ui.views.AppTextInputLayout;

import app.action.ColorTokens;

import styling.TextViewStyler;

import util.v_2;

public final class TextInputStyler implements TextInputLayout.OnEditTextAttachedListener {
    public final AppTextInputLayout textInputLayout;

    public TextInputStyler(AppTextInputLayout appTextInputLayout) {
        this.textInputLayout = appTextInputLayout;
    }

    @Override
    public final void onEditTextAttached(TextInputLayout textInputLayout) {
        AppTextInputLayout appTextInputLayout = this.textInputLayout;
        int i = AppTextInputLayout.DEFAULT_FLAG;
        v_2.q(appTextInputLayout, "this$0");
        v_2.q(textInputLayout, "it");
        EditText editText = appTextInputLayout.getEditText();
        // If the layout has no EditText, nothing is restyled and the box stroke is left as it was.
        if (editText != null) {
            editText.setTextColor(ColorTokens.textColor);
            editText.setHintTextColor(ColorTokens.hintColor);
            editText.setBackgroundColor(ColorTokens.backgroundColor);
            editText.setBackgroundTintList(ColorStateList.valueOf(ColorTokens.backgroundColor));
            // Both stroke widths are set to 0, so the outline stays hidden when the field gains
            // focus as well.
            appTextInputLayout.setBoxStrokeWidth(0);
            appTextInputLayout.setBoxStrokeWidthFocused(0);
            TextViewStyler.setTint(editText, ColorStateList.valueOf(ColorTokens.textColor));
        }
    }
}
