/*
 * Maps the Discount model to and from a JSON object with the keys discount_type, percentage, price
 * and discount_min_price. Only discount_type is required, and it must not be null; the three
 * numeric values may be absent or null. fromJson records which numeric keys appeared in a bit
 * mask. It calls the plain constructor when all three appeared, and otherwise a reflective
 * default-argument constructor cached in constructorRef after its first lookup. toJson writes all
 * four keys back in the same order.
 */
package com.calteza.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import format.FormatUtils;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountJsonAdapter extends JsonAdapter<Discount> {
    public final JsonAdapter<BigDecimal> amountAdapter;
    /**
     * A boxed Integer adapter, so a JSON null reads as null; it is shared by percentage and
     * discount_min_price.
     */
    public final JsonAdapter<Integer> percentAdapter;
    public final Options options;
    public final JsonAdapter<DiscountType> typeAdapter;
    public volatile Constructor<Discount> constructorRef;

    public DiscountJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("discount_type", "percentage", "price", "discount_min_price");
        this.typeAdapter = moshi.adapter(DiscountType.class, EmptySet.INSTANCE, "type");
        this.percentAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "percent");
        this.amountAdapter = moshi.adapter(BigDecimal.class, EmptySet.INSTANCE, "amount");
    }

    @Override
    public final Discount fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bits 1 to 3 stand for percent, amount and minCartPrice, the parameters the
            // constructor mask covers; bit 0 is never cleared here.
            int i = -1;
            DiscountType discountType = null;
            Integer percent = null;
            BigDecimal amount = null;
            Integer minCartPrice = null;
            while (true) {
                if (!reader.hasNext()) {
                    reader.endObject();
                    // Each bit cleared in i marks a defaulted parameter that was read; -15 means all of them were
                    if (i == -15) {
                        if (discountType != null) {
                            // All three optional keys were present, so the plain four-argument
                            // constructor needs no defaults.
                            return new Discount(discountType, percent, amount, minCartPrice);
                        }
                        throw Util.missingProperty("type", "discount_type", reader);
                    }
                    Constructor<Discount> constructor = this.constructorRef;
                    if (constructor == null) {
                        // The signature is the four parameters, the int mask and the marker type.
                        // It must match Discount's default-argument constructor, or the lookup
                        // throws NoSuchMethodException.
                        Constructor<Discount> declaredConstructor = Discount.class.getDeclaredConstructor(new Class[]{DiscountType.class, Integer.class, BigDecimal.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                        this.constructorRef = declaredConstructor;
                        Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                        constructor = declaredConstructor;
                    }
                    Object[] args = new Object[6];
                    if (discountType != null) {
                        args[0] = discountType;
                        args[1] = percent;
                        args[2] = amount;
                        args[3] = minCartPrice;
                        // Example: discount_type plus percentage gives i = -1 & -3 = -3. Bits 2
                        // and 3 stay set, so amount and minCartPrice take Discount's defaults,
                        // while percent keeps the value read, even if that value is null.
                        args[4] = Integer.valueOf(i);
                        args[5] = null;
                        Discount discount = constructor.newInstance(args);
                        Intrinsics.checkNotNullExpressionValue(discount, "newInstance(...)");
                        return discount;
                    }
                    throw Util.missingProperty("type", "discount_type", reader);
                }
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        discountType = this.typeAdapter.fromJson(reader);
                        if (discountType == null) {
                            throw Util.unexpectedNull("type", "discount_type", reader);
                        }
                        break;
                    case 1:
                        percent = this.percentAdapter.fromJson(reader);
                        // -3, -5 and -9 are ~2, ~4 and ~8. A key read as JSON null still clears
                        // its bit, so null replaces the default.
                        i &= -3;
                        break;
                    case 2:
                        amount = this.amountAdapter.fromJson(reader);
                        i &= -5;
                        break;
                    case 3:
                        minCartPrice = this.percentAdapter.fromJson(reader);
                        i &= -9;
                        break;
                    default:
                        break;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows every failure unchanged, including the JsonDataException from a missing or
            // null discount_type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes all four keys in order; the numeric values go through nullable adapters, so a null
     * percentage, price or minimum price is passed to the writer as null.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, Discount discount) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (discount != null) {
            jsonWriter.beginObject();
            jsonWriter.name("discount_type");
            this.typeAdapter.toJson(jsonWriter, discount.discountType);
            jsonWriter.name("percentage");
            JsonAdapter<Integer> intAdapter = this.percentAdapter;
            intAdapter.toJson(jsonWriter, discount.percentage);
            jsonWriter.name("price");
            this.amountAdapter.toJson(jsonWriter, discount.price);
            jsonWriter.name("discount_min_price");
            intAdapter.toJson(jsonWriter, discount.minCartPrice);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return FormatUtils.format(30, "GeneratedJsonAdapter(Discount)", "toString(...)");
    }

    // Rethrows reflection and I/O failures unchanged, without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
