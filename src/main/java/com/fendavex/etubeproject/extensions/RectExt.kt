/*
 * Adds x and y aliases for the left and top edges of Rect and RectF, plus a RectF builder that
 * takes an origin and a size.
 */
package com.fendavex.etubeproject.extensions

import android.graphics.Rect
import android.graphics.RectF

/* -------------------------------------------------- */
/// region Rect Properties
/* -------------------------------------------------- */

val RectF.x: Float
    get() = this.left

val Rect.x: Int
    get() = this.left

val RectF.y: Float
    get() = this.top

val Rect.y: Int
    get() = this.top

// endregion


/* -------------------------------------------------- */
/// region Initialize RectF
/* -------------------------------------------------- */
fun makeRectF(x: Float, y: Float, width: Float, height: Float): RectF {
    // Width and height become the far edges: x=10 and width=5 give right 15.
    return RectF(x, y, x + width, y + height)
}

// endregion
