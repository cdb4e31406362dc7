package widget.helpers;

/** Background token of an AppCardView; the XML attr cardType holds the ordinal. */
public enum CardType {
   PRIMARY, TEXT, SURFACE, HIGHLIGHT, ON_PRIMARY
}
