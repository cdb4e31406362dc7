/*
 * Holds the view references for the card payment form: cardholder name, card number, and expiry
 * month and year inputs, a terms checkbox and text, a save button, and an error text view for each
 * of card, month, name, terms and year. All twelve fields are final and set once in the
 * constructor, so the references stay fixed for the binding's lifetime. Nothing here reads or
 * writes the views themselves.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCheckBox;
import com.calteza.ui.views.AppTextView;

public final class CardPaymentFormBinding {
  public final TextInputEditText cardNameText;

  /**
   * Typed as MasterPassEditText, not TextInputEditText like the other inputs, so code reading the
   * card number must use that type.
   */
  public final MasterPassEditText cardNumberText;

  public final TextInputEditText monthText;

  public final TextInputEditText yearText;

  public final AppCheckBox termsCheckBox;

  public final AppButton saveButton;

  public final AppTextView termsText;

  public final AppTextView tvCardError;

  public final AppTextView tvMonthError;

  public final AppTextView tvNameError;

  public final AppTextView tvTermsError;

  public final AppTextView tvYearError;

  /**
   * Parameter order differs from field order: saveButton comes before termsCheckBox and
   * yearText is last. Callers must follow this signature, not the field list.
   */
  public CardPaymentFormBinding(ConstraintLayout layout, TextInputEditText cardNameText,
      MasterPassEditText cardNumberText, TextInputEditText monthText, AppButton saveButton,
      AppCheckBox termsCheckBox, AppTextView termsText, AppTextView tvCardError,
      AppTextView tvMonthError, AppTextView tvNameError, AppTextView tvTermsError, AppTextView tvYearError,
      TextInputEditText yearText) {
    this.cardNameText = cardNameText;
    this.cardNumberText = cardNumberText;
    this.monthText = monthText;
    this.yearText = yearText;
    this.termsCheckBox = termsCheckBox;
    this.tvCardError = tvCardError;
    this.saveButton = saveButton;
    this.termsText = termsText;
    this.tvMonthError = tvMonthError;
    this.tvNameError = tvNameError;
    this.tvTermsError = tvTermsError;
    this.tvYearError = tvYearError;
  }
}
