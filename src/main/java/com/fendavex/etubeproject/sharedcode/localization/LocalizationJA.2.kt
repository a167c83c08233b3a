/*
 * Declares a large set of private String properties inside a subclass of Localization, one
 * property per text entry. The class body contains only these declarations. It has no initializer,
 * init block, constructor parameter or member function, so nothing in the body writes or reads any
 * of them. Every property starts unassigned. Because each one is private, only code inside this
 * class body can set, read or test it; neither the Localization superclass nor outside callers can
 * reach these properties directly.
 */
package com.fendavex.etubeproject.sharedcode.localization

// Japanese localized text.
class LocalizationJA : Localization() {
    /**
     * With lateinit and no initializer, this property has no value when an instance is
     * constructed. Reading it before its first assignment throws
     * UninitializedPropertyAccessException naming the property, rather than returning null. Every
     * declaration below has the same private lateinit var String form, so the same rule holds for
     * each of them.
     */
    private lateinit var commonsGroupStswCap: String

    /**
     * The declared type is non-null String, so Kotlin code cannot assign null here. The only
     * "unset" state is the uninitialized one. Code inside this class can test it with
     * this::commonsGroupForShift.isInitialized before reading, which avoids the exception.
     */
    private lateinit var commonsGroupForShift: String

    private lateinit var commonsGroupForAssist: String

    private lateinit var commonsGroupEww: String

    /**
     * commonsGroupFsus and commonsGroupFsusCap are separate fields, as are commonsGroupStswCap and
     * commonsGroupStsw further down. Writing one member of such a pair never fills the other, so
     * each must be assigned on its own before it is read.
     */
    private lateinit var commonsGroupFsus: String

    private lateinit var commonsGroupFsusCap: String

    /**
     * commonsInvalidateStr and commonsValidateStr are independent storage. Neither is derived from
     * the other, and no code here keeps them consistent with each other.
     */
    private lateinit var commonsInvalidateStr: String

    private lateinit var commonsValidateStr: String

    /**
     * commonsOnStr and commonsOffStr are distinct from commonOn and commonOff declared a few lines
     * below, despite the near-identical names. Assigning one field of such a pair leaves the other
     * uninitialized.
     */
    private lateinit var commonsOnStr: String

    private lateinit var commonsOffStr: String

    private lateinit var commonVerticalLine: String

    private lateinit var commonOn: String

    private lateinit var commonOff: String

    private lateinit var commonValid: String

    /**
     * Because these are var, each can be reassigned any number of times after the first write. The
     * most recent assignment is what a later read returns, and nothing here observes or reacts to
     * a change.
     */
    private lateinit var commonYes: String

    private lateinit var commonNo: String

    private lateinit var commonConnecting: String

    private lateinit var commonNow: String

    private lateinit var commonUnknown: String

    private lateinit var commonsMaxGearUnit: String

    private lateinit var commonUnitSecond: String

    private lateinit var commonsMaxAssistSpeedUnitKm: String

    private lateinit var commonsMaxAssistSpeedUnitMph: String

    private lateinit var commonAssistNormal: String

    private lateinit var commonsSprinterSwitch: String

    private lateinit var commonsBleSettings: String

    private lateinit var commonsLumpShiftTimeSuperFast: String

    private lateinit var commonsLumpShiftUnlimited: String

    /**
     * commonsLumpShiftLimit2 and commonsLumpShiftLimit3 are two separate fields rather than one
     * value chosen by a parameter. Code that picks between them must name the field directly.
     */
    private lateinit var commonsLumpShiftLimit2: String

    private lateinit var commonsLumpShiftLimit3: String

    private lateinit var commonsRetry: String

    private lateinit var commonsFirmwareUpdateTerminated: String

    private lateinit var commonsBeginFwRestoration: String

    private lateinit var unitShiftGearNumberLimit: String

    private lateinit var commonsShiftCountPlural: String

    private lateinit var commonUnitStep: String

    private lateinit var commonsShiftMode: String

    private lateinit var commonsPleaseConnectAgain: String

    private lateinit var commonsNetworkError: String

    private lateinit var commonsDoNotUseProhibitionCharacter: String

    private lateinit var commonsUsinBleUnitError: String

    private lateinit var commonsOthers: String

    private lateinit var drawerMenuUnitList: String

    private lateinit var drawerMenuLoadCheck: String

    private lateinit var commonsBetaMessageMsg2: String

    private lateinit var launchFreeSize: String

    private lateinit var connectionErrorRepairMsg6: String

    private lateinit var connectionErrorRepairMsg7: String

    private lateinit var connectionErrorOverMsg2: String

    private lateinit var connectionErrorNoCompatibleUnitsMsg1: String

    private lateinit var connectionErrorFirmwareBroken: String

    private lateinit var connectionDialogMessage1: String

    private lateinit var connectionValidityPassword: String

    private lateinit var dialog64UpdateFirmwareMessage: String

    private lateinit var connectionUnmatchPassword: String

    private lateinit var connectionNeedPairingBySetting: String

    private lateinit var connectionMultipleChangeShiftToAssist: String

    private lateinit var connectionNewFirmwareFileNotFound: String

    private lateinit var connectionErrorNoSupportedMaster: String

    private lateinit var connectionErrorNoSupportedMaster2: String

    private lateinit var connectionErrorUnknownMaster: String

    private lateinit var connectionErrorPleaseConfirmMasterUnit: String

    private lateinit var connectionErrorUnSupportedMsg1: String

    private lateinit var connectionChargeMsg1: String

    private lateinit var connectionChargeMsg2: String

    private lateinit var connectionChargeMsg3: String

    private lateinit var connectionBikeTypeError: String

    private lateinit var connectionDialogMessage9: String

    private lateinit var connectionDialogMessage12: String

    private lateinit var connectionDialogMessage14: String

    private lateinit var dialog79CannotUseUnitMessage: String

    private lateinit var commonsSelect: String

    private lateinit var commonsCheckElectricWires2: String

    private lateinit var commonsUpdateCheckWebServerError: String

    private lateinit var connectionSprinterRecognize: String

    private lateinit var commonsUpdateFailed: String

    private lateinit var customizeBleErrorBleName: String

    private lateinit var customizeBleErrorPassKey: String

    private lateinit var customizeSwitchSettingViewControllerMsg4: String

    private lateinit var commonsDFly: String

    /**
     * The four fields commonsDFlyCh1 through commonsDFlyCh4 are not held in any collection. Code
     * that selects one by a number must map each number to its field explicitly, and no field here
     * matches a number outside one to four.
     */
    private lateinit var commonsDFlyCh1: String

    private lateinit var commonsDFlyCh2: String

    private lateinit var commonsDFlyCh3: String

    private lateinit var commonsDFlyCh4: String

    private lateinit var customizeSusTransitionShift: String

    private lateinit var customizeSusSwVerCheck: String

    private lateinit var customizeSusSusConnectMsg1: String

    private lateinit var customizeSusSusConnectMsg2: String

    private lateinit var commonsLumpShiftTimeVeryFast: String

    private lateinit var commonsLumpShiftTimeVerySlow: String

    private lateinit var customizeShiftModeSettingMsg8: String

    private lateinit var customizeShiftModeTeethMsg8: String

    private lateinit var customizeShiftModeTeethMsg5: String

    private lateinit var errorCheckContactDealer: String

    private lateinit var firmwareUpdateInvalidFirmwareFileDownloadComfirm: String

    private lateinit var firmwareUpdateStopFwRestoring: String

    private lateinit var firmwareUpdateSystemUpdateFinishedWithoutUpdate: String

    private lateinit var firmwareUpdateBleUpdateErrorOccuredConnectAgain: String

    private lateinit var dialog15FirmwareRecoveryAgainMessage: String

    private lateinit var functionThresholdNeedSoftwareUsageAgreementMultiple: String

    private lateinit var switchFunctionSettingDuplicationCheckMsg3: String

    private lateinit var switchFunctionSettingDuplicationCheckMsg1: String

    private lateinit var presetSaveFileError: String

    private lateinit var presetSaveCheckErrorChangeSetting: String

    /**
     * Kotlin identifiers are case-sensitive, so unitDUNO and unitDUYes are unrelated names. A
     * property spelled with different casing elsewhere would be a different property, not one of
     * these.
     */
    private lateinit var unitDUNO: String

    private lateinit var unitDUYes: String

    private lateinit var commonsBackLightManual: String

    private lateinit var powerMeterZeroOffsetErrorTimeout: String

    private lateinit var powerMeterZeroOffsetErrorInfo: String

    private lateinit var commonsMonitor: String

    private lateinit var connectionFirmwareUpdatedFailed: String

    private lateinit var connectionDialogMessage20: String

    private lateinit var switchFunctionSettingDuplicationCheckMsg5: String

    private lateinit var switchFunctionSettingDuplicationCheckMsg6: String

    private lateinit var firmwareUpdateBlefwUpdateFailed: String

    private lateinit var firmwareUpdateCommunicationIsUnstable: String

    private lateinit var firmwareUpdateBlefwUpdateRestoration: String

    private lateinit var firmwareUpdateBlefwUpdateReconnectFailed: String

    private lateinit var firmwareUpdateBlefwResotreReconnectFailed: String

    private lateinit var firmwareUpdateBlefwUpdateTryConnectingAgain: String

    private lateinit var firmwareUpdateBlefwResotreTryConnectingAgain: String

    private lateinit var commonsCommunicationIsNotStable: String

    private lateinit var commonSkipUppercase: String

    private lateinit var m6WriteSettings: String

    private lateinit var m7OtherSwitchMessage: String

    private lateinit var m10Status: String

    private lateinit var m10Restrictions: String

    private lateinit var dialog80TakeYourHandOffTheSwitchMessage: String

    private lateinit var dialog89ConfirmWhenGoingToETubeRide: String

    private lateinit var m1Continent: String

    private lateinit var m1Country: String

    private lateinit var dialog06TopButtonTitle: String

    private lateinit var m7AlwaysDisplay: String

    private lateinit var dialog103BleAutoConnectCancelMessage: String

    private lateinit var dialog122ConfirmFirmwareLatestUpdateMessage: String

    private lateinit var dialog123AllFirmwareIsUpToDateMessage: String

    private lateinit var dialog123FoundNewFirmwareVersionMessage: String

    private lateinit var m2CameraAccessGuideMsgForIos: String

    private lateinit var m2AddSwitch: String

    private lateinit var m2IdInputAreaHint: String

    private lateinit var m2InvalidQRCodeErrorMsg: String

    /**
     * Identifiers in this run mix underscores with camel case, as in
     * dialog107_PairingCompleteMessage. Kotlin accepts both forms, and since the properties are
     * private, renaming any of them affects only references inside this class body.
     */
    private lateinit var dialog107_PairingCompleteMessage: String

    private lateinit var dialog108_DuplicateMessage: String

    private lateinit var dialog109_UnrecognizableMessage: String

    private lateinit var dialog109_Retry: String

    private lateinit var dialog110_WriteFailureMessage: String

    private lateinit var dialog112_PairingDeleteMessage: String

    /**
     * dialog129_DuplicateMessage is a separate field from dialog108_DuplicateMessage, declared
     * earlier. They share a suffix but no storage.
     */
    private lateinit var dialog129_DuplicateMessage: String

    private lateinit var m10LeverLeft: String

    /**
     * m10LeverLeft and dialog108_LeftLever are distinct fields, as are m10LeverRight and
     * dialog108_RightLever below. Filling the m10 pair does not make the dialog108 pair readable.
     */
    private lateinit var dialog108_LeftLever: String

    private lateinit var m10LeverRight: String

    private lateinit var dialog108_RightLever: String

    private lateinit var m10DcasWBatteryUpdateInfo: String

    private lateinit var m8ConfirmReadDcasWSwitchStatusText: String

    private lateinit var m8ConfirmWriteDcasWSwitchStatusText: String

    private lateinit var dialog113GetSwitchFWVersionMessage: String

    private lateinit var dialog114AcquisitionFailure: String

    private lateinit var dialogAcquisitionFailedMessage: String

    private lateinit var dialog114WriteFailure: String

    private lateinit var dialog116HowToUpdateWirelessSwitchMessage: String

    private lateinit var m2PairingCompleted: String

    private lateinit var m2CameraAccessGuideMsgForAndroid: String

    private lateinit var m2PairDerailleurAndSwitch: String

    private lateinit var m2HowToPairing: String

    private lateinit var m2QRScanMsg: String

    private lateinit var m2QRConfirm: String

    private lateinit var m2SerialManualInput: String

    private lateinit var dialog134_ManualIdEntry: String

    private lateinit var m7CustomizeDisplayName: String

    private lateinit var m7DisplayNameDescription: String

    private lateinit var m7AssistModeDisplay: String

    private lateinit var m5WirelessSetting: String

    private lateinit var connectionChargeRdMsg: String

    private lateinit var m11RedLighting: String

    private lateinit var m11RedBlinking: String

    private lateinit var m10DcasWBatteryLowVoltage: String

    private lateinit var commonsFunction: String

    private lateinit var dialogUnsupportedFetchErrorLogMessage: String

    private lateinit var m2AddWirelessSwitches: String

    private lateinit var errorOccurredAbnormalCommunication: String

    private lateinit var m0ConnectErrorMessage: String

    private lateinit var dialogSelectImageRegistration: String

    private lateinit var dialogSelectImageRegistrationCamera: String

    private lateinit var dialogSelectImageRegistrationStorage: String

    private lateinit var dialog134_CheckIdPosition: String

    private lateinit var m2PairingIdLabel: String

    private lateinit var dialog134_TimeOutMessage: String

    private lateinit var connectionDialogMessage7: String

    private lateinit var dialogDeleteInvalidDcasWId: String

    private lateinit var dialog135FendavexIdAvailableMessage: String

    private lateinit var m10TopOriginSettingChainAndFrontDerailleurMsg: String

    private lateinit var m12ETubeRideWhenNotInstalled: String

    private lateinit var m12Taiwanese: String

    private lateinit var commonsGroupStsw: String

    private lateinit var m5S1: String

    private lateinit var m5S2: String

    private lateinit var m11ChangeBikeName: String

    private lateinit var connectionErrorSelectNoDetectedMessage: String

    private lateinit var m3CompatibilityErrorShouldUpdateFWMessage: String

    private lateinit var m0UnitNotDetectedMessage: String

    private lateinit var m11Cadence: String

    private lateinit var dialog7_2ConfirmDefaultTitle: String

    private lateinit var m7ConfirmCancelSettingsTitle: String

    private lateinit var dialog69SwitchBikeConnectionTitle: String

    private lateinit var m8SettingNotCompletedMessage: String

    private lateinit var dialog55RegisterWirelessUnit: String

    private lateinit var unitUnitCanAdapter: String

    private lateinit var dialog146ShouldDisconnectCharger: String

    /**
     * The m10GearUsageRate fields from here on are six independent strings. Any combination of
     * them into one displayed text would have to happen in code that reads them, and no such code
     * appears in this class.
     */
    private lateinit var m10GearUsageRatePercentLabel: String

    private lateinit var m10GearUsageRateLow: String

    private lateinit var m10GearUsageRateTop: String

    private lateinit var m10GearUsageRateTitle: String

    private lateinit var m10GearUsageRateFront: String

    private lateinit var m10GearUsageRateRear: String

    private lateinit var dialog55WirelessUnitNotRegistedState: String

    private lateinit var dialog6_1DeleteBikeTitle: String

    private lateinit var commonWired: String

    private lateinit var unitShiftFC: String

    private lateinit var unitShiftCS: String

    private lateinit var m0UnknownUnit: String

    private lateinit var m2CrankArmSet: String

    private lateinit var m4Giant: String

    private lateinit var m4System: String

    private lateinit var m5SusSwitchValue: String

    private lateinit var m5MaximumAssistSpeed: String

    private lateinit var m7AssistCharacterWithValue: String

    private lateinit var m7AssistStartWithValue: String

    private lateinit var m7ConfirmDefaultTitle: String

    private lateinit var m7MaxTorqueWithValue: String

    private lateinit var m7AssistModeType: String

    private lateinit var m9FCTeethPattern: String

    private lateinit var m9CSTeethPattern: String

    private lateinit var m11NoPhoto: String

    private lateinit var dialog28BluetoothOffTitle: String

    private lateinit var dialog29LocationInformationOffTitle: String

    private lateinit var dialog2_11ConfirmBikeTitle: String

    private lateinit var dialog4_1UpdateDetailTitle: String

    private lateinit var dialog17SwipeToSwitchTitle: String

    private lateinit var m10GearUsageRateDefaultToothName: String

    private lateinit var dialog148MaxLengthOverMessage: String

    private lateinit var dialog147SelectWirelessUnitWhenRestoreSuccess: String

    private lateinit var m11MagnetCalibrationShootingDescription: String

    private lateinit var m11StartShooting: String

    private lateinit var m11Retake: String

    private lateinit var m11MagnetCalibration: String

    private lateinit var m11BeforeStart: String

    private lateinit var m11BeforeStartDetail: String

    private lateinit var m11RotationCrankDescription: String

    private lateinit var m11TweakDescription: String

    private lateinit var dialog144CalibrationCompleteMessage: String

    private lateinit var communicationSystem: String

    private lateinit var wirelessModeAnt: String

    private lateinit var wirelessModeBle: String

    private lateinit var offDisplay: String

    private lateinit var bicyclePowerDisplay: String

    private lateinit var cyclingPowerDisplay: String

    private lateinit var vectorDisplay: String

    private lateinit var communicationModeDescription: String

    private lateinit var usingForceVectorMessage: String

    private lateinit var wirelessSettings: String

    private lateinit var calibration: String

    private lateinit var zeroOffsetCalibration: String

    private lateinit var zeroOffsetDescription: String

    private lateinit var currentMagnetCalibration: String

    private lateinit var magnetCalibrationDescription: String

    private lateinit var zeroOffsetCalibrationDetail: String

    private lateinit var addedForceVectorFunction: String

    private lateinit var m0MagnetCalibrationFailedMessage: String

    private lateinit var dialog154MagnetCalibrationFailed: String

    private lateinit var dialog153StopCrankPositionLed: String

    private lateinit var checkForRideApplication: String

    private lateinit var checkForCommunicationSettings: String

    private lateinit var vectorDisplayButton: String

    private lateinit var commonNextUppercase: String

    private lateinit var dialog155Nrf52Broken: String

    private lateinit var commonStartUppercase: String

    private lateinit var m11ClickHere: String

    private lateinit var dialog143HorizontalWarning: String

    private lateinit var dialogLocationServiceIsNotChoicedAccurateMessage: String

    private lateinit var notSet: String

    /**
     * m11CameraAccessGuideMsgForAndroid is a different field from
     * m2CameraAccessGuideMsgForAndroid, declared earlier. The shared suffix links no storage, so
     * both must be assigned separately.
     */
    private lateinit var m11CameraAccessGuideMsgForAndroid: String

    private lateinit var dialog167CautionMessageWhenSwitchTapped: String

    private lateinit var dialog166CautionMessageAfterSuccess: String

    private lateinit var embeddedLinkTextWhenIllegalIdPairing: String

    private lateinit var dialogXCautionMessageIllegalIdPairing: String

    private lateinit var dialog160Message: String

    private lateinit var m12UserManuel: String

    private lateinit var m12DataProtectionNotice: String

    private lateinit var m12LegalNotice: String

    private lateinit var m12Faq: String

    private lateinit var dialog152Message: String

    private lateinit var suggestAddUnit: String

    private lateinit var batteryAlreadyUpToDate: String

    private lateinit var updateCaution: String

    private lateinit var dialog63ConfirmCancelAdjustmentMessageMagnetCalibration: String

    private lateinit var dialog63ConfirmCancelAdjustmentMessageFD: String

    private lateinit var dialog63ConfirmCancelAdjustmentMessageMU: String

    private lateinit var updateCautionMessage1: String

    private lateinit var updateCautionMessage2: String

    private lateinit var m10ButtonResetRecordingTime: String

    private lateinit var unexpectedValueChangeToDefault: String

    private lateinit var m11RotationCrankHighlightDescription: String

    private lateinit var m7AssistCharacter: String

    private lateinit var m7FineTuneMode: String

    private lateinit var dialog115Message: String

    private lateinit var m7StartModeWithValue: String

    private lateinit var m7Light: String

    private lateinit var m7Heavy: String

    private lateinit var m12ErrorWarningCode: String

    private lateinit var dialog177Message: String

    private lateinit var m7BasicMode: String

    private lateinit var m7CopyMessage: String

    private lateinit var m7New: String

    private lateinit var m7Auto1: String

    private lateinit var m7Auto2: String

    private lateinit var commonRpm: String

    private lateinit var m7StartGearForPanel: String

    private lateinit var m7StartModeForPanel: String

    private lateinit var m7ClimbingResponseWithValue: String

    private lateinit var m7Gauge: String

    /**
     * m7Screen1 through m7Screen4 are four plain fields with no array behind them. Stepping
     * through screens by index requires an explicit mapping from each index to its field.
     */
    private lateinit var m7Screen1: String

    private lateinit var m7Screen2: String

    private lateinit var m7Screen3: String

    private lateinit var m7Screen4: String

    private lateinit var m7SubScreen: String

    private lateinit var m7TorqueBar: String

    private lateinit var m7AssistMode: String

    /**
     * m7First through m7Sixth are six independent fields in declaration order. That order has no
     * effect at runtime and implies no ordering that code can iterate over.
     */
    private lateinit var m7First: String

    private lateinit var m7Second: String

    private lateinit var m7Third: String

    private lateinit var m7Fourth: String

    private lateinit var m7Fifth: String

    private lateinit var m7Sixth: String

    private lateinit var m7Use: String

    private lateinit var m7Split: String

    /**
     * m7Split, m7Split2, m7Split4 and m7Split6 are four separate fields. No field exists for any
     * other suffix number, so code reaching for a different one would not compile against this
     * class.
     */
    private lateinit var m7Split2: String

    private lateinit var m7Split4: String

    private lateinit var m7Split6: String

    private lateinit var m7BatteryLevel: String

    private lateinit var m7CurrentSpeed: String

    private lateinit var m7GearPosition: String

    private lateinit var m7AssistProfile: String

    private lateinit var m7Max: String

    private lateinit var m7Avg: String

    private lateinit var m7ManualShift: String

    private lateinit var m7ManualFreeShift: String

    private lateinit var m7ManualFreeShiftSubtitle: String

    private lateinit var m7ManualFreeShiftDetail: String

    private lateinit var m7DescriptionClickHere: String

    private lateinit var m7UseAuto2: String

    private lateinit var m7CustomizeRestriction: String

    private lateinit var dialog170Title: String

    private lateinit var commonBeforeChange: String

    private lateinit var m5TimeOfDay: String

    private lateinit var m7TimeSettingDescription: String

    private lateinit var m7Quick: String

    private lateinit var m7Slowly: String

    private lateinit var m7WhichSettingsToDefault: String

    private lateinit var m7CurrentDisplayedScreen: String

    private lateinit var m7AllScreens: String

    private lateinit var m7RecommendRange: String

    private lateinit var m7Pavement: String

    private lateinit var m7Mtb: String

    private lateinit var m7AutoShiftWhilePedaling: String

    private lateinit var m7AutoFreeShift: String

    private lateinit var m7AutoFreeShiftSubtitle: String

    private lateinit var m7RideScene: String

    private lateinit var m7StartGearWithValue: String

    private lateinit var m7CopyExistingSetting: String

    private lateinit var m7AutoFreeShiftDetail: String

    private lateinit var commonLevel: String

    private lateinit var commonCustomizeDisplay: String

    private lateinit var m7ShiftTiming: String

    private lateinit var m7ShiftTimingValue: String

    private lateinit var m7AutoShiftGuidanceTitle: String

    private lateinit var m7AutoPowerOff: String

    private lateinit var m7Minute: String

    private lateinit var m7AssistProfileGuidanceMessage: String

    private lateinit var m7OutputTrq: String

    private lateinit var m7InputTrq: String

    private lateinit var m7AssistStart: String

    private lateinit var m7ConfirmDelete: String

    private lateinit var commonsLamp: String

    private lateinit var commonsSwitchLight: String

    private lateinit var commonsSwitchFunctionShiftMode: String

    private lateinit var commonsDisplayContentsCustomize: String

    private lateinit var m7StartGear: String

    private lateinit var secondGenerationBattery: String

    private lateinit var m7MaxTorqueMinMax: String

    private lateinit var m7DisplayNameWithMode: String

    private lateinit var dialog178Message: String

    private lateinit var m7InvalidAssistStartLevelMessage: String

    private lateinit var m7RpmTextForPanel: String

    private lateinit var m7FixedAssistStart: String

    private lateinit var m7AssistStartMessage: String

    private lateinit var dialog180Message: String

    private lateinit var m7AutoFreeShiftValidExplanation: String

    private lateinit var m7StepsSeted: String

    private lateinit var m7MoreDetail: String

    private lateinit var dialogBluetoothServiceIsNotPermittedMessage: String

    private lateinit var m2DisplayIdIncorrect: String

    private lateinit var dialogLocationServiceIsNotChoicedAlwaysMessage: String

    private lateinit var notChangeMessage: String

    private lateinit var m10RideData: String

    private lateinit var m10Km: String

    private lateinit var m10Mile: String

    private lateinit var dialog188Message: String

    private lateinit var dialog118Message: String

    private lateinit var dialog183Message: String

    private lateinit var dialog184Message: String

    private lateinit var dialog184RegisterBike: String

    private lateinit var dialog184SkipRegisterBike: String

    private lateinit var dialog185Message: String

    private lateinit var m1TapToConnect: String

    private lateinit var dialog92UpdateCheckingMessage: String

    private lateinit var positionInformationDialog: String

    private lateinit var dialog191Message: String

    /**
     * dialog191Agree and dialog191NotAgree are independent, as are the dialog216 pair and
     * dialog193Agree. Assigning one answer text does not provide the other.
     */
    private lateinit var dialog191Agree: String

    private lateinit var dialog191NotAgree: String

    private lateinit var rdInfoText: String

    private lateinit var commonAntId: String

    private lateinit var commonProductSerialNo: String

    private lateinit var commonAccuracy: String

    private lateinit var commonConfigured: String

    private lateinit var fcAccuracyImprovementDetail1: String

    private lateinit var fcAccuracyImprovement: String

    private lateinit var fcAccuracyImprovementDetail2: String

    private lateinit var commonDi2Setting: String

    private lateinit var powerMeterSettingText: String

    private lateinit var m11FirmwareVersion1: String

    private lateinit var m11AntCommunicationOn: String

    private lateinit var m11FirmwareVersion3: String

    private lateinit var m11PairingPowerMeterAndDi2: String

    private lateinit var commonAcquiredDi2Info: String

    private lateinit var fcAccuracyImprovementDetail3: String

    private lateinit var commonSetupMethod: String

    private lateinit var commonMyBikeName: String

    private lateinit var commonGetInfoDate: String

    private lateinit var commonPairing: String

    private lateinit var commonPairedComponent: String

    private lateinit var fcAccuracyImprovementDetail4: String

    private lateinit var commonDi2System: String

    private lateinit var commonUnpairing: String

    private lateinit var dialog200Message: String

    private lateinit var dialog201Message: String

    private lateinit var dialog192Message: String

    private lateinit var dialog193Message: String

    private lateinit var dialog193Agree: String

    private lateinit var dialog194Message: String

    private lateinit var dialog195Message: String

    private lateinit var dialog196Message: String

    private lateinit var dialog197Message: String

    private lateinit var dialog198Message: String

    private lateinit var dialog199Message: String

    private lateinit var dialog202Message: String

    private lateinit var commonNotNow: String

    private lateinit var dialog79AppVersionUnsupportedErrorMessage: String

    private lateinit var commonUpdateLowercase: String

    private lateinit var dialog15BeforeDcas2iUpdateFailed: String

    private lateinit var dialog216Message: String

    private lateinit var dialog216Agree: String

    private lateinit var dialog216NotAgree: String

    private lateinit var textShiftingTime: String

    private lateinit var textClimbingResponse: String

    private lateinit var dialog176NotFindDevice60sec: String

    private lateinit var commonsFrontShiftNext: String

    private lateinit var dialog214MessageUpper: String

    private lateinit var dialog214PermissionButton1: String

    private lateinit var dialog214PermissionButton2: String

    private lateinit var dialog214MessageLower: String

    private lateinit var dialog212Message: String

    private lateinit var dialog215Message: String

    private lateinit var commonAsterisk: String

    private lateinit var m5AddWirelessSwitchesDescription: String

    private lateinit var dialog224Message: String

    private lateinit var commonNextConnectionChangeSettings: String

    private lateinit var dialog218Message: String

    private lateinit var dialog209Message: String

    private lateinit var dialog210Message: String

    private lateinit var notApplyAndDeletePreset: String

    private lateinit var dialog213Message: String

    private lateinit var m7SelfLearning: String

    private lateinit var dialog207Message: String

    private lateinit var dialog204Message: String

    private lateinit var dialog205Message: String

    private lateinit var connectFHDialogMessage: String

    private lateinit var m10BTErrorlog: String

    private lateinit var m10DUErrorlog: String

    private lateinit var m10FHErrorlog: String

    private lateinit var commonGroupRD: String

    private lateinit var commonRD: String

    private lateinit var commonFH: String

    private lateinit var commonGroupFH: String

    private lateinit var commonMaxSegment: String

    private lateinit var commonMultiShift: String

    private lateinit var commonGearCount: String

    private lateinit var commonTeethPattern: String

    private lateinit var dialog219Title1: String

    private lateinit var dialog219Hint: String

    private lateinit var dialog219Title2: String

    private lateinit var dialog219Message: String

    private lateinit var commonsShiftingADJMode: String

    private lateinit var fhDisConnect: String

    private lateinit var dialog002Torque: String

    private lateinit var fhTireCircumference: String

    private lateinit var fhMaximumNumberOfStages: String

    private lateinit var fhNumberOfFrontGearTeeth: String

    private lateinit var fhNumberOfTeethSelection: String

    /**
     * commonAutoOne through commonAutoThree and fhAuto1Low through fhAuto3High are two separate
     * sets of three fields. They share no storage, so filling one set leaves the other
     * uninitialized.
     */
    private lateinit var commonAutoOne: String

    private lateinit var commonAutoTwo: String

    private lateinit var commonAutoThree: String

    private lateinit var fhAuto1Low: String

    private lateinit var fhAuto2Mid: String

    private lateinit var fhAuto3High: String

    private lateinit var fhAdjustTiming: String

    private lateinit var fhPerimeterUnits: String

    private lateinit var fhGearUsageRateToothNameUnit: String

    private lateinit var dialogOutOfTheSettingRange: String

    /**
     * common1stGear through common12thGear are twelve individual fields rather than an indexed
     * list. A gear number must be mapped explicitly to its field, and any number outside 1 to 12
     * has no matching field.
     */
    private lateinit var common1stGear: String

    private lateinit var common2ndGear: String

    private lateinit var common3rdGear: String

    private lateinit var common4thGear: String

    private lateinit var common5thGear: String

    private lateinit var common6thGear: String

    private lateinit var common7thGear: String

    private lateinit var common8thGear: String

    private lateinit var common9thGear: String

    private lateinit var common10thGear: String

    private lateinit var common11thGear: String

    private lateinit var common12thGear: String

    private lateinit var autoZeroOffsetTitle: String

    private lateinit var autoZeroOffsetSuggested: String

    /**
     * Declaration order carries no runtime meaning here. None of these properties has an
     * initializer expression, so constructing the class runs only the no-argument Localization()
     * superclass call. Each property becomes readable at whatever point it is first assigned, in
     * any order.
     */
    private lateinit var fhShiftingTiming: String

}
