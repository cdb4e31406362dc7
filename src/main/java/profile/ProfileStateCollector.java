/*
 * Coroutine block that renders each UserData value into the profile fragment's binding. create
 * builds a fresh instance holding the value, and invoke runs it at once. invokeSuspend sets the
 * name, email and phone texts and shows the scroll view only for signed-in users. For isAppGeneral
 * users it also reveals two extra buttons and their dividers, and it returns td.k_2.a without
 * suspending.
 */
package profile;

import android.view.View;

import com.calteza.ui.profile.ProfileFragment;

import app.landing.UserData;
import app.ui.binding.RestaurantDetailBinding;

import g8.g1_2;

import util.v_2;

public final class ProfileStateCollector extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    public Object state;
    public final ProfileFragment fragment;

    public ProfileStateCollector(ProfileFragment profileFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = profileFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // A new instance per value keeps each state in its own object instead of overwriting this
        // one.
        ProfileStateCollector profileStateCollector = new ProfileStateCollector(this.fragment, continuation);
        profileStateCollector.state = value;
        return profileStateCollector;
    }

    @Override // fe.p_2
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to UserData, so any other type throws ClassCastException.
        return ((ProfileStateCollector) create((UserData) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(td.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g1_2.y(result);
        UserData userData = (UserData) this.state;
        // The binding is read from the fragment field at the moment each value arrives, not
        // captured when the collector is built.
        RestaurantDetailBinding restaurantDetailBinding = this.fragment.binding;
        v_2.n(restaurantDetailBinding);
        restaurantDetailBinding.infoView.setText(userData.fullName);
        restaurantDetailBinding.footerView.setText(userData.email);
        restaurantDetailBinding.subtitleView.setText(userData.phone);
        View view = restaurantDetailBinding.scrollView;
        v_2.p(view, "scrollView");
        // 0 is View.VISIBLE and 8 is View.GONE, so for a signed-out user the scroll view is hidden
        // and takes no layout space.
        view.setVisibility(userData.isUserSigned ? 0 : 8);
        // Nothing is hidden when isAppGeneral is false, so these views keep whatever visibility
        // they already had.
        if (userData.isAppGeneral) {
            ProfileFragment profileFragment = this.fragment;
            View view2 = restaurantDetailBinding.closeButton;
            v_2.n(view2);
            view2.setVisibility(0);
            // Code 5 makes the close button send RejectedAction, and code 6 below makes the remove
            // button send LogoutAction.
            view2.setOnClickListener(new ProfileClickListener(profileFragment, 5));
            View view3 = restaurantDetailBinding.removeButton;
            v_2.n(view3);
            view3.setVisibility(0);
            view3.setOnClickListener(new ProfileClickListener(profileFragment, 6));
            View view4 = restaurantDetailBinding.topDivider;
            v_2.p(view4, "dividerFavorites");
            view4.setVisibility(0);
            View view5 = restaurantDetailBinding.bottomDivider;
            v_2.p(view5, "dividerRejected");
            view5.setVisibility(0);
        }
        return td.k_2.a;
    }
}
