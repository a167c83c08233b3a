/*
 * Supplies one locale's user-facing text by overriding Localization's getters, so code holding a
 * Localization reference reaches these bodies through normal virtual dispatch and shows this
 * locale's wording. Every getter here reads one private read-only String property and returns it
 * unchanged. None of them formats, substitutes placeholders, picks a plural form, caches or falls
 * back to another language. The values are fixed once the object is built, and no getter changes
 * state, so the getters can be called in any order and any number of times with the same result.
 * The comment headings that group the getters only order the source and have no effect on which
 * method overrides what.
 */
package com.fendavex.etubeproject.sharedcode.localization

// Override accessors for the Spanish strings in the common, connection, customize,
// dialog and detail groups. The members below are declared in other parts
// of the class and are used by the accessors shown here:
//   private val customizeAssistSetting: String
//   private val customizeFunctionDriveUnit: String
//   private val customizeScSetting: String
//   private val customizeSusFront: String
//   private val customizeShiftModeGuideTitle1: String
//   private val customizeShiftModeGuideTitle2: String
//   private val customizeShiftModeBtn1: String
//   private val customizeShiftModeBtn2: String
//   private val customizeShiftModeTeethInward1: String
//   private val customizeShiftModeTeethOutward1: String
//   private val customizeMuajstAdjustment: String
//   private val dialog02CaribrationIsCompleted: String
//   private val dialog02CaribrationIsFailed: String
//   private val dialog02CalibrationProcessIsEnd: String
//   private val dialog06ConfirmStartUpdateMessage: String
//   private val dialiog15FirmwareOfUnitFunctionsNormallyMessage: String
//   private val customizeSusConsistencyCheckMsg4: String
//   private val customizeShiftModeRootMsg5: String
//   private val customizeShiftModeSettingMsg5: String
//   private val customizeSusSusPositionLeft: String
//   private val customizeSusSusPositionRight: String
//   private val customizeGearShifting: String
//   private val customizeDisplayNowTime: String
//   private val customizeSusClimb: String
//   private val customizeSusTrail: String
//   private val customizeSusDescend: String
//   private val customizeShiftModeTeethMsg2: String
//   private val customizeShiftModeTeethMsg8: String
//   private val customizeBleErrorBleName: String
//   private val customizeBleErrorPassKey: String
//   private val customizeSwitchSettingViewControllerMsg4: String
//   private val customizeSusSwVerCheck: String
//   private val customizeSusSusConnectMsg1: String
//   private val customizeSusSusConnectMsg2: String
//   private val customizeSusTransitionShift: String
//   private val customizeShiftModeSettingMsg8: String
//   private val customizeShiftModeTeethMsg5: String
//   private val cyclingPowerDisplay: String
//   private val currentMagnetCalibration: String
//   private val dialog002Torque: String
//   private val contentDescriptionMessage: String
//   private val customizeFunctionMessage: String
//   private val detailGuideMessage: String
//   private val detailCounter: String
//   private val contactGuideMessage: String
class LocalizationES(
    private val connectionNeedPairingBySetting: String,
    private val connectionChargeMsg1: String,
    private val connectionSprinterRecognize: String,
    private val connectionBikeTypeError: String,
    private val connectionDialogMessage5: String,
    private val connectionErrorPleaseConfirmMasterUnit: String,
    private val connectionNewFirmwareFileNotFound: String,
    private val connectionChargeMsg3: String,
    private val connectionErrorNoSupportedMaster2: String,
    private val connectionMultipleChangeShiftToAssist: String,
    private val connectionErrorSelectNoDetectedMessage: String,
    private val connectionErrorOverMsg2: String,
    private val connectionErrorNoCompatibleUnitsMsg1: String,
    private val connectionErrorPcLinkageDevice: String,
    private val connectionFirmwareUpdatedFailed: String,
    private val connectionErrorRepairMsg7: String,
    private val connectionErrorUnknownMaster: String,
    private val connectionChargeMsg2: String,
    private val connectionDialogMessage7: String,
    private val connectionDialogMessage3: String,
    private val connectionErrorRepairMsg4: String,
    private val connectionValidityPassword: String,
    private val connectionDialogMessage1: String,
    private val connectionErrorNoSupportedMaster: String,
    private val connectionErrorRepairMsg6: String,
    private val connectionDialogMessage4: String,
    private val connectionErrorOverMsg1: String,
    private val connectionErrorUnSupportedMsg1: String,
    private val connectionDialogMessage9: String,
    private val connectionErrorRepairMsg2: String,
    private val connectionErrorRepairMsg3: String,
    private val connectionDialogMessage12: String,
    private val connectionErrorBroken: String,
    private val connectionUnmatchPassword: String,
    private val connectionDialogMessage14: String,
    private val connectionErrorUnknownUnit: String,
    private val connectionDialogMessage20: String,
    private val connectionChargeRdMsg: String,
    private val connectionErrorFirmwareBroken: String,
    private val connectionBleFirmwareRestoreFailed: String,
    private val commonsLeft: String,
    private val commonsSwitchX: String,
    private val commonsSwitchY: String,
    private val commonsSpanish: String,
    private val commonsSpeedAdjustment: String,
    private val commonsShow: String,
    private val commonsPosition: String,
    private val commonsSwitchY2: String,
    private val commonsMultiShiftMode: String,
    private val commonsSwitchY1: String,
    private val commonsRetry: String,
    private val commonsSwitchX2: String,
    private val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue: String,
    private val commonsNetworkError: String,
    private val commonsUpdateCheckUpdateError: String,
    private val commonsOthers: String,
    private val commonsRight: String,
    private val commonsLanguage: String,
    private val commonsInteriorTransmissionBelt: String,
    private val commonsMaximumVelocity: String,
    private val commonsItalian: String,
    private val commonsNotShow: String,
    private val commonsSetting: String,
    private val commonsKm: String,
    private val commonsUsinBleUnitError: String,
    private val commonsMaxGearUnit: String,
    private val commonsMile: String,
    private val commonsShiftCountPlural: String,
    private val commonsRangeOverview: String,
    private val commonsLumpShiftLimit2: String,
    private val commonsPleaseConnectAgain: String,
    private val commonsRearShiftDown: String,
    private val commonsTime: String,
    private val commonsSofter: String,
    private val commonsMechanical: String,
    private val commonsSprinterSwitch: String,
    private val commonsSelect: String,
    private val commonsValidateStr: String,
    private val commonsShiftingAdvice: String,
    private val commonsLumpShiftLimit3: String,
    private val commonsSuspensionType: String,
    private val commonsMaxAssistSpeedUnitKm: String,
    private val commonsSwitchLight: String,
    private val commonsLumpShiftUnlimited: String,
    private val commonsStart: String,
    private val commonsRidingCharacteristic: String,
    private val commonsSwitchX1: String,
    private val commonsRearShiftUp: String,
    private val commonsLumpShiftTimeFast: String,
    private val commonsLumpShiftTimeSuperFast: String,
    private val commonsLumpShiftTimeSlow: String,
    private val commonsUpdateFailed: String,
    private val commonsUpdateCheckWebServerError: String,
    private val commonsMonitor: String,
    private val commonsLumpShiftTimeNormal: String,
    private val commonsMaxAssistSpeedUnitMph: String,
    private val commonsOnStr: String,
    private val commonsLumpShiftTimeVerySlow: String,
    private val commonsSwitchA: String,
    private val commonsInvalidateStr: String,
    private val commonsMultiPurposeCh1: String,
    private val commonsNext: String,
    private val commonsShiftingADJMode: String,
    private val commonsLumpShiftTimeVeryFast: String,
    private val commonsLamp: String,
    private val commonsMultiShiftModeSuffix: String,
    private val commonsSwitchZ: String,
    private val commonsOffStr: String,
    private val commonsShiftMode: String,
    private val commonsUpdateCheckUpdateSetting: String,
    private val commonsMultiPurposeCh2: String,
    private val connectionPasskey: String,
    private val communicationSystem: String,
    private val communicationModeDescription: String,
    private val commonsSwitchFunctionShiftMode: String,
    private val connectFHDialogMessage: String,
) : Localization() {

    // Override resolution goes by signature, not by where a method sits, so this getter can come
    // before the group headings without effect. The name must match the base declaration exactly,
    // because renaming it only here makes the override modifier fail to compile.
    override fun getCommonsItalian(): String {
        return commonsItalian
    }

    // Common
    override fun getCommonsNext(): String {
        // Returns the stored reference itself on every call. Kotlin Strings are immutable, so
        // handing out the same instance again and again can't let one caller change what another
        // sees.
        return commonsNext
    }

    // Whatever string the constructor received comes back verbatim, including empty text. The
    // getter has no check that would substitute a default.
    override fun getCommonsUpdateCheckUpdateSetting(): String {
        return commonsUpdateCheckUpdateSetting
    }

    // Left and right are separate parameters of the same type, so a positional mix-up still
    // compiles. If the right-hand text is passed in the commonsLeft slot, this getter returns it
    // and the screen shows the wrong side. Named arguments at the construction site keep each text
    // on its own parameter.
    override fun getCommonsLeft(): String {
        return commonsLeft
    }

    // Mirrors getCommonsLeft. The two values are not linked in code, so editing one never updates
    // the other.
    override fun getCommonsRight(): String {
        return commonsRight
    }

    // Independent of getCommonsMultiShiftModeSuffix. Any joining of the mode label with its suffix
    // is done by the caller, not by this class.
    override fun getCommonsMultiShiftMode(): String {
        return commonsMultiShiftMode
    }

    override fun getCommonsSetting(): String {
        return commonsSetting
    }

    override fun getCommonsLanguage(): String {
        return commonsLanguage
    }

    // Only the label is returned. No unit, number or limit is attached here, so callers that show
    // a value next to it must supply that themselves.
    override fun getCommonsMaximumVelocity(): String {
        return commonsMaximumVelocity
    }

    override fun getCommonsSpeedAdjustment(): String {
        return commonsSpeedAdjustment
    }

    override fun getCommonsShiftingAdvice(): String {
        return commonsShiftingAdvice
    }

    override fun getCommonsPosition(): String {
        return commonsPosition
    }

    // Each switch label is its own stored value, including X, Y and the numbered and lettered ones
    // further down. None is derived from another: the X1 text, for example, is not built from the
    // X text plus a digit.
    override fun getCommonsSwitchX(): String {
        return commonsSwitchX
    }

    override fun getCommonsSwitchY(): String {
        return commonsSwitchY
    }

    override fun getCommonsStart(): String {
        return commonsStart
    }

    // Returns the stored language-name text. The getter plays no part in choosing the active
    // language, which depends on which Localization subclass a caller was given.
    override fun getCommonsSpanish(): String {
        return commonsSpanish
    }

    // The lump-shift speed labels are independent fields with no order between them. This covers
    // slow, normal and fast here and the super-fast, very-slow and very-fast ones later in the
    // class. Any ranking of these options comes from the caller.
    override fun getCommonsLumpShiftTimeSlow(): String {
        return commonsLumpShiftTimeSlow
    }

    override fun getCommonsLumpShiftTimeNormal(): String {
        return commonsLumpShiftTimeNormal
    }

    override fun getCommonsLumpShiftTimeFast(): String {
        return commonsLumpShiftTimeFast
    }

    // Returns one fixed sentence with no slot for the permitted value. If a screen must name that
    // value, it has to be shown separately.
    override fun getCommonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue(): String {
        return commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue
    }

    override fun getCommonsInteriorTransmissionBelt(): String {
        return commonsInteriorTransmissionBelt
    }

    override fun getCommonsMechanical(): String {
        return commonsMechanical
    }

    override fun getCommonsRidingCharacteristic(): String {
        return commonsRidingCharacteristic
    }

    // Kilometre and mile labels are both always available. This class doesn't pick a unit system,
    // so the caller decides which one to display.
    override fun getCommonsKm(): String {
        return commonsKm
    }

    override fun getCommonsMile(): String {
        return commonsMile
    }

    // Show and NotShow are a pair of separate values, as are On/Off and Validate/Invalidate below.
    // Nothing here keeps the members of a pair consistent with each other.
    override fun getCommonsShow(): String {
        return commonsShow
    }

    override fun getCommonsNotShow(): String {
        return commonsNotShow
    }

    override fun getCommonsRangeOverview(): String {
        return commonsRangeOverview
    }

    override fun getCommonsTime(): String {
        return commonsTime
    }

    override fun getCommonsSuspensionType(): String {
        return commonsSuspensionType
    }

    // Up and down are stored apart. Swapping their constructor arguments would silently reverse
    // the shift directions shown to the user, and the compiler would not object, since both are
    // String.
    override fun getCommonsRearShiftUp(): String {
        return commonsRearShiftUp
    }

    override fun getCommonsRearShiftDown(): String {
        return commonsRearShiftDown
    }

    override fun getCommonsSofter(): String {
        return commonsSofter
    }

    // The numbered switch variants each map to their own parameter. Adding another variant means a
    // new property and a new override; no existing getter can serve it by appending a number.
    override fun getCommonsSwitchX1(): String {
        return commonsSwitchX1
    }

    override fun getCommonsSwitchX2(): String {
        return commonsSwitchX2
    }

    override fun getCommonsSwitchY1(): String {
        return commonsSwitchY1
    }

    override fun getCommonsSwitchY2(): String {
        return commonsSwitchY2
    }

    override fun getCommonsSwitchZ(): String {
        return commonsSwitchZ
    }

    override fun getCommonsSwitchA(): String {
        return commonsSwitchA
    }

    // The digits in the Limit2 and Limit3 names belong to the method names only. No count is
    // passed in or inserted into the text, so the number shown to the user is whatever the stored
    // string contains.
    override fun getCommonsLumpShiftUnlimited(): String {
        return commonsLumpShiftUnlimited
    }

    override fun getCommonsLumpShiftLimit2(): String {
        return commonsLumpShiftLimit2
    }

    override fun getCommonsLumpShiftLimit3(): String {
        return commonsLumpShiftLimit3
    }

    // On and off are plain label text. Returning them says nothing about the actual state of any
    // setting.
    override fun getCommonsOnStr(): String {
        return commonsOnStr
    }

    override fun getCommonsOffStr(): String {
        return commonsOffStr
    }

    override fun getCommonsInvalidateStr(): String {
        return commonsInvalidateStr
    }

    override fun getCommonsValidateStr(): String {
        return commonsValidateStr
    }

    // Returns only the unit text. The number of gears is neither supplied to nor combined by this
    // method.
    override fun getCommonsMaxGearUnit(): String {
        return commonsMaxGearUnit
    }

    // The mph and km variants of the assist-speed unit sit side by side, like getCommonsMile and
    // getCommonsKm. Choosing between them stays with the caller.
    override fun getCommonsMaxAssistSpeedUnitMph(): String {
        return commonsMaxAssistSpeedUnitMph
    }

    override fun getCommonsMaxAssistSpeedUnitKm(): String {
        return commonsMaxAssistSpeedUnitKm
    }

    override fun getCommonsLumpShiftTimeSuperFast(): String {
        return commonsLumpShiftTimeSuperFast
    }

    override fun getCommonsRetry(): String {
        return commonsRetry
    }

    // Despite the name, this is one fixed string. No quantity is taken, so no plural form is
    // selected here.
    override fun getCommonsShiftCountPlural(): String {
        return commonsShiftCountPlural
    }

    override fun getCommonsShiftMode(): String {
        return commonsShiftMode
    }

    override fun getCommonsPleaseConnectAgain(): String {
        return commonsPleaseConnectAgain
    }

    // Only the message text is provided. Detecting the network failure and deciding when to show
    // this message happen in callers.
    override fun getCommonsNetworkError(): String {
        return commonsNetworkError
    }

    override fun getCommonsUsinBleUnitError(): String {
        return commonsUsinBleUnitError
    }

    // Connection
    override fun getConnectionErrorRepairMsg6(): String {
        // The repair message numbers across these getters (2, 3, 4, 6 and 7) are parts of names
        // only. There is no lookup from a number to a message, so a caller needing a given text
        // must call its getter by name.
        return connectionErrorRepairMsg6
    }

    override fun getConnectionErrorRepairMsg7(): String {
        return connectionErrorRepairMsg7
    }

    override fun getConnectionErrorRepairMsg3(): String {
        return connectionErrorRepairMsg3
    }

    override fun getConnectionErrorRepairMsg2(): String {
        return connectionErrorRepairMsg2
    }

    override fun getConnectionErrorOverMsg2(): String {
        return connectionErrorOverMsg2
    }

    override fun getConnectionErrorNoCompatibleUnitsMsg1(): String {
        return connectionErrorNoCompatibleUnitsMsg1
    }

    override fun getConnectionErrorFirmwareBroken(): String {
        return connectionErrorFirmwareBroken
    }

    override fun getConnectionErrorBroken(): String {
        return connectionErrorBroken
    }

    override fun getConnectionErrorOverMsg1(): String {
        return connectionErrorOverMsg1
    }

    override fun getConnectionErrorUnSupportedMsg1(): String {
        return connectionErrorUnSupportedMsg1
    }

    override fun getConnectionErrorNoSupportedMaster(): String {
        return connectionErrorNoSupportedMaster
    }

    override fun getConnectionErrorRepairMsg4(): String {
        return connectionErrorRepairMsg4
    }

    // The three charge messages are separate values. A screen showing more than one of them
    // fetches each through its own getter, and the order it uses is its own.
    override fun getConnectionChargeMsg1(): String {
        return connectionChargeMsg1
    }

    override fun getConnectionChargeMsg2(): String {
        return connectionChargeMsg2
    }

    override fun getConnectionChargeMsg3(): String {
        return connectionChargeMsg3
    }

    override fun getConnectionBikeTypeError(): String {
        return connectionBikeTypeError
    }

    // Returns a label for the passkey, not a passkey value. No pairing data is kept in this class.
    override fun getConnectionPasskey(): String {
        return connectionPasskey
    }

    // The dialog message numbers (1, 3, 4, 5, 7, 9, 12, 14 and 20) only name separate fields. They
    // imply no sequence in which dialogs appear and no gap-filling between numbers.
    override fun getConnectionDialogMessage3(): String {
        return connectionDialogMessage3
    }

    override fun getConnectionDialogMessage4(): String {
        return connectionDialogMessage4
    }

    override fun getConnectionDialogMessage5(): String {
        return connectionDialogMessage5
    }

    override fun getConnectionDialogMessage9(): String {
        return connectionDialogMessage9
    }

    override fun getConnectionDialogMessage14(): String {
        return connectionDialogMessage14
    }

    override fun getConnectionDialogMessage7(): String {
        return connectionDialogMessage7
    }

    override fun getConnectionDialogMessage12(): String {
        return connectionDialogMessage12
    }

    override fun getConnectionDialogMessage1(): String {
        return connectionDialogMessage1
    }

    // The password validity and mismatch texts are messages only. This class does no password
    // comparison.
    override fun getConnectionValidityPassword(): String {
        return connectionValidityPassword
    }

    override fun getConnectionUnmatchPassword(): String {
        return connectionUnmatchPassword
    }

    override fun getConnectionErrorPcLinkageDevice(): String {
        return connectionErrorPcLinkageDevice
    }

    override fun getConnectionNeedPairingBySetting(): String {
        return connectionNeedPairingBySetting
    }

    override fun getConnectionMultipleChangeShiftToAssist(): String {
        return connectionMultipleChangeShiftToAssist
    }

    // Returns text for the case it names. Finding out whether a firmware file is present is not
    // done here.
    override fun getConnectionNewFirmwareFileNotFound(): String {
        return connectionNewFirmwareFileNotFound
    }

    override fun getConnectionErrorSelectNoDetectedMessage(): String {
        return connectionErrorSelectNoDetectedMessage
    }

    override fun getConnectionErrorUnknownMaster(): String {
        return connectionErrorUnknownMaster
    }

    override fun getConnectionErrorPleaseConfirmMasterUnit(): String {
        return connectionErrorPleaseConfirmMasterUnit
    }

    override fun getConnectionErrorUnknownUnit(): String {
        return connectionErrorUnknownUnit
    }

    override fun getConnectionErrorNoSupportedMaster2(): String {
        return connectionErrorNoSupportedMaster2
    }

    override fun getConnectionBleFirmwareRestoreFailed(): String {
        return connectionBleFirmwareRestoreFailed
    }

    override fun getConnectionFirmwareUpdatedFailed(): String {
        return connectionFirmwareUpdatedFailed
    }

    override fun getConnectionDialogMessage20(): String {
        return connectionDialogMessage20
    }

    // Sits under the Connection heading but overrides its base method in the same way as the other
    // commons getters. When looking for a getter, search by name rather than by heading.
    override fun getCommonsUpdateFailed(): String {
        return commonsUpdateFailed
    }

    override fun getCommonsUpdateCheckWebServerError(): String {
        return commonsUpdateCheckWebServerError
    }

    override fun getConnectionSprinterRecognize(): String {
        return connectionSprinterRecognize
    }

    override fun getConnectionChargeRdMsg(): String {
        return connectionChargeRdMsg
    }

    override fun getCommonsSelect(): String {
        return commonsSelect
    }

    override fun getCommonsSprinterSwitch(): String {
        return commonsSprinterSwitch
    }

    // Very-slow and very-fast complete the lump-shift speed labels started above. Placing them
    // apart from the others changes nothing, since each override resolves by its name.
    override fun getCommonsLumpShiftTimeVerySlow(): String {
        return commonsLumpShiftTimeVerySlow
    }

    override fun getCommonsLumpShiftTimeVeryFast(): String {
        return commonsLumpShiftTimeVeryFast
    }

    override fun getCommonsOthers(): String {
        return commonsOthers
    }

    override fun getCommonsMonitor(): String {
        return commonsMonitor
    }

    override fun getCommonsShiftingADJMode(): String {
        return commonsShiftingADJMode
    }

    override fun getCommonsSwitchLight(): String {
        return commonsSwitchLight
    }

    override fun getCommonsLamp(): String {
        return commonsLamp
    }

    override fun getCommonsSwitchFunctionShiftMode(): String {
        return commonsSwitchFunctionShiftMode
    }

    override fun getCommonsMultiShiftModeSuffix(): String {
        return commonsMultiShiftModeSuffix
    }

    override fun getCommonsUpdateCheckUpdateError(): String {
        return commonsUpdateCheckUpdateError
    }

    override fun getCommonsMultiPurposeCh1(): String {
        return commonsMultiPurposeCh1
    }

    override fun getCommonsMultiPurposeCh2(): String {
        return commonsMultiPurposeCh2
    }

    // The communication system and mode description texts are independent. Neither getter reads
    // the other's value.
    override fun getCommunicationSystem(): String {
        return communicationSystem
    }

    override fun getCommunicationModeDescription(): String {
        return communicationModeDescription
    }

    // Follows the same pattern as the others: one stored value, returned unchanged on each call.
    override fun getConnectFHDialogMessage(): String {
        return connectFHDialogMessage
    }


    // Customize
    override fun getCustomizeSusSusConnectMsg1(): String {
        // Suspension connect messages 1 and 2 are distinct values. A caller showing both must
        // fetch each one.
        return customizeSusSusConnectMsg1
    }

    override fun getCustomizeSusSusConnectMsg2(): String {
        return customizeSusSusConnectMsg2
    }

    // The numbered guide titles, and the buttons after them, are separate fields. Changing the
    // wording of one leaves its partner untouched.
    override fun getCustomizeShiftModeGuideTitle1(): String {
        return customizeShiftModeGuideTitle1
    }

    override fun getCustomizeShiftModeGuideTitle2(): String {
        return customizeShiftModeGuideTitle2
    }

    override fun getCustomizeShiftModeBtn1(): String {
        return customizeShiftModeBtn1
    }

    override fun getCustomizeShiftModeBtn2(): String {
        return customizeShiftModeBtn2
    }

    // Outward and inward teeth labels are separate parameters of one type. Passing them in swapped
    // positions would reverse the shown directions with no compile error.
    override fun getCustomizeShiftModeTeethOutward1(): String {
        return customizeShiftModeTeethOutward1
    }

    override fun getCustomizeShiftModeTeethInward1(): String {
        return customizeShiftModeTeethInward1
    }

    override fun getCustomizeShiftModeTeethMsg2(): String {
        return customizeShiftModeTeethMsg2
    }

    override fun getCustomizeShiftModeTeethMsg5(): String {
        return customizeShiftModeTeethMsg5
    }

    override fun getCustomizeShiftModeTeethMsg8(): String {
        return customizeShiftModeTeethMsg8
    }

    // The root and setting messages numbered 5 are different fields despite sharing a number. Each
    // is returned only by its own getter.
    override fun getCustomizeShiftModeRootMsg5(): String {
        return customizeShiftModeRootMsg5
    }

    override fun getCustomizeShiftModeSettingMsg5(): String {
        return customizeShiftModeSettingMsg5
    }

    override fun getCustomizeShiftModeSettingMsg8(): String {
        return customizeShiftModeSettingMsg8
    }

    override fun getCustomizeSusFront(): String {
        return customizeSusFront
    }

    override fun getCustomizeSusTransitionShift(): String {
        return customizeSusTransitionShift
    }

    override fun getCustomizeSusSwVerCheck(): String {
        return customizeSusSwVerCheck
    }

    override fun getCustomizeSusConsistencyCheckMsg4(): String {
        return customizeSusConsistencyCheckMsg4
    }


    // The left and right suspension position labels carry the same positional-argument risk as
    // getCommonsLeft and getCommonsRight. Named arguments keep them apart.
    override fun getCustomizeSusSusPositionLeft(): String {
        return customizeSusSusPositionLeft
    }

    override fun getCustomizeSusSusPositionRight(): String {
        return customizeSusSusPositionRight
    }

    override fun getCustomizeGearShifting(): String {
        return customizeGearShifting
    }

    // Climb, trail and descend are three independent labels. Nothing here ties them to a stored
    // suspension setting.
    override fun getCustomizeSusClimb(): String {
        return customizeSusClimb
    }

    override fun getCustomizeSusTrail(): String {
        return customizeSusTrail
    }

    override fun getCustomizeSusDescend(): String {
        return customizeSusDescend
    }

    // These are error texts only. The pass key and device name themselves are not held in this
    // class.
    override fun getCustomizeBleErrorPassKey(): String {
        return customizeBleErrorPassKey
    }

    override fun getCustomizeBleErrorBleName(): String {
        return customizeBleErrorBleName
    }

    override fun getCustomizeScSetting(): String {
        return customizeScSetting
    }

    // Returns a label. The current time is neither read nor formatted by this getter.
    override fun getCustomizeDisplayNowTime(): String {
        return customizeDisplayNowTime
    }

    override fun getCustomizeFunctionDriveUnit(): String {
        return customizeFunctionDriveUnit
    }

    override fun getCustomizeFunctionMessage(): String {
        return customizeFunctionMessage
    }

    override fun getCustomizeAssistSetting(): String {
        return customizeAssistSetting
    }

    override fun getCustomizeSwitchSettingViewControllerMsg4(): String {
        return customizeSwitchSettingViewControllerMsg4
    }


    // The method name must stay spelled exactly as declared in Localization, or the override no
    // longer matches its base declaration.
    override fun getCustomizeMuajstAdjustment(): String {
        return customizeMuajstAdjustment
    }

    // Dialog
    override fun getDialog002Torque(): String {
        // Returns the stored torque dialog text. No torque value is inserted into it.
        return dialog002Torque
    }

    // The calibration end, failure and completion messages are three separate values. Which one
    // appears depends on how the caller handles the outcome, not on this class.
    override fun getDialog02CalibrationProcessIsEnd(): String {
        return dialog02CalibrationProcessIsEnd
    }

    override fun getDialog02CaribrationIsFailed(): String {
        return dialog02CaribrationIsFailed
    }

    override fun getDialog02CaribrationIsCompleted(): String {
        return dialog02CaribrationIsCompleted
    }

    // Only the confirmation wording is supplied. Starting an update, or cancelling it, is handled
    // by whoever shows the dialog.
    override fun getDialog06ConfirmStartUpdateMessage(): String {
        return dialog06ConfirmStartUpdateMessage
    }

    override fun getDialiog15FirmwareOfUnitFunctionsNormallyMessage(): String {
        return dialiog15FirmwareOfUnitFunctionsNormallyMessage
    }

    // The magnet calibration and power display texts are independent labels that the caller places
    // on screen.
    override fun getCurrentMagnetCalibration(): String {
        return currentMagnetCalibration
    }

    override fun getCyclingPowerDisplay(): String {
        return cyclingPowerDisplay
    }

    // Detail
    override fun getDetailCounter(): String {
        // Returns a label only. The counter's value is not provided here.
        return detailCounter
    }

    override fun getDetailGuideMessage(): String {
        return detailGuideMessage
    }

    // Contact
    override fun getContactGuideMessage(): String {
        // Returns the guide text as stored. Any contact details a screen shows alongside it come
        // from elsewhere.
        return contactGuideMessage
    }

    // Content description
    override fun getContentDescriptionMessage(): String {
        // Like every other getter, this one just returns its stored value. Adding a new text means
        // adding a property plus an override that follows this same pattern.
        return contentDescriptionMessage
    }
}
