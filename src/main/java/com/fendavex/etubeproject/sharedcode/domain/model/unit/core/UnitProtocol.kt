/*
 * Models one unit, known or connected, and provides companion factories that turn a model number
 * or a category into the matching unit object. Much of its data is read from the unit by sending a
 * UnitCommandSetting through bleManager.sendReceiveUnitCommand. Results are cached in fields such
 * as serialNo, genres, cachedProductSerialNo and _firmwareBootloaderVersion, so later calls skip
 * the exchange. Several values depend on others being set first: the firmware lookup needs
 * serialNo and version, setting version clears requiredAppVersion, and the compatibility loaders
 * use the firmware version to choose between unit replies and defined defaults. Firmware updates
 * run through startUpdate and endUpdate. Both hand off to the wireless-chip helper while that side
 * is BLE-connected, and otherwise go to the data-links firmware module.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.byteArrayToAsciiString
import com.fendavex.etubeproject.sharedcode.byteToHexString
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.common.makeCommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.Version
import com.fendavex.etubeproject.sharedcode.domain.model.battery.OtherBatteryDisplayName
import com.fendavex.etubeproject.sharedcode.domain.model.canadapter.OtherProductDisplayName
import com.fendavex.etubeproject.sharedcode.domain.model.canadapter.ThirdPartyDeviceNumberType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.Genres
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.BootloaderVersionResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.UnitNoFromBootloaderResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.Constants
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdatePattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.MasterFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.UnitGenreRelation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.keyFuncsFromByteArray
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.masterFuncsFromByteArray
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockBleManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.BTOthersUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE8000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.other.OtherCompanyProductUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powerswitch.SWEN600LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STS705Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWEN600RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR610Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWRS801SUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.canadapter.ThirdPartyUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownControlSwitchSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownEwwUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownFrontForkSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownFrontShiftingUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownJunctionUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownMasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownRearShiftingUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownRearShockSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownSCUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownStSwUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageFile
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageType
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.extensions.downloadFile
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.httpClient
import com.fendavex.etubeproject.sharedcode.removedNullCharacter
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToInt
import kotlinx.coroutines.delay
import kotlin.ReplaceWith
import kotlin.experimental.and
import kotlin.experimental.or
import kotlin.math.max

/**
 * Drops a trailing "-L" first. It then drops a trailing "-R", unless the untrimmed input equals
 * the model number of one of the two unit classes checked below. For example "A-B-R" becomes "A-B"
 * and "A-L" becomes "A". Because the exceptions compare the untrimmed input, "X-R-L" loses both
 * suffixes and becomes "X".
 */
fun abbreviateModelNo(modelNo: String): String {
    val shortNo = modelNo.removeSuffix("-L")

    val modelNoR = shortNo.endsWith("-R")
    if (!modelNoR) return shortNo

    // These models keep their "-R" suffix
    if (modelNo == STS705Unit().modelNo) return shortNo

    if (modelNo == SWEN600RUnit().modelNo) return shortNo

    return shortNo.removeSuffix("-R")
}

/**
 * Base for every unit model. slotNo is the address used in each unit command; its default,
 * UNKNOWN_SLOT_NO, is the only value that isConnected treats as disconnected.
 */
abstract class UnitProtocol(var slotNo: Byte = -1) {
    companion object {
        const val INVALID_SLOT_NO: Byte = 0

        const val UNKNOWN_SLOT_NO: Byte = -1

        private suspend fun getPowerMeterProductSerialNo(
            slotNo: Byte
        ): String? {
            val data = getProductSerialNo(
                slotNo,
                (-92).toByte(),
                0
            ) ?: return null

            return removedNullCharacter(byteArrayToAsciiString(data))
        }

        /**
         * Builds the placeholder unit for the category first and then assigns the slot, so the
         * returned unit can be addressed right away.
         */
        fun from(slotNo: Byte, category: UnitCategory, status: UnitStatus): UnitProtocol {
            return from(category, status).also {
                it.slotNo = slotNo
            }
        }

        /**
         * Same as the model-number factory, with the slot assigned afterwards; an unresolved model
         * number still gets the slot on its UnknownUnit.
         */
        fun from(slotNo: Byte, modelNo: String, status: UnitStatus = UnitStatus.NOT_CONNECTING): UnitProtocol {
            return from(modelNo, status).also {
                it.slotNo = slotNo
            }
        }

        /**
         * Maps a category to an Unknown* placeholder by looking up that placeholder's model number
         * through from(modelNo), then overwrites category and status on the result. For example FD
         * resolves through the model number of UnknownFrontShiftingUnit. Categories not listed
         * here end in UnknownUnit, and so does any placeholder model number that AllUnits does not
         * contain.
         */
        fun from(category: UnitCategory, status: UnitStatus): UnitProtocol {
            return when (category) {
                UnitCategory.BMR,
                UnitCategory.BTR2,
                UnitCategory.DU,
                UnitCategory.DI2_ADAPTER -> {
                    from(UnknownMasterUnit().modelNo)
                }
                UnitCategory.EW -> {
                    from(UnknownJunctionUnit().modelNo)
                }
                UnitCategory.SC -> {
                    from(UnknownSCUnit().modelNo)
                }
                UnitCategory.FD -> {
                    from(UnknownFrontShiftingUnit().modelNo)
                }
                UnitCategory.RD,
                UnitCategory.MU,
                UnitCategory.CJ -> {
                    from(UnknownRearShiftingUnit().modelNo)
                }
                UnitCategory.FSUS -> {
                    from(UnknownFrontForkSusUnit().modelNo)
                }
                UnitCategory.RSUS -> {
                    from(UnknownRearShockSusUnit().modelNo)
                }
                UnitCategory.SUSSW -> {
                    from(UnknownControlSwitchSusUnit().modelNo)
                }
                UnitCategory.ST,
                UnitCategory.SW,
                UnitCategory.SWITCH -> {
                    from(UnknownStSwUnit().modelNo)
                }
                UnitCategory.EWW -> {
                    from(UnknownEwwUnit().modelNo)
                }
                else -> {
                    from(UnknownUnit.MODEL_NO)
                }
            }.also {
                // The category is set after the lookup, so a placeholder that several categories
                // share (RD, MU and CJ all map to one) reports the category that was asked for.
                it.category = category
                it.status = status
            }
        }

        /**
         * Resolution order is: the UnknownUnit model number, then other-maker batteries, then the
         * first AllUnits entry with an equal model number, and finally UnknownUnit. The status
         * argument is applied only on the AllUnits path and its UnknownUnit fallback; the two
         * early returns keep their own default status.
         */
        fun from(modelNo: String, status: UnitStatus = UnitStatus.NOT_CONNECTING): UnitProtocol {
            if (modelNo == UnknownUnit.MODEL_NO) {
                return UnknownUnit()
            }

            // Batteries of other makers are represented by the "others" units
            val others = OtherBatteryDisplayName.getOtherBattery(modelNo)
            // A plain "Others" with no battery entry becomes BTOthersUnit. Any name that
            // getOtherBattery finds becomes BTEOthersUnit carrying that name, with
            // canCustomizeTime false when the entry has no settings.
            if (modelNo == "Others" || others != null) {
                if (others == null) return BTOthersUnit()

                return BTEOthersUnit().also {
                    it.modelNo = modelNo
                    it.canCustomizeTime = others.settings?.canCustomizeTime ?: false
                }
            }

            // 定義されていなければ Unknown を返す
            val unit = AllUnits.all.firstOrNull { it.modelNo == modelNo } ?: UnknownUnit()
            if (unit is UnknownUnit) {
                println("modelNo=「$modelNo」 が定義されていないため、UnknownUnitを返します。")
            }
            unit.status = status

            return unit
        }

        /**
         * Recomputed on every read by filtering AllUnits.all on isBleConnection, so changes to
         * that flag show up at once.
         */
        val bleConnectionUnits: List<UnitProtocol>
            get() = AllUnits.all.filter { it.isBleConnection }

        /**
         * Sends a product-serial request for one part and returns the first six reply parameters.
         * Returns null when the exchange fails or carries no parameters. Only command 0xA4 is
         * logged with the name SERIAL1; every other command is logged as SERIAL2.
         */
        suspend fun getProductSerialNo(slotNo: Byte, cmd: Byte, part: Byte): ByteArray? {
            val requestNo = when (cmd) {
                0xA4.toByte() -> 1
                else -> 2
            }

            val request = UnitCommandSetting(slotNo, 0x01, cmd, byteArrayOf(part))
            request.commandName = "UNIT_PRODUCT_SERIAL${requestNo}_GET"
            request.replyParamLength = 6
            request.removeLogOutputTimings(CommunicationResult.SUCCESS)
            val result = bleManager.sendReceiveUnitCommand(request)
            if (result.result != CommunicationResult.SUCCESS) return null

            val data = result.parameters ?: return null
            // The buffer is sized to replyParamLength (six), so any reply bytes beyond the sixth
            // are dropped.
            val reply = ByteArray(6)
            data.copyInto(reply, startIndex = 0, endIndex = request.replyParamLength)
            return reply
        }

        /**
         * Reads the six-byte serial with command 0x3c and turns it into an eight-byte
         * UnitSerialNo; returns null on a failed exchange or missing parameters. Example: a reply
         * of 01 02 03 04 05 06 is truncated or zero-padded to six bytes, reversed to 06 05 04 03
         * 02 01, and then padded by make to 06 05 04 03 02 01 00 00.
         */
        suspend fun getSerialNo(slotNo: Byte): UnitSerialNo? {
            val commandName = "UNIT_SERIAL_NO_GET"
            val request = UnitCommandSetting(slotNo, 0x01, 0x3c, byteArrayOf(0x00))
            request.commandName = commandName
            request.replyParamLength = 6
            request.removeLogOutputTimings(CommunicationResult.SUCCESS)
            val result = bleManager.sendReceiveUnitCommand(request)
            if (result.result != CommunicationResult.SUCCESS) return null
            val data = result.parameters ?: return null
            val body = data.copyOf(request.replyParamLength)

            // The unit sends the serial number in reverse byte order
            val response = UnitSerialNo.make(body.reversedArray())
            EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "serial_no", response.toString())
            return response
        }

        // @deprecated Use unitFrom(seriesNo, unitNo).spec
        @Deprecated(
            message = "",
            replaceWith = ReplaceWith("unitFrom(seriesNo, unitNo).spec")
        )
        fun getUnitSpec(seriesNo: Byte, unitNo: Byte): UnitSpec {
            return unitFrom(seriesNo, unitNo).spec
        }
    }

    /**
     * Cache for firmwareBootloaderVersion. Once it is set, including to INVALID after a failed
     * read, this object does not ask the unit again.
     */
    private var _firmwareBootloaderVersion: FirmwareVersion? = null
    /**
     * Read only by spec. While it is null, spec builds a fresh UnitSpec from this unit on every
     * access.
     */
    private var _spec: UnitSpec? = null
    open var anotherModelNo: String? = null
        set(value) { field = value }
    open var anotherName: String? = null
        set(value) { field = value }
    /**
     * Filled by getPowerMeterIDWithCache. A null result leaves it null, so the next call asks the
     * unit again.
     */
    var cachedPowerMeterID: String? = null
    /**
     * Filled by getProductSerialNoWithCache. Null means the value has not been read yet or the
     * last read failed.
     */
    var cachedProductSerialNo: String? = null
    open val canGetCanInformation: Boolean = false
    open val canGetErrorLog: Boolean = false
    open val customizeSpecs: List<CustomizeSpec>? = null
    open var diagnosis: DiagnosisSpec? = null
    open var displayOrder: Int = 0
    /**
     * 対応するファームウェア
     */
    open val firmware: FirmwareSpec? = null

        get() {
            // The base backing field stays null, so this getter looks the spec up on every read.
            // It returns null until both serialNo and version are set. The lookup key is the board
            // number derived from category and model number, plus minimumBootloaderGenerationNo.
            return if (field == null) {
                if (this.serialNo == null) {
                    return null
                }
                if (this.version == null) {
                    return null
                }
                val board = FirmwareCategory.toFWBoardNo(this.category, this.modelNo)
                val bldrGen = this.minimumBootloaderGenerationNo
                // ファームウェアリポジトリからファームウェアのスペック情報を取得
                FirmwareRepository.instance.get(board, bldrGen)
            } else {
                field
            }
        }
    /**
     * Drives bleConnectionUnits and the isBleConnection() accessor below.
     */
    open var isBleConnection: Boolean = false
        set(value) { field = value }
    var isBootBpskVerCheckFinished: Boolean = false
    var isBpskAppSecretVer: Boolean = false
    /**
     * Bootb用のBPSK方式ブートローダ秘密保護に対応したバージョンであるかどうかのフラグ。
     *
     * 対応している場合はtrue、対応していない場合はfalseを示す。
     */
    var isBpskBootSecretVer: Boolean = false

        private set
    var isBpskVerCheckFinished: Boolean = false
    var isCheckedFWUpdateContents: Boolean = false
    open var isCompatibleOnlyOldMasterUnit: Boolean = false
    /**
     * 無線スイッチと接続済みか
     */
    var isConnectedWirelessSwitch: Boolean = false
    var isDcasRestored: Boolean = false
    /**
     * ダミーユニットか
     */
    open var isDummy: Boolean = false
    open val isM4Micom: Boolean = false
    open var isMaster: Boolean = false
    open var isPowerSwitch: Boolean = false
    open val isProductSerialNOReversed: Boolean = false
    var isRxRestored: Boolean = false
    open val isSupportedEx310UnitDerailleur: Boolean = false
    /**
     * FW更新詳細リンクがタップされたか
     */
    var isTappedFWUpdateDetailLink: Boolean = false
    var isUpdateAuthFinished: Boolean = false
    open var maxConnectCount: Long = 0
        set(value) { field = value }
    var maxRdPosition: Int = 0
    /** マイナーカテゴリ */
    open val minorCategory: UnitMinorCategory? = null
    open val modelDiscriminationParams: ByteArray? = null
    open var otherCompanyProductName: String? = null
        set(value) {
            field = value
        }
    public open var partNo: Byte? = null
        internal set
    /** 定義設定 */
    var preset: UnitSpec.PresetSpec? = null
    var remarks: String? = null
    var requiredAppVersion: Version? = null
    var serialNo: UnitSerialNo? = null
    var specialProcessOfGetUnit: ((Boolean?, Int) -> Unit)? = null
    var substrateNoes: ByteArray? = null
    open val swCustomizeSpecs: List<SwitchCustomizeSpec>? = null
    open var switchType: Byte? = null
        set(value) { field = value }
    open val unitLogDefinitions: List<UnitLogDefinitionItem>? = null
    open var unitNo: Byte? = null
        set(value) { field = value }
    /**
     * ファームウェアバージョン
     */
    var version: FirmwareVersion? = null

        set(value) {
            // Changing the version drops the cached required app version. loadRequiredAppVersion
            // reads that value only for a firmware at or above a set version, so it has to be
            // called again after the version changes.
            this.requiredAppVersion = null
            field = value
        }
    var dccAppBpskVersion: FirmwareVersion = FirmwareVersion()
    var dccBootBpskVersion: FirmwareVersion = FirmwareVersion()
    var bootBpskVersion: FirmwareVersion = FirmwareVersion()
    var dcasBootloaderVersion: BootloaderVersion = BootloaderVersion()
    /** 表示用状態 */
    var status: UnitStatus = UnitStatus.UNKNOWN
    /**
     * Starts as INVALID, which getOrLoadGenres treats as "not loaded yet".
     */
    var genres: Genres = Genres.INVALID
    open val canPreset: Boolean = true
    open val compatibilityGenres: CompatibilityGenres = CompatibilityGenres.NONE
    /**
     * Also decides canSetMaintenanceAlert and isSupportedProductSerialNo (both from GEN4 on),
     * isDcas2iDu (GEN3 on a DUUnit), and the bootloader generation used as a firmware lookup key.
     */
    open var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN1
    open var requireDFlySettingVersion: FirmwareVersion = FirmwareVersion.MINIMUM
    open var requireFrontShiftNextSettingVersion: FirmwareVersion = FirmwareVersion.MAXIMUM
    open var requireFrontShiftNextSettingVersionForMaster: FirmwareVersion = FirmwareVersion.MAXIMUM
    open val requireMultiPurposeChSettingVersion: FirmwareVersion = FirmwareVersion.MAXIMUM
    open val requireMultiPurposeChSettingVersionForMaster: FirmwareVersion = FirmwareVersion.MAXIMUM
    var defaultFirmwareVersion: FirmwareVersion = FirmwareVersion.INVALID
    open val needToCheckVoltage: Boolean = true
    open var masterFuncs: MasterFuncs = MasterFuncs.NONE
    open var essentialFuncs: MasterFuncs = MasterFuncs.NONE
    open var keyFuncs: KeyFuncs = KeyFuncs.NONE
    /**
     * While these three stay NONE, definedMasterFuncs, definedMasterEssentialFuncs and
     * definedKeyFuncs fall back to the live masterFuncs, essentialFuncs and keyFuncs.
     */
    var definedMasterFuncsValue: MasterFuncs = MasterFuncs.NONE
    var definedMasterEssentialFuncsValue: MasterFuncs = MasterFuncs.NONE
    var definedKeyFuncsValue: KeyFuncs = KeyFuncs.NONE
    open val canFetchThreshold: Boolean = true
    open val isAllowedUpdate: Boolean = true
    /** For pce */
    open val requiredFirmwareVersionForDU22WL: FirmwareVersion = FirmwareVersion.MINIMUM
    open val requiredFirmwareVersionForDU22EXCEPTDU22WL: FirmwareVersion = FirmwareVersion.MINIMUM
    val requiredFirmwareVersionForEX310RDWLForMaster: FirmwareVersion = FirmwareVersion.MAXIMUM
    open val requiredFirmwareVersionForEX310RDWL: FirmwareVersion = FirmwareVersion.MAXIMUM
    /**
     * PCEによる品番が有効か
     */
    open val isValidPartNoByPce: Boolean = false

    /**
     * Whether the unit is a Fixit switch not shown in lists (switch rows sort these last); no
     * unit model is one.
     */
    open val isInvisibleFixitSw: Boolean = false

    /**
     * ファームウェア更新の終了処理
     * ブートパッチでなければリセットを送り、リストア時のDUはリストア済みとする
     */
    open suspend fun endUpdate(isBootPatch: Boolean = false, isRestore: Boolean = false): FirmwareUpdateResult {
        // A mock connection reports success without sending any command.
        if (bleManager.isMock) {
            return FirmwareUpdateResult()
        }
        // When the wireless side is BLE-connected, the whole end sequence is delegated and none of
        // the steps below run.
        if (this is HavingMultipleFirmwareWirelessChipUnit && multipleFirmwareWirelessChipUnit.isBleConnected) {
            return multipleFirmwareWirelessChipUnit.endUpdate(isBootPatch)
        }
        // The end command goes first; if it fails, the delay and the reset are both skipped.
        val endResult = eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.endUpdate(-1, isBootPatch)
        if (endResult.isError) {
            return FirmwareUpdateResult(endResult, FirmwareUpdateEvent.ERROR_END_UPDATE_COMMAND_FAILED)
        }
        // Master units wait one second after the end command before the reset is sent.
        if (isMaster) {
            delay(1000L)
        }
        if (!isBootPatch) {
            val resetResult = eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.resetTarget(-1)
            if (resetResult.isError) {
                return FirmwareUpdateResult(resetResult, FirmwareUpdateEvent.ERROR_BOOT_RESET_COMMAND_FAILED)
            }
        }
        // A restore is recorded only on a DUUnit, and only after every earlier step has succeeded.
        if (isRestore && this is DUUnit) {
            isDcasRestored = true
        }
        return FirmwareUpdateResult()
    }

    // Genres 関連
    private val definedGenresRelation: Map<Genres, UnitGenreRelation> get() = deps.unitGenreDefinition.getGenres(spec)

    /** 個別定義が無ければユニットのマスタ機能を返す */
    private val definedMasterFuncs: MasterFuncs
        get() = if (definedMasterFuncsValue == MasterFuncs.NONE) masterFuncs else definedMasterFuncsValue

    /**
     * Builds the eleven-character product serial from two six-byte parts: command 0xA4 reads part
     * one and 0xAC reads part two. If part one cannot be read for the requested part number, both
     * parts are reread with part number 1. The first byte of part one is skipped, which leaves 5 +
     * 6 = 11 bytes.
     */
    private suspend fun getProductSerialNo(slotNo: Byte, part: Byte): String? {
        val resultByteArray = ByteArray(11)

        var part1 = Companion.getProductSerialNo(slotNo, 0xA4.toByte(), part)
        val part2: ByteArray
        if (part1 != null) {
            // 取得できた場合は、部品2も同じ部品番号で取得
            part2 = Companion.getProductSerialNo(slotNo, 0xAC.toByte(), part) ?: return null
        } else {
            // 取得できなかった場合は、部品番号 1 で取得し直す
            part1 = Companion.getProductSerialNo(slotNo, 0xA4.toByte(), 1) ?: return null
            part2 = Companion.getProductSerialNo(slotNo, 0xAC.toByte(), 1) ?: return null
        }

        // In normal order, bytes 1..5 of part one land at 0..4 and part two lands at 5..10. Units
        // with isProductSerialNOReversed put part two at 0..5 and bytes 1..5 of part one at 6..10.
        if (!isProductSerialNOReversed) {
            part1.copyInto(
                destination = resultByteArray,
                startIndex = 1
            )
            part2.copyInto(
                destination = resultByteArray,
                destinationOffset = 0x05
            )
        } else {
            part1.copyInto(
                destination = resultByteArray,
                destinationOffset = 0x06,
                startIndex = 1
            )
            part2.copyInto(
                destination = resultByteArray
            )
        }

        // A single 0xFF or zero byte rejects the whole serial, so an unreadable or blank part
        // yields null instead of a partial string.
        if (resultByteArray.contains(-1)) return null
        if (resultByteArray.contains(0)) return null
        return byteArrayToAsciiString(resultByteArray)
    }

    /**
     * Reads three reply bytes with command 0xB4 and builds a Version from them in order; for
     * example, bytes 1, 2, 3 give Version(1, 2, 3). Returns null on a failed exchange or when
     * there are no parameters.
     */
    private suspend fun getRequiredAppVersion(slotNo: Byte): Version? {
        val commandName = "PCA_SUPPORT_VER_GET"
        val command = UnitCommandSetting(
            slotNo, 50, 0xB4.toByte(), byteArrayOf(0)
        ).apply {
            this.commandName = commandName
            replyParamLength = 3
            removeLogOutputTimings(CommunicationResult.SUCCESS)
        }
        val r = bleManager.sendReceiveUnitCommand(command)

        if (r.result != CommunicationResult.SUCCESS) {
            return null
        }

        val replyParameters = r.parameters ?: return null

        val version = Version(replyParameters[0].toInt(), replyParameters[1].toInt(), replyParameters[2].toInt())
        EtubeDataLinksLog.receiveNormalResponseLog(
            slotNo,
            commandName,
            "version",
            version.toString()
        )
        return version
    }

    /**
     * Path of the image under the unit image directory, named from unitImageModelNo and the image
     * type. The file may not exist yet.
     */
    private fun getUnitImageFile(type: UnitImageType): CommonFile {
        val name = UnitImageFile.makeName(this.unitImageModelNo, type)

        return makeCommonFile(applicationDirectoryManager.getUnitImageDirectoryPath(), name)
    }

    /**
     * True only when version is set, valid, and not below
     * CompatibilityConfig.requiredFirmwareVersion. compareTo(required, version) <= 0 means the
     * unit is at or above the required version.
     */
    private fun isCompatibilitySupported(): Boolean {
        val version = this.version ?: return false // バージョン未設定 → 互換性未対応
        if (version.isInvalid) return false // 不正なバージョン → 互換性未対応
        val requiredVersion = CompatibilityConfig.requiredFirmwareVersion.compareTo(version)
        return requiredVersion <= 0
    }

    private suspend fun loadGenres(): Genres {
        return if (!isCompatibilitySupported()) {
            // 旧バージョンのファームウェア向けの動作
            this.definedGenres
        } else {
            // 新バージョンのファームウェア向けの動作
            loadGenresFromUnit()
        }
    }

    /**
     * Asks the unit for its genre bits with command 12. Returns INVALID when the exchange fails or
     * has no parameters, which makes getOrLoadGenres try again on its next call.
     */
    private suspend fun loadGenresFromUnit(): Genres {
        val command = UnitCommandSetting(
            slotNo, 1, 12, byteArrayOf(0)
        ).apply {
            commandName = "UNIT_GENRE_GET"
            replyParamLength = 4
            removeLogOutputTimings(CommunicationResult.SUCCESS)
        }

        val result = bleManager.sendReceiveUnitCommand(command)
        val genreParam = result.parameters

        if (result.result != CommunicationResult.SUCCESS
            || genreParam == null
        ) {
            return Genres.INVALID
        }

        // 先頭4バイトを逆順にして数値化
        val genreIntValue =
            byteArrayToInt(
                genreParam.copyOfRange(0, 4).reversed().toByteArray()
            )
        val genres = Genres.from(genreIntValue)
        EtubeDataLinksLog.receiveNormalResponseLog(
            slotNo,
            "UNIT_GENRE_GET",
            "genre",
            "$genres"
        )

        Log.debugLog(
            "Genre loaded: ${this.modelNo}: ${genres.singleValueBits()}"
        )
        return genres
    }

    private fun setDefinedMasterFuncs(value: MasterFuncs) {
        definedMasterFuncsValue = value
    }

    /**
     * Returns true when keyFuncs ends up usable, either from the definitions on older firmware or
     * from the unit. Returns false when the unit reply was INVALID and the defined value was put
     * back.
     */
    open suspend fun loadKeyFuncs(): Boolean {
        if (!isCompatibilitySupported()) {
            keyFuncs = definedKeyFuncs
            return true
        }
        // Key Functionをパラメータから取得
        val fallbackKeyFuncs = definedKeyFuncs
        keyFuncs = getKeyFuncs(slotNo)

        return if (keyFuncs.contains(KeyFuncs.INVALID)) {
            // 無効のMasterKeyFuncsの場合は定義値をセット
            keyFuncs = fallbackKeyFuncs
            false
        } else {
            // 読み込み成功。
            true
        }
    }

    /**
     * Returns false only when the unit replied INVALID and the defined value was restored. Passing
     * shouldLoadFromUnit = false keeps the defined value even on firmware that supports the query.
     */
    open suspend fun loadMasterFuncs(shouldLoadFromUnit: Boolean = true): Boolean {
        if (!isCompatibilitySupported()) {
            masterFuncs = definedMasterFuncs
            return true
        }
        if (!shouldLoadFromUnit) {
            masterFuncs = definedMasterFuncs
            return true
        }
        // Master Functionをパラメータから取得
        val fallbackMasterFuncs = definedMasterFuncs
        masterFuncs = getMasterFuncs(slotNo)

        return if (masterFuncs.contains(MasterFuncs.INVALID)) {
            // 無効のMasterKeyFuncsの場合は定義値をセット
            masterFuncs = fallbackMasterFuncs
            false
        } else {
            // 読み込み成功
            true
        }
    }

    /**
     * The steps run in this order: the running-bootloader check, which applies only to
     * DCAS_UPDATE; then setting the target address, which must precede the start command; then the
     * start command, which is forced only for DCAS_UPDATE. Each failing step returns its own error
     * event and stops the sequence.
     */
    open suspend fun startUpdate(updatePattern: FirmwareUpdatePattern): FirmwareUpdateEvent {
        if (bleManager.isMock) {
            // モックBLEの接続の場合は、とりあえず成功を返す
            return FirmwareUpdateEvent.SUCCESS
        }

        if (this is HavingMultipleFirmwareWirelessChipUnit &&
            multipleFirmwareWirelessChipUnit.isBleConnected
        ) {
            // 複数のワイヤレスチップ情報を持つ場合は、オーバーライドされたメソッドを呼び出す
            return multipleFirmwareWirelessChipUnit.startUpdate(updatePattern)
        }

        // ブートローダーが起動している場合はエラーを返す
        if (updatePattern == FirmwareUpdatePattern.DCAS_UPDATE && EtubeDataLinksPce.existsRunningBootloader(true)) {
            return FirmwareUpdateEvent.ERROR_INVALID_UNIT_CONNECTED
        }

        // コマンドのターゲットアドレスを設定
        if (EtubeDataLinksPce.setTargetAddress(slotNo) != CommunicationResult.SUCCESS) {
            return FirmwareUpdateEvent.ERROR_SET_TARGET_ADDRESS
        }

        // ファームアップコマンドを投げる
        val isForceUpdate = updatePattern == FirmwareUpdatePattern.DCAS_UPDATE
        // -1 is passed as the firmware group, the same value endUpdate uses for its end and reset
        // commands.
        val firmwareGroupId = -1
        if (eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.startUpdate(
                firmwareGroupId,
                isForceUpdate,
                isMaster,
                this
            ) != CommunicationResult.SUCCESS
        ) {
            return FirmwareUpdateEvent.ERROR_FIRMUP_COMMAND_FAILED
        }
        return FirmwareUpdateEvent.SUCCESS
    }

    /**
     * The base implementation answers false for every version, null included.
     */
    open fun canBackup(version: FirmwareVersion?): Boolean {
        return false
    }

    /**
     * Copies only status, slot, serial number, version, required app version, genres, key
     * functions and remarks. Category, master functions, caches and the other flags stay as they
     * are on the target. Version is assigned before requiredAppVersion, so the version setter's
     * clearing does not wipe the copied value.
     */
    fun copyPropertiesTo(other: UnitProtocol) {
        other.status = status
        other.slotNo = slotNo
        other.serialNo = serialNo
        other.version = version
        other.requiredAppVersion = requiredAppVersion
        other.genres = genres
        other.keyFuncs = keyFuncs
        other.remarks = remarks
    }

    /**
     * Returns the cached bootloader version, reading it from the connected unit on first use.
     *
     * @return the bootloader version, INVALID if it could not be read, or null when not connected
     */
    suspend fun firmwareBootloaderVersion(): FirmwareVersion? {
        _firmwareBootloaderVersion?.let {
            return it
        } ?: run {
            // A disconnected unit gets null and nothing is cached, so a call made after connecting
            // still reads from the unit.
            if (!isConnected) {
                return null
            }
            val result = deps.firmwareFileUtil.getICDcasBootloaderVersion(slotNo = slotNo)
            // A failed read caches INVALID, so this object does not retry it.
            _firmwareBootloaderVersion = result.version ?: FirmwareVersion.INVALID
            return _firmwareBootloaderVersion
        }
    }

    /**
     * Returns silently when the repository has no entry. Each listed image is saved under its own
     * type, which may differ from the requested one. A failed download is logged and does not stop
     * the remaining downloads.
     */
    suspend fun downloadUnitImage(type: UnitImageType) {
        val response = repository.getUnitImage(
            modelName = unitImageModelNo,
            type = type,
        ) ?: return

        run {
            response.unitImages.forEach {
                val destFile = getUnitImageFile(type = it.typeEnum)
                try {
                    httpClient.downloadFile(
                        url = it.url,
                        file = destFile,
                    )
                } catch (t: Throwable) {
                    Log.exceptionLog(t, "Failed to downloadUnitImage: ${it.url}")
                }

            }
        }
    }

    // Converts a decimal ANT number into two bytes, low-order byte first
    fun getAntNoFormat(antNo: String): ByteArray?{
        // Empty input gives null. Input that is not a decimal number makes parseInt throw
        // NumberFormatException.
        if (antNo.isEmpty()){
            return null
        }
        var binary = Integer.parseInt(antNo).toString(16)
        binary = binary.uppercase()
        var byteLowOrder: Byte = 0x00
        var byteHighOrder: Byte = 0x00
        val arrayByte = mutableListOf<Byte>()
        // Example: "300" is hex 12C, so the low byte is 0x2C and the high byte 0x01, giving [0x2C,
        // 0x01]. "255" is hex FF, which fits in one byte, giving [0xFF, 0x00].
        if (binary.length>2) {
            byteLowOrder = Integer
                    .parseInt(binary.substring(binary.length - 2), 16)
                    .toByte()
            byteHighOrder = Integer
                    .parseInt(binary.substring(0, binary.length - 2), 16)
                    .toByte()
            arrayByte.add(byteLowOrder)
            arrayByte.add(byteHighOrder)
        }else{
            byteLowOrder = Integer
                    .parseInt(binary.substring(0), 16)
                    .toByte()
            arrayByte.add(byteLowOrder)
            arrayByte.add(byteHighOrder)
        }

        return arrayByte.toByteArray()
    }

    /**
     * Uses abbreviateModelNo, so only -L and -R are trimmed; moreAbbreviatedModelNo removes more
     * suffixes.
     */
    val abbreviatedModelNo: String
        get() = abbreviateModelNo(modelNo = modelNo)

    abstract var category: UnitCategory

    open val compatibilityGenresFull: CompatibilityGenres get() = compatibilityGenres

    open val definedGenres: Genres
        get() {
            // A missing or invalid version counts as MINIMUM. In that case only relations whose
            // required version is not above MINIMUM are included.
            var version = this.version ?: FirmwareVersion.MINIMUM
            if (version.isInvalid) {
                version = FirmwareVersion.MINIMUM
            }
            // Example: with version v, relation A requiring nothing and relation B requiring a
            // version above v, the result is NONE + A. The relation map is rebuilt from deps on
            // every read.
            var result: Genres = Genres.NONE
            for (entry in definedGenresRelation) {
                val requiredFirmwareVersion = entry.value.requiredFirmwareVersion ?: FirmwareVersion.MINIMUM
                if (requiredFirmwareVersion > version) {
                    // 必要なバージョンに一致していません。
                    continue
                }
                result += entry.key
            }
            return result
        }

    /**
     * On a mock, the prepared result is returned unchanged. Otherwise the query goes to the BLE
     * writer while the wireless side is connected, and to the data-links firmware module in all
     * other cases. Any non-success becomes ERROR_GET_BOOTLOADER_VERSION_FAILED, while the version
     * and substrate number are passed through as received.
     */
    suspend fun getBootloaderVersion(): FirmwareUpdateBootLoaderVersionResult {
        if (bleManager.isMock) {
            return (bleManager as MockBleManager).firmwareUpdateBootLoaderVersionResult
        }
        val result: BootloaderVersionResult = if (this is HavingMultipleFirmwareWirelessChipUnit &&
            this.multipleFirmwareWirelessChipUnit.isBleConnected
        ) {
            deps.firmwareWriter.mobilePceWriter.getBleUnitVersionFromBootloader()
        } else {
            eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.getBootloaderVersion()
        }
        val ev: FirmwareUpdateEvent = if (result.result == CommunicationResult.SUCCESS) {
            FirmwareUpdateEvent.SUCCESS
        } else {
            FirmwareUpdateEvent.ERROR_GET_BOOTLOADER_VERSION_FAILED
        }
        return FirmwareUpdateBootLoaderVersionResult(ev, result.version, result.substrateNo)
    }

    // Units without a DCAS serial number return null; otherwise the fetched value is cached.
    suspend fun getDcasSerialNoWithCache(): UnitSerialNo? = if (this is BTUnit) {
        null
    } else if (this is OtherCompanyProductUnit) {
        null
    } else {
        // A failed read stores null, so the next call asks the unit again.
        serialNo ?: getSerialNo(slotNo).also { serialNo = it }
    }

    val definedMasterEssentialFuncs: MasterFuncs? get() =
        if (definedMasterEssentialFuncsValue == MasterFuncs.NONE) essentialFuncs else definedMasterEssentialFuncsValue

    val definedKeyFuncs: KeyFuncs
        get() {
            return if (definedKeyFuncsValue == KeyFuncs.NONE) keyFuncs else definedKeyFuncsValue
        }

    /**
     * 内蔵バッテリが存在するかです。
     */
    open val hasInternalBattery: Boolean get() = false

    /**
     * Gear Usage Rateの取得サポート有無です。
     */
    open val canGetGearUsageRate: Boolean get() = false

    /**
     * Units whose bootloader generation is GEN4 or later can set maintenance alerts by default.
     */
    open val canSetMaintenanceAlert: Boolean get() = minimumBootloaderGenerationNo >= BootloaderGenerationType.GEN4

    open val customizeDisplayName: String get() = modelNo
    open val customizeScreenImageFile: CommonFile
        get() = getUnitImageFile(UnitImageType.RECTANGLE)

    /**
     * These explicit accessors carry JvmName annotations because each property already compiles to
     * a JVM getter with the same name.
     */
    @JvmName("getMasterFuncsValue")
    fun getMasterFuncs(): MasterFuncs? {
        return this.masterFuncs
    }

    /**
     * Returns INVALID when the exchange fails, when parameters are missing, or when
     * keyFuncsFromByteArray throws. Only a parsed value is logged as a normal response.
     */
    suspend fun getKeyFuncs(slotNo: Byte): KeyFuncs {
        val commandName = "UNIT_KEY_FUNC_GET"
        // 0x24: キー機能取得コマンド
        val command = UnitCommandSetting(
            slotNo,
            0x01.toByte(),
            0x24.toByte(),
            byteArrayOf(0x00.toByte())
        ).apply {
            this.commandName = commandName
            replyParamLength = 0x04
            removeLogOutputTimings(CommunicationResult.SUCCESS)
        }

        val reply: UnitCommandReply = bleManager.sendReceiveUnitCommand(command)

        var result = KeyFuncs.INVALID
        if (reply.result == CommunicationResult.SUCCESS) {
            reply.parameters?.let { byteArray ->
                try {
                    result = keyFuncsFromByteArray(byteArray)
                    // logging
                    EtubeDataLinksLog.receiveNormalResponseLog(
                        slotNo,
                        commandName,
                        "key_func",
                        result.toString()
                    )
                } catch (e: java.lang.Exception) {
                    Log.exceptionLog(e)
                }
            }
        }

        return result
    }

    /**
     * ユニットの最新ファームバージョンを取得する
     * @return 取得できなかった場合はデフォルトバージョンが返される
     */
    @JvmName("getLatestFirmwareVersionValue")
    fun getLatestFirmwareVersion(): FirmwareVersion {
        // The let block always leaves through a return, so the trailing elvis only applies when
        // firmware is null.
        return firmware?.let { firmware ->
            // ファームファイルセット取得
            val fileSet = firmware.getNewestUpdateFileSet(isPrototype)
            // Power meters take the version of the file that fileSet.get returns for DCAS, DCASX
            // or MSP_IC_1, and stop there. Without such a file they go on to the checks below.
            if (this is PowerMeterUnit) {
                // msp430寄りのバージョンにversionを合わせる
                val firmwarePcSide = fileSet?.get(
                    FirmwareFileType.DCAS,
                    FirmwareFileType.DCASX,
                    FirmwareFileType.MSP_IC_1
                )?.version
                if (firmwarePcSide != null) {
                    return firmwarePcSide
                }
            }

            // Single-firmware units need a DCAS file and a prototype flag that matches the unit.
            // Multi-firmware units need only the prototype match. Without a wireless chip they use
            // the higher of the DCAS version and the other microcontroller file's version; with a
            // wireless chip they use DCAS alone. Example: DCAS converting to 100 and the other
            // file to 120 yields fromInt(120). A missing file type counts as 0.
            when (this as? HavingMultipleFirmwareUnit) {
                null -> {
                    // ファイルが存在しない場合、デフォルトバージョンを返す
                    fileSet ?: return FirmwareVersion.MINIMUM
                    //最新ファームファイルにマイコンDCASが含まれない時デフォルトバージョンを返す
                    if (!fileSet.containsFileType(FirmwareFileType.DCAS)) {
                        return FirmwareVersion.MINIMUM
                    }
                    //ファームがプロトファームか見なしのプロトファームかが異なる場合はデフォルトバージョンを返す
                    if (this.isPrototype != fileSet.isPrototype()) {
                        return FirmwareVersion.MINIMUM
                    }
                    // ファームバージョン
                    return FirmwareVersion.fromInt(
                        fileSet.get(FirmwareFileType.DCAS)?.version?.toInteger() ?: 0
                    )
                }
                else -> {
                    // ファイルが存在しない場合、デフォルトバージョンを返す
                    fileSet ?: return FirmwareVersion.MINIMUM
                    //ファームがプロトファームか見なしのプロトファームかが異なる場合はデフォルトバージョンを返す
                    if (this.isPrototype != fileSet.isPrototype()) {
                        return FirmwareVersion.MINIMUM
                    }
                //最新ファームファイルのマイコンDCASのバージョン取得
                //DCASのファームは一つとして作成されていることを前提とする
                val firmwareVersionDcas:Int = fileSet.get(FirmwareFileType.DCAS)?.version?.toInteger() ?: 0
                //無線チップを持たないユニットの場合、以下のロジックを実行
                if (this !is HavingMultipleFirmwareWirelessChipUnit) {
                    //最新ファームファイルのマイコンRENESASのバージョン取得
                    val firmwareVersionRenesas:Int = fileSet.get(FirmwareFileType.RENESAS)?.version?.toInteger() ?: 0
                    //マイコンファームDCASとマイコンファームRENESASの新しい方のバージョンを返す
                    return FirmwareVersion.fromInt(
                        max(firmwareVersionDcas, firmwareVersionRenesas)
                    )
                }
                //無線チップを持つユニットの場合、最新ファームファイルのマイコンDCASのバージョンを返す
                return FirmwareVersion.fromInt(firmwareVersionDcas)
                }
            }
        } ?: return FirmwareVersion.MINIMUM
    }
    /**
     * ユニットの最新プロトファームバージョンを取得する
     * @return 取得できなかった場合はデフォルトバージョンが返される
     */
    fun getLatestProtoFirmwareVersion(): FirmwareVersion {
        // Mirrors getLatestFirmwareVersion, but always takes the prototype file set and skips the
        // prototype-flag comparison, so a release unit still gets a prototype version here.
        return this.firmware?.let { firmware ->
            // ファームファイルセット取得(プロトファーム)
            val fileSet = firmware.getNewestUpdateFileSet(true)
            if (this is PowerMeterUnit) {
                // msp430寄りのバージョンにversionを合わせる
                val firmwarePcSide = fileSet?.get(
                    FirmwareFileType.DCAS,
                    FirmwareFileType.DCASX,
                    FirmwareFileType.MSP_IC_1
                )?.version
                if (firmwarePcSide != null) {
                    return firmwarePcSide
                }
            }
            when (this as? HavingMultipleFirmwareUnit) {
                null -> {
                    // ファイルが存在しない場合、デフォルトバージョンを返す
                    fileSet ?: return FirmwareVersion.MINIMUM
                    //最新ファームファイルにマイコンDCASが含まれない時デフォルトバージョンを返す
                    if (!fileSet.containsFileType(FirmwareFileType.DCAS)) {
                        return FirmwareVersion.MINIMUM
                    }
                    // ファームバージョン
                    return FirmwareVersion.fromInt(
                        fileSet.get(FirmwareFileType.DCAS)?.version?.toInteger() ?: 0
                    )
                }
                else -> {
                    // ファイルが存在しない場合、デフォルトバージョンを返す
                    fileSet ?: return FirmwareVersion.MINIMUM
                    //最新ファームファイルのマイコンDCASのバージョン取得
                    //DCASのファームは一つとして作成されていることを前提とする
                    val firmwareVersionDcas:Int = fileSet.get(FirmwareFileType.DCAS)?.version?.toInteger() ?: 0
                    //無線チップを持たないユニットの場合、以下のロジックを実行
                    if (this !is HavingMultipleFirmwareWirelessChipUnit) {
                        //最新ファームファイルのマイコンRENESASのバージョン取得
                        val firmwareVersionRenesas:Int = fileSet.get(FirmwareFileType.RENESAS)?.version?.toInteger() ?: 0
                        //マイコンファームDCASとマイコンファームRENESASの新しい方のバージョンを返す
                        return FirmwareVersion.fromInt(
                            max(firmwareVersionDcas, firmwareVersionRenesas)
                        )
                    }
                    //無線チップを持つユニットの場合、最新ファームファイルのマイコンDCASのバージョンを返す
                    return FirmwareVersion.fromInt(firmwareVersionDcas)
                }
            }
        } ?: return FirmwareVersion.MINIMUM
    }

    // マスター機能取得
    suspend fun getMasterFuncs(slotNo: Byte): MasterFuncs {
        // Any failure yields INVALID: an unsuccessful exchange, missing parameters, or an
        // exception from masterFuncsFromByteArray. loadMasterFuncs then replaces INVALID with the
        // defined value.
        val commandName = "UNIT_KEY_FUNC_GET"
        val command = UnitCommandSetting(
            slotNo,
            1,
            36,
            byteArrayOf(0)
        )
        command.commandName = commandName
        command.replyParamLength = 4
        command.removeLogOutputTimings(CommunicationResult.SUCCESS)
        val unitCommandReply =
            bleManager.sendReceiveUnitCommand(command)

        // レスポンスを確認

        if (unitCommandReply.result != CommunicationResult.SUCCESS) {
            return MasterFuncs.INVALID
        }

        val byteArray = unitCommandReply.parameters ?: return MasterFuncs.INVALID

        var masterFuncs = MasterFuncs.INVALID
        try {
            masterFuncs = masterFuncsFromByteArray(byteArray)

            EtubeDataLinksLog.receiveNormalResponseLog(
                slotNo,
                commandName,
                "master_func",
                masterFuncs.toString()
            )
        } catch (e: Exception) {
            Log.exceptionLog(e)
        }
        return masterFuncs
    }

    /**
     * 製品モデルNo
     */
    abstract val modelNo: String

    // ユニット名
    open val name: String
        get() = modelNo

    // ユニット型番(詳細な型番も省略)
    val moreAbbreviatedModelNo: String
        get() = when (this) {
            is SWEN600LUnit -> modelNo
            is SWEN600RUnit -> modelNo
            else -> modelNo
                .removeSuffix("-L")
                .removeSuffix("-R")
                .removeSuffix("-GS")
                .removeSuffix("-SS")
                .removeSuffix("-SGS")
                .removeSuffix("-TRK")
        }

    /*
    * ユニットイメージ処理
    * */
    // ユニットイメージデータを取得
    suspend fun getOrDownloadUnitImageFile(type: UnitImageType): CommonFile {
        // Downloads only when the file is missing. The returned file can still be absent if the
        // download failed or the repository had no image of this type, so callers should check
        // exists().
        val unitImageFile = getUnitImageFile(type)
        if (unitImageFile.exists()) {
            return unitImageFile
        }
        downloadUnitImage(type)
        return getUnitImageFile(type)
    }

    // ジャンルを取得
    suspend fun getOrLoadGenres(): Genres {
        // INVALID marks "not loaded", and a failed load returns INVALID again. The unit is
        // therefore queried on every call until a load succeeds. Units without compatibility
        // support get definedGenres, which can also be cached here.
        if (genres == Genres.INVALID) {
            genres = loadGenres()
        }
        return genres
    }

    /**
     * Adds one display name for each pair of device number and ThirdPartyDeviceNumberType that
     * passes the masking test and whose authentication reply starts with the type's value. Reply
     * bytes 1 and 2, as hex, are matched against the manufacture and product IDs in the display
     * list; a product without a match is named "Other". A null device-number list yields an empty
     * list.
     */
    public suspend fun getOtherCompanyProduct(slotNo: Byte): List<String> {
        val result = mutableListOf<String>()
        val deviceNumberList = ThirdPartyUnitDataLink.getOtherDeviceNumber(slotNo)
        val displayList = OtherProductDisplayName.loadOtherProductDisplayName()
        deviceNumberList?.forEach { deviceNumber ->

            ThirdPartyDeviceNumberType.values().forEach { deviceNumberType ->
                val unitNumber = deviceNumber or deviceNumberType.number
                if ((unitNumber and deviceNumber) == deviceNumberType.number) {
                    val authenticationData =
                        ThirdPartyUnitDataLink.getDeviceAuthentication(slotNo, deviceNumberType.value)
                    // return@forEach skips only this type and moves on to the next.
                    if (authenticationData == null || authenticationData[0] != deviceNumberType.value) return@forEach
                    val productName = displayList.find { displayItem ->
                        displayItem.manufactureID == byteToHexString(authenticationData[1]) && displayItem.productID == byteToHexString(
                            authenticationData[2]
                        )
                    }
                    result.add(productName?.displayName ?: "Other")
                }
            }
        }
        return result
    }

    /**
     * Reads the two-part serial with part number 0 and caches it. A null result is not kept, so a
     * later call retries.
     */
    public suspend fun getPowerMeterIDWithCache(): String? {
        return cachedPowerMeterID ?: getProductSerialNo(slotNo, 0x00).also { cachedPowerMeterID = it }
    }

    @JvmName("getRequiredFirmwareVersionForDU22WLValue")
    fun getRequiredFirmwareVersionForDU22WL() : FirmwareVersion? = requiredFirmwareVersionForDU22WL

    @JvmName("getRequiredFirmwareVersionForDU22EXCEPTDU22WLValue")
    fun getRequiredFirmwareVersionForDU22EXCEPTDU22WL() : FirmwareVersion? = requiredFirmwareVersionForDU22EXCEPTDU22WL

    @JvmName("getRequiredFirmwareVersionForEX310RDWLForMasterValue")
    fun getRequiredFirmwareVersionForEX310RDWLForMaster() : FirmwareVersion? = requiredFirmwareVersionForEX310RDWLForMaster

    @JvmName("getRequiredFirmwareVersionForEX310RDWLValue")
    fun getRequiredFirmwareVersionForEX310RDWL() : FirmwareVersion? = requiredFirmwareVersionForEX310RDWL


    suspend fun getProductSerialNoWithCache(): String? {
        // その他メーカー製ユニットにはコマンドを送信しない
        if (this is OtherCompanyProductUnit) {
            return null
        }

        // The single-part power meter read is used only when the connected power meter reports
        // isNrfOnlyUnit as false. A null flag, no connected power meter, or any other category
        // takes the two-part read. A null result stays uncached and is retried on the next call.
        if (cachedProductSerialNo == null) {
            if (category == UnitCategory.POWER_METER
                    && (unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit)?.isNrfOnlyUnit == false) {
                cachedProductSerialNo = getPowerMeterProductSerialNo(slotNo)
            } else {
                cachedProductSerialNo = getProductSerialNo(slotNo, 0)
            }
        }
        return cachedProductSerialNo
    }
    /**
     * ブートローダーからシリアルNoを取得
     */
    suspend fun getSerialNoFromBootLoader(): UnitSerialNo? {
        // No reply, or fewer than six bytes, gives null. make pads to eight bytes, so a six-byte
        // reply gains two zero bytes and anything past eight is cut.
        eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.getSerialNoFromBootloader()?.let { bytes ->
            if (bytes.size < 6) return null

            return UnitSerialNo.make(bytes)
        }
        return null
    }

    @JvmName("getRemarksValue")
    fun getRemarks(): String? { return remarks }

    open val spec: UnitSpec
        get() = _spec ?: UnitSpec.fromUnit(this)

    @JvmName("getRequireDFlySettingVersionValue")
    fun getRequireDFlySettingVersion(): FirmwareVersion? { return requireDFlySettingVersion }

    @JvmName("getRequireFrontShiftNextSettingVersionValue")
    fun getRequireFrontShiftNextSettingVersion(): FirmwareVersion? { return requireFrontShiftNextSettingVersion }

    @JvmName("getRequireFrontShiftNextSettingVersionForMasterValue")
    fun getRequireFrontShiftNextSettingVersionForMaster(): FirmwareVersion? { return requireFrontShiftNextSettingVersionForMaster }

    @JvmName("getRequireMultiPurposeChSettingVersionValue")
    fun getRequireMultiPurposeChSettingVersion(): FirmwareVersion? { return requireMultiPurposeChSettingVersion }

    @JvmName("getRequireMultiPurposeChSettingVersionForMasterValue")
    fun getRequireMultiPurposeChSettingVersionForMaster(): FirmwareVersion? { return requireMultiPurposeChSettingVersionForMaster }

    abstract var seriesNo: SeriesNo

    @JvmName("getSwCustomizeSpecsValue")
    fun getSwCustomizeSpecs(): List<SwitchCustomizeSpec>? { return swCustomizeSpecs }

    /**
     * Both the stored file name and the repository request use this value, so overriding it
     * changes both together.
     */
    open val unitImageModelNo: String
        get() = modelNo

    /**
     * Path of the square image only; the image is not downloaded here. Use
     * getOrDownloadUnitImageFile to fetch it.
     */
    val unitImageFile: CommonFile
        get() {
            return getUnitImageFile(UnitImageType.SQUARE)
        }

    @JvmName("getUnitLogDefinitionsValue")
    fun getUnitLogDefinitions(): List<UnitLogDefinitionItem>? {
        return unitLogDefinitions
    }

    @JvmName("getSwitchTypeValue")
    fun getSwitchType(): Byte? {
        return switchType
    }

    @JvmName("isBleConnectionValue")
    fun isBleConnection(): Boolean { return isBleConnection }

    open val shouldAllowTimeSettingDeviation: Boolean
        get() = false

    @JvmName("isAllowedUpdateValue")
    fun isAllowedUpdate(): Boolean { return isAllowedUpdate }

    @JvmName("getUnitNoValue")
    fun getUnitNo(): Byte? { return unitNo }
    @JvmName("getSubstrateNoesValue")
    fun getSubstrateNoes(): ByteArray? { return substrateNoes }

    /**
     * ユニット情報取得時に、さらにユニット固有の処理を行う
     *
     * @param hasUnitObject ユニット情報を保持していた場合はTrue
     * @param statusCode ステータスコード
     */
    @JvmName("getSpecialProcessOfGetUnitValue")
    fun getSpecialProcessOfGetUnit() : ((Boolean?, Int) -> Unit)? { return specialProcessOfGetUnit }

    @JvmName("getRequiredAppVersionValue")
    fun getRequiredAppVersion(): Version? { return requiredAppVersion }


    @JvmName("getStatusValue")
    fun getStatus(): UnitStatus? {
        return status
    }

    @JvmName("getVersionValue")
    fun getVersion(): FirmwareVersion? {
        return version
    }

    @JvmName("getSerialNoValue")
    fun getSerialNo(): UnitSerialNo? {
        return serialNo
    }

    @JvmName("isBootBpskVerCheckFinishedValue")
    fun isBootBpskVerCheckFinished(): Boolean { return isBootBpskVerCheckFinished }


    /**
     * The BLE writer is used only while the wireless side is BLE-connected; otherwise the
     * data-links firmware module answers.
     */
    suspend fun getUnitNoFromBootloader(): UnitNoFromBootloaderResult? {
        return if (this is HavingMultipleFirmwareWirelessChipUnit && multipleFirmwareWirelessChipUnit.isBleConnected) {
            deps.firmwareWriter.mobilePceWriter.getBleUnitNoFromBootloader()
        } else {
            eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.getUnitNoFromBootloader()
        }
    }

    suspend fun getUnitNoFromBootloaderState(): CommunicationResult {
        // 二重化ユニットではBLE接続されているときのみBLE版を呼ぶ
        return if (this is HavingMultipleFirmwareWirelessChipUnit && multipleFirmwareWirelessChipUnit.isBleConnected) {
            deps.firmwareWriter.mobilePceWriter.getBleUnitNoFromBootloaderState()
        }
        else {
            eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.getUnitNoFromBootloaderStates()
        }
    }

    /**
     * Only UNKNOWN_SLOT_NO (-1) counts as disconnected. Every other slot, INVALID_SLOT_NO
     * included, counts as connected.
     */
    val isConnected: Boolean
        /**
         * ユニットとの接続状態
         */
        get() = this.slotNo != UNKNOWN_SLOT_NO

    /**
     * Check the [version] is at least [requireVersion] or not.
     */
    fun isCurrentVersionExceed(requireVersion: FirmwareVersion?): Boolean {
        // A null or invalid version on either side gives false, so a unit whose version has not
        // been read fails every version gate. Otherwise the result is true when version is equal
        // to or newer than requireVersion.
        return if (this.version == null) {
            false
        } else if (requireVersion == null) {
            false
        } else if (this.version!!.isInvalid) {
            false
        } else if (requireVersion.isInvalid) {
            false
        } else {
            this.version!!.compareTo(requireVersion) >= 0
        }
    }

    /**
     * Latest version of [FirmwareCategory]
     */
    val latestFirmwareVersion: FirmwareVersion
        get() = getLatestFirmwareVersion()

    /**
     * Reading this triggers the firmware lookup, so it stays false until serialNo and version are
     * both set, unless firmware is overridden.
     */
    val hasFirmware: Boolean
        get() = this.firmware != null
    open val showFirmwareDate: Boolean
        get() = true

    open var gearPos: Byte = 0

    open fun isRearMaxGear(rearForm: Byte): Boolean {
        return false
    }

    val isDcas2iDu: Boolean
        /**
         * DCAS2iローラー
         */
        get() = this is DUUnit && this.minimumBootloaderGenerationNo == BootloaderGenerationType.GEN3

    /**
     * アシスト用ユニットか
     */
    open val isForAssist: Boolean
        get() = false

    val sideLabel: String?
        get() = this.category.sideLabel

    val isPrototype: Boolean
        /**
         * 試作品か
         */
        get() = if (this.version == null) {
            false
        } else this.version!!.isPrototype

    val isRecognized: Boolean
        /**
         * ファームウェアバージョンを認識済みか
         */
        get() = this.version != null

    /**
     * 最新のFWに更新可能か
     */
    open val isNewerFirmwareExists: Boolean
        get() {
            // Gives false whenever the version is unknown or invalid, when there is no firmware
            // spec, or when the multi-firmware parts disagree or are powered off. Otherwise it is
            // true only when version is below latestFirmwareVersion, which falls to MINIMUM when
            // no matching file exists.
            if (!this.isRecognized) {
                return false
            }
            if (this.version == null) {
                return false
            } else if (this.version!!.isInvalid) {
                return false
            }

            // 最新ファームウェアのスペックを取得
            val spec = firmware
            if (spec == null) {
                return false
            }
            if (this is HavingMultipleFirmwareUnit) {
                if (this.multipleFirmwareUnit.isFirmwareVersionDisagreement) {
                    // If details of FW of the micoms are disagreed, can't update FW.
                    return false
                } else if (this.multipleFirmwareUnit.areAnyMicomPoweredOff) {
                    // If any micoms powered off, can't update FW.
                    return false
                }
            }
            return if (this is HavingMultipleFirmwareWirelessChipUnit && this.multipleFirmwareWirelessChipUnit.isFirmwareVersionDisagreement) {
                // If FW-VERSION of MIC and BLE are disagreed, can't update MIC and BLE.
                false
            } else this.version!!.compareTo(latestFirmwareVersion) < 0
        }

    /**
     * This is a type check only. It does not mean the BLE side is connected now, which the update
     * paths check separately through isBleConnected.
     */
    val isWirelessUnit: Boolean
        /**
         * ユニットは無線か否か
         */
        get() = this is HavingMultipleFirmwareWirelessChipUnit
    val isWirelessSwitch: Boolean
        /**
         * ユニットは無線シフトか否か
         */
        get() {
            // Only STSWUnit instances with one of the listed series numbers count. Every other
            // series, and every unit that is not an STSWUnit, gives false.
            if (this !is STSWUnit) {
                return false
            }
            when ((this).seriesNo) {
                SeriesNo.ULTEGRA_DI2_R8150, SeriesNo.DURA_ACE_DI2_R9250, SeriesNo.STEPS_105_R7150, SeriesNo.RX825, SeriesNo.SW_EN605_R, SeriesNo.SW_M9250, SeriesNo.SW_M8250, SeriesNo.SW_M6250, SeriesNo.SW_UT600_LR, SeriesNo.ST_RX715_R -> return true
                else -> return false
            }
        }

    val isSatelliteShifter: Boolean
        /**
         * ファームウェアはサテライトタイプスイッチの処理を持っているか否か
         */
        get() = this is SWR610Unit || this is SWRS801SUnit

    val isSTSWUnitWithWirelessFunction: Boolean
        /**
         * STSW ユニットの無線機能付きモデルフラグ
         */
        get() {
            // The category alone is not enough; the unit must also carry a wireless chip
            // (isWirelessUnit).
            when (this.category) {
                UnitCategory.STSW, UnitCategory.STSW_LU, UnitCategory.STSW_LS, UnitCategory.STSW_UB -> return this.isWirelessUnit
                else -> return false
            }
        }

    /**
     * 製品シリアルNoに対応しているか (ブートローダ世代がGEN4以降)
     */
    open val isSupportedProductSerialNo: Boolean
        get() = BootloaderGenerationType.GEN4 <= this.minimumBootloaderGenerationNo

    /**
     * Junction A に接続可能か
     */
    open val isJunctionA: Boolean
        get() = this.category == UnitCategory.SC
                || this.category == UnitCategory.EW

    /**
     * Remove detailed information for FirmwareCategory data.
     */
    fun normalizeFirmwareCategory(): String? {
        return FirmwareCategory.toFWCategory
    }

    val isUnitCategorySWITCH: Boolean
        /**
         * カテゴリー名からSWITCHカテゴリーを判別する
         */
        get() {
            // Requires an exact, case-sensitive match on the full model number, so suffix variants
            // not listed here fall outside the SWITCH group.
            return setOf(
                "SW-EM800-L", "SW-EN600-L", "SW-EN600-R", "SW-EN600-L",
                "SW-E8000-L", "SW-E7000-L", "SW-E7000-R",
                "SW-E6010-L", "SW-E6010-R", "SW-E6000", "SW-R600", "SW-S705"
            ).contains(this.modelNo)
        }

    /**
     * ユニットの固有データを取得する
     */
    open suspend fun readUniqueData() {}

    /**
     * 必要なアプリバージョンを取得します.
     *
     * @param version ファームウェアバージョン (指定が無い場合はこのユニットのversionを使います)
     */
    suspend fun loadRequiredAppVersion(version: FirmwareVersion?): Boolean {
        // The version argument takes precedence over the unit's own. If neither is set, or the
        // version is below requiredAppVersionSupportVersion, nothing is sent and
        // requiredAppVersion keeps its current value.
        val targetVersion = version ?: this.version ?: return false

        if (targetVersion < FirmwareFile.requiredAppVersionSupportVersion) {
            return false
        }

        // A failed read stores null, which both clears the cached value and makes the result
        // false.
        this.requiredAppVersion = getRequiredAppVersion(this.slotNo)
        return this.requiredAppVersion != null
    }

    /**
     * 必要なアプリバージョンを取得します.
     */
    suspend fun loadRequiredAppVersion(): Boolean {
        // Uses the unit's own version; returns false while that version is still null.
        return loadRequiredAppVersion(this.version)
    }

    // A DU-E8000 with an invalid version is offered the repair firmware when that file is at least
    // the repair version and an e-MTB slave unit is connected, even without a newer firmware.
    open fun makeUpdateFirmwareFileSetIfUpdatable(fwRepairDcasVer: FirmwareVersion): UpdateFirmwareFileSet? {
        // Units in the BT category never get a file set from here.
        if (category == UnitCategory.BT) return null
        var isForceUpdate = false
        val newestUpdateFileSet: UpdateFirmwareFileSet
        // This branch needs version to be set, because checkNotNull throws IllegalStateException
        // on null. The repair file set is picked by the prototype flag of fwRepairDcasVer, not by
        // the unit's own flag.
        if (modelNo == DUE8000Unit().modelNo && checkNotNull(version).isInvalid && !fwRepairDcasVer.isInvalid) {
            newestUpdateFileSet = firmware?.getNewestUpdateFileSet(fwRepairDcasVer.isPrototype) ?: return null
            isForceUpdate = checkNotNull(newestUpdateFileSet.getVersion()).toInteger() >= fwRepairDcasVer.toInteger() &&
                unitManager.isAnyUnitConnected(Constants.Units.CheckCompatibility.E_MTB_SLAVE_UNITS)
        } else {
            // All other units take the newest set for their own prototype flag. It is returned
            // only when isNewerFirmwareExists is true.
            newestUpdateFileSet = firmware?.getNewestUpdateFileSet(isPrototype) ?: return null
        }
        return if (isNewerFirmwareExists || isForceUpdate) newestUpdateFileSet else null
    }
}
