package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.Version
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.UnitNoFromBootloaderResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.other.OtherCompanyProductUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageType

abstract class UnitProtocol {
    private var serialNo: UnitSerialNo? = null
    private var status: UnitStatus? = null

    // 製品シリアルNo
    private var cachedProductSerialNo: String? = null

    private var specialProcessOfGetUnit: ((hasUnitObject: Boolean, statusCode: Int) -> Unit)? = null

    /**
     * Default is 10.1.0, and 10.0.0 for the non-WL variant. fromFormattedString is nullable, so
     * callers must handle a null minimum.
     */
    private val requiredFirmwareVersionForDU22WL: FirmwareVersion? =
        FirmwareVersion.fromFormattedString("10.1.0")
    private val requiredFirmwareVersionForDU22EXCEPTDU22WL: FirmwareVersion? =
        FirmwareVersion.fromFormattedString("10.0.0")

    /**
     * Default is 10.1.0 when acting as master, and 10.0.0 otherwise.
     */
    private val requiredFirmwareVersionForEX310RDWLForMaster: FirmwareVersion? =
        FirmwareVersion.fromFormattedString("10.1.0")

    private val requiredFirmwareVersionForEX310RDWL: FirmwareVersion? =
        FirmwareVersion.fromFormattedString("10.0.0")



    open fun getRequiredFirmwareVersionForDU22WL() : FirmwareVersion? = requiredFirmwareVersionForDU22WL

    open fun getRequiredFirmwareVersionForDU22EXCEPTDU22WL() : FirmwareVersion? = requiredFirmwareVersionForDU22EXCEPTDU22WL

    open fun getRequiredFirmwareVersionForEX310RDWLForMaster() : FirmwareVersion? = requiredFirmwareVersionForEX310RDWLForMaster

    open fun getRequiredFirmwareVersionForEX310RDWL() : FirmwareVersion? = requiredFirmwareVersionForEX310RDWL


    suspend fun getProductSerialNoWithCache(): String? {
        // その他メーカー製ユニットにはコマンドを送信しない
        if (this is OtherCompanyProductUnit) {
            return null
        }

        // Only a non-null result is cached, so a null reply is queried again on the next call
        // instead of being remembered.
        if (cachedProductSerialNo == null) {
            // The power-meter query is used only when the connected power meter is a
            // PowerMeterUnit whose isNrfOnlyUnit is false. A failed cast or a null unit makes the
            // comparison false and falls back to the generic query.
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
        eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.getSerialNoFromBootloader()?.let { bytes ->
            if (bytes.size < 6) return null

            return UnitSerialNo.make(bytes)
        }
        // Also reached when the bootloader returns null.
        return null
    }

    private var version: FirmwareVersion? = null
    private var substrateNoes: ByteArray? = null
    private var unitNo: Byte? = null
    private var swCustomizeSpecs: List<SwitchCustomizeSpec>? = null
    private var isBootBpskVerCheckFinished = false
    private var switchType: Byte? = null

    fun getRemarks(): String? { return remarks }
    /**
     * Starts at 1 and is the slot passed to both serial-number queries.
     */
    var slotNo: Byte = 1
        private set
    private var remarks: String? = null
    private var unitLogDefinitions: List<UnitLogDefinitionItem>? = null
    var isBpskAppSecretVer: Boolean = false
        private set

    private var _spec: UnitSpec? = null
    /**
     * While _spec is null, every read builds a new spec from this unit without storing it.
     */
    open val spec: UnitSpec
        get() = _spec ?: UnitSpec.fromUnit(this)


    private var requireDFlySettingVersion: FirmwareVersion? = null
    open fun getRequireDFlySettingVersion(): FirmwareVersion? { return requireDFlySettingVersion }

    open fun getRequireFrontShiftNextSettingVersion(): FirmwareVersion? { return requireFrontShiftNextSettingVersion }
    private var requireFrontShiftNextSettingVersion: FirmwareVersion? = null

    open fun getRequireFrontShiftNextSettingVersionForMaster(): FirmwareVersion? { return requireFrontShiftNextSettingVersionForMaster }
    private var requireFrontShiftNextSettingVersionForMaster: FirmwareVersion? = null

    open fun getRequireMultiPurposeChSettingVersion(): FirmwareVersion? { return requireMultiPurposeChSettingVersion }
    private val requireMultiPurposeChSettingVersion: FirmwareVersion? = null

    open fun getRequireMultiPurposeChSettingVersionForMaster(): FirmwareVersion? { return requireMultiPurposeChSettingVersionForMaster }
    private val requireMultiPurposeChSettingVersionForMaster: FirmwareVersion? = null


    abstract val seriesNo: SeriesNo

    open fun getSwCustomizeSpecs(): List<SwitchCustomizeSpec>? { return swCustomizeSpecs }

    /**
     * Falls back to modelNo unless a subclass supplies a separate image model number.
     */
    open val unitImageModelNo: String
        get() = modelNo

    val unitImageFile: CommonFile
        get() {
            return getUnitImageFile(UnitImageType.SQUARE)
        }

    open fun getUnitLogDefinitions(): List<UnitLogDefinitionItem>? {
        return unitLogDefinitions
    }

    open fun getSwitchType(): Byte? {
        return switchType
    }

    open fun isBleConnection(): Boolean { return isBleConnection }
    private var isBleConnection = false

    open val shouldAllowTimeSettingDeviation: Boolean
        get() = false

    open fun isAllowedUpdate(): Boolean { return isAllowedUpdate }
    private val isAllowedUpdate = true

    open fun getUnitNo(): Byte? { return unitNo }
    open fun getSubstrateNoes(): ByteArray? { return substrateNoes }

    private var requiredAppVersion: Version? = null



    /**
     * ユニット情報取得時に、さらにユニット固有の処理を行う
     *
     * @param hasUnitObject ユニット情報を保持していた場合はTrue
     * @param statusCode ステータスコード
     */
    fun getSpecialProcessOfGetUnit() : ((Boolean, Int) -> Unit)? { return specialProcessOfGetUnit }

    fun getRequiredAppVersion(): Version? { return requiredAppVersion }


    fun getStatus(): UnitStatus? {
        return status
    }

    fun getVersion(): FirmwareVersion? {
        return version
    }

    fun getSerialNo(): UnitSerialNo? {
        return serialNo
    }

    fun isBootBpskVerCheckFinished(): Boolean { return isBootBpskVerCheckFinished }


    suspend fun getUnitNoFromBootloader(): UnitNoFromBootloaderResult? {
        // The BLE writer is used only for a multiple-firmware wireless unit that is currently BLE
        // connected. Every other case goes through the data-link firmware path, matching
        // getUnitNoFromBootloaderState.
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
}
