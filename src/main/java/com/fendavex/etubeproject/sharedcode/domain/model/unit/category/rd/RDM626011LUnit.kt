/*
 * Describes one rear-derailleur model by overriding RDUnit with fixed capability flags, identity
 * numbers, compatibility groups and firmware file specs, and adds wireless behaviour through two
 * interfaces. Kotlin runs property initializers in declaration order, so generationNo, unitNo and
 * substrateNo already hold 0, 4 and 1 when the firmware spec is built from them. The wireless-chip
 * helper is built lazily around this instance.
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

class RDM626011LUnit : RDUnit(), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {
    /**
     * Built on first access and then cached, so it receives this fully constructed instance rather
     * than one still partway through its initializers.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit by lazy { MultipleFirmwareWirelessChipUnit(this) }
    override val canCustomizeWirelessMode: Boolean get() = true

    override val isDFlySettingSupported get() = true
    override val is2StepSwitchSupported get() = true
    override val canSetShiftLimit get() = true
    override val canAcquireCSTeeth get() = true
    override val canGetGearUsageRate get() = true
    override val isAutoShiftSupported get() = true
    override val autoShiftType get() = AutoShiftType.LG_SHADOW_ES

    override val defaultGearNumberLimit get() = GearNumberLimit.NO_LIMIT
    /**
     * A getter with listOf builds a new three-item list on every read, so callers can't share or
     * alter one stored list.
     */
    override val gearNumberLimitPatterns get() = listOf(GearNumberLimit.NO_LIMIT, GearNumberLimit.SECOND_GEARS, GearNumberLimit.THIRD_GEARS)

    override val defaultCSTeethPattern get() = CSTeethPattern.P11_50
    /**
     * Only one pattern is selectable, and it equals the default above.
     */
    override val selectableCSTeethPatterns get() = listOf(CSTeethPattern.P11_50)

    override val adjustmentMaxPosition: RDAdjustmentMaxPosition get() = RDAdjustmentMaxPosition.ELEVEN

    /**
     * Copied into both UnitGenerationInfo entries below as 0 when firmware is initialized.
     */
    private var generationNo = 0

    override var category = UnitCategory.RD
    override var seriesNo = SeriesNo.RDM6260
    /**
     * Also passed into the firmware generation specs, which keep the value 4 from construction;
     * assigning unitNo later leaves those specs unchanged.
     */
    override var unitNo: Byte? = 4
    override var partNo: Byte? = 6
    override var modelNo: String = MODEL_NO

    /**
     * The three genre groups are joined with the type's plus operator into one value.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.BES3 + CompatibilityGenres.DU22_WL_ALL + CompatibilityGenres.EX310_RD_WL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override val needToCheckVoltage = false
    /**
     * Allows a single connection at a time.
     */
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true

    /**
     * Declared above firmware so that the value 1, not the default 0, is what reaches both
     * generation specs.
     */
    private val substrateNo: Byte = 1
    /**
     * Both ends are inclusive, so the range holds 37 values from -18 through 18.
     */
    override val selectableAdjustment: IntRange get() = IntRange(-18, 18)
    override val canGetErrorLog: Boolean get() = true
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        CustomizeSpec()
    )
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDU8050",
            downloadFileName = arrayOf("RDU8050"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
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
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = SeriesNo.RDU8050GS,
                    unitNo = unitNo
                )
            )
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF2A-DI2",
                downloadFileName = arrayOf("UPDATENRF2A-DI2-bt", "UPDATENRF2-sd", "UPDATENRF2A-DI2-ap", "Key_UPDATENRF2-sd"),
            ),
            updateStateTimeout = 6000,
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0),
        )
    )

    /**
     * Three log items are defined, each built by RdUnitLogHelper.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemSynchroCs()
    )


    /**
     * Both this and the next requirement read the same config value, so a change to that value
     * affects both compatibility paths.
     */
    override var requiredFirmwareVersionForDU22WL = CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl
    override var requiredFirmwareVersionForEX310RDWL = CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl

    companion object {
        /**
         * Stored in the companion object, so it is already set when an instance's modelNo
         * initializer reads it.
         */
        val MODEL_NO = "RD-M6260-11L"
    }
}
