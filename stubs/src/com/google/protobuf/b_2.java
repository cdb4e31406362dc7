// Bridge: protobuf-javalite's AbstractMessageLite.addAll under R8's name (b_2.a).
package com.google.protobuf;

import java.util.List;

public final class b_2 {
    private b_2() {
    }

    public static <T> void a(Iterable<T> values, List<? super T> list) {
        AbstractMessageLite.Builder.addAll(values, list);
    }
}
