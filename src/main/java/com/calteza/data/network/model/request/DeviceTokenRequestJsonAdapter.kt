/*
 * Converts DeviceTokenRequest to and from JSON, matching the keys "device_id" and
 * "device_platform" by index through a prebuilt options table and skipping any other keys. While
 * reading, fromJson uses a bit mask to record which parameters with defaults were present. If all
 * of them were, it calls the constructor directly. Otherwise it calls Kotlin's synthetic defaults
 * constructor with the mask so the declared default is filled in. That constructor is looked up by
 * reflection once and cached in a volatile field.
 */
package com.calteza.data.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceTokenRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceTokenRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("device_id", "device_platform")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  @Volatile
  private var constructorRef: Constructor<DeviceTokenRequest>? = null

  override fun fromJson(reader: JsonReader): DeviceTokenRequest = reader.let { reader ->
    var _deviceId: String? = null
    var _devicePlatform: String? = null
    // All bits start set. Bit 1 (0x2) stands for devicePlatform and is cleared when that key is
    // read, and a bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for device_id throws here, because the property is non-null.
        0 -> _deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        1 -> {
          _devicePlatform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "devicePlatform", "device_platform", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffd only when bit 1 was cleared, that is, when device_platform was
    // present, so no default is needed. A missing device_id throws missingProperty in either
    // branch.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      DeviceTokenRequest(
          _deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
          _devicePlatform as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: DeviceTokenRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With bit 1 still set, the constructor ignores the null _devicePlatform and applies the
      // default "android". The trailing null fills the marker parameter.
      localConstructor.newInstance(
          _deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
          _devicePlatform,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DeviceTokenRequest?): Unit = writer.let {
    if (value == null) {
      // Null values are rejected, so a call that gets through always writes both keys.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    it.beginObject()
    it.name("device_id")
    stringAdapter.toJson(writer, value.deviceId)
    it.name("device_platform")
    stringAdapter.toJson(writer, value.devicePlatform)
    it.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DeviceTokenRequest").append(')') }
}
