/*
 * Coroutine block that redraws the payment card section of the order summary each time a
 * PaymentData value arrives. It first resets the section: the online radio and the card number are
 * hidden, the add card button is shown, and the accordion is marked expanded. It then picks one of
 * four layouts from the customer state and the saved card. It ends by calling updateAccordion, so
 * the fragment applies the accordionExpanded flag set along the way.
 */
package app.ordersummary;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.calteza.donersepeti.R;
import com.calteza.model.PaymentType;
import com.calteza.model.payment.PaymentCustomerState;
import com.calteza.ui.order.summary.OrderSummaryFragment;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppTextView;

import app.ui.binding.SettingsBinding;
import app.result.PaymentCard;

public final class PaymentCardUiUpdater extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    public Object value;
    public final OrderSummaryFragment fragment;

    public PaymentCardUiUpdater(OrderSummaryFragment orderSummaryFragment, xd.e_2 continuation) {
        super(2, continuation);
        this.fragment = orderSummaryFragment;
    }

    @Override
    public final xd.e_2 create(Object value, xd.e_2 continuation) {
        PaymentCardUiUpdater updater = new PaymentCardUiUpdater(this.fragment, continuation);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaymentCardUiUpdater updater = (PaymentCardUiUpdater) create((PaymentData) obj, xd.e_2.of((kotlin.coroutines.Continuation) obj2));
        Object unit = td.k_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yd.a_2 coroutineSingletons = yd.a_2.COROUTINE_SUSPENDED;
        g8.g1_2.y(obj);
        PaymentData paymentData = (PaymentData) this.value;
        OrderSummaryFragment orderSummaryFragment = this.fragment;
        SettingsBinding settingsBinding = orderSummaryFragment.binding;
        wb.v_2.n(settingsBinding);
        // Starts expanded; only the saved card branch can change this, and it collapses the
        // accordion when the selected payment type's tag is "onlinecard".
        orderSummaryFragment.accordionExpanded = true;
        AppCompatRadioButton onlineRadio = settingsBinding.radioButton;
        wb.v_2.p(onlineRadio, "onlineRadio");
        // Reset step, so each branch below only has to turn on the views it uses.
        onlineRadio.setVisibility(8);
        AppTextView cardNumberText = settingsBinding.labelTwo;
        wb.v_2.p(cardNumberText, "cardNumberText");
        cardNumberText.setVisibility(8);
        AppButton addCardButton = settingsBinding.logoutButton;
        wb.v_2.p(addCardButton, "addCardButton");
        addCardButton.setVisibility(0);
        PaymentCustomerState paymentCustomerState = paymentData.customerState;
        // 1 for a blocked customer, 2 for a newly registered one, 0 otherwise, -1 when unknown
        int i;
        // A null state maps to -1, which takes the same path as 0: the saved card or no card
        // layouts.
        if (paymentCustomerState == null) {
            i = -1;
        } else {
            switch (paymentCustomerState) {
                case BLOCKED:
                    i = 1;
                    break;
                case REGISTERED_NEW:
                    i = 2;
                    break;
                default:
                    i = 0;
                    break;
            }
        }
        TextView labelOne = settingsBinding.labelOne;
        if (i != 1) {
            // The number handed to the click listener selects its action: 17 for a saved card, 18
            // when no card exists, and 16 for the newly registered branch.
            int i2 = 17;
            if (i != 2) {
                AppCompatImageView cardImage = settingsBinding.arrowIcon;
                PaymentCard paymentCard = paymentData.paymentCard;
                // Saved card present: show its icon, name and number, and turn the button into a
                // select card button with an arrow icon.
                if (paymentCard != null) {
                    cardImage.setImageResource(paymentCard.type.getIcon());
                    labelOne.setText(paymentCard.name);
                    wb.v_2.p(cardNumberText, "cardNumberText");
                    cardNumberText.setVisibility(0);
                    cardNumberText.setText(paymentCard.number);
                    addCardButton.setText(R.string.order_summary_select_card);
                    addCardButton.setOnClickListener(new OrderSummaryClickListener(orderSummaryFragment, i2));
                    addCardButton.setIconResource(R.drawable.ic_arrow);
                    wb.v_2.p(onlineRadio, "onlineRadio");
                    onlineRadio.setVisibility(0);
                    PaymentType paymentType = paymentData.paymentType;
                    // Example: tag "onlinecard" checks the radio and sets accordionExpanded to
                    // false. Any other tag, or a null payment type, leaves the radio unchecked and
                    // the accordion expanded.
                    onlineRadio.setChecked(wb.v_2.f(paymentType != null ? paymentType.tag : null, "onlinecard"));
                    orderSummaryFragment.accordionExpanded = !wb.v_2.f(paymentType != null ? paymentType.tag : null, "onlinecard");
                } else {
                    // No saved card: generic card icon, not found label and an add card button;
                    // the radio and card number stay hidden.
                    cardImage.setImageResource(R.drawable.ic_payment_card);
                    labelOne.setText(R.string.order_summary_card_not_found);
                    wb.v_2.p(cardNumberText, "cardNumberText");
                    cardNumberText.setVisibility(8);
                    addCardButton.setText(R.string.order_summary_add_card);
                    addCardButton.setOnClickListener(new OrderSummaryClickListener(orderSummaryFragment, 18));
                }
            } else {
                // Newly registered customer: the card image is left untouched, and the button
                // loses its icon and shows the link account text.
                labelOne.setText(R.string.order_summary_card_not_found);
                addCardButton.setIcon(null);
                addCardButton.setText(R.string.payment_list_link_to_masterpass);
                addCardButton.setOnClickListener(new OrderSummaryClickListener(orderSummaryFragment, 16));
            }
        } else {
            // Blocked customer: the number field carries the blocked description, and the button
            // is hidden, so the section offers no action.
            labelOne.setText(R.string.masterpass_user_blocked_title);
            cardNumberText.setText(R.string.masterpass_user_blocked_desc);
            wb.v_2.p(cardNumberText, "cardNumberText");
            cardNumberText.setVisibility(0);
            wb.v_2.p(addCardButton, "addCardButton");
            addCardButton.setVisibility(8);
        }
        // Runs after every branch, so the accordion always reflects the accordionExpanded value
        // chosen above.
        orderSummaryFragment.updateAccordion();
        return td.k_2.a;
    }
}
