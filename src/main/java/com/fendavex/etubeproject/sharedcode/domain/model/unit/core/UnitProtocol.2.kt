package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.Version
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.Genres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.MasterFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.UnitGenreRelation
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import kotlinx.coroutines.delay

abstract class UnitProtocol(private var slotNo: Byte = -1) {
    companion object {
        const val INVALID_SLOT_NO: Byte = 0
    }

    private var _firmwareBootloaderVersion: FirmwareVersion? = null
    private var _spec: UnitSpec? = null
    var anotherModelNo: String? = null
    var anotherName: String? = null
    var cachedPowerMeterID: String? = null
    var cachedProductSerialNo: String? = null
    var canGetCanInformation: Boolean = false
    var canGetErrorLog: Boolean = false
    var customizeSpecs: List<CustomizeSpec>? = null
    /** 診断関連仕様 */
    var diagnosis: DiagnosisSpec? = null
    /** 表示順設定値 */
    var displayOrder: Int = 0
    /** ファームウェア関連仕様 */
    var firmware: FirmwareSpec? = null
    /** BLE接続済みFlag */
    var isBleConnection: Boolean = false
    var isBootBpskVerCheckFinished: Boolean = false
    var isBpskAppSecretVer: Boolean = false
    var isBpskBootSecretVer: Boolean = false
    var isBpskVerCheckFinished: Boolean = false
    var isCheckedFWUpdateContents: Boolean = false
    var isCompatibleOnlyOldMasterUnit: Boolean = false
    var isConnectedWirelessSwitch: Boolean = false
    /** リストア実行済みか */
    protected var isDcasRestored = false
    /** ダミーユニットか */
    var isDummy: Boolean = false
    var isM4Micom: Boolean = false
    open var isMaster: Boolean = false
    var isPowerSwitch: Boolean = false
    var isProductSerialNOReversed: Boolean = false
    var isRxRestored: Boolean = false
    var isSupportedEx310UnitDerailleur: Boolean = false
    var isTappedFWUpdateDetailLink: Boolean = false
    var isUpdateAuthFinished: Boolean = false
    /** 各ユニットの最大接続台数 */
    var maxConnectCount: Long = 0
    var maxRdPosition: Int = 0
    /** マイナーカテゴリ */
    var minorCategory: UnitMinorCategory? = null
    var modelDiscriminationParams: ByteArray? = null
    var otherCompanyProductName: String? = null
    var partNo: Byte? = null
    /** 定義設定 */
    var preset: UnitSpec.PresetSpec? = null
    var remarks: String? = null
    var requiredAppVersion: Version? = null
    var serialNo: UnitSerialNo? = null
    var specialProcessOfGetUnit: ((Boolean, Int) -> Unit)? = null
    var substrateNoes: ByteArray? = null
    var swCustomizeSpecs: List<SwitchCustomizeSpec>? = null
    var switchType: Byte? = null
    var unitLogDefinitions: List<UnitLogDefinitionItem>? = null
    var unitNo: Byte? = null
    var version: FirmwareVersion? = null
    var dccAppBpskVersion: FirmwareVersion = FirmwareVersion()
    var dccBootBpskVersion: FirmwareVersion = FirmwareVersion()
    var bootBpskVersion: FirmwareVersion = FirmwareVersion()
    var dcasBootloaderVersion: BootloaderVersion = BootloaderVersion()
    /** 表示用状態 */
    var status: UnitStatus = UnitStatus.UNKNOWN
    var genres: Genres = Genres.INVALID
    open val canPreset: Boolean = true
    open val compatibilityGenres: CompatibilityGenres = CompatibilityGenres.NONE
    var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN1
    var requireDFlySettingVersion: FirmwareVersion = FirmwareVersion.MINIMUM
    var requireFrontShiftNextSettingVersion: FirmwareVersion = FirmwareVersion.MAXIMUM
    var requireFrontShiftNextSettingVersionForMaster: FirmwareVersion = FirmwareVersion.MAXIMUM
    open val requireMultiPurposeChSettingVersion: FirmwareVersion = FirmwareVersion.MAXIMUM
    open val requireMultiPurposeChSettingVersionForMaster: FirmwareVersion = FirmwareVersion.MAXIMUM
    var defaultFirmwareVersion: FirmwareVersion = FirmwareVersion.INVALID
    open val needToCheckVoltage: Boolean = true
    open var masterFuncs: MasterFuncs = MasterFuncs.NONE
    var essentialFuncs: MasterFuncs = MasterFuncs.NONE
    var keyFuncs: KeyFuncs = KeyFuncs.NONE
    /**
     * Left at NONE, this makes definedMasterFuncs fall back to masterFuncs.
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
    /** For pce */
    val isValidPartNoByPce: Boolean = true

    /**
     * ファームウェア更新の終了処理
     * ブートパッチでなければリセットを送り、リストア時のDUはリストア済みとする
     */
    open suspend fun endUpdate(isBootPatch: Boolean = false, isRestore: Boolean = false): FirmwareUpdateResult {
        // With a mock BLE manager no command is sent and an empty result is returned as success.
        if (bleManager.isMock) {
            return FirmwareUpdateResult()
        }
        // Units with a separate wireless chip hand the whole end sequence to that chip while it is
        // BLE connected; in that path isRestore is not passed on and isDcasRestored stays
        // unchanged.
        if (this is HavingMultipleFirmwareWirelessChipUnit && multipleFirmwareWirelessChipUnit.isBleConnected) {
            return multipleFirmwareWirelessChipUnit.endUpdate(isBootPatch)
        }
        // Target -1 is passed unchanged to both the end and reset commands.
        val endResult = eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.endUpdate(-1, isBootPatch)
        // A failed end command returns at once, so no reset is sent and the restore flag is not
        // set.
        if (endResult.isError) {
            return FirmwareUpdateResult(endResult, FirmwareUpdateEvent.ERROR_END_UPDATE_COMMAND_FAILED)
        }
        if (isMaster) {
            // The master waits one second after the end command and before the reset or return;
            // other units continue at once.
            delay(1000L)
        }
        // A boot patch finishes without a reset; every other update must reset the target before
        // it counts as finished.
        if (!isBootPatch) {
            val resetResult = eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.resetTarget(-1)
            if (resetResult.isError) {
                return FirmwareUpdateResult(resetResult, FirmwareUpdateEvent.ERROR_BOOT_RESET_COMMAND_FAILED)
            }
        }
        // Only a DUUnit is marked restored, and only once the end and reset commands have both
        // succeeded.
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
}
