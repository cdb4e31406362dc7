/*
 * Converts between the JSON cart-product object and CartProduct, mapping wire keys such as
 * "product", "price" and "cart_product_option" onto the data class's properties. Reading walks the
 * object once and sends each key, by its index in options, to the matching delegate adapter. While
 * reading, mask0 records which of the defaulted prices and the info message were seen. The mask
 * then picks either the plain constructor or a defaults constructor found by reflection and cached
 * in constructorRef after the first lookup. Writing emits all nine keys in a fixed order through
 * the same delegates.
 */
package com.calteza.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.math.BigDecimal

class CartProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartProduct>() {
  /**
   * The position of each key here is the index that selectName returns, so the numbered branches
   * in fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "product", "quantity",
      "cart_product_option", "price", "discounted_product_price", "option_detail_price",
      "option_detail_discounted_price", "info")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Decodes the nested "product" object into the data property.
   */
  private val cartProductDataAdapter: JsonAdapter<CartProductData> =
      moshi.adapter(CartProductData::class.java, emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

  private val nullableListOfCartProductOptionAdapter: JsonAdapter<List<CartProductOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartProductOption::class.java),
      emptySet(), "options")

  /**
   * One adapter serves all four price keys, both when reading and when writing.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "basePrice")

  private val nullableStringAdapter1: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "infoMessage")

  @Volatile
  private var constructorRef: Constructor<CartProduct>? = null

  override fun fromJson(reader: JsonReader): CartProduct {
    var id: String? = null
    var data: CartProductData? = null
    var quantity: Int? = null
    var cartProductOptions: List<CartProductOption>? = null
    var basePrice: BigDecimal? = null
    var discountedPrice: BigDecimal? = null
    var addonsPrice: BigDecimal? = null
    var discountedAddonsPrice: BigDecimal? = null
    var infoMessage: String? = null
    // Every bit starts set. Bits 6, 7 and 8 match the constructor positions of addonsPrice,
    // discountedAddonsPrice and infoMessage, and each is cleared when its key appears; any bit
    // still set tells the defaults constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their value; a repeated key simply
      // overwrites the earlier value.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a JSON null fails through unexpectedNull, which names both
        // the property and the JSON key; a key that is absent is caught later by missingProperty.
        0 -> id = nullableStringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> data = cartProductDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_",
            "product", reader)
        2 -> quantity = intAdapter.fromJson(reader) ?: throw unexpectedNull("quantity", "quantity",
            reader)
        // Options alone may be null or absent, and in both cases null is passed on.
        3 -> cartProductOptions = nullableListOfCartProductOptionAdapter.fromJson(reader)
        4 -> basePrice = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("basePrice",
            "price", reader)
        5 -> discountedPrice = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("discountedPrice",
            "discounted_product_price", reader)
        6 -> {
          addonsPrice = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("addonsPrice",
              "option_detail_price", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          discountedAddonsPrice = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("discountedAddonsPrice", "option_detail_discounted_price", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // An explicit JSON null still clears bit 8, so null is passed instead of the default.
          infoMessage = nullableStringAdapter1.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe3f is -1 with only bits 6 to 8 cleared, so it matches only when all three defaulted
    // keys were read. For example, JSON without "info" leaves 0xffffff3f and takes the reflective
    // branch.
    return if (mask0 == 0xfffffe3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CartProduct(
          id = id ?: throw missingProperty("id", "id", reader),
          data = data ?: throw missingProperty("data_", "product", reader),
          quantity = quantity ?: throw missingProperty("quantity", "quantity", reader),
          options = cartProductOptions,
          basePrice = basePrice ?: throw missingProperty("basePrice", "price", reader),
          discountedPrice = discountedPrice ?: throw missingProperty("discountedPrice", "discounted_product_price", reader),
          addonsPrice = addonsPrice as BigDecimal,
          discountedAddonsPrice = discountedAddonsPrice as BigDecimal,
          infoMessage = infoMessage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CartProduct> = this.constructorRef ?:
          CartProduct::class.java.getDeclaredConstructor(String::class.java,
              CartProductData::class.java, Int::class.javaPrimitiveType, List::class.java,
              BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
              BigDecimal::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stores the constructor so that later reads skip getDeclaredConstructor.
            this.constructorRef = it
          }
      // Arguments follow the declared parameter order, then mask0, then null for the marker
      // parameter; required properties still throw missingProperty here.
      localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          data ?: throw missingProperty("data_", "product", reader),
          quantity ?: throw missingProperty("quantity", "quantity", reader),
          cartProductOptions,
          basePrice ?: throw missingProperty("basePrice", "price", reader),
          discountedPrice ?: throw missingProperty("discountedPrice", "discounted_product_price", reader),
          addonsPrice,
          discountedAddonsPrice,
          infoMessage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CartProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and null options or info are handed to the
    // delegates as null.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("product")
    cartProductDataAdapter.toJson(writer, value_.data)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("cart_product_option")
    nullableListOfCartProductOptionAdapter.toJson(writer, value_.options)
    writer.name("price")
    bigDecimalAdapter.toJson(writer, value_.basePrice)
    writer.name("discounted_product_price")
    bigDecimalAdapter.toJson(writer, value_.discountedPrice)
    writer.name("option_detail_price")
    bigDecimalAdapter.toJson(writer, value_.addonsPrice)
    writer.name("option_detail_discounted_price")
    bigDecimalAdapter.toJson(writer, value_.discountedAddonsPrice)
    writer.name("info")
    nullableStringAdapter1.toJson(writer, value_.infoMessage)
    writer.endObject()
  }

  /**
   * The capacity 33 is the exact length of "GeneratedJsonAdapter(CartProduct)": 21 + 11 + 1
   * characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CartProduct").append(')') }
}
