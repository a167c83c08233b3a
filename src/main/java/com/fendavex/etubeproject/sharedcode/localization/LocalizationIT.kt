/*
 * Supplies the Italian value for each piece of interface text declared by Localization, and
 * reports LanguageCode.IT through a getter so the language of a Localization object can be read
 * from the object itself. Apart from that getter and m1AppVersion, every member is a property
 * whose value comes from string literals and is fixed when the instance is constructed. Nothing in
 * the class fills the {n} markers, so they stay in the text exactly as written. A handful of
 * members are declared var, so their literal is only a starting value that can be reassigned after
 * construction. Many members carry identical text yet remain separate properties, so editing one
 * never changes another, and m1AppVersion is the only function, building its result with a Kotlin
 * string template instead of an indexed marker.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Italian localization strings.
 *
 * Each member overrides a property of Localization with its Italian text, so every name here must
 * exist in the base class or the file stops compiling. Placeholders such as {0}, {1} and {2} are
 * filled by index, not by position, so a rewording may move them but must keep their numbers. \n
 * and \" are ordinary Kotlin escapes: they become a line break and a double quote in the shown
 * text.
 */
class LocalizationIT : Localization() {

    /**
     * Has a custom getter and no initializer, so there is no backing field: each read runs the
     * getter and returns LanguageCode.IT. It is the only member whose type is not String, and it
     * cannot be reassigned; changing the value here changes which language this object reports,
     * without touching any of its text.
     */
    override val languageCode: LanguageCode
        get() = LanguageCode.IT

    /**
     * The capitals are part of the literal, and nothing in this class changes letter case. A label
     * that must appear in capitals has to be typed that way, as m1NewRegistration and m2Update
     * are, while m12SignUpLogIn holds similar wording in mixed case.
     */
    override val m1Login = "ACCEDI"

    override val m1Skip = "Salta"

    override val commonsError = "Errore"

    /**
     * The \n splits the text into a line that states the problem and a line with the instruction.
     * commonsErrorC uses the same two-line layout, so keeping one line break per message keeps the
     * two battery errors shaped alike.
     */
    override val commonsErrorBattery = "Impossibile confermare la capacità residua della batteria.\nControllare che l'unità master e la batteria siano collegate correttamente."

    override val commonsErrorC = "La batteria è assente o la batteria presente non ha carica sufficiente.\nUsare una batteria con carica sufficiente oppure caricare la batteria e ricollegarla."

    override val connectionErrorRepairMsg3 = "Selezionare il gruppo unità non rilevate."

    /**
     * commonsGroupMaster and commonsGroupMasterCap hold identical lowercase text but are two
     * properties, so a change meant for both must be made twice. The front and rear shift pairs
     * that follow work the same way, with each pair sharing one spelling.
     */
    override val commonsGroupMaster = "unità master"

    override val commonsGroupMasterCap = "unità master"

    /**
     * Same text as unitUnitJunctionA further down; the two properties are not linked, so each
     * keeps its own copy.
     */
    override val commonsGroupJunctionCap = "Giunzione A"

    override val commonsGroupFshift = "unità cambio anteriore"

    override val commonsGroupFshiftCap = "unità cambio anteriore"

    override val commonsGroupRshift = "Unità cambio posteriore"

    override val commonsGroupRshiftCap = "Unità cambio posteriore"

    override val m0SuspensionSwitch = "Interruttore di controllo sospensioni"

    /**
     * {0} is the only marker. For example, with {0} replaced by the text of commonsGroupMaster,
     * the result reads "L'aggiornamento del firmware per unità master in corso."
     */
    override val firmwareUpdateIsUpdatingFw = "L'aggiornamento del firmware per {0} in corso."

    /**
     * Holds the same sentence as connectionErrorRepairMsg2. They are separate properties, so the
     * wording diverges if only one of them is edited.
     */
    override val dialog15MayBeFaultyMessage = "Potrebbe verificarsi un problema con {0}."

    /**
     * {0} sits after the \n, so the inserted unit name starts on its own line beneath the
     * instruction; an argument that itself holds several lines continues the list below it.
     */
    override val m0ReplaceOrRemoveMessage = "Sostituire o rimuovere l'unità seguente ed effettuare nuovamente il collegamento.\n{0}"

    override val firmwareUpdateFwRestoring = "Sovrascrittura firmware in corso.\nNon scollegare l'unità fino al completamento della sovrascrittura."

    override val connectionErrorRepairMsg2 = "Potrebbe verificarsi un problema con {0}."

    override val connectionErrorRepairMsg4 = "Un'unità potrebbe essere difettosa."

    override val connectionErrorBroken = "L'applicazione non è riuscita a collegarsi all'E-TUBE PROJECT perché una delle unità collegate potrebbe essere guasta.\nRivolgersi al distributore o al rivenditore."

    override val m1PersonalSettingsMsg = "Puoi impostare la bici a seconda del tuo stile di guida."

    override val m1NewRegistration = "NUOVA REGISTRAZIONE"

    override val m1ForCorporateUsers = "Per utenti aziendali"

    override val m1TermsOfService = "Termini di utilizzo"

    /**
     * The explicit : String adds nothing, because the literal already gives the inferred type
     * String, which is what the overridden property needs. Annotated and unannotated members in
     * this class therefore behave alike; m1TermsOfService carries the same text without the
     * annotation.
     */
    override val m1TermsOfServicePolicy: String = "Termini di utilizzo"

    override val m1Password = "Password"

    /**
     * With {0} replaced by "X" the greeting reads "Ciao, X". The comma and the space belong to the
     * literal, so an empty argument leaves "Ciao, " with a trailing space.
     */
    override val m1Hi: String = "Ciao, {0}"

    override val m1GetStarted: String = "Inizia"

    override val m1RegisterBikeOrPowerMeter = "Registra bici o misuratore di potenza"

    override val m1ConnectBikeOrPowerMeter = "Collega bici o misuratore di potenza"

    /**
     * dialog184Message and dialog188Message quote this label between escaped double quotes. Those
     * quoted copies are literals, not references, so renaming the list here means editing both
     * messages to keep the name and the quotation matching.
     */
    override val m1BikeList = "Lamiabici"

    override val m1LastConnection = "Ultima connessione"

    override val m3Searching = "Ricerca in corso..."

    /**
     * The escaped quotes surround "Avanti", the same text that commonsNext and m1Next hold. The
     * button name is copied into the sentence rather than read from those members, so changing the
     * button label leaves this instruction naming the old one.
     */
    override val m1ConfirmContentMessage = "Se accetti i termini e le condizioni, inserisci un segno di spunta e premi il pulsante \"Avanti\" per proseguire."

    override val m1Agree = "Accetto"

    override val dialog79UpdateApplicationMessage = "Impossibile usare l'unità seguente.\nAggiornare l'applicazione alla versione più recente e riprovare."

    override val connectionBleFirmwareRestoreFailed = "Ricollegare l'unità.\nSe l'errore persiste, utilizzare la versione PC dell'E-TUBE PROJECT."

    /**
     * The markers appear out of order: {1} comes first in the sentence and {0} second. Filled by
     * index with the arguments "5" and "3", the text reads "Fino a un totale di solo 3 unità su 5
     * può essere collegato.", so swapping the arguments changes the meaning without raising any
     * error.
     */
    override val connectionErrorOverMsg1 = "Fino a un totale di solo {1} unità su {0} può essere collegato."

    /**
     * connectionDialogMessage7 holds this same text without the closing "Continuare?". An edit to
     * the shared sentences must be repeated there, because the two differ only in whether the user
     * is asked to proceed.
     */
    override val connectionDialogMessage5 = "Il sistema non funzionerà normalmente con la combinazione di unità riconosciuta.\nPer abilitare il sistema e farlo funzionare correttamente, collegare le unità richieste e controllare nuovamente i collegamenti. Continuare?"

    override val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit = "Per le unità di seguito, è possibile connettere solo una unità di ciascun tipo.\n(È visualizzato un elenco delle unità connesse.)"

    /**
     * {0} follows "dall'" with no space, because the Italian article is elided onto the next word.
     * Whatever fills the marker is joined straight to the apostrophe, so the argument should start
     * with the name itself and carry no leading space.
     */
    override val connectionErrorUnknownUnit = "Sono collegate una o più unità non supportate dalla versione corrente di  E-TUBE PROJECT.\nInstallare l'app più recente dall'{0}."

    /**
     * Same sentence as m3CompatibilityErrorDUAndBT; each property keeps its own copy, and
     * m3CompatibilityErrorUnitSpecMessage2 is a separate follow-up sentence rather than part of
     * either.
     */
    override val m3CompatibilityErrorUnitSpecMessage1 = "La combinazione di unità riconosciuta non è compatibile. Connettere le unità secondo la tabella di compatibilità."

    override val m3CompatibilityErrorDUAndBT = "La combinazione di unità riconosciuta non è compatibile. Connettere le unità secondo la tabella di compatibilità."

    override val m3CompatibilityErrorUnitSpecMessage2: String = "In alternativa è possibile soddisfare i requisiti di compatibilità eliminando le unità rosse indicate di seguito."

    override val m3Continue: String = "Continua"

    override val m1Copyright = "©FENDAVEX INC. TUTTI I DIRITTI RISERVATI"

    override val m1CountryArea = "Paesi/regioni"

    /**
     * commonsNext, m1Next and dialog88MoveNextStepOption hold the same word, and
     * commonNextUppercase holds it in capitals. Each is independent, so a global change of the
     * word has to touch all four.
     */
    override val commonsNext = "Avanti"

    override val m1Next = "Avanti"

    override val dialog88MoveNextStepOption = "Avanti"

    override val m3CompatibilityTable = "Tabella di compatibilità E-TUBE"

    override val m12Acconut = "Account"

    override val m1NoStorageSpaceMessage = "Nello smartphone non è presente spazio libero sufficiente."

    override val m11PowerMeter = "Misuratore di potenza"

    override val commonUnitRecognition = "Controllo collegamento"

    override val dialog79NewFirmwareVersionWasFoundMessage = "È stata trovata una nuova versione firmware.\nDownload della nuova versione…"

    override val dialog92Reading: String = "Lettura in corso."

    override val commonsUpdateCheckUpdateSetting: String = "Verifica degli aggiornamenti di E-TUBE PROJECT in corso."

    override val m2SearchingUnits = "Ricerca unità in corso..."

    override val m2HowToConnectUnits = "Come collegare le unità"

    override val m2Register = "Registrazione"

    /**
     * With {0} replaced by "ABC" the label reads "ID: ABC". m2PairingIdLabel and the pairing
     * dialogs start with the same "ID: " prefix, but as separate literals.
     */
    override val m2UnitID = "ID: {0}"

    override val m2Passkey = "Passkey"

    override val m4Cancel = "ANNULLA"

    override val m12Change = "Modifica"

    override val dialog26ChangePasskeyOption2 = "Modifica"

    override val m2NewPasskey = "Nuova passkey"

    /**
     * The six-digit, no-leading-zero rule is only stated in words; this class checks nothing.
     * m7PasskeyDescription repeats the sentence, connectionValidityPassword restates the
     * leading-zero part and customizeBleErrorPassKey the length, so a change to the accepted
     * format means rewording all four.
     */
    override val m2PasskeyDescription = "Inserisci un numero di 6 cifre iniziando con un numero diverso da 0"

    override val m7PasskeyDescription = "Inserisci un numero di 6 cifre iniziando con un numero diverso da 0"

    override val m2Nickname = "NICKNAME"

    override val m2ConfirmUnits = "CONFERMA UNITÀ"

    override val m2SkipRegister = "Salta registrazione"

    override val m2RegisterAsNewBike = "REGISTRA COME NUOVA BICI"

    /**
     * (S) and (D) are the Italian initials for left and right. customizeSusSusPositionLeft and
     * customizeSusSusPositionRight hold the same two texts, while commonsCycleComputerLeft and
     * commonsCycleComputerRight use Sx and Dx instead.
     */
    override val commonsLeft = "(S)"

    override val commonsRight = "(D)"

    /**
     * m2Update, m4UpdateUppercase and m4UpdateAvailable all hold "AGGIORNA", while
     * commonUpdateLowercase holds the noun "Aggiornamento", so the four are not interchangeable
     * even though three of them match.
     */
    override val m2Update = "AGGIORNA"

    override val m4UpdateUppercase = "AGGIORNA"

    /**
     * Same word as m2Customize. m13SectionCustomize and commonCustomizeDisplay use mixed case, so
     * the capitals belong to these two members only.
     */
    override val commonsAssistPatternCustomize = "PERSONALIZZA"

    override val m2Customize = "PERSONALIZZA"

    override val m2Maintenance = "MANUTENZIONE"

    /**
     * commonConnected and m2Connected share one text, and commonConnecting repeats m2Connecting.
     * fhDisConnect holds "Scollegata" while m3Disconnected holds "Scollegato", so the two
     * disconnected labels are not copies of each other.
     */
    override val commonConnected = "Collegato"

    override val m2Connected = "Collegato"

    override val m2Connecting = "Collegamento in corso..."

    override val m2Monitor = "MONITOR"

    override val m2ChangePasskey = "Cambia passkey"

    override val m11RegisteredBike = "Bici registrata"

    override val m2NewBicycle = "Nuova bici"

    override val m6ChangeWirelessUnit = "Modifica dispositivo wireless"

    override val m7ChangeWirelessUnit = "Modifica dispositivo wireless"

    /**
     * The bracketed path [Impostazioni] > [Bluetooth] also appears in errorBleDisconnect,
     * dialog48FailedToConnectBicycleMessage and connectionNeedPairingBySetting. Each copy is typed
     * separately, so a change to the menu names needs the same edit in every one of them.
     */
    override val m2DeleteConnectionInformationMessage: String = "Dopo aver apportato le modifiche, eliminare le informazioni di connessione da [Impostazioni] > [Bluetooth] sul dispositivo in uso.\nSe le informazioni di connessione non vengono eliminate, non verranno sostituite, pertanto, sarà impossibile stabilire una connessione."

    override val m3Detected = "Rilevato"

    /**
     * m3SearchOff, commonsOffStr and commonOff all read "SPENTO"; offDisplay, next to the wireless
     * profile names further down, holds "OFF" instead.
     */
    override val m3SearchOff = "SPENTO"

    override val commonDisconnect = "SCOLLEGA"

    override val dialog69SwitchBikeConnectionOption1 = "SCOLLEGA"

    override val m3Disconnected = "Scollegato"

    /**
     * dialog134_Continue, m3Continue and dialog39ConfirmContinueOption2 carry the same word in
     * three separate properties.
     */
    override val dialog134_Continue = "Continua"

    /**
     * Its last two sentences are identical to the end of dialog48FailedToConnectBicycleMessage and
     * only the opening sentence differs, so a change to the recovery steps has to be copied
     * between the two.
     */
    override val errorBleDisconnect: String = "Il collegamento Bluetooth® LE è stato interrotto.\nRiprovare.\nSe il collegamento non riesce ripetutamente, selezionare [Impostazioni] > [Bluetooth] sul dispositivo ed eliminare le informazioni relative al collegamento per questa unità, quindi riprovare."

    override val m4Latest = "Recente"

    override val m4UpdateAvailable = "AGGIORNA"

    override val m4UpdateAllUnits = "AGGIORNA TUTTO"

    override val unitBTSupportedByFendavex = "SUPPORTED BY FENDAVEX"

    /**
     * commonsGroupBattery and unitUnitBattery share "Batteria" as two separate literals.
     */
    override val commonsGroupBattery = "Batteria"

    override val unitUnitBattery = "Batteria"

    /**
     * The ® is written as the character itself inside the literal. With {0} replaced by "X" the
     * result is "Bluetooth® LE ver.X", with no space after the dot; any spacing has to come from
     * the argument.
     */
    override val m4BleVersion = "Bluetooth® LE ver.{0}"

    override val dialog15FirstUpdateFirmwareMessage = "Innanzitutto, aggiornare il firmware per {0}."

    override val commonsAlreadyRecognizedUnit = "L'unità è già stata riconosciuta."

    override val commonsErrorIfNoSwitchResponse = "Se nessun interruttore funziona, controllare se sono presenti cavi elettrici scollegati."

    override val firmwareUpdateInvalidFirmwareFileSingle: String = "Il file del firmware {0} non è valido."

    override val firmwareUpdateStopFwUpdate = "Annullare l'aggiornamento del software."

    /**
     * {0} sits at the very end of the third line, after "l'unità". The two \n split the message
     * into the failure, the retry instruction and the conditional warning that names the unit.
     */
    override val firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect: String = "L'applicazione non è riuscita ad aggiornare il firmware.\nEseguire nuovamente il processo di aggiornamento del firmware.\nSe l'aggiornamento non riesce dopo diversi tentativi, l'unità {0} potrebbe essere guasta."

    /**
     * {0} appears three times, and every occurrence receives the same argument. "\n\n" leaves an
     * empty line between the opening statement and the explanation; with {0} replaced by "X" the
     * last line reads "Scollegare tutte le unità diverse da X.".
     */
    override val firmwareUpdateOtherFwBrokenUnitIsConnected: String = "È collegata un'unità che non funziona normalmente.\n\nSe il firmware di {0} è aggiornato a questa condizione, il nuovo firmware per {0} può sovrascrivere il firmware delle altre unità e può causare un guasto.\nScollegare tutte le unità diverse da {0}."

    override val firmwareUpdateSystemUpdateFailure: String = "Impossibile aggiornare il sistema."

    override val commonsEbike = "E-BIKE"

    override val m5EBike = "E-BIKE"

    /**
     * customizeAssistSetting and m5Assist are separate copies of one word. m5ForAssist and
     * commonsForAssist spell the word again instead of prefixing this property, and they differ
     * from each other in capital letters.
     */
    override val customizeAssistSetting = "Servoassistenza"

    override val m5Assist = "Servoassistenza"

    /**
     * Four members in a row hold "Unità di trasmissione", and m10DUErrorlog repeats it further
     * down. They are unrelated at run time, so renaming the unit means finding every copy.
     */
    override val commonsCategoryDu = "Unità di trasmissione"

    override val commonsGroupDU = "Unità di trasmissione"

    override val commonsGroupDuCap = "Unità di trasmissione"

    override val customizeFunctionDriveUnit = "Unità di trasmissione"

    override val commonsCategoryMu = "Unità motore"

    override val m5CategoryShift = "Cambio"

    /**
     * Declared var, so the text can be reassigned after construction and "Cambio" is only the
     * starting value. A var may override either a val or a var of the base class, but a val may
     * override only a val, so changing this to val compiles only if Localization declares the
     * property as val. The same applies to every var member in this class.
     */
    override var m5Synchronized = "Cambio"

    /**
     * Lowercase "cambio", unlike m5CategoryShift; the difference in case is carried only by the
     * literal.
     */
    override val m5Shift = "cambio"

    override val commonsMultiShiftMode = "Modalità multirapporto"

    override val m5AutoShift = "AUTO SHIFT"

    override val m5Advice = "Avviso"

    override val unitUnitSwitch = "Interruttore"

    override val unitUnitShiftingLever = "Comando cambio"

    override val m5ForAssist = "per servoassistenza"

    /**
     * Also var, with the same consequences as m5Synchronized: the value can be replaced after
     * construction, and turning it into val depends on how Localization declares it.
     */
    override var m5Suspension = "Sospensione"

    override val m5ControlSwitch = "Interruttore di comando"

    override val m5Information = "Informazioni"

    override val commonsDisplay = "Visualizza"

    /**
     * With {0} replaced by the text of commonsOnStr, the line becomes "Bip: ACCESO". commonsBeep
     * holds the bare word without a marker.
     */
    override val unitSCEWBeep = "Bip: {0}"

    /**
     * Same pattern as unitSCEWBeep: a fixed label, a colon and a space, then the value.
     * commonsDisplayTime holds the label alone.
     */
    override val unitSCEWDisplayTime = "Tempo di visualizzazione: {0}"

    /**
     * unitOther, m5Other, m6Other, m12Other and commonsOthers all read "Altro". None refers to
     * another, so each can be changed on its own.
     */
    override val unitOther = "Altro"

    override val m5Other = "Altro"

    override val m6Other = "Altro"

    override val m12Other = "Altro"

    override val m6Bike = "Bici"

    override val m6DeleteBike = "Elimina bici"

    override val m6Preset = "Preimpostazione"

    override val m6SaveCurrentSettings = "Salva le impostazioni attuali"

    override val m6SettingsCouldNotBeApplied = "Impossibile applicare le impostazioni."

    override val m6Save = "SALVA"

    override val m6ReferenceBike = "Seleziona bici"

    override val m6PreviousData = "Dati precedenti"

    /**
     * m6SavedSettings and m6LatestSetting are var. Their initializer runs only once, at
     * construction, so an assignment to either changes what every later read returns for this
     * object.
     */
    override var m6SavedSettings = "Impostazioni salvate"

    override var m6LatestSetting = "Ultima impostazione"

    /**
     * commonDelete and m6Delete share the mixed-case form, while m6DeleteUppercase,
     * m2DeleteUppercase and commonSprinterDeleteText hold the capitalised one.
     */
    override val commonDelete = "Elimina"

    override val m6Delete = "Elimina"

    override val m6BikeSettings = "Impostazioni della bici"

    override val m6WritingSettingIsCompleted = "Impostazione scritta."

    override val commonApply = "APPLICA"

    override val m7TwoStepShiftDescription = "Posizione in cui è possibile abilitare la modalità multirapporto"

    override val m7FirstGear = "1º livello"

    override val m7SecondGear = "2° livello"

    /**
     * The eight-character limit is only stated in words. customizeBleErrorBleName states a range
     * of 1 to 8 and m7DisplayNameDescription states 10 for another field; nothing here enforces
     * these numbers, so changing an actual limit means editing the texts by hand.
     */
    override val m7NameDescription = "Max 8 caratteri"

    override val unitSCEWWirelessCommunication = "Comunicazione wireless"

    override val commonsSetting = "Impostazione"

    override val m7Setting = "Impostazione"

    override val m12Setting = "Impostazione"

    override val commonDefault = "Predefinito"

    override val m7Auto = "Auto"

    override val m7Manual = "Manuale"

    /**
     * commonsGroupSC and customizeScSetting read the same, but only customizeScSetting is var and
     * can be replaced after construction.
     */
    override val commonsGroupSC = "Ciclocomputer"

    override var customizeScSetting = "Ciclocomputer"

    override val commonsDistanceUnit = "Unità"

    override val unitSCEWDisplaySwitchover = "Interruttore"

    /**
     * The two clock labels differ only in the word inside the brackets, and neither has a space
     * before the opening bracket.
     */
    override val unitSCEWAutoTimeSetting = "Orologio(Auto)"

    override val unitSCEWManualTimeSetting = "Orologio(Manuale)"

    override val commonsBeep = "Bip"

    override val unitSCEWBacklight = "Retroilluminazione"

    /**
     * var, unlike commonsBackLightBrightnessLevel, which adds a {0} marker: with {0} replaced by
     * "3" that one reads "Livello 3".
     */
    override var commonsBackLightBrightness = "Luminosità"

    override val unitSCEWFont = "Carattere"

    override val commonsLanguage = "lingua display"

    override val m12Language = "Lingua"

    override val commonsDrivingTime = "Tempo trascorso"

    /**
     * commonsAverageVelocity matches m7Avg and commonsMaximumVelocity matches m7Max; each pair
     * keeps separate copies.
     */
    override val commonsAverageVelocity = "Vel media"

    override val commonsMaximumVelocity = "Velocità massima"

    override val unitSCEWRangeOverview = "Gamma"

    override val commonsCadence = "Cadenza"

    /**
     * m5MaximumAssistSpeed repeats this label and adds ": {0}". The label is not reused from here,
     * so a reworded label must be copied there.
     */
    override val m7MaximumAssistSpeed = "Velocità max. assistita"

    override val commonsSpeedAdjustment = "Velocità visualizzata"

    override val m13SectionCustomize = "Personalizza"

    override val unitShiftInterval = "Intervallo del cambio rapporti"

    /**
     * Ends with a space, as do m10Gear, commonGearCount and fhMaximumNumberOfStages. The space is
     * part of the value, so text appended directly gets one space of separation, and any trimming
     * or exact comparison of these strings has to account for it.
     */
    override val unitMUGearPosition = "Numero rapporti "

    override val m10Gear = "Numero rapporti "

    /**
     * The English phrase with the Italian in brackets is repeated in m7StartModeWithValue, which
     * adds ": {0}". m7StartModeForPanel keeps only the Italian part and ends in a colon and a
     * space with no marker.
     */
    override val m7StartMode = "Start mode (Modalità di partenza)"

    override val commonsShiftingAdvice = "Cambiata suggerita"

    /**
     * var, while m9Name and m11Name hold the same word as val; only this one can be replaced after
     * construction.
     */
    override var m7Name = "Nome"

    override val m9Name = "Nome"

    override val m11Name = "Nome"

    override val commonsDisplayTime = "Tempo di visualizzazione"

    /**
     * var as well, so its text can be reassigned after construction; its val counterparts with
     * similar wording are not affected by such a change.
     */
    override var unitDUAssistCustomize = "Personalizzazione servoassistenza"

    override val unitDUProfile1 = "Profilo 1"

    override val unitDUProfile2 = "Profilo 2"

    /**
     * m7Mode and unitSCEWModes are both lowercase "modalità", while m7AssistMode and
     * commonsShiftMode start with a capital letter; the case is fixed per member.
     */
    override val m7Mode = "modalità"

    override val unitSCEWModes = "modalità"

    override val unitUnitInformationDisplay = "Display informazioni"

    override val m8MixedAssistShiftCheckMessage = "Servoassistenza rapporto superiore, servoassistenza rapporto inferiore, display/fanali e cambio superiore, cambio inferiore, display, non potrai impostare il D-FLY Can. in un interruttore singolo."

    override val m8EmptyConfigurableListMessage = "Non sono presenti elementi configurabili."

    /**
     * commonsDone and commonComplete share "Fine" as two separate literals.
     */
    override val commonsDone = "Fine"

    override val commonComplete = "Fine"

    /**
     * Three members hold "Annulla" in mixed case, and m4Cancel holds "ANNULLA". The quoted
     * "Annulla" inside dialog07CancelUpdateMessage matches the mixed-case copies as text only.
     */
    override val commonsCancel = "Annulla"

    override val commonCancel = "Annulla"

    override val m2Cancel = "Annulla"

    override val m8SetToGearShifting = "Imposta sul cambio rapporti"

    /**
     * With {0} replaced by "X" the text reads "Utilizzare il multi-click su X", with no closing
     * full stop.
     */
    override val unitSTSWUse2ndGgear = "Utilizzare il multi-click su {0}"

    override val m8CustomizeSusSwitchPosition = "Imposta su impostazione posizione"

    /**
     * With {0} replaced by "1" the text is "Posizione 1". The number is inserted as given, so any
     * ordinal wording has to come from the argument.
     */
    override val commonsPosition = "Posizione {0}"

    override val customizeSusFront = "Unità cambio anteriore"

    /**
     * m2OK and commonOK are both var holding "OK". dialog216Agree and commonPerform hold "OK" as
     * val, so reassigning either var leaves those two unchanged.
     */
    override var m2OK: String = "OK"

    override var commonOK = "OK"

    /**
     * commonsSwitchX and commonsSwitchY are var, but the same words are also typed into
     * commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue. Reassigning these properties
     * does not update that message, and the numbered switch names further down are val.
     */
    override var commonsSwitchX = "Interruttore X"

    override var commonsSwitchY = "Interruttore Y"

    override val m8NoUseMultiShift: String = "Non utilizzare il cambio di marcia di secondo livello"

    override val m8SetReverce: String = "Assegnare la funzione invertita a {0}"

    override val m9TeethPatternSelectorHeaderTitle = "Numero di denti"

    /**
     * m9CS and m9FC give the Italian words, while unitShiftCS and unitShiftFC further down hold
     * the bare letters. m9FCTeethPattern and m9CSTeethPattern join those letters to {0} with no
     * space.
     */
    override val m9CS = "Cassetta"

    override val m9Edit = "Modifica"

    override val m9FC = "Pedivella"

    override val m9Table = "Tabella"

    override val m9Animation = "Animazione"

    override val unitShiftInner = "Interno"

    override val unitShiftOuter = "Esterno"

    override val m9SettingFileUpperLimitMessage = "Il limite di archiviazione del file di impostazione è stato superato."

    override val m9FrontUp = "Anteriore sollevato"

    override val m9FrontDown = "Anteriore abbassato"

    /**
     * With {0} replaced by "2" these read "Scala 2 rapporti dietro" and "Ingrana 2 rapp. dietro".
     * The noun after the marker is fixed in each literal, whatever number is inserted.
     */
    override val m9RearDown = "Scala {0} rapporti dietro"

    override val m9RearUp = "Ingrana {0} rapp. dietro"

    /**
     * {2} appears twice and gets the same argument both times. With the arguments "A", "B" and "u"
     * the text becomes "OK (Au | Bu)". The " | " separator is typed here rather than taken from
     * commonVerticalLine.
     */
    override val m9OK = "OK ({0}{2} | {1}{2})"

    /**
     * customizeShiftModeGuideTitle1, m9SynchronizedShiftTitle and m13SynchronizedShiftTitle share
     * one name, but only m9SynchronizedShiftTitle is var; customizeShiftModeGuideTitle2 is var
     * too. m9SynchronizedShift holds the capitalised form as a separate literal.
     */
    override val customizeShiftModeGuideTitle1 = "Synchronized shift"

    override var m9SynchronizedShiftTitle = "Synchronized shift"

    override val m13SynchronizedShiftTitle = "Synchronized shift"

    override var customizeShiftModeGuideTitle2 = "Semi-Synchronized Shift"

    override val m9SynchronizedShift = "SYNCHRONIZED SHIFT"

    override val m9SemiSynchronizedShift = "CAMBIO SYNCHRONIZED SHIFT"

    override val customizeShiftModeBtn1: String = "Su"

    override val customizeShiftModeBtn2: String = "Giù"

    override val customizeShiftModeTeethInward1: String = "Posteriore sollevato su anteriore abbassato"

    override val customizeShiftModeTeethOutward1: String = "Posteriore abbassato su anteriore sollevato"

    override val m10DerailleurAdjustment = "Regolazione del deragliatore"

    override val m10NotAskAgain = "Non mostrare di nuovo la prossima volta"

    /**
     * By the wording "Passaggio {0}/{1}", {0} is the current step and {1} the total. With "2" and
     * "5" the result is "Passaggio 2/5", and swapped arguments give "5/2" with no error.
     */
    override val m10Step = "Passaggio {0}/{1}"

    override val m10BeforePerformingElectricAdjustmentMsg = "Prima di eseguire le regolazioni elettriche usando l'app, è necessario eseguire una regolazione usando la vite di regolazione sul deragliatore. Vedere la guida per i dettagli."

    override val m10MovementOfPositionOfDerailleurMsg = "Spostare il deragliatore nella posizione mostrata nella figura."

    override val m10ShiftStartMesssage = "Il cambio è avviato. Ruotare la pedivella."

    /**
     * The gap uses the Italian decimal comma. The value is plain text, not formatted from a
     * number, so locale settings do not affect it.
     */
    override val m10SettingChainAndFrontDerailleurMsg = "Regolare il divario tra la catena e il deragliatore su 0 - 0,5 mm."

    /**
     * Ends with a colon and a space, like m13ShiftTiming, m7ShiftTiming, m7AssistStart and
     * m7StartModeForPanel. A value appended directly to any of them is separated by that space,
     * and trimming the text would glue the two together.
     */
    override val m10Adjust = "Regolazione: "

    override val m10ErrorLog = "Registro errori"

    /**
     * customizeMuajstAdjustment, m10AdjustTitle and commonAdjustmentMethod are var, so their text
     * can be replaced after construction; m10Adjustment holds "Regolazione" as val and is not
     * affected by such a change.
     */
    override var customizeMuajstAdjustment = "Regolazione"

    override var m10AdjustTitle = "Regolazione"

    override var commonAdjustmentMethod = "Metodo di regolazione"

    /**
     * commonsStart holds the mixed-case "Avvio" and commonStartUppercase holds the capitals.
     * zeroOffsetCalibrationDetail quotes "Avvio" in its third step as a typed copy.
     */
    override val commonsStart = "Avvio"

    override val m11Power = "POTENZA"

    override val m11Watt = "watt"

    /**
     * m11Rpm and commonRpm share "giri/min". m7RpmTextForPanel splits the same unit across two
     * lines with \n.
     */
    override val m11Rpm = "giri/min"

    override val dialog02CaribrationIsCompleted = "Calibrazione completata."

    override val dialog02CaribrationIsFailed = "Calibrazione non riuscita."

    override val m11N = "N"

    override val m11ChangeBike = "Cambia bici"

    override val m11CancelPairing = "Annulla abbinamento"

    /**
     * m11Set, dialog28BluetoothOffOption1, dialog6_3DeleteOption1 and
     * dialogPhotoLibraryAuthorizationSet all read "Impostazione", as do commonsSetting, m7Setting
     * and m12Setting above. No shared constant lies behind them.
     */
    override val m11Set = "Impostazione"

    override val dialog28BluetoothOffOption1 = "Impostazione"

    override val dialog6_3DeleteOption1 = "Impostazione"

    override val powerMeterFewCharged = "Non è possibile eseguire la calibrazione con correzione zero perché il livello della batteria del misuratore di potenza è basso o il misuratore di potenza è in fase di carica."

    /**
     * Among the zero-offset error texts in this group, only
     * powerMeterZeroOffsetErrorCrankCommunication contains a \n; the others are one paragraph
     * each. powerMeterZeroOffsetErrorTimeout further down also has one.
     */
    override val powerMeterZeroOffsetErrorBatteryPowerShort = "Carica batteria insufficiente. Caricare la batteria e riprovare."

    override val powerMeterZeroOffsetErrorSensorValueOver = "È possibile che sia presente un carico sulla pedivella. Eliminare il carico dalla pedivella e riprovare."

    override val powerMeterZeroOffsetErrorCadenceSignalChange = "È possibile che la pedivella si sia mossa. Staccare le mani dalla pedivella e riprovare."

    override val powerMeterZeroOffsetErrorSwitchOperation = "L'interruttore potrebbe essere stato azionato. Staccare le mani dall'interruttore e riprovare."

    override val powerMeterZeroOffsetErrorCharging = "Scollegare il cavo di carica e riprovare."

    override val powerMeterZeroOffsetErrorCrankCommunication = "Il connettore della pedivella sinistra potrebbe essere staccato.\nRimuovere il tappo esterno, controllare che il connettore sia collegato e riprovare."

    override val m12FendavexIDPortal = "PORTALE ID FENDAVEX"

    override val m12AutoBikeConnection: String = "Collegamento automatico bici"

    override val m12Link = "Collegamento"

    override val m12ETubeProjectWebsite: String = "Sito Web E-TUBE PROJECT"

    override val m12ETubeRide = "E-TUBE RIDE"

    /**
     * {0} directly follows "Ver." with no space, so with {0} replaced by "X" the text ends in
     * "Ver.X".
     */
    override val m12ETubeProjectVersion: String = "E-TUBE PROJECT Cyclist Ver.{0}"

    override val m12PoweredByFendavex: String = "Powered by FENDAVEX"

    override val m12SignUpLogIn = "Registrati/Accedi"

    override val m12CorporateClient: String = "Accesso aziendale"

    /**
     * commonBack and dialog41ConfirmDefaultOption2 hold the same word separately.
     */
    override val commonBack = "Indietro"

    /**
     * The commons... language names are written in Italian, while the m12... names give each
     * language in its own spelling. commonsItalian and m12Italian therefore match, and the other
     * pairs differ.
     */
    override val commonsEnglish = "Inglese"

    override val m12English = "English"

    override val commonsFrench = "Francese"

    override val m12French = "Français"

    override val commonsGerman = "Tedesco"

    override val m12German = "Deutsch"

    override val commonsDutch = "Olandese"

    override val m12Dutch = "Nederlands"

    override val commonsSpanish = "Spagnolo"

    override val m12Spanish = "Español"

    override val commonsItalian = "Italiano"

    override val m12Italian = "Italiano"

    override val m12Chinese = "简体中文"

    override val m12Japanese = "日本語"

    /**
     * m2Help and m13Title share "Guida", but helpScreenMessage and the messages that mention
     * “Aiuto” use other words, so they do not follow a change here.
     */
    override val m2Help = "Guida"

    override val m13Title = "Guida"

    /**
     * m13Operation and m13Maintenance are var, while m2Maintenance holds the capitalised form as
     * val.
     */
    override var m13Operation = "Operazione"

    override val m13HowToConnectBike = "Come collegare la bici"

    override var m13Maintenance = "Manutenzione"

    /**
     * The front and rear adjustment titles use different nouns. m13FrontDerailleurAdjustment
     * matches m10DerailleurAdjustment as text.
     */
    override val m13FrontDerailleurAdjustment = "Regolazione del deragliatore"

    override val m13RearDerailleurAdjustment = "Regolazione del cambio"

    override val unitUnitPowerMeter = "Misuratore di potenza"

    override val m2PowerMeter = "Misuratore di potenza"

    override val m13Characteristics = "Caratteristiche"

    /**
     * The \n\n leaves an empty line after the first sentence, and each following point starts with
     * "•" straight after a single \n. A new point needs "\n•" added the same way, because the
     * string is plain text with no list structure of its own.
     */
    override val m13CharacteristicsFeature1 = "La modalità multirapporto veloce è ora abilitata.\n\n•Questa funzione consente di regolare rapidamente il valore RPM della pedivella in risposta alle condizioni di guida che variano.\n•Consente di regolare rapidamente la velocità."

    override val m13CharacteristicsFeature2 = "Abilita funzionamento multirapporto affidabile"

    override val m13Note = "Nota"

    /**
     * The numbers "1." and "2." are typed into the text and separated by \n\n, and the second
     * point runs over two lines through a single \n. Inserting a point requires renumbering by
     * hand.
     */
    override val m13OperatingPrecautionsUse1 = "1. È facile effettuare l'overshift.\n\n2. Se il valore RPM della pedivella è basso, la catena non potrà seguire il movimento del deragliatore posteriore.\nDi conseguenza, la catena potrebbe staccarsi dai denti della corona anziché innestarsi sulla cassetta pignoni."

    override val m13OperatingPrecautionsUse2 = "Il funzionamento della modalità multirapporto richiede del tempo"

    override val m13Clank = "Velocità pedivella da utilizzare"

    override val m13ClankFeature = "Con RPM pedivella alto"

    override val m13ShiftTiming = "Momento di cambiata: "

    override val m13DisplaySpeedAdjustment = "Regolazione velocità display"

    override val m13DisplaySpeedAdjustmentOverview = "Se è presente una differenza tra la velocità visualizzata sul ciclocomputer e la velocità visualizzata sul proprio dispositivo, regolare la velocità visualizzata.\nSe si aumenta il valore premendo Assist-X, il valore della velocità visualizzata aumenta.\nSe si riduce il valore premendo Assist-Y, il valore della velocità visualizzata diminuisce."

    override val m13SettingIsNotAvailableMessage = "* Questa impostazione non è disponibile per alcuni modelli di unità di trasmissione."

    /**
     * Two-line form, with the \n after "estremamente"; m13VeryFast mirrors the layout.
     * commonsLumpShiftTimeVerySlow holds the one-line, capitalised form of the same words.
     */
    override val m13VerySlow = "estremamente\nlento"

    /**
     * Each speed word exists twice, once under a commonsLumpShiftTime... name and once under an
     * m13... name; commonsLumpShiftTimeSuperFast further down has no m13 counterpart.
     */
    override val commonsLumpShiftTimeSlow = "lento"

    override val m13Slow = "lento"

    override val commonsLumpShiftTimeNormal = "normale"

    override val m13Normal = "normale"

    override val commonsLumpShiftTimeFast = "veloce"

    override val m13Fast = "veloce"

    override val m13VeryFast = "estremamente\nveloce"

    /**
     * {0} and {1} sit side by side inside the brackets with nothing between them. With the
     * arguments "A" and "B" the last line is "(AB)", so any separator has to be part of an
     * argument.
     */
    override val dialog02CalibrationProcessIsEnd = "Il processo di calibrazione con correzione zero è terminato.\nSe il valore sottostante è 5050, il processo è stato completato.\nSe il valore non è 5050, eseguire nuovamente la calibrazione dell'offset zero.\n({0}{1})"

    /**
     * Delimited by triple quotes, so it is a raw string: backslash sequences are not processed,
     * and the typographic ’ and ” are stored exactly as typed. A \n added here would print as a
     * backslash and an n instead of breaking the line, unlike in every other member; a break needs
     * a real newline inside the quotes or a switch to an ordinary string. The quoted AVVISO
     * matches dialog06TopButtonTitle as text only.
     */
    override val dialog06ConfirmStartUpdateMessage: String = """Prima di avviare l'aggiornamento, accertarsi di leggere l’”AVVISO” riportato di seguito. Non eseguire altre operazioni durante l'aggiornamento."""

    /**
     * The escaped \" marks wrap "Annulla", the text of commonsCancel. The asterisk that opens the
     * second line is part of the literal.
     */
    override val dialog07CancelUpdateMessage: String = "Vuoi annullare l'aggiornamento del firmware?\n* Se scegli \"Annulla\", gli aggiornamenti successivi dell'unità saranno annullati. L'aggiornamento dell'unità attualmente in corso continua."

    override val dialog13ConfirmReviewTheFollowingChangesMessage = "Riesaminare le seguenti modifiche a {0} che verranno applicate dopo l'operazione di ripristino del firmware."

    override val dialog13Changes = "Modifiche"

    override val dialog13MustAgreeToTermsOfUseMessage = "È necessario accettare i termini d'uso del software per ripristinare il firmware."

    /**
     * The \n moves the bracketed reading note onto its own line under the title.
     */
    override val dialog13AdditionalSoftwareLicenseAgreementMessage = "Contratto di licenza software supplementare\n(Leggere scrupolosamente)"

    override val dialog15FirmwareWasUpdateMessage = "Il firmware di {0} funziona normalmente.\nIl firmware è stato aggiornato alla versione più recente."

    override val dialog15FirmwareRestoreMessage = "Il firmware di {0} è stato ripristinato."

    override val dialog15CanChangeTheSwitchSettingMessage = "Quando si usa {0}, è possibile modificare l'impostazione dello stato delle sospensioni mostrato in ciclocomputer dal Impostazione interruttore nel menu Personalizza."

    override val dialog15CanChangeTheSwitchSettingMessage2 = "Quando si utilizza un ciclocomputer, è possibile modificare il tipo di sospensione visualizzato sul ciclocomputer nelle impostazioni interruttore nel menu Personalizzazione."

    override val dialiog15FirmwareOfUnitFunctionsNormallyMessage = "Il firmware di {0} funziona normalmente.\nNon necessita di essere ripristinato."

    override val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage = "Il file del firmware {0} non è valido.\nScaricare la versione più recente del firmware?"

    /**
     * Ends with \n after the sentence, so the value finishes with a line break.
     * dialog15FirmwareRecoveryAgainMessage holds the same first sentence followed by a second line
     * instead.
     */
    override val dialog15FirmwareRestorationFailureMessage = "Ripristino firmware di {0} non riuscito.\n"

    override val diaog15CannotUpdateMessage = "Impossibile aggiornare a causa della scarsa ricezione del segnale. Riprovare in un luogo con una ricezione del segnale migliore."

    override val dialog15ConfirmStartUpdateMessage = "L'aggiornamento del firmware richiede alcuni minuti.\nSe la carica della batteria del dispositivo è bassa, eseguire l'aggiornamento dopo averla ricaricata oppure collegarla a un caricabatteria.\nAvviare l'aggiornamento?"

    /**
     * Its text equals firmwareUpdateBlefwUpdateReconnectFailed, then \n, then
     * firmwareUpdateBlefwUpdateTryConnectingAgain, but it is its own literal. Editing either of
     * those members does not change this one.
     */
    override val firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration: String = "Impossibile riconnettere Bluetooth® LE automaticamente dopo aver aggiornato {0}.\nAggiornamento completato. Per continuare l’utilizzo, riconnettere prima Bluetooth® LE."

    override val dialog15ConnectAfterFirmwareUpdateFailureMessage = "Impossibile connettersi dopo l'aggiornamento del firmware.\nEffettuare nuovamente il collegamento."

    /**
     * {0} appears twice. With "X" the text reads "X riconosciuto.\nL'unità collegata è X?", both
     * places receiving the same argument.
     */
    override val dialog15ConfirmConnectedUnitMessage = "{0} riconosciuto.\nL'unità collegata è {0}?"

    override val dialog17RegistrationIsCompletedMessage = "Registrazione completata."

    override val dialog17ConnectionIsCompletedMessage = "Collegamento completato."

    override val dialog19TryAgainWirelessCommunicationMessage: String = "Ambiente wireless instabile. Riprova in un luogo con una comunicazione stabile."

    override val dialog20BetaVersionMsg: String = "Questo software è una versione beta.\n\u00a0La valutazione non è ancora completata, ed è possibile che possano verificarsi vari problemi.\n\u00a0Dopo aver accettato queste cose, userai questo software?"

    override val dialog22BetaVersionMsg: String = "Questo software è una versione beta.\nQuesto software ha superato la data di scadenza.\nReinstallare il software originale."

    override val dialog24PasskeyMessage: String = "Inserire la passkey."

    override val dialog25PasskeyErrorMessage: String = "È stata inserita una passkey non corretta. In caso di passkey dimenticata, è possibile reimpostarla sul software per i rivenditori (E-TUBE PROJECT Professional). Rivolgersi presso il proprio punto vendita."

    override val dialog26ChangePasskeyMessage = "Vuoi modificare la passkey?"

    override val dialog28BluetoothOffMesssage = "Attiva l'impostazione Bluetooth sul dispositivo da collegare."

    override val dialog29LocationInformationOffMessage = "Abilita il collegamento del servizio informazioni sulla posizione."

    override val dialog30DeleteBikeMessage = "Eliminando una bicicletta, si perderanno anche i dati condivisi su altre applicazioni Fendavex."

    override val dialog31ConfirmDeleteBikeMessage = "Eliminare la bici?"

    override val dialog32UpdateCompletedMessage = "Aggiornamento completato."

    override val dialog36PressSwitchMessage = "Premere l'interruttore sull'unità che si desidera selezionare."

    override val dialog37SelectTheDerectionMessage = "Su quale manopola è installato l\u02bcinterruttore di controllo?"

    /**
     * Both lines open with "- ", like the dialog39 consistency texts and
     * customizeSusConsistencyCheckMsg4. The dash is part of each literal rather than added by code
     * in this class.
     */
    override val dialog38SameMarksCannotBeAssignedMessage = "- Se il modello di combinazione è diverso tra le sospensioni anteriore e posteriore, non è possibile assegnare la stessa indicazione (CTD)."

    override val dialog38DifferentMarksCannotBeAssignedMessage = "- Se viene utilizzato lo stesso modello di combinazione per le sospensioni anteriore e quella posteriore, non è possibile assegnare indicazioni diverse (CTD)."

    override val dialog39CheckTheFollowingInformationMessage = "Verifica il messaggio riportato di seguito."

    override val dialog39ConfirmContinueWithProgrammingMessage = "OK per continuare con la programmazione?"

    override val dialog39SameSettingMessage = "- Le medesime impostazioni sono state selezionate per due o più posizioni."

    /**
     * The markers are out of order: with "A" and "B" as arguments the text reads "- È stato
     * impostato solo B per A.".
     */
    override val dialog39OnlyHasBeenSetMessage: String = "- È stato impostato solo {1} per {0}."

    override val customizeSusConsistencyCheckMsg4: String = "- La stessa impostazione è stata applicata a due o più posizioni in CTD."

    override val dialog40CannotSelectSwitchMessage = "Se non è possibile effettuare la selezione con gli interruttori, controllare se alcuni cavi elettrici sono scollegati.\nSe si individuano cavi elettrici scollegati, ricollegarli.\nSe non vi sono cavi elettrici scollegati, un interruttore potrebbe non funzionare correttamente."

    override val dialog41ConfirmDefaultMessage = "Ripristinare tutte le impostazioni alle impostazioni predefinite?"

    override val dialog42ConfirmDeleteSettingMessage = "Eliminare le impostazioni?"

    override val dialog43ComfirmUnpairPowerMeterMessage = "Scollegare il misuratore di potenza?"

    override val dialog44ConfirmCancelSettingMessage = "Ignorare le informazioni inserite?"

    override val dialog48FailedToConnectBicycleMessage: String = "Il collegamento dall’app alla bicicletta non è riuscito.\nRiprovare.\nSe il collegamento non riesce ripetutamente, selezionare [Impostazioni] > [Bluetooth] sul dispositivo ed eliminare le informazioni relative al collegamento per questa unità, quindi riprovare."

    override val dialog49And50CannotOperateOormallyMessage = "Il punto di cambio di rapporto rientra nell'intervallo non impostabile e non può funzionare normalmente."

    /**
     * {0} follows the \n, so the list of excluded functions goes on its own line after the
     * question.
     */
    override val dialog51ConfirmContinueSettingMessage = "Le seguenti funzioni non sono incluse. Continuare?\n{0}"

    override val dialog56UnpairConfirmationDialogMessage = "Eliminare il misuratore di potenza?"

    override val dialog57DisconnectBluetoothDialogMessage: String = "Il misuratore di potenza è stato eliminato. L'unità wireless deve essere eliminata anche nell'impostazione Bluetooth per il sistema operativo."

    override val m12ConfirmLogout = "Disconnettersi? Inoltre, eventuali unità attualmente connesse verranno disconnesse."

    override val dialog60BeforeApplyingSettingMessage = "Verificare quanto segue prima di applicare le impostazioni."

    /**
     * S1 and S2 are typed into this text and the two dialog60NotApplicable... messages, and again
     * as prefixes of m5S1 and m5S2. Renaming the slots means editing each of them.
     */
    override val dialog60S1OrS2IsNotSetMessage = "S1 o S2 non impostato."

    override val dialog60AlreadyAppliedSettingMessage = "Questa impostazione è già stata applicata."

    override val dialog60NotApplicableDifferentGearPositionControlSettingsMessage = "Se i valori impostati per la verifica della posizione di cambio sono diversi tra S1 e S2, le impostazioni non possono essere applicate."

    override val dialog60NotApplicableDifferentSettingsMessage = "Se i valori impostati per l'intervallo di cambiata sono diversi tra S1 e S2, le impostazioni non possono essere applicate."

    override val dialog60ShiftPointCannotAppliedMessage = "Il punto di cambio di rapporto dell'impostazione cambio sincronizzato è nella gamma in cui non può essere impostato."

    override val dialog61CreateNewSettingMessage = "Per creare una nuova impostazione, eliminare una delle impostazioni esistenti."

    override val dialog62AdjustDerailleurMessage = "Per regolare il deragliatore, la pedivella deve essere ruotata manualmente. Prepararsi posizionando la bici sul supporto per la manutenzione o su un altro dispositivo. Inoltre, fare attenzione affinché la mano non resti intrappolata negli ingranaggi."

    override val dialog63ConfirmCancellAdjustmentMessage = "Arrestare il processo? Verranno ripristinati i valori precedenti. Non toccare il deragliatore perché potrebbe muoversi."

    override val dialog64ConfirmRestoreTheFirmwareMessage = "È stata trovata un’unità wireless guasta.\nRipristinare il firmware?"

    override val dialog65ApplicationOrFirmwareMayBeOutdatedMessage = "L'applicazione o il firmware possono essere obsoleti. Collegarsi a Internet e verificare la presenza della versione più recente."

    override val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage = "Collegare l'unità collegata in precedenza?"

    override val dialog69SwitchBikeConnectionMessage = "Scollegare la bici attualmente collegata?"

    override val dialog71LanguageChangeCompleteMessage = "L'impostazione della lingua è stata modificata.\nLa lingua cambierà dopo aver chiuso e riavviato l'applicazione."

    override val dialog73CannnotConnectToNetworkMessage = "Impossibile collegarsi alla rete."

    override val dialog74AccountIsLockedMessage = "Questo account è bloccato. Riprovare a eseguire l’accesso più tardi."

    override val dialog75IncorrectIdOrPasswordMessage = "La password o l'ID utente non è corretto."

    override val dialog76PasswordHasExpiredMessage = "La password provvisoria è scaduta.\nRiavviare il processo di registrazione."

    override val dialog77UnexpectedErrorMessage = "Si è verificato un errore imprevisto."

    /**
     * In both dialog78 messages, {0} appears twice, and a single argument fills both places.
     */
    override val dialog78AssistModeSwitchingIsConnectedMessage: String = "{0} per cambio in modalità assistita collegato.\nIl tipo di bici corrente supporta solo l'impostazione per il cambio rapporti.\nImpostare tutte le unità {0} sul cambio rapporti?"

    override val dialog78ShiftModeSwitchingIsConnectedMessage: String = "{0} per il cambio marcia è connessa.\nIl tipo di bici corrente supporta soltanto l’impostazione per la selezione modalità per servoassistenza.\nImpostare {0} per la selezione modalità per servoassistenza?"

    override val dialog79ConfirmAjustedChainTensionMessage = "È stata eseguita una regolazione della tensione catena?"

    override val dialog79ConfirmAjustedChainTensionDetailMessage = "Quando si utilizza un mozzo con sistema di cambio interno, è necessario regolare la tensione catena.\nRegolare la tensione della catena, quindi premere il pulsante Esegui."

    override val dialog79ConfirmCrankAngleMessage = "È stato eseguito un controllo dell\u02bcangolo della pedivella?"

    override val dialog79ConfirmCrankAngleDetailMessage = "La pedivella sinistra deve essere installata nell’asse con l’angolazione appropriata. Verificare l’angolazione della pedivella installata, quindi premere il pulsante Esegui."

    override val dialog79ConnectToTheInternetMessage = "Impossibile verificare un collegamento al server.\nCollegarsi a Internet e riprovare."

    override val dialog79DownloadedFileIsCorrupMessage = "Il file scaricato è corrotto.\nScaricare nuovamente il file.\nSe il download fallisce ripetutamente, ci potrebbe essere un problema con la connessione Internet o con il web server di Fendavex.\nRiprovare più tardi."

    override val dialog79FileDownloadFailedMessage = "Impossibile scaricare il file."

    override val connectionDialogMessage3 = "L'unità {0} è impostata per le sospensioni.\nModificare l'impostazione."

    /**
     * {1} comes before {0} and sits inside escaped quotes. With "A" and "B" the first line reads
     * "L'impostazione "B" di A non funziona quando la bici è in uso.".
     */
    override val connectionDialogMessage4 = "L'impostazione \"{1}\" di {0} non funziona quando la bici è in uso.\nModificare l'impostazione."

    override val dialog82FailedToRegisterTheImageMessage = "Impossibile registrare l'immagine."

    override val dialog83NotConnectedToTheInternetMessage = "Nessun collegamento a Internet. Collegarsi a Internet e riprovare."

    override val dialog84RegisterTheBicycleAgainMessage = "Nessuna bicicletta pertinente trovata. Collegarsi a Internet e registrare nuovamente la bicicletta."

    override val dialog85RegisterTheImageAgainMessage = "Si è verificato un errore imprevisto. Registrare nuovamente l'immagine."

    override val dialog87ProgrammingErrorMessage = "Si è verificato un errore durante l'elaborazione dell'impostazione."

    override val dialog88MoveNextStepMessage = "Il deragliatore è già nella posizione cambio specificata. Procedere al passo successivo."

    override val commonsAccessKeyAuthenticationError = "La sessione di accesso è scaduta. Eseguire nuovamente l'accesso."

    /**
     * Five lines built with \n. The last two name the switches with the same wording as
     * commonsSwitchX and commonsSwitchY, typed in rather than composed from those members. With
     * {0} replaced by "X" the first line reads "Se X è impostato solo per la funzione
     * servoassistenza".
     */
    override val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue = "Se {0} è impostato solo per la funzione servoassistenza\nè possibile impostare solo:\nInterruttore X: Servoassistenza rapporto superiore\nInterruttore Y: Servoassistenza rapporto inferiore"

    /**
     * {0} and {1} appear once each and in order. With "A" and "B" the condition reads "...
     * firmware di A è B o superiore.".
     */
    override val customizeShiftModeRootMsg5 = "Anche se le impostazioni della modalità di cambiata sono state eseguite, saranno effettive solo se la versione firmware di {0} è {1} o superiore."

    /**
     * {0} appears twice, the second time at the start of the second line, and both places receive
     * the same argument.
     */
    override val customizeShiftModeSettingMsg5 = "Impossibile leggere il valore di impostazione dal file stock {0}.\n{0} verrà eliminato."

    /**
     * This message and dialogStorageServiceIsNotPermittedMessage quote the button name
     * “Impostazioni” with typographic quotes. The Bluetooth instructions above write it as
     * [Impostazioni] in square brackets, so the two forms are separate literals.
     */
    override val dialogLocationServiceIsNotPermittedMessage = "Se l'accesso al servizio di posizionamento non è consentito, non è possibile stabilire il collegamento con una bicicletta a causa delle limitazioni di utilizzo di Android OS. Toccare “Impostazioni” per consentire l’accesso."

    override val dialogStorageServiceIsNotPermittedMessage = "Se l’accesso all’archiviazione non è consentito, non è possibile salvare i dati utilizzati sull’app a causa delle limitazioni di utilizzo di Android OS. Toccare “Impostazioni” per consentire l’accesso."

    override val m2Later = "Più tardi"

    override val dialog26ChangePasskeyOption1 = "Più tardi"

    /**
     * dialog20And21No and dialog20And21Yes are in capitals, while commonNo, commonYes, unitDUNO
     * and unitDUYes hold the mixed-case "No" and "Sì". Each member is independent.
     */
    override val dialog20And21No = "NO"

    override val dialog45SecondButtonTitle = "Dettagli"

    override val dialog39ConfirmContinueOption2 = "Continua"

    override val commonsClose = "Chiudi"

    override val dialog20And21Yes = "SÌ"

    override val customizeSusSusPositionLeft = "(S)"

    override val customizeSusSusPositionRight = "(D)"

    override val dialog41ConfirmDefaultOption2 = "Indietro"

    override val dialog13AdditionalSoftwareLicenseAgreementOption1 = "Accetta e aggiorna"

    override val commonsDecide = "Conferma"

    override val unitUnitJunctionA = "Giunzione A"

    override val commonsCategoryFd = "Deragliatore anteriore"

    override val unitUnitFrontSuspension = "sospensione anteriore"

    /**
     * The three rear-suspension members share one lowercase text. unitUnitFrontSuspension and
     * commonsGroupFsus use different wordings for the front, so front and rear labels are not
     * built from a common pattern.
     */
    override val commonsGroupRSus = "sospensione posteriore"

    override val commonsGroupRsusCap = "sospensione posteriore"

    override val unitUnitRearSuspension = "sospensione posteriore"

    override val unitUnitBatterySwitch = "Interruttore batteria"

    override val commonsGroupUnknown = "unità sconosciuta"

    override val connectionErrorPcLinkageDevice = "Dispositivo di collegamento al PC"

    override val commonsGroupPowerswitch = "Interruttore di alimentazione"

    override val customizeGearShifting = "Cambio rapporti"

    /**
     * With {0} replaced by "X" this gives "type X"; the word before the marker is lowercase in the
     * literal.
     */
    override val commonsDestinationType = "type {0}"

    override val commonsExteriorTransmission = "Tipo deragliatore (catena)"

    override val commonsInteriorTransmission = "Mozzo con sistema di cambio interno (catena)"

    override val commonsInteriorTransmissionBelt = "Mozzo con sistema di cambio interno (cinghia)"

    override val commonsMechanical = "Meccanico"

    override val commonsElectricType = "Elettrico"

    /**
     * The assist pattern and mode names from here on are kept in uppercase English in separate
     * literals. Several appear twice, under a commons... name and a common... name, such as
     * commonsAssistModeHigh and commonAssistHigh.
     */
    override val commonsAssistPatternComfort = "COMFORT"

    override val commonsRidingCharacteristic = "caratteristiche"

    override val commonsAssistPatternSportive = "SPORTIVE"

    override val commonsAssistPatternDynamic = "DYNAMIC"

    override val commonsAssistPatternExplorer = "EXPLORER"

    override val commonsAssistModeLow = "LOW"

    override val commonsAssistModeMedium = "MEDIUM"

    override val commonsAssistModeHigh = "HIGH"

    override val commonAssistHigh = "HIGH"

    override val commonsAssistModeBoost = "BOOST"

    override val commonAssistBoost = "BOOST"

    override val commonsAssistModeTrail = "TRAIL"

    override val commonAssistTrail = "TRAIL"

    override val commonsAssistModeEco = "ECO"

    override val commonAssistEco = "ECO"

    override val unitDUPowerful = "POWERFUL"

    override val untDUMild: String = "MILD"

    override val unitDUQuick: String = "QUICK"

    override val unitDUTravelingDistance: String = "Distanza percorso"

    override val unitDUTotalDistance: String = "Distanza totale"

    override val m10Remedy = "Soluzione"

    /**
     * unitSCEWAntBle combines the two protocol names that unitSCEWAnt and unitSCEWBle hold alone,
     * but as its own literal. unitSCEWAnt says "ANT+" while wirelessModeAnt further down says
     * "ANT".
     */
    override val unitSCEWAntBle = "ANT/Bluetooth® LE"

    override val unitSCEWAnt = "ANT+"

    override val unitSCEWBle = "Bluetooth® LE"

    override val connectionPasskey = "PassKey"

    override val dialog6_2ConfirmTitle = "Conferma"

    /**
     * commonsKm and commonsMile describe the unit systems in words, while
     * commonsMaxAssistSpeedUnitKm, commonsMaxAssistSpeedUnitMph, m10Km and m10Mile hold the unit
     * symbols.
     */
    override val commonsKm = "unità internazionali"

    override val commonsMile = "metodo iarda e libbra"

    override val commonsShow = "visualizzare"

    override val commonsNotShow = "non visualizzare"

    override val commonsRangeOverview = "Riepilogo percorso"

    override val customizeDisplayNowTime = "Ora esatta"

    override val commonsTime = "impostazione ora"

    override val commonsBackLightBrightnessLevel = "Livello {0}"

    override val commonsFontColorWhite = "bianco"

    override val commonsFontColorBlack = "nero"

    /**
     * The first letters of CLIMB, TRAIL and DESCEND are the C, T and D held by unitSusC, unitSusT
     * and unitSusD, and unitSusCtd and unitSusCD combine them. commonsFirm carries the same text
     * as customizeSusTrail.
     */
    override val customizeSusClimb = "CLIMB (FIRM)"

    override val commonsFirm = "TRAIL (MEDIUM)"

    override val customizeSusTrail = "TRAIL (MEDIUM)"

    override val customizeSusDescend = "DESCEND (OPEN)"

    override val unitSusC = "C"

    override val unitSusT = "T"

    override val unitSusD = "D"

    override val commonsSuspensionType = "Tipo di sospensione"

    override val unitSusCD = "CD"

    override val unitSusCtd = "CTD"

    override val unitSusCtdBV = "CTD (BV)"

    /**
     * The two front shift texts are lowercase and name the chainring, while the rear ones are
     * capitalised. commonsRearShiftUp and commonsRearShiftDown reappear inside
     * switchFunctionSettingDuplicationCheckMsg6 as typed words.
     */
    override val commonsFrontShiftUp = "cambio corona superiore"

    override val commonsFrontShiftDown = "cambio corona inferiore"

    override val commonsRearShiftUp = "Cambio superiore"

    override val commonsRearShiftDown = "Cambio inferiore"

    override val commonsCycleComputerRight = "Ciclocomputer (Dx)"

    override val commonsCycleComputerLeft = "Ciclocomputer (Sx)"

    override val commonsFirmer = "firmer"

    override val commonsSofter = "softer"

    override val commonsAssistUp = "Servoassistenza su"

    override val commonsAssistDown = "Servoassistenza giù"

    override val commonsDisplayLight = "Visualizza/luce"

    override val commonsSwitchX1 = "Interruttore X1"

    override val commonsSwitchX2 = "Interruttore X2"

    override val commonsSwitchY1 = "Interruttore Y1"

    override val commonsSwitchY2 = "Interruttore Y2"

    override val commonsSwitchZ = "Interruttore Z"

    override val commonsSwitchA = "Interruttore A"

    override val commonsForAssist = "per Servoassistenza"

    override val commonsForShift = "per Cambio"

    override val customizeShiftModeTeethMsg2 = "intervallo synchronized shift"

    override val customizeShiftModeTeethMsg8 = "controllo rapporto selezionato"

    override val unitShiftGearNumberLimit = "Limite n. rapporti"

    override val commonsLumpShiftUnlimited = "Nessun limite"

    /**
     * The limit labels carry their number inside the literal with no marker. A new limit value
     * needs a new member declared in Localization and overridden here.
     */
    override val commonsLumpShiftLimit2 = "2 azionamenti"

    override val commonsLumpShiftLimit3 = "3 azionamenti"

    override val commonsGroupForAssist = "Interruttore per servoassistenza"

    override val commonsGroupForShift = "Interruttore per cambio"

    override val commonsOnStr = "ACCESO"

    override val commonOn = "ACCESO"

    override val commonsOffStr = "SPENTO"

    override val commonOff = "SPENTO"

    override val commonsInvalidateStr = "Non valida"

    override val commonsValidateStr = "Valida"

    override val commonValid = "Valida"

    override val commonYes = "Sì"

    override val commonNo = "No"

    override val commonConnecting = "Collegamento in corso..."

    override val commonNow = "Attuale"

    override val commonUnknown = "Non chiaro"

    /**
     * Holds the plural unit word alone, while commonsShiftCountPlural and commonUnitStep attach
     * their own "azionamento(i)" form to {0}.
     */
    override val commonsMaxGearUnit = "Azionamenti"

    override val commonUnitSecond = "sec"

    override val commonsMaxAssistSpeedUnitMph = "mph"

    override val commonsMaxAssistSpeedUnitKm = "km/h"

    override val commonAssistNormal = "NORMAL"

    override val commonsBleSettings = "Impostazioni Bluetooth® LE"

    override val commonsLumpShiftTimeSuperFast = "Super Fast"

    override val commonsRetry = "Ritenta"

    override val commonsGroupEww = "Unità wireless"

    override val commonsFirmwareUpdateTerminated: String = "L'aggiornamento del firmware di {0} è stato interrotto."

    override val commonsBeginFwRestoration: String = "Il firmware per {0} verrà ripristinato."

    /**
     * One text serves every count: "(i)" marks the optional plural ending rather than choosing a
     * form. With "1" the text is "1 azionamento(i)" and with "3" it is "3 azionamento(i)".
     * commonUnitStep holds identical text, and commonMaxSegment repeats it after a label.
     */
    override val commonsShiftCountPlural = "{0} azionamento(i)"

    override val commonUnitStep = "{0} azionamento(i)"

    override val commonsShiftMode = "Modalità cambio"

    override val commonsPleaseConnectAgain = "Se l'unità è stata scollegata, controllare nuovamente il collegamento."

    override val commonsNetworkError = "Errore di rete"

    override val commonsGroupFsus = "sospensione forcella anteriore"

    override val commonsGroupFsusCap = "sospensione forcella anteriore"

    /**
     * The markers are out of order: with "A" and "B" the sentence reads "Non utilizzare caratteri
     * non consentiti (B) in A.", so the second argument lands inside the brackets.
     */
    override val commonsDoNotUseProhibitionCharacter = "Non utilizzare caratteri non consentiti ({1}) in {0}."

    override val commonsUsinBleUnitError = "Si è verificato un errore mentre l'unità wireless era in uso."

    override val drawerMenuUnitList = "Elenco unità"

    override val commonsBetaMessageMsg2 = "Data di scadenza del software"

    /**
     * {1} appears first, in the brackets, and {0} later in the minimum. With the arguments "200"
     * and "150" the text reports "(150 MB)" and asks for "almeno 200 MB", so the argument order is
     * the reverse of the reading order.
     */
    override val launchFreeSize: String = "Lo spazio libero su disco ({1} MB) non è sufficiente per eseguire E-TUBE PROJECT.\nI file necessari verranno scaricati alla successiva esecuzione dell'applicazione.\nAccertarsi che vi siano almeno {0} MB di spazio su disco disponibile prima di eseguire nuovamente l'applicazione."

    /**
     * With {0} replaced by "X" the text reads "Unità di X".
     */
    override val connectionErrorRepairMsg6 = "Unità di {0}"

    override val connectionErrorRepairMsg7 = "Inizierà il ripristino del firmware di questa unità.\nLe unità di seguito sono collegate correttamente."

    override val connectionErrorOverMsg2: String = "Unità collegata"

    override val connectionErrorNoCompatibleUnitsMsg1: String = "È stata trovata una combinazione non compatibile. Verificare che sia collegata un'unità compatibile con il tipo di bici e ripetere la procedura dall'inizio."

    override val connectionErrorFirmwareBroken = "Il firmware di {0} potrebbe non funzionare correttamente.\nIl firmware verrà ripristinato."

    override val connectionDialogMessage1 = "L'unità {0} per il cambio in modalità assistita non è collegata.\nDurante l'impostazione della modalità dell'interruttore, l'impostazione dell'unità {1} può essere cambiata da interruttore del cambio a cambio in modalità assistita."

    override val connectionValidityPassword = "0 non può essere impostato come primo carattere della PassKey."

    override val dialog64UpdateFirmwareMessage = "L'unità wireless potrebbe essere guasta.\nIl firmware verrà aggiornato."

    override val connectionUnmatchPassword = "PassKey errata."

    override val connectionNeedPairingBySetting = "Impostare l'unità wireless per il collegamento ed eseguire l'appaiamento da [Impostazioni] > [Bluetooth] sul dispositivo."

    /**
     * {0} and {2} appear twice each and {1} once. With "A", "B" and "C" the first line reads "A B
     * collegate.", the second ends in "solo C." and the question is "Impostare tutte le unità A su
     * C?".
     */
    override val connectionMultipleChangeShiftToAssist: String = "{0} {1} collegate.\nL'attuale tipo di bicicletta supporta solo {2}.\nImpostare tutte le unità {0} su {2}?"

    override val connectionNewFirmwareFileNotFound = "Il file del firmware non è aggiornato all'ultima versione."

    /**
     * commonsGroupStswCap and commonsGroupStsw share wording but differ in the case of the first
     * letter; each is its own literal.
     */
    override val commonsGroupStswCap = "Comando cambio/interruttore"

    /**
     * {0} appears twice, once per line, and both places receive the same argument.
     */
    override val connectionErrorNoSupportedMaster = "{0} non è supportato da questa applicazione.\n{0} può essere utilizzato con la versione PC di E-TUBE PROJECT."

    override val connectionErrorNoSupportedMaster2 = "Non compatibile."

    override val connectionErrorUnknownMaster = "È collegata un'unità master sconosciuta."

    override val connectionErrorPleaseConfirmMasterUnit = "Controllare l'unità master."

    override val connectionErrorUnSupportedMsg1: String = "È collegata un'unità che non supporta il collegamento Bluetooth® LE.\nScollegare tutte le unità indicate di seguito e ricollegarle."

    override val connectionChargeMsg1 = "Controllare lo stato della batteria."

    override val connectionChargeMsg2 = "Impossibile usare la batteria mentre è in carica. Effettuare nuovamente il collegamento una volta completata la carica."

    override val connectionChargeMsg3 = "Se non si carica, la batteria potrebbe essere guasta.\nRivolgersi al distributore."

    override val connectionBikeTypeError = "Il tipo di bici per le impostazioni da scrivere differisce dal tipo di bici per l'unità collegata.\nControllare le impostazioni o l'unità collegata prima di scrivere le impostazioni."

    /**
     * connectionDialogMessage9, 12 and 14 match the three lines of
     * dialog78AssistModeSwitchingIsConnectedMessage, except that the question in 14 says "per il"
     * where the joined message says "sul". They are separate literals, so editing one does not
     * change the other.
     */
    override val connectionDialogMessage9: String = "{0} per cambio in modalità assistita collegato."

    override val connectionDialogMessage12: String = "Il tipo di bici corrente supporta solo l'impostazione per il cambio rapporti."

    override val connectionDialogMessage14: String = "Impostare tutte le unità {0} per il cambio rapporti?"

    override val dialog79CannotUseUnitMessage = "Impossibile usare l'unità seguente."

    override val commonsSelect = "Seleziona"

    override val commonsCheckElectricWires2 = "{0} non riconosciuto.\nControllare che i fili elettrici siano stati collegati adeguatamente."

    override val commonsUpdateCheckWebServerError = "Ci potrebbe essere un problema con la connessione Internet o il web server di Fendavex.\nAspettare un po' e riprovare."

    override val connectionSprinterRecognize = "Tenere premuto uno degli interruttori {0} per l'unità che si desidera selezionare."

    override val commonsUpdateFailed = "L'applicazione non è riuscita a trovare uno o più file necessari per eseguire E-TUBE PROJECT.\nDisinstallare e reinstallare E-TUBE PROJECT."

    /**
     * Both texts state input limits in words only: customizeBleErrorBleName allows 1 to 8
     * characters and customizeBleErrorPassKey asks for 6 digits, matching m7NameDescription and
     * the passkey descriptions as text.
     */
    override val customizeBleErrorBleName = "Immettere da 1 a 8 caratteri alfanumerici ridotti."

    override val customizeBleErrorPassKey = "Immettere 6 valori numerici ridotti."

    override val customizeSwitchSettingViewControllerMsg4 = "Le informazioni correntemente selezionate verranno perse.\nPassare all'impostazione delle sospensioni?"

    override val commonsDFlyCh1 = "D-FLY Can. 1"

    override val commonsDFlyCh2 = "D-FLY Can. 2"

    override val commonsDFlyCh3 = "D-FLY Can. 3"

    override val commonsDFlyCh4 = "D-FLY Can. 4"

    override val commonsDFly = "D-FLY"

    /**
     * {1} appears twice, once as the version the firmware is older than and once inside the
     * brackets as the minimum to update to. With the arguments "A" and "B", both places read "B".
     */
    override val customizeSusSwVerCheck = "L'interruttore non può essere impostato come interruttore sospensioni in quanto la versione firmware di {0} è precedente a {1}.\nPer impostare l'interruttore come interruttore sospensioni, collegarsi a una rete ed eseguire l'aggiornamento alla versione più recente ({1} o successiva)."

    override val customizeSusSusConnectMsg1 = "Per impostare l'interruttore come interruttore delle sospensioni, è richiesta una delle seguenti unità."

    override val customizeSusSusConnectMsg2 = "Ricollegare l'unità richiesta e riprovare."

    override val customizeSusTransitionShift = "Le informazioni correntemente selezionate verranno perse.\nPassare all'impostazione di cambiata?"

    override val commonsLumpShiftTimeVeryFast = "Estremamente veloce"

    override val commonsLumpShiftTimeVerySlow = "Estremamente lento"

    override val customizeShiftModeSettingMsg8 = "Il nome del file delle impostazioni è già in uso."

    override val customizeShiftModeTeethMsg5 = "Nome del file delle impostazioni"

    override val errorCheckContactDealer: String = "Rivolgersi al distributore o al rivenditore."

    /**
     * Same question as the second line of dialog15ConfirmDownloadLatestVersionOfFirmwareMessage,
     * stored separately.
     */
    override val firmwareUpdateInvalidFirmwareFileDownloadComfirm: String = "Scaricare la versione più recente del firmware?"

    override val firmwareUpdateStopFwRestoring = "Annullare il ripristino del firmware."

    override val firmwareUpdateSystemUpdateFinishedWithoutUpdate: String = "Il sistema non era aggiornato."

    override val firmwareUpdateBleUpdateErrorOccuredConnectAgain: String = "Effettuare nuovamente il collegamento."

    override val dialog15FirmwareRecoveryAgainMessage: String = "Ripristino firmware di {0} non riuscito.\nIl ripristino del firmware per {0} viene rieseguito."

    override val functionThresholdNeedSoftwareUsageAgreementMultiple: String = "È necessario accettare i termini d'uso del software per aggiornare il firmware sulle seguenti unità."

    /**
     * The markers are out of order: with "A" and "B" the text reads "B è impostato nei pulsanti
     * multipli di A.".
     */
    override val switchFunctionSettingDuplicationCheckMsg1: String = "{1} è impostato nei pulsanti multipli di {0}."

    override val switchFunctionSettingDuplicationCheckMsg3: String = "Assegnare un'impostazione diversa a ciascun pulsante."

    override val presetSaveFileError: String = "Salvataggio del file della preimpostazione completato non riuscito."

    override val presetSaveCheckErrorChangeSetting: String = "Modificare le impostazioni."

    override val unitDUNO = "No"

    override val unitDUYes: String = "Sì"

    override val commonsOthers: String = "Altro"

    override val commonsBackLightManual: String = "MANUALE"

    override val drawerMenuLoadCheck: String = "Carica la modalità di controllo"

    override val powerMeterZeroOffsetErrorTimeout: String = "Impossibile connettersi al misuratore di potenza a causa della connessione wireless scadente.\nSpostarsi in un ambiente con una migliore ricezione wireless."

    override val powerMeterZeroOffsetErrorInfo: String = "Per i dettagli, fare riferimento al manuale Fendavex."

    override val commonsMonitor: String = "Modalità di monitoraggio"

    override val connectionFirmwareUpdatedFailed: String = "Ricollegare l'unità.\nSe si verifica lo stesso errore, l'unità potrebbe essere guasta.\nRivolgersi al distributore o al rivenditore."

    override val connectionDialogMessage20 = "{0} dispone di un interruttore di impostazione per la servoassistenza. Modificare le impostazioni."

    override val switchFunctionSettingDuplicationCheckMsg5: String = "La funzione di sospensione non può essere impostata contemporaneamente a un’altra funzione."

    /**
     * The allowed functions are plain lines inside one literal, separated by \n, with "oppure" on
     * its own line between the two groups. They are copies of text, not references to the
     * switch-function members, so renaming a function label elsewhere does not update this list.
     */
    override val switchFunctionSettingDuplicationCheckMsg6: String = "Per SW-E6000\nè possibile impostare solamente le seguenti combinazioni\nCambio superiore\nCambio inferiore\nDisplay\noppure\nServoassistenza rapporto superiore\nServoassistenza rapporto inferiore\nVisualizza/Luce"

    override val firmwareUpdateBlefwUpdateFailed: String = "Impossibile aggiornare il firmware di {0}."

    /**
     * This text and commonsCommunicationIsNotStable give similar advice, but only the latter names
     * the unit through {0}. The former uses the typographic apostrophe ’ where the latter uses '.
     */
    override val firmwareUpdateCommunicationIsUnstable: String = "L’ambiente di ricezione wireless è instabile.\nAvvicinare l’unità wireless al dispositivo per migliorare l’ambiente di ricezione wireless."

    override val firmwareUpdateBlefwUpdateRestoration: String = "Riconnettersi tramite Bluetooth® LE, quindi avviare il processo di ripristino."

    /**
     * The reconnect-failed and try-again texts come in update and restore pairs that each differ
     * in one word. firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration earlier joins the update
     * pair with \n as a single literal.
     */
    override val firmwareUpdateBlefwUpdateReconnectFailed: String = "Impossibile riconnettere Bluetooth® LE automaticamente dopo aver aggiornato {0}."

    override val firmwareUpdateBlefwResotreReconnectFailed: String = "Impossibile riconnettere Bluetooth® LE automaticamente dopo aver ripristinato {0}."

    override val firmwareUpdateBlefwUpdateTryConnectingAgain: String = "Aggiornamento completato. Per continuare l’utilizzo, riconnettere prima Bluetooth® LE."

    override val firmwareUpdateBlefwResotreTryConnectingAgain: String = "Ripristino completato. Per continuare l’utilizzo, riconnettere prima Bluetooth® LE."

    override val commonsCommunicationIsNotStable: String = "L'ambiente di ricezione wireless è instabile.\nPortare {0} vicino al dispositivo per migliorare l'ambiente di ricezione wireless, quindi modificare nuovamente le impostazioni."

    override val commonSkipUppercase: String = "Salta"

    override val m6WriteSettings: String = "Importare un'impostazione"

    override val m7OtherSwitchMessage: String = "Quando si esegue una cambiata multipla con un interruttore collegato a un componente diverso da {0}, attivare il 2° livello."

    override val m10Status: String = "Stato"

    override val m10Restrictions: String = "Restrizioni di funzionamento durante la visualizzazione"

    override val dialog80TakeYourHandOffTheSwitchMessage: String = "OK.\nTogliere la mano dall'interruttore.\nSe la finestra di dialogo non si chiude dopo averlo rilasciato, potrebbe essersi verificato un errore nell'interruttore. In tal caso, collegare solo l'interruttore ed effettuare un controllo degli errori."

    override val dialog89ConfirmWhenGoingToETubeRide: String = "Avvio di E-TUBE RIDE. Eventuali unità attualmente connesse verranno disconnesse. Proseguire?"

    override val m1Continent = "Continenti"

    /**
     * m1Country and m1CountryArea share one text as separate literals.
     */
    override val m1Country = "Paesi/regioni"

    override val dialog06TopButtonTitle = "AVVISO"

    override val m7AlwaysDisplay: String = "Mostra sempre"

    override val dialog103BleAutoConnectCancelMessage: String = "Annullare la connessione?"

    override val dialog122ConfirmFirmwareLatestUpdateMessage: String = "Verificare la disponibilità della versione più recente del file del firmware?"

    override val dialog123AllFirmwareIsUpToDateMessage: String = "Non sono disponibili aggiornamenti del firmware per la bicicletta collegata."

    override val dialog123FoundNewFirmwareVersionMessage: String = "È stata trovata una nuova versione del firmware per l’unità sulla bicicletta connessa."

    override val m2InvalidQRCodeErrorMsg: String = "Scansionare il QR code sull’interruttore. Potrebbe essere stato scansionato un QR code diverso."

    /**
     * The \n\n after the ID line leaves an empty line before the instruction. With "A" and "B" the
     * first line is "ID: A(B)", with no space before the bracket, matching m2PairingIdLabel.
     */
    override val dialog107_PairingCompleteMessage = "ID: {0}({1})\n\nper completare l’abbinamento, premere un pulsante qualsiasi sull’interruttore di cui è stato immesso l’ID."

    /**
     * {2} appears twice, and {0} and {1} once each. With "A", "B" and "C" the text reads "ID:
     * A(B)", an empty line, then "Il C è già stato abbinato. Eliminare il C precedentemente
     * abbinato prima di aggiungerlo."; the article before {2} is fixed in the literal.
     */
    override val dialog108_DuplicateMessage = "ID: {0}({1})\n\nIl {2} è già stato abbinato. Eliminare il {2} precedentemente abbinato prima di aggiungerlo."

    /**
     * Unlike the other pairing messages, this one has only {0}, so its first line is "ID: X" with
     * no bracketed part.
     */
    override val dialog109_UnrecognizableMessage = "ID: {0}\n\nID non riconosciuto. Verificare se l’ID inserito è corretto."

    override val dialog109_Retry = "Inserisci di nuovo"

    override val dialog110_WriteFailureMessage = "ID: {0}({1})\n\nimpossibile scrivere l’ID."

    override val dialog112_PairingDeleteMessage = "Scollegare l’interruttore?"

    override val dialog129_DuplicateMessage = "Questo interruttore è già abbinato."

    /**
     * m10LeverLeft and dialog108_LeftLever, and likewise the right-hand pair, hold identical texts
     * with a space after the (S) or (D) prefix; m10SwitchLeft and m10SwitchRight omit that space.
     */
    override val m10LeverLeft: String = "(S) leva"

    override val dialog108_LeftLever: String = "(S) leva"

    override val m10LeverRight: String = "(D) leva"

    override val dialog108_RightLever: String = "(D) leva"

    /**
     * This message and the next three share the shape "{0} ({1})" on a first line, then an
     * instruction that ends with the escaped, quoted check mark. With "A" and "B" each begins "A
     * (B)" on its own line.
     */
    override val m10DcasWBatteryUpdateInfo = "{0} ({1})\nControllare il livello della batteria. Tenere premuto uno dei pulsanti del gruppo interruttore indicato sopra finché non viene visualizzato \"✓\"."

    override val m8ConfirmReadDcasWSwitchStatusText: String = "{0} ({1})\nCaricare l’impostazione corrente. Tenere premuto uno dei pulsanti del gruppo interruttore indicato sopra finché non viene visualizzato \"✓\"."

    override val m8ConfirmWriteDcasWSwitchStatusText = "{0} ({1})\nScrivere le impostazioni. Tenere premuto uno dei pulsanti del gruppo interruttore indicato sopra finché non viene visualizzato \"✓\"."

    override val dialog113GetSwitchFWVersionMessage = "{0} ({1})\nVerificare la versione firmware dell’interruttore. Tenere premuto uno dei pulsanti del gruppo interruttore indicato sopra finché non viene visualizzato \"✓\"."

    /**
     * dialog114AcquisitionFailure and dialogAcquisitionFailedMessage are the same sentence in two
     * properties.
     */
    override val dialog114AcquisitionFailure: String = "Impossibile recuperare."

    override val dialogAcquisitionFailedMessage: String = "Impossibile recuperare."

    override val dialog114WriteFailure = "Impossibile scrivere."

    override val dialog116HowToUpdateWirelessSwitchMessage: String = "Vedere “Dettagli” per la procedura di aggiornamento."

    override val m2PairingCompleted: String = "Abbinamento completato"

    /**
     * The iOS and Android camera guides differ: only the iOS text says that the app restarts after
     * the permission change. m11CameraAccessGuideMsgForAndroid and dialog237Message reuse the
     * opening sentence for other purposes.
     */
    override val m2CameraAccessGuideMsgForIos = "Accesso alla fotocamera non consentito. Consentire l’accesso all’impostazione dell’app. Quando l’impostazione viene modificata per consentire l’accesso, l’app viene riavviata."

    /**
     * m2AddSwitch and m2IdInputAreaHint share one text as separate literals.
     */
    override val m2AddSwitch: String = "Aggiungi interruttore"

    override val m2IdInputAreaHint: String = "Aggiungi interruttore"

    override val m2PairDerailleurAndSwitch: String = "Abbina un interruttore al deragliatore. *Il deragliatore può essere avviato con l'interruttore una volta disconnessa la bicicletta da E-TUBE PROJECT."

    override val m2HowToPairing: String = "Metodo di abbinamento"

    /**
     * The ID length of 11 is written as a number in this text and in dialog134_TimeOutMessage,
     * which repeats the second sentence word for word.
     */
    override val m2QRScanMsg = "Toccare sullo schermo per focalizzare. Se non è possibile leggere il QR code, immettere l’ID a 11 cifre."

    override val m2QRConfirm: String = "QR code/posizione ID"

    /**
     * m2SerialManualInput and dialog134_ManualIdEntry hold the same label separately.
     */
    override val m2SerialManualInput = "Inserimento ID manuale"

    override val dialog134_ManualIdEntry = "Inserimento ID manuale"

    override val m7CustomizeDisplayName: String = "Personalizzazione nome display"

    override val m7DisplayNameDescription: String = "Fino a 10 caratteri"

    override val m7AssistModeDisplay: String = "Display Modalità di servoassistenza"

    override val commonsSprinterSwitch: String = "Comando cambio satellitare"

    override val m5WirelessSetting: String = "Impostazioni wireless"

    override val connectionChargeRdMsg = "Ricarica interrotta Per ricaricare, scollegare dall’app e quindi ricollegare il cavo di carica."

    /**
     * The battery thresholds are typed into the text after a \n, with the percent sign as a plain
     * character; nothing derives them from a value.
     */
    override val m11RedLighting: String = "Livello batteria misuratore di potenza:\n1 - 5%"

    override val m11RedBlinking: String = "Livello batteria misuratore di potenza:\nInferiore a 1%"

    override val m10DcasWBatteryLowVoltage: String = "Basso livello della batteria. Sostituire la batteria."

    override val commonsFunction: String = "Funzione RD"

    override val dialogUnsupportedFetchErrorLogMessage: String = "I registri errori non possono essere visualizzati con la versione firmware della propria unità."

    override val m2AddWirelessSwitches: String = "Aggiungi o rimuovi interruttore wireless"

    override val m2CameraAccessGuideMsgForAndroid: String = "Accesso alla fotocamera non consentito. Nelle impostazioni dell’app, consentire l’accesso per l’abbinamento interruttori."

    /**
     * errorOccurredAbnormalCommunication and m0ConnectErrorMessage hold the same sentence
     * separately.
     */
    override val errorOccurredAbnormalCommunication: String = "Si è verificato un errore di comunicazione. Provare a riconnettersi."

    override val m0ConnectErrorMessage: String = "Si è verificato un errore di comunicazione. Provare a riconnettersi."

    override val dialogSelectImageRegistration: String = "Selezionare come registrare la propria immagine."

    override val dialogSelectImageRegistrationCamera = "Fotocamera"

    override val dialogSelectImageRegistrationStorage = "Archiviazione"

    override val dialog134_CheckIdPosition = "Verificare la posizione dell’ID"

    override val m2PairingIdLabel: String = "ID: {0}({1})"

    override val dialog134_TimeOutMessage: String = "Se non è possibile leggere il QR code, immettere l’ID a 11 cifre."

    override val connectionDialogMessage7 = "Il sistema non funzionerà normalmente con la combinazione di unità riconosciuta.\nPer abilitare il sistema e farlo funzionare correttamente, collegare le unità richieste e controllare nuovamente i collegamenti."

    override val dialogDeleteInvalidDcasWId: String = "Non è stato possibile riconoscere alcuni prodotti. Se questa app non è la versione più recente, aggiornarla alla versione più recente potrebbe risolvere il problema."

    override val dialog135FendavexIdAvailableMessage: String = "L’ID FENDAVEX è ora disponibile nel tuo Paese/regione di residenza. Vuoi registrarti per l’ID FENDAVEX?"

    override val m10TopOriginSettingChainAndFrontDerailleurMsg = "Regolare il divario tra la catena e il deragliatore anteriore su 0, 5 - 1, 0 mm."

    /**
     * The store name is part of the literal and there is no marker, so every reader of this member
     * gets the same fixed text.
     */
    override val m12ETubeRideWhenNotInstalled: String = "E-TUBE RIDE (Google Play)"

    override val m12Taiwanese: String = "繁體中文"

    override val commonsGroupStsw: String = "comando cambio/interruttore"

    /**
     * With {0} replaced by "X" these give "S1: X" and "S2: X".
     */
    override val m5S1: String = "S1: {0}"

    override val m5S2: String = "S2: {0}"

    override val m11ChangeBikeName: String = "Modifica nome bicicletta"

    override val connectionErrorSelectNoDetectedMessage: String = "Selezionare un'unità non rilevata.\nImpossibile ripristinare se non è presente nessun nome unità da selezionare.\nSe si seleziona l'unità sbagliata, il firmware sbagliato potrebbe essere scritto sull'unità, rendendola non operativa. Accertarsi di aver scelto l'unità corretta e procedere al passo successivo."

    override val m3CompatibilityErrorShouldUpdateFWMessage: String = "Il firmware delle unità seguenti non è aggiornato.\nIl problema potrebbe essere risolto aggiornando il firmware per una compatibilità estesa.\nProvare ad aggiornare il firmware."

    override val m0UnitNotDetectedMessage: String = "Verifica che il cavo elettrico non sia stato rimosso.\nSe è stato rimosso, scollegare l'unità e quindi ricollegarla."

    override val m11Cadence: String = "CADENZA"

    /**
     * dialog7_2ConfirmDefaultTitle and m7ConfirmDefaultTitle hold the same title separately.
     */
    override val dialog7_2ConfirmDefaultTitle: String = "Ripristina le impostazioni predefinite"

    override val m7ConfirmCancelSettingsTitle: String = "Annulla la configurazione"

    override val dialog69SwitchBikeConnectionTitle: String = "Scollega bicicletta attuale"

    override val m8SettingNotCompletedMessage: String = "Per completare la configurazione {0} ({1}), impostare una funzione per tutti i pulsanti."

    override val dialog55RegisterWirelessUnit: String = "Registra dispositivo wireless"

    override val unitUnitCanAdapter = "Adattatore CAN"

    override val dialog146ShouldDisconnectCharger: String = "Il cavo di ricarica è inserito nel deragliatore posteriore. Per aggiornare, scollegare il cavo di ricarica."

    /**
     * Holds the percent sign alone, with no marker, so this text never contains the number itself.
     * The LOW and TOP labels that follow stay in capitals.
     */
    override val m10GearUsageRatePercentLabel: String = "%"

    override val m10GearUsageRateLow = "LOW"

    override val m10GearUsageRateTop: String = "TOP"

    override val m10GearUsageRateTitle: String = "Tasso utilizzo rapporto"

    override val m10GearUsageRateFront: String = "Anteriore"

    override val m10GearUsageRateRear: String = "Posteriore"

    override val dialog55WirelessUnitNotRegistedState: String = "Il tuo smartphone non è mai stato collegato alla bicicletta. Per collegarlo è necessario registrare un dispositivo wireless."

    /**
     * dialog6_1DeleteBikeTitle and m6DeleteBike share one text.
     */
    override val dialog6_1DeleteBikeTitle: String = "Elimina bici"

    override val commonWired: String = "Wired"

    override val unitShiftFC: String = "FC"

    override val unitShiftCS: String = "CS"

    /**
     * With {0} replaced by "X" this reads "unità sconosciuta X". commonsGroupUnknown holds the
     * same words without the marker.
     */
    override val m0UnknownUnit: String = "unità sconosciuta {0}"

    override val m2CrankArmSet: String = "impostazione braccio della pedivella"

    override val m4Giant: String = "GIANT"

    override val m4System: String = "SYSTEM"

    /**
     * With "A" and "B" the result is "A/B". m7AssistModeType extends the pattern to three values,
     * giving "A/B/C".
     */
    override val m5SusSwitchValue: String = "{0}/{1}"

    override val m5MaximumAssistSpeed: String = "Velocità max. assistita: {0}"

    /**
     * "Lv." is typed before {0} here, in m7AssistStartWithValue and in commonLevel. With "3" each
     * text ends in "Lv.3", with no space.
     */
    override val m7AssistCharacterWithValue: String = "Carattere servoassistenza: Lv.{0}"

    override val m7AssistStartWithValue: String = "Avvio servoassistenza: Lv.{0}"

    override val m7ConfirmDefaultTitle: String = "Ripristina le impostazioni predefinite"

    /**
     * With {0} replaced by "85" the text reads "Coppia di serraggio max: 85 Nm"; the unit follows
     * the marker after a space.
     */
    override val m7MaxTorqueWithValue: String = "Coppia di serraggio max: {0} Nm"

    override val m7AssistModeType: String = "{0}/{1}/{2}"

    /**
     * With {0} replaced by "7" these read "FC7" and "CS7", with no space between the letters and
     * the number.
     */
    override val m9FCTeethPattern: String = "FC{0}"

    override val m9CSTeethPattern: String = "CS{0}"

    override val m11NoPhoto: String = "No photo"

    override val dialog28BluetoothOffTitle: String = "Bluetooth disattivato"

    override val dialog29LocationInformationOffTitle: String = "Informazioni sulla posizione disattivate"

    override val dialog2_11ConfirmBikeTitle: String = "Controlla bicicletta"

    /**
     * No space separates {0} from "ver.", so with "A" and "B" the title is "Aver.B". Any spacing
     * has to come from the first argument.
     */
    override val dialog4_1UpdateDetailTitle: String = "{0}ver.{1}"

    override val dialog17SwipeToSwitchTitle: String = "Scorri per cambiare schermata"

    override val m10GearUsageRateDefaultToothName: String = "GEAR"

    /**
     * The limit of 70 characters is part of the sentence; nothing here ties it to a value that is
     * checked.
     */
    override val dialog148MaxLengthOverMessage: String = "È stato superato il numero massimo di caratteri consentito. Si possono usare fino a 70 caratteri."

    override val dialog147SelectWirelessUnitWhenRestoreSuccess: String = "Il ripristino del firmware è stato completato correttamente. Selezionare il dispositivo wireless che si desidera collegare."

    override val m11MagnetCalibrationShootingDescription: String = "Scattare una foto della pedivella dal davanti. Ruotare lo smartphone in modo che la pedivella si inserisca nel telaio."

    override val m11StartShooting: String = "SCATTARE LA FOTO"

    override val m11Retake: String = "SCATTARE DI NUOVO"

    override val m11MagnetCalibration: String = "Calibrazione del magnete"

    override val m11BeforeStart: String = "Prima di partire"

    /**
     * Each point begins with the character ･ followed by a space, and a \n separates the two
     * points; the character is typed directly, not escaped.
     */
    override val m11BeforeStartDetail: String = "･ Ruotare la pedivella in senso orario. Fissare la bicicletta su un cavalletto per sollevare la ruota o rimuovere la catena in anticipo.\n･ Accertarsi che la bicicletta sia su una superficie in piano. Inoltre, la bicicletta deve essere in posizione verticale senza inclinarsi a destra o a sinistra."

    override val m11RotationCrankDescription: String = "Ruotare la pedivella in senso orario. Arrestare la pedivella in una posizione in cui il LED si accende reagendo al magnete."

    override val m11TweakDescription: String = "Premere la freccia per regolare l’angolo."

    override val dialog144CalibrationCompleteMessage: String = "Calibrazione del magnete completata. Dopo la calibrazione del magnete eseguire sempre la calibrazione del con correzione zero."

    override val communicationSystem: String = "Comunicazione wireless"

    override val wirelessModeAnt: String = "ANT"

    override val wirelessModeBle: String = "Bluetooth® LE"

    override val offDisplay: String = "OFF"

    override val bicyclePowerDisplay: String = "Bicycle Power"

    override val cyclingPowerDisplay: String = "Cycling Power"

    override val vectorDisplay: String = "Force Vector"

    /**
     * Contains, word for word, the sentence held by m11ClickHere, followed by \n\n. The quoted
     * profile names repeat offDisplay and vectorDisplay, and “Bicycle/Cycling Power” combines the
     * two power names. None of these are read from those members, so renaming a profile means
     * editing this paragraph too.
     */
    override val communicationModeDescription: String = "Selezionare un profilo adatto al proprio dispositivo di ricezione e al proprio scopo. Toccare qui per le impostazioni consigliate.\n\n*Il volume di trasmissione di dati aumenta nell’ordine di “OFF”, “Bicycle/Cycling Power” e “Force Vector”.\nIl tempo di funzionamento può essere esteso riducendo le comunicazioni non necessarie."

    override val usingForceVectorMessage: String = "Per visualizzare i vettori di forza, è necessario eseguire la calibrazione del magnete. Eseguire la calibrazione del magnete?"

    override val wirelessSettings: String = "Impostazioni wireless"

    override val calibration: String = "Calibrazione"

    override val zeroOffsetCalibration: String = "Esegui della calibrazione con correzione zero"

    override val zeroOffsetDescription: String = "Si raccomanda di eseguire la calibrazione con correzione zero prima di salire sulla bicicletta."

    override val currentMagnetCalibration: String = "Impostazioni correnti"

    override val magnetCalibrationDescription: String = "La calibrazione viene eseguita per rilevare la posizione di installazione del magnete in modo che vengano visualizzati i vettori di forza accurati. Eseguire sempre la calibrazione dopo l’installazione di un misuratore di potenza o la sostituzione del magnete."

    /**
     * Each step number ends with ".\n" and its text follows on the next line, with \n\n between
     * steps and before the two closing notes. Step 3 quotes \"Avvio\", which matches commonsStart
     * as text only.
     */
    override val zeroOffsetCalibrationDetail: String = "1.\nCollocare la bicicletta su una superficie in piano.\n\n2.\nPosizionare il braccio della pedivella in modo che sia perpendicolare al suolo come mostrato nell’illustrazione.\n\n3.\nPremere \"Avvio\".\n\nNon esercitare pressione sulla pedivella per esempio appoggiando i piedi sul pedale.\n\nLa calibrazione con correzione zero non può essere eseguita durante il caricamento."

    override val addedForceVectorFunction: String = "È stata aggiunta una funzione che visualizza i vettori di forza. Per utilizzare la funzione è necessario cambiare il metodo di comunicazione ed eseguire una calibrazione del magnete."

    override val m0MagnetCalibrationFailedMessage: String = "Calibrazione del magnete non riuscita. Connettersi di nuovo e rieffettuare la calibrazione del magnete."

    override val dialog154MagnetCalibrationFailed: String = "Calibrazione del magnete non riuscita."

    override val dialog153StopCrankPositionLed: String = "Arrestare la pedivella in una posizione in cui il LED si accende reagendo al magnete."

    override val checkForRideApplication: String = "Utilizzare E-TUBE RIDE per visualizzare i vettori di forza."

    override val checkForCommunicationSettings: String = "Per visualizzare i vettori di forza, è necessario eseguire la calibrazione del magnete."

    override val vectorDisplayButton: String = "VETTORE DI FORZA"

    override val commonStartUppercase: String = "AVVIO"

    override val commonNextUppercase: String = "AVANTI"

    override val dialog155Nrf52Broken: String = "L'applicazione non è riuscita ad aggiornare il firmware. Il collegamento Bluetooth® LE potrebbe non riuscire immediatamente dopo un aggiornamento. Attendere almeno 2 minuti, poi ricollegarsi via Bluetooth® LE e procedere al processo di ripristino."

    /**
     * This sentence is repeated word for word inside communicationModeDescription.
     */
    override val m11ClickHere: String = "Toccare qui per le impostazioni consigliate."

    override val dialog143HorizontalWarning: String = "Scattare una foto della pedivella dal davanti. Verificare che lo smartphone non sia inclinato quando si scatta la foto."

    override val dialogLocationServiceIsNotChoicedAccurateMessage: String = "L'applicazione non può essere utilizzata correttamente se si seleziona \"Approssimativa\" per le informazioni sulla posizione. Selezionare \"Esatta\"."

    override val notSet = "Non impostato"

    override val m11CameraAccessGuideMsgForAndroid = "Accesso alla fotocamera non consentito. Consenti l’accesso nelle impostazioni dell’app per eseguire la calibrazione del magnete."

    override val dialog167CautionMessageWhenSwitchTapped: String = "Se il pulsante non risponde quando viene premuto, potrebbe esserci un problema con la leva a doppio controllo. Collegare la leva a doppio controllo con un cavo e provare ad aggiornare il firmware."

    /**
     * Begins with the literal <Nota> in angle brackets, and a \n separates the first sentence from
     * the fallback advice. The ending "provare ad aggiornare il firmware." equals
     * embeddedLinkTextWhenIllegalIdPairing.
     */
    override val dialog166CautionMessageAfterSuccess: String = "<Nota> Il cambio rapporti con la leva a doppio controllo è abilitato dopo che la bicicletta è stata scollegata dall'app.\nSe il cambio rapporti non è abilitato, collegare la leva con un cavo e provare ad aggiornare il firmware."

    /**
     * Its text is exactly the final phrase of both dialog167CautionMessageWhenSwitchTapped and
     * dialog166CautionMessageAfterSuccess. If it is looked up inside them, the three literals have
     * to change together, down to the final full stop.
     */
    override val embeddedLinkTextWhenIllegalIdPairing = "provare ad aggiornare il firmware."

    override val dialogXCautionMessageIllegalIdPairing: String = "Aggiornare la versione del firmware di {0} alla Ver.4.0.3 o successiva."

    override val dialog160Message: String = "Ripristinare lo stato?"

    override val m12UserManuel: String = "Manuale d'uso"

    override val m12DataProtectionNotice: String = "Informativa sulla protezione dei dati"

    override val m12LegalNotice: String = "Informazioni societarie"

    override val m12Faq: String = "DOMANDE FREQUENTI"

    override val dialog152Message: String = "Non collegare o scollegare il cavo di ricarica durante un aggiornamento."

    override val suggestAddUnit: String = "Se hai un'unità wireless, un misuratore di potenza può essere registrato come una bicicletta."

    override val batteryAlreadyUpToDate: String = "Le informazioni sul livello della batteria sono già state aggiornate."

    override val updateCaution: String = "Durante l'aggiornamento del firmware, non spegnere lo schermo dello smartphone e non utilizzare altre applicazioni. Inoltre, posizionare lo smartphone vicino all'unità wireless per mantenere una breve distanza di trasmissione."

    override val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration: String = "Arrestare il processo?"

    override val dialog63ConfirmCancelAdjustmentMessageFD: String = "Arrestare il processo? I valori di regolazione che sono stati cambiati finora saranno mantenuti."

    override val dialog63ConfirmCancelAdjustmentMessageMU: String = "Arrestare il processo? Verranno ripristinati i valori precedenti."

    override val updateCautionMessage1: String = "Lasciare lo schermo acceso"

    override val updateCautionMessage2: String = "Posizionarlo vicino e non spostarlo"

    override val m10ButtonResetRecordingTime: String = "RIPRISTINA"

    override val unexpectedValueChangeToDefault: String = "Un valore imprevisto è stato letto durante la lettura del valore impostato. I valori predefiniti vengono ripristinati e visualizzati."

    override val m11RotationCrankHighlightDescription: String = "Ruotare la pedivella in senso orario."

    override val m7AssistCharacter: String = "Carattere servoassistenza"

    override val m7FineTuneMode: String = "FINE TUNE MODE"

    override val dialog115Message: String = "La funzione assegnata a questo interruttore è fissa e non può essere modificata."

    override val m7StartModeWithValue: String = "Start mode (Modalità di partenza): {0}"

    override val m7Light: String = "Facile"

    override val m7Heavy: String = "Difficile"

    override val m12ErrorWarningCode: String = "CODICE DI ERRORE/DI AVVERTENZA"

    override val dialog177Message: String = "Impossibile visualizzare i dettagli dell'errore. La rete è offline."

    override val m7BasicMode: String = "BASIC MODE"

    override val m7CopyMessage: String = "Selezionare l’impostazione che si desidera copiare."

    override val m7New: String = "Crea nuovo"

    /**
     * m7Auto1 and m7Auto2 hold the same texts as commonAutoOne and commonAutoTwo; commonAutoThree
     * has no m7 counterpart.
     */
    override val m7Auto1: String = "AUTO 1"

    override val m7Auto2: String = "AUTO 2"

    override val commonRpm: String = "giri/min"

    /**
     * m7StartGearForPanel and m7StartGearWithValue are identical, while m7StartGear holds the
     * label without the colon and the marker.
     */
    override val m7StartGearForPanel = "Avvia rapporto: {0}"

    override val m7StartModeForPanel = "Modalità di partenza: "

    override val m7ClimbingResponseWithValue: String = "Risposta alla salita: {0}"

    override val m7Gauge: String = "Calibro"

    override val m7Screen1: String = "Vista 1"

    override val m7Screen2: String = "Vista 2"

    override val m7Screen3: String = "Vista 3"

    override val m7Screen4: String = "Vista 4"

    override val m7SubScreen: String = "Vista 2, 3, 4"

    override val m7TorqueBar: String = "Coppia di serraggio della servoassistenza"

    override val m7AssistMode: String = "Modalità di servoassistenza"

    /**
     * The digits 1 to 6 are held as strings in six members and are not generated from a number. A
     * seventh position would need another member declared in the base class and overridden here.
     */
    override val m7First: String = "1"

    override val m7Second: String = "2"

    override val m7Third: String = "3"

    override val m7Fourth: String = "4"

    override val m7Fifth: String = "5"

    override val m7Sixth: String = "6"

    override val m7Use: String = "Usa"

    /**
     * m7Split4 and m7Split6 hold bare digits that match m7Fourth and m7Sixth as text only, while
     * m7Split2 holds a word instead of "2".
     */
    override val m7Split = "Visualizza modelli"

    override val m7Split2: String = "Principale"

    override val m7Split4: String = "4"

    override val m7Split6: String = "6"

    override val m7BatteryLevel: String = "Livello batteria"

    override val m7CurrentSpeed: String = "Vel. corrente"

    override val m7GearPosition: String = "Informazioni sul cambio"

    override val m7AssistProfile: String = "Profilo servoassistenza"

    override val m7Max: String = "Velocità massima"

    override val m7Avg: String = "Vel media"

    /**
     * The trailing space is part of the value; m7ManualFreeShift, the next member, has none.
     */
    override val m7ManualShift: String = "Cambio manuale "

    override val m7ManualFreeShift: String = "FREE SHIFT manuale"

    override val m7ManualFreeShiftSubtitle: String = "(cambio manuale durante il percorso a ruota libera)"

    override val m7ManualFreeShiftDetail: String = "FREE SHIFT manuale è una funzione che consente di cambiare le marce anche se non si sta pedalando durante una corsa."

    override val m7DescriptionClickHere: String = "DETTAGLI"

    override val m7UseAuto2: String = "Usa AUTO 2"

    override val m7CustomizeRestriction: String = "Quando è collegata un'unità di azionamento di classe 3, il display della velocità non può essere sostituito da nessun altro elemento."

    override val dialog170Title: String = "Quale impostazione si desidera ripristinare?"

    override val commonBeforeChange: String = "Prima dell’ultima modifica"

    override val m5TimeOfDay: String = "Ora"

    /**
     * The bracketed [Ora (auto)] names a setting by typed text, while m5TimeOfDay holds "Ora"
     * alone.
     */
    override val m7TimeSettingDescription: String = "Quando [Ora (auto)] è attivo, l'ora viene regolata in base allo smartphone quando la bicicletta è collegata all'app."

    override val m7Quick: String = "Rapido"

    override val m7Slowly: String = "Stabile"

    override val m7WhichSettingsToDefault: String = "Quale vista ripristinare come predefinita?"

    override val m7CurrentDisplayedScreen: String = "Vista corrente"

    override val m7AllScreens: String = "Tutte le viste"

    override val m7RecommendRange: String = "Consigliato"

    override val m7Pavement: String = "Strada asfaltata"

    override val m7Mtb: String = "MTB"

    override val m7AutoShiftWhilePedaling: String = "AUTO SHIFT durante la pedalata"

    override val m7AutoFreeShift: String = "FREE SHIFT automatico"

    override val m7AutoFreeShiftSubtitle: String = "(AUTO SHIFT durante il percorso a ruota libera)"

    override val m7RideScene: String = "Scenario di guida"

    override val m7StartGearWithValue: String = "Avvia rapporto: {0}"

    override val m7CopyExistingSetting: String = "Copia impostazione esistente"

    override val m7AutoFreeShiftDetail: String = "FREE SHIFT automatico è una funzione che cambia automaticamente la marcia più adatta anche se non si sta pedalando durante una corsa."

    override val commonLevel: String = "Lv.{0}"

    override val commonCustomizeDisplay: String = "Personalizza display"

    override val m7ShiftTiming: String = "Momento di cambiata: "

    /**
     * With "60" these read "60 rpm" and, for m7Minute, "60 min"; the unit words are fixed in each
     * literal.
     */
    override val m7ShiftTimingValue: String = "{0} rpm"

    override val m7AutoShiftGuidanceTitle: String = "Automatico e Manuale possono essere commutati usando un ciclocomputer o un interruttore.* L’impostazione con una casella di controllo blu visualizzata indica l’impostazione selezionata inizialmente."

    override val m7AutoPowerOff: String = "Timer di autospegnimento"

    override val m7Minute: String = "{0} min"

    override val m7AssistProfileGuidanceMessage: String = "Selezionare due impostazione da utilizzare. Queste due impostazioni possono essere commutate usando un ciclocomputer.* L’impostazione con una casella di controllo blu visualizzata indica l’impostazione selezionata inizialmente."

    override val m7OutputTrq: String = "Uscita"

    override val m7InputTrq: String = "Ingresso"

    override val m7AssistStart: String = "Avvio servoassistenza: "

    override val m7ConfirmDelete: String = "Eliminare?"

    override val commonsLamp: String = "Luce ON/OFF"

    override val commonsSwitchLight: String = "Interruttore luce"

    override val commonsSwitchFunctionShiftMode: String = "Modalità di cambiata"

    override val commonsDisplayContentsCustomize: String = "Display / Impostazione"

    override val m7StartGear: String = "Avvia rapporto"

    override val secondGenerationBattery: String = "2nd Gen. BATTERY"

    /**
     * There are four markers, and {1} and {3} follow "Nm" with no space. With the arguments "20",
     * "", "85" and "" the text reads "Coppia di serraggio max: 20 Nm - 85 Nm", so any extra text
     * after a unit has to come from the second and fourth arguments.
     */
    override val m7MaxTorqueMinMax: String = "Coppia di serraggio max: {0} Nm{1} - {2} Nm{3}"

    /**
     * With "A" and "B" the result is "A - B"; the spaces around the dash are in the literal.
     */
    override val m7DisplayNameWithMode: String = "{0} - {1}"

    /**
     * The spaces on both sides of the bar are part of the value, so text joined with it needs no
     * padding of its own. m9OK types the same separator inside its own literal.
     */
    override val commonVerticalLine: String = " | "

    override val dialog178Message: String = "Questo aggiornamento può essere installato solo su E-TUBE PROJECT Professional (software per rivenditori). Rivolgersi presso il proprio punto vendita."

    override val m7InvalidAssistStartLevelMessage: String = "Impossibile applicare perché è stato inserito un valore al di fuori dell'intervallo consentito per questo profilo di servoassistenza."

    /**
     * \n splits the unit after the slash, so "giri/" and "min" appear on two lines.
     */
    override val m7RpmTextForPanel: String = "giri/\nmin"

    override val m7FixedAssistStart: String = "Avvio servoassistenza"

    override val m7AssistStartMessage: String = "I livelli sono fissati quando si utilizza {0}."

    override val dialog180Message: String = "AUTO SHIFT durante la pedalata e AUTOMATIC FREE SHIFT non possono essere entrambi disattivati."

    override val m7AutoFreeShiftValidExplanation: String = "FREE SHIFT automatico è abilitato. FREE SHIFT automatico è una funzione che cambia automaticamente la marcia più adatta anche se non si sta pedalando durante una corsa."

    override val m7StepsSeted: String = "Registrato"

    override val m7MoreDetail: String = "Dettagli"

    override val dialogBluetoothServiceIsNotPermittedMessage: String = "Se la ricerca, la connessione e la determinazione dei dispositivi vicini non sono consentite, non è possibile effettuare il collegamento di una bicicletta. Toccare “Impostazioni” per consentire l’accesso."

    /**
     * A run of question marks stored as plain text; it holds no marker, so nothing is substituted
     * into it.
     */
    override val m2DisplayIdIncorrect: String = "???????????"

    override val dialogLocationServiceIsNotChoicedAlwaysMessage: String = "Se si seleziona un’impostazione diversa da “Consenti sempre”, l’aggiornamento del firmware potrebbe non riuscire. Si consiglia di selezionare “Consenti sempre”."

    override val notChangeMessage: String = "Non cambiare"

    override val m10RideData: String = "Dati della corsa"

    /**
     * With "12" these read "12 km" and "12 mile"; the unit word does not change with the number.
     */
    override val m10Km: String = "{0} km"

    override val m10Mile: String = "{0} mile"

    override val dialog118Message: String = "Ripristinare la distanza percorso?"

    override val dialog183Message: String = "Impossibile scrivere le impostazioni nella bicicletta."

    /**
     * The limit of 50 appears in this text and in dialog188Message as plain numbers, so a
     * different limit means editing both. The quoted "Lamiabici" must match m1BikeList.
     */
    override val dialog184Message: String = "Il numero di biciclette registrato in \"Lamiabici\" ha raggiunto il limite massimo (50 unità). Se si registra un'altra bicicletta, la bicicletta con l'aggiornamento meno recente sarà eliminata."

    override val dialog184RegisterBike: String = "Registra"

    override val dialog184SkipRegisterBike: String = "Procedi con la registrazione"

    override val dialog185Message: String = "È stata trovata un’unità guasta. Per il ripristino è possibile utilizzare E-TUBE PROJECT Professional (software per rivenditori). Rivolgersi presso il proprio punto vendita."

    override val dialog188Message: String = "Il numero di biciclette registrato in \"Lamiabici\" ha raggiunto il limite massimo (50 unità)."

    override val m1TapToConnect: String = "Tocca per connetterti"

    override val dialog92UpdateCheckingMessage: String = "Verifica degli aggiornamenti del firmware in corso."

    /**
     * Each feature line starts with "- " and ends with \n, and the explanation follows the list.
     * The four feature names are typed in, not read from other members.
     */
    override val positionInformationDialog: String = "- Comunicazione Bluetooth®LE\n- Personalizzazione\n- Aggiornamento del firmware\n- Manutenzione\nPer utilizzare le funzioni sopra descritte di E-TUBE PROJECT Cyclist, consentire all'applicazione di utilizzare le informazioni sulla posizione nelle impostazioni del dispositivo.\nIn questo caso, le informazioni sulla posizione possono essere raccolte anche quando l'applicazione è chiusa o non è in uso."

    override val dialog191Message: String = "Salvare la password per la tua bicicletta sul server? Salvando la password sul server, non dovrai inserire la password su uno smartphone diverso, purché tu abbia effettuato l’accesso con il tuo ID FENDAVEX."

    override val dialog191Agree: String = "Salva"

    override val dialog191NotAgree: String = "Non salvare"

    override val rdInfoText: String = "Informazioni sul deragliatore posteriore"

    /**
     * commonAntId places "ANT ID: " before the marker. commonProductSerialNo and commonSerialNo
     * share "N. di serie: {0}" as separate literals.
     */
    override val commonAntId: String = "ANT ID: {0}"

    override val commonProductSerialNo: String = "N. di serie: {0}"

    override val commonAccuracy: String = "Precisione"

    override val commonConfigured: String = "Imposta"

    override val fcAccuracyImprovementDetail1: String = "La precisione della potenza può essere migliorata con l’abbinamento a un sistema Di2."

    override val fcAccuracyImprovement: String = "Miglioramento della precisione della potenza"

    override val fcAccuracyImprovementDetail2: String = "La precisione della potenza può essere migliorata con l’abbinamento del misuratore di potenza con un sistema Di2. Per l’abbinamento è necessario eseguire le seguenti operazioni. Toccare le voci in ordine dall’alto verso il basso per eseguirle."

    override val commonDi2Setting: String = "Configurazione del sistema Di2"

    override val powerMeterSettingText: String = "Configurazione del misuratore di potenza"

    /**
     * The step numbers 1 to 4 are typed at the start of four separate members, so inserting a step
     * means renumbering the later texts by hand.
     */
    override val m11FirmwareVersion1: String = "1. Confermare la versione del firmware"

    override val m11AntCommunicationOn: String = "2. Abilita comunicazione ANT"

    override val m11FirmwareVersion3: String = "3. Confermare la versione del firmware"

    override val m11PairingPowerMeterAndDi2: String = "4. Abbina il misuratore di potenza a Di2"

    override val commonAcquiredDi2Info: String = "Informazioni sul sistema Di2 acquisite"

    override val fcAccuracyImprovementDetail3: String = "Verificare le informazioni sul sistema Di2 da abbinare al misuratore di potenza. Se il sistema Di2 che si desidera registrare non è presente nell’elenco sottostante, collegare nuovamente il sistema Di2 e seguire le istruzioni per configurarlo."

    override val commonSetupMethod: String = "Come configurare"

    /**
     * Each places its value after ": "; with "X" they read "Mybike: X" and "Data di aggiornamento:
     * X".
     */
    override val commonMyBikeName: String = "Mybike: {0}"

    override val commonGetInfoDate: String = "Data di aggiornamento: {0}"

    override val commonPairing: String = "Abbina"

    override val commonPairedComponent: String = "Componenti abbinati"

    override val fcAccuracyImprovementDetail4: String = "La precisione della potenza è stata migliorata con l’abbinamento a un sistema Di2.\nNote importanti: Non disabilitare la comunicazione ANT sul sistema Di2. Anche quando la schermata indica che l’abbinamento è stato completato, se la comunicazione ANT sul sistema Di2 è disattivata, i componenti non possono comunicare tra loro e non è più possibile migliorare la precisione della potenza."

    override val commonDi2System: String = "Sistema Di2"

    override val commonUnpairing: String = "Scollega l’abbinamento"

    override val dialog200Message: String = "Abbinando il sistema Di2 con il misuratore di potenza installato sulla stessa bicicletta è possibile riconoscere la posizione della marcia anteriore per migliorare la precisione della potenza .\nToccare “OK” per aprire il menu di abbinamento.\nSe si preferisce non impostarlo ora, può essere impostato in qualsiasi momento dal menu PERSONALIZZA.\nToccare “Aiuto” per vedere la procedura."

    override val dialog201Message: String = "Si apre la schermata di aggiornamento del firmware.\nDopo l’apertura della schermata, aggiornare il firmware {0} alla versione più recente per poterlo abbinare al misuratore di potenza."

    override val dialog192Message: String = "Abilitare la comunicazione ANT per comunicare con un misuratore di potenza..."

    override val dialog193Message: String = "La configurazione sul sistema Di2 è stata completata.\nSuccessivamente, scollegare questo sistema dall’applicazione, quindi collegare il misuratore di potenza installato sulla stessa bicicletta di questo sistema Di2 per completare il processo di miglioramento della precisione della potenza."

    override val dialog193Agree: String = "Scollega e continua"

    override val dialog194Message: String = "La precisione della potenza può essere migliorata abbinando il sistema Di2 con il misuratore di potenza.\nToccare “OK” per andare alla schermata di abbinamento.\nSe si preferisce non configurarlo ora, può essere configurato in qualsiasi momento dal menu PERSONALIZZA.\nToccare “Aiuto” per visualizzare la procedura."

    override val dialog195Message: String = "La precisione della potenza può essere migliorata con l’abbinamento del misuratore di potenza con un sistema Di2.Per effettuare l’abbinamento, scollegare questa unità e collegare il sistema Di2 sulla stessa bicicletta.\nToccare “Aiuto” per visualizzare la procedura."

    override val dialog196Message: String = "Quando l’abbinamento del misuratore di potenza e del sistema Di2 è scollegato, la precisione della potenza non può più essere migliorata. Scollegare l’abbinamento?"

    override val dialog197Message: String = "La configurazione sul sistema Di2 è già stata completata.\nSe il sistema Di2 non è stato abbinato al misuratore di potenza, scollegare questo sistema dall’applicazione, quindi collegare il misuratore di potenza installato sulla stessa bicicletta per migliorarne la precisione."

    override val dialog198Message: String = "Premere uno degli interruttori cambio per verificare se l’abbinamento è stato completato."

    /**
     * The two conditions each start with the character ・ after a \n, and the last one closes the
     * string with a full stop.
     */
    override val dialog199Message: String = "Non è possibile confermare il completamento dell’abbinamento. Controllare quanto segue ed eseguire nuovamente l’abbinamento.\n・La comunicazione ANT è abilitata sul sistema Di2\n・Il sistema Di2 è carico."

    override val dialog202Message: String = "Configurazione per una migliore precisione della potenza completata"

    override val commonNotNow: String = "Non ora"

    override val dialog79AppVersionUnsupportedErrorMessage: String = "Sono collegate una o più unità non supportate dalla versione corrente di  E-TUBE PROJECT.\nAggiornare l'applicazione alla versione più recente e riprovare."

    override val commonUpdateLowercase = "Aggiornamento"

    override val dialog15BeforeDcas2iUpdateFailed: String = "Aggiornamento del firmware non riuscito per {0} .\nSpegnere e riaccendere la bicicletta, ricollegarsi al Bluetooth® LE, quindi procedere al ripristino del firmware."

    override val dialog216Message: String = "La calibrazione con correzione zero non è stata eseguita sull’app. Eseguire la calibrazione con correzione zero prima di disconnettersi? Si consiglia di eseguire la calibrazione con correzione zero prima di utilizzare la bicicletta."

    override val dialog216Agree: String = "OK"

    override val dialog216NotAgree: String = "Scollega"

    override val textShiftingTime: String = "La funzione momento di cambiata automatica è impostata in base al numero di giri/cadenza della pedalata (velocità di pedalata). Utilizzare il cursore per impostare la cadenza desiderata."

    override val textClimbingResponse: String = "Quando è impostata su Veloce, il rapporto passa automaticamente a un rapporto inferiore in salita. Quando è impostata su Stabile, la funzione cambio rapporti automatico viene eseguita lentamente, consentendo di pedalare con una forza maggiore."

    override val dialog176NotFindDevice60sec: String = "Unità wireless non trovata. Visualizzare l’Aiuto per la connessione?"

    override val commonsFrontShiftNext: String = "FRONT SHIFT NEXT"

    override val dialog214MessageUpper: String = "Desideri ricevere notifiche via e-mail da FENDAVEX? D’ora in poi riceverai notifiche via e-mail per le voci selezionate."

    override val dialog214PermissionButton1: String = "Desidero ricevere offerte e/o informazioni su altri servizi e/o prodotti (incluse le informazioni relative ad eventi, per esempio i giri di prova) o sul sito web di e-commerce di Fendavex."

    override val dialog214PermissionButton2: String = "Accetto che Fendavex mi invii e-mail contenenti domande e/o sondaggi per conoscere la mia opinione che utilizzerà al fine di migliorare i servizi e/o i prodotti."

    override val dialog214MessageLower: String = "È possibile modificare l’impostazione in un secondo momento sulla Pagina personale ID FENDAVEX."

    override val dialog212Message: String = "Impossibile salvare le impostazioni."

    override val dialog215Message: String = "Ripristinare tutte le impostazioni selezionate alle impostazioni predefinite?"

    /**
     * A fixed run of asterisks; it has no marker and does not vary with any input.
     */
    override val commonAsterisk: String = "******"

    override val m5AddWirelessSwitchesDescription: String = "* Questa funzionalità è disponibile solo quando una bicicletta è collegata all’app"

    override val dialog224Message: String = "Questa funzionalità non è disponibile durante il collegamento a una bicicletta. Riprovare dopo che la bicicletta è stata collegata all’app."

    override val commonNextConnectionChangeSettings: String = "Le impostazioni sono state salvate.\nLe modifiche saranno applicate al prossimo collegamento della bicicletta all’app."

    override val dialog218Message: String = "Questa funzionalità è disponibile solo quando una bicicletta è collegata all’app."

    override val dialog209Message: String = "Le impostazioni non possono essere applicate perché la configurazione della bicicletta è stata modificata. Le impostazioni saranno eliminate."

    override val dialog210Message: String = "Alcune impostazioni non sono state applicate alla bicicletta. Applicare le impostazioni?"

    override val notApplyAndDeletePreset: String = "Non applicare"

    override val dialog213Message: String = "Impossibile scrivere tutte o parte delle impostazioni precedentemente personalizzate."

    override val m7SelfLearning: String = "Autodidatta"

    override val dialog207Message: String = "L’utente ha effettuato l’accesso con un account diverso da quello con cui ha effettuato l’accesso a FENDAVEX CONNECT Move. Uscire dall’account in cui si è attualmente connessi, quindi accedere con l’account utilizzato per accedere a FENDAVEX CONNECT Move."

    override val dialog204Message: String = "Questa unità non è supportata da FENDAVEX CONNECT Move."

    override val dialog205Message: String = "Per continuare con la registrazione dell’unità, è necessario aggiornare il firmware dell’unità."

    override val connectFHDialogMessage: String = "{0} è stata collegata. Questo prodotto accumula energia e la immagazzina mentre la ruota sta girando. L'energia accumulata viene consumata gradualmente mentre la ruota non gira.\n Far girare la ruota quando è probabile che il livello di energia scenda al di sotto del livello richiesto per collegare la bicicletta a questa app."

    override val m10BTErrorlog: String = "Gruppo batteria"

    override val m10DUErrorlog: String = "Unità di trasmissione"

    /**
     * m10FHErrorlog and commonGroupFH hold the same text, and commonGroupRD repeats
     * commonsGroupRshift and rearShiftingUnit; each copy is its own literal.
     */
    override val m10FHErrorlog: String = "FREEHUB unit"

    override val commonGroupRD: String = "Unità cambio posteriore"

    override val commonRD: String = "Cambiata posteriore"

    override val commonFH: String = "FREEHUB"

    override val commonGroupFH: String = "FREEHUB unit"

    /**
     * With {0} replaced by "11" the text reads "Numero rapporti: 11 azionamento(i)". It repeats
     * the wording of commonsShiftCountPlural after a label instead of being composed from it.
     */
    override val commonMaxSegment: String = "Numero rapporti: {0} azionamento(i)"

    override val commonMultiShift: String = "Modalità multirapporto"

    override val commonGearCount: String = "Numero rapporti "

    /**
     * commonTeethPattern and fhNumberOfTeethSelection hold the same abbreviated text.
     */
    override val commonTeethPattern: String = "Combinaz. cassetta post."

    override val dialog219Hint: String = "Far girare la ruota per accumulare energia"

    override val dialog219Title1: String = "Stato di carica attuale"

    /**
     * %% is stored as two percent characters, since Kotlin gives % no special meaning in a string.
     * If {0} is replaced with "80" by plain substitution, the second line reads "80%%";
     * dialog219Message writes a single % after its number.
     */
    override val dialog219Title2: String = "Linea di energia min. raccomandata\n{0}%%"

    /**
     * The thresholds of 80% here and 40% in dialog220Message are typed numbers with one % each;
     * nothing links them to a value.
     */
    override val dialog219Message: String = "Per collegare la bicicletta a questa app, continuare a far girare la ruota per accumulare energia fino a quando il livello di energia della bicicletta raggiunge almeno l’80%."

    override val commonsShiftingADJMode: String = "Modalità Cambio/Reg."

    override val fhDisConnect: String = "Scollegata"

    /**
     * The character ･ sits between N and m, while m7MaxTorqueWithValue writes the unit as "Nm"
     * with no separator.
     */
    override val dialog002Torque: String = "Coppia (N･m)"

    override val fhTireCircumference: String = "Circonferenza pneumatico"

    override val fhMaximumNumberOfStages: String = "Numero rapporti "

    override val fhNumberOfFrontGearTeeth: String = "Corona anteriore"

    override val fhNumberOfTeethSelection: String = "Combinaz. cassetta post."

    override val commonAutoOne: String = "AUTO 1"

    override val commonAutoTwo: String = "AUTO 2"

    override val commonAutoThree: String = "AUTO 3"

    override val fhAuto1Low: String = "Cadenza: Bassa"

    override val fhAuto2Mid: String = "Cadenza: Media"

    override val fhAuto3High: String = "Cadenza: Alta"

    override val fhAdjustTiming: String = "Passare da AUTO 1, 2 e 3 per regolare il tempo di cambiata di rapporto automatico. AUTO 1 è destinato a chi desidera una pedalata lenta e decisa."

    /**
     * With "2100" the perimeter text reads "2100 mm". fhGearUsageRateToothNameUnit appends T with
     * no space, as in "50T", and m10GearUsageRateToothName wraps the same form in brackets, as in
     * "(50T)".
     */
    override val fhPerimeterUnits: String = "{0} mm"

    override val fhGearUsageRateToothNameUnit: String = "{0}T"

    /**
     * With "X" the text reads "X è al di fuori dell’intervallo di impostazione consentito."; the
     * apostrophe is the typographic ’.
     */
    override val dialogOutOfTheSettingRange: String = "{0} è al di fuori dell’intervallo di impostazione consentito."

    /**
     * Twelve ordinal gear names, one member each. Nothing generates them from a number, so a
     * higher gear count needs new members in Localization and here.
     */
    override val common1stGear: String = "1° rapporto"

    override val common2ndGear: String = "2° rapporto"

    override val common3rdGear: String = "3° rapporto"

    override val common4thGear: String = "4° rapporto"

    override val common5thGear: String = "5° rapporto"

    override val common6thGear: String = "6° rapporto"

    override val common7thGear: String = "7° rapporto"

    override val common8thGear: String = "8° rapporto"

    override val common9thGear: String = "9° rapporto"

    override val common10thGear: String = "10° rapporto"

    override val common11thGear: String = "11° rapporto"

    override val common12thGear: String = "12° rapporto"

    override val autoZeroOffsetTitle: String = "Correzione zero automatica"

    override val autoZeroOffsetSuggested: String = "Quando è attivata, la correzione zero viene eseguita automaticamente prima che il sistema entri in modalità sleep se la pedivella si trova a un angolo perpendicolare al terreno e in un ambiente a temperatura stabile."

    override val fhShiftingTiming: String = "Momento di cambiata"

    /**
     * With "X" the text reads "Modalità multirapporto: X"; commonsMultiShiftMode and
     * commonMultiShift hold the label alone.
     */
    override val commonsMultiShiftModeSuffix: String = "Modalità multirapporto: {0}"

    override val rearShiftingUnit: String = "Unità cambio posteriore"

    override val dialog220Message: String = "Il livello di energia della bicicletta è basso. Continuare a far girare la ruota per accumulare energia finché il livello di energia della bicicletta raggiunge almeno il 40%.\nL’unità sarà scollegata automaticamente se il livello di energia continua a diminuire."

    override val dialog226Message: String = "Il firmware non valido è stato scritto in {0}. Scaricare la versione più recente del firmware, quindi aggiornare nuovamente il firmware."

    override val unitRdEbikeMode: String = "Modalità E-BIKE"

    /**
     * {0} follows "questo", so with "X" the first sentence reads "Ruotare sempre questo X quando
     * si usa ...". dialog228 places its {0} after "impostato su" instead.
     */
    override val m7030_12: String = "Ruotare sempre questo {0} quando si usa l’unità cambio posteriore in combinazione con un sistema E-BIKE. Questo evita l’applicazione di carichi eccessivi alla trasmissione durante il cambio rapporti continuo."

    override val dialog227: String = "Utilizzi l’unità cambio posteriore in combinazione con un sistema E-BIKE?"

    override val dialog228: String = "Questo deve essere impostato su {0} quando si utilizza l’unità cambio posteriore in combinazione con un sistema E-BIKE per evitare che vengano applicati carichi eccessivi alla trasmissione durante il cambio rapporti continuo."

    override val dialog242_CompatibilityErrorMessage: String = "Questo interruttore non è compatibile con il sistema collegato."

    override val m12Feedback: String = "Invia feedback"

    /**
     * contentDescriptionMessage, bugDateGuideMessage and targetItemGuideMessage end with an
     * asterisk typed into the text, matching the rule stated here; the mark is text, not something
     * added by this class.
     */
    override val requiredItemGuideMessage: String = "I campi contrassegnati con * sono obbligatori"

    override val contentDescriptionMessage: String = "Selezionare una categoria di feedback.*"

    override val noDataDisplayMessage: String = "I dati non sono visualizzati correttamente"

    override val forcedTerminationMessage: String = "Si blocca"

    override val slowRunningMessage: String = "Lento"

    override val hardToSeeMessage: String = "Difficoltà di visualizzazione"

    override val unableToConnectMessage: String = "Il collegamento con Bluetooth®LE non funziona"

    override val noExpectedFeaturesMessage: String = "Le funzionalità previste non sono disponibili"

    override val bugDateGuideMessage: String = "Inserire la data e l’ora dell’evento.*"

    override val targetItemGuideMessage: String = "Selezionare una caratteristica pertinente.*"

    override val motorcycleConnectionMessage: String = "Collegamento alla bicicletta"

    /**
     * Each repeats an existing label followed by ": {0}": commonsRidingCharacteristic,
     * unitShiftInterval and unitShiftGearNumberLimit. With "X", m5GearNumberLimit reads "Limite n.
     * rapporti: X".
     */
    override val m5RidingCharacteristic: String = "caratteristiche: {0}"

    override val m5GearShiftingInterval: String = "Intervallo del cambio rapporti: {0}"

    override val m5GearNumberLimit: String = "Limite n. rapporti: {0}"

    override val m5ConnectBikeToApplyChangedSettings: String = "Collega la bici per applicare le impostazioni modificate."

    override val m6DeleteUnits: String = "Elimina unità"

    override val m6DeleteUppercase: String = "ELIMINA"

    /**
     * Same text as customizeSusFront, while m10GearUsageRateFront holds the shorter "Anteriore".
     */
    override val m10Front: String = "Unità cambio anteriore"

    override val dialogPhotoLibraryAuthorizationSet: String = "Impostazione"

    /**
     * Same two-line text as dialog79ConnectToTheInternetMessage, kept separately.
     */
    override val commonsUpdateCheckUpdateError: String = "Impossibile verificare un collegamento al server.\nCollegarsi a Internet e riprovare."

    override val dialogPhotoLibraryAuthorizationMessage: String = "Quest’app utilizza Raccolta foto per caricare le immagini."

    /**
     * Same text as firmwareUpdateSystemUpdateFailure, in a separate property.
     */
    override val firmwareUpdateSystemUpdateFailed: String = "Impossibile aggiornare il sistema."

    /**
     * m7ClimbingResponseWithValue repeats this label before ": {0}" as its own literal.
     */
    override val m7Reactivity: String = "Risposta alla salita"

    override val m7PedalingEfficiency: String = "Velocità di pedalata"

    override val m7Advanced: String = "Avanzato"

    override val m7Slow: String = "Lento"

    override val m7Fast: String = "Veloce"

    override val unitDUShort: String = "SHORT"

    override val unitDUMiddle: String = "MIDDLE"

    override val unitDULong: String = "LONG"

    /**
     * With "X" these read "Proseguimento della servoassistenza: X" and "Interruzione della
     * servoassistenza: X".
     */
    override val m7AssistCarryOver: String = "Proseguimento della servoassistenza: {0}"

    override val m7AssistCarryOverDetails: String = "È possibile scegliere tra 3 livelli per la durata della servoassistenza dopo l'interruzione della pedalata."

    override val dialog248Message: String = "Aggiornamento in corso. Attendere senza chiudere l’app."

    override val unitDUNatural: String = "NATURAL"

    override val unitDUAggressive: String = "AGGRESSIVE"

    override val m7AssistCutOff: String = "Interruzione della servoassistenza: {0}"

    /**
     * Built from three literals joined with +. The first two end in \n, so the result has three
     * lines. The expression runs once, when the instance is constructed, and the property stores
     * the whole text. NATURAL and AGGRESSIVE at the start of the last two lines are typed copies
     * of unitDUNatural and unitDUAggressive.
     */
    override val m7AssistCutOffDetails: String =
        "È possibile scegliere tra 3 livelli per la tempistica con cui la potenza di assistenza inizia a diminuire in prossimità del limite di velocità superiore.\n" +
        "NATURAL: La potenza della servoassistenza viene ridotta prima che venga raggiunto il limite di velocità superiore. In questo modo la servoassistenza si arresta dolcemente quando si raggiunge il limite di velocità superiore, offrendo un'esperienza di pedalata naturale.\n" +
        "AGGRESSIVE: La potenza della servoassistenza viene mantenuta fino a poco prima del raggiungimento del limite di velocità superiore. In questo modo si ottiene un'esperienza di guida adatta a pedalare a velocità elevate, vicine al limite massimo di velocità."

    override val firmwareUpdateMessage: String = "Aggiornamento firmware"

    override val registerMyBikeMessage: String = "Registrati a La mia bici"

    override val customizeFunctionMessage: String = "Personalizzazione delle impostazioni della bicicletta"

    override val maintenanceFunctionMessage: String = "Funzioni di manutenzione"

    override val applicationSettingScreenMessage: String = "Schermata impostazioni dell’app"

    override val helpScreenMessage: String = "Schermata Guida"

    override val detailGuideMessage: String = "Inserire il feedback in dettaglio."

    /**
     * With {0} replaced by "15" the counter reads "15/2000". The maximum is fixed in the literal,
     * so a different length limit means changing this text.
     */
    override val detailCounter: String = "{0}/2000"

    override val commonSend: String = "Invia"

    override val contactGuideMessage: String = "Il nostro rappresentante potrebbe contattarti all’indirizzo e-mail registrato su ID FENDAVEX."

    override val dialog229Message: String = "Le modifiche non salvate saranno eliminate. Abbandonare la pagina?"

    override val commonMoving: String = "Abbandona"

    override val dialog230Message: String = "Grazie per il feedback."

    override val dialog246Message: String = "Tempo consentito per il collegamento superato. L’E-BIKE si spegnerà automaticamente a breve.\nPer continuare a usare l’app, collegarla di nuovo dopo averla scollegata."

    /**
     * With "X" the text reads "Tempo di log X"; no colon separates the label from the value.
     */
    override val m10GearUsageRateTimeDescription: String = "Tempo di log {0}"

    override val m2BluetoothLeConnectionMode: String = "Mettere la bicicletta nella modalità di collegamento Bluetooth® LE."

    override val dialog244Message: String = "Quando si seleziona il pulsante “Abilita”, un’immagine del prodotto di una bicicletta e il nome del modello vengono impostati come informazioni predefinite di Mybike in base alle informazioni sui componenti della bicicletta collegata."

    /**
     * Holds the button name that dialog244Message quotes as “Abilita”; the quoted copy is typed
     * there, not read from this member.
     */
    override val dialog244Confirm: String = "Abilita"

    override val commonSerialNo: String = "N. di serie: {0}"

    /**
     * m10SwitchRight and m10SwitchLeft put the (D) or (S) prefix directly before the word with no
     * space, unlike m10LeverRight and m10LeverLeft.
     */
    override val m10SwitchRight: String = "(D)Interruttore"

    override val dialog239PresetWriteSuccess: String = "Le modifiche alle impostazioni della bicicletta sono state applicate."

    override val dialog239PresetWriteFail: String = "Le modifiche alle impostazioni della bicicletta non sono state applicate. Configurare nuovamente le impostazioni dal menu PERSONALIZZARE."

    override val dialog239PresetWriteSuccessFunction: String = "Funzioni a cui sono state applicate le modifiche"

    override val dialog239PresetWriteFailFunction: String = "Funzioni a cui non sono state applicate le modifiche"

    override val fhAdaptiveLearning: String = "Apprendimento adattivo"

    override val dialog234Message: String = "Eliminare i dati dell’apprendimento adattivo?"

    override val m7AdaptiveLearningDescription: String = "I dati dell’apprendimento adattivo possono essere eliminati. In questo modo si azzerano tutti i momenti di cambiata in modalità AUTO SHIFT."

    override val dialog247Message: String = "Impossibile eliminare i dati dell’apprendimento adattivo. Provare a eliminare di nuovo i dati dell’apprendimento adattivo."

    override val m12UseOfBikeBrandInformationMessage: String = "Usa informazioni sulla marca della bicicletta"

    override val m12UseOfBikeBrandInformationTips: String = "Se si attiva la funzione Usa informazioni sulla marca della bicicletta, è possibile utilizzare informazioni come l’immagine del modello di bicicletta registrata dalla marca della bicicletta come impostazione predefinita per le biciclette in Mybike."

    override val dialog236RmoveBikeImageMessage: String = "Eliminare l’immagine della bicicletta?"

    override val dialog236RmoveBikeImageAndHaveSkinMessage: String = "Eliminare l’immagine registrata della bicicletta? Se viene eliminata, viene visualizzata un’immagine predefinita registrata dalla marca della bicicletta."

    /**
     * Ends with a space after the full stop, and that space is part of the value.
     */
    override val dialog238RmoveBikeImageErrorMessage: String = "Impossibile eliminare l’immagine Mybike. "

    override val dialog238CropImageErrorMessage: String = "Impossibile tagliare l’immagine."

    override val removeBikeImage: String = "Elimina l’immagine della bicicletta"

    override val m2RegisterBike: String = "Registra la bicicletta"

    override val m2RegisterPicture: String = "Registra l’immagine"

    override val dialog235Message: String = "L’immagine sarà impostata come immagine Mybike."

    override val dialog245Message: String = "Aggiornare l’immagine registrata?"

    override val m2DeleteUppercase: String = "ELIMINA"

    override val dialog237Message: String = "Accesso alla fotocamera non consentito. Consenti l’accesso nelle impostazioni dell’app per registrare un’immagine Mybike."

    override val m2TakeAgain: String = "Scatta di nuovo"

    override val m2FreeMode: String = "Forma libera"

    /**
     * Plain text "3:2"; nothing in this class parses a ratio from it.
     */
    override val m2Ratio32Mode: String = "3:2"

    override val commonsMultiPurposeCh1: String = "MULTI PURPOSE CH.1"

    override val commonsMultiPurposeCh2: String = "MULTI PURPOSE CH.2"

    override val m10SwitchLeft: String = "(S)Interruttore"

    /**
     * commonDeregister, loginRelease and commonUnpairing hold the same phrase as separate
     * literals.
     */
    override val commonDeregister: String = "Scollega l’abbinamento"

    override val m7StepsOperation: String = "Impostazioni operative dell’E-BIKE"

    override val loginRelease: String = "Scollega l’abbinamento"

    override val dialog163Message: String = "Ripristinare le impostazioni operative dell’E-BIKE?"

    override val m7InteractiveDescription: String = "La configurazione delle impostazioni operative E-BIKE consente di controllare l’E-BIKE da ciclocomputer o applicazioni di terzi."

    override val dialog249SwitchTheGearShiftModeOfTheProduct: String = "Dopo aver scollegato l’app, cambiare la modalità di comando cambio sulla bicicletta. Vedere il manuale d’uso per i dettagli su come cambiare la modalità comando cambio."

    override val freehubCalibrationTitle: String = "Prima di partire"

    /**
     * The \n is followed by a space, so the second line starts with a space character.
     * freehubFailedDialogMessage and connectFHDialogMessage have the same layout.
     */
    override val freehubCalibrationMessage: String = "Assicurarsi che l'asse passante della ruota posteriore non sia allentato.\n Posizionare la bicicletta su un terreno piano e assicurarsi che non si muova, quindi premere il pulsante Avvia calibrazione."

    override val freehubCalibrationWarnning: String = "La calibrazione richiede circa 2 secondi."

    override val freehubCalibrationText: String = "Calibrazione mozzo posteriore"

    override val freehubCalibrationExplanationText: String = "La calibrazione consente di riconoscere correttamente l’angolo della bicicletta, contribuendo a mantenere una guida confortevole."

    override val m10Adjustment: String = "Regolazione"

    override val freehubSuccessDialogMessage: String = "Calibrazione per l’angolo di montaggio di FREEHUB completata."

    override val freehubFailedDialogMessage: String = "Calibrazione per l’angolo di montaggio di FREEHUB non riuscita.\n Consultare il manuale d’uso ed eseguire di nuovo la calibrazione."

    /**
     * commonPerform holds "OK", the same text as dialog216Agree and the var members m2OK and
     * commonOK.
     */
    override val commonPerform: String = "OK"

    override val calibrationHasNotBeenPerformed: String = "Il sistema non funziona perché non è mai stata eseguita la calibrazione dell’angolo di montaggio di FREEHUB. Eseguire la calibrazione dell’angolo di montaggio di FREEHUB?"

    override val previousCalibrationHasFailed: String = "AUTO SHIFT non funziona perché non è riuscita la calibrazione precedente dell’angolo di montaggio di FREEHUB. Eseguire la calibrazione dell’angolo di montaggio di FREEHUB?"

    override val otherCalibrationIssues: String = "La calibrazione dell’angolo di montaggio di FREEHUB potrebbe non essere stata completata correttamente. Eseguire la calibrazione dell’angolo di montaggio di FREEHUB?"

    override val informationHasNotBeenSet: String = "Il sistema non funziona perché le informazioni della bicicletta non sono state caricate. Caricare le informazioni della bicicletta ed eseguire la calibrazione dell’angolo di montaggio di FREEHUB."

    /**
     * This message and zeroOffsetLoadFailureMessage each end with ({0}) on its own line after a
     * \n, so with "X" the final line reads "(X)". zeroOffsetTorqueFailureMessage carries the same
     * failure text without that line.
     */
    override val zeroOffsetLoadSuccessMessage: String = "Calibrazione con offset pari a zero completata.\n({0})"

    override val zeroOffsetLoadFailureMessage: String = "Calibrazione con offset zero non riuscita. Assicurarsi che la pedivella sia nell’orientamento corretto ed eseguire nuovamente la calibrazione con offset zero. Se la calibrazione fallisce ripetutamente, rivolgersi al punto vendita o rivenditore.\n({0})"

    override val zeroOffsetTorqueSuccessMessage: String = "Calibrazione con offset zero completata."

    override val zeroOffsetTorqueFailureMessage: String = "Calibrazione con offset zero non riuscita. Assicurarsi che la pedivella sia nell’orientamento corretto ed eseguire nuovamente la calibrazione con offset zero. Se la calibrazione fallisce ripetutamente, rivolgersi al punto vendita o rivenditore."

    override val commonAddSatelliteshifterText: String = "Aggiungi comando cambio satellitare"

    override val commonAddDelSatelliteshifterText: String = "Aggiorna o elimina il comando cambio satellitare"

    override val commonSprinterDeleteText: String = "ELIMINA"

    override val commonDone: String = "Done"

    override val commonDismiss: String = "Dismiss"

    override val m2CurrentPasskey: String = "Current passkey"

    override val dialog8_2ConfirmButtonFunction: String = "Alcuni pulsanti non hanno funzioni assegnate."

    override val m10GearUsageRateToothName: String = "({0}T)"

    /**
     * With "30" the text reads "30°"; the degree sign follows the number directly.
     */
    override val m11AngleValue: String = "{0}°"

    /**
     * Not an override, so it exists only on LocalizationIT, and a Localization-typed reference
     * cannot call it. The $updateTime template inserts the argument as given, with no index
     * formatting: m1AppVersion("X") returns "Aggiornato alla app version: X", and an empty
     * argument leaves the text ending in ": ".
     */
    fun m1AppVersion(updateTime:String): String {
        return "Aggiornato alla app version: $updateTime"
    }
}
