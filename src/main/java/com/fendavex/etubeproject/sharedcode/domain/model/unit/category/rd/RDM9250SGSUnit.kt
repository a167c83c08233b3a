/*
 * Describes one rear derailleur unit model as a fixed set of identifiers, capability flags,
 * firmware file specs and shifting options that the shared RDUnit base and the wireless interfaces
 * read. Nearly every member returns a constant, so this unit behaves the same whatever input it is
 * given. Two values do depend on state: the wireless chip helper is built from this unit on first
 * use, and CS teeth acquisition depends on the firmware version the unit reports.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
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

class RDM9250SGSUnit : RDUnit(), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {
    /**
     * By lazy delays construction until first access, so the helper receives a fully initialized
     * unit; an eager initializer would pass this while later properties were still unset.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit by lazy {
        MultipleFirmwareWirelessChipUnit(this as UnitProtocol)
    }
    override val canCustomizeWirelessMode: Boolean = true
    override val gsOrSgs: String
        get() = "SGS"

    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.RDM9250
    override val hasInternalBattery: Boolean
        get() = true
    override val needToCheckVoltage: Boolean = true

    override var unitNo: Byte? = 4
    override var partNo: Byte? = 0x2
    override val name: String
        get() = DISPLAY_NAME
    /**
     * Built from DISPLAY_NAME, this gives "RD-M9250-SGS", while name, unitImageModelNo and
     * customizeDisplayName use the bare "RD-M9250".
     */
    override var modelNo: String = "$DISPLAY_NAME-SGS"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN32_BTDN320
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1
    override val canGetErrorLog: Boolean = true
    override var isBleConnection = true
    /**
     * One default CustomizeSpec is the only customize entry.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDU8050",
            downloadFileName = arrayOf("RDU8050"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = SeriesNo.RDU8050GS,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(0, 1, BootloaderVersion(4, 0, 0, 0), SeriesNo.RDU8050GS, unitNo),
            )
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF2A-DI2",
                downloadFileName = arrayOf(
                    "UPDATENRF2A-DI2-bt",
                    "UPDATENRF2-sd",
                    "UPDATENRF2A-DI2-ap",
                    "Key_UPDATENRF2-sd",
                )
            ),
            updateStateTimeout = 6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0),
        )
    )

    /**
     * Three RD log items are read in this order: shift speed switch, shift speed, then synchro CS.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf<UnitLogDefinitionItem>(
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemSynchroCs(),
    )


    override val isDFlySettingSupported: Boolean = true
    override val is2StepSwitchSupported: Boolean = true
    override val canSetShiftLimit: Boolean = true
    /**
     * Returns true for any teeth patterns, including null for either.
     */
    override fun canSetGearPositionControl(fcTeethPattern: FCTeethPattern?, csTeethPattern: CSTeethPattern?) = true

    override val adjustmentMaxPosition: RDAdjustmentMaxPosition
        get() = RDAdjustmentMaxPosition.TWELVE


    /**
     * rearGearCount is ignored, so any count, or null, yields the one 10-51 pattern for 12 speeds.
     */
    override fun defaultCSTeethPatternForRearGearCount(rearGearCount: Int?): CSTeethPattern {
        return CSTeethPattern.P10_51_FOR_12
    }

    /**
     * Matches defaultCSTeethPatternForRearGearCount and selectableCSTeethPatterns, so the default
     * is always among the selectable patterns.
     */
    override fun selectableCSTeethPatternsForRearGearCount(rearGearCount: Int?): List<CSTeethPattern> {
        return listOf(CSTeethPattern.P10_51_FOR_12)
    }

    override val unitImageModelNo: String = DISPLAY_NAME
    override val customizeDisplayName: String
        get() = DISPLAY_NAME
    override val canCustomizeShiftMode: Boolean = true
    override val canEBikeModeSetting: Boolean = true
    override val defaultEBikeModeSetting: EBikeModeType = EBikeModeType.ON

    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(CSTeethPattern.P10_51_FOR_12)

    override val canAcquireCSTeeth: Boolean
        get() = version?.let { it >= FirmwareVersion(3, 1, 1)} ?: false

    /**
     * The range is inclusive at both ends, giving 37 values from -18 through 18 with 0 in the
     * middle.
     */
    override val selectableAdjustment: IntRange
        get() = (-18..18)

    override val defaultGearNumberLimit: GearNumberLimit
        get() = GearNumberLimit.NO_LIMIT

    /**
     * NO_LIMIT comes first and is also defaultGearNumberLimit, so the default is always one of
     * these three choices.
     */
    override val gearNumberLimitPatterns: List<GearNumberLimit>
        get() = listOf(
            GearNumberLimit.NO_LIMIT,
            GearNumberLimit.SECOND_GEARS,
            GearNumberLimit.THIRD_GEARS,
        )

    override val canGetGearUsageRate: Boolean
        get() = true

    override val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P10_51_FOR_12

    companion object {
        /**
         * Being a compile-time constant, this can be used in the property initializers above, such
         * as modelNo, before any instance state exists.
         */
        const val DISPLAY_NAME = "RD-M9250"
    }
}
