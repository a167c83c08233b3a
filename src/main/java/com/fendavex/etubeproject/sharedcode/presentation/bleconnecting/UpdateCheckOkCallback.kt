/*
 * Continues after an update check succeeds by restoring the power meter or showing the outdated
 * local firmware dialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun BleConnectingPresenter.updateCheckOkCallback(
    invalidFWFiles: List<FirmwareFile>,
    unit: UnitProtocol,
    isBrokenIC2: Boolean
) {
    // A null result from updateCheck on the invalid firmware files is the only case that proceeds
    // to restoring.
    when (updateCheck(invalidFWFiles)) {
        null -> {
            restorePowerMeter(unit, isBrokenIC2)
        }
        else -> {
            showLocalFWOldDialog()
        }
    }
}
