package clicks;

import android.view.View;

import app.boot.NoOpFlag;

import com.calteza.ui.boot.BootActivity;
import com.calteza.ui.payment.addcard.PaymentAddCardFragment;

import app.payment.addcard.SubmitBtnClicked;
import app.ui.binding.CardPaymentFormBinding;

import databinding.ProductOptionGroupBinding;

/**
 * Click listeners of several screens, merged into one class: {@code kind} selects the screen's
 * handler, {@code first} and {@code second} are the values it captured.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // A payment type row or its mark: a radio type is chosen, a check type toggles; the
                // mark is redrawn and the row's handler gets the type.
                app.order.item.PaymentTypeItem item = (app.order.item.PaymentTypeItem) first;
                item.state = item.checkType == app.order.item.CheckType.Radio || !item.state;
                app.utils.AppUtils.setCheckableImage(item, (android.widget.ImageView) second);
                if (item.onCheck != null) {
                    item.onCheck.invoke(item.paymentType);
                }
                return;
            }
            case 3: {
                // Cart side dish card: shows the progress, locks the card until the item's onRemove
                // frees it, and hands the product to the item's click handler (adds it to the cart).
                app.ui.binding.AbstractProductItemBinding binding = (app.ui.binding.AbstractProductItemBinding) first;
                app.order.item.ProductCartItem item = (app.order.item.ProductCartItem) second;
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.cardView.setClickable(false);
                item.onClick.invoke(item.item);
                return;
            }
            case 4: {
                // Boot: Retry hides the error panel and runs the routing again.
                ProductOptionGroupBinding binding = (ProductOptionGroupBinding) first;
                binding.errorContainer.setVisibility(View.GONE);
                ((BootActivity) second).getViewModel().handleEvent(NoOpFlag.INSTANCE);
                return;
            }
            case 5: {
                // Order details: Call opens the dialer with the order's restaurant phone number.
                com.calteza.model.order.Order order = (com.calteza.model.order.Order) first;
                ((androidx.fragment.app.Fragment) second).startActivity(new android.content.Intent(
                        android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + order.restaurant.phone)));
                return;
            }
            case 6: {
                // Add card: Save submits the form with the card number field and the terms box.
                CardPaymentFormBinding binding = (CardPaymentFormBinding) second;
                ((PaymentAddCardFragment) first).getViewModel().addCard(new SubmitBtnClicked(binding.cardNumberText, binding.termsCheckBox));
                return;
            }
            case 7:
                // OTP screen's resend button: the wallet sends a new code.
                ((com.calteza.ui.payment.otp.PaymentOtpFragment) second).getViewModel().verifyOtp(otp.ResendClicked.INSTANCE);
                return;
            case 8: {
                // Popup button: runs its action, if any, then closes the dialog.
                if (first != null) {
                    ((kotlin.jvm.functions.Function0) first).invoke();
                }
                ((app.common.PopupDialog) second).dismiss();
                return;
            }
            default:
                return;
        }
    }
}
