/*
 * Resolves a CommonImage's name to a drawable resource id in the app package; Android returns 0
 * when no drawable matches.
 */
package com.fendavex.etubeproject.utils

import android.content.Context
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

fun CommonImage.resourceId(context: Context = ETubeApplication.instance) =
    context.resources.getIdentifier(this.imageName, "drawable", context.packageName)
