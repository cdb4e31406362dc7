package orderdetails;

/** Marks the fragment component as able to inject its fragment. */
public interface OrderDetailsGeneratedInjector {
    void injectOrderDetailsFragment(Object fragment);
}
