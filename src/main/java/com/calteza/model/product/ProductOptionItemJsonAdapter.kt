/*
 * Converts ProductOptionItem to and from JSON whose keys differ from the property names, such as
 * title under name and checked under is_selected. Field adapters are fetched from Moshi once at
 * construction and shared by both directions. fromJson accepts keys in any order, while toJson
 * writes all eight keys in one fixed order.
 */
package com.calteza.model.product

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.math.BigDecimal

class ProductOptionItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductOptionItem>() {
  /**
   * Capacity 39 is the exact length of the resulting text GeneratedJsonAdapter(ProductOptionItem).
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductOptionItem").append(')')
    }

  /**
   * selectName returns the position of a key in this list, so this order fixes the indexes 0 to 7
   * that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "price", "discounted_price", "is_selected", "quantity", "options")

  /**
   * Shared by id and title; a JSON null for either is rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "desc")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "price")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "checked")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  /**
   * The parameterized type keeps the ProductOption element type, which List::class.java alone
   * would lose to erasure.
   */
  private val listOfProductOptionAdapter: JsonAdapter<List<ProductOption>?> =
      moshi.adapter<List<ProductOption>?>(Types.newParameterizedType(List::class.java,
      ProductOption::class.java), emptySet(), "subOptions")

  /**
   * Each local stays null until its key is read; a repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): ProductOptionItem {
    var id: String? = null
    var title: String? = null
    var desc: String? = null
    var price: BigDecimal? = null
    var discounted_price: BigDecimal? = null
    var checked: Boolean? = null
    var quantity: Int? = null
    var subOptions: List<ProductOption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "name",
            reader)
        2 -> desc = nullableStringAdapter.fromJson(reader)
        3 -> price = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price",
            reader)
        // An explicit null here throws, even though a missing discounted_price later falls back to
        // zero.
        4 -> discounted_price = bigDecimalAdapter.fromJson(reader) ?: throw
            unexpectedNull("discountedPrice", "discounted_price", reader)
        5 -> checked = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("checked",
            "is_selected", reader)
        6 -> quantity = intAdapter.fromJson(reader) ?: throw unexpectedNull("quantity", "quantity",
            reader)
        7 -> subOptions = listOfProductOptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required id, name and price throw when absent, while the others fall back:
    // {"id":"a","name":"X","price":5} yields discountedPrice 0, checked false, quantity 0, and
    // null desc and subOptions.
    return ProductOptionItem(
        id = id ?: throw missingProperty("id", "id", reader),
        title = title ?: throw missingProperty("title", "name", reader),
        desc = desc,
        price = price ?: throw missingProperty("price", "price", reader),
        discountedPrice = discounted_price ?: BigDecimal.ZERO,
        checked = checked ?: false,
        quantity = quantity ?: 0,
        subOptions = subOptions,
    )
  }

  /**
   * A null item throws here; callers that may pass null need the adapter's nullSafe() wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductOptionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("is_selected")
    booleanAdapter.toJson(writer, value_.checked)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("options")
    listOfProductOptionAdapter.toJson(writer, value_.subOptions)
    writer.endObject()
  }
}
