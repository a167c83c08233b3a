/*
 * Describes the DU-EP801 drive unit to the rest of the program as a DUUnit: its identity, firmware
 * files, logged items, capability flags and the setting ranges a user may pick. The init block
 * fills the abstract identity and firmware properties once, in order, from the private generation
 * and substrate numbers and from unitNo. Capability getters that depend on firmware compare the
 * base class's current version against fixed thresholds, and each returns false while that version
 * is null. The range and default methods are pure lookups keyed by assist mode or auto-shift type.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOffRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogAcquisitionType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogMapType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FlashBlankAddressType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RenesasSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper

/**
 * The slot number defaults to -1 when the caller gives none and is passed unchanged to DUUnit.
 */
class DUEP801Unit(slotNo: Byte = -1) : DUUnit(slotNo) {

    /**
     * Read only in the init block, where it becomes the generation number of each
     * UnitGenerationInfo. Kotlin runs property initializers and init blocks in textual order, so
     * this is already 0 when the firmware specs are built.
     */
    private var generationNo = 0
    /**
     * Fixed substrate number shared by the three firmware file specs built in init.
     */
    private val substrateNo: Byte = 1
    override var seriesNo: SeriesNo
    override var unitNo: Byte?
    override var modelDiscriminationParams: ByteArray
    override var modelNo: String
    override var compatibilityGenres: CompatibilityGenres
    override var minimumBootloaderGenerationNo: BootloaderGenerationType
    override var maxConnectCount: Long
    override var isMaster: Boolean
    override var isBleConnection: Boolean
    override var customizeSpecs: List<CustomizeSpec>?
    override var firmware: FirmwareSpec?
    override var unitLogDefinitions: List<UnitLogDefinitionItem>?
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion

    companion object {
        const val MODEL_NO = "DU-EP801"
    }

    /**
     * Each abstract identity property is assigned here rather than at its declaration, so every
     * one must be set before init ends or the class does not compile.
     */
    init {
        seriesNo = SeriesNo.STEPS_EP801
        // Assigned before the firmware block because each UnitGenerationInfo below reads unitNo;
        // Kotlin rejects reading it before this assignment.
        this.unitNo = 0
        // Fixed seven-byte pattern handed to the base class for model discrimination, kept exactly
        // as written.
        modelDiscriminationParams = byteArrayOf(0x30, 0x31, 0x00, 0x00, 0x00, 0x00, 0x00)
        modelNo = MODEL_NO
        compatibilityGenres = CompatibilityGenres.DU22_ALL
        minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4
        maxConnectCount = 1
        isMaster = true
        isBleConnection = true

        // A single CustomizeSpec built with all of its defaults.
        customizeSpecs = listOf(
            CustomizeSpec()
        )

        // The firmware files and generation info name series STEPS_EP600 and EP600 file names,
        // while this unit's own seriesNo is STEPS_EP801. All three specs share generationNo 0 and
        // substrateNo 1 and differ in base file name and bootloader version.
        firmware = FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                baseFileName = "DUEP600-D",
                downloadFileName = arrayOf("DUEP600-D"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = generationNo,
                        substrateNo = substrateNo,
                        bootloaderVersion = BootloaderVersion(5, 0, 0, 0),
                        seriesNo = SeriesNo.STEPS_EP600,
                        unitNo = unitNo
                    )
                )
            ),

            bootPatchSpec = FirmwareFileSpec(
                baseFileName = "UPDATEX",
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = generationNo,
                        substrateNo = substrateNo,
                        bootloaderVersion = BootloaderVersion(5, 0, 0, 0x15),
                        seriesNo = SeriesNo.STEPS_EP600,
                        unitNo = unitNo
                    )
                )
            ),

            renesasSpec = RenesasSpec(
                fileSpec = FirmwareFileSpec(
                    baseFileName = "DUEP600-M",
                    downloadFileName = arrayOf("DUEP600-M"),
                    unitGenerationSpecs = arrayOf(
                        UnitGenerationInfo(
                            generationNo = generationNo,
                            substrateNo = substrateNo,
                            bootloaderVersion = BootloaderVersion(),
                            seriesNo = SeriesNo.STEPS_EP600,
                            unitNo = unitNo
                        )
                    )
                ),
                writeAddress = 16515072u,
                updateStateTimeout = 6000,
                startTimeout = 6000,
                writeAddressSetTimeout = 4000,
                checksumTimeout = 2000,
                waitAfterWrite = 100,
                finishTimeout = 21000,
                resetTimeout = 6000,
                maxRetryCount = 5
            ),

            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(4, 0,0),

                updateConfirm = FirmwareVersion(4, 1, 1),

                function = FirmwareVersion(4, 0,0)
            )
        )


        // The list order is kept as written, so adding, removing or reordering helpers changes the
        // sequence in which the log items are listed.
        unitLogDefinitions = listOf(
            DUUnitLogHelper.createItemTotalDistanceFromUseHistory(),
            DUUnitLogHelper.createItemLamp(),
            DUUnitLogHelper.createItemBrightness(),
            DUUnitLogHelper.createItemTireCircumference(),
            DUUnitLogHelper.createItemMountingAngle(),
            DUUnitLogHelper.createItemRearForm(),
            DUUnitLogHelper.createItemRearPowerType(),
            DUUnitLogHelper.createItemMaxGear(),
            DUUnitLogHelper.createItemFrontTeeth(),
            DUUnitLogHelper.createItemRearTeeth(),
            DUUnitLogHelper.createItemRearTeethPattern(),
            DUUnitLogHelper.createItemDestinationFactory(),
            DUUnitLogHelper.createItemDestinationOem(),
            DUUnitLogHelper.createItemPermanentDUErrorClearCount(),
            DUUnitLogHelper.createItemLightingTime(),
            DUUnitLogHelper.createItemAutoGearChangeMode(),
            DUUnitLogHelper.createItemShiftingAdvice(),
            DUUnitLogHelper.createItemAutoGearChangeAdjust(),
            DUUnitLogHelper.createItemStartMode(),
            DUUnitLogHelper.createItemWalkAssistPower(),
            DUUnitLogHelper.createItemMaxAssistSpeed(),
            DUUnitLogHelper.createItemMaintenanceAlert(),
            DUUnitLogHelper.createItemMaintenanceAlertDistance(),
            DUUnitLogHelper.createItemMaintenanceAlertDate(),
            DUUnitLogHelper.createItemShiftNumberLimit(),
            DUUnitLogHelper.createItemDisplaySpeed(),
        )

        // Links this unit to the shared DU firmware threshold in CompatibilityConfig instead of a
        // literal version, so changing that constant affects every unit that reads it.
        requiredFirmwareVersionForDU22WL = CompatibilityConfig.requiredFirmwareVersion_DUEP_4_4_0
    }

    /**
     * Returns THIRD_GEARS only when auto shift without a clutch is supported, otherwise NO_LIMIT;
     * for example, passing false yields NO_LIMIT.
     */
    override fun defaultGearNumberLimit(isSupportedAutoShiftWithoutClutch: Boolean): GearNumberLimit {
        return if (isSupportedAutoShiftWithoutClutch) GearNumberLimit.THIRD_GEARS else GearNumberLimit.NO_LIMIT
    }

    /**
     * A getter that returns the same constant on every read.
     */
    override val bikeType: BikeType get() = BikeType.CY2018
    override val canSetMaxAssistSpeed: Boolean = true
    override val canSetDisplaySpeed: Boolean = true
    override val canSetAutoGearChangeMode = true
    override val isMaxTorqueMinMaxVariable = true
    override val canCustomizeDisplayNameAndAssistMode = true
    override val canGetCanInformation get() = version?.let { it >= FirmwareVersion(4, 1,0, 0) } ?: false
    /**
     * Gated by the shared threshold that canSetAssistCutOff also checks, with the same false
     * result for a null version.
     */
    override val canSetAssistCarryOver get() = version?.let { it >= CompatibilityConfig.requiredFirmwareVersion_DUEP600_DUEP801_AssistCarryOver_AND_AssistCutOff} ?: false
    override val canSetAssistCustomizePreset get() = true
    /**
     * This gate uses the shared assist carry-over and cut-off threshold, the same one
     * canSetAssistCarryOver checks. Changing that constant moves both.
     */
    override val canSetAssistCutOff get() = version?.let { it >= CompatibilityConfig.requiredFirmwareVersion_DUEP600_DUEP801_AssistCarryOver_AND_AssistCutOff } ?: false
    override val canSetManualFreeShift = true
    /**
     * True only once the known version is at least 4.1.0.
     */
    override val canSetClimbingResponse8Level get() = version?.let { it >= FirmwareVersion(4, 1, 0) } ?: false
    /**
     * The four SHADOW PLUS and ES types get 75; any other type, including null, gets 60.
     */
    override fun getDefaultAuto1ShiftingTiming(autoShiftType: AutoShiftType?) = when (autoShiftType) {
        AutoShiftType.LG_SHADOW_RD_PLUS, AutoShiftType.LG_SHADOW_ES,
        AutoShiftType.HG_SHADOW_RD_PLUS, AutoShiftType.HG_SHADOW_ES -> 75.toShort()
        else -> 60.toShort()
    }
    /**
     * Only LG_SHADOW_RD gets 3; every other type, including null and HG_SHADOW_RD, gets 4.
     */
    override fun getDefaultAuto1ClimbingResponse(autoShiftType: AutoShiftType?) = when (autoShiftType) {
        AutoShiftType.LG_SHADOW_RD -> 3.toByte()
        else -> 4.toByte()
    }
    /**
     * Uses the same four types as Auto1 for 75, but falls back to 70 instead of 60.
     */
    override fun getDefaultAuto2ShiftingTiming(autoShiftType: AutoShiftType?) = when (autoShiftType) {
        AutoShiftType.LG_SHADOW_RD_PLUS, AutoShiftType.LG_SHADOW_ES,
        AutoShiftType.HG_SHADOW_RD_PLUS, AutoShiftType.HG_SHADOW_ES -> 75.toShort()
        else -> 70.toShort()
    }
    /**
     * Matches getDefaultAuto1ClimbingResponse case for case: 3 only for LG_SHADOW_RD.
     */
    override fun getDefaultAuto2ClimbingResponse(autoShiftType: AutoShiftType?) = when (autoShiftType) {
        AutoShiftType.LG_SHADOW_RD -> 3.toByte()
        else -> 4.toByte()
    }
    /**
     * The false list has three types and leaves out HG_SHADOW_RD_PLUS, so that type, like null,
     * returns true.
     */
    override fun getDefaultAuto2ShiftWhilePedaling(autoShiftType: AutoShiftType?) = when (autoShiftType) {
        AutoShiftType.LG_SHADOW_RD_PLUS, AutoShiftType.LG_SHADOW_ES,
        AutoShiftType.HG_SHADOW_ES -> false
        else -> true
    }
    /**
     * The when has no else branch, so a new DccPrmProfileAssistMode value needs a branch here, and
     * in the range methods below, before the code compiles. OFF always yields an empty range.
     */
    override fun getSelectableAssistCutOffRange(assistMode: DccPrmProfileAssistMode): AssistCutOffRange {
        return when (assistMode) {
            DccPrmProfileAssistMode.OFF -> AssistCutOffRange.EMPTY

            DccPrmProfileAssistMode.ECO,
            DccPrmProfileAssistMode.TRAIL,
            DccPrmProfileAssistMode.BOOST -> AssistCutOffRange(AssistCutOff.NATURAL, AssistCutOff.AGGRESSIVE)
        }
    }
    /**
     * The upper bound and the third value are both the OEM default, so the rider can only lower
     * the start level. For example, an OEM default of LV3 gives LV1 to LV3 for ECO, TRAIL and
     * BOOST alike.
     */
    override fun getSelectableAssistStartLevelRange(assistMode: DccPrmProfileAssistMode, oemDefaultLevel: AssistStartLevel): AssistStartLevelRange {
        return when (assistMode) {
            DccPrmProfileAssistMode.OFF -> AssistStartLevelRange.EMPTY

            DccPrmProfileAssistMode.ECO,
            DccPrmProfileAssistMode.TRAIL,
            DccPrmProfileAssistMode.BOOST -> AssistStartLevelRange(AssistStartLevel.LV1, oemDefaultLevel, oemDefaultLevel)
        }
    }
    /**
     * The third argument differs per mode: ECO spans LV1 to LV8 with LV2, TRAIL spans LV1 to LV10
     * with LV10, and BOOST raises the floor to LV3 with LV10.
     */
    override fun getSelectableMaxTorqueLevelRange(assistMode: DccPrmProfileAssistMode): MaxTorqueLevelRange {
        return when (assistMode) {
            DccPrmProfileAssistMode.OFF -> MaxTorqueLevelRange.EMPTY

            DccPrmProfileAssistMode.ECO -> MaxTorqueLevelRange(MaxTorqueLevel.LV1, MaxTorqueLevel.LV8, MaxTorqueLevel.LV2)
            DccPrmProfileAssistMode.TRAIL -> MaxTorqueLevelRange(MaxTorqueLevel.LV1, MaxTorqueLevel.LV10, MaxTorqueLevel.LV10)
            DccPrmProfileAssistMode.BOOST -> MaxTorqueLevelRange(MaxTorqueLevel.LV3, MaxTorqueLevel.LV10, MaxTorqueLevel.LV10)
        }
    }
    /**
     * Every assist mode except OFF shares the predefined ROUTINE range.
     */
    override fun getSelectableBasicModeAssistCarryOverLevelRange(assistMode: DccPrmProfileAssistMode): AssistCarryOverLevelRange {
        return when (assistMode) {
            DccPrmProfileAssistMode.OFF -> AssistCarryOverLevelRange.EMPTY

            DccPrmProfileAssistMode.ECO,
            DccPrmProfileAssistMode.TRAIL,
            DccPrmProfileAssistMode.BOOST -> AssistCarryOverLevelRange.ROUTINE
        }
    }
    /**
     * Builds a new SHORT to LONG range on each read and does not depend on assist mode.
     */
    override val selectableFineTuneModeAssistCarryOverLevelRange: AssistCarryOverLevelRange get() {
        return AssistCarryOverLevelRange(AssistCarryOverLevel.SHORT, AssistCarryOverLevel.LONG)
    }
    /**
     * Ranges widen with the mode: ECO spans LV1 to LV10 with LV3, TRAIL LV1 to LV15 with LV6, and
     * BOOST LV5 to LV15 with LV12.
     */
    override fun getSelectableBasicModeAssistCharacterLevelRange(assistMode: DccPrmProfileAssistMode): BasicModeAssistCharacterLevelRange {
        return when (assistMode) {
            DccPrmProfileAssistMode.OFF -> BasicModeAssistCharacterLevelRange.EMPTY

            DccPrmProfileAssistMode.ECO -> BasicModeAssistCharacterLevelRange(BasicModeAssistCharacterLevel.LV1, BasicModeAssistCharacterLevel.LV10, BasicModeAssistCharacterLevel.LV3)
            DccPrmProfileAssistMode.TRAIL -> BasicModeAssistCharacterLevelRange(BasicModeAssistCharacterLevel.LV1, BasicModeAssistCharacterLevel.LV15, BasicModeAssistCharacterLevel.LV6)
            DccPrmProfileAssistMode.BOOST -> BasicModeAssistCharacterLevelRange(BasicModeAssistCharacterLevel.LV5, BasicModeAssistCharacterLevel.LV15, BasicModeAssistCharacterLevel.LV12)
        }
    }
    /**
     * The lower bound follows the caller's chosen minimum torque, keeping the maximum at or above
     * it; for example, a minimum of LV4 yields LV4 to LV10.
     */
    override fun getSelectableFineTuneModeMaxTorqueLevelRange(
        minTorqueLevel: MaxTorqueLevel
    ) = MaxTorqueLevelRange(minTorqueLevel, MaxTorqueLevel.LV10)
    /**
     * Supplies the full LV1 to LV10 span from which the minimum passed to
     * getSelectableFineTuneModeMaxTorqueLevelRange is chosen.
     */
    override val selectableFineTuneModeMinTorqueLevelRange: MaxTorqueLevelRange get() {
        return MaxTorqueLevelRange(MaxTorqueLevel.LV1, MaxTorqueLevel.LV10)
    }
    /**
     * Unlike the basic-mode version, this passes only two arguments, with the OEM default as the
     * upper bound; an OEM default of LV1 leaves LV1 as the only choice.
     */
    override fun getSelectableFineTuneModeAssistStartLevelRange(oemDefaultLevel: AssistStartLevel): AssistStartLevelRange {
        return AssistStartLevelRange(AssistStartLevel.LV1, oemDefaultLevel)
    }
    /**
     * Matches the NATURAL to AGGRESSIVE range the basic-mode method gives every mode except OFF.
     */
    override val selectableFineTuneModeAssistCutOffRange: AssistCutOffRange get() {
        return AssistCutOffRange(AssistCutOff.NATURAL, AssistCutOff.AGGRESSIVE)
    }
    override val errorLogMapType = DUErrorLogMapType.NONE
    override val flashBlankAddressType = FlashBlankAddressType.TYPE_2
    override val errorLogAcquisitionType = DUErrorLogAcquisitionType.TWO
    /**
     * Offers exactly two profiles, rebuilt as a new list on each read.
     */
    override val selectableRidingCharacteristicTypes: List<RidingCharacteristicType> get() {
        return listOf(RidingCharacteristicType.PROFILE_1, RidingCharacteristicType.PROFILE_2)
    }
    override val isRideDataItemDisplayed = true
    override val isSelfLearningSupportedFWVersion: Boolean get() {
        // Copies the version into a local so Kotlin can smart-cast it to non-null for the
        // comparison; a null version returns false before the threshold is checked.
        val version = this.version ?: return false
        return version >= CompatibilityConfig.requiredFirmwareVersion_DUEP600_DUEP801_AutoShift_SelfLearning
    }
}
