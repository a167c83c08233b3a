/*
 * Supplies one fixed set of user-facing strings through the Localization base type, and each
 * overridden getter hands back a single stored String with no formatting, lookup or fallback.
 * Callers hold a Localization reference and call getters such as getCommonsNext or
 * getConnectionChargeMsg1, so the text they show depends only on which subclass instance they were
 * given. The strings declared at the top of the class are read-only vals, so a getter returns the
 * same reference on every call for the life of the object, and calls need no order or setup beyond
 * construction. The getters from getContactGuideMessage onward read properties that are not in the
 * class's own list of vals.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Every getter below is marked override, so each one must match an open or abstract member of
 * Localization by exact name and return type, and adding a new text here means adding that base
 * member too.
 */
class LocalizationTW : Localization(){
    /**
     * Each private val below is read by exactly one getter, named get plus the val name with its
     * first letter capitalised, such as commonsNext and getCommonsNext, so renaming a val means
     * renaming the body of that getter as well.
     */
    private val commonsNext : String
    private val commonsUpdateCheckUpdateSetting : String
    private val commonsLeft : String
    private val commonsRight : String
    private val commonsMultiShiftMode : String
    private val commonsSetting : String
    private val commonsLanguage : String
    /**
     * The vals are declared in a different order from their getters, and nothing in the class
     * depends on either order, because each value is reached only by its own name.
     */
    private val commonsMaximumVelocity : String
    private val commonsSpeedAdjustment : String
    private val commonsShiftingAdvice : String
    private val commonsPosition : String
    private val commonsSwitchX : String
    private val commonsSwitchY : String
    private val commonsStart : String
    private val commonsSpanish : String
    private val commonsItalian : String
    /**
     * The lump shift time labels are separate vals: Slow, Normal and Fast here, SuperFast further
     * down, and VerySlow and VeryFast near the end of the list. The class keeps no ranking between
     * them, so any ordering of these choices comes from the caller.
     */
    private val commonsLumpShiftTimeSlow : String
    private val commonsLumpShiftTimeNormal : String
    private val commonsLumpShiftTimeFast : String
    /**
     * Held as one plain string like the rest, so any value range the message refers to is not
     * known or checked here.
     */
    private val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue : String
    private val commonsInteriorTransmissionBelt : String
    private val commonsMechanical : String
    private val commonsRidingCharacteristic : String
    /**
     * Km and Mile sit apart from MaxAssistSpeedUnitMph and MaxAssistSpeedUnitKm, and the class
     * never converts distances or picks a unit, so the caller decides which of the two labels to
     * show.
     */
    private val commonsKm : String
    private val commonsMile : String
    private val commonsShow : String
    private val commonsNotShow : String
    private val commonsRangeOverview : String
    private val commonsTime : String
    private val commonsSuspensionType : String
    private val commonsRearShiftUp : String
    private val commonsRearShiftDown : String
    private val commonsSofter : String
    /**
     * These numbered switch labels are independent of commonsSwitchX and commonsSwitchY above, so
     * changing one label leaves the others untouched.
     */
    private val commonsSwitchX1 : String
    private val commonsSwitchX2 : String
    private val commonsSwitchY1 : String
    private val commonsSwitchY2 : String
    private val commonsSwitchZ : String
    private val commonsSwitchA : String
    /**
     * Unlimited, Limit2 and Limit3 are three fixed labels. No number is passed in, so a limit
     * other than these has no text here.
     */
    private val commonsLumpShiftUnlimited : String
    private val commonsLumpShiftLimit2 : String
    private val commonsLumpShiftLimit3 : String
    /**
     * Two separate pairs of opposite labels, on/off and validate/invalidate. Nothing links the
     * members of a pair, so the caller picks the right one for a true or false state.
     */
    private val commonsOnStr : String
    private val commonsOffStr : String
    private val commonsInvalidateStr : String
    private val commonsValidateStr : String
    /**
     * Returned verbatim, so any gear count or speed value shown next to these unit labels is
     * joined on by the caller.
     */
    private val commonsMaxGearUnit : String
    private val commonsMaxAssistSpeedUnitMph : String
    private val commonsMaxAssistSpeedUnitKm : String
    private val commonsLumpShiftTimeSuperFast : String
    private val commonsRetry : String
    /**
     * Despite the plural in the name, the getter takes no count and returns the same text every
     * time, so any choice between singular and plural happens outside this class.
     */
    private val commonsShiftCountPlural : String
    private val commonsShiftMode: String
    private val commonsPleaseConnectAgain : String
    private val commonsNetworkError : String
    private val commonsUsinBleUnitError : String
    /**
     * The numeric suffixes on the connection message families only tell the messages apart.
     * Nothing here loops over them or assumes the numbers are consecutive.
     */
    private val connectionErrorRepairMsg3 : String
    private val connectionErrorRepairMsg2 : String
    private val connectionErrorRepairMsg4 : String
    private val connectionErrorBroken: String
    private val connectionBleFirmwareRestoreFailed : String
    private val connectionErrorOverMsg1 : String
    private val connectionDialogMessage5 : String
    private val connectionErrorUnknownUnit: String
    private val connectionErrorPcLinkageDevice : String
    private val commonsSelect : String
    private val commonsUpdateCheckWebServerError : String
    private val connectionSprinterRecognize: String
    private val commonsUpdateFailed : String
    private val commonsLumpShiftTimeVeryFast : String
    private val commonsLumpShiftTimeVerySlow : String
    private val commonsOthers : String
    private val commonsMonitor : String
    private val connectionFirmwareUpdatedFailed : String
    private val connectionDialogMessage20 : String
    private val commonsSprinterSwitch : String
    private val communicationSystem : String
    private val commonsLamp : String
    private val commonsSwitchLight : String
    private val commonsSwitchFunctionShiftMode : String
    /**
     * This val's name starts with connect rather than connection, and its getter
     * getConnectFHDialogMessage keeps the same spelling, so both names must change together.
     */
    private val connectFHDialogMessage: String
    private val commonsShiftingADJMode : String
    private val commonsMultiShiftModeSuffix : String
    private val communicationModeDescription: String
    private val commonsUpdateCheckUpdateError : String
    private val commonsMultiPurposeCh1 : String
    private val commonsMultiPurposeCh2 : String
    private val connectionDialogMessage3 : String
    private val connectionDialogMessage4 : String
    private val connectionPasskey : String
    private val connectionErrorRepairMsg6 : String
    private val connectionErrorRepairMsg7 : String
    private val connectionErrorOverMsg2 : String
    private val connectionErrorNoCompatibleUnitsMsg1 : String
    private val connectionErrorFirmwareBroken : String
    private val connectionDialogMessage1 : String
    private val connectionValidityPassword : String
    private val connectionUnmatchPassword : String
    private val connectionNeedPairingBySetting : String
    private val connectionMultipleChangeShiftToAssist : String
    private val connectionNewFirmwareFileNotFound : String
    private val connectionErrorNoSupportedMaster : String
    private val connectionErrorNoSupportedMaster2 : String
    private val connectionErrorUnknownMaster : String
    private val connectionErrorPleaseConfirmMasterUnit : String
    private val connectionErrorUnSupportedMsg1 : String
    /**
     * The three charge messages and connectionChargeRdMsg further down are separate strings, and
     * the class does not join them. A caller that wants them shown in sequence must request each
     * one.
     */
    private val connectionChargeMsg1 : String
    private val connectionChargeMsg2 : String
    private val connectionChargeMsg3 : String
    private val connectionBikeTypeError : String
    private val connectionDialogMessage9 : String
    private val connectionDialogMessage12 : String
    private val connectionDialogMessage14 : String
    private val connectionChargeRdMsg : String
    private val connectionDialogMessage7 : String
    private val connectionErrorSelectNoDetectedMessage : String
    /**
     * Like every getter in the class, it returns the stored value with no computation. The
     * property type is non-null String, so Kotlin gives callers a non-null result without a check
     * here.
     */
    override fun getCommonsNext(): String {
      return commonsNext
    }

    override fun getCommonsUpdateCheckUpdateSetting(): String {
        return commonsUpdateCheckUpdateSetting
    }

    override fun getCommonsLeft(): String {
        return commonsLeft
    }

    override fun getCommonsRight(): String {
        return commonsRight
    }

    override fun getCommonsMultiShiftMode(): String {
        return commonsMultiShiftMode
    }

    override fun getCommonsSetting(): String {
        return commonsSetting
    }

    override fun getCommonsLanguage(): String {
        return commonsLanguage
    }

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

    override fun getCommonsSwitchX(): String {
        return commonsSwitchX
    }

    override fun getCommonsSwitchY(): String {
        return commonsSwitchY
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

    override fun getCommonsLumpShiftTimeSlow(): String {
        return commonsLumpShiftTimeSlow
    }

    override fun getCommonsLumpShiftTimeNormal(): String {
        return commonsLumpShiftTimeNormal
    }

    override fun getCommonsLumpShiftTimeFast(): String {
        return commonsLumpShiftTimeFast
    }
    /**
     * From here the getters mix commons and connection entries in no fixed grouping, so search by
     * name rather than by position when looking for one.
     */
    override fun getConnectionDialogMessage3(): String {
        return connectionDialogMessage3
    }
    override fun getConnectionDialogMessage4(): String {
        return connectionDialogMessage4
    }
    /**
     * The long name is fixed by the base-class member it overrides, so shortening it here alone
     * would break the override.
     */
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
    override fun getConnectionPasskey(): String {
        return connectionPasskey
    }
    override fun getCommonsKm(): String {
        return commonsKm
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
    override fun getCommonsRangeOverview(): String {
        return commonsRangeOverview
    }
    override fun getCommonsTime(): String {
        return commonsTime
    }
    override fun getCommonsSuspensionType(): String {
        return commonsSuspensionType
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
    /**
     * Returns only the label for the unlimited setting. Which of the three lump shift limit labels
     * applies is decided by whoever calls these getters.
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
    override fun getCommonsMaxGearUnit(): String {
        return commonsMaxGearUnit
    }

    /**
     * The two assist speed unit getters are independent, and the class keeps no setting that
     * selects between mph and km.
     */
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

    /**
     * Returns the same string on each call, so inserting a shift count into it, if the text
     * expects one, is the caller's job.
     */
    override fun getCommonsShiftCountPlural(): String {
        return commonsShiftCountPlural
    }
    override fun getCommonsShiftMode(): String {
        return commonsShiftMode
    }
    override fun getCommonsPleaseConnectAgain(): String {
        return commonsPleaseConnectAgain
    }

    override fun getCommonsNetworkError(): String {
        return commonsNetworkError
    }
    /**
     * The getter name copies the val name letter for letter, and both must also match the
     * base-class member for the override to compile.
     */
    override fun getCommonsUsinBleUnitError(): String {
        return commonsUsinBleUnitError
    }
    /**
     * The repair message getters are listed 7, 6, 2, 3, 4, which differs from their declaration
     * order, and this has no effect on what each returns.
     */
    override fun getConnectionErrorRepairMsg7(): String {
        return connectionErrorRepairMsg7
    }
    override fun getConnectionErrorRepairMsg6(): String {
        return connectionErrorRepairMsg6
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
    override fun getConnectionErrorOverMsg2(): String {
        return connectionErrorOverMsg2
    }
    override fun getConnectionErrorNoCompatibleUnitsMsg1(): String {
        return connectionErrorNoCompatibleUnitsMsg1
    }
    override fun getConnectionErrorOverMsg1(): String {
        return connectionErrorOverMsg1
    }
    override fun getConnectionErrorBroken(): String {
        return connectionErrorBroken
    }
    override fun getConnectionErrorUnSupportedMsg1(): String {
        return connectionErrorUnSupportedMsg1
    }
    /**
     * Matches the base member getConnectionBleFirmwareRestoreFailed. Only the return expression
     * depends on this class's val.
     */
    override fun getConnectionBleFirmwareRestoreFailed() : String{
        return connectionBleFirmwareRestoreFailed
    }
    override fun getConnectionErrorFirmwareBroken(): String {
        return connectionErrorFirmwareBroken
    }
    override fun getConnectionDialogMessage5(): String {
        return connectionDialogMessage5
    }
    /**
     * Each charge message getter returns its own val, and there is no shared helper that could
     * pick a message by number.
     */
    override fun getConnectionChargeMsg1(): String {
        return connectionChargeMsg1
    }
    override fun getConnectionChargeMsg2(): String {
        return connectionChargeMsg2
    }
    override fun getConnectionChargeMsg3(): String {
        return connectionChargeMsg3
    }
    override fun getConnectionValidityPassword(): String {
        return connectionValidityPassword
    }
    override fun getConnectionUnmatchPassword(): String {
        return connectionUnmatchPassword
    }
    override fun getConnectionBikeTypeError(): String {
        return connectionBikeTypeError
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
    /**
     * The master unit messages are four separate strings, and nothing in this class chooses
     * between them based on any device state.
     */
    override fun getConnectionErrorPleaseConfirmMasterUnit(): String {
        return connectionErrorPleaseConfirmMasterUnit
    }
    override fun getConnectionErrorNoSupportedMaster2(): String {
        return connectionErrorNoSupportedMaster2
    }
    override fun getConnectionErrorNoSupportedMaster(): String {
        return connectionErrorNoSupportedMaster
    }
    override fun getConnectionErrorUnknownMaster(): String {
        return connectionErrorUnknownMaster
    }
    override fun getConnectionFirmwareUpdatedFailed(): String {
        return connectionFirmwareUpdatedFailed
    }
    override fun getConnectionNeedPairingBySetting(): String {
        return connectionNeedPairingBySetting
    }

    override fun getConnectionErrorUnknownUnit(): String {
        return connectionErrorUnknownUnit
    }

    /**
     * Returns the stored text only. Detecting whether a firmware file exists is not done here.
     */
    override fun getConnectionNewFirmwareFileNotFound(): String{
        return connectionNewFirmwareFileNotFound
    }
    override fun getConnectionMultipleChangeShiftToAssist(): String {
        return connectionMultipleChangeShiftToAssist
    }
    override fun getCommonsSelect(): String {
        return commonsSelect
    }
    override fun getCommonsUpdateCheckWebServerError(): String {
        return commonsUpdateCheckWebServerError
    }
    /**
     * Same pattern as the rest: one val in, one String out, with no dependence on other getters.
     */
    override fun getConnectionSprinterRecognize(): String {
        return connectionSprinterRecognize
    }
    override fun getCommonsUpdateFailed(): String {
        return commonsUpdateFailed
    }

    override fun getCommonsLumpShiftTimeVeryFast(): String {
        return commonsLumpShiftTimeVeryFast
    }

    override fun getCommonsLumpShiftTimeVerySlow(): String {
        return commonsLumpShiftTimeVerySlow
    }

    override fun getCommonsOthers(): String {
        return commonsOthers
    }

    override fun getCommonsMonitor(): String {
        return commonsMonitor
    }
    override fun getConnectionChargeRdMsg(): String {
        return connectionChargeRdMsg
    }
    override fun getConnectionDialogMessage7(): String {
        return connectionDialogMessage7
    }
    override fun getConnectionErrorSelectNoDetectedMessage(): String {
        return connectionErrorSelectNoDetectedMessage
    }
    override fun getConnectionDialogMessage1(): String {
        return connectionDialogMessage1
    }
    override fun getCommunicationSystem(): String {
        return communicationSystem
    }
    override fun getCommonsSprinterSwitch(): String {
        return commonsSprinterSwitch
    }
    override fun getConnectionDialogMessage20(): String {
        return connectionDialogMessage20
    }
    override fun getCommonsLamp(): String {
        return commonsLamp
    }
    override fun getCommonsSwitchLight(): String {
        return commonsSwitchLight
    }
    override fun getCommonsSwitchFunctionShiftMode(): String {
        return commonsSwitchFunctionShiftMode
    }
    /**
     * Keeps the connect prefix of its val, which is the one entry in the class that does not use
     * connection or commons or communication as its prefix.
     */
    override fun getConnectFHDialogMessage(): String {
        return connectFHDialogMessage
    }
    override fun getCommonsShiftingADJMode(): String {
        return commonsShiftingADJMode
    }
    override fun getCommonsMultiShiftModeSuffix(): String {
        return commonsMultiShiftModeSuffix
    }
    override fun getCommunicationModeDescription(): String {
        return communicationModeDescription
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

    /**
     * Unlike every getter above, this one and all that follow return properties that are not among
     * the private vals declared at the top of the class, so editing those vals does not change
     * what these getters return.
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
     * The two customize BLE error getters return separate strings, one for the name and one for
     * the pass key, so a caller reporting both problems has to request each one.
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

    override fun getCustomizeMuajstAdjustment(): String {
        return customizeMuajstAdjustment
    }

    override fun getCustomizeScSetting(): String {
        return customizeScSetting
    }

    /**
     * The shift mode button, guide title, root, setting and teeth getters each map one-to-one to a
     * single property, so their numbers are part of the name and not an index.
     */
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

    /**
     * The suspension getters return separate label strings, and this class builds none of them
     * from another, so each label can be changed on its own.
     */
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
     * The getter and property names must match their declarations letter for letter, as the base
     * member does for the override, so their spelling cannot be changed here alone.
     */
    override fun getDialiog15FirmwareOfUnitFunctionsNormallyMessage(): String {
        return dialiog15FirmwareOfUnitFunctionsNormallyMessage
    }

    /**
     * Numbered dialog getters such as this one and those after it follow the same rule: the digits
     * belong to the member name that Localization declares.
     */
    override fun getDialog002Torque(): String {
        return dialog002Torque
    }

    override fun getDialog02CalibrationProcessIsEnd(): String {
        return dialog02CalibrationProcessIsEnd
    }

    override fun getDialog02CaribrationIsCompleted(): String {
        return dialog02CaribrationIsCompleted
    }

    override fun getDialog02CaribrationIsFailed(): String {
        return dialog02CaribrationIsFailed
    }

    /**
     * Last getter in the class. Like the others from getContactGuideMessage on, it returns a
     * property that is not among the vals declared at the top.
     */
    override fun getDialog06ConfirmStartUpdateMessage(): String {
        return dialog06ConfirmStartUpdateMessage
    }
}
