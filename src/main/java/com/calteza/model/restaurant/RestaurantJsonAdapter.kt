/*
 * Converts Restaurant objects to and from JSON with Moshi, mapping snake_case JSON keys onto
 * Restaurant properties. Reading walks the object once. It matches each key against a fixed name
 * table and hands each value to a per-type adapter built once in the constructor. A bit mask
 * records which of three tracked properties were read. When the object ends, the mask decides
 * between calling the primary constructor directly and calling a reflective default-arguments
 * constructor cached across calls. Writing emits the same keys in the same order, so written
 * output reads back under the same names.
 */
package com.calteza.model.restaurant

import com.calteza.model.Discount
import com.calteza.model.PaymentType
import com.calteza.model.product.Product
import com.calteza.model.product.ProductHeader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Apart from constructorCache, every field is a val set at construction, so one instance serves
 * every Restaurant read and write.
 */
class RestaurantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Restaurant>() {
    /**
     * selectName returns a matched key's position in this list, and the branches in fromJson are
     * keyed by those positions. Inserting or reordering a name shifts every later branch, so a new
     * key belongs at the end with a matching branch. Some JSON names differ from property names:
     * "name" fills title and "favorite" fills isFavorite.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "state_working",
            "working_hours",
            "average_delivery_time",
            "latitude",
            "longitude",
            "city",
            "town",
            "neighborhood",
            "contact_number",
            "min_basket_price",
            "payment_type",
            "picture",
            "distance",
            "favorite",
            "productheaders",
            "products",
            "cashback_amount",
            "cashback_max_amount",
            "cashback_min_price",
            "discounts",
            "allow_takeaway",
            "show_rating",
            "list_type",
            "free_delivery_threshold",
            "ratings",
        )

    /**
     * The last argument only labels the property when lookup fails. It uses the primitive int
     * type, unlike nullableIntAdapter, which uses the boxed type so JSON null reads as null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Not declared nullable, so fromJson turns a JSON null for state_working into an
     * unexpectedNull error.
     */
    private val restaurantStateAdapter: JsonAdapter<RestaurantState> =
        moshi.adapter(RestaurantState::class.java, emptySet(), "currentState")

    private val workingTimeListAdapter: JsonAdapter<List<RestaurantWorkingTime>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RestaurantWorkingTime::class.java),
            emptySet(),
            "workingHours",
        )

    /**
     * Shared by every optional string key: average_delivery_time, city, town, neighborhood,
     * contact_number and picture. Its label names only the first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "averageDeliveryTime")

    /**
     * Shared by latitude and longitude.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    /**
     * Shared by min_basket_price and free_delivery_threshold.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minBasketPrice")

    private val paymentTypeListAdapter: JsonAdapter<List<PaymentType>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentType::class.java),
            emptySet(),
            "paymentTypes",
        )

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "distance")

    /**
     * Shared by favorite, allow_takeaway and show_rating.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavorite")

    private val productHeaderListAdapter: JsonAdapter<List<ProductHeader>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductHeader::class.java),
            emptySet(),
            "productHeaders",
        )

    private val productListAdapter: JsonAdapter<List<Product>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Product::class.java),
            emptySet(),
            "products",
        )

    /**
     * Typed nullable and shared by the three cashback keys, none of which rejects null.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "cashbackAmount")

    private val discountListAdapter: JsonAdapter<List<Discount>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Discount::class.java),
            emptySet(),
            "discounts",
        )

    private val listTypeAdapter: JsonAdapter<RestaurantListType> =
        moshi.adapter(RestaurantListType::class.java, emptySet(), "listType")

    private val ratingAdapter: JsonAdapter<RestaurantRating> =
        moshi.adapter(RestaurantRating::class.java, emptySet(), "ratings")

    /**
     * Filled lazily on the first read that needs the reflective path. Volatile makes a stored
     * constructor visible to other threads. Concurrent first reads may each look it up, and the
     * last assignment stays.
     */
    @Volatile
    private var constructorCache: Constructor<Restaurant>? = null

    /**
     * Every property starts as null. A key absent from the JSON therefore leaves null, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Restaurant {
        var id: Int? = null
        var title: String? = null
        var currentState: RestaurantState? = null
        var workingHours: List<RestaurantWorkingTime>? = null
        var averageDeliveryTime: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var city: String? = null
        var town: String? = null
        var neighborhood: String? = null
        var contactNumber: String? = null
        var minBasketPrice: Int? = null
        var paymentTypes: List<PaymentType>? = null
        var picture: String? = null
        var distance: Float? = null
        var isFavorite: Boolean? = null
        var productHeaders: List<ProductHeader>? = null
        var products: List<Product>? = null
        var cashbackAmount: BigDecimal? = null
        var cashbackMaxAmount: BigDecimal? = null
        var cashbackMinPrice: BigDecimal? = null
        var discounts: List<Discount>? = null
        var allowTakeaway: Boolean? = null
        var showRating: Boolean? = null
        var listType: RestaurantListType? = null
        var freeDeliveryThreshold: Int? = null
        var ratings: RestaurantRating? = null
        // Starts with all 32 bits set. Reading state_working, picture or list_type clears bit 2,
        // 13 or 24, the zero-based places of those parameters in the constructor. No other key
        // touches the mask.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for id throws at once. An absent id is caught only after the loop,
                // by missingProperty.
                0 -> {
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                }

                // The JSON key is "name" but the property is title, and both appear in the error
                // text.
                1 -> {
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "name",
                                reader,
                            )
                }

                2 -> {
                    currentState =
                        restaurantStateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "currentState",
                                "state_working",
                                reader,
                            )
                    // Reached only after a non-null read, because the null case throws first. 4 is
                    // bit 2, the third parameter.
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // Explicit null and an absent key both leave workingHours null, and no bit is
                    // tracked for it.
                    workingHours = workingTimeListAdapter.fromJson(reader)
                }

                4 -> {
                    averageDeliveryTime = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                }

                6 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                }

                7 -> {
                    city = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    town = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    neighborhood = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    contactNumber = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    minBasketPrice = nullableIntAdapter.fromJson(reader)
                }

                12 -> {
                    paymentTypes =
                        paymentTypeListAdapter.fromJson(reader)
                }

                13 -> {
                    // Picture clears bit 13 (0x2000) even when the JSON value is null. An explicit
                    // null is therefore passed on, while an absent key leaves the bit set for the
                    // constructor's default.
                    picture = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    distance = nullableFloatAdapter.fromJson(reader)
                }

                15 -> {
                    isFavorite = nullableBooleanAdapter.fromJson(reader)
                }

                16 -> {
                    productHeaders = productHeaderListAdapter.fromJson(reader)
                }

                17 -> {
                    products = productListAdapter.fromJson(reader)
                }

                18 -> {
                    cashbackAmount = bigDecimalAdapter.fromJson(reader)
                }

                19 -> {
                    cashbackMaxAmount = bigDecimalAdapter.fromJson(reader)
                }

                20 -> {
                    cashbackMinPrice = bigDecimalAdapter.fromJson(reader)
                }

                21 -> {
                    discounts = discountListAdapter.fromJson(reader)
                }

                22 -> {
                    allowTakeaway = nullableBooleanAdapter.fromJson(reader)
                }

                23 -> {
                    showRating = nullableBooleanAdapter.fromJson(reader)
                }

                24 -> {
                    listType =
                        listTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "listType",
                                "list_type",
                                reader,
                            )
                    // 0x1000000 is bit 24, the twenty-fifth parameter, listType.
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    freeDeliveryThreshold = nullableIntAdapter.fromJson(reader)
                }

                26 -> {
                    ratings = ratingAdapter.fromJson(reader)
                }

                else -> {
                    // No-op
                }
            }
        }
        // Consumes the closing brace. A malformed end throws before any Restaurant is built.
        reader.endObject()

        // 0xFEFFDFFB is all ones minus 0x4, 0x2000 and 0x1000000, which is the mask after all
        // three tracked keys were read. Example: JSON without picture leaves bit 13 set, so mask0
        // is 0xFEFFFFFB and the reflective branch runs.
        return if (mask0 == 0xFEFFDFFB.toInt()) {
            // All three tracked keys were read on this path, and currentState and listType could
            // not be read as null. The casts therefore always succeed.
            Restaurant(
                id =
                    id ?: throw Util.missingProperty(
                        "id",
                        "id",
                        reader,
                    ),
                title =
                    title ?: throw Util.missingProperty(
                        "title",
                        "name",
                        reader,
                    ),
                currentState = currentState as RestaurantState,
                workingHours = workingHours,
                averageDeliveryTime = averageDeliveryTime,
                latitude = latitude,
                longitude = longitude,
                city = city,
                town = town,
                neighborhood = neighborhood,
                contactNumber = contactNumber,
                minBasketPrice = minBasketPrice,
                paymentTypes = paymentTypes,
                picture = picture,
                distance = distance,
                isFavorite = isFavorite,
                productHeaders = productHeaders,
                products = products,
                cashbackAmount = cashbackAmount,
                cashbackMaxAmount = cashbackMaxAmount,
                cashbackMinPrice = cashbackMinPrice,
                discounts = discounts,
                allowTakeaway = allowTakeaway,
                showRating = showRating,
                listType = listType as RestaurantListType,
                freeDeliveryThreshold = freeDeliveryThreshold,
                ratings = ratings,
            )
        } else {
            // Looks up the default-arguments constructor and caches it. Its parameters are the 27
            // property types in order, then an Int mask and the marker class. A set bit in the
            // mask makes that parameter take its declared default instead of the passed value.
            val localConstructor =
                constructorCache
                    ?: Restaurant::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        RestaurantState::class.java,
                        List::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        List::class.java,
                        List::class.java,
                        BigDecimal::class.java,
                        BigDecimal::class.java,
                        BigDecimal::class.java,
                        List::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        RestaurantListType::class.java,
                        Int::class.javaObjectType,
                        RestaurantRating::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorCache = it }

            // The mask follows ratings, and null fills the marker slot. id and title still throw
            // missingProperty when their keys were absent, before any instance exists. A null
            // currentState or listType is passed with its bit still set, so the default replaces
            // it.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "name", reader),
                currentState,
                workingHours,
                averageDeliveryTime,
                latitude,
                longitude,
                city,
                town,
                neighborhood,
                contactNumber,
                minBasketPrice,
                paymentTypes,
                picture,
                distance,
                isFavorite,
                productHeaders,
                products,
                cashbackAmount,
                cashbackMaxAmount,
                cashbackMinPrice,
                discounts,
                allowTakeaway,
                showRating,
                listType,
                freeDeliveryThreshold,
                ratings,
                mask0,
                null,
            )
        }
    }

    /**
     * The name must stay as written to satisfy the JsonAdapter override. Keys are written from the
     * same property set that fromJson fills.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: Restaurant?,
    ) {
        // Refuses a null Restaurant rather than writing JSON null. Callers who want null written
        // wrap the adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes every key in the options order, using the names fromJson reads, so output
        // round-trips. Null properties go through the nullable adapters as JSON null, which the
        // writer drops unless its serializeNulls setting is on.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.title)
        writer.name("state_working")
        // Uses the non-null adapter because currentState is typed RestaurantState here.
        restaurantStateAdapter.toJson(writer, value_.currentState)
        writer.name("working_hours")
        workingTimeListAdapter.toJson(writer, value_.workingHours)
        writer.name("average_delivery_time")
        nullableStringAdapter.toJson(writer, value_.averageDeliveryTime)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("town")
        nullableStringAdapter.toJson(writer, value_.town)
        writer.name("neighborhood")
        nullableStringAdapter.toJson(writer, value_.neighborhood)
        writer.name("contact_number")
        nullableStringAdapter.toJson(writer, value_.contactNumber)
        writer.name("min_basket_price")
        nullableIntAdapter.toJson(writer, value_.minBasketPrice)
        writer.name("payment_type")
        // The JSON key is singular ("payment_type") although the value is a list.
        paymentTypeListAdapter.toJson(writer, value_.paymentTypes)
        writer.name("picture")
        nullableStringAdapter.toJson(writer, value_.picture)
        writer.name("distance")
        nullableFloatAdapter.toJson(writer, value_.distance)
        writer.name("favorite")
        nullableBooleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("productheaders")
        productHeaderListAdapter.toJson(writer, value_.productHeaders)
        writer.name("products")
        productListAdapter.toJson(writer, value_.products)
        writer.name("cashback_amount")
        bigDecimalAdapter.toJson(writer, value_.cashbackAmount)
        writer.name("cashback_max_amount")
        bigDecimalAdapter.toJson(writer, value_.cashbackMaxAmount)
        writer.name("cashback_min_price")
        bigDecimalAdapter.toJson(writer, value_.cashbackMinPrice)
        writer.name("discounts")
        discountListAdapter.toJson(writer, value_.discounts)
        writer.name("allow_takeaway")
        nullableBooleanAdapter.toJson(writer, value_.allowTakeaway)
        writer.name("show_rating")
        nullableBooleanAdapter.toJson(writer, value_.showRating)
        writer.name("list_type")
        // listType is written with the same non-null adapter that fromJson uses to reject null.
        listTypeAdapter.toJson(writer, value_.listType)
        writer.name("free_delivery_threshold")
        nullableIntAdapter.toJson(writer, value_.freeDeliveryThreshold)
        writer.name("ratings")
        ratingAdapter.toJson(writer, value_.ratings)
        writer.endObject()
    }

    /**
     * The label shown wherever this adapter is printed, such as in Moshi's error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Restaurant)"
}
