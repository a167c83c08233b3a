/*
 * Describes the RDR9250 as an RDUnit that is also a WirelessUnit with a multi-firmware wireless
 * chip. It sets the unit's identity bytes, compatibility, firmware files, gear-setting
 * capabilities and log definitions. Most values are fixed at construction. Three feature flags are
 * recomputed on every read from the current firmware version through isCurrentVersionExceed, so
 * they follow the version the unit reports. The firmware spec reads seriesNo and unitNo while the
 * object is being built, so those properties must stay declared above it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper

class RDR9250Unit: RDUnit(), WirelessUnit, HavingMultipleFirmwareWirelessChipUnit {
    /**
     * Built with this unit as its argument, so the helper is tied to this specific instance.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit = MultipleFirmwareWirelessChipUnit(this)
    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9250
    /**
     * Nullable byte identifiers. Here the unit number is 0x04 and the part number is 0x00, and
     * unitNo is copied into every UnitGenerationInfo below.
     */
    override var unitNo: Byte? = 0x04
    override var partNo: Byte? = 0x00
    override var modelNo: String = MODEL_NO
    /**
     * Combines two genre sets with the plus operator, so the unit counts as compatible under both
     * DN3_R12 and EX310.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN3_R12 + CompatibilityGenres.EX310
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4
    /**
     * Limits the unit to one connection at a time.
     */
    override var maxConnectCount = 1L
    override var isBleConnection = true
    override var customizeSpecs: List<CustomizeSpec> = listOf(CustomizeSpec())
    /**
     * The main file lists two generations, 0x01 and 0x02, both needing bootloader 4.0.0.0. The
     * boot patch covers only generation 0x01, at bootloader 4.0.0.8. The wireless chip has four
     * download files under one base name and an update-state timeout of 6000. All three update
     * thresholds are 4.0.0.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDR9250",
            downloadFileName = arrayOf("RDR9250"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(0, 0x01, BootloaderVersion(4, 0, 0, 0), seriesNo, unitNo),
                UnitGenerationInfo(0, 0x02, BootloaderVersion(4, 0, 0, 0), seriesNo, unitNo),
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(0, 0x01, BootloaderVersion(4, 0, 0, 8), seriesNo, unitNo)
            )
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF2-DI2",
                downloadFileName = arrayOf(
                    "UPDATENRF2-DI2-bt",
                    "UPDATENRF2-sd",
                    "UPDATENRF2-DI2-ap",
                    "Key_UPDATENRF2-sd",
                )
            ),
            updateStateTimeout = 6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(4, 0, 0),
            FirmwareVersion(4, 0, 0),
            FirmwareVersion(4, 0, 0)
        )
    )
    override val is2StepSwitchSupported: Boolean = true
    override val canChangeGearPositionControl = true
    /**
     * Returns true for any pair of patterns, including when both are null.
     */
    override fun canSetGearPositionControl(fcTeethPattern: FCTeethPattern?, csTeethPattern: CSTeethPattern?) = true
    /**
     * Returns true for exactly the five listed crank patterns. For example, P52_36 gives true, and
     * any pattern not listed gives false.
     */
    override fun isAlwaysSetGearPositionControl(fcTeethPattern: FCTeethPattern) = when(fcTeethPattern) {
        FCTeethPattern.P52_36,
        FCTeethPattern.P50_34,
        FCTeethPattern.P46_36,
        FCTeethPattern.P48_31,
        FCTeethPattern.P46_30
            -> true
        else
        -> false
    }
    /**
     * Holds a single default entry: at FD position 1, okRDMax is limited to 10.
     */
    override val defaultProhibitionArea: List<ProhibitionItem> = listOf(ProhibitionItem(fdPosition = 1, okRDMax = 10))
    override val canCustomizeWirelessMode = true
    /**
     * Uses the WirelessUnit implementation of this property rather than one from another
     * supertype.
     */
    override val defaultWirelessMode: WirelessMode get() = super<WirelessUnit>.defaultWirelessMode
    override val isDFlySettingSupported = true
    override val isValidPartNoByPce: Boolean = false
    /**
     * An inclusive range, so 37 adjustment steps from -18 to 18. A new range is created on each
     * read.
     */
    override val selectableAdjustment get() = -18..18
    /**
     * Offers three 12-speed cassette patterns. The default below, P11_30_FOR_12, is one of them.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern> get() = listOf(CSTeethPattern.P11_28_FOR_12, CSTeethPattern.P11_30_FOR_12, CSTeethPattern.P11_34_FOR_12)
    override val defaultCSTeethPattern get() = CSTeethPattern.P11_30_FOR_12
    override val isConfigurableAccuracyRDUnit get() = true
    override val isConfigurableAccuracyRDVersion get() = isCurrentVersionExceed(FirmwareVersion(4, 1, 0, 0))
    override val isSupportedEx310UnitDerailleur get() = isCurrentVersionExceed(FirmwareVersion(4, 1, 0, 0))
    override val isSupportedMoveFWVersion get() = isCurrentVersionExceed(FirmwareVersion(4, 1, 0, 0))
    override val isSupportedMoveWirelessUnit: Boolean get() = super<WirelessUnit>.isSupportedMoveWirelessUnit
    override val canAcquireCSTeeth get() = true
    /**
     * Defines eight log items: four general ones, then an OK-RD item and a substitute item for
     * each of FD gears 1 and 2. Every synchro item passes maxFdGear = 2.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        RdUnitLogHelper.createItemSynchroCs(),
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemAdjustLevel(),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(key = RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_OKRD.key, fdGear = 1, maxFdGear = 2),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(key = RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_SUB.key, fdGear = 1, maxFdGear = 2),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(key = RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_OKRD.key, fdGear = 2, maxFdGear = 2),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(key = RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_SUB.key, fdGear = 2, maxFdGear = 2),
    )

    companion object {
        // Supplies modelNo above and can be read without creating an instance.
        const val MODEL_NO = "RD-R9250"
    }
}
