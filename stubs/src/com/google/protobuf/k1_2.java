// Bridge: protobuf-javalite's ProtobufArrayList under R8's name (k1_2; d = the shared empty list).
package com.google.protobuf;

public final class k1_2 {
    public static final Internal.ProtobufList<String> d = ProtobufArrayList.emptyList();

    private k1_2() {
    }
}
