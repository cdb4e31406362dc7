package listeners;

import android.widget.CompoundButton;

import app.register.TermsChanged;

import com.calteza.ui.onboarding.register.RegisterFragment;

/**
 * Checked-change listener of the register form's marketing checkbox (kind 3): sends TermsChanged
 * with the new state to the fragment's view model.
 */
public final class MarketingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public MarketingCheckedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ((RegisterFragment) target).getViewModel().handleIntent(new TermsChanged(checked));
    }
}
