/*
 * Describes a unit model whose customize features are turned off. Preset, gear position control
 * and CS teeth acquisition all return false, no CS teeth patterns are offered, and customizeSpecs
 * is null. Its firmware spec names the RD6770A file with no update thresholds, and it requires
 * bootloader generation GEN2 as a minimum. Unlike the other two units in this package, it takes a
 * slot number and forwards it to RDUnit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo

/**
 * slotNo defaults to -1, converted with toUnitNoType, and is passed straight to the RDUnit
 * constructor.
 */
class RD7970AUnit(slotNo: UnitNoType = (-1).toUnitNoType()): RDUnit(slotNo) {

    override var category = UnitCategory.RD
    override var seriesNo = SeriesNo.SERVICE_PARTS_7970
    /**
     * Must stay above firmware, because the UnitGenerationInfo below reads unitNo while the object
     * is being initialized.
     */
    override var unitNo: UnitNoType? = 4.toUnitNoType()
    override var modelNo = "RD-7970-A"
    override var compatibilityGenres = CompatibilityGenres.BMR_R10
    /**
     * Of the three unit classes here, this is the only one that sets a minimum bootloader
     * generation.
     */
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN2
    override var maxConnectCount = 1L
    /**
     * The generation info is tagged SERVICE_PARTS_6770, not this class's SERVICE_PARTS_7970.
     * firmwareUpdateThreshold is null, so no preset, updateConfirm or function versions are
     * defined for this model.
     */
    override var firmware = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RD6770A",
            downloadFileName = arrayOf("RD6770A"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1.toInternalNumberOfSeries(),
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.SERVICE_PARTS_6770,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = null
    )
    /**
     * Typed as nullable so that null can replace the list of CustomizeSpec used by the other
     * units.
     */
    override var customizeSpecs: List<CustomizeSpec>? = null

    // プリセット持ち表示有無
    override val canPreset: Boolean = false

    // Gear Position Control設定可否
    override val canChangeGearPositionControl: Boolean = false

    // Gear Position Control設定切替判定
    override fun isAlwaysSetGearPositionControl(fcTeethPattern: FCTeethPattern): Boolean = false

    // CST歯数設定可否
    override val canAcquireCSTeeth: Boolean = false

    // 初期CSTeethPatternを返す
    override val defaultCSTeethPattern = CSTeethPattern.DEFAULT_VALUE

    // 設定可能なCST歯数組み合わせの定義
    override val selectableCSTeethPatterns: List<CSTeethPattern> = listOf()

}
