package ordernotes;

/** Marks the fragment component as able to inject its fragment. */
public interface OrderNotesDialogGeneratedInjector {
}
