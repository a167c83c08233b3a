/*
 * Describes the RD-RX805-GS rear derailleur as a fixed RDUnit configuration: identity numbers,
 * compatibility genres, connection limits, cassette and gear-position options, firmware files and
 * log items. Each value comes from a property initializer or a getter that returns a constant, and
 * the only logic is a membership check on the front chainring pattern. The firmware spec is built
 * from private fields declared above it, and Kotlin runs property initializers in declaration
 * order, so those fields must stay above it. The firmware entries use the R9150 file name and
 * series number, not this unit's own seriesNo.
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

class RDRX805GSUnit : RDUnit() {
    override var category: UnitCategory = UnitCategory.RD
    /**
     * Read only when firmware is built below, so every UnitGenerationInfo gets generation 0.
     */
    private var generationNo = 0
    /**
     * The firmware entries carry seriesNoOfRdR9150Unit instead of this value.
     */
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_R8050
    /**
     * Copied through its getter into both UnitGenerationInfo entries of firmware.
     */
    override var unitNo: Byte? = 4
    override var partNo: Byte? = 3
    override var modelNo: String = "RD-RX805-GS"
    /**
     * The plus operator merges four genres into one value; RDRX815Unit uses the same four.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DI2_R11_ALL + CompatibilityGenres.DU80_OTHER + CompatibilityGenres.DU18_ALL + CompatibilityGenres.EX010_RD
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true
    override val is2StepSwitchSupported = true
    override val canChangeGearPositionControl = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    /**
     * This field and the next exist only to fill UnitGenerationInfo in firmware. If either is
     * moved below firmware, its initializer would not have run yet, and firmware would read 0 or
     * null.
     */
    private val substrateNo: Byte = 1
    private val seriesNoOfRdR9150Unit = SeriesNo.DURA_ACE_DI2_R9150

    /**
     * P11_32 is one of the four entries in selectableCSTeethPatterns.
     */
    override val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P11_32

    /**
     * The range is inclusive at both ends, so it holds 33 values from -16 to 16, including 0.
     */
    override val selectableAdjustment: IntRange
        get() = -16..16

    /**
     * The getter builds a new list on each read, ordered from 28 to 34 teeth.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(CSTeethPattern.P11_28, CSTeethPattern.P11_30, CSTeethPattern.P11_32, CSTeethPattern.P11_34)

    override val canAcquireCSTeeth: Boolean
        get() = true

    /**
     * Returns true for every pair, including when either pattern is null.
     */
    override fun canSetGearPositionControl(fcTeethPattern: FCTeethPattern?, csTeethPattern: CSTeethPattern?): Boolean {
        return true
    }

    /**
     * Checks membership in three patterns. For example, P50_34 returns true, and any other pattern
     * returns false.
     */
    override fun isAlwaysSetGearPositionControl(fcTeethPattern: FCTeethPattern): Boolean {
        return listOf(FCTeethPattern.P52_36, FCTeethPattern.P50_34, FCTeethPattern.P48_31).contains(fcTeethPattern)
    }

    /**
     * Holds a single entry, built from 1 and 9.
     */
    override val defaultProhibitionArea: List<ProhibitionItem> = listOf(ProhibitionItem(1, 9))

    override var firmware : FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDR9150",
            downloadFileName = arrayOf("RDR9150"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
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
                    substrateNo = substrateNo,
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
            preset = FirmwareVersion(
                major = 3,
                minor = 1,
                subMinor = 3,
                revision = 0
            ),
            updateConfirm = FirmwareVersion(
                major = 3,
                minor = 2,
                subMinor = 1,
                revision = 0
            ),
            function = FirmwareVersion(
                major = 3,
                minor = 1,
                subMinor = 3,
                revision = 0
            )
        )
    )

    /**
     * Eight items: four fixed items, then an OkRd item and a Substitute item for FD positions 1
     * and 2. In each pair, the second argument matches the digit in the key, and the third
     * argument is 2 in all four calls.
     */
    override var unitLogDefinitions : List<UnitLogDefinitionItem>? = listOf(
        RdUnitLogHelper.createItemSynchroCs(),
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemAdjustLevel(),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_OKRD.key, 1, 2),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_SUB.key, 1, 2),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_OKRD.key, 2, 2),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_SUB.key, 2, 2),
    )
}
