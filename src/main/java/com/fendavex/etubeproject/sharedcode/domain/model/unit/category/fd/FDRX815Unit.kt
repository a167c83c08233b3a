/*
 * Describes one front derailleur model as fixed capability data that shared code reads through the
 * UnitProtocol and FDUnit members it overrides. Identity fields, a firmware spec, log definitions,
 * teeth patterns, adjustment methods and default synchro tables are constant values. The only
 * logic is in two range lookups. The firmware spec is built from private fields declared ahead of
 * it, so those fields must stay above it. Properties with custom getters build a new list on every
 * read, while initialized properties are created once per instance.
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

class FDRX815Unit : UnitProtocol(), FDUnit {

    override var category: UnitCategory = UnitCategory.FD

    override var seriesNo: SeriesNo = SeriesNo.RX815
    override var unitNo: Byte? = 3
    override var partNo: Byte? = 0
    override var modelNo: String = "FD-RX815"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_R11_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3

    override var maxConnectCount: Long = 1
    override var isBleConnection: Boolean = true
    /**
     * Holds exactly one CustomizeSpec built with its default constructor arguments.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    override val canAcquireFCTeeth: Boolean
        get() = true

    /**
     * substrateNo, seriesNoOfFdR9150Unit and generationNo sit above firmware because property
     * initializers run in declaration order, and the firmware spec reads these fields while it is
     * being built.
     */
    private val substrateNo: Byte = 1
    private val seriesNoOfFdR9150Unit: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150
    private var generationNo: Int = 0

    /**
     * Both file specs identify firmware by the DURA_ACE_DI2_R9150 series and the FDR9150 and
     * UPDATEX base names, not by this unit's own seriesNo. unitNo is read as 3 at construction, so
     * assigning unitNo later does not change what the UnitGenerationInfo entries were given. All
     * three update thresholds are the same version, 3.2.1.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "FDR9150",
            downloadFileName = arrayOf("FDR9150"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = seriesNoOfFdR9150Unit,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 7),
                    seriesNo = seriesNoOfFdR9150Unit,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 2, 1),
            updateConfirm = FirmwareVersion(3, 2, 1),
            function = FirmwareVersion(3, 2, 1),
        )
    )

    /**
     * Eleven items in a fixed order: adjust level, shift interval, FC synchro, then up/down RD and
     * target entries for synchro tables 1 and 2.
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

    override val fcTeethPatterns: List<FCTeethPattern>
        get() = listOf(FCTeethPattern.P46_30, FCTeethPattern.P48_31)

    /**
     * P48_31 is also the second entry of fcTeethPatterns, so the default is one of the selectable
     * patterns.
     */
    override val defaultFCTeethPattern: FCTeethPattern
        get() = FCTeethPattern.P48_31

    /**
     * Unlike the getter-based members, this is stored once when the instance is created.
     */
    override val canSetShiftLimit: Boolean = true
    override val defaultShiftLimit: ShiftLimit
        get() = ShiftLimit.NORMAL

    override val canSetSemiSynchroShift: Boolean = true

    /**
     * Every entry pairs with RDAdjustmentPosition.LOW. TOP appears twice, once with false and once
     * with true as the middle argument, and the list order is kept as written.
     */
    override val adjustmentMethodList: List<FDAdjustmentMethod>
        get() = listOf(
            FDAdjustmentMethod(FDAdjustmentPosition.TOP, false, RDAdjustmentPosition.LOW),
            FDAdjustmentMethod(FDAdjustmentPosition.LOW, true, RDAdjustmentPosition.LOW),
            FDAdjustmentMethod(FDAdjustmentPosition.TOP, true, RDAdjustmentPosition.LOW),
        )

    /**
     * FDの調整値の選択可能な範囲<br>戻り値はnullable。<br>
     * nullの場合、無調整とする
     * @param fdPosition FDがサイクルコンピューター上でどの位置に設定されているか
     * @param rdPosition RDがサイクルコンピューター上でどの位置に設定されているか
     * @return 選択可能な調整値の範囲
     */
    override fun selectableAdjustment(
        fdPosition: FDAdjustmentPosition,
        rdPosition: RDAdjustmentPosition?
    ): IntRange? {
        // 範囲はFDAdjustmentPositionの序数で決まる
        return when (fdPosition.ordinal) {
            // Keying on ordinal means that reordering the FDAdjustmentPosition constants changes
            // which position gets which range. rdPosition is never read, so the result depends on
            // fdPosition alone.
            0 -> IntRange(-18, 18)
            // Example: a position with ordinal 2 yields -12..12, which is 25 selectable values.
            // Any ordinal other than 0 or 2 falls through to null.
            2 -> IntRange(-12, 12)
            else -> null
        }
    }

    /**
     * S1 and S2 share identical synchro defaults, but each getter builds its own list, so editing
     * one table's values leaves the other unchanged.
     */
    override val defaultS1SynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 7, 5, SynchroDirection.UP),
            SynchroItem(2, 2, 4, SynchroDirection.DOWN),
        )

    override val defaultS2SynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 7, 5, SynchroDirection.UP),
            SynchroItem(2, 2, 4, SynchroDirection.DOWN),
        )

    /**
     * The S1 and S2 semi-synchro defaults are also identical. They differ from the synchro
     * defaults only in the second and third constructor arguments.
     */
    override val defaultS1SemiSynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 254, 2, SynchroDirection.UP),
            SynchroItem(2, 254, 2, SynchroDirection.DOWN),
        )

    override val defaultS2SemiSynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 254, 2, SynchroDirection.UP),
            SynchroItem(2, 254, 2, SynchroDirection.DOWN),
        )

    override fun selectableSynchroChangePointRD(direction: SynchroDirection): IntRange {
        // This when has no else branch, so it compiles only while UP and DOWN cover every
        // SynchroDirection value; a new value needs its own range here.
        return when (direction) {
            SynchroDirection.UP -> IntRange(1, 11)
            // Both ranges are inclusive: UP offers 11 change points (1..11) and DOWN offers 4
            // (1..4).
            SynchroDirection.DOWN -> IntRange(1, 4)
        }
    }
}
