/*
 * Holds a fixed set of read-only String properties, one per piece of dialog text (messages,
 * titles, hints and button labels), with no methods or logic of its own. Each property is a val,
 * so an instance's texts cannot be reassigned once it exists. Nothing here picks a language,
 * formats placeholders or chooses which text to show.
 */
package com.fendavex.etubeproject.sharedcode.localization

// Localized dialog message, title and button texts.
class Localization {
    /**
     * Every property is a non-null String, so each one must hold some text; a caller reading any
     * of them never has to handle null.
     */
    val dialog15MayBeFaultyMessage: String

    val dialog92Reading: String

    /**
     * The Option2 text is declared before its Option1 partner further down. Declaration order has
     * no effect here, because callers read each text by property name.
     */
    val dialog26ChangePasskeyOption2: String

    val dialog15FirstUpdateFirmwareMessage: String

    val dialog28BluetoothOffOption1: String

    val dialog17RegistrationIsCompletedMessage: String

    val dialog17ConnectionIsCompletedMessage: String

    val dialog19TryAgainWirelessCommunicationMessage: String

    val dialog20BetaVersionMsg: String

    val dialog22BetaVersionMsg: String

    val dialog24PasskeyMessage: String

    val dialog25PasskeyErrorMessage: String

    val dialog26ChangePasskeyMessage: String

    val dialog28BluetoothOffMesssage: String

    val dialog29LocationInformationOffMessage: String

    val dialog30DeleteBikeMessage: String

    val dialog31ConfirmDeleteBikeMessage: String

    val dialog32UpdateCompletedMessage: String

    val dialog36PressSwitchMessage: String

    val dialog37SelectTheDerectionMessage: String

    val dialog38SameMarksCannotBeAssignedMessage: String

    val dialog38DifferentMarksCannotBeAssignedMessage: String

    val dialog39CheckTheFollowingInformationMessage: String

    val dialog39ConfirmContinueWithProgrammingMessage: String

    val dialog39SameSettingMessage: String

    val dialog39OnlyHasBeenSetMessage: String

    val dialog40CannotSelectSwitchMessage: String

    val dialog41ConfirmDefaultMessage: String

    val dialog42ConfirmDeleteSettingMessage: String

    val dialog43ComfirmUnpairPowerMeterMessage: String

    val dialog44ConfirmCancelSettingMessage: String

    val dialog26ChangePasskeyOption1: String

    /**
     * The Yes and No texts are two separate properties, so changing one label leaves the other as
     * it was.
     */
    val dialog20And21No: String

    val dialog45SecondButtonTitle: String

    val dialog39ConfirmContinueOption2: String

    val dialog20And21Yes: String

    val dialog41ConfirmDefaultOption2: String

    val dialog28BluetoothOffTitle: String

    val dialog29LocationInformationOffTitle: String

    val dialog2_11ConfirmBikeTitle: String

    val dialog17SwipeToSwitchTitle: String

    val dialog192Message: String

    val dialog184Message: String

    val dialog184RegisterBike: String

    val dialog184SkipRegisterBike: String

    /**
     * The space before the colon only affects layout; the type is still a plain non-null String
     * like the others.
     */
    val dialog167CautionMessageWhenSwitchTapped : String

    val dialog166CautionMessageAfterSuccess : String

    val dialog160Message: String

    val dialog177Message: String

    val dialog170Title: String

    val dialog178Message: String

    val dialog180Message: String

    val dialog183Message: String

    val dialog185Message: String

    val dialog188Message: String

    val dialog191Message: String

    val dialog191Agree: String

    val dialog191NotAgree: String

    val dialog200Message: String

    val dialog201Message: String

    val dialog193Message: String

    val dialog193Agree: String

    val dialog194Message: String

    val dialog195Message: String

    val dialog196Message: String

    val dialog197Message: String

    val dialog198Message: String

    val dialog199Message: String

    val dialog202Message: String

    val dialog216Message: String

    val dialog216Agree: String

    val dialog216NotAgree: String

    val dialog176NotFindDevice60sec: String

    /**
     * The upper and lower message texts are kept as two properties rather than one string, so each
     * half can be read and changed on its own.
     */
    val dialog214MessageUpper: String

    val dialog214PermissionButton1: String

    val dialog214PermissionButton2: String

    val dialog214MessageLower: String

    val dialog212Message: String

    val dialog215Message: String

    val dialog224Message: String

    val dialog218Message: String

    val dialog209Message: String

    val dialog210Message: String

    val dialog213Message: String

    val dialog207Message: String

    val dialog204Message: String

    val dialog205Message: String

    val dialog219Hint: String

    val dialog219Title1: String

    val dialog219Title2: String

    val dialog219Message: String

    val dialog220Message: String

    val dialog226Message: String

    val dialog227: String

    val dialog228: String

    /**
     * The property names must be used exactly as they stand, including the underscore and any
     * misspelling, since renaming one changes every caller that reads it.
     */
    val dialog242_CompatibilityErrorMessage: String

    val dialog248Message: String

    val dialog229Message: String

    val dialog230Message: String

    val dialog246Message: String

    val dialog244Message: String

    val dialog244Confirm: String

    /**
     * Success and failure texts have their own properties, so the caller chooses which one to
     * show; this class makes no choice based on any result.
     */
    val dialog239PresetWriteSuccess: String

    val dialog239PresetWriteFail: String

    val dialog239PresetWriteSuccessFunction: String

    val dialog239PresetWriteFailFunction: String

    val dialog234Message: String

    val dialog247Message: String

    val dialog236RmoveBikeImageMessage: String

    val dialog236RmoveBikeImageAndHaveSkinMessage: String

    val dialog238RmoveBikeImageErrorMessage: String

    val dialog238CropImageErrorMessage: String

    val dialog235Message: String

    val dialog245Message: String

    val dialog237Message: String

    val dialog163Message: String

    /**
     * Adding a new dialog text here means adding another non-null val that every instance must
     * also fill in.
     */
    val dialog249SwitchTheGearShiftModeOfTheProduct: String
}
