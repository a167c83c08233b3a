/*
 * Describes one front-derailleur unit model. Fixed getters report what it supports: shift limit,
 * semi-synchro shift and reading the chainring teeth. It also gives the allowed synchro and
 * adjustment ranges and the default synchro and chainring choices. Mutable properties identify the
 * unit and hold its firmware and log specs. Each list getter builds a new list on every access, so
 * callers may keep or change what they get without touching the unit. The firmware spec copies
 * seriesNo and unitNo while its initializer runs, so it keeps the values those fields hold at
 * construction.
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
import kotlin.ranges.IntRange

/**
 * Open, and every identity field is a var, so a subclass or caller can replace values; the
 * firmware spec built below keeps the seriesNo and unitNo it got at construction even if those
 * fields change later.
 */
open class FDR9150Unit : UnitProtocol(), FDUnit{

    override val canSetShiftLimit: Boolean
        get() = true

    override val canSetSemiSynchroShift: Boolean
        get() = true

    override val defaultShiftLimit: ShiftLimit get() {
        return ShiftLimit.NORMAL;
    }

    /**
     * The when covers both SynchroDirection entries with no else, so a new direction would fail to
     * compile here until a range is added; UP allows 11 values (1 through 11) and DOWN allows 4.
     */
    override fun selectableSynchroChangePointRD(direction: SynchroDirection): IntRange {
        return when(direction){
            SynchroDirection.UP -> {1..11}
            SynchroDirection.DOWN -> {1..4}
        }
    }

    /**
     * Only fdPosition chooses the range; rdPosition is accepted but never read, e.g. TOP with any
     * RD position gives -18..18, 37 steps in all.
     */
    override fun selectableAdjustment(fdPosition: FDAdjustmentPosition, rdPosition: RDAdjustmentPosition?): IntRange? {
        return when(fdPosition){
            FDAdjustmentPosition.TOP -> {-18..18}
            // Any position other than TOP or LOW falls to the else and returns null rather than a
            // range.
            FDAdjustmentPosition.LOW -> {-12..12}
            else -> {null}
        }
    }

    /**
     * Lists three methods in a fixed order; TOP appears twice, once with isElectric false and once
     * with it true, while LOW appears only once.
     */
    override val adjustmentMethodList: List<FDAdjustmentMethod> get() {
        // FDR9150はRDをローにして調整する必要がある。
        return listOf(
            FDAdjustmentMethod(FDAdjustmentPosition.TOP, isElectric = false, rdPosition = RDAdjustmentPosition.LOW),
            FDAdjustmentMethod(FDAdjustmentPosition.LOW, isElectric = true, rdPosition = RDAdjustmentPosition.LOW),
            FDAdjustmentMethod(FDAdjustmentPosition.TOP, isElectric = true, rdPosition = RDAdjustmentPosition.LOW),
        )
    }

    override val canAcquireFCTeeth: Boolean get() {
        return true
    }

    /**
     * P52_36 is also one of the entries in fcTeethPatterns below, so the default is a selectable
     * pattern.
     */
    override val defaultFCTeethPattern: FCTeethPattern get() {
        return FCTeethPattern.P52_36
    }

    /**
     * Gives one item per direction: UP starts from fdPosition 1 and DOWN from fdPosition 2, each
     * with its own rdPosition and aimPoint.
     */
    override val defaultS1SynchroItems: List<SynchroItem> get() {
        return listOf(
            SynchroItem(
                fdPosition = 1,
                rdPosition = 7,
                aimPoint = 5,
                direction = SynchroDirection.UP
            ),
            SynchroItem(
                fdPosition = 2,
                rdPosition = 2,
                aimPoint = 4,
                direction = SynchroDirection.DOWN
            )
        )
    }

    /**
     * Both entries share the same rdPosition and aimPoint 2, so they differ only in fdPosition and
     * direction.
     */
    override val defaultS1SemiSynchroItems: List<SynchroItem> get() {
        return listOf(
            SynchroItem(
                fdPosition = 1,
                rdPosition = 0xFE,
                aimPoint = 2,
                direction = SynchroDirection.UP
            ),
            SynchroItem(
                fdPosition = 2,
                rdPosition = 0xFE,
                aimPoint = 2,
                direction = SynchroDirection.DOWN
            )
        )
    }

    /**
     * Matches defaultS1SynchroItems value for value; 0x07 is 7 and 0x02 is 2, so the two sets
     * start out the same.
     */
    override val defaultS2SynchroItems: List<SynchroItem> get() {
        return listOf(
            SynchroItem(
                fdPosition = 1,
                rdPosition = 0x07,
                aimPoint = 5,
                direction = SynchroDirection.UP
            ),
            SynchroItem(
                fdPosition = 2,
                rdPosition = 0x02,
                aimPoint = 4,
                direction = SynchroDirection.DOWN
            )
        )
    }

    /**
     * Same values as defaultS1SemiSynchroItems, so both semi-synchro sets share the same defaults.
     */
    override val defaultS2SemiSynchroItems: List<SynchroItem> get() {
        return listOf(
            SynchroItem(
                fdPosition = 1,
                rdPosition = 0xFE,
                aimPoint = 2,
                direction = SynchroDirection.UP
            ),
            SynchroItem(
                fdPosition = 2,
                rdPosition = 0xFE,
                aimPoint = 2,
                direction = SynchroDirection.DOWN
            )
        )
    }

    override val fcTeethPatterns: List<FCTeethPattern> get() {
        return listOf(
            FCTeethPattern.P55_42,
            FCTeethPattern.P54_42,
            FCTeethPattern.P53_39,
            FCTeethPattern.P52_38,
            FCTeethPattern.P52_36,
            FCTeethPattern.P50_34
        )
    }

    override var category = UnitCategory.FD
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150
    /**
     * Stored as a nullable Byte; this value 3 is also handed to each UnitGenerationInfo in the
     * firmware spec below.
     */
    override var unitNo: Byte? = 3.toByte()
    override var modelNo: String = MODEL_NO

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_R11_ALL

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3

    /**
     * A Long, so the literal needs the L suffix for the inferred type to match the overridden
     * property.
     */
    override var maxConnectCount = 1L

    override var isBleConnection = true

    companion object {
        const val MODEL_NO = "FD-R9150"
    }

    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        CustomizeSpec()
    )

    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "FDR9150",
            downloadFileName = arrayOf("FDR9150"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 7),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 9),
            updateConfirm = FirmwareVersion(3, 0, 9),
            function = FirmwareVersion(3, 0, 9)
        )
    )

    /**
     * Eleven log items. Three general ones come first: adjust level, shift interval and synchro
     * FC. Then come four per synchro set, an Rd item and a Target item for FD1 up and for FD2
     * down. These match the fdPosition and direction pairs in the default synchro lists.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
            FdUnitLogHelper.createItemAdjustLevel(),
            FdUnitLogHelper.createItemShiftInterval(),
            FdUnitLogHelper.createItemSynchroFc(),
            FdUnitLogHelper.createItemSynchro1Fd1UpRd(),
            FdUnitLogHelper.createItemSynchro1Fd1UpTarget(),
            FdUnitLogHelper.createItemSynchro1Fd2DownRd(),
            FdUnitLogHelper.createItemSynchro1Fd2DownTarget(),
            FdUnitLogHelper.createItemSynchro2Fd1UpRd(),
            FdUnitLogHelper.createItemSynchro2Fd1UpTarget(),
            FdUnitLogHelper.createItemSynchro2Fd2DownRd(),
            FdUnitLogHelper.createItemSynchro2Fd2DownTarget(),
        )
}
