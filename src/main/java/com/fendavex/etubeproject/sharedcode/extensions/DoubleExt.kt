/*
 * Radian-to-degree conversion and decimal rounding for Double.
 */
package com.fendavex.etubeproject.sharedcode.extensions

import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.round

val Double.radToDeg: Double
    inline get() {
        return (this * 180.0) / PI
    }

fun Double.roundOfDecimals(decimals: Int): Double {
    val multiplier = 10.0.pow(decimals)
    // Halves round to even, so 1.25 rounded to one decimal gives 1.2.
    return round(this * multiplier) / multiplier
}
