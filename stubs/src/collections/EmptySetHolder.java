// Bridge: kotlin.collections.EmptySet under the name collections.EmptySetHolder (an empty set, as in ud.o_2).
package collections;

public class EmptySetHolder extends ud.o_2 {
    public static final EmptySetHolder INSTANCE = new EmptySetHolder();
}
