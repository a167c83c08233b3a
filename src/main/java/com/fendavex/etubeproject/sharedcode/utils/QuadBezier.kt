package com.fendavex.etubeproject.sharedcode.utils

import kotlin.math.pow
import kotlin.math.sqrt

data class QuadBezier(val x0: Float, val y0: Float, val x1: Float, val y1: Float, val x2: Float, val y2: Float) {
    fun getX(t: Float) = (1 - t).pow(2) * x0 + 2 * (1 - t) * t * x1 + t.pow(2) * x2

    // Solves the curve's y equation for t; takes the first root if it lies in [0, 1], else the other one.
    fun getTFromY(y: Float): Float {
        val sqt = sqrt(y * y0 - 2 * y * y1 + y * y2 - y0 * y2 + y1.pow(2))
        // The denominator is zero when y1 is the midpoint of y0 and y2, so the result is then
        // infinite or NaN.
        val t1 = (y0 - y1 + sqt) / (y0 - 2 * y1 + y2)
        return if (t1 in 0f..1f) t1 else (y0 - y1 - sqt) / (y0 - 2 * y1 + y2)
    }
}
