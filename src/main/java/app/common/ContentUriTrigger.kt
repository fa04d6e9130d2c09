/*
 * Pairs a content URI with a flag for including descendants. Two triggers are equal only when they
 * have the same class and both fields match, and hashCode combines the same two fields.
 */
package app.common

import android.net.Uri

class ContentUriTrigger(
    val includesDescendants: Boolean,
    val uri: Uri
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return includesDescendants == other.includesDescendants
    }

    override fun hashCode(): Int = uri.hashCode() * 31 + includesDescendants.hashCode()
}
