/*
 * Converts PagingResponse<T> to and from a JSON object, passing count, next and results to field
 * adapters built from the moshi instance and the single element type. While reading, a bit mask
 * records whether the defaulted results property appeared, and the adapter then builds the object
 * through either the plain constructor or a cached reflective one.
 */
package com.calteza.data.network.model.response

import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import ud.o_2
import x2.e_2
import zc.a0_2
import zc.i0_2
import zc.r_2
import zc.v_2

class PagingResponseJsonAdapter<T>(moshi: i0_2, types: Array<Type>) :
    r_2<PagingResponse<T>>() {
  /**
   * Exactly one type argument is needed, because types[0] becomes the element type of the results
   * list.
   */
  init {
    require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }

  private val options: e_2 = e_2.h("count", "next", "results")

  private val intAdapter: r_2<Int> = moshi.b<Int>(Int::class.javaPrimitiveType!!, o_2.a,
      "count")

  private val stringAdapter: r_2<String?> = moshi.b<String?>(String::class.java, o_2.a, "next")

  private val listAdapter: r_2<List<T>?> =
      moshi.b<List<T>?>(Types.newParameterizedType(List::class.java, types[0]), o_2.a, "result")

  @Volatile
  private var constructorCache: Constructor<PagingResponse<T>>? = null

  override fun b(reader: v_2): PagingResponse<T>? {
    var count: Int? = null
    var next: String? = null
    var result: List<T>? = null
    // All bits start set, and a bit is cleared when its defaulted parameter is read: bit 2 stands
    // for results.
    var mask0 = -1
    reader.d()
    while (reader.E()) {
      when (reader.l0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.n0()
          reader.o0()
        }
        0 -> {
          // An explicit null count fails here, while a missing count fails only after the loop.
          count = intAdapter.b(reader) ?: throw bd.e_2.l("count", "count", reader)
        }
        1 -> next = stringAdapter.b(reader)
        2 -> {
          result = listAdapter.b(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.m()
    // 0xfffffffb is -1 with only bit 2 cleared, which means results was present and the primary
    // constructor can receive every value.
    return if (mask0 == 0xfffffffb.toInt()) {
      PagingResponse(
          count = count ?: throw bd.e_2.f("count", "count", reader),
          next = next,
          results = result
      )
    } else {
      // When results is absent, the mask goes to the constructor that takes an extra int and a
      // marker argument, so the declared default applies; the constructor is cached after the
      // first lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PagingResponse<T>> = this.constructorCache ?:
          (PagingResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          bd.e_2.c) as Constructor<PagingResponse<T>>)
              .also {
                this.constructorCache = it
              }
      localConstructor.newInstance(
          count ?: throw bd.e_2.f("count", "count", reader),
          next,
          result,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null value, then writes the three properties under their JSON names in a fixed
   * order.
   */
  override fun f(writer: a0_2, value: PagingResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.w("count")
    intAdapter.f(writer, value.count)
    writer.w("next")
    stringAdapter.f(writer, value.next)
    writer.w("results")
    listAdapter.f(writer, value.results)
    writer.j()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PagingResponse").append(')') }
}
