/*
 * Describes the RD-R7150 rear derailleur unit as a fixed set of property values that RDUnit and
 * the wireless-chip interfaces read: identity numbers, compatibility, firmware file specs, log
 * items and capability flags. Every value is a constant except isConfigurableAccuracyRDVersion and
 * isSupportedEx310UnitDerailleur, which are worked out on each read from the unit's current
 * firmware version. Property initializers run top to bottom, so the order of declarations matters
 * where later values read earlier ones.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper

/**
 * STEPS RD-R7150
 */
class RDR7150Unit : RDUnit(), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit {
    /**
     * Fixed at false for this model instead of being computed.
     */
    override val isValidPartNoByPce: Boolean = false

    /**
     * Initializers run in declaration order, so when this receives `this`, every property declared
     * below still holds its default; anything it reads from the unit during construction will not
     * see the values set here.
     */
    override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit =
        MultipleFirmwareWirelessChipUnit(this)

    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.STEPS_105_R7150
    /**
     * Read by the firmware spec below while it is being built, so this line must stay above
     * firmware.
     */
    override var unitNo: Byte? = 4
    override var partNo: Byte? = 0
    override var modelNo: String = MODEL_NO
    /**
     * Joins both genre sets with plus, so the unit matches either DN3_R12 or EX310.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DN3_R12 + CompatibilityGenres.EX310
    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1
    override var isBleConnection: Boolean = true
    override var customizeSpecs: List<CustomizeSpec> = listOf(CustomizeSpec())
    /**
     * seriesNo and unitNo are read once here, giving STEPS_105_R7150 and 4; assigning those vars
     * later does not update the generation info held in this spec.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDR7150-D", downloadFileName = arrayOf("RDR7150-D"), unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                ),
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX", unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 8),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                ),
            )
        ),
        wirelessChipSpec = WirelessChipFirmwareSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "UPDATENRF2-DI2",
                downloadFileName = arrayOf("UPDATENRF2-DI2-bt", "UPDATENRF2-sd", "UPDATENRF2-DI2-ap", "Key_UPDATENRF2-sd")
            ),
            updateStateTimeout = 6000
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0)
        )
    )
    override var unitLogDefinitions: List<UnitLogDefinitionItem> =
        listOf(
            RdUnitLogHelper.createItemSynchroCs(),
            RdUnitLogHelper.createItemShiftSpeedSw(),
            RdUnitLogHelper.createItemShiftSpeed(),
            RdUnitLogHelper.createItemAdjustLevel(),
        )

    override val is2StepSwitchSupported: Boolean = true
    override val canAcquireCSTeeth get() = true
    override val defaultCSTeethPattern get() = CSTeethPattern.P11_34_FOR_12
    /**
     * An inclusive range, so -18 through 18 gives 37 selectable steps.
     */
    override val selectableAdjustment get() = -18..18
    override val isSupportedMoveFWVersion: Boolean = true
    /**
     * A custom getter builds a new list on each read; the default pattern is the first of the two
     * entries.
     */
    override val selectableCSTeethPatterns
        get() = listOf(
            CSTeethPattern.P11_34_FOR_12,
            CSTeethPattern.P11_36_FOR_12
        )
    override val isConfigurableAccuracyRDUnit: Boolean
        get() = true
    override val isConfigurableAccuracyRDVersion: Boolean
        get() = isCurrentVersionExceed(FirmwareVersion(4, 1, 0, 0))
    override val isSupportedEx310UnitDerailleur: Boolean
        get() = isCurrentVersionExceed(FirmwareVersion(4, 1, 0, 0))

    override val canCustomizeWirelessMode: Boolean = true

    override val isDFlySettingSupported: Boolean = true

    companion object {
        /**
         * The compile-time constant behind modelNo, so the model string is also readable without
         * an instance.
         */
        const val MODEL_NO = "RD-R7150"
    }
}
