// Bridge: kotlin.jvm.internal.Ref.IntRef (a captured, mutable int; a = element) under R8's name for it.
package ge;

public final class p_2 {
    public int a;
}
