/*
 * Describes the RD-6870-GS rear derailleur directly as an RDUnit, with 11-speed compatibility, a
 * synchro CS log item and four selectable CS teeth patterns. Its firmware entry reuses the RD9070
 * file under the DURA_ACE_9070_1 series, while the unit itself reports ULTEGRA_6870. Whether CS
 * teeth can be read depends on the inherited version property, and the other getters return
 * constants. The thresholds are 3.0.1 for preset and update confirm and 2.5.0 for function.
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

/**
 * 品番：RD-6870-GS
 * シリーズ：Ultegra(6870)
 * 世代：1
 */
class RD6870GSUnit : RDUnit() {
    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_6870
    /**
     * The firmware generation entry reads this through its getter, so it must stay declared above
     * firmware for the entry to get 4 rather than an unset value.
     */
    override var unitNo: Byte? = 4
    /**
     * Part number 1, and neither RD-6770 class sets this property.
     */
    override var partNo: Byte? = 1
    override var modelNo: String = "RD-6870-GS"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_R11_ALL
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true
    override var customizeSpecs: List<CustomizeSpec> = listOf(CustomizeSpec())
    // RD9070のファームウェアファイルを使用する
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RD9070",
            downloadFileName = arrayOf("RD9070"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    substrateNo = 0,
                    generationNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.DURA_ACE_9070_1,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 1),
            updateConfirm = FirmwareVersion(3, 0, 1),
            function = FirmwareVersion(2, 5, 0)
        ),
    )
    /**
     * Puts createItemSynchroCs ahead of the shift-speed and adjust-level items that the RD-6770
     * classes also use.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        RdUnitLogHelper.createItemSynchroCs(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemAdjustLevel()
    )

    /**
     * Always NONE, and the RD-6770 classes do not override this.
     */
    override val defaultGearPositionControl: GearPositionControlType get() {
        return GearPositionControlType.NONE
    }

    /**
     * True only when version is known and is at least 3.0.0 under FirmwareVersion ordering. For
     * example, 3.0.1 gives true, 2.5.0 gives false, and a null version gives false through the
     * elvis fallback. The 3.0.0 cutoff lies between the 2.5.0 function threshold and the 3.0.1
     * update threshold.
     */
    override val canAcquireCSTeeth: Boolean get() {
        return version?.let { it >= FirmwareVersion(3, 0, 0) } ?: false
    }

    /**
     * This default is also the first entry of selectableCSTeethPatterns.
     */
    override val defaultCSTeethPattern: CSTeethPattern get() {
        return CSTeethPattern.P11_28
    }

    /**
     * Gives 33 steps, from -16 through 16 inclusive, the same as RD6770AUnit.
     */
    override val selectableAdjustment: IntRange get() {
        return IntRange(-16, 16)
    }

    /**
     * Builds a new four-item list on each read in a fixed order, so callers that show or index it
     * see P11_28 first and P12_28 last.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern> get() {
        return listOf(
            CSTeethPattern.P11_28,
            CSTeethPattern.P11_30,
            CSTeethPattern.P11_32,
            CSTeethPattern.P12_28,
        )
    }
}
