package app.account.action;

/** Marks the fragment component as able to inject its fragment. */
public interface HelpFragmentInjector {
}
