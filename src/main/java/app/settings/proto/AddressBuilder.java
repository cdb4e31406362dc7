package app.settings.proto;

import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;

public final class AddressBuilder extends a0_2 {

    public AddressBuilder(c0_2 defaultInstance) {
        super(defaultInstance);
    }
}
