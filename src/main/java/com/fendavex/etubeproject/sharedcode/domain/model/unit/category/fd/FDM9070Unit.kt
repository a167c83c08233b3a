/*
 * Describes one unit model as fixed data for the shared unit framework: identity values, the
 * firmware file and update thresholds, log items, and the customize options it offers. Nearly
 * every member is a constant value or list, and canAcquireFCTeeth alone depends on runtime state
 * by reading the inherited version. The firmware spec is built from seriesNo and unitNo, so those
 * initializers must run before it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.fdadjust.FDAdjustmentMethod
import com.fendavex.etubeproject.sharedcode.domain.model.fdadjust.FDAdjustmentPosition
import com.fendavex.etubeproject.sharedcode.domain.model.fdadjust.RDAdjustmentPosition
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FdUnitLogHelper

/**
 * Extends UnitProtocol for shared unit state and implements FDUnit, so each value below is an
 * override that callers read through those types.
 */
class FDM9070Unit : UnitProtocol(), FDUnit {
    // ------------------------------------
    // Common Properties
    // ------------------------------------
    override var category: UnitCategory = UnitCategory.FD
    override var seriesNo: SeriesNo = SeriesNo.SUS_2014
    override var unitNo: Byte? = 0x03
    override var partNo: Byte? = 0x00
    override var modelNo: String = "FD-M9070"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_MTB_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN2
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true
    override var customizeSpecs: List<CustomizeSpec> = listOf(CustomizeSpec())
    /**
     * Firmware files are looked up under the base name FDM9050, not under this unit's modelNo. The
     * generation entry passes seriesNo and unitNo as they stand when this initializer runs; both
     * are declared above, so they already hold SUS_2014 and 0x03, whereas moving this property
     * above them would read them before assignment.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "FDM9050",
            downloadFileName = arrayOf("FDM9050"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    0x01,
                    BootloaderVersion(),
                    seriesNo,
                    unitNo,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 5, 1),
            updateConfirm = FirmwareVersion(3, 5, 1),
            function = FirmwareVersion(3, 4, 1),
        )
    )

    /**
     * Nine log items: the FC item comes first, then synchro tables 1 and 2 in turn, each with the
     * up shift before the down shift, and each shift as an Rd item followed by a Target item.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        FdUnitLogHelper.createItemSynchroFc(),
        FdUnitLogHelper.createItemSynchro1Fd1UpRd(),
        FdUnitLogHelper.createItemSynchro1Fd1UpTarget(),
        FdUnitLogHelper.createItemSynchro1Fd2DownRd(),
        FdUnitLogHelper.createItemSynchro1Fd2DownTarget(),
        FdUnitLogHelper.createItemSynchro2Fd1UpRd(),
        FdUnitLogHelper.createItemSynchro2Fd1UpTarget(),
        FdUnitLogHelper.createItemSynchro2Fd2DownRd(),
        FdUnitLogHelper.createItemSynchro2Fd2DownTarget()
    )

    // ------------------------------------
    // Customize Specs
    // ------------------------------------

    override val defaultFCTeethPattern: FCTeethPattern = FCTeethPattern.P34_24
    /**
     * The default pattern P34_24 is the first of the three selectable patterns.
     */
    override val fcTeethPatterns = listOf(FCTeethPattern.P34_24, FCTeethPattern.P36_26, FCTeethPattern.P38_28)
    /**
     * Evaluated on every read rather than stored: a null version gives false, 3.5.1 or later gives
     * true, and 3.5.0 gives false. The same version is the preset threshold in the firmware spec.
     */
    override val canAcquireFCTeeth: Boolean get() = version?.let { it >= FirmwareVersion(3, 5, 1) } ?: false
    /**
     * A fresh list is built on each read. TOP is adjusted manually and LOW electrically, both with
     * the RD at LOW. selectableAdjustment below gives LOW the inclusive range -16..16, which is 33
     * steps, and ignores rdPosition.
     */
    override val adjustmentMethodList: List<FDAdjustmentMethod>
        get() = listOf(
            FDAdjustmentMethod(
                position = FDAdjustmentPosition.TOP,
                isElectric = false,
                rdPosition = RDAdjustmentPosition.LOW,
            ),
            FDAdjustmentMethod(
                position = FDAdjustmentPosition.LOW,
                isElectric = true,
                rdPosition = RDAdjustmentPosition.LOW,
            ),
        )

    // Only the LOW position offers an adjustment range
    override fun selectableAdjustment(fdPosition: FDAdjustmentPosition, rdPosition: RDAdjustmentPosition?): IntRange? =
        if (fdPosition == FDAdjustmentPosition.LOW) IntRange(-16, 16) else null

    override val canCustomizeShiftMode: Boolean = true
    /**
     * Both semi-synchro tables default to empty, so this unit starts with no semi-synchro items.
     */
    override val defaultS1SemiSynchroItems: List<SynchroItem> = emptyList()
    override val defaultS2SemiSynchroItems: List<SynchroItem> = emptyList()
    /**
     * Table 1: an UP shift from fd 1 at rd 4 aims at 3, and a DOWN shift from fd 2 at rd 1 aims at
     * 2.
     */
    override val defaultS1SynchroItems: List<SynchroItem> = listOf(
        SynchroItem(fdPosition = 1, rdPosition = 4, aimPoint = 3, direction = SynchroDirection.UP),
        SynchroItem(fdPosition = 2, rdPosition = 1, aimPoint = 2, direction = SynchroDirection.DOWN),
    )
    /**
     * Table 2 keeps the same DOWN item as table 1 and moves the UP item one step later, to rd 5
     * with aim point 4.
     */
    override val defaultS2SynchroItems: List<SynchroItem> = listOf(
        SynchroItem(fdPosition = 1, rdPosition = 5, aimPoint = 4, direction = SynchroDirection.UP),
        SynchroItem(fdPosition = 2, rdPosition = 1, aimPoint = 2, direction = SynchroDirection.DOWN),
    )
    /**
     * Null means this unit supplies no default shift limit.
     */
    override val defaultShiftLimit: ShiftLimit? = null
}
