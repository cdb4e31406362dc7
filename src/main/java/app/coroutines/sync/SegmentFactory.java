/*
 * Singleton two-argument factory that builds a new xe.j_2 from a numeric id and the previous
 * segment, with zero as the third argument.
 */
package app.coroutines.sync;

public final class SegmentFactory
extends ge.i_2
implements fe.p_2 {
    public static final SegmentFactory instance = new SegmentFactory(2, xe.i_2.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object l, Object s) {
        // Any Number is accepted; longValue truncates fractional ids, e.g. 3.9 becomes 3.
        long l2 = ((Number)l).longValue();
        xe.j_2 segment = (xe.j_2)s;
        int ignored = xe.i_2.a;
        return new xe.j_2(l2, segment, 0);

    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
