/*
 * Describes one rear derailleur model as a fixed set of identifiers, capability flags and firmware
 * specs that the RDUnit base class and the wireless interfaces read. The class adds no behavior
 * beyond these property values. Its firmware spec links the main, boot patch and wireless chip
 * files to a single unit generation entry built from generationNo and unitNo. Kotlin initializes
 * properties in textual order, so values that firmware reads must be declared above it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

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

class RDM826012Unit : RDUnit(), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {
    companion object {
        /**
         * Kept on the companion so the model string can be read without an instance; modelNo below
         * returns this same value.
         */
        val MODEL_NO: String = "RD-M8260-12"
    }

    override val needToCheckVoltage: Boolean = false

    /**
     * Created on first access rather than during construction, and handed this unit as its owner.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit by lazy {
        MultipleFirmwareWirelessChipUnit(
            this
        )
    }

    override val canCustomizeWirelessMode: Boolean = true

    private val substrateNo: Byte = 0x01

    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.RDM8260
    /**
     * Firmware captures this value (4) when the instance is built, so reassigning unitNo later
     * does not change the generation entries already stored in firmware.
     */
    override var unitNo: Byte? = 4
    override var partNo: Byte? = 7
    override var modelNo: String = MODEL_NO

    /**
     * Joins three genres with plus and casts each partial result back to CompatibilityGenres; if
     * plus ever returned another type, the cast would throw during construction.
     */
    override var compatibilityGenres: CompatibilityGenres =
        ((CompatibilityGenres.BES3 + CompatibilityGenres.DU22_WL_ALL) as CompatibilityGenres + CompatibilityGenres.EX310_RD_WL) as CompatibilityGenres
    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN4

    /**
     * Allows a single connection at a time.
     */
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true

    override val canGetErrorLog: Boolean = true
    /**
     * Read by both generation entries in firmware, so every one of them carries generation 0
     * unless this value changes before firmware is initialized.
     */
    private var generationNo: Int = 0

    override var customizeSpecs: List<CustomizeSpec> = listOf(CustomizeSpec())

    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDU8050",
            downloadFileName = arrayOf("RDU8050"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 0,
                        subMinor = 0,
                        revision = 0
                    ),
                    seriesNo = SeriesNo.RDU8050GS,
                    unitNo = unitNo,
                )
            ),
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 0,
                        subMinor = 0,
                        revision = 0
                    ),
                    seriesNo = SeriesNo.RDU8050GS,
                    unitNo = unitNo,
                )
            ),
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF2A-DI2",
                downloadFileName = arrayOf(
                    "UPDATENRF2A-DI2-bt",
                    "UPDATENRF2-sd",
                    "UPDATENRF2A-DI2-ap",
                    "Key_UPDATENRF2-sd"
                ),
            ),
            updateStateTimeout = 6000,
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 0,
            ),
            updateConfirm = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 0,
            ),
            function = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 0,
            ),
        ),
    )

    /**
     * Holds three log items in a fixed order: the shift speed switch, the shift speed and the
     * synchro CS item.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemSynchroCs(),
    )

    /**
     * This property and the EX310 one below point to the same config value, so changing that value
     * moves both requirements together.
     */
    override var requiredFirmwareVersionForDU22WL =
        CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl
    override var requiredFirmwareVersionForEX310RDWL =
        CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl

    /**
     * Uses a getter, so the value is fixed and cannot be reassigned.
     */
    override val adjustmentMaxPosition: RDAdjustmentMaxPosition
        get() = RDAdjustmentMaxPosition.TWELVE
    override val isDFlySettingSupported: Boolean = true
    override val is2StepSwitchSupported: Boolean = true
    override val canSetShiftLimit: Boolean = true
    /**
     * Builds a new list on each access. The default below, NO_LIMIT, is one of its three entries.
     */
    override val gearNumberLimitPatterns: List<GearNumberLimit>
        get() = listOf(
            GearNumberLimit.NO_LIMIT,
            GearNumberLimit.SECOND_GEARS,
            GearNumberLimit.THIRD_GEARS
        )
    override val defaultGearNumberLimit: GearNumberLimit
        get() = GearNumberLimit.NO_LIMIT
    override val canAcquireCSTeeth: Boolean
        get() = true
    /**
     * Offers only one pattern, and the default below is that same pattern, so there is no other
     * choice to select.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(CSTeethPattern.P10_51_FOR_12)
    override val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P10_51_FOR_12
    override val canGetGearUsageRate: Boolean
        get() = true
    override val isAutoShiftSupported: Boolean = true
    override val autoShiftType: AutoShiftType = AutoShiftType.HG_SHADOW_ES
    /**
     * IntRange is inclusive at both ends, so it holds 37 steps from -18 to 18 with 0 in the
     * middle. A new range is built on each access.
     */
    override val selectableAdjustment: IntRange
        get() = IntRange(-18, 18)
}
