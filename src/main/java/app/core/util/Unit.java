/*
 * Singleton no-result value that the coroutine classes return from invoke and invokeSuspend.
 */
package app.core.util;

public final class Unit {
    public static final Unit instance = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
