/*
 * Subclass of e0.b_2 that adds no fields or methods.
 */
package signin;

public final class SignInStyle extends e0.b_2 {
}
