package com.fendavex.etubeproject.sharedcode.localization

import com.fendavex.etubeproject.application.ETubeApplication

/**
 * The text of one of the app's string resources, read through the running application, so it
 * follows the locale the application last set.
 */
fun getString(resId: Int): String = ETubeApplication.getString(resId)
