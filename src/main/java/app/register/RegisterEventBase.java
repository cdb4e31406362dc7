/*
 * Empty subclass of e0.b_2 that adds no members.
 */
package app.register;

public final class RegisterEventBase extends e0.b_2 {
}
