/*
 * Defines the fixed specification of model RD-M8150-12 as an RDUnit subclass. It follows the same
 * layout as the RD-M8150-11 definition but uses partNo 0x7 and adds a wireless chip firmware spec.
 * It also uses HG_SHADOW_RD_PLUS auto shift, maximum adjustment position TWELVE and default
 * pattern P10_51_FOR_12. Values come from property initializers or constant getters in declaration
 * order, so the firmware spec can read the seriesNo and unitNo set above it.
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper

class RDM815012Unit : RDUnit() {

    /**
     * A compile-time constant that can be read as RDM815012Unit.MODEL_NO without an instance;
     * modelNo is initialized from it.
     */
    companion object {
        const val MODEL_NO = "RD-M8150-12"
    }

    override var category: UnitCategory = UnitCategory.RD
    override var seriesNo: SeriesNo = SeriesNo.M8150
    override var unitNo: Byte? = 0x4
    override var partNo: Byte? = 0x7
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU22_ALL_EXCEPT_DU22_WL_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1
    override var isBleConnection: Boolean = true
    override var customizeSpecs: List<CustomizeSpec> = listOf(CustomizeSpec())
    /**
     * Built once during construction and captures the seriesNo and unitNo values held at that
     * moment. Moving this initializer above those declarations would make it read the fields
     * before assignment and pass null for them. Unlike the -11 definition, it adds a wireless chip
     * spec whose base file name differs from all four of its download names, with an update state
     * timeout of 6000. All three update thresholds stay at version 4.0.0.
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
            wirelessChipSpec = WirelessChipFirmwareSpec(
                fileSpec = FirmwareFileSpec(
                    baseFileName = "UPDATENRF2-DI2",
                    downloadFileName = arrayOf(
                        "UPDATENRF2-DI2-bt",
                        "UPDATENRF2-sd",
                        "UPDATENRF2-DI2-ap",
                        "Key_UPDATENRF2-sd"
                    )
                ),
                updateStateTimeout = 6000 //6秒
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(4, 0, 0),
                updateConfirm = FirmwareVersion(4, 0, 0),
                function = FirmwareVersion(4, 0, 0)
            )
        )
    /**
     * The same eight log items in the same order as the -11 model: four general items, then an
     * OkRd/Substitute pair for fdGear 1 and another for fdGear 2. Each pair is given maxFdGear 2
     * and its key from the matching RdLogItemKey entry.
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
    /**
     * This differs from the -11 model, which uses LG_SHADOW_RD_PLUS; the other flags in this group
     * match it.
     */
    override val autoShiftType: AutoShiftType = AutoShiftType.HG_SHADOW_RD_PLUS
    override val hasClutch: Boolean = true
    /**
     * TWELVE here against ELEVEN in the -11 model, while selectableAdjustment keeps the same
     * inclusive -18..18 range of 37 values in both.
     */
    override val adjustmentMaxPosition: RDAdjustmentMaxPosition = RDAdjustmentMaxPosition.TWELVE
    override val canAcquireCSTeeth: Boolean
        get() = true
    /**
     * These are computed getters, so each read evaluates again, and selectableCSTeethPatterns
     * builds a new three-element list on every access. The default P10_51_FOR_12 is not one of the
     * three selectable patterns listed below.
     */
    override val defaultCSTeethPattern: CSTeethPattern
        get() = CSTeethPattern.P10_51_FOR_12
    override val selectableAdjustment: IntRange
        get() = IntRange(-18, 18)
    override val selectableCSTeethPatterns: List<CSTeethPattern>
        get() = listOf(
            CSTeethPattern.P11_28_FOR_12,
            CSTeethPattern.P11_30_FOR_12,
            CSTeethPattern.P11_34_FOR_12
        )
}
