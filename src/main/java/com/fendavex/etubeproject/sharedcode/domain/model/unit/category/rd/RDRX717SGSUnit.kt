/*
 * Describes one rear-derailleur model as a fixed set of property overrides on RDUnit. These
 * overrides cover identity numbers, firmware file specifications, log items and capability flags,
 * plus the option lists and defaults that settings screens can offer. Nearly every value is
 * constant. The one exception is canAcquireCSTeeth, which depends on the inherited version.
 * Property initializers run top to bottom, so the firmware spec picks up unitNo as it stands at
 * construction. The wireless-chip helper is created lazily, so it receives a fully built unit.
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

class RDRX717SGSUnit : RDUnit(), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {
    override var category: UnitCategory = UnitCategory.RD

    override var seriesNo: SeriesNo = SeriesNo.RDRX717SGS

    /**
     * The firmware initializer below reads this value, so it must stay declared above firmware.
     * Moved below, it would pass null; here both UnitGenerationInfo entries get 4, and later
     * reassignment does not change them.
     */
    override var unitNo: Byte? = 4

    override var partNo: Byte? = 2

    override var modelNo: String = "RD-RX717-SGS"

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN32_BTDN320

    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN4

    override var maxConnectCount: Long = 1

    override val canGetErrorLog: Boolean = true

    override var isBleConnection = true

    override var customizeSpecs: List<CustomizeSpec> = listOf(CustomizeSpec())

    /**
     * The main file and the boot patch each carry a single generation entry. Both entries name
     * SeriesNo.RDU8050GS rather than this unit's own series, with bootloader 4.0.0.0. The wireless
     * chip spec lists four download files under one base name. All three update thresholds are the
     * same version, 4.0.0.
     */
    override var firmware = FirmwareSpec(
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
            FirmwareFileSpec(
                baseFileName = "UPDATENRF2A-DI2",
                downloadFileName = arrayOf(
                    "UPDATENRF2A-DI2-bt",
                    "UPDATENRF2-sd",
                    "UPDATENRF2A-DI2-ap",
                    "Key_UPDATENRF2-sd"
                )
            ),
            6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(4, 0, 0),
            FirmwareVersion(4, 0, 0),
            FirmwareVersion(4, 0, 0)
        )
    )

    /**
     * Built once at construction from the three RdUnitLogHelper factory calls, in this order.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemSynchroCs()
    )

    override val isDFlySettingSupported: Boolean = true

    override val is2StepSwitchSupported: Boolean = true

    override val canSetShiftLimit: Boolean = true

    override val canCustomizeShiftMode: Boolean = true

    /**
     * Inclusive on both ends, so 37 selectable steps from -18 through 18, with 0 in the middle.
     * Each read builds a new range.
     */
    override val selectableAdjustment: IntRange
        get() = (-18..18)

    override val adjustmentMaxPosition: RDAdjustmentMaxPosition
        get() = RDAdjustmentMaxPosition.TWELVE

    /**
     * The only selectable pattern, and the same value as the default below, so a default check
     * against this list always matches.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(
            CSTeethPattern.P10_51_FOR_12
        )

    override val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P10_51_FOR_12

    override val canCustomizeWirelessMode: Boolean = true

    override val canEBikeModeSetting: Boolean = true

    override val defaultEBikeModeSetting: EBikeModeType = EBikeModeType.ON

    /**
     * Returns false while version is null. Otherwise it compares against 3.1.1: a unit reporting
     * 3.1.0 gives false, and 3.1.1 or anything higher gives true.
     */
    override val canAcquireCSTeeth: Boolean
        get() = version?.let { it >= FirmwareVersion(3, 1, 1) } ?: false

    override val canGetGearUsageRate: Boolean
        get() = true

    override val hasInternalBattery: Boolean
        get() = true

    /**
     * Every read builds a new list of three options. The default below, NO_LIMIT, is the first of
     * them.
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
     * Built on first access, under Kotlin's default synchronized lazy. Construction therefore
     * happens after every initializer above has run, and the same instance is returned afterwards.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit by lazy {
        MultipleFirmwareWirelessChipUnit(this)
    }
}
