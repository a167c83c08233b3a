package com.fendavex.etubeproject.sharedcode.localization

import android.content.Context
import org.koin.core.context.GlobalContext

/**
 * The text of one of the app's string resources, read through the Android context the
 * application registered with Koin when it started, so it follows the locale the application last
 * set. With formatArgs the text is formatted with them. Reading one before Koin has started throws.
 */
fun getString(resId: Int, vararg formatArgs: Any): String {
    val context = GlobalContext.get().get<Context>()
    return if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)
}
