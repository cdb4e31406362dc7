package orderlist;

/** Marks the fragment component as able to inject its fragment. */
public interface OrderListFragmentGeneratedInjector {
}
