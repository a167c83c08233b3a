/*
 * Describes one rear derailleur model as fixed data on top of RDUnit: its identity, compatibility
 * groups, selectable cassette patterns and adjustment range, firmware files with update
 * thresholds, and the log items read from the unit. Nearly every member is a constant override,
 * and the only decision is isAlwaysSetGearPositionControl, which matches a crankset pattern
 * against a fixed list. The firmware spec is built during construction from generationNo,
 * seriesNoOfRdR9150Unit and unitNo. Kotlin initializes properties in declaration order, so those
 * three must stay declared above firmware, or the spec would capture uninitialized values.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper

class RDR8050SSUnit: RDUnit() {

    /**
     * Read only while the firmware spec is built, and its Int value is copied into each
     * UnitGenerationInfo at that point, so changing it later does not alter the stored specs.
     */
    private var generationNo: Int = 0

    private val substrateNo: Byte = 1

    /**
     * Both firmware specs identify the unit by this series, not by the seriesNo override below.
     */
    private val seriesNoOfRdR9150Unit = SeriesNo.DURA_ACE_DI2_R9150

    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo = SeriesNo.ULTEGRA_R8050
    override var unitNo: Byte? = 4
    override var partNo: Byte? = 0
    override var modelNo = "RD-R8050-SS"
    /**
     * The with block brings the CompatibilityGenres members into scope so the four groups can be
     * named bare and combined with plus.
     */
    override var compatibilityGenres: CompatibilityGenres = with(CompatibilityGenres){
        DI2_R11_ALL + DU80_OTHER + DU18_ALL + EX010_RD
    }

    /**
     * Returns true for every input, including when either pattern is null.
     */
    override fun canSetGearPositionControl(fcTeethPattern: FCTeethPattern?,csTeethPattern: CSTeethPattern?): Boolean{
        return true
    }

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3

    override var maxConnectCount: Long = 1L

    /**
     * The getter builds a fresh list on each read, and the default pattern P11_28 is one of its
     * six entries.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(
            CSTeethPattern.P11_25,
            CSTeethPattern.P11_28,
            CSTeethPattern.P11_30,
            CSTeethPattern.P12_25,
            CSTeethPattern.P12_28,
            CSTeethPattern.P14_28
        )

    override val canAcquireCSTeeth: Boolean
        get() = true

    override val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P11_28

    /**
     * Inclusive range, so it allows 33 steps from -16 through 16.
     */
    override val selectableAdjustment: IntRange
        get() = -16..16

    override var isBleConnection: Boolean = true

    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())

    /**
     * The two file specs share the generation, substrate, series and unit numbers, and differ only
     * in the bootloader revision they carry: 0 for the DCAS file and 8 for the boot patch.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDR9150",
            downloadFileName = arrayOf(
                "RDR9150"
            ),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 1.toByte(),
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 0,
                        subMinor = 0,
                        revision = 0
                    ),
                    seriesNo = seriesNoOfRdR9150Unit,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 1.toByte(),
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 0,
                        subMinor = 0,
                        revision = 8
                    ),
                    seriesNo = seriesNoOfRdR9150Unit,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(3, 0, 3),
            FirmwareVersion(3, 2, 1),
            FirmwareVersion(3, 0, 3)
        )
    )

    /**
     * The first four items are general, and the rest come in pairs, an OK-RD item and a substitute
     * item, for front gear 1 and then front gear 2, each with maxFdGear 2. Every key is taken from
     * the RdLogItemKey entry whose name carries the same gear number as fdGear.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? =  listOf(
        RdUnitLogHelper.createItemSynchroCs(),
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemAdjustLevel(),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(
            key = RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_OKRD.key,
            fdGear = 1.toByte(),
            maxFdGear = 2.toByte()
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(
            key = RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_SUB.key,
            fdGear = 1.toByte(),
            maxFdGear = 2.toByte()
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(
            key = RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_OKRD.key,
            fdGear = 2.toByte(),
            maxFdGear = 2.toByte()
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(
            key = RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_SUB.key,
            fdGear = 2.toByte(),
            maxFdGear = 2.toByte()
        )
    )

    override val is2StepSwitchSupported = true

    override val canChangeGearPositionControl = true

    /**
     * A single default entry, for front position 1 with okRDMax 9.
     */
    override val defaultProhibitionArea = listOf(ProhibitionItem(fdPosition = 1,okRDMax = 9))

    /**
     * Checks membership in a fixed list built on each call, so P50_34 returns true and any pattern
     * outside the three listed returns false.
     */
    override fun isAlwaysSetGearPositionControl(fcTeethPattern: FCTeethPattern): Boolean {
        val fcTeethPatterns = listOf(FCTeethPattern.P52_36, FCTeethPattern.P50_34, FCTeethPattern.P48_31)
        return fcTeethPatterns.contains(fcTeethPattern)
    }
}
