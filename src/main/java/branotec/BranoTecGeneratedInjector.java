package branotec;

/** Marks the fragment component as able to inject its fragment. */
public interface BranoTecGeneratedInjector {
    void injectBranoTecFragment(Object fragment);
}
