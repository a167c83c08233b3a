/*
 * Declares the fixed description of one RD unit model: its identity numbers, compatible genres,
 * the firmware files it can be updated with, the log items it records and the customizations it
 * offers. Every value is a property override of RDUnit and the two wireless interfaces, so other
 * code reads these properties rather than calling methods. The only built object is the lazily
 * created multi-firmware wireless chip helper. Property initializers run from top to bottom, and
 * the firmware spec reads unitNo, so the identity fields must stay declared above it.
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

internal class RDM626012Unit : RDUnit(), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {
    /**
     * Built lazily on first access, so MultipleFirmwareWirelessChipUnit receives this only after
     * the constructor and every property initializer below have finished, never a half-initialized
     * unit.
     */
    override val multipleFirmwareWirelessChipUnit by lazy { MultipleFirmwareWirelessChipUnit(this) }

    override var needToCheckVoltage = false
    override val canCustomizeWirelessMode = true
    override var category = UnitCategory.RD
    override var seriesNo = SeriesNo.RDM6260
    override var unitNo: Byte? = 4
    override var partNo: Byte? = 7
    override var modelNo = MODEL_NO

    override var compatibilityGenres = CompatibilityGenres.BES3 + CompatibilityGenres.DU22_WL_ALL + CompatibilityGenres.EX310_RD_WL
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4
    override var maxConnectCount = 1L
    override var isBleConnection = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    /**
     * Each generation entry reads unitNo, which is already 4 here because it is declared above;
     * moving unitNo below this property would make it read null. The entries name
     * SeriesNo.RDU8050GS rather than this class's seriesNo. Both the main and boot-patch files
     * list generation 0, substrate 1 and bootloader 4.0.0.0. The wireless chip spec lists four
     * download files under one base name, and all three update thresholds are 4.0.0.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDU8050",
            downloadFileName = arrayOf("RDU8050"),
            unitGenerationSpecs = listOf(UnitGenerationInfo(
                generationNo = 0,
                substrateNo = 1,
                bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                seriesNo = SeriesNo.RDU8050GS,
                unitNo = unitNo)).toTypedArray()
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs =
            listOf(UnitGenerationInfo(
                generationNo = 0,
                substrateNo = 1,
                bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                seriesNo = SeriesNo.RDU8050GS,
                unitNo = unitNo)).toTypedArray()
        ), wirelessChipSpec = WirelessChipFirmwareSpec(
            FirmwareFileSpec(
                baseFileName = "UPDATENRF2A-DI2",
                downloadFileName = arrayOf(
                    "UPDATENRF2A-DI2-bt",
                    "UPDATENRF2-sd",
                    "UPDATENRF2A-DI2-ap",
                    "Key_UPDATENRF2-sd"
                )
            ), updateStateTimeout = 6000
        ), firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0)
        )
    )

    /**
     * Built by the shared RdUnitLogHelper, so this unit records the same items as any other unit
     * calling these three factory methods.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemSynchroCs(),
    )

    /**
     * Both wireless compatibility checks use the same configured minimum firmware version, so
     * changing that config value moves both together.
     */
    override var requiredFirmwareVersionForDU22WL = CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl
    override var requiredFirmwareVersionForEX310RDWL = CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl

    /**
     * Properties with get() build their value on every read, so the ranges and lists below are new
     * instances each time, while the plain vals are stored once.
     */
    override val canGetGearUsageRate get() = true
    override val isDFlySettingSupported = true
    override val is2StepSwitchSupported = true
    override val canSetShiftLimit = true
    override val canAcquireCSTeeth get() = true
    override val canGetErrorLog = true
    override val isAutoShiftSupported = true
    override val autoShiftType = AutoShiftType.HG_SHADOW_ES
    /**
     * Kotlin ranges are inclusive, so -18 through 18 gives 37 selectable steps, including 0.
     */
    override val selectableAdjustment get() = (-18..18)
    /**
     * The default is also the only selectable pattern, so no other choice is offered.
     */
    override val defaultCSTeethPattern get() = CSTeethPattern.P10_51_FOR_12
    override val selectableCSTeethPatterns get() = listOf(CSTeethPattern.P10_51_FOR_12)
    override val defaultGearNumberLimit get() = GearNumberLimit.NO_LIMIT
    /**
     * Offers three limit choices, the first of which equals defaultGearNumberLimit.
     */
    override val gearNumberLimitPatterns get() = listOf(GearNumberLimit.NO_LIMIT, GearNumberLimit.SECOND_GEARS, GearNumberLimit.THIRD_GEARS)
    override val adjustmentMaxPosition get() = RDAdjustmentMaxPosition.TWELVE

    companion object {
        /**
         * Compile-time constant, so it can be read as RDM626012Unit.MODEL_NO without creating a
         * unit.
         */
        const val MODEL_NO = "RD-M6260-12"
    }
}
