/*
 * Describes the BT-DN110 battery as a DI2 master unit by overriding base-class properties with
 * fixed values: its category, series, connection limit, firmware file specs and master functions.
 * Only isSynchronizedShiftSupported is computed; it reads the unit's current version on every
 * access and compares it with a threshold held by the base class. The firmware spec pairs a main
 * firmware file with a boot patch file, and both list the same two generation entries, so both
 * files cover the same generation and substrate numbers.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.btr2

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.MasterFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DI2MasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory

/**
 * Takes no constructor arguments, so every instance starts with the same values; most properties
 * are var, though, and can be reassigned after construction.
 */
internal class BTDN110Unit() : DI2MasterUnit() {
    companion object {
        /**
         * A compile-time constant, so other code can read BTDN110Unit.MODEL_NO without an
         * instance; modelNo below is initialised from it.
         */
        const val MODEL_NO = "BT-DN110"
    }
    /**
     * Left null, while unitLogDefinitions below is an empty list, so code reading both must cope
     * with null as well as empty.
     */
    override var customizeSpecs: List<CustomizeSpec>? = null
    override var category: UnitCategory = UnitCategory.BTR2
    override val minorCategory: UnitMinorCategory = UnitMinorCategory.BATTERY
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150
    override var unitNo: Byte? = 0
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN_ALL
    /**
     * A null version gives false. Otherwise the version must be at least
     * synchronizedShiftSupportVersion, so a unit whose firmware exactly equals that threshold
     * counts as supported.
     */
    override val isSynchronizedShiftSupported: Boolean
        get() = run {
            // return@run leaves only the run block, making false the getter's value instead of
            // returning from some enclosing function.
            val version = version ?: return@run false
            version >= synchronizedShiftSupportVersion
        }
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 1
    override var isMaster: Boolean = true
    override var isBleConnection: Boolean = true
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_BtDn110_DFly
    /**
     * Both generation entries in each file spec use bootloader major 4, minor 1, subMinor 0,
     * revision 0, series R9150 and unit number 0. They differ only in generationNo (0 and 2) and
     * substrateNo (1 and 2). In the update threshold, preset and updateConfirm are both 4.2.5,
     * while function is lower at 4.0.1. requiredMinimumVersion comes from CompatibilityConfig,
     * separately from these thresholds.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "BTDN110",
            downloadFileName = arrayOf(
                "BTDN110"
            ),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        subMinor = 0,
                        major = 4,
                        minor = 1,
                        revision = 0,
                        ),
                    seriesNo = SeriesNo.DURA_ACE_DI2_R9150,
                    unitNo = 0
                ),
                UnitGenerationInfo(
                    generationNo = 2,
                    substrateNo = 2,
                    bootloaderVersion = BootloaderVersion(
                        subMinor = 0,
                        major = 4,
                        minor = 1,
                        revision = 0,
                        ),
                    seriesNo = SeriesNo.DURA_ACE_DI2_R9150,
                    unitNo = 0
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        subMinor = 0,
                        major = 4,
                        minor = 1,
                        revision = 0,
                        ),
                    seriesNo = SeriesNo.DURA_ACE_DI2_R9150,
                    unitNo = 0
                ),
                UnitGenerationInfo(
                    generationNo = 2,
                    substrateNo = 2,
                    bootloaderVersion = BootloaderVersion(
                        subMinor = 0,
                        major = 4,
                        minor = 1,
                        revision = 0,
                        ),
                    seriesNo = SeriesNo.DURA_ACE_DI2_R9150,
                    unitNo = 0
                )
            )
        ),
        requiredMinimumVersion = CompatibilityConfig.requiredFirmwareVersion,
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                major = 4,
                minor = 2,
                subMinor = 5,
            ),
            updateConfirm = FirmwareVersion(
                major = 4,
                minor = 2,
                subMinor = 5,
            ),
            function = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 1,
            )
        )
    )
    /**
     * An empty list rather than null: this unit declares no log definitions.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf()
    /**
     * Functions are combined with MasterFuncs' plus operator. masterFuncs and essentialFuncs hold
     * the same pair, so the two sets are equal for this unit.
     */
    override var masterFuncs: MasterFuncs = MasterFuncs.SYSTEM_OPERATING + MasterFuncs.CHARGE
    /**
     * Must be edited together with masterFuncs to keep the two sets equal.
     */
    override var essentialFuncs: MasterFuncs = MasterFuncs.SYSTEM_OPERATING + MasterFuncs.CHARGE
}
