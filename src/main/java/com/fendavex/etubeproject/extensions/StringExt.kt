/*
 * Helpers for localizing a string and for finding a substring's index range.
 */
package com.fendavex.etubeproject.extensions

/// Localize String
fun String.localize(vararg args: Any): String = localize(this, this, *args)

fun String.rangeOfIndex(string: String): IntRange{
    val startIndex = this.indexOf(string)
    // A missing substring makes indexOf return -1, so the range starts at -1.
    return startIndex until startIndex + string.length
}
