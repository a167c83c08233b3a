/*
 * Supplies the Italian text for dialog, error, menu and firmware-update labels by overriding
 * getters of Localization, and every getter just returns one String property unchanged. Most
 * dialog fields get a literal initializer, and multi-line texts are built with + and \n once, when
 * the field is initialized. A few fields have no initializer, and Kotlin accepts such a val only
 * if an init block assigns it during construction. No getter formats, caches or checks its value.
 * Texts holding %1$s or %2$s are format patterns, which the caller fills in.
 */
package com.fendavex.etubeproject.sharedcode.localization

// This file holds one section of the LocalizationIT class: the Italian string fields it declares
// and the override getters that return them. The other sections declare the remaining members.
// Members this section uses but declares elsewhere:
//   private val errorBleDisconnect: String
//   private val dialogStorageServiceIsNotPermittedMessage: String
//   private val drawerMenuUnitList: String
//   private val drawerMenuLoadCheck: String
//   private val dialogUnsupportedFetchErrorLogMessage: String
//   private val dialogSelectImageRegistrationCamera: String
//   private val dialogSelectImageRegistrationStorage: String
//   private val embeddedLinkTextWhenIllegalIdPairing: String
//   private val dialogXCautionMessageIllegalIdPairing: String
//   plus the error, fc, fh and firmwareUpdate strings returned by the getters below.
// Fields declared here without an initializer are assigned in another section.
class LocalizationIT(): Localization() {
    /** ***************************  Generic ******************************** */

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog39SameSettingMessage: String =
        "Nessuna informazione modificata.\n" +
                "Non può essere generato un nuovo abbinamento."
    /**
     * The result holds one \n, so the no-change notice sits on the first line and the statement
     * that no new pairing can be generated sits on the second.
     */
    override fun getDialog39SameSettingMessage(): String {
        return dialog39SameSettingMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog40CannotSelectSwitchMessage: String =
        "Accoppiamento switch sincrono o drainr non consentito. per la sostituzione dell' abbinamento precedente,togliere lo switch sincrono o drain,\n" +
                "e ripetere l' accoppiamento."
    /**
     * The value holds a single \n, which puts the request to repeat the pairing on its own second
     * line.
     */
    override fun getDialog40CannotSelectSwitchMessage(): String {
        return dialog40CannotSelectSwitchMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog41ConfirmDefaultMessage: String =
        "Attualmente selezionato %1\$s come modalità di funzionamento."
    /**
     * This is a pattern, not final text. The \$ escape leaves %1$s in the runtime string, so
     * String.format(text, "Auto") gives "Attualmente selezionato Auto come modalità di
     * funzionamento.". If the text is shown without formatting, the placeholder appears literally.
     */
    override fun getDialog41ConfirmDefaultMessage(): String {
        return dialog41ConfirmDefaultMessage
    }

    /** 対象のエラーコードが表示されたダイアログの 2 つ目の選択肢 */
    private val dialog41ConfirmDefaultOption2: String =
        "Immagine e reimpostare più tardi sulla pagina delle impostazioni."
    /**
     * This is the second choice of the same numbered dialog. It has no placeholders, so it can be
     * shown exactly as returned.
     */
    override fun getDialog41ConfirmDefaultOption2(): String {
        return dialog41ConfirmDefaultOption2
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog42ConfirmDeleteSettingMessage: String =
        "Sei sicuro di volere cancellare la impostazione selezionata?"
    /**
     * A single-line question with no placeholders and no line breaks.
     */
    override fun getDialog42ConfirmDeleteSettingMessage(): String {
        return dialog42ConfirmDeleteSettingMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog43ComfirmUnpairPowerMeterMessage: String =
        "Power Meter disaccoppiato prima di eseguire lo switch."
    /**
     * The value is fixed when the field is initialized. Because the property is a val, every call
     * returns the same String reference.
     */
    override fun getDialog43ComfirmUnpairPowerMeterMessage(): String {
        return dialog43ComfirmUnpairPowerMeterMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog44ConfirmCancelSettingMessage: String =
        "L' operazione si chiuderà senza accoppiamento s ruota posteriore e power meter.\n" +
                "Pedali e ruota anteriore sono stati accoppiati.\n" +
                "Cosa vuoi fare?"
    /**
     * Two \n characters give three lines: what will be skipped, what was already paired, and the
     * closing question.
     */
    override fun getDialog44ConfirmCancelSettingMessage(): String {
        return dialog44ConfirmCancelSettingMessage
    }

    /** 対象のエラーコードが表示されたダイアログの 2 つ目の選択肢 */
    private val dialog45SecondButtonTitle: String = "Accoppiare"
    /**
     * A one-word button title held as a plain literal, with no concatenation.
     */
    override fun getDialog45SecondButtonTitle(): String {
        return dialog45SecondButtonTitle
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog48FailedToConnectBicycleMessage: String =
        "Errore nel sistema di sincronizzazione con il collegamento struttura. L' operazione si chiuderà"
    /**
     * One line with no placeholders.
     */
    override fun getDialog48FailedToConnectBicycleMessage(): String {
        return dialog48FailedToConnectBicycleMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog49And50CannotOperateOormallyMessage: String =
        "Il dispositivo smartphone/smart device potrebbe non mantenere una performance Bluetooth® corretta."
    /**
     * The ® sign is a literal character in the source, so it reaches the caller only if the source
     * is compiled as UTF-8, which is Kotlin's default.
     */
    override fun getDialog49And50CannotOperateOormallyMessage(): String {
        return dialog49And50CannotOperateOormallyMessage
    }

    /** アップデート詳細ダイアログのタイトル */
    private val dialog4_1UpdateDetailTitle: String
    /**
     * The field has no initializer, so an init block must assign it. A getter invoked before that
     * assignment runs, for example from a superclass constructor, would see null despite the
     * non-null type.
     */
    override fun getDialog4_1UpdateDetailTitle(): String {
        return dialog4_1UpdateDetailTitle
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog51ConfirmContinueSettingMessage: String =
        "L'comando per l'impostazione è stato annullato.\n" +
                "Per connettere l'unità, usa il tasto \"configura\" sulla pagina iniziale del menù STI."
    /**
     * Two lines. The escaped quotes in \"configura\" become literal double quotes around the
     * button name in the returned text.
     */
    override fun getDialog51ConfirmContinueSettingMessage(): String {
        return dialog51ConfirmContinueSettingMessage
    }

    /** ワイヤレスユニット登録ダイアログの文言 */
    private val dialog55RegisterWirelessUnit: String
    /**
     * Like the other vals declared without an initializer, this value exists only after
     * construction has assigned it.
     */
    override fun getDialog55RegisterWirelessUnit(): String {
        return dialog55RegisterWirelessUnit
    }

    /** ワイヤレスユニット未登録状態の文言 */
    private val dialog55WirelessUnitNotRegistedState: String
    /**
     * The field is uninitialized at its declaration. The getter forwards whatever value
     * construction assigned, without any fallback.
     */
    override fun getDialog55WirelessUnitNotRegistedState(): String {
        return dialog55WirelessUnitNotRegistedState
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog56UnpairConfirmationDialogMessage: String =
        "Disaccoppiare la posizione Display System?"
    /**
     * A single-line question with no placeholders.
     */
    override fun getDialog56UnpairConfirmationDialogMessage(): String {
        return dialog56UnpairConfirmationDialogMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog57DisconnectBluetoothDialogMessage: String =
        "Passare a smart device Bluetooth® non connesso al sistema"
    /**
     * Contains the literal ® sign and no \n, so it is one line.
     */
    override fun getDialog57DisconnectBluetoothDialogMessage(): String {
        return dialog57DisconnectBluetoothDialogMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog60AlreadyAppliedSettingMessage: String =
        "Non è possibile impostare in quanto rilevata la medesima configurazione dei punti cambio.\n" +
                "Si prega di modificare la configurazione."
    /**
     * Two lines joined by \n: first the reason the setting is refused, then the request to change
     * the configuration.
     */
    override fun getDialog60AlreadyAppliedSettingMessage(): String {
        return dialog60AlreadyAppliedSettingMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog60BeforeApplyingSettingMessage: String =
        "Prima di agardare all'impostazione, operare il cambio e controllare che la posizione di cambio sia conforme con la posizione indicata su quelle mostrata sull'app smartphone."
    /**
     * One long line with no \n, so any wrapping depends entirely on the view that displays it.
     */
    override fun getDialog60BeforeApplyingSettingMessage(): String {
        return dialog60BeforeApplyingSettingMessage
    }
    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog60S1OrS2IsNotSetMessage: String =
        "S1 o S2 non sono impostati.\n" +
                "È possibile impostare solo quando la ripetizione S1 e S2 è un multiplo del numero dei denti della corona,\n" +
                "e S1 > s2 ."
    /**
     * Three lines. The > in the last line is plain text, because String.format reacts only to
     * sequences that start with %.
     */
    override fun getDialog60S1OrS2IsNotSetMessage(): String {
        return dialog60S1OrS2IsNotSetMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog60NotApplicableDifferentGearPositionControlSettingsMessage: String =
        "Il sistema non può essere impostato poichè il posizionamento automatico del cambio è attualmente effettuato in base ad altre impostazioni.\n" +
                "Si può selezionare una configurazione differente dai punti deltatempo delle modalità non coordinate."
    /**
     * Two lines: the reason the setting cannot be applied, then the alternative the user may
     * select.
     */
    override fun getDialog60NotApplicableDifferentGearPositionControlSettingsMessage(): String {
        return dialog60NotApplicableDifferentGearPositionControlSettingsMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog60NotApplicableDifferentSettingsMessage: String =
        "Il sistema non può essere impostato poichè è attualmente impostata un'altra posizione cambio.\n" +
                "Usare il tasto Setup sulla pagina del menu principale per cambiare le impostazioni e applicare la modalità."
    /**
     * Two lines. The second points to the Setup button as the way to change settings.
     */
    override fun getDialog60NotApplicableDifferentSettingsMessage(): String {
        return dialog60NotApplicableDifferentSettingsMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog60ShiftPointCannotAppliedMessage: String =
        "Impossibile impostare in quanto la modalità deltatempo non è attualmente operabile.\n" +
                "Occorre operare il cambio e controllare la posizione attuale su smartphone preima di attivare la modalità."
    /**
     * Two lines joined by \n, with no placeholders.
     */
    override fun getDialog60ShiftPointCannotAppliedMessage(): String {
        return dialog60ShiftPointCannotAppliedMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog61CreateNewSettingMessage: String =
        "La impostazione sincrona e le informazioni di utilizzo dell'unità drainr (l'inclinazione della ruota anteriore) saranno resettate al valore di default.\n" +
                "La impostazione verrà inviata.\n" +
                "La configurazione può richiedere solo pochi secondi."
    /**
     * Three literals joined by two + operators give three lines. The joining happens once, at
     * initialization, not on each call.
     */
    override fun getDialog61CreateNewSettingMessage(): String {
        return dialog61CreateNewSettingMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog62AdjustDerailleurMessage: String =
        "Per evitare lo sgancio della catena, il disalineamento del cambio dovrebbe essere regolato di nuovo."
    /**
     * Single line with no placeholders.
     */
    override fun getDialog62AdjustDerailleurMessage(): String {
        return dialog62AdjustDerailleurMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog63ConfirmCancellAdjustmentMessage: String =
        "Cancellare la regolazione del miglior punto attuale come indicato di seguito?"
    /**
     * This heading itself ends without \n. The three fragments from the getters below each start
     * with "- " and end with \n, so appending them yields one dash item per line.
     */
    override fun getDialog63ConfirmCancellAdjustmentMessage(): String {
        return dialog63ConfirmCancellAdjustmentMessage
    }
    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog63ConfirmCancelAdjustmentMessageFD: String =
        "- Regolazione del miglior punto\n"
    /**
     * Starts with "- " and ends with \n, so it forms a complete list line when appended.
     */
    override fun getDialog63ConfirmCancelAdjustmentMessageFD(): String {
        return dialog63ConfirmCancelAdjustmentMessageFD
    }
    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog63ConfirmCancelAdjustmentMessageMU: String =
        "- Adattamento automatico riapertura\n"
    /**
     * Has the same dash-and-newline shape as the previous fragment, so the order in which
     * fragments are appended sets the order of the lines.
     */
    override fun getDialog63ConfirmCancelAdjustmentMessageMU(): String {
        return dialog63ConfirmCancelAdjustmentMessageMU
    }
    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration: String =
        "- Calibrazione con magnete\n"
    /**
     * Also a dash item ending in \n. Joining all three fragments gives three item lines, with a
     * trailing newline after the last.
     */
    override fun getDialog63ConfirmCancelAdjustmentMessageMagnetCalibration(): String {
        return dialog63ConfirmCancelAdjustmentMessageMagnetCalibration
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog64ConfirmRestoreTheFirmwareMessage: String =
        "Riavvio del Firmware.\n" +
                "Durante il riavvio del Firmware, l'alimentazione è richiesta.\n" +
                "Prima di essere sicuri della fonte di alimentazione, si sconsiglia l'avvio del riavvio del firmware.\n" +
                "Si desidera riavviare il firmware?"
    /**
     * Three \n characters split the text into four lines, and the last line is the confirmation
     * question.
     */
    override fun getDialog64ConfirmRestoreTheFirmwareMessage(): String {
        return dialog64ConfirmRestoreTheFirmwareMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog64UpdateFirmwareMessage: String
    /**
     * Declared without an initializer; like the other such vals, it must be assigned during
     * construction before this getter is useful.
     */
    override fun getDialog64UpdateFirmwareMessage(): String {
        return dialog64UpdateFirmwareMessage
    }


    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog65ApplicationOrFirmwareMayBeOutdatedMessage: String =
        "L'applicazione e il Firmware potrebbero non essere l'ultima versione.\n" +
                "Per le informazioni sull'ultima versione, fare riferimento a E-TUBE Web site all'indirizzo;\n" +
                "http://www.cycling-support.example/"
    /**
     * Three lines. The third holds a web address as plain text, returned unchanged and not turned
     * into a link by this code.
     */
    override fun getDialog65ApplicationOrFirmwareMayBeOutdatedMessage(): String {
        return dialog65ApplicationOrFirmwareMayBeOutdatedMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage: String =
        "Connessione a sistema Precedente"
    /**
     * A short single line with no placeholders.
     */
    override fun getDialog66ConfirmConnectToPreviouslyConnectedUnitMessage(): String {
        return dialog66ConfirmConnectToPreviouslyConnectedUnitMessage
    }

    /** 対象のエラーコードが表示されたダイアログのタイトル */
    private val dialog69SwitchBikeConnectionTitle: String = "Switching Bike Connection"

    /** 対象のエラーコードが表示されたダイアログの 1 つ目の選択肢 */
    private val dialog69SwitchBikeConnectionOption1: String = "Non impostare"

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog69SwitchBikeConnectionMessage: String =
        "Pulsanti chiave e switch sincroni possono essere utilizzati su una bici sola"
    /**
     * The message belongs with the title and first option declared just above it, which are read
     * by the two getters that follow this one.
     */
    override fun getDialog69SwitchBikeConnectionMessage(): String {
        return dialog69SwitchBikeConnectionMessage
    }

    /**
     * Returns the title declared with the other dialog69 fields. Getter order need not match
     * declaration order, because all fields are set once construction ends.
     */
    override fun getDialog69SwitchBikeConnectionTitle(): String {
        return dialog69SwitchBikeConnectionTitle
    }

    /**
     * The first choice for the same dialog, held as a plain literal.
     */
    override fun getDialog69SwitchBikeConnectionOption1(): String {
        return dialog69SwitchBikeConnectionOption1
    }

    /** 自転車削除ダイアログのタイトル */
    private val dialog6_1DeleteBikeTitle: String
    /**
     * The field has no initializer, so its value comes only from assignment during construction.
     */
    override fun getDialog6_1DeleteBikeTitle(): String {
        return dialog6_1DeleteBikeTitle
    }

    /** 確認ダイアログのタイトル */
    private val dialog6_2ConfirmTitle: String
    /**
     * Another val without an initializer, returned as assigned.
     */
    override fun getDialog6_2ConfirmTitle(): String {
        return dialog6_2ConfirmTitle
    }

    /** 削除ダイアログの 1 つ目の選択肢 */
    private val dialog6_3DeleteOption1: String
    /**
     * The value is assigned during construction, not at its declaration.
     */
    override fun getDialog6_3DeleteOption1(): String {
        return dialog6_3DeleteOption1
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog71LanguageChangeCompleteMessage: String =
        "Cambiando la lingua, verrà resettata la velocità di conversione.\n" +
                "Si prega di reimpostare la velocità di conversione nella pagina dell'automatismo."
    /**
     * Two lines: what the language change resets, then what the user should set again.
     */
    override fun getDialog71LanguageChangeCompleteMessage(): String {
        return dialog71LanguageChangeCompleteMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog73CannnotConnectToNetworkMessage: String =
        "Impossibile comunicare con il servizio di registrazione account.\n" +
                "Verificare la connessione di rete e le impostazioni del firewall."
    /**
     * Two lines: the communication failure, then the network and firewall checks to make.
     */
    override fun getDialog73CannnotConnectToNetworkMessage(): String {
        return dialog73CannnotConnectToNetworkMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog74AccountIsLockedMessage: String =
        "L'ID ora è bloccato.\n" +
                "Quando la password è stata bloccata, impostare una nuova."
    /**
     * Two lines with no placeholders.
     */
    override fun getDialog74AccountIsLockedMessage(): String {
        return dialog74AccountIsLockedMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog75IncorrectIdOrPasswordMessage: String =
        "ID e password non corrispondono."
    /**
     * Single line.
     */
    override fun getDialog75IncorrectIdOrPasswordMessage(): String {
        return dialog75IncorrectIdOrPasswordMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog76PasswordHasExpiredMessage: String =
        "La password è scaduta.\n" +
                "Per favore, impostare una nuova password."
    /**
     * Two lines. The second asks for a new password.
     */
    override fun getDialog76PasswordHasExpiredMessage(): String {
        return dialog76PasswordHasExpiredMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog77UnexpectedErrorMessage: String =
        "Un errore imprevisto orrorso"
    /**
     * Single line with no placeholders.
     */
    override fun getDialog77UnexpectedErrorMessage(): String {
        return dialog77UnexpectedErrorMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog78AssistModeSwitchingIsConnectedMessage: String =
        "Passaggio dal Assist Mode a Shift Mode."
    /**
     * Forms a pair with the shift-mode message below, which names the same two modes in the
     * opposite order.
     */
    override fun getDialog78AssistModeSwitchingIsConnectedMessage(): String {
        return dialog78AssistModeSwitchingIsConnectedMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog78ShiftModeSwitchingIsConnectedMessage: String =
        "Passaggio da Shift Mode a Assist Mode."
    /**
     * The mirror of the previous message. Choosing between the two getters is up to the caller.
     */
    override fun getDialog78ShiftModeSwitchingIsConnectedMessage(): String {
        return dialog78ShiftModeSwitchingIsConnectedMessage
    }

    /** 初期設定確認ダイアログのタイトル */
    private val dialog7_2ConfirmDefaultTitle: String
    /**
     * The field has no initializer and is returned exactly as construction assigned it.
     */
    override fun getDialog7_2ConfirmDefaultTitle(): String {
        return dialog7_2ConfirmDefaultTitle
    }

    /**
     * Bluetooth Service is not Permitted
     */
    private val dialogBluetoothServiceIsNotPermittedMessage: String =
        "una permission denied"
    /**
     * Holds the same literal as the location-permission message. The two fields are separate, so
     * editing one leaves the other unchanged.
     */
    override fun getDialogBluetoothServiceIsNotPermittedMessage(): String {
        return dialogBluetoothServiceIsNotPermittedMessage
    }

    /**
     * Location Service is not Permitted
     */
    private val dialogLocationServiceIsNotPermittedMessage: String =
        "una permission denied"
    /**
     * Shares its text with the Bluetooth message but keeps its own field.
     */
    override fun getDialogLocationServiceIsNotPermittedMessage(): String {
        return dialogLocationServiceIsNotPermittedMessage
    }

    /**
     * Location Service is not Permitted Accurate. 対象のエラーコードが表示されたダイアログの本文
     */
    private val dialogLocationServiceIsNotChoicedAccurateMessage: String =
        "Impossibile eseguire il processo di accoppiamento.\n" +
                "Per concedere l'autorizzazione alla posizione, modificare prima \"Posizione\" in \"Sottofondo\" e \"Sempre\"."
    /**
     * Two lines. The escaped quotes produce literal quotation marks around the setting names the
     * user must change.
     */
    override fun getDialogLocationServiceIsNotChoicedAccurateMessage(): String {
        return dialogLocationServiceIsNotChoicedAccurateMessage
    }

    /**
     * Location Service is not Permitted Always
     */
    private val dialogLocationServiceIsNotChoicedAlwaysMessage: String =
        "Impossibile eseguire il processo di accoppiamento.\n" +
                "Per concedere l'autorizzazione alla posizione, modificare prima \"Posizione\" in \"Sottofondo\" su \"Sempre\"."
    /**
     * Differs from the previous message only in the word before \"Sempre\" ("su" instead of "e").
     * Both are kept as separate fields.
     */
    override fun getDialogLocationServiceIsNotChoicedAlwaysMessage(): String {
        return dialogLocationServiceIsNotChoicedAlwaysMessage
    }

    /**
     * Photo library authorization set message.
     */
    private val dialogPhotoLibraryAuthorizationSet: String =
        "Autorizzazione accesso"
    /**
     * A short label with no line breaks.
     */
    override fun getDialogPhotoLibraryAuthorizationSet(): String {
        return dialogPhotoLibraryAuthorizationSet
    }

    /**
     * Photo library authorization message.
     */
    private val dialogPhotoLibraryAuthorizationMessage: String =
        "Si prega di concedere l'accesso al disco di memoria in modo da poter impostare l'immagine di anteprima"
    /**
     * A single long line, so wrapping is left to the view that displays it.
     */
    override fun getDialogPhotoLibraryAuthorizationMessage(): String {
        return dialogPhotoLibraryAuthorizationMessage
    }
    
    /**
     * Out of the setting range message.
     */
    private val dialogOutOfTheSettingRange: String =
        "Impossibile eseguire l'impostazione.\n" +
                "Lo spostamento dalla prima posizione ha superato 67.5 oppure non è stato possibile garantire l'obiettivo.\n" +
                "Si prega di controllare la prima posizione."
    /**
     * Three lines. The figure 67.5 is part of the text only; nothing here compares any value
     * against it.
     */
    override fun getDialogOutOfTheSettingRange(): String {
        return dialogOutOfTheSettingRange
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog79AppVersionUnsupportedErrorMessage: String =
        "Questa app non è compatibile. Aggiornare la app store all'ultima versione."
    /**
     * Single line with no placeholders.
     */
    override fun getDialog79AppVersionUnsupportedErrorMessage(): String {
        return dialog79AppVersionUnsupportedErrorMessage
    }

    /** 対象のエラーコードが表示されたダイアログのタイトル */
    private val dialog79CannotUseUnitMessage: String =
        "Il servizio non può essere utilizzato"
    /**
     * A single short line with no placeholders.
     */
    override fun getDialog79CannotUseUnitMessage(): String {
        return dialog79CannotUseUnitMessage
    }

    /** 対象のエラーコードが表示されたダイアログのタイトル */
    private val dialog79ConfirmAjustedChainTensionMessage: String =
        "Adeguare la tensione della catena. Confermare la condizione acutale e cliccare su \"Confermato\" per continuare."
    /**
     * One line. The escaped quotes put literal quotation marks around "Confermato", the same word
     * as the button label returned by getDialog88MoveNextStepOption.
     */
    override fun getDialog79ConfirmAjustedChainTensionMessage(): String {
        return dialog79ConfirmAjustedChainTensionMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog79ConfirmAjustedChainTensionDetailMessage: String =
        "Adesso in caso di pedalata con il cambio costante, e la catena non è saltata, allora vuol dire che la tensione non è stata adattata.\n" +
                "Se non lo è, allora il pedale risulterà duro."
    /**
     * Two lines of detail that go with the shorter chain-tension message above.
     */
    override fun getDialog79ConfirmAjustedChainTensionDetailMessage(): String {
        return dialog79ConfirmAjustedChainTensionDetailMessage
    }

    /** 対象のエラーコードが表示されたダイアログのタイトル */
    private val dialog79ConfirmCrankAngleMessage: String =
        "L'angolo delle stanghette deve essere adeguato.\n" +
                "Regolare l'angolo delle stanghette fino al segnale sonoro, e cliccare su \"Confermato\" per continuare."
    /**
     * Two lines. Like the chain-tension message, the second line quotes "Confermato".
     */
    override fun getDialog79ConfirmCrankAngleMessage(): String {
        return dialog79ConfirmCrankAngleMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 */
    private val dialog79ConfirmCrankAngleDetailMessage: String =
        "L'angolo delle stanghette deve essere impostato in modo che la variazione verticale della stessa possa essere monitorata dal contatto del rilevatore\n" +
                "portato sullo stelo del cambio e posto in contatto con parte posteriore filettata."
    /**
     * Two lines. The \n falls in the middle of a sentence, so the second line continues the first.
     */
    override fun getDialog79ConfirmCrankAngleDetailMessage(): String {
        return dialog79ConfirmCrankAngleDetailMessage
    }

    /** 対象のエラーコードが表示されたダイアログ 　インターネットへの接続を促す  */
    private val dialog79ConnectToTheInternetMessage: String =
        "Connettere a Internet per cercare il nuovo firmware."
    /**
     * Single line with no placeholders.
     */
    override fun getDialog79ConnectToTheInternetMessage(): String {
        return dialog79ConnectToTheInternetMessage
    }

    /** 対象のエラーコードが表示されたダイアログ 　新しいファームバージョンが見つかった旨のメッセージ  */
    private val dialog79NewFirmwareVersionWasFoundMessage: String =
        "La nuova versione del %1\$s Firmware è stata trovata ver. %2\$s.\n" +
                "Aggiornare il Firmware?"
    /**
     * A positional pattern with two arguments. String.format(text, "X", "2.0") fills %1$s with X
     * and %2$s with 2.0, giving "La nuova versione del X Firmware è stata trovata ver. 2.0."
     * followed by the question line. Passing only one argument raises
     * MissingFormatArgumentException.
     */
    override fun getDialog79NewFirmwareVersionWasFoundMessage(): String {
        return dialog79NewFirmwareVersionWasFoundMessage
    }

    /** 対象のエラーコードが表示されたダイアログ 　アプリの更新を促すメッセージ  */
    private val dialog79UpdateApplicationMessage: String =
        "Una nuova versione dell'applicazione è stata trovata.\n" +
                "L'aggiornamento dell'applicazione è suggerito."
    /**
     * Two lines with no placeholders.
     */
    override fun getDialog79UpdateApplicationMessage(): String {
        return dialog79UpdateApplicationMessage
    }

    /** 対象のエラーコードが表示されたダイアログ 　ファームウェアのファイルのダウンロードに失敗したメッセージ  */
    private val dialog79FileDownloadFailedMessage: String =
        "Download del file Firware fallito.\n" +
                "L'applicazione potrebbe non disporre dell'ultima versione del Firmware."
    /**
     * Two lines: the failed download, then what that may mean for the firmware on hand.
     */
    override fun getDialog79FileDownloadFailedMessage(): String {
        return dialog79FileDownloadFailedMessage
    }

    /** 対象のエラーコードが表示されたダイアログ 　ダウンロードしたファイルが破損している旨のメッセージ  */
    private val dialog79DownloadedFileIsCorrupMessage: String =
        "Il file F.W. scaricato potrebbe essere corrotto.\n" +
                "Verificare la connessione di rete, chiudere la app e riavviarla per ripetere il download. "
    /**
     * Two lines: the possible corruption, then the steps to download again.
     */
    override fun getDialog79DownloadedFileIsCorrupMessage(): String {
        return dialog79DownloadedFileIsCorrupMessage
    }

    /** 対象のエラーコードが表示されたダイアログ 　スイッチから手を離すよう促すメッセージ  */
    private val dialog80TakeYourHandOffTheSwitchMessage: String =
        "Staccare la mano dal pulsante e premere di nuovo per uscire dalla schermata ed effettuare l'operazione."
    /**
     * Single line with no placeholders.
     */
    override fun getDialog80TakeYourHandOffTheSwitchMessage(): String {
        return dialog80TakeYourHandOffTheSwitchMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文 画像の登録失敗時に表示  */
    private val dialog82FailedToRegisterTheImageMessage: String =
        "Errore imprevisto nella connessione internet"
    /**
     * Single line with no placeholders.
     */
    override fun getDialog82FailedToRegisterTheImageMessage(): String {
        return dialog82FailedToRegisterTheImageMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文  */
    private val dialog83NotConnectedToTheInternetMessage: String =
        "Connessione internet non disponibile. Stabilire la conessione internet e riprovare con l'operazione."
    /**
     * One line holding two sentences, with no \n.
     */
    override fun getDialog83NotConnectedToTheInternetMessage(): String {
        return dialog83NotConnectedToTheInternetMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文  */
    private val dialog84RegisterTheBicycleAgainMessage: String =
        "L'ID Bici registrato potrebbe essere stato cancellato.\n" +
                "Registrare di nuovo l'ID Bici."
    /**
     * Two lines: the possible deletion, then the request to register again.
     */
    override fun getDialog84RegisterTheBicycleAgainMessage(): String {
        return dialog84RegisterTheBicycleAgainMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文  */
    private val dialog85RegisterTheImageAgainMessage: String =
        "L'immagine profilo registrata potrebbe essere \n" +
                "stata cancellata. Registrare nuovamente l'immagine profilo utilizzando la funzione di registrazione di E-TUBE Project."
    /**
     * Two lines. The \n comes mid-sentence after a space, so the sentence carries on into the
     * second line.
     */
    override fun getDialog85RegisterTheImageAgainMessage(): String {
        return dialog85RegisterTheImageAgainMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文  */
    private val dialog87ProgrammingErrorMessage: String =
        "Errore di programmazione"
    /**
     * A single short line.
     */
    override fun getDialog87ProgrammingErrorMessage(): String {
        return dialog87ProgrammingErrorMessage
    }

    /** 対象のエラーコードが表示されたダイアログの本文  */
    private val dialog88MoveNextStepMessage: String =
        "Spostare del prossimo step. Le impostazioni verranno salvate."
    /**
     * One line with no placeholders.
     */
    override fun getDialog88MoveNextStepMessage(): String {
        return dialog88MoveNextStepMessage
    }

    /** 対象のエラーコードが表示されたダイアログの 1 つ目の選択肢  */
    private val dialog88MoveNextStepOption: String = "Confermato"
    /**
     * A button label. The same word appears in quotes inside the dialog79 chain-tension and
     * crank-angle messages.
     */
    override fun getDialog88MoveNextStepOption(): String {
        return dialog88MoveNextStepOption
    }

    /** 対象のエラーコードが表示されたダイアログの本文  */
    private val dialog89ConfirmWhenGoingToETubeRide: String =
        "Alcuni dati potrebbero non essere stati ancora downolodati.\n" +
                "Andare su  E-TUBE RIDE?"
    /**
     * Two lines. The second is the confirmation question.
     */
    override fun getDialog89ConfirmWhenGoingToETubeRide(): String {
        return dialog89ConfirmWhenGoingToETubeRide
    }

    /** ボタン機能確認ダイアログの文言  */
    private val dialog8_2ConfirmButtonFunction: String
    /**
     * The field has no initializer and is assigned during construction.
     */
    override fun getDialog8_2ConfirmButtonFunction(): String {
        return dialog8_2ConfirmButtonFunction
    }

    /** 対象のエラーコードが表示されたダイアログの本文  */
    private val dialog92Reading: String =
        "Sincronizzando i dati del modulo senza fili,\n" +
                "si prega di eseguire un inseguimento forzato, che avranno effetto come avvenuto durante la riproduzione.\n" +
                "(È possibile riprodurre dalla pagina Home.)"
    /**
     * Three lines. The last is a hint in parentheses.
     */
    override fun getDialog92Reading(): String {
        return dialog92Reading
    }

    /** 対象のエラーコードが表示されたダイアログの本文。アップデート確認時  */
    private val dialog92UpdateCheckingMessage: String =
        "Controllando l'aggiornamento."
    /**
     * Single line.
     */
    override fun getDialog92UpdateCheckingMessage(): String {
        return dialog92UpdateCheckingMessage
    }

    /**
     * 対象のエラーコードが表示されたダイアログの本文。
     */
    private val dialogAcquisitionFailedMessage: String =
        "Acquisizione informazioni bici non riuscita."
    /**
     * Single line with no placeholders.
     */
    override fun getDialogAcquisitionFailedMessage(): String {
        return dialogAcquisitionFailedMessage
    }

    /**
     * 画像登録方法の選択ダイアログの本文。
     */
    private val dialogSelectImageRegistration: String = "Selezione stile"
    /**
     * The heading for choosing an image source. The camera and storage choices come from the
     * separate getters below.
     */
    override fun getDialogSelectImageRegistration(): String {
        return dialogSelectImageRegistration
    }

    /**
     * The camera choice for the same dialog, returned with no formatting.
     */
    override fun getDialogSelectImageRegistrationCamera(): String {
        return dialogSelectImageRegistrationCamera
    }

    /**
     * The storage choice, paired with the camera option above.
     */
    override fun getDialogSelectImageRegistrationStorage(): String {
        return dialogSelectImageRegistrationStorage
    }

    /**
     * Returns the storage-permission text unchanged.
     */
    override fun getDialogStorageServiceIsNotPermittedMessage(): String {
        return dialogStorageServiceIsNotPermittedMessage
    }

    /**
     * Returns the property as is, with no fallback when it is empty.
     */
    override fun getDialogUnsupportedFetchErrorLogMessage(): String {
        return dialogUnsupportedFetchErrorLogMessage
    }

    /**
     * The caution text and the link text from the next getter are separate values. Nothing here
     * inserts one into the other.
     */
    override fun getDialogXCautionMessageIllegalIdPairing(): String {
        return dialogXCautionMessageIllegalIdPairing
    }

    /**
     * Kept apart from the caution message, so callers can place or style it on its own.
     */
    override fun getEmbeddedLinkTextWhenIllegalIdPairing(): String {
        return embeddedLinkTextWhenIllegalIdPairing
    }

    /**
     * 無効なDCAS-W IDの自転車の削除を促すダイアログの本文。
     */
    private val dialogDeleteInvalidDcasWId: String =
        "Non è possibile connettere l'unità a causa della eliminazione della bicicletta.\n" +
                "Per favore, premere Delete nella pagina \"Info bici\" per eliminare il adan bicicletta nell'applicazione"
    /**
     * Two lines. The escaped quotes mark the page name \"Info bici\" in the text.
     */
    override fun getDialogDeleteInvalidDcasWId(): String {
        return dialogDeleteInvalidDcasWId
    }

    /** 対象のエラーコードが表示されたダイアログの本文  */
    private val diaog15CannotUpdateMessage: String
    /**
     * The field has no initializer, and the getter name keeps the spelling "Diaog", which any
     * caller must match.
     */
    override fun getDiaog15CannotUpdateMessage(): String {
        return diaog15CannotUpdateMessage
    }


    /** ***************************  ErrorMessages ******************************** */

    /** error_ble_disconnect  */
    override fun getErrorBleDisconnect(): String {
        // No null check is needed: the override's non-null String return type requires a non-null
        // String value here.
        return errorBleDisconnect
    }


    /** firmware_update_ble_update_error_occured_and_return_before_connect  */
    override fun getFirmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect(): String {
        // The getter applies no formatting, so any placeholder in the value reaches the caller
        // untouched.
        return firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect
    }


    /**
     * Returns the property directly. Because it is a val, each call returns the same reference.
     */
    override fun getFirmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration(): String {
        return firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration
    }


    /**
     * Returns the property unchanged.
     */
    override fun getFirmwareUpdateFwRestoring(): String {
        return firmwareUpdateFwRestoring
    }


    /**
     * Returns the property unchanged, with no substitution.
     */
    override fun getFirmwareUpdateBleUpdateErrorOccuredConnectAgain(): String {
        return firmwareUpdateBleUpdateErrorOccuredConnectAgain
    }


    /**
     * Returns the property with no state change, so it can be called any number of times.
     */
    override fun getFirmwareUpdateStopFwRestoring(): String {
        return firmwareUpdateStopFwRestoring
    }


    /**
     * Returns the property unchanged.
     */
    override fun getFirmwareUpdateInvalidFirmwareFileSingle(): String {
        return firmwareUpdateInvalidFirmwareFileSingle
    }


    /**
     * Returns the property unchanged.
     */
    override fun getFirmwareUpdateIsUpdatingFw(): String {
        return firmwareUpdateIsUpdatingFw
    }


    /**
     * The getter name keeps the spelling "Resotre", matching the property it returns.
     */
    override fun getFirmwareUpdateBlefwResotreTryConnectingAgain(): String {
        return firmwareUpdateBlefwResotreTryConnectingAgain
    }


    /** firmware_update_blefw_resotre_reconnect_failed  */
    override fun getFirmwareUpdateBlefwResotreReconnectFailed(): String {
        // Returns the property unchanged.
        return firmwareUpdateBlefwResotreReconnectFailed
    }


    /** firmware_update_blefw_update_failed  */
    override fun getFirmwareUpdateBlefwUpdateFailed(): String {
        // Returns the property unchanged.
        return firmwareUpdateBlefwUpdateFailed
    }


    /** firmware_update_blefw_update_reconnect_failed  */
    override fun getFirmwareUpdateBlefwUpdateReconnectFailed(): String {
        // Returns the property unchanged.
        return firmwareUpdateBlefwUpdateReconnectFailed
    }


    /** firmware_update_blefw_update_restoration  */
    override fun getFirmwareUpdateBlefwUpdateRestoration(): String {
        // Returns the property unchanged.
        return firmwareUpdateBlefwUpdateRestoration
    }


    /** firmware_update_blefw_update_try_connecting_again  */
    override fun getFirmwareUpdateBlefwUpdateTryConnectingAgain(): String {
        // Returns the property unchanged.
        return firmwareUpdateBlefwUpdateTryConnectingAgain
    }


    /** firmware_update_communication_is_unstable  */
    override fun getFirmwareUpdateCommunicationIsUnstable(): String {
        // Returns the property unchanged.
        return firmwareUpdateCommunicationIsUnstable
    }


    /** firmware_update_message  */
    override fun getFirmwareUpdateMessage(): String {
        // Returns the property unchanged.
        return firmwareUpdateMessage
    }


    /** firmware_update_other_fw_broken_unit_is_connected  */
    override fun getFirmwareUpdateOtherFwBrokenUnitIsConnected(): String {
        // Returns the property unchanged.
        return firmwareUpdateOtherFwBrokenUnitIsConnected
    }


    /** firmware_update_invalid_firmware_file_download_comfirm  */
    override fun getFirmwareUpdateInvalidFirmwareFileDownloadComfirm(): String {
        // The name keeps the spelling "Comfirm", which callers must match.
        return firmwareUpdateInvalidFirmwareFileDownloadComfirm
    }


    /** ***************************  Menu ******************************** */

    /** drawer_menu_unit_list  */
    override fun getDrawerMenuUnitList(): String {
        // Returns the menu label unchanged.
        return drawerMenuUnitList
    }


    /**
     * Returns the menu label unchanged.
     */
    override fun getDrawerMenuLoadCheck(): String {
        return drawerMenuLoadCheck
    }



    /** fh_auto1_low  */
    override fun getFhAuto1Low(): String {
        // The first of three level labels whose names carry the suffixes 1, 2 and 3. Each returns
        // its own property.
        return fhAuto1Low
    }


    /** fh_auto2_mid  */
    override fun getFhAuto2Mid(): String {
        // The second level label, returned unchanged.
        return fhAuto2Mid
    }


    /** fh_auto3_high  */
    override fun getFhAuto3High(): String {
        // The third level label, returned unchanged.
        return fhAuto3High
    }


    /** fh_tire_circumference  */
    override fun getFhTireCircumference(): String {
        // Returns the label unchanged.
        return fhTireCircumference
    }


    /** fh_perimeter_units  */
    override fun getFhPerimeterUnits(): String {
        // Returns the units label unchanged.
        return fhPerimeterUnits
    }


    /** fh_maximum_number_of_stages  */
    override fun getFhMaximumNumberOfStages(): String {
        // Returns the label unchanged.
        return fhMaximumNumberOfStages
    }


    /** fh_number_of_teeth_selection  */
    override fun getFhNumberOfTeethSelection(): String {
        // Returns the label unchanged.
        return fhNumberOfTeethSelection
    }


    /** fh_number_of_front_gear_teeth  */
    override fun getFhNumberOfFrontGearTeeth(): String {
        // Returns the label unchanged.
        return fhNumberOfFrontGearTeeth
    }


    /** fh_shifting_timing  */
    override fun getFhShiftingTiming(): String {
        // Returns the label unchanged.
        return fhShiftingTiming
    }


    /** fh_adjust_timing  */
    override fun getFhAdjustTiming(): String {
        // Returns the label unchanged.
        return fhAdjustTiming
    }


    /** fh_adaptive_learning  */
    override fun getFhAdaptiveLearning(): String {
        // Returns the label unchanged.
        return fhAdaptiveLearning
    }


    /** fc_accuracy_improvement  */
    override fun getFcAccuracyImprovement(): String {
        // The heading for the four numbered detail texts returned by the getters below.
        return fcAccuracyImprovement
    }


    /** fc_accuracy_improvement_detail_1  */
    override fun getFcAccuracyImprovementDetail1(): String {
        // Detail 1 of 4; each detail comes from its own getter and property.
        return fcAccuracyImprovementDetail1
    }


    /** fc_accuracy_improvement_detail_2  */
    override fun getFcAccuracyImprovementDetail2(): String {
        // Detail 2 of 4.
        return fcAccuracyImprovementDetail2
    }


    /** fc_accuracy_improvement_detail_3  */
    override fun getFcAccuracyImprovementDetail3(): String {
        // Detail 3 of 4.
        return fcAccuracyImprovementDetail3
    }


    /** fc_accuracy_improvement_detail_4  */
    override fun getFcAccuracyImprovementDetail4(): String {
        // Detail 4 of 4.
        return fcAccuracyImprovementDetail4
    }


    /** fh_disconnect  */
    override fun getFhDisConnect(): String {
        // The name uses the capital C in "DisConnect", matching its property.
        return fhDisConnect
    }

    override fun getFhGearUsageRateToothNameUnit(): String {
        // Returns the unit text unchanged.
        return fhGearUsageRateToothNameUnit
    }

    override fun getErrorCheckContactDealer(): String {
        // Returns the message unchanged.
        return errorCheckContactDealer
    }

    override fun getErrorOccurredAbnormalCommunication(): String {
        // Returns the message unchanged.
        return errorOccurredAbnormalCommunication
    }
}
