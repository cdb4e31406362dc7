package filtering;

/** Marks the fragment component as able to inject its fragment. */
public interface FilterFragmentInjector {
}
