// Bridge: kotlin.collections.EmptySet under the name collections.EmptySet (an empty set, as in ud.o_2).
package collections;

public class EmptySet extends ud.o_2 {
    public static final EmptySet INSTANCE = new EmptySet();
}
