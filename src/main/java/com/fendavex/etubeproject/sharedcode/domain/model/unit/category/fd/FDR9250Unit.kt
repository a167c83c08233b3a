/*
 * Describes the FD-R9250 front derailleur as a set of property values that the shared FDUnit and
 * UnitProtocol code reads: identity, connection settings, firmware file specs, log items,
 * adjustment ranges and synchro defaults. Most members return constants, and the list getters
 * build a new list on every read. Two members compute their result. selectableAdjustment maps an
 * FD/RD position pair to an allowed range. isSupportedEx310UnitDerailleur checks the current
 * firmware version through an inherited helper. The firmware spec reads seriesNo and unitNo while
 * the object is being built, so those properties must stay declared above it.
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

class FDR9250Unit : FDUnit, UnitProtocol() {
    companion object {
        // モデルNo
        const val MODEL_NO = "FD-R9250"
    }
    override var category: UnitCategory = UnitCategory.FD
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9250
    /**
     * Passed by value, with seriesNo, into each UnitGenerationInfo of firmware, so reassigning
     * either property later does not change those specs.
     */
    override var unitNo: Byte? = 0x03.toByte()
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DN3_R12 + CompatibilityGenres.EX310
    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    /**
     * The two application-firmware generations differ only in substrate number and use a default
     * BootloaderVersion. The boot patch covers substrate 0x01 only and names bootloader 4.0.0.7.
     * All three update thresholds are firmware 4.0.0.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "FDR9250",
            downloadFileName = arrayOf("FDR9250"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    substrateNo = 0x01.toByte(),
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                ),
                UnitGenerationInfo(
                    0,
                    substrateNo = 0x02.toByte(),
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                ),
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    substrateNo = 0x01.toByte(),
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 7),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0),
        )
    )
    /**
     * Eleven log items: adjust level, shift interval and FC synchro, then the same four synchro
     * entries (FD1 up RD and target, FD2 down RD and target) for synchro settings 1 and 2.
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
     * Same span as the RD change points allowed for the UP direction in
     * selectableSynchroChangePointRD.
     */
    override val selectableSynchroAimPoints: IntRange = 1..12

    /** FDアジャスト調整方法を返す */
    override val adjustmentMethodList: List<FDAdjustmentMethod> get() = listOf(
        // 0
        FDAdjustmentMethod(
            FDAdjustmentPosition.TOP,
            true,
            RDAdjustmentPosition.TOP,
            CommonImage("img_fd_top_origin_adjust"),
            localization.m10TopOriginSettingChainAndFrontDerailleurMsg
        ),
        // 1
        FDAdjustmentMethod(FDAdjustmentPosition.TOP, true, RDAdjustmentPosition.LOW),
        // 2
        FDAdjustmentMethod(FDAdjustmentPosition.LOW, true, RDAdjustmentPosition.LOW),
    )

    /**
     * Returns the adjustable range for a position pair. The three matched pairs are exactly those
     * used in adjustmentMethodList, so each listed method has a range.
     */
    override fun selectableAdjustment(
        fdPosition: FDAdjustmentPosition,
        rdPosition: RDAdjustmentPosition?
    ): IntRange? {
        // Pair equality compares both members. For example, (TOP, LOW) gives -12..12, while (LOW,
        // TOP) or a null rdPosition falls to else and yields null.
        return when (val posPair = Pair(fdPosition, rdPosition)) {
            Pair(FDAdjustmentPosition.TOP, RDAdjustmentPosition.TOP) -> -19..19
            Pair(FDAdjustmentPosition.TOP, RDAdjustmentPosition.LOW) -> -12..12
            Pair(FDAdjustmentPosition.LOW, RDAdjustmentPosition.LOW) -> -20..20
            else -> null
        }
    }

    /**
     * Each read builds a new list, and the S1 and S2 synchro defaults hold identical items.
     */
    override val defaultS1SynchroItems: List<SynchroItem> get() = listOf(
        SynchroItem(1, 7, 5, SynchroDirection.UP),
        SynchroItem(2, 2, 4, SynchroDirection.DOWN),
    )

    override val defaultS2SynchroItems: List<SynchroItem> get() = listOf(
        SynchroItem(1, 7, 5, SynchroDirection.UP),
        SynchroItem(2, 2, 4, SynchroDirection.DOWN),
    )

    /**
     * Semi-synchro defaults, also identical for S1 and S2.
     */
    override val defaultS1SemiSynchroItems: List<SynchroItem> get() = listOf(
        SynchroItem(1, 254, 2, SynchroDirection.UP),
        SynchroItem(2, 254, 2, SynchroDirection.DOWN),
    )

    override val defaultS2SemiSynchroItems: List<SynchroItem> get() = listOf(
        SynchroItem(1, 254, 2, SynchroDirection.UP),
        SynchroItem(2, 254, 2, SynchroDirection.DOWN),
    )

    override val defaultShiftLimit: ShiftLimit get() = ShiftLimit.NORMAL

    /**
     * P52_36 is one of the patterns offered in fcTeethPatterns, so the default is always
     * selectable.
     */
    override val defaultFCTeethPattern: FCTeethPattern get() = FCTeethPattern.P52_36

    /**
     * The when has no else branch, so adding a SynchroDirection constant stops this from compiling
     * until that constant gets a range. DOWN allows only 1..4, far narrower than UP.
     */
    override fun selectableSynchroChangePointRD(direction: SynchroDirection): IntRange =
        when(direction){
            SynchroDirection.UP -> 1..12
            SynchroDirection.DOWN -> 1..4
        }

    override val fcTeethPatterns: List<FCTeethPattern> get() = listOf(
        FCTeethPattern.P54_40,
        FCTeethPattern.P52_36,
        FCTeethPattern.P50_34,
        FCTeethPattern.P46_36,
    )

    /** FC歯数取得可否 */
    override val canAcquireFCTeeth: Boolean get() {
        return true
    }

    /**
     * Keeps the inherited list unchanged.
     */
    override val selectableShiftLimit: List<ShiftLimit> get() = super.selectableShiftLimit

    override val isSupportedEx310UnitDerailleur: Boolean get() {
        // Depends on the firmware version that the inherited isCurrentVersionExceed sees at call
        // time, so the answer can change after a firmware update without any change here.
        return isCurrentVersionExceed(FirmwareVersion(4, 1, 0, 0))
    }
}
