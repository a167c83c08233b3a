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

/** FD-6870用のユニットクラス
 **/
class FD6870Unit : UnitProtocol(), FDUnit {
    override var category: UnitCategory = UnitCategory.FD
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_6870
    /**
     * The unsigned literal converts to the byte value 3. The firmware initializer below reads
     * unitNo, so this declaration must stay above it, or the generation info would capture the
     * field's null default instead of 3.
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    override var unitNo: Byte? = 0x03u.toByte()
    override var modelNo: String =  "FD-6870"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_R11_ALL
    override var maxConnectCount: Long = 1
    override var isBleConnection: Boolean = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    override var firmware: FirmwareSpec? = FirmwareSpec(dcasFileSpec = FirmwareFileSpec("FD9070", arrayOf("FD9070"),
        arrayOf(UnitGenerationInfo(0, 1, BootloaderVersion(0,0,0,0), SeriesNo.DURA_ACE_9070_1, unitNo))),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(preset = FirmwareVersion(3,0,0,0),
            updateConfirm = FirmwareVersion(3,0,0,0),
            function = FirmwareVersion(2,3,1,0)))
    /**
     * Eleven items in all: the adjust level, the shift interval and the synchro FC item, then an
     * up RD, up target, down RD and down target item for each of the two synchro settings.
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
     * Five selectable patterns. The default below, P52_36, is one of them.
     */
    override val fcTeethPatterns = listOf(FCTeethPattern.P53_39, FCTeethPattern.P52_38, FCTeethPattern.P52_36,
        FCTeethPattern.P50_34, FCTeethPattern.P46_36)
    override val defaultFCTeethPattern = FCTeethPattern.P52_36

    override val defaultShiftLimit = ShiftLimit.NORMAL
    override val canSetShiftLimit: Boolean
        get() {
            // A null version (not yet read) yields false, so shift-limit setting stays off until a
            // version of 3.0.0.0 or later is known. This is the same version as the app and
            // property thresholds in the firmware spec.
            return getVersion()?.let {
                val threshold = FirmwareVersion(3, 0, 0, 0)
                it.compareTo(threshold) >= 0
            }?:run {
                false
            }
        }

    /**
     * The S1 and S2 synchro defaults hold the same two items, one UP and one DOWN.
     */
    override val defaultS1SynchroItems = listOf(
        SynchroItem(1 , 7 , 5 , SynchroDirection.UP),
        SynchroItem(2 , 2 , 4 , SynchroDirection.DOWN)
    )
    override val defaultS2SynchroItems = listOf(
        SynchroItem(1 , 7 , 5 , SynchroDirection.UP),
        SynchroItem(2 , 2 , 4 , SynchroDirection.DOWN)
    )

    /**
     * Unlike the shift limit and FC teeth flags, semi-synchro is enabled with no version check.
     */
    override val canSetSemiSynchroShift = true
    /**
     * The semi-synchro defaults are also identical for S1 and S2.
     */
    override val defaultS1SemiSynchroItems = listOf(
        SynchroItem(1 , 254 , 2 , SynchroDirection.UP),
        SynchroItem(2 , 254 , 2 , SynchroDirection.DOWN)
    )

    override val defaultS2SemiSynchroItems = listOf(
        SynchroItem(1 , 254 , 2 , SynchroDirection.UP),
        SynchroItem(2 , 254 , 2 , SynchroDirection.DOWN)
    )

    override val canAcquireFCTeeth: Boolean
        get() {
            // Same gate as canSetShiftLimit: FC teeth can only be read from firmware 3.0.0.0 or
            // later, and an unknown version counts as too old.
            return getVersion()?.let {
                val threshold = FirmwareVersion(3, 0, 0, 0)
                it.compareTo(threshold) >= 0
            }?:run {
                false
            }
        }

    /**
     * All three methods use RD position LOW. The boolean only tells the two TOP entries apart, and
     * the list is returned LOW first, then TOP with false, then TOP with true.
     */
    override val adjustmentMethodList: List<FDAdjustmentMethod> get() {
        val adjustmentTopLow = FDAdjustmentMethod(FDAdjustmentPosition.TOP, true, RDAdjustmentPosition.LOW)
        val adjustmentTopUpper = FDAdjustmentMethod(FDAdjustmentPosition.TOP, false, RDAdjustmentPosition.LOW)
        val adjustmentLow = FDAdjustmentMethod(FDAdjustmentPosition.LOW, false, RDAdjustmentPosition.LOW)
        return listOf(adjustmentLow, adjustmentTopUpper, adjustmentTopLow)
    }

    /**
     * rdPosition is ignored. For example, TOP with a null RD position still gives -12..12, which
     * is 25 values. LOW, or any other position, gives null.
     */
    override fun selectableAdjustment(fdPosition: FDAdjustmentPosition, rdPosition: RDAdjustmentPosition?): IntRange? {
        return when(fdPosition) {
            FDAdjustmentPosition.TOP -> IntRange(-12, 12)
            else -> null
        }
    }

    /**
     * The when covers both enum values, so no else branch is needed. UP allows 11 change points (1
     * to 11), and DOWN allows only 1 or 2.
     */
    override fun selectableSynchroChangePointRD(direction: SynchroDirection): IntRange {
        return when(direction) {
            SynchroDirection.UP -> IntRange(1, 11)
            SynchroDirection.DOWN -> IntRange(1, 2)
        }
    }
}
