/*
 * Drives a recovery write of firmware onto a unit whose firmware is broken, working through the PC
 * interface link and the unit's bootloader. A caller first fills the shared state in one of two
 * ways: loadBootLoaderInfo reads hardware numbers from the bootloader, while the wireless chip
 * loaders pick a connected unit whose chip firmware is broken or mismatched. The caller then calls
 * writeInitialFirmware, which switches protocol modes, connects, starts the update, chooses a
 * firmware file, sends it and ends with the unit's end command. The bootloader version, substrate
 * number, series and unit numbers and the restore flags set by earlier calls change what later
 * calls do on the same instance.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.UnitNoFromBootloaderResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdatePattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.PceProtocolMode
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGeneration
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateBootLoaderVersionResult
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSerialNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.miconTypeByBootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.noticeUnitInfoToBootloader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.selectUnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.sendUpdateData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownMasterUnit
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.delay

/**
 * Holds the state for restoring a unit with broken firmware. unit starts as a FirmwareBrokenUnit
 * and selectedUnits starts empty.
 *
 * Holds what is read from a unit's bootloader during a firmware update; the unit starts as
 * FirmwareBrokenUnit until the bootloader reports its series and unit numbers.
 *
 * Holds restore state across calls: the bootloader version, substrate number and unit info read in
 * one write are reused by later writes on the same instance.
 */
// Holds the state of a broken unit and the loaders that pick a unit from the connected units
// for wireless chip firmware recovery.
class FirmwareBrokenUnitData {

    /**
     * Overrides unit.category in the category getter unless it is null or UNKNOWN. Assigning
     * selectedUnits also overwrites it.
     */
    var selectedCategory: UnitCategory? = null
    /**
     * Read from the bootloader at most once per instance. loadBootLoaderInfo and
     * writeInitialFirmware request it, together with substrateNo, only while this is null, and
     * later writes reuse both values.
     */
    var bootloaderVersion: BootloaderVersion? = null
    /**
     * Series number reported by the bootloader or copied from a selected wireless chip unit. The
     * name getter needs it, and the bootloader-driven file lookup in writeInitialFirmware requires
     * it to be set.
     */
    var bootloaderSeriesNo: Byte? = null
    var bootloaderUnitNo: Byte? = null
    var substrateNo: Byte? = null

    /**
     * Set true when writeInitialFirmware chose the firmware files itself from the bootloader's
     * numbers and reported them to the file-selected callback.
     */
    var isSelectedFirmwareFromBootloader = false
    /**
     * When true, the single-file path of writeInitialFirmware checks the file against
     * bootloaderSeriesNo and unit.unitNo instead of leaving both expected numbers at zero.
     */
    var isLoadUnitInfoFromBootloader = false
    /**
     * Each of these three flags makes writeInitialFirmware return SKIP after its protocol and
     * connection steps, before anything is started or written. isWorkingDURestore also changes the
     * master-side protocol mode and target address.
     */
    var isWorkingNrfPlcRestore = false
    var isWorkingDURestore = false
    var isWorkingNrfFirmwareVersionDisagreement = false

    /**
     * Receives the DCAS file and, when one is found, the RENESAS file picked from bootloader
     * information. It stays null until setFirmwareFileSelected is called, and a null callback
     * means the selection is not reported.
     */
    private var firmwareFileSelected: ((FirmwareFileEventArgs) -> Unit)? = null

    fun setFirmwareFileSelected(callback: FirmwareFileSelectedCallback?) {
        firmwareFileSelected = callback
    }
    /**
     * Starts as a FirmwareBrokenUnit. loadBootLoaderInfo resets it and may replace it with a unit
     * built from the bootloader's series and unit numbers, while the wireless chip loaders replace
     * it with a connected unit.
     */
    var unit: UnitProtocol = FirmwareBrokenUnit()
    var selectedUnits: List<UnitProtocol> = listOf()
        set(value) {
            // The field is stored first so that first() below reads the new list. An empty list
            // gives UNKNOWN, which the category getter treats like null by falling back to
            // unit.category.
            field = value
            selectedCategory = if (value.isEmpty()) UnitCategory.UNKNOWN else selectedUnits.first().category
        }

    private suspend fun getBootloaderSerialNo(): UnitSerialNo? {
        val currentProtocolMode = getProtocolMode() ?: return null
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
        if (setModeResult.isError) {
            return null
        }
        val setTargetResult = eTubeDataLinksMain.dataLinksMain.dataLinksPce.setTargetAddress(0x1F)
        if (setTargetResult.isError) {
            return null
        }
        // モードがスレーブモードの場合はマスターユニット接続
        if (currentProtocolMode == PceProtocolMode.SLAVE) {
            if (unitManager.getMasterUnit() == null) {
                unitManager.setMasterUnit()
            }
        }
        unit.startUpdate(FirmwareUpdatePattern.DCAS_WRITE)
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
        if (clearModeResult.isError) {
            return null
        }
        eTubeDataLinksMain.clearTargetSlotNo()
        return serialNo
    }

    /**
     * Sends one check command and matches the same reply against two patterns: (0x00, 0x20) gives
     * MASTER and (0x00, 0x00) gives SLAVE. Any other reply falls back to
     * EtubeDataLinksPce.getRunMode(), and a null result from it makes writeInitialFirmware stop
     * with ERROR_GET_COMMUNICATION_MODE_WHEN_WRITE_INITIAL_FW.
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

    /**
     * Opens the firmware write on the master side. It first ends the mobile-side slave PC link
     * mode, then sets protocol mode (0x40, 0x20), or (0x40, 0x00) during a drive unit restore,
     * then waits 100 ms, sets the target address and sends the FirmUp command for this.unit. Each
     * failing step returns its own error event, so the caller can tell which step stopped the
     * write.
     */
    private suspend fun startMasterUpdate(): FirmwareUpdateEvent {
        deps.eTubeDataLinksMobile.sendSlaveSetPcLinkModeEnd()

        val setProtocolModeResult =
            if (!isWorkingDURestore)
                EtubeDataLinksPce.setProtocolMode(0x40, 0x20)
            else EtubeDataLinksPce.setProtocolMode(0x40, 0x00)
        if (setProtocolModeResult.isError) {
            return FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_INITIALIZE_FAILED
        }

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
        // Any failure of the FirmUp command, whatever its cause, is reported as
        // ERROR_FIRMUP_COMMAND_FAILED.
        if (!startUpdateResult.isSuccess) return FirmwareUpdateEvent.ERROR_FIRMUP_COMMAND_FAILED

        return FirmwareUpdateEvent.SUCCESS
    }

    /**
     * Connection step for a master-side write: enters PC connect mode with 0x01, then sets
     * protocol mode (0x00, 0x20), or (0x00, 0x00) during a drive unit restore. It then refreshes
     * the connected units with (null, true) and registers the master unit. It returns SUCCESS only
     * when a running bootloader is found; otherwise it returns
     * ERROR_UNIT_WITH_ACTIVE_BOOTLOADER_IS_CONNECTED, which writeInitialFirmware handles apart
     * from other errors.
     */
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
        if (setProtocolModeResult.isError) {
            return FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_INITIALIZE_FAILED
        }

        unitManager.updateConnectedUnits(null, true)
        unitManager.setMasterUnit()

        val activeBootloader = EtubeDataLinksPce.existsRunningBootloader()
        if (activeBootloader) return FirmwareUpdateEvent.SUCCESS
        else return FirmwareUpdateEvent.ERROR_UNIT_WITH_ACTIVE_BOOTLOADER_IS_CONNECTED
    }

    /**
     * Slave-side counterpart of startMasterUpdate. It sets protocol mode 0x40 with the PC
     * interface's own operational mode, waits 100 ms, targets the unit's slot and sends the FirmUp
     * command with false where the master path passes isWorkingDURestore. Example: a unit whose
     * slotNo is -1 is addressed as 31, and one in slot 5 as 5.
     */
    private suspend fun startSlaveUpdate(): FirmwareUpdateEvent {
        val resultProtocol = EtubeDataLinksPce.setProtocolMode(
            protocolMode = 0x40,
            operationalMode = unitManager.pcInterfaceInfo.operationalMode
        )

        if (resultProtocol.isError) {
            return FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_INITIALIZE_FAILED
        }

        delay(100)

        // スロット番号が不明(-1)の場合は 31 を宛先にする
        val targetAddress: Byte = if (unit.slotNo == (-1).toByte()) 31 else unit.slotNo

        val resultTargetAddress = EtubeDataLinksPce.setTargetAddress(targetAddress)
        if (resultTargetAddress.isError) {
            return FirmwareUpdateEvent.ERROR_SET_TARGET_ADDRESS
        }

        Log.applicationLog("アップデートを開始する start")

        val result = eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.startUpdate(
            -1,
            false,
            true,
            unit
        )

        return if (result.isSuccess) {
            FirmwareUpdateEvent.SUCCESS
        } else {
            FirmwareUpdateEvent.ERROR_FIRMUP_COMMAND_FAILED
        }
    }

    /**
     * Connection step for a slave-side write: enters PC connect mode and refreshes the connected
     * units with (null, false). If no master unit is known yet, it asks slot 0 for its unit. Like
     * the master path, it returns SUCCESS only when a running bootloader is found.
     */
    private suspend fun startSlaveUpdateConnection(): FirmwareUpdateEvent {
        val pcLinkResult = eTubeDataLinksMain.dataLinksMain.dataLinksPce.setPCConnectMode(1)

        if (!pcLinkResult) {
            return FirmwareUpdateEvent.ERROR_PC_LINK_MODE_START_FAILED
        } else {
            unitManager.updateConnectedUnits(null, false)
        }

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
                val unitProtocol = UnitProtocol.from(0, masterUnit.category, UnitStatus.CONNECTING)
                // Any unit already listed for slot 0 is dropped before the new CONNECTING entry is
                // added, so slot 0 appears exactly once in the list passed to
                // updateConnectedUnits.
                val unitList = unitManager.allConnectingAndEssentialUnits.filter { it.slotNo != 0.toByte() }.toMutableList()
                unitList.add(unitProtocol)

                unitManager.updateConnectedUnits(unitList)
            }
        }

        // Runs whether or not slot 0 was re-registered above, so the master is set after any list
        // change.
        unitManager.setMasterUnit()

        val isBootloaderExist : Boolean =  EtubeDataLinksPce.existsRunningBootloader()

        return if (isBootloaderExist){
            FirmwareUpdateEvent.SUCCESS
        } else {
            FirmwareUpdateEvent.ERROR_UNIT_WITH_ACTIVE_BOOTLOADER_IS_CONNECTED
        }
    }

    /**
     * unit.category を基本とし、selectedCategory が UNKNOWN 以外で設定されていればそれを優先
     */
    val category: UnitCategory
        get() {
            // Example: a selectedCategory of DU returns DU even while unit is a
            // FirmwareBrokenUnit, and a null or UNKNOWN selectedCategory returns unit.category,
            // such as FIRMWARE_BROKEN.
            if (selectedCategory == null) {
                return unit.category
            } else if (selectedCategory == UnitCategory.UNKNOWN) {
                return unit.category
            }
            return selectedCategory ?: unit.category
        }

    /**
     * Returns the first selected unit's model number when any units are selected; otherwise it
     * derives a model number from bootloaderSeriesNo and unit.unitNo. Each failed step returns an
     * empty string: a missing number, an empty model number, an unknown master unit, a spec
     * without a DCAS base file name, or another non-dummy spec with the same base file name but a
     * different model number.
     */
    val name: String
        get() {
            if (selectedUnits.isNotEmpty()) {
                return this.selectedUnits.first().modelNo
            }

            val seriesNo = bootloaderSeriesNo ?: return ""
            val unitNo = unit.unitNo ?: return ""
            val spec = unitFrom(seriesNo, unitNo).spec
            if (spec.modelNo.isEmpty()) return ""
            if (unit.modelNo == UnknownMasterUnit().modelNo) return ""

            // 同じベースファイル名を持つ別モデルがある場合はモデルを特定できない
            val baseFileName = spec.firmware?.dcasFileSpec?.baseFileName
            if (baseFileName == null) return ""
            val list = AllUnits.allSpecs
                .filter { it.isDummy.not() }
                .filter { it.firmware?.dcasFileSpec?.baseFileName == baseFileName }
            // Example: if two non-dummy specs share a base file name but have model numbers A and
            // B, all() is false and the name is empty, even though spec itself was found.
            if (!list.all { it.modelNo == spec.modelNo }) {
                return ""
            }
            return spec.modelNo
        }

    /**
     * True when the unit reports itself as master, or when selectedCategory is BMR, BTR2 or DU. It
     * reads selectedCategory directly rather than the category getter, so a null or UNKNOWN
     * selection gives false unless unit.isMaster is true.
     */
    val isMaster: Boolean get() {
        if (this.unit.isMaster) return true

        val slaves = listOf(
            UnitCategory.BMR,
            UnitCategory.BTR2,
            UnitCategory.DU,
        )
        val category = this.selectedCategory
        return category in slaves
    }

    /**
     * Reads hardware information straight from the bootloader. It resets unit, picks the protocol
     * mode from masterSlaveDiv, targets address 31 and starts a DCAS write on the unit. It fetches
     * the bootloader version once and, for generation 2 or later, rebuilds unit from the reported
     * series and unit numbers. It then restores the protocol mode and clears the target slot, and
     * returns the event from startUpdate, so a failed start still passes through the protocol
     * reset before it is reported.
     */
    suspend fun loadBootLoaderInfo(): FirmwareUpdateEvent {
        unit = FirmwareBrokenUnit()

        val masterSlaveDiv = eTubeDataLinksMain.dataLinksMain.masterSlaveDiv
        val dataLinksPce: DataLinksPce = eTubeDataLinksMain.dataLinksMain.dataLinksPce

        Log.applicationLog("\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8\u30d7\u30ed\u30c8\u30b3\u30eb\u306e\u5207\u66ff\u30bf\u30a4\u30df\u30f3\u30b0\u5909\u66f4")

        //プロトコル切り替え
        val setProtocolModeResult = when {
            // Only 32 and 0 are accepted; any other masterSlaveDiv returns before any command is
            // sent.
            masterSlaveDiv == 32.toByte() -> {
                dataLinksPce.setProtocolMode(64, 32)
            }
            masterSlaveDiv == 0.toByte() -> {
                dataLinksPce.setProtocolMode(64, 0)
            }
            else -> {
                // それ以外の場合はエラーとする。
                return FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_INITIALIZE_FAILED
            }
        }

        if (setProtocolModeResult != CommunicationResult.SUCCESS) {
            return FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_INITIALIZE_FAILED
        }

        // アドレス切り替え
        val setTargetAddressResult = dataLinksPce.setTargetAddress(31)
        if (setTargetAddressResult != CommunicationResult.SUCCESS) {
            return FirmwareUpdateEvent.ERROR_SET_TARGET_ADDRESS
        }

        // マスタ情報を記憶
        if (masterSlaveDiv == 0.toByte()) {
            val masterUnit = unitManager.masterUnit
            if (masterUnit == null) {
                unitManager.setMasterUnit()
            }
        }

        // This event is kept and returned at the end. A failed start skips the version request but
        // not the generation check below, which then uses any version stored by an earlier call.
        val event = unit.startUpdate(FirmwareUpdatePattern.DCAS_WRITE)

        // ブートローダのバージョンが未取得の場合のみ取得要求を送信する
        if (this.bootloaderVersion == null) {
            if (event == FirmwareUpdateEvent.SUCCESS) {
                // ブートローダーバージョンの取得
                val result: FirmwareUpdateBootLoaderVersionResult = unit.getBootloaderVersion()
                // 取得結果に応じて進行
                if (result.result == FirmwareUpdateEvent.SUCCESS) {
                    this.bootloaderVersion = result.version
                    this.substrateNo = result.substrateNo
                }
            }
        }

        // ブートローダーのバージョンCHECK
        val bootLoaderGeneration = BootloaderGeneration.get(bootloaderVersion)
        // Generations below GEN2, or a version for which get returns null, leave unit as the
        // FirmwareBrokenUnit set at the start.
        if (bootLoaderGeneration != null && BootloaderGenerationType.GEN2.value <= bootLoaderGeneration.generationType.value) {
            val checkHardware: UnitNoFromBootloaderResult? = unit.getUnitNoFromBootloader()

            // A null reply from getUnitNoFromBootloader leaves unit, selectedCategory and the
            // flags unchanged.
            if (checkHardware != null) {
                // HW情報
                val seriesNo = checkHardware.seriesNo
                val unitNo = checkHardware.unitNo
                // Unitを作成
                unit = unitFrom(seriesNo, unitNo)
                // UnitCategoryがST、SWまたはSWITCHの場合はPartNoを再設定する
                val category = unit.category
                if (category == UnitCategory.ST || category == UnitCategory.SW || category == UnitCategory.SWITCH) {
                    val partNo = unit.partNo
                    if (partNo != null) {
                        unit = unitFrom(seriesNo, unitNo, partNo)
                    }
                }

                // 各種メンバの値設定
                selectedCategory = category
                bootloaderSeriesNo = seriesNo
                unit.unitNo = unitNo
                // 選択中の対象Unitリストを空にする
                selectedUnits = emptyList()
                // ブートローダーからHW情報を取得済にする
                isLoadUnitInfoFromBootloader = true
            }
        }

        // プロトコルを初期化
        val setProtocolModeResult2 = if (masterSlaveDiv != 32.toByte()) {
            dataLinksPce.setProtocolMode(0, 0)
        } else {
            dataLinksPce.setProtocolMode(0, 32)
        }

        if (setProtocolModeResult2 != CommunicationResult.SUCCESS) {
            return FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_INITIALIZE_FAILED
        }
        // ターゲットスロット番号をクリア
        eTubeDataLinksMain.clearTargetSlotNo()
        return event
    }

    // Selects the first connected unit whose wireless chip has a broken hex file
    fun loadNrfBrokenUnitInfo(): FirmwareUpdateEvent {
        // Sends nothing and only inspects the units unitManager already holds. It copies the
        // matching unit's series number, unit number and category into the bootloader fields and
        // sets isWorkingNrfPlcRestore, so a later writeInitialFirmware connects and then returns
        // SKIP. When no unit matches, it returns ERROR_GET_UNIT_NO and leaves the state unchanged.
        unit = unitManager.allConnectingAndEssentialUnits
            .firstOrNull {
                it is HavingMultipleFirmwareWirelessChipUnit &&
                        it.multipleFirmwareWirelessChipUnit.isBrokenHexFileExists
            } ?: return FirmwareUpdateEvent.ERROR_GET_UNIT_NO
        unit.unitNo = unit.unitNo
        unit.slotNo = unit.slotNo
        bootloaderSeriesNo = unit.seriesNo.value
        bootloaderUnitNo = unit.unitNo
        selectedCategory = unit.category
        selectedUnits = listOf(unit)
        isWorkingNrfPlcRestore = true
        isLoadUnitInfoFromBootloader = true
        return FirmwareUpdateEvent.SUCCESS
    }

    // 無線FW不一致
    fun loadWirelessFirmwareVersionDisagreementUnitInfo(): FirmwareUpdateEvent {
        // Same steps as the broken hex file loader, but it matches a wireless chip whose firmware
        // versions disagree and sets isWorkingNrfFirmwareVersionDisagreement instead. When no unit
        // matches, it returns ERROR_GET_UNIT_NO and changes nothing.
        unit = unitManager.allConnectingAndEssentialUnits
            .firstOrNull {
                it is HavingMultipleFirmwareWirelessChipUnit &&
                        it.multipleFirmwareWirelessChipUnit.isFirmwareVersionDisagreement
            } ?: return FirmwareUpdateEvent.ERROR_GET_UNIT_NO
        unit.unitNo = unit.unitNo
        unit.slotNo = unit.slotNo
        bootloaderSeriesNo = unit.seriesNo.value
        bootloaderUnitNo = unit.unitNo
        selectedCategory = unit.category
        selectedUnits = listOf(unit)
        isWorkingNrfFirmwareVersionDisagreement = true
        isLoadUnitInfoFromBootloader = true
        return FirmwareUpdateEvent.SUCCESS
    }

    // Runs the initial firmware write: protocol mode setup, connection checks,
    // the update itself, bootloader version lookup and firmware file selection.
    suspend fun writeInitialFirmware(
        firmwareFileSet: SubstrateFirmwareFileSet?,
        unitSpec: UnitSpec?,
        isMaster: Boolean
    ): FirmwareUpdateResult {
        // Starts as the caller's spec and may be replaced by the first selected unit's spec during
        // file selection below.
        var selectedSpecs = unitSpec

        val opMode = getProtocolMode()
            ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_COMMUNICATION_MODE_WHEN_WRITE_INITIAL_FW)

        // Writing as master while the PC interface reports SLAVE is allowed only for a drive unit.
        // That case turns on isWorkingDURestore, which later ends the call with SKIP after
        // connecting.
        if (opMode == PceProtocolMode.SLAVE && isMaster) {
            if (unit.category == UnitCategory.DU) {
                this.isWorkingDURestore = true
            } else {
                return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_PC_INTERFACE_IS_SLAVE)
            }
        }

        // Delay 1s
        delay(1000L)
        // Protocol mode (0, 0) is set between two one-second pauses, whatever mode was read above.
        val commStatus = EtubeDataLinksPce.setProtocolMode(0, 0)
        if (commStatus != CommunicationResult.SUCCESS) {
            return FirmwareUpdateResult(
                event = FirmwareUpdateEvent.ERROR_INITIALIZE_COMMUNICATION_MODE_WHEN_WRITE_INITIAL_FW
            )
        }

        // Delay 1s
        delay(1000L)
        var firmwareFile: FirmwareFile? = null
        var seriesNo: Byte = 0
        var unitNo: Byte = 0
        var binaryData: ByteArray? = null
        // The connection steps run only while unitManager reports no recognized unit; otherwise
        // the write goes straight to the restore flag check.
        if (!unitManager.isUnitRecognized) {
            val connectionResult =
                if (isMaster) startMasterUpdateConnection() else startSlaveUpdateConnection()
            when (connectionResult) {
                // For a drive unit this result is tolerated when the master unit has multiple
                // firmware and reports a version disagreement or a powered-off micom. A master
                // that is not a multiple-firmware unit also falls through. Any other unit category
                // stops with ERROR_BOOTLOADER_ACTIVE_DURING_FW_RESTORATION.
                FirmwareUpdateEvent.ERROR_UNIT_WITH_ACTIVE_BOOTLOADER_IS_CONNECTED -> {
                    if (unit.category == UnitCategory.DU) {
                        val masterUnit = unitManager.masterUnit
                        if (masterUnit is HavingMultipleFirmwareUnit) {
                            val multipleFirmwareUnit = masterUnit.multipleFirmwareUnit
                            if (multipleFirmwareUnit.isFirmwareVersionDisagreement || multipleFirmwareUnit.areAnyMicomPoweredOff) {
                                // Do nothing; proceed to write firmware
                            } else {
                                return FirmwareUpdateResult(
                                    event = FirmwareUpdateEvent.ERROR_DU_BOOTLOADER_ACTIVE_DURING_FW_RESTORATION
                                )
                            }
                        }
                    } else {
                        return FirmwareUpdateResult(
                            event = FirmwareUpdateEvent.ERROR_BOOTLOADER_ACTIVE_DURING_FW_RESTORATION
                        )
                    }
                }

                else -> {
                    if (connectionResult.isError) {
                        return FirmwareUpdateResult(event = connectionResult)
                    }
                }
            }

            // In this update mode the protocol is set again after connecting, this time with the
            // PC interface's operational mode.
            if (eTubeDataLinksMain.isSmPce1UpdateMode) {
                val operationMode = unitManager.pcInterfaceInfo.operationalMode
                val communicationStatus2 = EtubeDataLinksPce.setProtocolMode(0, operationMode)
                if (communicationStatus2 != CommunicationResult.SUCCESS) {
                    return FirmwareUpdateResult(
                        event = FirmwareUpdateEvent.ERROR_INITIALIZE_COMMUNICATION_MODE_WHEN_WRITE_INITIAL_FW
                    )
                }
            }
        }

        // Example: after loadNrfBrokenUnitInfo has set isWorkingNrfPlcRestore, this call connects
        // and then returns SKIP, with no update started and no data written.
        if (this.isWorkingDURestore || this.isWorkingNrfPlcRestore || this.isWorkingNrfFirmwareVersionDisagreement) {
            return FirmwareUpdateResult(event = FirmwareUpdateEvent.SKIP)
        }

        EtubeDataLinksLog.communicationLog(unit.slotNo, "Begin firmware writing.")
        var firmwareUpdateResultCode =
            if (isMaster) startMasterUpdate() else startSlaveUpdate()
        // The version is fetched only after a successful start and only once per instance. type
        // falls back to DCAS2 when no version is known, for example when getBootloaderVersion
        // failed.
        if (this.bootloaderVersion == null && firmwareUpdateResultCode.isSuccess) {
            val bootloaderVersionCommandResult = unit.getBootloaderVersion()
            if (bootloaderVersionCommandResult.result.isSuccess) {
                this.bootloaderVersion = bootloaderVersionCommandResult.version
                this.substrateNo = bootloaderVersionCommandResult.substrateNo
            }
        }
        val type = this.bootloaderVersion?.let { this.unit.miconTypeByBootloaderVersion(it) }
            ?: MiconType.DCAS2

        if (!firmwareUpdateResultCode.isSuccess) {
            return FirmwareUpdateResult(event = firmwareUpdateResultCode)
        }

        // The firmware file is chosen in one of three cases. A file set with nothing selected
        // yields its file only when it holds exactly one. A file set with a selected unit or spec
        // is indexed by the substrate number from the generation info. With no file set, the files
        // come from the bootloader's numbers. seriesNo and unitNo stay 0 when a case does not set
        // them, and both are compared with the file afterwards.
        if (firmwareFileSet != null) {
            if (this.selectedUnits.isEmpty() && selectedSpecs == null) {
                if (firmwareFileSet.allFiles.size == 1) {
                    firmwareFile = firmwareFileSet.allFiles.first()
                    if (this.isLoadUnitInfoFromBootloader) {
                        // Example: with a one-file set after loadBootLoaderInfo has read the
                        // series and unit numbers, the file is checked against those numbers.
                        // Without that read both stay 0, and a file with nonzero numbers then
                        // fails the mismatch check.
                        seriesNo = this.bootloaderSeriesNo ?: 0
                        unitNo = this.unit.unitNo ?: 0
                    }
                } else {
                    Log.warningLog(
                        "WriteInitialFirmware: Unknown swOnOff. SelectedSpecs is null and fwFileSet contains ${firmwareFileSet.allFiles.size} files."
                    )
                    firmwareFile = null
                }
            } else {
                val unitSpecs = this.selectedUnits.firstOrNull()?.spec
                if (unitSpecs != null) {
                    selectedSpecs = unitSpecs
                }

                // This case requires bootloaderVersion, substrateNo and a spec to be set already.
                // If any of them is null, or the generation info lacks firmware series or unit
                // numbers, the !! throws a NullPointerException.
                val bootloaderVersion = this.bootloaderVersion!!
                val substrateNo = this.substrateNo!!
                val specs = selectedSpecs!!
                val generationInfo =
                    unit.selectUnitGenerationInfo(bootloaderVersion, substrateNo, specs)
                        ?: return FirmwareUpdateResult(
                            event = FirmwareUpdateEvent.ERROR_GET_GENERATION_INFO_FAILED
                        )

                val substrateNoForSelectedFirmware = generationInfo.substrateNo
                firmwareFile = firmwareFileSet.get(substrateNoForSelectedFirmware)

                val firmwareSeriesNo = generationInfo.firmwareSeriesNo!!
                seriesNo = firmwareSeriesNo.value

                val firmwareUnitNo = generationInfo.firmwareUnitNo!!
                unitNo = firmwareUnitNo
            }
        } else {
            // Without a file set, only a bootloader of generation 2 or later can report the
            // numbers needed to find files. A null generation or one below GEN2 ends the call with
            // its own error.
            val bootloaderGen = BootloaderGeneration.get(this.bootloaderVersion)
            if (bootloaderGen == null) {
                return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_BOOTLOADER_GEN)
            } else if (bootloaderGen.generationType < BootloaderGenerationType.GEN2) {
                return FirmwareUpdateResult(
                    event = FirmwareUpdateEvent.ERROR_BOOTLOADER_LESS_THAN_GEN2
                )
            }

            // A null reply leaves seriesNo and unitNo at 0 and keeps the stored numbers as they
            // were; the lookups below still require those stored numbers to be set.
            val plcUnitNo = this.unit.getUnitNoFromBootloader()
            if (plcUnitNo != null) {
                this.isLoadUnitInfoFromBootloader = true
                this.bootloaderSeriesNo = plcUnitNo.seriesNo
                seriesNo = plcUnitNo.seriesNo
                this.unit.unitNo = plcUnitNo.unitNo
                unitNo = plcUnitNo.unitNo
            }

            firmwareFile = deps.firmwareFileUtil.getFirmwareFileFromBootloaderInfo(
                this.bootloaderSeriesNo!!,
                this.unit.unitNo!!,
                FirmwareFileType.DCAS,
                this.substrateNo!!,
                this.bootloaderVersion!!
            )

            val renesasFile = deps.firmwareFileUtil.getFirmwareFileFromBootloaderInfo(
                this.bootloaderSeriesNo!!,
                this.unit.unitNo!!,
                FirmwareFileType.RENESAS,
                this.substrateNo!!,
                this.bootloaderVersion!!
            )

            // The DCAS file must have been found, because of the !!. The RENESAS file is added
            // only when one exists, so the callback always receives the DCAS file first.
            val selectedFirmwareFiles = mutableListOf<Pair<FirmwareFileType, FirmwareFile>>()
            selectedFirmwareFiles.add(
                Pair(FirmwareFileType.DCAS, firmwareFile!!)
            )
            if (renesasFile != null) {
                selectedFirmwareFiles.add(Pair(FirmwareFileType.RENESAS, renesasFile))
            }
            // The flag is set before the callback runs, so the callback already sees it as true.
            this.isSelectedFirmwareFromBootloader = true
            this.firmwareFileSelected?.invoke(FirmwareFileEventArgs(selectedFirmwareFiles.toList()))
        }

        if (firmwareFile != null) {
            // The embedded series and unit numbers are logged only for files that carry them.
            val unitInfo = if (firmwareFile.isIncludeEmbedInfo) {
                " (series_no=${firmwareFile.seriesNo.toInt()}, unit_no=${firmwareFile.unitNo.toInt()}"
            } else {
                ""
            }

            val firmwareFileSimpleName = CommonFile(firmwareFile.filePath).name
            EtubeDataLinksLog.communicationLog(
                unit.slotNo,
                "Firmware file: ${firmwareFileSimpleName}$unitInfo"
            )

            // Both checks can fire. The unit number check runs second, so when both numbers differ
            // the result is ERROR_UNIT_NO_MISMATCH_BETWEEN_FW_AND_UNIT.
            if (firmwareFile.seriesNo != seriesNo) {
                firmwareUpdateResultCode =
                    FirmwareUpdateEvent.ERROR_SERIES_NO_MISMATCH_BETWEEN_FW_AND_UNIT
            }
            if (firmwareFile.unitNo != unitNo) {
                firmwareUpdateResultCode =
                    FirmwareUpdateEvent.ERROR_UNIT_NO_MISMATCH_BETWEEN_FW_AND_UNIT
            }

            binaryData = firmwareFile.binaryData
        }

        // Missing binary data overrides any mismatch code and sets the repository flag for the
        // invalid firmware dialog. Example: when no file is chosen from a two-file set, the result
        // is ERROR_GET_FIRMWARE_DATA.
        if (binaryData == null) {
            repository.shouldShowInvalidFirmwareDateDialog = true
            firmwareUpdateResultCode = FirmwareUpdateEvent.ERROR_GET_FIRMWARE_DATA
        }

        if (firmwareUpdateResultCode.isError) {
            return FirmwareUpdateResult(event = firmwareUpdateResultCode)
        }

        // For bootloaders of generation 2 or later, the unit info from the file is sent to the
        // bootloader before the data; older or unknown generations skip this step.
        val gen = BootloaderGeneration.get(this.bootloaderVersion)
        if (gen != null && gen.generationType >= BootloaderGenerationType.GEN2) {
            val unitInfoFirmwareFile = firmwareFile
                ?: return FirmwareUpdateResult(
                    event = FirmwareUpdateEvent.ERROR_GET_FW_FILE_WHEN_NOTICE_UNIT_INFO_TO_BOOTLOADER
                )
            firmwareUpdateResultCode =
                unit.noticeUnitInfoToBootloader(unitInfoFirmwareFile)
            if (firmwareUpdateResultCode.isError) {
                return FirmwareUpdateResult(event = firmwareUpdateResultCode)
            }
        }

        // binaryData cannot be null here, because the null case was turned into an error above.
        // type is the micon type worked out right after the start.
        firmwareUpdateResultCode =
            unit.sendUpdateData(binaryData!!, type)
        if (firmwareUpdateResultCode.isError) {
            return FirmwareUpdateResult(event = firmwareUpdateResultCode)
        }

        // The write ends with the end and reset commands. Its result is returned as is.
        return unit.endUpdate()
    }

    /**
     * Unit used until hardware numbers are known, with category FIRMWARE_BROKEN, an UNKNOWN series
     * and a fixed model number. The category getter returns its category when nothing is selected.
     */
    class FirmwareBrokenUnit : UnitProtocol(31){
        override var category: UnitCategory = UnitCategory.FIRMWARE_BROKEN
        override var seriesNo: SeriesNo = SeriesNo.UNKNOWN
        override var modelNo: String = "Firmware broken Unit"
        // Every field keeps its default except the last one, which is set to null
        override var firmware: FirmwareSpec? = FirmwareSpec(firmwareUpdateThreshold = null)
    }

    /**
     * Payload of the file-selected callback: the DCAS file first, then the RENESAS file when one
     * was found.
     */
    data class FirmwareFileEventArgs(val files:List<Pair<FirmwareFileType, FirmwareFile>>)
}

/**
 * Callback type accepted by setFirmwareFileSelected. writeInitialFirmware invokes it only in the
 * path that picks files from bootloader information.
 */
typealias FirmwareFileSelectedCallback = ((FirmwareBrokenUnitData.FirmwareFileEventArgs) -> Unit)
