package com.fendavex.etubeproject.sharedcode.localization

// Localized UI text strings, with English as the default language.
public class Localization {

    /**
     * Initialized to EN and, as a val with no setter, never reassigned, so every instance of this
     * class carries EN. Producing another language takes a different value here, not a later
     * assignment.
     */
    private val languageCode: LanguageCode = LanguageCode.EN
    /**
     * Each text field below is a non-null, read-only String with no initializer on its
     * declaration. Kotlin therefore requires every one to be assigned exactly once before
     * construction finishes, so adding a field also means adding its assignment, or the class
     * stops compiling.
     */
    private val m1Login: String
    private val m1Skip: String
    private val commonsError: String
    private val commonsErrorBattery: String
    private val commonsErrorC: String
    private val connectionErrorRepairMsg3: String
    private val commonsGroupMaster: String
    private val commonsGroupMasterCap: String
    private val commonsGroupJunctionCap: String
    private val commonsGroupFshift: String
    private val commonsGroupFshiftCap: String
    private val commonsGroupRshift: String
    private val commonsGroupRshiftCap: String
    private val m0SuspensionSwitch: String
    private val firmwareUpdateIsUpdatingFw: String
    private val dialog15MayBeFaultyMessage: String
    private val m0ReplaceOrRemoveMessage: String
    private val firmwareUpdateFwRestoring: String
    private val connectionErrorRepairMsg2: String
    private val connectionErrorRepairMsg4: String
    private val connectionErrorBroken: String
    private val m1PersonalSettingsMsg: String
    private val m1NewRegistration: String
    private val m1ForCorporateUsers: String
    private val m1TermsOfService: String
    private val m1TermsOfServicePolicy: String
    private val m1Password: String
    private val m1Hi: String
    private val m1GetStarted: String
    private val m1RegisterBikeOrPowerMeter: String
    private val m1ConnectBikeOrPowerMeter: String
    private val m1BikeList: String
    private val m1LastConnection: String
    private val m3Searching: String
    private val m1ConfirmContentMessage: String
    private val m1Agree: String
    private val dialog79UpdateApplicationMessage: String
    private val connectionBleFirmwareRestoreFailed: String
    private val connectionErrorOverMsg1: String
    private val connectionDialogMessage5: String
    private val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit: String
    private val connectionErrorUnknownUnit: String
    private val m3CompatibilityErrorUnitSpecMessage1: String
    private val m3CompatibilityErrorDUAndBT: String
    private val m3CompatibilityErrorUnitSpecMessage2: String
    private val m3Continue: String
    private val m1Copyright: String
    private val m1CountryArea: String
    /**
     * commonsNext and m1Next are separate fields, so the two can hold different text. Editing one
     * leaves the other unchanged.
     */
    private val commonsNext: String
    private val m1Next: String
    private val dialog88MoveNextStepOption: String
    private val m3CompatibilityTable: String
    private val m12Acconut: String
    private val m1NoStorageSpaceMessage: String
    private val m11PowerMeter: String
    private val commonUnitRecognition: String
    private val dialog79NewFirmwareVersionWasFoundMessage: String
    private val dialog92Reading: String
    private val commonsUpdateCheckUpdateSetting: String
    private val m2SearchingUnits: String
    private val m2HowToConnectUnits: String
    private val m2Register: String
    private val m2UnitID: String
    private val m2Passkey: String
    private val m4Cancel: String
    private val m12Change: String
    private val dialog26ChangePasskeyOption2: String
    private val m2NewPasskey: String
    private val m2PasskeyDescription: String
    private val m7PasskeyDescription: String
    private val m2Nickname: String
    private val m2ConfirmUnits: String
    private val m2SkipRegister: String
    private val m2RegisterAsNewBike: String
    private val commonsLeft: String
    private val commonsRight: String
    private val m2Update: String
    private val m4UpdateUppercase: String
    private val commonsAssistPatternCustomize: String
    private val m2Customize: String
    private val m2Maintenance: String
    private val commonConnected: String
    private val m2Connected: String
    private val m2Connecting: String
    private val m2Monitor: String
    private val m2ChangePasskey: String
    private val m11RegisteredBike: String
    private val m2NewBicycle: String
    private val m6ChangeWirelessUnit: String
    private val m7ChangeWirelessUnit: String
    private val m2DeleteConnectionInformationMessage: String
    private val m3Detected: String
    private val m3SearchOff: String
    private val commonDisconnect: String
    private val dialog69SwitchBikeConnectionOption1: String
    private val m3Disconnected: String
    private val dialog134_Continue: String
    private val errorBleDisconnect: String
    private val m4Latest: String
    private val m4UpdateAvailable: String
    private val m4UpdateAllUnits: String
    private val unitBTSupportedByFendavex: String
    private val commonsGroupBattery: String
    private val unitUnitBattery: String
    private val m4BleVersion: String
    private val dialog15FirstUpdateFirmwareMessage: String
    private val commonsAlreadyRecognizedUnit: String
    private val commonsErrorIfNoSwitchResponse: String
    private val firmwareUpdateInvalidFirmwareFileSingle: String
    private val firmwareUpdateStopFwUpdate: String
    private val firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect: String
    private val firmwareUpdateOtherFwBrokenUnitIsConnected: String
    private val firmwareUpdateSystemUpdateFailure: String
    private val commonsEbike: String
    private val m5EBike: String
    private val customizeAssistSetting: String
    private val m5Assist: String
    private val commonsCategoryDu: String
    private val commonsGroupDU: String
    private val commonsGroupDuCap: String
    private val customizeFunctionDriveUnit: String
    private val commonsCategoryMu: String
    private val m5CategoryShift: String
    private val m5Synchronized: String
    private val m5Shift: String
    private val commonsMultiShiftMode: String
    private val m5AutoShift: String
    private val m5Advice: String
    private val unitUnitSwitch: String
    private val unitUnitShiftingLever: String
    private val m5ForAssist: String
    private val m5Suspension: String
    private val m5ControlSwitch: String
    private val m5Information: String
    private val commonsDisplay: String
    private val unitSCEWBeep: String
    private val unitSCEWDisplayTime: String
    private val unitOther: String
    private val m5Other: String
    private val m6Other: String
    private val m12Other: String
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
    private val commonDelete: String
    private val m6Delete: String
    private val m6BikeSettings: String
    private val m6WritingSettingIsCompleted: String
    private val commonApply: String
    private val m7TwoStepShiftDescription: String
    private val m7FirstGear: String
    private val m7SecondGear: String
    private val m7NameDescription: String
    private val unitSCEWWirelessCommunication: String
    /**
     * The commonsSetting, m7Setting and m12Setting fields are independent, so a wording change has
     * to be made in each one that should follow it.
     */
    private val commonsSetting: String
    private val m7Setting: String
    private val m12Setting: String
    private val commonDefault: String
    private val m7Auto: String
    private val m7Manual: String
    private val commonsGroupSC: String
    private val customizeScSetting: String
    private val commonsDistanceUnit: String
    private val unitSCEWDisplaySwitchover: String
    private val unitSCEWAutoTimeSetting: String
    private val unitSCEWManualTimeSetting: String
    private val commonsBeep: String
    private val unitSCEWBacklight: String
    private val commonsBackLightBrightness: String
    private val unitSCEWFont: String
    private val commonsLanguage: String
    private val m12Language: String
    private val commonsDrivingTime: String
    private val commonsAverageVelocity: String
    private val commonsMaximumVelocity: String
    private val unitSCEWRangeOverview: String
    private val commonsCadence: String
    private val m7MaximumAssistSpeed: String
    private val commonsSpeedAdjustment: String
    private val m13SectionCustomize: String
    private val unitShiftInterval: String
    private val unitMUGearPosition: String
    private val m10Gear: String
    private val m7StartMode: String
    private val commonsShiftingAdvice: String
    private val m7Name: String
    private val m9Name: String
    private val m11Name: String
    private val commonsDisplayTime: String
    private val unitDUAssistCustomize: String
    private val unitDUProfile1: String
    private val unitDUProfile2: String
    private val m7Mode: String
    private val unitSCEWModes: String
    private val unitUnitInformationDisplay: String
    private val m8MixedAssistShiftCheckMessage: String
    private val m8EmptyConfigurableListMessage: String
    private val commonsDone: String
    private val commonComplete: String
    /**
     * The three cancel labels (commonsCancel, commonCancel, m2Cancel) are distinct fields.
     * m4Cancel above is a fourth, and none of them feeds another.
     */
    private val commonsCancel: String
    private val commonCancel: String
    private val m2Cancel: String
    private val m8SetToGearShifting: String
    private val unitSTSWUse2ndGgear: String
    private val m8CustomizeSusSwitchPosition: String
    private val commonsPosition: String
    private val customizeSusFront: String
    /**
     * m2OK, commonOK and m9OK below are separate fields with no link between them.
     */
    private val m2OK: String
    private val commonOK: String
    private val commonsSwitchX: String
    private val commonsSwitchY: String
    private val m8NoUseMultiShift: String
    private val m8SetReverce: String
    private val m9TeethPatternSelectorHeaderTitle: String
    private val m9CS: String
    private val m9Edit: String
    private val m9FC: String
    private val m9Table: String
    private val m9Animation: String
    private val unitShiftInner: String
    private val unitShiftOuter: String
    private val m9SettingFileUpperLimitMessage: String
    private val m9FrontUp: String
    private val m9FrontDown: String
    private val m9RearDown: String
    private val m9RearUp: String
    private val m9OK: String
    private val customizeShiftModeGuideTitle1: String
    private val m9SynchronizedShiftTitle: String
    private val m13SynchronizedShiftTitle: String
    private val customizeShiftModeGuideTitle2: String
    private val m9SynchronizedShift: String
    private val m9SemiSynchronizedShift: String
    private val customizeShiftModeBtn1: String
    private val customizeShiftModeBtn2: String
    private val customizeShiftModeTeethInward1: String
    private val customizeShiftModeTeethOutward1: String
    private val m10DerailleurAdjustment: String
    private val m10NotAskAgain: String
    private val m10Step: String
    private val m10BeforePerformingElectricAdjustmentMsg: String
    private val m10MovementOfPositionOfDerailleurMsg: String
    private val m10ShiftStartMesssage: String
    private val m10SettingChainAndFrontDerailleurMsg: String
    private val m10Adjust: String
    private val m10ErrorLog: String
    private val customizeMuajstAdjustment: String
    private val m10AdjustTitle: String
    private val commonAdjustmentMethod: String
    private val commonsStart: String
    private val m11Power: String
    private val m11Watt: String
    private val m11Rpm: String
    private val dialog02CaribrationIsCompleted: String
    private val dialog02CaribrationIsFailed: String
    private val m11N: String
    private val m11ChangeBike: String
    private val m11CancelPairing: String
    private val m11Set: String
    private val dialog28BluetoothOffOption1: String
    private val dialog6_3DeleteOption1: String
    private val powerMeterFewCharged: String
    private val powerMeterZeroOffsetErrorBatteryPowerShort: String
    private val powerMeterZeroOffsetErrorSensorValueOver: String
    private val powerMeterZeroOffsetErrorCadenceSignalChange: String
    private val powerMeterZeroOffsetErrorSwitchOperation: String
    private val powerMeterZeroOffsetErrorCharging: String
    private val powerMeterZeroOffsetErrorCrankCommunication: String
    private val m12FendavexIDPortal: String
    private val m12AutoBikeConnection: String
    private val m12Link: String
    private val m12ETubeProjectWebsite: String
    private val m12ETubeRide: String
    private val m12ETubeProjectVersion: String
    private val m12PoweredByFendavex: String
    private val m12SignUpLogIn: String
    private val m12CorporateClient: String
    private val commonBack: String
    /**
     * Most language names come as a commons/m12 pair of independent fields. m12Chinese and
     * m12Japanese have no commons counterpart, so a list built only from the commons fields would
     * lack those two.
     */
    private val commonsEnglish: String
    private val m12English: String
    private val commonsFrench: String
    private val m12French: String
    private val commonsGerman: String
    private val m12German: String
    private val commonsDutch: String
    private val m12Dutch: String
    private val commonsSpanish: String
    private val m12Spanish: String
    private val commonsItalian: String
    private val m12Italian: String
    private val m12Chinese: String
    private val m12Japanese: String
    private val m2Help: String
    private val m13Title: String
    private val m13Operation: String
    private val m13HowToConnectBike: String
    private val m13Maintenance: String
    private val m13FrontDerailleurAdjustment: String
    private val m13RearDerailleurAdjustment: String
    private val unitUnitPowerMeter: String
    private val m2PowerMeter: String
    private val m13Characteristics: String
    private val m13CharacteristicsFeature1: String
    private val m13CharacteristicsFeature2: String
    private val m13Note: String
    private val m13OperatingPrecautionsUse1: String
    private val m13OperatingPrecautionsUse2: String
    private val m13Clank: String
    private val m13ClankFeature: String
    private val m13ShiftTiming: String
    private val m13DisplaySpeedAdjustment: String
    private val m13DisplaySpeedAdjustmentOverview: String
    private val m13SettingIsNotAvailableMessage: String
    private val m13VerySlow: String
    /**
     * The commonsLumpShiftTime set has three steps (Slow, Normal, Fast). The m13 set runs to five
     * (VerySlow, Slow, Normal, Fast, VeryFast), so the two sets cannot be matched one to one.
     */
    private val commonsLumpShiftTimeSlow: String
    private val m13Slow: String
    private val commonsLumpShiftTimeNormal: String
    private val m13Normal: String
    private val commonsLumpShiftTimeFast: String
    private val m13Fast: String
    private val m13VeryFast: String
    private val dialog02CalibrationProcessIsEnd: String
    private val dialog06ConfirmStartUpdateMessage: String
    private val dialog07CancelUpdateMessage: String
    private val dialog13ConfirmReviewTheFollowingChangesMessage: String
    private val dialog13Changes: String
    private val dialog13MustAgreeToTermsOfUseMessage: String
    private val dialog13AdditionalSoftwareLicenseAgreementMessage: String
    private val dialog15FirmwareWasUpdateMessage: String
    private val dialog15FirmwareRestoreMessage: String
    private val dialog15CanChangeTheSwitchSettingMessage: String
    private val dialog15CanChangeTheSwitchSettingMessage2: String
    private val dialiog15FirmwareOfUnitFunctionsNormallyMessage: String
    private val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage: String
    private val dialog15FirmwareRestorationFailureMessage: String
    private val diaog15CannotUpdateMessage: String
    private val dialog15ConfirmStartUpdateMessage: String
    private val firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration: String
    private val dialog15ConnectAfterFirmwareUpdateFailureMessage: String
    private val dialog15ConfirmConnectedUnitMessage: String
    private val dialog17RegistrationIsCompletedMessage: String
    private val dialog17ConnectionIsCompletedMessage: String
    private val dialog19TryAgainWirelessCommunicationMessage: String
    private val dialog20BetaVersionMsg: String
    private val dialog22BetaVersionMsg: String
    private val dialog24PasskeyMessage: String
    private val dialog25PasskeyErrorMessage: String
    private val dialog26ChangePasskeyMessage: String
    private val dialog28BluetoothOffMesssage: String
    private val dialog29LocationInformationOffMessage: String
    private val dialog30DeleteBikeMessage: String
    private val dialog31ConfirmDeleteBikeMessage: String
    private val dialog32UpdateCompletedMessage: String
    private val dialog36PressSwitchMessage: String
    private val dialog37SelectTheDerectionMessage: String
    private val dialog38SameMarksCannotBeAssignedMessage: String
    private val dialog38DifferentMarksCannotBeAssignedMessage: String
    private val dialog39CheckTheFollowingInformationMessage: String
    private val dialog39ConfirmContinueWithProgrammingMessage: String
    private val dialog39SameSettingMessage: String
    private val dialog39OnlyHasBeenSetMessage: String
    private val customizeSusConsistencyCheckMsg4: String
    private val dialog40CannotSelectSwitchMessage: String
    private val dialog41ConfirmDefaultMessage: String
    private val dialog42ConfirmDeleteSettingMessage: String
    private val dialog43ComfirmUnpairPowerMeterMessage: String
    private val dialog44ConfirmCancelSettingMessage: String
    private val dialog48FailedToConnectBicycleMessage: String
    private val dialog49And50CannotOperateOormallyMessage: String
    private val dialog51ConfirmContinueSettingMessage: String
    private val dialog56UnpairConfirmationDialogMessage: String
    private val dialog57DisconnectBluetoothDialogMessage: String
    private val m12ConfirmLogout: String
    private val dialog60BeforeApplyingSettingMessage: String
    private val dialog60S1OrS2IsNotSetMessage: String
    private val dialog60AlreadyAppliedSettingMessage: String
    private val dialog60NotApplicableDifferentGearPositionControlSettingsMessage: String
    private val dialog60NotApplicableDifferentSettingsMessage: String
    private val dialog60ShiftPointCannotAppliedMessage: String
    private val dialog61CreateNewSettingMessage: String
    private val dialog62AdjustDerailleurMessage: String
    private val dialog63ConfirmCancellAdjustmentMessage: String
    private val dialog64ConfirmRestoreTheFirmwareMessage: String
    private val dialog65ApplicationOrFirmwareMayBeOutdatedMessage: String
    private val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage: String
    private val dialog69SwitchBikeConnectionMessage: String
    private val dialog71LanguageChangeCompleteMessage: String
    private val dialog73CannnotConnectToNetworkMessage: String
    private val dialog74AccountIsLockedMessage: String
    private val dialog75IncorrectIdOrPasswordMessage: String
    private val dialog76PasswordHasExpiredMessage: String
    private val dialog77UnexpectedErrorMessage: String
    private val dialog78AssistModeSwitchingIsConnectedMessage: String
    private val dialog78ShiftModeSwitchingIsConnectedMessage: String
    private val dialog79ConfirmAjustedChainTensionMessage: String
    private val dialog79ConfirmAjustedChainTensionDetailMessage: String
    private val dialog79ConfirmCrankAngleMessage: String
    private val dialog79ConfirmCrankAngleDetailMessage: String
    private val dialog79ConnectToTheInternetMessage: String
    private val dialog79DownloadedFileIsCorrupMessage: String
    private val dialog79FileDownloadFailedMessage: String
    private val connectionDialogMessage3: String
    private val connectionDialogMessage4: String
    private val dialog82FailedToRegisterTheImageMessage: String
    private val dialog83NotConnectedToTheInternetMessage: String
    private val dialog84RegisterTheBicycleAgainMessage: String
    private val dialog85RegisterTheImageAgainMessage: String
    private val dialog87ProgrammingErrorMessage: String
    private val dialog88MoveNextStepMessage: String
    private val commonsAccessKeyAuthenticationError: String
    private val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue: String
    private val customizeShiftModeRootMsg5: String
    private val customizeShiftModeSettingMsg5: String
    private val dialogLocationServiceIsNotPermittedMessage: String
    private val dialogStorageServiceIsNotPermittedMessage: String
    private val m2Later: String
    private val dialog26ChangePasskeyOption1: String
    private val dialog20And21No: String
    private val dialog45SecondButtonTitle: String
    private val dialog39ConfirmContinueOption2: String
    private val commonsClose: String
    private val dialog20And21Yes: String
    private val customizeSusSusPositionLeft: String
    private val customizeSusSusPositionRight: String
    private val dialog41ConfirmDefaultOption2: String
    private val dialog13AdditionalSoftwareLicenseAgreementOption1: String
    private val commonsDecide: String
    private val unitUnitJunctionA: String
    private val commonsCategoryFd: String
    private val unitUnitFrontSuspension: String
    private val commonsGroupRSus: String
    private val commonsGroupRsusCap: String
    private val unitUnitRearSuspension: String
    private val unitUnitBatterySwitch: String
    private val commonsGroupUnknown: String
    private val connectionErrorPcLinkageDevice: String
    private val commonsGroupPowerswitch: String
    private val customizeGearShifting: String
    private val commonsDestinationType: String
    private val commonsExteriorTransmission: String
    private val commonsInteriorTransmission: String
    private val commonsInteriorTransmissionBelt: String
    private val commonsMechanical: String
    private val commonsElectricType: String
    private val commonsAssistPatternComfort: String
    private val commonsRidingCharacteristic: String
    private val commonsAssistPatternSportive: String
    private val commonsAssistPatternDynamic: String
    private val commonsAssistPatternExplorer: String
    /**
     * Low and Medium exist only as commonsAssistMode fields. High, Boost, Trail and Eco each have
     * a commonsAssistMode field and a separate commonAssist field, and commonAssistNormal has no
     * commonsAssistMode partner.
     */
    private val commonsAssistModeLow: String
    private val commonsAssistModeMedium: String
    private val commonsAssistModeHigh: String
    private val commonAssistHigh: String
    private val commonsAssistModeBoost: String
    private val commonAssistBoost: String
    private val commonsAssistModeTrail: String
    private val commonAssistTrail: String
    private val commonsAssistModeEco: String
    private val commonAssistEco: String
    private val unitDUPowerful: String
    private val untDUMild: String
    private val unitDUQuick: String
    private val unitDUTravelingDistance: String
    private val unitDUTotalDistance: String
    private val m10Remedy: String
    private val unitSCEWAntBle: String
    private val unitSCEWAnt: String
    private val unitSCEWBle: String
    private val connectionPasskey: String
    private val dialog6_2ConfirmTitle: String
    /**
     * commonsKm and commonsMile are the two alternatives here. They sit beside
     * commonsDistanceUnit, and the max-assist-speed labels likewise split into a Km and an Mph
     * field.
     */
    private val commonsKm: String
    private val commonsMile: String
    private val commonsShow: String
    private val commonsNotShow: String
    private val commonsRangeOverview: String
    private val customizeDisplayNowTime: String
    private val commonsTime: String
    private val commonsBackLightBrightnessLevel: String
    private val commonsFontColorWhite: String
    private val commonsFontColorBlack: String
    private val customizeSusClimb: String
    private val commonsFirm: String
    private val customizeSusTrail: String
    private val customizeSusDescend: String
    private val unitSusC: String
    private val unitSusT: String
    private val unitSusD: String
    private val commonsSuspensionType: String
    private val unitSusCD: String
    private val unitSusCtd: String
    private val unitSusCtdBV: String
    private val commonsFrontShiftUp: String
    private val commonsFrontShiftDown: String
    private val commonsRearShiftUp: String
    private val commonsRearShiftDown: String
    private val commonsCycleComputerRight: String
    private val commonsCycleComputerLeft: String
    private val commonsFirmer: String
    private val commonsSofter: String
    private val commonsAssistUp: String
    private val commonsAssistDown: String
    private val commonsDisplayLight: String
    /**
     * X, Y, Z and A are switch labels used as named here. X and Y also have the unnumbered
     * commonsSwitchX and commonsSwitchY declared earlier, which are separate from these numbered
     * forms.
     */
    private val commonsSwitchX1: String
    private val commonsSwitchX2: String
    private val commonsSwitchY1: String
    private val commonsSwitchY2: String
    private val commonsSwitchZ: String
    private val commonsSwitchA: String
    private val commonsForAssist: String
    private val commonsForShift: String
    private val customizeShiftModeTeethMsg2: String
    private val customizeShiftModeTeethMsg8: String
    private val unitShiftGearNumberLimit: String
    private val commonsLumpShiftUnlimited: String
    private val commonsLumpShiftLimit2: String
    private val commonsLumpShiftLimit3: String
    private val commonsGroupForAssist: String
    private val commonsGroupForShift: String
    /**
     * On and off each come as a commons…Str field and a common… field. Validity has
     * commonsValidateStr and commonValid, while commonsInvalidateStr has no common… counterpart.
     */
    private val commonsOnStr: String
    private val commonOn: String
    private val commonsOffStr: String
    private val commonOff: String
    private val commonsInvalidateStr: String
    private val commonsValidateStr: String
    private val commonValid: String
    private val commonYes: String
    private val commonNo: String
    private val commonConnecting: String
    private val commonNow: String
    private val commonUnknown: String
    private val commonsMaxGearUnit: String
    private val commonUnitSecond: String
    private val commonsMaxAssistSpeedUnitMph: String
    private val commonsMaxAssistSpeedUnitKm: String
    private val commonAssistNormal: String
    private val commonsBleSettings: String

}
