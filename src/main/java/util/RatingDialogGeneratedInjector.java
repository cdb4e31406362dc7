package util;

/** Marks the fragment component as able to inject its fragment. */
public interface RatingDialogGeneratedInjector {
    void injectRatingDialog(Object dialog);
}
