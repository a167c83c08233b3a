/*
 * Holds one complete set of user-interface text, such as button labels, prompts and error
 * messages, as read-only String properties. Nothing here loads, selects or formats the text: the
 * object only carries the values passed to its constructor, and callers read the properties
 * directly. The properties share no state and have no order of use. The only ordering that matters
 * is the constructor's parameter order.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Every parameter is a non-null String with no default, so each construction must supply all of
 * them, and a new parameter forces every call site to change. All types are the same, so a
 * positional call that swaps two arguments still compiles and shows the wrong text; named
 * arguments avoid this. This is a plain class, not a data class, so two instances with identical
 * strings are not equal under equals, and no copy or toString over the fields is generated. The
 * trailing comma after the last parameter lets entries be appended or reordered without editing a
 * neighbouring line.
 */
class Localization(
    val m1Login: String,
    val m1Skip: String,
    val m1PersonalSettingsMsg: String,

    val m1NewRegistration: String,

    val m1ForCorporateUsers: String,
    val m1TermsOfService: String,
    val m1TermsOfServicePolicy: String,
    val m1Password: String,

    val m1Hi: String,
    val m1GetStarted: String,
    val m1RegisterBikeOrPowerMeter : String,
    val m1ConnectBikeOrPowerMeter: String,
    val m1BikeList : String,
    val m1LastConnection: String,

    val m3Searching : String,
    val m1ConfirmContentMessage: String,
    val m1Agree : String,
    val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit : String,
    val m3CompatibilityErrorUnitSpecMessage1 : String,
    val m3CompatibilityErrorDUAndBT : String,
    val m3CompatibilityErrorUnitSpecMessage2 : String,
    val m3Continue : String,
    val m1Copyright : String,
    val m1CountryArea : String,
    val m1Next : String,
    val m3CompatibilityTable : String,

    val m1NoStorageSpaceMessage : String,

    val m2SearchingUnits: String,
    val m2HowToConnectUnits: String,
    val m2Register : String,
    val m2UnitID : String,
    val m2Passkey: String,
    val m4Cancel: String,
    val m2NewPasskey: String,
    val m2PasskeyDescription : String,

    val m2Nickname : String,
    val m2ConfirmUnits : String,
    val m2SkipRegister: String,
    val m2RegisterAsNewBike : String,
    val m2Update : String,
    val m4UpdateUppercase: String,
    val m2Customize: String,
    val m2Maintenance: String,
    val m2Connected: String,
    val m2Connecting: String,
    val m2Monitor: String,
    val m2ChangePasskey: String,
    val m2NewBicycle: String,
    val m2DeleteConnectionInformationMessage: String,

    val m3Detected : String,
    val m3SearchOff: String,
    val m3Disconnected: String,

    val m4Latest: String,
    val m4UpdateAvailable: String,
    val m4UpdateAllUnits: String,
    val m4BleVersion: String,

    val m5EBike: String,
    val m5Assist: String,
    val m5CategoryShift: String,
    val m5Synchronized: String,
    val m5Shift: String,
    val m5AutoShift: String,
    val m5Advice: String,
    val m5ForAssist: String,
    val m5Suspension: String,
    val m5ControlSwitch: String,
    val m5Information: String,
    val m5Other: String,

    val m6Bike: String,

    val m13SectionCustomize: String,

    val m2Cancel: String,
    val m2OK: String,

    val m13SynchronizedShiftTitle: String,

    val m2Help: String,

    val m13Title: String,
    val m13Operation: String,
    val m13HowToConnectBike: String,
    val m13Maintenance: String,
    val m13FrontDerailleurAdjustment: String,
    val m13RearDerailleurAdjustment: String,
    val m2PowerMeter: String,
    val m13Note: String,
    val m13OperatingPrecautionsUse1: String,
    val m13OperatingPrecautionsUse2: String,
    val m13ShiftTiming: String,
    val m13SettingIsNotAvailableMessage : String,
    val m13VerySlow: String,
    val m13Slow: String,
    val m13Normal: String,
    val m13Fast: String,
    val m13VeryFast: String,
    val m2Later: String,
    val m1Continent: String,
    val m1Country: String,

    // QR Code Scan
    val m2InvalidQRCodeErrorMsg: String,
    val m2PairingCompleted: String,
    val m2CameraAccessGuideMsgForIos: String,
    val m2AddSwitch: String,
    val m2IdInputAreaHint: String,
    val m2PairDerailleurAndSwitch: String,
    val m2HowToPairing: String,
    val m2QRScanMsg: String,
    val m2QRConfirm: String,
    val m2SerialManualInput: String,
    val m5WirelessSetting: String,
    val m2AddWirelessSwitches: String,

    // Android
    val m2CameraAccessGuideMsgForAndroid: String,

    // Electronic Crank set
    val m2PairingIdLabel: String,
    val m5S1: String,
    val m5S2: String,
    val m3CompatibilityErrorShouldUpdateFWMessage: String,
    val m2CrankArmSet: String,
    val m4Giant: String,
    val m4System: String,
    val m5SusSwitchValue: String,

    val m5MaximumAssistSpeed :String,

    //CustumUseSetting
    val m5TimeOfDay: String,

    val m2DisplayIdIncorrect: String,
    val m1TapToConnect: String,
    val m5AddWirelessSwitchesDescription: String,

    // Change Ride Characteristic
    val m5RidingCharacteristic: String,
    val m5GearShiftingInterval: String,
    val m5GearNumberLimit: String,
    val m5ConnectBikeToApplyChangedSettings: String,

    val m2BluetoothLeConnectionMode: String,

    // Bike Images
    val m2RegisterBike: String,
    val m2RegisterPicture: String,
    val m2DeleteUppercase: String,
    val m2TakeAgain: String,

    val m2FreeMode: String,
    val m2Ratio32Mode: String,

    // Change Passkey
    val m2CurrentPasskey: String,
)
