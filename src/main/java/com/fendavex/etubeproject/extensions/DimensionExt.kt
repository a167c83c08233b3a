package com.fendavex.etubeproject.extensions

import android.content.res.Resources

/**
 * This value in dp, as pixels of the device's display density.
 */
fun Float.getDp(): Float = this * Resources.getSystem().displayMetrics.density
