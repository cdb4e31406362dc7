/*
 * Event sent when the add-card submit button is pressed. It carries the card number input and the
 * terms checkbox views, which the handler passes on to the submit task. Equality and hashing use
 * these view references.
 */
package app.payment.addcard;

import android.widget.CheckBox;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.calteza.ui.views.AppCheckBox;

import util.Checks;

public final class SubmitBtnClicked extends Checks {

    public final MasterPassEditText cardNumberInput;
    public final CheckBox termsCheckBox;

    /**
     * The checkbox parameter has the app's own checkbox type but is stored as a plain CheckBox,
     * the type the event handler casts it to.
     */
    public SubmitBtnClicked(MasterPassEditText cardNumberText, AppCheckBox termsCheckBox) {
        this.cardNumberInput = cardNumberText;
        this.termsCheckBox = termsCheckBox;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmitBtnClicked)) return false;

        SubmitBtnClicked otherClick = (SubmitBtnClicked)other;
        if (!Checks.areEqual(cardNumberInput, otherClick.cardNumberInput)) return false;
        if (!Checks.areEqual(termsCheckBox, otherClick.termsCheckBox)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both views must be non-null, because hashCode calls them directly.
        int r = cardNumberInput.hashCode();
        r = 31 * r + termsCheckBox.hashCode();
        return r;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubmitBtnClicked(cardNumberText=");
        sb.append(cardNumberInput);
        sb.append(", termsCheckBox=");
        sb.append(termsCheckBox);
        sb.append(")");
        return sb.toString();
    }
}
