/*
 * Closes the wireless switch confirmation dialog on the presenter's view, and does nothing when no
 * view is attached.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.presentation.dismissWirelessSwitchConfirmationDialog

internal suspend fun CustomizeTopPresenter.dismissWirelessSwitchConfirmation() {
    view?.dismissWirelessSwitchConfirmationDialog()
}
