/*
 * Declares LocalizationZH as a subclass of Localization whose body is a long run of private,
 * non-null, read-only String fields. Because every field is private, only members of this class
 * can read them, and because each is a val, it is assigned once while the object is built. No
 * field in the class refers to another, so the fields can be reordered freely.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Chinese (ZH) localized texts for dialogs, messages and labels.
 */
class LocalizationZH : Localization() {
    /**
     * Each field below is a non-null String val with no initializer on its own line. Kotlin
     * requires each one to be definitely assigned exactly once during construction, and it rejects
     * the class if one is left unassigned or assigned twice. None of them can ever hold null.
     */
    private val commonsMultiShiftModeSuffix: String
    private val rearShiftingUnit: String
    private val dialog220Message: String
    private val dialog226Message: String
    private val unitRdEbikeMode: String
    /**
     * m7030_12 is kept under its declared name, and the underscore is part of the identifier. Any
     * read of it inside the class must use this exact spelling, so a rename has to update every
     * such read.
     */
    private val m7030_12: String
    private val dialog227: String
    private val dialog228: String
    private val dialog242_CompatibilityErrorMessage: String
    private val m12Feedback: String
    private val requiredItemGuideMessage: String
    private val contentDescriptionMessage: String
    private val noDataDisplayMessage: String
    private val forcedTerminationMessage: String
    private val slowRunningMessage: String
    private val hardToSeeMessage: String
    private val unableToConnectMessage: String
    private val noExpectedFeaturesMessage: String
    private val bugDateGuideMessage: String
    private val targetItemGuideMessage: String
    private val motorcycleConnectionMessage: String
    private val m5RidingCharacteristic: String
    private val m5GearShiftingInterval: String
    private val m5GearNumberLimit: String
    private val m5ConnectBikeToApplyChangedSettings: String
    private val m6DeleteUnits: String
    private val m6DeleteUppercase: String
    private val m10Front: String
    private val dialogPhotoLibraryAuthorizationSet: String
    private val commonsUpdateCheckUpdateError: String
    private val dialogPhotoLibraryAuthorizationMessage: String
    private val firmwareUpdateSystemUpdateFailed: String
    private val m7Reactivity: String
    private val m7PedalingEfficiency: String
    private val m7Advanced: String
    private val m7Slow: String
    private val m7Fast: String
    /**
     * The three unitDU fields here, together with unitDUNatural and unitDUAggressive further down,
     * are separate strings. Nothing in the class groups them into a set or orders them, so adding
     * or removing one leaves the others untouched.
     */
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
    private val maintenanceFunctionMessage: String
    private val applicationSettingScreenMessage: String
    private val helpScreenMessage: String
    private val detailGuideMessage: String
    private val detailCounter: String
    private val commonSend: String
    private val contactGuideMessage: String
    private val dialog229Message: String
    private val commonMoving: String
    private val dialog230Message: String
    private val dialog246Message: String
    private val m10GearUsageRateTimeDescription: String
    private val m2BluetoothLeConnectionMode: String
    private val dialog244Message: String
    private val dialog244Confirm: String
    private val commonSerialNo: String
    private val m10SwitchRight: String
    /**
     * The dialog239 texts are four independent fields: a Success and a Fail variant, each with and
     * without the Function suffix. Each outcome therefore reads its own String rather than sharing
     * one.
     */
    private val dialog239PresetWriteSuccess: String
    private val dialog239PresetWriteFail: String
    private val dialog239PresetWriteSuccessFunction: String
    private val dialog239PresetWriteFailFunction: String
    private val fhAdaptiveLearning: String
    private val dialog234Message: String
    private val m7AdaptiveLearningDescription: String
    private val dialog247Message: String
    private val m12UseOfBikeBrandInformationMessage: String
    private val m12UseOfBikeBrandInformationTips: String
    /**
     * The dialog236 and dialog238 fields keep their names as declared. Code reading them within
     * the class has to match these exact identifiers.
     */
    private val dialog236RmoveBikeImageMessage: String
    private val dialog236RmoveBikeImageAndHaveSkinMessage: String
    private val dialog238RmoveBikeImageErrorMessage: String
    private val dialog238CropImageErrorMessage: String
    private val removeBikeImage: String
    private val m2RegisterBike: String
    private val m2RegisterPicture: String
    private val dialog235Message: String
    private val dialog245Message: String
    private val m2DeleteUppercase: String
    private val dialog237Message: String
    private val m2TakeAgain: String
    private val m2FreeMode: String
    private val m2Ratio32Mode: String
    private val commonsMultiPurposeCh1: String
    private val commonsMultiPurposeCh2: String
    private val m10SwitchLeft: String
    private val commonDeregister: String
    private val m7StepsOperation: String
    private val loginRelease: String
    private val dialog163Message: String
    private val m7InteractiveDescription: String
    private val dialog249SwitchTheGearShiftModeOfTheProduct: String
    /**
     * The freehub calibration texts are five separate fields, and the success and failure dialog
     * messages follow a few lines below. None of them is derived from another, so editing one
     * changes only that string.
     */
    private val freehubCalibrationTitle: String
    private val freehubCalibrationMessage: String
    private val freehubCalibrationWarnning: String
    private val freehubCalibrationText: String
    private val freehubCalibrationExplanationText: String
    private val m10Adjustment: String
    private val freehubSuccessDialogMessage: String
    private val freehubFailedDialogMessage: String
    private val commonPerform: String
    private val calibrationHasNotBeenPerformed: String
    private val previousCalibrationHasFailed: String
    private val otherCalibrationIssues: String
    private val informationHasNotBeenSet: String
    /**
     * The zeroOffset fields pair a success and a failure text for both Load and Torque, four
     * strings in all. Each is read on its own.
     */
    private val zeroOffsetLoadSuccessMessage: String
    private val zeroOffsetLoadFailureMessage: String
    private val zeroOffsetTorqueSuccessMessage: String
    private val zeroOffsetTorqueFailureMessage: String
    private val commonAddSatelliteshifterText: String
    private val commonAddDelSatelliteshifterText: String
    private val commonSprinterDeleteText: String
    private val commonDone: String
    private val commonDismiss: String
    private val m2CurrentPasskey: String
    /**
     * dialog8_2ConfirmButtonFunction keeps the underscore as part of its identifier, like m7030_12
     * above.
     */
    private val dialog8_2ConfirmButtonFunction: String
    private val m10GearUsageRateToothName: String
    /**
     * Like every field above, m11AngleValue is private. Letting code outside this class read any
     * of these values would mean changing its modifier here.
     */
    private val m11AngleValue: String
}
