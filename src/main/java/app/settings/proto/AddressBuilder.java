/*
 * Builder type for Address2; its constructor passes the given default instance to a0_2.
 */
package app.settings.proto;

import com.google.protobuf.a0_2;

public final class AddressBuilder extends a0_2<Address2, AddressBuilder> {

    public AddressBuilder(Address2 defaultInstance) {
        super(defaultInstance);
    }
}
