package com.fendavex.etubeproject.sharedcode.localization

/**
 * LocalizationDE extends Localization and overrides its String properties. Code that holds a
 * Localization reference gets these values through ordinary virtual dispatch. Each override is a
 * read-only val declared without an initializer, so Kotlin requires every one of them to be
 * assigned exactly once while the object is constructed.
 */
class LocalizationDE : Localization() {
    /**
     * Each property is typed as non-null String, so it must hold a non-null value; an empty string
     * is still allowed.
     */
    override val m3Searching: String
    override val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit: String
    override val m3CompatibilityErrorUnitSpecMessage1: String
    override val m3CompatibilityErrorDUAndBT: String
    override val m3CompatibilityErrorUnitSpecMessage2: String
    override val m3Continue: String
    override val m3CompatibilityTable: String
    override val m2SearchingUnits: String
    override val m2HowToConnectUnits: String
    override val m2Register: String
    override val m2UnitID: String
    override val m2Passkey: String
    /**
     * m4Cancel and m2Cancel are separate overrides. A wording change to one does not reach screens
     * that read the other, so update each property the change applies to.
     */
    override val m4Cancel: String
    override val m2NewPasskey: String
    override val m2PasskeyDescription: String
    override val m2Nickname: String
    override val m2ConfirmUnits: String
    override val m2SkipRegister: String
    override val m2RegisterAsNewBike: String
    override val m2Update: String
    /**
     * m4UpdateUppercase and m2Update are independent properties with no derivation between them.
     * Editing one leaves the other unchanged.
     */
    override val m4UpdateUppercase: String
    override val m2Customize: String
    override val m2Maintenance: String
    override val m2Connected: String
    override val m2Connecting: String
    override val m2Monitor: String
    override val m2ChangePasskey: String
    override val m2NewBicycle: String
    override val m6ChangeWirelessUnit: String
    override val m2DeleteConnectionInformationMessage: String
    override val m3Detected: String
    override val m3SearchOff: String
    override val m3Disconnected: String
    override val m4Latest: String
    override val m4UpdateAvailable: String
    override val m4UpdateAllUnits: String
    override val m4BleVersion: String
    override val m5EBike: String
    override val m5Assist: String
    override val m5CategoryShift: String
    override val m5Synchronized: String
    override val m5Shift: String
    override val m5AutoShift: String
    override val m5Advice: String
    override val m5ForAssist: String
    override val m5Suspension: String
    override val m5ControlSwitch: String
    override val m5Information: String
    override val m5Other: String
    /**
     * m6Other and m5Other are two distinct overrides, so they can hold different values. Callers
     * that read one do not read the other.
     */
    override val m6Other: String
    override val m6Bike: String
    override val m6DeleteBike: String
    override val m6Preset: String
    override val m6SaveCurrentSettings: String
    override val m6SettingsCouldNotBeApplied: String
    override val m6Save: String
    override val m6ReferenceBike: String
    override val m6PreviousData: String
    override val m6SavedSettings: String
    override val m6LatestSetting: String
    override val m6Delete: String
    override val m6BikeSettings: String
    override val m6WritingSettingIsCompleted: String
    override val m7Auto: String
    /**
     * m2Cancel duplicates the concept of m4Cancel but not its storage, and m2OK sits beside it.
     * Each is read on its own.
     */
    override val m2Cancel: String
    override val m2OK: String
    override val m2Help: String
    override val m2PowerMeter: String
    override val m2Later: String
    override val m6WriteSettings: String
    override val m7AlwaysDisplay: String
    override val m2InvalidQRCodeErrorMsg: String
    override val m2PairingCompleted: String
    override val m2CameraAccessGuideMsgForIos: String
    override val m2IdInputAreaHint: String
    override val m2PairDerailleurAndSwitch: String
    override val m2HowToPairing: String
    override val m2QRScanMsg: String
    override val m2QRConfirm: String
    override val m2SerialManualInput: String
    override val m7AssistModeDisplay: String
    override val m5WirelessSetting: String
    override val m2PairingIdLabel: String
    override val m5S1: String
    override val m5S2: String
    override val m3CompatibilityErrorShouldUpdateFWMessage: String
    override val m2CrankArmSet: String
    override val m4Giant: String
    override val m4System: String
    override val m5SusSwitchValue: String
    override val m5MaximumAssistSpeed: String
    override val m7AssistCharacterWithValue: String
    override val m7AssistStartWithValue: String
    override val m7AssistModeType: String
    override val m7AssistCharacter: String
    override val m7Auto1: String
    override val m7Auto2: String
    override val m7AssistMode: String
    override val m7AssistProfile: String
    override val m5TimeOfDay: String
    override val m7AllScreens: String
    override val m7AutoFreeShift: String
    override val m7AutoFreeShiftSubtitle: String
    override val m7AutoFreeShiftDetail: String
    override val m7AutoPowerOff: String
    override val m7AssistProfileGuidanceMessage: String
    override val m7AssistStart: String
    override val m7AssistStartMessage: String
    override val m7AutoFreeShiftValidExplanation: String
    override val m2DisplayIdIncorrect: String
    override val m5AddWirelessSwitchesDescription: String
    override val m7030_12: String
    override val m5RidingCharacteristic: String
    override val m5GearShiftingInterval: String
    override val m5GearNumberLimit: String
    override val m5ConnectBikeToApplyChangedSettings: String
    override val m6DeleteUnits: String
    /**
     * m6DeleteUppercase, m6Delete, m2DeleteUppercase and m7ConfirmDelete are four separate
     * overrides. Changing the delete wording in one place leaves the other three as they are.
     */
    override val m6DeleteUppercase: String
    override val m7Advanced: String
    override val m7AssistCarryOver: String
    override val m7AssistCarryOverDetails: String
    override val m7AssistCutOff: String
    override val m7AssistCutOffDetails: String
    override val m7AdaptiveLearningDescription: String
    override val m2RegisterBike: String
    override val m2RegisterPicture: String
    override val m2DeleteUppercase: String
    override val m2TakeAgain: String
    override val m2FreeMode: String
    override val m2Ratio32Mode: String
    /**
     * m2CurrentPasskey, m2NewPasskey and m2ChangePasskey are separate overrides, so a change to
     * passkey wording has to be made in each of them.
     */
    override val m2CurrentPasskey: String

    override val m7AutoShiftGuidanceTitle: String
    override val m7AutoShiftWhilePedaling: String
    override val m7Avg: String
    override val m7BasicMode: String
    override val m7BatteryLevel: String
    /**
     * m7ChangeWirelessUnit and m6ChangeWirelessUnit are both overridden here as independent
     * values.
     */
    override val m7ChangeWirelessUnit: String
    override val m7ClimbingResponseWithValue: String
    override val m7ConfirmCancelSettingsTitle: String
    override val m7ConfirmDefaultTitle: String
    override val m7ConfirmDelete: String
    override val m7CopyExistingSetting: String
    override val m7CopyMessage: String
    override val m7CurrentDisplayedScreen: String
    override val m7CurrentSpeed: String
    override val m7CustomizeDisplayName: String
    override val m7CustomizeRestriction: String
    override val m7DescriptionClickHere: String
    override val m7DisplayNameDescription: String
    override val m7DisplayNameWithMode: String
    override val m7Fast: String
    override val m7Fifth: String
    override val m7FineTuneMode: String
    override val m7First: String
    override val m7FirstGear: String
    override val m7FixedAssistStart: String
    override val m7Fourth: String
    override val m7Gauge: String
    override val m7GearPosition: String
    override val m7Heavy: String
    override val m7InputTrq: String
    override val m7InteractiveDescription: String
    override val m7InvalidAssistStartLevelMessage: String
    override val m7Light: String
    override val m7Manual: String
    override val m7ManualFreeShift: String
    override val m7ManualFreeShiftDetail: String
    override val m7ManualFreeShiftSubtitle: String
    override val m7ManualShift: String
    override val m7Max: String
    override val m7MaxTorqueMinMax: String
    override val m7MaxTorqueWithValue: String
    /**
     * m7MaximumAssistSpeed and m5MaximumAssistSpeed are independent overrides, even though they
     * share a suffix.
     */
    override val m7MaximumAssistSpeed: String
    override val m7Minute: String
    override val m7Mode: String
    override val m7MoreDetail: String
    override val m7Mtb: String
    override val m7Name: String
    override val m7NameDescription: String
    override val m7New: String
    override val m7OtherSwitchMessage: String
    override val m7OutputTrq: String
    /**
     * m7PasskeyDescription is a separate override from m2PasskeyDescription, and editing one
     * leaves the other unchanged.
     */
    override val m7PasskeyDescription: String
    override val m7Pavement: String
    override val m7PedalingEfficiency: String
    /**
     * m7Quick and m7Fast are two distinct properties, each read on its own.
     */
    override val m7Quick: String
}
