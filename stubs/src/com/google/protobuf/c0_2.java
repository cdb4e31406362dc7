// Bridge: protobuf-javalite's GeneratedMessageLite under R8's name (c0_2). m(int) is
// dynamicMethod with the MethodToInvoke unboxed to ordinal + 1; v = registerDefaultInstance,
// t = mutableCopy, l = createBuilder, x = toBuilder.
package com.google.protobuf;

public abstract class c0_2<M extends c0_2<M, B>, B extends a0_2<M, B>> extends GeneratedMessageLite<M, B> {
    public abstract Object m(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return m(method.ordinal() + 1);
    }

    public static <T extends GeneratedMessageLite<?, ?>> void v(Class<T> clazz, T defaultInstance) {
        registerDefaultInstance(clazz, defaultInstance);
    }

    public static <E> Internal.ProtobufList<E> t(Internal.ProtobufList<E> list) {
        return mutableCopy(list);
    }

    public final B l() {
        return createBuilder();
    }

    public final B x() {
        return toBuilder();
    }
}
