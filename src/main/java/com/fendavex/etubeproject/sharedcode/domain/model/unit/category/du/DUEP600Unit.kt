/*
 * Describes one unit model as a subclass of DUUnit, passing the slotNo argument (default -1)
 * straight to the superclass. Most members are constants or pure functions of their argument:
 * identity values, capability flags, default auto-shift settings and the selectable customize
 * ranges for each assist mode. The flags that vary read the inherited version, return false while
 * it is null, and otherwise compare it with a fixed firmware version. The init block runs after
 * the property initializers above it. It combines seriesNo, unitNo, substrateNo and generationNo
 * into firmware file specs and update thresholds, then assigns firmware and unitLogDefinitions.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo

/**
 * @suppress
 * DU-EP600のデータをまとめたもの
 */
class DUEP600Unit(slotNo: Byte = -1) : com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit(slotNo) {
    /**
     * Read by the init block for all three UnitGenerationInfo entries, so a change here also
     * changes the firmware file specs built at construction.
     */
    override var seriesNo: SeriesNo = com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo.STEPS_EP600
    /**
     * Fixed for the instance and used only when the init block fills the substrateNo of each
     * UnitGenerationInfo.
     */
    private val substrateNo: Byte = 0x01 // NOTE: FW取得時に参照される基板No
    /**
     * Declared as a nullable Byte but set to a value here; that value, not null, is what the init
     * block copies into each generation info.
     */
    override var unitNo: Byte? = 0x00
    override var modelDiscriminationParams = byteArrayOf(0x30, 0x30, 0x00, 0x00, 0x00, 0x00, 0x00)
    /**
     * Starts from the companion constant MODEL_NO, but as a var it can be reassigned, after which
     * it no longer matches that constant.
     */
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres = com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres.DU22_ALL
    override var minimumBootloaderGenerationNo = com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType.GEN4
    override var maxConnectCount = 1L
    override var isMaster = true
    override var isBleConnection = true
    /**
     * Holds exactly one CustomizeSpec built with its default constructor arguments.
     */
    override var customizeSpecs: List<com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec>? = listOf(
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec(),
    )
    /**
     * Has no initializer here; Kotlin requires the init block to assign it before construction
     * ends, which it does after building the file specs.
     */
    override var firmware: com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec?
    override fun defaultGearNumberLimit(isSupportedAutoShiftWithoutClutch: Boolean) =
        if (isSupportedAutoShiftWithoutClutch) com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit.THIRD_GEARS
        else com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit.NO_LIMIT

    /**
     * Like firmware, left without an initializer and assigned once in the init block.
     */
    override var unitLogDefinitions: List<com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem>?

    override var requiredFirmwareVersionForDU22WL: com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion = com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig.requiredFirmwareVersion_DUEP_4_4_0

    override val canGetCanInformation: Boolean get() { return (version ?: return false) >= com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion(4, 1, 0, 0) }
    /**
     * These flags, unlike the version-gated getters around them, are constant true whatever
     * firmware is reported.
     */
    override val canSetAssistCustomizePreset = true
    /**
     * Same null-to-false pattern, but the threshold comes from CompatibilityConfig, so changing
     * that shared constant changes this flag for every unit that reads it.
     */
    override val canSetAssistCutOff: Boolean get() { return (version ?: return false) >= com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig.requiredFirmwareVersion_DUEP600_DUEP801_AssistCarryOver_AND_AssistCutOff }
    override val canSetMaxAssistSpeed = true
    override val canSetDisplaySpeed = true
    override val canSetAutoGearChangeMode = true
    /**
     * Compares against a three-part FirmwareVersion, while canGetCanInformation uses a four-part
     * one. Any equality between the two depends on how FirmwareVersion fills and compares the
     * missing part.
     */
    override val canSetClimbingResponse8Level: Boolean get() { return (version ?: return false) >= com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion(4, 1, 0) }

    /**
     * Constant; this flag does not depend on version.
     */
    override val isMaxTorqueMinMaxVariable = true

    /**
     * Only one auto-shift type gets the lower value. Every other type, and a null autoShiftType,
     * falls through to else, since when matches null against no listed constant.
     */
    override fun getDefaultAuto1ClimbingResponse(autoShiftType: com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType?) = when (autoShiftType) {
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType.LG_SHADOW_RD -> 0x03.toByte()
        else -> 0x04.toByte()
    }

    /**
     * The four listed types share one default and everything else, including null, gets the else
     * value. Auto 2 below lists the same four types but uses a different else value, so the two
     * methods must be edited separately.
     */
    override fun getDefaultAuto1ShiftingTiming(autoShiftType: com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType?) = when (autoShiftType) {
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType.LG_SHADOW_RD_PLUS,
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType.LG_SHADOW_ES,
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType.HG_SHADOW_RD_PLUS,
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType.HG_SHADOW_ES,
        -> 0x4B.toShort()
        else -> 0x3C.toShort()
    }

    /**
     * Identical in cases and results to the Auto 1 climbing response, so changing one without the
     * other makes the two modes differ.
     */
    override fun getDefaultAuto2ClimbingResponse(autoShiftType: com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType?) = when (autoShiftType) {
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType.LG_SHADOW_RD -> 0x03.toByte()
        else -> 0x04.toByte()
    }

    /**
     * Same four special types and special value as Auto 1, but the fallback value differs from the
     * Auto 1 fallback.
     */
    override fun getDefaultAuto2ShiftingTiming(autoShiftType: com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType?) = when (autoShiftType) {
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType.LG_SHADOW_RD_PLUS,
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType.LG_SHADOW_ES,
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType.HG_SHADOW_RD_PLUS,
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType.HG_SHADOW_ES,
        -> 0x4B.toShort()
        else -> 0x46.toShort()
    }

    /**
     * Lists three of the four types that get the special shift timing above. Those three return
     * false; the fourth, any other type and null return true.
     */
    override fun getDefaultAuto2ShiftWhilePedaling(autoShiftType: com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType?) = when (autoShiftType) {
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType.LG_SHADOW_RD_PLUS,
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType.LG_SHADOW_ES,
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType.HG_SHADOW_ES,
        -> false
        else -> true
    }

    /**
     * Null version gives false; otherwise the result is a comparison with the self-learning
     * threshold in CompatibilityConfig, re-evaluated on each read.
     */
    override val isSelfLearningSupportedFWVersion: Boolean get() { return (version ?: return false) >= com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig.requiredFirmwareVersion_DUEP600_DUEP801_AutoShift_SelfLearning }

    /**
     * This is exposed read-only.
     */
    override val errorLogMapType = com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogMapType.NONE
    /**
     * Fixed to TWO; declared val with an explicit type, so it cannot be reassigned on an instance.
     */
    override val errorLogAcquisitionType: com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogAcquisitionType = com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogAcquisitionType.TWO
    /**
     * Constant for this model, unrelated to firmware version.
     */
    override val canCustomizeDisplayNameAndAssistMode = true

    /**
     * ECO, TRAIL and BOOST all get the same NATURAL-to-AGGRESSIVE range, and OFF gets EMPTY. The
     * when has no else, so it compiles only while these four branches cover every mode; a new mode
     * needs a branch here.
     */
    override fun getSelectableAssistCutOffRange(assistMode: com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode) = when (assistMode) {
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.ECO,
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.TRAIL,
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.BOOST,
        -> com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOffRange(
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff.NATURAL,
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff.AGGRESSIVE,
        )
        // OFF yields the shared EMPTY range rather than a range with equal bounds.
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.OFF -> com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOffRange.EMPTY
    }
    /**
     * For the three active modes, the result is built from LV1 plus the caller's oemDefaultLevel
     * passed twice, so the OEM default drives the last two arguments. For example, passing LV3
     * gives AssistStartLevelRange(LV1, LV3, LV3).
     */
    override fun getSelectableAssistStartLevelRange(
        assistMode: com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode,
        oemDefaultLevel: com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel,
    ) = when (assistMode) {
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.ECO,
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.TRAIL,
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.BOOST,
        -> com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevelRange(
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel.LV1,
            oemDefaultLevel,
            oemDefaultLevel,
        )
        // OFF ignores oemDefaultLevel and returns the shared EMPTY range.
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.OFF -> com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevelRange.EMPTY
    }
    /**
     * Constant true.
     */
    override val isRideDataItemDisplayed = true

    /**
     * A getter, so each read builds a new range object spanning LV1 to LV10.
     */
    override val selectableFineTuneModeMinTorqueLevelRange get() = com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevelRange(com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel.LV1, com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel.LV10)
    /**
     * The upper end is fixed at LV10 and the lower end is whatever minimum the caller picked. For
     * example, LV4 gives LV4 to LV10, so the maximum can never be chosen below the minimum.
     */
    override fun getSelectableFineTuneModeMaxTorqueLevelRange(minTorqueLevel: com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel) = com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevelRange(minTorqueLevel, com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel.LV10)
    /**
     * Same NATURAL-to-AGGRESSIVE bounds as the active modes in getSelectableAssistCutOffRange,
     * rebuilt on each read.
     */
    override val selectableFineTuneModeAssistCutOffRange get() = com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOffRange(
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff.NATURAL,
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff.AGGRESSIVE,
    )
    /**
     * Passes only two arguments, LV1 and oemDefaultLevel, unlike the three-argument call in
     * getSelectableAssistStartLevelRange.
     */
    override fun getSelectableFineTuneModeAssistStartLevelRange(oemDefaultLevel: com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel) = com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevelRange(
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel.LV1,
        oemDefaultLevel,
    )
    /**
     * Each active mode gets its own bounds plus a third level. ECO spans LV1 to LV8 with LV2,
     * TRAIL spans LV1 to LV10 with LV10, and BOOST starts higher at LV3 and reaches LV10 with
     * LV10. OFF returns EMPTY. The when is exhaustive without else, as in the cut-off method.
     */
    override fun getSelectableMaxTorqueLevelRange(assistMode: com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode) = when (assistMode) {
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.ECO -> com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevelRange(
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel.LV1,
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel.LV8,
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel.LV2,
        )
        // TRAIL passes LV10 as both the second and third arguments.
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.TRAIL -> com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevelRange(
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel.LV1,
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel.LV10,
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel.LV10,
        )
        // BOOST alone starts above LV1, so levels LV1 and LV2 are not offered in this mode.
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.BOOST -> com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevelRange(
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel.LV3,
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel.LV10,
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel.LV10,
        )
        // OFF gives no selectable torque levels.
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.OFF -> com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevelRange.EMPTY
    }

    /**
     * Uses a wider scale than torque. ECO spans LV1 to LV10 with LV3, TRAIL spans LV1 to LV15 with
     * LV6, and BOOST spans LV5 to LV15 with LV12. OFF returns EMPTY.
     */
    override fun getSelectableBasicModeAssistCharacterLevelRange(assistMode: com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode) = when (assistMode) {
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.ECO -> com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevelRange(
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel.LV1,
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel.LV10,
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel.LV3,
        )
        // TRAIL's third level, LV6, lies inside its LV1 to LV15 span, as do the third levels of
        // ECO and BOOST.
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.TRAIL -> com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevelRange(
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel.LV1,
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel.LV15,
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel.LV6,
        )
        // BOOST excludes LV1 to LV4, giving the narrowest active span.
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.BOOST -> com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevelRange(
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel.LV5,
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel.LV15,
            com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel.LV12,
        )
        // OFF returns the shared EMPTY range, consistent with the other per-mode methods.
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode.OFF -> com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevelRange.EMPTY
    }

    /**
     * A getter, so every read returns a new two-element list with PROFILE_1 followed by PROFILE_2.
     */
    override val selectableRidingCharacteristicTypes get() = listOf(
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType.PROFILE_1,
        com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType.PROFILE_2,
    )

    /**
     * Constant true.
     */
    override val canSetManualFreeShift = true

    /**
     * This is read-only, so callers cannot change it.
     */
    override val flashBlankAddressType = com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FlashBlankAddressType.TYPE_2
    /**
     * Computed on each read, but it always yields CY2018.
     */
    override val bikeType get() = com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType.CY2018

    /**
     * MODEL_NO is a compile-time constant, so it can be read without an instance and is the source
     * of modelNo.
     */
    companion object {
        /** 機種No */
        const val MODEL_NO = "DU-EP600"
    }

    /**
     * Must stay above the init block: Kotlin runs initializers in textual order, and a declaration
     * placed after init would still be 0 by default but could no longer take any other value set
     * here in time. All three UnitGenerationInfo entries copy it.
     */
    private var generationNo = 0

    /**
     * Runs after every property initializer above it, so seriesNo, unitNo, substrateNo and
     * generationNo already hold their declared values. Moving this block higher would let it read
     * uninitialized overrides.
     */
    init {
        // Base file name and single download name are the same string; the spec has one generation
        // entry with bootloader version 5.0.0.0.
        val duGen1 = com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec(
            baseFileName = "DUEP600-D",
            downloadFileName = arrayOf("DUEP600-D"),
            unitGenerationSpecs = arrayOf(
                com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion(
                        5,
                        0,
                        0,
                        0
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        )
        // Omits downloadFileName, so it takes whatever default FirmwareFileSpec defines. Its
        // bootloader version differs from duGen1 only in the last part (21 instead of 0).
        val duOem = com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion(
                        5,
                        0,
                        0,
                        21
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        )
        // Wraps a file spec whose generation entry uses the no-argument BootloaderVersion(),
        // together with a UInt write address and a set of timeouts. The timeout numbers are passed
        // as-is, so their unit is whatever this spec type expects; finishTimeout is the largest at
        // 21000.
        val duRenesas = com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RenesasSpec(
            fileSpec = com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec(
                baseFileName = "DUEP600-M",
                downloadFileName = arrayOf("DUEP600-M"),
                unitGenerationSpecs = arrayOf(
                    com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo(
                        generationNo = generationNo,
                        substrateNo = substrateNo,
                        bootloaderVersion =  com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion(),
                        seriesNo = seriesNo,
                        unitNo = unitNo
                    )
                )
            ),
            writeAddress = 0xFC0000u,
            updateStateTimeout = 6000,
            startTimeout = 6000,
            writeAddressSetTimeout = 4000,
            checksumTimeout = 2000,
            waitAfterWrite = 100,
            finishTimeout = 21000,
            resetTimeout = 6000
        )
        // Gives three thresholds: preset and function at 4.0.0, and updateConfirm at 4.1.1.
        val fwUpdateThresholdFirmwareVersion =
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold(
                preset = com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion(
                    4,
                    0,
                    0
                ),
                updateConfirm = com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion(
                    4,
                    1,
                    1
                ),
                function = com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion(
                    4,
                    0,
                    0
                ),
            )
        // Combines the three file specs and the thresholds into one FirmwareSpec. duGen1 goes in
        // as dcasFileSpec and duOem as bootPatchSpec. This assignment satisfies the missing
        // initializer on firmware.
        firmware = com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec(
            dcasFileSpec = duGen1,
            renesasSpec = duRenesas,
            bootPatchSpec = duOem,
            firmwareUpdateThreshold = fwUpdateThresholdFirmwareVersion
        )
        // Builds 26 log items in the order written, one DUUnitLogHelper factory call each. The
        // list is created once per instance, at construction.
        unitLogDefinitions = listOf(
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemTotalDistanceFromUseHistory(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemLamp(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemBrightness(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemTireCircumference(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemMountingAngle(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemRearForm(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemRearPowerType(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemMaxGear(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemFrontTeeth(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemRearTeeth(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemRearTeethPattern(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemDestinationFactory(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemDestinationOem(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemPermanentDUErrorClearCount(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemLightingTime(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemAutoGearChangeMode(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemShiftingAdvice(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemAutoGearChangeAdjust(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemStartMode(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemWalkAssistPower(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemMaxAssistSpeed(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemMaintenanceAlert(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemMaintenanceAlertDistance(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemMaintenanceAlertDate(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemShiftNumberLimit(),
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper.createItemDisplaySpeed(),
        )
    }
}
