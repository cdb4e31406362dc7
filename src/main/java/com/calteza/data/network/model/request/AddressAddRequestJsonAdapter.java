/*
 * Reads and writes AddressAddRequest as a JSON object with twelve keys, using one sub-adapter per
 * value type. The constructor builds the options list of keys and looks up the String, Double,
 * AddressType and Integer adapters once, and b and f reuse them on every call. While reading, b
 * records in a bit mask which keys were seen. It calls the public constructor directly when all
 * twelve were present, and otherwise uses a reflective constructor that is cached after its first
 * lookup. f always writes all twelve keys in a fixed order.
 */
package com.calteza.data.network.model.request;

import com.calteza.model.address.AddressType;

import util.FormatUtils;

import java.lang.reflect.Constructor;

import ud.o_2;

import util.v_2;

import x2.e_2;

import zc.a0_2;
import zc.i0_2;
import zc.r_2;

public final class AddressAddRequestJsonAdapter extends r_2 {
    /**
     * Key names in the order that the switch cases in b number them: case 0 is "address" and case
     * 11 is "neighborhood".
     */
    public final e_2 options;
    public final r_2 doubleAdapter;
    public final r_2 stringAdapter;
    public final r_2 addressTypeAdapter;
    public final r_2 integerAdapter;
    /**
     * Filled by b on the first read that misses a key; volatile so other threads see the stored
     * reference. Two threads racing here may each look it up, which only repeats the same lookup.
     */
    public volatile Constructor cachedConstructor;

    public AddressAddRequestJsonAdapter(i0_2 moshi) {
        v_2.q(moshi, "moshi");
        this.options = e_2.h("address", "building_no", "floor", "door_number", "name", "latitude", "longitude", "description", "address_type", "city", "town", "neighborhood");
        o_2 emptySet = o_2.a;
        r_2 adapter = moshi.b(String.class, emptySet, "address");
        this.stringAdapter = adapter;
        r_2 adapter2 = moshi.b(Double.class, emptySet, "latitude");
        this.doubleAdapter = adapter2;
        r_2 adapter3 = moshi.b(AddressType.class, emptySet, "type");
        this.addressTypeAdapter = adapter3;
        r_2 adapter4 = moshi.b(Integer.class, emptySet, "city");
        this.integerAdapter = adapter4;
    }

    @Override
    public final Object b(zc.v_2 reader) {
        try {
            v_2.q(reader, "reader");
            reader.d();
            // Bit mask of the properties read; cleared bits mark values present in the JSON.
            int i = -1;
            Double d = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            Double d2 = null;
            String str6 = null;
            AddressType addressType = null;
            Integer num = null;
            Integer num2 = null;
            Integer num3 = null;
            // Each case stores its value and clears one bit of i: case k applies ~(1 << k), so
            // case 0 uses -2, case 5 uses -33 and case 11 uses -2049. A key repeated in the JSON
            // overwrites the earlier value and clears the same bit again.
            while (reader.E()) {
                switch (reader.l0(options)) {
                    // Index -1 is the branch for keys outside options; the reader's n0 and o0 are
                    // called and nothing is stored or cleared.
                    case -1:
                        reader.n0();
                        reader.o0();
                        break;
                    case 0:
                        str = (String) stringAdapter.b(reader);
                        i = i & -2;
                        break;
                    case 1:
                        str2 = (String) stringAdapter.b(reader);
                        i = i & -3;
                        break;
                    case 2:
                        str3 = (String) stringAdapter.b(reader);
                        i = i & -5;
                        break;
                    case 3:
                        str4 = (String) stringAdapter.b(reader);
                        i = i & -9;
                        break;
                    case 4:
                        str5 = (String) stringAdapter.b(reader);
                        i = i & -17;
                        break;
                    case 5:
                        d = (Double) doubleAdapter.b(reader);
                        i = i & -33;
                        break;
                    case 6:
                        d2 = (Double) doubleAdapter.b(reader);
                        i = i & -65;
                        break;
                    case 7:
                        str6 = (String) stringAdapter.b(reader);
                        i = i & -129;
                        break;
                    case 8:
                        addressType = (AddressType) addressTypeAdapter.b(reader);
                        i = i & -257;
                        break;
                    case 9:
                        num = (Integer) integerAdapter.b(reader);
                        i = i & -513;
                        break;
                    case 10:
                        num2 = (Integer) integerAdapter.b(reader);
                        i = i & -1025;
                        break;
                    case 11:
                        num3 = (Integer) integerAdapter.b(reader);
                        i = i & -2049;
                        break;
                }
            }
            reader.m();
            // -4096 is ~0xFFF, all twelve low bits cleared, so every key was present. Example: a
            // body with only "address" and "city" leaves i = -1 & -2 & -513 = -514, which skips
            // this shortcut and takes the reflective path.
            if (i == -4096) {
                return new AddressAddRequest(str, str2, str3, str4, str5, d, d2, str6, addressType, num, num2, num3);
            }
            // The volatile field is read once into a local so the null check and the later call
            // use the same reference.
            Constructor constructor = cachedConstructor;
            if (constructor == null) {
                Class cls = AddressAddRequest.class;
                // The reflective constructor takes the twelve values followed by an int for the
                // mask and one more parameter of type bd.e_2.c.
                constructor = cls.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, Double.class, Double.class, String.class, AddressType.class, Integer.class, Integer.class, Integer.class, Integer.TYPE, bd.e_2.c);
                cachedConstructor = constructor;
                v_2.p(constructor, "also(...)");
            }
            // The mask i goes in as the int argument and null fills the last parameter; values of
            // keys that were absent are still passed, as null.
            Object newInstance = constructor.newInstance(str, str2, str3, str4, str5, d, d2, str6, addressType, num, num2, num3, Integer.valueOf(i), null);
            v_2.p(newInstance, "newInstance(...)");
            return (AddressAddRequest) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void f(a0_2 writer, Object value) {
        AddressAddRequest addressAddRequest = (AddressAddRequest) value;
        v_2.q(writer, "writer");
        // A null request fails at once with this message instead of writing a partial object.
        if (addressAddRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written, in the same order as options, even when its field is null; how a
        // null field comes out is left to each sub-adapter.
        writer.d();
        writer.w("address");
        stringAdapter.f(writer, addressAddRequest.name);
        writer.w("building_no");
        stringAdapter.f(writer, addressAddRequest.surname);
        writer.w("floor");
        stringAdapter.f(writer, addressAddRequest.phone);
        writer.w("door_number");
        stringAdapter.f(writer, addressAddRequest.city);
        writer.w("name");
        stringAdapter.f(writer, addressAddRequest.district);
        writer.w("latitude");
        doubleAdapter.f(writer, addressAddRequest.latitude);
        writer.w("longitude");
        doubleAdapter.f(writer, addressAddRequest.longitude);
        writer.w("description");
        stringAdapter.f(writer, addressAddRequest.address);
        writer.w("address_type");
        addressTypeAdapter.f(writer, addressAddRequest.addressType);
        writer.w("city");
        integerAdapter.f(writer, addressAddRequest.cityId);
        writer.w("town");
        integerAdapter.f(writer, addressAddRequest.districtId);
        writer.w("neighborhood");
        integerAdapter.f(writer, addressAddRequest.neighborhoodId);
        writer.j();
    }

    @Override
    public final String toString() {
        return FormatUtils.write(39, "GeneratedJsonAdapter(AddressAddRequest)", "toString(...)");
    }

    // Rethrows the checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
