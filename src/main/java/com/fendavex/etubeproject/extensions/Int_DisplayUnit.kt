/*
 * Converts dp to pixels via the Float version, truncating the fraction.
 */
package com.fendavex.etubeproject.extensions

val Int.dp: Int
    get() = toFloat().dp.toInt()
