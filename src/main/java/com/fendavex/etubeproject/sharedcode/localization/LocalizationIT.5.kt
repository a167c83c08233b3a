/*
 * Supplies a fixed set of user-facing texts by overriding string properties of Localization,
 * mostly with Italian wording. No method runs here. Every member is a read-only property set to a
 * literal when a LocalizationIT instance is constructed, and an instance can be used wherever a
 * Localization is expected. The class holds no mutable state, so repeated reads of an instance
 * always return the same text. The order of the properties has no effect; only each property name
 * ties a text to where it is used.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * The constructor calls Localization's no-argument constructor first. These overrides are stored
 * during this class's own initialisation, so any read of them while Localization is still
 * initialising would happen before the literals below are assigned.
 */
class LocalizationIT : Localization() {
    /**
     * Each override replaces one inherited property with a constant. Editing a value here changes
     * only the text this class returns, not the property name that other code refers to.
     */
    override val commonUnitRecognition: String = "Stampante riconosciuta"
    override val commonsAssistPatternCustomize: String = "Assist Pattern Customize"
    override val commonConnected: String = "Connesso"
    override val commonDisconnect: String = "Disconnetti"
    override val commonsAlreadyRecognizedUnit: String = "Questa unità è già riconosciuta"
    override val commonsCategoryDu: String = "Force vector-enhancing assist"
    override val commonsCategoryMu: String = "Max assist patterns"
    override val commonsDisplay: String = "Display"
    override val commonDelete: String = "Elimina"
    override val commonApply: String = "Applica"
    override val commonDefault: String = "Ripristina"
    override val commonsBeep: String = "Avviso acustico"
    override val commonsBackLightBrightness: String = "Backlight"
    override val commonsAverageVelocity: String = "Velocità media"
    override val commonsCadence: String = "Cadenza"
    override val commonsDisplayTime: String = "Tempo di illuminazione"
    /**
     * commonsDone and commonComplete hold identical text, as do commonsCancel and commonCancel.
     * They remain separate overrides, so editing one leaves the other unchanged.
     */
    override val commonsDone: String = "Completato"
    override val commonComplete: String = "Completato"
    override val commonsCancel: String = "Annulla"
    override val commonCancel: String = "Annulla"
    override val commonOK: String = "OK"
    override val commonAdjustmentMethod: String = "Adjustment Method"
    override val commonBack: String = "Indietro"
    override val commonsAccessKeyAuthenticationError: String = "Errore autenticazione chiave di accesso"
    override val commonsClose: String = "Chiudi"
    override val commonsDecide: String = "Decide"
    override val commonsCategoryFd: String = "Frequency-response assist"
    override val commonsDestinationType: String = "Destination Type"
    override val commonsAssistPatternComfort: String = "Assist Pattern Comfort"
    override val commonsAssistPatternSportive: String = "Assist Pattern Sportive"
    override val commonsAssistPatternDynamic: String = "Assist Pattern Dynamic"
    override val commonsAssistPatternExplorer: String = "Assist Pattern Explorer"
    /**
     * Assist modes appear in two forms: the commonsAssistMode entries hold a phrase such as "High
     * Mode", and the commonAssist entries hold a short uppercase word such as "HIGH". The two
     * forms are independent literals, so renaming a mode means editing both.
     */
    override val commonsAssistModeLow: String = "Low Mode"
    override val commonsAssistModeMedium: String = "Intermediate Mode"
    override val commonsAssistModeHigh: String = "High Mode"
    override val commonAssistHigh: String = "HIGH"
    override val commonsAssistModeBoost: String = "Boost Mode"
    override val commonAssistBoost: String = "BOOST"
    override val commonsAssistModeTrail: String = "Trail Mode"
    override val commonAssistTrail: String = "TRAIL"
    override val commonsAssistModeEco: String = "Eco Mode"
    override val commonAssistEco: String = "ECO"
    override val commonsBackLightBrightnessLevel: String = "Backlight Brightness level"
    override val commonsCycleComputerRight: String = "Cycle Computer Right"
    override val commonsCycleComputerLeft: String = "Cycle Computer Left"
    override val commonsAssistUp: String = "Assist Up"
    override val commonsAssistDown: String = "Assist Down"
    override val commonsDisplayLight: String = "Display/Light"
    /**
     * ON and OFF are uppercase in the literal itself; nothing in this class converts case.
     */
    override val commonOn: String = "ON"
    override val commonOff: String = "OFF"
    override val commonValid: String = "Valido"
    override val commonYes: String = "Si"
    override val commonNo: String = "No"
    override val commonConnecting: String = "Connessione in corso"
    override val commonNow: String = "Adesso"
    override val commonUnknown: String = "Sconosciuto"
    /**
     * Unit strings such as "s" here and "rpm" and "Step" elsewhere contain only the unit, with no
     * number and no surrounding space.
     */
    override val commonUnitSecond: String = "s"
    override val commonAssistNormal: String = "NORMAL"
    override val commonsBleSettings: String = "Impostazioni Bluetooth LE"
    /**
     * The apostrophe here is the typographic ’ rather than an ASCII one, so it needs no escaping
     * inside the Kotlin string. The same holds for the curly quotes used in later messages.
     */
    override val commonsBeginFwRestoration: String = "L’inizializzazione del firmware è avviata."
    override val commonUnitStep: String = "Step"
    override val commonsBetaMessageMsg2: String = "Il supporto software è disponibile finché la scadenza della versione TOOL o l’aggiornamento al firmware installato nella batteria lo consentono."
    override val commonsCheckElectricWires2: String = ""
    /**
     * The four channel labels are the single letters A to D, one property each. An override can
     * only exist for a property Localization declares, so adding a channel requires a new property
     * there as well as here.
     */
    override val commonsDFlyCh1: String = "A"
    override val commonsDFlyCh2: String = "B"
    override val commonsDFlyCh3: String = "C"
    override val commonsDFlyCh4: String = "D"
    override val commonsDFly: String = "Di2 WEBGATE"
    override val commonsBackLightManual: String = "Back Light"
    override val commonsCommunicationIsNotStable: String = "La comunicazione non è stabile."
    /**
     * Properties whose names end in Uppercase store already-capitalised text, such as "AVVIO" and
     * "AVANTI". commonUpdateLowercase, by contrast, is stored in lower case.
     */
    override val commonSkipUppercase: String = "IGNORA E AVVIA NUOVO MATERIALE"
    override val commonWired: String = "Non wireless"
    override val bicyclePowerDisplay: String = "Visualizza potenza pedalata"
    override val calibration: String = "Calibrazione"
    override val addedForceVectorFunction: String = "Aggiungi la funzione Force Vector è stata completata."
    override val checkForRideApplication: String = "Controlla il software."
    override val checkForCommunicationSettings: String = "Controllare l’impostazione di comunicazione e di aggiornamento del firmware."
    override val commonStartUppercase: String = "AVVIO"
    override val commonNextUppercase: String = "AVANTI"
    override val batteryAlreadyUpToDate: String = "La versione attuale è già aggiornata."
    override val commonRpm: String = "rpm"
    override val commonBeforeChange: String = "Prima"
    override val commonLevel: String = "Livello"
    override val commonCustomizeDisplay: String = "Personalizza Display"
    override val commonsDisplayContentsCustomize: String = "Personalizza la schermata dei contenuti visualizzati"
    override val commonVerticalLine: String = "Marker Line"
    override val commonAntId: String = "ANT ID"
    override val commonProductSerialNo: String = "Product Serial No."
    override val commonAccuracy: String = "Accuratezza latitudine e longitudine"
    override val commonConfigured: String = "Impostato"
    override val commonDi2Setting: String = "Impostazioni Di2"
    override val commonAcquiredDi2Info: String = "Acquisizione informazioni Di2"
    override val commonSetupMethod: String = "Operazioni da eseguire dopo l’impostazione"
    override val commonMyBikeName: String = "Nome personalizzato della bicicletta"
    override val commonGetInfoDate: String = "Data di ottenimento delle informazioni"
    override val commonPairing: String = "Collegamento"
    override val commonPairedComponent: String = "Componenti collegati"
    override val commonDi2System: String = "Sistema Di2"
    override val commonUnpairing: String = "Rimozione collegamento"
    override val commonNotNow: String = "Non adesso"
    override val commonUpdateLowercase: String = "aggiornamento"
    /**
     * The bare asterisk matches the marker inside applicationSettingScreenMessage, where "Di2*" is
     * explained later in the same text by "*Di2 :".
     */
    override val commonAsterisk: String = "*"
    override val commonNextConnectionChangeSettings: String = "Per modificare l’impostazione precedente alla procedura successiva, premere “ANNULLA” e “MODIFICA IMPOSTAZIONI”."
    override val commonGroupRD: String = "Impostazioni cambio posteriore"
    override val commonRD: String = "Cambio posteriore"
    override val commonFH: String = "Cambio anteriore"
    override val commonGroupFH: String = "Impostazioni cambio anteriore"
    override val commonMaxSegment: String = "Numero massimo di segmenti"
    override val commonMultiShift: String = "Scalata multipla"
    override val commonGearCount: String = "Numero di ingranaggi"
    override val commonTeethPattern: String = "Denti Pattern"
    override val commonAutoOne: String = "Auto 1"
    override val commonAutoTwo: String = "Auto 2"
    override val commonAutoThree: String = "Auto 3"
    /**
     * Gear ordinals run from 1° to 12°, one property per gear. The ° sign is part of each literal
     * and is not added by code.
     */
    override val common1stGear: String = "1°"
    override val common2ndGear: String = "2°"
    override val common3rdGear: String = "3°"
    override val common4thGear: String = "4°"
    override val common5thGear: String = "5°"
    override val common6thGear: String = "6°"
    override val common7thGear: String = "7°"
    override val common8thGear: String = "8°"
    override val common9thGear: String = "9°"
    override val common10thGear: String = "10°"
    override val common11thGear: String = "11°"
    override val common12thGear: String = "12°"
    override val autoZeroOffsetTitle: String = "AUTOMATIC ZERO OFFSET"
    override val autoZeroOffsetSuggested: String = "Suggested"
    /**
     * The ⓘ symbol is literal text in the message, so it appears exactly as written wherever the
     * string is shown.
     */
    override val bugDateGuideMessage: String = "Specificare la data da mostrare come data e ora di errore. ⓘ Quando si utilizza un modello di test, non indicare una data superiore a 6 mesi dalla data odierna."
    /**
     * The \n escape places a line break inside the message, after the first sentence. The spaces
     * on either side of it remain part of the text.
     */
    override val applicationSettingScreenMessage: String = "È consentito modificare le impostazioni del sistema Di2*. \n Dopo che le impostazioni sono state completate, avviare l’aggiornamento del software *Di2 : sistema di interruttori per controllo cambio elettrico per e-bike."
    override val commonSend: String = "INVIA"
    override val commonMoving: String = "MUOVERE"
    override val commonSerialNo: String = "Numero di serie"
    override val commonDeregister: String = "ANNULLA REGISTRAZIONE"
    override val commonPerform: String = "Esegui"
    override val calibrationHasNotBeenPerformed: String = "La calibrazione non è stata eseguita."
    /**
     * These three messages each name Di2 WEBGATE, the same text held by commonsDFly. Each repeats
     * the name as its own literal rather than reading that property, so a change to commonsDFly
     * does not reach them.
     */
    override val commonAddSatelliteshifterText: String = "Utilizzare un cambio automatico ausiliario aggiuntivo è più efficace dell’uso di Di2 WEBGATE. Usare il cambio automatico ausiliario."
    override val commonAddDelSatelliteshifterText: String = "Usare il cambio automatico ausiliario è più efficace dell’uso di Di2 WEBGATE. Viene comunque consigliato un nuovo rilevamento di Di2 WEBGATE più avanti."
    override val commonSprinterDeleteText: String = "Utilizzare il cambio automatico ausiliario è più efficiente rispetto all’utilizzo di Di2 WEBGATE. Eliminare il Di2 WEBGATE esistente?"
    /**
     * commonDone holds "Done", while commonsDone above holds "Completato". They are separate
     * properties and do not share a value.
     */
    override val commonDone: String = "Done"
    override val commonDismiss: String = "Dismiss"
}
