/*
 * Supplies the Spanish texts of the shared localization layer: each method overrides an accessor
 * declared in Localization and returns one private String field of this class unchanged. Callers
 * that hold a Localization reference reach these texts through ordinary virtual dispatch, so a
 * different language is a different Localization subclass handed to them, not a change at any call
 * site. The fields are read-only vals fixed during construction, so every getter returns the same
 * String reference on each call. Getters can be called in any order or repeatedly with no side
 * effects.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Holds the Spanish string fields of the class and the accessors that return them.
 */
class LocalizationES : Localization() {
    /**
     * None of these vals has an initializer, so Kotlin requires each to receive exactly one value
     * while the instance is being constructed. After that the reference cannot be reassigned,
     * which is why the getters below can return a field directly with no caching, copying or null
     * handling.
     */
    private val unitBTSupportedByFendavex: String
    private val unitOther: String
    private val m7TwoStepShiftDescription: String
    private val m7SecondGear: String
    private val m7Setting: String
    private val unitMUGearPosition: String
    private val m7StartMode: String
    private val m9Name: String
    private val unitDUAssistCustomize: String
    private val unitDUProfile1: String
    private val unitDUProfile2: String
    /**
     * The m8 fields are declared together here, but their getters appear further down in name
     * order. Field declaration order has no effect on behaviour, so a new field may be added
     * anywhere in this list.
     */
    private val m8MixedAssistShiftCheckMessage: String
    private val m8EmptyConfigurableListMessage: String
    private val m8SetToGearShifting: String
    private val m8CustomizeSusSwitchPosition: String
    private val m8NoUseMultiShift: String
    private val m8SetReverce: String
    /**
     * These m9 texts serve the teeth pattern selector and the shift screens. Each is returned by
     * its own getter of the same name, and no getter here builds one m9 text from another.
     */
    private val m9TeethPatternSelectorHeaderTitle: String
    private val m9CS: String
    private val m9Edit: String
    private val m9FC: String
    private val m9Table: String
    private val m9Animation: String
    private val m9SettingFileUpperLimitMessage: String
    private val m9FrontUp: String
    private val m9FrontDown: String
    private val m9RearDown: String
    private val m9RearUp: String
    private val m9OK: String
    private val m9SynchronizedShiftTitle: String
    private val m9SynchronizedShift: String
    private val m9SemiSynchronizedShift: String
    /**
     * These are power-meter status and zero-offset error texts, one field per error case, each
     * returned by a matching getter. No method in this class maps an error condition to a text, so
     * choosing which of these to show is not done here.
     */
    private val powerMeterFewCharged: String
    private val powerMeterZeroOffsetErrorBatteryPowerShort: String
    private val powerMeterZeroOffsetErrorSensorValueOver: String
    private val powerMeterZeroOffsetErrorCadenceSignalChange: String
    private val powerMeterZeroOffsetErrorSwitchOperation: String
    private val powerMeterZeroOffsetErrorCharging: String
    private val powerMeterZeroOffsetErrorCrankCommunication: String
    private val unitDUPowerful: String
    private val unitDUQuick: String
    private val unitDUTravelingDistance: String
    private val unitDUTotalDistance: String
    private val unitSCEWAnt: String
    /**
     * The duplication-check messages are numbered 1 and 3 here and 5 and 6 further down. Each
     * number is its own field with its own getter, and nothing here joins them or orders them into
     * a sequence.
     */
    private val switchFunctionSettingDuplicationCheckMsg1: String
    private val switchFunctionSettingDuplicationCheckMsg3: String
    private val presetSaveFileError: String
    private val presetSaveCheckErrorChangeSetting: String
    /**
     * unitDUNO and unitDUYes are two independent fields. Nothing in this class pairs them or maps
     * a boolean to one of them, so each is read through its own getter.
     */
    private val unitDUNO: String
    private val unitDUYes: String
    private val powerMeterZeroOffsetErrorTimeout: String
    private val powerMeterZeroOffsetErrorInfo: String
    private val switchFunctionSettingDuplicationCheckMsg5: String
    private val switchFunctionSettingDuplicationCheckMsg6: String
    private val m8ConfirmReadDcasWSwitchStatusText: String
    private val m8ConfirmWriteDcasWSwitchStatusText: String
    private val m8SettingNotCompletedMessage: String
    private val unitShiftCS: String
    private val m9FCTeethPattern: String
    private val m9CSTeethPattern: String
    private val offDisplay: String
    private val magnetCalibrationDescription: String
    private val notSet: String
    private val suggestAddUnit: String
    private val unexpectedValueChangeToDefault: String
    /**
     * The WithValue and ForPanel variants are kept as fields separate from plain counterparts such
     * as m7StartMode. Their getters return the stored text as it stands, with no value inserted
     * and no formatting applied by this class.
     */
    private val m7StartModeWithValue: String
    private val m7StartGearForPanel: String
    private val m7StartModeForPanel: String
    private val m7Screen1: String
    private val m7Screen2: String
    private val m7Screen3: String
    private val m7Screen4: String
    private val m7SubScreen: String
    private val m7TorqueBar: String
    private val m7Second: String
    private val m7Third: String
    private val m7Sixth: String
    private val m7Use: String
    private val m7Split: String
    private val m7Split2: String
    private val m7Split4: String
    private val m7Split6: String
    private val m7UseAuto2: String
    private val m7TimeSettingDescription: String
    private val m7Slowly: String
    private val m7WhichSettingsToDefault: String
    private val m7RecommendRange: String
    private val m7RideScene: String
    private val m7StartGearWithValue: String
    private val m7ShiftTiming: String
    private val m7ShiftTimingValue: String
    private val m7StartGear: String
    private val secondGenerationBattery: String
    private val m7RpmTextForPanel: String
    private val m7StepsSeted: String
    private val notChangeMessage: String
    private val positionInformationDialog: String
    private val rdInfoText: String
    private val powerMeterSettingText: String
    private val textShiftingTime: String
    private val textClimbingResponse: String
    private val notApplyAndDeletePreset: String
    private val m7SelfLearning: String
    private val rearShiftingUnit: String
    private val unitRdEbikeMode: String
    private val requiredItemGuideMessage: String
    private val noDataDisplayMessage: String
    private val slowRunningMessage: String
    private val unableToConnectMessage: String
    private val noExpectedFeaturesMessage: String
    private val targetItemGuideMessage: String
    private val motorcycleConnectionMessage: String
    private val m7Reactivity: String
    private val m7Slow: String
    private val unitDUShort: String
    private val unitDUMiddle: String
    private val unitDULong: String
    private val unitDUNatural: String
    private val unitDUAggressive: String
    private val registerMyBikeMessage: String
    private val maintenanceFunctionMessage: String
    private val removeBikeImage: String
    private val m7StepsOperation: String
    private val previousCalibrationHasFailed: String
    private val otherCalibrationIssues: String

    /**
     * Each override must match a member declared in Localization. Because the return type is the
     * non-null String, callers get a value without a null check, and this getter simply hands back
     * the field set at construction.
     */
    override fun getM7Reactivity(): String {
        return m7Reactivity
    }

    override fun getM7RecommendRange(): String {
        return m7RecommendRange
    }

    override fun getM7RideScene(): String {
        return m7RideScene
    }

    override fun getM7RpmTextForPanel(): String {
        return m7RpmTextForPanel
    }

    override fun getM7Screen1(): String {
        return m7Screen1
    }

    override fun getM7Screen2(): String {
        return m7Screen2
    }

    override fun getM7Screen3(): String {
        return m7Screen3
    }

    override fun getM7Screen4(): String {
        return m7Screen4
    }

    override fun getM7Second(): String {
        return m7Second
    }

    override fun getM7SecondGear(): String {
        return m7SecondGear
    }

    override fun getM7SelfLearning(): String {
        return m7SelfLearning
    }

    override fun getM7Setting(): String {
        return m7Setting
    }

    override fun getM7ShiftTiming(): String {
        return m7ShiftTiming
    }

    /**
     * Returns a field distinct from m7ShiftTiming. The two getters are unrelated in code, so
     * changing one text never changes the other.
     */
    override fun getM7ShiftTimingValue(): String {
        return m7ShiftTimingValue
    }

    override fun getM7Sixth(): String {
        return m7Sixth
    }

    override fun getM7Slow(): String {
        return m7Slow
    }

    override fun getM7Slowly(): String {
        return m7Slowly
    }

    override fun getM7Split(): String {
        return m7Split
    }

    override fun getM7Split2(): String {
        return m7Split2
    }

    override fun getM7Split4(): String {
        return m7Split4
    }

    override fun getM7Split6(): String {
        return m7Split6
    }

    override fun getM7StartGear(): String {
        return m7StartGear
    }

    override fun getM7StartGearForPanel(): String {
        return m7StartGearForPanel
    }

    /**
     * Returns the same stored text on every call. Any value the caller wants to show alongside it
     * is not merged in here.
     */
    override fun getM7StartGearWithValue(): String {
        return m7StartGearWithValue
    }

    override fun getM7StartMode(): String {
        return m7StartMode
    }

    override fun getM7StartModeForPanel(): String {
        return m7StartModeForPanel
    }

    override fun getM7StartModeWithValue(): String {
        return m7StartModeWithValue
    }

    override fun getM7StepsOperation(): String {
        return m7StepsOperation
    }

    override fun getM7StepsSeted(): String {
        return m7StepsSeted
    }

    override fun getM7SubScreen(): String {
        return m7SubScreen
    }

    override fun getM7Third(): String {
        return m7Third
    }

    override fun getM7TimeSettingDescription(): String {
        return m7TimeSettingDescription
    }

    override fun getM7TorqueBar(): String {
        return m7TorqueBar
    }

    override fun getM7TwoStepShiftDescription(): String {
        return m7TwoStepShiftDescription
    }

    override fun getM7Use(): String {
        return m7Use
    }

    override fun getM7UseAuto2(): String {
        return m7UseAuto2
    }

    override fun getM7WhichSettingsToDefault(): String {
        return m7WhichSettingsToDefault
    }

    /**
     * The getM8 accessors follow the getM7 ones because the getters are kept in alphabetical order
     * of their names, not in the order the fields are declared above. Following that order when
     * adding an accessor keeps each text easy to locate.
     */
    override fun getM8ConfirmReadDcasWSwitchStatusText(): String {
        return m8ConfirmReadDcasWSwitchStatusText
    }

    override fun getM8ConfirmWriteDcasWSwitchStatusText(): String {
        return m8ConfirmWriteDcasWSwitchStatusText
    }

    override fun getM8CustomizeSusSwitchPosition(): String {
        return m8CustomizeSusSwitchPosition
    }

    override fun getM8EmptyConfigurableListMessage(): String {
        return m8EmptyConfigurableListMessage
    }

    override fun getM8MixedAssistShiftCheckMessage(): String {
        return m8MixedAssistShiftCheckMessage
    }

    override fun getM8NoUseMultiShift(): String {
        return m8NoUseMultiShift
    }

    /**
     * Name ordering here compares characters case-sensitively. SetReverce and SetToGearShifting,
     * which have uppercase letters after Set, therefore come before SettingNotCompletedMessage,
     * whose lowercase t sorts later.
     */
    override fun getM8SetReverce(): String {
        return m8SetReverce
    }

    override fun getM8SetToGearShifting(): String {
        return m8SetToGearShifting
    }

    override fun getM8SettingNotCompletedMessage(): String {
        return m8SettingNotCompletedMessage
    }

    override fun getM9Animation(): String {
        return m9Animation
    }

    /**
     * getM9CS and getM9CSTeethPattern return two separate fields. The shorter name sorts first, as
     * with getM9FC and getM9FCTeethPattern.
     */
    override fun getM9CS(): String {
        return m9CS
    }

    override fun getM9CSTeethPattern(): String {
        return m9CSTeethPattern
    }

    override fun getM9Edit(): String {
        return m9Edit
    }

    override fun getM9FC(): String {
        return m9FC
    }

    override fun getM9FCTeethPattern(): String {
        return m9FCTeethPattern
    }

    override fun getM9FrontDown(): String {
        return m9FrontDown
    }

    override fun getM9FrontUp(): String {
        return m9FrontUp
    }

    override fun getM9Name(): String {
        return m9Name
    }

    override fun getM9OK(): String {
        return m9OK
    }

    override fun getM9RearDown(): String {
        return m9RearDown
    }

    override fun getM9RearUp(): String {
        return m9RearUp
    }

    override fun getM9SemiSynchronizedShift(): String {
        return m9SemiSynchronizedShift
    }

    override fun getM9SettingFileUpperLimitMessage(): String {
        return m9SettingFileUpperLimitMessage
    }

    override fun getM9SynchronizedShift(): String {
        return m9SynchronizedShift
    }

    override fun getM9SynchronizedShiftTitle(): String {
        return m9SynchronizedShiftTitle
    }

    override fun getM9Table(): String {
        return m9Table
    }

    override fun getM9TeethPatternSelectorHeaderTitle(): String {
        return m9TeethPatternSelectorHeaderTitle
    }

    /**
     * From here the accessors leave the numbered m7, m8 and m9 groups and continue through the
     * remaining names in the same alphabetical order.
     */
    override fun getMagnetCalibrationDescription(): String {
        return magnetCalibrationDescription
    }

    override fun getMaintenanceFunctionMessage(): String {
        return maintenanceFunctionMessage
    }

    override fun getMotorcycleConnectionMessage(): String {
        return motorcycleConnectionMessage
    }

    override fun getNoDataDisplayMessage(): String {
        return noDataDisplayMessage
    }

    override fun getNoExpectedFeaturesMessage(): String {
        return noExpectedFeaturesMessage
    }

    override fun getNotApplyAndDeletePreset(): String {
        return notApplyAndDeletePreset
    }

    override fun getNotChangeMessage(): String {
        return notChangeMessage
    }

    override fun getNotSet(): String {
        return notSet
    }

    override fun getOffDisplay(): String {
        return offDisplay
    }

    override fun getOtherCalibrationIssues(): String {
        return otherCalibrationIssues
    }

    override fun getPositionInformationDialog(): String {
        return positionInformationDialog
    }

    /**
     * getPowerMeterFewCharged comes before getPowerMeterSettingText and the zero-offset error
     * accessors by name order alone. These power-meter texts share no state with one another.
     */
    override fun getPowerMeterFewCharged(): String {
        return powerMeterFewCharged
    }

    override fun getPowerMeterSettingText(): String {
        return powerMeterSettingText
    }

    override fun getPowerMeterZeroOffsetErrorBatteryPowerShort(): String {
        return powerMeterZeroOffsetErrorBatteryPowerShort
    }

    override fun getPowerMeterZeroOffsetErrorCadenceSignalChange(): String {
        return powerMeterZeroOffsetErrorCadenceSignalChange
    }

    override fun getPowerMeterZeroOffsetErrorCharging(): String {
        return powerMeterZeroOffsetErrorCharging
    }

    override fun getPowerMeterZeroOffsetErrorCrankCommunication(): String {
        return powerMeterZeroOffsetErrorCrankCommunication
    }

    override fun getPowerMeterZeroOffsetErrorInfo(): String {
        return powerMeterZeroOffsetErrorInfo
    }

    override fun getPowerMeterZeroOffsetErrorSensorValueOver(): String {
        return powerMeterZeroOffsetErrorSensorValueOver
    }

    override fun getPowerMeterZeroOffsetErrorSwitchOperation(): String {
        return powerMeterZeroOffsetErrorSwitchOperation
    }

    override fun getPowerMeterZeroOffsetErrorTimeout(): String {
        return powerMeterZeroOffsetErrorTimeout
    }

    /**
     * The two preset error texts are independent. getPresetSaveCheckErrorChangeSetting comes first
     * because Check sorts before File.
     */
    override fun getPresetSaveCheckErrorChangeSetting(): String {
        return presetSaveCheckErrorChangeSetting
    }

    override fun getPresetSaveFileError(): String {
        return presetSaveFileError
    }

    override fun getPreviousCalibrationHasFailed(): String {
        return previousCalibrationHasFailed
    }

    override fun getRdInfoText(): String {
        return rdInfoText
    }

    override fun getRearShiftingUnit(): String {
        return rearShiftingUnit
    }

    override fun getRegisterMyBikeMessage(): String {
        return registerMyBikeMessage
    }

    override fun getRemoveBikeImage(): String {
        return removeBikeImage
    }

    override fun getRequiredItemGuideMessage(): String {
        return requiredItemGuideMessage
    }

    override fun getSecondGenerationBattery(): String {
        return secondGenerationBattery
    }

    override fun getSlowRunningMessage(): String {
        return slowRunningMessage
    }

    override fun getSuggestAddUnit(): String {
        return suggestAddUnit
    }

    /**
     * Each of the four duplication-check accessors returns its own field. Several of them are
     * obtained only through separate calls, since no method here returns them as a set.
     */
    override fun getSwitchFunctionSettingDuplicationCheckMsg1(): String {
        return switchFunctionSettingDuplicationCheckMsg1
    }

    override fun getSwitchFunctionSettingDuplicationCheckMsg3(): String {
        return switchFunctionSettingDuplicationCheckMsg3
    }

    override fun getSwitchFunctionSettingDuplicationCheckMsg5(): String {
        return switchFunctionSettingDuplicationCheckMsg5
    }

    override fun getSwitchFunctionSettingDuplicationCheckMsg6(): String {
        return switchFunctionSettingDuplicationCheckMsg6
    }

    override fun getTargetItemGuideMessage(): String {
        return targetItemGuideMessage
    }

    override fun getTextClimbingResponse(): String {
        return textClimbingResponse
    }

    override fun getTextShiftingTime(): String {
        return textShiftingTime
    }

    override fun getUnableToConnectMessage(): String {
        return unableToConnectMessage
    }

    override fun getUnexpectedValueChangeToDefault(): String {
        return unexpectedValueChangeToDefault
    }

    override fun getUnitBTSupportedByFendavex(): String {
        return unitBTSupportedByFendavex
    }

    override fun getUnitDUAggressive(): String {
        return unitDUAggressive
    }

    override fun getUnitDUAssistCustomize(): String {
        return unitDUAssistCustomize
    }

    override fun getUnitDULong(): String {
        return unitDULong
    }

    override fun getUnitDUMiddle(): String {
        return unitDUMiddle
    }

    /**
     * getUnitDUNO sorts before getUnitDUNatural because the uppercase O of NO compares lower than
     * the lowercase a of Natural. The same case-sensitive rule governs every accessor in this
     * class.
     */
    override fun getUnitDUNO(): String {
        return unitDUNO
    }

    override fun getUnitDUNatural(): String {
        return unitDUNatural
    }

    override fun getUnitDUPowerful(): String {
        return unitDUPowerful
    }

    /**
     * Profile1 and Profile2 have one field each, with no indexed lookup. Another profile would
     * therefore need its own field and its own accessor.
     */
    override fun getUnitDUProfile1(): String {
        return unitDUProfile1
    }

    override fun getUnitDUProfile2(): String {
        return unitDUProfile2
    }

    override fun getUnitDUQuick(): String {
        return unitDUQuick
    }

    override fun getUnitDUShort(): String {
        return unitDUShort
    }

    override fun getUnitDUTotalDistance(): String {
        return unitDUTotalDistance
    }

    override fun getUnitDUTravelingDistance(): String {
        return unitDUTravelingDistance
    }

    override fun getUnitDUYes(): String {
        return unitDUYes
    }

    override fun getUnitMUGearPosition(): String {
        return unitMUGearPosition
    }

    override fun getUnitOther(): String {
        return unitOther
    }

    override fun getUnitRdEbikeMode(): String {
        return unitRdEbikeMode
    }

    /**
     * The unitSCEW accessors form a block sorted by the text after the shared prefix.
     * getUnitSCEWAnt is followed by getUnitSCEWAntBle, then getUnitSCEWAutoTimeSetting.
     */
    override fun getUnitSCEWAnt(): String {
        return unitSCEWAnt
    }

    override fun getUnitSCEWAntBle(): String {
        return unitSCEWAntBle
    }

    override fun getUnitSCEWAutoTimeSetting(): String {
        return unitSCEWAutoTimeSetting
    }

    override fun getUnitSCEWBacklight(): String {
        return unitSCEWBacklight
    }

    override fun getUnitSCEWBeep(): String {
        return unitSCEWBeep
    }

    override fun getUnitSCEWBle(): String {
        return unitSCEWBle
    }

    override fun getUnitSCEWDisplaySwitchover(): String {
        return unitSCEWDisplaySwitchover
    }

    override fun getUnitSCEWDisplayTime(): String {
        return unitSCEWDisplayTime
    }

    override fun getUnitSCEWFont(): String {
        return unitSCEWFont
    }

    override fun getUnitSCEWManualTimeSetting(): String {
        return unitSCEWManualTimeSetting
    }

    override fun getUnitSCEWModes(): String {
        return unitSCEWModes
    }

    override fun getUnitSCEWRangeOverview(): String {
        return unitSCEWRangeOverview
    }

    override fun getUnitSCEWWirelessCommunication(): String {
        return unitSCEWWirelessCommunication
    }

    /**
     * getUnitSTSWUse2ndGgear sits after the unitSCEW block and before the unitShift block because
     * uppercase T sorts before lowercase h. As an override, its name must stay exactly as declared
     * in Localization.
     */
    override fun getUnitSTSWUse2ndGgear(): String {
        return unitSTSWUse2ndGgear
    }

    override fun getUnitShiftCS(): String {
        return unitShiftCS
    }

    override fun getUnitShiftFC(): String {
        return unitShiftFC
    }

    override fun getUnitShiftGearNumberLimit(): String {
        return unitShiftGearNumberLimit
    }

    override fun getUnitShiftInner(): String {
        return unitShiftInner
    }

    override fun getUnitShiftInterval(): String {
        return unitShiftInterval
    }

    override fun getUnitShiftOuter(): String {
        return unitShiftOuter
    }

    /**
     * The suspension accessors run C, CD, Ctd, CtdBV, D, T. Uppercase D sorts before lowercase t,
     * which places getUnitSusCD ahead of getUnitSusCtd.
     */
    override fun getUnitSusC(): String {
        return unitSusC
    }

    override fun getUnitSusCD(): String {
        return unitSusCD
    }

    override fun getUnitSusCtd(): String {
        return unitSusCtd
    }

    override fun getUnitSusCtdBV(): String {
        return unitSusCtdBV
    }

    override fun getUnitSusD(): String {
        return unitSusD
    }

    override fun getUnitSusT(): String {
        return unitSusT
    }

    /**
     * Like the others, each unitUnit accessor returns its field directly. Nothing here lists or
     * iterates over them, so adding one more means adding one field and one override.
     */
    override fun getUnitUnitBattery(): String {
        return unitUnitBattery
    }

    override fun getUnitUnitBatterySwitch(): String {
        return unitUnitBatterySwitch
    }

    override fun getUnitUnitCanAdapter(): String {
        return unitUnitCanAdapter
    }

    override fun getUnitUnitFrontSuspension(): String {
        return unitUnitFrontSuspension
    }

    override fun getUnitUnitInformationDisplay(): String {
        return unitUnitInformationDisplay
    }

    override fun getUnitUnitJunctionA(): String {
        return unitUnitJunctionA
    }

    override fun getUnitUnitPowerMeter(): String {
        return unitUnitPowerMeter
    }

    override fun getUnitUnitRearSuspension(): String {
        return unitUnitRearSuspension
    }

    override fun getUnitUnitShiftingLever(): String {
        return unitUnitShiftingLever
    }

    override fun getUnitUnitSwitch(): String {
        return unitUnitSwitch
    }

    /**
     * getUntDUMild follows the unitUnit block because its name continues with t where theirs
     * continue with i, not because it belongs to another group. It returns its field like every
     * other accessor.
     */
    override fun getUntDUMild(): String {
        return untDUMild
    }

    /**
     * The update caution title and its two numbered messages are three separate fields. This class
     * never concatenates the messages; each is returned on its own.
     */
    override fun getUpdateCaution(): String {
        return updateCaution
    }

    override fun getUpdateCautionMessage1(): String {
        return updateCautionMessage1
    }

    override fun getUpdateCautionMessage2(): String {
        return updateCautionMessage2
    }

    override fun getUsingForceVectorMessage(): String {
        return usingForceVectorMessage
    }

    override fun getVectorDisplay(): String {
        return vectorDisplay
    }

    override fun getVectorDisplayButton(): String {
        return vectorDisplayButton
    }

    /**
     * getWirelessModeAnt and getWirelessModeBle return fields separate from the unitSCEW wireless
     * texts above. Equal wording, if any, is not shared through a common field, so each must be
     * edited where it is stored.
     */
    override fun getWirelessModeAnt(): String {
        return wirelessModeAnt
    }

    override fun getWirelessModeBle(): String {
        return wirelessModeBle
    }

    override fun getWirelessSettings(): String {
        return wirelessSettings
    }

    /**
     * The zero-offset accessors close the alphabetical run. Load and Torque each have a failure
     * text and a success text, and the failure accessor comes first by name order only.
     */
    override fun getZeroOffsetCalibration(): String {
        return zeroOffsetCalibration
    }

    override fun getZeroOffsetCalibrationDetail(): String {
        return zeroOffsetCalibrationDetail
    }

    override fun getZeroOffsetDescription(): String {
        return zeroOffsetDescription
    }

    override fun getZeroOffsetLoadFailureMessage(): String {
        return zeroOffsetLoadFailureMessage
    }

    override fun getZeroOffsetLoadSuccessMessage(): String {
        return zeroOffsetLoadSuccessMessage
    }

    override fun getZeroOffsetTorqueFailureMessage(): String {
        return zeroOffsetTorqueFailureMessage
    }

    /**
     * This is the last accessor in name order. A new accessor whose name sorts after this one
     * belongs below it, before the closing brace of the class.
     */
    override fun getZeroOffsetTorqueSuccessMessage(): String {
        return zeroOffsetTorqueSuccessMessage
    }
}
