package widget.helpers;

/** Tint token of an AppProgressBar; the XML attr progressType holds the ordinal. */
public enum ProgressType {
   PRIMARY, TEXT, ON_PRIMARY
}
