/*
 * Sums a Long selector over a list; an empty list gives 0 and overflow wraps.
 */
package com.fendavex.etubeproject.sharedcode.utils

inline fun <T> List<T>.sumByLong(selector: (T) -> Long): Long {
    var sum = 0L
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
