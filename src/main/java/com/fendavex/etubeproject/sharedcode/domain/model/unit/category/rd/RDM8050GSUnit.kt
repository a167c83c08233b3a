/*
 * Describes another RD unit model by overriding RD6770Unit: its identity numbers, compatible
 * genres, firmware files and thresholds, its log items and its adjustment and CS teeth settings.
 * Any value not overridden here comes from RD6770Unit. Two private fields hold the generation and
 * substrate numbers that both firmware generation entries share. Like seriesNo and unitNo, these
 * fields must stay declared above firmware, because initializers run in order. The single method
 * answers whether gear position control is allowed.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper

internal class RDM8050GSUnit : RD6770Unit() {
    override var category = UnitCategory.RD
    override var seriesNo = SeriesNo.XT_DI2_M8050
    override var modelNo = "RD-M8050-GS"
    override var unitNo: Byte? = 4
    override var partNo: Byte? = 1

    /**
     * Shared by both generation entries in firmware, so the two entries always carry the same
     * numbers.
     */
    private var generationNo = 0
    private val substrateNo: Byte = 1

    override var compatibilityGenres = CompatibilityGenres.DI2_MTB_ALL + CompatibilityGenres.DU60_RD + CompatibilityGenres.DU80_ALL + CompatibilityGenres.DU18_ALL + CompatibilityGenres.EX010_RD
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN3
    override var maxConnectCount = 1L
    override var isBleConnection = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    /**
     * Only the main and boot-patch files are listed, with no wireless chip spec. Each generation
     * entry reads seriesNo, unitNo and the two private fields. These are already XT_DI2_M8050, 4,
     * 0 and 1 because they are declared above. All three update thresholds are 3.0.2.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                    baseFileName = "RDM8050",
                    downloadFileName = arrayOf("RDM8050"),
                    unitGenerationSpecs = listOf(UnitGenerationInfo(
                            generationNo = generationNo,
                            substrateNo = substrateNo,
                            bootloaderVersion = BootloaderVersion(major = 4, minor = 0, subMinor = 0, revision = 0),
                            seriesNo = seriesNo,
                            unitNo = unitNo)).toTypedArray()
            ),
            bootPatchSpec = FirmwareFileSpec(
                    baseFileName = "UPDATE2I",
                    unitGenerationSpecs =
                    listOf(UnitGenerationInfo(
                            generationNo = generationNo,
                            substrateNo = substrateNo,
                            bootloaderVersion = BootloaderVersion(major = 4, minor = 0, subMinor = 0, revision = 0),
                            seriesNo = seriesNo,
                            unitNo = unitNo)).toTypedArray()
            ),firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 2),
            updateConfirm = FirmwareVersion(3, 0, 2),
            function = FirmwareVersion(3, 0, 2)
    )
    )

    /**
     * Uses the same three RdUnitLogHelper items as RDM626012Unit.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
            RdUnitLogHelper.createItemShiftSpeedSw(),
            RdUnitLogHelper.createItemShiftSpeed(),
            RdUnitLogHelper.createItemSynchroCs(),
    )

    override val is2StepSwitchSupported = true
    /**
     * Computed on each read, and always true.
     */
    override val canAcquireCSTeeth get() = true
    override val defaultCSTeethPattern get() = CSTeethPattern.P11_40
    /**
     * The range is inclusive, so -16 through 16 gives 33 selectable steps, including 0.
     */
    override val selectableAdjustment get() = (-16..16)
    /**
     * Offers two patterns, with the default P11_40 listed first.
     */
    override val selectableCSTeethPatterns get() = listOf(
            CSTeethPattern.P11_40,
            CSTeethPattern.P11_42,
    )

    /**
     * Returns true for every pair of patterns, including when either or both are null, so gear
     * position control is allowed whatever teeth patterns are selected.
     */
    override fun canSetGearPositionControl(fcTeethPattern: FCTeethPattern?, csTeethPattern: CSTeethPattern?): Boolean {
        return true
    }
}
