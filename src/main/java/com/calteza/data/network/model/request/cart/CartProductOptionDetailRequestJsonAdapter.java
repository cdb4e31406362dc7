/*
 * Reads and writes CartProductOptionDetailRequest as a JSON object with keys id, quantity,
 * is_selected and options. id, quantity and is_selected are required and must not be null, while
 * options may be absent or null; only options is tracked in the bit mask. fromJson calls the
 * primary constructor when options was read. Otherwise it calls a reflected constructor taking the
 * mask and a marker, cached after the first lookup. The options list holds
 * CartProductOptionRequest values, whose adapter in turn reads lists of this type, so nested JSON
 * recurses between the two adapters.
 */
package com.calteza.data.network.model.request.cart;

import format.FormatUtils;

import types.Types;

import internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

import collections.EmptySet;

import util.Intrinsics;

import options.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

public final class CartProductOptionDetailRequestJsonAdapter extends JsonAdapter {

    public volatile Constructor constructorRef;

    public final Options options;

    public final JsonAdapter idAdapter;
    public final JsonAdapter quantityAdapter;
    public final JsonAdapter checkedAdapter;
    public final JsonAdapter subOptionsAdapter;

    public CartProductOptionDetailRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order here is 0 id, 1 quantity, 2 is_selected, 3 options, and the branches in
        // fromJson test exactly these indices.
        Options of = Options.of("id", "quantity", "is_selected", "options");
        this.options = of;

        Set emptySet = EmptySet.INSTANCE;

        this.idAdapter = moshi.adapter(String.class, emptySet, "id");

        this.quantityAdapter = moshi.adapter(Integer.TYPE, emptySet, "quantity");
        // The property is named checked in the model but is_selected in JSON, and both names are
        // passed to unexpectedNull and missingProperty.
        this.checkedAdapter = moshi.adapter(Boolean.TYPE, emptySet, "checked");
        this.subOptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CartProductOptionRequest.class), emptySet, "subOptions");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Only bit 3 is ever cleared (&= -9), so mask ends as -1 when options was absent and
            // -9 when it was present, even if its value was null.
            int mask = -1;
            String id = null;
            Integer quantity = null;
            Boolean checked = null;
            List subOptions = null;

            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName == 1) {
                            quantity = (Integer) this.quantityAdapter.fromJson(jsonReader);
                            if (quantity == null) {
                                throw Util.unexpectedNull("quantity", "quantity", jsonReader);
                            }

                        } else if (selectName == 2) {
                            // A null is_selected fails at once with unexpectedNull; an absent
                            // is_selected is caught later by missingProperty.
                            checked = (Boolean) this.checkedAdapter.fromJson(jsonReader);
                            if (checked == null) {
                                throw Util.unexpectedNull("checked", "is_selected", jsonReader);
                            }

                        }
                        else if (selectName == 3) {
                            subOptions = (List) this.subOptionsAdapter.fromJson(jsonReader);
                            mask &= -9;

                        }
                    }
                    else {
                        id = (String) this.idAdapter.fromJson(jsonReader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", jsonReader);
                        }

                    }
                }
                else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }

            jsonReader.endObject();

            // The only field with a default value was read, so the primary constructor can be used
            if (mask == -9) {
                // Required fields are validated in the order id, quantity, is_selected, so an
                // object missing both id and quantity reports id.
                if (id == null) {
                    throw Util.missingProperty("id", "id", jsonReader);
                }
                if (quantity == null) {
                    throw Util.missingProperty("quantity", "quantity", jsonReader);
                }

                int intValue = quantity.intValue();

                if (checked == null) {
                    throw Util.missingProperty("checked", "is_selected", jsonReader);
                }

                return new CartProductOptionDetailRequest(id, intValue, checked.booleanValue(), subOptions);
            }

            Constructor<CartProductOptionDetailRequest> constructor = this.constructorRef;

            if (constructor == null) {
                // The reflected constructor takes the four fields, then the int mask, then the
                // marker class, which newInstance fills with null.
                Class[] clsArr = new Class[6];

                clsArr[0] = String.class;

                clsArr[1] = Integer.TYPE;
                clsArr[2] = Boolean.TYPE;
                clsArr[3] = List.class;
                clsArr[4] = Integer.TYPE;
                clsArr[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;

                Constructor<CartProductOptionDetailRequest> declaredConstructor = CartProductOptionDetailRequest.class.getDeclaredConstructor(clsArr);
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
            }

            Object[] objArr = new Object[6];

            // On this path the constructor is looked up before the required fields are validated.
            // The first object lacking options therefore caches the constructor even if it then
            // fails for a missing id.
            if (id == null) {
                throw Util.missingProperty("id", "id", jsonReader);
            }

            objArr[0] = id;
            if (quantity == null) {
                throw Util.missingProperty("quantity", "quantity", jsonReader);
            }

            objArr[1] = Integer.valueOf(quantity.intValue());
            if (checked == null) {
                throw Util.missingProperty("checked", "is_selected", jsonReader);
            }

            objArr[2] = Boolean.valueOf(checked.booleanValue());

            objArr[3] = subOptions;
            // mask is -1 here, so bit 3 is set and subOptions is left to the reflected
            // constructor; the subOptions variable itself is still null.
            objArr[4] = Integer.valueOf(mask);
            objArr[5] = null;
            Object newInstance = constructor.newInstance(objArr);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (CartProductOptionDetailRequest) newInstance;
        } catch (Throwable thrown) {
            // Checked reflection exceptions and reader IOExceptions leave this method unwrapped,
            // even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        CartProductOptionDetailRequest cartProductOptionDetailRequest = (CartProductOptionDetailRequest) obj;

        Intrinsics.checkNotNullParameter(jsonWriter, "writer");

        if (cartProductOptionDetailRequest != null) {
            jsonWriter.beginObject();

            jsonWriter.name("id");
            this.idAdapter.toJson(jsonWriter, cartProductOptionDetailRequest.id);

            jsonWriter.name("quantity");
            // quantity and checked are primitives in the model and are boxed before being handed
            // to their adapters.
            this.quantityAdapter.toJson(jsonWriter, Integer.valueOf(cartProductOptionDetailRequest.quantity));

            jsonWriter.name("is_selected");
            this.checkedAdapter.toJson(jsonWriter, Boolean.valueOf(cartProductOptionDetailRequest.checked));

            // Written under the options key, with each element going through the
            // CartProductOptionRequest adapter.
            jsonWriter.name("options");
            this.subOptionsAdapter.toJson(jsonWriter, cartProductOptionDetailRequest.subOptions);

            jsonWriter.endObject();
            return;
        }

        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return FormatUtils.format(52, "GeneratedJsonAdapter(CartProductOptionDetailRequest)", "toString(...)");
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
