/*
 * Returns new bitmaps: one rotated by whole degrees with filtering, or one cropped to a rectangle.
 */
package com.fendavex.etubeproject.extensions

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF

fun Bitmap.rotate(rotationDegrees: Int): Bitmap {
    val matrix = Matrix().also { it.postRotate(rotationDegrees.toFloat()) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

fun Bitmap.trim(rect: RectF): Bitmap {
    // The rectangle's coordinates are truncated to Int, so fractional edges are dropped.
    return Bitmap.createBitmap(
        this, rect.x.toInt(), rect.y.toInt(),
        rect.width().toInt(), rect.height().toInt()
    )
}
