/*
 * Pairs a content URI with an include-descendants flag. Equality and hashing use both fields.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(val uri: Uri, val includeDescendants: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return includeDescendants == other.includeDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // Mixes the flag into the URI hash with multiplier 31, matching the two fields that equals
        // compares.
        result = 31 * result + includeDescendants.hashCode()
        return result
    }
}
