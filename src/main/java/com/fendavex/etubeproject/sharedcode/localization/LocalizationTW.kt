package com.fendavex.etubeproject.sharedcode.localization

/**
 * Supplies the LanguageCode.TW text for every key declared on Localization. Each member overrides
 * a base property, so a key renamed or removed in Localization has to change here too, or this
 * file no longer compiles.
 */
class LocalizationTW : Localization() {

    /**
     * The code this table answers for. Each value below is the text for this code, and nothing
     * else in the class selects or alters it.
     */
    override val languageCode: LanguageCode
        get() = LanguageCode.TW

    /**
     * Every property uses a custom getter with no initializer, so there is no backing field and
     * the expression is evaluated again on each read. Keep that form if a value ever needs to be
     * computed rather than fixed.
     */
    override val m1Login: String
        get() = ""

    override val m1Skip: String
        get() = ""

    override val commonsError: String
        get() = ""

    override val commonsErrorBattery: String
        get() = ""

    override val commonsErrorC: String
        get() = ""

    override val connectionErrorRepairMsg3: String
        get() = ""

    override val commonsGroupMaster: String
        get() = ""

    override val commonsGroupMasterCap: String
        get() = ""

    override val commonsGroupJunctionCap: String
        get() = ""

    override val commonsGroupFshift: String
        get() = ""

    override val commonsGroupFshiftCap: String
        get() = ""

    override val commonsGroupRshift: String
        get() = ""

    override val commonsGroupRshiftCap: String
        get() = ""

    override val m0SuspensionSwitch: String
        get() = ""

    override val firmwareUpdateIsUpdatingFw: String
        get() = ""

    override val dialog15MayBeFaultyMessage: String
        get() = ""

    override val m0ReplaceOrRemoveMessage: String
        get() = ""

    override val firmwareUpdateFwRestoring: String
        get() = ""

    override val connectionErrorRepairMsg2: String
        get() = ""

    override val connectionErrorRepairMsg4: String
        get() = ""

    override val connectionErrorBroken: String
        get() = ""

    override val m1PersonalSettingsMsg: String
        get() = ""

    override val m1NewRegistration: String
        get() = ""

    override val m1ForCorporateUsers: String
        get() = ""

    override val m1TermsOfService: String
        get() = ""

    override val m1TermsOfServicePolicy: String
        get() = ""

    override val m1Password: String
        get() = ""

    override val m1Hi: String
        get() = ""

    override val m1GetStarted: String
        get() = ""

    override val m1RegisterBikeOrPowerMeter: String
        get() = ""

    override val m1ConnectBikeOrPowerMeter: String
        get() = ""

    override val m1BikeList: String
        get() = ""

    override val m1LastConnection: String
        get() = ""

    override val m3Searching: String
        get() = ""

    override val m1ConfirmContentMessage: String
        get() = ""

    override val m1Agree: String
        get() = ""

    override val dialog79UpdateApplicationMessage: String
        get() = ""

    override val connectionBleFirmwareRestoreFailed: String
        get() = ""

    override val connectionErrorOverMsg1: String
        get() = ""

    override val connectionDialogMessage5: String
        get() = ""

    override val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit: String
        get() = ""

    override val connectionErrorUnknownUnit: String
        get() = ""

    override val m3CompatibilityErrorUnitSpecMessage1: String
        get() = ""

    override val m3CompatibilityErrorDUAndBT: String
        get() = ""

    override val m3CompatibilityErrorUnitSpecMessage2: String
        get() = ""

    override val m3Continue: String
        get() = ""

    override val m1Copyright: String
        get() = ""

    override val m1CountryArea: String
        get() = ""

    /**
     * commonsNext and m1Next are separate keys with separate overrides. A change to one never
     * carries over to the other.
     */
    override val commonsNext: String
        get() = ""

    override val m1Next: String
        get() = ""

    override val dialog88MoveNextStepOption: String
        get() = ""

    override val m3CompatibilityTable: String
        get() = ""

    override val m12Acconut: String
        get() = ""

    override val m1NoStorageSpaceMessage: String
        get() = ""

    override val m11PowerMeter: String
        get() = ""

    override val commonUnitRecognition: String
        get() = ""

    override val dialog79NewFirmwareVersionWasFoundMessage: String
        get() = ""

    override val dialog92Reading: String
        get() = ""

    override val commonsUpdateCheckUpdateSetting: String
        get() = ""

    override val m2SearchingUnits: String
        get() = ""

    override val m2HowToConnectUnits: String
        get() = ""

    override val m2Register: String
        get() = ""

    override val m2UnitID: String
        get() = ""

    override val m2Passkey: String
        get() = ""

    override val m4Cancel: String
        get() = ""

    override val m12Change: String
        get() = ""

    override val dialog26ChangePasskeyOption2: String
        get() = ""

    override val m2NewPasskey: String
        get() = ""

    override val m2PasskeyDescription: String
        get() = ""

    override val m7PasskeyDescription: String
        get() = ""

    override val m2Nickname: String
        get() = ""

    override val m2ConfirmUnits: String
        get() = ""

    override val m2SkipRegister: String
        get() = ""

    override val m2RegisterAsNewBike: String
        get() = ""

    override val commonsLeft: String
        get() = ""

    override val commonsRight: String
        get() = ""

    override val m2Update: String
        get() = ""

    override val m4UpdateUppercase: String
        get() = ""

    override val commonsAssistPatternCustomize: String
        get() = ""

    override val m2Customize: String
        get() = ""

    override val m2Maintenance: String
        get() = ""

    override val commonConnected: String
        get() = ""

    override val m2Connected: String
        get() = ""

    override val m2Connecting: String
        get() = ""

    override val m2Monitor: String
        get() = ""

    override val m2ChangePasskey: String
        get() = ""

    override val m11RegisteredBike: String
        get() = ""

    override val m2NewBicycle: String
        get() = ""

    override val m6ChangeWirelessUnit: String
        get() = ""

    override val m7ChangeWirelessUnit: String
        get() = ""

    override val m2DeleteConnectionInformationMessage: String
        get() = ""

    override val m3Detected: String
        get() = ""

    override val m3SearchOff: String
        get() = ""

    override val commonDisconnect: String
        get() = ""

    override val dialog69SwitchBikeConnectionOption1: String
        get() = ""

    override val m3Disconnected: String
        get() = ""

    override val dialog134_Continue: String
        get() = ""

    override val errorBleDisconnect: String
        get() = ""

    override val m4Latest: String
        get() = ""

    override val m4UpdateAvailable: String
        get() = ""

    override val m4UpdateAllUnits: String
        get() = ""

    override val unitBTSupportedByFendavex: String
        get() = ""

    override val commonsGroupBattery: String
        get() = ""

    override val unitUnitBattery: String
        get() = ""

    override val m4BleVersion: String
        get() = ""

    override val dialog15FirstUpdateFirmwareMessage: String
        get() = ""

    override val commonsAlreadyRecognizedUnit: String
        get() = ""

    override val commonsErrorIfNoSwitchResponse: String
        get() = ""

    override val firmwareUpdateInvalidFirmwareFileSingle: String
        get() = ""

    override val firmwareUpdateStopFwUpdate: String
        get() = ""

    override val firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect: String
        get() = ""

    override val firmwareUpdateOtherFwBrokenUnitIsConnected: String
        get() = ""

    override val firmwareUpdateSystemUpdateFailure: String
        get() = ""

    override val commonsEbike: String
        get() = ""

    override val m5EBike: String
        get() = ""

    override val customizeAssistSetting: String
        get() = ""

    override val m5Assist: String
        get() = ""

    override val commonsCategoryDu: String
        get() = ""

    override val commonsGroupDU: String
        get() = ""

    override val commonsGroupDuCap: String
        get() = ""

    override val customizeFunctionDriveUnit: String
        get() = ""

    override val commonsCategoryMu: String
        get() = ""

    override val m5CategoryShift: String
        get() = ""

    override val m5Synchronized: String
        get() = ""

    override val m5Shift: String
        get() = ""

    override val commonsMultiShiftMode: String
        get() = ""

    override val m5AutoShift: String
        get() = ""

    override val m5Advice: String
        get() = ""

    override val unitUnitSwitch: String
        get() = ""

    override val unitUnitShiftingLever: String
        get() = ""

    override val m5ForAssist: String
        get() = ""

    override val m5Suspension: String
        get() = ""

    override val m5ControlSwitch: String
        get() = ""

    override val m5Information: String
        get() = ""

    override val commonsDisplay: String
        get() = ""

    override val unitSCEWBeep: String
        get() = ""

    override val unitSCEWDisplayTime: String
        get() = ""

    override val unitOther: String
        get() = ""

    override val m5Other: String
        get() = ""

    override val m6Other: String
        get() = ""

    override val m12Other: String
        get() = ""

    override val m6Bike: String
        get() = ""

    override val m6DeleteBike: String
        get() = ""

    override val m6Preset: String
        get() = ""

    override val m6SaveCurrentSettings: String
        get() = ""

    override val m6SettingsCouldNotBeApplied: String
        get() = ""

    override val m6Save: String
        get() = ""

    override val m6ReferenceBike: String
        get() = ""

    override val m6PreviousData: String
        get() = ""

    override val m6SavedSettings: String
        get() = ""

    override val m6LatestSetting: String
        get() = ""

    override val commonDelete: String
        get() = ""

    override val m6Delete: String
        get() = ""

    override val m6BikeSettings: String
        get() = ""

    override val m6WritingSettingIsCompleted: String
        get() = ""

    override val commonApply: String
        get() = ""

    override val m7TwoStepShiftDescription: String
        get() = ""

    override val m7FirstGear: String
        get() = ""

    override val m7SecondGear: String
        get() = ""

    override val m7NameDescription: String
        get() = ""

    override val unitSCEWWirelessCommunication: String
        get() = ""

    override val commonsSetting: String
        get() = ""

    override val m7Setting: String
        get() = ""

    override val m12Setting: String
        get() = ""

    override val commonDefault: String
        get() = ""

    override val m7Auto: String
        get() = ""

    override val m7Manual: String
        get() = ""

    override val commonsGroupSC: String
        get() = ""

    override val customizeScSetting: String
        get() = ""

    override val commonsDistanceUnit: String
        get() = ""

    override val unitSCEWDisplaySwitchover: String
        get() = ""

    override val unitSCEWAutoTimeSetting: String
        get() = ""

    override val unitSCEWManualTimeSetting: String
        get() = ""

    override val commonsBeep: String
        get() = ""

    override val unitSCEWBacklight: String
        get() = ""

    override val commonsBackLightBrightness: String
        get() = ""

    override val unitSCEWFont: String
        get() = ""

    override val commonsLanguage: String
        get() = ""

    override val m12Language: String
        get() = ""

    override val commonsDrivingTime: String
        get() = ""

    override val commonsAverageVelocity: String
        get() = ""

    override val commonsMaximumVelocity: String
        get() = ""

    override val unitSCEWRangeOverview: String
        get() = ""

    override val commonsCadence: String
        get() = ""

    override val m7MaximumAssistSpeed: String
        get() = ""

    override val commonsSpeedAdjustment: String
        get() = ""

    override val m13SectionCustomize: String
        get() = ""

    override val unitShiftInterval: String
        get() = ""

    override val unitMUGearPosition: String
        get() = ""

    override val m10Gear: String
        get() = ""

    override val m7StartMode: String
        get() = ""

    override val commonsShiftingAdvice: String
        get() = ""

    override val m7Name: String
        get() = ""

    override val m9Name: String
        get() = ""

    override val m11Name: String
        get() = ""

    override val commonsDisplayTime: String
        get() = ""

    override val unitDUAssistCustomize: String
        get() = ""

    override val unitDUProfile1: String
        get() = ""

    override val unitDUProfile2: String
        get() = ""

    override val m7Mode: String
        get() = ""

    override val unitSCEWModes: String
        get() = ""

    override val unitUnitInformationDisplay: String
        get() = ""

    override val m8MixedAssistShiftCheckMessage: String
        get() = ""

    override val m8EmptyConfigurableListMessage: String
        get() = ""

    /**
     * commonsDone and commonComplete are distinct keys. Callers pick one by name, so each override
     * must be kept on its own.
     */
    override val commonsDone: String
        get() = ""

    override val commonComplete: String
        get() = ""

    /**
     * commonsCancel, commonCancel, m2Cancel and m4Cancel are four independent keys. Editing one
     * leaves the others as they are.
     */
    override val commonsCancel: String
        get() = ""

    override val commonCancel: String
        get() = ""

    override val m2Cancel: String
        get() = ""

    override val m8SetToGearShifting: String
        get() = ""

    override val unitSTSWUse2ndGgear: String
        get() = ""

    override val m8CustomizeSusSwitchPosition: String
        get() = ""

    override val commonsPosition: String
        get() = ""

    override val customizeSusFront: String
        get() = ""

    /**
     * m2OK, commonOK and m9OK are separate overrides. Each screen reads only the key it names.
     */
    override val m2OK: String
        get() = ""

    override val commonOK: String
        get() = ""

    override val commonsSwitchX: String
        get() = ""

    override val commonsSwitchY: String
        get() = ""

    override val m8NoUseMultiShift: String
        get() = ""

    override val m8SetReverce: String
        get() = ""

    override val m9TeethPatternSelectorHeaderTitle: String
        get() = ""

    override val m9CS: String
        get() = ""

    override val m9Edit: String
        get() = ""

    override val m9FC: String
        get() = ""

    override val m9Table: String
        get() = ""

    override val m9Animation: String
        get() = ""

    override val unitShiftInner: String
        get() = ""

    override val unitShiftOuter: String
        get() = ""

    override val m9SettingFileUpperLimitMessage: String
        get() = ""

    override val m9FrontUp: String
        get() = ""

    override val m9FrontDown: String
        get() = ""

    override val m9RearDown: String
        get() = ""

    override val m9RearUp: String
        get() = ""

    override val m9OK: String
        get() = ""

    override val customizeShiftModeGuideTitle1: String
        get() = ""

    override val m9SynchronizedShiftTitle: String
        get() = ""

    override val m13SynchronizedShiftTitle: String
        get() = ""

    override val customizeShiftModeGuideTitle2: String
        get() = ""

    override val m9SynchronizedShift: String
        get() = ""

    override val m9SemiSynchronizedShift: String
        get() = ""

    override val customizeShiftModeBtn1: String
        get() = ""

    override val customizeShiftModeBtn2: String
        get() = ""

    override val customizeShiftModeTeethInward1: String
        get() = ""

    override val customizeShiftModeTeethOutward1: String
        get() = ""

    override val m10DerailleurAdjustment: String
        get() = ""

    override val m10NotAskAgain: String
        get() = ""

    override val m10Step: String
        get() = ""

    override val m10BeforePerformingElectricAdjustmentMsg: String
        get() = ""

    override val m10MovementOfPositionOfDerailleurMsg: String
        get() = ""

    override val m10ShiftStartMesssage: String
        get() = ""

    override val m10SettingChainAndFrontDerailleurMsg: String
        get() = ""

    override val m10Adjust: String
        get() = ""

    override val m10ErrorLog: String
        get() = ""

    override val customizeMuajstAdjustment: String
        get() = ""

    override val m10AdjustTitle: String
        get() = ""

    override val commonAdjustmentMethod: String
        get() = ""

    override val commonsStart: String
        get() = ""

    override val m11Power: String
        get() = ""

    override val m11Watt: String
        get() = ""

    override val m11Rpm: String
        get() = ""

    override val dialog02CaribrationIsCompleted: String
        get() = ""

    override val dialog02CaribrationIsFailed: String
        get() = ""

    override val m11N: String
        get() = ""

    override val m11ChangeBike: String
        get() = ""

    override val m11CancelPairing: String
        get() = ""

    override val m11Set: String
        get() = ""

    override val dialog28BluetoothOffOption1: String
        get() = ""

    override val dialog6_3DeleteOption1: String
        get() = ""

    override val powerMeterFewCharged: String
        get() = ""

    override val powerMeterZeroOffsetErrorBatteryPowerShort: String
        get() = ""

    override val powerMeterZeroOffsetErrorSensorValueOver: String
        get() = ""

    override val powerMeterZeroOffsetErrorCadenceSignalChange: String
        get() = ""

    override val powerMeterZeroOffsetErrorSwitchOperation: String
        get() = ""

    override val powerMeterZeroOffsetErrorCharging: String
        get() = ""

    override val powerMeterZeroOffsetErrorCrankCommunication: String
        get() = ""

    override val m12FendavexIDPortal: String
        get() = ""

    override val m12AutoBikeConnection: String
        get() = ""

    override val m12Link: String
        get() = ""

    override val m12ETubeProjectWebsite: String
        get() = ""

    override val m12ETubeRide: String
        get() = ""

    override val m12ETubeProjectVersion: String
        get() = ""

    override val m12PoweredByFendavex: String
        get() = ""

    override val m12SignUpLogIn: String
        get() = ""

    override val m12CorporateClient: String
        get() = ""

    override val commonBack: String
        get() = ""

    /**
     * Each language name appears under both a commons key and an m12 key, for example
     * commonsEnglish and m12English. The two are overridden independently and are not linked.
     */
    override val commonsEnglish: String
        get() = ""

    override val m12English: String
        get() = ""

    override val commonsFrench: String
        get() = ""

    override val m12French: String
        get() = ""

    override val commonsGerman: String
        get() = ""

    override val m12German: String
        get() = ""

    override val commonsDutch: String
        get() = ""

    override val m12Dutch: String
        get() = ""

    override val commonsSpanish: String
        get() = ""

    override val m12Spanish: String
        get() = ""

    override val commonsItalian: String
        get() = ""

    override val m12Italian: String
        get() = ""

    override val m12Chinese: String
        get() = ""

    override val m12Japanese: String
        get() = ""

    override val m2Help: String
        get() = ""

    override val m13Title: String
        get() = ""

    override val m13Operation: String
        get() = ""

    override val m13HowToConnectBike: String
        get() = ""

    override val m13Maintenance: String
        get() = ""

    override val m13FrontDerailleurAdjustment: String
        get() = ""

    override val m13RearDerailleurAdjustment: String
        get() = ""

    override val unitUnitPowerMeter: String
        get() = ""

    override val m2PowerMeter: String
        get() = ""

    override val m13Characteristics: String
        get() = ""

    override val m13CharacteristicsFeature1: String
        get() = ""

    override val m13CharacteristicsFeature2: String
        get() = ""

    override val m13Note: String
        get() = ""

    override val m13OperatingPrecautionsUse1: String
        get() = ""

    override val m13OperatingPrecautionsUse2: String
        get() = ""

    override val m13Clank: String
        get() = ""

    override val m13ClankFeature: String
        get() = ""

    override val m13ShiftTiming: String
        get() = ""

    override val m13DisplaySpeedAdjustment: String
        get() = ""

    override val m13DisplaySpeedAdjustmentOverview: String
        get() = ""

    override val m13SettingIsNotAvailableMessage: String
        get() = ""

    override val m13VerySlow: String
        get() = ""

    override val commonsLumpShiftTimeSlow: String
        get() = ""

    override val m13Slow: String
        get() = ""

    override val commonsLumpShiftTimeNormal: String
        get() = ""

    override val m13Normal: String
        get() = ""

    override val commonsLumpShiftTimeFast: String
        get() = ""

    override val m13Fast: String
        get() = ""

    override val m13VeryFast: String
        get() = ""

    override val dialog02CalibrationProcessIsEnd: String
        get() = ""

    override val dialog06ConfirmStartUpdateMessage: String
        get() = ""

    override val dialog07CancelUpdateMessage: String
        get() = ""

    override val dialog13ConfirmReviewTheFollowingChangesMessage: String
        get() = ""

    override val dialog13Changes: String
        get() = ""

    override val dialog13MustAgreeToTermsOfUseMessage: String
        get() = ""

    override val dialog13AdditionalSoftwareLicenseAgreementMessage: String
        get() = ""

    override val dialog15FirmwareWasUpdateMessage: String
        get() = ""

    override val dialog15FirmwareRestoreMessage: String
        get() = ""

    override val dialog15CanChangeTheSwitchSettingMessage: String
        get() = ""

    override val dialog15CanChangeTheSwitchSettingMessage2: String
        get() = ""

    override val dialiog15FirmwareOfUnitFunctionsNormallyMessage: String
        get() = ""

    override val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage: String
        get() = ""

    override val dialog15FirmwareRestorationFailureMessage: String
        get() = ""

    override val diaog15CannotUpdateMessage: String
        get() = ""

    override val dialog15ConfirmStartUpdateMessage: String
        get() = ""

    override val firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration: String
        get() = ""

    override val dialog15ConnectAfterFirmwareUpdateFailureMessage: String
        get() = ""

    override val dialog15ConfirmConnectedUnitMessage: String
        get() = ""

    override val dialog17RegistrationIsCompletedMessage: String
        get() = ""

    override val dialog17ConnectionIsCompletedMessage: String
        get() = ""

    override val dialog19TryAgainWirelessCommunicationMessage: String
        get() = ""

    override val dialog20BetaVersionMsg: String
        get() = ""

    override val dialog22BetaVersionMsg: String
        get() = ""

    override val dialog24PasskeyMessage: String
        get() = ""

    override val dialog25PasskeyErrorMessage: String
        get() = ""

    override val dialog26ChangePasskeyMessage: String
        get() = ""

    override val dialog28BluetoothOffMesssage: String
        get() = ""

    override val dialog29LocationInformationOffMessage: String
        get() = ""

    override val dialog30DeleteBikeMessage: String
        get() = ""

    override val dialog31ConfirmDeleteBikeMessage: String
        get() = ""

    override val dialog32UpdateCompletedMessage: String
        get() = ""

    override val dialog36PressSwitchMessage: String
        get() = ""

    override val dialog37SelectTheDerectionMessage: String
        get() = ""

    override val dialog38SameMarksCannotBeAssignedMessage: String
        get() = ""

    override val dialog38DifferentMarksCannotBeAssignedMessage: String
        get() = ""

    override val dialog39CheckTheFollowingInformationMessage: String
        get() = ""

    override val dialog39ConfirmContinueWithProgrammingMessage: String
        get() = ""

    override val dialog39SameSettingMessage: String
        get() = ""

    override val dialog39OnlyHasBeenSetMessage: String
        get() = ""

    override val customizeSusConsistencyCheckMsg4: String
        get() = ""

    override val dialog40CannotSelectSwitchMessage: String
        get() = ""

    override val dialog41ConfirmDefaultMessage: String
        get() = ""

    override val dialog42ConfirmDeleteSettingMessage: String
        get() = ""

    override val dialog43ComfirmUnpairPowerMeterMessage: String
        get() = ""

    override val dialog44ConfirmCancelSettingMessage: String
        get() = ""

    override val dialog48FailedToConnectBicycleMessage: String
        get() = ""

    override val dialog49And50CannotOperateOormallyMessage: String
        get() = ""

    override val dialog51ConfirmContinueSettingMessage: String
        get() = ""

    override val dialog56UnpairConfirmationDialogMessage: String
        get() = ""

    override val dialog57DisconnectBluetoothDialogMessage: String
        get() = ""

    override val m12ConfirmLogout: String
        get() = ""

    override val dialog60BeforeApplyingSettingMessage: String
        get() = ""

    override val dialog60S1OrS2IsNotSetMessage: String
        get() = ""

    override val dialog60AlreadyAppliedSettingMessage: String
        get() = ""

    override val dialog60NotApplicableDifferentGearPositionControlSettingsMessage: String
        get() = ""

    override val dialog60NotApplicableDifferentSettingsMessage: String
        get() = ""

    override val dialog60ShiftPointCannotAppliedMessage: String
        get() = ""

    override val dialog61CreateNewSettingMessage: String
        get() = ""

    override val dialog62AdjustDerailleurMessage: String
        get() = ""

    override val dialog63ConfirmCancellAdjustmentMessage: String
        get() = ""

    override val dialog64ConfirmRestoreTheFirmwareMessage: String
        get() = ""

    override val dialog65ApplicationOrFirmwareMayBeOutdatedMessage: String
        get() = ""

    override val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage: String
        get() = ""

    override val dialog69SwitchBikeConnectionMessage: String
        get() = ""

    override val dialog71LanguageChangeCompleteMessage: String
        get() = ""

    override val dialog73CannnotConnectToNetworkMessage: String
        get() = ""

    override val dialog74AccountIsLockedMessage: String
        get() = ""

    override val dialog75IncorrectIdOrPasswordMessage: String
        get() = ""

    override val dialog76PasswordHasExpiredMessage: String
        get() = ""

    override val dialog77UnexpectedErrorMessage: String
        get() = ""

    override val dialog78AssistModeSwitchingIsConnectedMessage: String
        get() = ""

    override val dialog78ShiftModeSwitchingIsConnectedMessage: String
        get() = ""

    override val dialog79ConfirmAjustedChainTensionMessage: String
        get() = ""

    override val dialog79ConfirmAjustedChainTensionDetailMessage: String
        get() = ""

    override val dialog79ConfirmCrankAngleMessage: String
        get() = ""

    override val dialog79ConfirmCrankAngleDetailMessage: String
        get() = ""

    override val dialog79ConnectToTheInternetMessage: String
        get() = ""

    override val dialog79DownloadedFileIsCorrupMessage: String
        get() = ""

    override val dialog79FileDownloadFailedMessage: String
        get() = ""

    override val connectionDialogMessage3: String
        get() = ""

    override val connectionDialogMessage4: String
        get() = ""

    override val dialog82FailedToRegisterTheImageMessage: String
        get() = ""

    override val dialog83NotConnectedToTheInternetMessage: String
        get() = ""

    override val dialog84RegisterTheBicycleAgainMessage: String
        get() = ""

    override val dialog85RegisterTheImageAgainMessage: String
        get() = ""

    override val dialog87ProgrammingErrorMessage: String
        get() = ""

    override val dialog88MoveNextStepMessage: String
        get() = ""

    override val commonsAccessKeyAuthenticationError: String
        get() = ""

    override val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue: String
        get() = ""

    override val customizeShiftModeRootMsg5: String
        get() = ""

    override val customizeShiftModeSettingMsg5: String
        get() = ""

    override val dialogLocationServiceIsNotPermittedMessage: String
        get() = ""

    override val dialogStorageServiceIsNotPermittedMessage: String
        get() = ""

    override val m2Later: String
        get() = ""

    override val dialog26ChangePasskeyOption1: String
        get() = ""

    override val dialog20And21No: String
        get() = ""

    override val dialog45SecondButtonTitle: String
        get() = ""

    override val dialog39ConfirmContinueOption2: String
        get() = ""

    override val commonsClose: String
        get() = ""

    override val dialog20And21Yes: String
        get() = ""

    override val customizeSusSusPositionLeft: String
        get() = ""

    override val customizeSusSusPositionRight: String
        get() = ""

    override val dialog41ConfirmDefaultOption2: String
        get() = ""

    override val dialog13AdditionalSoftwareLicenseAgreementOption1: String
        get() = ""

    override val commonsDecide: String
        get() = ""

    override val unitUnitJunctionA: String
        get() = ""

    override val commonsCategoryFd: String
        get() = ""

    override val unitUnitFrontSuspension: String
        get() = ""

    override val commonsGroupRSus: String
        get() = ""

    override val commonsGroupRsusCap: String
        get() = ""

    override val unitUnitRearSuspension: String
        get() = ""

    override val unitUnitBatterySwitch: String
        get() = ""

    override val commonsGroupUnknown: String
        get() = ""

    override val connectionErrorPcLinkageDevice: String
        get() = ""

    override val commonsGroupPowerswitch: String
        get() = ""

    override val customizeGearShifting: String
        get() = ""

    override val commonsDestinationType: String
        get() = ""

    override val commonsExteriorTransmission: String
        get() = ""

    override val commonsInteriorTransmission: String
        get() = ""

    override val commonsInteriorTransmissionBelt: String
        get() = ""

    override val commonsMechanical: String
        get() = ""

    override val commonsElectricType: String
        get() = ""

    override val commonsAssistPatternComfort: String
        get() = ""

    override val commonsRidingCharacteristic: String
        get() = ""

    override val commonsAssistPatternSportive: String
        get() = ""

    override val commonsAssistPatternDynamic: String
        get() = ""

    override val commonsAssistPatternExplorer: String
        get() = ""

    override val commonsAssistModeLow: String
        get() = ""

    override val commonsAssistModeMedium: String
        get() = ""

    override val commonsAssistModeHigh: String
        get() = ""

    /**
     * Assist mode names appear under both a commonsAssistMode key and a commonAssist key. Each
     * pair holds two independent values.
     */
    override val commonAssistHigh: String
        get() = ""

    override val commonsAssistModeBoost: String
        get() = ""

    override val commonAssistBoost: String
        get() = ""

    override val commonsAssistModeTrail: String
        get() = ""

    override val commonAssistTrail: String
        get() = ""

    override val commonsAssistModeEco: String
        get() = ""

    override val commonAssistEco: String
        get() = ""

    override val unitDUPowerful: String
        get() = ""

    override val untDUMild: String
        get() = ""

    override val unitDUQuick: String
        get() = ""

    override val unitDUTravelingDistance: String
        get() = ""

    override val unitDUTotalDistance: String
        get() = ""

    override val m10Remedy: String
        get() = ""

    override val unitSCEWAntBle: String
        get() = ""

    override val unitSCEWAnt: String
        get() = ""

    override val unitSCEWBle: String
        get() = ""

    override val connectionPasskey: String
        get() = ""

    override val dialog6_2ConfirmTitle: String
        get() = ""

    override val commonsKm: String
        get() = ""

    override val commonsMile: String
        get() = ""

    override val commonsShow: String
        get() = ""

    override val commonsNotShow: String
        get() = ""

    override val commonsRangeOverview: String
        get() = ""

    override val customizeDisplayNowTime: String
        get() = ""

    override val commonsTime: String
        get() = ""

    override val commonsBackLightBrightnessLevel: String
        get() = ""

    override val commonsFontColorWhite: String
        get() = ""

    override val commonsFontColorBlack: String
        get() = ""

    override val customizeSusClimb: String
        get() = ""

    override val commonsFirm: String
        get() = ""

    override val customizeSusTrail: String
        get() = ""

    override val customizeSusDescend: String
        get() = ""

    override val unitSusC: String
        get() = ""

    override val unitSusT: String
        get() = ""

    override val unitSusD: String
        get() = ""

    override val commonsSuspensionType: String
        get() = ""

    override val unitSusCD: String
        get() = ""

    override val unitSusCtd: String
        get() = ""

    override val unitSusCtdBV: String
        get() = ""

    override val commonsFrontShiftUp: String
        get() = ""

    override val commonsFrontShiftDown: String
        get() = ""

    override val commonsRearShiftUp: String
        get() = ""

    override val commonsRearShiftDown: String
        get() = ""

    override val commonsCycleComputerRight: String
        get() = ""

    override val commonsCycleComputerLeft: String
        get() = ""

    override val commonsFirmer: String
        get() = ""

    override val commonsSofter: String
        get() = ""

    override val commonsAssistUp: String
        get() = ""

    override val commonsAssistDown: String
        get() = ""

    override val commonsDisplayLight: String
        get() = ""

    override val commonsSwitchX1: String
        get() = ""

    override val commonsSwitchX2: String
        get() = ""

    override val commonsSwitchY1: String
        get() = ""

    override val commonsSwitchY2: String
        get() = ""

    override val commonsSwitchZ: String
        get() = ""

    override val commonsSwitchA: String
        get() = ""

    override val commonsForAssist: String
        get() = ""

    override val commonsForShift: String
        get() = ""

    override val customizeShiftModeTeethMsg2: String
        get() = ""

}
