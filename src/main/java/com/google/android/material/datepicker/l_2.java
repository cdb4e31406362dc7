package com.google.android.material.datepicker;

import android.view.View;

import com.calteza.ui.address.lookup.AddressLookupFragment;
import com.calteza.ui.onboarding.passcode.PassCodeFragment;
import com.calteza.ui.onboarding.sign_in.SignInFragment;
import com.calteza.ui.payment.addcard.PaymentAddCardFragment;
import com.calteza.ui.product.option.OptionDialog;
import com.calteza.ui.product.option.OptionViewModel;
import com.calteza.ui.restaurant.details.RestaurantDetailsFragment;
import com.calteza.ui.views.AppCheckBox;

import app.common.PopupDialog;
import app.payment.addcard.RetryClicked;
import app.product.option.SubmitEvent;
import app.restaurant.details.RetryRequested;
import binding.FilterBinding;
import onboarding.ContinueClicked;
import signin.ResetPhone;

/**
 * Click listeners of several screens, merged into one class (it only shares the package name with
 * Material's date picker): {@code id} selects the handler, {@code target} is what it captured.
 */
public final class l_2 implements View.OnClickListener {
    public final Object target;
    public final int id;

    public l_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 5: {
                // Address lookup's GPS button: the host activity detects the location.
                AddressLookupFragment fragment = (AddressLookupFragment) target;
                if (fragment.host != null) {
                    fragment.host.accept(fragment.searchOptions);
                }
                return;
            }
            case 6:
                // Address map's tooltip (the clicked view): a tap hides it.
                view.setVisibility(View.GONE);
                return;
            case 8:
                // Filter's "open restaurants" row toggles its check box, whose listener sends the change.
                ((AppCheckBox) ((FilterBinding) target).restaurantStateCheckbox).toggle();
                return;
            case 9:
                // Passcode's resend button: asks for a new code.
                ((PassCodeFragment) target).getViewModel().handleIntent(ContinueClicked.INSTANCE);
                return;
            case 10:
                // Sign-in button: submits the phone number.
                ((SignInFragment) target).getViewModel().handleIntent(ResetPhone.INSTANCE);
                return;
            case 11:
                // Welcome video's go-on button: opens the sign-in-or-register screen.
                androidx.navigation.fragment.NavHostFragment.findNavController((androidx.fragment.app.Fragment) target)
                        .navigate(com.calteza.donersepeti.R.id.nav_sign_in_or_register);
                return;
            case 13:
                // Add card's terms text: loads the wallet's terms into a popup.
                ((PaymentAddCardFragment) target).getViewModel().addCard(RetryClicked.instance);
                return;
            case 14:
                // Card list's add-card button: opens the add-card screen.
                ((com.calteza.ui.payment.listcard.PaymentListCardFragment) target).getViewModel().events.n(action.AddCard.INSTANCE);
                return;
            case 15: {
                // OTP screen's send button: the code in the secure field goes to the wallet.
                com.calteza.ui.payment.otp.PaymentOtpFragment fragment = (com.calteza.ui.payment.otp.PaymentOtpFragment) target;
                fragment.getViewModel().verifyOtp(new otp.SendPinClicked((pelriren.masterpass.attributes.MasterPassEditText) fragment.binding.pinText));
                return;
            }
            case 16:
                // Product's add-to-cart button: validates the options and adds the product.
                ((com.calteza.ui.product.ProductFragment) target).getViewModel().dispatch(app.product.coroutines.GetOptionsFromStack.INSTANCE);
                return;
            case 17: {
                // Option dialog's resume button: submits the option as selected.
                OptionViewModel viewModel = (OptionViewModel) ((OptionDialog) target).viewModelLazy.getValue();
                viewModel.uiEvents.tryEmit(new SubmitEvent(viewModel.option));
                return;
            }
            case 18:
                // Restaurant's back-to-grid button: shows the category grid again.
                ((RestaurantDetailsFragment) target).getViewModel().handleIntent(RetryRequested.INSTANCE);
                return;
            case 20:
                // PopupDialog's close button.
                ((PopupDialog) target).dismiss();
                return;
            case 12: {
                // Rating prompt's rate button: opens the rating sheet for the same order.
                com.calteza.ui.order.rating.RatingInfoDialog dialog = (com.calteza.ui.order.rating.RatingInfoDialog) target;
                ((com.calteza.ui.order.rating.RatingInfoViewModel) dialog.viewModel.getValue()).events.n(new app.action.RatingEvent(
                        ((util.RatingInfoDialogArgs) dialog.args.getValue()).ratingInfo));
                return;
            }
            case 19: {
                // A score button of an order rating row: it is marked chosen and its score (1..10) goes to the row's listener.
                com.calteza.ui.views.OrderRateView row = (com.calteza.ui.views.OrderRateView) target;
                row.applyButtonStyle();
                for (Object button : row.ratingButtons) ((View) button).setSelected(button == view);
                ((android.widget.TextView) view).setTextColor(android.graphics.Color.WHITE);
                if (row.clickListener != null) row.clickListener.invoke(row.ratingButtons.indexOf(view) + 1);
                return;
            }
            default:
                return;
        }
    }
}
