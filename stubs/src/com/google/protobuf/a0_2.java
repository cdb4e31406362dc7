// Bridge: protobuf-javalite's GeneratedMessageLite.Builder under R8's name (a0_2):
// k = copyOnWrite, h = build, b = the message being built (the Builder's instance, as of the last k()).
package com.google.protobuf;

public abstract class a0_2<M extends c0_2<M, B>, B extends a0_2<M, B>> extends GeneratedMessageLite.Builder<M, B> {
    public M b;

    protected a0_2(M defaultInstance) {
        super(defaultInstance);
        b = instance;
    }

    public final void k() {
        copyOnWrite();
        b = instance;
    }

    public final M h() {
        return build();
    }
}
