/*
 * One click listener serves several views of LandingActivity, with index choosing the action. 0
 * sends LoginPromptEvent, 1 GuestUserState, 2 OpenOrdersEvent and 3 OpenProfileEvent to the view
 * model, and any other index opens the drawer. LandingStateHandler uses 0 and 1 for the login
 * prompt buttons and 2 for the toolbar address view.
 */
package app.landing;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.calteza.ui.landing.LandingActivity;

import util.Intrinsics;

public final class LandingClickListener implements View.OnClickListener {
	public final int index;
	public final LandingActivity activity;

	public LandingClickListener(LandingActivity activity, int index) {
		this.index = index;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		int index = this.index;
		LandingActivity activity = this.activity;
		switch (index) {
			case 0:
				int DEFAULT_TAG = LandingActivity.DEFAULT_TAG;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.getViewModel().onEvent(LoginPromptEvent.INSTANCE);
				return;
			case 1:
				int DEFAULT_TAG2 = LandingActivity.DEFAULT_TAG;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.getViewModel().onEvent(GuestUserState.INSTANCE);
				return;
			case 2:
				int DEFAULT_TAG3 = LandingActivity.DEFAULT_TAG;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.getViewModel().onEvent(OpenOrdersEvent.INSTANCE);
				return;
			case 3:
				Intrinsics.checkNotNullParameter(activity, "this$0");
				int DEFAULT_TAG4 = LandingActivity.DEFAULT_TAG;
				activity.getViewModel().onEvent(OpenProfileEvent.INSTANCE);
				return;
			default:
				Intrinsics.checkNotNullParameter(activity, "this$0");
				com.google.android.material.datepicker.d_2 binding = activity.binding;
				// The binding must still be set when the click arrives; otherwise this check
				// throws before the drawer opens.
				Intrinsics.checkNotNull(binding);
				// 8388613 is Gravity.END
				((DrawerLayout) binding.e).openDrawer(8388613);
				return;
		}
	}
}
