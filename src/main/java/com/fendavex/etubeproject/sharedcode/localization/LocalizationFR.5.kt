/*
 * Supplies French dialog text by overriding the getters of Localization, so a caller that holds a
 * Localization reference gets these strings without knowing the language. Each override reads only
 * its own private read-only String field, which the constructor sets from a literal. There is no
 * lookup, formatting, fallback or mutable state, and no getter depends on another. A dialog takes
 * its body, title and button labels through separate calls, and the text may contain "\n" escapes
 * that become real line breaks.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * French localization of the dialog messages and titles.
 */
class LocalizationFR: Localization() {

    /**
     * Every override in this class follows one pattern. It takes no arguments and returns the
     * private field declared on the following line, unchanged. Declaring the field after its
     * getter causes no problem, because Kotlin runs all property initializers in the constructor,
     * before any outside caller can reach a getter. To change a message, edit only the literal. To
     * add one, add a matching member to Localization and pair a new override with a new field
     * here.
     */
    override fun getDialog06TopButtonTitle(): String { return dialog06TopButtonTitle }
    /**
     * The field is a val and is assigned once, during construction, so every call returns the same
     * String for the life of the instance. If the Localization constructor ever called one of
     * these overrides, the call would run before this class's initializers and see the field
     * unset, which is null on the JVM despite the non-null type. Every getter is therefore
     * dependable only after construction has finished.
     */
    private val dialog06TopButtonTitle:String = "Récupérer"
    override fun getDialog07CancelUpdateMessage(): String { return dialog07CancelUpdateMessage }
    private val dialog07CancelUpdateMessage:String = "Annuler la mise à jour?"
    /**
     * The override must keep this exact name and its empty parameter list to match the member in
     * Localization that callers invoke. Because override resolves by name and signature, changing
     * the name here alone makes the compiler reject the override modifier.
     */
    override fun getDialog103BleAutoConnectCancelMessage(): String { return dialog103BleAutoConnectCancelMessage }
    private val dialog103BleAutoConnectCancelMessage:String = "Souhaitez-vous vraiment arrêter l'enregistrement du matériel ?"
    override fun getDialog107_PairingCompleteMessage(): String { return dialog107_PairingCompleteMessage }
    private val dialog107_PairingCompleteMessage:String = "Mémorisation terminée"
    /**
     * The three dialog108 getters are independent of one another. A caller that shows the
     * duplicate message together with a lever label must call each getter and combine the results
     * itself, because nothing in this class joins them.
     */
    override fun getDialog108_DuplicateMessage(): String { return dialog108_DuplicateMessage }
    private val dialog108_DuplicateMessage:String = "ID is duplicate."
    override fun getDialog108_LeftLever(): String { return dialog108_LeftLever }
    private val dialog108_LeftLever:String = "LEFT LEVER"
    override fun getDialog108_RightLever(): String { return dialog108_RightLever }
    private val dialog108_RightLever:String = "RIGHT LEVER"
    override fun getDialog109_Retry(): String { return dialog109_Retry }
    private val dialog109_Retry:String = "RETRY"
    /**
     * Each "\n" escape is two characters in the source but one newline character in the returned
     * String. This text therefore reaches the dialog as two lines: the sentence about the
     * unrecognizable data, then the instruction about the battery mount marking.
     */
    override fun getDialog109_UnrecognizableMessage(): String { return dialog109_UnrecognizableMessage }
    private val dialog109_UnrecognizableMessage:String = "Acquired unrecognizable data.\nCheck the marking inside the battery mount."
    /**
     * This text is identical to the one returned by getDialog114WriteFailure, yet it lives in a
     * separate field. Editing one of them leaves the other unchanged. If both should stay worded
     * alike, change both literals.
     */
    override fun getDialog110_WriteFailureMessage(): String { return dialog110_WriteFailureMessage }
    private val dialog110_WriteFailureMessage:String = "Failed to write the ID data."
    override fun getDialog112_PairingDeleteMessage(): String { return dialog112_PairingDeleteMessage }
    private val dialog112_PairingDeleteMessage:String = "Supprimé la mémoire?"
    /**
     * This dialog129 duplicate text is distinct from the dialog108 duplicate text above. Callers
     * choose between them only by which getter they call, because neither getter takes a parameter
     * that could select a variant.
     */
    override fun getDialog129_DuplicateMessage(): String { return dialog129_DuplicateMessage }
    private val dialog129_DuplicateMessage:String = "wireless unit registered in the bike."
    override fun getDialog113GetSwitchFWVersionMessage(): String {return dialog113GetSwitchFWVersionMessage}
    private val dialog113GetSwitchFWVersionMessage:String = "Failed to read firmware version."
    /**
     * The dialog114 acquisition and write failures are separate getters, so the code that detects
     * the failure decides which text appears by calling one or the other.
     */
    override fun getDialog114AcquisitionFailure(): String {return dialog114AcquisitionFailure}
    private val dialog114AcquisitionFailure:String = "Failed to acquire the ID data."
    override fun getDialog114WriteFailure(): String {return dialog114WriteFailure}
    private val dialog114WriteFailure:String = "Failed to write the ID data."
    /**
     * From here on, many fields hold the very same literal. Their getters return Strings that are
     * equal by content, so a caller cannot tell these dialogs apart by their text. Testing a
     * returned value with == to find out which dialog is showing would match every getter that
     * shares this literal.
     */
    override fun getDialog115Message(): String {return dialog115Message}
    private val dialog115Message:String = "共通"
    /**
     * This is a single line with no "\n", so any wrapping of this long heading is left to the view
     * that displays it.
     */
    override fun getDialog116HowToUpdateWirelessSwitchMessage(): String {return dialog116HowToUpdateWirelessSwitchMessage}
    private val dialog116HowToUpdateWirelessSwitchMessage:String = "HOW TO UPDATE THE FIRMWARE OF A WIRELESS SWITCH?"
    override fun getDialog118Message(): String {return dialog118Message}
    private val dialog118Message:String = "共通"
    override fun getDialog122ConfirmFirmwareLatestUpdateMessage(): String {return dialog122ConfirmFirmwareLatestUpdateMessage}
    private val dialog122ConfirmFirmwareLatestUpdateMessage:String = "共通"
    override fun getDialog123AllFirmwareIsUpToDateMessage(): String {return dialog123AllFirmwareIsUpToDateMessage}
    private val dialog123AllFirmwareIsUpToDateMessage:String = "共通"
    override fun getDialog123FoundNewFirmwareVersionMessage(): String {return dialog123FoundNewFirmwareVersionMessage}
    private val dialog123FoundNewFirmwareVersionMessage:String = "共通"
    /**
     * The four dialog134 getters supply separate pieces: a button label, a manual-entry label, an
     * instruction and a timeout text. The dialog assembles them from separate calls, so each piece
     * can be reworded on its own.
     */
    override fun getDialog134_Continue(): String { return dialog134_Continue }
    private val dialog134_Continue:String = "À suivre"
    override fun getDialog134_ManualIdEntry(): String {return dialog134_ManualIdEntry}
    private val dialog134_ManualIdEntry:String = "Manual ID entry"
    /**
     * The two "\n" escapes split this text into three lines: the request for the battery ID, the
     * pointer to the marking inside the battery mount, and the note in parentheses that the number
     * should be alphanumeric. Nothing in this class checks what the user then enters.
     */
    override fun getDialog134_CheckIdPosition(): String {return dialog134_CheckIdPosition}
    private val dialog134_CheckIdPosition:String = "Enter the battery ID number.\nCheck the marking inside the battery mount.\n(The number should be alphanumeric.)"
    override fun getDialog134_TimeOutMessage(): String {return dialog134_TimeOutMessage}
    private val dialog134_TimeOutMessage:String = "couldn't be read."
    /**
     * One "\n" escape splits this text into two lines: the availability statement, then the prompt
     * to continue and save the ID in the bike.
     */
    override fun getDialog135FendavexIdAvailableMessage(): String {return dialog135FendavexIdAvailableMessage}
    private val dialog135FendavexIdAvailableMessage:String = "The ID is available.\nContinue to save it in the bike."
    /**
     * One "\n" escape splits this text into two lines, so the warning shows as a short instruction
     * followed by the reason for it.
     */
    override fun getDialog143HorizontalWarning(): String {return dialog143HorizontalWarning }
    private val dialog143HorizontalWarning:String = "Keep the bike horizontal.\nIf the bike isn't placed horizontally, the switch won't be read properly."
    /**
     * The two "\n" escapes give three lines: the completion notice, the request to press the
     * switch, and the check of the crank rotation angle.
     */
    override fun getDialog144CalibrationCompleteMessage(): String {return dialog144CalibrationCompleteMessage}
    private val dialog144CalibrationCompleteMessage:String = "Calibration is completed.\nPress the switch.\nCheck the Crank rotation angle to confirm."
    /**
     * One "\n" escape breaks the text after "To prevent electric shock," so the dialog shows the
     * caution on its own line, followed by the instruction.
     */
    override fun getDialog146ShouldDisconnectCharger(): String {return dialog146ShouldDisconnectCharger}
    private val dialog146ShouldDisconnectCharger:String = "To prevent electric shock,\ndisconnect the charger from a wall outlet before opreating this function."
    /**
     * The two "\n" escapes give three lines: the successful restore, the deletion of all the
     * wireless units, and the request to register the unit again.
     */
    override fun getDialog147SelectWirelessUnitWhenRestoreSuccess(): String {return dialog147SelectWirelessUnitWhenRestoreSuccess}
    private val dialog147SelectWirelessUnitWhenRestoreSuccess:String = "The system information was restored successfully.\nHowever, all the wireless units have been deleted from the bike.\nRegister the wireless unit again."
    override fun getDialog148MaxLengthOverMessage(): String {return dialog148MaxLengthOverMessage}
    private val dialog148MaxLengthOverMessage:String = "共通"
    /**
     * The getters appear out of numeric order, with dialog154 before dialog153 here and dialog167
     * before dialog166 below. Each getter reads only its own field, so the order of declaration
     * has no effect on what any caller receives.
     */
    override fun getDialog154MagnetCalibrationFailed(): String {return dialog154MagnetCalibrationFailed}
    private val dialog154MagnetCalibrationFailed:String = "The calibration has failed.\nPlease try again."
    override fun getDialog153StopCrankPositionLed(): String {return dialog153StopCrankPositionLed}
    private val dialog153StopCrankPositionLed:String = "Stop the Crank position LED"
    override fun getDialog155Nrf52Broken(): String {return dialog155Nrf52Broken}
    private val dialog155Nrf52Broken:String = "The orientation of the magnet has been changed thank you to restore the orientation of the magnet and perform the E-TUBE Project setup."
    override fun getDialog167CautionMessageWhenSwitchTapped(): String {return dialog167CautionMessageWhenSwitchTapped}
    private val dialog167CautionMessageWhenSwitchTapped:String = "NOTE:\nWhen the button will be tapped, bike can't be riding.\nIf not, the paring mode may not be start."
    /**
     * This literal has two "\n" escapes, so it renders as three lines, the first of which is
     * "NOTE:". Like the other non-ASCII literals in this class, its characters survive only if the
     * file stays encoded in UTF-8, the encoding the Kotlin compiler reads by default.
     */
    override fun getDialog166CautionMessageAfterSuccess(): String {return dialog166CautionMessageAfterSuccess}
    private val dialog166CautionMessageAfterSuccess:String = "NOTE:\n要点1\n要点2"
    override fun getDialog160Message(): String {return dialog160Message}
    private val dialog160Message:String = "共通"
    override fun getDialog163Message(): String {return dialog163Message}
    private val dialog163Message:String = "共通"
    /**
     * This literal ends with a "\n" after its last sentence, so the returned text ends in a
     * newline. Text that a caller appends will start on a new line, and a caller that trims
     * whitespace will remove that final break.
     */
    override fun getDialog152Message(): String {return dialog152Message}
    private val dialog152Message:String = "If this function is used while riding, the Crank rotation angle may be showed wrongly.\nIn this case, the Crank position LED has to be stopped by the 'Stop Crank postion LED' command.\nSend the command again to restart the LED.\n"
    /**
     * The two "\n" escapes split this text into three lines: the step heading, the instruction to
     * press the switch, and the note that starts with the "□" character. That character is part of
     * the literal and is returned as is, so it appears in the dialog exactly as written.
     */
    override fun getDialog17SwipeToSwitchTitle(): String {return dialog17SwipeToSwitchTitle}
    private val dialog17SwipeToSwitchTitle:String = "STEP 1\nPress a Shift Switch button (once for each paired switch) to search the device. Once the switch is found, the shift switch LED will flash for 10 seconds (white).\n□ONLY applicable to Dura-Ace bike components. Shift switch LED will only flash white for Dura-Ace components."
    override fun getDialog2_11ConfirmBikeTitle(): String {return dialog2_11ConfirmBikeTitle}
    private val dialog2_11ConfirmBikeTitle:String = "共通"
    /**
     * The dialog13 getters supply an option label and several message bodies as separate strings.
     * A dialog that shows both a message and a choice must call each getter and place the results
     * itself.
     */
    override fun getDialog13AdditionalSoftwareLicenseAgreementOption1(): String {return dialog13AdditionalSoftwareLicenseAgreementOption1}
    private val dialog13AdditionalSoftwareLicenseAgreementOption1:String = "共通"
    override fun getDialog13AdditionalSoftwareLicenseAgreementMessage(): String {return dialog13AdditionalSoftwareLicenseAgreementMessage}
    private val dialog13AdditionalSoftwareLicenseAgreementMessage:String = "共通"
    override fun getDialog13MustAgreeToTermsOfUseMessage(): String {return dialog13MustAgreeToTermsOfUseMessage}
    private val dialog13MustAgreeToTermsOfUseMessage:String = "共通"
    override fun getDialog13ConfirmReviewTheFollowingChangesMessage(): String {return dialog13ConfirmReviewTheFollowingChangesMessage}
    private val dialog13ConfirmReviewTheFollowingChangesMessage:String = "共通"
    override fun getDialog13Changes(): String {return dialog13Changes}
    private val dialog13Changes:String = "共通"
    override fun getDialog15CanChangeTheSwitchSettingMessage(): String {return dialog15CanChangeTheSwitchSettingMessage}
    private val dialog15CanChangeTheSwitchSettingMessage:String = "共通"
    override fun getDialog15CanChangeTheSwitchSettingMessage2(): String {return dialog15CanChangeTheSwitchSettingMessage2}
    private val dialog15CanChangeTheSwitchSettingMessage2:String = "共通"
    override fun getDialog15ConfirmDownloadLatestVersionOfFirmwareMessage(): String {return dialog15ConfirmDownloadLatestVersionOfFirmwareMessage}
    private val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage:String = "共通"
    override fun getDialog15ConfirmStartUpdateMessage(): String {return dialog15ConfirmStartUpdateMessage}
    private val dialog15ConfirmStartUpdateMessage:String = "共通"
    override fun getDialog15FirmwareRecoveryAgainMessage(): String {return dialog15FirmwareRecoveryAgainMessage}
    private val dialog15FirmwareRecoveryAgainMessage:String = "共通"
    override fun getDialog15FirmwareRestoreMessage(): String {return dialog15FirmwareRestoreMessage}
    private val dialog15FirmwareRestoreMessage:String = "共通"
    override fun getDialog15MayBeFaultyMessage(): String {return dialog15MayBeFaultyMessage}
    private val dialog15MayBeFaultyMessage:String = "共通"
    override fun getDialog15FirstUpdateFirmwareMessage(): String {return dialog15FirstUpdateFirmwareMessage}
    private val dialog15FirstUpdateFirmwareMessage:String = "共通"
    override fun getDialog15FirmwareWasUpdateMessage(): String {return dialog15FirmwareWasUpdateMessage}
    private val dialog15FirmwareWasUpdateMessage:String = "共通"
    override fun getDialog17ConnectionIsCompletedMessage(): String {return dialog17ConnectionIsCompletedMessage}
    private val dialog17ConnectionIsCompletedMessage:String = "共通"
    override fun getDialog17RegistrationIsCompletedMessage(): String {return dialog17RegistrationIsCompletedMessage}
    private val dialog17RegistrationIsCompletedMessage:String = "共通"
    override fun getDialog15ConnectAfterFirmwareUpdateFailureMessage(): String {return dialog15ConnectAfterFirmwareUpdateFailureMessage}
    private val dialog15ConnectAfterFirmwareUpdateFailureMessage:String = "共通"
    override fun getDialog15ConfirmConnectedUnitMessage(): String {return dialog15ConfirmConnectedUnitMessage}
    private val dialog15ConfirmConnectedUnitMessage:String = "共通"
    override fun getDialog15FirmwareRestorationFailureMessage(): String {return dialog15FirmwareRestorationFailureMessage}
    private val dialog15FirmwareRestorationFailureMessage:String = "共通"
    override fun getDialog19TryAgainWirelessCommunicationMessage(): String {return dialog19TryAgainWirelessCommunicationMessage}
    private val dialog19TryAgainWirelessCommunicationMessage:String = "共通"
    override fun getDialog20BetaVersionMsg(): String {return dialog20BetaVersionMsg}
    private val dialog20BetaVersionMsg:String = "共通"
    /**
     * The names of this getter and the next cover both dialog 20 and dialog 21, but each has one
     * field, so every caller that uses either getter receives the same text whichever of those
     * dialogs it is showing.
     */
    override fun getDialog20And21No(): String {return dialog20And21No}
    private val dialog20And21No:String = "共通"
    override fun getDialog20And21Yes(): String {return dialog20And21Yes}
    private val dialog20And21Yes:String = "共通"
    override fun getDialog22BetaVersionMsg(): String {return dialog22BetaVersionMsg}
    private val dialog22BetaVersionMsg:String = "共通"
    override fun getDialog24PasskeyMessage(): String {return dialog24PasskeyMessage}
    private val dialog24PasskeyMessage:String = "共通"
    override fun getDialog25PasskeyErrorMessage(): String {return dialog25PasskeyErrorMessage}
    private val dialog25PasskeyErrorMessage:String = "共通"
    override fun getDialog26ChangePasskeyMessage(): String {return dialog26ChangePasskeyMessage}
    private val dialog26ChangePasskeyMessage:String = "共通"
    /**
     * The two dialog26 option getters return separate fields, so the labels of the two choices can
     * differ, even though their current literals are equal.
     */
    override fun getDialog26ChangePasskeyOption1(): String {return dialog26ChangePasskeyOption1}
    private val dialog26ChangePasskeyOption1:String = "共通"
    override fun getDialog26ChangePasskeyOption2(): String {return dialog26ChangePasskeyOption2}
    private val dialog26ChangePasskeyOption2:String =  "共通"
    override fun getDialog28BluetoothOffOption1(): String {return dialog28BluetoothOffOption1}
    private val dialog28BluetoothOffOption1:String = "共通"
    override fun getDialog28BluetoothOffTitle(): String {return dialog28BluetoothOffTitle}
    private val dialog28BluetoothOffTitle:String = "共通"
    override fun getDialog28BluetoothOffMesssage(): String {return dialog28BluetoothOffMesssage}
    private val dialog28BluetoothOffMesssage:String = "共通"
    override fun getDialog29LocationInformationOffTitle(): String {return dialog29LocationInformationOffTitle}
    private val dialog29LocationInformationOffTitle:String = "共通"
    override fun getDialog29LocationInformationOffMessage(): String {return dialog29LocationInformationOffMessage}
    private val dialog29LocationInformationOffMessage:String = "共通"
    override fun getDialog30DeleteBikeMessage(): String {return dialog30DeleteBikeMessage}
    private val dialog30DeleteBikeMessage:String = "共通"
    override fun getDialog31ConfirmDeleteBikeMessage(): String {return dialog31ConfirmDeleteBikeMessage}
    private val dialog31ConfirmDeleteBikeMessage:String = "共通"
    override fun getDialog32UpdateCompletedMessage(): String {return dialog32UpdateCompletedMessage}
    private val dialog32UpdateCompletedMessage:String = "共通"
    override fun getDialog36PressSwitchMessage(): String {return dialog36PressSwitchMessage}
    private val dialog36PressSwitchMessage:String = "共通"
    override fun getDialog37SelectTheDerectionMessage(): String {return dialog37SelectTheDerectionMessage}
    private val dialog37SelectTheDerectionMessage:String = "共通"
    override fun getDialog38SameMarksCannotBeAssignedMessage(): String {return dialog38SameMarksCannotBeAssignedMessage}
    private val dialog38SameMarksCannotBeAssignedMessage:String = "共通"
    override fun getDialog38DifferentMarksCannotBeAssignedMessage(): String {return dialog38DifferentMarksCannotBeAssignedMessage}
    private val dialog38DifferentMarksCannotBeAssignedMessage:String = "共通"
    override fun getDialog39CheckTheFollowingInformationMessage(): String {return dialog39CheckTheFollowingInformationMessage}
    private val dialog39CheckTheFollowingInformationMessage:String = "共通"
    override fun getDialog39ConfirmContinueOption2(): String {return dialog39ConfirmContinueOption2}
    private val dialog39ConfirmContinueOption2:String =  "共通"
    override fun getDialog39OnlyHasBeenSetMessage(): String {return dialog39OnlyHasBeenSetMessage}
    private val dialog39OnlyHasBeenSetMessage:String = "共通"
    override fun getDialog39ConfirmContinueWithProgrammingMessage(): String {return dialog39ConfirmContinueWithProgrammingMessage}
    private val dialog39ConfirmContinueWithProgrammingMessage:String = "共通"
    /**
     * This text is one sentence with no "\n", so the view decides where this long line wraps.
     */
    override fun getDialog170Title(): String {return dialog170Title}
    private val dialog170Title:String = "If a wireless unit is detected during shifting mode programming, it will not be paired with the bike."
    override fun getDialog177Message():String {return dialog177Message}
    private val dialog177Message:String = "共通"
    override fun getDialog178Message():String {return dialog178Message}
    private val dialog178Message:String = "共通"
    override fun getDialog180Message():String {return dialog180Message}
    private val dialog180Message:String = "共通"
    override fun getDialog183Message():String {return dialog183Message}
    private val dialog183Message:String = "共通"
    override fun getDialog184Message():String {return dialog184Message}
    private val dialog184Message:String = "共通"
    override fun getDialog184RegisterBike():String {return dialog184RegisterBike}
    private val dialog184RegisterBike:String = "共通"
    override fun getDialog184SkipRegisterBike():String {return dialog184SkipRegisterBike}
    private val dialog184SkipRegisterBike:String = "共通"
    override fun getDialog185Message():String {return dialog185Message}
    private val dialog185Message:String = "共通"
    override fun getDialog188Message():String {return dialog188Message}
    private val dialog188Message:String = "共通"
    override fun getDialog191Message():String {return dialog191Message}
    private val dialog191Message:String = "共通"
    /**
     * The agree and not-agree labels for dialog191 come from separate getters, so a caller can map
     * each label to its own button action without parsing the text.
     */
    override fun getDialog191Agree():String {return dialog191Agree}
    private val dialog191Agree:String = "共通"
    override fun getDialog191NotAgree():String {return dialog191NotAgree}
    private val dialog191NotAgree:String = "共通"
    override fun getDialog192Message():String {return dialog192Message}
    private val dialog192Message:String = "共通"
    override fun getDialog193Message():String {return dialog193Message}
    private val dialog193Message:String = "共通"
    override fun getDialog193Agree():String {return dialog193Agree}
    private val dialog193Agree:String = "共通"
    override fun getDialog194Message():String {return dialog194Message}
    private val dialog194Message:String = "共通"
    override fun getDialog195Message():String {return dialog195Message}
    private val dialog195Message:String = "共通"
    override fun getDialog196Message():String {return dialog196Message}
    private val dialog196Message:String = "共通"
    /**
     * From here on, each getter name is checked against Localization only by the compiler, so
     * every method that Localization requires must have an override in this class, or the class
     * fails to compile if the member is abstract.
     */
    override fun getDialog197Message():String {return dialog197Message}
    private val dialog197Message:String = "共通"
    override fun getDialog198Message():String {return dialog198Message}
    private val dialog198Message:String = "共通"
    override fun getDialog199Message():String {return dialog199Message}
    private val dialog199Message:String = "共通"
    override fun getDialog200Message():String {return dialog200Message}
    private val dialog200Message:String = ""
    override fun getDialog201Message():String {return dialog201Message}
    private val dialog201Message:String = "共通"
    override fun getDialog202Message():String {return dialog202Message}
    private val dialog202Message:String = "共通"
    override fun getDialog204Message():String {return dialog204Message}
    private val dialog204Message:String = "共通"
    override fun getDialog205Message():String {return dialog205Message}
    private val dialog205Message:String = "共通"
    override fun getDialog207Message():String {return dialog207Message}
    private val dialog207Message:String = "共通"
    override fun getDialog15BeforeDcas2iUpdateFailed():String {return dialog15BeforeDcas2iUpdateFailed}
    private val dialog15BeforeDcas2iUpdateFailed:String = "共通"
    override fun getDialog216Message():String {return dialog216Message}
    private val dialog216Message:String = "共通"
    /**
     * The dialog216 agree and not-agree labels follow the same split as the dialog191 labels: one
     * getter per button, each returning its own field.
     */
    override fun getDialog216Agree():String {return dialog216Agree}
    private val dialog216Agree:String = "共通"
    override fun getDialog216NotAgree():String {return dialog216NotAgree}
    private val dialog216NotAgree:String = "共通"
    override fun getDialog176NotFindDevice60sec():String {return dialog176NotFindDevice60sec}
    private val dialog176NotFindDevice60sec:String = "共通"
    override fun getDialog214MessageUpper():String {return dialog214MessageUpper}
    private val dialog214MessageUpper:String = "共通"
    /**
     * The dialog214 group has an upper message, a lower message and two permission buttons, all as
     * separate getters, so the dialog can place the buttons between the two blocks of text.
     */
    override fun getDialog214PermissionButton1():String {return dialog214PermissionButton1}
    private val dialog214PermissionButton1:String = "共通"
    override fun getDialog214PermissionButton2():String {return dialog214PermissionButton2}
    private val dialog214PermissionButton2:String = "共通"
    override fun getDialog214MessageLower():String {return dialog214MessageLower}
    private val dialog214MessageLower:String = "共通"
    override fun getDialog212Message():String {return dialog212Message}
    private val dialog212Message:String = "共通"
    override fun getDialog215Message():String {return dialog215Message}
    private val dialog215Message:String = "共通"
    override fun getDialog218Message():String {return dialog218Message}
    private val dialog218Message:String = "共通"
    override fun getDialog209Message():String {return dialog209Message}
    private val dialog209Message:String = "共通"
    override fun getDialog210Message():String {return dialog210Message}
    private val dialog210Message:String = "共通"
    override fun getDialog213Message():String {return dialog213Message}
    private val dialog213Message:String = "共通"
    override fun getDialog219Hint():String {return dialog219Hint}
    private val dialog219Hint:String = "共通"
    /**
     * The two dialog219 titles, its hint and its message come from four independent fields, so
     * changing one leaves the other three as they are.
     */
    override fun getDialog219Title1():String {return dialog219Title1}
    private val dialog219Title1:String = "共通"
    override fun getDialog219Title2():String {return dialog219Title2}
    private val dialog219Title2:String = "共通"
    override fun getDialog219Message():String {return dialog219Message}
    private val dialog219Message:String = "共通"
    override fun getDialog220Message():String {return dialog220Message}
    private val dialog220Message:String = "共通"
    override fun getDialog224Message():String {return dialog224Message}
    private val dialog224Message:String = "共通"
    override fun getDialog226Message():String {return dialog226Message}
    private val dialog226Message:String = "共通"
    /**
     * These two getters have no suffix in their names, but they follow the same pattern as the
     * rest and return their fields unchanged.
     */
    override fun getDialog227():String {return dialog227}
    private val dialog227:String = "共通"
    override fun getDialog228():String {return dialog228}
    private val dialog228:String = "共通"
    override fun getDialog229Message():String {return dialog229Message}
    private val dialog229Message:String = "共通"
    override fun getDialog230Message():String {return dialog230Message}
    private val dialog230Message:String = "共通"
    override fun getDialog234Message():String {return dialog234Message}
    private val dialog234Message:String = "共通"
    override fun getDialog235Message():String {return dialog235Message}
    private val dialog235Message:String = "共通"
    override fun getDialog236RmoveBikeImageMessage():String {return dialog236RmoveBikeImageMessage}
    private val dialog236RmoveBikeImageMessage:String = "共通"
    override fun getDialog236RmoveBikeImageAndHaveSkinMessage():String {return dialog236RmoveBikeImageAndHaveSkinMessage}
    private val dialog236RmoveBikeImageAndHaveSkinMessage:String = "共通"
    override fun getDialog237Message():String {return dialog237Message}
    private val dialog237Message:String = "共通"
    override fun getDialog238RmoveBikeImageErrorMessage():String {return dialog238RmoveBikeImageErrorMessage}
    private val dialog238RmoveBikeImageErrorMessage:String = "共通"
    override fun getDialog238CropImageErrorMessage():String {return dialog238CropImageErrorMessage}
    private val dialog238CropImageErrorMessage:String = "共通"
    /**
     * The four dialog239 getters split the outcome of a preset write into success and failure,
     * each with a plain and a function variant. The caller chooses the text by calling the getter
     * that matches the result.
     */
    override fun getDialog239PresetWriteSuccess():String {return dialog239PresetWriteSuccess}
    private val dialog239PresetWriteSuccess:String = "共通"
    override fun getDialog239PresetWriteFail():String {return dialog239PresetWriteFail}
    private val dialog239PresetWriteFail:String = "共通"
    override fun getDialog239PresetWriteSuccessFunction():String {return dialog239PresetWriteSuccessFunction}
    private val dialog239PresetWriteSuccessFunction:String = "共通"
    override fun getDialog239PresetWriteFailFunction():String {return dialog239PresetWriteFailFunction}
    private val dialog239PresetWriteFailFunction:String = "共通"
    override fun getDialog242_CompatibilityErrorMessage():String {return dialog242_CompatibilityErrorMessage}
    private val dialog242_CompatibilityErrorMessage:String = "共通"
    override fun getDialog244Message():String {return dialog244Message}
    private val dialog244Message:String = "共通"
    override fun getDialog244Confirm():String {return dialog244Confirm}
    private val dialog244Confirm:String = "共通"
    override fun getDialog245Message():String {return dialog245Message}
    private val dialog245Message:String = "共通"
    override fun getDialog246Message():String {return dialog246Message}
    private val dialog246Message:String = "共通"
    override fun getDialog247Message():String {return dialog247Message}
    private val dialog247Message:String = "共通"
    override fun getDialog248Message():String {return dialog248Message}
    private val dialog248Message:String = "共通"
    /**
     * This is the last pair in the class. Like every other getter, it returns its field as
     * written, so what the dialog shows is exactly the literal on the following line.
     */
    override fun getDialog249SwitchTheGearShiftModeOfTheProduct():String {return dialog249SwitchTheGearShiftModeOfTheProduct}
    private val dialog249SwitchTheGearShiftModeOfTheProduct:String = "共通"
}
