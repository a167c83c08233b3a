/*
 * Defines the fixed specification of model RD-M8150-11 as an RDUnit subclass: identity numbers,
 * compatibility genre, connection limits, firmware file specs and update thresholds, log items,
 * and adjustment and CS teeth options. Every value comes from a property initializer or a constant
 * getter, so an instance holds no other state. Kotlin runs initializers top to bottom, so the
 * firmware spec reads seriesNo and unitNo only after they have been assigned.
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

class RDM815011Unit : RDUnit() {

    /**
     * The model string is a compile-time constant in the companion, so it can be read as
     * RDM815011Unit.MODEL_NO without creating a unit. The modelNo property below starts from the
     * same value.
     */
    companion object {
        const val MODEL_NO = "RD-M8150-11"
    }

    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.M8150
    override var unitNo: Byte? = 0x4
    override var partNo: Byte? = 0x6
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU22_ALL_EXCEPT_DU22_WL_ALL

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1
    override var isBleConnection: Boolean = true
    override var customizeSpecs: List<CustomizeSpec> = listOf(CustomizeSpec())
    /**
     * Built once during construction. The seriesNo and unitNo values passed in are the ones held
     * at that moment, so reassigning those vars later does not reach these UnitGenerationInfo
     * entries. Both file specs list a single entry with generationNo 1 and substrateNo 0 and
     * differ only in bootloaderVersion. The boot patch spec leaves downloadFileName to the
     * constructor's default, and all three update thresholds are version 4.0.0.
     */
    override var firmware: FirmwareSpec =
        FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                baseFileName = "RDM8150",
                downloadFileName = arrayOf("RDM8150"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = 1,
                        substrateNo = 0,
                        bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                        seriesNo = this.seriesNo,
                        unitNo = this.unitNo
                    )
                )
            ),
            bootPatchSpec = FirmwareFileSpec(
                baseFileName = "UPDATEX",
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = 1,
                        substrateNo = 0,
                        bootloaderVersion = BootloaderVersion(4, 0, 0, 8),
                        seriesNo = this.seriesNo,
                        unitNo = this.unitNo
                    )
                )
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(4, 0, 0),
                updateConfirm = FirmwareVersion(4, 0, 0),
                function = FirmwareVersion(4, 0, 0)
            )
        )
    /**
     * Holds eight items in order: four general items, then an OkRd item and a Substitute item for
     * fdGear 1, then the same pair for fdGear 2. Each of these four is given maxFdGear 2 and its
     * key from the RdLogItemKey entry matching that gear and kind.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        RdUnitLogHelper.createItemSynchroCs(),
        RdUnitLogHelper.createItemShiftSpeedSw(),
        RdUnitLogHelper.createItemShiftSpeed(),
        RdUnitLogHelper.createItemAdjustLevel(),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(
            key = RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_OKRD.key,
            fdGear = 1,
            maxFdGear = 2
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(
            key = RdLogItemKey.SYNCHRO_GEAR_POS_FD_1_SUB.key,
            fdGear = 1,
            maxFdGear = 2
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdOkRd(
            key = RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_OKRD.key,
            fdGear = 2,
            maxFdGear = 2
        ),
        RdUnitLogHelper.createItemSynchroGearPosFdSubstitute(
            key = RdLogItemKey.SYNCHRO_GEAR_POS_FD_2_SUB.key,
            fdGear = 2,
            maxFdGear = 2
        ),
    )

    override val is2StepSwitchSupported: Boolean = true
    override val isAutoShiftSupported: Boolean = true
    override val autoShiftType: AutoShiftType = AutoShiftType.LG_SHADOW_RD_PLUS
    override val hasClutch: Boolean = true
    override val adjustmentMaxPosition: RDAdjustmentMaxPosition = RDAdjustmentMaxPosition.ELEVEN
    /**
     * These four are computed getters, not stored values, so each read evaluates again. For
     * example, selectableCSTeethPatterns returns a new three-element list on every access.
     */
    override val canAcquireCSTeeth: Boolean
        get() = true
    override val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P11_50
    /**
     * IntRange includes both ends, so -18..18 offers 37 values, including 0.
     */
    override val selectableAdjustment: IntRange
        get() = IntRange(-18, 18)
    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(
            CSTeethPattern.P11_28_FOR_12,
            CSTeethPattern.P11_30_FOR_12,
            CSTeethPattern.P11_34_FOR_12
        )
}
