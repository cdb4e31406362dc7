// Bridge: Timber's static entry (its Forest, d_2.a) under R8's name; it logs to the trees planted
// in AppLogger.forest.
package app.logging;

public final class d_2 {
    public static final b_2 a = new b_2();

    private d_2() {
    }
}
