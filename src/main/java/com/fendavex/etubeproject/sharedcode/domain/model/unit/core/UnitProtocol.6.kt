package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.Genres
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.BootloaderVersionResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.MasterFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockBleManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.other.OtherCompanyProductUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageType

abstract class UnitProtocol {
    abstract val category: UnitCategory
    open val canPreset: Boolean = false
    open var canGetErrorLog: Boolean = false

    open val compatibilityGenres: CompatibilityGenres? = null
    open val compatibilityGenresFull: CompatibilityGenres? get() = compatibilityGenres

    var genres: Genres? = null

    open val definedGenres: Genres
        get() {
            // A missing or invalid firmware version is treated as the minimum, so only genres
            // without a higher requirement are included.
            var version = this.version ?: FirmwareVersion.MINIMUM
            if (version.isInvalid) {
                version = FirmwareVersion.MINIMUM
            }
            var result: Genres = Genres.NONE
            for (entry in getDefinedGenresRelation()) {
                val requiredFirmwareVersion = entry.value.requiredFirmwareVersion ?: FirmwareVersion.MINIMUM
                // Entries whose required firmware version is above the unit's version are left
                // out, so an older unit reports fewer genres.
                if (requiredFirmwareVersion > version) {
                    // 必要なバージョンに一致していません。
                    continue
                }
                result += entry.key
            }
            return result
        }

    open val canFetchThreshold: Boolean = false
    suspend fun getBootloaderVersion(): FirmwareUpdateBootLoaderVersionResult? {
        // In mock mode the preset result is returned without any communication; the cast assumes
        // that isMock means the manager is a MockBleManager.
        if (bleManager.isMock) {
            return (bleManager as MockBleManager).firmwareUpdateBootLoaderVersionResult
        }
        // A multi-chip wireless unit connected over BLE is read through the mobile writer; every
        // other unit goes through the data link.
        val result: BootloaderVersionResult = if (this is HavingMultipleFirmwareWirelessChipUnit &&
            this.multipleFirmwareWirelessChipUnit.isBleConnected
        ) {
            deps.firmwareWriter.mobilePceWriter.getBleUnitVersionFromBootloader()
        } else {
            eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.getBootloaderVersion()
        }
        // Any result other than SUCCESS becomes the bootloader-version error event, but the
        // version and substrate number are still passed through unchanged.
        val ev: FirmwareUpdateEvent = if (result.result == CommunicationResult.SUCCESS) {
            FirmwareUpdateEvent.SUCCESS
        } else {
            FirmwareUpdateEvent.ERROR_GET_BOOTLOADER_VERSION_FAILED
        }
        return FirmwareUpdateBootLoaderVersionResult(ev, result.version, result.substrateNo)
    }

    open var canGetCanInformation: Boolean = false

    var cachedProductSerialNo: String? = null
    var cachedPowerMeterID: String? = null

    var dcasBootloaderVersion: BootloaderVersion? = null
    var dccAppBpskVersion: FirmwareVersion? = null
    var dccBootBpskVersion: FirmwareVersion? = null
    open var defaultFirmwareVersion: FirmwareVersion? = null

    // Units without a DCAS serial number return null; otherwise the fetched value is cached.
    suspend fun getDcasSerialNoWithCache(): UnitSerialNo? = if (this is BTUnit) {
        null
    } else if (this is OtherCompanyProductUnit) {
        null
    } else {
        // A null fetch result is stored as null, so the next call fetches again instead of caching
        // the miss.
        serialNo ?: getSerialNo(slotNo).also { serialNo = it }
    }

    open var essentialFuncs: MasterFuncs? = null
    open var keyFuncs: KeyFuncs? = null
    var definedMasterEssentialFuncsValue: MasterFuncs = MasterFuncs.NONE
    var definedKeyFuncsValue: KeyFuncs = KeyFuncs.NONE

    /**
     * NONE means no value has been set, so the getter falls back to essentialFuncs, which may
     * itself be null.
     */
    val definedMasterEssentialFuncs: MasterFuncs? get() =
        if (definedMasterEssentialFuncsValue == MasterFuncs.NONE) essentialFuncs else definedMasterEssentialFuncsValue

    val definedKeyFuncs: KeyFuncs?
        get() {
            // Same rule as the master funcs: NONE falls back to keyFuncs.
            return if (definedKeyFuncsValue == KeyFuncs.NONE) keyFuncs else definedKeyFuncsValue
        }

    open var diagnosis: DiagnosisSpec? = null
    open var displayOrder: Int = 0
    open var firmware: FirmwareSpec? = null
    open var customizeSpecs: List<CustomizeSpec> = emptyList()

    /**
     * 内蔵バッテリが存在するかです。
     */
    open val hasInternalBattery: Boolean get() = false

    /**
     * Gear Usage Rateの取得サポート有無です。
     */
    open val canGetGearUsageRate: Boolean get() = false

    /**
     * Maintenance alerts need a minimum bootloader generation of at least GEN4.
     */
    open val canSetMaintenanceAlert: Boolean get() = minimumBootloaderGenerationNo >= BootloaderGenerationType.GEN4

    open val customizeDisplayName: String get() = modelNo
    open val customizeScreenImageFile: CommonFile
        get() = getUnitImageFile(UnitImageType.RECTANGLE)
}
