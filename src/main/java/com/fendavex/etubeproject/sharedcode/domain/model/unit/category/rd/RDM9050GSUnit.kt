/*
 * Describes the RD-M9050-GS rear derailleur as fixed overrides on RD6770Unit: identity numbers,
 * compatibility, firmware file and update thresholds, log items, cassette teeth choices and
 * feature flags. Every value comes from a property initializer. Only canAcquireCSTeeth depends on
 * runtime state, through getVersion. Initializers run top to bottom, and firmware relies on that
 * order when it reads seriesNo and unitNo.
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
class RDM9050GSUnit : RD6770Unit() {
    override var category: UnitCategory =  UnitCategory.RD
    override var seriesNo = SeriesNo.SUS_2014
    override var unitNo: Byte? = 4
    /**
     * Part number 1 is the only identity value that differs from RDM9050SGSUnit, which uses 2 with
     * the same series and unit numbers.
     */
    override var partNo: Byte? = 1
    override var modelNo: String = "RD-M9050-GS"
    /**
     * Five genres combined with the + operator that CompatibilityGenres defines.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_MTB_ALL + CompatibilityGenres.DU60_RD + CompatibilityGenres.DU80_ALL + CompatibilityGenres.DU18_ALL + CompatibilityGenres.EX010_RD
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN2
    override var maxConnectCount: Long = 1L
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    override var isBleConnection: Boolean = true
    /**
     * The generation entry reads seriesNo and unitNo while this initializer runs. Because both are
     * declared above, they already hold SUS_2014 and 4. Moving this block higher would read their
     * fields before they are set. The thresholds rise as function 3.0.5, preset 3.1.1,
     * updateConfirm 3.1.2.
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
     * Always allows gear position control; both teeth patterns, null or not, are ignored.
     */
    override fun canSetGearPositionControl(fcTeethPattern: FCTeethPattern?, csTeethPattern: CSTeethPattern?): Boolean {
        return true
    }

    /**
     * True only when a version is known and at least 3.1.1, the preset threshold: 3.1.0 gives
     * false, 3.1.1 gives true, and a null version gives false.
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
     * Inclusive on both ends, giving 33 steps from -16 to 16 with 0 in the middle.
     */
    override val selectableAdjustment: IntRange = IntRange(-16, 16)

    //2スプリントシフト有効無効 コーナー
    override val is2StepSwitchSupported = true

    override val canCustomizeShiftMode = true

}
