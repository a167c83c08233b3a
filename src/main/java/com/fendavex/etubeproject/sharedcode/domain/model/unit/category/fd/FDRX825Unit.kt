/*
 * Defines the FD-RX825 front derailleur as a fixed set of values that callers read through the
 * UnitProtocol and FDUnit overrides: identity, connection limits, firmware file specs, log items,
 * synchro defaults and adjustment ranges. The firmware spec reads unitNo while it is built, so the
 * order of the property declarations matters. Getters that build lists return a new list on each
 * read. The only logic is the synchro change point range chosen by direction and the adjustment
 * range chosen by position pair.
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

class FDRX825Unit : UnitProtocol(), FDUnit {

    companion object {
        /**
         * Compile-time model string that modelNo reuses, so callers can reach it without an
         * instance.
         */
        const val MODEL_NO: String = "FD-RX825"
    }

    // --------------------------------------------------------------------------------
    // UnitProtocol
    // --------------------------------------------------------------------------------
    override var category: UnitCategory = UnitCategory.FD

    override var seriesNo: SeriesNo = SeriesNo.RX825
    /**
     * Kotlin runs property initializers top to bottom, and the firmware initializer below passes
     * this value into each UnitGenerationInfo. If this line moved below firmware, those entries
     * would read the backing field before it is set and get null instead of 3.
     */
    override var unitNo: Byte? = 3
    override var modelNo: String = MODEL_NO
    /**
     * The as cast makes the result of plus fit this property's type, and it throws at construction
     * if plus returns any other type.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DN3_R12.plus(CompatibilityGenres.EX310) as CompatibilityGenres

    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN4
    /**
     * Limits the unit to a single connection at a time.
     */
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true
    /**
     * Holds one CustomizeSpec built with its default arguments.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())

    override val isSupportedEx310UnitDerailleur: Boolean = true
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "FDR7150",
            downloadFileName = arrayOf("FDR7150"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.STEPS_105_R7150,
                    unitNo = unitNo,
                ),
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 7),
                    seriesNo = SeriesNo.STEPS_105_R7150,
                    unitNo = unitNo,
                ),
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0),
        ),
    )
    /**
     * Eleven items, numbered 0 to 10 by their trailing comments. Inserting an item shifts every
     * later position.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        FdUnitLogHelper.createItemAdjustLevel(),                            // 0 ● 指定ログ ギヤ調整
        FdUnitLogHelper.createItemShiftInterval(),                          // 1 ● 指定ログ 変速間隔
        FdUnitLogHelper.createItemSynchroFc(),                              // 2 ● 指定ログ｜シンクロFC
        FdUnitLogHelper.createItemSynchro1Fd1UpRd(),                        // 3 ● 指定ログ｜1速切替点&変速タイミング Fd 1Up
        FdUnitLogHelper.createItemSynchro1Fd1UpTarget(),                    // 4 ● 指定ログ｜1速切替点&変速タイミング Fd 1Up Target
        FdUnitLogHelper.createItemSynchro1Fd2DownRd(),                      // 5 ● 指定ログ｜1速切替点&変速タイミング Fd 2Down
        FdUnitLogHelper.createItemSynchro1Fd2DownTarget(),                  // 6 ● 指定ログ｜1速切替点&変速タイミング Fd 2Down Target
        FdUnitLogHelper.createItemSynchro2Fd1UpRd(),                        // 7 ● 指定ログ｜2速切替点&変速タイミング Fd 1Up
        FdUnitLogHelper.createItemSynchro2Fd1UpTarget(),                    // 8 ● 指定ログ｜2速切替点&変速タイミング Fd 1Up Target
        FdUnitLogHelper.createItemSynchro2Fd2DownRd(),                      // 9 ● 指定ログ｜2速切替点&変速タイミング Fd 2Down
        FdUnitLogHelper.createItemSynchro2Fd2DownTarget(),                  // 10 ● 指定ログ｜2速切替点&変速タイミング Fd 2Down Target
    )

    // --------------------------------------------------------------------------------
    // FDUnit
    // --------------------------------------------------------------------------------
    override val fcTeethPatterns: List<FCTeethPattern>
        get() = listOf(FCTeethPattern.P48_31, FCTeethPattern.P46_30)
    /**
     * Always true, with no dependence on state.
     */
    override val canAcquireFCTeeth: Boolean
        get() = true
    /**
     * Matches the first entry of fcTeethPatterns, so the default is always one of the selectable
     * patterns.
     */
    override val defaultFCTeethPattern: FCTeethPattern
        get() = FCTeethPattern.P48_31
    /**
     * Two methods, TOP and then LOW. They differ only in the boolean flag (false, then true), and
     * both pair with RD LOW.
     */
    override val adjustmentMethodList: List<FDAdjustmentMethod>
        get() = listOf(
            FDAdjustmentMethod(
                FDAdjustmentPosition.TOP,
                false,
                RDAdjustmentPosition.LOW,
            ),
            FDAdjustmentMethod(
                FDAdjustmentPosition.LOW,
                true,
                RDAdjustmentPosition.LOW,
            ),
        )
    override val canSetShiftLimit: Boolean
        get() = true
    override val defaultShiftLimit: ShiftLimit
        get() = ShiftLimit.NORMAL
    override val canSetSemiSynchroShift: Boolean
        get() = true
    /**
     * Aim points are selectable from 1 to 12 inclusive, which gives 12 values.
     */
    override val selectableSynchroAimPoints: IntRange = 1..12
    /**
     * The when has no else branch, so adding a SynchroDirection value stops compilation until it
     * gets a range.
     */
    override fun selectableSynchroChangePointRD(direction: SynchroDirection): IntRange =
        when (direction) {
            // An upshift allows the full 1 to 12 range, the same as the aim points.
            SynchroDirection.UP -> 1..12
            // A downshift allows only 1 to 4.
            SynchroDirection.DOWN -> 1..4
        }
    /**
     * The semi-synchro defaults put 254 in the second field for both directions, where the full
     * synchro defaults below use 7 and 2. S1 and S2 are identical.
     */
    override val defaultS1SemiSynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 254, 2, SynchroDirection.UP),
            SynchroItem(2, 254, 2, SynchroDirection.DOWN)
        )
    override val defaultS2SemiSynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 254, 2, SynchroDirection.UP),
            SynchroItem(2, 254, 2, SynchroDirection.DOWN)
        )
    /**
     * Full synchro defaults: the UP item is (1, 7, 5) and the DOWN item is (2, 2, 4).
     * defaultS2SynchroItems repeats these same values.
     */
    override val defaultS1SynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 7, 5, SynchroDirection.UP),
            SynchroItem(2, 2, 4, SynchroDirection.DOWN)
        )
    override val defaultS2SynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 7, 5, SynchroDirection.UP),
            SynchroItem(2, 2, 4, SynchroDirection.DOWN)
        )
    /**
     * Returns a range only for the LOW/LOW position pair and null for every other combination,
     * including a null rdPosition.
     */
    override fun selectableAdjustment(
        fdPosition: FDAdjustmentPosition,
        rdPosition: RDAdjustmentPosition?
    ): IntRange? {
        // Pair equality compares both components. For example, (TOP, LOW) or (LOW, null) returns
        // null here, and only (LOW, LOW) falls through.
        if (Pair(fdPosition, rdPosition) != Pair(FDAdjustmentPosition.LOW, RDAdjustmentPosition.LOW)) return null
        // Allows 37 steps, from -18 to 18, centred on zero.
        return -18..18
    }

}
