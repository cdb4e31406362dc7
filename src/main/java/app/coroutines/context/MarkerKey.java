/*
 * Singleton key under which FoldOperation looks up and strips the marker element.
 */
package app.coroutines.context;

public final class MarkerKey implements xd.i_2 {
    public static final MarkerKey instance = new MarkerKey();
}
