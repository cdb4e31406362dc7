/*
 * Converts between the JSON product object and Product, renaming keys such as "name" to title,
 * "price" to basePrice and "picture" to image. fromJson reads each key by its index in options and
 * uses mask0 to note whether "discounted_price" and "options" appeared, since only those two
 * properties have defaults. When both appeared, the constructor is called directly; otherwise the
 * defaults constructor is found by reflection once and cached in constructorRef. toJson writes all
 * nine keys back in the same order.
 */
package com.calteza.model.product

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

class ProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Product>() {
  /**
   * The index order here fixes the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price",
      "discounted_price", "quantity", "description", "picture", "options", "option_count")
  
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")
  
  /**
   * Shared by "price" and "discounted_price".
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "basePrice")
  
  /**
   * Uses the boxed Integer type, so a JSON null or a missing key yields null for quantity and
   * option_count.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")
  
  private val nullableStringAdapter1: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "desc")
  
  /**
   * This adapter's results are null-checked, so a JSON null for "options" fails instead of
   * producing an empty list.
   */
  private val nullableListOfProductOptionAdapter: JsonAdapter<List<ProductOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductOption::class.java),
      emptySet(), "options")
  
  @Volatile
  private var constructorRef: Constructor<Product>? = null
  
  override fun fromJson(reader: JsonReader): Product {
    var id: String? = null
    var title: String? = null
    var basePrice: BigDecimal? = null
    var discounted: BigDecimal? = null
    var quantity: Int? = null
    var desc: String? = null
    var image: String? = null
    var options: List<ProductOption>? = null
    var optionsCount: Int? = null
    // Bit 3 tracks discounted and bit 7 tracks options, matching their parameter positions; a bit
    // still set at construction time means the declared default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Required keys throw unexpectedNull on an explicit JSON null, and throw missingProperty
        // later if they never appear.
        0 -> id = nullableStringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
            reader)
        1 -> title = nullableStringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
            "name", reader)
        2 -> basePrice = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("basePrice",
            "price", reader)
        3 -> {
          discounted = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("discounted",
              "discounted_price", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // Nullable fields without defaults need no mask bit, because a missing key and a JSON null
        // both end as null.
        4 -> quantity = nullableIntAdapter.fromJson(reader)
        5 -> desc = nullableStringAdapter1.fromJson(reader)
        6 -> image = nullableStringAdapter1.fromJson(reader)
        7 -> {
          options = nullableListOfProductOptionAdapter.fromJson(reader) ?: throw unexpectedNull(
              "options_", "options", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> optionsCount = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xffffff77 is -1 with bits 3 and 7 cleared. For example, product JSON without "options"
    // leaves 0xffffff7f, so the reflective branch supplies emptyList().
    return if (mask0 == 0xffffff77.toInt()) {
      Product(
          id = id ?: throw missingProperty("id", "id", reader),
          title = title ?: throw missingProperty("title", "name", reader),
          basePrice = basePrice ?: throw missingProperty("basePrice", "price", reader),
          discounted = discounted as BigDecimal,
          quantity = quantity,
          desc = desc,
          image = image,
          options = options as List<ProductOption>,
          optionsCount = optionsCount
      )
    } else {
      // The parameter list mirrors Product's nine properties plus the Int mask and the marker;
      // boxed Integer types match the nullable Int properties.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Product> = this.constructorRef ?:
          Product::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              BigDecimal::class.java, BigDecimal::class.java, Int::class.javaObjectType,
              String::class.java, String::class.java, List::class.java, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The final null fills the marker parameter.
      localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          title ?: throw missingProperty("title", "name", reader),
          basePrice ?: throw missingProperty("basePrice", "price", reader),
          discounted,
          quantity,
          desc,
          image,
          options,
          optionsCount,
          mask0,
          null
      )
    }
  }
  
  /**
   * Writes every key, including nulls for quantity, description, picture and option_count; the
   * writer's null setting decides whether those nulls appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("price")
    bigDecimalAdapter.toJson(writer, value_.basePrice)
    writer.name("discounted_price")
    bigDecimalAdapter.toJson(writer, value_.discounted)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("description")
    nullableStringAdapter1.toJson(writer, value_.desc)
    writer.name("picture")
    nullableStringAdapter1.toJson(writer, value_.image)
    writer.name("options")
    nullableListOfProductOptionAdapter.toJson(writer, value_.options)
    writer.name("option_count")
    nullableIntAdapter.toJson(writer, value_.optionsCount)
    writer.endObject()
  }
  
  /**
   * 29 is the length of "GeneratedJsonAdapter(Product)": 21 + 7 + 1 characters.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Product")
        .append(')')
  }
}
