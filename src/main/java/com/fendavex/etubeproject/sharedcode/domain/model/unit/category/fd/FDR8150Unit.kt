/*
 * Describes one front derailleur model as a fixed set of specs inherited from UnitProtocol and
 * FDUnit: identity, compatibility, firmware files, log items, synchro defaults and adjustment
 * methods with their allowed ranges. Every value is a constant except
 * isSupportedEx310UnitDerailleur, which depends on the current firmware through the inherited
 * isCurrentVersionExceed. The adjustment method list and selectableAdjustment work as a pair: each
 * method's front and rear positions pick one of the ranges. The firmware spec reads unitNo while
 * the object is being built, so the order of property declarations matters.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd

import com.fendavex.etubeproject.sharedcode.localization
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
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * Takes no constructor arguments, so every instance starts with the same values.
 */
class FDR8150Unit() : UnitProtocol(), FDUnit {
    companion object {
        const val MODEL_NO = "FD-R8150"
    }

    override var category = UnitCategory.FD
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_DI2_R8150
    /**
     * The firmware initializer below passes unitNo into each UnitGenerationInfo, so this line must
     * stay above it; Kotlin runs initializers in declaration order, and a later declaration would
     * be read while still null.
     */
    override var unitNo: Byte? = 3
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN3_R12 + CompatibilityGenres.EX310
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true
    override var customizeSpecs = listOf(CustomizeSpec())
    /**
     * The dcas spec lists two entries that differ only in their second argument (0x01 and 0x02)
     * and name the DURA_ACE_DI2_R9250 series and FDR9250 files. The boot patch covers only the
     * 0x01 entry and gives it an explicit bootloader version. All three update thresholds are
     * 4.0.0.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(dcasFileSpec = FirmwareFileSpec(
        baseFileName = "FDR9250",
        downloadFileName = arrayOf("FDR9250"),
        unitGenerationSpecs = arrayOf(
            UnitGenerationInfo(
                0,
                0x01,
                BootloaderVersion(),
                SeriesNo.DURA_ACE_DI2_R9250,
                unitNo
            ),
            UnitGenerationInfo(
                0,
                0x02,
                BootloaderVersion(),
                SeriesNo.DURA_ACE_DI2_R9250,
                unitNo
            )
        )
    ), bootPatchSpec = FirmwareFileSpec(
        baseFileName = "UPDATEX",
        unitGenerationSpecs = arrayOf(
            UnitGenerationInfo(
                0,
                0x01,
                BootloaderVersion(0x04, 0x00, 0x00, 0x07),
                SeriesNo.DURA_ACE_DI2_R9250,
                unitNo
            )
        )
    ), firmwareUpdateThreshold = FirmwareUpdateThreshold(
        preset = FirmwareVersion(4, 0, 0),
        updateConfirm = FirmwareVersion(4, 0, 0),
        function = FirmwareVersion(4, 0, 0)
    ))
    /**
     * Eleven items: adjust level, shift interval and front chainring synchro, then for each of the
     * two synchro sets an up and a down entry, each with an RD item and a target item.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf<UnitLogDefinitionItem>(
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
        FdUnitLogHelper.createItemSynchro2Fd2DownTarget()
    )

    override val canSetShiftLimit: Boolean = true

    override val canSetSemiSynchroShift: Boolean = true

    /**
     * IntRange is inclusive, so the allowed aim points are 1 through 12, twelve values in all.
     */
    override val selectableSynchroAimPoints: IntRange = IntRange(1, 12)

    override val canAcquireFCTeeth: Boolean
        get() = true

    /**
     * A new version object is built on each read and passed to the inherited check, so the result
     * follows whatever firmware version the unit currently reports.
     */
    override val isSupportedEx310UnitDerailleur: Boolean get() {
        val ex310ExclusiveVersion = FirmwareVersion(4, 1, 0, 0)
        return isCurrentVersionExceed(ex310ExclusiveVersion)
    }

    /**
     * The getter builds a new list on every read; defaultFCTeethPattern below returns P52_36,
     * which must stay in this list.
     */
    override val fcTeethPatterns: List<FCTeethPattern> get() {
        return listOf(
            FCTeethPattern.P52_36,
            FCTeethPattern.P50_34,
            FCTeethPattern.P46_36
        )
    }

    override val defaultFCTeethPattern: FCTeethPattern get() {
        return FCTeethPattern.P52_36
    }

    override val defaultShiftLimit: ShiftLimit get() {
        return ShiftLimit.NORMAL
    }

    /**
     * S1 and S2 defaults are identical, one UP and one DOWN item, and differ from the semi-synchro
     * defaults only in their second and third arguments.
     */
    override val defaultS1SynchroItems: List<SynchroItem> get() {
        return listOf(
            SynchroItem(1, 7, 5, SynchroDirection.UP),
            SynchroItem(2, 2, 4, SynchroDirection.DOWN)
        )
    }

    /**
     * Both directions use the same second and third arguments (254 and 2); only the first argument
     * and the direction change.
     */
    override val defaultS1SemiSynchroItems: List<SynchroItem> get() {
        return listOf(
            SynchroItem(1, 254, 2, SynchroDirection.UP),
            SynchroItem(2, 254, 2, SynchroDirection.DOWN)
        )
    }

    override val defaultS2SynchroItems: List<SynchroItem> get() {
        return listOf(
            SynchroItem(1, 7, 5, SynchroDirection.UP),
            SynchroItem(2, 2, 4, SynchroDirection.DOWN)
        )
    }

    override val defaultS2SemiSynchroItems: List<SynchroItem> get() {
        return listOf(
            SynchroItem(1, 254, 2, SynchroDirection.UP),
            SynchroItem(2, 254, 2, SynchroDirection.DOWN)
        )
    }

    /**
     * The when is an expression, so it must cover every SynchroDirection; a new direction would
     * need its own branch. UP allows 1 to 12, the same span as the aim points, and DOWN allows 1
     * to 4.
     */
    override fun selectableSynchroChangePointRD(direction: SynchroDirection): IntRange {
        return when (direction) {
            SynchroDirection.UP -> IntRange(1, 12)
            SynchroDirection.DOWN -> IntRange(1, 4)
        }
    }

    /**
     * Three methods are rebuilt on each read. Only the first sets an image and message; the other
     * two keep FDAdjustmentMethod's defaults for those fields. The (position, rdPosition) pairs
     * TOP/TOP, TOP/LOW and LOW/LOW each match one branch of selectableAdjustment.
     */
    override val adjustmentMethodList: List<FDAdjustmentMethod> get() {
        val methodFendavexStandard = FDAdjustmentMethod(
            position = FDAdjustmentPosition.TOP,
            isElectric = true,
            rdPosition = RDAdjustmentPosition.TOP,
            fdAdjustImage = CommonImage("img_fd_top_origin_adjust"),
            fdAdjustMessage = localization.m10TopOriginSettingChainAndFrontDerailleurMsg
        )
        val methodTop = FDAdjustmentMethod(
            position = FDAdjustmentPosition.TOP,
            isElectric = true,
            rdPosition = RDAdjustmentPosition.LOW
        )
        val methodLow = FDAdjustmentMethod(
            position = FDAdjustmentPosition.LOW,
            isElectric = true,
            rdPosition = RDAdjustmentPosition.LOW
        )
        return listOf(
            methodFendavexStandard,
            methodTop,
            methodLow
        )
    }

    override fun selectableAdjustment(
        fdPosition: FDAdjustmentPosition,
        rdPosition: RDAdjustmentPosition?
    ): IntRange? {
        // Pair compares its two members by equality, so only these three exact combinations match.
        // For example, (TOP, TOP) gives -19..19, which is 39 steps. Any other pair, such as (LOW,
        // TOP) or a null rdPosition, falls to else and returns null.
        return when (Pair(fdPosition, rdPosition)) {
            Pair(FDAdjustmentPosition.TOP, RDAdjustmentPosition.TOP) -> IntRange(-19, 19)
            Pair(FDAdjustmentPosition.TOP, RDAdjustmentPosition.LOW) -> IntRange(-12, 12)
            Pair(FDAdjustmentPosition.LOW, RDAdjustmentPosition.LOW) -> IntRange(-20, 20)
            else -> null
        }
    }

}
