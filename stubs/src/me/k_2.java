// Bridge: kotlin.collections.ArraysKt under R8's name; V = asIterable(array).
package me;

public final class k_2 {
    private k_2() {
    }

    public static <T> Iterable<T> V(T[] array) {
        return kotlin.collections.ArraysKt.asIterable(array);
    }
}
