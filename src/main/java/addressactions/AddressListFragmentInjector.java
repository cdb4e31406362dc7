package addressactions;

/** Marks the fragment component as able to inject its fragment. */
public interface AddressListFragmentInjector {
}
