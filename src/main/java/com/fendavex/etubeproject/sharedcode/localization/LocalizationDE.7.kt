/*
 * Supplies the German text for the app's dialogs by overriding the string getters of Localization,
 * one getter per message, title or button label. Each getter returns a stored String unchanged,
 * with no formatting, lookup or fallback. Some properties get their text right in the declaration;
 * the rest are declared with only a type, so Kotlin requires them to be assigned once while the
 * object is being built. After construction the values cannot change, so repeated calls on one
 * instance always return the same text.
 */
package com.fendavex.etubeproject.sharedcode.localization

// German dialog strings, exposed through the overridden getters.
class LocalizationDE : Localization() {

    /**
     * Declared without an initializer, so the compiler only accepts it if it is assigned exactly
     * once during construction, before any getter can read it. Every other property here declared
     * with only a type follows the same rule, and a second assignment would not compile.
     */
    private val dialog15MayBeFaultyMessage: String
    private val dialog15FirstUpdateFirmwareMessage: String
    private val dialog13ConfirmReviewTheFollowingChangesMessage: String
    private val dialog13Changes: String
    private val dialog13MustAgreeToTermsOfUseMessage: String
    private val dialog13AdditionalSoftwareLicenseAgreementMessage: String
    private val dialog15FirmwareWasUpdateMessage: String
    private val dialog15FirmwareRestoreMessage: String
    private val dialog15CanChangeTheSwitchSettingMessage: String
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
    private val dialog20And21No: String
    private val dialog20And21Yes: String
    private val dialog13AdditionalSoftwareLicenseAgreementOption1: String
    /**
     * The last of the first block of type-only properties; the properties after it mostly carry
     * their text in the declaration.
     */
    private val dialog15FirmwareRecoveryAgainMessage: String
    /**
     * Holds its literal directly, so the value is set as soon as this initializer runs, in
     * declaration order, with the rest of the property initializers.
     */
    private val dialog06TopButtonTitle: String = "Menü"
    private val dialog07CancelUpdateMessage: String = "Update abgebrochen"
    /**
     * The value is the literal on the next line. The split exists only in the source and adds no
     * line break to the text, and the trailing comma inside the quotes is part of what the dialog
     * shows.
     */
    private val dialog103BleAutoConnectCancelMessage: String =
        "Ablehnungsergebnis bis 3-mal-Übergang Menü Bildschirm,"
    private val dialog107_PairingCompleteMessage: String = "Pairing ist abgeschlossen."
    /**
     * The \n escape breaks the text into two displayed lines, "Nicht verfügbar." and then the
     * request on the line below. The two lever messages and dialog 129's duplicate message reuse
     * the same first line.
     */
    private val dialog108_DuplicateMessage: String = "Nicht verfügbar.\nBitte registrieren Sie den verschiedenen Wireless-Unit."
    /**
     * Shares the first line with the duplicate message. Only the second line differs from the
     * right-lever text, so an edit to the common opening has to be made in each of these literals.
     */
    private val dialog108_LeftLever: String = "Nicht verfügbar.\nBitte registrieren Sie das richtige Customer-Hebel."
    private val dialog108_RightLever: String = "Nicht verfügbar.\nBitte registrieren Sie das linke Customer-Hebel."
    private val dialog109_Retry: String = "Versuchen Sie es noch einmal."
    private val dialog109_UnrecognizableMessage: String = "Nicht erkannt."
    private val dialog110_WriteFailureMessage: String = "Nicht erfolgreich."
    private val dialog112_PairingDeleteMessage: String = "Soll Pairing löscht?"
    /**
     * Inside a Kotlin string, \$ escapes the dollar sign, so the stored text is the plain format
     * specifier %1$s rather than a string template. Without the backslash, Kotlin would try to
     * insert a variable named s here.
     */
    private val dialog113GetSwitchFWVersionMessage: String = "Verbindung .. [vom %1\$s]\nVersion."
    private val dialog114AcquisitionFailure: String = "Update-Daten nicht aus dem Server zu erwerben. Bitte versuchen Sie es erneut."
    private val dialog114WriteFailure: String = "Firmware-Aktualisierung nicht erfolgreich. Bitte versuchen Sie es erneut."
    /**
     * Declared with only a type, unlike its literal-initialized neighbours, so its text comes from
     * the construction-time assignment.
     */
    private val dialog116HowToUpdateWirelessSwitchMessage: String
    private val dialog122ConfirmFirmwareLatestUpdateMessage: String = "Neue Firmware-Updates installiert werden. Möchten Update?"
    /**
     * Each \n starts a new displayed line, so the text shows as two lines. The characters right
     * after the break are shown exactly as stored.
     */
    private val dialog123AllFirmwareIsUpToDateMessage: String = "Alle Firmware ist bis zu date.\nYou bereits die neueste Version haben."
    private val dialog123FoundNewFirmwareVersionMessage: String = "Neue Firmware-Version."
    private val dialog129_DuplicateMessage: String = "Nicht verfügbar.\nBitte registrieren Sie die verschiedenen Wireless-Unit."
    private val dialog134_ManualIdEntry: String = "ID eingeben."
    private val dialog134_Continue: String = "Fortfahren."
    private val dialog134_TimeOutMessage: String = "Zeit gestoppt.\nBitte geben Sie die ID."
    /**
     * The \n puts the request on its own line beneath "Wireless-ID nicht erkannt.".
     */
    private val dialog134_CheckIdPosition: String = "Wireless-ID nicht erkannt.\nPlease überprüfen."
    /**
     * Two sentences joined by \n; the second line offers two alternatives in one sentence.
     */
    private val dialog135FendavexIdAvailableMessage: String = "Diese ID ist nicht auf diesem Fahrrad verfügbar.\nPlease überprüfen Sie die ID, oder Wireless-Unit für E-Tube-App nicht registriert ist."
    /**
     * Tight spacing around the colon and the equals sign is legal Kotlin and does not change the
     * property.
     */
    private val dialog143HorizontalWarning:String="Da magnetische Sensor nicht mit der App-Pairing in die Nähe der Wireless-Unit ist, Bringen Sie es in einem bestimmten Winkel."
    private val dialog144CalibrationCompleteMessage: String = "Kalibrierung ist abgeschlossen."
    private val dialog146ShouldDisconnectCharger: String = "E-Tube-App abgetrennt Laden von der Wireless-Unit."
    private val dialog147SelectWirelessUnitWhenRestoreSuccess: String = "Resthärte-Daten konnte unter Verwendung der gleichen Combo in Firmware installiert worden"
    private val dialog148MaxLengthOverMessage: String = "Die Anzahl der Zeichen überschreitet die Beschränkung."
    private val dialog166CautionMessageAfterSuccess: String = "Drücken Sie ein Shift-Signal nach dem Kalibrierungsprozeß nicht abgeschlossen werden."
    private val dialog167CautionMessageWhenSwitchTapped: String = "Wiederholen Sie den Vorgang."
    private val dialog153StopCrankPositionLed: String = "Bitte vor dem Kalibrieren die Zeit für die Stoppuhr zu stoppen."
    private val dialog154MagnetCalibrationFailed: String = "Magnet Kalibrierung fehlgeschlagen."
    private val dialog155Nrf52Broken: String = "Kalibrierung nicht erfolgreich."
    /**
     * A run of type-only declarations follows; each of them must be assigned during construction
     * before its getter is first used.
     */
    private val dialog17SwipeToSwitchTitle: String
    private val dialog160Message: String
    private val dialog152Message: String
    private val dialog115Message: String
    private val dialog163Message: String = "Sie können E-Tube-Project von E-Tube-App vor FENDAVEX CONNECT registrieren APP."
    /**
     * No type is written, so Kotlin infers String from the literal, which matches the String the
     * getter returns. The same inference applies to the dialog 219 title and hint and to
     * dialog227.
     */
    private val dialog170Title = "Angepasster Betrieb"
    private val dialog177Message: String
    private val dialog178Message: String
    private val dialog180Message: String
    private val dialog118Message: String
    private val dialog183Message: String
    private val dialog184Message: String
    /**
     * Ends with \n, so the stored text carries a trailing line break after its second sentence,
     * and a dialog that shows it as is gets an empty last line.
     */
    private val dialog176NotFindDevice60sec: String = "Kein Gerät gefunden.\nBitte setzen Sie den Draht LAN-Kabel.\n"
    /**
     * Read through getDialog184RegisterBike, separate from the type-only dialog184Message that has
     * its own getter.
     */
    private val dialog184RegisterBike: String = "Zeichen außerhalb der Wireless-Unit."
    private val dialog184SkipRegisterBike: String = "Bitte alles Obige von Wireless-Einheiten außerhalb."
    private val dialog185Message: String
    private val dialog188Message: String
    private val dialog191Message: String
    /**
     * Dialog 191 has three strings, a message and two answer labels, each reached through its own
     * getter.
     */
    private val dialog191Agree: String
    private val dialog191NotAgree: String
    private val dialog200Message: String
    private val dialog201Message: String
    private val dialog192Message: String
    private val dialog193Message: String
    /**
     * Dialog 193 has a message and a single Agree label; no NotAgree property exists for it,
     * unlike 191 and 216.
     */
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
    /**
     * Dialog 214's text is split into an upper and a lower message with two button labels in
     * between, and each of the four is its own getter.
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
     * The dialog 219 title, hint and message are three separate values. The title and hint carry
     * literals here, while the message is assigned during construction.
     */
    private val dialog219Title1 = "Registrieren für den Empfang von Ereignissen von diesem Fahrrad außer Diebstahl Alarm?"
    /**
     * Stored in upper case, and the getter passes it on without changing its case.
     */
    private val dialog219Hint = "ABBRECHEN"
    private val dialog219Message: String
    /**
     * Inferred as String like the other untyped literals. Its getter is named without a Message
     * suffix.
     */
    private val dialog227 = "Sobald Sie über Benachrichtigungen zugestimmt, Diebstahl Alarm wird gestartet, und seinen Standort angezeigt."


    /**
     * Returns the property as stored, so placeholders or line breaks inside the text reach the
     * caller untouched. The same holds for every override below, since each body is a single
     * return of one property.
     */
    override fun getDialog143HorizontalWarning(): String {
        return dialog143HorizontalWarning
    }


    override fun getDialog144CalibrationCompleteMessage(): String {
        return dialog144CalibrationCompleteMessage
    }


    override fun getDialog146ShouldDisconnectCharger(): String {
        return dialog146ShouldDisconnectCharger
    }


    override fun getDialog147SelectWirelessUnitWhenRestoreSuccess(): String {
        return dialog147SelectWirelessUnitWhenRestoreSuccess
    }


    override fun getDialog148MaxLengthOverMessage(): String {
        return dialog148MaxLengthOverMessage
    }


    /**
     * Unlike the calibration getters around it, this returns a property with no literal in its
     * declaration, so the text is whatever was assigned during construction.
     */
    override fun getDialog152Message(): String {
        return dialog152Message
    }


    override fun getDialog153StopCrankPositionLed(): String {
        return dialog153StopCrankPositionLed
    }


    override fun getDialog154MagnetCalibrationFailed(): String {
        return dialog154MagnetCalibrationFailed
    }


    override fun getDialog155Nrf52Broken(): String {
        return dialog155Nrf52Broken
    }


    /**
     * Returns a type-only property whose text is assigned during construction, not in its
     * declaration.
     */
    override fun getDialog160Message(): String {
        return dialog160Message
    }


    override fun getDialog166CautionMessageAfterSuccess(): String {
        return dialog166CautionMessageAfterSuccess
    }


    override fun getDialog167CautionMessageWhenSwitchTapped(): String {
        return dialog167CautionMessageWhenSwitchTapped
    }


    /**
     * Returns the property whose type was inferred from its literal; because that type is String,
     * no conversion is needed to match the declared return type.
     */
    override fun getDialog170Title(): String {
        return dialog170Title
    }


    override fun getDialog163Message(): String {
        return dialog163Message
    }


    /**
     * The space before the parentheses is legal Kotlin and does not affect which base method is
     * overridden. The many later overrides written the same way behave identically.
     */
    override fun getDialog176NotFindDevice60sec (): String {
        return dialog176NotFindDevice60sec
    }

    /**
     * Dialogs 177 through 202 mostly return type-only properties, so their German text lives in
     * the construction-time assignments rather than next to the declarations.
     */
    override fun getDialog177Message(): String {
        return dialog177Message
    }

    override fun getDialog178Message(): String {
        return dialog178Message
    }


    override fun getDialog180Message(): String {
        return dialog180Message
    }


    override fun getDialog183Message(): String {
        return dialog183Message
    }


    override fun getDialog184Message(): String {
        return dialog184Message
    }


    /**
     * Reads the literal-initialized property, whereas getDialog184Message reads the type-only one,
     * so the two dialog 184 texts are set in different places.
     */
    override fun getDialog184RegisterBike(): String {
        return dialog184RegisterBike
    }

    override fun getDialog184SkipRegisterBike(): String {
        return dialog184SkipRegisterBike
    }

    override fun getDialog185Message(): String {
        return dialog185Message
    }

    override fun getDialog188Message(): String {
        return dialog188Message
    }

    /**
     * Message of dialog 191, paired with the Agree and NotAgree labels returned just below.
     */
    override fun getDialog191Message(): String {
        return dialog191Message
    }

    override fun getDialog191Agree(): String {
        return dialog191Agree
    }

    override fun getDialog191NotAgree(): String {
        return dialog191NotAgree
    }

    override fun getDialog192Message(): String {
        return dialog192Message
    }
    override fun getDialog193Message(): String {
        return dialog193Message
    }
    /**
     * The only label getter for dialog 193; there is no matching decline label.
     */
    override fun getDialog193Agree(): String {
        return dialog193Agree
    }
    override fun getDialog194Message(): String {
        return dialog194Message
    }
    override fun getDialog195Message(): String {
        return dialog195Message
    }
    override fun getDialog196Message(): String {
        return dialog196Message
    }
    override fun getDialog197Message(): String {
        return dialog197Message
    }
    override fun getDialog198Message(): String {
        return dialog198Message
    }
    override fun getDialog199Message(): String {
        return dialog199Message
    }
    override fun getDialog200Message(): String {
        return dialog200Message
    }
    override fun getDialog201Message(): String {
        return dialog201Message
    }
    override fun getDialog202Message(): String {
        return dialog202Message
    }

    /**
     * Returns a type-only property assigned during construction.
     */
    override fun getDialog15BeforeDcas2iUpdateFailed(): String {
        return dialog15BeforeDcas2iUpdateFailed
    }

   /**
    * The odd indentation here has no effect on behaviour.
    */
   override fun getDialog216Message(): String{
      return dialog216Message
   }
    /**
     * Agree and decline labels for dialog 216, each stored separately from its message.
     */
    override fun getDialog216Agree(): String {
        return dialog216Agree
    }
    override fun getDialog216NotAgree(): String {
        return dialog216NotAgree
    }

    /**
     * Upper part of the dialog 214 text; the lower part and the two permission button labels come
     * from the three getters that follow.
     */
    override fun getDialog214MessageUpper (): String {
        return dialog214MessageUpper
    }
    override fun getDialog214PermissionButton1 (): String {
        return dialog214PermissionButton1
    }
    override fun getDialog214PermissionButton2 (): String {
        return dialog214PermissionButton2
    }
    override fun getDialog214MessageLower (): String {
        return dialog214MessageLower
    }
    override fun getDialog212Message (): String {
        return dialog212Message
    }
    override fun getDialog215Message (): String {
        return dialog215Message
    }
    override fun getDialog218Message (): String {
        return dialog218Message
    }
    override fun getDialog209Message (): String {
        return dialog209Message
    }
    override fun getDialog210Message (): String {
        return dialog210Message
    }
    override fun getDialog213Message (): String {
        return dialog213Message
    }
    override fun getDialog207Message (): String {
        return dialog207Message
    }

    /**
     * Returns the title literal, which has no explicit type in its declaration.
     */
    override fun getDialog219Title1 (): String {
        return dialog219Title1
    }
    /**
     * Returns the upper-case hint text exactly as stored.
     */
    override fun getDialog219Hint (): String {
        return dialog219Hint
    }
    override fun getDialog219Message (): String {
        return dialog219Message
    }

    override fun getDialog204Message (): String {
        return dialog204Message
    }
    override fun getDialog205Message (): String {
        return dialog205Message
    }
    /**
     * Returns the untyped literal; the getter carries the bare dialog number with no Message
     * suffix.
     */
    override fun getDialog227 (): String {
        return dialog227
    }

    override fun getDialog226Message (): String {
        return dialog226Message
    }
    override fun getDialog219Title2 (): String {
        return dialog219Title2
    }
    override fun getDialog220Message (): String {
        return dialog220Message
    }
    override fun getDialog224Message (): String {
        return dialog224Message
    }


    override fun getDialog228 (): String {
        return dialog228
    }
    override fun getDialog229Message (): String {
        return dialog229Message
    }
    override fun getDialog22BetaVersionMsg (): String {
        return dialog22BetaVersionMsg
    }
    override fun getDialog230Message (): String {
        return dialog230Message
    }

    override fun getDialog234Message (): String {
        return dialog234Message
    }

    override fun getDialog235Message (): String {
        return dialog235Message
    }

    override fun getDialog237Message (): String {
        return dialog237Message
    }

    override fun getDialog249SwitchTheGearShiftModeOfTheProduct (): String {
        return dialog249SwitchTheGearShiftModeOfTheProduct
    }


    override fun getDialog246Message (): String {
        return dialog246Message
    }
    override fun getDialog247Message (): String {
        return dialog247Message
    }

    override fun getDialog244Message (): String {
        return dialog244Message
    }
    override fun getDialog244Confirm (): String {
        return dialog244Confirm
    }

    override fun getDialog239PresetWriteSuccess (): String {
        return dialog239PresetWriteSuccess
    }
    override fun getDialog239PresetWriteFail (): String {
        return dialog239PresetWriteFail
    }

    override fun getDialog239PresetWriteSuccessFunction (): String {
        return dialog239PresetWriteSuccessFunction
    }

    override fun getDialog239PresetWriteFailFunction (): String {
        return dialog239PresetWriteFailFunction
    }
    //互換性エラー
    override fun getDialog242_CompatibilityErrorMessage (): String {
        return dialog242_CompatibilityErrorMessage
    }
    override fun getDialog248Message (): String {
        return dialog248Message
    }

    override fun getDialog28BluetoothOffTitle (): String {
        return dialog28BluetoothOffTitle
    }
    override fun getDialog28BluetoothOffMesssage (): String {
        return dialog28BluetoothOffMesssage
    }
    override fun getDialog28BluetoothOffOption1 (): String {
        return dialog28BluetoothOffOption1
    }

    override fun getDialog29LocationInformationOffTitle (): String {
        return dialog29LocationInformationOffTitle
    }
    override fun getDialog29LocationInformationOffMessage(): String {
        return dialog29LocationInformationOffMessage
    }

    override fun getDialog24PasskeyMessage(): String {
        return dialog24PasskeyMessage
    }
    override fun getDialog25PasskeyErrorMessage(): String {
        return dialog25PasskeyErrorMessage
    }
    override fun getDialog26ChangePasskeyMessage(): String {
        return dialog26ChangePasskeyMessage
    }
    override fun getDialog26ChangePasskeyOption1(): String {
        return dialog26ChangePasskeyOption1
    }
    override fun getDialog26ChangePasskeyOption2(): String {
        return dialog26ChangePasskeyOption2
    }

    override fun getDialog36PressSwitchMessage(): String {
        return dialog36PressSwitchMessage
    }

    override fun getDialog37SelectTheDerectionMessage(): String {
        return dialog37SelectTheDerectionMessage
    }

    override fun getDialog38SameMarksCannotBeAssignedMessage(): String {
        return dialog38SameMarksCannotBeAssignedMessage
    }

    override fun getDialog38DifferentMarksCannotBeAssignedMessage(): String {
        return dialog38DifferentMarksCannotBeAssignedMessage
    }

    override fun getDialog39ConfirmContinueWithProgrammingMessage(): String {
        return dialog39ConfirmContinueWithProgrammingMessage
    }


    override fun getDialog39CheckTheFollowingInformationMessage(): String {
        return dialog39CheckTheFollowingInformationMessage
    }

    override fun getDialog39OnlyHasBeenSetMessage(): String {
        return dialog39OnlyHasBeenSetMessage
    }


    override fun getDialog39ConfirmContinueOption2(): String {
        return dialog39ConfirmContinueOption2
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

    override fun getDialog07CancelUpdateMessage(): String {
        return dialog07CancelUpdateMessage
    }

    override fun getDialog245Message(): String {
        return dialog245Message
    }

    override fun getDialog06TopButtonTitle(): String {
        return dialog06TopButtonTitle
    }

    override fun getDialog103BleAutoConnectCancelMessage(): String {
        return dialog103BleAutoConnectCancelMessage
    }

    override fun getDialog107_PairingCompleteMessage(): String {
        return dialog107_PairingCompleteMessage
    }

    override fun getDialog108_DuplicateMessage(): String {
        return dialog108_DuplicateMessage
    }

    override fun getDialog108_LeftLever(): String {
        return dialog108_LeftLever
    }

    override fun getDialog108_RightLever(): String {
        return dialog108_RightLever
    }

    override fun getDialog109_Retry(): String {
        return dialog109_Retry
    }

    override fun getDialog109_UnrecognizableMessage(): String {
        return dialog109_UnrecognizableMessage
    }

    override fun getDialog110_WriteFailureMessage(): String {
        return dialog110_WriteFailureMessage
    }

    override fun getDialog112_PairingDeleteMessage(): String {
        return dialog112_PairingDeleteMessage
    }

    override fun getDialog236RmoveBikeImageMessage(): String {
        return dialog236RmoveBikeImageMessage
    }

    override fun getDialog236RmoveBikeImageAndHaveSkinMessage(): String {
        return dialog236RmoveBikeImageAndHaveSkinMessage
    }


    override fun getDialog238RmoveBikeImageErrorMessage(): String {
        return dialog238RmoveBikeImageErrorMessage
    }

    override fun getDialog238CropImageErrorMessage(): String {
        return dialog238CropImageErrorMessage
    }

    /**
     * Hands back the pattern with %1$s still unfilled, so the caller has to fill it, for example
     * String.format(pattern, "X") gives "Verbindung .. [vom X]\nVersion.". If no argument is
     * supplied, Java's formatter throws MissingFormatArgumentException instead of leaving the
     * placeholder in place.
     */
    override fun getDialog113GetSwitchFWVersionMessage(): String {
        return dialog113GetSwitchFWVersionMessage
    }

    override fun getDialog114AcquisitionFailure(): String {
        return dialog114AcquisitionFailure
    }

    override fun getDialog114WriteFailure(): String {
        return dialog114WriteFailure
    }

    /**
     * Returns a type-only property, unlike the firmware getters next to it, whose literals are
     * written in their declarations.
     */
    override fun getDialog116HowToUpdateWirelessSwitchMessage(): String {
        return dialog116HowToUpdateWirelessSwitchMessage
    }


    override fun getDialog122ConfirmFirmwareLatestUpdateMessage(): String {
        return dialog122ConfirmFirmwareLatestUpdateMessage
    }

    override fun getDialog123AllFirmwareIsUpToDateMessage(): String {
        return dialog123AllFirmwareIsUpToDateMessage
    }

    override fun getDialog123FoundNewFirmwareVersionMessage(): String {
        return dialog123FoundNewFirmwareVersionMessage
    }

    override fun getDialog129_DuplicateMessage(): String {
        return dialog129_DuplicateMessage
    }



    /**
     * Returns a text made of two lines joined by \n, passed on without changes.
     */
    override fun getDialog135FendavexIdAvailableMessage(): String {
        return dialog135FendavexIdAvailableMessage
    }

    override fun getDialog134_Continue(): String {
        return dialog134_Continue
    }

    override fun getDialog134_TimeOutMessage(): String {
        return dialog134_TimeOutMessage
    }

    /**
     * Returns a type-only property that is assigned during construction.
     */
    override fun getDialog115Message(): String {
        return dialog115Message
    }

    override fun getDialog118Message(): String {
        return dialog118Message
    }
    override fun getDialog134_ManualIdEntry(): String {
        return dialog134_ManualIdEntry
    }


    override fun getDialog134_CheckIdPosition(): String {
        return dialog134_CheckIdPosition
    }

    /**
     * From here to the end, the getters mostly return the type-only properties declared at the
     * start of the class, so none of these texts appear in a declaration.
     */
    override fun getDialog13AdditionalSoftwareLicenseAgreementMessage(): String {
        return dialog13AdditionalSoftwareLicenseAgreementMessage
    }

    override fun getDialog13AdditionalSoftwareLicenseAgreementOption1(): String {
        return dialog13AdditionalSoftwareLicenseAgreementOption1
    }

    override fun getDialog13Changes(): String {
        return dialog13Changes
    }

    override fun getDialog13ConfirmReviewTheFollowingChangesMessage(): String {
        return dialog13ConfirmReviewTheFollowingChangesMessage
    }

    override fun getDialog13MustAgreeToTermsOfUseMessage(): String {
        return dialog13MustAgreeToTermsOfUseMessage
    }

    /**
     * The first of two separate switch-setting messages; the second one has its own property and
     * getter just below.
     */
    override fun getDialog15CanChangeTheSwitchSettingMessage(): String {
        return dialog15CanChangeTheSwitchSettingMessage
    }

    override fun getDialog15CanChangeTheSwitchSettingMessage2(): String {
        return dialog15CanChangeTheSwitchSettingMessage2
    }

    override fun getDialog15ConfirmConnectedUnitMessage(): String {
        return dialog15ConfirmConnectedUnitMessage
    }

    override fun getDialog15ConfirmDownloadLatestVersionOfFirmwareMessage(): String {
        return dialog15ConfirmDownloadLatestVersionOfFirmwareMessage
    }

    override fun getDialog15ConfirmStartUpdateMessage(): String {
        return dialog15ConfirmStartUpdateMessage
    }

    override fun getDialog15ConnectAfterFirmwareUpdateFailureMessage(): String {
        return dialog15ConnectAfterFirmwareUpdateFailureMessage
    }

    override fun getDialog15FirmwareRecoveryAgainMessage(): String {
        return dialog15FirmwareRecoveryAgainMessage
    }

    override fun getDialog15FirmwareRestorationFailureMessage(): String {
        return dialog15FirmwareRestorationFailureMessage
    }

    override fun getDialog15FirmwareRestoreMessage(): String {
        return dialog15FirmwareRestoreMessage
    }

    override fun getDialog15FirmwareWasUpdateMessage(): String {
        return dialog15FirmwareWasUpdateMessage
    }

    override fun getDialog15FirstUpdateFirmwareMessage(): String {
        return dialog15FirstUpdateFirmwareMessage
    }

    override fun getDialog15MayBeFaultyMessage(): String {
        return dialog15MayBeFaultyMessage
    }

    override fun getDialog17ConnectionIsCompletedMessage(): String {
        return dialog17ConnectionIsCompletedMessage
    }

    override fun getDialog17RegistrationIsCompletedMessage(): String {
        return dialog17RegistrationIsCompletedMessage
    }

    override fun getDialog17SwipeToSwitchTitle(): String {
        return dialog17SwipeToSwitchTitle
    }

    override fun getDialog19TryAgainWirelessCommunicationMessage(): String {
        return dialog19TryAgainWirelessCommunicationMessage
    }

    /**
     * Returns the No label assigned during construction; the name ties one label pair to both
     * dialog 20 and dialog 21.
     */
    override fun getDialog20And21No(): String {
        return dialog20And21No
    }

    override fun getDialog20And21Yes(): String {
        return dialog20And21Yes
    }

    /**
     * Returns the beta-version text assigned during construction, which is separate from the
     * dialog 22 beta text returned by getDialog22BetaVersionMsg.
     */
    override fun getDialog20BetaVersionMsg(): String {
        return dialog20BetaVersionMsg
    }
}
