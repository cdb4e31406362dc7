// Bridge: protobuf-javalite's GeneratedMessageLite.Builder under R8's name (a0_2):
// k = copyOnWrite, h = build.
package com.google.protobuf;

public abstract class a0_2<M extends c0_2<M, B>, B extends a0_2<M, B>> extends GeneratedMessageLite.Builder<M, B> {
    protected a0_2(M defaultInstance) {
        super(defaultInstance);
    }

    public final void k() {
        copyOnWrite();
    }

    public final M h() {
        return build();
    }
}
