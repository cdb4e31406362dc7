/*
 * Pairs a content URI with a forDescendants flag. Equality and hashCode both use exactly these two
 * fields, so equal triggers share a hash.
 */
package worker

import android.net.Uri

class ContentUriTrigger(
    val forDescendants: Boolean,
    val uri: Uri
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return forDescendants == other.forDescendants
    }

    override fun hashCode(): Int {
        return uri.hashCode() * 31 + forDescendants.hashCode()
    }
}
