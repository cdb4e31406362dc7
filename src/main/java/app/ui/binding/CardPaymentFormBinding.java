package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCheckBox;
import com.calteza.ui.views.AppTextView;

/**
 * Holds the card payment form's views. It does no binding and does not keep the layout passed in.
 */
public final class CardPaymentFormBinding {
  public final TextInputEditText cardNumberInput;

  public final MasterPassEditText passwordInput;

  public final TextInputEditText pinInput;

  public final TextInputEditText nameInput;

  public final AppCheckBox rememberCheckBox;

  public final AppButton submitButton;

  public final AppTextView subtitleView;

  public final AppTextView titleView;

  public final AppTextView totalView;

  public final AppTextView priceView;

  public final AppTextView footerView;

  public final AppTextView hintView;

  /**
   * Parameter order differs from field order: submitButton comes before rememberCheckBox and
   * nameInput is last. Callers must follow this signature, not the field list.
   */
  public CardPaymentFormBinding(ConstraintLayout layout, TextInputEditText cardNumberInput,
      MasterPassEditText passwordInput, TextInputEditText pinInput, AppButton submitButton,
      AppCheckBox rememberCheckBox, AppTextView subtitleView, AppTextView titleView,
      AppTextView totalView, AppTextView priceView, AppTextView footerView, AppTextView hintView,
      TextInputEditText nameInput) {
    this.cardNumberInput = cardNumberInput;
    this.passwordInput = passwordInput;
    this.pinInput = pinInput;
    this.nameInput = nameInput;
    this.rememberCheckBox = rememberCheckBox;
    this.titleView = titleView;
    this.submitButton = submitButton;
    this.subtitleView = subtitleView;
    this.totalView = totalView;
    this.priceView = priceView;
    this.footerView = footerView;
    this.hintView = hintView;
  }
}
