// Bridge: kotlinx.coroutines' flow NULL marker (NullSurrogateKt.NULL, what a channel carries for a
// null value) under R8's name for it.
package te;

public final class c_2 {
    public static final Object b = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    private c_2() {
    }
}
