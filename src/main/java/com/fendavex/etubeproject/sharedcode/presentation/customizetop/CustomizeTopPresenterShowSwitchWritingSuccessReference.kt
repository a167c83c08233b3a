/*
 * A suspending function object whose invoke calls the presenter's
 * showWirelessSwitchWritingSuccessDialog, with no arguments and no result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

// applyPreset のコールバック (showWirelessSwitchWritingSuccessDialog の参照)
internal class CustomizeTopPresenterShowSwitchWritingSuccessReference(private val p: CustomizeTopPresenter) {

    suspend operator fun invoke() {
        p.showWirelessSwitchWritingSuccessDialog()
    }
}
