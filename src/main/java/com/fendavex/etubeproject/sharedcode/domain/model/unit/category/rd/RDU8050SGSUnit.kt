/*
 * Describes one wireless rear derailleur model as a set of overrides on RDUnit, WirelessUnit and
 * HavingMultipleFirmwareWirelessChipUnit. The overrides cover identity codes, compatibility
 * genres, firmware files and version thresholds, log items, and gear and cassette options. Most
 * members are fixed values. Two functions pick cassette teeth patterns from the rear gear count,
 * and canAcquireCSTeeth checks the current firmware version each time it is read. Property
 * initializers run in declaration order, so the firmware spec's reads of seriesNo and unitNo
 * depend on those fields being declared above it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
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

/**
 * Has no constructor parameters, so every instance carries the same configuration, apart from the
 * inherited firmware version.
 */
class RDU8050SGSUnit : RDUnit(), WirelessUnit, HavingMultipleFirmwareWirelessChipUnit {

    override val needToCheckVoltage: Boolean = false

    /**
     * Lazy, so the helper gets this unit only on first access, after construction has finished,
     * and not while the unit is still half-built.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit by lazy { MultipleFirmwareWirelessChipUnit(this) }

    override val canCustomizeWirelessMode: Boolean = true

    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.RDU8050GS
    override var unitNo: Byte? = 0x04
    override var partNo: Byte? = 0x02
    override var modelNo: String = "RD-U8050-SGS"

    /**
     * Adds four genres into one value, which other code checks for compatibility.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.BES3 + CompatibilityGenres.FH23 + CompatibilityGenres.DU22_WL_ALL + CompatibilityGenres.EX310_RD_WL

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1L
    override val canGetErrorLog: Boolean = true
    override var isBleConnection: Boolean = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    /**
     * The DCAS spec passes seriesNo and unitNo, so moving this property above those fields would
     * make it read them before they are set. The wireless chip spec names four download files
     * under one base name. Its timeout of 6000 is in whatever unit WirelessChipFirmwareSpec
     * expects.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDU8050",
            downloadFileName = arrayOf("RDU8050"),
            unitGenerationSpecs = arrayOf(UnitGenerationInfo(0, 1, bootloaderVersion = BootloaderVersion(), seriesNo = seriesNo, unitNo = unitNo))
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF2A-DI2",
                downloadFileName = arrayOf("UPDATENRF2A-DI2-bt", "UPDATENRF2-sd", "UPDATENRF2A-DI2-ap", "Key_UPDATENRF2-sd")
            ),
            updateStateTimeout = 6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 1, 1),
            updateConfirm = FirmwareVersion(3, 1, 2),
            function = FirmwareVersion(3, 0, 5)
        )
    )
    /**
     * Adds three log items built by RdUnitLogHelper: shift speed switch, shift speed and synchro
     * CS.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemSynchroCs()
    )
    /**
     * Both compatibility requirements share one config constant, so changing that constant moves
     * both thresholds together.
     */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl
    override var requiredFirmwareVersionForEX310RDWL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl

    override val isDFlySettingSupported: Boolean = true
    override val is2StepSwitchSupported: Boolean = true
    override val canSetShiftLimit: Boolean = true
    override val isAutoShiftSupported: Boolean = true
    override val autoShiftType: AutoShiftType = AutoShiftType.LG_SHADOW_RD
    override val canCustomizeShiftMode: Boolean = true
    /**
     * Returns true for any pair of teeth patterns, including nulls.
     */
    override fun canSetGearPositionControl(fcTeethPattern: FCTeethPattern?, csTeethPattern: CSTeethPattern?): Boolean = true

    override val adjustmentMaxPosition: RDAdjustmentMaxPosition = RDAdjustmentMaxPosition.ELEVEN
    override val defaultUnitRdMaxNumGear: Int = 11
    override val defaultCSTeethPattern: CSTeethPattern = CSTeethPattern.P11_50
    /**
     * Compares the count with defaultUnitRdMaxNumGear. For example, 11 gives P11_50, while 10,
     * null or any other count gives P11_48_FOR_10.
     */
    override fun defaultCSTeethPatternForRearGearCount(rearGearCount: Int?): CSTeethPattern {
        return when (rearGearCount) {
            defaultUnitRdMaxNumGear -> CSTeethPattern.P11_50
            else -> CSTeethPattern.P11_48_FOR_10
        }
    }

    /**
     * Lists every pattern that the gear-count function below can return.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern> = listOf(
        CSTeethPattern.P11_50,
        CSTeethPattern.P11_45,
        CSTeethPattern.P11_48_FOR_10
    )

    /**
     * For example, 10 gives only P11_48_FOR_10, while 11, null or any other count gives P11_45 and
     * P11_50.
     */
    override fun selectableCSTeethPatternsForRearGearCount(rearGearCount: Int?): List<CSTeethPattern> {
        return when (rearGearCount) {
            10 -> listOf(CSTeethPattern.P11_48_FOR_10)
            else -> listOf(CSTeethPattern.P11_45, CSTeethPattern.P11_50)
        }
    }

    override val defaultGearNumberLimit: GearNumberLimit = GearNumberLimit.NO_LIMIT
    /**
     * Lists three limits, and the first one, NO_LIMIT, is the default above.
     */
    override val gearNumberLimitPatterns: List<GearNumberLimit> = listOf(
        GearNumberLimit.NO_LIMIT,
        GearNumberLimit.SECOND_GEARS,
        GearNumberLimit.THIRD_GEARS
    )
    /**
     * Inclusive range of 37 steps, from -18 to 18.
     */
    override val selectableAdjustment: IntRange = -18..18
    /**
     * Matches the two counts that the teeth-pattern functions handle separately, 10 and 11.
     */
    override val unitRdMaxNumGearPatterns: List<Int> = listOf(10, 11)
    /**
     * Read again on each access, so it follows version changes. A null version gives false, 3.1.0
     * gives false, and 3.1.1 or later gives true, the same version as the preset threshold in the
     * firmware spec.
     */
    override val canAcquireCSTeeth: Boolean
        get() = version?.let { it >= FirmwareVersion(3, 1, 1) } ?: false

    override val canGetGearUsageRate: Boolean = true
}
