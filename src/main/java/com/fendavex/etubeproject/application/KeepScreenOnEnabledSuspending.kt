/*
 * Adds or clears FLAG_KEEP_SCREEN_ON on the current activity's window; nothing happens if there is
 * no current activity or window.
 */
package com.fendavex.etubeproject.application

import android.view.WindowManager

internal suspend fun keepScreenOnEnabledSuspending(application: ETubeApplication, isEnabled: Boolean) {

    if (isEnabled) {
        application.currentActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        application.currentActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
