package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdatePattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.PceProtocolMode
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSerialNo

/**
 * Holds the state for restoring a unit with broken firmware. unit starts as a FirmwareBrokenUnit
 * and selectedUnits starts empty.
 */
class FirmwareBrokenUnitData {

    private var selectedCategory : UnitCategory? = null
    private var bootloaderVersion: BootloaderVersion? = null
    private var bootloaderSeriesNo: Byte? = null
    private var bootloaderUnitNo: Byte? = null
    private var substrateNo : Byte? = null

    private var isSelectedFirmwareFromBootloader = false
    private var isLoadUnitInfoFromBootloader = false
    private var isWorkingNrfPlcRestore = false
    private var isWorkingDURestore = false
    private var isWorkingNrfFirmwareVersionDisagreement = false

    private var firmwareFileSelected: ((FirmwareFileEventArgs) -> Unit)? = null
    private var unit : UnitProtocol = FirmwareBrokenUnit()
    private var selectedUnits : List<UnitProtocol> = listOf()

    /**
     * Reads the serial number through the bootloader. Returns null if the mode cannot be
     * determined or if any mode or target command reports an error.
     */
    private suspend fun getBootloaderSerialNo(): UnitSerialNo? {
        val currentProtocolMode = getProtocolMode() ?: return null
        // Each mode keeps its own second argument (0x20 for SLAVE, 0x00 for MASTER), and the
        // clearing call below reuses it. Only the first argument changes, from 0x40 here to 0x00
        // there.
        val setModeResult = when (currentProtocolMode) {
            PceProtocolMode.SLAVE -> eTubeDataLinksMain.dataLinksMain.dataLinksPce.setProtocolMode(
                0x40,
                0x20
            )

            PceProtocolMode.MASTER -> eTubeDataLinksMain.dataLinksMain.dataLinksPce.setProtocolMode(
                0x40,
                0x00
            )
        }
        if (setModeResult.isError()) {
            return null
        }
        // Runs only after the mode change succeeded.
        val setTargetResult = eTubeDataLinksMain.dataLinksMain.dataLinksPce.setTargetAddress(0x1F)
        if (setTargetResult.isError()) {
            return null
        }
        // モードがスレーブモードの場合はマスターユニット接続
        if (currentProtocolMode == PceProtocolMode.SLAVE) {
            // An existing master unit is kept, not replaced.
            if (unitManager.getMasterUnit() == null) {
                unitManager.setMasterUnit()
            }
        }
        unit.startUpdate(FirmwareUpdatePattern.DCAS_WRITE)
        // The clear below runs even when serialNo is null.
        val serialNo = unit.getSerialNoFromBootLoader()
        val clearModeResult = when (currentProtocolMode) {
            PceProtocolMode.SLAVE -> eTubeDataLinksMain.dataLinksMain.dataLinksPce.setProtocolMode(
                0x00,
                0x20
            )

            PceProtocolMode.MASTER -> eTubeDataLinksMain.dataLinksMain.dataLinksPce.setProtocolMode(
                0x00,
                0x00
            )
        }
        if (clearModeResult.isError()) {
            return null
        }
        // Reached only when the clear succeeded.
        eTubeDataLinksMain.clearTargetSlotNo()
        return serialNo
    }

    /**
     * The single reply is checked against two parameter pairs in order, and the first match wins.
     * If neither matches, the result of getRunMode is returned as is.
     */
    private suspend fun getProtocolMode(): PceProtocolMode? {
        val reply = eTubeDataLinksMain.dataLinksMain.dataLinksPce.sendCheckProtocolModeCommand()
        val isSlaveMode =
            eTubeDataLinksMain.dataLinksMain.dataLinksPce.checkProtocolMode(reply, 0x00, 0x20)
        return if (isSlaveMode == CommunicationResult.SUCCESS) {
            PceProtocolMode.MASTER
        } else {
            val isMasterMode =
                eTubeDataLinksMain.dataLinksMain.dataLinksPce.checkProtocolMode(reply, 0x00, 0x00)
            if (isMasterMode == CommunicationResult.SUCCESS) {
                PceProtocolMode.SLAVE
            } else {
                // Neither mode matched the reply, so ask for the current run mode instead
                EtubeDataLinksPce.getRunMode()
            }
        }
    }

}
