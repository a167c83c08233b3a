/*
 * Firmware effect requesting an update check on a target set, with a flag for notifying about the
 * connecting unit and optional invalid-firmware info.
 */
package com.fendavex.etubeproject.sharedcode.app

import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.InvalidFirmwareInfo
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems

sealed class FirmwareUpdateSideEffect : Effect {
    data class StartTargetsUpdateCheck(
        val shouldNotifyFirmwareUpdateOfConnectingUnit: Boolean,
        val targets: Set<UpdateCheckItems>,
        val invalidFirmwareInfo: InvalidFirmwareInfo?
    ) : FirmwareUpdateSideEffect()
}
