/*
 * Converts between the Customer model and a snake_case JSON object, using a per-type adapter
 * obtained from the Moshi instance at construction for each value. fromJson walks the object once
 * and matches keys against the options table by index. It keeps each value in a local and clears a
 * bit in a mask for every constructor parameter that has a declared default. When the object ends,
 * the mask chooses between the plain constructor and a reflective default-argument constructor
 * cached in constructorRef. toJson writes every property back under the same key names in a fixed
 * order.
 */
package com.calteza.model;

import com.calteza.model.address.Address;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import format.FormatUtils;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerJsonAdapter extends JsonAdapter<Customer> {
    public final JsonAdapter<Address> currentAddressAdapter;
    public final JsonAdapter<String> fullNameAdapter;
    public final JsonAdapter<Integer> idAdapter;
    public final JsonAdapter<Boolean> isMarketingAllowedAdapter;
    /**
     * Key table for selectName: the position of each name is the case number in fromJson's switch,
     * so reordering or inserting names requires renumbering those cases.
     */
    public final Options options;
    /**
     * Serves country_code and phone, whose reads are followed by a null check; fullNameAdapter
     * serves the string keys that may be null.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Looked up on first need. It is volatile so a constructor stored by one thread is visible to
     * others; a race only repeats the same lookup and stores an equivalent constructor.
     */
    public volatile Constructor<Customer> constructorRef;

    public CustomerJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("user_id", "country_code", "phone", "full_name", "email", "device_id", "device_platform", "is_marketing_allowed", "current_address", "masterpass_card_id", "masterpass_user_id");
        // Integer.TYPE requests the primitive int adapter, matching the int id parameter of
        // Customer.
        this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "countryCode");
        this.fullNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "fullName");
        this.isMarketingAllowedAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isMarketingAllowed");
        this.currentAddressAdapter = moshi.adapter(Address.class, EmptySet.INSTANCE, "currentAddress");
    }

    @Override
    public final Customer fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with every bit set. A bit is cleared when its defaulted parameter is read,
            // and the final value is passed to the default-argument constructor as its mask.
            int i = -1;
            Integer id = null;
            String fullName = null;
            String countryCode = null;
            String phone = null;
            String email = null;
            String deviceId = null;
            String devicePlatform = null;
            // Placeholder: if the key never arrives, bit 7 stays set and the constructor
            // substitutes Customer's own default, so this false is ignored.
            Boolean isMarketingAllowed = false;
            Address address = null;
            String masterPassUserId = null;
            String masterPassCardId = null;
            while (true) {
                if (!reader.hasNext()) {
                    reader.endObject();
                    // Each bit cleared in i marks a defaulted parameter that was read; -1921 means all of them were
                    if (i == -1921) {
                        // Required values are checked in the order id, countryCode, phone, so only
                        // the first missing one is reported.
                        if (id != null) {
                            int intValue = id.intValue();
                            if (countryCode == null) {
                                throw Util.missingProperty("countryCode", "country_code", reader);
                            } else if (phone != null) {
                                return new Customer(intValue, countryCode, phone, fullName, email, deviceId, devicePlatform, isMarketingAllowed.booleanValue(), address, masterPassCardId, masterPassUserId);
                            } else {
                                throw Util.missingProperty("phone", "phone", reader);
                            }
                        } else {
                            throw Util.missingProperty("id", "user_id", reader);
                        }
                    } else {
                        // Example: a payload with only user_id, country_code and phone leaves i at
                        // -1. The reflective path then runs with mask -1, so Customer's defaults
                        // fill isMarketingAllowed, currentAddress and both masterpass ids.
                        Constructor<Customer> constructor = this.constructorRef;
                        if (constructor == null) {
                            Class<Integer> intType = Integer.TYPE;
                            // The signature is the eleven parameters, then the int mask and the
                            // marker type. It must match Customer's constructor, or the lookup
                            // throws NoSuchMethodException, which is rethrown through sneakyThrow.
                            constructor = Customer.class.getDeclaredConstructor(new Class[]{intType, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE, Address.class, String.class, String.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER});
                            this.constructorRef = constructor;
                            Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                        }
                        Object[] args = new Object[13];
                        if (id != null) {
                            args[0] = Integer.valueOf(id.intValue());
                            if (countryCode != null) {
                                args[1] = countryCode;
                                if (phone != null) {
                                    args[2] = phone;
                                    // fullName through devicePlatform carry no mask bit, so an
                                    // absent key is passed as null rather than replaced by a
                                    // default.
                                    args[3] = fullName;
                                    args[4] = email;
                                    args[5] = deviceId;
                                    args[6] = devicePlatform;
                                    args[7] = isMarketingAllowed;
                                    args[8] = address;
                                    args[9] = masterPassCardId;
                                    args[10] = masterPassUserId;
                                    // Bit n set means parameter n takes its default. For example,
                                    // i = -129 (only is_marketing_allowed read) keeps bits 8 to 10
                                    // set, so address and both masterpass ids are defaulted.
                                    args[11] = Integer.valueOf(i);
                                    // The marker slot is always null; it only distinguishes this
                                    // constructor's signature from the plain one.
                                    args[12] = null;
                                    Customer customer = constructor.newInstance(args);
                                    Intrinsics.checkNotNullExpressionValue(customer, "newInstance(...)");
                                    return customer;
                                }
                                throw Util.missingProperty("phone", "phone", reader);
                            }
                            throw Util.missingProperty("countryCode", "country_code", reader);
                        }
                        throw Util.missingProperty("id", "user_id", reader);
                    }
                } else {
                    // Returns the matched index in options, or -1 for an unknown key, which is
                    // skipped together with its value.
                    switch (reader.selectName(this.options)) {
                        case -1:
                            reader.skipName();
                            reader.skipValue();
                            break;
                        case 0:
                            id = this.idAdapter.fromJson(reader);
                            // An explicit JSON null for a required key fails here with
                            // unexpectedNull, before the end-of-object checks run.
                            if (id == null) {
                                throw Util.unexpectedNull("id", "user_id", reader);
                            }
                            break;
                        case 1:
                            countryCode = this.stringAdapter.fromJson(reader);
                            if (countryCode == null) {
                                throw Util.unexpectedNull("countryCode", "country_code", reader);
                            }
                            break;
                        case 2:
                            phone = this.stringAdapter.fromJson(reader);
                            if (phone == null) {
                                throw Util.unexpectedNull("phone", "phone", reader);
                            }
                            break;
                        case 3:
                            // Nullable strings: a JSON null is stored as null without error.
                            fullName = this.fullNameAdapter.fromJson(reader);
                            break;
                        case 4:
                            email = this.fullNameAdapter.fromJson(reader);
                            break;
                        case 5:
                            deviceId = this.fullNameAdapter.fromJson(reader);
                            break;
                        case 6:
                            devicePlatform = this.fullNameAdapter.fromJson(reader);
                            break;
                        case 7:
                            isMarketingAllowed = this.isMarketingAllowedAdapter.fromJson(reader);
                            if (isMarketingAllowed == null) {
                                throw Util.unexpectedNull("isMarketingAllowed", "is_marketing_allowed", reader);
                            }
                            // -129 is ~128, which clears bit 7 for parameter 7,
                            // isMarketingAllowed. The next cases clear bits 8, 9 and 10 the same
                            // way (~256, ~512, ~1024).
                            i &= -129;
                            break;
                        case 8:
                            address = this.currentAddressAdapter.fromJson(reader);
                            // An explicit null address still clears bit 8, so the constructor
                            // receives null instead of Customer's default.
                            i &= -257;
                            break;
                        case 9:
                            masterPassCardId = this.fullNameAdapter.fromJson(reader);
                            i &= -513;
                            break;
                        case 10:
                            masterPassUserId = this.fullNameAdapter.fromJson(reader);
                            i &= -1025;
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every failure leaves through here unchanged, including reflection errors and the
            // JsonDataException from missing or null properties.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes all eleven keys in options order. Required strings go through stringAdapter, nullable
     * ones through fullNameAdapter, and the primitives are boxed for their adapters.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, Customer customer) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (customer != null) {
            jsonWriter.beginObject();
            jsonWriter.name("user_id");
            JsonAdapter<Integer> intAdapter = this.idAdapter;
            intAdapter.toJson(jsonWriter, Integer.valueOf(customer.id));
            jsonWriter.name("country_code");
            JsonAdapter<String> requiredStrings = this.stringAdapter;
            requiredStrings.toJson(jsonWriter, customer.countryCode);
            jsonWriter.name("phone");
            requiredStrings.toJson(jsonWriter, customer.phone);
            jsonWriter.name("full_name");
            JsonAdapter<String> optionalStrings = this.fullNameAdapter;
            optionalStrings.toJson(jsonWriter, customer.fullName);
            jsonWriter.name("email");
            optionalStrings.toJson(jsonWriter, customer.email);
            jsonWriter.name("device_id");
            optionalStrings.toJson(jsonWriter, customer.deviceId);
            jsonWriter.name("device_platform");
            optionalStrings.toJson(jsonWriter, customer.devicePlatform);
            jsonWriter.name("is_marketing_allowed");
            this.isMarketingAllowedAdapter.toJson(jsonWriter, Boolean.valueOf(customer.isMarketingAllowed));
            jsonWriter.name("current_address");
            this.currentAddressAdapter.toJson(jsonWriter, customer.currentAddress);
            jsonWriter.name("masterpass_card_id");
            optionalStrings.toJson(jsonWriter, customer.masterPassCardId);
            jsonWriter.name("masterpass_user_id");
            optionalStrings.toJson(jsonWriter, customer.masterPassUserId);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return FormatUtils.format(30, "GeneratedJsonAdapter(Customer)", "toString(...)");
    }

    // Rethrows reflection and I/O failures unchanged, without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
