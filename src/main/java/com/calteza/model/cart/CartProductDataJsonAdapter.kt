/*
 * Converts CartProductData to and from JSON by key. fromJson gathers each field into a local,
 * throws on an explicit null or a missing value for id, name and price, and records in a bit mask
 * whether discounted_price appeared. If it did, the data class constructor is called directly;
 * otherwise a reflectively found defaults constructor, cached after first use, fills in the zero
 * default. toJson writes all six keys in a fixed order using sub-adapters created once from the
 * Moshi instance passed in.
 */
package com.calteza.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class CartProductDataJsonAdapter(moshi: Moshi) : JsonAdapter<CartProductData>() {
    /**
     * selectName returns the index of the matched key in this list, so the when branches 0 to 5
     * depend on this exact order; the keys are the JSON names, not the property names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "description", "price", "discounted_price", "picture")
    /**
     * The last argument only names the property in error messages; this one String adapter serves
     * both id and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "desc")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "price")

    @Volatile
    private var constructorRef: Constructor<CartProductData>? = null

    override fun fromJson(reader: JsonReader): CartProductData {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var desc: String? = null
        var price: BigDecimal? = null
        var discountedPrice: BigDecimal? = null
        var image: String? = null
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the value read earlier.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "name", reader)
                }

                // A JSON null is accepted for description and picture and simply stays null.
                2 -> desc = nullableStringAdapter.fromJson(reader)
                3 -> {
                    price = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                }

                4 -> {
                    discountedPrice = bigDecimalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("discountedPrice", "discounted_price", reader)
                    // 0xFFFFFFEF has only bit 4 clear, and discountedPrice is constructor
                    // parameter index 4, so this marks its default as not needed; e.g. -1 and
                    // 0xFFFFFFEF gives 0xFFFFFFEF.
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> image = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every defaulted parameter was read, so the primary constructor can be called directly
        if (mask0 == 0xFFFFFFEF.toInt()) {
            return CartProductData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "name", reader),
                desc = desc,
                price = price ?: throw Util.missingProperty("price", "price", reader),
                discountedPrice = discountedPrice as BigDecimal,
                image = image
            )
        }
        // The volatile is read once into a local; if two threads both find it null, each looks the
        // constructor up and stores an equivalent one.
        val localConstructor: Constructor<CartProductData>? = constructorRef
        val result: CartProductData
        if (localConstructor == null) {
            // The defaults constructor takes the six fields plus an Int mask, where a set bit
            // means use that parameter's default, and a marker argument; e.g. JSON with only id,
            // name and price leaves mask0 at -1, so discountedPrice is passed as null and replaced
            // by BigDecimal.ZERO.
            val constructorRef2 = CartProductData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructorRef2
            // Required fields still throw here when absent, since only discountedPrice has a
            // default to fall back on.
            result = constructorRef2.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "name", reader),
                desc,
                price ?: throw Util.missingProperty("price", "price", reader),
                discountedPrice,
                image,
                mask0,
                null
            )
        } else {
            // Same call as above but through the cached constructor, skipping the reflective
            // lookup.
            result = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "name", reader),
                desc,
                price ?: throw Util.missingProperty("price", "price", reader),
                discountedPrice,
                image,
                mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CartProductData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under the same JSON names that options matches, so output can be read
        // back by fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("price")
        bigDecimalAdapter.toJson(writer, value_.price)
        writer.name("discounted_price")
        bigDecimalAdapter.toJson(writer, value_.discountedPrice)
        writer.name("picture")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the returned text, so the builder never needs to grow.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(CartProductData)") }
}
