package widget.helpers;

/** Colour token of an AppTextView; the XML attr textColorType holds the ordinal. */
public enum TextColorType {
   PRIMARY, TEXT, SECONDARY, HIGHLIGHT, ON_PRIMARY, TERTIARY
}
