/*
 * Holds a set of localized user-interface texts as individual String properties of a Localization
 * object, which can only be built through its private constructor from language, locale1, locale2
 * and jsonString. Every text property except dialog8ConnectionFailureTitle is private, so outside
 * code can read only that one, while code inside the class reads the rest directly by name. The
 * constructor parameters are not stored on the instance, so they can be used only while the object
 * is being built. unitDUStiffness is a private lateinit var and differs from the vals: it can be
 * reassigned and may still be unassigned when construction ends.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Not marked open, so Kotlin makes it final and it cannot be subclassed; together with the private
 * constructor, this means only code inside this class body can create instances.
 */
class Localization
/**
 * The parameters carry no val or var, so they are not properties: they are visible only to init
 * blocks and property initializers during construction. Because the constructor is private, any
 * caller outside the class body, including other classes in the same package, must get an instance
 * from code inside the class, such as a companion object.
 */
private constructor(language: String, locale1: String, locale2: String, jsonString: String) {

    // Has no modifier, so it is public, and it is the only text another class can read directly;
    // being a val, callers get a getter and no setter. A val with no initializer must be
    // definitely assigned before construction finishes, or the class does not compile.
    val dialog8ConnectionFailureTitle: String

    // The localized texts below are assigned once during construction.
    private val commonsLumpShiftTimeSuperFast: String
    // Private members like this one can be read only inside Localization's own body; extension
    // functions and other classes in the package cannot reach them.
    private val commonsRetry: String
    // The type is non-null String, so a null can never be stored here: the compiler rejects a
    // direct null, and a null coming from a Java platform-typed call fails at run time on
    // assignment.
    private val commonsGroupEww: String
    private val commonsFirmwareUpdateTerminated: String
    private val commonsBeginFwRestoration: String
    private val commonsShiftCountPlural: String
    private val commonUnitStep: String
    private val commonsShiftMode: String
    private val commonsPleaseConnectAgain: String
    private val commonsNetworkError: String
    private val commonsGroupFsus: String
    private val commonsGroupFsusCap: String
    private val commonsDoNotUseProhibitionCharacter: String
    private val commonsUsinBleUnitError: String
    private val drawerMenuUnitList: String
    private val commonsBetaMessageMsg2: String
    private val launchFreeSize: String
    private val connectionErrorRepairMsg6: String
    private val connectionErrorRepairMsg7: String
    private val connectionErrorOverMsg2: String
    private val connectionErrorNoCompatibleUnitsMsg1: String
    private val connectionErrorFirmwareBroken: String
    private val connectionDialogMessage1: String
    private val connectionValidityPassword: String
    private val dialog64UpdateFirmwareMessage: String
    private val connectionUnmatchPassword: String
    private val connectionNeedPairingBySetting: String
    private val connectionMultipleChangeShiftToAssist: String
    private val connectionNewFirmwareFileNotFound: String
    private val commonsGroupStswCap: String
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
    private val dialog79CannotUseUnitMessage: String
    private val commonsSelect: String
    private val commonsCheckElectricWires2: String
    private val commonsUpdateCheckWebServerError: String
    private val connectionSprinterRecognize: String
    private val commonsUpdateFailed: String
    private val customizeBleErrorBleName: String
    private val customizeBleErrorPassKey: String
    private val customizeSwitchSettingViewControllerMsg4: String
    // commonsDFlyCh1 to commonsDFlyCh4 are four separate properties, not a list, so code that
    // picks one by channel number has to map each number to its property itself.
    private val commonsDFlyCh1: String
    private val commonsDFlyCh2: String
    private val commonsDFlyCh3: String
    private val commonsDFlyCh4: String
    // A property separate from the channel-numbered ones above; nothing in these declarations
    // derives one from another.
    private val commonsDFly: String
    private val customizeSusSwVerCheck: String
    private val customizeSusSusConnectMsg1: String
    private val customizeSusSusConnectMsg2: String
    private val customizeSusTransitionShift: String
    // commonsLumpShiftTimeSuperFast is declared near the top of the class and not here. Its
    // position does not matter, because a declaration without an initializer adds nothing to the
    // textual order in which Kotlin runs initializers and init blocks.
    private val commonsLumpShiftTimeVeryFast: String
    private val commonsLumpShiftTimeVerySlow: String
    private val customizeShiftModeSettingMsg8: String
    private val customizeShiftModeTeethMsg5: String
    private val errorCheckContactDealer: String
    private val firmwareUpdateInvalidFirmwareFileDownloadComfirm: String
    private val firmwareUpdateStopFwRestoring: String
    private val firmwareUpdateSystemUpdateFinishedWithoutUpdate: String
    private val firmwareUpdateBleUpdateErrorOccuredConnectAgain: String
    private val dialog15FirmwareRecoveryAgainMessage: String
    private val functionThresholdNeedSoftwareUsageAgreementMultiple: String
    // Duplication-check messages 1, 3, 5 and 6 are declared as separate fields, some far apart, so
    // each is read by its own name and not by number.
    private val switchFunctionSettingDuplicationCheckMsg1: String
    private val switchFunctionSettingDuplicationCheckMsg3: String
    private val presetSaveFileError: String
    private val presetSaveCheckErrorChangeSetting: String
    private val unitDUNO: String
    private val unitDUYes: String
    private val commonsOthers: String
    private val commonsBackLightManual: String
    private val drawerMenuLoadCheck: String
   // The different indentation here and on later lines has no effect in Kotlin.
   private val powerMeterZeroOffsetErrorTimeout: String
    private val powerMeterZeroOffsetErrorInfo: String
    private val commonsMonitor: String
    private val connectionFirmwareUpdatedFailed: String
    private val connectionDialogMessage20: String
    private val switchFunctionSettingDuplicationCheckMsg5: String
    private val switchFunctionSettingDuplicationCheckMsg6: String
    private val firmwareUpdateBlefwUpdateFailed: String
    private val firmwareUpdateCommunicationIsUnstable: String
    private val firmwareUpdateBlefwUpdateRestoration: String
    private val firmwareUpdateBlefwUpdateReconnectFailed: String
    private val firmwareUpdateBlefwResotreReconnectFailed: String
    private val firmwareUpdateBlefwUpdateTryConnectingAgain: String
    private val firmwareUpdateBlefwResotreTryConnectingAgain: String
    private val commonsCommunicationIsNotStable: String
    private val commonSkipUppercase: String
    private val m6WriteSettings: String
    private val m7OtherSwitchMessage: String
    private val m10Status: String
    private val m10Restrictions: String
    private val dialog80TakeYourHandOffTheSwitchMessage: String
    private val dialog89ConfirmWhenGoingToETubeRide: String
    private val m1Continent: String
    private val m1Country: String
    private val dialog06TopButtonTitle: String
    private val m7AlwaysDisplay: String
    private val dialog103BleAutoConnectCancelMessage: String
    private val dialog122ConfirmFirmwareLatestUpdateMessage: String
    private val dialog123AllFirmwareIsUpToDateMessage: String
    private val dialog123FoundNewFirmwareVersionMessage: String
    private val m2InvalidQRCodeErrorMsg: String
    // Underscores in names such as this one are ordinary identifier characters, and the property
    // is used under exactly this name.
    private val dialog107_PairingCompleteMessage: String
    private val dialog108_DuplicateMessage: String
    private val dialog109_UnrecognizableMessage: String
    private val dialog109_Retry: String
    private val dialog110_WriteFailureMessage: String
    private val dialog112_PairingDeleteMessage: String
    private val dialog129_DuplicateMessage: String
    // The lever texts for the m10 and dialog108 groups are separate properties, so changing which
    // one a screen reads does not affect the other.
    private val m10LeverLeft: String
    private val dialog108_LeftLever: String
    private val m10LeverRight: String
   private val dialog108_RightLever: String
   private val m10DcasWBatteryUpdateInfo: String
   private val m8ConfirmReadDcasWSwitchStatusText: String
   private val m8ConfirmWriteDcasWSwitchStatusText: String
   private val dialog113GetSwitchFWVersionMessage: String
   private val dialog114AcquisitionFailure: String
   private val dialogAcquisitionFailedMessage: String
   private val dialog114WriteFailure: String
   private val dialog116HowToUpdateWirelessSwitchMessage: String
   private val m2PairingCompleted: String
   private val m2CameraAccessGuideMsgForIos: String
   private val m2AddSwitch: String
   private val m2IdInputAreaHint: String
   private val m2PairDerailleurAndSwitch: String
   private val m2HowToPairing: String
   private val m2QRScanMsg: String
   private val m2QRConfirm: String
   private val m2SerialManualInput: String
   private val dialog134_ManualIdEntry: String
   private val m7CustomizeDisplayName: String
   private val m7DisplayNameDescription: String
   private val m7AssistModeDisplay: String
   private val commonsSprinterSwitch: String
   private val m5WirelessSetting: String

   private val connectionChargeRdMsg: String
    private val m11RedLighting: String
    private val m11RedBlinking: String
    private val m10DcasWBatteryLowVoltage: String
    private val commonsFunction: String
    private val dialogUnsupportedFetchErrorLogMessage: String
    private val m2AddWirelessSwitches: String
    private val m2CameraAccessGuideMsgForAndroid: String
    private val errorOccurredAbnormalCommunication: String
    private val m0ConnectErrorMessage: String
    private val dialogSelectImageRegistration: String
    private val dialogSelectImageRegistrationCamera: String
    private val dialogSelectImageRegistrationStorage: String
    private val dialog134_CheckIdPosition: String
    private val m2PairingIdLabel: String
    private val dialog134_TimeOutMessage: String
    private val connectionDialogMessage7: String
    private val dialogDeleteInvalidDcasWId: String
    private val dialog135FendavexIdAvailableMessage: String
    private val m10TopOriginSettingChainAndFrontDerailleurMsg: String
   private val m12ETubeRideWhenNotInstalled: String
   private val m12Taiwanese: String
   private val commonsGroupStsw: String
   private val m5S1: String
   private val m5S2: String
   private val m11ChangeBikeName: String
   private val connectionErrorSelectNoDetectedMessage: String
   private val m3CompatibilityErrorShouldUpdateFWMessage: String
   private val m0UnitNotDetectedMessage: String
   private val m11Cadence: String
   // Even though the names look alike, this and m7ConfirmDefaultTitle further down are distinct
   // properties, and nothing in their declarations ties them together.
   private val dialog7_2ConfirmDefaultTitle: String
   private val m7ConfirmCancelSettingsTitle: String
   private val dialog69SwitchBikeConnectionTitle: String
   private val m8SettingNotCompletedMessage: String
   private val dialog55RegisterWirelessUnit: String
   private val unitUnitCanAdapter: String
   private val dialog146ShouldDisconnectCharger: String
   // The gear usage rate texts in this run are independent fields. Callers combine them as they
   // need, because the class declares no combined value.
   private val m10GearUsageRatePercentLabel: String
   private val m10GearUsageRateLow: String
   private val m10GearUsageRateTop: String
   private val m10GearUsageRateTitle: String
   private val m10GearUsageRateFront: String
   private val m10GearUsageRateRear: String
   private val dialog55WirelessUnitNotRegistedState: String
   private val dialog6_1DeleteBikeTitle: String
   private val commonWired: String
   private val unitShiftFC: String
   private val unitShiftCS: String
   private val m0UnknownUnit: String
   private val m2CrankArmSet: String
   private val m4Giant: String
   private val m4System: String
   private val m5SusSwitchValue: String
   private val m5MaximumAssistSpeed: String
   private val m7AssistCharacterWithValue: String
   private val m7AssistStartWithValue: String
   // This is a separate field from dialog7_2ConfirmDefaultTitle. Its declaration does not make the
   // two hold the same text.
   private val m7ConfirmDefaultTitle: String
   private val m7MaxTorqueWithValue: String
   private val m7AssistModeType: String
   private val m9FCTeethPattern: String
   private val m9CSTeethPattern: String
   private val m11NoPhoto: String
   private val dialog28BluetoothOffTitle: String
   private val dialog29LocationInformationOffTitle: String
   private val dialog2_11ConfirmBikeTitle: String
   private val dialog4_1UpdateDetailTitle: String
   private val dialog17SwipeToSwitchTitle: String
   private val m10GearUsageRateDefaultToothName: String
   private val dialog148MaxLengthOverMessage: String
   private val dialog147SelectWirelessUnitWhenRestoreSuccess: String
   private val m11MagnetCalibrationShootingDescription: String
   private val m11StartShooting: String
   private val m11Retake: String
   private val m11MagnetCalibration: String
   private val m11BeforeStart: String
   private val m11BeforeStartDetail: String
   private val m11RotationCrankDescription: String
   private val m11TweakDescription: String
   private val dialog144CalibrationCompleteMessage: String
   private val communicationSystem: String
   // The two wireless mode texts are separate fields, so choosing between them depends on the
   // reading code and is not resolved here.
   private val wirelessModeAnt: String
   private val wirelessModeBle: String
   private val offDisplay: String
   private val bicyclePowerDisplay: String
   private val cyclingPowerDisplay: String
   private val vectorDisplay: String
   private val communicationModeDescription: String
   private val usingForceVectorMessage: String
   private val wirelessSettings: String
   private val calibration: String
   private val zeroOffsetCalibration: String
   private val zeroOffsetDescription: String
   private val currentMagnetCalibration: String
   private val magnetCalibrationDescription: String
   private val zeroOffsetCalibrationDetail: String
   private val addedForceVectorFunction: String
   private val m0MagnetCalibrationFailedMessage: String
   private val dialog154MagnetCalibrationFailed: String
   private val dialog153StopCrankPositionLed: String
   private val checkForRideApplication: String
   private val checkForCommunicationSettings: String
  private val vectorDisplayButton: String
  private val commonStartUppercase: String
   private val commonNextUppercase: String
   private val dialog155Nrf52Broken: String
   private val m11ClickHere: String
   private val dialog143HorizontalWarning: String
   private val dialogLocationServiceIsNotChoicedAccurateMessage: String
   private val notSet: String
   private val m11CameraAccessGuideMsgForAndroid: String
   private val dialog167CautionMessageWhenSwitchTapped: String
   private val dialog166CautionMessageAfterSuccess: String
   private val embeddedLinkTextWhenIllegalIdPairing: String
   private val dialogXCautionMessageIllegalIdPairing: String
   private val dialog160Message: String
   private val m12UserManuel: String
   private val m12DataProtectionNotice: String
   private val m12LegalNotice: String
   private val m12Faq: String
   private val dialog152Message: String

   // This is a private val like its neighbours. The blank lines around it do not change its
   // visibility or initialization.
   private val suggestAddUnit: String

   private val batteryAlreadyUpToDate: String
   private val updateCaution: String
   private val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration: String
   private val dialog63ConfirmCancelAdjustmentMessageFD: String
   private val dialog63ConfirmCancelAdjustmentMessageMU: String
   private val updateCautionMessage1: String
   private val updateCautionMessage2: String
   private val m10ButtonResetRecordingTime: String
   private val unexpectedValueChangeToDefault: String
   private val m11RotationCrankHighlightDescription: String
   private val m7AssistCharacter: String
   private val m7FineTuneMode: String
   private val dialog115Message: String

   private val m7StartModeWithValue: String
   private val m7Light: String
   private val m7Heavy: String
   private val m12ErrorWarningCode: String
   private val dialog177Message: String

   private val m7BasicMode: String
   private val m7CopyMessage: String
   private val m7New: String
   // m7Auto1 and m7Auto2 are separate from commonAutoOne through commonAutoThree and from the fh
   // auto texts further down. Each is its own property, even where the wording may overlap.
   private val m7Auto1: String
   private val m7Auto2: String
   private val commonRpm: String
   private val m7StartGearForPanel: String
   private val m7StartModeForPanel: String
   private val m7ClimbingResponseWithValue: String
   private val m7Gauge: String
   private val m7Screen1: String
   private val m7Screen2: String
   private val m7Screen3: String
   private val m7Screen4: String
   private val m7SubScreen: String
   private val m7TorqueBar: String
   private val m7AssistMode: String
   // m7First to m7Sixth are six separate ordinal fields. Code that turns a position index into
   // text needs its own mapping, for example position 3 to m7Third.
   private val m7First: String
   private val m7Second: String
   private val m7Third: String
   private val m7Fourth: String
   private val m7Fifth: String
   private val m7Sixth: String
   private val m7Use: String
   // m7Split and the numbered variants m7Split2, m7Split4 and m7Split6 are distinct fields, and no
   // field exists between those numbers.
   private val m7Split: String
   private val m7Split2: String
   private val m7Split4: String
   private val m7Split6: String
   private val m7BatteryLevel: String
   private val m7CurrentSpeed: String
   private val m7GearPosition: String
   private val m7AssistProfile: String
   private val m7Max: String
   private val m7Avg: String
   private val m7ManualShift: String
   private val m7ManualFreeShift: String
   private val m7ManualFreeShiftSubtitle: String
   private val m7ManualFreeShiftDetail: String
   private val m7DescriptionClickHere: String
   private val m7UseAuto2: String
   private val m7CustomizeRestriction: String
   private val dialog170Title: String
   private val commonBeforeChange: String
   private val m5TimeOfDay: String

   private val m7TimeSettingDescription: String
   private val m7Quick: String
   private val m7Slowly: String
   private val m7WhichSettingsToDefault: String

   private val m7CurrentDisplayedScreen: String
   private val m7AllScreens: String
   private val m7RecommendRange: String

   private val m7Pavement: String

   private val m7Mtb: String

   private val m7AutoShiftWhilePedaling: String

   private val m7AutoFreeShift: String

   private val m7AutoFreeShiftSubtitle: String

   private val m7RideScene: String

   private val m7StartGearWithValue: String

   private val m7CopyExistingSetting: String

   private val m7AutoFreeShiftDetail: String
   private val commonLevel: String
   private val commonCustomizeDisplay: String
   private val m7ShiftTiming: String
   private val m7ShiftTimingValue: String
   private val m7AutoShiftGuidanceTitle: String
   private val m7AutoPowerOff: String
   private val m7Minute: String
   private val m7AssistProfileGuidanceMessage: String
   private val m7OutputTrq: String
   private val m7InputTrq: String
   private val m7AssistStart: String
   private val m7ConfirmDelete: String
   private val commonsLamp: String
   private val commonsSwitchLight: String
   private val commonsSwitchFunctionShiftMode: String
   private val commonsDisplayContentsCustomize: String
   private val m7StartGear: String
   private val secondGenerationBattery: String
   private val m7MaxTorqueMinMax: String
   private val m7DisplayNameWithMode: String
   private val commonVerticalLine: String
   private val dialog178Message: String
   private val m7InvalidAssistStartLevelMessage: String
   private val m7RpmTextForPanel: String
   private val m7FixedAssistStart: String
   private val m7AssistStartMessage: String
   private val dialog180Message: String
   private val m7AutoFreeShiftValidExplanation: String
   private val m7StepsSeted: String
   private val m7MoreDetail: String
    private val dialogBluetoothServiceIsNotPermittedMessage: String
    // The extra space before the name has no effect, and the property's name is
    // m2DisplayIdIncorrect.
    private val  m2DisplayIdIncorrect: String
    private val dialogLocationServiceIsNotChoicedAlwaysMessage: String
    private val notChangeMessage: String
    private val m10RideData: String
    // The two distance unit texts are separate fields. Whichever one is shown depends entirely on
    // the caller.
    private val m10Km: String
    private val m10Mile: String
    private val dialog118Message: String
    private val dialog183Message: String
    private val dialog184Message: String
    private val dialog184RegisterBike: String
    private val dialog184SkipRegisterBike: String
    private val dialog185Message: String
    private val dialog188Message: String
   private val m1TapToConnect: String
   private val dialog92UpdateCheckingMessage: String
   private val positionInformationDialog: String
   private val dialog191Message: String
   private val dialog191Agree: String
   private val dialog191NotAgree: String
   private val rdInfoText: String
   private val commonAntId: String
   private val commonProductSerialNo: String
   private val commonAccuracy: String
   private val commonConfigured: String
   private val fcAccuracyImprovementDetail1: String
   private val fcAccuracyImprovement: String
   // The Detail1 to Detail4 texts are declared apart from one another (Detail3 and Detail4 come
   // later), and the space before the colon is ignored by Kotlin.
   private val fcAccuracyImprovementDetail2 : String
   private val commonDi2Setting : String
   private val powerMeterSettingText : String
   private val m11FirmwareVersion1 : String
   private val m11AntCommunicationOn : String
   private val m11FirmwareVersion3: String
   private val m11PairingPowerMeterAndDi2: String
   private val commonAcquiredDi2Info: String
   private val fcAccuracyImprovementDetail3: String
   private val commonSetupMethod: String
   private val commonMyBikeName: String
   private val commonGetInfoDate: String
   private val commonPairing: String
   private val commonPairedComponent: String
   private val fcAccuracyImprovementDetail4: String
   private val commonDi2System: String
   private val commonUnpairing: String
   private val dialog200Message : String
   private val dialog201Message: String
   private val dialog192Message: String
   private val dialog193Message : String
   // Extra spaces before the colon, here and on nearby lines, do not change the declaration.
   private val dialog193Agree  : String
   private val dialog194Message : String
   private val dialog195Message : String
   private val dialog196Message : String
   private val dialog197Message : String
   private val dialog198Message : String
   private val dialog199Message  : String
   private val dialog202Message  : String
   private val commonNotNow  : String
   private val dialog79AppVersionUnsupportedErrorMessage : String
   private val commonUpdateLowercase : String
   private val dialog15BeforeDcas2iUpdateFailed : String
   // Message, agree and not-agree texts for dialog216 are three separate fields that a caller
   // reads one by one to fill the parts of one dialog.
   private val dialog216Message : String
   private val dialog216Agree : String
   private val dialog216NotAgree : String
   private val textShiftingTime : String
   private val textClimbingResponse : String
   private val dialog176NotFindDevice60sec : String
  private val commonsFrontShiftNext : String
   private val dialog214MessageUpper : String
   private val dialog214PermissionButton1 : String
   private val dialog214PermissionButton2 : String
   private val dialog214MessageLower : String
   private val dialog212Message : String
   private val dialog215Message : String
   private val commonAsterisk : String
   private val m5AddWirelessSwitchesDescription : String
   private val dialog224Message : String
   private val commonNextConnectionChangeSettings : String
   private val dialog218Message : String
   private val dialog209Message : String
   private val dialog210Message : String
   private val notApplyAndDeletePreset : String
   private val dialog213Message : String
   private val m7SelfLearning : String
   private val dialog207Message : String
   private val dialog204Message : String
   private val dialog205Message : String
   private val connectFHDialogMessage : String
   private val m10BTErrorlog : String
   private val m10DUErrorlog : String
   private val m10FHErrorlog : String
   private val commonGroupRD : String
   private val commonRD : String
   private val commonFH : String
   private val commonGroupFH : String
   private val commonMaxSegment : String
   private val commonMultiShift : String
   private val commonGearCount : String
   private val commonTeethPattern : String
   private val dialog219Hint : String
   private val dialog219Title1 : String
   private val dialog219Title2 : String
   private val dialog219Message : String
   private val commonsShiftingADJMode : String
   private val fhDisConnect : String
   private val dialog002Torque: String
   private val fhTireCircumference: String
   private val fhMaximumNumberOfStages: String
   private val fhNumberOfFrontGearTeeth: String
   private val fhNumberOfTeethSelection: String
   // commonAutoOne to commonAutoThree are separate from fhAuto1Low, fhAuto2Mid and fhAuto3High
   // just below. Swapping which group a screen uses means changing each field it reads.
   private val commonAutoOne: String
   private val commonAutoTwo: String
   private val commonAutoThree: String
   private val fhAuto1Low: String
   private val fhAuto2Mid: String
   private val fhAuto3High: String
   private val fhAdjustTiming: String
   private val fhPerimeterUnits: String
   private val fhGearUsageRateToothNameUnit: String
   private val dialogOutOfTheSettingRange: String
   // common1stGear to common12thGear are twelve separate fields, not an array. Gear number n has
   // to be mapped by hand to its field, for example 5 to common5thGear, and there is no field for
   // a value outside 1 to 12.
   private val common1stGear: String
   private val common2ndGear: String
   private val common3rdGear: String
   private val common4thGear: String
   private val common5thGear: String
   private val common6thGear: String
   private val common7thGear: String
   private val common8thGear: String
   private val common9thGear: String
   private val common10thGear: String
   private val common11thGear: String
   private val common12thGear: String
   private val autoZeroOffsetTitle: String
   private val autoZeroOffsetSuggested: String
   private val fhShiftingTiming: String
   private val commonsMultiShiftModeSuffix: String
   private val rearShiftingUnit: String
   private val dialog220Message : String
   private val dialog226Message : String
   private val unitRdEbikeMode : String
   // The digits and underscore are part of the identifier, so callers inside the class refer to it
   // exactly as m7030_12.
   private val m7030_12 : String
   private val dialog227 : String
   private val dialog228 : String
   private val dialog242_CompatibilityErrorMessage : String
   private val m12Feedback : String
   private val requiredItemGuideMessage : String
   private val contentDescriptionMessage : String
   private val noDataDisplayMessage : String
   private val forcedTerminationMessage : String
   private val slowRunningMessage : String
   private val hardToSeeMessage : String
   private val unableToConnectMessage : String
   private val noExpectedFeaturesMessage : String
   private val bugDateGuideMessage : String
   private val targetItemGuideMessage : String
   private val motorcycleConnectionMessage : String
   private val m5RidingCharacteristic : String
   private val m5GearShiftingInterval : String
   private val m5GearNumberLimit : String
   private val m5ConnectBikeToApplyChangedSettings : String
   private val m6DeleteUnits : String
   private val m6DeleteUppercase : String
   private val m10Front : String

   // The blank line above does not start a new section as far as Kotlin is concerned, and this is
   // a private non-null val like the others.
   private val dialogPhotoLibraryAuthorizationSet : String
   private val commonsUpdateCheckUpdateError : String
   private val dialogPhotoLibraryAuthorizationMessage  : String
   private val firmwareUpdateSystemUpdateFailed  : String
   private val m7Reactivity: String
   private val m7PedalingEfficiency: String
   private val m7Advanced: String
   private val m7Slow: String
   private val m7Fast: String
   // unitDUShort, unitDUMiddle and unitDULong are separate fields, so three-way choices must pick
   // each one by name.
   private val unitDUShort: String
   private val unitDUMiddle: String
   private val unitDULong: String
   private val m7AssistCarryOver: String
   private val m7AssistCarryOverDetails: String
   private val dialog248Message: String
   private val unitDUNatural: String
   private val unitDUAggressive: String
   private val m7AssistCutOff: String
   private val m7AssistCutOffDetails: String
   private val firmwareUpdateMessage: String
   private val registerMyBikeMessage: String
   private val customizeFunctionMessage: String
   // Unlike every val above, a lateinit var does not have to be assigned during construction.
   // Reading it before assignment throws UninitializedPropertyAccessException, which code inside
   // the class can avoid by checking ::unitDUStiffness.isInitialized. Because it is a var, it can
   // also be reassigned later, but since it is private only Localization's own members can do so.
   private lateinit var unitDUStiffness: String

}
