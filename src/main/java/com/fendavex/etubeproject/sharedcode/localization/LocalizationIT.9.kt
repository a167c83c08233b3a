/*
 * Supplies the Italian text for the app by subclassing Localization, fixing languageCode to IT and
 * overriding each user-facing string property with a constant Italian value. The properties are
 * grouped by screen prefix (M0, M10, M11, M12, M13), followed by ungrouped messages for firmware
 * update, freehub calibration, help and login. Some values are fragments meant to be joined with
 * other text: a trailing ": " or newline, a leading space, or a parenthesis opened in one property
 * and closed in another. Embedded "\n" breaks split messages across lines. The class holds only
 * constant strings, so its members need no call order.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Every member is marked override, so each name must match a property declared in Localization. A
 * property added here without a matching declaration in the base class fails to compile.
 */
class LocalizationIT : Localization() {
    // Language code
    override val languageCode = com.fendavex.etubeproject.sharedcode.localization.LanguageCode.IT

    // M0
    override val m0SuspensionSwitch = "Interruttore sospensione"
    /**
     * The "\n" puts the question on its own line: "Sostituire o rimuovere." is shown first, then
     * "Scansiona nuovamente?" below it.
     */
    override val m0ReplaceOrRemoveMessage = "Sostituire o rimuovere.\nScansiona nuovamente?"
    override val m0ConnectErrorMessage = "Impossibile connettersi all'unità.\nControlla l'unità."
    override val m0UnitNotDetectedMessage = "Unità non rilevata.\nControlla l'unità."
    override val m0MagnetCalibrationFailedMessage =
        "Taratura magnete non riuscita.\nRiprovare da capo."

    // M10
    override val m10Gear = "Marcia"
    override val m10Adjust = "Regolare"
    override val m10ErrorLog = "Log errori."
    override val m10AdjustTitle = "Perfeziona regolazione"
    override val m10Adjustment = "Regolazione"
    override val m10Step = "Passi"
    override val m10DerailleurAdjustment = "Regolazione Deragliatore."
    override val m10BeforePerformingElectricAdjustmentMsg =
        "Prima di eseguire la regolazione elettrica, controlla la regolazione meccanica."
    override val m10ShiftStartMesssage = "Avvia la cambiata."
    override val m10SettingChainAndFrontDerailleurMsg =
        "Posiziona la catena e regola il deragliatore anteriore."
    override val m10Status = "Stato"
    override val m10LeverLeft = "Sinistra"
    override val m10LeverRight = "Destra"
    override val m10DcasWBatteryUpdateInfo =
        "Le prestazioni della batteria si peggioreranno finché non le avrai aggiornate."
    override val m10DcasWBatteryLowVoltage = "Colegare tutti i cavi e le cariche batterie."
    override val m10NotAskAgain = "Non chiedere di nuovo"
    override val m10TopOriginSettingChainAndFrontDerailleurMsg =
        "Spingi velocemente la seguente combinazione Pedali → Catena → Deragliatore."
    override val m10Restrictions =
        "Spostare il deragliatore ad ogni cambio potrebbe causare la perdita di sincronismo."
    override val m10Front = "Anteriore"
    override val m10MovementOfPositionOfDerailleurMsg =
        "Spostare la posizione del deragliatore verso il basso o verso l'alto dall'esterno."
    override val m10Remedy = "Sistema"
    override val m10SwitchLeft = "Accendi il traslazionale in alto o in basso\ndesta"
    override val m10SwitchRight = "Accendi il pulsante su (più) o giù (meno) \ndesta"
    /**
     * This label and the next end in ": ", so a value appended directly after them reads, for
     * example, "Posteriore: " followed by that value.
     */
    override val m10GearUsageRateRear = "Posteriore: "
    override val m10GearUsageRateFront = "Anteriore: "
    override val m10GearUsageRateTitle = "Frequenza d’uso delle marce"
    override val m10GearUsageRatePercentLabel = "%"
    override val m10GearUsageRateTimeDescription = "Numero di volte utilizzato"
    override val m10GearUsageRateDefaultToothName = "Nome dentino della guarnitura"
    override val m10GearUsageRateLow = "LOW"
    override val m10GearUsageRateTop = "TOP"
    override val m10GearUsageRateToothName = m10GearUsageRateDefaultToothName
    override val m10ButtonResetRecordingTime = "Ricomincia a registrare l’utilizzo marce"
    override val m10RideData = "Dati viaggio"
    /**
     * This value and the next start with "/" and hold only the closing parenthesis. Any text they
     * are joined with has to supply the matching "(" before them.
     */
    override val m10Km = "/ Km)"
    override val m10Mile = "/ mile)"

    // M11
    override val m11PowerMeter = "Misuratore di potenza"
    override val m11Name = "Nome"
    override val m11RegisteredBike = "Bici registrata"
    override val m11ChangeBikeName = "Modifica nome bici"
    override val m11Power = "POTENZA"
    override val m11Watt = "WATT"
    override val m11Cadence = "CADENZA"
    override val m11Rpm = "RPM"
    override val m11N = "N"
    override val m11ChangeBike = "Sostituisci bici"
    override val m11CancelPairing = "Cancella pairing"
    override val m11Set = "Imposta"
    override val m11AntCommunicationOn = "La connessione ANT procede da 2.0"
    /**
     * This text ends with "(" and m11FirmwareVersion3 holds the matching ")". Any text placed
     * between the two appears inside the parentheses, e.g. "Versione firmware (" + version + ")".
     */
    override val m11FirmwareVersion1 = "Versione firmware ("
    override val m11FirmwareVersion3 = ")"
    override val m11PairingPowerMeterAndDi2 = "Abbina un misuratore di potenza con il telaio."
    override val m11NoPhoto = "Nessuna foto"
    override val m11MagnetCalibrationShootingDescription = "Scattare una foto del magnete."
    override val m11StartShooting = "Inizia a scattare"
    override val m11Retake = "Nuovo scatto"
    override val m11MagnetCalibration = "Impostazione magnete"
    override val m11BeforeStart = "Prima di iniziare"
    override val m11BeforeStartDetail = "Si prega di leggere le note di cui sotto."
    override val m11RotationCrankDescription =
        "Prima di iniziare, prego, sincronizzare il sensore Di2 ruotando la manovella di approssimativamente 15 secondi."
    override val m11TweakDescription =
        "Utilizza A / B per l'opzione di perfezionamento fine quando la prima foto supera i limiti predeterminati."
    override val m11ClickHere = "Seleziona qui"
    override val m11CameraAccessGuideMsgForAndroid = "Per avee accesso alla fotocamera."
    override val m11RotationCrankHighlightDescription =
        "Si prega di constatare che il simbolo [CONNECTED] del telefono cellulare sia stato evidenziato."
    override val m11RedLighting = "La luce rossa è illuminata."
    override val m11RedBlinking = "La luce rossa è spenta o lampeggia."
    /**
     * These three keep the m10 prefix even though they sit under the M11 group. The property
     * names, not the grouping comments, are what tie them to their declarations in Localization.
     */
    override val m10DUErrorlog = "Problemi con l'unità di visualizzazione."
    override val m10FHErrorlog = "Errore nella regolazione automatica del mozzo posteriore."
    override val m10BTErrorlog = "Problemi con l'unità principale."
    override val m11AngleValue = "Angolazione"

    //M12
    override val m12Link = "Link"
    /**
     * The leading space is part of the value, so appending it straight after other text leaves one
     * space between the two.
     */
    override val m12PoweredByFendavex = " powered by Velotrix"
    override val m12SignUpLogIn = "Iscriviti / Accedi"
    override val m12FendavexIDPortal = "Portale Velotrix ID"
    override val m12ETubeProjectWebsite = "e-TUBE PROJECT del sito web"
    override val m12Setting = "Impostazione"
    override val m12CorporateClient = "Cliente aziendale"
    override val m12Language = "Lingua"
    override val m12English = "Inglese"
    override val m12Japanese = "Giapponese"
    override val m12French = "Francese"
    override val m12German = "Tedesco"
    override val m12Spanish = "Spagnolo"
    override val m12Dutch = "Olandese"
    override val m12Italian = "Italiano"
    override val m12Chinese = "Simplified Chinese"
    override val m12Acconut = "Account"
    override val m12Change = "Modifica"
    override val m12ConfirmLogout = "Sei sicuro di voler disconnettere?"
    override val m12Other = "Altro"
    override val m12ETubeProjectVersion = "Versione e-TUBE PROJECT"
    override val m12DataProtectionNotice = "Privacy Policy"
    override val m12LegalNotice = "Notice legali"
    override val m12Feedback = "Feedback"
    override val m12Faq = "FAQ"
    override val m12AutoBikeConnection = "Disabilita la connessione automatica delle bici"
    override val m12ETubeRideWhenNotInstalled = "Installare e usare l'app e-TUBE RIDE."
    override val m12ETubeRide = "e-TUBE RIDE (App)"
    override val m12ErrorWarningCode = "Errori/Avvisi Codici"

    // M13
    override val m13Clank = "Clank Fit"

    override val launchFreeSize = "Per il lancio gratuito del prodotto"
    /**
     * This value and the two other update results below end in "\n". Any text appended to them
     * therefore starts on a new line.
     */
    override val firmwareUpdateSystemUpdateFailure = "Impossibile proseguire con l'aggiornamento.\n"
    override val firmwareUpdateSystemUpdateFinishedWithoutUpdate =
        "L'aggiornamento di sistema è stato completato con successo.\n"
    override val firmwareUpdateSystemUpdateFailed = "L'aggiornamento del sistema è fallito.\n"
    /**
     * Each "\n" here is followed by a space, so every line after the first begins with one leading
     * blank when rendered.
     */
    override val helpScreenMessage = "Controlla la bici prima di sollevarsi.\nAvvicinare il telefono al corpo della bici e toccare il pulsante Connessione per collegare la bici.\n Premi le freccette per selezionare il pulsante per ottenere altre informazioni.\n Premi in alto a sinistra per uscire."
    override val forcedTerminationMessage = "Sei stato disconnesso dal server. Nei prossimi secondi visitare la sezione Login Page."
    override val loginRelease = "Esci"
    override val freehubCalibrationTitle = "Freehub Calibration"
    /**
     * The "\n\n" pairs leave an empty line between paragraphs. The final paragraph refers to the
     * text being split into 3 phases.
     */
    override val freehubCalibrationMessage = "Prima di avviare la taratura, permettere una posizione di azione del bls destro più veloce rispetto a quella attuale.\nAlcuni sistemi possono rendere il tipo di utilizzo non stabile.\n\nLa bicicletta deve essere capovolta.\n\nGira la manovella a mano o tenendo la bicicletta a medio piede.\n\nLa procedura è suddivisa in 3 fasi con la procedura di registrazione per facilitare i compiti."
    override val freehubCalibrationWarnning = "Attenzione: posizionare la mobilità all'indietro prima di proseguire."
    override val freehubCalibrationText = "Per calibrare il bloccaggio libero, avviare una prova di guida e tenere premuto il pulsante a destra o a sinistra per oltre 3 secondi.\nDopo questo, ruotare la pedana 5 secondi o più e liberare il pulsante.\nSi consiglia la rotazione a 70+ 80+ 100 impulsi o più alta.\nRitorina al display della pagina del menu senza proseguire con l'operazione. Premi OK."
    override val freehubCalibrationExplanationText = "Il freehubcalibration ha qualche spazio. Se ritienes necessária una regolazione [Regola], premi OK."
    override val firmwareUpdateStopFwUpdate = "L'aggiornamento del software è stato annullato.Se volete disconnettere, premete il pulsante DISCONNETTI."
    override val informationHasNotBeenSet = "Nessuna informazione è stata inserita."
    override val functionThresholdNeedSoftwareUsageAgreementMultiple = ""
    override val hardToSeeMessage = "Se vedi difficile vedere data dalla bici, premi il pulsante in alto a sinistra."
    override val m0UnknownUnit = "Unità sconosciuta.\nControlla l'unità."
    override val freehubSuccessDialogMessage = ""
    override val freehubFailedDialogMessage = ""
}
