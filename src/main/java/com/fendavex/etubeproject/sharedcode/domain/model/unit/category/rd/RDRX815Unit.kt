/*
 * Describes the RD-RX815 rear derailleur as a fixed RDUnit configuration. It has the same shape as
 * RDRX805GSUnit: constant identity numbers, compatibility genres, cassette options, a
 * gear-position check on the front chainring pattern, firmware files and log items. It differs in
 * seriesNo, partNo, default and selectable cassette patterns, the set of chainrings that always
 * take gear-position control, and the firmware thresholds. The firmware spec reads private fields
 * declared above it, and Kotlin runs property initializers in declaration order, so those fields
 * must keep their place.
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

class RDRX815Unit : RDUnit() {
    override var category: UnitCategory = UnitCategory.RD
    /**
     * Read only by the firmware initializer, so both UnitGenerationInfo entries get generation 0.
     */
    private var generationNo = 0
    override var seriesNo: SeriesNo = SeriesNo.RX815
    /**
     * Passed by getter into both firmware entries alongside the R9150 series number.
     */
    override var unitNo: Byte? = 4
    /**
     * partNo is 4 here, where RDRX805GSUnit uses 3 with the same unitNo.
     */
    override var partNo: Byte? = 4
    override var modelNo: String = "RD-RX815"
    /**
     * Same four genres as RDRX805GSUnit, merged with the plus operator.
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
     * This field and the next are declared above firmware because its initializer reads them.
     * Declared after it, they would still hold 0 or null when firmware is built.
     */
    private val substrateNo: Byte = 1
    private val seriesNoOfRdR9150Unit = SeriesNo.DURA_ACE_DI2_R9150

    /**
     * P11_34 is the largest of the three selectable patterns.
     */
    override val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P11_34

    /**
     * Inclusive range of 33 values, -16 through 16.
     */
    override val selectableAdjustment: IntRange
        get() = -16..16

    /**
     * Rebuilt on each read. Unlike RDRX805GSUnit, it omits P11_28, so there are three choices.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(
            CSTeethPattern.P11_30,
            CSTeethPattern.P11_32,
            CSTeethPattern.P11_34
        )

    override val canAcquireCSTeeth: Boolean
        get() = true

    /**
     * Returns true for every input, null patterns included.
     */
    override fun canSetGearPositionControl(fcTeethPattern: FCTeethPattern?, csTeethPattern: CSTeethPattern?): Boolean {
        return true
    }

    /**
     * Membership in five patterns, two more than RDRX805GSUnit (P53_39 and P52_38). For example,
     * P52_38 returns true, and a pattern outside the list returns false.
     */
    override fun isAlwaysSetGearPositionControl(fcTeethPattern: FCTeethPattern): Boolean {
        return listOf(FCTeethPattern.P53_39, FCTeethPattern.P52_38, FCTeethPattern.P52_36, FCTeethPattern.P50_34, FCTeethPattern.P48_31).contains(fcTeethPattern)
    }

    /**
     * A single entry built from 1 and 9, the same as RDRX805GSUnit.
     */
    override val defaultProhibitionArea: List<ProhibitionItem> = listOf(ProhibitionItem(1, 9))

    /**
     * The compatibility items carry DURA_ACE_DI2_R9150, not this unit's seriesNo RX815. The
     * bootloader updater lists revision 8 and the main image lists revision 0.
     */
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
                minor = 2,
                subMinor = 1,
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
                minor = 2,
                subMinor = 1,
                revision = 0
            )
        )
    )

    /**
     * The four fixed log items come first, then OkRd and Substitute pairs for FD positions 1 and
     * 2. Each call's second argument matches the digit in its key, and the third argument is 2
     * throughout.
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
