package app.product.option

import app.option.ResumeButtonState
import com.calteza.model.product.Option

// One-shot events of the option dialog, sent by OptionViewModel and handled by UiEventHandler kind 6.

/** Shows, disables or hides the resume button. */
data class ShowResumeButton(val state: ResumeButtonState)

/** Sets the dialog's title and its selection hint. */
data class UpdateHeader(val title: String?, val description: String?)

/** Hands the edited option back to the product screen and closes the dialog. */
data class SubmitEvent(val option: Option)
