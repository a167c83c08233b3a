/*
 * Defines one RD-category unit model by overriding RDUnit and the wireless unit interfaces with
 * fixed values: identifiers, the adjustment range, teeth patterns, firmware file specs, log
 * definitions and feature flags. Nearly every member is a constant or a getter that returns a
 * constant. The one member that depends on runtime state is canAcquireCSTeeth, which reads the
 * inherited version. The firmware spec is built during construction and reads unitNo, so the order
 * in which the properties are declared matters.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper

class RDM9250GSUnit : RDUnit(), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {
    /**
     * The helper is created lazily on first access, so it is handed this only after the
     * constructor has finished rather than while the object is still being initialised.
     */
    override val multipleFirmwareWirelessChipUnit by lazy { MultipleFirmwareWirelessChipUnit(this) }

    override val name: String get() = DISPLAY_NAME
    override val canCustomizeWirelessMode: Boolean = true

    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.RDM9250
    override val needToCheckVoltage: Boolean = true
    /**
     * The firmware spec below reads this value during construction, so it must stay declared above
     * firmware. Reassigning it later does not change the UnitGenerationInfo entries already built
     * with 4.
     */
    override var unitNo: Byte? = 4
    override var partNo: Byte? = 1
    override var modelNo: String = "RD-M9250-GS"
    override val adjustmentMaxPosition: RDAdjustmentMaxPosition get() = RDAdjustmentMaxPosition.TWELVE
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN32_BTDN320
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1
    override val canGetErrorLog: Boolean = true

    /**
     * This range is inclusive on both ends, so it gives 37 selectable steps from -18 to 18.
     */
    override val selectableAdjustment: IntRange
        get() = IntRange(-18, 18)

    override var isBleConnection: Boolean = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())

    override val gsOrSgs: String
        get() = "GS"

    override val hasInternalBattery: Boolean
        get() = true

    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(CSTeethPattern.P9_45_FOR_12)

    /**
     * The argument is ignored, so every rear gear count, including null, gets the same single
     * pattern. The same holds for defaultCSTeethPatternForRearGearCount below.
     */
    override fun selectableCSTeethPatternsForRearGearCount(rearGearCount: Int?): List<CSTeethPattern> =
        listOf(CSTeethPattern.P9_45_FOR_12)

    override val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P9_45_FOR_12

    override fun defaultCSTeethPatternForRearGearCount(rearGearCount: Int?): CSTeethPattern =
        CSTeethPattern.P9_45_FOR_12

    /**
     * Returns true for every combination of patterns, including when either one is null.
     */
    override fun canSetGearPositionControl(fcTeethPattern: FCTeethPattern?, csTeethPattern: CSTeethPattern?): Boolean =
        true

    override val customizeDisplayName: String
        get() = DISPLAY_NAME
    override val unitImageModelNo: String = DISPLAY_NAME

    override var firmware: FirmwareSpec? = FirmwareSpec(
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

    /**
     * The log items are kept in list order: shift speed switch, shift speed, then synchro CS.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemSynchroCs()
    )

    override val canGetGearUsageRate: Boolean = true
    override val isDFlySettingSupported: Boolean = true
    override val is2StepSwitchSupported: Boolean = true
    override val canSetShiftLimit: Boolean = true
    override val canCustomizeShiftMode: Boolean = true
    /**
     * The getter builds a new list on every access. The default limit declared below, NO_LIMIT, is
     * one of the three entries.
     */
    override val gearNumberLimitPatterns: List<GearNumberLimit> get() =
        listOf(GearNumberLimit.NO_LIMIT, GearNumberLimit.SECOND_GEARS, GearNumberLimit.THIRD_GEARS)
    override val defaultGearNumberLimit: GearNumberLimit = GearNumberLimit.NO_LIMIT

    /**
     * When version is null, the elvis operator returns false right away. Otherwise the version is
     * compared with 3.1.1: for example, 3.1.0 gives false, while 3.1.1 and 4.0.0 give true.
     */
    override val canAcquireCSTeeth: Boolean
        get() { return (version ?: return false) >= FirmwareVersion(3, 1, 1) }

    companion object {
        /**
         * This value is shared by name, customizeDisplayName and unitImageModelNo. modelNo differs
         * from it, since modelNo carries the "-GS" suffix.
         */
        const val DISPLAY_NAME = "RD-M9250"
    }
}
