/*
 * Describes one front derailleur unit model by overriding the property-based contract of
 * UnitProtocol and FDUnit: identity values, the firmware package spec, log items, and the
 * adjustment and synchro limits the app may offer. The identity and firmware fields are mutable
 * vars, but the FD-side lists and defaults are recomputed by getters on every read. Two capability
 * flags depend on the firmware version reported through getVersion(), so their answers can change
 * once a version is known. Because the class is open, a subclass can override any of these
 * members.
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
 * 9070のFDユニット
 */
open class FD9070Unit : UnitProtocol(), FDUnit {

    // region - UnitProtocol Section -

    override var category: UnitCategory = UnitCategory.FD

    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_9070_1

    /**
     * The firmware spec below reads this value while the object is being built, so it keeps
     * whatever unitNo returns at that moment; reassigning unitNo later does not update the spec.
     */
    override var unitNo: Byte? = 0x03

    override var modelNo: String = "FD-9070"

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_R11_ALL

    override var maxConnectCount: Long = 1

    override var isBleConnection: Boolean = true

    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())

    /**
     * The thresholds sit on either side of version 3.0.0, which is also the cut-off used by
     * canAcquireFCTeeth and canSetShiftLimit.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "FD9070",
            downloadFileName = arrayOf("FD9070"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(0, 1, BootloaderVersion(), SeriesNo.DURA_ACE_9070_1, unitNo)
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 0),
            updateConfirm = FirmwareVersion(3, 0, 0),
            function = FirmwareVersion(2, 0, 2),
        )
    )

    /**
     * Eleven log items: adjust level, shift interval, the FC synchro item, then four RD/target
     * pairs covering synchro settings 1 and 2 in the FD up and FD down directions.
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

    // endregion

    // region - FdUnit Section -

    override val adjustmentMethodList: List<FDAdjustmentMethod> get() {
        // Three methods, all paired with RD LOW; TOP appears twice, once with each value of the
        // Boolean flag.
        return listOf(
            FDAdjustmentMethod(FDAdjustmentPosition.LOW, false, RDAdjustmentPosition.LOW),
            FDAdjustmentMethod(FDAdjustmentPosition.TOP, false, RDAdjustmentPosition.LOW),
            FDAdjustmentMethod(FDAdjustmentPosition.TOP, true, RDAdjustmentPosition.LOW),
        )
    }

    /**
     * rdPosition is not used, so the result depends on the FD position alone.
     */
    override fun selectableAdjustment(
        fdPosition: FDAdjustmentPosition,
        rdPosition: RDAdjustmentPosition?
    ): IntRange? {
        return when (fdPosition) {
            // Gives 25 steps from -12 to 12 inclusive; LOW and any other position fall through to
            // null, which means no adjustable range.
            FDAdjustmentPosition.TOP -> IntRange(-12, 12)
            else -> null
        }
    }

    override val canSetSemiSynchroShift: Boolean = true

    override fun selectableSynchroChangePointRD(direction: SynchroDirection): IntRange {
        // The when has no else branch, so it must cover every SynchroDirection; adding an entry to
        // that enum stops this from compiling until a branch is added here.
        return when (direction) {
            // UP accepts change points 1 through 11, while DOWN accepts only 1 and 2.
            SynchroDirection.UP -> IntRange(1, 11)
            SynchroDirection.DOWN -> IntRange(1, 2)
        }
    }

    /**
     * A null version returns false straight away. Otherwise the version is compared with 3.0.0, so
     * 2.0.2 gives false and 3.0.0 gives true.
     */
    override val canAcquireFCTeeth: Boolean
        get() { return (getVersion() ?: return false) >= FirmwareVersion(3, 0, 0) }

    /**
     * Uses the same version gate as canAcquireFCTeeth, so the two flags always agree.
     */
    override val canSetShiftLimit: Boolean
        get() { return (getVersion() ?: return false) >= FirmwareVersion(3, 0, 0) }

    override val defaultShiftLimit: ShiftLimit
        get() = ShiftLimit.NORMAL

    override val fcTeethPatterns: List<FCTeethPattern>
        get() = listOf(
            FCTeethPattern.P55_42,
            FCTeethPattern.P54_42,
            FCTeethPattern.P53_39,
            FCTeethPattern.P52_38,
            FCTeethPattern.P52_36,
            FCTeethPattern.P50_34
        )

    /**
     * The default must stay one of the entries of fcTeethPatterns above; it is the fifth of the
     * six listed.
     */
    override val defaultFCTeethPattern: FCTeethPattern
        get() = FCTeethPattern.P52_36

    /**
     * These are the same values as defaultS2SynchroItems, so both synchro settings start out
     * identical.
     */
    override val defaultS1SynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 7, 5, SynchroDirection.UP),
            SynchroItem(2, 2, 4, SynchroDirection.DOWN),
        )

    /**
     * Both directions use the same second and third values and differ only in the first value and
     * the direction.
     */
    override val defaultS1SemiSynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 254, 2, SynchroDirection.UP),
            SynchroItem(2, 254, 2, SynchroDirection.DOWN),
        )

    override val defaultS2SynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 7, 5, SynchroDirection.UP),
            SynchroItem(2, 2, 4, SynchroDirection.DOWN),
        )

    override val defaultS2SemiSynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(1, 254, 2, SynchroDirection.UP),
            SynchroItem(2, 254, 2, SynchroDirection.DOWN),
        )

    // endregion
}
