/*
 * Defines the RD-U6070 unit as a fixed set of overrides on RDUnit, covering identity,
 * compatibility, firmware, log items and shift and adjustment capabilities. Almost every value
 * matches RDU6050Unit. The differences are the series and model, the default teeth pattern and the
 * maximum adjustment position. The firmware spec names the RDU6050 files and series directly, so
 * this unit is matched against the same firmware as RDU6050Unit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper

class RDU6070Unit : RDUnit() {
    companion object {
        /**
         * Compile-time constant, so callers can name the model without an instance; modelNo below
         * is initialised from it.
         */
        const val MODEL_NO = "RD-U6070"
    }

    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.U6070
    /**
     * Same unit and part codes as RDU6050Unit; the two classes are told apart by seriesNo and
     * modelNo.
     */
    override var unitNo: Byte? = 0x04
    override var partNo: Byte? = 0x01
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU22_ALL_EXCEPT_DU22_WL_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1L
    override var isBleConnection = true
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        CustomizeSpec()
    )
    /**
     * The file names and both generation entries use "RDU6050" and SeriesNo.U6050 rather than this
     * class's seriesNo. Only unitNo is read from this object, and that works because it is
     * declared above this property. The boot patch's bootloader version differs from the main
     * file's only in its last byte, 0x08 instead of 0x00. All three update thresholds are
     * 04.00.00.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "RDU6050",
            arrayOf("RDU6050"),
            arrayOf(UnitGenerationInfo(0, 1, BootloaderVersion(0x04, 0x00, 0x00, 0x00), SeriesNo.U6050, unitNo))
        ),
        bootPatchSpec = FirmwareFileSpec(
            "UPDATEX",
            unitGenerationSpecs = arrayOf(UnitGenerationInfo(0, 1, BootloaderVersion(0x04, 0x00, 0x00, 0x08), SeriesNo.U6050, unitNo))
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(0x04, 0x00, 0x00),
            FirmwareVersion(0x04, 0x00, 0x00),
            FirmwareVersion(0x04, 0x00, 0x00)
        )
    )
    /**
     * Same log items as RDU6050Unit: four shared items, then an OkRd and a Substitute item for
     * each FD gear position key. The second argument is 0x01 or 0x02 to match the key, and the
     * third is 0x02 in all four.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        RdUnitLogHelper.createItemSynchroCs(),
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemAdjustLevel(),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_OKRD.key,
            0x01,
            0x02
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_SUB.key,
            0x01,
            0x02
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_OKRD.key,
            0x02,
            0x02
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(
            RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_SUB.key,
            0x02,
            0x02
        )
    )
    override val is2StepSwitchSupported: Boolean = true      // 2段SW/2段アップ対応
    override val isAutoShiftSupported: Boolean = true        // オートシフト対応

    // UnitRD
    override val canAcquireCSTeeth: Boolean = true                // ホイール/Up-Shift-Coneチェンジ歯数取得可能
    override val canSetShiftIntervalOtherThanOnOff: Boolean = false
    /**
     * RDU6050Unit defaults to P11_43_FOR_10; this model defaults to P11_50 instead.
     */
    override val defaultCSTeethPattern = CSTeethPattern.P11_50
    /**
     * Inclusive range, so -18 through 18 gives 37 values, including 0.
     */
    override val selectableAdjustment: IntRange = IntRange(-18, 18)

    override val autoShiftType = AutoShiftType.LG_SHADOW_RD
    /**
     * Declared as a getter, so each read returns a new list of the same three FOR_12 patterns that
     * RDU6050Unit offers.
     */
    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(
            CSTeethPattern.P11_28_FOR_12,
            CSTeethPattern.P11_30_FOR_12,
            CSTeethPattern.P11_34_FOR_12
        )
    /**
     * RDU6050Unit uses TEN here, so this is one of the values that differ between the two models.
     */
    override val adjustmentMaxPosition = RDAdjustmentMaxPosition.ELEVEN
}
