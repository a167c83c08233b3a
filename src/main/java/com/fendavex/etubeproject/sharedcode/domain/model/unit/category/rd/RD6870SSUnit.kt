/*
 * Describes one unit model by overriding RDUnit properties: identity values, a firmware file spec
 * with update thresholds, log definitions, and the CS teeth and adjustment options. The firmware
 * block points to the RD9070 file, and its UnitGenerationInfo is tagged with
 * SeriesNo.DURA_ACE_9070_1, while the unit itself reports SeriesNo.ULTEGRA_6870. So firmware
 * handling for this model uses the other model's file. canAcquireCSTeeth is the only value here
 * that depends on runtime state, because it reads the inherited version. The adjustment range is
 * -16..16, which is 33 values, compared with -12..12 in RD9070Unit.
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

class RD6870SSUnit: RDUnit() {

    override var category = UnitCategory.RD
    override var seriesNo = SeriesNo.ULTEGRA_6870
    /**
     * firmware's UnitGenerationInfo reads unitNo during construction, and Kotlin runs property
     * initializers from top to bottom. This line must therefore stay above firmware, or that read
     * would see the property before it is assigned.
     */
    override var unitNo: UnitNoType? = 4.toUnitNoType()
    override var partNo: UnitNoType? = 0.toUnitNoType()
    override var modelNo = "RD-6870-SS"
    override var compatibilityGenres = CompatibilityGenres.DI2_R11_ALL
    override var maxConnectCount = 1L
    override var isBleConnection = true
    /**
     * A one-element list holding a default CustomizeSpec, unlike RD7970AUnit, which uses null.
     */
    override var customizeSpecs = listOf(CustomizeSpec())
    /**
     * Reuses the RD9070 base and download names with generation 0 and substrate 1, so the file
     * spec matches RD9070Unit's. Among the thresholds, only function (2.5.0 here, 2.0.2 there)
     * differs; preset and updateConfirm are both 3.0.1.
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
            function = FirmwareVersion(major = 2, minor = 5, subMinor = 0),
        )
    )
    /**
     * Three log items built by RdUnitLogHelper in this order: synchro CS, shift speed, adjust
     * level. The list is the same as RD9070Unit's.
     */
    override var unitLogDefinitions = listOf<UnitLogDefinitionItem>(
        RdUnitLogHelper.createItemSynchroCs(), RdUnitLogHelper.createItemShiftSpeed(), RdUnitLogHelper.createItemAdjustLevel()
    )

    override val defaultGearPositionControl = GearPositionControlType.NONE

    // CSTeeth取得可否
    override val canAcquireCSTeeth: Boolean
        get() = version?.let {
            // Recomputed on every read. A null version gives false; otherwise the result is true
            // from 3.0.0 up. For example, 2.5.0 gives false and 3.0.1 gives true.
            it >= FirmwareVersion(major = 3, minor = 0, subMinor = 0)
        } ?: false

    // 初期CSTeethPatternを返す
    override val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P11_28


    // 設定可能なCST歯数組み合わせの定義
    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(
            CSTeethPattern.P11_23,
            CSTeethPattern.P11_25,
            CSTeethPattern.P11_28,
            CSTeethPattern.P12_25,
            CSTeethPattern.P12_28,
            CSTeethPattern.P14_28,
        )

    // 調整値の範囲
    override val selectableAdjustment: IntRange
        get() = (-16..16)
}
