package h6;

import android.widget.CompoundButton;

import adapters.OptionRow;

/**
 * Checked-change listeners merged into one class: {@code kind} selects the handler, {@code target}
 * is what it captured. 1: an option row's check box, whose new state goes to the row's onCheck.
 */
public final class ClickListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 1:
                ((OptionRow) target).onCheck.invoke(isChecked);
                return;
            default:
                return;
        }
    }
}
