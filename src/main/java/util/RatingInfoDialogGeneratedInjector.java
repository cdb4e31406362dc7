package util;

/** Marks the fragment component as able to inject its fragment. */
public interface RatingInfoDialogGeneratedInjector {
    void injectRatingInfoDialog(Object dialog);
}
