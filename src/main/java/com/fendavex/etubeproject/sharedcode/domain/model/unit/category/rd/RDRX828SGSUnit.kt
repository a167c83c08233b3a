/*
 * Describes one wireless RD unit model as a fixed set of overrides on RDUnit: identity bytes and
 * strings, compatibility, firmware files and version thresholds, log items, and which settings and
 * features it offers. Most values are plain constants, while the members declared with get() build
 * a new value on every read. The firmware spec pairs a main image with a separate set of wireless
 * chip files. Work on the wireless chip firmware goes through a MultipleFirmwareWirelessChipUnit
 * that wraps this instance.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper

class RDRX828SGSUnit : RDUnit(), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {
    /**
     * Built lazily because it takes `this`; it is created on first access, after the constructor
     * has finished, rather than from a half-initialized object during property initialization.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit by lazy {
        MultipleFirmwareWirelessChipUnit(this)
    }

    override val canCustomizeWirelessMode: Boolean = true
    override val canSetShiftLimit: Boolean = true
    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.RDRX828SGS
    /**
     * unitNo must stay declared above firmware, because the firmware initializer reads it; if it
     * were declared later, that read would see null. The value is passed in once, so reassigning
     * unitNo later does not change the generation entry.
     */
    override var unitNo: Byte? = 0x04.toByte()
    override var partNo: Byte? = 0x02.toByte()
    override var modelNo: String = MODEL_NO
    /**
     * Each plus call adds one more genre, so the unit is compatible with the union of all three
     * groups.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.BES3
            .plus(CompatibilityGenres.DU22_WL_ALL)
            .plus(CompatibilityGenres.EX310_RD_WL)
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true
    override var customizeSpecs: List<CustomizeSpec> = listOf(CustomizeSpec())
    /**
     * The main image's single generation entry names SeriesNo.RDU8050GS rather than this unit's
     * own seriesNo. The wireless chip update is split across four download files under one base
     * name and uses an updateStateTimeout of 6000. All three thresholds are 4.0.0, so the preset,
     * update-confirm and function checks all use the same version.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDU8050",
            downloadFileName = arrayOf("RDU8050"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.RDU8050GS,
                    unitNo = unitNo
                )
            )
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF2A-DI2",
                downloadFileName = arrayOf(
                    "UPDATENRF2A-DI2-bt",
                    "UPDATENRF2-sd",
                    "UPDATENRF2A-DI2-ap",
                    "Key_UPDATENRF2-sd"
                )
            ),
            updateStateTimeout = 6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                major = 0x04,
                minor = 0x00,
                subMinor = 0x00
            ),
            updateConfirm = FirmwareVersion(
                major = 0x04,
                minor = 0x00,
                subMinor = 0x00
            ),
            function = FirmwareVersion(
                major = 0x04,
                minor = 0x00,
                subMinor = 0x00
            )
        ),
    )
    /**
     * Three log items, each built by RdUnitLogHelper.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemSynchroCs(),
    )
    /**
     * Both required versions come from the same CompatibilityConfig constant, so changing that
     * constant moves both thresholds together.
     */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl
    override var requiredFirmwareVersionForEX310RDWL: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl
    override val isDFlySettingSupported: Boolean = true
    override val is2StepSwitchSupported: Boolean = true
    override val isAutoShiftSupported: Boolean = true

    override val autoShiftType: AutoShiftType = AutoShiftType.HG_SHADOW_ES

    /**
     * IntRange is inclusive at both ends, so this gives 37 steps from -18 to 18, with 0 in the
     * middle.
     */
    override val selectableAdjustment: IntRange get() = IntRange(-18, 18)

    /**
     * A single-element list, so the unit offers no choice of pattern.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern> get() = listOf(CSTeethPattern.P10_51_FOR_12)

    override val adjustmentMaxPosition: RDAdjustmentMaxPosition get() = RDAdjustmentMaxPosition.TWELVE

    /**
     * Returning false means this unit reports that no voltage check is needed.
     */
    override val needToCheckVoltage: Boolean get() = false

    override val canAcquireCSTeeth: Boolean get() = true

    override val canGetErrorLog: Boolean get() = true

    override val canGetGearUsageRate: Boolean get() = true

    /**
     * The default is the only pattern offered by selectableCSTeethPatterns, so both should
     * change together.
     */
    override val defaultCSTeethPattern: CSTeethPattern get() = CSTeethPattern.P10_51_FOR_12

    /**
     * NO_LIMIT is also the first of the three entries in gearNumberLimitPatterns, so the default
     * is always one of the selectable limits.
     */
    override val defaultGearNumberLimit: GearNumberLimit get() = GearNumberLimit.NO_LIMIT

    override val gearNumberLimitPatterns: List<GearNumberLimit> get() = listOf(
        GearNumberLimit.NO_LIMIT,
        GearNumberLimit.SECOND_GEARS,
        GearNumberLimit.THIRD_GEARS
    )

    companion object {
        // A const in the companion, so the model string can be read without an instance; modelNo
        // starts from this value.
        const val MODEL_NO = "RD-RX828-SGS"
    }
}
