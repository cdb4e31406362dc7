package otp;

/** Marks the fragment component as able to inject its fragment. */
public interface FragmentComponentImpl {
}
