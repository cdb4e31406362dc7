/*
 * Holds the state of a suspended ProfileViewModel.loadProfile call. Its fields keep values across
 * a suspension, and invokeSuspend stores the resumed result and re-enters loadProfile with this
 * object.
 */
package profile;

import com.calteza.ui.profile.ProfileViewModel;

import se.v0_2;

public final class ProfileLoadContinuation extends zd.c_2 {
    public v0_2 stateFlow;
    public String fullName;
    public String email;
    public String phone;
    public boolean showFavorites;
    public Object result;
    public int label;
    public final ProfileViewModel viewModel;

    public ProfileLoadContinuation(ProfileViewModel profileViewModel, xd.e_2 continuation) {
        super(continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the highest bit of label, so label 1 becomes 0x80000001, before loadProfile is
        // re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.loadProfile(this.viewModel, this);
    }
}
