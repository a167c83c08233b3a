/*
 * Converts a value in density-independent pixels to pixels using the system display metrics.
 */
package com.fendavex.etubeproject.extensions

import android.content.res.Resources
import android.util.TypedValue

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics)
