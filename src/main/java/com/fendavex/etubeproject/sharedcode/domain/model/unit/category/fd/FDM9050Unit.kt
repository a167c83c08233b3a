/*
 * Describes one front-derailleur unit model as fixed property values and overrides that the unit
 * framework reads: identity bytes and model string, connection limits, firmware thresholds and
 * file naming, log definitions, adjustment ranges and synchro-shift defaults. The firmware spec is
 * computed once from the identity properties declared above it. Front chainring teeth support is
 * the only value that depends on runtime state, the connected unit's version. Each getter builds a
 * new list on every read, so callers can't change the defaults by editing what they get back.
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

class FDM9050Unit : UnitProtocol(), FDUnit {
    override var category: UnitCategory = UnitCategory.FD
    override var seriesNo: SeriesNo = SeriesNo.SUS_2014
    override var unitNo: Byte? = 0x03
    override var partNo: Byte? = 0x01
    override var modelNo: String = "FD-M9050"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_MTB_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN2
    override var maxConnectCount: Long = 1
    override var isBleConnection: Boolean = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    /**
     * Kotlin initializes properties in declaration order, so modelNo, partNo, seriesNo and unitNo
     * must stay above this line. If partNo were null here, partNo!! would throw during
     * construction. Both file names drop the hyphens from the model string, so "FD-M9050" becomes
     * "FDM9050". Reassigning modelNo later does not rename the files, because this value is built
     * only once. The preset and update-confirm thresholds are 3.5.1 and the function threshold is
     * 3.4.1.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 5, 1),
            updateConfirm = FirmwareVersion(3, 5, 1),
            function = FirmwareVersion(3, 4, 1)
    ), dcasFileSpec = FirmwareFileSpec(
            baseFileName = modelNo.replace(
                    "-",
                    ""
            ),
            downloadFileName = arrayOf(modelNo.replace(
                    "-",
                    ""
            )),
            unitGenerationSpecs = arrayOf(UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = partNo!!,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
            ))
    ),)
    /**
     * Holds 17 items: one FC item, then eight each for Synchro1 and Synchro2. Each group of eight
     * has an RD and a Target item for FD 1 up, 2 down, 2 up and 3 down. These are the same four
     * moves that appear in the default synchro items below.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
            FdUnitLogHelper.createItemSynchroFc(),
            // 1X
            FdUnitLogHelper.createItemSynchro1Fd1UpRd(),
            FdUnitLogHelper.createItemSynchro1Fd1UpTarget(),
            // 2X
            FdUnitLogHelper.createItemSynchro1Fd2DownRd(),
            FdUnitLogHelper.createItemSynchro1Fd2DownTarget(),
            FdUnitLogHelper.createItemSynchro1Fd2UpRd(),
            FdUnitLogHelper.createItemSynchro1Fd2UpTarget(),
            // 3X
            FdUnitLogHelper.createItemSynchro1Fd3DownRd(),
            FdUnitLogHelper.createItemSynchro1Fd3DownTarget(),
            // 1X
            FdUnitLogHelper.createItemSynchro2Fd1UpRd(),
            FdUnitLogHelper.createItemSynchro2Fd1UpTarget(),
            // 2X
            FdUnitLogHelper.createItemSynchro2Fd2DownRd(),
            FdUnitLogHelper.createItemSynchro2Fd2DownTarget(),
            FdUnitLogHelper.createItemSynchro2Fd2UpRd(),
            FdUnitLogHelper.createItemSynchro2Fd2UpTarget(),
            // 3X
            FdUnitLogHelper.createItemSynchro2Fd3DownRd(),
            FdUnitLogHelper.createItemSynchro2Fd3DownTarget()
    )

    override val canCustomizeShiftMode: Boolean = true

    /**
     * Up shifts may start from FD position 1 or 2, and down shifts from 2 or 3. Every default
     * synchro item's first value falls inside the range for its direction. For example,
     * SynchroItem(3, 2, 3, DOWN) uses 3, which lies in 2..3.
     */
    override fun selectableChangePointFD(direction: SynchroDirection): IntRange = when (direction) {
        SynchroDirection.UP -> 1..2
        SynchroDirection.DOWN -> 2..3
    }

    /**
     * rdPosition is ignored. LOW and MIDDLE both get 33 steps, from -16 to 16. TOP, and any other
     * position, gets null.
     */
    override fun selectableAdjustment(
        fdPosition: FDAdjustmentPosition,
        rdPosition: RDAdjustmentPosition?
    ): IntRange? = when (fdPosition) {
        FDAdjustmentPosition.LOW, FDAdjustmentPosition.MIDDLE -> -16..16
        else -> null
    }

    /**
     * Only MIDDLE and LOW are electric, which matches the positions that selectableAdjustment
     * gives a range. TOP is the non-electric one. Each method is set up with the rear derailleur
     * at LOW.
     */
    override val adjustmentMethodList: List<FDAdjustmentMethod>
        get() = listOf(
                FDAdjustmentMethod(
                        position = FDAdjustmentPosition.TOP,
                        isElectric = false,
                        rdPosition = RDAdjustmentPosition.LOW
                ),
                FDAdjustmentMethod(
                        position = FDAdjustmentPosition.MIDDLE,
                        isElectric = true,
                        rdPosition = RDAdjustmentPosition.LOW
                ),
                FDAdjustmentMethod(
                        position = FDAdjustmentPosition.LOW,
                        isElectric = true,
                        rdPosition = RDAdjustmentPosition.LOW
                )
        )

    /**
     * Returns false when no version is known. Otherwise the version must be at least 3.5.1, the
     * same value as the preset threshold. For example, 3.5.1 gives true and 3.4.1 gives false.
     */
    override val canAcquireFCTeeth: Boolean
        get() = version?.let { it >= FirmwareVersion(3, 5, 1) } ?: kotlin.run { false }

    /**
     * The default pattern is also the only entry in fcTeethPatterns, so the default is always
     * selectable.
     */
    override val defaultFCTeethPattern: FCTeethPattern
        get() = FCTeethPattern.P40_30_22

    override val fcTeethPatterns: List<FCTeethPattern>
        get() = listOf(FCTeethPattern.P40_30_22)

    override val defaultS1SynchroItems: List<SynchroItem>
        get() = listOf(
                SynchroItem(1, 3, 2, SynchroDirection.UP),
                SynchroItem(2, 1, 2, SynchroDirection.DOWN),
                SynchroItem(2, 6, 5, SynchroDirection.UP),
                SynchroItem(3, 2, 3, SynchroDirection.DOWN)
        )

    /**
     * Differs from the S1 list only in the two UP items. Their second and third values are each
     * one higher: 3,2 becomes 4,3 and 6,5 becomes 7,6.
     */
    override val defaultS2SynchroItems: List<SynchroItem>
        get() = listOf(
                SynchroItem(1, 4, 3, SynchroDirection.UP),
                SynchroItem(2, 1, 2, SynchroDirection.DOWN),
                SynchroItem(2, 7, 6, SynchroDirection.UP),
                SynchroItem(3, 2, 3, SynchroDirection.DOWN)
        )

    /**
     * This model supplies no default semi-synchro items for either table, and it has no default
     * shift limit.
     */
    override val defaultS1SemiSynchroItems: List<SynchroItem>
        get() = emptyList()

    override val defaultS2SemiSynchroItems: List<SynchroItem>
        get() = emptyList()

    override val defaultShiftLimit: ShiftLimit?
        get() = null
}
