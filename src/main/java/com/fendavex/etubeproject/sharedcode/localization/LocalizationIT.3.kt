/*
 * Supplies Italian display text by overriding string properties of Localization with fixed
 * literals, so any code that reads these properties through a Localization reference gets these
 * values when an instance of this class is the one passed around. Every member is an immutable val
 * set at construction, so instances carry no changing state and need no call order. Many values
 * embed HTML tags, escaped quotes or newline escapes, so how they look depends on whether the
 * caller renders that markup. Any property this class does not override keeps whatever value the
 * base class gives it.
 */
package com.fendavex.etubeproject.sharedcode.localization

// Italian localization strings.
class LocalizationIT : Localization() {
    /**
     * The leading space matters: the value is a suffix, so it must stay separated from the text it
     * gets joined to. Dropping the space would make the two words run together.
     */
    override val commonsMultiShiftModeSuffix = " MODE"

    /**
     * This value is English text although the class is Italian. Any caller reading this property
     * gets exactly this string.
     */
    override val rearShiftingUnit = "RD Shifting Unit"

    /**
     * The message opens with a <br> and separates its two sentences with a double <br>, so it
     * relies on HTML rendering for its line breaks. It also ends with a trailing space that is
     * kept as part of the value.
     */
    override val dialog220Message = "<br>Non è più possibile la comunicazione tra il prodotto e l'applicazione. <br><br>Si prega di ritentare dopo aver chiuso completamente l'applicazione una volta e di aver ristabilito il collegamento. "

    override val unitRdEbikeMode = "Modalità RD E-BIKE"

    /**
     * The numeral is part of the literal rather than a formatted number, so this label does not
     * change with any gear count supplied at runtime.
     */
    override val m7030_12 = "12 velocità"

    override val dialog227 = "Connessione persa. Riconnettere l'unità."

    override val dialog228 = "Impossibile leggere le informazioni dell'unità."

    override val dialog242_CompatibilityErrorMessage = "Errore di compatibilità. Aggiornare il firmware delle unità."

    override val m12Feedback = "FEEDBACK"

    override val requiredItemGuideMessage = "* Campo obbligatorio"

    override val contentDescriptionMessage = "Descrivere il problema in dettaglio."

    override val noDataDisplayMessage = "I dati non vengono visualizzati"

    override val forcedTerminationMessage = "L'applicazione si chiude improvvisamente"

    override val slowRunningMessage = "L'applicazione è lenta"

    override val hardToSeeMessage = "La schermata è difficile da leggere"

    override val unableToConnectMessage = "Impossibile connettersi"

    override val noExpectedFeaturesMessage = "Mancano le funzioni previste"

    override val bugDateGuideMessage = "Data in cui si è verificato il problema"

    override val targetItemGuideMessage = "Selezionare la voce interessata"

    override val motorcycleConnectionMessage = "Connessione alla bici"

    override val m5RidingCharacteristic = "CARATTERISTICHE DI GUIDA"

    override val m5GearShiftingInterval = "INTERVALLO DI CAMBIATA"

    override val m5GearNumberLimit = "LIMITE NUMERO DI RAPPORTI"

    override val m5ConnectBikeToApplyChangedSettings = "Collegare la bici per applicare le impostazioni modificate."

    override val m6DeleteUnits = "ELIMINA UNITÀ"

    override val m6DeleteUppercase = "ELIMINA"

    override val m10Front = "ANTERIORE"

    override val dialogPhotoLibraryAuthorizationSet = "IMPOSTA IN CONFIGURAZIONE"

    override val commonsUpdateCheckUpdateError = "Impossibile verificare la presenza di aggiornamenti."

    override val dialogPhotoLibraryAuthorizationMessage = "Questa Applicazione utilizza la libreria foto. <br><br> Consigliamo di consentire l'accesso alle foto."

    override val firmwareUpdateSystemUpdateFailed = "Aggiornamento del sistema non riuscito."

    override val m7Reactivity = "REATTIVITÀ"

    override val m7PedalingEfficiency = "EFFICIENZA DI PEDALATA"

    override val m7Advanced = "AVANZATE"

    override val m7Slow = "LENTO"

    override val m7Fast = "VELOCE"

    override val unitDUShort = "Corto"

    override val unitDUMiddle = "Medio"

    override val unitDULong = "Lungo"

    override val m7AssistCarryOver = "PROSEGUIMENTO ASSISTENZA"

    override val m7AssistCarryOverDetails = "Regola la durata dell'assistenza dopo l'interruzione della pedalata."

    override val dialog248Message = "Le impostazioni sono state modificate."

    override val unitDUNatural = "Naturale"

    override val unitDUAggressive = "Aggressivo"

    override val m7AssistCutOff = "INTERRUZIONE ASSISTENZA"

    override val m7AssistCutOffDetails = "Regola il tempo di interruzione dell'assistenza quando si smette di pedalare."

    override val firmwareUpdateMessage = "Aggiorna il firmware delle unità."

    override val registerMyBikeMessage = "Registra la tua bici."

    override val customizeFunctionMessage = "Personalizza le funzioni delle unità."

    override val maintenanceFunctionMessage = "Esegui la manutenzione delle unità."

    override val applicationSettingScreenMessage = "Configura l'applicazione."

    override val helpScreenMessage = "Visualizza la guida."

    override val detailGuideMessage = "Inserire i dettagli."

    /**
     * The value is only a unit word. Whatever shows it must supply the character count beside it,
     * for example giving "120 caratteri" once a count of 120 is placed in front.
     */
    override val detailCounter = "caratteri"

    override val commonSend = "INVIA"

    override val contactGuideMessage = "Compila il modulo per contattarci."

    override val dialog229Message = "Invio completato."

    override val commonMoving = "Spostamento in corso..."

    override val dialog230Message = "Invio non riuscito. Ritenti per favore."

    override val dialog246Message = "Impostazioni di Adaptive Shifting inizializzate."

    override val m10GearUsageRateTimeDescription = "Tempo di utilizzo per rapporto"

    /**
     * The value is all uppercase, like the other m-prefixed labels nearby. The casing is baked
     * into the literal rather than applied at display time.
     */
    override val m2BluetoothLeConnectionMode = "MODALITÀ CONNESSIONE"

    override val dialog244Message = "Questa Applicazione utilizza la fotocamera. <br><br> Consigliamo di consentire l'uso della fotocamera."

    override val dialog244Confirm = "IMPOSTA IN CONFIGURAZIONE"

    override val commonSerialNo = "Numero di serie"

    override val m10SwitchRight = "INTERRUTTORE DESTRO"

    /**
     * The value ends in an h2 heading that holds only a <br>, and it sets the class attribute
     * dialogTermsTitle. When editing the wording, keep the tags and quoting intact, because the
     * inner quotes are escaped with backslashes to stay inside the Kotlin string.
     */
    override val dialog239PresetWriteSuccess = "<br><br>Successo di scrittura<h2 class=\"dialogTermsTitle\"><br></h2>"

    override val dialog239PresetWriteFail = "<br><br>Scrittura fallita<h2 class=\"dialogTermsTitle\"><br></h2>"

    override val dialog226Message = "<br>Non è possibile la comunicazione tra la bici e l'applicazione. <br>Si prega di ritentare dopo aver chiuso completamente l'applicazione una volta e di aver ristabilito il collegamento.<br>"

    /**
     * This value is character-for-character the same as dialog239PresetWriteSuccess, and the
     * failure pair below repeats the same pattern. Changing one of them leaves the other
     * unchanged, since each property holds its own literal.
     */
    override val dialog239PresetWriteSuccessFunction = "<br><br>Successo di scrittura<h2 class=\"dialogTermsTitle\"><br></h2>"

    override val dialog239PresetWriteFailFunction = "<br><br>Scrittura fallita<h2 class=\"dialogTermsTitle\"><br></h2>"

    /**
     * Almost all of this value is markup: <br> tags, two h1 headings and an empty h2. The only
     * visible words are the bold title, so the layout depends entirely on the HTML being
     * interpreted.
     */
    override val fhAdaptiveLearning = "<br><br><h1 class=\"dialogTermsTitle\"><br><b>APPRENDIMENTO ADATTIVO</b></h1><h1 class=\"dialogTermsTitle\"><b> </b></h1><h2 class=\"dialogTermsTitle\"><br></h2>"

    /**
     * This value holds an anchor whose href is "#", so the link itself carries no destination. Its
     * class attribute and the escaped quotes around the link text must survive any rewording.
     */
    override val dialog234Message = "Per utilizzare Adaptive Shifting, abilitare Adaptive Learning.<br><br>Nota: i dati di marcia utilizzati per Adaptive Learning/Adaptive Shifting vengono caricati sul sistema di gestione cloud di Veltoria.<br><br>(Veltoria salvaguarderà la segretezza dei dati personali, che non saranno utilizzati per scopi diversi dal cloud. Per ulteriori informazioni, fare riferimento alla <a href=\"#\" class=\"dialogTermsMoveUrl\">\"Dichiarazione sulla tutela della vita privata\"</a>)."

    override val m7AdaptiveLearningDescription = "Diminuisce il rumore migliorando il cambio."

    override val dialog247Message = "È stato definito un indice ADI. Si prega di notare che più alto è il vostro indice ADI, più rigido sarà il cambio."

    /**
     * Like dialog234Message, this value embeds an anchor with href "#" and a class attribute. Keep
     * the anchor element whole when the surrounding sentence is edited.
     */
    override val m12UseOfBikeBrandInformationMessage = "L'informazione sul marchio sarà utilizzata. Si prega di utilizzare come riferimento solo. Per informazioni corrette e complete, vedere il <a href=\"#\" class=\"dialogTermsLicenseBtn\">sito web ufficiale del produttore della bici</a>."

    override val m12UseOfBikeBrandInformationTips = "L'informazione sul marchio e le immagini predefinite sono utilizzate come riferimento. Si prega di verificare i dettagli con il produttore della bici poiché potrebbero differire dall'implementazione reale. "

    /**
     * This value embeds an img tag with a relative src path and an empty alt. The image appears
     * only if the renderer resolves that path, so the path string must stay unchanged.
     */
    override val dialog236RmoveBikeImageMessage = "Se la bici contiene '<img alt=\"\" class=\"dialogTermsImg\" src=\"res/images/btn_skin.png\">', vai in Impostazioni > Personalizza la skin per installare delle schede originali."

    /**
     * This value wraps the same sentence as dialog236RmoveBikeImageMessage in an h3 element and
     * then adds a second h3 paragraph. A wording change made to one of these two properties has to
     * be copied into the other by hand.
     */
    override val dialog236RmoveBikeImageAndHaveSkinMessage = "<h3 class=\"dialogTermsMsg\">Se la bici contiene '<img alt=\"\" class=\"dialogTermsImg\" src=\"res/images/btn_skin.png\">', vai in Impostazioni > Personalizza la skin per installare delle schede originali.</h3><br><h3 class=\"dialogTermsMsg\">L'immagine originale della bici è stata rimossa.</h3>"

    override val dialog238RmoveBikeImageErrorMessage = "L'immagine non è stata rimossa.<br><br>Ritenti per favore."

    override val dialog238CropImageErrorMessage = "L'ingrandimento dell'immagine non è riuscito.<br><br>Ritenta cpr\"Carica una foto\" o \"Scatta foto\"."

    override val removeBikeImage = "RIMUOVI IMMAGINE BICI"

    override val m2RegisterBike = "REGISTRA BICI"

    override val m2RegisterPicture = "REGISTRA IMMAGINE"

    override val dialog235Message = "Vorresti modificare il nome della bici?"

    override val dialog245Message = "La configurazione di Adaptive Shifting è stata eliminata."

    override val m2DeleteUppercase = "ELIMINA"

    /**
     * The quoted button names inside this value are escaped with backslashes. Removing an escape
     * would end the Kotlin string early and stop the file from compiling.
     */
    override val dialog237Message = "L'immagine fotografica è stata registrata.<br><br>Per cambiare l'immagine fotografica, \"MODIFICA\" a \"REGISTRA VELOCITÀ\"."

    override val m2TakeAgain = "PROVA AD ELIMINARE"

    override val m2FreeMode = "MODALITÀ LIBERA"

    override val m2Ratio32Mode = "RAPPORTO32"

    override val commonsMultiPurposeCh1 = "USCITA DE-COMPRESSIONE"

    override val commonsMultiPurposeCh2 = "MONITOR"

    override val m10SwitchLeft = "INTERRUTTORE SINISTRO"

    override val commonDeregister = "Disattiva registrazione"

    override val m7StepsOperation = "OPERAZIONE PASSAGGI"

    /**
     * This value is markup around a single bold word in an h2. It also holds an empty h1 and an h2
     * that contains only a <br>.
     */
    override val loginRelease = "<br><br><h2 class=\"dialogTermsTitle\"><b>Condizioni</b></h2><h1 class=\"dialogTermsTitle\"></h1><h2 class=\"dialogTermsTitle\"><br></h2>"

    /**
     * This value mixes <br> breaks with hyphen-prefixed lines to build a list. The list is only
     * shown as separate lines when the <br> tags are rendered.
     */
    override val dialog163Message = "Note: l'applicazione potrebbe riavviarsi per applicare le modifiche.<br><br>Provare una delle seguenti: <br>- \"ATTIVA TUTTE LE FUNZIONI\"<br>- \"ATTIVA SOLO E-TUBE PROJECT\" <br>- \"ATTIVA TUTTE LE FUNZIONI ECLUSE DALL'APP SELEZIONATA\""

    override val m7InteractiveDescription = "Elimina i passaggi indesiderati per concentrarsi sulla pedalata."

    override val dialog249SwitchTheGearShiftModeOfTheProduct = "Cambiare la modalità di cambio?"

    override val freehubCalibrationTitle = "Calibrare il dispositivo tenditore?"

    override val freehubCalibrationMessage = "L'esecuzione della calibrazione fornirà patterns motore opzimali. Si noti che la calibrazione può richiedere del tempo."

    override val freehubCalibrationWarnning = "La calibrazione verrà interrotta e potrrebbe causare un errore di calibrazione. "

    override val freehubCalibrationText = "Lei è in grado per passare il rapporto diversi"

    override val freehubCalibrationExplanationText = "Muove i pedali all calibrare il dispositivo tenditore. Non tocca i pedali o le marcie."

    override val m10Adjustment = "REGOLAZIONE"

    override val freehubSuccessDialogMessage = "A TENDITORE CALIBRATION HA AVUTO SUCCESSO!"

    override val freehubFailedDialogMessage = "CALIBRAZIONE FALLITA. SUGGERIMENTO: PROVA CON RAPPORTI DI PASSAGGIO DIVERSI."

    override val commonPerform = "ESEGUI"

    /**
     * This override sets the property to an empty literal rather than leaving the base class value
     * in place.
     */
    override val calibrationHasNotBeenPerformed = ""

    override val previousCalibrationHasFailed = "Calibrazione precedente interrotta o fallita."

    override val otherCalibrationIssues = "È stato raggiunto un altro problema di calibrazione."

    override val informationHasNotBeenSet = "NO DATI"

    override val zeroOffsetLoadSuccessMessage = "Il secondo step per calibrare lo Sensorial Hub è COMPLETATO. La calibrazene è terminata con successo."

    override val zeroOffsetLoadFailureMessage = "Il carico era troppo leggero o pesante. Premere Indietro per tornare alla schermata HOME e di nuovo calibrare."

    override val zeroOffsetTorqueSuccessMessage = "Il secondo step per calibrare lo Sensorial Hub è COMPLETATO. La calibrazene è terminata con successo."

    override val zeroOffsetTorqueFailureMessage = "La rotazione dei pedali era troppo veloce o troppo lenta. Premere Indietro per tornare alla schermata HOME e di nuovo calibrare."

    /**
     * The \n escape forces a line break between the two words. This means the text always shows as
     * two lines no matter how wide the view is.
     */
    override val commonAddSatelliteshifterText = "Aggiungi sprinter\nsatellitare"

    override val commonAddDelSatelliteshifterText = "Configura sprinter\nsatellitare"

    /**
     * The \n here sits right after "tutte", so the break splits the phrase at that point. The
     * space in front of the escape stays at the end of the first line.
     */
    override val commonSprinterDeleteText = "Elimina tutte \ni cambi satellitari"

    override val commonDone = "FATTO"

    override val commonDismiss = "Chiudi"

    override val m2CurrentPasskey = "Pin d'accesso corrente"

    override val dialog8_2ConfirmButtonFunction = "SCRIVI"

    /**
     * This value ends with a colon, so it is a label meant to come right before a tooth count. It
     * has no trailing space.
     */
    override val m10GearUsageRateToothName = "Denti:"

    /**
     * Unlike the tooth label above, this value ends with a colon and a trailing space. Text
     * appended after it, for example "Regolazione: 3", is therefore already separated from the
     * label.
     */
    override val m11AngleValue = "Regolazione: "
}
