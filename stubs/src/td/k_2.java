// Bridge: kotlin.Unit under R8's name; a is Unit.INSTANCE.
package td;

public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private k_2() {
    }
}
