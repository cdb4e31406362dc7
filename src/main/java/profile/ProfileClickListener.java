/*
 * One listener class serves every profile option: action picks which singleton is passed to the
 * fragment view model's handleAction. Codes 0 to 5 send EditProfileAction, ChangePasswordAction,
 * AddressesAction, OrdersAction, FavoritesAction and RejectedAction in that order. Every other
 * code, including 6, sends LogoutAction.
 */
package profile;

import android.view.View;

import com.calteza.ui.profile.ProfileFragment;

import util.v_2;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragment fragment;

    /**
     * The fragment is stored rather than its view model, so getViewModel is called again on each
     * click.
     */
    public ProfileClickListener(ProfileFragment profileFragment, int action) {
        this.action = action;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        int i = this.action;
        switch (i) {
            case 0: {
                int defaultState = ProfileFragment.DEFAULT_STATE;
                v_2.q(profileFragment, "this$0");
                profileFragment.getViewModel().handleAction(EditProfileAction.INSTANCE);
                return;
            }
            case 1: {
                int defaultState = ProfileFragment.DEFAULT_STATE;
                v_2.q(profileFragment, "this$0");
                profileFragment.getViewModel().handleAction(ChangePasswordAction.INSTANCE);
                return;
            }
            case 2: {
                int defaultState = ProfileFragment.DEFAULT_STATE;
                v_2.q(profileFragment, "this$0");
                profileFragment.getViewModel().handleAction(AddressesAction.INSTANCE);
                return;
            }
            case 3: {
                int defaultState = ProfileFragment.DEFAULT_STATE;
                v_2.q(profileFragment, "this$0");
                profileFragment.getViewModel().handleAction(OrdersAction.INSTANCE);
                return;
            }
            case 4: {
                int defaultState = ProfileFragment.DEFAULT_STATE;
                v_2.q(profileFragment, "this$0");
                profileFragment.getViewModel().handleAction(FavoritesAction.INSTANCE);
                return;
            }
            // Codes 5 and 6 are attached by ProfileStateCollector only when the user data has
            // isAppGeneral set.
            case 5: {
                int defaultState = ProfileFragment.DEFAULT_STATE;
                profileFragment.getViewModel().handleAction(RejectedAction.INSTANCE);
                return;
            }
            // Any unmatched code, not just 6, ends here, so a wrong code silently triggers logout.
            default: {
                int defaultState = ProfileFragment.DEFAULT_STATE;
                profileFragment.getViewModel().handleAction(LogoutAction.INSTANCE);
                return;
            }
        }
    }
}
