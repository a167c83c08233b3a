/*
 * Supplies one fixed set of user-facing strings by subclassing Localization and overriding its
 * getters, each of which returns a stored String with no formatting, lookup or fallback. Callers
 * holding a Localization reference reach these values through ordinary virtual dispatch, so using
 * this subclass changes the text they show without touching the callers. Its state is a flat
 * collection of private read-only String fields, grouped only by comments. Most getters return a
 * field declared here, while the rest forward properties declared outside this class's own fields.
 * No getter depends on another, so they can be called in any order and any number of times.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Localization must be open or abstract for this subclass to compile. Its constructor runs before
 * any of this class's fields are set, so these overridden getters must not be relied on from code
 * that runs during base-class construction.
 */
class LocalizationIT : Localization() {

    // connection
    private val connectionBleFirmwareRestoreFailed: String

    /**
     * Every field is a private val, so it is fixed for the life of the instance and its getter
     * returns the same String reference on each call. Outside code can read it only through the
     * getter and can never reassign it.
     */
    private val connectionErrorBroken: String
    /**
     * The Msg1 and Msg2 variants are independent strings, and nothing in this class joins or
     * orders them.
     */
    private val connectionErrorOverMsg1: String
    private val connectionErrorOverMsg2: String
    private val connectionErrorUnknownUnit: String
    private val connectionErrorUnknownMaster: String
    private val connectionErrorUnSupportedMsg1: String
    private val connectionErrorNoCompatibleUnitsMsg1: String
    /**
     * RepairMsg2 sits in the first connection group while its neighbours 3, 4, 6 and 7 sit under
     * connection2. The group comments are labels only and have no effect on which getter returns
     * which field.
     */
    private val connectionErrorRepairMsg2: String

    // connection2
    private val connectionErrorRepairMsg3: String
    private val connectionErrorRepairMsg4: String
    private val connectionErrorRepairMsg6: String
    private val connectionErrorRepairMsg7: String
    private val connectionErrorNoSupportedMaster: String
    private val connectionErrorNoSupportedMaster2: String
    private val connectionErrorPleaseConfirmMasterUnit: String
    private val connectionDialogMessage1: String
    private val connectionDialogMessage3: String
    private val connectionDialogMessage4: String
    private val connectionDialogMessage5: String
    private val connectionDialogMessage7: String
    private val connectionDialogMessage9: String
    private val connectionDialogMessage12: String
    private val connectionDialogMessage14: String
    private val connectionDialogMessage20: String
    /**
     * Both password entries hold message text only, and no password is checked or compared
     * anywhere in this class.
     */
    private val connectionValidityPassword: String
    private val connectionUnmatchPassword: String
    private val connectionNeedPairingBySetting: String
    private val connectionMultipleChangeShiftToAssist: String
    private val connectionNewFirmwareFileNotFound: String

    // common
    private val commonsSelect: String
    /**
     * Common-group fields sit between connection groups. Kotlin does not care where a member is
     * declared, so this placement changes nothing about how the getters behave.
     */
    private val commonsUpdateCheckUpdateError: String

    private val commonsUpdateCheckUpdateSetting: String
    private val commonsUpdateCheckWebServerError: String

    // connection
    private val connectionErrorSelectNoDetectedMessage: String
    private val connectionErrorFirmwareBroken: String
    private val connectionErrorPcLinkageDevice: String
    private val connectionBikeTypeError: String
    private val connectionChargeMsg1: String
    private val connectionChargeMsg2: String
    private val connectionChargeMsg3: String
    private val connectionChargeRdMsg: String
    private val connectionPasskey: String
    private val connectionSprinterRecognize: String
    private val connectionFirmwareUpdatedFailed: String
    private val connectFHDialogMessage: String

    /**
     * Each getter below is a plain read of a non-null String. It has no side effects and no
     * caching beyond the field itself. There is no null case to handle, because the declared type
     * is String rather than String?.
     */
    override fun getConnectionErrorBroken(): String {
        return connectionErrorBroken
    }

    /**
     * Getters do not follow field-declaration order. Each one is bound to its field only by the
     * name in its return statement, so reordering members is harmless.
     */
    override fun getConnectionErrorFirmwareBroken(): String {
        return connectionErrorFirmwareBroken
    }

    override fun getConnectionErrorOverMsg1(): String {
        return connectionErrorOverMsg1
    }

    override fun getConnectionErrorOverMsg2(): String {
        return connectionErrorOverMsg2
    }

    override fun getConnectionErrorUnknownUnit(): String {
        return connectionErrorUnknownUnit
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

    override fun getConnectionErrorNoCompatibleUnitsMsg1(): String {
        return connectionErrorNoCompatibleUnitsMsg1
    }

    override fun getConnectionErrorRepairMsg2(): String {
        return connectionErrorRepairMsg2
    }

    override fun getConnectionErrorRepairMsg3(): String {
        return connectionErrorRepairMsg3
    }

    override fun getConnectionErrorRepairMsg4(): String {
        return connectionErrorRepairMsg4
    }

    override fun getConnectionErrorRepairMsg6(): String {
        return connectionErrorRepairMsg6
    }

    override fun getConnectionErrorRepairMsg7(): String {
        return connectionErrorRepairMsg7
    }

    override fun getConnectionErrorNoSupportedMaster(): String {
        return connectionErrorNoSupportedMaster
    }

    override fun getConnectionErrorNoSupportedMaster2(): String {
        return connectionErrorNoSupportedMaster2
    }

    override fun getConnectionErrorPleaseConfirmMasterUnit(): String {
        return connectionErrorPleaseConfirmMasterUnit
    }

    override fun getConnectionErrorPcLinkageDevice(): String {
        return connectionErrorPcLinkageDevice
    }

    override fun getConnectionErrorSelectNoDetectedMessage(): String {
        return connectionErrorSelectNoDetectedMessage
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

    override fun getConnectionChargeRdMsg(): String {
        return connectionChargeRdMsg
    }

    override fun getConnectionValidityPassword(): String {
        return connectionValidityPassword
    }

    override fun getConnectionMultipleChangeShiftToAssist(): String {
        return connectionMultipleChangeShiftToAssist
    }

    override fun getConnectionNewFirmwareFileNotFound(): String {
        return connectionNewFirmwareFileNotFound
    }

    override fun getCommonsSelect(): String {
        return commonsSelect
    }

    /**
     * The number is part of the overridden method's name and must match the base declaration
     * exactly. If it does not, the override modifier fails to compile.
     */
    override fun getConnectionDialogMessage1(): String {
        return connectionDialogMessage1
    }

    override fun getConnectionDialogMessage3(): String {
        return connectionDialogMessage3
    }

    override fun getConnectionDialogMessage4(): String {
        return connectionDialogMessage4
    }

    override fun getConnectionDialogMessage5(): String {
        return connectionDialogMessage5
    }

    override fun getConnectionDialogMessage7(): String {
        return connectionDialogMessage7
    }

    override fun getConnectionDialogMessage9(): String {
        return connectionDialogMessage9
    }

    override fun getConnectionDialogMessage12(): String {
        return connectionDialogMessage12
    }

    override fun getConnectionDialogMessage14(): String {
        return connectionDialogMessage14
    }

    override fun getConnectionDialogMessage20(): String {
        return connectionDialogMessage20
    }

    override fun getConnectionPasskey(): String {
        return connectionPasskey
    }

    /**
     * contentDescriptionMessage is not one of the fields declared in this class, so this getter
     * returns a property declared elsewhere that is visible here. The override still pins the
     * result to that property, whatever the base getter returns.
     */
    override fun getContentDescriptionMessage(): String {
        return contentDescriptionMessage
    }

    override fun getConnectionUnmatchPassword(): String {
        return connectionUnmatchPassword
    }

    override fun getConnectionNeedPairingBySetting(): String {
        return connectionNeedPairingBySetting
    }

    override fun getConnectionBleFirmwareRestoreFailed(): String {
        return connectionBleFirmwareRestoreFailed
    }

    override fun getConnectionSprinterRecognize(): String {
        return connectionSprinterRecognize
    }

    override fun getConnectionFirmwareUpdatedFailed(): String {
        return connectionFirmwareUpdatedFailed
    }

    override fun getConnectFHDialogMessage(): String {
        return connectFHDialogMessage
    }

    // common 2
    private val commonsNext: String

    /**
     * This second common group is declared after the first run of getters. Kotlin lets a method
     * refer to a field declared further down, so the getters above and below can use these fields.
     */
    private val commonsUpdateFailed: String

    private val commonsMonitor: String

    private val commonsPleaseConnectAgain: String

    private val commonsNetworkError: String

    private val commonsUsinBleUnitError: String

    private val commonsOthers: String

    private val commonsLamp: String

    /**
     * On and off are separate labels. Mapping a boolean state to one of them happens outside this
     * class.
     */
    private val commonsOnStr: String

    private val commonsOffStr: String

    /**
     * The fields are declared invalidate first, then validate, while the getters come in the
     * opposite order. The names, not the positions, tie each getter to its field.
     */
    private val commonsInvalidateStr: String

    private val commonsValidateStr: String

    /**
     * Six shift-time labels, one field each. This class gives them no order, index or numeric
     * value, so any list built from them is assembled elsewhere.
     */
    private val commonsLumpShiftTimeSuperFast: String
    private val commonsLumpShiftTimeVeryFast: String
    private val commonsLumpShiftTimeFast: String
    private val commonsLumpShiftTimeNormal: String
    private val commonsLumpShiftTimeSlow: String
    private val commonsLumpShiftTimeVerySlow: String

    /**
     * The mode text and its suffix are kept as two fields, and no concatenation happens here.
     */
    private val commonsMultiShiftMode: String

    private val commonsMultiShiftModeSuffix: String

    private val commonsSpeedAdjustment: String

    private val commonsShiftingAdvice: String

    private val commonsPosition: String

    private val commonsSuspensionType: String

    /**
     * Each switch label is a standalone string. Similar names such as X, X1 and X2 share no code,
     * so editing one leaves the others untouched.
     */
    private val commonsSwitchA: String

    private val commonsSwitchZ: String

    private val commonsSwitchY2: String

    private val commonsSwitchY1: String

    private val commonsSwitchX2: String

    private val commonsSwitchX1: String

    private val commonsSwitchX: String

    private val commonsSwitchY: String

    private val commonsRangeOverview: String

    private val commonsStart: String

    private val commonsSpanish: String

    private val commonsItalian: String

    private val commonsSetting: String

    private val commonsLanguage: String

    private val commonsRight: String

    private val commonsLeft: String

    private val commonsNotShow: String

    private val commonsShow: String

    /**
     * Distance unit labels only. No unit conversion happens here, and nothing here chooses between
     * kilometres and miles.
     */
    private val commonsKm: String

    private val commonsMaximumVelocity: String

    private val commonsLumpShiftUnlimited: String

    /**
     * The limit labels take no number from the code. Each getter returns its whole string
     * regardless of the limit actually in use.
     */
    private val commonsLumpShiftLimit2: String

    private val commonsLumpShiftLimit3: String

    private val commonsRetry: String

    private val commonsMaxGearUnit: String

    /**
     * The mph and km variants are two separate strings. Choosing between them is the caller's
     * decision, because neither getter takes a parameter.
     */
    private val commonsMaxAssistSpeedUnitMph: String

    private val commonsMaxAssistSpeedUnitKm: String

    /**
     * Only one plural form is stored and its getter takes no count, so the same text comes back
     * for a count of 0, 1 or 100.
     */
    private val commonsShiftCountPlural: String

    private val commonsShiftMode: String

    private val commonsShiftingADJMode: String

    private val commonsMile: String

    /**
     * The very long name is part of the override contract with Localization. Renaming only this
     * side would break the matching getter's override.
     */
    private val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue: String

    private val commonsMechanical: String

    private val commonsInteriorTransmissionBelt: String

    private val commonsRidingCharacteristic: String

    private val commonsTime: String

    private val commonsRearShiftUp: String

    private val commonsRearShiftDown: String

    private val commonsSofter: String

    private val commonsSprinterSwitch: String

    /**
     * These two fields drop the commons prefix but behave like every other field in this group.
     */
    private val communicationSystem: String

    private val communicationModeDescription: String

    private val commonsSwitchLight: String

    private val commonsSwitchFunctionShiftMode: String

    private val commonsMultiPurposeCh1: String

    private val commonsMultiPurposeCh2: String

    /**
     * The update-check getters return fields declared in the first common group far above.
     * Distance in the file has no effect on them.
     */
    override fun getCommonsUpdateCheckUpdateSetting(): String {
        return commonsUpdateCheckUpdateSetting
    }

    override fun getCommonsUpdateCheckWebServerError(): String {
        return commonsUpdateCheckWebServerError
    }

    override fun getCommonsUpdateCheckUpdateError(): String {
        return commonsUpdateCheckUpdateError
    }

    /**
     * From here through the Dialiog15 getter, the returned names are not among this class's
     * declared fields. They resolve to properties declared elsewhere that are visible in this
     * scope.
     */
    override fun getDialog06ConfirmStartUpdateMessage(): String {
        return dialog06ConfirmStartUpdateMessage
    }

    /**
     * Spellings such as Caribration and Dialiog must match the base declarations character for
     * character. Correcting only one side stops the override from compiling.
     */
    override fun getDialog02CaribrationIsCompleted(): String {
        return dialog02CaribrationIsCompleted
    }

    override fun getDialog02CaribrationIsFailed(): String {
        return dialog02CaribrationIsFailed
    }

    override fun getDialog02CalibrationProcessIsEnd(): String {
        return dialog02CalibrationProcessIsEnd
    }

    override fun getDialiog15FirmwareOfUnitFunctionsNormallyMessage(): String {
        return dialiog15FirmwareOfUnitFunctionsNormallyMessage
    }

    /**
     * From here through getCommonsMultiPurposeCh2, each getter again returns one of the fields
     * declared in the second common group.
     */
    override fun getCommonsNext(): String {
        return commonsNext
    }

    override fun getCommonsUpdateFailed(): String {
        return commonsUpdateFailed
    }

    override fun getCommonsMonitor(): String {
        return commonsMonitor
    }

    override fun getCommonsPleaseConnectAgain(): String {
        return commonsPleaseConnectAgain
    }

    override fun getCommonsNetworkError(): String {
        return commonsNetworkError
    }

    override fun getCommonsUsinBleUnitError(): String {
        return commonsUsinBleUnitError
    }

    override fun getCommonsOthers(): String {
        return commonsOthers
    }

    override fun getCommonsLamp(): String {
        return commonsLamp
    }

    override fun getCommonsOnStr(): String {
        return commonsOnStr
    }

    override fun getCommonsOffStr(): String {
        return commonsOffStr
    }

    override fun getCommonsValidateStr(): String {
        return commonsValidateStr
    }

    /**
     * The invalidate and validate getters return two distinct fields. Swapping the return names
     * would silently exchange the texts, and the compiler would not catch it because both are
     * String.
     */
    override fun getCommonsInvalidateStr(): String {
        return commonsInvalidateStr
    }

    override fun getCommonsLumpShiftTimeSuperFast(): String {
        return commonsLumpShiftTimeSuperFast
    }

    override fun getCommonsLumpShiftTimeVeryFast(): String {
        return commonsLumpShiftTimeVeryFast
    }

    override fun getCommonsLumpShiftTimeFast(): String {
        return commonsLumpShiftTimeFast
    }

    override fun getCommonsLumpShiftTimeNormal(): String {
        return commonsLumpShiftTimeNormal
    }

    override fun getCommonsLumpShiftTimeSlow(): String {
        return commonsLumpShiftTimeSlow
    }

    override fun getCommonsLumpShiftTimeVerySlow(): String {
        return commonsLumpShiftTimeVerySlow
    }

    override fun getCommonsMultiShiftMode(): String {
        return commonsMultiShiftMode
    }

    override fun getCommonsMultiShiftModeSuffix(): String {
        return commonsMultiShiftModeSuffix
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

    override fun getCommonsSuspensionType(): String {
        return commonsSuspensionType
    }

    override fun getCommonsSwitchA(): String {
        return commonsSwitchA
    }

    override fun getCommonsSwitchZ(): String {
        return commonsSwitchZ
    }

    override fun getCommonsSwitchY2(): String {
        return commonsSwitchY2
    }

    override fun getCommonsSwitchY1(): String {
        return commonsSwitchY1
    }

    override fun getCommonsSwitchX2(): String {
        return commonsSwitchX2
    }

    override fun getCommonsSwitchX1(): String {
        return commonsSwitchX1
    }

    override fun getCommonsSwitchX(): String {
        return commonsSwitchX
    }

    override fun getCommonsSwitchY(): String {
        return commonsSwitchY
    }

    override fun getCommonsRangeOverview(): String {
        return commonsRangeOverview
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

    override fun getCommonsSetting(): String {
        return commonsSetting
    }

    override fun getCommonsLanguage(): String {
        return commonsLanguage
    }

    override fun getCommonsRight(): String {
        return commonsRight
    }

    override fun getCommonsLeft(): String {
        return commonsLeft
    }

    override fun getCommonsNotShow(): String {
        return commonsNotShow
    }

    override fun getCommonsShow(): String {
        return commonsShow
    }

    override fun getCommonsKm(): String {
        return commonsKm
    }

    override fun getCommonsMaximumVelocity(): String {
        return commonsMaximumVelocity
    }

    /**
     * Unlimited is its own label rather than a special limit value. These three getters involve no
     * numeric limit at all.
     */
    override fun getCommonsLumpShiftUnlimited(): String {
        return commonsLumpShiftUnlimited
    }

    override fun getCommonsLumpShiftLimit2(): String {
        return commonsLumpShiftLimit2
    }

    override fun getCommonsLumpShiftLimit3(): String {
        return commonsLumpShiftLimit3
    }

    override fun getCommonsMaxGearUnit(): String {
        return commonsMaxGearUnit
    }

    override fun getCommonsMaxAssistSpeedUnitMph(): String {
        return commonsMaxAssistSpeedUnitMph
    }

    override fun getCommonsMaxAssistSpeedUnitKm(): String {
        return commonsMaxAssistSpeedUnitKm
    }

    override fun getCommonsShiftCountPlural(): String {
        return commonsShiftCountPlural
    }

    override fun getCommonsShiftMode(): String {
        return commonsShiftMode
    }

    override fun getCommonsShiftingADJMode(): String {
        return commonsShiftingADJMode
    }

    /**
     * The retry field is declared before the unit fields but its getter comes after them, which
     * has no effect.
     */
    override fun getCommonsRetry(): String {
        return commonsRetry
    }

    override fun getCommonsMile(): String {
        return commonsMile
    }

    override fun getCommonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue(): String {
        return commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue
    }

    override fun getCommonsMechanical(): String {
        return commonsMechanical
    }

    override fun getCommonsInteriorTransmissionBelt(): String {
        return commonsInteriorTransmissionBelt
    }

    override fun getCommonsRidingCharacteristic(): String {
        return commonsRidingCharacteristic
    }

    override fun getCommonsTime(): String {
        return commonsTime
    }

    override fun getCommonsRearShiftUp(): String {
        return commonsRearShiftUp
    }

    override fun getCommonsRearShiftDown(): String {
        return commonsRearShiftDown
    }

    override fun getCommonsSofter(): String {
        return commonsSofter
    }

    override fun getCommonsSprinterSwitch(): String {
        return commonsSprinterSwitch
    }

    override fun getCommunicationSystem(): String {
        return communicationSystem
    }

    override fun getCommunicationModeDescription(): String {
        return communicationModeDescription
    }

    override fun getCommonsSwitchLight(): String {
        return commonsSwitchLight
    }

    override fun getCommonsSwitchFunctionShiftMode(): String {
        return commonsSwitchFunctionShiftMode
    }

    /**
     * The two channel labels are independent fields, and nothing derives one from the other.
     */
    override fun getCommonsMultiPurposeCh1(): String {
        return commonsMultiPurposeCh1
    }

    override fun getCommonsMultiPurposeCh2(): String {
        return commonsMultiPurposeCh2
    }

    /**
     * From here to the end, every returned name is not declared in this class. Each getter
     * forwards a property declared elsewhere, so changing that text means changing its declaration
     * rather than anything in this class.
     */
    override fun getContactGuideMessage(): String {
        return contactGuideMessage
    }

    override fun getCurrentMagnetCalibration(): String {
        return currentMagnetCalibration
    }

    override fun getCustomizeAssistSetting(): String {
        return customizeAssistSetting
    }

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
     * Inward and outward are separate getters over separate properties, and no direction logic
     * lives here.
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
     * The doubled Sus is part of the overridden name and must be kept as it stands to match the
     * base declaration.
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
     * This is the last override. Any Localization getter not overridden here keeps its base
     * implementation for instances of this class.
     */
    override fun getDialog002Torque(): String {
        return dialog002Torque
    }

}
