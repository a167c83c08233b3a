/*
 * Supplies a fixed set of display texts through the Localization contract: each override returns a
 * stored String unchanged, with no formatting, lookup or fallback. The texts named by the private
 * fields declared first are held by this class. The getters from getContactGuideMessage onward
 * return names that are not declared in this class body. Callers that hold a Localization
 * reference reach these values through ordinary virtual dispatch, so choosing this subclass is
 * what selects the texts. Every private field is a read-only val, so nothing changes after
 * construction and the getters may be called in any order.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Dutch texts of the localization.
 */
class LocalizationNL : Localization() {

    /**
     * Read-only, non-null String fields, one for each text this class holds itself. None is
     * visible outside the class except through the get override of the same name with its first
     * letter upper-cased. For example, connectionErrorRepairMsg3 is returned only by
     * getConnectionErrorRepairMsg3.
     */
    private val connectionErrorRepairMsg3: String
    private val connectionErrorRepairMsg2: String
    private val connectionErrorRepairMsg4: String
    private val connectionErrorBroken: String
    /**
     * Declaration order here does not follow the getters below. The getters are sorted by name, so
     * find a field by its name, not by its position.
     */
    private val connectionBleFirmwareRestoreFailed: String
    private val connectionErrorOverMsg1: String
    private val connectionDialogMessage5: String
    private val connectionErrorUnknownUnit: String
    /**
     * The commons-prefixed fields begin here, but connection-prefixed fields such as
     * connectionDialogMessage3 and connectionDialogMessage4 appear again among them further down,
     * so the prefix groups are not contiguous.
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
    private val commonsSwitchX: String
    private val commonsSwitchY: String
    private val commonsStart: String
    private val commonsSpanish: String
    private val commonsItalian: String
    private val commonsLumpShiftTimeSlow: String
    private val commonsLumpShiftTimeNormal: String
    private val commonsLumpShiftTimeFast: String
    private val connectionDialogMessage3: String
    private val connectionDialogMessage4: String
    /**
     * Only the getter name is fixed by Localization, because it is an override. This private field
     * can be renamed freely as long as the getter body that returns it is changed to match.
     */
    private val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue: String
    private val connectionErrorPcLinkageDevice: String
    private val commonsInteriorTransmissionBelt: String
    private val commonsMechanical: String
    private val commonsRidingCharacteristic: String
    private val connectionPasskey: String
    /**
     * The km and mile texts are separate fields. This class never picks between them, so both are
     * always available and the choice rests with the caller.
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
    private val commonsLumpShiftUnlimited: String
    private val commonsLumpShiftLimit2: String
    private val commonsLumpShiftLimit3: String
    /**
     * On/off and invalidate/validate come as opposite pairs, but each is an independent field and
     * nothing here links one to the other.
     */
    private val commonsOnStr: String
    private val commonsOffStr: String
    private val commonsInvalidateStr: String
    private val commonsValidateStr: String
    private val commonsMaxGearUnit: String
    /**
     * Speed-unit texts for mph and km sit side by side. No conversion or unit logic exists in this
     * class.
     */
    private val commonsMaxAssistSpeedUnitMph: String
    private val commonsMaxAssistSpeedUnitKm: String
    private val commonsLumpShiftTimeSuperFast: String
    private val commonsRetry: String
    private val commonsShiftCountPlural: String
    private val commonsShiftMode: String
    private val commonsPleaseConnectAgain: String
    private val commonsNetworkError: String
    private val commonsUsinBleUnitError: String
    private val connectionErrorRepairMsg6: String
    private val connectionErrorRepairMsg7: String
    private val connectionErrorOverMsg2: String
    private val connectionErrorNoCompatibleUnitsMsg1: String
    private val connectionErrorFirmwareBroken: String
    private val connectionDialogMessage1: String
    private val connectionValidityPassword: String
    private val connectionUnmatchPassword: String
    private val connectionNeedPairingBySetting: String
    private val connectionMultipleChangeShiftToAssist: String
    private val connectionNewFirmwareFileNotFound: String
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
    /**
     * The communication-prefixed and connectFH-prefixed fields are distinct from the
     * connection-prefixed group, even though they read similarly.
     */
    private val communicationSystem: String
    private val communicationModeDescription: String
    private val commonsLamp: String
    private val commonsSwitchLight: String
    private val commonsSwitchFunctionShiftMode: String
    private val connectFHDialogMessage: String
    private val commonsShiftingADJMode: String
    private val commonsMultiShiftModeSuffix: String
    private val commonsUpdateCheckUpdateError: String
    private val commonsMultiPurposeCh1: String
    /**
     * The field list ends here. Each field above is returned by the getter of the same name in the
     * run of overrides that ends with getConnectionValidityPassword.
     */
    private val commonsMultiPurposeCh2: String

    /**
     * The overrides from here to getConnectionValidityPassword each return one private field from
     * above as is. Because the fields are vals, repeated calls hand back the same String
     * reference.
     */
    override fun getCommonsInteriorTransmissionBelt(): String = commonsInteriorTransmissionBelt

    override fun getCommonsInvalidateStr(): String = commonsInvalidateStr

    /**
     * This is split over two lines only because of its length. It is still a plain expression body
     * with no computation.
     */
    override fun getCommonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue(): String =
        commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue

    override fun getCommonsItalian(): String = commonsItalian

    override fun getCommonsKm(): String = commonsKm

    override fun getCommonsLamp(): String = commonsLamp

    override fun getCommonsLanguage(): String = commonsLanguage

    override fun getCommonsLeft(): String = commonsLeft

    /**
     * Limit2 and Limit3 are separated from getCommonsLumpShiftUnlimited by the six time getters.
     * Name order puts LumpShiftLimit before LumpShiftTime before LumpShiftUnlimited, so the three
     * limit choices are not adjacent.
     */
    override fun getCommonsLumpShiftLimit2(): String = commonsLumpShiftLimit2

    override fun getCommonsLumpShiftLimit3(): String = commonsLumpShiftLimit3

    /**
     * The six lump-shift time getters run Fast, Normal, Slow, SuperFast, VeryFast, VerySlow. This
     * is name order, so a getter's position says nothing about how its value ranks against the
     * others.
     */
    override fun getCommonsLumpShiftTimeFast(): String = commonsLumpShiftTimeFast

    override fun getCommonsLumpShiftTimeNormal(): String = commonsLumpShiftTimeNormal

    override fun getCommonsLumpShiftTimeSlow(): String = commonsLumpShiftTimeSlow

    override fun getCommonsLumpShiftTimeSuperFast(): String = commonsLumpShiftTimeSuperFast

    override fun getCommonsLumpShiftTimeVeryFast(): String = commonsLumpShiftTimeVeryFast

    override fun getCommonsLumpShiftTimeVerySlow(): String = commonsLumpShiftTimeVerySlow

    override fun getCommonsLumpShiftUnlimited(): String = commonsLumpShiftUnlimited

    /**
     * The Km and Mph getters return separate fields. Neither is derived from the other, so
     * changing one text never updates the other.
     */
    override fun getCommonsMaxAssistSpeedUnitKm(): String = commonsMaxAssistSpeedUnitKm

    override fun getCommonsMaxAssistSpeedUnitMph(): String = commonsMaxAssistSpeedUnitMph

    override fun getCommonsMaxGearUnit(): String = commonsMaxGearUnit

    override fun getCommonsMaximumVelocity(): String = commonsMaximumVelocity

    override fun getCommonsMechanical(): String = commonsMechanical

    override fun getCommonsMile(): String = commonsMile

    override fun getCommonsMonitor(): String = commonsMonitor

    override fun getCommonsMultiPurposeCh1(): String = commonsMultiPurposeCh1

    override fun getCommonsMultiPurposeCh2(): String = commonsMultiPurposeCh2

    override fun getCommonsMultiShiftMode(): String = commonsMultiShiftMode

    /**
     * No getter here concatenates texts. If this value is combined with getCommonsMultiShiftMode,
     * that happens in the caller.
     */
    override fun getCommonsMultiShiftModeSuffix(): String = commonsMultiShiftModeSuffix

    override fun getCommonsNetworkError(): String = commonsNetworkError

    override fun getCommonsNext(): String = commonsNext

    override fun getCommonsNotShow(): String = commonsNotShow

    /**
     * Off comes before On only because of name order. The two getters are independent.
     */
    override fun getCommonsOffStr(): String = commonsOffStr

    override fun getCommonsOnStr(): String = commonsOnStr

    override fun getCommonsOthers(): String = commonsOthers

    override fun getCommonsPleaseConnectAgain(): String = commonsPleaseConnectAgain

    override fun getCommonsPosition(): String = commonsPosition

    override fun getCommonsRangeOverview(): String = commonsRangeOverview

    override fun getCommonsRearShiftDown(): String = commonsRearShiftDown

    override fun getCommonsRearShiftUp(): String = commonsRearShiftUp

    override fun getCommonsRetry(): String = commonsRetry

    override fun getCommonsRidingCharacteristic(): String = commonsRidingCharacteristic

    override fun getCommonsRight(): String = commonsRight

    override fun getCommonsSelect(): String = commonsSelect

    override fun getCommonsSetting(): String = commonsSetting

    /**
     * Only a plural form is supplied and no count is passed in, so no quantity-based choice is
     * made here.
     */
    override fun getCommonsShiftCountPlural(): String = commonsShiftCountPlural

    override fun getCommonsShiftMode(): String = commonsShiftMode

    override fun getCommonsShiftingADJMode(): String = commonsShiftingADJMode

    override fun getCommonsShiftingAdvice(): String = commonsShiftingAdvice

    override fun getCommonsShow(): String = commonsShow

    override fun getCommonsSofter(): String = commonsSofter

    override fun getCommonsSpanish(): String = commonsSpanish

    override fun getCommonsSpeedAdjustment(): String = commonsSpeedAdjustment

    override fun getCommonsSprinterSwitch(): String = commonsSprinterSwitch

    override fun getCommonsStart(): String = commonsStart

    override fun getCommonsSuspensionType(): String = commonsSuspensionType

    /**
     * The switch getters run A, FunctionShiftMode, Light, X, X1, X2, Y, Y1, Y2, Z. Plain X and Y
     * return their own fields, separate from the numbered X1/X2 and Y1/Y2.
     */
    override fun getCommonsSwitchA(): String = commonsSwitchA

    override fun getCommonsSwitchFunctionShiftMode(): String = commonsSwitchFunctionShiftMode

    override fun getCommonsSwitchLight(): String = commonsSwitchLight

    override fun getCommonsSwitchX(): String = commonsSwitchX

    override fun getCommonsSwitchX1(): String = commonsSwitchX1

    override fun getCommonsSwitchX2(): String = commonsSwitchX2

    override fun getCommonsSwitchY(): String = commonsSwitchY

    override fun getCommonsSwitchY1(): String = commonsSwitchY1

    override fun getCommonsSwitchY2(): String = commonsSwitchY2

    override fun getCommonsSwitchZ(): String = commonsSwitchZ

    override fun getCommonsTime(): String = commonsTime

    /**
     * The four update getters return separate fields. Which one is shown for a given failure is
     * decided outside this class.
     */
    override fun getCommonsUpdateCheckUpdateError(): String = commonsUpdateCheckUpdateError

    override fun getCommonsUpdateCheckUpdateSetting(): String = commonsUpdateCheckUpdateSetting

    override fun getCommonsUpdateCheckWebServerError(): String = commonsUpdateCheckWebServerError

    override fun getCommonsUpdateFailed(): String = commonsUpdateFailed

    override fun getCommonsUsinBleUnitError(): String = commonsUsinBleUnitError

    override fun getCommonsValidateStr(): String = commonsValidateStr

    /**
     * The communication and connectFH getters sort ahead of the connection ones. Comparing getCom
     * with getCon, m precedes n; comparing getConnectF with getConnecti, F precedes i.
     */
    override fun getCommunicationModeDescription(): String = communicationModeDescription

    override fun getCommunicationSystem(): String = communicationSystem

    override fun getConnectFHDialogMessage(): String = connectFHDialogMessage

    override fun getConnectionBikeTypeError(): String = connectionBikeTypeError

    override fun getConnectionBleFirmwareRestoreFailed(): String = connectionBleFirmwareRestoreFailed

    override fun getConnectionChargeMsg1(): String = connectionChargeMsg1

    override fun getConnectionChargeMsg2(): String = connectionChargeMsg2

    override fun getConnectionChargeMsg3(): String = connectionChargeMsg3

    override fun getConnectionChargeRdMsg(): String = connectionChargeRdMsg

    /**
     * The dialog-message getters are ordered as text, not as numbers. Message1 is followed by 12,
     * 14 and 20, then 3, 4, 5, 7, 9, because the character 1 sorts before 3.
     */
    override fun getConnectionDialogMessage1(): String = connectionDialogMessage1

    override fun getConnectionDialogMessage12(): String = connectionDialogMessage12

    override fun getConnectionDialogMessage14(): String = connectionDialogMessage14

    override fun getConnectionDialogMessage20(): String = connectionDialogMessage20

    override fun getConnectionDialogMessage3(): String = connectionDialogMessage3

    override fun getConnectionDialogMessage4(): String = connectionDialogMessage4

    override fun getConnectionDialogMessage5(): String = connectionDialogMessage5

    override fun getConnectionDialogMessage7(): String = connectionDialogMessage7

    override fun getConnectionDialogMessage9(): String = connectionDialogMessage9

    /**
     * The error getters cover more than one message family, such as Broken, NoSupportedMaster,
     * OverMsg, RepairMsg and Unknown. Each returns its own field with no shared wording.
     */
    override fun getConnectionErrorBroken(): String = connectionErrorBroken

    override fun getConnectionErrorFirmwareBroken(): String = connectionErrorFirmwareBroken

    override fun getConnectionErrorNoCompatibleUnitsMsg1(): String = connectionErrorNoCompatibleUnitsMsg1

    override fun getConnectionErrorNoSupportedMaster(): String = connectionErrorNoSupportedMaster

    override fun getConnectionErrorNoSupportedMaster2(): String = connectionErrorNoSupportedMaster2

    override fun getConnectionErrorOverMsg1(): String = connectionErrorOverMsg1

    override fun getConnectionErrorOverMsg2(): String = connectionErrorOverMsg2

    override fun getConnectionErrorPcLinkageDevice(): String = connectionErrorPcLinkageDevice

    override fun getConnectionErrorPleaseConfirmMasterUnit(): String = connectionErrorPleaseConfirmMasterUnit

    /**
     * Only repair messages 2, 3, 4, 6 and 7 are returned from fields of this class. The numbers
     * are part of the override names, not indexes into a list.
     */
    override fun getConnectionErrorRepairMsg2(): String = connectionErrorRepairMsg2

    override fun getConnectionErrorRepairMsg3(): String = connectionErrorRepairMsg3

    override fun getConnectionErrorRepairMsg4(): String = connectionErrorRepairMsg4

    override fun getConnectionErrorRepairMsg6(): String = connectionErrorRepairMsg6

    override fun getConnectionErrorRepairMsg7(): String = connectionErrorRepairMsg7

    override fun getConnectionErrorSelectNoDetectedMessage(): String = connectionErrorSelectNoDetectedMessage

    override fun getConnectionErrorUnSupportedMsg1(): String = connectionErrorUnSupportedMsg1

    override fun getConnectionErrorUnknownMaster(): String = connectionErrorUnknownMaster

    override fun getConnectionErrorUnknownUnit(): String = connectionErrorUnknownUnit

    override fun getConnectionFirmwareUpdatedFailed(): String = connectionFirmwareUpdatedFailed

    override fun getConnectionMultipleChangeShiftToAssist(): String = connectionMultipleChangeShiftToAssist

    override fun getConnectionNeedPairingBySetting(): String = connectionNeedPairingBySetting

    override fun getConnectionNewFirmwareFileNotFound(): String = connectionNewFirmwareFileNotFound

    /**
     * The passkey and password texts are plain display strings. No credential or validation logic
     * runs here.
     */
    override fun getConnectionPasskey(): String = connectionPasskey

    override fun getConnectionSprinterRecognize(): String = connectionSprinterRecognize

    override fun getConnectionUnmatchPassword(): String = connectionUnmatchPassword

    /**
     * This is the last override backed by a private field of this class. Everything below is
     * forwarded from names declared elsewhere.
     */
    override fun getConnectionValidityPassword(): String = connectionValidityPassword

    /**
     * From here on, each getter returns a name that is not among this class's private fields. The
     * name resolves through the class's wider scope, such as a member visible from Localization or
     * a name in the package. Changing one of these texts therefore means editing where that name
     * is declared, not this class.
     */
    override fun getContactGuideMessage(): String = contactGuideMessage

    override fun getContentDescriptionMessage(): String = contentDescriptionMessage

    override fun getCurrentMagnetCalibration(): String = currentMagnetCalibration

    /**
     * The customize getters continue the same alphabetical run across Assist, Ble, Display,
     * Function, Gear, ShiftMode, Sus and SwitchSetting names, with no grouping beyond name order.
     */
    override fun getCustomizeAssistSetting(): String = customizeAssistSetting

    override fun getCustomizeBleErrorBleName(): String = customizeBleErrorBleName

    override fun getCustomizeBleErrorPassKey(): String = customizeBleErrorPassKey

    override fun getCustomizeDisplayNowTime(): String = customizeDisplayNowTime

    override fun getCustomizeFunctionDriveUnit(): String = customizeFunctionDriveUnit

    override fun getCustomizeFunctionMessage(): String = customizeFunctionMessage

    override fun getCustomizeGearShifting(): String = customizeGearShifting

    override fun getCustomizeMuajstAdjustment(): String = customizeMuajstAdjustment

    override fun getCustomizeScSetting(): String = customizeScSetting

    override fun getCustomizeShiftModeBtn1(): String = customizeShiftModeBtn1

    override fun getCustomizeShiftModeBtn2(): String = customizeShiftModeBtn2

    override fun getCustomizeShiftModeGuideTitle1(): String = customizeShiftModeGuideTitle1

    override fun getCustomizeShiftModeGuideTitle2(): String = customizeShiftModeGuideTitle2

    override fun getCustomizeShiftModeRootMsg5(): String = customizeShiftModeRootMsg5

    override fun getCustomizeShiftModeSettingMsg5(): String = customizeShiftModeSettingMsg5

    override fun getCustomizeShiftModeSettingMsg8(): String = customizeShiftModeSettingMsg8

    /**
     * TeethInward1 and TeethOutward1 bracket the numbered Teeth messages only because In sorts
     * before Msg and Msg sorts before Out.
     */
    override fun getCustomizeShiftModeTeethInward1(): String = customizeShiftModeTeethInward1

    override fun getCustomizeShiftModeTeethMsg2(): String = customizeShiftModeTeethMsg2

    override fun getCustomizeShiftModeTeethMsg5(): String = customizeShiftModeTeethMsg5

    override fun getCustomizeShiftModeTeethMsg8(): String = customizeShiftModeTeethMsg8

    override fun getCustomizeShiftModeTeethOutward1(): String = customizeShiftModeTeethOutward1

    override fun getCustomizeSusClimb(): String = customizeSusClimb

    /**
     * The Sus getters are independent even where the names pair up, as with Climb and Descend or
     * PositionLeft and PositionRight. Each returns its own name with no shared state.
     */
    override fun getCustomizeSusConsistencyCheckMsg4(): String = customizeSusConsistencyCheckMsg4

    override fun getCustomizeSusDescend(): String = customizeSusDescend

    override fun getCustomizeSusFront(): String = customizeSusFront

    override fun getCustomizeSusSusConnectMsg1(): String = customizeSusSusConnectMsg1

    override fun getCustomizeSusSusConnectMsg2(): String = customizeSusSusConnectMsg2

    override fun getCustomizeSusSusPositionLeft(): String = customizeSusSusPositionLeft

    override fun getCustomizeSusSusPositionRight(): String = customizeSusSusPositionRight

    override fun getCustomizeSusSwVerCheck(): String = customizeSusSwVerCheck

    override fun getCustomizeSusTrail(): String = customizeSusTrail

    override fun getCustomizeSusTransitionShift(): String = customizeSusTransitionShift

    override fun getCustomizeSwitchSettingViewControllerMsg4(): String = customizeSwitchSettingViewControllerMsg4

    override fun getCyclingPowerDisplay(): String = cyclingPowerDisplay

    override fun getDetailCounter(): String = detailCounter

    override fun getDetailGuideMessage(): String = detailGuideMessage

    /**
     * An override name must match its declaration in Localization exactly. Renaming any getter
     * here therefore means renaming it in Localization and in any other overriding class.
     */
    override fun getDialiog15FirmwareOfUnitFunctionsNormallyMessage(): String =
        dialiog15FirmwareOfUnitFunctionsNormallyMessage

    /**
     * Dialog002 and Dialog02 are distinct names returning distinct values. Comparing getDialog00
     * with getDialog02, 0 sorts before 2, which is why getDialog002Torque comes before the
     * Dialog02 getters.
     */
    override fun getDialog002Torque(): String = dialog002Torque

    override fun getDialog02CalibrationProcessIsEnd(): String = dialog02CalibrationProcessIsEnd

    override fun getDialog02CaribrationIsCompleted(): String = dialog02CaribrationIsCompleted

    override fun getDialog02CaribrationIsFailed(): String = dialog02CaribrationIsFailed

    /**
     * This is the last override. The class adds no other behaviour, so a new text needs a
     * declaration in Localization plus an override here, and a private field if this class is to
     * hold the value itself.
     */
    override fun getDialog06ConfirmStartUpdateMessage(): String = dialog06ConfirmStartUpdateMessage

}
