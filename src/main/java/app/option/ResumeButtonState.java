package app.option;

/**
 * Visibility of the option dialog's resume button: Invisible hides it, Invalid shows it disabled
 * (the selection breaks the option's limit), Valid shows it enabled.
 */
public enum ResumeButtonState {
    Invisible,
    Invalid,
    Valid
}
