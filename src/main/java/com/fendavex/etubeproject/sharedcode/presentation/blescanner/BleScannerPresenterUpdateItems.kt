/*
 * Suspending helper that asks the shared application object to dismiss an alert dialog if one
 * needs dismissing.
 */
package com.fendavex.etubeproject.sharedcode.presentation.blescanner

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.application.dismissAlertDialogIfNeeded

internal suspend fun dismissAlertDialogsForUpdateItems() {
    application.dismissAlertDialogIfNeeded()
}
