// Bridge: kotlin.collections.EmptySet under the name ud.EmptySet (an empty set, as in ud.o_2).
package ud;

public class EmptySet extends ud.o_2 {
    public static final EmptySet INSTANCE = new EmptySet();
}
