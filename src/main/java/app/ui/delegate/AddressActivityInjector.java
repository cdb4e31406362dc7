package app.ui.delegate;

/** Marks the activity component as able to inject AddressActivity. */
public interface AddressActivityInjector {
}
