// Bridge: AndroidX ContextCompat's static lock (sLock), read by the decompiled code before
// ContextCompat.getDrawable (see IconLoader).
package drawables;

public final class IconSet {
    public static final Object lock = new Object();

    private IconSet() {
    }
}
