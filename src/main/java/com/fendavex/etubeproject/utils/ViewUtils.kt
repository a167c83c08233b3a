package com.fendavex.etubeproject.utils

import android.content.res.Resources
import android.view.View

/**
 * VISIBLE when condition holds, else GONE.
 */
fun getVisibleOrGone(condition: Boolean): Int = if (condition) View.VISIBLE else View.GONE

@JvmName("toVisibleOrGone")
fun Boolean.getVisibleOrGone(): Int = getVisibleOrGone(this)

/**
 * VISIBLE when condition holds, else INVISIBLE (the view keeps its space).
 */
fun getVisibleOrInvisible(condition: Boolean): Int = if (condition) View.VISIBLE else View.INVISIBLE

/**
 * dp as pixels of the device's display density.
 */
fun dpToPixel(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
