// Bridge: protobuf-javalite's Parser under R8's name (h1_2).
package com.google.protobuf;

public interface h1_2<T> extends Parser<T> {
}
