/*
 * Supplies one fixed set of UI texts through the Localization contract: each private read-only
 * String field holds one text, and a matching override of a Localization getter returns that field
 * unchanged. No getter takes arguments, formats, caches or falls back to another field, so a
 * caller receives exactly what the field holds. Fields and getters are grouped under m2 to m7
 * prefixes, and the getters in each group are laid out by name. No call order is needed: the
 * getters share no mutable state, and any of them may be called at any time after construction.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Extends Localization through its no-argument constructor. All fields here are private and every
 * function is an override, so a caller can reach these texts only through the parent type's
 * getters.
 */
class LocalizationZH : Localization() {
    /**
     * Field order here does not follow the getter order below. The getters sit under their m2 to
     * m7 prefix in name order, so a new string needs a field in this block and its override placed
     * in that sorted run. Each field is a val, so once the object exists its getter returns the
     * same String reference on every call.
     */
    private val m3Searching: String
    /**
     * The five m3CompatibilityError fields declared across this block are independent of one
     * another. No code in this class joins, orders or picks between them, so each getter hands
     * back only its own text.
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
     * m4Cancel is a separate field from m2Cancel. getM4Cancel and getM2Cancel read different
     * storage, so the two can hold different text, and editing one leaves the other as it was.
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
     * No case change is applied anywhere in this class, so m4UpdateUppercase must already hold the
     * text in the exact form its getter should return, separately from m2Update.
     */
    private val m4UpdateUppercase: String
    private val m2Customize: String
    private val m2Maintenance: String
    private val m2Connected: String
    private val m2Connecting: String
    private val m2Monitor: String
    private val m2ChangePasskey: String
    private val m2NewBicycle: String
    /**
     * m6ChangeWirelessUnit is read only by getM6ChangeWirelessUnit. The similarly named
     * getM7ChangeWirelessUnit returns a different field, so both need their own value.
     */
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
    /**
     * m5Other and m6Other are distinct fields behind distinct getters, even though their names
     * differ only in prefix.
     */
    private val m5Other: String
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
     * Fields whose names end in WithValue are returned as raw stored text by their getters, which
     * take no parameters. Any number or label a caller wants inside the text has to be inserted by
     * the caller after the call.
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
     * The digits and underscore in m7030_12 are just part of the identifier. The field is handled
     * exactly like the others and is read by getM7030_12.
     */
    private val m7030_12: String
    private val m5RidingCharacteristic: String
    private val m5GearShiftingInterval: String
    private val m5GearNumberLimit: String
    private val m5ConnectBikeToApplyChangedSettings: String
    private val m6DeleteUnits: String
    /**
     * m6DeleteUppercase and m2DeleteUppercase are separate fields, as with the Update pair, and no
     * case conversion links them.
     */
    private val m6DeleteUppercase: String
    private val m7Advanced: String
    private val m7AssistCarryOver: String
    private val m7AssistCarryOverDetails: String
    private val m7AssistCutOff: String
    private val m7AssistCutOffDetails: String
    private val m7AdaptiveLearningDescription: String
    private val m2RegisterBike: String
    private val m2RegisterPicture: String
    private val m2DeleteUppercase: String
    private val m2TakeAgain: String
    private val m2FreeMode: String
    private val m2Ratio32Mode: String
    private val m2CurrentPasskey: String

    /**
     * Returns the field untouched. The class does no platform check, so the same text comes back
     * wherever this object runs, whatever the name's suffix says.
     */
    override fun getM2CameraAccessGuideMsgForIos(): String {
        return m2CameraAccessGuideMsgForIos
    }

    /**
     * Because this is an override, a caller holding a Localization reference to a LocalizationZH
     * reaches this body through virtual dispatch, not the parent's version. The same holds for
     * every getter below.
     */
    override fun getM2Cancel(): String {
        return m2Cancel
    }

    override fun getM2ChangePasskey(): String {
        return m2ChangePasskey
    }

    override fun getM2ConfirmUnits(): String {
        return m2ConfirmUnits
    }

    override fun getM2Connected(): String {
        return m2Connected
    }

    override fun getM2Connecting(): String {
        return m2Connecting
    }

    override fun getM2CrankArmSet(): String {
        return m2CrankArmSet
    }

    /**
     * getM2CurrentPasskey, getM2NewPasskey and getM2Passkey read three separate fields, and
     * nothing here derives one from another.
     */
    override fun getM2CurrentPasskey(): String {
        return m2CurrentPasskey
    }

    override fun getM2Customize(): String {
        return m2Customize
    }

    override fun getM2DeleteConnectionInformationMessage(): String {
        return m2DeleteConnectionInformationMessage
    }

    override fun getM2DeleteUppercase(): String {
        return m2DeleteUppercase
    }

    override fun getM2DisplayIdIncorrect(): String {
        return m2DisplayIdIncorrect
    }

    /**
     * getM2FreeMode and getM2Ratio32Mode return independent fields. This class does not check
     * which mode is active; it only supplies both texts.
     */
    override fun getM2FreeMode(): String {
        return m2FreeMode
    }

    override fun getM2Help(): String {
        return m2Help
    }

    override fun getM2HowToConnectUnits(): String {
        return m2HowToConnectUnits
    }

    override fun getM2HowToPairing(): String {
        return m2HowToPairing
    }

    override fun getM2IdInputAreaHint(): String {
        return m2IdInputAreaHint
    }

    /**
     * Only the message text comes from here. This getter performs no QR validation itself and
     * returns the same string whatever code was scanned.
     */
    override fun getM2InvalidQRCodeErrorMsg(): String {
        return m2InvalidQRCodeErrorMsg
    }

    override fun getM2Later(): String {
        return m2Later
    }

    override fun getM2Maintenance(): String {
        return m2Maintenance
    }

    override fun getM2Monitor(): String {
        return m2Monitor
    }

    override fun getM2NewBicycle(): String {
        return m2NewBicycle
    }

    override fun getM2NewPasskey(): String {
        return m2NewPasskey
    }

    override fun getM2Nickname(): String {
        return m2Nickname
    }

    /**
     * Unlike Cancel, which exists as both m2Cancel and m4Cancel, OK has a single field, m2OK, read
     * only by this getter.
     */
    override fun getM2OK(): String {
        return m2OK
    }

    override fun getM2PairDerailleurAndSwitch(): String {
        return m2PairDerailleurAndSwitch
    }

    override fun getM2PairingCompleted(): String {
        return m2PairingCompleted
    }

    override fun getM2PairingIdLabel(): String {
        return m2PairingIdLabel
    }

    override fun getM2Passkey(): String {
        return m2Passkey
    }

    override fun getM2PasskeyDescription(): String {
        return m2PasskeyDescription
    }

    override fun getM2PowerMeter(): String {
        return m2PowerMeter
    }

    override fun getM2QRConfirm(): String {
        return m2QRConfirm
    }

    override fun getM2QRScanMsg(): String {
        return m2QRScanMsg
    }

    override fun getM2Ratio32Mode(): String {
        return m2Ratio32Mode
    }

    /**
     * The four getters from getM2Register through getM2RegisterPicture each read their own field,
     * so a change to their shared wording has to be made in each field separately.
     */
    override fun getM2Register(): String {
        return m2Register
    }

    override fun getM2RegisterAsNewBike(): String {
        return m2RegisterAsNewBike
    }

    override fun getM2RegisterBike(): String {
        return m2RegisterBike
    }

    override fun getM2RegisterPicture(): String {
        return m2RegisterPicture
    }

    override fun getM2SearchingUnits(): String {
        return m2SearchingUnits
    }

    override fun getM2SerialManualInput(): String {
        return m2SerialManualInput
    }

    override fun getM2SkipRegister(): String {
        return m2SkipRegister
    }

    override fun getM2TakeAgain(): String {
        return m2TakeAgain
    }

    override fun getM2UnitID(): String {
        return m2UnitID
    }

    /**
     * Returns m2Update, not m4UpdateUppercase. Callers that want the other form must call
     * getM4UpdateUppercase instead.
     */
    override fun getM2Update(): String {
        return m2Update
    }

    /**
     * The m3 getters start here. getM3CompatibilityErrorDUAndBT is the first of five
     * compatibility-error getters, and their name order, not any message order, decides where they
     * sit.
     */
    override fun getM3CompatibilityErrorDUAndBT(): String {
        return m3CompatibilityErrorDUAndBT
    }

    override fun getM3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit(): String {
        return m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit
    }

    override fun getM3CompatibilityErrorShouldUpdateFWMessage(): String {
        return m3CompatibilityErrorShouldUpdateFWMessage
    }

    override fun getM3CompatibilityErrorUnitSpecMessage1(): String {
        return m3CompatibilityErrorUnitSpecMessage1
    }

    override fun getM3CompatibilityErrorUnitSpecMessage2(): String {
        return m3CompatibilityErrorUnitSpecMessage2
    }

    override fun getM3CompatibilityTable(): String {
        return m3CompatibilityTable
    }

    override fun getM3Continue(): String {
        return m3Continue
    }

    override fun getM3Detected(): String {
        return m3Detected
    }

    override fun getM3Disconnected(): String {
        return m3Disconnected
    }

    override fun getM3SearchOff(): String {
        return m3SearchOff
    }

    override fun getM3Searching(): String {
        return m3Searching
    }

    /**
     * The m4 group is short. getM4Cancel here is the second Cancel getter in the class and returns
     * m4Cancel, not m2Cancel.
     */
    override fun getM4BleVersion(): String {
        return m4BleVersion
    }

    override fun getM4Cancel(): String {
        return m4Cancel
    }

    override fun getM4Giant(): String {
        return m4Giant
    }

    override fun getM4Latest(): String {
        return m4Latest
    }

    override fun getM4System(): String {
        return m4System
    }

    /**
     * getM4UpdateAllUnits and getM4UpdateAvailable only provide labels; whether an update exists
     * is not decided anywhere in this class.
     */
    override fun getM4UpdateAllUnits(): String {
        return m4UpdateAllUnits
    }

    override fun getM4UpdateAvailable(): String {
        return m4UpdateAvailable
    }

    override fun getM4UpdateUppercase(): String {
        return m4UpdateUppercase
    }

    /**
     * The m5 getters begin here. getM5AddWirelessSwitchesDescription returns its text as stored,
     * with no wrapping or trimming applied.
     */
    override fun getM5AddWirelessSwitchesDescription(): String {
        return m5AddWirelessSwitchesDescription
    }

    override fun getM5Advice(): String {
        return m5Advice
    }

    override fun getM5Assist(): String {
        return m5Assist
    }

    override fun getM5AutoShift(): String {
        return m5AutoShift
    }

    override fun getM5CategoryShift(): String {
        return m5CategoryShift
    }

    override fun getM5ConnectBikeToApplyChangedSettings(): String {
        return m5ConnectBikeToApplyChangedSettings
    }

    override fun getM5ControlSwitch(): String {
        return m5ControlSwitch
    }

    override fun getM5EBike(): String {
        return m5EBike
    }

    override fun getM5ForAssist(): String {
        return m5ForAssist
    }

    override fun getM5GearNumberLimit(): String {
        return m5GearNumberLimit
    }

    override fun getM5GearShiftingInterval(): String {
        return m5GearShiftingInterval
    }

    override fun getM5Information(): String {
        return m5Information
    }

    /**
     * getM5MaximumAssistSpeed returns m5MaximumAssistSpeed. The m7 group has its own
     * getM7MaximumAssistSpeed reading a different field, so each must be kept current separately.
     */
    override fun getM5MaximumAssistSpeed(): String {
        return m5MaximumAssistSpeed
    }

    override fun getM5Other(): String {
        return m5Other
    }

    override fun getM5RidingCharacteristic(): String {
        return m5RidingCharacteristic
    }

    /**
     * getM5S1 and getM5S2 read two separate fields. If their contents were swapped, each caller
     * would silently get the other text, because nothing here checks them.
     */
    override fun getM5S1(): String {
        return m5S1
    }

    override fun getM5S2(): String {
        return m5S2
    }

    override fun getM5Shift(): String {
        return m5Shift
    }

    override fun getM5SusSwitchValue(): String {
        return m5SusSwitchValue
    }

    override fun getM5Suspension(): String {
        return m5Suspension
    }

    override fun getM5Synchronized(): String {
        return m5Synchronized
    }

    override fun getM5TimeOfDay(): String {
        return m5TimeOfDay
    }

    override fun getM5WirelessSetting(): String {
        return m5WirelessSetting
    }

    /**
     * The m6 getters begin here. getM6Delete, getM6DeleteBike, getM6DeleteUnits and
     * getM6DeleteUppercase read four independent fields rather than one text with variants.
     */
    override fun getM6Bike(): String {
        return m6Bike
    }

    override fun getM6BikeSettings(): String {
        return m6BikeSettings
    }

    override fun getM6ChangeWirelessUnit(): String {
        return m6ChangeWirelessUnit
    }

    override fun getM6Delete(): String {
        return m6Delete
    }

    override fun getM6DeleteBike(): String {
        return m6DeleteBike
    }

    override fun getM6DeleteUnits(): String {
        return m6DeleteUnits
    }

    override fun getM6DeleteUppercase(): String {
        return m6DeleteUppercase
    }

    override fun getM6LatestSetting(): String {
        return m6LatestSetting
    }

    override fun getM6Other(): String {
        return m6Other
    }

    override fun getM6Preset(): String {
        return m6Preset
    }

    override fun getM6PreviousData(): String {
        return m6PreviousData
    }

    override fun getM6ReferenceBike(): String {
        return m6ReferenceBike
    }

    override fun getM6Save(): String {
        return m6Save
    }

    override fun getM6SaveCurrentSettings(): String {
        return m6SaveCurrentSettings
    }

    override fun getM6SavedSettings(): String {
        return m6SavedSettings
    }

    /**
     * Like the other status texts, this returns the stored message only; it is not tied to any
     * actual write result in this class.
     */
    override fun getM6SettingsCouldNotBeApplied(): String {
        return m6SettingsCouldNotBeApplied
    }

    override fun getM6WriteSettings(): String {
        return m6WriteSettings
    }

    override fun getM6WritingSettingIsCompleted(): String {
        return m6WritingSettingIsCompleted
    }

    /**
     * The m7 group starts here and runs to the end of the class, still ordered by name and still
     * one field per getter.
     */
    override fun getM7030_12(): String {
        return m7030_12
    }

    override fun getM7AdaptiveLearningDescription(): String {
        return m7AdaptiveLearningDescription
    }

    override fun getM7Advanced(): String {
        return m7Advanced
    }

    override fun getM7AllScreens(): String {
        return m7AllScreens
    }

    override fun getM7AlwaysDisplay(): String {
        return m7AlwaysDisplay
    }

    override fun getM7AssistCarryOver(): String {
        return m7AssistCarryOver
    }

    override fun getM7AssistCarryOverDetails(): String {
        return m7AssistCarryOverDetails
    }

    override fun getM7AssistCharacter(): String {
        return m7AssistCharacter
    }

    override fun getM7AssistCharacterWithValue(): String {
        return m7AssistCharacterWithValue
    }

    override fun getM7AssistCutOff(): String {
        return m7AssistCutOff
    }

    override fun getM7AssistCutOffDetails(): String {
        return m7AssistCutOffDetails
    }

    override fun getM7AssistMode(): String {
        return m7AssistMode
    }

    override fun getM7AssistModeDisplay(): String {
        return m7AssistModeDisplay
    }

    override fun getM7AssistModeType(): String {
        return m7AssistModeType
    }

    override fun getM7AssistProfile(): String {
        return m7AssistProfile
    }

    override fun getM7AssistProfileGuidanceMessage(): String {
        return m7AssistProfileGuidanceMessage
    }

    override fun getM7AssistStart(): String {
        return m7AssistStart
    }

    override fun getM7AssistStartMessage(): String {
        return m7AssistStartMessage
    }

    override fun getM7AssistStartWithValue(): String {
        return m7AssistStartWithValue
    }

    /**
     * getM7Auto, getM7Auto1 and getM7Auto2 read three distinct fields. Nothing here maps a number
     * to a getter, so the caller chooses which one to call.
     */
    override fun getM7Auto(): String {
        return m7Auto
    }

    override fun getM7Auto1(): String {
        return m7Auto1
    }

    override fun getM7Auto2(): String {
        return m7Auto2
    }

    /**
     * The four AutoFreeShift getters each return their own field. No code here concatenates them,
     * so their order on screen is set by the caller.
     */
    override fun getM7AutoFreeShift(): String {
        return m7AutoFreeShift
    }

    override fun getM7AutoFreeShiftDetail(): String {
        return m7AutoFreeShiftDetail
    }

    override fun getM7AutoFreeShiftSubtitle(): String {
        return m7AutoFreeShiftSubtitle
    }

    override fun getM7AutoFreeShiftValidExplanation(): String {
        return m7AutoFreeShiftValidExplanation
    }

    override fun getM7AutoPowerOff(): String {
        return m7AutoPowerOff
    }

    /**
     * The getters continue in name order, and each returns the like-named field exactly as held.
     */
    override fun getM7AutoShiftGuidanceTitle(): String {
        return m7AutoShiftGuidanceTitle
    }

    override fun getM7AutoShiftWhilePedaling(): String {
        return m7AutoShiftWhilePedaling
    }

    override fun getM7Avg(): String {
        return m7Avg
    }

    override fun getM7BasicMode(): String {
        return m7BasicMode
    }

    override fun getM7BatteryLevel(): String {
        return m7BatteryLevel
    }

    override fun getM7ChangeWirelessUnit(): String {
        return m7ChangeWirelessUnit
    }

    /**
     * getM7ClimbingResponseWithValue returns unformatted text, in the same way as the other
     * WithValue getters in this class.
     */
    override fun getM7ClimbingResponseWithValue(): String {
        return m7ClimbingResponseWithValue
    }

    override fun getM7ConfirmCancelSettingsTitle(): String {
        return m7ConfirmCancelSettingsTitle
    }

    override fun getM7ConfirmDefaultTitle(): String {
        return m7ConfirmDefaultTitle
    }

    /**
     * getM7ConfirmDelete is separate from the m6 delete texts, so changing one leaves the others
     * as they were.
     */
    override fun getM7ConfirmDelete(): String {
        return m7ConfirmDelete
    }

    override fun getM7CopyExistingSetting(): String {
        return m7CopyExistingSetting
    }

    override fun getM7CopyMessage(): String {
        return m7CopyMessage
    }

    override fun getM7CurrentDisplayedScreen(): String {
        return m7CurrentDisplayedScreen
    }

    override fun getM7CurrentSpeed(): String {
        return m7CurrentSpeed
    }

    override fun getM7CustomizeDisplayName(): String {
        return m7CustomizeDisplayName
    }

    override fun getM7CustomizeRestriction(): String {
        return m7CustomizeRestriction
    }

    override fun getM7DescriptionClickHere(): String {
        return m7DescriptionClickHere
    }

    override fun getM7DisplayNameDescription(): String {
        return m7DisplayNameDescription
    }

    /**
     * getM7DisplayNameWithMode also returns raw text; nothing here puts a mode or a name into it.
     */
    override fun getM7DisplayNameWithMode(): String {
        return m7DisplayNameWithMode
    }

    override fun getM7Fast(): String {
        return m7Fast
    }

    /**
     * getM7First, getM7Fourth and getM7Fifth read separate fields and appear in name order, not
     * ordinal order, so their position in the class says nothing about their sequence.
     */
    override fun getM7Fifth(): String {
        return m7Fifth
    }

    override fun getM7FineTuneMode(): String {
        return m7FineTuneMode
    }

    override fun getM7First(): String {
        return m7First
    }

    override fun getM7FirstGear(): String {
        return m7FirstGear
    }

    override fun getM7FixedAssistStart(): String {
        return m7FixedAssistStart
    }

    override fun getM7Fourth(): String {
        return m7Fourth
    }

    override fun getM7Gauge(): String {
        return m7Gauge
    }

    override fun getM7GearPosition(): String {
        return m7GearPosition
    }

    override fun getM7Heavy(): String {
        return m7Heavy
    }

    override fun getM7InputTrq(): String {
        return m7InputTrq
    }

    override fun getM7InteractiveDescription(): String {
        return m7InteractiveDescription
    }

    override fun getM7InvalidAssistStartLevelMessage(): String {
        return m7InvalidAssistStartLevelMessage
    }

    override fun getM7Light(): String {
        return m7Light
    }

    override fun getM7Manual(): String {
        return m7Manual
    }

    /**
     * The ManualFreeShift getters mirror the AutoFreeShift ones by name but read their own fields,
     * so editing one set does not affect the other.
     */
    override fun getM7ManualFreeShift(): String {
        return m7ManualFreeShift
    }

    override fun getM7ManualFreeShiftDetail(): String {
        return m7ManualFreeShiftDetail
    }

    override fun getM7ManualFreeShiftSubtitle(): String {
        return m7ManualFreeShiftSubtitle
    }

    override fun getM7ManualShift(): String {
        return m7ManualShift
    }

    override fun getM7Max(): String {
        return m7Max
    }

    /**
     * getM7MaxTorqueMinMax returns one stored text. The class holds no torque limits of its own
     * and inserts none into it.
     */
    override fun getM7MaxTorqueMinMax(): String {
        return m7MaxTorqueMinMax
    }

    override fun getM7MaxTorqueWithValue(): String {
        return m7MaxTorqueWithValue
    }

    override fun getM7MaximumAssistSpeed(): String {
        return m7MaximumAssistSpeed
    }

    override fun getM7Minute(): String {
        return m7Minute
    }

    override fun getM7Mode(): String {
        return m7Mode
    }

    override fun getM7MoreDetail(): String {
        return m7MoreDetail
    }

    override fun getM7Mtb(): String {
        return m7Mtb
    }

    override fun getM7Name(): String {
        return m7Name
    }

    override fun getM7NameDescription(): String {
        return m7NameDescription
    }

    override fun getM7New(): String {
        return m7New
    }

    override fun getM7OtherSwitchMessage(): String {
        return m7OtherSwitchMessage
    }

    override fun getM7OutputTrq(): String {
        return m7OutputTrq
    }

    /**
     * getM7PasskeyDescription returns a different field from getM2PasskeyDescription, so the two
     * passkey descriptions are maintained independently.
     */
    override fun getM7PasskeyDescription(): String {
        return m7PasskeyDescription
    }

    override fun getM7Pavement(): String {
        return m7Pavement
    }

    override fun getM7PedalingEfficiency(): String {
        return m7PedalingEfficiency
    }

    /**
     * getM7Quick is the last getter. getM7Fast, getM7Heavy and getM7Light are separate fields as
     * well, so none of these words is derived from another.
     */
    override fun getM7Quick(): String {
        return m7Quick
    }
}
