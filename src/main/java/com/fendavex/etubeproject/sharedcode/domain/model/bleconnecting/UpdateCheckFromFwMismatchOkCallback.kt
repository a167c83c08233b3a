package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Runs the update check for the invalid firmware files, then either restores
 * the power meter or shows the "local firmware is old" dialog.
 */
internal class UpdateCheckFromFwMismatchOkCallback(
    private val manager: BleConnectingManager,
    private val invalidFWFiles: List<FirmwareFile>,
    private val unit: UnitProtocol,
    private val isBrokenIC2: Boolean,
) {
    /**
     * A null result from updateCheck leads to restoring the power meter; any non-null result shows
     * the old local firmware dialog instead.
     */
    suspend operator fun invoke() {
        val updateResult = manager.updateCheck(invalidFWFiles)
        if (updateResult == null) {
            manager.restorePowerMeter(unit, isBrokenIC2)
        } else {
            manager.showLocalFWOldDialog()
        }
    }
}
