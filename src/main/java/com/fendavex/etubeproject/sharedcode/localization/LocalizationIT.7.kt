/*
 * Supplies fixed dialog and button strings through the Localization base type. Each getter
 * overrides a base member and returns a stored, non-null String property exactly as it is. It does
 * not format, trim, look up or fall back to anything else. Callers hold a Localization reference,
 * so the text they receive depends only on which subclass instance they hold, and this class takes
 * part purely by overriding. Each value is a val, set once when the object is built and never
 * reassigned. Repeated calls therefore return the same String, and the getters can be called in
 * any order once construction has finished.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * The class extends Localization through its no-argument constructor, so the base part is
 * initialised before any field declared here. If a getter were called from the base class's own
 * initialisation, it would run before these fields hold their values.
 */
class LocalizationIT : Localization() {

    /**
     * The backing vals are private so that Kotlin generates no JVM getter for them. A non-private
     * property named dialog15MayBeFaultyMessage would produce a getDialog15MayBeFaultyMessage()
     * method that clashes with the explicit override below, which is a platform declaration clash.
     */
    private val dialog15MayBeFaultyMessage: String
    /**
     * This method returns the field reference itself, with no copy and no formatting. Kotlin
     * Strings are immutable, so handing out the same reference cannot let one caller change the
     * text another caller sees.
     */
    override fun getDialog15MayBeFaultyMessage(): String {
        return dialog15MayBeFaultyMessage
    }

    /**
     * The underscore in dialog134_Continue is part of the identifier. An override must match the
     * base member's name character for character, so changing the name here alone would break the
     * override.
     */
    private val dialog134_Continue: String
    override fun getDialog134_Continue(): String {
        return dialog134_Continue
    }

    private val dialog15FirstUpdateFirmwareMessage: String
    override fun getDialog15FirstUpdateFirmwareMessage(): String {
        return dialog15FirstUpdateFirmwareMessage
    }

    private val dialog07CancelUpdateMessage: String
    override fun getDialog07CancelUpdateMessage(): String {
        return dialog07CancelUpdateMessage
    }

    private val dialog13ConfirmReviewTheFollowingChangesMessage: String
    override fun getDialog13ConfirmReviewTheFollowingChangesMessage(): String {
        return dialog13ConfirmReviewTheFollowingChangesMessage
    }

    private val dialog13Changes: String
    override fun getDialog13Changes(): String {
        return dialog13Changes
    }

    private val dialog13MustAgreeToTermsOfUseMessage: String
    override fun getDialog13MustAgreeToTermsOfUseMessage(): String {
        return dialog13MustAgreeToTermsOfUseMessage
    }

    private val dialog13AdditionalSoftwareLicenseAgreementMessage: String
    override fun getDialog13AdditionalSoftwareLicenseAgreementMessage(): String {
        return dialog13AdditionalSoftwareLicenseAgreementMessage
    }

    private val dialog15FirmwareWasUpdateMessage: String
    override fun getDialog15FirmwareWasUpdateMessage(): String {
        return dialog15FirmwareWasUpdateMessage
    }

    private val dialog15FirmwareRestoreMessage: String
    override fun getDialog15FirmwareRestoreMessage(): String {
        return dialog15FirmwareRestoreMessage
    }

    /**
     * dialog15CanChangeTheSwitchSettingMessage and the Message2 variant below are two independent
     * vals with two getters. Nothing here joins them, so a caller that needs both must call both
     * getters and combine the results itself.
     */
    private val dialog15CanChangeTheSwitchSettingMessage: String
    override fun getDialog15CanChangeTheSwitchSettingMessage(): String {
        return dialog15CanChangeTheSwitchSettingMessage
    }
    private val dialog15CanChangeTheSwitchSettingMessage2: String
    override fun getDialog15CanChangeTheSwitchSettingMessage2(): String {
        return dialog15CanChangeTheSwitchSettingMessage2
    }

    private val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage: String
    override fun getDialog15ConfirmDownloadLatestVersionOfFirmwareMessage(): String {
        return dialog15ConfirmDownloadLatestVersionOfFirmwareMessage
    }

    private val dialog15FirmwareRestorationFailureMessage: String
    override fun getDialog15FirmwareRestorationFailureMessage(): String {
        return dialog15FirmwareRestorationFailureMessage
    }

    private val dialog15ConfirmStartUpdateMessage: String
    override fun getDialog15ConfirmStartUpdateMessage(): String {
        return dialog15ConfirmStartUpdateMessage
    }

    private val dialog15ConnectAfterFirmwareUpdateFailureMessage: String
    override fun getDialog15ConnectAfterFirmwareUpdateFailureMessage(): String {
        return dialog15ConnectAfterFirmwareUpdateFailureMessage
    }

    private val dialog15ConfirmConnectedUnitMessage: String
    override fun getDialog15ConfirmConnectedUnitMessage(): String {
        return dialog15ConfirmConnectedUnitMessage
    }

    private val dialog17RegistrationIsCompletedMessage: String
    override fun getDialog17RegistrationIsCompletedMessage(): String {
        return dialog17RegistrationIsCompletedMessage
    }

    private val dialog17ConnectionIsCompletedMessage: String
    override fun getDialog17ConnectionIsCompletedMessage(): String {
        return dialog17ConnectionIsCompletedMessage
    }

    private val dialog19TryAgainWirelessCommunicationMessage: String
    override fun getDialog19TryAgainWirelessCommunicationMessage(): String {
        return dialog19TryAgainWirelessCommunicationMessage
    }

    /**
     * dialog20BetaVersionMsg and getDialog22BetaVersionMsg further down are different members
     * whose names differ by one digit. A caller that picks the wrong one still compiles and simply
     * receives the other text.
     */
    private val dialog20BetaVersionMsg: String
    override fun getDialog20BetaVersionMsg(): String {
        return dialog20BetaVersionMsg
    }

    /**
     * dialog20And21No and dialog20And21Yes are single getters whose names carry two dialog
     * numbers. Editing either string changes it for every caller of that getter.
     */
    private val dialog20And21No: String
    override fun getDialog20And21No(): String {
        return dialog20And21No
    }

    private val dialog20And21Yes: String
    override fun getDialog20And21Yes(): String {
        return dialog20And21Yes
    }

    /**
     * This Option1 text is a separate field from
     * dialog13AdditionalSoftwareLicenseAgreementMessage, declared earlier. Declaration order has
     * no effect on either getter, because each one reads only its own field.
     */
    private val dialog13AdditionalSoftwareLicenseAgreementOption1: String
    override fun getDialog13AdditionalSoftwareLicenseAgreementOption1(): String {
        return dialog13AdditionalSoftwareLicenseAgreementOption1
    }

    private val dialog15FirmwareRecoveryAgainMessage: String
    override fun getDialog15FirmwareRecoveryAgainMessage(): String {
        return dialog15FirmwareRecoveryAgainMessage
    }

    /**
     * The dialog number is zero-padded in some names (06, 07) and not in others (15, 2_11).
     * Callers must use the exact spelling, so a call to getDialog6TopButtonTitle would not
     * resolve.
     */
    private val dialog06TopButtonTitle: String
    override fun getDialog06TopButtonTitle(): String {
        return dialog06TopButtonTitle
    }

    private val dialog103BleAutoConnectCancelMessage: String
    override fun getDialog103BleAutoConnectCancelMessage(): String {
        return dialog103BleAutoConnectCancelMessage
    }

    private val dialog122ConfirmFirmwareLatestUpdateMessage: String
    override fun getDialog122ConfirmFirmwareLatestUpdateMessage(): String {
        return dialog122ConfirmFirmwareLatestUpdateMessage
    }

    private val dialog123AllFirmwareIsUpToDateMessage: String
    override fun getDialog123AllFirmwareIsUpToDateMessage(): String {
        return dialog123AllFirmwareIsUpToDateMessage
    }

    private val dialog123FoundNewFirmwareVersionMessage: String
    override fun getDialog123FoundNewFirmwareVersionMessage(): String {
        return dialog123FoundNewFirmwareVersionMessage
    }

    private val dialog107_PairingCompleteMessage: String
    override fun getDialog107_PairingCompleteMessage(): String {
        return dialog107_PairingCompleteMessage
    }

    private val dialog108_DuplicateMessage: String
    override fun getDialog108_DuplicateMessage(): String {
        return dialog108_DuplicateMessage
    }

    private val dialog109_UnrecognizableMessage: String
    override fun getDialog109_UnrecognizableMessage(): String {
        return dialog109_UnrecognizableMessage
    }

    private val dialog109_Retry: String
    override fun getDialog109_Retry(): String {
        return dialog109_Retry
    }

    private val dialog110_WriteFailureMessage: String
    override fun getDialog110_WriteFailureMessage(): String {
        return dialog110_WriteFailureMessage
    }

    private val dialog112_PairingDeleteMessage: String
    override fun getDialog112_PairingDeleteMessage(): String {
        return dialog112_PairingDeleteMessage
    }

    /**
     * dialog108_DuplicateMessage and dialog129_DuplicateMessage share the words after the number
     * but are separate fields. Editing one leaves the other unchanged.
     */
    private val dialog129_DuplicateMessage: String
    override fun getDialog129_DuplicateMessage(): String {
        return dialog129_DuplicateMessage
    }

    /**
     * dialog108_LeftLever and dialog108_RightLever each return only their own text. Choosing
     * between left and right is left entirely to the caller.
     */
    private val dialog108_LeftLever: String
    override fun getDialog108_LeftLever(): String {
        return dialog108_LeftLever
    }

    private val dialog108_RightLever: String
    override fun getDialog108_RightLever(): String {
        return dialog108_RightLever
    }

    /**
     * The word Get in this name is part of the identifier only. The getter does no I/O and no
     * lookup; it returns the stored text and nothing else.
     */
    private val dialog113GetSwitchFWVersionMessage: String
    override fun getDialog113GetSwitchFWVersionMessage(): String {
        return dialog113GetSwitchFWVersionMessage
    }

    /**
     * dialog114AcquisitionFailure and dialog114WriteFailure are separate texts. No getter here
     * chooses between them from an error value, so that choice belongs to the caller.
     */
    private val dialog114AcquisitionFailure: String
    override fun getDialog114AcquisitionFailure(): String {
        return dialog114AcquisitionFailure
    }

    private val dialog114WriteFailure: String
    override fun getDialog114WriteFailure(): String {
        return dialog114WriteFailure
    }

    private val dialog116HowToUpdateWirelessSwitchMessage: String
    override fun getDialog116HowToUpdateWirelessSwitchMessage(): String {
        return dialog116HowToUpdateWirelessSwitchMessage
    }
    /**
     * These three fields are declared before their getters. A private val can be read anywhere in
     * the class body, so this layout behaves exactly like the field-then-getter pairs around it.
     */
    private val dialog134_ManualIdEntry: String
    private val dialog134_CheckIdPosition: String
    private val dialog134_TimeOutMessage: String
    override fun getDialog134_ManualIdEntry(): String {
        return dialog134_ManualIdEntry
    }
    override fun getDialog134_CheckIdPosition(): String {
        return dialog134_CheckIdPosition
    }
    override fun getDialog134_TimeOutMessage(): String {
        return dialog134_TimeOutMessage
    }

    private val dialog135FendavexIdAvailableMessage: String
    override fun getDialog135FendavexIdAvailableMessage(): String {
        return dialog135FendavexIdAvailableMessage
    }

    private val dialog146ShouldDisconnectCharger: String
    override fun getDialog146ShouldDisconnectCharger(): String {
        return dialog146ShouldDisconnectCharger
    }

    private val dialog17SwipeToSwitchTitle: String
    override fun getDialog17SwipeToSwitchTitle(): String {
        return dialog17SwipeToSwitchTitle
    }

    private val dialog148MaxLengthOverMessage: String
    override fun getDialog148MaxLengthOverMessage(): String {
        return dialog148MaxLengthOverMessage
    }

    private val dialog147SelectWirelessUnitWhenRestoreSuccess: String
    override fun getDialog147SelectWirelessUnitWhenRestoreSuccess(): String {
        return dialog147SelectWirelessUnitWhenRestoreSuccess
    }

    private val dialog144CalibrationCompleteMessage: String
    override fun getDialog144CalibrationCompleteMessage(): String {
        return dialog144CalibrationCompleteMessage
    }

    private val dialog154MagnetCalibrationFailed: String
    override fun getDialog154MagnetCalibrationFailed(): String {
        return dialog154MagnetCalibrationFailed
    }

    private val dialog153StopCrankPositionLed: String
    override fun getDialog153StopCrankPositionLed(): String {
        return dialog153StopCrankPositionLed
    }

    private val dialog155Nrf52Broken: String
    override fun getDialog155Nrf52Broken(): String {
        return dialog155Nrf52Broken
    }
    private val dialog143HorizontalWarning: String
    override fun getDialog143HorizontalWarning(): String {
        return dialog143HorizontalWarning
    }
    private val dialog167CautionMessageWhenSwitchTapped: String
    override fun getDialog167CautionMessageWhenSwitchTapped(): String {
        return dialog167CautionMessageWhenSwitchTapped
    }

    private val dialog166CautionMessageAfterSuccess: String
    override fun getDialog166CautionMessageAfterSuccess(): String {
        return dialog166CautionMessageAfterSuccess
    }

    /**
     * From dialog160Message onward, many names carry only a number and Message. The getter name is
     * then the only link between a caller and its text, so the number must stay identical in the
     * field, the getter and the base member.
     */
    private val dialog160Message: String
    override fun getDialog160Message(): String {
        return dialog160Message
    }

    private val dialog152Message: String
    override fun getDialog152Message(): String {
        return dialog152Message
    }

    private val dialog115Message: String
    override fun getDialog115Message(): String {
        return dialog115Message
    }

    private val dialog177Message: String
    override fun getDialog177Message(): String {
        return dialog177Message
    }

    private val dialog170Title: String
    override fun getDialog170Title(): String {
        return dialog170Title
    }

    private val dialog178Message: String
    override fun getDialog178Message(): String {
        return dialog178Message
    }

    private val dialog180Message: String
    override fun getDialog180Message(): String {
        return dialog180Message
    }

    private val dialog118Message: String
    override fun getDialog118Message(): String {
        return dialog118Message
    }

    private val dialog183Message: String
    override fun getDialog183Message(): String {
        return dialog183Message
    }

    private val dialog184Message: String
    override fun getDialog184Message(): String {
        return dialog184Message
    }

    private val dialog184RegisterBike: String
    override fun getDialog184RegisterBike(): String {
        return dialog184RegisterBike
    }

    /**
     * dialog184RegisterBike and dialog184SkipRegisterBike are separate Strings beside
     * dialog184Message. This class does not pair them, so how the three are laid out together is
     * decided by the caller.
     */
    private val dialog184SkipRegisterBike: String
    override fun getDialog184SkipRegisterBike(): String {
        return dialog184SkipRegisterBike
    }

    private val dialog185Message: String
    override fun getDialog185Message(): String {
        return dialog185Message
    }

    private val dialog188Message: String
    override fun getDialog188Message(): String {
        return dialog188Message
    }

    private val dialog191Message: String
    override fun getDialog191Message(): String {
        return dialog191Message
    }

    private val dialog191Agree: String
    override fun getDialog191Agree(): String {
        return dialog191Agree
    }

    private val dialog191NotAgree: String
    override fun getDialog191NotAgree(): String {
        return dialog191NotAgree
    }

    private val dialog200Message: String
    override fun getDialog200Message(): String {
        return dialog200Message
    }

    private val dialog201Message: String
    override fun getDialog201Message(): String {
        return dialog201Message
    }

    private val dialog192Message: String
    override fun getDialog192Message(): String {
        return dialog192Message
    }

    private val dialog193Message: String
    override fun getDialog193Message(): String {
        return dialog193Message
    }

    private val dialog193Agree: String
    override fun getDialog193Agree(): String {
        return dialog193Agree
    }

    private val dialog194Message: String
    override fun getDialog194Message(): String {
        return dialog194Message
    }

    private val dialog195Message: String
    override fun getDialog195Message(): String {
        return dialog195Message
    }

    private val dialog196Message: String
    override fun getDialog196Message(): String {
        return dialog196Message
    }

    private val dialog197Message: String
    override fun getDialog197Message(): String {
        return dialog197Message
    }

    private val dialog198Message: String
    override fun getDialog198Message(): String {
        return dialog198Message
    }

    private val dialog199Message: String
    override fun getDialog199Message(): String {
        return dialog199Message
    }

    private val dialog202Message: String
    override fun getDialog202Message(): String {
        return dialog202Message
    }

    private val dialog15BeforeDcas2iUpdateFailed: String
    override fun getDialog15BeforeDcas2iUpdateFailed(): String {
        return dialog15BeforeDcas2iUpdateFailed
    }

    private val dialog216Message: String
    override fun getDialog216Message(): String {
        return dialog216Message
    }

    /**
     * dialog216 has the same Message, Agree and NotAgree trio as dialog191 above, yet each of the
     * six values is its own field. No getter falls back to another, so each one needs its own
     * text.
     */
    private val dialog216Agree: String
    override fun getDialog216Agree(): String {
        return dialog216Agree
    }

    private val dialog216NotAgree: String
    override fun getDialog216NotAgree(): String {
        return dialog216NotAgree
    }
    /**
     * The 60sec in this name is part of the identifier only. No timer or number is read or used by
     * this getter.
     */
    private val dialog176NotFindDevice60sec: String
    override fun getDialog176NotFindDevice60sec(): String {
        return dialog176NotFindDevice60sec
    }

    /**
     * The dialog214 text is split over four Strings: MessageUpper, two PermissionButton entries
     * and MessageLower. Each getter returns one piece, and nothing here concatenates them, so the
     * caller sets their order.
     */
    private val dialog214MessageUpper: String
    override fun getDialog214MessageUpper(): String {
        return dialog214MessageUpper
    }

    private val dialog214PermissionButton1: String
    override fun getDialog214PermissionButton1(): String {
        return dialog214PermissionButton1
    }

    private val dialog214PermissionButton2: String
    override fun getDialog214PermissionButton2(): String {
        return dialog214PermissionButton2
    }

    private val dialog214MessageLower: String
    override fun getDialog214MessageLower(): String {
        return dialog214MessageLower
    }

    private val dialog212Message: String
    override fun getDialog212Message(): String {
        return dialog212Message
    }

    private val dialog215Message: String
    override fun getDialog215Message(): String {
        return dialog215Message
    }

    private val dialog218Message: String
    override fun getDialog218Message(): String {
        return dialog218Message
    }

    private val dialog209Message: String
    override fun getDialog209Message(): String {
        return dialog209Message
    }

    private val dialog210Message: String
    override fun getDialog210Message(): String {
        return dialog210Message
    }

    private val dialog213Message: String
    override fun getDialog213Message(): String {
        return dialog213Message
    }

    private val dialog207Message: String
    override fun getDialog207Message(): String {
        return dialog207Message
    }

    private val dialog204Message: String
    override fun getDialog204Message(): String {
        return dialog204Message
    }

    private val dialog205Message: String
    override fun getDialog205Message(): String {
        return dialog205Message
    }

    /**
     * dialog219Hint, dialog219Title1 and dialog219Message share a prefix with getDialog219Title2
     * further down. All four still return their stored Strings independently and unchanged.
     */
    private val dialog219Hint: String
    override fun getDialog219Hint(): String {
        return dialog219Hint
    }

    private val dialog219Title1: String
    override fun getDialog219Title1(): String {
        return dialog219Title1
    }

    private val dialog219Message: String
    override fun getDialog219Message(): String {
        return dialog219Message
    }

    private val dialog227: String
    override fun getDialog227(): String {
        return dialog227
    }

    private val dialog163Message: String
    override fun getDialog163Message(): String {
        return dialog163Message
    }

    /**
     * From here to the end of the class, getters appear without a field declared beside them. Each
     * reads the String property of the same name that is in scope for this class and returns it as
     * is, just like the pairs above.
     */
    override fun getDialog219Title2(): String {
        return dialog219Title2
    }

    override fun getDialog220Message(): String {
        return dialog220Message
    }

    override fun getDialog224Message(): String {
        return dialog224Message
    }

    override fun getDialog226Message(): String {
        return dialog226Message
    }

    override fun getDialog228(): String {
        return dialog228
    }

    override fun getDialog229Message(): String {
        return dialog229Message
    }

    /**
     * The getters in this run are in plain character-code order of their names, not numeric order.
     * For example, getDialog229Message precedes getDialog22BetaVersionMsg because '9' sorts before
     * 'B', and getDialog2_11ConfirmBikeTitle follows getDialog29 because '_' sorts after the
     * digits. This order has no effect on behaviour.
     */
    override fun getDialog22BetaVersionMsg(): String {
        return dialog22BetaVersionMsg
    }

    override fun getDialog230Message(): String {
        return dialog230Message
    }

    override fun getDialog234Message(): String {
        return dialog234Message
    }

    override fun getDialog235Message(): String {
        return dialog235Message
    }

    /**
     * Rmove is kept as spelled because an override binds by exact name. Changing the spelling here
     * without the same change in Localization would stop this method compiling as an override, and
     * callers must use the same spelling.
     */
    override fun getDialog236RmoveBikeImageAndHaveSkinMessage(): String {
        return dialog236RmoveBikeImageAndHaveSkinMessage
    }

    override fun getDialog236RmoveBikeImageMessage(): String {
        return dialog236RmoveBikeImageMessage
    }

    override fun getDialog237Message(): String {
        return dialog237Message
    }

    override fun getDialog238CropImageErrorMessage(): String {
        return dialog238CropImageErrorMessage
    }

    override fun getDialog238RmoveBikeImageErrorMessage(): String {
        return dialog238RmoveBikeImageErrorMessage
    }

    /**
     * dialog239 has four Strings: PresetWriteFail and PresetWriteSuccess, each with a Function
     * variant. Each getter returns only its own field, so the caller decides between fail and
     * success and whether to use the Function form.
     */
    override fun getDialog239PresetWriteFail(): String {
        return dialog239PresetWriteFail
    }

    override fun getDialog239PresetWriteFailFunction(): String {
        return dialog239PresetWriteFailFunction
    }

    override fun getDialog239PresetWriteSuccess(): String {
        return dialog239PresetWriteSuccess
    }

    override fun getDialog239PresetWriteSuccessFunction(): String {
        return dialog239PresetWriteSuccessFunction
    }

    override fun getDialog242_CompatibilityErrorMessage(): String {
        return dialog242_CompatibilityErrorMessage
    }

    override fun getDialog244Confirm(): String {
        return dialog244Confirm
    }

    override fun getDialog244Message(): String {
        return dialog244Message
    }

    override fun getDialog245Message(): String {
        return dialog245Message
    }

    override fun getDialog246Message(): String {
        return dialog246Message
    }

    override fun getDialog247Message(): String {
        return dialog247Message
    }

    override fun getDialog248Message(): String {
        return dialog248Message
    }

    override fun getDialog249SwitchTheGearShiftModeOfTheProduct(): String {
        return dialog249SwitchTheGearShiftModeOfTheProduct
    }

    override fun getDialog24PasskeyMessage(): String {
        return dialog24PasskeyMessage
    }

    override fun getDialog25PasskeyErrorMessage(): String {
        return dialog25PasskeyErrorMessage
    }

    /**
     * dialog26ChangePasskeyMessage, Option1 and Option2 are three independent values. Neither
     * option getter refers to the message or to the other option.
     */
    override fun getDialog26ChangePasskeyMessage(): String {
        return dialog26ChangePasskeyMessage
    }

    override fun getDialog26ChangePasskeyOption1(): String {
        return dialog26ChangePasskeyOption1
    }

    override fun getDialog26ChangePasskeyOption2(): String {
        return dialog26ChangePasskeyOption2
    }

    /**
     * getDialog28BluetoothOffMesssage keeps its triple s for the same reason as the Rmove names:
     * the override and every caller depend on the exact spelling.
     */
    override fun getDialog28BluetoothOffMesssage(): String {
        return dialog28BluetoothOffMesssage
    }

    override fun getDialog28BluetoothOffOption1(): String {
        return dialog28BluetoothOffOption1
    }

    override fun getDialog28BluetoothOffTitle(): String {
        return dialog28BluetoothOffTitle
    }

    override fun getDialog29LocationInformationOffMessage(): String {
        return dialog29LocationInformationOffMessage
    }

    override fun getDialog29LocationInformationOffTitle(): String {
        return dialog29LocationInformationOffTitle
    }

    override fun getDialog2_11ConfirmBikeTitle(): String {
        return dialog2_11ConfirmBikeTitle
    }

    override fun getDialog30DeleteBikeMessage(): String {
        return dialog30DeleteBikeMessage
    }

    override fun getDialog31ConfirmDeleteBikeMessage(): String {
        return dialog31ConfirmDeleteBikeMessage
    }

    override fun getDialog32UpdateCompletedMessage(): String {
        return dialog32UpdateCompletedMessage
    }

    override fun getDialog36PressSwitchMessage(): String {
        return dialog36PressSwitchMessage
    }

    override fun getDialog37SelectTheDerectionMessage(): String {
        return dialog37SelectTheDerectionMessage
    }

    /**
     * The dialog38 Different and Same texts are two separate Strings. Nothing here compares marks,
     * so the caller decides which text applies.
     */
    override fun getDialog38DifferentMarksCannotBeAssignedMessage(): String {
        return dialog38DifferentMarksCannotBeAssignedMessage
    }

    override fun getDialog38SameMarksCannotBeAssignedMessage(): String {
        return dialog38SameMarksCannotBeAssignedMessage
    }

    override fun getDialog39CheckTheFollowingInformationMessage(): String {
        return dialog39CheckTheFollowingInformationMessage
    }

    override fun getDialog39ConfirmContinueOption2(): String {
        return dialog39ConfirmContinueOption2
    }

    override fun getDialog39ConfirmContinueWithProgrammingMessage(): String {
        return dialog39ConfirmContinueWithProgrammingMessage
    }

    /**
     * This is the last getter of the class. Like every getter here, it takes no arguments, reads
     * only its own property and cannot return null, because its declared type is a non-null
     * String.
     */
    override fun getDialog39OnlyHasBeenSetMessage(): String {
        return dialog39OnlyHasBeenSetMessage
    }

}
