/*
 * Holds the fixed profile of the RD-M9050-SGS rear derailleur on top of RD6770Unit. It matches
 * RDM9050GSUnit in every value except partNo and modelNo, including the shared RDM9050 firmware
 * file. Each setting is a plain initializer. canAcquireCSTeeth is the only member that looks at
 * the connected unit, via getVersion. Declaration order matters because firmware reads seriesNo
 * and unitNo as it is built.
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

@OptIn(ExperimentalUnsignedTypes::class)
class RDM9050SGSUnit : RD6770Unit() {
    override var category: UnitCategory =  UnitCategory.RD
    override var seriesNo = SeriesNo.SUS_2014
    override var unitNo: Byte? = 4
    /**
     * Part number 2 is what separates this unit from the GS variant, which uses 1 under the same
     * series and unit numbers.
     */
    override var partNo: Byte? = 2
    override var modelNo: String = "RD-M9050-SGS"
    /**
     * The genre set is built with the + operator of CompatibilityGenres from five members.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_MTB_ALL + CompatibilityGenres.DU60_RD + CompatibilityGenres.DU80_ALL + CompatibilityGenres.DU18_ALL + CompatibilityGenres.EX010_RD
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN2
    override var maxConnectCount: Long = 1L
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    override var isBleConnection: Boolean = true
    /**
     * seriesNo and unitNo are declared earlier, so the generation entry gets SUS_2014 and 4 rather
     * than fields not yet assigned. The function threshold 3.0.5 sits below preset 3.1.1, which
     * sits below updateConfirm 3.1.2.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RDM9050",
            downloadFileName = arrayOf("RDM9050"),
            unitGenerationSpecs = arrayOf(UnitGenerationInfo(0, 1, seriesNo = seriesNo, unitNo = unitNo, bootloaderVersion = BootloaderVersion())),
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 1, 1),
            updateConfirm = FirmwareVersion(3, 1, 2),
            function = FirmwareVersion(3, 0, 5),
        ),
    )
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemSynchroCs()
    )
    override val defaultCSTeethPattern: CSTeethPattern = CSTeethPattern.P11_40
    override val selectableCSTeethPatterns = listOf(
        CSTeethPattern.P11_40,
        CSTeethPattern.P11_42,
    )
    /**
     * Returns true for every pair of teeth patterns, including nulls.
     */
    override fun canSetGearPositionControl(fcTeethPattern: FCTeethPattern?, csTeethPattern: CSTeethPattern?): Boolean {
        return true
    }

    /**
     * A null version yields false. Otherwise the version must reach 3.1.1, the same value as the
     * preset threshold: 3.0.5 fails and 3.1.2 passes.
     */
    override val canAcquireCSTeeth: Boolean get() {
        val version = this.getVersion()
        return if (version != null) {
            version >= FirmwareVersion(3, 1, 1)
        } else {
            false
        }
    }

    /**
     * Both bounds are included, so the range holds 33 values, -16 through 16.
     */
    override val selectableAdjustment: IntRange =IntRange(-16, 16)

    //2スプリントシフト有効無効 コーナー
    override val is2StepSwitchSupported = true

    override val canCustomizeShiftMode = true

}
