// Bridge: a row with a position as the merged comparator reads it (library internals).
package widget;

public class ItemData {
    public int position;
}
