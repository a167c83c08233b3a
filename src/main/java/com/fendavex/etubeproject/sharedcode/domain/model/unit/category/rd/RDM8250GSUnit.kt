/*
 * Describes one rear-derailleur model as a fixed set of overrides on RDUnit, adding the wireless
 * and multi-firmware-chip interfaces. Most members are constants that callers read as capability
 * flags, limits and selectable options. The firmware spec is built once and groups three file
 * sets: main, boot patch and wireless chip. Only canAcquireCSTeeth changes at runtime, because it
 * depends on the unit's current version, and the wireless-chip helper is built lazily on first
 * use. Property initializers run top to bottom, so values that later initializers read (unitNo,
 * name) must be available before those initializers run.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper
import kotlin.ranges.IntRange

/**
 * Every gear-related option below is fixed to a single 12-speed setup: one CS pattern, one max
 * gear pattern of 12, and adjustment position TWELVE.
 */
class RDM8250GSUnit : RDUnit(), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {

    /**
     * Built lazily, so the helper receives this object only after construction has finished, not
     * while the constructor is still running.
     */
    override val multipleFirmwareWirelessChipUnit by lazy { MultipleFirmwareWirelessChipUnit(this as UnitProtocol) }

    override val canCustomizeWirelessMode: Boolean = true

    override var category: UnitCategory = UnitCategory.RD

    override var seriesNo: SeriesNo = SeriesNo.RDM8250

    override val needToCheckVoltage: Boolean = true

    /**
     * Copied once during construction, so it gets a value only because name is a getter with no
     * backing field.
     */
    override val unitImageModelNo: String = name

    /**
     * The firmware initializer below reads unitNo, so this declaration must stay above it; if it
     * were moved below, those entries would capture null.
     */
    override var unitNo: Byte? = 0x04.toByte()

    override var partNo: Byte? = 0x01.toByte()

    override var modelNo: String = "RD-M8250-GS"

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN32_BTDN320

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

    override var maxConnectCount: Long = 1

    override val canGetErrorLog: Boolean = true

    override var isBleConnection: Boolean = true

    override var customizeSpecs: List<CustomizeSpec> = listOf(CustomizeSpec())

    /**
     * Both the main-file spec and the boot-patch spec declare generation 0, substrate 0x01 and
     * bootloader 4.0.0.0. The wireless-chip spec lists four download files under one base name.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDU8050",
            downloadFileName = arrayOf(
                "RDU8050"
            ),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = SeriesNo.RDU8050GS,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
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
            preset = FirmwareVersion(major = 4, minor = 0, subMinor = 0),
            updateConfirm = FirmwareVersion(major = 4, minor = 0, subMinor = 0),
            function = FirmwareVersion(major = 4, minor = 0, subMinor = 0)
        )
    )

    /**
     * Three log definitions (shift-speed switch, shift speed, synchro CS) are created fresh for
     * this instance.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemSynchroCs()
    )

    /**
     * The range is inclusive at both ends, so it gives 37 steps from -18 through 0 to +18.
     */
    override val selectableAdjustment: IntRange = IntRange(-18, 18)

    override val adjustmentMaxPosition: RDAdjustmentMaxPosition = RDAdjustmentMaxPosition.TWELVE

    override val isDFlySettingSupported: Boolean = true

    override val is2StepSwitchSupported: Boolean = true

    override val canSetShiftLimit: Boolean = true

    override val canCustomizeShiftMode: Boolean = true

    /**
     * The single entry, 12, matches the only CS pattern offered (P9_45_FOR_12).
     */
    override val unitRdMaxNumGearPatterns: List<Int> = listOf(12)

    override val hasInternalBattery: Boolean = true

    override val canGetGearUsageRate: Boolean =
        true

    /**
     * The argument is ignored, so any gear count, including null, yields the same pattern.
     */
    override fun defaultCSTeethPatternForRearGearCount(rearGearCount: Int?): CSTeethPattern =
        CSTeethPattern.P9_45_FOR_12

    /**
     * This is recomputed on each read, so it follows version updates. A null version gives false.
     * For example, 3.1.0 gives false while 3.1.1 or 4.0.0 gives true, using FirmwareVersion's
     * ordering.
     */
    override val canAcquireCSTeeth: Boolean
        get() =
            this.version?.let {
                it >= FirmwareVersion(major = 3, minor = 1, subMinor = 1)
            } ?: false

    override val selectableCSTeethPatterns: List<CSTeethPattern> =
        listOf(CSTeethPattern.P9_45_FOR_12)

    /**
     * Like the default above, this ignores the gear count and always offers the single pattern.
     */
    override fun selectableCSTeethPatternsForRearGearCount(rearGearCount: Int?): List<CSTeethPattern> =
        listOf(CSTeethPattern.P9_45_FOR_12)

    override val defaultCSTeethPattern: CSTeethPattern = CSTeethPattern.P9_45_FOR_12

    override val defaultGearNumberLimit: GearNumberLimit = GearNumberLimit.NO_LIMIT

    /**
     * The list includes the default NO_LIMIT first, followed by the two limit choices.
     */
    override val gearNumberLimitPatterns: List<GearNumberLimit> =
        listOf(
            GearNumberLimit.NO_LIMIT,
            GearNumberLimit.SECOND_GEARS,
            GearNumberLimit.THIRD_GEARS,
        )

    // Getter without a backing field, so it is already usable while unitImageModelNo is initialized
    override val name: String
        get() = "RD-M8250"

    override val gsOrSgs: String = "GS"

    /**
     * This delegates to name, so the display name and the image model number both resolve to
     * "RD-M8250".
     */
    override val customizeDisplayName: String
        get() = this.name
}
