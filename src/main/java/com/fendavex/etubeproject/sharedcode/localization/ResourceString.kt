package com.fendavex.etubeproject.sharedcode.localization

import android.app.ActivityThread

/**
 * The text of one of the app's string resources, read through the running application, so it
 * follows the locale the application last set. With formatArgs the text is formatted with them;
 * without, it is returned as written.
 */
fun getString(resId: Int, vararg formatArgs: Any): String {
    val context = ActivityThread.currentApplication()
    return if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)
}
