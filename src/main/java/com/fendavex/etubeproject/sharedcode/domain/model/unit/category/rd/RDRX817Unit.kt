/*
 * Describes one rear derailleur model as a fixed set of property overrides on RDUnit, so shared
 * unit code reads its identity, compatibility, firmware and log layout from these values. All
 * values are set in property initializers, which run top to bottom when an instance is built. The
 * firmware spec reads generationNo, seriesNoOfRdM8050GSUnit and unitNo, so those three must stay
 * declared above it. The only computed member is the adjustment range getter.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.Genres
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper

/**
 * slotNo defaults to -1 when the caller gives none and is passed straight to RDUnit; no other
 * member here reads it.
 */
class RDRX817Unit(slotNo: Byte = -1) : RDUnit(slotNo) {
    /**
     * Kept as a field so both UnitGenerationInfo entries below share one generation number; it is
     * 0 when the firmware spec is built because this line runs first.
     */
    private var generationNo: Int = 0

    private val substrateNo: Byte = 1

    private val seriesNoOfRdM8050GSUnit = SeriesNo.XT_DI2_M8050 // RDM8050の形名

    override var category = UnitCategory.RD
    override var seriesNo = SeriesNo.RX815
    /**
     * The firmware spec below reads unitNo through its getter while the object is still being
     * built. The value is 4 there only because this initializer runs before the firmware one.
     */
    override var unitNo: Byte? = 4
    override var partNo: Byte? = 1
    override var modelNo: String = "RD-RX817"
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DI2_R11_ALL + CompatibilityGenres.DU80_OTHER + CompatibilityGenres.DU18_ALL + CompatibilityGenres.EX010_RD
    override val definedGenres = Genres.ROAD_11S + Genres.E_MTB1
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN3
    override var maxConnectCount = 1L
    override var isBleConnection = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "RDM8050",
            arrayOf(
                "RDM8050"
            ),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNoOfRdM8050GSUnit,
                    unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 8),
                    seriesNoOfRdM8050GSUnit,
                    unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                3, 1, 0
            ),
            updateConfirm = FirmwareVersion(
                3, 1, 0
            ),
            function = FirmwareVersion(
                3, 1, 0
            )
        )
    )
    /**
     * Only the four basic RD log items are listed; no front-derailleur gear-position items are
     * added for this model.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        RdUnitLogHelper.createItemSynchroCs(),
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemAdjustLevel(),
    )

    /**
     * A new range is built on each read. Both ends are inclusive, so -16..16 offers 33 adjustment
     * steps including zero.
     */
    override val selectableAdjustment: IntRange
        get() = IntRange(-16, 16)

    override val is2StepSwitchSupported: Boolean = true
}
