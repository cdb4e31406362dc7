package app.common;

/** Size of a PopupDialog text, by ordinal: TITLE large, BODY medium, DESC small. */
public enum TextStyle {
    TITLE, BODY, DESC
}
