/*
 * Defines the FD-R7150 unit model as a fixed set of overrides of UnitProtocol and FDUnit:
 * identity, compatibility, firmware file specs, log items, adjustment ranges and synchro defaults.
 * The var properties are set once when the object is built, in declaration order. The firmware
 * spec reads seriesNo and unitNo while it is built, so those two must stay declared above it. The
 * get()-backed properties build a fresh list or value on every read, so callers can change what
 * they receive without affecting the unit. Only isSupportedEx310UnitDerailleur depends on runtime
 * state, through the current firmware version held by UnitProtocol.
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
 * Has no constructor arguments, so every instance is identical apart from state kept in
 * UnitProtocol.
 */
class FDR7150Unit : UnitProtocol(), FDUnit {
    override var category: UnitCategory = UnitCategory.FD
    override var seriesNo: SeriesNo = SeriesNo.STEPS_105_R7150
    override var unitNo: Byte? = 3
    override var modelNo: String = MODEL_NO
    /**
     * The result of plus is cast back to CompatibilityGenres. If plus returned some other type,
     * the cast would throw ClassCastException when the unit is constructed.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DN3_R12.plus(CompatibilityGenres.EX310) as CompatibilityGenres
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true
    /**
     * Holds a single CustomizeSpec built with its default arguments.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        CustomizeSpec()
    )
    /**
     * Both UnitGenerationInfo entries read seriesNo and unitNo through their getters. If those
     * properties were declared below this one, the getters would return their still-unset backing
     * fields. The boot patch entry requires BootloaderVersion(4, 0, 0, 7), while the main entry
     * uses the default BootloaderVersion. All three update thresholds are the same version, 4.0.0.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "FDR7150",
            arrayOf("FDR7150"),
            arrayOf(
                UnitGenerationInfo(0, 1, BootloaderVersion(), seriesNo, unitNo)
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(0, 1, BootloaderVersion(4, 0, 0, 7), seriesNo, unitNo)
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(4, 0, 0),
            FirmwareVersion(4, 0, 0),
            FirmwareVersion(4, 0, 0),
        ),
    )
    /**
     * Eleven log items: adjust level, shift interval, FC synchro, then the up and down entries for
     * synchro 1 and synchro 2. Each synchro entry has an Rd item and a Target item.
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

    override val canSetShiftLimit: Boolean = true
    override val canSetSemiSynchroShift: Boolean = true
    /**
     * The aim points a caller may choose for a synchro item. The default items below use values 2,
     * 4 and 5, which all fall inside this range.
     */
    override val selectableSynchroAimPoints: IntRange = (1..12)

    /**
     * Offers two adjustment methods, TOP and LOW, and both pair with RD LOW. Only the LOW method
     * passes true as its flag.
     */
    override val adjustmentMethodList: List<FDAdjustmentMethod>
        get() = listOf(
            FDAdjustmentMethod(
                FDAdjustmentPosition.TOP,
                false,
                RDAdjustmentPosition.LOW
            ),
            FDAdjustmentMethod(
                FDAdjustmentPosition.LOW,
                true,
                RDAdjustmentPosition.LOW
            ),
        )

    override val canAcquireFCTeeth: Boolean
        get() = true

    override val defaultFCTeethPattern: FCTeethPattern
        get() = FCTeethPattern.P50_34

    /**
     * Semi-synchro defaults use rdPosition 0xfe for both directions, with aim point 2. The S2
     * semi-synchro defaults below are the same.
     */
    override val defaultS1SemiSynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(fdPosition = 1, rdPosition = 0xfe, aimPoint = 2, direction = SynchroDirection.UP),
            SynchroItem(fdPosition = 2, rdPosition = 0xfe, aimPoint = 2, direction = SynchroDirection.DOWN),
        )

    /**
     * Full synchro defaults: the up shift at FD position 1 uses RD position 7 and aim point 5. The
     * down shift at FD position 2 uses RD position 2 and aim point 4. S2 repeats these values.
     */
    override val defaultS1SynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(fdPosition = 1, rdPosition = 7, aimPoint = 5, direction = SynchroDirection.UP),
            SynchroItem(fdPosition = 2, rdPosition = 2, aimPoint = 4, direction = SynchroDirection.DOWN),
        )

    override val defaultS2SemiSynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(fdPosition = 1, rdPosition = 0xfe, aimPoint = 2, direction = SynchroDirection.UP),
            SynchroItem(fdPosition = 2, rdPosition = 0xfe, aimPoint = 2, direction = SynchroDirection.DOWN),
        )

    override val defaultS2SynchroItems: List<SynchroItem>
        get() = listOf(
            SynchroItem(fdPosition = 1, rdPosition = 7, aimPoint = 5, direction = SynchroDirection.UP),
            SynchroItem(fdPosition = 2, rdPosition = 2, aimPoint = 4, direction = SynchroDirection.DOWN),
        )

    override val defaultShiftLimit: ShiftLimit
        get() = ShiftLimit.NORMAL

    /**
     * P50_34, the default pattern, is one of the three listed here.
     */
    override val fcTeethPatterns: List<FCTeethPattern>
        get() = listOf(FCTeethPattern.P52_36, FCTeethPattern.P50_34, FCTeethPattern.P46_36)

    /**
     * Checked on each read, so the value follows the firmware version stored in UnitProtocol at
     * that moment.
     */
    override val isSupportedEx310UnitDerailleur: Boolean
        get() = isCurrentVersionExceed(FirmwareVersion(4, 1, 0, 0))

    /**
     * Chooses a range by matching the exact pair of positions. For example, (LOW, LOW) gives
     * -18..18, while (TOP, LOW) or (LOW, null) falls through to null.
     */
    override fun selectableAdjustment(
        fdPosition: FDAdjustmentPosition,
        rdPosition: RDAdjustmentPosition?
    ): IntRange? {
        return when (Pair(fdPosition, rdPosition)) {
            Pair(
                FDAdjustmentPosition.LOW,
                RDAdjustmentPosition.LOW
            ) -> (-18..18)
            else -> null
        }
    }

    /**
     * The when has no else branch, so it must stay exhaustive over SynchroDirection. Up shifts
     * allow change points 1..12 and down shifts allow only 1..4.
     */
    override fun selectableSynchroChangePointRD(direction: SynchroDirection): IntRange =
        when (direction) {
            SynchroDirection.UP -> (1..12)
            SynchroDirection.DOWN -> (1..4)
        }

    companion object {
        /**
         * Used as the initial value of modelNo.
         */
        const val MODEL_NO = "FD-R7150"
    }
}
