/*
 * Wraps an identifier string so that instances compare and hash by its uppercased form. It also
 * derives a four-character short label from that form.
 */
package com.fendavex.etubeproject.sharedcode.utils

data class CommonUuid(
    private val string: String
) {
    val uuidString = string.uppercase()

    val shortUuid: String
        get() =
            if (uuidString.length >= 8)
                /**
                 * Takes characters 4 to 7, so "0123abcd-..." gives "ABCD". A string shorter than
                 * four characters makes the else branch throw.
                 */
                uuidString.substring(4, 8)
            else
                uuidString.substring(0, 4)


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommonUuid

        if (uuidString != other.uuidString) return false

        return true
    }

    // Must agree with equals, which compares case-insensitively.
    override fun hashCode(): Int {
        return uuidString.hashCode()
    }
}
