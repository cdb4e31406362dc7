package widget.helpers;

/** Look of an AppButton; the XML attr btnType holds the ordinal. */
public enum ButtonType {
   POSITIVE, ACCENT, NEGATIVE, BASIC, LINK, OPTION
}
