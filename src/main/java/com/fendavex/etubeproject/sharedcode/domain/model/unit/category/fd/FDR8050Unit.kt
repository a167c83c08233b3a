/*
 * Describes the FD-R8050 front derailleur unit as a set of fixed property values, with two lookups
 * that give the allowed adjustment and synchro change-point ranges. Property initializers run from
 * top to bottom, so the firmware spec copies `generationNo` and `unitNo` as they are at
 * construction. Firmware is resolved through the FD-R9150 series number rather than this unit's
 * own `seriesNo`. The adjustment, teeth-pattern and synchro getters build a new list on every
 * read, so callers may change what they receive without affecting later reads.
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

// FD-R8050
class FDR8050Unit : UnitProtocol(), FDUnit {
    // 【プロパティ】
    private var generationNo: Int = 0
    private val substrateNo: Byte = 1
    // ファームウェアは FD-R9150 のものを使用する
    private val seriesNoOfFdR9150Unit: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150
    override var category: UnitCategory = UnitCategory.FD
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_R8050
    /**
     * The firmware initializer below reads this value at construction, so both generation entries
     * carry 3; assigning a new `unitNo` afterwards does not update them.
     */
    override var unitNo: Byte? = 3
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_R11_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 1
    override var isBleConnection: Boolean = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    /**
     * Both file specs pass `generationNo` (0 at this point) and `seriesNoOfFdR9150Unit`, which is
     * why those fields must be declared above. All three update thresholds are the same version,
     * 3.1.0.0.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec("FDR9150", arrayOf("FDR9150"), unitGenerationSpecs = arrayOf(
            UnitGenerationInfo(generationNo, 1, BootloaderVersion(4, 0, 0, 0), seriesNoOfFdR9150Unit, unitNo)
        )),
        bootPatchSpec = FirmwareFileSpec("UPDATE2I", unitGenerationSpecs = arrayOf(
            UnitGenerationInfo(generationNo, 1, BootloaderVersion(4, 0, 0, 7), seriesNoOfFdR9150Unit, unitNo)
        )),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 1,0,0),
            updateConfirm = FirmwareVersion(3, 1,0,0),
            function = FirmwareVersion(3, 1,0,0),
        )
    )
    /**
     * Built once at construction: eleven items, an adjust level, a shift interval, an FC synchro
     * item and four RD/target pairs covering synchro 1 and 2 in both directions.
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

    /**
     * Every entry pairs with RD LOW, and TOP appears twice, differing only in the boolean flag.
     */
    override val adjustmentMethodList: List<FDAdjustmentMethod>
        get() = listOf(
            FDAdjustmentMethod(FDAdjustmentPosition.TOP, false, RDAdjustmentPosition.LOW),
            FDAdjustmentMethod(FDAdjustmentPosition.LOW, true, RDAdjustmentPosition.LOW),
            FDAdjustmentMethod(FDAdjustmentPosition.TOP, true, RDAdjustmentPosition.LOW)
        )
    /**
     * Four patterns. The default set further down, P53_39, is the first entry of this list.
     */
    override val fcTeethPatterns: List<FCTeethPattern>
        get() = listOf(
            FCTeethPattern.P53_39,
            FCTeethPattern.P52_36,
            FCTeethPattern.P50_34,
            FCTeethPattern.P46_36,
        )
    override val canAcquireFCTeeth: Boolean
        get() = true
    override val canSetShiftLimit: Boolean = true
    override val defaultShiftLimit: ShiftLimit
        get() = ShiftLimit.NORMAL
    override val defaultFCTeethPattern: FCTeethPattern
        get() = FCTeethPattern.P53_39
    override val canSetSemiSynchroShift: Boolean = true
    /**
     * Semi-synchro defaults are the same for S1 and S2: one UP item and one DOWN item.
     */
    override val defaultS1SemiSynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 254, 2, SynchroDirection.UP),
            SynchroItem(2, 254, 2,SynchroDirection.DOWN)
        )
    /**
     * Full-synchro defaults are also the same for S1 and S2. The UP item is 1, 7, 5 and the DOWN
     * item is 2, 2, 4, unlike the semi-synchro lists above.
     */
    override val defaultS1SynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 7, 5, SynchroDirection.UP),
            SynchroItem(2, 2, 4,SynchroDirection.DOWN)
        )
    override val defaultS2SemiSynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 254, 2, SynchroDirection.UP),
            SynchroItem(2, 254, 2,SynchroDirection.DOWN)
        )
    override val defaultS2SynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 7, 5, SynchroDirection.UP),
            SynchroItem(2, 2, 4,SynchroDirection.DOWN)
        )

    companion object {
        // Used as the initial `modelNo`; since `modelNo` is a var, it can differ from this
        // constant after assignment.
        const val MODEL_NO = "FD-R8050"
    }

    // 【メソッド】
    override fun selectableAdjustment(fdPosition: FDAdjustmentPosition, rdPosition: RDAdjustmentPosition?): IntRange? {
        // `rdPosition` is ignored, so the range depends only on the FD position. Bounds are
        // inclusive: LOW allows -18..18 (37 values) and TOP allows -12..12 (25 values). Any other
        // position gives null, which callers must treat as not adjustable.
        return when (fdPosition) {
            FDAdjustmentPosition.LOW -> IntRange(-18, 18)
            FDAdjustmentPosition.TOP -> IntRange(-12, 12)
            else -> null
        }
    }
    /**
     * This `when` has no else branch, so it compiles only while it covers every
     * `SynchroDirection`; adding a new direction means adding a branch here. UP allows 1..11 (11
     * values) and DOWN allows 1..4, both inclusive.
     */
    override fun selectableSynchroChangePointRD(direction: SynchroDirection): IntRange {
        return when (direction) {
            SynchroDirection.UP -> IntRange(1, 11)
            SynchroDirection.DOWN -> IntRange(1, 4)
        }
    }
}
