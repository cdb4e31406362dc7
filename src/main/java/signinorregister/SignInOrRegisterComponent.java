package signinorregister;

/** Marks the fragment component as able to inject its fragment. */
public interface SignInOrRegisterComponent {
}
