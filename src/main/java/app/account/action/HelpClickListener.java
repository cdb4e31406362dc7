package app.account.action;

import android.view.View;

import com.calteza.model.HelpTopic;
import com.calteza.ui.profile.help.HelpFragment;

/**
 * The help screen's buttons, chosen by index: 0 about, 1 Masterpass, 2 privacy policy and 3 terms
 * of use load their help topic; 4 starts deleting the account.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final HelpFragment fragment;
    public final int index;

    public HelpClickListener(HelpFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0:
                fragment.getViewModel().selectTopic(HelpTopic.ABOUT);
                return;
            case 1:
                fragment.getViewModel().selectTopic(HelpTopic.MASTERPASS);
                return;
            case 2:
                fragment.getViewModel().selectTopic(HelpTopic.PRIVACY);
                return;
            case 3:
                fragment.getViewModel().selectTopic(HelpTopic.TERMS);
                return;
            default:
                fragment.getViewModel().observeState(DeleteAccountClicked.INSTANCE);
        }
    }
}
