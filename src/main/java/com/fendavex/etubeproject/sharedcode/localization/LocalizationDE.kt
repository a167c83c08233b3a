package com.fendavex.etubeproject.sharedcode.localization

// German localized text.
class LocalizationDE : Localization() {
    /**
     * Every text field is a non-null lateinit String, so each must be assigned before its first
     * read, or Kotlin throws UninitializedPropertyAccessException at that read. A missing
     * translation cannot be stored as null and must still get some String.
     */
    private lateinit var m1Login: String
    /**
     * The fields are private, so only code inside this class can assign them. Any member here that
     * reads one must run after that assignment. The order of the declarations does not matter,
     * because lateinit fields carry no initializer.
     */
    private lateinit var m1Skip: String
    private lateinit var commonsError: String
    private lateinit var commonsErrorBattery: String
    private lateinit var commonsErrorC: String
    private lateinit var connectionErrorRepairMsg3: String
    /**
     * A plain name and its Cap variant, such as commonsGroupMaster and commonsGroupMasterCap, are
     * separate fields. Assigning one leaves the other uninitialized, so each needs its own
     * assignment.
     */
    private lateinit var commonsGroupMaster: String
    private lateinit var commonsGroupMasterCap: String
    private lateinit var commonsGroupJunctionCap: String
    private lateinit var commonsGroupFshift: String
    private lateinit var commonsGroupFshiftCap: String
    private lateinit var commonsGroupRshift: String
    private lateinit var commonsGroupRshiftCap: String
    private lateinit var m0SuspensionSwitch: String
    private lateinit var firmwareUpdateIsUpdatingFw: String
    private lateinit var dialog15MayBeFaultyMessage: String
    private lateinit var m0ReplaceOrRemoveMessage: String
    private lateinit var firmwareUpdateFwRestoring: String
    private lateinit var connectionErrorRepairMsg2: String
    private lateinit var connectionErrorRepairMsg4: String
    private lateinit var connectionErrorBroken: String
    private lateinit var m1PersonalSettingsMsg: String
    private lateinit var m1NewRegistration: String
    private lateinit var m1ForCorporateUsers: String
    private lateinit var m1TermsOfService: String
    private lateinit var m1TermsOfServicePolicy: String
    private lateinit var m1Password: String
    private lateinit var m1Hi: String
    private lateinit var m1GetStarted: String
    private lateinit var m1RegisterBikeOrPowerMeter: String
    private lateinit var m1ConnectBikeOrPowerMeter: String
    private lateinit var m1BikeList: String
    private lateinit var m1LastConnection: String
    private lateinit var m3Searching: String
    private lateinit var m1ConfirmContentMessage: String
    private lateinit var m1Agree: String
    private lateinit var dialog79UpdateApplicationMessage: String
    private lateinit var connectionBleFirmwareRestoreFailed: String
    private lateinit var connectionErrorOverMsg1: String
    private lateinit var connectionDialogMessage5: String
    private lateinit var m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit: String
    private lateinit var connectionErrorUnknownUnit: String
    private lateinit var m3CompatibilityErrorUnitSpecMessage1: String
    private lateinit var m3CompatibilityErrorDUAndBT: String
    private lateinit var m3CompatibilityErrorUnitSpecMessage2: String
    private lateinit var m3Continue: String
    private lateinit var m1Copyright: String
    private lateinit var m1CountryArea: String
    /**
     * commonsNext and m1Next hold separate texts. Each must be assigned on its own even if both
     * show the same German word.
     */
    private lateinit var commonsNext: String
    private lateinit var m1Next: String
    private lateinit var dialog88MoveNextStepOption: String
    private lateinit var m3CompatibilityTable: String
    private lateinit var m12Acconut: String
    private lateinit var m1NoStorageSpaceMessage: String
    private lateinit var m11PowerMeter: String
    private lateinit var commonUnitRecognition: String
    private lateinit var dialog79NewFirmwareVersionWasFoundMessage: String
    private lateinit var dialog92Reading: String
    private lateinit var commonsUpdateCheckUpdateSetting: String
    private lateinit var m2SearchingUnits: String
    private lateinit var m2HowToConnectUnits: String
    private lateinit var m2Register: String
    private lateinit var m2UnitID: String
    private lateinit var m2Passkey: String
    private lateinit var m4Cancel: String
    private lateinit var m12Change: String
    private lateinit var dialog26ChangePasskeyOption2: String
    private lateinit var m2NewPasskey: String
    private lateinit var m2PasskeyDescription: String
    private lateinit var m7PasskeyDescription: String
    private lateinit var m2Nickname: String
    private lateinit var m2ConfirmUnits: String
    private lateinit var m2SkipRegister: String
    private lateinit var m2RegisterAsNewBike: String
    private lateinit var commonsLeft: String
    private lateinit var commonsRight: String
    private lateinit var m2Update: String
    private lateinit var m4UpdateUppercase: String
    private lateinit var commonsAssistPatternCustomize: String
    private lateinit var m2Customize: String
    private lateinit var m2Maintenance: String
    private lateinit var commonConnected: String
    private lateinit var m2Connected: String
    private lateinit var m2Connecting: String
    private lateinit var m2Monitor: String
    private lateinit var m2ChangePasskey: String
    private lateinit var m11RegisteredBike: String
    private lateinit var m2NewBicycle: String
    private lateinit var m6ChangeWirelessUnit: String
    private lateinit var m7ChangeWirelessUnit: String
    private lateinit var m2DeleteConnectionInformationMessage: String
    private lateinit var m3Detected: String
    private lateinit var m3SearchOff: String
    private lateinit var commonDisconnect: String
    private lateinit var dialog69SwitchBikeConnectionOption1: String
    private lateinit var m3Disconnected: String
    /**
     * The underscore in dialog134_Continue, like the one in dialog6_3DeleteOption1, is part of the
     * identifier. Assignments must use the name exactly as written.
     */
    private lateinit var dialog134_Continue: String
    private lateinit var errorBleDisconnect: String
    private lateinit var m4Latest: String
    private lateinit var m4UpdateAvailable: String
    private lateinit var m4UpdateAllUnits: String
    private lateinit var unitBTSupportedByFendavex: String
    private lateinit var commonsGroupBattery: String
    private lateinit var unitUnitBattery: String
    private lateinit var m4BleVersion: String
    private lateinit var dialog15FirstUpdateFirmwareMessage: String
    private lateinit var commonsAlreadyRecognizedUnit: String
    private lateinit var commonsErrorIfNoSwitchResponse: String
    private lateinit var firmwareUpdateInvalidFirmwareFileSingle: String
    private lateinit var firmwareUpdateStopFwUpdate: String
    private lateinit var firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect: String
    private lateinit var firmwareUpdateOtherFwBrokenUnitIsConnected: String
    private lateinit var firmwareUpdateSystemUpdateFailure: String
    private lateinit var commonsEbike: String
    private lateinit var m5EBike: String
    private lateinit var customizeAssistSetting: String
    private lateinit var m5Assist: String
    private lateinit var commonsCategoryDu: String
    private lateinit var commonsGroupDU: String
    private lateinit var commonsGroupDuCap: String
    private lateinit var customizeFunctionDriveUnit: String
    private lateinit var commonsCategoryMu: String
    private lateinit var m5CategoryShift: String
    private lateinit var m5Synchronized: String
    private lateinit var m5Shift: String
    private lateinit var commonsMultiShiftMode: String
    private lateinit var m5AutoShift: String
    private lateinit var m5Advice: String
    private lateinit var unitUnitSwitch: String
    private lateinit var unitUnitShiftingLever: String
    private lateinit var m5ForAssist: String
    private lateinit var m5Suspension: String
    private lateinit var m5ControlSwitch: String
    private lateinit var m5Information: String
    private lateinit var commonsDisplay: String
    private lateinit var unitSCEWBeep: String
    private lateinit var unitSCEWDisplayTime: String
    private lateinit var unitOther: String
    private lateinit var m5Other: String
    private lateinit var m6Other: String
    private lateinit var m12Other: String
    private lateinit var m6Bike: String
    private lateinit var m6DeleteBike: String
    private lateinit var m6Preset: String
    private lateinit var m6SaveCurrentSettings: String
    private lateinit var m6SettingsCouldNotBeApplied: String
    private lateinit var m6Save: String
    private lateinit var m6ReferenceBike: String
    private lateinit var m6PreviousData: String
    private lateinit var m6SavedSettings: String
    private lateinit var m6LatestSetting: String
    private lateinit var commonDelete: String
    private lateinit var m6Delete: String
    private lateinit var m6BikeSettings: String
    private lateinit var m6WritingSettingIsCompleted: String
    private lateinit var commonApply: String
    private lateinit var m7TwoStepShiftDescription: String
    private lateinit var m7FirstGear: String
    private lateinit var m7SecondGear: String
    private lateinit var m7NameDescription: String
    private lateinit var unitSCEWWirelessCommunication: String
    private lateinit var commonsSetting: String
    private lateinit var m7Setting: String
    private lateinit var m12Setting: String
    private lateinit var commonDefault: String
    private lateinit var m7Auto: String
    private lateinit var m7Manual: String
    private lateinit var commonsGroupSC: String
    private lateinit var customizeScSetting: String
    private lateinit var commonsDistanceUnit: String
    private lateinit var unitSCEWDisplaySwitchover: String
    private lateinit var unitSCEWAutoTimeSetting: String
    private lateinit var unitSCEWManualTimeSetting: String
    private lateinit var commonsBeep: String
    private lateinit var unitSCEWBacklight: String
    private lateinit var commonsBackLightBrightness: String
    private lateinit var unitSCEWFont: String
    private lateinit var commonsLanguage: String
    private lateinit var m12Language: String
    private lateinit var commonsDrivingTime: String
    private lateinit var commonsAverageVelocity: String
    private lateinit var commonsMaximumVelocity: String
    private lateinit var unitSCEWRangeOverview: String
    private lateinit var commonsCadence: String
    private lateinit var m7MaximumAssistSpeed: String
    private lateinit var commonsSpeedAdjustment: String
    private lateinit var m13SectionCustomize: String
    private lateinit var unitShiftInterval: String
    private lateinit var unitMUGearPosition: String
    private lateinit var m10Gear: String
    private lateinit var m7StartMode: String
    private lateinit var commonsShiftingAdvice: String
    private lateinit var m7Name: String
    private lateinit var m9Name: String
    private lateinit var m11Name: String
    private lateinit var commonsDisplayTime: String
    private lateinit var unitDUAssistCustomize: String
    private lateinit var unitDUProfile1: String
    private lateinit var unitDUProfile2: String
    private lateinit var m7Mode: String
    private lateinit var unitSCEWModes: String
    private lateinit var unitUnitInformationDisplay: String
    private lateinit var m8MixedAssistShiftCheckMessage: String
    private lateinit var m8EmptyConfigurableListMessage: String
    private lateinit var commonsDone: String
    private lateinit var commonComplete: String
    /**
     * commonsCancel, commonCancel and m2Cancel are three separate fields. Filling one does not
     * fill the others, so every screen reading a different one needs that field assigned.
     */
    private lateinit var commonsCancel: String
    private lateinit var commonCancel: String
    private lateinit var m2Cancel: String
    private lateinit var m8SetToGearShifting: String
    private lateinit var unitSTSWUse2ndGgear: String
    private lateinit var m8CustomizeSusSwitchPosition: String
    private lateinit var commonsPosition: String
    private lateinit var customizeSusFront: String
    /**
     * m2OK, commonOK and m9OK follow the same rule: separate fields, each needing its own
     * assignment.
     */
    private lateinit var m2OK: String
    private lateinit var commonOK: String
    private lateinit var commonsSwitchX: String
    private lateinit var commonsSwitchY: String
    private lateinit var m8NoUseMultiShift: String
    private lateinit var m8SetReverce: String
    private lateinit var m9TeethPatternSelectorHeaderTitle: String
    private lateinit var m9CS: String
    private lateinit var m9Edit: String
    private lateinit var m9FC: String
    private lateinit var m9Table: String
    private lateinit var m9Animation: String
    private lateinit var unitShiftInner: String
    private lateinit var unitShiftOuter: String
    private lateinit var m9SettingFileUpperLimitMessage: String
    private lateinit var m9FrontUp: String
    private lateinit var m9FrontDown: String
    private lateinit var m9RearDown: String
    private lateinit var m9RearUp: String
    private lateinit var m9OK: String
    private lateinit var customizeShiftModeGuideTitle1: String
    private lateinit var m9SynchronizedShiftTitle: String
    private lateinit var m13SynchronizedShiftTitle: String
    private lateinit var customizeShiftModeGuideTitle2: String
    private lateinit var m9SynchronizedShift: String
    private lateinit var m9SemiSynchronizedShift: String
    private lateinit var customizeShiftModeBtn1: String
    private lateinit var customizeShiftModeBtn2: String
    private lateinit var customizeShiftModeTeethInward1: String
    private lateinit var customizeShiftModeTeethOutward1: String
    private lateinit var m10DerailleurAdjustment: String
    private lateinit var m10NotAskAgain: String
    private lateinit var m10Step: String
    private lateinit var m10BeforePerformingElectricAdjustmentMsg: String
    private lateinit var m10MovementOfPositionOfDerailleurMsg: String
    private lateinit var m10ShiftStartMesssage: String
    private lateinit var m10SettingChainAndFrontDerailleurMsg: String
    private lateinit var m10Adjust: String
    private lateinit var m10ErrorLog: String
    private lateinit var customizeMuajstAdjustment: String
    private lateinit var m10AdjustTitle: String
    private lateinit var commonAdjustmentMethod: String
    private lateinit var commonsStart: String
    private lateinit var m11Power: String
    private lateinit var m11Watt: String
    private lateinit var m11Rpm: String
    private lateinit var dialog02CaribrationIsCompleted: String
    private lateinit var dialog02CaribrationIsFailed: String
    private lateinit var m11N: String
    private lateinit var m11ChangeBike: String
    private lateinit var m11CancelPairing: String
    private lateinit var m11Set: String
    private lateinit var dialog28BluetoothOffOption1: String
    private lateinit var dialog6_3DeleteOption1: String
    private lateinit var powerMeterFewCharged: String
    private lateinit var powerMeterZeroOffsetErrorBatteryPowerShort: String
    private lateinit var powerMeterZeroOffsetErrorSensorValueOver: String
    private lateinit var powerMeterZeroOffsetErrorCadenceSignalChange: String
    private lateinit var powerMeterZeroOffsetErrorSwitchOperation: String
    private lateinit var powerMeterZeroOffsetErrorCharging: String
    private lateinit var powerMeterZeroOffsetErrorCrankCommunication: String
    private lateinit var m12FendavexIDPortal: String
    private lateinit var m12AutoBikeConnection: String
    private lateinit var m12Link: String
    private lateinit var m12ETubeProjectWebsite: String
    private lateinit var m12ETubeRide: String
    private lateinit var m12ETubeProjectVersion: String
    private lateinit var m12PoweredByFendavex: String
    private lateinit var m12SignUpLogIn: String
    private lateinit var m12CorporateClient: String
    private lateinit var commonBack: String
    private lateinit var commonsEnglish: String
    private lateinit var m12English: String
    private lateinit var commonsFrench: String
    private lateinit var m12French: String
    private lateinit var commonsGerman: String
    private lateinit var m12German: String
    private lateinit var commonsDutch: String
    private lateinit var m12Dutch: String
    private lateinit var commonsSpanish: String
    private lateinit var m12Spanish: String
    private lateinit var commonsItalian: String
    private lateinit var m12Italian: String
    private lateinit var m12Chinese: String
    private lateinit var m12Japanese: String
    private lateinit var m2Help: String
    private lateinit var m13Title: String
    private lateinit var m13Operation: String
    private lateinit var m13HowToConnectBike: String
    private lateinit var m13Maintenance: String
    private lateinit var m13FrontDerailleurAdjustment: String
    private lateinit var m13RearDerailleurAdjustment: String
    private lateinit var unitUnitPowerMeter: String
    private lateinit var m2PowerMeter: String
    private lateinit var m13Characteristics: String
    private lateinit var m13CharacteristicsFeature1: String
    private lateinit var m13CharacteristicsFeature2: String
    private lateinit var m13Note: String
    private lateinit var m13OperatingPrecautionsUse1: String
    private lateinit var m13OperatingPrecautionsUse2: String
    private lateinit var m13Clank: String
    private lateinit var m13ClankFeature: String
    private lateinit var m13ShiftTiming: String
    private lateinit var m13DisplaySpeedAdjustment: String
    private lateinit var m13DisplaySpeedAdjustmentOverview: String
    private lateinit var m13SettingIsNotAvailableMessage: String
    private lateinit var m13VerySlow: String
    private lateinit var commonsLumpShiftTimeSlow: String
    private lateinit var m13Slow: String
    private lateinit var commonsLumpShiftTimeNormal: String
    private lateinit var m13Normal: String
    private lateinit var commonsLumpShiftTimeFast: String
    private lateinit var m13Fast: String
    private lateinit var m13VeryFast: String
    private lateinit var dialog02CalibrationProcessIsEnd: String
    private lateinit var dialog06ConfirmStartUpdateMessage: String
    private lateinit var dialog07CancelUpdateMessage: String
    private lateinit var dialog13ConfirmReviewTheFollowingChangesMessage: String
    private lateinit var dialog13Changes: String
    private lateinit var dialog13MustAgreeToTermsOfUseMessage: String
    private lateinit var dialog13AdditionalSoftwareLicenseAgreementMessage: String
    private lateinit var dialog15FirmwareWasUpdateMessage: String
    private lateinit var dialog15FirmwareRestoreMessage: String
    private lateinit var dialog15CanChangeTheSwitchSettingMessage: String
    private lateinit var dialog15CanChangeTheSwitchSettingMessage2: String
    private lateinit var dialiog15FirmwareOfUnitFunctionsNormallyMessage: String
    private lateinit var dialog15ConfirmDownloadLatestVersionOfFirmwareMessage: String
    private lateinit var dialog15FirmwareRestorationFailureMessage: String
    private lateinit var diaog15CannotUpdateMessage: String
    private lateinit var dialog15ConfirmStartUpdateMessage: String
    private lateinit var firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration: String
    private lateinit var dialog15ConnectAfterFirmwareUpdateFailureMessage: String
    private lateinit var dialog15ConfirmConnectedUnitMessage: String
    private lateinit var dialog17RegistrationIsCompletedMessage: String
    private lateinit var dialog17ConnectionIsCompletedMessage: String
    private lateinit var dialog19TryAgainWirelessCommunicationMessage: String
    private lateinit var dialog20BetaVersionMsg: String
    private lateinit var dialog22BetaVersionMsg: String
    private lateinit var dialog24PasskeyMessage: String
    private lateinit var dialog25PasskeyErrorMessage: String
    private lateinit var dialog26ChangePasskeyMessage: String
    private lateinit var dialog28BluetoothOffMesssage: String
    private lateinit var dialog29LocationInformationOffMessage: String
    private lateinit var dialog30DeleteBikeMessage: String
    private lateinit var dialog31ConfirmDeleteBikeMessage: String
    private lateinit var dialog32UpdateCompletedMessage: String
    private lateinit var dialog36PressSwitchMessage: String
    private lateinit var dialog37SelectTheDerectionMessage: String
    private lateinit var dialog38SameMarksCannotBeAssignedMessage: String
    private lateinit var dialog38DifferentMarksCannotBeAssignedMessage: String
    private lateinit var dialog39CheckTheFollowingInformationMessage: String
    private lateinit var dialog39ConfirmContinueWithProgrammingMessage: String
    private lateinit var dialog39SameSettingMessage: String
    private lateinit var dialog39OnlyHasBeenSetMessage: String
    private lateinit var customizeSusConsistencyCheckMsg4: String
    private lateinit var dialog40CannotSelectSwitchMessage: String
    private lateinit var dialog41ConfirmDefaultMessage: String
    private lateinit var dialog42ConfirmDeleteSettingMessage: String
    private lateinit var dialog43ComfirmUnpairPowerMeterMessage: String
    private lateinit var dialog44ConfirmCancelSettingMessage: String
    private lateinit var dialog48FailedToConnectBicycleMessage: String
    private lateinit var dialog49And50CannotOperateOormallyMessage: String
    private lateinit var dialog51ConfirmContinueSettingMessage: String
    private lateinit var dialog56UnpairConfirmationDialogMessage: String
    private lateinit var dialog57DisconnectBluetoothDialogMessage: String
    private lateinit var m12ConfirmLogout: String
    private lateinit var dialog60BeforeApplyingSettingMessage: String
    private lateinit var dialog60S1OrS2IsNotSetMessage: String
    private lateinit var dialog60AlreadyAppliedSettingMessage: String
    private lateinit var dialog60NotApplicableDifferentGearPositionControlSettingsMessage: String
    private lateinit var dialog60NotApplicableDifferentSettingsMessage: String
    private lateinit var dialog60ShiftPointCannotAppliedMessage: String
    private lateinit var dialog61CreateNewSettingMessage: String
    private lateinit var dialog62AdjustDerailleurMessage: String
    private lateinit var dialog63ConfirmCancellAdjustmentMessage: String
    private lateinit var dialog64ConfirmRestoreTheFirmwareMessage: String
    private lateinit var dialog65ApplicationOrFirmwareMayBeOutdatedMessage: String
    private lateinit var dialog66ConfirmConnectToPreviouslyConnectedUnitMessage: String
    private lateinit var dialog69SwitchBikeConnectionMessage: String
    private lateinit var dialog71LanguageChangeCompleteMessage: String
    private lateinit var dialog73CannnotConnectToNetworkMessage: String
    private lateinit var dialog74AccountIsLockedMessage: String
    private lateinit var dialog75IncorrectIdOrPasswordMessage: String
    private lateinit var dialog76PasswordHasExpiredMessage: String
    private lateinit var dialog77UnexpectedErrorMessage: String
    private lateinit var dialog78AssistModeSwitchingIsConnectedMessage: String
    private lateinit var dialog78ShiftModeSwitchingIsConnectedMessage: String
    private lateinit var dialog79ConfirmAjustedChainTensionMessage: String
    private lateinit var dialog79ConfirmAjustedChainTensionDetailMessage: String
    private lateinit var dialog79ConfirmCrankAngleMessage: String
    private lateinit var dialog79ConfirmCrankAngleDetailMessage: String
    private lateinit var dialog79ConnectToTheInternetMessage: String
    private lateinit var dialog79DownloadedFileIsCorrupMessage: String
    private lateinit var dialog79FileDownloadFailedMessage: String
    private lateinit var connectionDialogMessage3: String
    private lateinit var connectionDialogMessage4: String
    private lateinit var dialog82FailedToRegisterTheImageMessage: String
    private lateinit var dialog83NotConnectedToTheInternetMessage: String
    private lateinit var dialog84RegisterTheBicycleAgainMessage: String
    private lateinit var dialog85RegisterTheImageAgainMessage: String
    private lateinit var dialog87ProgrammingErrorMessage: String
    private lateinit var dialog88MoveNextStepMessage: String
    private lateinit var commonsAccessKeyAuthenticationError: String
    private lateinit var commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue: String
    private lateinit var customizeShiftModeRootMsg5: String
    private lateinit var customizeShiftModeSettingMsg5: String
    private lateinit var dialogLocationServiceIsNotPermittedMessage: String
    private lateinit var dialogStorageServiceIsNotPermittedMessage: String
    private lateinit var m2Later: String
    private lateinit var dialog26ChangePasskeyOption1: String
    private lateinit var dialog20And21No: String
    private lateinit var dialog45SecondButtonTitle: String
    private lateinit var dialog39ConfirmContinueOption2: String
    private lateinit var commonsClose: String
    private lateinit var dialog20And21Yes: String
    private lateinit var customizeSusSusPositionLeft: String
    private lateinit var customizeSusSusPositionRight: String
    private lateinit var dialog41ConfirmDefaultOption2: String
    private lateinit var dialog13AdditionalSoftwareLicenseAgreementOption1: String
    private lateinit var commonsDecide: String

    /**
     * The fields after this break obey the same lateinit rule as those above. Reading any of them
     * before assignment throws.
     */
    private lateinit var unitUnitJunctionA: String
    private lateinit var commonsCategoryFd: String
    private lateinit var unitUnitFrontSuspension: String
    private lateinit var commonsGroupRSus: String
    private lateinit var commonsGroupRsusCap: String
    private lateinit var unitUnitRearSuspension: String
    private lateinit var unitUnitBatterySwitch: String
    private lateinit var commonsGroupUnknown: String
    private lateinit var connectionErrorPcLinkageDevice: String
    private lateinit var commonsGroupPowerswitch: String

    /**
     * This is the only property here with an initializer, so it is set during construction in
     * declaration order. It is readable at once, unlike the lateinit text fields, and being a val
     * it stays LanguageCode.DE for the life of the instance.
     */
    private val languageCode = LanguageCode.DE

    // Gear shifting
    private lateinit var customizeGearShifting: String

    /**
     * This group, like the ones that follow, is declared lateinit, so the rule on line 6 applies:
     * assign every field before it is read.
     */
    private lateinit var commonsDestinationType: String
    private lateinit var commonsExteriorTransmission: String
    private lateinit var commonsInteriorTransmission: String
    private lateinit var commonsInteriorTransmissionBelt: String
    private lateinit var commonsMechanical: String
    private lateinit var commonsElectricType: String
    private lateinit var commonsAssistPatternComfort: String
    private lateinit var commonsRidingCharacteristic: String
    private lateinit var commonsAssistPatternSportive: String
    private lateinit var commonsAssistPatternDynamic: String
    private lateinit var commonsAssistPatternExplorer: String

    // Drive unit
    private lateinit var commonsAssistModeLow: String
    private lateinit var commonsAssistModeMedium: String
    private lateinit var commonsAssistModeHigh: String
    /**
     * commonsAssistModeHigh and commonAssistHigh are distinct fields, as are the Boost, Trail and
     * Eco pairs below. Both members of a pair must be assigned, since reading the unassigned one
     * throws.
     */
    private lateinit var commonAssistHigh: String
    private lateinit var commonsAssistModeBoost: String
    private lateinit var commonAssistBoost: String
    private lateinit var commonsAssistModeTrail: String
    private lateinit var commonAssistTrail: String
    private lateinit var commonsAssistModeEco: String
    private lateinit var commonAssistEco: String
    private lateinit var unitDUPowerful: String
    /**
     * untDUMild is spelled this way in its declaration. Any assignment or read must use that exact
     * name, or it will not compile.
     */
    private lateinit var untDUMild: String
    private lateinit var unitDUQuick: String
    private lateinit var unitDUTravelingDistance: String
    private lateinit var unitDUTotalDistance: String
    private lateinit var m10Remedy: String

    // System communication
    private lateinit var unitSCEWAntBle: String
    private lateinit var unitSCEWAnt: String
    private lateinit var unitSCEWBle: String

    private lateinit var connectionPasskey: String

    /**
     * This identifier contains an underscore, like dialog6_3DeleteOption1. Assignments and reads
     * must match it character for character.
     */
    private lateinit var dialog6_2ConfirmTitle: String

    // Common
    private lateinit var commonsKm: String
    /**
     * commonsKm and commonsMile are separate lateinit fields. Code that picks one by the chosen
     * distance unit reads only that one, but both must be assigned before whichever is chosen is
     * read.
     */
    private lateinit var commonsMile: String
    private lateinit var commonsShow: String
    private lateinit var commonsNotShow: String
    private lateinit var commonsRangeOverview: String
    private lateinit var customizeDisplayNowTime: String
    private lateinit var commonsTime: String
    private lateinit var commonsBackLightBrightnessLevel: String
    private lateinit var commonsFontColorWhite: String
    private lateinit var commonsFontColorBlack: String
    private lateinit var customizeSusClimb: String
    private lateinit var commonsFirm: String
    private lateinit var customizeSusTrail: String
    private lateinit var customizeSusDescend: String
    private lateinit var unitSusC: String
    private lateinit var unitSusT: String
    private lateinit var unitSusD: String
    private lateinit var commonsSuspensionType: String
    private lateinit var unitSusCD: String
    private lateinit var unitSusCtd: String
    private lateinit var unitSusCtdBV: String
    private lateinit var commonsFrontShiftUp: String
    private lateinit var commonsFrontShiftDown: String
    private lateinit var commonsRearShiftUp: String
    private lateinit var commonsRearShiftDown: String
    private lateinit var commonsCycleComputerRight: String
    private lateinit var commonsCycleComputerLeft: String
    private lateinit var commonsFirmer: String
    private lateinit var commonsSofter: String
    private lateinit var commonsAssistUp: String
    private lateinit var commonsAssistDown: String
    private lateinit var commonsDisplayLight: String
    /**
     * Each switch label, from X1 through A, is its own field. Reading a label whose field has not
     * been assigned throws rather than yielding an empty text.
     */
    private lateinit var commonsSwitchX1: String
    private lateinit var commonsSwitchX2: String
    private lateinit var commonsSwitchY1: String
    private lateinit var commonsSwitchY2: String
    private lateinit var commonsSwitchZ: String
    private lateinit var commonsSwitchA: String

    /**
     * commonsForAssist is separate from m5ForAssist on line 136, so both need assigning. A check
     * such as this::commonsForAssist.isInitialized works only inside this class, since the field
     * is private.
     */
    private lateinit var commonsForAssist: String
    private lateinit var commonsForShift: String
    private lateinit var customizeShiftModeTeethMsg2: String
}
