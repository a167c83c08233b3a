/*
 * Describes the unit model whose firmware file RD6870SSUnit also uses. Both classes share the
 * RD9070 file spec, the three log items, the six CS teeth patterns and the version-gated
 * canAcquireCSTeeth. This class differs in its series number, its model string, a function
 * threshold of 2.0.2 and an adjustment range of -12..12. The class is open, so a subclass inherits
 * all these values and can override any of them.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper

open class RD9070Unit: RDUnit() {

    override var category = UnitCategory.RD
    override var seriesNo = SeriesNo.DURA_ACE_9070_1
    /**
     * Must stay above firmware, because UnitGenerationInfo copies unitNo when firmware is
     * initialized.
     */
    override var unitNo: UnitNoType? = 4.toUnitNoType()
    override var modelNo = "RD-9070"
    override var compatibilityGenres = CompatibilityGenres.DI2_R11_ALL
    override var maxConnectCount = 1L
    override var isBleConnection = true
    override var customizeSpecs = listOf(CustomizeSpec())
    /**
     * Here the generation info uses the class's own series number, DURA_ACE_9070_1, so the unit
     * and its file spec agree.
     */
    override var firmware = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RD9070",
            downloadFileName = arrayOf("RD9070"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1.toInternalNumberOfSeries(),
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.DURA_ACE_9070_1,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(major = 3, minor = 0, subMinor = 1),
            updateConfirm = FirmwareVersion(major = 3, minor = 0, subMinor = 1),
            function = FirmwareVersion(major = 2, minor = 0, subMinor = 2),
        )
    )

    override var unitLogDefinitions = listOf<UnitLogDefinitionItem>(
        RdUnitLogHelper.createItemSynchroCs(), RdUnitLogHelper.createItemShiftSpeed(), RdUnitLogHelper.createItemAdjustLevel()
    )

    /**
     * NONE is the starting gear position control value for this model.
     */
    override val defaultGearPositionControl = GearPositionControlType.NONE

    /**
     * A null version gives false, and any version of 3.0.0 or higher gives true. A unit at exactly
     * the function threshold 2.0.2 therefore still reports false.
     */
    override val canAcquireCSTeeth: Boolean
        get() = version?.let {
            it >= FirmwareVersion(major = 3, minor = 0, subMinor = 0)
        } ?: false

    /**
     * P11_28 is also one of the six selectable patterns below.
     */
    override val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P11_28

    /**
     * Builds a new six-element list on every read, in the order shown.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(
            CSTeethPattern.P11_23,
            CSTeethPattern.P11_25,
            CSTeethPattern.P11_28,
            CSTeethPattern.P12_25,
            CSTeethPattern.P12_28,
            CSTeethPattern.P14_28,
        )

    /**
     * A symmetric inclusive range of 25 values, from -12 to 12.
     */
    override val selectableAdjustment: IntRange
        get() = (-12..12)
}
