/*
 * Coroutine block that applies each OrderSummaryFormState to the order summary form. It outlines
 * the payment card and scrolls to its title when the payment type is invalid. It then sets the
 * bell, contactless, materials, cashback and takeaway toggles. When takeaway is on, it disables
 * and dims the contactless and materials switches and their cards. Every value is read from the
 * state, so each emission redraws all of these controls.
 */
package app.ordersummary;

import android.view.View;

import com.calteza.ui.order.summary.OrderSummaryFragment;
import com.calteza.ui.views.AppSwitch;
import com.calteza.ui.views.AppTextView;

import app.ui.binding.SettingsBinding;
import k.r3_2;
import app.tasks.DispatchRunnable;
import app.utils.AppUtils;

public final class SwitchStateUpdater extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    public Object value;
    public final OrderSummaryFragment fragment;

    public SwitchStateUpdater(OrderSummaryFragment orderSummaryFragment, xd.e_2 continuation) {
        super(2, continuation);
        this.fragment = orderSummaryFragment;
    }

    @Override
    public final xd.e_2 create(Object value, xd.e_2 continuation) {
        SwitchStateUpdater updater = new SwitchStateUpdater(this.fragment, continuation);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SwitchStateUpdater updater = (SwitchStateUpdater) create((OrderSummaryFormState) obj, xd.e_2.of((kotlin.coroutines.Continuation) obj2));
        Object unit = td.k_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yd.a_2 coroutineSingletons = yd.a_2.COROUTINE_SUSPENDED;
        g8.g1_2.y(obj);
        OrderSummaryFormState orderSummaryFormState = (OrderSummaryFormState) this.value;
        OrderSummaryFragment orderSummaryFragment = this.fragment;
        SettingsBinding settingsBinding = orderSummaryFragment.binding;
        wb.v_2.n(settingsBinding);
        boolean z = orderSummaryFormState.paymentTypeIsValid;
        e6.b_2 card = settingsBinding.cardThree;
        if (z) {
            // A stroke width of 0 removes any outline left from an earlier invalid state.
            card.setStrokeWidth(0);
        } else {
            // Highlight the payment card and scroll to its title
            card.setStrokeWidth(AppUtils.dpToPx(2));
            AppTextView paymentTypeTitle = settingsBinding.textFour;
            wb.v_2.p(paymentTypeTitle, "paymentTypeTitle");
            SettingsBinding settingsBinding2 = orderSummaryFragment.binding;
            wb.v_2.n(settingsBinding2);
            // The scroll is posted to the scroll view, so it runs later on the UI thread instead
            // of in the middle of this update; 26 selects the runnable's action.
            settingsBinding2.scrollView.post(new DispatchRunnable(26, orderSummaryFragment, paymentTypeTitle));
        }
        settingsBinding.notifySwitch.setChecked(orderSummaryFormState.bell);
        AppSwitch appSwitch = settingsBinding.switchOne;
        boolean z2 = orderSummaryFormState.contactless;
        appSwitch.setChecked(z2);
        AppSwitch appSwitch2 = settingsBinding.switchTwo;
        boolean z3 = orderSummaryFormState.materials;
        appSwitch2.setChecked(z3);
        settingsBinding.agreeCheckBox.setChecked(orderSummaryFormState.cashback);
        r3_2 switchThreeView = settingsBinding.switchThree;
        boolean z4 = orderSummaryFormState.takeaway;
        // The takeaway switch itself stays enabled; it only gates the controls below.
        switchThreeView.setChecked(z4);
        // Takeaway on disables both switches and both cards and sets the cards' alpha to 0.8;
        // takeaway off restores enabled and alpha 1.0.
        appSwitch2.setEnabled(!z4);
        appSwitch.setEnabled(!z4);
        View cardTwo = settingsBinding.cardTwo;
        cardTwo.setEnabled(!z4);
        View cardOne = settingsBinding.cardOne;
        cardOne.setEnabled(!z4);
        cardTwo.setAlpha(z4 ? 0.8f : 1.0f);
        cardOne.setAlpha(z4 ? 0.8f : 1.0f);
        return td.k_2.a;
    }
}
