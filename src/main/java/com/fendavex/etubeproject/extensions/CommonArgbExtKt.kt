/*
 * Packs the CommonArgb channels a, r, g and b into an Android color Int.
 */
package com.fendavex.etubeproject.extensions

import android.graphics.Color

import com.fendavex.etubeproject.sharedcode.utils.CommonArgb

val CommonArgb.color: Int
    get() = Color.argb(a, r, g, b)
