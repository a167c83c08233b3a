/*
 * Describes the RD-6770 rear derailleur as an RDUnit with fixed identity, firmware, log and CS
 * teeth settings. The class is open so that RD6770AUnit can replace these values. slotNo defaults
 * to -1 and is passed straight to RDUnit, and each getter here returns a constant.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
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
 * 品番： RD-6770
 * unitNo = 4
 */
open class RD6770Unit(slotNo: Byte = -1) : RDUnit(slotNo) {
    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_2011
    override var unitNo: Byte? = 4
    override var modelNo: String = "RD-6770"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_R10_ALL
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    /**
     * The two generation entries share series and unit but differ in substrateNo (0 and 2),
     * generationNo (1 and 2) and bootloader, and the second names 3.2.0.0. They use literals
     * rather than seriesNo and unitNo because this initializer runs while a subclass is still
     * being built, before the subclass's overriding fields are set. The function threshold of
     * 1.3.0 sits below the 2.0.2 preset and update-confirm thresholds.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RD6770",
            downloadFileName = arrayOf("RD6770"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    substrateNo = 0,
                    generationNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.ULTEGRA_2011,
                    unitNo = 4
                ),
                UnitGenerationInfo(
                    substrateNo = 2,
                    generationNo = 2,
                    bootloaderVersion = BootloaderVersion(major = 3, minor = 2, subMinor = 0, revision = 0),
                    seriesNo = SeriesNo.ULTEGRA_2011,
                    unitNo = 4
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(2, 0, 2),
            updateConfirm = FirmwareVersion(2, 0, 2),
            function = FirmwareVersion(1, 3, 0)
        ),
    )
    /**
     * RD6770AUnit inherits this list unchanged, and unlike RD6870GSUnit it has no synchro CS item.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemAdjustLevel()
    )

    /**
     * Always false whatever the firmware version, unlike RD6870GSUnit, which checks the version.
     */
    override val canAcquireCSTeeth: Boolean get() {
        return false
    }

    /**
     * A fixed default is returned even though the selectable list is empty.
     */
    override val defaultCSTeethPattern: CSTeethPattern get() {
        return CSTeethPattern.DEFAULT_VALUE
    }

    /**
     * Gives 25 steps, from -12 through 12 inclusive, and RD6770AUnit overrides it with -16..16.
     */
    override val selectableAdjustment: IntRange get() {
        return IntRange(-12, 12)
    }

    /**
     * Builds a new empty list on each read, so no pattern is offered for selection.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern> get() {
        return listOf()
    }
}
