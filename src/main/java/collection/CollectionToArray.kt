/*
 * Copies a collection's elements into an object array without trusting the reported size to match
 * what the iterator yields. Both functions size the array from size and fill it in one iterator
 * pass. They grow it by about half when more elements appear and trim it to the count actually
 * read.
 */
package collection

private const val MAX_SIZE = Int.MAX_VALUE - 2

@JvmField
public val EMPTY: Array<Any?> = arrayOfNulls<Any?>(0)

public fun Collection<*>.toArray(): Array<Any?> = when {
    size == 0 -> EMPTY
    else -> iterator().let { it ->
        if (!it.hasNext()) EMPTY
        else {
            var result = arrayOfNulls<Any>(size)
            var index = 0
            do {
                result[index++] = it.next()
                if (index >= result.size) {
                    if (!it.hasNext()) return result
                    // Grow by about half, capped just below Int.MAX_VALUE.
                    var newSize = (index * 3 + 1) ushr 1
                    // Example: index 4 gives 13 ushr 1 = 6. Using ushr keeps a wrapped product
                    // usable. When even that is not larger than index (index 1,500,000,000), the
                    // size is clamped to MAX_SIZE.
                    if (newSize <= index) {
                        if (index >= MAX_SIZE) throw OutOfMemoryError()
                        newSize = MAX_SIZE
                    }
                    result = result.copyOf(newSize)
                }
            } while (it.hasNext())
            result.copyOf(index)
        }
    }
}

public fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> = when {
    size == 0 -> {
        if (array.size > 0) array[0] = null
        array
    }
    else -> iterator().let { it ->
        if (!it.hasNext()) {
            if (array.size > 0) array[0] = null
            array
        } else {
            // Reuses the caller's array when it is big enough; otherwise it creates one with the
            // same component type and the reported size.
            var result = @Suppress("UNCHECKED_CAST") (
                if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            )
            var index = 0
            do {
                result[index++] = it.next()
                if (index >= result.size) {
                    if (!it.hasNext()) return result
                    // Grow by about half, capped just below Int.MAX_VALUE.
                    var newSize = (index * 3 + 1) ushr 1
                    if (newSize <= index) {
                        if (index >= MAX_SIZE) throw OutOfMemoryError()
                        newSize = MAX_SIZE
                    }
                    result = result.copyOf(newSize)
                }
            } while (it.hasNext())

            // A reused caller array gets null just after the last element, so the caller can find
            // where the copied elements end.
            if (result !== array) result.copyOf(index)
            else result.also { it[index] = null }
        }
    }
}
