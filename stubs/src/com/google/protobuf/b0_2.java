// Bridge: protobuf-javalite's GeneratedMessageLite.DefaultInstanceBasedParser under R8's name (b0_2).
package com.google.protobuf;

public class b0_2<T extends GeneratedMessageLite<T, ?>> extends GeneratedMessageLite.DefaultInstanceBasedParser<T> implements h1_2<T> {
    public b0_2(T defaultInstance) {
        super(defaultInstance);
    }
}
