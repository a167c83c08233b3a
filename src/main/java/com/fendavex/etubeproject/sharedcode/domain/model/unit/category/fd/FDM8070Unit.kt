/*
 * Describes one front derailleur model as fixed data: identity values, firmware file specs, log
 * items, chainring tooth patterns, default synchro shift tables and the rules for adjusting its
 * positions. Most members are plain overrides of UnitProtocol and FDUnit that callers read through
 * those types. The firmware spec is built once during construction from identity fields declared
 * above it. The computed properties below build a fresh list on every read. Only
 * selectableAdjustment takes input, and it ignores its rear derailleur argument.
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
 * Kotlin runs UnitProtocol's constructor first, then this class's property initializers in the
 * order they are written, which the firmware initializer below relies on.
 */
class FDM8070Unit: UnitProtocol(), FDUnit {

    /**
     * Passed with substrateNo into both UnitGenerationInfo entries of firmware; neither is changed
     * in this class, so both entries carry generation 0 and substrate 1.
     */
    private var generationNo = 0
    private val substrateNo: Byte = 1
    override var category: UnitCategory = UnitCategory.FD
    /**
     * Read by the firmware initializer together with unitNo; reassigning either after construction
     * does not alter the values already passed into the UnitGenerationInfo entries.
     */
    override var seriesNo: SeriesNo = SeriesNo.XT_DI2_M8050
    override var unitNo: Byte? = 3
    override var partNo: Byte? = 0
    override var modelNo: String = "FD-M8070"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_MTB_ALL
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        CustomizeSpec()
    )
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "FDM8070",
            downloadFileName = arrayOf("FDM8070"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 0,
                        subMinor = 0,
                        revision = 0,
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                )
            ),
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 0,
                        subMinor = 0,
                        revision = 0,
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                )
            ),
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                major = 3, minor = 0, subMinor = 1, revision = 0,
            ),
            updateConfirm = FirmwareVersion(
                major = 3, minor = 0, subMinor = 1, revision = 0,
            ),
            function = FirmwareVersion(
                major = 3, minor = 0, subMinor = 1, revision = 0,
            ),
        ),
    )
    /**
     * Nine items: one chainring item, then two groups of four for the two synchro tables, listed
     * in the same order in each group.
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
        FdUnitLogHelper.createItemSynchro2Fd2DownTarget(),
    )

    /**
     * Always true for this model, supplied by a getter rather than stored.
     */
    override val canAcquireFCTeeth: Boolean
        get() = true

    /**
     * Three patterns, returned in a new list on each read; the default below is the first of them.
     */
    override val fcTeethPatterns: List<FCTeethPattern>
        get() = listOf(
            FCTeethPattern.P34_24,
            FCTeethPattern.P36_26,
            FCTeethPattern.P38_28,
        )

    override val defaultFCTeethPattern: FCTeethPattern
        get() = FCTeethPattern.P34_24

    /**
     * No default shift limit is supplied for this unit.
     */
    override val defaultShiftLimit: ShiftLimit?
        get() = null

    /**
     * At FD position 1 shifting up, the aim point is 4 with RD position 3. At FD position 2
     * shifting down, the aim point is 1 with RD position 2.
     */
    override val defaultS1SynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(fdPosition = 1, aimPoint = 4, rdPosition = 3, direction = SynchroDirection.UP),
            SynchroItem(fdPosition = 2, aimPoint = 1, rdPosition = 2, direction = SynchroDirection.DOWN),
        )

    /**
     * Empty, so this model supplies no default semi-synchro items for S1; the S2 list below is
     * empty too.
     */
    override val defaultS1SemiSynchroItems: List<SynchroItem>
        get() = listOf()

    /**
     * Differs from S1 only in the up item, which is one step higher: aim point 5 with RD position
     * 4 instead of 4 and 3. The down item is identical.
     */
    override val defaultS2SynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(fdPosition = 1, aimPoint = 5, rdPosition = 4, direction = SynchroDirection.UP),
            SynchroItem(fdPosition = 2, aimPoint = 1, rdPosition = 2, direction = SynchroDirection.DOWN),
        )

    override val defaultS2SemiSynchroItems: List<SynchroItem>
        get() = listOf()

    // ************************************************************
    // FDUnit Property
    // ************************************************************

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

// ************************************************************
// FDUnit Method
// ************************************************************

    // Only the LOW position has an adjustable range.
    override fun selectableAdjustment(
        fdPosition: FDAdjustmentPosition,
        rdPosition: RDAdjustmentPosition?,
    ): IntRange? {
        // rdPosition is never read, so only fdPosition decides the result. For example, LOW with
        // any rdPosition, null included, gives -16..16, which is thirty-three steps including
        // zero.
        return if (fdPosition == FDAdjustmentPosition.LOW) {
            (-16..16)
        } else {
            // Any position other than LOW yields null. In adjustmentMethodList, TOP is also the
            // one entry marked non-electric.
            null
        }
    }
}
