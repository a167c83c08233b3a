/*
 * Supplies the Italian wording for a localization table by subclassing Localization and overriding
 * its per-message getters. Most messages are private vals holding an Italian literal, and a
 * one-line override returns each one unchanged. A group of vals has no literal; the init block
 * fills them from the base class's own getters, so those messages keep the base wording. Some
 * overrides return names that are not declared in this class, so their text comes from outside
 * this file. This class's own fields are all vals set once during construction, so the getters can
 * be called in any order afterwards.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Takes no constructor arguments. The base constructor runs first, then the property initializers
 * below in source order, then the init block. Every getter is an override, so code holding a plain
 * Localization reference gets these strings without naming this subclass.
 */
class LocalizationIT: Localization() {

    /**
     * Fields are loosely grouped by their m2 to m7 prefix. Each field is private and is read only
     * by the override that bears its name, so its text can be edited without touching any caller.
     */
    private val m2SearchingUnits = "Ricerca unità"
    private val m2HowToConnectUnits = "Connettere le unità"
    private val m2Register = "Registra"
    private val m2UnitID = "ID unità"
    private val m2Passkey = "Passkey"
    /**
     * Declared with no value. The init block assigns it from the base class, so this message keeps
     * the base wording instead of an Italian literal. Kotlin requires such a val to be assigned
     * exactly once before construction ends, so dropping its line from init stops compilation.
     */
    private val m4Cancel: String
    private val m2NewPasskey = "Nuova passkey"
    private val m2PasskeyDescription: String
    private val m2Nickname = "Nickname"
    private val m2ConfirmUnits = "Confermare le unità"
    private val m2SkipRegister = "Salta Registra"

    private val m2RegisterAsNewBike = "Registrare come nuova bicicletta"
    private val m2Update = "Aggiornare"
    /**
     * This is a separate all-caps literal rather than m2Update uppercased at runtime, so the
     * casing is fixed by the translation and no locale-dependent case conversion runs.
     */
    private val m4UpdateUppercase = "AGGIORNARE"
    private val m2Customize = "Personalizzare"
    private val m2Maintenance = "Manutenzione"
    private val m2Connected = "Connesso"
    private val m2Connecting = "Connettendo"
    private val m2Monitor = "Monitor"
    private val m2ChangePasskey = "Modificare Passkey"
    private val m2NewBicycle = "Nuova bicicletta"
    private val m6ChangeWirelessUnit = "Sostituzione wireless unit"
    private val m2DeleteConnectionInformationMessage = "Le informazioni collegate verranno cancellate"

    private val m3Searching = "la ricerca"
    /**
     * This val and the next five unassigned vals follow the m4Cancel pattern. Their
     * compatibility-error text is copied from the base getters in init, so it appears in whatever
     * wording the base class returns.
     */
    private val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit: String
    private val m3CompatibilityErrorUnitSpecMessage1: String
    private val m3CompatibilityErrorDUAndBT: String
    private val m3CompatibilityErrorUnitSpecMessage2: String
    private val m3Continue: String
    private val m3CompatibilityTable: String
    private val m3Detected = "rilevato"
    private val m3SearchOff = "Ricerca disattiva"
    private val m3Disconnected = "scollegato"

    private val m4Latest = "Più recente"
    private val m4UpdateAvailable = "Aggiornamento disponibile."
    private val m4UpdateAllUnits = "Ricerca altri collegamenti mediante il comando etubepc"
    private val m4BleVersion = "Aggiornamento"

    private val m5EBike = "E-BIKE"
    private val m5S1 = "Appoggiapollice"
    private val m5S2 = "Cambiare"
    private val m5Assist = "Assistere"
    private val m5CategoryShift = "Cambio di Categoria"
    private val m5Synchronized = "Sincronizzato"
    /**
     * Has the same text as m5S2 but is a distinct key, so rewording one does not change the other.
     */
    private val m5Shift = "Cambiare"
    private val m5AutoShift = "Cambio automatico"
    private val m5Advice = "consigliato"
    private val m5ForAssist: String
    private val m5Suspension = "Sospensione"
    private val m5ControlSwitch: String
    private val m5Information = "Info"
    private val m5Other = "Altri"
    private val m6Bike = "BICICLETTA"
    /**
     * Duplicates m5Other's text under a separate key. Each getter returns its own field, so the
     * two can diverge.
     */
    private val m6Other = "Altri"
    private val m6DeleteBike = "Cancellare qual bicicletta?"
    private val m6Save = "Salva"
    private val m6WriteSettings = "Scrivere"
    private val m6WritingSettingIsCompleted = "Settaggio scritto"
    private val m7Auto = "Auto"
    private val m2Help = "Aiuto"
    private val m2Cancel: String
    private val m2RegisterPicture = "Impostare immagine."
    private val m6Preset = "PRESET"
    private val m6SaveCurrentSettings = "Salvare i settaggi correnti"
    private val m6ReferenceBike = "Bicicletta di riferimento da copiare"
    private val m6PreviousData = "Dati precedenti"
    private val m6LatestSetting = "Pii recente settaggio"
    private val m6SavedSettings = "Settaggi salvati"
    private val m6SettingsCouldNotBeApplied: String
    private val m6Delete: String
    private val m6BikeSettings: String

    private val m5AddWirelessSwitchesDescription = "Si è rilevato couplers, etc."
    private val m5RidingCharacteristic = "Caratteristica di conduzione"
    /**
     * The embedded \n is a literal line break inside the label. Its position is chosen here by the
     * translation, not by any wrapping code; the next label uses the same approach.
     */
    private val m5GearShiftingInterval = "Il tempo minimo\ntra cambi di marcia"
    private val m5GearNumberLimit = "Numero limite di\ncambi di marcia"
    private val m5ConnectBikeToApplyChangedSettings = "Una volta che avete collegato la vostra bici si applicheranno le impostazioni."
    private val m6DeleteUnits = "Cancellare quali Unità wireless?"
    private val m6DeleteUppercase = "CANCELLARE"
    private val m7Advanced = "Avanzato"
    private val m7AssistCarryOver = "Portare l’assistenza"
    private val m7AssistCarryOverDetails = "…..."
    private val m7AssistCutOff = "Cutoff assistenza"
    private val m7AssistCutOffDetails = "…..."
    private val m7AdaptiveLearningDescription = "Imposta il livello di trasferimento di potenza nella salita. Ciò potrebbe cambiare il comportamento del tuo sistema E-Tube quando si passa da un territorio piatto a un ripido."
    private val m2RegisterBike = "Registrazione facile del Tuo bici"
    /**
     * Shares its text with m6DeleteUppercase, but the two are separate keys read by separate
     * getters.
     */
    private val m2DeleteUppercase = "CANCELLARE"
    private val m2TakeAgain = "RIFARE"
    private val m2FreeMode = "Modalità libero"
    private val m2Ratio32Mode = "32Modalità"
    private val m2CurrentPasskey = "Passkey attuale"
    private val m2OK = "OK"
    private val m2PowerMeter = "Misuratore Di Potenza"
    private val m2Later = "Mas tarde"
    private val m7AlwaysDisplay: String
    private val m2CameraAccessGuideMsgForIos = "Gentilmente permette a E-TUBE di accedere alla camera per la procedura del QR code."

    private val m2InvalidQRCodeErrorMsg = "E' possibile registrare il misuratore di potenza. Gentilmente controlla il QR code scannerizzato e i settaggi delle informazioni del ANT ID."
    private val m2PairingCompleted = "Registrazione del misuratore di potenza completo."
    private val m2IdInputAreaHint = "Scannerizzare oppure inserire l'informazioni di ANT ID."
    private val m2PairDerailleurAndSwitch = "Per la prima volta, per favore registrai la vostra derailleur e l'unità wireless insieme."
    /**
     * Built from several adjacent literals joined with +. The concatenation is evaluated once,
     * when the field initializer runs, so the getter returns one finished string. The numbered
     * steps, the six-space indents that align continuation lines under each step, and the blank
     * line between steps all come from the \n and spaces inside the pieces. Editing one piece can
     * therefore shift the layout of the whole text.
     */
    private val m2HowToPairing = "Per favore attaccate il cambio wireless alla derailleur usando il avvitto di manutenzione. Poi seguite il seguenti istruzioni.\n\n" + "1. Premi il pulsante “MODE” \n      per 2 secondi.\n" + "     Controlla che shifting unit led lampeggi. " + "Se il led non lampeggia, premi il pulsante “MODE”\n      per 10 secondi.\n\n" + "2. Scollegate il cavo della derailleur.\n      Assicurati della connessione " +
    "cavo e poi ricollegate. Il shifting unit\n      led lampeggierà " + "una volta registrato.\n"
    private val m2QRScanMsg = "Gentilmente scannerizza il QR code dalla vostra derailleur, e corregge l'informazioni ANT ID. La marca, il nome, e il numero ID della derailleur è su ogni unità."
    private val m2QRConfirm = "CONFERMARE"
    private val m2SerialManualInput = "Gentilmente inserisce l'ANT ID manualmente. Il marca, il nome, e il numero ID della derailleur è su ogni unità."
    private val m7AssistModeDisplay = "Assistenza littera o nome del profilo di assistenza"
    private val m5WirelessSetting = "Punto ridotto di cambio"
    private val m2PairingIdLabel = "Per mantenere la connettività, la registrazione del misuratore di potenza è consentito solo su un dispositivo alla volta."
    private val m3CompatibilityErrorShouldUpdateFWMessage = "Da poter utilizzare le funzioni indicate, per favore montate l'ultima versione FW per la derailleur e l'unità wireless."
    private val m2CrankArmSet = "BRACCIO CRANK SET"
    private val m4Giant = "GIANT"
    private val m4System = "Sistema"
    private val m5SusSwitchValue = "Traguardo equilibrio\nammortizzatore"
    private val m5MaximumAssistSpeed = "Velocità di Assistenza\nMassima"
    /**
     * Template with seven indexed slots, {0} through {6}. A filler must supply seven values, and
     * the value at index 2 lands after "Crescita:". Translators may reword or reorder the labels,
     * but each index must stay with its line, because indexed slots are filled by number, not by
     * their position in the text.
     */
    private val m7AssistCharacterWithValue = "Carattere di assistenza\n{0} - {1}\nAssistenza attesa\nCrescita: {2}\nPrimo punto: {3}\nSecondo punto: {4}\nTerzo punto: {5}\nSenza sé: {6}"
    /**
     * A single slot {0} followed by a trailing \n, which stays in the result after substitution.
     */
    private val m7AssistStartWithValue = "Livello d'assistenza\n{0}\n"
    private val m7AssistModeType = "Tipo di assistenza"
    private val m7AssistCharacter = "Carattere di assistenza"
    private val m7Auto1 ="Assistenza Automatico 1"
    private val m7Auto2 ="Assistenza Automatico 2"
    private val m7AssistMode = "Modalità di ASSISTENZA"
    private val m7AssistProfile = "Profilo di assistenza"
    private val m5TimeOfDay = "Orario"
    private val m7AllScreens = "Tutto lo schermo uguale."


    private val m7AutoFreeShift = "Cambio automatico libero"
    private val m7AutoFreeShiftSubtitle = "Quando Cambio di Assistenza è impostato su modalità automatici"
    private val m7AutoFreeShiftDetail = "riflette a cambio convenzionale senza mediare il usuario."


    private val m7AutoPowerOff = "Spegnere automaticamente"
    /**
     * Two literals are joined with +. The square brackets around Manuale and the \n breaks are
     * plain text, not placeholders.
     */
    private val m7AssistProfileGuidanceMessage = "Inserisce i settaggi della modalità discipline [Manuale]\n" + "Le seguenti applicazioni si possono impostare qua. \nCorrugata: servizio su strade solide superficiali. \nMT: servizio su strade difficili"
    private val m7AssistStart = "Livello d'avvio dell'assistenza"
    private val m7AssistStartMessage = "Quando Avvio Assistenza è impostato su [Fisso], selezionare il PUNTO DI AVVIO"
    private val m7AutoFreeShiftValidExplanation = "Per le regole d'uso, consultare il manuale di riferimento."
    /**
     * %1d is a String.format integer conversion with minimum width 1. String.format(text, 3)
     * yields "attuatore 3", and a value of 12 still prints in full as "12", because the width is
     * only a minimum. Passing a String instead of an integer throws
     * IllegalFormatConversionException. The \n breaks fix the line layout of this multi-line
     * message.
     */
    private val m2DisplayIdIncorrect = "Il ID attribuito al\ndisplay per comunicare col\nattuatore %1d non è corretto.\nPer favore assegna un numero\ndiverso al ID su un altro display\npremendo\n“MOD” e “UP” insieme."
    private val m7030_12 = "da 0-3 a 0-12"

    /**
     * Assigns every val that was declared without a literal. Kotlin runs initializers and init
     * blocks in source order, so this block runs after all the field initializers above. Each call
     * goes through super to reach the base implementation directly. Calling getM4Cancel() without
     * super would dispatch to the override below, which returns m4Cancel before it is assigned and
     * so gives null at runtime despite the String type.
     */
    init {
        m4Cancel = super.getM4Cancel()
        m2PasskeyDescription = super.getM2PasskeyDescription()
        m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit = super.getM3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit()
        m3CompatibilityErrorUnitSpecMessage1 = super.getM3CompatibilityErrorUnitSpecMessage1()
        m3CompatibilityErrorDUAndBT = super.getM3CompatibilityErrorDUAndBT()
        m3CompatibilityErrorUnitSpecMessage2 = super.getM3CompatibilityErrorUnitSpecMessage2()
        m3Continue = super.getM3Continue()
        m3CompatibilityTable = super.getM3CompatibilityTable()
        m5ForAssist = super.getM5ForAssist()
        m5ControlSwitch = super.getM5ControlSwitch()
        // m2Cancel and m4Cancel are both copied from the base, but through different base getters,
        // so their texts can differ.
        m2Cancel = super.getM2Cancel()
        m6SettingsCouldNotBeApplied = super.getM6SettingsCouldNotBeApplied()
        m6Delete = super.getM6Delete()
        m6BikeSettings = super.getM6BikeSettings()
        m7AlwaysDisplay = super.getM7AlwaysDisplay()
    }

    /**
     * Several overrides from here on return names not declared in this class, such as
     * m7AutoShiftGuidanceTitle and m7InteractiveDescription. Their text therefore comes from where
     * those names are declared, not from an Italian literal in this file.
     */
    override fun getM7AutoShiftGuidanceTitle() = m7AutoShiftGuidanceTitle
    override fun getM7InteractiveDescription() = m7InteractiveDescription
    override fun getM7030_12() = m7030_12
    override fun getM2DisplayIdIncorrect() = m2DisplayIdIncorrect
    override fun getM7AutoFreeShiftValidExplanation() = m7AutoFreeShiftValidExplanation
    override fun getM7AssistStartMessage() = m7AssistStartMessage
    override fun getM7AssistStart() = m7AssistStart
    override fun getM7AutoPowerOff() = m7AutoPowerOff
    override fun getM7AllScreens() = m7AllScreens
    override fun getM5TimeOfDay() = m5TimeOfDay
    override fun getM7AssistProfile() = m7AssistProfile
    override fun getM7AssistMode() = m7AssistMode
    override fun getM7Auto2() = m7Auto2
    override fun getM7AutoFreeShiftDetail() = m7AutoFreeShiftDetail
    override fun getM7AutoFreeShiftSubtitle() = m7AutoFreeShiftSubtitle
    override fun getM7AutoFreeShift() = m7AutoFreeShift

    override fun getM7Auto1() = m7Auto1
    override fun getM7Auto() = m7Auto
    override fun getM7AssistModeType() = m7AssistModeType
    override fun getM7AssistCharacter() = m7AssistCharacter
    override fun getM7AssistProfileGuidanceMessage() = m7AssistProfileGuidanceMessage
    /**
     * An explicit String return type, as here and in the block-bodied getters below, is equivalent
     * to the inferred type of the expression-bodied ones. Both forms override the same signature
     * and return the same field.
     */
    override fun getM7AssistCharacterWithValue(): String = m7AssistCharacterWithValue
    override fun getM7AssistStartWithValue(): String = m7AssistStartWithValue

    /**
     * The next five getters return names declared outside this class, so their wording is not set
     * here.
     */
    override fun getM7OtherSwitchMessage() = m7OtherSwitchMessage
    override fun getM7ChangeWirelessUnit() = m7ChangeWirelessUnit
    override fun getM7Manual() = m7Manual
    override fun getM7Name() = m7Name
    override fun getM7Mode() = m7Mode
    override fun getM5SusSwitchValue(): String = m5SusSwitchValue
    override fun getM5MaximumAssistSpeed(): String = m5MaximumAssistSpeed
    override fun getM5WirelessSetting(): String = m5WirelessSetting
    override fun getM2CrankArmSet(): String = m2CrankArmSet

    /**
     * Returns the value copied from the base getter during init, not a literal from this class.
     */
    override fun getM2PasskeyDescription() = m2PasskeyDescription
    override fun getM2PairingIdLabel(): String = m2PairingIdLabel
    override fun getM3CompatibilityErrorShouldUpdateFWMessage(): String = m3CompatibilityErrorShouldUpdateFWMessage
    override fun getM6Delete() = m6Delete
    override fun getM2IdInputAreaHint(): String = m2IdInputAreaHint
    override fun getM2QRConfirm(): String = m2QRConfirm
    override fun getM2QRScanMsg(): String = m2QRScanMsg
    override fun getM2InvalidQRCodeErrorMsg(): String = m2InvalidQRCodeErrorMsg
    override fun getM2Update() = m2Update
    override fun getM2Passkey() = m2Passkey
    override fun getM2PairDerailleurAndSwitch(): String = m2PairDerailleurAndSwitch
    override fun getM2SerialManualInput(): String = m2SerialManualInput
    override fun getM2HowToPairing(): String = m2HowToPairing
    override fun getM2PairingCompleted(): String = m2PairingCompleted

    /**
     * The block body returns the field exactly as the expression-bodied getters do. The form is
     * interchangeable.
     */
    override fun getM2PowerMeter(): String {
        return m2PowerMeter
    }

    /**
     * Returns what the base getM2Cancel returned when this object was constructed, as captured by
     * the init block.
     */
    override fun getM2Cancel() = m2Cancel

    override fun getM2DeleteUppercase() = m2DeleteUppercase
    override fun getM2RegisterPicture() = m2RegisterPicture

    override fun getM6Preset() = m6Preset
    override fun getM2SkipRegister() = m2SkipRegister

    override fun getM6PreviousData() = m6PreviousData


    /**
     * m7ClimbingResponseWithValue, m7Heavy, m7Light and m7Quick, read here and just below, are not
     * declared in this class.
     */
    override fun getM7ClimbingResponseWithValue() = m7ClimbingResponseWithValue
    override fun getM2CameraAccessGuideMsgForIos(): String {

        return m2CameraAccessGuideMsgForIos
    }
    override fun getM7Heavy() = m7Heavy
    override fun getM7Light() = m7Light
    override fun getM7Quick() = m7Quick
    override fun getM6WriteSettings(): String {
        return m6WriteSettings
    }

    override fun getM6LatestSetting() = m6LatestSetting
    override fun getM6SavedSettings() = m6SavedSettings

    override fun getM7BasicMode() = m7BasicMode
    override fun getM6ReferenceBike() = m6ReferenceBike
    override fun getM2FreeMode() = m2FreeMode

    /**
     * Like getM6Delete and getM6BikeSettings, this returns text copied from the base class during
     * init.
     */
    override fun getM6SettingsCouldNotBeApplied() = m6SettingsCouldNotBeApplied
    override fun getM6WritingSettingIsCompleted() = m6WritingSettingIsCompleted
    override fun getM2RegisterAsNewBike() = m2RegisterAsNewBike
    override fun getM2Customize() = m2Customize

    override fun getM2RegisterBike() = m2RegisterBike
    override fun getM6DeleteBike() = m6DeleteBike
    override fun getM6BikeSettings() = m6BikeSettings


    /**
     * Returns the base-derived value that init stored in m4Cancel.
     */
    override fun getM4Cancel() = m4Cancel
    override fun getM6ChangeWirelessUnit(): String {
        return m6ChangeWirelessUnit
    }

    override fun getM5AddWirelessSwitchesDescription() = m5AddWirelessSwitchesDescription

    override fun getM5GearNumberLimit() = m5GearNumberLimit

    override fun getM5GearShiftingInterval() = m5GearShiftingInterval
    /**
     * These getters, through getM7Minute, return names declared outside this class.
     */
    override fun getM7CustomizeDisplayName() = m7CustomizeDisplayName
    override fun getM7DisplayNameDescription() = m7DisplayNameDescription

    override fun getM7ConfirmDefaultTitle() = m7ConfirmDefaultTitle
    override fun getM7ConfirmCancelSettingsTitle() = m7ConfirmCancelSettingsTitle
    override fun getM7MaxTorqueWithValue() = m7MaxTorqueWithValue
    override fun getM7Minute() = m7Minute

    override fun getM2Later(): String {
        return m2Later
    }
    override fun getM2Ratio32Mode(): String {
        return m2Ratio32Mode
    }

    override fun getM6Save(): String {
        return m6Save
    }
    override fun getM6Bike() = m6Bike
    override fun getM6Other() = m6Other
    /**
     * m3Continue was filled from the base getter in init, so this returns the base wording.
     */
    override fun getM3Continue() = m3Continue

    override fun getM3Searching() = m3Searching
    override fun getM3Detected() = m3Detected
    override fun getM3SearchOff(): String {
        return m3SearchOff
    }
    override fun getM3Disconnected(): String {
        return m3Disconnected
    }
    override fun getM4Latest() = m4Latest
    override fun getM4UpdateAllUnits(): String {
        return m4UpdateAllUnits
    }
    override fun getM4UpdateAvailable() = m4UpdateAvailable

    override fun getM5EBike() = m5EBike
    override fun getM5S1() = m5S1
    override fun getM5S2() = m5S2
    override fun getM5Assist() = m5Assist
    override fun getM5CategoryShift() = m5CategoryShift
    override fun getM5Synchronized() = m5Synchronized
    override fun getM5Shift() = m5Shift
    override fun getM5AutoShift() = m5AutoShift
    override fun getM5Advice() = m5Advice
    override fun getM5Suspension() = m5Suspension
    override fun getM5Information() = m5Information
    override fun getM5Other() = m5Other
    /**
     * These four compatibility-error getters return fields that were filled from the base class in
     * init. Changing their wording means changing the base, not this file.
     */
    override fun getM3CompatibilityErrorUnitSpecMessage1() = m3CompatibilityErrorUnitSpecMessage1
    override fun getM3CompatibilityErrorUnitSpecMessage2() = m3CompatibilityErrorUnitSpecMessage2
    override fun getM3CompatibilityErrorDUAndBT() = m3CompatibilityErrorDUAndBT
    override fun getM3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit() = m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit
    override fun getM2DeleteConnectionInformationMessage(): String {
        return m2DeleteConnectionInformationMessage
    }
    /**
     * Also returns a value copied from the base during init.
     */
    override fun getM3CompatibilityTable() = m3CompatibilityTable
    override fun getM2Nickname() = m2Nickname

    override fun getM2Connected() = m2Connected
    override fun getM2Connecting() = m2Connecting
    override fun getM4BleVersion(): String {
        return m4BleVersion
    }
    override fun getM2ConfirmUnits() = m2ConfirmUnits
    override fun getM4UpdateUppercase(): String {
        return m4UpdateUppercase
    }
    override fun getM2UnitID() = m2UnitID
    override fun getM4System() = m4System
    override fun getM2Maintenance() = m2Maintenance
    override fun getM2ChangePasskey() = m2ChangePasskey
    override fun getM2NewBicycle() = m2NewBicycle
    override fun getM2Monitor() = m2Monitor


    override fun getM2Help() = m2Help

    override fun getM4Giant(): String {
        return m4Giant
    }
    override fun getM5ConnectBikeToApplyChangedSettings(): String {
        return m5ConnectBikeToApplyChangedSettings
    }
    override fun getM6DeleteUnits(): String {
        return m6DeleteUnits
    }
    override fun getM6DeleteUppercase(): String {
        return m6DeleteUppercase
    }
    override fun getM2NewPasskey() = m2NewPasskey
    /**
     * From here through getM7FineTuneMode, every getter except getM6SaveCurrentSettings returns a
     * name not declared in this class. That includes getM7MaximumAssistSpeed, which does not read
     * the m5MaximumAssistSpeed field declared above.
     */
    override fun getM7First(): String {
        return m7First
    }
    override fun getM7Fourth(): String {
        return m7Fourth
    }
    override fun getM7Fifth(): String {
        return m7Fifth
    }
    override fun getM7Fast(): String {
        return m7Fast
    }
    override fun getM7BatteryLevel(): String {
        return m7BatteryLevel
    }
    override fun getM7CurrentSpeed(): String {
        return m7CurrentSpeed
    }
    override fun getM7Max(): String {
        return m7Max
    }
    override fun getM7Avg(): String {
        return m7Avg
    }
    override fun getM7ManualShift(): String {
        return m7ManualShift
    }
    override fun getM7ManualFreeShift(): String {
        return m7ManualFreeShift
    }
    override fun getM7ManualFreeShiftSubtitle() = m7ManualFreeShiftSubtitle
    override fun getM7ManualFreeShiftDetail(): String {
        return m7ManualFreeShiftDetail
    }
    override fun getM7DescriptionClickHere() = m7DescriptionClickHere
    override fun getM7CustomizeRestriction() = m7CustomizeRestriction
    /**
     * Unlike the getters around it, this reads a field declared in this class, with the Italian
     * literal set above.
     */
    override fun getM6SaveCurrentSettings(): String {
        return m6SaveCurrentSettings
    }

    override fun getM7CurrentDisplayedScreen(): String {
        return m7CurrentDisplayedScreen
    }
    override fun getM7Pavement() = m7Pavement
    override fun getM7Mtb() = m7Mtb
    override fun getM7CopyMessage(): String {
        return m7CopyMessage
    }
    override fun getM7New() = m7New
    override fun getM7AutoShiftWhilePedaling() = m7AutoShiftWhilePedaling
    override fun getM7CopyExistingSetting() = m7CopyExistingSetting
    override fun getM7InputTrq() = m7InputTrq
    override fun getM7OutputTrq() = m7OutputTrq
    override fun getM7ConfirmDelete() = m7ConfirmDelete
    override fun getM7MaxTorqueMinMax() = m7MaxTorqueMinMax
    override fun getM7DisplayNameWithMode() = m7DisplayNameWithMode
    override fun getM7InvalidAssistStartLevelMessage() = m7InvalidAssistStartLevelMessage
    override fun getM7FixedAssistStart() = m7FixedAssistStart
    override fun getM7MoreDetail() = m7MoreDetail
    override fun getM7PedalingEfficiency() = m7PedalingEfficiency
    override fun getM7PasskeyDescription(): String {
        return m7PasskeyDescription
    }
    override fun getM7FirstGear(): String {
        return m7FirstGear
    }
    override fun getM7NameDescription(): String {
        return m7NameDescription
    }
    override fun getM7MaximumAssistSpeed(): String {
        return m7MaximumAssistSpeed
    }
    override fun getM7FineTuneMode(): String {
        return m7FineTuneMode
    }
    /**
     * From here to the end, each getter reads a field of this class, except getM7Gauge and
     * getM7GearPosition.
     */
    override fun getM2CurrentPasskey() = m2CurrentPasskey
    override fun getM2HowToConnectUnits() = m2HowToConnectUnits
    override fun getM2OK() = m2OK
    override fun getM2Register() = m2Register
    override fun getM2SearchingUnits() = m2SearchingUnits
    override fun getM2TakeAgain() = m2TakeAgain
    /**
     * getM5ControlSwitch and getM5ForAssist return values copied from the base getters in init,
     * not Italian literals.
     */
    override fun getM5ControlSwitch() = m5ControlSwitch
    override fun getM5ForAssist() = m5ForAssist
    override fun getM5RidingCharacteristic() = m5RidingCharacteristic
    override fun getM7AdaptiveLearningDescription() = m7AdaptiveLearningDescription
    override fun getM7Advanced() = m7Advanced
    /**
     * m7AlwaysDisplay was assigned from the base class in init, so this returns the base wording.
     */
    override fun getM7AlwaysDisplay() = m7AlwaysDisplay
    override fun getM7AssistCarryOver() = m7AssistCarryOver
    override fun getM7AssistCarryOverDetails() = m7AssistCarryOverDetails
    override fun getM7AssistCutOff() = m7AssistCutOff
    override fun getM7AssistCutOffDetails() = m7AssistCutOffDetails
    override fun getM7AssistModeDisplay() = m7AssistModeDisplay
    /**
     * getM7Gauge and getM7GearPosition return names declared outside this class, so their text is
     * not set in this file.
     */
    override fun getM7Gauge() = m7Gauge
    override fun getM7GearPosition() = m7GearPosition
}
