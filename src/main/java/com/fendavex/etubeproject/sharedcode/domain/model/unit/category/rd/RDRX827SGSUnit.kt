/*
 * Describes one rear-derailleur model as a fixed specification: capability flags, identity fields,
 * gear and adjustment options, firmware file layout, log items and e-bike mode defaults that
 * callers read through the RDUnit, WirelessUnit and HavingMultipleFirmwareWirelessChipUnit
 * contracts. Nearly every member returns a constant. The only value that depends on runtime state
 * is canAcquireCSTeeth, which reads the unit's current firmware version. The firmware spec reads
 * unitNo while the object is being constructed, so the declaration order of those two properties
 * matters.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper
import kotlin.ranges.IntRange

/**
 * Joins the rear-derailleur base with the wireless and multi-firmware-chip interfaces; everything
 * below overrides members of those supertypes.
 */
class RDRX827SGSUnit : RDUnit(), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {


    ///////////////////////////////////
    // base spec
    override var maxConnectCount: Long = 1L
    override val canGetErrorLog: Boolean = true
    override var isBleConnection: Boolean = true


    override val canCustomizeWirelessMode: Boolean = true


    ///////////////////////////////////
    // overridable spec
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit by lazy {
        // The helper is built on first access rather than during construction, so it receives this
        // unit after all of its properties are set. The default lazy delegate is synchronized, so
        // concurrent first reads share one instance.
        MultipleFirmwareWirelessChipUnit(this)
    }


    ///////////////////////////////////
    // UnitBase spec
    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.RDRX827SGS
    /**
     * The firmware initializer below reads this value. It must stay declared above firmware, or
     * that initializer would read the field before it is assigned and pass null.
     */
    override var unitNo: Byte? = 4
    override var partNo: Byte? = 2
    override var modelNo: String = "RD-RX827-SGS"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN32_BTDN320


    /**
     * Ignores rearGearCount, including null, because this model offers only one pattern. Keep it
     * in step with defaultCSTeethPattern and selectableCSTeethPatterns.
     */
    override fun defaultCSTeethPatternForRearGearCount(rearGearCount: Int?): CSTeethPattern {
        return CSTeethPattern.P10_51_FOR_12
    }

    /////////////////////////////////////
    // RDUnit spec
    override val adjustmentMaxPosition: RDAdjustmentMaxPosition
        get() = RDAdjustmentMaxPosition.TWELVE
    override val unitRdMaxNumGearPatterns: List<Int>
        get() = listOf(12)
    /**
     * The range includes both ends, giving 37 selectable steps from -18 through 18. The getter
     * builds a new range on every read.
     */
    override val selectableAdjustment: IntRange
        get() = IntRange(-18, 18)
    override val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P10_51_FOR_12
    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(CSTeethPattern.P10_51_FOR_12)

    // CS teeth can only be read from firmware 3.1.1 onwards
    override val canAcquireCSTeeth: Boolean
        get() {
            // A unit whose version is still unknown reports false.
            val version = version ?: return false
            // Depends on FirmwareVersion ordering. Version 3.1.1 itself passes because the test is
            // >=, while 3.1.0 gives false.
            return version >= FirmwareVersion(3, 1, 1)
        }

    /**
     * Offers no limit or a limit of second or third gears. NO_LIMIT is also the default below, so
     * the default is always one of the choices.
     */
    override val gearNumberLimitPatterns: List<GearNumberLimit>
        get() = listOf(
            GearNumberLimit.NO_LIMIT,
            GearNumberLimit.SECOND_GEARS,
            GearNumberLimit.THIRD_GEARS
        )
    override val defaultGearNumberLimit: GearNumberLimit
        get() = GearNumberLimit.NO_LIMIT

    /**
     * Like the default-pattern method above, this returns the same one-item list for every
     * rearGearCount, null included.
     */
    override fun selectableCSTeethPatternsForRearGearCount(rearGearCount: Int?): List<CSTeethPattern> {
        return listOf(CSTeethPattern.P10_51_FOR_12)
    }


    override val canCustomizeShiftMode: Boolean = true
    override val canGetGearUsageRate: Boolean
        get() = true

    ////////////////////////////////
    // firmware
    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN4
    override var customizeSpecs: List<CustomizeSpec> = listOf(CustomizeSpec())
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDU8050",
            downloadFileName = arrayOf("RDU8050"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(4, 0, 0, 0),
                    SeriesNo.RDU8050GS,
                    unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(4, 0, 0, 0),
                    SeriesNo.RDU8050GS,
                    unitNo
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
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0)
        )
    )


    ////////////////////////////////
    // log
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemSynchroCs()
    )


    ///////////////////////////////////
    // EBike mode
    override val isDFlySettingSupported: Boolean = true
    override val is2StepSwitchSupported: Boolean = true
    /**
     * Declared with a getter instead of a stored value, so it is evaluated on each read, but it
     * always yields true.
     */
    override val hasInternalBattery: Boolean
        get() = true
    override val canSetShiftLimit: Boolean = true
    override val canEBikeModeSetting: Boolean = true
    /**
     * Because canEBikeModeSetting is true, the mode can be changed, and ON is the starting value.
     */
    override val defaultEBikeModeSetting: EBikeModeType = EBikeModeType.ON


}
