/*
 * Describes the RD-R8050-GS rear derailleur unit as fixed property values for RDUnit. It reports
 * the ULTEGRA_R8050 series number, but its firmware specs use the RDR9150 file names and the
 * DURA_ACE_DI2_R9150 series number. It has no wireless chip spec. The two gear-position methods
 * decide when gear position control applies: one checks the front chainring pattern against a
 * fixed set of three, the other allows it for every input.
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

class RDR8050GSUnit : RDUnit() {
    /**
     * These private fields are read by the firmware initializer below, so they must stay declared
     * above it; generationNo is read once there, so changing it later has no effect on the spec.
     */
    private var generationNo = 0
    private val substrateNo: Byte = 1
    /**
     * Used in place of seriesNo for firmware generation info, so the firmware files are matched
     * against the R9150 series.
     */
    private val seriesNoOfRdR9150Unit = SeriesNo.DURA_ACE_DI2_R9150
    override var category = UnitCategory.RD
    override var seriesNo = SeriesNo.ULTEGRA_R8050
    override var unitNo: Byte? = 4
    override var partNo: Byte? = 1
    override var modelNo = "RD-R8050-GS"
    override var compatibilityGenres =
        CompatibilityGenres.DI2_R11_ALL + CompatibilityGenres.DU80_OTHER + CompatibilityGenres.DU18_ALL + CompatibilityGenres.EX010_RD
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN3
    override var maxConnectCount = 1L
    override var isBleConnection = true
    override var customizeSpecs = listOf(CustomizeSpec())
    override var firmware = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDR9150",
            downloadFileName = arrayOf("RDR9150"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    substrateNo,
                    BootloaderVersion(4, 0, 0, 0),
                    seriesNoOfRdR9150Unit,
                    unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    substrateNo,
                    BootloaderVersion(4, 0, 0, 8),
                    seriesNoOfRdR9150Unit,
                    unitNo
                ),
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(3, 0, 3),
            FirmwareVersion(3, 2, 1),
            FirmwareVersion(3, 0, 3)
        )
    )
    /**
     * Builds eight items: the four base RD items, then an OK-RD item and a substitute item for
     * each front gear 1 and 2, with maxFdGear 2.
     */
    override var unitLogDefinitions = listOf(
        RdUnitLogHelper.createItemSynchroCs(),
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemAdjustLevel(),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_OKRD.key,
            fdGear = 1,
            maxFdGear = 2
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_SUB.key,
            fdGear = 1,
            maxFdGear = 2
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_OKRD.key,
            fdGear = 2,
            maxFdGear = 2
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_SUB.key,
            fdGear = 2,
            maxFdGear = 2
        ),
    )
    override val is2StepSwitchSupported: Boolean = true
    override val canAcquireCSTeeth: Boolean get() = true
    override val defaultCSTeethPattern: CSTeethPattern get() = CSTeethPattern.P11_32
    /**
     * An inclusive range, so -16 through 16 gives 33 steps.
     */
    override val selectableAdjustment get() = -16..16
    /**
     * The default, P11_32, is the third of these four patterns.
     */
    override val selectableCSTeethPatterns
        get() = listOf(
            CSTeethPattern.P11_28,
            CSTeethPattern.P11_30,
            CSTeethPattern.P11_32,
            CSTeethPattern.P11_34,
        )
    override val canChangeGearPositionControl: Boolean = true
    /**
     * The default is a single prohibition item built from 1 and 9.
     */
    override val defaultProhibitionArea = listOf(ProhibitionItem(1, 9))
    /**
     * Rebuilds the list on each call and returns true only for 52-36, 50-34 and 48-31; any other
     * chainring pattern returns false.
     */
    override fun isAlwaysSetGearPositionControl(fcTeethPattern: FCTeethPattern): Boolean {
        val list = listOf(
            FCTeethPattern.P52_36,
            FCTeethPattern.P50_34,
            FCTeethPattern.P48_31
        )
        return list.contains(fcTeethPattern)
    }

    /**
     * Ignores both arguments, so it returns true for every pattern pair, including nulls.
     */
    override fun canSetGearPositionControl(
        fcTeethPattern: FCTeethPattern?, csTeethPattern: CSTeethPattern?
    ): Boolean {
        return true
    }
}
