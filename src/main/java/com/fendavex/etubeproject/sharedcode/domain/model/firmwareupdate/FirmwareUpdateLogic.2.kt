package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.getETubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.getUnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.etubeproject.applicationsettings.SuperFastOptionSettingsData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink

import kotlinx.coroutines.delay

class FirmwareUpdateLogic {

    // After-update handling for a slave unit: sleep state, then either the master-unit PC link step
    // or the plug-and-play retry, followed by the model-specific steps.
    private suspend fun afterUpdateForSlaveUnit(updateUnit: FirmwareWorkingData): FirmwareUpdateEvent {
        try {
            // sleep after the update when finished one update
            getUnitManager().isUpdating = true
            getProgressData().current?.state = FirmwareUpdateProgressState.SLEEP_AFTER_UPDATE

            if (getUnitManager().getMasterUnit() != null) {
                if (!setPCLinkModeAfterUpdateForSlaveUnitOnMasterUnitExists()) {
                    updateUnit.result =
                        FirmwareUpdateEvent.ERROR_SET_PC_CONNECT_MODE_FAILED_WHEN_MASTER_UNIT_CONNECTED
                    // Returning here skips the RD-9070 and 820-00-878 steps below.
                    return updateUnit.result
                }
            } else {
                // This wait applies only when no master unit is connected, before the retry.
                delay(7000)
                // no master unit connected

                // send Plug And Play retry
                getProgressData().current?.state = FirmwareUpdateProgressState.PNP_RETRY

                if (!sendPnpRetry()) {
                    updateUnit.result = FirmwareUpdateEvent.ERROR_PNP_RETRY_FAILED
                    return FirmwareUpdateEvent.ERROR_PNP_RETRY_FAILED
                }

                // switch to PC connect mode when BES3 or DN32 units are present
                val compatibilityGenres = getUnitManager().compatibilityGenres

                if (compatibilityGenres.containsBES3 || compatibilityGenres.containsDN32) {
                    // Its result is not checked, so a failure here leaves updateUnit.result
                    // unchanged.
                    getETubeDataLinksMain().dataLinksMain.dataLinksPce.setPCConnectMode(0x01.toByte())
                }
            }

            // on RD-9070 without Super Fast, change lump shift pattern 6 to 5
            if (updateUnit.unit.spec.modelNo == "RD-9070") {
                if (!SuperFastOptionSettingsData.SuperFastOptionSettings.datas.isUsedSuperFast) {
                    val lumpShiftPattern = MUUnitDataLink.getLumpShiftPattern(updateUnit.unit.slotNo)
                    // A null read leaves the pattern alone, and only exactly 6 is rewritten, so
                    // other patterns stay as they are.
                    if (lumpShiftPattern != null && lumpShiftPattern == 0x06.toByte()) {
                        MUUnitDataLink.setLumpShiftPattern(
                            updateUnit.unit.slotNo,
                            0x05.toByte()
                        )
                    }
                }
            }

            if (updateUnit.unit.spec.modelNo == "820-00-878") {
                // versions are computed here, but their values are not used
                updateUnit.unit.version?.toInteger()
                CompatibilityConfig.getRequiredFirmwareVersion_SwRl70_CTD().toInteger()
                updateUnit.updateFileSet?.version?.toInteger()
                CompatibilityConfig.getRequiredFirmwareVersion_SwRl70_CTD().toInteger()
            }

            // The success path never assigns result, so this returns whatever the caller left in
            // updateUnit.result.
            return updateUnit.result
        } finally {
            // Runs on every exit, including the early error returns and exceptions, so isUpdating
            // never stays true after this method.
            getUnitManager().isUpdating = false
        }
    }

}
