package app.settings.proto;

import com.google.protobuf.Internal;

/**
 * Field 13 of Address2, as protoc's lite generator writes an enum: OTHER 0, HOME 1, WORK 2
 * (Address2.getAddressType reads the numbers back the same way).
 */
public enum AddressTypeProto implements Internal.EnumLite {
    OTHER(0),
    HOME(1),
    WORK(2),
    UNRECOGNIZED(-1);

    private final int value;

    AddressTypeProto(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
