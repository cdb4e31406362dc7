/*
 * Handles results that launched activities return to a BaseNavActivity, with kind choosing one of
 * three behaviours in onActivityResult. Kind 0 reads an Address extra from the result intent. Kind
 * 1 forwards a payment mode to an open order summary screen. Any other kind either resets and
 * notifies the home screen, or pops navigation back to the home destination.
 */
package app.flow2;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;

import app.home.MainActivityDismissed;
import app.ordersummary.PaymentWindowDismissed;
import app.ui.binding.HomeFragmentBinding;
import app.ui.delegate.ComponentActivityBase;
import app.ui.navigation.NavigationHost;

import cart.mode.ListMode;
import cart.mode.OrderSummaryView;

import com.calteza.donersepeti.R;
import com.calteza.model.address.Address;
import com.calteza.ui.home.HomeFragment;
import com.calteza.ui.order.summary.OrderSummaryFragment;

import util.v_2;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    /**
     * The activity whose current fragment and navigation controller each branch works on.
     */
    public final BaseNavActivity target;

    public ActivityResultHandler(ComponentActivityBase componentActivityBase, int kind) {
        this.kind = kind;
        this.target = componentActivityBase;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Parcelable parcelable;
        int intExtra;
        // Starts as 1 and stays 1 only in the default branch when the result code is -1
        // (Activity.RESULT_OK); it then serves as the "accepted" flag.
        int i = 1;
        BaseNavActivity baseNavActivity = this.target;
        switch (this.kind) {
            case 0:
                v_2.q(baseNavActivity, "this$0");
                Intent intent = result.getData();
                if (intent != null) {
                    // From API 34 the typed IntentCompat lookup is used; older releases read the
                    // untyped extra and keep it only if it is an Address, otherwise null.
                    if (Build.VERSION.SDK_INT >= 34) {
                        parcelable = IntentCompat.getParcelableExtra(intent, "address", Address.class);
                    } else {
                        Object parcelableExtra = intent.getParcelableExtra("address");
                        parcelable = (Address) (Address.class.isInstance(parcelableExtra) ? parcelableExtra : null);
                    }
                    Address address = (Address) parcelable;
                    return;
                }
                return;
            case 1:
                v_2.q(baseNavActivity, "this$0");
                Fragment currentFragment = baseNavActivity.getCurrentFragment();
                if (currentFragment instanceof OrderSummaryView) {
                    Intent intent2 = result.getData();
                    if (intent2 != null) {
                        // A missing intent or extra gives mode 0, the first ListMode constant.
                        intExtra = intent2.getIntExtra("paymentActMode", 0);
                    } else {
                        intExtra = 0;
                    }
                    // The stored int is used as an ordinal, so a value below 0 or at least
                    // ListMode.values().length throws ArrayIndexOutOfBoundsException.
                    ListMode listMode = ListMode.values()[intExtra];
                    // The cast requires every OrderSummaryView reaching here to be an
                    // OrderSummaryFragment; any other implementation throws ClassCastException.
                    OrderSummaryFragment orderSummaryFragment = (OrderSummaryFragment) ((OrderSummaryView) currentFragment);
                    orderSummaryFragment.getViewModel().sendEvent(new PaymentWindowDismissed(listMode));
                    return;
                }
                return;
            default:
                v_2.q(baseNavActivity, "this$0");
                Fragment currentFragment2 = baseNavActivity.getCurrentFragment();
                if (currentFragment2 instanceof NavigationHost) {
                    if (result.getResultCode() != -1) {
                        i = 0;
                    }
                    // Likewise, a NavigationHost that is not a HomeFragment throws
                    // ClassCastException.
                    HomeFragment homeFragment = (HomeFragment) ((NavigationHost) currentFragment2);
                    // On an OK result, the app bar is expanded and the scroll view jumps to the
                    // top (33 is View.FOCUS_UP) before the view model is told.
                    if (i != 0) {
                        HomeFragmentBinding homeFragmentBinding = homeFragment.binding;
                        v_2.n(homeFragmentBinding);
                        homeFragmentBinding.appBar.setExpanded(true);
                        HomeFragmentBinding homeFragmentBinding2 = homeFragment.binding;
                        v_2.n(homeFragmentBinding2);
                        homeFragmentBinding2.scrollView.fullScroll(33);
                    }
                    // Carries true only for result code -1; a cancel (0) sends false and leaves
                    // the scroll position alone.
                    homeFragment.getHomeViewModel().onEvent(new MainActivityDismissed(i != 0));
                    return;
                }
                // When home is not showing, the back stack is popped down to nav_home, keeping
                // that destination (inclusive false), and no event is sent.
                baseNavActivity.getNavController().popBackStack(R.id.nav_home, false);
                return;
        }
    }
}
