package app.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Finds a model's generated adapter the way Moshi's codegen lookup does (class X gets
 * XJsonAdapter, '$' read as '_'). The shipped adapters take Moshi under several names (the
 * bridges in stubs/ wrap it), and generic ones also the type arguments.
 */
object GeneratedAdapters : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val raw = Types.getRawType(type)
        if (raw.isPrimitive || raw.isArray || raw.name.startsWith("java")) return null
        val adapterClass = try {
            Class.forName(raw.name.replace('$', '_') + "JsonAdapter", true, raw.classLoader)
        } catch (e: ClassNotFoundException) {
            return null
        }
        val constructor = adapterClass.declaredConstructors.single()
        constructor.isAccessible = true
        val args = constructor.parameterTypes.map { param ->
            when {
                param == Moshi::class.java -> moshi
                param.isArray -> (type as? ParameterizedType)?.actualTypeArguments ?: emptyArray<Type>()
                else -> param.getConstructor(Moshi::class.java).newInstance(moshi)
            }
        }
        return (constructor.newInstance(*args.toTypedArray()) as JsonAdapter<*>).nullSafe()
    }
}
