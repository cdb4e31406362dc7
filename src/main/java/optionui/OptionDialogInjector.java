package optionui;

/** Marks the fragment component as able to inject its fragment. */
public interface OptionDialogInjector {
}
