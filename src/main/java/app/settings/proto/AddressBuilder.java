package app.settings.proto;

import com.google.protobuf.a0_2;

public final class AddressBuilder extends a0_2<Address2, AddressBuilder> {

    public AddressBuilder(Address2 defaultInstance) {
        super(defaultInstance);
    }

    // The generated builder setters: each copies the message on write and hands on to Address2.
    public AddressBuilder setId(String value) {
        copyOnWrite();
        Address2.setId(instance, value);
        return this;
    }

    public AddressBuilder setFullAddress(String value) {
        copyOnWrite();
        Address2.setFullAddress(instance, value);
        return this;
    }

    public AddressBuilder setLatitude(double value) {
        copyOnWrite();
        Address2.setLatitude(instance, value);
        return this;
    }

    public AddressBuilder setLongitude(double value) {
        copyOnWrite();
        Address2.setLongitude(instance, value);
        return this;
    }
}
