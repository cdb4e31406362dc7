package widget.helpers;

/** Tint token of an AppImageView; the XML attr imageTint holds the ordinal. */
public enum ImageTintType {
   PRIMARY, TEXT, SECONDARY, ON_PRIMARY
}
