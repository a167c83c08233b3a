/*
 * Tracks the firmware of a unit's wireless chip, meaning its application, bootloader, soft-device
 * and DCAS parts, and decides whether that chip can or should be updated. getNrfChipVersion or
 * getNrfChipVersionFromBootLayer fills the version fields, either over the wired command path or
 * from the BLE firmware object, depending on whether this unit is the BLE-connected one. The
 * compatibility, broken-file and newer-file checks then read those fields, so they should run only
 * after a read. Units whose minimum bootloader generation is below GEN4 get model- and
 * category-specific minimum versions; later generations accept FirmwareVersion.MINIMUM.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.DfuFirmwareVersionMatcher
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.DfuFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdatePattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.UpdateType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.extensions.toHex
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToShort

import util001.framework.init.JA

/**
 * Wraps a UnitProtocol and forwards slot, model, spec and version to it, adding wireless-chip
 * version state that subclasses may also set.
 */
open class MultipleFirmwareWirelessChipUnit(val unit: UnitProtocol) : MultipleFirmwareUnit() {

    val slotNo: Byte
        get() = unit.slotNo

    val modelNo: String
        get() = unit.modelNo

    val spec: UnitSpec
        get() = unit.spec

    val version: FirmwareVersion?
        get() = unit.version

    /**
     * These stay null until a version read or setNrfChipVersion runs, and the checks below treat
     * null the same as an invalid version.
     */
    var applicationVersion: FirmwareVersion? = null
        protected set
    var bootloaderVersion: FirmwareVersion? = null
        protected set
    var softDeviceVersion: FirmwareVersion? = null
        protected set
    var dcasVersion: FirmwareVersion? = null
        protected set
    /**
     * Raw firmware ID bytes from which the soft-device version is looked up when the unit is read
     * over the wired path.
     */
    var dfuFwId: ByteArray? = null
        protected set

    /**
     * Each field comes from the wired command with the boot-layer flag false, or from bleFirmware
     * when this unit is the BLE-connected unit; isBleConnected is re-evaluated for every field.
     */
    open suspend fun getNrfChipVersion() {
        applicationVersion =
            if (!isBleConnected)
                EtubeDataLinksDccCommand.getWirelessChipFirmwareVersion(slotNo, DfuFileType.Application, false)
            else
                FirmwareVersion.from(bleFirmware.bleFirmwareRevision)
        bootloaderVersion = if (!isBleConnected)
            EtubeDataLinksDccCommand.getWirelessChipFirmwareVersion(slotNo, DfuFileType.BootLoader, false)
        else
            bleFirmware.dfuBootloaderVersion

        dfuFwId = if (!isBleConnected)
            EtubeDataLinksDccCommand.getWirelessChipSoftDeviceFirmwareVersion(slotNo, false)
        else
            bleFirmware.dfuFwId

        // dfuFwId must be assigned first, because the wired branch derives the soft-device version
        // from it.
        softDeviceVersion = if (!isBleConnected) getSoftDeviceVersionFromFWID(dfuFwId) else
            bleFirmware.softDeviceVersion

        // Taken from the firmware file utility for this slot and not from the chip, falling back
        // to INVALID when no version is known.
        dcasVersion = deps.firmwareFileUtil.getDcasFirmwareVersion(slotNo).version ?: FirmwareVersion.INVALID

        EtubeDataLinksLog.communicationLog(
            slotNo,
            "WirelessChip ${unit.name} firmware_version : " +
                    "Application = ${applicationVersion?.toString()}, " +
                    "BootLoader = ${bootloaderVersion?.toString()}, " +
                    "SoftDevice = ${softDeviceVersion?.toString()}, " +
                    "dfuFwId = ${dfuFwId?.toHex()}, " +
                    "Dcas(IC) = ${version?.toString()}"
        )
    }

    /**
     * Turns the ID bytes into a short, formats it with commonStringFormat, lowercases it, and
     * looks the result up in the DFU comparison table; a zero ID or a key missing from the table
     * gives INVALID.
     */
    protected fun getSoftDeviceVersionFromFWID(firmwareID: ByteArray?): FirmwareVersion {
        val fwId = byteArrayToShort(firmwareID)
        // A zero short, including whatever byteArrayToShort returns for null input, skips the
        // table lookup.
        if (fwId != 0.toShort()) {
            val dfuFwId = commonStringFormat(JA.Ia, arrayOf(fwId)).lowercase()
             DfuFirmwareVersionMatcher.readComparisonTable()[dfuFwId]?.let {
                 return it
            }
        }
        return FirmwareVersion.INVALID
    }

    /** Whether this unit is the BLE-connected unit (same series number and unit number). **/
    val isBleConnected: Boolean get() {
        // Both unit numbers are converted with toInt before comparing, so the check compares
        // values on both sides.
        return (unit.seriesNo == bleManager.bleUnit?.seriesNo && unit.unitNo?.toInt() == bleManager.bleUnit?.unitNo?.toInt())
    }

    /** Whether the wireless chip is an nRF52, judged from the firmware base file names. **/
    fun isNrf52(): Boolean {
        // The spec's file name is checked first, then the unit's own firmware spec; a match in
        // either returns true.
        unit.spec.firmware?.wirelessChipSpec?.fileSpec?.baseFileName?.let {
            if (it.contains("UPDATENRF2".toRegex())) {
                return true
            }
        }
        unit.firmware?.wirelessChipSpec?.fileSpec?.baseFileName?.let {
            if (it.contains("FCR710P".toRegex())) {
                return true
            }
        }
        return false
    }

    /** Broken hex file. **/
    val isBrokenHexFileExists: Boolean get() {
        return when {
            // Order matters: an invalid or missing application or bootloader version always counts
            // as broken, even when a firmware ID is present.
            applicationVersion?.isInvalid ?: true -> true
            bootloaderVersion?.isInvalid ?: true -> true
            // Once the application and bootloader versions are valid, any non-null firmware ID
            // means not broken, without looking at the soft-device version.
            dfuFwId != null -> false
            softDeviceVersion?.isInvalid ?: true -> true
            else -> false
        }
    }

    /**
     * Null counts as a failed read, so an unread chip always reports failure.
     */
    private fun checkFailedToAcquire(fileType: DfuFileType): Boolean =
        when (fileType) {
            DfuFileType.BootLoader -> bootloaderVersion?.isInvalid ?: true
            DfuFileType.SoftDevice -> softDeviceVersion?.isInvalid ?: true
            DfuFileType.Application -> applicationVersion?.isInvalid ?: true
        }

    fun getDcasCompatibleVer(): FirmwareVersion {
        // For example, an EW-WU111 below GEN4 needs the EWEU101 DCAS version, and an unlisted
        // model below GEN4 gets INVALID.
        if (unit.spec.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN4) {
            when (modelNo) {
                "EW-WU101" , "EW-WU111" -> return CompatibilityConfig.requiredFirmwareVersion_EWEU101_NrfDcas
                "SC-MT800" , "SC-M9051" -> return CompatibilityConfig.requiredFirmwareVersion_SCMT800_NrfDcas
                "SC-E8000" -> return CompatibilityConfig.requiredFirmwareVersion_SCE8000_NrfDcas
                else -> return FirmwareVersion.INVALID
            }
        }
        // GEN4 and later accept any version.
        return FirmwareVersion.MINIMUM
    }

    private fun getNrfCompatibleApVer(): FirmwareVersion {
        if (unit.spec.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN4) {
            if ( modelNo == "SC-E8000" )
                return CompatibilityConfig.requiredFirmwareVersion_STEPS_NrfApplication
            // SC-E8000 is checked before the category, so it always gets the STEPS version even if
            // it were a power meter.
            return if (unit.category != UnitCategory.POWER_METER)
                CompatibilityConfig.requiredFirmwareVersion_DI2_NrfApplication
            else
                CompatibilityConfig.requiredFirmwareVersion_PM_NrfApplication
        }
        return FirmwareVersion.MINIMUM
    }

    private fun getNrfCompatibleBtVer(): FirmwareVersion {
        if (unit.spec.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN4) {
            if ( modelNo == "SC-E8000" )
                return CompatibilityConfig.requiredFirmwareVersion_STEPS_NrfBootloader
            return if (unit.category != UnitCategory.POWER_METER)
                CompatibilityConfig.requiredFirmwareVersion_DI2_NrfBootloader
            else
                CompatibilityConfig.requiredFirmwareVersion_PM_NrfBootloader
        }
        return FirmwareVersion.MINIMUM
    }

    fun isNrfUpdateCompatibleNrfApVersion(): Boolean {
        applicationVersion?.let {
            if ( it.isInvalid )
                return false
            // Compares integer forms, so a version equal to the required one passes.
            return it.toInteger() >= getNrfCompatibleApVer().toInteger()
        }
        return false
    }

    fun isNrfUpdateCompatibleNrfBtVersion(): Boolean {
        bootloaderVersion?.let {
            if ( it.isInvalid )
                return false
            return it.toInteger() >= getNrfCompatibleBtVer().toInteger()
        }
        return false
    }

    /**
     * Below GEN4, the unit's own version is used when valid, and dcasVersion is the fallback; GEN4
     * and later always pass.
     */
    fun isNrfUpdateCompatibleDcasVersion(): Boolean {
        if (unit.spec.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN4) {
            val unitV = unit.version
            if (unitV == null || unitV.isInvalid) {
                dcasVersion?.let {
                    if ( it.isInvalid )
                        return false
                    return it.toInteger() >= getDcasCompatibleVer().toInteger()
                }
                return false
            }
            return unitV.toInteger() >= getDcasCompatibleVer().toInteger()
        }
        return true
    }

    /**
     * Reports a mismatch when exactly one of the DCAS and application compatibility checks passes;
     * for GEN4 units with a valid version this is always false.
     */
    fun isManualFirmwareVersionDisagreement(): Boolean {
        if (unit.version?.isInvalid == false) {
            if (unit.spec.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN4)
                return (isNrfUpdateCompatibleDcasVersion() != isNrfUpdateCompatibleNrfApVersion()) // XOR
        } else {
            // With a missing or invalid unit version, a general firmware disagreement or a
            // powered-off microcontroller counts as a disagreement.
            if (isFirmwareVersionDisagreement)
                return true
            return areAnyMicomPoweredOff
        }
        return false
    }

    /**
     * Returns false when the unit is unrecognised, the version read failed, or no download file
     * name or newest file set exists for this file type. Otherwise it compares the chip version
     * with the newest file version.
     */
    private fun isNewerHexFileCheck(
        fileType: DfuFileType,
        isProcAlsoSameVersion: Boolean,
        firmwareVersionType: FirmwareVersionType
    ): Boolean {
        if (!unit.isRecognized)
            return false
        if (checkFailedToAcquire(fileType))
            return false

        val firmwareVer: FirmwareVersion? = when (fileType) {
            DfuFileType.BootLoader -> bootloaderVersion
            DfuFileType.SoftDevice -> softDeviceVersion
            DfuFileType.Application -> applicationVersion
        }
        firmwareVer ?: return false

        val fileNameKey = unit.spec.firmware?.wirelessChipSpec?.fileSpec?.downloadFileName ?: return false
        val downloadFileName = fileNameKey[fileType.rawValue] ?: return false

        // The requested version type decides prototype or release files; when it gives null, the
        // chip's own prototype flag decides.
        val isProto = UpdateType.fromFirmwareVersionType(firmwareVersionType).isProtoType() ?: firmwareVer.isPrototype

        val newestFileSet = firmwareFileManager.getNewestFileSet(downloadFileName, isProto) ?: return false

        /** Updating from prototype firmware to the normal release is also allowed. **/
        val isEnableUpdate = FirmwareUpdateLogic().canUpdateProtoToNormal(firmwareVer, newestFileSet.version)

        val firmwareVerInt = firmwareVer.toInteger()
        val fileVerInt = newestFileSet.version.toInteger()

        // With strict comparison, chip 300 against file 300 is not newer and falls back to
        // isEnableUpdate; with isProcAlsoSameVersion set, the same numbers return true.
        if (!isProcAlsoSameVersion)
            return if (firmwareVerInt < fileVerInt) true else isEnableUpdate
        return if (firmwareVerInt <= fileVerInt) true else isEnableUpdate
    }

    /**
     * Checks application, then soft device, then bootloader, and stops at the first that has a
     * newer file.
     */
    fun isNewerHexFileExists(firmwareVersionType: FirmwareVersionType): Boolean {
        return when {
            isNewerHexFileApplicationExists(firmwareVersionType) -> true
            isNewerHexSoftDeviceFileExists(firmwareVersionType) -> true // SD File Exists & SD Version Change & Updatable File
            isNewerHexBootLoaderFileExists(firmwareVersionType) -> true // Can overwrite Boot Loader
            else -> false
        }
    }

    fun isNewerHexSoftDeviceFileExists(firmwareVersionType: FirmwareVersionType): Boolean {
        return isNewerHexFileCheck(DfuFileType.SoftDevice, false, firmwareVersionType)
    }

    fun isNewerHexBootLoaderFileExists(firmwareVersionType: FirmwareVersionType): Boolean {
        return isNewerHexFileCheck(DfuFileType.BootLoader, false, firmwareVersionType)
    }

    fun isNewerHexFileApplicationExists(firmwareVersionType: FirmwareVersionType): Boolean {
        return isNewerHexFileCheck(DfuFileType.Application, false, firmwareVersionType)
    }

    /**
     * Reads bootloader and firmware ID with the boot-layer flag set, then always derives the
     * soft-device version from the resulting ID.
     */
    suspend fun getNrfChipVersionFromBootLayer() {
        bootloaderVersion = EtubeDataLinksDccCommand.getWirelessChipFirmwareVersion(slotNo, DfuFileType.BootLoader, true)
        // A null reply keeps the previously read firmware ID instead of clearing it.
        dfuFwId = EtubeDataLinksDccCommand.getWirelessChipSoftDeviceFirmwareVersion(slotNo, true) ?: dfuFwId
        softDeviceVersion = getSoftDeviceVersionFromFWID(dfuFwId)

        EtubeDataLinksLog.communicationLog(
            slotNo,
            "WirelessChip firmware_version from Boot layer : " +
                    "BootLoader = ${bootloaderVersion}, " +
                    "SoftDevice = ${softDeviceVersion}]"
        )
    }

    /**
     * Lets callers record a version directly; file types other than bootloader, soft device and
     * application are ignored.
     */
    fun setNrfChipVersion(type: FirmwareFileType, version: FirmwareVersion) {
        when (type) {
            FirmwareFileType.BOOT_LOADER -> bootloaderVersion = version
            FirmwareFileType.SOFT_DEVICE -> softDeviceVersion = version
            FirmwareFileType.APPLICATION -> applicationVersion = version
            else -> Unit
        }
    }

    /** Delegates to the mobile PCE writer. **/
    suspend fun startUpdate(updatePattern: FirmwareUpdatePattern?): FirmwareUpdateEvent =
        deps.firmwareWriter.mobilePceWriter.startUpdate()

    /**
     * Forwards the boot-patch flag to the mobile PCE writer and returns its result unchanged.
     */
    suspend fun endUpdate(isBootPatch: Boolean): FirmwareUpdateResult =
        deps.firmwareWriter.mobilePceWriter.endUpdate(isBootPatch)
}
