package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import kotlinx.coroutines.delay

public class FirmwareBrokenUnitData {
    private var isWorkingDURestore = false
    private var unit: UnitProtocol = FirmwareBrokenUnit()

    /**
     * Steps run in order, and the first failure returns its own error event, so no later command
     * is sent.
     */
    private suspend fun startMasterUpdate(): FirmwareUpdateEvent {
        // The slave PC link mode is ended before the protocol mode is changed.
        deps.eTubeDataLinksMobile.sendSlaveSetPcLinkModeEnd()

        // Only the second mode byte depends on isWorkingDURestore: 0x20 for a normal update, 0x00
        // while restoring the drive unit.
        val setProtocolModeResult =
            if (!isWorkingDURestore)
                EtubeDataLinksPce.setProtocolMode(0x40, 0x20)
            else EtubeDataLinksPce.setProtocolMode(0x40, 0x00)
        if (setProtocolModeResult.isError()) {
            return FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_INITIALIZE_FAILED
        }

        // Waits 100 ms after the protocol mode change before addressing the target.
        delay(100)

        // Address 0x1F for a normal update, 0x00 while restoring the drive unit
        val address: Byte = if (!isWorkingDURestore) 0x1F
        else 0x00
        val tgtAddressResult =
            EtubeDataLinksPce.setTargetAddress(address)
        if (tgtAddressResult != CommunicationResult.SUCCESS) return FirmwareUpdateEvent.ERROR_SET_TARGET_ADDRESS

        // FirmUp command
        val startUpdateResult = eTubeDataLinksMain
            .dataLinksMain
            .dataLinksFirmware
            .startUpdate(
                -1,
                isWorkingDURestore,
                true,
                this.unit
            )
        if (!startUpdateResult.isSuccess) return FirmwareUpdateEvent.ERROR_FIRMUP_COMMAND_FAILED

        return FirmwareUpdateEvent.SUCCESS
    }

    private suspend fun startMasterUpdateConnection(): FirmwareUpdateEvent {
        val connected = eTubeDataLinksMain
            .dataLinksMain
            .dataLinksPce
            .setPCConnectMode(0x01)
        if (!connected) return FirmwareUpdateEvent.ERROR_PC_LINK_MODE_START_FAILED

        val setProtocolModeResult = if (!isWorkingDURestore) eTubeDataLinksMain
            .dataLinksMain
            .dataLinksPce
            .setProtocolMode(0x00, 0x20)
        else eTubeDataLinksMain
            .dataLinksMain
            .dataLinksPce
            .setProtocolMode(0x00, 0x00)
        if (setProtocolModeResult.isError()) {
            return FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_INITIALIZE_FAILED
        }

        // Connected units are refreshed first, so the master is chosen from the current list.
        unitManager.updateConnectedUnits(null, true)
        unitManager.setMasterUnit()

        // Succeeds only when a unit is already running its bootloader; otherwise the bootloader
        // error event is returned.
        val activeBootloader = EtubeDataLinksPce.existsRunningBootloader()
        if (activeBootloader) return FirmwareUpdateEvent.SUCCESS
        else return FirmwareUpdateEvent.ERROR_UNIT_WITH_ACTIVE_BOOTLOADER_IS_CONNECTED
    }

}
