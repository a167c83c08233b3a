/*
 * Provides one complete set of user-interface text by overriding the String properties that
 * Localization declares. Code holding a Localization reference reads these values through the base
 * type, so it gets the values set here whenever this subclass is the instance in use. Every
 * property is an immutable val with an initializer, so nothing else in the file affects its value.
 * No method here depends on another, and reads can happen in any order.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * German localization. Holds the string fields for messages, dialog texts, labels and
 * unit names used by the app's screens.
 */
class LocalizationDE : Localization() {
    /**
     * Each override below sets a backing field that Kotlin assigns only after the Localization
     * constructor has finished. If that superclass constructor read one of these properties, it
     * would see the field before the assignment, and the value would be null despite the non-null
     * String type. After construction, every read returns the same fixed value.
     */
    override val commonsMultiShiftModeSuffix:String = ""

    override val rearShiftingUnit:String = ""

    override val dialog220Message:String = ""

    override val dialog226Message:String = ""

    override val unitRdEbikeMode:String = ""

    /**
     * The override modifier needs a member with the same name in Localization. Renaming this
     * property here alone, however odd the name looks, makes the class fail to compile rather than
     * silently creating a new key.
     */
    override val m7030_12:String = ""

    override val dialog227:String = ""

    override val dialog228:String = ""

    override val dialog242_CompatibilityErrorMessage:String = ""

    override val m12Feedback:String = ""
    override val requiredItemGuideMessage:String = ""

    override val contentDescriptionMessage:String = ""

    override val noDataDisplayMessage:String = ""

    override val forcedTerminationMessage:String = ""
    override val slowRunningMessage:String = ""

    override val hardToSeeMessage:String = ""

    override val unableToConnectMessage:String = ""

    override val noExpectedFeaturesMessage:String = ""

    override val bugDateGuideMessage:String = ""

    override val targetItemGuideMessage:String = ""

    override val motorcycleConnectionMessage:String = ""

    override val m5RidingCharacteristic:String = ""

    override val m5GearShiftingInterval:String = ""

    override val m5GearNumberLimit:String = ""

    override val m5ConnectBikeToApplyChangedSettings:String = ""

    override val m6DeleteUnits:String = ""

    override val m6DeleteUppercase:String = ""

    override val m10Front:String = ""

    /**
     * These are plain vals with no custom getter, so the text is fixed for the life of the
     * instance. Anything that has to change at runtime, such as inserting a count or name, must be
     * handled by the code that reads the value.
     */
    override val dialogPhotoLibraryAuthorizationSet:String = ""

    override val commonsUpdateCheckUpdateError:String = ""


    override val dialogPhotoLibraryAuthorizationMessage:String = ""

    override val firmwareUpdateSystemUpdateFailed:String = ""

    override val m7Reactivity:String = ""

    override val m7PedalingEfficiency:String = ""

    override val m7Advanced:String = ""

    override val m7Slow:String = ""

    override val m7Fast:String = ""

    override val unitDUShort:String = ""

    override val unitDUMiddle:String = ""

    override val unitDULong:String = ""

    override val m7AssistCarryOver:String = ""

    override val m7AssistCarryOverDetails:String = ""

    override val dialog248Message:String = ""

    override val unitDUNatural:String = ""

    override val unitDUAggressive:String = ""

    override val m7AssistCutOff:String = ""

    override val m7AssistCutOffDetails:String = ""

    override val firmwareUpdateMessage:String = ""

    override val registerMyBikeMessage:String = ""

    override val customizeFunctionMessage:String = ""

    override val maintenanceFunctionMessage:String = ""

    override val applicationSettingScreenMessage:String = ""

    override val helpScreenMessage:String = ""

    /**
     * A class cannot declare two properties with the same name. A second override of an existing
     * key is therefore rejected at compile time, and each key keeps exactly one value in this
     * class.
     */
    override val detailGuideMessage:String = ""
    override val detailCounter:String = ""

    override val commonSend:String = ""
    override val contactGuideMessage:String = ""

    override val dialog229Message:String = ""

    override val commonMoving:String = ""

    override val dialog230Message:String = ""

    override val dialog246Message:String = ""

    override val m10GearUsageRateTimeDescription:String = ""

    override val m2BluetoothLeConnectionMode:String = ""

    override val dialog244Message:String = ""

    override val dialog244Confirm:String = ""

    override val commonSerialNo:String = ""

    override val m10SwitchRight:String = ""

    /**
     * These four dialog239 entries are independent properties. Changing one does not change the
     * others, so related success and failure texts have to be edited together by hand.
     */
    override val dialog239PresetWriteSuccess:String = ""

    override val dialog239PresetWriteFail:String = ""

    override val dialog239PresetWriteSuccessFunction:String = ""

    override val dialog239PresetWriteFailFunction:String = ""

    override val fhAdaptiveLearning:String = ""

    override val dialog234Message:String = ""

    override val m7AdaptiveLearningDescription:String = ""

    override val dialog247Message:String = ""

    override val m12UseOfBikeBrandInformationMessage:String = ""

    override val m12UseOfBikeBrandInformationTips:String = ""

    override val dialog236RmoveBikeImageMessage:String = ""

    override val dialog236RmoveBikeImageAndHaveSkinMessage:String = ""

    override val dialog238RmoveBikeImageErrorMessage:String = ""

    override val dialog238CropImageErrorMessage:String = ""

    override val removeBikeImage:String = ""

    override val m2RegisterBike:String = ""

    override val m2RegisterPicture:String = ""

    override val dialog235Message:String = ""

    override val dialog245Message:String = ""

    override val m2DeleteUppercase:String = ""

    override val dialog237Message:String = ""

    override val m2TakeAgain:String = ""

    override val m2FreeMode:String = ""

    override val m2Ratio32Mode:String = ""

    override val commonsMultiPurposeCh1:String = ""

    override val commonsMultiPurposeCh2:String = ""

    override val m10SwitchLeft:String = ""

    override val commonDeregister:String = ""

    override val m7StepsOperation:String = ""

    override val loginRelease:String = ""

    override val dialog163Message:String = ""

    override val m7InteractiveDescription:String = ""

    override val dialog249SwitchTheGearShiftModeOfTheProduct:String = ""

    override val freehubCalibrationTitle:String = ""

    override val freehubCalibrationMessage:String = ""

    override val freehubCalibrationWarnning:String = ""

    override val freehubCalibrationText:String = ""

    override val freehubCalibrationExplanationText:String = ""

    override val m10Adjustment:String = ""

    override val freehubSuccessDialogMessage:String = ""

    override val freehubFailedDialogMessage:String = ""

    override val commonPerform:String = ""

    override val calibrationHasNotBeenPerformed:String = ""

    override val previousCalibrationHasFailed:String = ""

    override val otherCalibrationIssues:String = ""

    override val informationHasNotBeenSet:String = ""

    override val zeroOffsetLoadSuccessMessage:String = ""

    override val zeroOffsetLoadFailureMessage:String = ""

    override val zeroOffsetTorqueSuccessMessage:String = ""

    override val zeroOffsetTorqueFailureMessage:String = ""

    /**
     * The declared type is non-null String, so callers reading through Localization can use the
     * value without a null check, as long as construction has completed.
     */
    override val commonAddSatelliteshifterText:String = ""
    override val commonAddDelSatelliteshifterText:String = ""
    override val commonSprinterDeleteText:String = ""
    override val commonDone:String = ""
    override val commonDismiss:String = ""

    override val m2CurrentPasskey:String = ""

    override val dialog8_2ConfirmButtonFunction:String = ""

    override val m10GearUsageRateToothName:String = ""

    /**
     * Because this class is concrete, any abstract property added to Localization must get an
     * override here or the build fails. A new open property with a body in the base class would
     * instead quietly fall back to the base value for this instance.
     */
    override val m11AngleValue:String = ""
}
