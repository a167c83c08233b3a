/*
 * Supplies one fixed set of dialog texts to code that works through the Localization base type.
 * Each text is kept in its own private read-only String field, and a matching override of a
 * base-class getter hands that value back unchanged. Callers pick the language by which
 * Localization subclass they hold. After that, each lookup here is a plain read, with no
 * formatting, caching, fallback or argument handling inside this class. Because the values are
 * vals and the getters only return them, they stay fixed for the life of the instance, and the
 * getters can be called in any order.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Calls Localization's no-argument constructor. Every public member is an override, so other code
 * reaches these texts only through the getter names the base type declares, and adding a text
 * means declaring its getter in the base as well.
 */
class LocalizationNL : Localization() {
    /**
     * The texts are private, non-null String vals, so callers cannot reassign them, cannot read
     * them except through the getters, and need no null check on what the getters return. The
     * fields follow no sorted order, unlike the getters further down, so a field's position here
     * says nothing about where its getter sits.
     */
    private val dialog15MayBeFaultyMessage: String
    /**
     * Although it sits among the dialog15 fields, this value is returned by getDialog134_Continue,
     * next to the other dialog134 getters in the sorted list.
     */
    private val dialog134_Continue: String
    private val dialog15FirstUpdateFirmwareMessage: String
    private val dialog07CancelUpdateMessage: String
    private val dialog13ConfirmReviewTheFollowingChangesMessage: String
    private val dialog13Changes: String
    private val dialog13MustAgreeToTermsOfUseMessage: String
    private val dialog13AdditionalSoftwareLicenseAgreementMessage: String
    private val dialog15FirmwareWasUpdateMessage: String
    private val dialog15FirmwareRestoreMessage: String
    private val dialog15CanChangeTheSwitchSettingMessage: String
    /**
     * This is a second text with the same stem as dialog15CanChangeTheSwitchSettingMessage. The
     * two are separate values, and nothing in this class joins them, so a caller that needs both
     * fetches each through its own getter and combines them itself.
     */
    private val dialog15CanChangeTheSwitchSettingMessage2: String
    private val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage: String
    private val dialog15FirmwareRestorationFailureMessage: String
    private val dialog15ConfirmStartUpdateMessage: String
    private val dialog15ConnectAfterFirmwareUpdateFailureMessage: String
    private val dialog15ConfirmConnectedUnitMessage: String
    private val dialog17RegistrationIsCompletedMessage: String
    private val dialog17ConnectionIsCompletedMessage: String
    private val dialog19TryAgainWirelessCommunicationMessage: String
    private val dialog20BetaVersionMsg: String
    /**
     * One pair of answer labels carries both the 20 and 21 numbers in its name. Editing either
     * text changes what every caller of getDialog20And21No or getDialog20And21Yes receives,
     * whichever of the two numbered dialogs it serves.
     */
    private val dialog20And21No: String
    private val dialog20And21Yes: String
    /**
     * This option label is paired by name with dialog13AdditionalSoftwareLicenseAgreementMessage.
     * Only one option text with that stem is stored here, so any other choices in that dialog come
     * from a different source.
     */
    private val dialog13AdditionalSoftwareLicenseAgreementOption1: String
    private val dialog15FirmwareRecoveryAgainMessage: String
    private val dialog06TopButtonTitle: String
    private val dialog103BleAutoConnectCancelMessage: String
    private val dialog122ConfirmFirmwareLatestUpdateMessage: String
    private val dialog123AllFirmwareIsUpToDateMessage: String
    private val dialog123FoundNewFirmwareVersionMessage: String
    private val dialog107_PairingCompleteMessage: String
    private val dialog108_DuplicateMessage: String
    private val dialog109_UnrecognizableMessage: String
    private val dialog109_Retry: String
    private val dialog110_WriteFailureMessage: String
    private val dialog112_PairingDeleteMessage: String
    private val dialog129_DuplicateMessage: String
    /**
     * The left and right lever labels share the dialog108 prefix with dialog108_DuplicateMessage,
     * but they are stored as three independent values. Changing the message does not touch the
     * lever names, and the reverse is also true.
     */
    private val dialog108_LeftLever: String
    private val dialog108_RightLever: String
    private val dialog113GetSwitchFWVersionMessage: String
    private val dialog114AcquisitionFailure: String
    private val dialog114WriteFailure: String
    private val dialog116HowToUpdateWirelessSwitchMessage: String
    private val dialog134_ManualIdEntry: String
    private val dialog134_CheckIdPosition: String
    private val dialog134_TimeOutMessage: String
    private val dialog135FendavexIdAvailableMessage: String
    private val dialog146ShouldDisconnectCharger: String
    private val dialog17SwipeToSwitchTitle: String
    private val dialog148MaxLengthOverMessage: String
    private val dialog147SelectWirelessUnitWhenRestoreSuccess: String
    private val dialog144CalibrationCompleteMessage: String
    private val dialog154MagnetCalibrationFailed: String
    private val dialog153StopCrankPositionLed: String
    private val dialog155Nrf52Broken: String
    private val dialog143HorizontalWarning: String
    private val dialog167CautionMessageWhenSwitchTapped: String
    private val dialog166CautionMessageAfterSuccess: String
    private val dialog160Message: String
    private val dialog152Message: String
    private val dialog115Message: String
    private val dialog177Message: String
    private val dialog170Title: String
    private val dialog178Message: String
    private val dialog180Message: String
    private val dialog118Message: String
    private val dialog183Message: String
    private val dialog184Message: String
    /**
     * The register and skip labels stand beside dialog184Message as a set of three separate
     * strings. The class keeps no link between them beyond the shared number in their names.
     */
    private val dialog184RegisterBike: String
    private val dialog184SkipRegisterBike: String
    private val dialog185Message: String
    private val dialog188Message: String
    private val dialog191Message: String
    /**
     * dialog191 and dialog216 each store an agree label and a not-agree label. dialog193, further
     * down, stores only an agree label, so code that builds a two-choice dialog from the 193 texts
     * has no matching refusal text here.
     */
    private val dialog191Agree: String
    private val dialog191NotAgree: String
    private val dialog200Message: String
    private val dialog201Message: String
    private val dialog192Message: String
    private val dialog193Message: String
    private val dialog193Agree: String
    private val dialog194Message: String
    private val dialog195Message: String
    private val dialog196Message: String
    private val dialog197Message: String
    private val dialog198Message: String
    private val dialog199Message: String
    private val dialog202Message: String
    private val dialog15BeforeDcas2iUpdateFailed: String
    private val dialog216Message: String
    private val dialog216Agree: String
    private val dialog216NotAgree: String
    private val dialog176NotFindDevice60sec: String
    /**
     * The 214 texts are split into an upper message, two permission button labels and a lower
     * message, each stored separately. Their getters return them one at a time, and any layout or
     * ordering of the four is left to the caller.
     */
    private val dialog214MessageUpper: String
    private val dialog214PermissionButton1: String
    private val dialog214PermissionButton2: String
    private val dialog214MessageLower: String
    private val dialog212Message: String
    private val dialog215Message: String
    private val dialog218Message: String
    private val dialog209Message: String
    private val dialog210Message: String
    private val dialog213Message: String
    private val dialog207Message: String
    private val dialog204Message: String
    private val dialog205Message: String
    /**
     * The 219 texts are a hint, a numbered title and a message. The getter list also has
     * getDialog219Title2, so callers reading the titles ask for each by its number.
     */
    private val dialog219Hint: String
    private val dialog219Title1: String
    private val dialog219Message: String
    /**
     * Some names carry only the dialog number, with no Message or Title suffix. The getter keeps
     * that same bare form, so the name alone does not say where in a dialog the text is used.
     */
    private val dialog227: String
    private val dialog163Message: String

    /**
     * The getters are sorted by comparing their names character by character, not by dialog
     * number. For example, getDialog103 comes before getDialog13 because the fourth character
     * after "Dialog" is compared, and '0' (48) is less than '3' (51). Keeping this order makes a
     * getter easy to find and keeps its position independent of the field order above.
     */
    override fun getDialog06TopButtonTitle(): String =
        dialog06TopButtonTitle
    override fun getDialog07CancelUpdateMessage(): String =
        dialog07CancelUpdateMessage
    override fun getDialog103BleAutoConnectCancelMessage(): String =
        dialog103BleAutoConnectCancelMessage
    override fun getDialog107_PairingCompleteMessage(): String =
        dialog107_PairingCompleteMessage
    override fun getDialog108_DuplicateMessage(): String =
        dialog108_DuplicateMessage
    override fun getDialog108_LeftLever(): String =
        dialog108_LeftLever
    override fun getDialog108_RightLever(): String =
        dialog108_RightLever
    override fun getDialog109_Retry(): String =
        dialog109_Retry
    override fun getDialog109_UnrecognizableMessage(): String =
        dialog109_UnrecognizableMessage
    override fun getDialog110_WriteFailureMessage(): String =
        dialog110_WriteFailureMessage
    override fun getDialog112_PairingDeleteMessage(): String =
        dialog112_PairingDeleteMessage
    override fun getDialog113GetSwitchFWVersionMessage(): String =
        dialog113GetSwitchFWVersionMessage
    override fun getDialog114AcquisitionFailure(): String =
        dialog114AcquisitionFailure
    override fun getDialog114WriteFailure(): String =
        dialog114WriteFailure
    override fun getDialog115Message(): String =
        dialog115Message
    override fun getDialog116HowToUpdateWirelessSwitchMessage(): String =
        dialog116HowToUpdateWirelessSwitchMessage
    override fun getDialog118Message(): String =
        dialog118Message
    override fun getDialog122ConfirmFirmwareLatestUpdateMessage(): String =
        dialog122ConfirmFirmwareLatestUpdateMessage
    override fun getDialog123AllFirmwareIsUpToDateMessage(): String =
        dialog123AllFirmwareIsUpToDateMessage
    override fun getDialog123FoundNewFirmwareVersionMessage(): String =
        dialog123FoundNewFirmwareVersionMessage
    override fun getDialog129_DuplicateMessage(): String =
        dialog129_DuplicateMessage
    override fun getDialog134_CheckIdPosition(): String =
        dialog134_CheckIdPosition
    /**
     * This is the second of four dialog134 getters. Under the character sort, "134_C" comes before
     * "134_M" and "134_T", so Continue and CheckIdPosition sit first and TimeOutMessage sits last.
     */
    override fun getDialog134_Continue(): String =
        dialog134_Continue
    override fun getDialog134_ManualIdEntry(): String =
        dialog134_ManualIdEntry
    override fun getDialog134_TimeOutMessage(): String =
        dialog134_TimeOutMessage
    override fun getDialog135FendavexIdAvailableMessage(): String =
        dialog135FendavexIdAvailableMessage
    /**
     * The dialog13 getters come after every dialog13x number because letters sort after digits.
     * Comparing "13A" with "135", 'A' (65) is greater than '5' (53), so the whole Dialog13 text
     * group follows the 134 and 135 entries.
     */
    override fun getDialog13AdditionalSoftwareLicenseAgreementMessage(): String =
        dialog13AdditionalSoftwareLicenseAgreementMessage
    override fun getDialog13AdditionalSoftwareLicenseAgreementOption1(): String =
        dialog13AdditionalSoftwareLicenseAgreementOption1
    override fun getDialog13Changes(): String =
        dialog13Changes
    override fun getDialog13ConfirmReviewTheFollowingChangesMessage(): String =
        dialog13ConfirmReviewTheFollowingChangesMessage
    override fun getDialog13MustAgreeToTermsOfUseMessage(): String =
        dialog13MustAgreeToTermsOfUseMessage
    override fun getDialog143HorizontalWarning(): String =
        dialog143HorizontalWarning
    override fun getDialog144CalibrationCompleteMessage(): String =
        dialog144CalibrationCompleteMessage
    override fun getDialog146ShouldDisconnectCharger(): String =
        dialog146ShouldDisconnectCharger
    override fun getDialog147SelectWirelessUnitWhenRestoreSuccess(): String =
        dialog147SelectWirelessUnitWhenRestoreSuccess
    override fun getDialog148MaxLengthOverMessage(): String =
        dialog148MaxLengthOverMessage
    override fun getDialog152Message(): String =
        dialog152Message
    override fun getDialog153StopCrankPositionLed(): String =
        dialog153StopCrankPositionLed
    override fun getDialog154MagnetCalibrationFailed(): String =
        dialog154MagnetCalibrationFailed
    /**
     * Like every getter here, this simply returns the stored string. The value comes back exactly
     * as stored, with no trimming, no placeholder substitution and no check that it is non-empty.
     */
    override fun getDialog155Nrf52Broken(): String =
        dialog155Nrf52Broken
    override fun getDialog15BeforeDcas2iUpdateFailed(): String =
        dialog15BeforeDcas2iUpdateFailed
    /**
     * The two CanChangeTheSwitchSetting getters sit next to each other because "Message" is a
     * prefix of "Message2", and a shorter prefix sorts first. Callers can fetch them in either
     * order.
     */
    override fun getDialog15CanChangeTheSwitchSettingMessage(): String =
        dialog15CanChangeTheSwitchSettingMessage
    override fun getDialog15CanChangeTheSwitchSettingMessage2(): String =
        dialog15CanChangeTheSwitchSettingMessage2
    override fun getDialog15ConfirmConnectedUnitMessage(): String =
        dialog15ConfirmConnectedUnitMessage
    override fun getDialog15ConfirmDownloadLatestVersionOfFirmwareMessage(): String =
        dialog15ConfirmDownloadLatestVersionOfFirmwareMessage
    override fun getDialog15ConfirmStartUpdateMessage(): String =
        dialog15ConfirmStartUpdateMessage
    override fun getDialog15ConnectAfterFirmwareUpdateFailureMessage(): String =
        dialog15ConnectAfterFirmwareUpdateFailureMessage
    override fun getDialog15FirmwareRecoveryAgainMessage(): String =
        dialog15FirmwareRecoveryAgainMessage
    override fun getDialog15FirmwareRestorationFailureMessage(): String =
        dialog15FirmwareRestorationFailureMessage
    override fun getDialog15FirmwareRestoreMessage(): String =
        dialog15FirmwareRestoreMessage
    override fun getDialog15FirmwareWasUpdateMessage(): String =
        dialog15FirmwareWasUpdateMessage
    override fun getDialog15FirstUpdateFirmwareMessage(): String =
        dialog15FirstUpdateFirmwareMessage
    override fun getDialog15MayBeFaultyMessage(): String =
        dialog15MayBeFaultyMessage
    override fun getDialog160Message(): String =
        dialog160Message
    override fun getDialog163Message(): String =
        dialog163Message
    override fun getDialog166CautionMessageAfterSuccess(): String =
        dialog166CautionMessageAfterSuccess
    override fun getDialog167CautionMessageWhenSwitchTapped(): String =
        dialog167CautionMessageWhenSwitchTapped
    override fun getDialog170Title(): String =
        dialog170Title
    override fun getDialog176NotFindDevice60sec(): String =
        dialog176NotFindDevice60sec
    override fun getDialog177Message(): String =
        dialog177Message
    override fun getDialog178Message(): String =
        dialog178Message
    /**
     * The dialog17 getters sort after 178 for the same reason: 'C' (67) in "17C" is greater than
     * '8' (56) in "178". That places the connection, registration and swipe-title texts between
     * getDialog178Message and getDialog180Message.
     */
    override fun getDialog17ConnectionIsCompletedMessage(): String =
        dialog17ConnectionIsCompletedMessage
    override fun getDialog17RegistrationIsCompletedMessage(): String =
        dialog17RegistrationIsCompletedMessage
    override fun getDialog17SwipeToSwitchTitle(): String =
        dialog17SwipeToSwitchTitle
    override fun getDialog180Message(): String =
        dialog180Message
    override fun getDialog183Message(): String =
        dialog183Message
    override fun getDialog184Message(): String =
        dialog184Message
    override fun getDialog184RegisterBike(): String =
        dialog184RegisterBike
    override fun getDialog184SkipRegisterBike(): String =
        dialog184SkipRegisterBike
    override fun getDialog185Message(): String =
        dialog185Message
    override fun getDialog188Message(): String =
        dialog188Message
    override fun getDialog191Agree(): String =
        dialog191Agree
    override fun getDialog191Message(): String =
        dialog191Message
    override fun getDialog191NotAgree(): String =
        dialog191NotAgree
    override fun getDialog192Message(): String =
        dialog192Message
    override fun getDialog193Agree(): String =
        dialog193Agree
    override fun getDialog193Message(): String =
        dialog193Message
    override fun getDialog194Message(): String =
        dialog194Message
    override fun getDialog195Message(): String =
        dialog195Message
    override fun getDialog196Message(): String =
        dialog196Message
    override fun getDialog197Message(): String =
        dialog197Message
    override fun getDialog198Message(): String =
        dialog198Message
    override fun getDialog199Message(): String =
        dialog199Message
    override fun getDialog19TryAgainWirelessCommunicationMessage(): String =
        dialog19TryAgainWirelessCommunicationMessage
    override fun getDialog200Message(): String =
        dialog200Message
    override fun getDialog201Message(): String =
        dialog201Message
    override fun getDialog202Message(): String =
        dialog202Message
    override fun getDialog204Message(): String =
        dialog204Message
    override fun getDialog205Message(): String =
        dialog205Message
    override fun getDialog207Message(): String =
        dialog207Message
    override fun getDialog209Message(): String =
        dialog209Message
    /**
     * getDialog20And21No lands after getDialog209Message because, comparing "20A" with "209", 'A'
     * (65) is greater than '9' (57). It lands before getDialog210Message because '0' is less than
     * '1' at the position before.
     */
    override fun getDialog20And21No(): String =
        dialog20And21No
    override fun getDialog20And21Yes(): String =
        dialog20And21Yes
    override fun getDialog20BetaVersionMsg(): String =
        dialog20BetaVersionMsg
    override fun getDialog210Message(): String =
        dialog210Message
    override fun getDialog212Message(): String =
        dialog212Message
    override fun getDialog213Message(): String =
        dialog213Message
    override fun getDialog214MessageLower(): String =
        dialog214MessageLower
    override fun getDialog214MessageUpper(): String =
        dialog214MessageUpper
    override fun getDialog214PermissionButton1(): String =
        dialog214PermissionButton1
    override fun getDialog214PermissionButton2(): String =
        dialog214PermissionButton2
    override fun getDialog215Message(): String =
        dialog215Message
    override fun getDialog216Agree(): String =
        dialog216Agree
    override fun getDialog216Message(): String =
        dialog216Message
    override fun getDialog216NotAgree(): String =
        dialog216NotAgree
    override fun getDialog218Message(): String =
        dialog218Message
    override fun getDialog219Hint(): String =
        dialog219Hint
    override fun getDialog219Message(): String =
        dialog219Message
    override fun getDialog219Title1(): String =
        dialog219Title1
    /**
     * From this getter on, each value is still returned unchanged under the name the base type
     * expects. Whatever text a caller receives is decided solely by how that value is set for this
     * class.
     */
    override fun getDialog219Title2(): String =
        dialog219Title2
    override fun getDialog220Message(): String =
        dialog220Message
    override fun getDialog224Message(): String =
        dialog224Message
    override fun getDialog226Message(): String =
        dialog226Message
    override fun getDialog227(): String =
        dialog227
    override fun getDialog228(): String =
        dialog228
    override fun getDialog229Message(): String =
        dialog229Message
    /**
     * getDialog22BetaVersionMsg sits between the 229 and 230 getters. 'B' (66) is greater than '9'
     * (57), so it comes after "229". '2' is less than '3' at the position before, so it comes
     * before "230".
     */
    override fun getDialog22BetaVersionMsg(): String =
        dialog22BetaVersionMsg
    override fun getDialog230Message(): String =
        dialog230Message
    override fun getDialog234Message(): String =
        dialog234Message
    override fun getDialog235Message(): String =
        dialog235Message
    /**
     * The name keeps the spelling Rmove. Because it overrides a base declaration, the name must
     * stay identical to the base's: renaming it only here leaves the override matching nothing,
     * which is a compile error in Kotlin. The same holds for Messsage and Derection further down.
     */
    override fun getDialog236RmoveBikeImageAndHaveSkinMessage(): String =
        dialog236RmoveBikeImageAndHaveSkinMessage
    /**
     * Two Rmove getters differ only in the AndHaveSkin part of their names. They return separate
     * values, so which text a user sees depends on which getter the caller picks.
     */
    override fun getDialog236RmoveBikeImageMessage(): String =
        dialog236RmoveBikeImageMessage
    override fun getDialog237Message(): String =
        dialog237Message
    override fun getDialog238CropImageErrorMessage(): String =
        dialog238CropImageErrorMessage
    override fun getDialog238RmoveBikeImageErrorMessage(): String =
        dialog238RmoveBikeImageErrorMessage
    /**
     * Preset write results come in four getters: fail and success, each with and without a
     * Function suffix. Each returns its own value, and choosing between them based on the outcome
     * is the caller's job.
     */
    override fun getDialog239PresetWriteFail(): String =
        dialog239PresetWriteFail
    override fun getDialog239PresetWriteFailFunction(): String =
        dialog239PresetWriteFailFunction
    override fun getDialog239PresetWriteSuccess(): String =
        dialog239PresetWriteSuccess
    override fun getDialog239PresetWriteSuccessFunction(): String =
        dialog239PresetWriteSuccessFunction
    override fun getDialog242_CompatibilityErrorMessage(): String =
        dialog242_CompatibilityErrorMessage
    override fun getDialog244Confirm(): String =
        dialog244Confirm
    override fun getDialog244Message(): String =
        dialog244Message
    override fun getDialog245Message(): String =
        dialog245Message
    override fun getDialog246Message(): String =
        dialog246Message
    override fun getDialog247Message(): String =
        dialog247Message
    override fun getDialog248Message(): String =
        dialog248Message
    override fun getDialog249SwitchTheGearShiftModeOfTheProduct(): String =
        dialog249SwitchTheGearShiftModeOfTheProduct
    /**
     * The passkey texts span dialogs 24, 25 and 26. Dialog 26 has a message and two option labels,
     * so a caller building that choice reads three getters.
     */
    override fun getDialog24PasskeyMessage(): String =
        dialog24PasskeyMessage
    override fun getDialog25PasskeyErrorMessage(): String =
        dialog25PasskeyErrorMessage
    override fun getDialog26ChangePasskeyMessage(): String =
        dialog26ChangePasskeyMessage
    override fun getDialog26ChangePasskeyOption1(): String =
        dialog26ChangePasskeyOption1
    override fun getDialog26ChangePasskeyOption2(): String =
        dialog26ChangePasskeyOption2
    /**
     * The three dialog28 getters sort as Messsage, Option1, Title because 'M' is less than 'O' and
     * 'O' is less than 'T'. Their order here has no bearing on how a dialog arranges them.
     */
    override fun getDialog28BluetoothOffMesssage(): String =
        dialog28BluetoothOffMesssage
    override fun getDialog28BluetoothOffOption1(): String =
        dialog28BluetoothOffOption1
    override fun getDialog28BluetoothOffTitle(): String =
        dialog28BluetoothOffTitle
    override fun getDialog29LocationInformationOffMessage(): String =
        dialog29LocationInformationOffMessage
    override fun getDialog29LocationInformationOffTitle(): String =
        dialog29LocationInformationOffTitle
    /**
     * getDialog2_11ConfirmBikeTitle follows the dialog29 getters because '_' (95) is greater than
     * '9' (57). It precedes getDialog30DeleteBikeMessage because '2' is less than '3'.
     */
    override fun getDialog2_11ConfirmBikeTitle(): String =
        dialog2_11ConfirmBikeTitle
    override fun getDialog30DeleteBikeMessage(): String =
        dialog30DeleteBikeMessage
    override fun getDialog31ConfirmDeleteBikeMessage(): String =
        dialog31ConfirmDeleteBikeMessage
    override fun getDialog32UpdateCompletedMessage(): String =
        dialog32UpdateCompletedMessage
    override fun getDialog36PressSwitchMessage(): String =
        dialog36PressSwitchMessage
    override fun getDialog37SelectTheDerectionMessage(): String =
        dialog37SelectTheDerectionMessage
    /**
     * The Different and Same getters both carry the dialog38 number but return separate values. A
     * caller shows whichever fits the assignment being rejected.
     */
    override fun getDialog38DifferentMarksCannotBeAssignedMessage(): String =
        dialog38DifferentMarksCannotBeAssignedMessage
    override fun getDialog38SameMarksCannotBeAssignedMessage(): String =
        dialog38SameMarksCannotBeAssignedMessage
    override fun getDialog39CheckTheFollowingInformationMessage(): String =
        dialog39CheckTheFollowingInformationMessage
    /**
     * Under the character sort, the dialog39 getters run in this order:
     * CheckTheFollowingInformation, ConfirmContinueOption2, ConfirmContinueWithProgramming,
     * OnlyHasBeenSet. "ConfirmContinueO" sorts before "ConfirmContinueW" because 'O' (79) is less
     * than 'W' (87).
     */
    override fun getDialog39ConfirmContinueOption2(): String =
        dialog39ConfirmContinueOption2
    override fun getDialog39ConfirmContinueWithProgrammingMessage(): String =
        dialog39ConfirmContinueWithProgrammingMessage
    override fun getDialog39OnlyHasBeenSetMessage(): String =
        dialog39OnlyHasBeenSetMessage
}
