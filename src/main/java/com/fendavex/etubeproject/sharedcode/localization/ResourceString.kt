package com.fendavex.etubeproject.sharedcode.localization

import android.content.Context
import org.koin.core.context.GlobalContext

/**
 * The text of one of the app's string resources, read through the Android context the
 * application registered with Koin when it started, so it follows the locale the application last
 * set. Reading one before Koin has started throws.
 */
fun getString(resId: Int): String = GlobalContext.get().get<Context>().getString(resId)
