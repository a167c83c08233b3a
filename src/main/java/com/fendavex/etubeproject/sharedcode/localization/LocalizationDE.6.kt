/*
 * Supplies German user-interface text to any code that holds a Localization reference: each
 * override getter hands back one private, read-only string field, so callers get German wording
 * without knowing which subclass they hold. The getters do no lookup, formatting, fallback or
 * caching; the text a caller receives is exactly the value stored when the object was built.
 * Because the fields are private, these getters are the only way to reach the text. Adding a
 * string means adding a field, giving it a value during construction, and adding an override whose
 * name and signature match a member of Localization.
 */
package com.fendavex.etubeproject.sharedcode.localization

// German localization, part 6 of 11.
// This part declares a group of string fields and their override getters.
// The other parts hold the remaining members, including the customize, dialog,
// detail, contact, content, current and cycling fields read by getters below.
class LocalizationDE : Localization() {
    /**
     * Every field here is a non-null val String with no initializer, so Kotlin requires each one
     * to be definitely assigned while the object is constructed and refuses to compile otherwise.
     * After construction none can change or be null, so every getter that reads one returns a
     * non-null String. Declaration order has no effect on the values because nothing is assigned
     * inline.
     */
    private val communicationModeDescription: String
    private val connectionErrorBroken: String
    private val connectionErrorFirmwareBroken: String
    /**
     * The numeric suffix is part of the name and is matched by name to its getter; it does not
     * index any list or array here.
     */
    private val connectionErrorNoCompatibleUnitsMsg1: String
    private val connectionBleFirmwareRestoreFailed: String
    private val connectionErrorOverMsg1: String
    private val connectionErrorRepairMsg3: String
    private val connectionErrorRepairMsg2: String
    private val connectionErrorRepairMsg4: String
    private val connectionDialogMessage5: String
    private val connectionErrorUnknownUnit: String
    /**
     * Fields whose names start with commons and those starting with connection or communication
     * sit mixed in one block. Their order does not follow the getter order below, so look up a
     * field's getter by name, not by position.
     */
    private val commonsNext: String
    private val commonsUpdateCheckUpdateSetting: String
    private val commonsLeft: String
    private val commonsRight: String
    private val commonsMultiShiftMode: String
    private val commonsSetting: String
    private val commonsLanguage: String
    private val commonsMaximumVelocity: String
    private val commonsSpeedAdjustment: String
    private val commonsShiftingAdvice: String
    private val commonsPosition: String
    /**
     * This field, commonsSwitchY, and the numbered X1, X2, Y1, Y2 fields further down are all
     * separate strings. Changing commonsSwitchX does not change commonsSwitchX1 or
     * commonsSwitchX2, and each has its own getter.
     */
    private val commonsSwitchX: String
    private val commonsSwitchY: String
    private val commonsStart: String
    private val commonsSpanish: String
    private val commonsItalian: String
    /**
     * The lump shift time strings are split across this block: Slow, Normal and Fast here,
     * SuperFast lower down, and VeryFast and VerySlow further down still. Editing the whole set
     * means finding all six by name.
     */
    private val commonsLumpShiftTimeSlow: String
    private val commonsLumpShiftTimeNormal: String
    private val commonsLumpShiftTimeFast: String
    private val connectionDialogMessage3: String
    private val connectionDialogMessage4: String
    /**
     * The long name is used as it stands; the matching getter repeats it exactly, so both must be
     * renamed together.
     */
    private val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue: String
    private val connectionErrorPcLinkageDevice: String
    private val commonsInteriorTransmissionBelt: String
    private val commonsMechanical: String
    private val commonsRidingCharacteristic: String
    private val connectionPasskey: String
    /**
     * Km and Mile are two independent strings. This class stores both and never chooses between
     * them or converts a distance.
     */
    private val commonsKm: String
    private val commonsMile: String
    private val commonsShow: String
    private val commonsNotShow: String
    private val commonsRangeOverview: String
    private val commonsTime: String
    private val commonsSuspensionType: String
    private val commonsRearShiftUp: String
    private val commonsRearShiftDown: String
    private val commonsSofter: String
    private val commonsSwitchX1: String
    private val commonsSwitchX2: String
    private val commonsSwitchY1: String
    private val commonsSwitchY2: String
    private val commonsSwitchZ: String
    private val commonsSwitchA: String
    /**
     * Unlimited, Limit2 and Limit3 are three fixed labels; no number is inserted into them at
     * runtime.
     */
    private val commonsLumpShiftUnlimited: String
    private val commonsLumpShiftLimit2: String
    private val commonsLumpShiftLimit3: String
    /**
     * On/Off and Invalidate/Validate come in pairs of separate fields. Nothing here links the two
     * halves of a pair, so a change to one half leaves the other as it was.
     */
    private val commonsOnStr: String
    private val commonsOffStr: String
    private val commonsInvalidateStr: String
    private val commonsValidateStr: String
    private val commonsMaxGearUnit: String
    /**
     * Mph and Km units for the maximum assist speed are kept in two fields with two getters. No
     * unit conversion or choice happens in this class.
     */
    private val commonsMaxAssistSpeedUnitMph: String
    private val commonsMaxAssistSpeedUnitKm: String
    private val commonsLumpShiftTimeSuperFast: String
    private val commonsRetry: String
    /**
     * The plural label is a single fixed string. No count is passed in, so nothing here picks a
     * singular or plural form for a number.
     */
    private val commonsShiftCountPlural: String
    private val commonsShiftMode: String
    private val commonsPleaseConnectAgain: String
    private val commonsNetworkError: String
    /**
     * The name is used as spelled; its getter getCommonsUsinBleUnitError repeats the same
     * spelling.
     */
    private val commonsUsinBleUnitError: String
    private val connectionErrorOverMsg2: String
    private val connectionDialogMessage1: String
    private val connectionValidityPassword: String
    private val connectionUnmatchPassword: String
    private val connectionNeedPairingBySetting: String
    private val connectionMultipleChangeShiftToAssist: String
    private val connectionNewFirmwareFileNotFound: String
    /**
     * NoSupportedMaster and NoSupportedMaster2 are distinct strings with distinct getters. The 2
     * does not mark a variant that is chosen automatically.
     */
    private val connectionErrorNoSupportedMaster: String
    private val connectionErrorNoSupportedMaster2: String
    private val connectionErrorUnknownMaster: String
    private val connectionErrorPleaseConfirmMasterUnit: String
    private val connectionErrorUnSupportedMsg1: String
    private val connectionChargeMsg1: String
    private val connectionChargeMsg2: String
    private val connectionChargeMsg3: String
    private val connectionBikeTypeError: String
    private val connectionDialogMessage9: String
    private val connectionDialogMessage12: String
    private val connectionDialogMessage14: String
    private val commonsSelect: String
    private val commonsUpdateCheckWebServerError: String
    private val connectionSprinterRecognize: String
    private val commonsUpdateFailed: String
    private val commonsLumpShiftTimeVeryFast: String
    private val commonsLumpShiftTimeVerySlow: String
    private val commonsOthers: String
    private val commonsMonitor: String
    private val connectionFirmwareUpdatedFailed: String
    private val connectionDialogMessage20: String
    private val commonsSprinterSwitch: String
    private val connectionChargeRdMsg: String
    private val connectionDialogMessage7: String
    private val connectionErrorSelectNoDetectedMessage: String
    private val communicationSystem: String
    private val commonsLamp: String
    private val commonsSwitchLight: String
    private val commonsSwitchFunctionShiftMode: String
    private val connectFHDialogMessage: String
    private val commonsShiftingADJMode: String
    private val commonsMultiShiftModeSuffix: String
    private val commonsUpdateCheckUpdateError: String
    private val commonsMultiPurposeCh1: String
    private val commonsMultiPurposeCh2: String
    /**
     * This is the first of the override getters. Like every getter in this class, it returns its
     * backing field directly. Because the field is a val, repeated calls return the same String
     * reference.
     */
    override fun getConnectionErrorRepairMsg3(): String {
        return connectionErrorRepairMsg3
    }

    override fun getConnectionErrorRepairMsg2(): String {
        return connectionErrorRepairMsg2
    }

    override fun getConnectionErrorRepairMsg4(): String {
        return connectionErrorRepairMsg4
    }

    /**
     * These two fields are declared between getters. Kotlin accepts members in any order, and
     * since neither has an initializer, placing them here does not change when or how they get
     * their values.
     */
    private val connectionErrorRepairMsg6: String
    private val connectionErrorRepairMsg7: String
    /**
     * Dialog message numbers are not consecutive in this class (1, 3, 4, 5, 7, 9, 12, 14, 20).
     * Each number is only part of a name, so no loop or index can walk them.
     */
    override fun getConnectionDialogMessage5(): String {
        return connectionDialogMessage5
    }

    override fun getCommonsRearShiftDown(): String {
        return commonsRearShiftDown
    }

    override fun getCommonsRearShiftUp(): String {
        return commonsRearShiftUp
    }

    override fun getCommonsSofter(): String {
        return commonsSofter
    }

    override fun getCommonsSwitchX(): String {
        return commonsSwitchX
    }

    override fun getCommonsSwitchX1(): String {
        return commonsSwitchX1
    }

    override fun getCommonsSwitchX2(): String {
        return commonsSwitchX2
    }

    override fun getCommonsSwitchY(): String {
        return commonsSwitchY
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

    /**
     * The Fast, Normal and Slow getters come in the reverse of their field order. Each one reads
     * the field with the same name, so reordering either list changes nothing.
     */
    override fun getCommonsLumpShiftTimeFast(): String {
        return commonsLumpShiftTimeFast
    }

    override fun getCommonsLumpShiftTimeNormal(): String {
        return commonsLumpShiftTimeNormal
    }

    override fun getCommonsLumpShiftTimeSlow(): String {
        return commonsLumpShiftTimeSlow
    }

    override fun getCommonsLumpShiftUnlimited(): String {
        return commonsLumpShiftUnlimited
    }

    override fun getCommonsLumpShiftLimit2(): String {
        return commonsLumpShiftLimit2
    }

    override fun getCommonsLumpShiftLimit3(): String {
        return commonsLumpShiftLimit3
    }

    override fun getCommonsLanguage(): String {
        return commonsLanguage
    }

    override fun getCommonsNext(): String {
        return commonsNext
    }

    override fun getCommonsUpdateCheckUpdateSetting(): String {
        return commonsUpdateCheckUpdateSetting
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

    override fun getCommonsSwitchFunctionShiftMode(): String {
        return commonsSwitchFunctionShiftMode
    }

    override fun getCommonsStart(): String {
        return commonsStart
    }

    override fun getCommonsSpanish(): String {
        return commonsSpanish
    }

    override fun getCommonsItalian(): String {
        return commonsItalian
    }

    /**
     * This getter sits apart from the other lump shift time getters, matching its field, which is
     * also declared apart from the rest of that group.
     */
    override fun getCommonsLumpShiftTimeSuperFast(): String {
        return commonsLumpShiftTimeSuperFast
    }

    override fun getConnectionDialogMessage4(): String {
        return connectionDialogMessage4
    }

    override fun getCommonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue(): String {
        return commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue
    }

    override fun getConnectionErrorPcLinkageDevice(): String {
        return connectionErrorPcLinkageDevice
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

    /**
     * The passkey label read here is a different field from the one returned by
     * getCustomizeBleErrorPassKey below. Changing one of these texts leaves the other unchanged.
     */
    override fun getConnectionPasskey(): String {
        return connectionPasskey
    }

    override fun getCommonsKm(): String {
        return commonsKm
    }

    override fun getCommonsLamp(): String {
        return commonsLamp
    }

    override fun getCommonsMile(): String {
        return commonsMile
    }

    override fun getCommonsShow(): String {
        return commonsShow
    }

    override fun getCommonsNotShow(): String {
        return commonsNotShow
    }

    override fun getCommonsMaximumVelocity(): String {
        return commonsMaximumVelocity
    }

    override fun getCommonsLeft(): String {
        return commonsLeft
    }

    override fun getCommonsSetting(): String {
        return commonsSetting
    }

    override fun getCommonsRight(): String {
        return commonsRight
    }

    override fun getCommonsMultiShiftMode(): String {
        return commonsMultiShiftMode
    }

    override fun getCommonsSwitchLight(): String {
        return commonsSwitchLight
    }

    override fun getCommonsMultiShiftModeSuffix(): String {
        return commonsMultiShiftModeSuffix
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

    /**
     * Invalidate and Validate are returned as stored. The getters perform no check and do not
     * validate anything themselves; they only expose the label text.
     */
    override fun getCommonsInvalidateStr(): String {
        return commonsInvalidateStr
    }

    override fun getCommonsValidateStr(): String {
        return commonsValidateStr
    }

    override fun getCommonsOnStr(): String {
        return commonsOnStr
    }

    override fun getCommonsOffStr(): String {
        return commonsOffStr
    }

    override fun getCommonsShiftingADJMode(): String {
        return commonsShiftingADJMode
    }

    /**
     * The Mph and Km getters come right after each other, yet each returns only its own field.
     * Neither reads a unit setting or falls back to the other.
     */
    override fun getCommonsMaxAssistSpeedUnitMph(): String {
        return commonsMaxAssistSpeedUnitMph
    }

    override fun getCommonsMaxAssistSpeedUnitKm(): String {
        return commonsMaxAssistSpeedUnitKm
    }

    /**
     * These getters read the two fields declared between the earlier getters. Msg6 and Msg7
     * complete the repair message set alongside Msg2, Msg3 and Msg4; there is no Msg1 or Msg5 in
     * this class.
     */
    override fun getConnectionErrorRepairMsg6(): String {
        return connectionErrorRepairMsg6
    }

    override fun getConnectionErrorRepairMsg7(): String {
        return connectionErrorRepairMsg7
    }

    override fun getCommonsMaxGearUnit(): String {
        return commonsMaxGearUnit
    }

    override fun getCommonsShiftMode(): String {
        return commonsShiftMode
    }

    override fun getCommonsRetry(): String {
        return commonsRetry
    }

    override fun getCommonsPleaseConnectAgain(): String {
        return commonsPleaseConnectAgain
    }

    override fun getConnectionErrorOverMsg2(): String {
        return connectionErrorOverMsg2
    }

    override fun getConnectionErrorNoCompatibleUnitsMsg1(): String {
        return connectionErrorNoCompatibleUnitsMsg1
    }

    override fun getCommonsNetworkError(): String {
        return commonsNetworkError
    }

    /**
     * A caller that needs a count must combine it with this text itself, because this getter takes
     * no arguments and returns the fixed plural label.
     */
    override fun getCommonsShiftCountPlural(): String {
        return commonsShiftCountPlural
    }

    override fun getCommonsUsinBleUnitError(): String {
        return commonsUsinBleUnitError
    }

    override fun getConnectionErrorFirmwareBroken(): String {
        return connectionErrorFirmwareBroken
    }

    override fun getConnectionDialogMessage1(): String {
        return connectionDialogMessage1
    }

    override fun getConnectionValidityPassword(): String {
        return connectionValidityPassword
    }

    override fun getConnectionUnmatchPassword(): String {
        return connectionUnmatchPassword
    }

    override fun getConnectionNeedPairingBySetting(): String {
        return connectionNeedPairingBySetting
    }

    override fun getConnectionMultipleChangeShiftToAssist(): String {
        return connectionMultipleChangeShiftToAssist
    }

    /**
     * VeryFast and VerySlow are the last two lump shift time getters. With SuperFast, Fast, Normal
     * and Slow above, they make six separate labels.
     */
    override fun getCommonsLumpShiftTimeVeryFast(): String {
        return commonsLumpShiftTimeVeryFast
    }

    override fun getCommonsLumpShiftTimeVerySlow(): String {
        return commonsLumpShiftTimeVerySlow
    }

    override fun getConnectionNewFirmwareFileNotFound(): String {
        return connectionNewFirmwareFileNotFound
    }

    override fun getConnectionErrorPleaseConfirmMasterUnit(): String {
        return connectionErrorPleaseConfirmMasterUnit
    }

    override fun getConnectionErrorNoSupportedMaster(): String {
        return connectionErrorNoSupportedMaster
    }

    override fun getConnectionErrorNoSupportedMaster2(): String {
        return connectionErrorNoSupportedMaster2
    }

    override fun getConnectionChargeMsg1(): String {
        return connectionChargeMsg1
    }

    override fun getConnectionChargeMsg2(): String {
        return connectionChargeMsg2
    }

    override fun getConnectionChargeMsg3(): String {
        return connectionChargeMsg3
    }

    override fun getConnectionErrorSelectNoDetectedMessage(): String {
        return connectionErrorSelectNoDetectedMessage
    }

    override fun getConnectionSprinterRecognize(): String {
        return connectionSprinterRecognize
    }

    override fun getCommonsSelect(): String {
        return commonsSelect
    }

    override fun getConnectionBikeTypeError(): String {
        return connectionBikeTypeError
    }

    override fun getConnectionErrorUnknownMaster(): String {
        return connectionErrorUnknownMaster
    }

    override fun getConnectionErrorUnSupportedMsg1(): String {
        return connectionErrorUnSupportedMsg1
    }

    override fun getConnectionErrorUnknownUnit(): String {
        return connectionErrorUnknownUnit
    }

    override fun getConnectionDialogMessage9(): String {
        return connectionDialogMessage9
    }

    override fun getConnectionDialogMessage3(): String {
        return connectionDialogMessage3
    }

    override fun getCommonsUpdateCheckWebServerError(): String {
        return commonsUpdateCheckWebServerError
    }

    override fun getConnectionDialogMessage12(): String {
        return connectionDialogMessage12
    }

    override fun getConnectionDialogMessage14(): String {
        return connectionDialogMessage14
    }

    override fun getCommonsUpdateFailed(): String {
        return commonsUpdateFailed
    }

    override fun getConnectionFirmwareUpdatedFailed(): String {
        return connectionFirmwareUpdatedFailed
    }

    override fun getConnectionDialogMessage20(): String {
        return connectionDialogMessage20
    }

    override fun getConnectionDialogMessage7(): String {
        return connectionDialogMessage7
    }

    override fun getConnectionChargeRdMsg(): String {
        return connectionChargeRdMsg
    }

    override fun getCommonsSprinterSwitch(): String {
        return commonsSprinterSwitch
    }

    override fun getCommonsMonitor(): String {
        return commonsMonitor
    }

    override fun getCommonsUpdateCheckUpdateError(): String {
        return commonsUpdateCheckUpdateError
    }

    /**
     * The communication getters return communicationSystem and communicationModeDescription as two
     * separate strings. Neither builds on or includes the other.
     */
    override fun getCommunicationSystem(): String {
        return communicationSystem
    }

    override fun getCommonsOthers(): String {
        return commonsOthers
    }

    override fun getConnectFHDialogMessage(): String {
        return connectFHDialogMessage
    }

    override fun getCommonsMultiPurposeCh1(): String {
        return commonsMultiPurposeCh1
    }

    override fun getCommonsMultiPurposeCh2(): String {
        return commonsMultiPurposeCh2
    }

    override fun getCommunicationModeDescription(): String {
        return communicationModeDescription
    }

    override fun getConnectionBleFirmwareRestoreFailed(): String {
        return connectionBleFirmwareRestoreFailed
    }

    override fun getConnectionErrorBroken(): String {
        return connectionErrorBroken
    }

    override fun getConnectionErrorOverMsg1(): String {
        return connectionErrorOverMsg1
    }

    /**
     * From here to the end, each getter returns a field that none of the declarations in this
     * listing introduces. It follows the same direct-return pattern, so that field must be a
     * non-null String member of this class for the override to compile.
     */
    override fun getContactGuideMessage(): String {
        return contactGuideMessage
    }

    override fun getContentDescriptionMessage(): String {
        return contentDescriptionMessage
    }

    override fun getCurrentMagnetCalibration(): String {
        return currentMagnetCalibration
    }

    override fun getCustomizeAssistSetting(): String {
        return customizeAssistSetting
    }

    /**
     * The BLE name and passkey error texts have separate getters. A screen that shows both calls
     * each one; no combined message is built here.
     */
    override fun getCustomizeBleErrorBleName(): String {
        return customizeBleErrorBleName
    }

    override fun getCustomizeBleErrorPassKey(): String {
        return customizeBleErrorPassKey
    }

    override fun getCustomizeDisplayNowTime(): String {
        return customizeDisplayNowTime
    }

    override fun getCustomizeFunctionDriveUnit(): String {
        return customizeFunctionDriveUnit
    }

    override fun getCustomizeFunctionMessage(): String {
        return customizeFunctionMessage
    }

    override fun getCustomizeGearShifting(): String {
        return customizeGearShifting
    }

    /**
     * Use the name exactly as spelled. An override matches its base member only by exact name and
     * signature, so renaming just one side breaks the override.
     */
    override fun getCustomizeMuajstAdjustment(): String {
        return customizeMuajstAdjustment
    }

    override fun getCustomizeScSetting(): String {
        return customizeScSetting
    }

    override fun getCustomizeShiftModeBtn1(): String {
        return customizeShiftModeBtn1
    }

    override fun getCustomizeShiftModeBtn2(): String {
        return customizeShiftModeBtn2
    }

    override fun getCustomizeShiftModeGuideTitle1(): String {
        return customizeShiftModeGuideTitle1
    }

    override fun getCustomizeShiftModeGuideTitle2(): String {
        return customizeShiftModeGuideTitle2
    }

    override fun getCustomizeShiftModeRootMsg5(): String {
        return customizeShiftModeRootMsg5
    }

    override fun getCustomizeShiftModeSettingMsg5(): String {
        return customizeShiftModeSettingMsg5
    }

    override fun getCustomizeShiftModeSettingMsg8(): String {
        return customizeShiftModeSettingMsg8
    }

    /**
     * Inward1 and Outward1 are separate strings, and the numbered Teeth messages (2, 5, 8) are
     * separate from them. None of these getters derives one text from another.
     */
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

    override fun getCustomizeShiftModeTeethOutward1(): String {
        return customizeShiftModeTeethOutward1
    }

    override fun getCustomizeSusClimb(): String {
        return customizeSusClimb
    }

    override fun getCustomizeSusConsistencyCheckMsg4(): String {
        return customizeSusConsistencyCheckMsg4
    }

    override fun getCustomizeSusDescend(): String {
        return customizeSusDescend
    }

    override fun getCustomizeSusFront(): String {
        return customizeSusFront
    }

    /**
     * Getter names here repeat Sus twice, and they must match the base member letter for letter to
     * override it.
     */
    override fun getCustomizeSusSusConnectMsg1(): String {
        return customizeSusSusConnectMsg1
    }

    override fun getCustomizeSusSusConnectMsg2(): String {
        return customizeSusSusConnectMsg2
    }

    override fun getCustomizeSusSusPositionLeft(): String {
        return customizeSusSusPositionLeft
    }

    override fun getCustomizeSusSusPositionRight(): String {
        return customizeSusSusPositionRight
    }

    override fun getCustomizeSusSwVerCheck(): String {
        return customizeSusSwVerCheck
    }

    override fun getCustomizeSusTrail(): String {
        return customizeSusTrail
    }

    override fun getCustomizeSusTransitionShift(): String {
        return customizeSusTransitionShift
    }

    override fun getCustomizeSwitchSettingViewControllerMsg4(): String {
        return customizeSwitchSettingViewControllerMsg4
    }

    override fun getCyclingPowerDisplay(): String {
        return cyclingPowerDisplay
    }

    override fun getDetailCounter(): String {
        return detailCounter
    }

    override fun getDetailGuideMessage(): String {
        return detailGuideMessage
    }

    /**
     * Dialiog is kept exactly as spelled. Correcting it on only one side would stop this from
     * overriding the Localization member and the class would not compile.
     */
    override fun getDialiog15FirmwareOfUnitFunctionsNormallyMessage(): String {
        return dialiog15FirmwareOfUnitFunctionsNormallyMessage
    }

    /**
     * Dialog002 and the Dialog02 getters below are different names with different fields. The
     * extra zero is part of the name, not a format or index.
     */
    override fun getDialog002Torque(): String {
        return dialog002Torque
    }

    override fun getDialog02CalibrationProcessIsEnd(): String {
        return dialog02CalibrationProcessIsEnd
    }

    /**
     * Caribration is spelled as it is in the overridden member. The completed and failed texts are
     * separate strings, returned unchanged.
     */
    override fun getDialog02CaribrationIsCompleted(): String {
        return dialog02CaribrationIsCompleted
    }

    override fun getDialog02CaribrationIsFailed(): String {
        return dialog02CaribrationIsFailed
    }

    /**
     * This last getter returns its field directly, like every getter in this class; none of the
     * getters formats text, inserts values, or falls back to another language.
     */
    override fun getDialog06ConfirmStartUpdateMessage(): String {
        return dialog06ConfirmStartUpdateMessage
    }
}
