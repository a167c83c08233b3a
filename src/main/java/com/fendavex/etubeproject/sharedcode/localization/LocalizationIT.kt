package com.fendavex.etubeproject.sharedcode.localization

/**
 * Italian localization strings.
 */
class LocalizationIT : Localization() {

    /**
     * Every member here is a computed getter with no backing field, so each read builds the text
     * again from its expression. This is the only member that ties the class to a language, so it
     * must agree with the Italian strings below.
     */
    override val languageCode: LanguageCode
        get() = LanguageCode.IT

    override val m1Login: String
        get() = "Accedi"

    override val m1Skip: String
        get() = "Ignora"

    /**
     * commonsError and commonsErrorC share the second line but are separate overrides, so editing
     * one leaves the other unchanged.
     */
    override val commonsError: String
        get() = "Ops... si è verificato un errore.\n" +
                "Per favore, riprova più tardi."

    /**
     * The "\n" is part of the text, so this message always shows on two lines.
     */
    override val commonsErrorBattery: String
        get() = "Si è verificato un problema con il blocco batteria.\n" +
                "Verifica le condizioni del tuo blocco batteria."

    override val commonsErrorC: String
        get() = "Si è verificato un errore.\n" +
                "Per favore, riprova più tardi."


    override val connectionErrorRepairMsg3: String
        get() = "Se l'unità non funziona normalmente anche dopo aver tentato questa operazione, chiedi un riparazione al tuo fornitore."

    override val commonsGroupMaster: String
        get() = "Unità master"

    override val commonsGroupMasterCap: String
        get() = "Unità master"

    override val commonsGroupJunctionCap: String
        get() = "UNITÀ JUNCTION"

    override val commonsGroupFshift: String
        get() = "Cambio Anteriore"

    override val commonsGroupFshiftCap: String
        get() = "CAMBIO ANTERIORE"

    override val commonsGroupRshift: String
        get() = "Cambio posteriore"

    override val commonsGroupRshiftCap: String
        get() = "CAMBIO POSTERIORE"

    override val m0SuspensionSwitch: String
        get() = "Interruttore sospensioni (SW-M9000-S)"

    override val firmwareUpdateIsUpdatingFw: String
        get() = "Aggiornamento firmware in corso."

    override val dialog15MayBeFaultyMessage: String
        get() = "Possono verificarsi dei problemi durante l'utilizzo se l'aggiornamento fallisce.\n" +
                "Ritentare l'operazione su Aggiorna Firmware dalla pagina Supporto quando si torna alla home."

    override val m0ReplaceOrRemoveMessage: String
        get() = "Rimuovi l'e-TUBE Wireless Unit e riprova."

    override val firmwareUpdateFwRestoring: String
        get() = "Ripristino del firmware in corso"

    /**
     * The value ends with "\n", so any text shown after it starts on a new line. Dropping that
     * break changes the layout wherever this text is joined to other text.
     */
    override val connectionErrorRepairMsg2: String
        get() = "Se la poca carica della batteria non è il problema, allora l'unità necessita di riparazione.\n"

    override val connectionErrorRepairMsg4: String
        get() = "Vedi \"7 Controllo e Manutenzione\" nel Manuale di istruzioni per la pulizia dei contatti."

    /**
     * Like connectionErrorRepairMsg2, this ends with a line break after its last sentence.
     */
    override val connectionErrorBroken: String
        get() = "Ops... qualcosa non è andato a buon fine.\n" +
                "Chiedi assistenza al tuo negoziante.\n"

    /**
     * This uses the typographic apostrophe ’ instead of the plain ' used elsewhere. Searches or
     * comparisons against the plain apostrophe will not match this text.
     */
    override val m1PersonalSettingsMsg: String
        get() = "Al fine di fornire un’esperienza di utilizzo migliore e garantire attraverso l’identificazione degli utenti la protezione dei dati, è necessario effettuare la registrazione e/o l’accesso."

    override val m1NewRegistration: String
        get() = "Registrati"

    override val m1ForCorporateUsers: String
        get() = "Per gli utenti aziendali"

    /**
     * The text ends with a space and no closing word. It reads as a whole sentence only when more
     * text follows, and the space keeps that text apart from "i".
     */
    override val m1TermsOfService: String
        get() = "Cliccando \"Continua\" confermi di aver letto e accettato i "

    override val m1TermsOfServicePolicy: String
        get() = "Informativa sulla privacy"

    override val m1Password: String
        get() = "Inserisci la Password"

    override val m1Hi: String
        get() = "Ciao"

    override val m1GetStarted: String
        get() = "Per iniziare, registrati come nuovo utente o accedi."

    override val m1RegisterBikeOrPowerMeter: String
        get() = "Collega l'unità all'E-TUBE RIDE e registra la e-bike o il power meter"

    override val m1ConnectBikeOrPowerMeter: String
        get() = "Collega il tuo Power Meter."

    /**
     * The trailing space separates this label from any value placed after it.
     */
    override val m1LastConnection: String
    get() = "Ultima volta "

    /**
     * updateTime is inserted as given, with no check. For example, "abc" gives "Aggiornato alla
     * app version: abc", and an empty string leaves the text ending in ": ".
     */
    override fun m1AppVersion(updateTime:String): String {
        return "Aggiornato alla app version: $updateTime"
    }

    override val m1BikeList: String
        get() = "Lista e-bikes"


    override val m3Searching: String
        get() = "Ricerca delle e-bike in corso"

    override val m1ConfirmContentMessage: String
        get() = "Conferma i sottostanti menù e i termini dell'accordo."

    /**
     * The escaped \' produces the same plain apostrophe as the unescaped ones in this file, so the
     * escape does not change the result.
     */
    override val m1Agree: String
        get() = "(Condizioni generali d\'uso e Informativa sulla Privacy)."

    override val dialog79UpdateApplicationMessage: String
        get() = "Aggiornare l'applicazione"

    override val connectionBleFirmwareRestoreFailed: String
        get() = "Ripristino del firmware fallito."

    override val connectionErrorOverMsg1: String
        get() = "Troppi errori si sono verificati. Riprova dall'inizio (è richiesta la registrazione)."

    override val connectionDialogMessage5: String
        get() = "Eseguire l'abbinamento nuovamente."

    override val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit: String
        get() = "Sono supportate solo unità con numero di parte EWM001H."

    override val connectionErrorUnknownUnit: String
        get() = "Trovata un'unità incompatibile."

    override val m3CompatibilityErrorUnitSpecMessage1: String
        get() = "Non sono supportate le unità Bluetooth (EW-EN100) che non abbiano il simbolo mostrato indicato."

    override val m3CompatibilityErrorDUAndBT: String
        get() = "Possono essere connesse solo unità supportate da ANT+ o ruote poggia bici (Including Bluetooth SM)"

    override val m3CompatibilityErrorUnitSpecMessage2: String
        get() = "Questa unità non è ancora compatibile con l'e-TUBE RIDE."

    override val m3Continue: String
        get() = "Continua"

    override val m1Copyright: String
        get() = "© EXAMPLE CORP."

    override val m1CountryArea: String
        get() = "Area/Paese"

    /**
     * commonsNext, m1Next and m3Continue all hold "Continua" but are separate overrides, so a
     * change to one does not reach the others.
     */
    override val commonsNext: String
        get() = "Continua"

    override val m1Next: String
        get() = "Continua"

    override val dialog88MoveNextStepOption: String
        get() = "Continua il processo"

    override val m3CompatibilityTable: String
        get() = "Tabella di Compatibilità"

    override val m12Acconut: String
        get() = "Profilo"

    override val m1NoStorageSpaceMessage: String
        get() = "Memoria insufficiente del tuo dispositivo"

    override val m11PowerMeter: String
        get() = "Power Meter"

    override val commonUnitRecognition: String
        get() = "Riconoscimento e-bike"

    override val dialog79NewFirmwareVersionWasFoundMessage: String
        get() = "Nuova versione del firmware trovata."

    override val dialog92Reading: String
        get() = "Preleva i dati delle impostazioni della bici e-Bike."

    override val commonsUpdateCheckUpdateSetting: String
        get() = "Controlla impostazione aggiornamento"

    override val m2SearchingUnits: String
        get() = "Ricerca delle unità in corso"

    override val m2HowToConnectUnits: String
        get() = "Come abbinare le unità"

    override val m2Register: String
        get() = "Registra e-bike"

    override val m2UnitID: String
        get() = "Registra dal CODICE UNITA'"

    override val m2Passkey: String
        get() = "Registra dall'ID Power Meter"

    override val m4Cancel: String
        get() = "Annulla"

    override val m12Change: String
        get() = "Modifica"

    override val dialog26ChangePasskeyOption2: String
        get() = "Modifica"

    override val m2NewPasskey: String
        get() = "Inserisci il nuovo ID Power Meter."

    /**
     * Three lines joined with "\n". The last line has no break at its end.
     */
    override val m2PasskeyDescription: String
        get() = "L'ID è riportato sul Manuale d'Uso.\n" +
                "Guarda attentamente il sottostante messaggio.\n" +
                "Puoi rilevare l'ID Power Meter solo in modalità selezione passcode."

    override val m7PasskeyDescription: String
        get() = "Inserire l'ID Power Meter."

    override val m2Nickname: String
        get() = "Nomina la tua e-bike"

    override val m2ConfirmUnits: String
        get() = "Conferma le unità da registrare."

    override val m2SkipRegister: String
        get() = "Salta la registrazione"

    override val m2RegisterAsNewBike: String
        get() = "Registra come nuova e-bike"

    override val commonsLeft: String
        get() = "Sinistra"

    override val commonsRight: String
        get() = "Destra"

    override val m2Update: String
        get() = "Aggiorna"

    override val m4UpdateUppercase: String
        get() = "AGGIORNA"

    override val commonsAssistPatternCustomize: String
        get() = "Personalizza il modello di Assistenza"

    override val m2Customize: String
        get() = "Personalizza"

    override val m2Maintenance: String
        get() = "Manutenzione"

    override val commonConnected: String
        get() = "Connesso"

    override val m2Connected: String
        get() = "Pronto per la connessione"

    override val m2Connecting: String
        get() = "Connessione all'unità in corso."

    override val m2Monitor: String
        get() = "Monitorare"

    override val m2ChangePasskey: String
        get() = "Modifica ID Power Meter"

    override val m11RegisteredBike: String
        get() = "Assegna il Power Meter."

    override val m2NewBicycle: String
        get() = "Assegna"

    override val m6ChangeWirelessUnit: String
        get() = "Cambia e-TUBE Wireless Unit"

    override val m7ChangeWirelessUnit: String
        get() = "Cambia l'Unità"

    /**
     * Ends with "\n", unlike most single-sentence messages here.
     */
    override val m2DeleteConnectionInformationMessage: String
        get() = "Rimuovendo le informazioni, cancellerai tutte le impostazioni della/e e-bike.\n"

    /**
     * The break falls inside the unit's name, so the name is split over two lines wherever this
     * text is shown.
     */
    override val m3Detected: String
        get() = "Trovata e-TUBE\n" +
                "Wireless Unit"

    override val m3SearchOff: String
        get() = "Cerca OFF"

    override val commonDisconnect: String
        get() = "Scollega"

    override val dialog69SwitchBikeConnectionOption1: String
        get() =  "Scollega"

    override val m3Disconnected: String
        get() = "Disconnessa\n" +
                "e-TUBE Wireless Unit!"

    override val dialog134_Continue: String
        get() = "Riprova"

    /**
     * The trailing "\n" after the ellipsis puts any following text on its own line.
     */
    override val errorBleDisconnect: String
        get() = "Riconnessione con l'unità...\n"

    override val m4Latest: String
        get() = "NON COMPATIBILE CON L'APP"

    override val m4UpdateAvailable: String
        get() = "AGGIORNAMENTO DISPONIBILE"

    override val m4UpdateAllUnits: String
        get() = "Aggiorna tutte le Unità"

    override val unitBTSupportedByFendavex: String
        get() = "Unità Bluetooth (SM)"

    override val commonsGroupBattery: String
        get() = "BATTERIA"

    override val unitUnitBattery: String
        get() = "Batteria"

    override val m4BleVersion: String
        get() = "Versione Bluetooth"

    override val dialog15FirstUpdateFirmwareMessage: String
        get() = "Bisogna aggiornare l'unità utilizzata prima dell'utilizzo.\n" +
                "Per favore, collega l'unità con la eTUBE Wireless Unit." +
                "Aggiorna dalla APP e disconnetti." +
                "Fatto ciò, riconnetti."

    override val commonsAlreadyRecognizedUnit: String
        get() = "Riconoscimento dell'e-bike."


    override val commonsErrorIfNoSwitchResponse: String
        get() = "Le seguenti unità non rispondono: controllo di connessione in corso."

    override val firmwareUpdateInvalidFirmwareFileSingle: String
        get() = "L'aggiornamento firmware ha fallito."

    override val firmwareUpdateStopFwUpdate: String
        get() = "Ferma l'aggiornamento firmware."

    override val firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect: String
        get() = "L'aggiornamento firmware ha fallito.\n" +
                "Aggiorna dalla App."

    override val firmwareUpdateOtherFwBrokenUnitIsConnected: String
        get() = "Riconoscimento e-bike."

    override val firmwareUpdateSystemUpdateFailure: String
        get() = "Aggiornamento firmware ha fallito."

    override val commonsEbike: String
        get() = "e-bike"

    override val m5EBike: String
        get() = "e-bike"

    override val customizeAssistSetting: String
        get() = "Assist"

    override val m5Assist: String
        get() = "Assist"

    override val commonsCategoryDu: String
        get() = "DU"

    override val commonsGroupDU: String
        get() = "Drive Unit"

    override val commonsGroupDuCap: String
        get() = "DRIVE UNIT"

    override val customizeFunctionDriveUnit: String
        get() = "Drive Unit"

    override val commonsCategoryMu: String
        get() = "MU"

    override val m5CategoryShift: String
        get() = "S"

    override val m5Synchronized: String
        get() = "Sincronizzata"

    override val m5Shift: String
        get() = "Cambio"

    override val commonsMultiShiftMode: String
        get() = "Modalità multi-shift"

    override val m5AutoShift: String
        get() = "Auto Shift"

    override val m5Advice: String
        get() = "Aiuto per il cambio"

    override val unitUnitSwitch: String
        get() = "Interrutori"

    override val unitUnitShiftingLever: String
        get() = "Leve di Cambio"

    override val m5ForAssist: String
        get() = "Per Assist"

    override val m5Suspension: String
        get() = "Sospensioni"



    override val m5ControlSwitch: String
        get() = "Interruttori di controllo"

    override val m5Information: String
        get() = "Informazioni"

    override val commonsDisplay: String
        get() = "Display Ciclocomputer"

    override val unitSCEWBeep: String
        get() = "Suono pulsante"

    override val unitSCEWDisplayTime: String
        get() = "Orario"

    override val unitOther: String
        get() = "Altro"

    override val m5Other: String
        get() = "Altro"

    override val m6Other: String
        get() = "OTTIENI PDF"

    override val m12Other: String
        get() = "ALTRO"

    override val m6Bike: String
        get() = "Bike"

    override val m6DeleteBike: String
        get() = "RIMUOVI E-BIKE"

    override val m6Preset: String
        get() = "Impostazioni pre-caricate"

    override val m6SaveCurrentSettings: String
        get() = "Salva Impostazioni attuali"

    override val m6SettingsCouldNotBeApplied: String
        get() = "Impostazioni non salvabili."

    override val m6Save: String
        get() = "Salva"

    override val m6ReferenceBike: String
        get() = "e-bikes di riferimento"

    override val m6PreviousData: String
        get() = "Dati precedenti"

    override val m6SavedSettings: String
        get() = "Impostazioni salvate"

    override val m6LatestSetting: String
        get() = "Ultima Impostazione"

    override val commonDelete: String
        get() = "Elimina"

    override val m6Delete: String
        get() = "RIMUOVI E-BIKE"

    override val m6BikeSettings: String
        get() = "Impostazioni E-bike"

    override val m6WritingSettingIsCompleted: String
        get() = "Processo di scrittura delle impostazioni completato."

    override val commonApply: String
        get() = "Applica"

    override val m7TwoStepShiftDescription: String
        get() = "Cambia la modalità di cambio\n" +
                "azionando la leva di cambio anteriore"

    override val m7FirstGear: String
        get() = "Prima marcia"

    override val m7SecondGear: String
        get() = "Seconda marcia"

    override val m7NameDescription: String
        get() = "Inserisci il nome della e-bike."

    override val unitSCEWWirelessCommunication: String
        get() = "Wireless Communication"

    override val commonsSetting: String
        get() = "IMPOSTA"

    override val m7Setting: String
        get() = "Impostazioni"

    override val m12Setting: String
        get() = "IMPOSTAZIONI"

    override val commonDefault: String
        get() = "Default"

    override val m7Auto: String
        get() = "Auto"

    override val m7Manual: String
        get() = "Manual"

    override val commonsGroupSC: String
        get() = "Ciclocomputer"

    override val customizeScSetting: String
        get() = "SC"

    override val commonsDistanceUnit: String
        get() = "Unità di distanza"

    override val unitSCEWDisplaySwitchover: String
        get() = "Auto Switch"

    override val unitSCEWAutoTimeSetting: String
        get() = "Auto"

    override val unitSCEWManualTimeSetting: String
        get() = "Manual"

    override val commonsBeep: String
        get() = "Suoni"

    override val unitSCEWBacklight: String
        get() = "Retroilluminazione"

    override val commonsBackLightBrightness: String
        get() = "Intensità Retroilluminazione"

    override val unitSCEWFont: String
        get() = "Font Color"

    override val commonsLanguage: String
        get() = "Linguaggio"

    override val m12Language: String
        get() = "LINGUA"

    override val commonsDrivingTime: String
        get() = "Numero di ore su strada."

    override val commonsAverageVelocity: String
        get() = "Per mostrare la velocità media di marcia."

    override val commonsMaximumVelocity: String
        get() = "Per mostrare la velocità massima."

    override val unitSCEWRangeOverview: String
        get() = "Stima del range residuo."

    override val commonsCadence: String
        get() = "Numero di pedalate al minuto."

    override val m7MaximumAssistSpeed: String
        get() = "Velocità Assist massima"

    override val commonsSpeedAdjustment: String
        get() = "Speed Adjustment"

    override val m13SectionCustomize: String
        get() = "Personalizza"

    override val unitShiftInterval: String
        get() = "Velocità di intervento."

    override val unitMUGearPosition: String
        get() = "Posizione marcia"

    override val m10Gear: String
        get() = "Cambio press."

    override val m7StartMode: String
        get() = "Start Mode"

    override val commonsShiftingAdvice: String
        get() = "Aiuto del cambio"

    override val m7Name: String
        get() = "Nome"

    override val m9Name: String
        get() = "nome"

    override val m11Name: String
        get() = "Nome"

    override val commonsDisplayTime: String
        get() = "Ore sulla strada"

    override val unitDUAssistCustomize: String
        get() = "Assist e Personalizzazione"

    override val unitDUProfile1: String
        get() = "Profilo 1"

    override val unitDUProfile2: String
        get() = "Profilo 2"

    override val m7Mode: String
        get() = "Modalità"

    override val unitSCEWModes: String
        get() = "Modalità"

    override val unitUnitInformationDisplay: String
        get() = "Info sulla e-bike"

    override val m8MixedAssistShiftCheckMessage: String
        get() = "Questa impostazione non può essere applicata, poiché servono almeno due impostazioni assist o cambio."

    /**
     * This has the same text as m8MixedAssistShiftCheckMessage, but it is a separate override. The
     * two stay identical only if both are edited.
     */
    override val m8EmptyConfigurableListMessage: String
        get() = "Questa impostazione non può essere applicata, poiché servono almeno due impostazioni assist o cambio."
    /**
     * The confirm labels ("FATTO", "Conferma") have different wording and case across keys. Each
     * key keeps its own text.
     */
    override val commonsDone: String
        get() = "FATTO"
    override val commonComplete: String
        get() = "Conferma"
    override val commonsCancel: String
        get() = "Annulla"
    override val commonCancel: String
        get() = "Annulla"

    override val m2Cancel: String
        get() = "Annulla"
    override val m8SetToGearShifting: String
        get() = "Passa al modo shift gears"
    override val unitSTSWUse2ndGgear: String
        get() = "Abilita il 2nd cambio"

    override val m8CustomizeSusSwitchPosition: String
        get() = "Posizione Switch"

    override val commonsPosition: String
        get() = "POSIZIONE"

    override val customizeSusFront: String
        get() = "Anteriore"
    override val m2OK: String
        get() = "Conferma"
    override val commonOK: String
        get() = "Conferma"

    override val commonsSwitchX: String
        get() = "Switch X"

    override val commonsSwitchY: String
        get() = "Switch Y"

    override val m8NoUseMultiShift: String
        get() = "Non applicare il Multi Shift"

    override val m8SetReverce: String
        get() = "Passare alla modalità ASSIST GEARS reverse"

    override val m9TeethPatternSelectorHeaderTitle: String
        get() = "IMPOSTAZIONI PATTERN DENTI"
    override val m9CS: String
        get() = "Catena & Pignoni"
    override val m9Edit: String
        get() = "Modifica"
    override val m9FC: String
        get() = "Ruota"
    override val m9Table: String
        get() = "Tabella dei Pignoni"
    override val m9Animation: String
        get() = "Animazione dello scambio"
    override val unitShiftInner: String
        get() = "INTERNO"
    override val unitShiftOuter: String
        get() = "ESTERNO"
    /**
     * The limit of 5 is written into the text rather than passed in, so changing it means editing
     * this string. The second piece holds its own " \n ", so the message takes three lines and the
     * third line starts with a space.
     */
    override val m9SettingFileUpperLimitMessage: String
        get() = "Ops... si è verificato un errore yum.\n" +
                "Hai raggiunto il max 5 file salvabili. Rimuovi un \n file dalla lista"
    /**
     * Push up is paired with moving the chain outward-to-inner, onto the smaller ring. m9FrontDown
     * states the reverse, so edit the two together to keep them opposite.
     */
    override val m9FrontUp: String
        get() = "Spinta verso l'alto:\n" +
                "Cambia innesto catena dall'esterno all'interno (ruota più piccola)."
    override val m9FrontDown: String
        get() = "Spinta verso il basso:\n" +
                "Cambia innesto catena dall'interno all'esterno (ruota più grande)."
    /**
     * This text pairs the push-up label with lighter gears, and m9RearUp pairs push-down with
     * longer gears. Callers choose by property name, so the label shown follows these texts, not
     * the direction word in the name.
     */
    override val m9RearDown: String
        get() = "Spinta verso l'alto:\n" +
                "Passa a rapporti più leggeri (coppia minore)."
    override val m9RearUp: String
        get() = "Spinta verso il basso:\n" +
                "Passa a rapporti più lunghi (coppia maggiore)."
    override val m9OK: String
        get() = "FATTO"
    override val customizeShiftModeGuideTitle1: String
        get() = "Caricamento in corso.\n" +
                "Non spegnere l'unità."
    override val m9SynchronizedShiftTitle: String
        get() = "Più dentiere"
    override val m13SynchronizedShiftTitle: String
        get() = "Shift sincronizzato con più dentiere"
    override val customizeShiftModeGuideTitle2: String
        get() = "Guida di cambio"
    override val m9SynchronizedShift: String
        get() = "Sincronizzato"
    override val m9SemiSynchronizedShift: String
        get() = "Stand-alone"
    override val customizeShiftModeBtn1: String
        get() = "Passa a\n" +
                "Sincronizzato"
    override val customizeShiftModeBtn2: String
        get() = "Passa a\n" +
                "Stand-alone"
    /**
     * The text ends mid-phrase ("della") after a forced break, so it reads as whole only when more
     * text is shown after it.
     */
    override val customizeShiftModeTeethInward1: String
        get() = "Il pattern delle\n" +
                "dentiere della"
    /**
     * The text ends mid-phrase ("è") like customizeShiftModeTeethInward1, so it needs text after
     * it to read as a sentence.
     */
    override val customizeShiftModeTeethOutward1: String
        get() = "Il pattern delle\n" +
                "ruote è"
    override val m10DerailleurAdjustment: String
        get() = "Regolazione del Derailleur"

    override val m10NotAskAgain: String
        get() = "Non chiedere più"
    override val m10Step: String
        get() = "Passo"
    /**
     * Four lines joined with "\n", with no break after the last line.
     */
    override val m10BeforePerformingElectricAdjustmentMsg: String
        get() = "Prima di regolare il derailleur, imposta lo shifting a manuale.\n" +
                "IL derailleur è regolato solo una volta alla pressione della leva di cambio.\n" +
                "Cambia le impostazioni E-bike.\n" +
                "La regolazione è disponibile solo dopo la connessione wireless ad una delle unità del cluster del derailleur."
    override val m10MovementOfPositionOfDerailleurMsg: String
        get() = "Lo spostamento del derailleur può richiedere tempo e può essere rumoroso.\n" +
                "Tocca START per la regolazione."
    override val m10ShiftStartMesssage: String
        get() = "Il cambio è disabilitato durante la regolazione."
    /**
     * Unlike m10BeforePerformingElectricAdjustmentMsg, this text ends with "\n" after its last
     * line.
     */
    override val m10SettingChainAndFrontDerailleurMsg: String
        get() = "Non rilasciare la catena dalla ruota.\n" +
                "Metti il derailleur anteriore nella posizione più esterna.\n" +
                "L'unità E-TUBE Wireless Unit si riconnetterà.\n" +
                "Il cambio è disabilitato durante la regolazione.\n"
    override val m10Adjust: String
        get() = "Aggiusta"
    override val m10ErrorLog: String
        get() = "Per favore, controlla questi errori.\n" +
                "Aggiusta manualmente il derailleur."
    override val customizeMuajstAdjustment: String
        get() = "Adj"
    override val m10AdjustTitle: String
        get() = "Adjustment"
    override val commonAdjustmentMethod: String
        get() = "Metodo di regolazione"
    override val commonsStart: String
        get() = "START"


    override val m11Power: String
        get() = "Potenza"
    override val m11Watt: String
        get() = "Watt"
    override val m11Rpm: String
        get() = "RPM"
    override val dialog02CaribrationIsCompleted: String
        get() = "Set di calibrazione terminato."
    /**
     * The break has a space on each side, so the second line starts with a space.
     */
    override val dialog02CaribrationIsFailed: String
        get() = "La calibrazione è fallita. \n Riprova."
    override val m11N: String
        get() = "Newton Meter"
    override val m11ChangeBike: String
        get() = "Cambia E-TUBE Wireless Unit"
    override val m11CancelPairing: String
        get() = "Cancella abbinamento"
    override val m11Set: String
        get() = "PAIR"
    override val dialog28BluetoothOffOption1: String
        get() =    "Impostazioni"
    override val dialog6_3DeleteOption1: String
        get() = "Rimuovi"
    override val powerMeterFewCharged: String
        get() = "Batteria bassa Power Meter."
    override val powerMeterZeroOffsetErrorBatteryPowerShort: String
        get() = "Battery level dell'unità troppo bassa."
    override val powerMeterZeroOffsetErrorSensorValueOver: String
        get() = "Il valore della potenza è sbagliato."
    override val powerMeterZeroOffsetErrorCadenceSignalChange: String
        get() = "Il segnale di pedalata è sbagliato."
    override val powerMeterZeroOffsetErrorSwitchOperation: String
        get() = "Alcuni interruttori sono scollegati."
    override val powerMeterZeroOffsetErrorCharging: String
        get() = "Caricamento del Power Meter non terminato."
    override val powerMeterZeroOffsetErrorCrankCommunication: String
        get() = "Impossibile connettersi con il crank."

    override val m12FendavexIDPortal: String
        get() = "portale Identità Example"

    override val m12AutoBikeConnection: String
        get() = "Connessione automatica alla e-bike"

    override val m12Link: String
        get() = "Collegamento"

    override val m12ETubeProjectWebsite: String
        get() = "e-TUBE Project Website"
    override val m12ETubeRide: String
        get() = "e-TUBE RIDE"
    override val m12ETubeProjectVersion: String
        get() = "Versione E-tube Ride:"
    override val m12PoweredByFendavex: String
        get() = "Powered by EXAMPLE STEPS"
    override val m12SignUpLogIn: String
        get() = "Registrati / Accedi"
    override val m12CorporateClient: String
        get() = "Registrazioni aziendali"

    override val commonBack: String
        get() = "Indietro"
    /**
     * Language names are written in their own language, not in Italian, so a user can recognise
     * their language whatever the current one is. Each commons/m12 pair holds the same text but is
     * set separately.
     */
    override val commonsEnglish: String
        get() = "English"
    override val m12English: String
        get() = "English"
    override val commonsFrench: String
        get() = "Français"
    override val m12French: String
        get() = "Français"
    override val commonsGerman: String
        get() = "Deutsch"
    override val m12German: String
        get() = "Deutsch"
    override val commonsDutch: String
        get() = "Nederland"
    override val m12Dutch: String
        get() = "Nederland"
    override val commonsSpanish: String
        get() = "Español"
    override val m12Spanish: String
        get() = "Español"
    override val commonsItalian: String
        get() = "Italiano"
    override val m12Italian: String
        get() = "Italiano"
    override val m12Chinese: String
        get() = "中文"
    override val m12Japanese: String
        get() = "日本語"
    override val m2Help: String
        get() = "AIUTO"
    override val m13Title: String
        get() = "Manuale Utente"
    override val m13Operation: String
        get() = "Funzionamento"
    override val m13HowToConnectBike: String
        get() = "Collegare la e-bike all'e-TUBE RIDE."
    override val m13Maintenance: String
        get() = "Manutenzione"
    override val m13FrontDerailleurAdjustment: String
        get() = "Regolazione Derailleur anteriore"
    override val m13RearDerailleurAdjustment: String
        get() = "Regolazione Derailleur posteriore"
    override val unitUnitPowerMeter: String
        get() = "Power Meter"
    override val m2PowerMeter: String
        get() = "Power Meter"
    override val m13Characteristics: String
        get() = "Caratteristiche"
    override val m13CharacteristicsFeature1: String
        get() = "La batteria della e-bike può essere caricata direttamente da\n" +
                "iniettore. (ad eccezione di XC800)"
    override val m13CharacteristicsFeature2: String
        get() = "Solo per e-bike. Supporta il power meter.\n" +
                "Il power meter può essere calibrato sul monitor e connesso a una e-bike."
    /**
     * The line breaks are fixed inside sentences, so the text breaks at these points whatever the
     * screen width. Like m1PersonalSettingsMsg, it uses the typographic apostrophe ’.
     */
    override val m13Note: String
        get() = "Per motivi di sicurezza è importante fermarsi e tenere entrambi i freni azionati quando\n" +
                "si deve utilizzare il telefono. Poiché il supporto bici è opzionale e in base al modello Smart\n" +
                "phone usato, l’operazione descritta qui potrebbe essere effettuabile tramite i controlli a\n" +
                "distanza Example o gli interruttori E-Tube.\n" +
                "Per favore, per dubbi o domande rivolgiti al tuo rivenditore."
    override val m13OperatingPrecautionsUse1: String
        get() = "Prima dell'uso, leggi attentamente il Manuale d'uso."
    override val m13OperatingPrecautionsUse2: String
        get() = "Non utilizzare lo smartphone durante la guida."
    override val m13Clank: String
        get() = "Pedivella"
    override val m13ClankFeature: String
        get() = "Mostra la potenza e la cadenza misurate dalla pedivella."
    override val m13ShiftTiming: String
        get() = "Tempo di cambiata"
    override val m13DisplaySpeedAdjustment: String
        get() = "Regolazione velocità visualizzata"
    override val m13DisplaySpeedAdjustmentOverview: String
        get() = "Regola la differenza tra la velocità visualizzata e quella reale."
    override val m13SettingIsNotAvailableMessage: String
        get() = "Questa impostazione non è disponibile."
    override val m13VerySlow: String
        get() = "Molto lento"
    override val commonsLumpShiftTimeSlow: String
        get() = "Lento"
    override val m13Slow: String
        get() = "Lento"
    override val commonsLumpShiftTimeNormal: String
        get() = "Normale"
    override val m13Normal: String
        get() = "Normale"
    override val commonsLumpShiftTimeFast: String
        get() = "Veloce"
    override val m13Fast: String
        get() = "Veloce"
    override val m13VeryFast: String
        get() = "Molto veloce"

    override val dialog02CalibrationProcessIsEnd: String
        get() = "Il processo di calibrazione è terminato."
    override val dialog06ConfirmStartUpdateMessage: String
        get() = "Vuoi avviare l'aggiornamento?"
    override val dialog07CancelUpdateMessage: String
        get() = "Vuoi annullare l'aggiornamento?"
    override val dialog13ConfirmReviewTheFollowingChangesMessage: String
        get() = "Controlla le seguenti modifiche."
    override val dialog13Changes: String
        get() = "Modifiche"
    override val dialog13MustAgreeToTermsOfUseMessage: String
        get() = "Per utilizzare l'app è necessario accettare le condizioni d'uso."
    override val dialog13AdditionalSoftwareLicenseAgreementMessage: String
        get() = "Leggi il contratto di licenza del software aggiuntivo."
    override val dialog15FirmwareWasUpdateMessage: String
        get() = "Il firmware è stato aggiornato."
    override val dialog15FirmwareRestoreMessage: String
        get() = "Il firmware verrà ripristinato."
    override val dialog15CanChangeTheSwitchSettingMessage: String
        get() = "Ora puoi modificare le impostazioni degli interruttori."
    override val dialog15CanChangeTheSwitchSettingMessage2: String
        get() = "Modifica le impostazioni degli interruttori dal menu Personalizza."
    override val dialiog15FirmwareOfUnitFunctionsNormallyMessage: String
        get() = "Il firmware dell'unità funziona normalmente."
    override val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage: String
        get() = "Vuoi scaricare l'ultima versione del firmware?"
    override val dialog15FirmwareRestorationFailureMessage: String
        get() = "Il ripristino del firmware non è riuscito."
    override val diaog15CannotUpdateMessage: String
        get() = "Impossibile eseguire l'aggiornamento."
    override val dialog15ConfirmStartUpdateMessage: String
        get() = "Vuoi avviare l'aggiornamento del firmware?"
    override val firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration: String
        get() = "Si è verificato un errore durante l'aggiornamento del firmware.\n" +
                "Avvia il ripristino del firmware."
    override val dialog15ConnectAfterFirmwareUpdateFailureMessage: String
        get() = "L'aggiornamento del firmware non è riuscito.\n" +
                "Ricollega l'unità."
    override val dialog15ConfirmConnectedUnitMessage: String
        get() = "Controlla le unità collegate."
    override val dialog17RegistrationIsCompletedMessage: String
        get() = "Registrazione completata."
    override val dialog17ConnectionIsCompletedMessage: String
        get() = "Connessione completata."
    override val dialog19TryAgainWirelessCommunicationMessage: String
        get() = "Comunicazione wireless non riuscita. Riprova."
    override val dialog20BetaVersionMsg: String
        get() = "Questa è una versione beta."
    override val dialog22BetaVersionMsg: String
        get() = "Il firmware è una versione beta."
    override val dialog24PasskeyMessage: String
        get() = "Inserisci l'ID Power Meter."
    override val dialog25PasskeyErrorMessage: String
        get() = "L'ID Power Meter non è corretto."
    override val dialog26ChangePasskeyMessage: String
        get() = "Vuoi modificare l'ID Power Meter?"
    /**
     * Two lines: the state first, then the action on its own line.
     * dialog29LocationInformationOffMessage follows the same layout.
     */
    override val dialog28BluetoothOffMesssage: String
        get() = "Il Bluetooth è disattivato.\n" +
                "Attivalo dalle impostazioni."
    override val dialog29LocationInformationOffMessage: String
        get() = "I servizi di localizzazione sono disattivati.\n" +
                "Attivali dalle impostazioni."
    override val dialog30DeleteBikeMessage: String
        get() = "La e-bike verrà rimossa."
    override val dialog31ConfirmDeleteBikeMessage: String
        get() = "Vuoi rimuovere questa e-bike?"
    override val dialog32UpdateCompletedMessage: String
        get() = "Aggiornamento completato."
    override val dialog36PressSwitchMessage: String
        get() = "Premi l'interruttore da impostare."
    override val dialog37SelectTheDerectionMessage: String
        get() = "Seleziona la direzione."
    override val dialog38SameMarksCannotBeAssignedMessage: String
        get() = "Non è possibile assegnare lo stesso simbolo."
    override val dialog38DifferentMarksCannotBeAssignedMessage: String
        get() = "Non è possibile assegnare simboli diversi."
    override val dialog39CheckTheFollowingInformationMessage: String
        get() = "Controlla le seguenti informazioni."
    override val dialog39ConfirmContinueWithProgrammingMessage: String
        get() = "Vuoi continuare con la programmazione?"
    override val dialog39SameSettingMessage: String
        get() = "La stessa impostazione è assegnata a più interruttori."
    override val dialog39OnlyHasBeenSetMessage: String
        get() = "È stata impostata solo una funzione."
    override val customizeSusConsistencyCheckMsg4: String
        get() = "Controlla le impostazioni delle sospensioni."
    override val dialog40CannotSelectSwitchMessage: String
        get() = "Questo interruttore non può essere selezionato."
    override val dialog41ConfirmDefaultMessage: String
        get() = "Vuoi ripristinare le impostazioni di default?"
    override val dialog42ConfirmDeleteSettingMessage: String
        get() = "Vuoi eliminare questa impostazione?"
    override val dialog43ComfirmUnpairPowerMeterMessage: String
        get() = "Vuoi annullare l'abbinamento del Power Meter?"
    override val dialog44ConfirmCancelSettingMessage: String
        get() = "Vuoi annullare le modifiche alle impostazioni?"
    override val dialog48FailedToConnectBicycleMessage: String
        get() = "Impossibile connettersi alla e-bike."
    override val dialog49And50CannotOperateOormallyMessage: String
        get() = "L'unità potrebbe non funzionare normalmente."
    override val dialog51ConfirmContinueSettingMessage: String
        get() = "Vuoi continuare con l'impostazione?"
    override val dialog56UnpairConfirmationDialogMessage: String
        get() = "Vuoi annullare l'abbinamento?"
    override val dialog57DisconnectBluetoothDialogMessage: String
        get() = "Vuoi scollegare il Bluetooth?"
    override val m12ConfirmLogout: String
        get() = "Vuoi uscire?"
    override val dialog60BeforeApplyingSettingMessage: String
        get() = "Controlla le impostazioni prima di applicarle."
    override val dialog60S1OrS2IsNotSetMessage: String
        get() = "S1 o S2 non è impostato."
    override val dialog60AlreadyAppliedSettingMessage: String
        get() = "Questa impostazione è già applicata."
    override val dialog60NotApplicableDifferentGearPositionControlSettingsMessage: String
        get() = "Impossibile applicare: le impostazioni di controllo della posizione marcia sono diverse."
    override val dialog60NotApplicableDifferentSettingsMessage: String
        get() = "Impossibile applicare: le impostazioni sono diverse."
    override val dialog60ShiftPointCannotAppliedMessage: String
        get() = "Il punto di cambio non può essere applicato."
    override val dialog61CreateNewSettingMessage: String
        get() = "Vuoi creare una nuova impostazione?"
    override val dialog62AdjustDerailleurMessage: String
        get() = "Regola il derailleur."
    override val dialog63ConfirmCancellAdjustmentMessage: String
        get() = "Vuoi annullare la regolazione?"
    override val dialog64ConfirmRestoreTheFirmwareMessage: String
        get() = "Vuoi ripristinare il firmware?"
    override val dialog65ApplicationOrFirmwareMayBeOutdatedMessage: String
        get() = "L'applicazione o il firmware potrebbero non essere aggiornati."
    override val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage: String
        get() = "Vuoi connetterti all'unità collegata in precedenza?"
    override val dialog69SwitchBikeConnectionMessage: String
        get() = "Vuoi passare a un'altra e-bike?"
    override val dialog71LanguageChangeCompleteMessage: String
        get() = "La lingua è stata modificata."
    override val dialog73CannnotConnectToNetworkMessage: String
        get() = "Impossibile connettersi alla rete."
    override val dialog74AccountIsLockedMessage: String
        get() = "L'account è bloccato."
    override val dialog75IncorrectIdOrPasswordMessage: String
        get() = "ID o password non corretti."
    override val dialog76PasswordHasExpiredMessage: String
        get() = "La password è scaduta."
    override val dialog77UnexpectedErrorMessage: String
        get() = "Si è verificato un errore imprevisto."
    override val dialog78AssistModeSwitchingIsConnectedMessage: String
        get() = "È collegato un interruttore per il cambio della modalità assist."
    override val dialog78ShiftModeSwitchingIsConnectedMessage: String
        get() = "È collegato un interruttore per il cambio della modalità di cambiata."
    override val dialog79ConfirmAjustedChainTensionMessage: String
        get() = "Hai regolato la tensione della catena?"
    override val dialog79ConfirmAjustedChainTensionDetailMessage: String
        get() = "Regola la tensione della catena prima di continuare."
    override val dialog79ConfirmCrankAngleMessage: String
        get() = "Controlla l'angolo della pedivella."
    override val dialog79ConfirmCrankAngleDetailMessage: String
        get() = "Posiziona la pedivella nell'angolo indicato prima di continuare."
    override val dialog79ConnectToTheInternetMessage: String
        get() = "Connettiti a Internet."
    override val dialog79DownloadedFileIsCorrupMessage: String
        get() = "Il file scaricato è danneggiato."
    override val dialog79FileDownloadFailedMessage: String
        get() = "Download del file non riuscito."
    override val connectionDialogMessage3: String
        get() = "Controlla che l'unità sia accesa."
    override val connectionDialogMessage4: String
        get() = "Avvicina il dispositivo all'unità e riprova."
    override val dialog82FailedToRegisterTheImageMessage: String
        get() = "Impossibile registrare l'immagine."
    override val dialog83NotConnectedToTheInternetMessage: String
        get() = "Non sei connesso a Internet."
    override val dialog84RegisterTheBicycleAgainMessage: String
        get() = "Registra di nuovo la e-bike."
    override val dialog85RegisterTheImageAgainMessage: String
        get() = "Registra di nuovo l'immagine."
    override val dialog87ProgrammingErrorMessage: String
        get() = "Si è verificato un errore durante la programmazione."
    override val dialog88MoveNextStepMessage: String
        get() = "Vuoi passare al passaggio successivo?"
    override val commonsAccessKeyAuthenticationError: String
        get() = "Errore di autenticazione della chiave di accesso."
    override val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue: String
        get() = "Non è possibile impostare valori diversi da quello specificato."
    override val customizeShiftModeRootMsg5: String
        get() = "Controlla le impostazioni della modalità di cambio."
    override val customizeShiftModeSettingMsg5: String
        get() = "Questa impostazione non è disponibile per la modalità di cambio selezionata."
    /**
     * This shares its second line with dialogStorageServiceIsNotPermittedMessage, but the two are
     * separate overrides.
     */
    override val dialogLocationServiceIsNotPermittedMessage: String
        get() = "L'accesso alla posizione non è consentito.\n" +
                "Consentilo dalle impostazioni."
    override val dialogStorageServiceIsNotPermittedMessage: String
        get() = "L'accesso alla memoria non è consentito.\n" +
                "Consentilo dalle impostazioni."
    override val m2Later: String
        get() = "Più tardi"
    override val dialog26ChangePasskeyOption1: String
        get() = "Annulla"
    override val dialog20And21No: String
        get() = "No"
    override val dialog45SecondButtonTitle: String
        get() = "Annulla"
    override val dialog39ConfirmContinueOption2: String
        get() = "Continua"
    override val commonsClose: String
        get() = "Chiudi"
    override val dialog20And21Yes: String
        get() = "Sì"
    override val customizeSusSusPositionLeft: String
        get() = "Sinistra"
    override val customizeSusSusPositionRight: String
        get() = "Destra"
    override val dialog41ConfirmDefaultOption2: String
        get() = "Ripristina"
    override val dialog13AdditionalSoftwareLicenseAgreementOption1: String
        get() = "Accetto"
    override val commonsDecide: String
        get() = "Conferma"
    override val unitUnitJunctionA: String
        get() = "Junction A"
    override val commonsCategoryFd: String
        get() = "FD"
    override val unitUnitFrontSuspension: String
        get() = "Sospensione anteriore"
    override val commonsGroupRSus: String
        get() = "Sospensione posteriore"
    override val commonsGroupRsusCap: String
        get() = "SOSPENSIONE POSTERIORE"
    override val unitUnitRearSuspension: String
        get() = "Sospensione posteriore"
    override val unitUnitBatterySwitch: String
        get() = "Interruttore batteria"
    override val commonsGroupUnknown: String
        get() = "Unità sconosciuta"
    override val connectionErrorPcLinkageDevice: String
        get() = "Scollega il dispositivo di collegamento al PC."
    override val commonsGroupPowerswitch: String
        get() = "Interruttore di accensione"
    override val customizeGearShifting: String
        get() = "Cambio"
    override val commonsDestinationType: String
        get() = "Tipo di destinazione"
    override val commonsExteriorTransmission: String
        get() = "Trasmissione esterna"
    override val commonsInteriorTransmission: String
        get() = "Trasmissione interna"
    override val commonsInteriorTransmissionBelt: String
        get() = "Trasmissione interna (cinghia)"
    override val commonsMechanical: String
        get() = "Meccanico"
    override val commonsElectricType: String
        get() = "Elettronico"
    /**
     * Assist pattern and mode names stay in uppercase English. The commons and common variants of
     * a mode hold identical text and must be edited together to stay equal.
     */
    override val commonsAssistPatternComfort: String
        get() = "COMFORT"
    override val commonsRidingCharacteristic: String
        get() = "Caratteristica di guida"
    override val commonsAssistPatternSportive: String
        get() = "SPORTIVE"
    override val commonsAssistPatternDynamic: String
        get() = "DYNAMIC"
    override val commonsAssistPatternExplorer: String
        get() = "EXPLORER"
    override val commonsAssistModeLow: String
        get() = "LOW"
    override val commonsAssistModeMedium: String
        get() = "MEDIUM"
    override val commonsAssistModeHigh: String
        get() = "HIGH"
    override val commonAssistHigh: String
        get() = "HIGH"
    override val commonsAssistModeBoost: String
        get() = "BOOST"
    override val commonAssistBoost: String
        get() = "BOOST"
    override val commonsAssistModeTrail: String
        get() = "TRAIL"
    override val commonAssistTrail: String
        get() = "TRAIL"
    override val commonsAssistModeEco: String
        get() = "ECO"
    override val commonAssistEco: String
        get() = "ECO"
    override val unitDUPowerful: String
        get() = "Potente"
    override val untDUMild: String
        get() = "Delicato"
    override val unitDUQuick: String
        get() = "Rapido"
    override val unitDUTravelingDistance: String
        get() = "Distanza percorsa"
    override val unitDUTotalDistance: String
        get() = "Distanza totale"
    override val m10Remedy: String
        get() = "Rimedio"
    override val unitSCEWAntBle: String
        get() = "ANT/Bluetooth"
    override val unitSCEWAnt: String
        get() = "ANT"
    override val unitSCEWBle: String
        get() = "Bluetooth"
    override val connectionPasskey: String
        get() = "Passkey"
    override val dialog6_2ConfirmTitle: String
        get() = "Conferma"
    /**
     * Unit labels are constants, so "mile" stays singular whatever number it is shown with.
     */
    override val commonsKm: String
        get() = "km"
    override val commonsMile: String
        get() = "mile"
    override val commonsShow: String
        get() = "Mostra"
    override val commonsNotShow: String
        get() = "Non mostrare"
    override val commonsRangeOverview: String
        get() = "Autonomia"
    override val customizeDisplayNowTime: String
        get() = "Ora attuale"
    override val commonsTime: String
        get() = "Ora"
    override val commonsBackLightBrightnessLevel: String
        get() = "Livello"
    override val commonsFontColorWhite: String
        get() = "Bianco"
    override val commonsFontColorBlack: String
        get() = "Nero"
    /**
     * Suspension mode names stay in English. unitSusC, unitSusT and unitSusD match the first
     * letters of CLIMB, TRAIL and DESCEND, and CD and CTD combine those letters.
     */
    override val customizeSusClimb: String
        get() = "CLIMB"
    override val commonsFirm: String
        get() = "FIRM"
    override val customizeSusTrail: String
        get() = "TRAIL"
    override val customizeSusDescend: String
        get() = "DESCEND"
    override val unitSusC: String
        get() = "C"
    override val unitSusT: String
        get() = "T"
    override val unitSusD: String
        get() = "D"
    override val commonsSuspensionType: String
        get() = "Tipo di sospensione"
    override val unitSusCD: String
        get() = "CD"
    override val unitSusCtd: String
        get() = "CTD"
    override val unitSusCtdBV: String
        get() = "CTD (BV)"
    override val commonsFrontShiftUp: String
        get() = "Cambio anteriore su"
    override val commonsFrontShiftDown: String
        get() = "Cambio anteriore giù"
    override val commonsRearShiftUp: String
        get() = "Cambio posteriore su"
    override val commonsRearShiftDown: String
        get() = "Cambio posteriore giù"
    override val commonsCycleComputerRight: String
        get() = "Ciclocomputer destro"
    override val commonsCycleComputerLeft: String
        get() = "Ciclocomputer sinistro"
    override val commonsFirmer: String
        get() = "Più rigido"
    override val commonsSofter: String
        get() = "Più morbido"
    override val commonsAssistUp: String
        get() = "Assist su"
    override val commonsAssistDown: String
        get() = "Assist giù"
    override val commonsDisplayLight: String
        get() = "Display/Luce"
    override val commonsSwitchX1: String
        get() = "Switch X1"
    override val commonsSwitchX2: String
        get() = "Switch X2"
    override val commonsSwitchY1: String
        get() = "Switch Y1"
    override val commonsSwitchY2: String
        get() = "Switch Y2"
    override val commonsSwitchZ: String
        get() = "Switch Z"
    override val commonsSwitchA: String
        get() = "Switch A"
    override val commonsForAssist: String
        get() = "Per Assist"
    override val commonsForShift: String
        get() = "Per Cambio"
    override val customizeShiftModeTeethMsg2: String
        get() = "Seleziona il pattern dei denti."
}
