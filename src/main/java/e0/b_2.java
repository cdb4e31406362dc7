package e0;

/**
 * Base of the form validators (SignInStyle, RegisterEventBase); their checks are written in the
 * view models.
 */
public class b_2 {
}
