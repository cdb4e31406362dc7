/*
 * Segment factory with the same invoke logic and metadata as SegmentFactory, but its singleton is
 * created in a static initializer rather than a field initializer.
 */
package app.coroutines.sync;

public final class SegmentFactoryAlt
extends ge.i_2
implements fe.p_2 {
    public static final SegmentFactoryAlt instance;

    public SegmentFactoryAlt(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object previous) {
        long segmentId = ((Number)id).longValue();
        xe.j_2 segment = (xe.j_2)previous;
        int ignored = xe.i_2.a;
        // The previous segment is passed through unchanged, so a null previous gives a segment
        // built with null.
        return new xe.j_2(segmentId, segment, 0);
    }

    static {
        instance = new SegmentFactoryAlt(2, xe.i_2.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }
}
