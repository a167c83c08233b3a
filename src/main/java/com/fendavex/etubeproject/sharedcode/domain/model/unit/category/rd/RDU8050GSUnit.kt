/*
 * Declares one fixed device model as a single configuration object: identity numbers, which other
 * genres it works with, the firmware files and version thresholds used for updates, the log items
 * it reports, and the customization features and ranges it allows. All values come from property
 * initializers or constant getters, so the class holds no behavior of its own beyond answering
 * these queries. The wireless chip helper is built lazily from the instance itself. Firmware
 * entries read seriesNo, unitNo and generationNo, so their declaration order matters.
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
import kotlin.ranges.IntRange

/**
 * Combines the RDUnit base with the wireless interfaces; every capability flag is overridden here
 * as a constant rather than computed from device state.
 */
class RDU8050GSUnit : RDUnit(), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {
    /**
     * Used for both UnitGenerationInfo entries below; it must stay declared above firmware,
     * because Kotlin runs initializers top to bottom and a later declaration would still read as 0
     * there.
     */
    private val generationNo: Int = 0
    override val needToCheckVoltage: Boolean = false
    /**
     * The lazy delegate defers building the helper until first read, so it receives this only
     * after construction has finished, unless something reads it during initialization.
     */
    override val multipleFirmwareWirelessChipUnit by lazy { MultipleFirmwareWirelessChipUnit(this) }
    override val canCustomizeWirelessMode: Boolean = true
    private val substrateNo: Byte = 1
    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.RDU8050GS
    override var unitNo: Byte? = 4
    override var partNo: Byte? = 1
    override var modelNo: String = "RD-U8050-GS"
    /**
     * Each plus call adds one genre to the set, giving four genres in total: BES3, FH23,
     * DU22_WL_ALL and EX310_RD_WL.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.BES3
        .plus(CompatibilityGenres.FH23)
        .plus(CompatibilityGenres.DU22_WL_ALL)
        .plus(CompatibilityGenres.EX310_RD_WL)
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true
    override val canGetErrorLog: Boolean = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    /**
     * Reads seriesNo (RDU8050GS), unitNo (4) and generationNo (0), which are already set because
     * they are declared earlier; the main firmware and boot patch both require bootloader 4.0.0.0.
     * The wireless chip image is split across four download files. One version, 3.0.2, serves as
     * the threshold for preset, update confirmation and function alike.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDU8050",
            downloadFileName = arrayOf("RDU8050"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(generationNo, 1, BootloaderVersion(4, 0, 0, 0), seriesNo, unitNo),
            ),
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(generationNo, 1, BootloaderVersion(4, 0, 0, 0), seriesNo, unitNo),
            ),
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF2A-DI2",
                downloadFileName = arrayOf(
                    "UPDATENRF2A-DI2-bt",
                    "UPDATENRF2-sd",
                    "UPDATENRF2A-DI2-ap",
                    "Key_UPDATENRF2-sd",
                ),
            ),
            updateStateTimeout = 6_000,
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 2),
            updateConfirm = FirmwareVersion(3, 0, 2),
            function = FirmwareVersion(3, 0, 2),
        ),
    )
    /**
     * Three log items are created in this order: shift speed switch, shift speed and synchro CS;
     * readers of the log may depend on this list order.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemSynchroCs(),
    )
    /**
     * Both required-version fields point at the same shared constant, so changing it in
     * CompatibilityConfig changes both at once.
     */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl
    override var requiredFirmwareVersionForEX310RDWL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl
    override val isDFlySettingSupported: Boolean = true
    override val is2StepSwitchSupported: Boolean = true
    override val canSetShiftLimit: Boolean = true
    override val isAutoShiftSupported: Boolean = true
    override val autoShiftType: AutoShiftType = AutoShiftType.LG_SHADOW_RD
    /**
     * The getter builds a new one-element list on every access. Its only entry equals
     * defaultCSTeethPattern, so the default is always selectable.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(
            CSTeethPattern.P11_43_FOR_10,
        )
    override val canGetGearUsageRate: Boolean
        get() = true
    override val canAcquireCSTeeth: Boolean
        get() = true
    /**
     * The range is inclusive at both ends, allowing 37 adjustment steps from -18 to 18 with 0 in
     * the middle.
     */
    override val selectableAdjustment: IntRange = IntRange(-18, 18)
    override val adjustmentMaxPosition: RDAdjustmentMaxPosition = RDAdjustmentMaxPosition.TEN
    /**
     * Returns true for any pair of patterns, including when one or both are null.
     */
    override fun canSetGearPositionControl(fcTeethPattern: FCTeethPattern?, csTeethPattern: CSTeethPattern?): Boolean = true
    override val defaultCSTeethPattern: CSTeethPattern = CSTeethPattern.P11_43_FOR_10
    /**
     * Three limit choices are offered. The default, NO_LIMIT, is the first of them, so it always
     * appears among the offered options.
     */
    override val gearNumberLimitPatterns: List<GearNumberLimit> = listOf(GearNumberLimit.NO_LIMIT, GearNumberLimit.SECOND_GEARS, GearNumberLimit.THIRD_GEARS)
    override val defaultGearNumberLimit: GearNumberLimit = GearNumberLimit.NO_LIMIT
}
