// Bridge: a start/end range as the merged comparator reads it (library internals).
package recycler;

public class IntRange {
    public int start;
    public int end;
}
