/*
 * Supplies Japanese text through the Localization base type, so a caller holding a Localization
 * reference reaches these strings by ordinary virtual dispatch. Each override returns one private
 * String property of LocalizationJA unchanged: data flows one way, from the fields set during
 * construction, through the getters, to the caller. No getter builds, formats, caches or checks
 * anything, and no getter depends on any other or on call order. The properties are read-only
 * vals, so every call on one instance returns the same String object for its whole life. Because
 * the vals carry no initializers on their declarations, Kotlin requires each to be assigned
 * exactly once during construction; a getter reached before that assignment, for example from a
 * base-class constructor calling an open method, would read an unset field.
 */
package com.fendavex.etubeproject.sharedcode.localization

// This file is one part of the LocalizationJA class. It holds the Japanese string
// properties and their overrides of the Localization accessors. The members it uses
// and that are declared in other parts are:
// private val unitUnitBattery: String
// private val unitUnitSwitch: String
// private val unitUnitShiftingLever: String
// private val unitSCEWBeep: String
// private val unitSCEWDisplayTime: String
// private val unitSCEWWirelessCommunication: String
// private val unitSCEWDisplaySwitchover: String
// private val unitSCEWAutoTimeSetting: String
// private val unitSCEWManualTimeSetting: String
// private val unitSCEWBacklight: String
// private val unitSCEWFont: String
// private val unitSCEWRangeOverview: String
// private val unitShiftInterval: String
// private val unitSCEWModes: String
// private val unitUnitInformationDisplay: String
// private val unitSTSWUse2ndGgear: String
// private val unitShiftInner: String
// private val unitShiftOuter: String
// private val unitUnitPowerMeter: String
// private val unitUnitJunctionA: String
// private val unitUnitFrontSuspension: String
// private val unitUnitRearSuspension: String
// private val unitUnitBatterySwitch: String
// private val untDUMild: String
// private val unitSCEWAntBle: String
// private val unitSCEWBle: String
// private val unitSusT: String
// private val unitSusD: String
// private val unitSusCD: String
// private val unitSusCtd: String
// private val unitSusCtdBV: String
// private val unitShiftGearNumberLimit: String
// private val unitUnitCanAdapter: String
// private val unitShiftFC: String
// private val unitShiftCS: String
// private val wirelessModeAnt: String
// private val wirelessModeBle: String
// private val vectorDisplay: String
// private val usingForceVectorMessage: String
// private val wirelessSettings: String
// private val zeroOffsetCalibration: String
// private val zeroOffsetDescription: String
// private val zeroOffsetCalibrationDetail: String
// private val vectorDisplayButton: String
// private val updateCaution: String
// private val updateCautionMessage1: String
// private val updateCautionMessage2: String
// private val zeroOffsetLoadSuccessMessage: String
// private val zeroOffsetLoadFailureMessage: String
// private val zeroOffsetTorqueSuccessMessage: String
// private val zeroOffsetTorqueFailureMessage: String
class LocalizationJA : Localization() {
    /**
     * Each of these is a non-null String val with no initializer, so the compiler demands a
     * definite single assignment while the object is constructed, and the private modifier means
     * it can be read from outside only through its matching override below.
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
    private val m8MixedAssistShiftCheckMessage: String
    private val m8EmptyConfigurableListMessage: String
    private val m8SetToGearShifting: String
    private val m8CustomizeSusSwitchPosition: String
    private val m8NoUseMultiShift: String
    private val m8SetReverce: String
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
     * The power-meter zero-offset error strings are read one by one by the overrides from
     * getPowerMeterZeroOffsetErrorCharging on; declaration order has no effect, because each
     * getter names its field directly.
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
    private val unitSusC: String
    /**
     * The duplication-check messages are numbered 1, 3, 5 and 6 as they stand; each number has its
     * own field and its own getter, and nothing here maps a number to a field.
     */
    private val switchFunctionSettingDuplicationCheckMsg1: String
    private val switchFunctionSettingDuplicationCheckMsg3: String
    private val presetSaveFileError: String
    private val presetSaveCheckErrorChangeSetting: String
    private val unitDUNO: String
    private val unitDUYes: String
    private val powerMeterZeroOffsetErrorTimeout: String
    private val powerMeterZeroOffsetErrorInfo: String
    private val switchFunctionSettingDuplicationCheckMsg5: String
    private val switchFunctionSettingDuplicationCheckMsg6: String
    private val m8ConfirmReadDcasWSwitchStatusText: String
    private val m8ConfirmWriteDcasWSwitchStatusText: String
    private val m8SettingNotCompletedMessage: String
    private val m9FCTeethPattern: String
    private val m9CSTeethPattern: String
    private val offDisplay: String
    private val magnetCalibrationDescription: String
    private val notSet: String
    private val suggestAddUnit: String
    private val unexpectedValueChangeToDefault: String
    /**
     * The WithValue and ForPanel fields are plain Strings like the rest; whatever placeholder or
     * layout they hold is passed through untouched by their getters.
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
    /**
     * Field order here does not match the order of the overrides below, which is harmless because
     * every getter names its field directly rather than relying on position.
     */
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
    /**
     * This is the last field declared in this group; adding a new string means adding both a
     * private val here, assigned at construction, and an override whose name matches the abstract
     * or open member in Localization.
     */
    private val otherCalibrationIssues: String

    /**
     * Expression-body override: the return type is inferred from the property, so it stays String
     * as long as the field does; changing the field's type would make the override clash with the
     * Localization declaration and fail to compile.
     */
    override fun getM7Reactivity() = m7Reactivity

    override fun getRegisterMyBikeMessage() = registerMyBikeMessage

    override fun getMaintenanceFunctionMessage() = maintenanceFunctionMessage

    override fun getRemoveBikeImage() = removeBikeImage

    override fun getM7RecommendRange() = m7RecommendRange

    override fun getM7RideScene() = m7RideScene

    override fun getM7RpmTextForPanel() = m7RpmTextForPanel

    override fun getM7StartGear() = m7StartGear

    /**
     * Returned exactly as stored; the getter inserts no value, so any substitution implied by the
     * name has to be done by the caller on the returned String.
     */
    override fun getM7StartGearWithValue() = m7StartGearWithValue

    override fun getM7Screen1() = m7Screen1

    override fun getM7Screen2() = m7Screen2

    override fun getM7Screen3() = m7Screen3

    override fun getM7Screen4() = m7Screen4

    override fun getM7SubScreen() = m7SubScreen

    override fun getM7Sixth() = m7Sixth

    override fun getM7Slow() = m7Slow

    override fun getM7Slowly() = m7Slowly

    override fun getM7StartModeForPanel() = m7StartModeForPanel

    override fun getM7StartGearForPanel() = m7StartGearForPanel

    override fun getM7StepsSeted() = m7StepsSeted

    override fun getM7Setting() = m7Setting

    override fun getM7ShiftTiming() = m7ShiftTiming

    /**
     * Same pattern as getM7ShiftTiming just above: two separate fields and two separate getters,
     * neither derived from the other.
     */
    override fun getM7ShiftTimingValue() = m7ShiftTimingValue

    override fun getM7SelfLearning() = m7SelfLearning

    override fun getRdInfoText() = rdInfoText

    override fun getRequiredItemGuideMessage() = requiredItemGuideMessage

    override fun getNoDataDisplayMessage() = noDataDisplayMessage

    override fun getSlowRunningMessage() = slowRunningMessage

    override fun getUnableToConnectMessage() = unableToConnectMessage

    /**
     * The line break after the equals sign is formatting only; the body is still a single
     * expression returning the field.
     */
    override fun getNoExpectedFeaturesMessage() =
        noExpectedFeaturesMessage

    override fun getTargetItemGuideMessage() = targetItemGuideMessage

    override fun getMotorcycleConnectionMessage() =
        motorcycleConnectionMessage

    override fun getM7Use() = m7Use

    override fun getM7UseAuto2() = m7UseAuto2

    override fun getM9OK() = m9OK

    override fun getM9Name() = m9Name

    override fun getM9Edit() = m9Edit

    override fun getM9CS() = m9CS

    override fun getM9FC() = m9FC

    override fun getM9Table() = m9Table

    override fun getM9Animation() = m9Animation

    /**
     * The field read here is a private member of LocalizationJA that is not among the declarations
     * above; private access is enough because this getter is itself a member of the same class.
     */
    override fun getWirelessSettings() = wirelessSettings

    override fun getM7WhichSettingsToDefault() = m7WhichSettingsToDefault

    override fun getPositionInformationDialog() = positionInformationDialog

    override fun getRearShiftingUnit() = rearShiftingUnit

    override fun getSuggestAddUnit() = suggestAddUnit

    /**
     * As with the other getters, this only returns text; any decision to fall back to a default
     * value is made by whatever code displays this message.
     */
    override fun getUnexpectedValueChangeToDefault() = unexpectedValueChangeToDefault

    override fun getOffDisplay() = offDisplay

    override fun getVectorDisplay() = vectorDisplay

    override fun getVectorDisplayButton() = vectorDisplayButton

    override fun getUsingForceVectorMessage() = usingForceVectorMessage

    override fun getTextShiftingTime() = textShiftingTime

    override fun getTextClimbingResponse() = textClimbingResponse

    override fun getM7SecondGear() = m7SecondGear

    override fun getMagnetCalibrationDescription() = magnetCalibrationDescription

    /**
     * The zero-offset getters that follow each return their own field, so the calibration title,
     * description and detail text can be changed independently.
     */
    override fun getZeroOffsetCalibration() = zeroOffsetCalibration

    override fun getZeroOffsetDescription() = zeroOffsetDescription

    override fun getZeroOffsetCalibrationDetail() =
        zeroOffsetCalibrationDetail

    override fun getSecondGenerationBattery() = secondGenerationBattery

    override fun getPreviousCalibrationHasFailed() = previousCalibrationHasFailed

    override fun getOtherCalibrationIssues() = otherCalibrationIssues

    override fun getPowerMeterFewCharged() = powerMeterFewCharged

    /**
     * Load and torque results each have separate success and failure strings; choosing between
     * them depends on the caller, since these getters take no arguments and return only text.
     */
    override fun getZeroOffsetLoadSuccessMessage() = zeroOffsetLoadSuccessMessage

    override fun getZeroOffsetLoadFailureMessage() = zeroOffsetLoadFailureMessage

    override fun getZeroOffsetTorqueSuccessMessage() =
        zeroOffsetTorqueSuccessMessage

    override fun getZeroOffsetTorqueFailureMessage() =
        zeroOffsetTorqueFailureMessage

    override fun getPowerMeterZeroOffsetErrorCharging() =
        powerMeterZeroOffsetErrorCharging

    override fun getPowerMeterZeroOffsetErrorSwitchOperation() =
        powerMeterZeroOffsetErrorSwitchOperation

    override fun getPowerMeterZeroOffsetErrorBatteryPowerShort() =
        powerMeterZeroOffsetErrorBatteryPowerShort

    override fun getPowerMeterZeroOffsetErrorSensorValueOver() =
        powerMeterZeroOffsetErrorSensorValueOver

    override fun getPowerMeterZeroOffsetErrorCadenceSignalChange() =
        powerMeterZeroOffsetErrorCadenceSignalChange

    override fun getPowerMeterZeroOffsetErrorCrankCommunication() =
        powerMeterZeroOffsetErrorCrankCommunication

    override fun getPowerMeterZeroOffsetErrorTimeout() =
        powerMeterZeroOffsetErrorTimeout

    /**
     * Info and Timeout are distinct fields, so changing one message leaves the other as it is.
     */
    override fun getPowerMeterZeroOffsetErrorInfo() =
        powerMeterZeroOffsetErrorInfo

    override fun getPowerMeterSettingText() = powerMeterSettingText

    /**
     * The getters from here on are packed onto consecutive lines, but each behaves like those
     * above: one field read, no side effects.
     */
    override fun getUnitUnitBattery() = unitUnitBattery
    /**
     * The extra space before the equals sign is cosmetic and does not change the expression body.
     */
    override fun getUnitUnitSwitch()  = unitUnitSwitch
    override fun getUnitUnitShiftingLever() = unitUnitShiftingLever
    override fun getUnitUnitPowerMeter() = unitUnitPowerMeter
    override fun getUnitUnitJunctionA() = unitUnitJunctionA
    override fun getUnitUnitRearSuspension() = unitUnitRearSuspension
    override fun getUnitUnitFrontSuspension() = unitUnitFrontSuspension

    override fun getUnitUnitBatterySwitch() = unitUnitBatterySwitch
    override fun getUnitUnitInformationDisplay() = unitUnitInformationDisplay
    override fun getUnitUnitCanAdapter() = unitUnitCanAdapter

    override fun getUnitDUAssistCustomize() = unitDUAssistCustomize
    /**
     * Profile 1 and Profile 2 labels come from two fields; nothing here numbers or indexes them.
     */
    override fun getUnitDUProfile1() = unitDUProfile1
    override fun getUnitDUProfile2() = unitDUProfile2

    /**
     * These return only labels; mapping a stored setting, such as a yes/no flag or a short, middle
     * or long choice, to one of these Strings has to happen in the caller.
     */
    override fun getUnitDUNO() = unitDUNO
    override fun getUnitDUYes() = unitDUYes
    override fun getUnitDUShort() = unitDUShort
    override fun getUnitDUMiddle() = unitDUMiddle
    override fun getUnitDULong() = unitDULong
    /**
     * The override name must match the member in Localization exactly, odd prefix included;
     * renaming the getter or the field here without the matching change where they are declared
     * would stop the code compiling.
     */
    override fun getUntDUMild() = untDUMild
    override fun getUnitDUNatural() = unitDUNatural
    override fun getUnitDUPowerful() = unitDUPowerful
    override fun getUnitDUAggressive() = unitDUAggressive
    override fun getUnitDUQuick() = unitDUQuick
    override fun getUnitDUTravelingDistance() = unitDUTravelingDistance
    override fun getUnitDUTotalDistance() = unitDUTotalDistance
    override fun getUnitMUGearPosition() = unitMUGearPosition

    override fun getUnitShiftOuter() = unitShiftOuter
    override fun getUnitShiftInner() = unitShiftInner
    /**
     * CS and FC labels here are separate from the m9CS and m9FC fields read by getM9CS and
     * getM9FC, so editing one pair leaves the other unchanged.
     */
    override fun getUnitShiftCS() = unitShiftCS
    override fun getUnitShiftFC() = unitShiftFC
    override fun getUnitShiftGearNumberLimit() = unitShiftGearNumberLimit
    override fun getUnitShiftInterval() = unitShiftInterval

    override fun getUnitSCEWModes() = unitSCEWModes
    /**
     * Wrapped for width only; it returns unitSCEWWirelessCommunication like any one-line getter.
     */
    override fun getUnitSCEWWirelessCommunication() =
        unitSCEWWirelessCommunication
    /**
     * AntBle, Ant and Ble are three independent strings; none is put together from the other two.
     */
    override fun getUnitSCEWAntBle() = unitSCEWAntBle
    override fun getUnitSCEWAnt() = unitSCEWAnt
    override fun getUnitSCEWBle() = unitSCEWBle
    override fun getUnitSCEWDisplaySwitchover() =
        unitSCEWDisplaySwitchover
    override fun getUnitSCEWRangeOverview() = unitSCEWRangeOverview
    /**
     * The automatic and manual time-setting labels are separate fields, so a screen showing both
     * reads two getters.
     */
    override fun getUnitSCEWAutoTimeSetting() = unitSCEWAutoTimeSetting
    override fun getUnitSCEWManualTimeSetting() =
        unitSCEWManualTimeSetting
    override fun getUnitSCEWDisplayTime() = unitSCEWDisplayTime
    override fun getUnitSCEWBacklight() = unitSCEWBacklight
    override fun getUnitSCEWBeep() = unitSCEWBeep
    override fun getUnitSCEWFont() = unitSCEWFont

    /**
     * Each suspension getter returns its own field; the short suffixes are used as they stand, and
     * nothing here joins or derives one from another.
     */
    override fun getUnitSusT() = unitSusT
    override fun getUnitSusC() = unitSusC
    override fun getUnitSusD() = unitSusD
    override fun getUnitSusCD() = unitSusCD
    override fun getUnitSusCtd() = unitSusCtd
    override fun getUnitSusCtdBV() = unitSusCtdBV
    override fun getUnitOther() = unitOther
    override fun getUnitBTSupportedByFendavex() = unitBTSupportedByFendavex

    override fun getUnitRdEbikeMode() = unitRdEbikeMode

    /**
     * Like getUntDUMild, this name must stay exactly in line with the Localization member it
     * overrides, spelling included.
     */
    override fun getUnitSTSWUse2ndGgear() = unitSTSWUse2ndGgear

    /**
     * These two wireless-mode strings are kept apart from the unitSCEW labels, so the same word
     * can appear in different places with different text.
     */
    override fun getWirelessModeAnt() = wirelessModeAnt
    override fun getWirelessModeBle() = wirelessModeBle

    override fun getM8MixedAssistShiftCheckMessage() =
        m8MixedAssistShiftCheckMessage

    override fun getM8EmptyConfigurableListMessage() =
        m8EmptyConfigurableListMessage

    override fun getM8SetToGearShifting() = m8SetToGearShifting

    override fun getM8CustomizeSusSwitchPosition() =
        m8CustomizeSusSwitchPosition

    override fun getM8NoUseMultiShift() = m8NoUseMultiShift

    /**
     * The name is kept exactly as declared in Localization; correcting its spelling only here
     * would make the override fail to compile.
     */
    override fun getM8SetReverce() = m8SetReverce

    override fun getM9SynchronizedShiftTitle() = m9SynchronizedShiftTitle

    override fun getNotSet() = notSet

    override fun getNotApplyAndDeletePreset() = notApplyAndDeletePreset

    override fun getUpdateCaution() = updateCaution

    override fun getUpdateCautionMessage1() = updateCautionMessage1

    override fun getUpdateCautionMessage2() = updateCautionMessage2

    override fun getNotChangeMessage() = notChangeMessage

    override fun getPresetSaveFileError() = presetSaveFileError

    override fun getPresetSaveCheckErrorChangeSetting() =
        presetSaveCheckErrorChangeSetting

    /**
     * The numbered messages have no getter that takes an index, so a caller picks the message by
     * which method it calls.
     */
    override fun getSwitchFunctionSettingDuplicationCheckMsg1() =
        switchFunctionSettingDuplicationCheckMsg1

    override fun getSwitchFunctionSettingDuplicationCheckMsg3() =
        switchFunctionSettingDuplicationCheckMsg3

    override fun getSwitchFunctionSettingDuplicationCheckMsg5() =
        switchFunctionSettingDuplicationCheckMsg5

    override fun getSwitchFunctionSettingDuplicationCheckMsg6() =
        switchFunctionSettingDuplicationCheckMsg6

    /**
     * The read and write confirmation texts are separate fields, so each direction can have its
     * own wording.
     */
    override fun getM8ConfirmReadDcasWSwitchStatusText() =
        m8ConfirmReadDcasWSwitchStatusText

    override fun getM8ConfirmWriteDcasWSwitchStatusText() =
        m8ConfirmWriteDcasWSwitchStatusText

    override fun getM8SettingNotCompletedMessage() =
        m8SettingNotCompletedMessage

    override fun getM9TeethPatternSelectorHeaderTitle() =
        m9TeethPatternSelectorHeaderTitle

    /**
     * The four direction labels each have a getter, in front and rear up and down order as
     * written; callers choose among them by method, not by any argument.
     */
    override fun getM9FrontUp() = m9FrontUp

    override fun getM9FrontDown() = m9FrontDown

    override fun getM9RearDown() = m9RearDown

    override fun getM9RearUp() = m9RearUp

    override fun getM9SynchronizedShift() = m9SynchronizedShift

    override fun getM9SemiSynchronizedShift() = m9SemiSynchronizedShift

    /**
     * The FC and CS teeth-pattern labels differ from the m9FC and m9CS fields, so a header and a
     * short label can be worded differently.
     */
    override fun getM9FCTeethPattern() = m9FCTeethPattern

    override fun getM9CSTeethPattern() = m9CSTeethPattern

    /**
     * Only the message text is returned; any limit it describes is not checked or stored here.
     */
    override fun getM9SettingFileUpperLimitMessage() =
        m9SettingFileUpperLimitMessage

    override fun getM7TorqueBar() = m7TorqueBar

    override fun getM7TwoStepShiftDescription() = m7TwoStepShiftDescription

    /**
     * Split and its numbered variants are four independent fields; the digits in the names take no
     * part in any calculation here.
     */
    override fun getM7Split() = m7Split

    override fun getM7Split2() = m7Split2

    override fun getM7Split4() = m7Split4

    override fun getM7Split6() = m7Split6

    override fun getM7TimeSettingDescription() = m7TimeSettingDescription

    /**
     * Second, Third and Sixth are separate fields and getters; none is built from a number.
     */
    override fun getM7Second() = m7Second

    override fun getM7Third() = m7Third

    /**
     * getM7StartMode and getM7StartModeWithValue read different fields, so a plain title and a
     * value-bearing form can be worded independently.
     */
    override fun getM7StartMode() = m7StartMode

    override fun getM7StartModeWithValue() = m7StartModeWithValue

    /**
     * Like every getter here, this one allocates nothing and has no side effects, so calling it
     * again and again, for example on each redraw, costs only a field read.
     */
    override fun getM7StepsOperation() = m7StepsOperation

}
