package com.fendavex.etubeproject.extensions

import androidx.annotation.ColorInt
import com.fendavex.etubeproject.sharedcode.utils.CommonArgb

/**
 * The color int of a shared ARGB value, for Paint and TextView colors.
 */
@ColorInt
fun getColor(argb: CommonArgb): Int = argb.color

@ColorInt
@JvmName("getColorOf")
fun CommonArgb.getColor(): Int = color
