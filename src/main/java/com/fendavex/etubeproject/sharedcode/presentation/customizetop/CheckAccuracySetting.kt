/*
 * Decides what the accuracy check leads to, based on the wireless mode read from the preset:
 * either it opens the accuracy check step screen, or it reloads the preset and shows an OK dialog
 * whose callback returns to this presenter.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.osType

internal suspend fun CustomizeTopPresenter.checkAccuracySetting(rdUnit: RDUnit) {
    // A false result stops before any preset read, but the progress dialog is still dismissed.
    if (!showProgressDialog()) {
        dismissProgressDialog()
        return
    }
    val presetReadWriter = RDMUPresetReadWriter(rdUnit, preset)
    val wirelessMode = presetReadWriter.readWirelessMode()
    // The dialog closes once the read finishes, before either branch navigates or shows another
    // dialog.
    dismissProgressDialog()

    when (wirelessMode) {
        WirelessMode.ANT, WirelessMode.ANT_AND_BLE -> {
            // ANT modes on units without configurable accuracy go to the step screen, as every
            // other mode does.
            if (!rdUnit.isConfigurableAccuracyRDVersion) {
                goToCheckAccuracyStepScreen()
                return
            }

            reloadPresetAndRefreshView()

            view?.showDialogG(
                localization.dialog197Message,
                localization.commonOK,
                CustomizeTopPresenterAccuracySettingOkCallback(this)
            )
        }
        else -> goToCheckAccuracyStepScreen()
    }
}
