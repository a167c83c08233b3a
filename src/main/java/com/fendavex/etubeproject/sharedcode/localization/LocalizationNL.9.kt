/*
 * Supplies the Dutch text for each message key that the Localization base type declares, so code
 * holding a Localization reference gets Dutch strings through dynamic dispatch without knowing
 * which language is active. Every key has a private read-only String field, and a matching getter
 * override returns that field. The fields have no inline initializers, so Kotlin requires each one
 * to be definitely assigned exactly once during construction, before any getter can be called.
 * Because they are non-null vals, every getter returns the same non-null reference for the
 * lifetime of the instance, with no lookup, formatting or fallback.
 */
package com.fendavex.etubeproject.sharedcode.localization

// Dutch localized strings; the fields are assigned in the class initializer.
class LocalizationNL : Localization() {
    /**
     * Each field is a non-null val with no initializer, so the compiler rejects the class unless
     * construction assigns every one exactly once; adding a field here without assigning it, or
     * assigning it twice, fails to compile rather than yielding null at run time.
     */
    private val m3Searching: String
    /**
     * The compatibility-error texts are separate fields with separate getters. Choosing which
     * message applies to a given unit combination happens in the caller, not in this class.
     */
    private val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit: String
    private val m3CompatibilityErrorUnitSpecMessage1: String
    private val m3CompatibilityErrorDUAndBT: String
    private val m3CompatibilityErrorUnitSpecMessage2: String
    private val m3Continue: String
    private val m3CompatibilityTable: String
    private val m2SearchingUnits: String
    private val m2HowToConnectUnits: String
    private val m2Register: String
    private val m2UnitID: String
    private val m2Passkey: String
    /**
     * m4Cancel is a distinct field from m2Cancel, declared further down. The two can hold
     * different Dutch text, so editing one label leaves the screens that read the other unchanged.
     */
    private val m4Cancel: String
    private val m2NewPasskey: String
    private val m2PasskeyDescription: String
    private val m2Nickname: String
    private val m2ConfirmUnits: String
    private val m2SkipRegister: String
    private val m2RegisterAsNewBike: String
    private val m2Update: String
    /**
     * Any upper-casing lives in the stored text itself; getM4UpdateUppercase returns it as-is and
     * does not derive it from m2Update. The two fields must be kept in step by hand if both should
     * change.
     */
    private val m4UpdateUppercase: String
    private val m2Customize: String
    private val m2Maintenance: String
    private val m2Connected: String
    private val m2Connecting: String
    private val m2Monitor: String
    private val m2ChangePasskey: String
    private val m2NewBicycle: String
    private val m6ChangeWirelessUnit: String
    private val m2DeleteConnectionInformationMessage: String
    private val m3Detected: String
    private val m3SearchOff: String
    private val m3Disconnected: String
    private val m4Latest: String
    private val m4UpdateAvailable: String
    private val m4UpdateAllUnits: String
    private val m4BleVersion: String
    private val m5EBike: String
    private val m5Assist: String
    private val m5CategoryShift: String
    private val m5Synchronized: String
    private val m5Shift: String
    private val m5AutoShift: String
    private val m5Advice: String
    private val m5ForAssist: String
    private val m5Suspension: String
    private val m5ControlSwitch: String
    private val m5Information: String
    private val m5Other: String
    /**
     * m6Other and m5Other are independent fields. Code reading getM5Other never sees a change made
     * to m6Other, and the reverse also holds.
     */
    private val m6Other: String
    private val m6Bike: String
    private val m6DeleteBike: String
    private val m6Preset: String
    private val m6SaveCurrentSettings: String
    private val m6SettingsCouldNotBeApplied: String
    private val m6Save: String
    private val m6ReferenceBike: String
    private val m6PreviousData: String
    private val m6SavedSettings: String
    private val m6LatestSetting: String
    private val m6Delete: String
    private val m6BikeSettings: String
    private val m6WritingSettingIsCompleted: String
    private val m7Auto: String
    /**
     * This is the Cancel text that getM2Cancel returns. It is kept apart from m4Cancel, so a
     * maintainer has to check which prefix a screen calls before changing a translation.
     */
    private val m2Cancel: String
    private val m2OK: String
    private val m2Help: String
    private val m2PowerMeter: String
    private val m2Later: String
    private val m6WriteSettings: String
    private val m7AlwaysDisplay: String
    private val m2InvalidQRCodeErrorMsg: String
    private val m2PairingCompleted: String
    private val m2CameraAccessGuideMsgForIos: String
    private val m2IdInputAreaHint: String
    private val m2PairDerailleurAndSwitch: String
    private val m2HowToPairing: String
    private val m2QRScanMsg: String
    private val m2QRConfirm: String
    private val m2SerialManualInput: String
    private val m7AssistModeDisplay: String
    private val m5WirelessSetting: String
    private val m2PairingIdLabel: String
    private val m5S1: String
    private val m5S2: String
    private val m3CompatibilityErrorShouldUpdateFWMessage: String
    private val m2CrankArmSet: String
    private val m4Giant: String
    private val m4System: String
    private val m5SusSwitchValue: String
    private val m5MaximumAssistSpeed: String
    /**
     * Despite the WithValue suffix, nothing in this class inserts a value. The getter returns the
     * stored text unchanged, so any substitution into it is done by the caller.
     */
    private val m7AssistCharacterWithValue: String
    private val m7AssistStartWithValue: String
    private val m7AssistModeType: String
    private val m7AssistCharacter: String
    private val m7Auto1: String
    private val m7Auto2: String
    private val m7AssistMode: String
    private val m7AssistProfile: String
    private val m5TimeOfDay: String
    private val m7AllScreens: String
    private val m7AutoFreeShift: String
    private val m7AutoFreeShiftSubtitle: String
    private val m7AutoFreeShiftDetail: String
    private val m7AutoPowerOff: String
    private val m7AssistProfileGuidanceMessage: String
    private val m7AssistStart: String
    private val m7AssistStartMessage: String
    private val m7AutoFreeShiftValidExplanation: String
    private val m2DisplayIdIncorrect: String
    private val m5AddWirelessSwitchesDescription: String
    /**
     * The field name is used as it stands, and its getter getM7030_12 mirrors it. Renaming either
     * the field or the override would also require the matching member in Localization to change,
     * or the override no longer compiles.
     */
    private val m7030_12: String
    private val m5RidingCharacteristic: String
    private val m5GearShiftingInterval: String
    private val m5GearNumberLimit: String
    private val m5ConnectBikeToApplyChangedSettings: String
    private val m6DeleteUnits: String
    private val m6DeleteUppercase: String
    private val m7Advanced: String
    private val m7AssistCarryOver: String
    private val m7AssistCarryOverDetails: String
    private val m7AssistCutOff: String
    private val m7AssistCutOffDetails: String
    private val m7AdaptiveLearningDescription: String
    private val m2RegisterBike: String
    private val m2RegisterPicture: String
    /**
     * m2DeleteUppercase and m6DeleteUppercase are separate fields with separate getters. Like the
     * other repeated suffixes, they are not linked, so a change to one does not reach the other.
     */
    private val m2DeleteUppercase: String
    private val m2TakeAgain: String
    private val m2FreeMode: String
    private val m2Ratio32Mode: String
    private val m2CurrentPasskey: String

    /**
     * Each getter is an expression-bodied override of the same-named member in Localization and
     * simply reads the private field. For example, two calls to getM2CameraAccessGuideMsgForIos
     * return the identical String object, because the field is a val assigned once.
     */
    override fun getM2CameraAccessGuideMsgForIos(): String = m2CameraAccessGuideMsgForIos

    /**
     * Returns m2Cancel, not m4Cancel. Callers pick between the two by calling getM2Cancel or
     * getM4Cancel, so the prefix in the getter name decides which Dutch text appears.
     */
    override fun getM2Cancel(): String = m2Cancel

    override fun getM2ChangePasskey(): String = m2ChangePasskey

    override fun getM2ConfirmUnits(): String = m2ConfirmUnits

    override fun getM2Connected(): String = m2Connected

    override fun getM2Connecting(): String = m2Connecting

    override fun getM2CrankArmSet(): String = m2CrankArmSet

    override fun getM2CurrentPasskey(): String = m2CurrentPasskey

    override fun getM2Customize(): String = m2Customize

    override fun getM2DeleteConnectionInformationMessage(): String = m2DeleteConnectionInformationMessage

    override fun getM2DeleteUppercase(): String = m2DeleteUppercase

    override fun getM2DisplayIdIncorrect(): String = m2DisplayIdIncorrect

    override fun getM2FreeMode(): String = m2FreeMode

    override fun getM2Help(): String = m2Help

    override fun getM2HowToConnectUnits(): String = m2HowToConnectUnits

    override fun getM2HowToPairing(): String = m2HowToPairing

    override fun getM2IdInputAreaHint(): String = m2IdInputAreaHint

    /**
     * The error text is returned as plain stored text. This getter does no validation of any QR
     * code; it only supplies the message that the caller chooses to show.
     */
    override fun getM2InvalidQRCodeErrorMsg(): String = m2InvalidQRCodeErrorMsg

    override fun getM2Later(): String = m2Later

    override fun getM2Maintenance(): String = m2Maintenance

    override fun getM2Monitor(): String = m2Monitor

    override fun getM2NewBicycle(): String = m2NewBicycle

    override fun getM2NewPasskey(): String = m2NewPasskey

    override fun getM2Nickname(): String = m2Nickname

    override fun getM2OK(): String = m2OK

    override fun getM2PairDerailleurAndSwitch(): String = m2PairDerailleurAndSwitch

    override fun getM2PairingCompleted(): String = m2PairingCompleted

    override fun getM2PairingIdLabel(): String = m2PairingIdLabel

    override fun getM2Passkey(): String = m2Passkey

    override fun getM2PasskeyDescription(): String = m2PasskeyDescription

    override fun getM2PowerMeter(): String = m2PowerMeter

    override fun getM2QRConfirm(): String = m2QRConfirm

    override fun getM2QRScanMsg(): String = m2QRScanMsg

    override fun getM2Ratio32Mode(): String = m2Ratio32Mode

    override fun getM2Register(): String = m2Register

    override fun getM2RegisterAsNewBike(): String = m2RegisterAsNewBike

    override fun getM2RegisterBike(): String = m2RegisterBike

    override fun getM2RegisterPicture(): String = m2RegisterPicture

    override fun getM2SearchingUnits(): String = m2SearchingUnits

    override fun getM2SerialManualInput(): String = m2SerialManualInput

    override fun getM2SkipRegister(): String = m2SkipRegister

    override fun getM2TakeAgain(): String = m2TakeAgain

    override fun getM2UnitID(): String = m2UnitID

    override fun getM2Update(): String = m2Update

    /**
     * These compatibility getters return their fields one-to-one. None of them combines the
     * UnitSpecMessage1 and UnitSpecMessage2 texts, so any joining of the two is done by the
     * caller.
     */
    override fun getM3CompatibilityErrorDUAndBT(): String = m3CompatibilityErrorDUAndBT

    override fun getM3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit(): String = m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit

    override fun getM3CompatibilityErrorShouldUpdateFWMessage(): String = m3CompatibilityErrorShouldUpdateFWMessage

    override fun getM3CompatibilityErrorUnitSpecMessage1(): String = m3CompatibilityErrorUnitSpecMessage1

    override fun getM3CompatibilityErrorUnitSpecMessage2(): String = m3CompatibilityErrorUnitSpecMessage2

    override fun getM3CompatibilityTable(): String = m3CompatibilityTable

    override fun getM3Continue(): String = m3Continue

    override fun getM3Detected(): String = m3Detected

    override fun getM3Disconnected(): String = m3Disconnected

    override fun getM3SearchOff(): String = m3SearchOff

    override fun getM3Searching(): String = m3Searching

    /**
     * The getters are ordered alphabetically by name rather than in field declaration order. The
     * order has no effect on behaviour, because each override is resolved by name, not by
     * position.
     */
    override fun getM4BleVersion(): String = m4BleVersion

    override fun getM4Cancel(): String = m4Cancel

    override fun getM4Giant(): String = m4Giant

    override fun getM4Latest(): String = m4Latest

    override fun getM4System(): String = m4System

    override fun getM4UpdateAllUnits(): String = m4UpdateAllUnits

    override fun getM4UpdateAvailable(): String = m4UpdateAvailable

    override fun getM4UpdateUppercase(): String = m4UpdateUppercase

    /**
     * From here the m5 getters each return the field with the same suffix. For example,
     * getM5AddWirelessSwitchesDescription reads m5AddWirelessSwitchesDescription and nothing else.
     */
    override fun getM5AddWirelessSwitchesDescription(): String = m5AddWirelessSwitchesDescription

    override fun getM5Advice(): String = m5Advice

    override fun getM5Assist(): String = m5Assist

    override fun getM5AutoShift(): String = m5AutoShift

    override fun getM5CategoryShift(): String = m5CategoryShift

    override fun getM5ConnectBikeToApplyChangedSettings(): String = m5ConnectBikeToApplyChangedSettings

    override fun getM5ControlSwitch(): String = m5ControlSwitch

    override fun getM5EBike(): String = m5EBike

    override fun getM5ForAssist(): String = m5ForAssist

    override fun getM5GearNumberLimit(): String = m5GearNumberLimit

    override fun getM5GearShiftingInterval(): String = m5GearShiftingInterval

    override fun getM5Information(): String = m5Information

    /**
     * Returns m5MaximumAssistSpeed. getM7MaximumAssistSpeed, further down, reads a different
     * field, so the two labels can differ.
     */
    override fun getM5MaximumAssistSpeed(): String = m5MaximumAssistSpeed

    override fun getM5Other(): String = m5Other

    override fun getM5RidingCharacteristic(): String = m5RidingCharacteristic

    override fun getM5S1(): String = m5S1

    override fun getM5S2(): String = m5S2

    override fun getM5Shift(): String = m5Shift

    override fun getM5SusSwitchValue(): String = m5SusSwitchValue

    override fun getM5Suspension(): String = m5Suspension

    override fun getM5Synchronized(): String = m5Synchronized

    override fun getM5TimeOfDay(): String = m5TimeOfDay

    override fun getM5WirelessSetting(): String = m5WirelessSetting

    /**
     * The m6 getters follow the same pattern. getM6ChangeWirelessUnit here and
     * getM7ChangeWirelessUnit further down read different fields, so updating the Dutch text for
     * one does not update the other.
     */
    override fun getM6Bike(): String = m6Bike

    override fun getM6BikeSettings(): String = m6BikeSettings

    override fun getM6ChangeWirelessUnit(): String = m6ChangeWirelessUnit

    override fun getM6Delete(): String = m6Delete

    override fun getM6DeleteBike(): String = m6DeleteBike

    override fun getM6DeleteUnits(): String = m6DeleteUnits

    override fun getM6DeleteUppercase(): String = m6DeleteUppercase

    override fun getM6LatestSetting(): String = m6LatestSetting

    override fun getM6Other(): String = m6Other

    override fun getM6Preset(): String = m6Preset

    override fun getM6PreviousData(): String = m6PreviousData

    override fun getM6ReferenceBike(): String = m6ReferenceBike

    override fun getM6Save(): String = m6Save

    override fun getM6SaveCurrentSettings(): String = m6SaveCurrentSettings

    override fun getM6SavedSettings(): String = m6SavedSettings

    override fun getM6SettingsCouldNotBeApplied(): String = m6SettingsCouldNotBeApplied

    override fun getM6WriteSettings(): String = m6WriteSettings

    override fun getM6WritingSettingIsCompleted(): String = m6WritingSettingIsCompleted

    /**
     * Returns m7030_12 with no processing. The digits in the name are part of the identifier only
     * and are not used as a number anywhere in this class.
     */
    override fun getM7030_12(): String = m7030_12

    override fun getM7AdaptiveLearningDescription(): String = m7AdaptiveLearningDescription

    override fun getM7Advanced(): String = m7Advanced

    override fun getM7AllScreens(): String = m7AllScreens

    override fun getM7AlwaysDisplay(): String = m7AlwaysDisplay

    override fun getM7AssistCarryOver(): String = m7AssistCarryOver

    override fun getM7AssistCarryOverDetails(): String = m7AssistCarryOverDetails

    override fun getM7AssistCharacter(): String = m7AssistCharacter

    /**
     * The text is returned without a value filled in. A caller that expects a filled-in string has
     * to do the formatting itself after this call.
     */
    override fun getM7AssistCharacterWithValue(): String = m7AssistCharacterWithValue

    override fun getM7AssistCutOff(): String = m7AssistCutOff

    override fun getM7AssistCutOffDetails(): String = m7AssistCutOffDetails

    override fun getM7AssistMode(): String = m7AssistMode

    override fun getM7AssistModeDisplay(): String = m7AssistModeDisplay

    override fun getM7AssistModeType(): String = m7AssistModeType

    override fun getM7AssistProfile(): String = m7AssistProfile

    override fun getM7AssistProfileGuidanceMessage(): String = m7AssistProfileGuidanceMessage

    override fun getM7AssistStart(): String = m7AssistStart

    override fun getM7AssistStartMessage(): String = m7AssistStartMessage

    override fun getM7AssistStartWithValue(): String = m7AssistStartWithValue

    override fun getM7Auto(): String = m7Auto

    override fun getM7Auto1(): String = m7Auto1

    override fun getM7Auto2(): String = m7Auto2

    override fun getM7AutoFreeShift(): String = m7AutoFreeShift

    override fun getM7AutoFreeShiftDetail(): String = m7AutoFreeShiftDetail

    override fun getM7AutoFreeShiftSubtitle(): String = m7AutoFreeShiftSubtitle

    override fun getM7AutoFreeShiftValidExplanation(): String = m7AutoFreeShiftValidExplanation

    override fun getM7AutoPowerOff(): String = m7AutoPowerOff

    /**
     * From this getter to the end of the class, each override still returns the field whose name
     * matches its own after the get prefix. For example, getM7AutoShiftGuidanceTitle returns
     * m7AutoShiftGuidanceTitle.
     */
    override fun getM7AutoShiftGuidanceTitle(): String = m7AutoShiftGuidanceTitle

    override fun getM7AutoShiftWhilePedaling(): String = m7AutoShiftWhilePedaling

    override fun getM7Avg(): String = m7Avg

    override fun getM7BasicMode(): String = m7BasicMode

    override fun getM7BatteryLevel(): String = m7BatteryLevel

    /**
     * Returns m7ChangeWirelessUnit, which is independent of m6ChangeWirelessUnit. Which of the two
     * a screen shows depends only on which getter it calls.
     */
    override fun getM7ChangeWirelessUnit(): String = m7ChangeWirelessUnit

    /**
     * As with the other WithValue getters, the stored text comes back unchanged, and no
     * climbing-response value is inserted here.
     */
    override fun getM7ClimbingResponseWithValue(): String = m7ClimbingResponseWithValue

    override fun getM7ConfirmCancelSettingsTitle(): String = m7ConfirmCancelSettingsTitle

    override fun getM7ConfirmDefaultTitle(): String = m7ConfirmDefaultTitle

    override fun getM7ConfirmDelete(): String = m7ConfirmDelete

    override fun getM7CopyExistingSetting(): String = m7CopyExistingSetting

    override fun getM7CopyMessage(): String = m7CopyMessage

    override fun getM7CurrentDisplayedScreen(): String = m7CurrentDisplayedScreen

    override fun getM7CurrentSpeed(): String = m7CurrentSpeed

    override fun getM7CustomizeDisplayName(): String = m7CustomizeDisplayName

    override fun getM7CustomizeRestriction(): String = m7CustomizeRestriction

    override fun getM7DescriptionClickHere(): String = m7DescriptionClickHere

    override fun getM7DisplayNameDescription(): String = m7DisplayNameDescription

    override fun getM7DisplayNameWithMode(): String = m7DisplayNameWithMode

    override fun getM7Fast(): String = m7Fast

    /**
     * The ordinal labels getM7First through getM7Fifth each return their own field. They are
     * sorted alphabetically, not numerically, so getM7Fifth comes before getM7First.
     */
    override fun getM7Fifth(): String = m7Fifth

    override fun getM7FineTuneMode(): String = m7FineTuneMode

    override fun getM7First(): String = m7First

    override fun getM7FirstGear(): String = m7FirstGear

    override fun getM7FixedAssistStart(): String = m7FixedAssistStart

    override fun getM7Fourth(): String = m7Fourth

    override fun getM7Gauge(): String = m7Gauge

    override fun getM7GearPosition(): String = m7GearPosition

    override fun getM7Heavy(): String = m7Heavy

    override fun getM7InputTrq(): String = m7InputTrq

    override fun getM7InteractiveDescription(): String = m7InteractiveDescription

    override fun getM7InvalidAssistStartLevelMessage(): String = m7InvalidAssistStartLevelMessage

    override fun getM7Light(): String = m7Light

    override fun getM7Manual(): String = m7Manual

    override fun getM7ManualFreeShift(): String = m7ManualFreeShift

    override fun getM7ManualFreeShiftDetail(): String = m7ManualFreeShiftDetail

    override fun getM7ManualFreeShiftSubtitle(): String = m7ManualFreeShiftSubtitle

    override fun getM7ManualShift(): String = m7ManualShift

    override fun getM7Max(): String = m7Max

    override fun getM7MaxTorqueMinMax(): String = m7MaxTorqueMinMax

    override fun getM7MaxTorqueWithValue(): String = m7MaxTorqueWithValue

    /**
     * Returns m7MaximumAssistSpeed, separate from m5MaximumAssistSpeed behind
     * getM5MaximumAssistSpeed, so both fields need editing if the wording should match everywhere.
     */
    override fun getM7MaximumAssistSpeed(): String = m7MaximumAssistSpeed

    override fun getM7Minute(): String = m7Minute

    override fun getM7Mode(): String = m7Mode

    override fun getM7MoreDetail(): String = m7MoreDetail

    override fun getM7Mtb(): String = m7Mtb

    override fun getM7Name(): String = m7Name

    override fun getM7NameDescription(): String = m7NameDescription

    override fun getM7New(): String = m7New

    override fun getM7OtherSwitchMessage(): String = m7OtherSwitchMessage

    override fun getM7OutputTrq(): String = m7OutputTrq

    /**
     * Returns m7PasskeyDescription, a different field from m2PasskeyDescription read by
     * getM2PasskeyDescription. The two descriptions are maintained independently.
     */
    override fun getM7PasskeyDescription(): String = m7PasskeyDescription

    override fun getM7Pavement(): String = m7Pavement

    override fun getM7PedalingEfficiency(): String = m7PedalingEfficiency

    /**
     * Adding a new key takes three steps that must agree: a private non-null String field, exactly
     * one assignment during construction, and an override whose name matches the member declared
     * in Localization. If any of the three is missing, compilation fails.
     */
    override fun getM7Quick(): String = m7Quick
}
