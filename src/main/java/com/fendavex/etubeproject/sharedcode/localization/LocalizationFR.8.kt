/*
 * Supplies one set of string values by overriding the String properties of Localization. Code that
 * holds a Localization reference reads these values through virtual dispatch, so using this
 * subclass changes the text each caller gets without changing the callers. The class keeps no
 * other state and has no methods, so the order of reads does not matter.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * The empty parentheses call Localization's no-argument constructor, and the override keyword on
 * each member requires Localization to be open or abstract.
 */
class LocalizationFR : Localization() {
    /**
     * Every member below is a read-only val of non-nullable type String, so reads never return
     * null. Each name must match an overridable property in Localization, or the file fails to
     * compile.
     */
    override val m3Searching: String
    override val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit: String
    override val m3CompatibilityErrorUnitSpecMessage1: String
    override val m3CompatibilityErrorDUAndBT: String
    override val m3CompatibilityErrorUnitSpecMessage2: String
    override val m3Continue: String
    override val m3CompatibilityTable: String

    /**
     * The prefixes are only part of the names. Kotlin resolves each override by its full name, so
     * grouping or reordering these lines does not change behaviour.
     */
    override val m2SearchingUnits: String
    override val m2HowToConnectUnits: String
    override val m2Register: String
    override val m2UnitID: String
    override val m2Passkey: String
    /**
     * m4Cancel is a separate property from m2Cancel further down, and the two can hold different
     * values. Changing one does not affect the other.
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
     * m4UpdateUppercase and m2Update are independent overrides, so their text does not have to
     * match.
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
     * m6Other is a separate property from m5Other, just above it.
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
    /**
     * Any placeholder handling for the WithValue members happens in the code that reads them,
     * because these declarations only expose a String.
     */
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
    /**
     * This name is used exactly as Localization declares it, and it must stay that way for the
     * override to match.
     */
    override val m7030_12: String
    override val m5RidingCharacteristic: String
    override val m5GearShiftingInterval: String
    override val m5GearNumberLimit: String
    override val m5ConnectBikeToApplyChangedSettings: String
    override val m6DeleteUnits: String
    /**
     * m6DeleteUppercase is a separate property from m2DeleteUppercase, which is declared further
     * down.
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
     * This is the last override, and the class adds no members that Localization lacks.
     */
    override val m2CurrentPasskey: String
}
