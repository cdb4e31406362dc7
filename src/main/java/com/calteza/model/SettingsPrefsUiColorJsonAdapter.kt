/*
 * Converts SettingsPrefsUiColor to and from a JSON object of eight string members, sharing one
 * String adapter for every field. Writing emits all eight names in a fixed order. Reading matches
 * names against an options table and tracks which fields arrived in an int bit mask. It then calls
 * the plain constructor, or a reflectively found constructor that takes the mask when a field was
 * absent, which is cached after the first lookup.
 */
package com.calteza.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsPrefsUiColorJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsPrefsUiColor>() {

    /**
     * Index order drives the selectName cases in fromJson: 0 is primary through 7 for black, and
     * each index equals the bit cleared for that field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("primary", "secondary", "neutral", "gray", "error", "light_gray", "white", "black")

    /**
     * Reused for all eight fields; "primary" is only the name passed on lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "primary")

    /**
     * Filled by fromJson on the first read with missing fields; volatile so other threads see it,
     * and two racing lookups just store equivalent values.
     */
    @Volatile private var constructorRef: Constructor<SettingsPrefsUiColor>? = null

    override fun toJson(writer: JsonWriter, value: SettingsPrefsUiColor?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("primary")
        stringAdapter.toJson(writer, value.primary)
        writer.name("secondary")
        stringAdapter.toJson(writer, value.secondary)
        writer.name("neutral")
        stringAdapter.toJson(writer, value.neutral)
        writer.name("gray")
        stringAdapter.toJson(writer, value.gray)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("light_gray")
        stringAdapter.toJson(writer, value.lightGray)
        writer.name("white")
        stringAdapter.toJson(writer, value.white)
        writer.name("black")
        stringAdapter.toJson(writer, value.black)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SettingsPrefsUiColor {
        reader.beginObject()
        var primary: String? = null
        var secondary: String? = null
        var neutral: String? = null
        var gray: String? = null
        var error: String? = null
        var lightGray: String? = null
        var white: String? = null
        var black: String? = null
        // Starts with all bits set; each field read clears its own bit, so any set bit among the
        // low eight marks a field that never appeared.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are dropped, so extra members do not fail the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of being stored; a repeated key
                    // overwrites the earlier value and clears the same bit again.
                    primary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primary", "primary", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    secondary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondary", "secondary", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    neutral = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("neutral", "neutral", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    gray = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gray", "gray", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    lightGray = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("light_gray", "light_gray", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    white = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("white", "white", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    black = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("black", "black", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Equals 0xffffff00 only when all eight low bits were cleared, so every cast below sees a
        // non-null value.
        if (mask == 0xffffff00.toInt()) {
            return SettingsPrefsUiColor(
                primary = primary as String,
                secondary = secondary as String,
                neutral = neutral as String,
                gray = gray as String,
                error = error as String,
                lightGray = lightGray as String,
                white = white as String,
                black = black as String
            )
        } else {
            // Example: input with only primary and black clears bits 0 and 7, giving 0xffffff7e,
            // so this branch runs and passes nulls for the six absent fields.
            val localConstructor: Constructor<SettingsPrefsUiColor>? = constructorRef
            val constructor = localConstructor ?: SettingsPrefsUiColor::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells the constructor which arguments were absent; the trailing null fills
            // the marker parameter.
            return constructor.newInstance(
                primary,
                secondary,
                neutral,
                gray,
                error,
                lightGray,
                white,
                black,
                mask,
                null
            )
        }
    }

    override fun toString(): String {
        // 42 is only the builder's initial capacity.
        return buildString(42) { append("GeneratedJsonAdapter(").append("SettingsPrefsUiColor").append(')') }
    }
}
