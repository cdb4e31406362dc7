package widget.helpers;

/** Font and size of an AppTextView; the XML attr textStyleType holds the ordinal. */
public enum TextStyleType {
   TITLE, SUBTITLE, BODY, DESC
}
