/*
 * Resolves a CommonColor through resources: resourceId finds the color resource named like it, and
 * color converts that id into a color int.
 */
package com.fendavex.etubeproject.extensions

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.sharedcode.utils.CommonColor

@ColorInt
fun CommonColor.color(context: Context = ETubeApplication.instance): Int =
    ContextCompat.getColor(context, resourceId(context))

@ColorRes
fun CommonColor.resourceId(context: Context = ETubeApplication.instance): Int =
    context.resources.getIdentifier(name, "color", context.packageName)
