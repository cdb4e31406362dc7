// Stand-in for the app's backend (stubs/server): JSON reading and writing over plain maps and lists,
// with Moshi doing the parsing. Whole numbers read as Long; money is written as a decimal string.
package stubserver

import com.squareup.moshi.Moshi
import java.math.BigDecimal
import java.math.RoundingMode

typealias J = MutableMap<String, Any?>

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    // Blank text gives null; Moshi's fromJson throws EOFException on an empty document.
    fun parse(text: String): Any? = if (text.isBlank()) null else normalize(adapter.fromJson(text))

    fun write(value: Any?): String = adapter.toJson(value)

    @Suppress("UNCHECKED_CAST")
    private fun normalize(value: Any?): Any? = when (value) {
        is Double -> if (value == Math.rint(value) && !value.isInfinite()) value.toLong() else value
        is Map<*, *> -> (value as Map<String, Any?>).mapValuesTo(LinkedHashMap()) { normalize(it.value) }
        is List<*> -> value.mapTo(ArrayList()) { normalize(it) }
        else -> value
    }
}

fun jsonOf(vararg pairs: Pair<String, Any?>): J = linkedMapOf(*pairs)

fun money(value: BigDecimal): String = value.setScale(2, RoundingMode.HALF_UP).toPlainString()

fun Any?.asInt(): Int? = when (this) {
    is Number -> toInt()
    is String -> toIntOrNull()
    else -> null
}

fun Any?.asDecimal(): BigDecimal? = when (this) {
    is Number -> BigDecimal(toString())
    is String -> toBigDecimalOrNull()
    else -> null
}

fun Map<String, Any?>.int(key: String): Int? = this[key].asInt()
fun Map<String, Any?>.str(key: String): String? = this[key]?.let { if (it is Long) it.toString() else it as? String }
fun Map<String, Any?>.bool(key: String): Boolean? = this[key].let { if (it is String) it.toBooleanStrictOrNull() else it as? Boolean }
fun Map<String, Any?>.dec(key: String): BigDecimal? = this[key].asDecimal()
fun Map<String, Any?>.double(key: String): Double? = when (val v = this[key]) {
    is Number -> v.toDouble()
    is String -> v.toDoubleOrNull()
    else -> null
}

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.obj(key: String): J? = this[key] as? J

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.objs(key: String): MutableList<J> = (this[key] as? MutableList<J>) ?: ArrayList()
