package app.settings.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.h1_2;

public final class Address2 extends c0_2<Address2, AddressBuilder> {

    public static final int ADDRESSTYPE_FIELD_NUMBER = 13;
    public static final int BUILDINGNUMBER_FIELD_NUMBER = 3;
    public static final int CITY_FIELD_NUMBER = 10;
    public static final int DESCRIPTION_FIELD_NUMBER = 9;
    public static final int DOORNUMBER_FIELD_NUMBER = 5;
    public static final int FLOOR_FIELD_NUMBER = 4;
    public static final int FULLADDRESS_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LATITUDE_FIELD_NUMBER = 7;
    public static final int LONGITUDE_FIELD_NUMBER = 8;
    public static final int NAME_FIELD_NUMBER = 6;
    public static final int NEIGHBORHOOD_FIELD_NUMBER = 12;
    private static volatile h1_2 PARSER;
    public static final int TOWN_FIELD_NUMBER = 11;
    private static final Address2 DEFAULT_INSTANCE;

    private int addressType_;
    private String buildingNumber_;
    private IdTitle city_;
    private String description_;
    private String doorNumber_;
    private String floor_;
    private String fullAddress_;
    private String id_;
    private double latitude_;
    private double longitude_;
    private String name_;
    private IdTitleTown neighborhood_;
    private IdTitle town_;

    static {
        Address2 address = new Address2();
        DEFAULT_INSTANCE = address;
        c0_2.v(Address2.class, address);
    }

    public Address2() {
        this.id_ = "";
        this.fullAddress_ = "";
        this.buildingNumber_ = "";
        this.floor_ = "";
        this.doorNumber_ = "";
        this.name_ = "";
        this.description_ = "";
    }

    public static void setCity(Address2 address2, IdTitle idTitle) {
        address2.getClass();
        address2.city_ = idTitle;
    }

    public static void setDescription(Address2 address2, String str) {
        address2.getClass();
        address2.description_ = str;
    }

    public static void setDoorNumber(Address2 address2, String str) {
        address2.getClass();
        address2.doorNumber_ = str;
    }

    public static void setFloor(Address2 address2, String str) {
        address2.getClass();
        address2.floor_ = str;
    }

    public static void setFullAddress(Address2 address2, String str) {
        address2.getClass();
        address2.fullAddress_ = str;
    }

    public static void setId(Address2 address2, String str) {
        address2.getClass();
        address2.id_ = str;
    }

    public static void setLatitude(Address2 address2, double d) {
        address2.latitude_ = d;
    }

    public static void setLongitude(Address2 address2, double d) {
        address2.longitude_ = d;
    }

    public static void setName(Address2 address2, String str) {
        address2.getClass();
        address2.name_ = str;
    }

    public static void setNeighborhood(Address2 address2, IdTitleTown idTitleTown) {
        address2.getClass();
        address2.neighborhood_ = idTitleTown;
    }

    public static void setTown(Address2 address2, IdTitle idTitle) {
        address2.getClass();
        address2.town_ = idTitle;
    }

    public static Address2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AddressBuilder newBuilder() {
        return (AddressBuilder) DEFAULT_INSTANCE.l();
    }

    public static void setAddressType(Address2 address2, AddressTypeProto addressTypeProto) {
        address2.getClass();
        address2.addressType_ = addressTypeProto.getNumber();
    }

    public static void setBuildingNumber(Address2 address2, String str) {
        address2.getClass();
        address2.buildingNumber_ = str;
    }

    public final AddressTypeProto getAddressType() {
        AddressTypeProto addressTypeProto;
        int i = this.addressType_;
        if (i == 0) {
            addressTypeProto = AddressTypeProto.OTHER;
        } else if (i != 1) {
            if (i != 2) {
                addressTypeProto = null;
            } else {
                addressTypeProto = AddressTypeProto.WORK;
            }
        } else {
            addressTypeProto = AddressTypeProto.HOME;
        }
        return addressTypeProto == null ? AddressTypeProto.UNRECOGNIZED : addressTypeProto;
    }

    public final String getBuildingNumber() {
        return this.buildingNumber_;
    }

    public final IdTitle getCity() {
        IdTitle idTitle = this.city_;
        return idTitle == null ? IdTitle.getDefaultInstance() : idTitle;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final String getDoorNumber() {
        return this.doorNumber_;
    }

    public final String getFloor() {
        return this.floor_;
    }

    public final String getFullAddress() {
        return this.fullAddress_;
    }

    public final String getId() {
        return this.id_;
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public final double getLongitude() {
        return this.longitude_;
    }

    public final String getName() {
        return this.name_;
    }

    public final IdTitleTown getNeighborhood() {
        IdTitleTown idTitleTown = this.neighborhood_;
        if (idTitleTown == null) {
            return IdTitleTown.getDefaultInstance();
        }
        return idTitleTown;
    }

    public final IdTitle getTown() {
        IdTitle idTitle = this.town_;
        return idTitle == null ? IdTitle.getDefaultInstance() : idTitle;
    }

    // Protobuf runtime operations, selected by index
    @Override
    public final Object m(int i) {
        if (i == 0) {
            throw null;
        }
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 1) {
            return null;
        }
        if (method == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0000\b\u0000\t\u0208\n\t\u000b\t\f\t\r\f", new Object[]{"id_", "fullAddress_", "buildingNumber_", "floor_", "doorNumber_", "name_", "latitude_", "longitude_", "description_", "city_", "town_", "neighborhood_", "addressType_"});
        }
        if (method == 3) {
            return new Address2();
        }
        if (method == 4) {
            return new AddressBuilder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        if (method != 6) {
            throw new UnsupportedOperationException();
        }
        h1_2 parser = PARSER;
        if (parser == null) {
            synchronized (Address2.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new b0_2<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
