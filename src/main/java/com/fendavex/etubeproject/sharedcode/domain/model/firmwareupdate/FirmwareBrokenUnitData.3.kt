package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus

import kotlinx.coroutines.delay

/**
 * Holds the unit being updated; the bootloader fields are read-only from outside and start as
 * null.
 */
class FirmwareBrokenUnitData {
    private var unit: UnitProtocol = FirmwareBrokenUnit()
    var bootloaderSeriesNo: Byte? = null
        private set
    var bootloaderUnitNo: Byte? = null
        private set
    var bootloaderVersion: BootloaderVersion? = null
        private set

    /**
     * Steps run in order and stop at the first failure, returning an event for that step: protocol
     * mode, then target address, then the update command.
     */
    private suspend fun startSlaveUpdate(): FirmwareUpdateEvent {
        val resultProtocol = EtubeDataLinksPce.setProtocolMode(
            psvZeroParameter = 0x40,
            operationalMode = unitManager.pcInterfaceInfo.operationalMode
        )

        if (resultProtocol.isError) {
            return FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_INITIALIZE_FAILED
        }

        // Waits 100 ms after the protocol mode change before setting the target address.
        delay(100)

        // スロット番号が不明(-1)の場合は 31 を宛先にする
        val targetAddress: Byte = if (unit.slotNo == (-1).toByte()) 31 else unit.slotNo

        val resultTargetAddress = EtubeDataLinksPce.setTargetAddress(targetAddress)
        if (resultTargetAddress.isError) {
            return FirmwareUpdateEvent.ERROR_SET_TARGET_ADDRESS
        }

        Log.applicationLog("アップデートを開始する start")

        val result = eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.startUpdate(
            folderNo = -1,
            groupHchNoForFolderNo = false,
            updateBootLoader = true,
            unit = unit
        )

        return if (result.isSuccess) {
            FirmwareUpdateEvent.SUCCESS
        } else {
            FirmwareUpdateEvent.ERROR_FIRMUP_COMMAND_FAILED
        }
    }

    private suspend fun startSlaveUpdateConnection(): FirmwareUpdateEvent {
        val pcLinkResult = eTubeDataLinksMain.dataLinksMain.dataLinksPce.setPCConnectMode(1)

        if (!pcLinkResult) {
            return FirmwareUpdateEvent.ERROR_PC_LINK_MODE_START_FAILED
        } else {
            // The connected unit list is refreshed only after PC connect mode succeeds.
            unitManager.updateConnectedUnits(null, false)
        }

        // Slot 0 is queried only when no master unit is known yet.
        if (unitManager.getMasterUnit() == null) {
            val masterUnit = EtubeDataLinksDccCommand.getUnitProtocol(0)
            val masterUnitSeriesNoForSteps = listOf(
                SeriesNo.STEPS_E5000,
                SeriesNo.STEPS_E6100,
                SeriesNo.STEPS_E7000,
                SeriesNo.STEPS_EP800,
                SeriesNo.STEPS_EP600,
                SeriesNo.STEPS_EP801,
                SeriesNo.STEPS_E5100,
                SeriesNo.STEPS_EP500
            )

            // マスタユニットが特定の機種の場合、スロット0のユニットを接続中ユニットとして登録し直す
            if (masterUnit != null && masterUnit.seriesNo in masterUnitSeriesNoForSteps) {
                val unitProtocol = UnitProtocol.from(0, masterUnit.getCategory(), UnitStatus.CONNECTING)
                // Drops any existing slot 0 entry so the list holds exactly one unit for slot 0.
                val unitList = unitManager.getAllConnectingAndEssentialUnits().filter { it.slotNo != 0.toByte() }.toMutableList()
                unitList.add(unitProtocol)

                unitManager.updateConnectedUnits(unitList)
            }
        }

        // Runs in every path, after any slot 0 re-registration above.
        unitManager.setMasterUnit()

        val isBootloaderExist : Boolean =  EtubeDataLinksPce.existsRunningBootloader()

        // Success only when a running bootloader is detected.
        return if (isBootloaderExist){
            FirmwareUpdateEvent.SUCCESS
        } else {
            FirmwareUpdateEvent.ERROR_UNIT_WITH_ACTIVE_BOOTLOADER_IS_CONNECTED
        }
    }
}
