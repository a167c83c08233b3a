package com.fendavex.etubeproject.sharedcode.localization

/**
 * French table of the user-facing strings that Localization declares. Every member is a read-only
 * String val. Its text is fixed once an instance is constructed and can never be null.
 */
class LocalizationFR : Localization() {

    /**
     * This is the only member given a value inline, and it is what marks this table as French. It
     * must stay LanguageCode.FR, because nothing else in the class tells it apart from the other
     * Localization subclasses.
     */
    override val languageCode = LanguageCode.FR

    /**
     * Each override must match its name in Localization exactly, spelling and underscores
     * included. Names such as m12Acconut, untDUMild or dialog6_3DeleteOption1 therefore stay as
     * declared, and renaming one here alone stops the class compiling. A val without an
     * initializer gets exactly one value during construction, and the compiler rejects any later
     * assignment.
     */
    override val m1Login: String
    override val m1Skip: String

    override val commonsError: String
    override val commonsErrorBattery: String
    override val commonsErrorC: String
    override val connectionErrorRepairMsg3: String
    /**
     * Group labels come in plain and Cap pairs, such as commonsGroupFshift and
     * commonsGroupFshiftCap. They are separate members, so both must be set and kept consistent by
     * hand. commonsGroupJunctionCap has no plain partner in this list.
     */
    override val commonsGroupMaster: String
    override val commonsGroupMasterCap: String
    override val commonsGroupJunctionCap: String
    override val commonsGroupFshift: String
    override val commonsGroupFshiftCap: String
    override val commonsGroupRshift: String
    override val commonsGroupRshiftCap: String
    override val m0SuspensionSwitch: String
    override val firmwareUpdateIsUpdatingFw: String
    override val dialog15MayBeFaultyMessage: String
    override val m0ReplaceOrRemoveMessage: String
    override val firmwareUpdateFwRestoring: String
    override val connectionErrorRepairMsg2: String
    override val connectionErrorRepairMsg4: String;
    override val connectionErrorBroken: String
    override val m1PersonalSettingsMsg: String
    override val m1NewRegistration: String
    override val m1ForCorporateUsers: String
    override val m1TermsOfService: String
    override val m1TermsOfServicePolicy: String
    override val m1Password: String
    override val m1Hi: String
    override val m1GetStarted: String
    override val m1RegisterBikeOrPowerMeter: String
    override val m1ConnectBikeOrPowerMeter: String
    override val m1BikeList: String
    override val m1LastConnection: String
    override val m3Searching: String
    override val m1ConfirmContentMessage: String
    override val m1Agree: String
    override val dialog79UpdateApplicationMessage: String
    override val connectionBleFirmwareRestoreFailed: String
    override val connectionErrorOverMsg1: String
    override val connectionDialogMessage5: String
    override val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit: String
    override val connectionErrorUnknownUnit: String
    override val m3CompatibilityErrorUnitSpecMessage1: String
    override val m3CompatibilityErrorDUAndBT: String
    override val m3CompatibilityErrorUnitSpecMessage2: String
    override val m3Continue: String
    override val m1Copyright: String
    override val m1CountryArea: String
    /**
     * commonsNext and m1Next are separate members even though they read alike. Each needs its own
     * value, and editing one leaves the other unchanged. The same holds for the other
     * near-duplicates in this class, such as commonsEbike and m5EBike, or m3Continue and
     * dialog134_Continue.
     */
    override val commonsNext: String
    override val m1Next: String
    override val dialog88MoveNextStepOption: String
    override val m3CompatibilityTable: String
    override val m12Acconut: String
    override val m1NoStorageSpaceMessage: String
    override val m11PowerMeter: String
    override val commonUnitRecognition: String
    override val dialog79NewFirmwareVersionWasFoundMessage: String
    override val dialog92Reading: String
    override val commonsUpdateCheckUpdateSetting: String
    override val m2SearchingUnits: String
    override val m2HowToConnectUnits: String
    override val m2Register: String
    override val m2UnitID: String
    override val m2Passkey: String
    override val m4Cancel: String
    override val m12Change: String
    override val dialog26ChangePasskeyOption2: String
    override val m2NewPasskey: String
    override val m2PasskeyDescription: String
    override val m7PasskeyDescription: String
    override val m2Nickname: String
    override val m2ConfirmUnits: String
    override val m2SkipRegister: String
    override val m2RegisterAsNewBike: String
    override val commonsLeft: String
    override val commonsRight: String
    override val m2Update: String
    override val m4UpdateUppercase: String
    override val commonsAssistPatternCustomize: String
    override val m2Customize: String
    override val m2Maintenance: String
    override val commonConnected: String
    override val m2Connected: String
    override val m2Connecting: String
    override val m2Monitor: String
    override val m2ChangePasskey: String
    override val m11RegisteredBike: String
    override val m2NewBicycle: String
    override val m6ChangeWirelessUnit: String
    override val m7ChangeWirelessUnit: String
    override val m2DeleteConnectionInformationMessage: String
    override val m3Detected: String
    override val m3SearchOff: String
    override val commonDisconnect: String
    override val dialog69SwitchBikeConnectionOption1: String
    override val m3Disconnected: String
    override val dialog134_Continue: String
    override val errorBleDisconnect: String
    override val m4Latest: String
    override val m4UpdateAvailable: String
    override val m4UpdateAllUnits: String
    override val unitBTSupportedByFendavex: String
    override val commonsGroupBattery: String
    override val unitUnitBattery: String
    override val m4BleVersion: String
    override val dialog15FirstUpdateFirmwareMessage: String
    override val commonsAlreadyRecognizedUnit: String
    override val commonsErrorIfNoSwitchResponse: String
    override val firmwareUpdateInvalidFirmwareFileSingle: String
    override val firmwareUpdateStopFwUpdate: String
    override val firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect: String
    override val firmwareUpdateOtherFwBrokenUnitIsConnected: String
    override val firmwareUpdateSystemUpdateFailure: String
    override val commonsEbike: String
    /**
     * commonsEbike and m5EBike differ in letter case as well as prefix. Both names must be kept
     * exactly as written.
     */
    override val m5EBike: String
    override val customizeAssistSetting: String
    override val m5Assist: String
    override val commonsCategoryDu: String
    override val commonsGroupDU: String
    override val commonsGroupDuCap: String
    override val customizeFunctionDriveUnit: String
    override val commonsCategoryMu: String
    override val m5CategoryShift: String
    override val m5Synchronized: String
    override val m5Shift: String
    override val commonsMultiShiftMode: String
    override val m5AutoShift: String
    override val m5Advice: String
    override val unitUnitSwitch: String
    override val unitUnitShiftingLever: String
    override val m5ForAssist: String
    override val m5Suspension: String
    override val m5ControlSwitch: String
    override val m5Information: String
    override val commonsDisplay: String
    override val unitSCEWBeep: String
    override val unitSCEWDisplayTime: String
    override val unitOther: String
    /**
     * unitOther, m5Other, m6Other and m12Other are four independent members. Changing the wording
     * of one does not carry over to the others.
     */
    override val m5Other: String
    override val m6Other: String
    override val m12Other: String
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
    /**
     * commonDelete and m6Delete are independent. The same applies to commonApply and the save or
     * apply wording elsewhere in this class.
     */
    override val commonDelete: String
    override val m6Delete: String
    override val m6BikeSettings: String
    override val m6WritingSettingIsCompleted: String
    override val commonApply: String
    override val m7TwoStepShiftDescription: String
    override val m7FirstGear: String
    override val m7SecondGear: String
    override val m7NameDescription: String
    override val unitSCEWWirelessCommunication: String
    /**
     * commonsSetting, m7Setting and m12Setting are three independent members that each need a
     * value.
     */
    override val commonsSetting: String
    override val m7Setting: String
    override val m12Setting: String
    override val commonDefault: String
    override val m7Auto: String
    override val m7Manual: String
    override val commonsGroupSC: String
    override val customizeScSetting: String
    override val commonsDistanceUnit: String
    override val unitSCEWDisplaySwitchover: String
    override val unitSCEWAutoTimeSetting: String
    override val unitSCEWManualTimeSetting: String
    override val commonsBeep: String
    override val unitSCEWBacklight: String
    override val commonsBackLightBrightness: String
    override val unitSCEWFont: String
    /**
     * commonsLanguage and m12Language are separate members, in the same way as the per-language
     * names further down.
     */
    override val commonsLanguage: String
    override val m12Language: String
    override val commonsDrivingTime: String
    override val commonsAverageVelocity: String
    override val commonsMaximumVelocity: String
    override val unitSCEWRangeOverview: String
    override val commonsCadence: String
    override val m7MaximumAssistSpeed: String
    override val commonsSpeedAdjustment: String
    override val m13SectionCustomize: String
    override val unitShiftInterval: String
    override val unitMUGearPosition: String
    override val m10Gear: String
    override val m7StartMode: String
    override val commonsShiftingAdvice: String
    override val m7Name: String
    override val m9Name: String
    override val m11Name: String
    override val commonsDisplayTime: String
    override val unitDUAssistCustomize: String
    override val unitDUProfile1: String
    override val unitDUProfile2: String
    override val m7Mode: String
    override val unitSCEWModes: String
    override val unitUnitInformationDisplay: String
    override val m8MixedAssistShiftCheckMessage: String
    override val m8EmptyConfigurableListMessage: String
    /**
     * commonsDone and commonComplete, and below them commonsCancel, commonCancel and m2Cancel, are
     * all distinct members. Editing one never changes another.
     */
    override val commonsDone: String
    override val commonComplete: String
    override val commonsCancel: String
    override val commonCancel: String
    override val m2Cancel: String
    override val m8SetToGearShifting: String
    override val unitSTSWUse2ndGgear: String
    override val m8CustomizeSusSwitchPosition: String
    override val commonsPosition: String
    override val customizeSusFront: String
    /**
     * m2OK, commonOK and m9OK are independent members. Each must be assigned its own value.
     */
    override val m2OK: String
    override val commonOK: String
    /**
     * commonsSwitchX and commonsSwitchY exist alongside the numbered forms commonsSwitchX1,
     * commonsSwitchX2, commonsSwitchY1 and commonsSwitchY2 further down. All six are set
     * separately.
     */
    override val commonsSwitchX: String
    override val commonsSwitchY: String
    override val m8NoUseMultiShift: String
    override val m8SetReverce: String
    override val m9TeethPatternSelectorHeaderTitle: String
    override val m9CS: String
    override val m9Edit: String
    override val m9FC: String
    override val m9Table: String
    override val m9Animation: String
    override val unitShiftInner: String
    override val unitShiftOuter: String
    override val m9SettingFileUpperLimitMessage: String
    override val m9FrontUp: String
    override val m9FrontDown: String
    override val m9RearDown: String
    override val m9RearUp: String
    override val m9OK: String
    override val customizeShiftModeGuideTitle1: String
    override val m9SynchronizedShiftTitle: String
    override val m13SynchronizedShiftTitle: String
    override val customizeShiftModeGuideTitle2: String
    override val m9SynchronizedShift: String
    override val m9SemiSynchronizedShift: String
    override val customizeShiftModeBtn1: String
    override val customizeShiftModeBtn2: String
    override val customizeShiftModeTeethInward1: String
    override val customizeShiftModeTeethOutward1: String
    override val m10DerailleurAdjustment: String
    override val m10NotAskAgain: String
    override val m10Step: String
    override val m10BeforePerformingElectricAdjustmentMsg: String
    override val m10MovementOfPositionOfDerailleurMsg: String
    override val m10ShiftStartMesssage: String
    override val m10SettingChainAndFrontDerailleurMsg: String
    override val m10Adjust: String
    override val m10ErrorLog: String
    override val customizeMuajstAdjustment: String
    override val m10AdjustTitle: String
    override val commonAdjustmentMethod: String
    override val commonsStart: String
    override val m11Power: String
    override val m11Watt: String
    override val m11Rpm: String
    override val dialog02CaribrationIsCompleted: String
    override val dialog02CaribrationIsFailed: String
    override val m11N: String
    override val m11ChangeBike: String
    override val m11CancelPairing: String
    override val m11Set: String
    override val dialog28BluetoothOffOption1: String
    override val dialog6_3DeleteOption1: String
    override val powerMeterFewCharged: String
    override val powerMeterZeroOffsetErrorBatteryPowerShort: String
    override val powerMeterZeroOffsetErrorSensorValueOver: String
    override val powerMeterZeroOffsetErrorCadenceSignalChange: String
    override val powerMeterZeroOffsetErrorSwitchOperation: String
    override val powerMeterZeroOffsetErrorCharging: String
    override val powerMeterZeroOffsetErrorCrankCommunication: String
    override val m12FendavexIDPortal: String
    override val m12AutoBikeConnection: String
    override val m12Link: String
    override val m12ETubeProjectWebsite: String
    override val m12ETubeRide: String
    override val m12ETubeProjectVersion: String
    override val m12PoweredByFendavex: String
    override val m12SignUpLogIn: String
    override val m12CorporateClient: String
    override val commonBack: String
    /**
     * Language names come in commons and m12 pairs for English, French, German, Dutch, Spanish and
     * Italian. m12Chinese and m12Japanese have no commons partner in this list.
     */
    override val commonsEnglish: String
    override val m12English: String
    override val commonsFrench: String
    override val m12French: String
    override val commonsGerman: String
    override val m12German: String
    override val commonsDutch: String
    override val m12Dutch: String
    override val commonsSpanish: String
    override val m12Spanish: String
    override val commonsItalian: String
    override val m12Italian: String
    override val m12Chinese: String
    override val m12Japanese: String
    override val m2Help: String
    override val m13Title: String
    override val m13Operation: String
    override val m13HowToConnectBike: String
    override val m13Maintenance: String
    override val m13FrontDerailleurAdjustment: String
    override val m13RearDerailleurAdjustment: String
    override val unitUnitPowerMeter: String
    override val m2PowerMeter: String
    override val m13Characteristics: String
    override val m13CharacteristicsFeature1: String
    override val m13CharacteristicsFeature2: String
    override val m13Note: String
    override val m13OperatingPrecautionsUse1: String
    override val m13OperatingPrecautionsUse2: String
    override val m13Clank: String
    override val m13ClankFeature: String
    override val m13ShiftTiming: String
    override val m13DisplaySpeedAdjustment: String
    override val m13DisplaySpeedAdjustmentOverview: String
    override val m13SettingIsNotAvailableMessage: String
    override val m13VerySlow: String
    /**
     * The m13 speed scale has five steps, from m13VerySlow to m13VeryFast. The
     * commonsLumpShiftTime members cover only Slow, Normal and Fast. The two sets are separate
     * members and are kept aligned by hand.
     */
    override val commonsLumpShiftTimeSlow: String
    override val m13Slow: String
    override val commonsLumpShiftTimeNormal: String
    override val m13Normal: String
    override val commonsLumpShiftTimeFast: String
    override val m13Fast: String
    override val m13VeryFast: String
    override val dialog02CalibrationProcessIsEnd: String
    override val dialog06ConfirmStartUpdateMessage: String
    override val dialog07CancelUpdateMessage: String
    override val dialog13ConfirmReviewTheFollowingChangesMessage: String
    override val dialog13Changes: String
    override val dialog13MustAgreeToTermsOfUseMessage: String
    override val dialog13AdditionalSoftwareLicenseAgreementMessage: String
    override val dialog15FirmwareWasUpdateMessage: String
    override val dialog15FirmwareRestoreMessage: String
    override val dialog15CanChangeTheSwitchSettingMessage: String
    override val dialog15CanChangeTheSwitchSettingMessage2: String
    override val dialiog15FirmwareOfUnitFunctionsNormallyMessage: String
    override val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage: String
    override val dialog15FirmwareRestorationFailureMessage: String
    override val diaog15CannotUpdateMessage: String
    override val dialog15ConfirmStartUpdateMessage: String
    override val firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration: String
    override val dialog15ConnectAfterFirmwareUpdateFailureMessage: String
    override val dialog15ConfirmConnectedUnitMessage: String
    override val dialog17RegistrationIsCompletedMessage: String
    override val dialog17ConnectionIsCompletedMessage: String
    override val dialog19TryAgainWirelessCommunicationMessage: String
    override val dialog20BetaVersionMsg: String
    override val dialog22BetaVersionMsg: String
    override val dialog24PasskeyMessage: String
    override val dialog25PasskeyErrorMessage: String
    override val dialog26ChangePasskeyMessage: String
    override val dialog28BluetoothOffMesssage: String
    override val dialog29LocationInformationOffMessage: String
    override val dialog30DeleteBikeMessage: String
    override val dialog31ConfirmDeleteBikeMessage: String
    override val dialog32UpdateCompletedMessage: String
    override val dialog36PressSwitchMessage: String
    override val dialog37SelectTheDerectionMessage: String
    override val dialog38SameMarksCannotBeAssignedMessage: String
    override val dialog38DifferentMarksCannotBeAssignedMessage: String
    override val dialog39CheckTheFollowingInformationMessage: String
    override val dialog39ConfirmContinueWithProgrammingMessage: String
    override val dialog39SameSettingMessage: String
    override val dialog39OnlyHasBeenSetMessage: String
    override val customizeSusConsistencyCheckMsg4: String
    override val dialog40CannotSelectSwitchMessage: String
    override val dialog41ConfirmDefaultMessage: String
    override val dialog42ConfirmDeleteSettingMessage: String
    override val dialog43ComfirmUnpairPowerMeterMessage: String
    override val dialog44ConfirmCancelSettingMessage: String
    override val dialog48FailedToConnectBicycleMessage: String
    override val dialog49And50CannotOperateOormallyMessage: String
    override val dialog51ConfirmContinueSettingMessage: String
    override val dialog56UnpairConfirmationDialogMessage: String
    override val dialog57DisconnectBluetoothDialogMessage: String
    override val m12ConfirmLogout: String
    override val dialog60BeforeApplyingSettingMessage: String
    override val dialog60S1OrS2IsNotSetMessage: String
    override val dialog60AlreadyAppliedSettingMessage: String
    override val dialog60NotApplicableDifferentGearPositionControlSettingsMessage: String
    override val dialog60NotApplicableDifferentSettingsMessage: String
    override val dialog60ShiftPointCannotAppliedMessage: String
    override val dialog61CreateNewSettingMessage: String
    override val dialog62AdjustDerailleurMessage: String
    override val dialog63ConfirmCancellAdjustmentMessage: String
    override val dialog64ConfirmRestoreTheFirmwareMessage: String
    override val dialog65ApplicationOrFirmwareMayBeOutdatedMessage: String
    override val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage: String
    override val dialog69SwitchBikeConnectionMessage: String
    override val dialog71LanguageChangeCompleteMessage: String
    override val dialog73CannnotConnectToNetworkMessage: String
    override val dialog74AccountIsLockedMessage: String
    override val dialog75IncorrectIdOrPasswordMessage: String
    override val dialog76PasswordHasExpiredMessage: String
    override val dialog77UnexpectedErrorMessage: String
    override val dialog78AssistModeSwitchingIsConnectedMessage: String
    override val dialog78ShiftModeSwitchingIsConnectedMessage: String
    override val dialog79ConfirmAjustedChainTensionMessage: String
    override val dialog79ConfirmAjustedChainTensionDetailMessage: String
    override val dialog79ConfirmCrankAngleMessage: String
    override val dialog79ConfirmCrankAngleDetailMessage: String
    override val dialog79ConnectToTheInternetMessage: String
    override val dialog79DownloadedFileIsCorrupMessage: String
    override val dialog79FileDownloadFailedMessage: String
    override val connectionDialogMessage3: String
    override val connectionDialogMessage4: String
    override val dialog82FailedToRegisterTheImageMessage: String
    override val dialog83NotConnectedToTheInternetMessage: String
    override val dialog84RegisterTheBicycleAgainMessage: String
    override val dialog85RegisterTheImageAgainMessage: String
    override val dialog87ProgrammingErrorMessage: String
    override val dialog88MoveNextStepMessage: String
    override val commonsAccessKeyAuthenticationError: String
    override val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue: String
    override val customizeShiftModeRootMsg5: String
    override val customizeShiftModeSettingMsg5: String
    override val dialogLocationServiceIsNotPermittedMessage: String
    override val dialogStorageServiceIsNotPermittedMessage: String
    override val m2Later: String
    override val dialog26ChangePasskeyOption1: String
    override val dialog20And21No: String
    override val dialog45SecondButtonTitle: String
    override val dialog39ConfirmContinueOption2: String
    override val commonsClose: String
    override val dialog20And21Yes: String
    override val customizeSusSusPositionLeft: String
    override val customizeSusSusPositionRight: String
    override val dialog41ConfirmDefaultOption2: String
    override val dialog13AdditionalSoftwareLicenseAgreementOption1: String
    override val commonsDecide: String
    override val unitUnitJunctionA: String
    override val commonsCategoryFd: String
    override val unitUnitFrontSuspension: String
    override val commonsGroupRSus: String
    override val commonsGroupRsusCap: String
    override val unitUnitRearSuspension: String
    override val unitUnitBatterySwitch: String
    override val commonsGroupUnknown: String
    override val connectionErrorPcLinkageDevice: String
    override val commonsGroupPowerswitch: String
    override val customizeGearShifting: String
    override val commonsDestinationType: String
    override val commonsExteriorTransmission: String
    override val commonsInteriorTransmission: String
    override val commonsInteriorTransmissionBelt: String
    override val commonsMechanical: String
    override val commonsElectricType: String
    override val commonsAssistPatternComfort: String
    override val commonsRidingCharacteristic: String
    override val commonsAssistPatternSportive: String
    override val commonsAssistPatternDynamic: String
    override val commonsAssistPatternExplorer: String
    /**
     * Assist modes appear in two forms, commonsAssistMode and commonAssist, for High, Boost, Trail
     * and Eco. Low and Medium exist only in the commonsAssistMode form.
     */
    override val commonsAssistModeLow: String
    override val commonsAssistModeMedium: String
    override val commonsAssistModeHigh: String
    override val commonAssistHigh: String
    override val commonsAssistModeBoost: String
    override val commonAssistBoost: String
    override val commonsAssistModeTrail: String
    override val commonAssistTrail: String
    override val commonsAssistModeEco: String
    override val commonAssistEco: String
    override val unitDUPowerful: String
    override val untDUMild: String
    override val unitDUQuick: String
    override val unitDUTravelingDistance: String
    override val unitDUTotalDistance: String
    override val m10Remedy: String
    override val unitSCEWAntBle: String
    override val unitSCEWAnt: String
    override val unitSCEWBle: String
    override val connectionPasskey: String
    override val dialog6_2ConfirmTitle: String
    override val commonsKm: String
    override val commonsMile: String
    override val commonsShow: String
    override val commonsNotShow: String
    override val commonsRangeOverview: String
    override val customizeDisplayNowTime: String
    override val commonsTime: String
    override val commonsBackLightBrightnessLevel: String
    override val commonsFontColorWhite: String
    override val commonsFontColorBlack: String
    override val customizeSusClimb: String
    override val commonsFirm: String
    override val customizeSusTrail: String
    override val customizeSusDescend: String
    override val unitSusC: String
    override val unitSusT: String
    override val unitSusD: String
    override val commonsSuspensionType: String
    override val unitSusCD: String
    override val unitSusCtd: String
    override val unitSusCtdBV: String
    override val commonsFrontShiftUp: String
    override val commonsFrontShiftDown: String
    override val commonsRearShiftUp: String
    override val commonsRearShiftDown: String
    override val commonsCycleComputerRight: String
    override val commonsCycleComputerLeft: String
    override val commonsFirmer: String
    override val commonsSofter: String
    override val commonsAssistUp: String
    override val commonsAssistDown: String
    override val commonsDisplayLight: String
    /**
     * The switch labels X1 to A are independent of commonsSwitchX and commonsSwitchY declared
     * earlier. A change to one form is not reflected in the other.
     */
    override val commonsSwitchX1: String
    override val commonsSwitchX2: String
    override val commonsSwitchY1: String
    override val commonsSwitchY2: String
    override val commonsSwitchZ: String
    override val commonsSwitchA: String
    override val commonsForAssist: String
    override val commonsForShift: String
    override val customizeShiftModeTeethMsg2: String


}
