package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getETubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.getUnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import kotlinx.coroutines.delay

class FirmwareUpdateLogic {
    companion object {
        private const val UPDATE_STATE_WAIT_MILLIS = 6000
    }

    private var isInitialized: Boolean = false

    // When both master and slave units exist
    private suspend fun setPCLinkModeAfterUpdateForSlaveUnitOnMasterUnitExists(): Boolean {
        // wait 5 seconds
        delay(5000)

        // The check runs after the 5 s delay, so an initialization during that wait stops the call
        // before any protocol mode is sent.
        if (isInitialized) {
            return false
        }

        // Slave units are checked only once this mode change succeeds; any other result returns
        // false.
        val resultSet = EtubeDataLinksPce.setProtocolMode(0.toByte(), 0.toByte())
        if (resultSet != CommunicationResult.SUCCESS) {
            return false
        }

        // With no master unit, or one with no model number, this list is empty and the model
        // filter excludes nothing.
        val masterUnitModelNos = listOfNotNull(getUnitManager().masterUnit?.modelNo)
        // Every unit sharing the master's model number is dropped, not only the master itself.
        val targetUnits = getUnitManager().getAllConnectingAndEssentialUnits()
            .filter { it.spec.modelNo !in masterUnitModelNos }
            .filter {
                it.spec.category !in listOf(
                    UnitCategory.BT,
                    UnitCategory.OTHER,
                    UnitCategory.CAN_ADAPTER,
                    UnitCategory.OTHER_COMPANY_PRODUCT
                )
            }
            .filter { it.status != UnitStatus.NOT_DETECTED }

        return setPCLinkModeAfterUpdateForSlaveUnitConnectCheck(targetUnits, false)
    }

    private suspend fun setPceSlave(): CommunicationResult {
        return getETubeDataLinksMain().dataLinksMain.dataLinksPce.setProtocolMode(0.toByte(), 0.toByte())
    }

    private suspend fun setTargetFWFilesWithoutDcasChip(
        updateUnit: FirmwareWorkingData,
        firmwareVersionType: FirmwareVersionType
    ): FirmwareUpdateResult? {
        val unit = updateUnit.unit
        // Branch order matters: a unit matching several types takes only the first matching
        // branch.
        when (unit) {
            is PowerMeterUnit -> {
                // A non-null result ends the lookup; null falls through to the next file type.
                val getPowerMeterResult = getPowerMeterFw(
                    workingData = updateUnit,
                    firmwareVersionType = firmwareVersionType
                )
                if (getPowerMeterResult != null) {
                    return getPowerMeterResult
                }

                val getNrfResult = getNrfFw(
                    updateUnit = updateUnit,
                    firmwareVersionType = firmwareVersionType
                )
                if (getNrfResult != null) {
                    return getNrfResult
                }
            }
            is HavingMultipleFirmwareWirelessChipUnit -> {
                val getNrfResult = getNrfFw(
                    updateUnit = updateUnit,
                    firmwareVersionType = firmwareVersionType
                )
                if (getNrfResult != null) {
                    return getNrfResult
                }
            }
            is HavingMultipleFirmwareUnit -> {
                val getRenesasResult = getRenesasFWFile(updateUnit = updateUnit)
                if (getRenesasResult != null) {
                    return getRenesasResult
                }
            }
        }
        // Null also covers units matching none of the branches.
        return null
    }

    // Mock BLE always reports success
    private suspend fun setUpdateState(slotNo: Byte): Boolean {
        return if (!getBleManager().isMock) {
            // Only real BLE sends the command, passing the 6000 ms wait constant.
            EtubeDataLinksDccCommand.setUpdateState(slotNo, true, UPDATE_STATE_WAIT_MILLIS)
        } else {
            true
        }
    }
}
