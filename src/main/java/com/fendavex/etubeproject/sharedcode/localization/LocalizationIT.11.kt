/*
 * Provides Italian display text for the app by overriding the string getters declared in
 * Localization, so code holding a Localization reference gets Italian wording without knowing the
 * language. Each label or message declared here is a private read-only String set when the object
 * is constructed. Every override only returns a stored value, with no formatting, lookup or
 * fallback. None of the fields declared here change after construction, so the getters can be
 * called in any order and as often as needed, and each one keeps returning the same text.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Calls Localization's no-argument constructor. Every getter below is marked override, so
 * Localization must declare each of them as open or abstract. Renaming a getter here without also
 * renaming it in the base class stops the build.
 */
class LocalizationIT(): Localization() {
    // Unit labels
    private val unitRdEbikeMode = "Modalità E-Bike"
    /**
     * Returned by getUnitSusC through a block-bodied getter. The Italian phrase keeps the English
     * word Climb.
     */
    private val unitSusC = "Modalità Climb"
    private val unitSCEWAnt = "ANT+"

    private val m9Name = "CE"
    /**
     * The directions run opposite for rear and front: rear "Up" goes toward the innermost
     * sprocket, while front "Up" goes toward the outermost chainring. Keep this pairing when
     * editing these four texts.
     */
    private val m9RearUp = "Cambio posteriore verso il pignone più interno"
    private val m9RearDown = "Cambio posteriore verso il pignone più esterno"
    private val m9FrontDown = "Cambio anteriore verso la corona più interna"
    private val m9FrontUp = "Cambio anteriore verso la corona più esterna"
    /**
     * m9CS and m9FC hold the same text as m9CSTeethPattern and m9FCTeethPattern, but separate
     * getters return them. Changing one pair leaves the other unchanged.
     */
    private val m9CS = "CS"
    private val m9FC = "FC"
    /**
     * Labels for two alternative views. The Italian word in m9Animation means chart or graph.
     */
    private val m9Table = "Tabella"
    private val m9Animation = "Grafico"
    /**
     * The capital letters are part of the string itself, so the uppercase look does not depend on
     * any styling applied to it.
     */
    private val m9Edit = "MODIFICA"

    // Titolo del selettore della modalità denti (CS/FC)
    private val m9TeethPatternSelectorHeaderTitle = "Modalità denti"

    // Rispettivamente etichette “CS” e “FC” per le modalità dei denti
    private val m9CSTeethPattern = "CS"
    private val m9FCTeethPattern = "FC"

    /**
     * The full heading for the synchronized-shift option. m9SynchronizedShift and
     * m9SemiSynchronizedShift are the shorter option labels, and the first of them is cut down to
     * "Sincron." with a trailing period.
     */
    private val m9SynchronizedShiftTitle = "Sincronizzare le squadrette al cambio"
    private val m9SynchronizedShift = "Sincron."
    private val m9SemiSynchronizedShift = "Sincro parziale"
    private val m9OK = "OK"
    /**
     * Shown as a single sentence with no count in it. Any number for the limit has to be supplied
     * outside this string.
     */
    private val m9SettingFileUpperLimitMessage = "Limite numero massimo File raggiunto."

    /**
     * A complete sentence returned unchanged by getUnitBTSupportedByFendavex.
     */
    private val unitBTSupportedByFendavex = "Il dispositivo Bluetooth Smart non è compatibile con Fendavex STEPS."
    private val unitOther = "Altro"
    /**
     * The description text for the two-step shift option. Its label fields, m7SecondGear and
     * m7Second, both use the ordinal sign ª.
     */
    private val m7TwoStepShiftDescription = "Cambio in due fasi con una sola operazione."
    private val m7SecondGear = "2ª marcia"
    private val m7Setting = "Impostazione"
    private val unitMUGearPosition = "Squadrette al manubrio"
    private val m7StartMode = "Modalità di avvio"
    private val unitDUAssistCustomize = "Personalizzazione assistenza"
    /**
     * The two profile labels differ only in their last digit. Each getter must return its own
     * field, or the two profiles would display the same name.
     */
    private val unitDUProfile1 = "Profill 1"
    private val unitDUProfile2 = "Profill 2"
    /**
     * The rule is stated in the text only. Nothing in this class checks whether assist and shift
     * functions share a switch.
     */
    private val m8MixedAssistShiftCheckMessage = "Non è possibile combinare le funzioni di assistenza e di cambiata sullo stesso interruttore."
    private val m8EmptyConfigurableListMessage = "Nessuna voce configurabile."
    private val m8SetToGearShifting = "Imposta su cambiata"
    private val m8CustomizeSusSwitchPosition = "Personalizza posizione interruttore sospensione"
    private val m8NoUseMultiShift = "Non usare la cambiata multipla"
    private val m8SetReverce = "Imposta inverso"
    /**
     * This low-battery message for the power meter is separate from the zero-offset error family
     * that follows.
     */
    private val powerMeterFewCharged = "Carica della batteria del misuratore di potenza insufficiente."
    /**
     * Each zero-offset error starts with the same sentence, "Regolazione Zero Offset non
     * riuscita.", followed by one cause. For example, the charging error adds "Batteria in
     * carica." The timeout variant further down is only that first sentence.
     */
    private val powerMeterZeroOffsetErrorBatteryPowerShort = "Regolazione Zero Offset non riuscita. Livello batteria insufficiente."
    private val powerMeterZeroOffsetErrorSensorValueOver = "Regolazione Zero Offset non riuscita. Valore del sensore fuori intervallo."
    private val powerMeterZeroOffsetErrorCadenceSignalChange = "Regolazione Zero Offset non riuscita. Rilevata variazione del segnale di cadenza."
    private val powerMeterZeroOffsetErrorSwitchOperation = "Regolazione Zero Offset non riuscita. Rilevata operazione su un interruttore."
    private val powerMeterZeroOffsetErrorCharging = "Regolazione Zero Offset non riuscita. Batteria in carica."
    private val powerMeterZeroOffsetErrorCrankCommunication = "Regolazione Zero Offset non riuscita. Errore di comunicazione con la pedivella."
    /**
     * Option labels returned by getUnitDUPowerful and getUnitDUQuick. They sit alongside the
     * Short, Middle, Long, Natural and Aggressive labels defined later.
     */
    private val unitDUPowerful = "Potente"
    private val unitDUQuick = "Rapido"
    private val unitDUTravelingDistance = "Distanza percorsa"
    private val unitDUTotalDistance = "Distanza totale"
    /**
     * Parts of the switch duplication dialog, identified by their numeric suffix and each returned
     * by the getter with the same suffix.
     */
    private val switchFunctionSettingDuplicationCheckMsg1 = "Regolazione parti"
    /**
     * Mentions the mode name MIXED in capitals, inside the Italian sentence.
     */
    private val switchFunctionSettingDuplicationCheckMsg3 = "Non è possibile modificare le impostazioni con la modalità MIXED."
    private val presetSaveFileError = "Impossibile salvare la regolazione preimpostata."
    /**
     * Uses \n to split the text into five lines: the first line with INTERRUTTORE in escaped
     * double quotes, then "Don't Care Space", "Guida mozzo posteriore: Off", "Modalità Drop-On"
     * and "Baseline". The mixed English and Italian is stored exactly as written.
     */
    private val presetSaveCheckErrorChangeSetting =
        "Modificare: \"INTERRUTTORE\"\nDon't Care Space\nGuida mozzo posteriore: Off\nModalità Drop-On\nBaseline"
    /**
     * Yes and No answers are returned by getUnitDUYes and getUnitDUNO. The Italian "Sì" carries an
     * accented i.
     */
    private val unitDUNO = "No"
    private val unitDUYes = "Sì"
    /**
     * Only the shared first sentence of the zero-offset errors, with no cause added.
     * getPowerMeterZeroOffsetErrorTimeout returns it.
     */
    private val powerMeterZeroOffsetErrorTimeout = "Regolazione Zero Offset non riuscita."
    private val powerMeterZeroOffsetErrorInfo = "Informazioni sull'errore"
    /**
     * Ends with a colon. The list of keys to show after it is not part of this string, and msg6
     * holds the question that follows.
     */
    private val switchFunctionSettingDuplicationCheckMsg5 = "La modifica imposta i seguenti tasti a Don't Care:"
    private val switchFunctionSettingDuplicationCheckMsg6 = "Modifica?"
    /**
     * The read and write confirmations differ only in their first verb, "Leggere" versus
     * "Scrivere", so each getter must return its own field.
     */
    private val m8ConfirmReadDcasWSwitchStatusText = "Leggere lo stato dell'interruttore?"
    private val m8ConfirmWriteDcasWSwitchStatusText = "Scrivere lo stato dell'interruttore?"
    private val m8SettingNotCompletedMessage = "Impostazione non completata."
    private val offDisplay = "Display spento"
    /**
     * A two-step instruction in a single sentence: turn the crank clockwise, then turn the magnet
     * until the LED turns green.
     */
    private val magnetCalibrationDescription = "Gira la manovella in senso orario, e successivamente ruota il magnete fino a quando il LED non diventa verde."
    private val notSet = "Non impostato"
    /**
     * "\n\n" puts one blank line between the front (F) and rear (R) entries, so the text shows as
     * two separated lines.
     */
    private val suggestAddUnit = "Pinza al cambio (F)\n\nPinza al cambio (R)"
    /**
     * A single \n splits the warning from its last instruction, "Modifica l'intera impostazione.",
     * which is shown on its own line.
     */
    private val unexpectedValueChangeToDefault = "AVVERTIMENTO: Un valore di input imprevisto è stato ricevuto dall'Unità Principale o non è possibile impostarlo su quell'Unità. Il valore dei dati in questione è stato impostato sul valore predefinito.\nModifica l'intera impostazione."
    /**
     * m7StartMode, m7StartModeWithValue and m7StartModeForPanel all hold "Modalità di avvio", and
     * each has its own getter. Editing one changes only the screen that calls that getter.
     */
    private val m7StartModeWithValue = "Modalità di avvio"
    /**
     * Together with m7StartGearWithValue and m7StartGear, one of three fields that hold "Marcia di
     * avvio", each returned by a different getter.
     */
    private val m7StartGearForPanel = "Marcia di avvio"
    private val m7StartModeForPanel = "Modalità di avvio"
    /**
     * Four numbered screen labels and a sub-screen label, each returned by its own getter with the
     * same name.
     */
    private val m7Screen1 = "Schermata 1"
    private val m7Screen2 = "Schermata 2"
    private val m7Screen3 = "Schermata 3"
    private val m7Screen4 = "Schermata 4"
    private val m7SubScreen = "Schermata secondaria"
    private val m7TorqueBar = "Barra coppia"
    private val m7Second = "2ª"
    private val m7Third = "3ª"
    private val m7Sixth = "6ª"
    private val m7Use = "Usa"
    /**
     * m7Split is the general label. The 2, 4 and 6 variants write their count as a digit followed
     * by "suddivisioni".
     */
    private val m7Split = "Suddivisione"
    private val m7Split2 = "2 suddivisioni"
    private val m7Split4 = "4 suddivisioni"
    private val m7Split6 = "6 suddivisioni"
    private val m7UseAuto2 = "Usa Auto 2"
    private val m7TimeSettingDescription = "Imposta l'ora."
    private val m7Slowly = "Lentamente"
    private val m7WhichSettingsToDefault = "Quali impostazioni ripristinare ai valori predefiniti?"
    private val m7RecommendRange = "Intervallo consigliato"
    private val m7RideScene = "Scenario di guida"
    private val m7StartGearWithValue = "Marcia di avvio"
    private val m7ShiftTiming = "Tempistica di cambiata"
    private val m7ShiftTimingValue = "Valore tempistica di cambiata"
    private val m7StartGear = "Marcia di avvio"
    private val secondGenerationBattery = "Batteria di seconda generazione"
    /**
     * Unit text for revolutions per minute, used where the panel getter name suggests.
     */
    private val m7RpmTextForPanel = "giri/min"
    private val m7StepsSeted = "Impostato con STEPS"
    private val notChangeMessage = "Modifica rifiutata"
    /**
     * Ends with a colon. Any position values shown after it are not included in this string.
     */
    private val positionInformationDialog = "Posizioni di:"
    private val rdInfoText = "Informazioni sul deragliatore posteriore"
    private val powerMeterSettingText = "Impostazioni misuratore di potenza"
    /**
     * Like textClimbingResponse, it ends with a colon and is returned by an expression-bodied
     * getter with an explicit String return type.
     */
    private val textShiftingTime = "Modalità cambiata da:"
    private val textClimbingResponse = "Reattività in salita:"
    private val notApplyAndDeletePreset = "Non applicare ed eliminare la preimpostazione"
    private val m7SelfLearning = "Autoapprendimento"
    private val rearShiftingUnit = "Cambio posteriore"
    private val requiredItemGuideMessage = "Applicazione di tutti gli articoli richiesti alla bici in uso."
    /**
     * Holds several parts in one string: two ",+" sequences divide it into three segments. The
     * third segment uses HTML <br> tags and "•" bullets for its layout. This class neither splits
     * nor renders the text, so the separators must stay intact when editing it.
     */
    private val noDataDisplayMessage = "Connessione ad una bici in corso...,+La bici in scansione non ha le funzioni desiderate. Assicurarsi che il puntatore sia posizionato correttamente avendo cura che non sia influenzato da emissioni dall'alto o dal basso.,+Ulteriori informazioni<br><br><br><br>Al momento della scansione di una bici che utilizza STEPS<br>• Accendere l'interruttore Eco per attivare l'acquisizione dati.<br>• Pedalare in avanti e indietro per stabilire la connessione.<br>Se è stata installata una RC, pedalare avanti e indietro stando in posizione di cambiata in salita.<br><br>Quando l’icona di connessione ora si illumina<br>• L'icona di connessione potrà accendersi quando l'altoparlante notifica la presenza di un interruttore EC. In tal caso premere il pedale avanti e indietro per connettersi.<br><br>Linee guida operative incrementanti<br>• E/TUBE ha un piano operativo incrementante, cliccare qui per informazioni."
    private val slowRunningMessage = "Funzionamento produttivo"
    /**
     * A colon joins the pedalling instruction to the bike requirement. The angle bracket is part
     * of the stored text.
     */
    private val unableToConnectMessage = "Spingere il pedale in avanti e indietro per avviare la connessione: Assicurarsi di scegliere una bici con Drive Unit come <, STEPS> o versioni successive."
    private val noExpectedFeaturesMessage = "La bici in scansione non ha le funzioni desiderate. Assicurarsi di scegliere una bici valida."
    private val targetItemGuideMessage = "La bici in uso dovrebbe avere i seguenti elementi aggiuntivi."
    private val motorcycleConnectionMessage = "Dispositivo motociclo in connessione..."
    private val m7Reactivity = "Reattività"
    private val m7Slow = "Lento"
    private val unitDUShort = "Corto"
    private val unitDUMiddle = "Medio"
    private val unitDULong = "Lungo"
    private val unitDUNatural = "Naturale"
    private val unitDUAggressive = "Aggressivo"
    private val registerMyBikeMessage = "Scansionare una bici e registrarla in E-Bike Hub."
    /**
     * Two <p> tags divide the text into three paragraphs, so it relies on HTML-aware display to
     * break lines.
     */
    private val maintenanceFunctionMessage = "È tempo di imballare e trasportare la bici per la manutenzione.<p>Prima dell'operazione occorrerà sottoporre l'unità Power Meter a una regolazione dello zero offset<p>Si prega di alleggerire il telaio della bici e abbassare un attimo fa attuare da un supporto di manuntenzione prima di procedere."
    private val removeBikeImage = "Rimuovi immagine di una bici"
    private val m7StepsOperation = "Funzionamento STEPS"
    /**
     * The two calibration texts are returned by getPreviousCalibrationHasFailed and
     * getOtherCalibrationIssues.
     */
    private val previousCalibrationHasFailed = "La precedente calibrazione del magnete non è riuscita"
    private val otherCalibrationIssues = "Altri problemi di calibrazione"

    /**
     * Expression-bodied getters like this one take their String type from the field. Block-bodied
     * ones declare String explicitly, and both forms override in the same way.
     */
    override fun getM9Animation() = m9Animation

    override fun getM9CS() = m9CS

    override fun getM9CSTeethPattern() = m9CSTeethPattern

    override fun getM9Edit() = m9Edit

    override fun getM9FC() = m9FC

    override fun getM9FCTeethPattern() = m9FCTeethPattern

    override fun getM9FrontDown() = m9FrontDown

    override fun getM9FrontUp() = m9FrontUp

    override fun getM9Name() = m9Name

    override fun getM9OK() = m9OK

    override fun getM9RearDown() = m9RearDown

    override fun getM9RearUp() = m9RearUp

    override fun getM9SemiSynchronizedShift() = m9SemiSynchronizedShift

    override fun getM9SettingFileUpperLimitMessage() = m9SettingFileUpperLimitMessage

    override fun getM9SynchronizedShift() = m9SynchronizedShift

    override fun getM9SynchronizedShiftTitle() = m9SynchronizedShiftTitle

    override fun getM9Table() = m9Table

    override fun getM9TeethPatternSelectorHeaderTitle() = m9TeethPatternSelectorHeaderTitle

    /**
     * Block-bodied form with an explicit return, the same behaviour as the one-line getters above.
     */
    override fun getPositionInformationDialog(): String {
        return positionInformationDialog
    }

    override fun getRearShiftingUnit(): String {
        return rearShiftingUnit
    }

    override fun getUnitDUProfile1(): String {
        return unitDUProfile1
    }

    override fun getUnitDUProfile2(): String {
        return unitDUProfile2
    }

    /**
     * unitUnitCanAdapter is not among the fields declared in this class, so Kotlin resolves it
     * from an inherited or package-level declaration. Editing this file's fields does not change
     * what this getter returns.
     */
    override fun getUnitUnitCanAdapter(): String {
        return unitUnitCanAdapter
    }

    override fun getUnitUnitPowerMeter(): String {
        return unitUnitPowerMeter
    }

    override fun getUnitShiftFC(): String {
        return unitShiftFC
    }

    override fun getUnitShiftCS(): String {
        return unitShiftCS
    }

    /**
     * Returns the climb-mode label declared near the top of the class.
     */
    override fun getUnitSusC(): String {
        return unitSusC
    }

    override fun getUnitSusD() = unitSusD

    override fun getUnitSusCD() = unitSusCD

    override fun getUnitSusCtd() = unitSusCtd

    override fun getUnitSusCtdBV(): String {
        return unitSusCtdBV
    }

    override fun getUnitSusT(): String {
        return unitSusT
    }

    /**
     * Returns its value unchanged, like the other unit getters in this group.
     */
    override fun getUnitSCEWBle() = unitSCEWBle

    override fun getUnitSCEWAntBle(): String {
        return unitSCEWAntBle
    }

    /**
     * The four duplication-check getters each return the field with the matching suffix, and none
     * of them joins the texts together.
     */
    override fun getSwitchFunctionSettingDuplicationCheckMsg1(): String {
        return switchFunctionSettingDuplicationCheckMsg1
    }

    override fun getSwitchFunctionSettingDuplicationCheckMsg3(): String {
        return switchFunctionSettingDuplicationCheckMsg3
    }

    override fun getSwitchFunctionSettingDuplicationCheckMsg5(): String {
        return switchFunctionSettingDuplicationCheckMsg5
    }

    override fun getSwitchFunctionSettingDuplicationCheckMsg6(): String {
        return switchFunctionSettingDuplicationCheckMsg6
    }

    /**
     * Written in the third style: an expression body with an explicit String return type. It
     * behaves the same as the other two styles.
     */
    override fun getPresetSaveFileError(): String = presetSaveFileError

    /**
     * Returns the five-line string exactly, including its \n separators and escaped quotes.
     */
    override fun getPresetSaveCheckErrorChangeSetting(): String = presetSaveCheckErrorChangeSetting

    override fun getTextClimbingResponse(): String = textClimbingResponse

    override fun getTextShiftingTime(): String = textShiftingTime

    override fun getUnitUnitBattery(): String {
        return unitUnitBattery
    }

    override fun getUnitUnitShiftingLever(): String {
        return unitUnitShiftingLever
    }

    override fun getUnitUnitSwitch(): String {
        return unitUnitSwitch
    }

    override fun getUnitShiftInterval() = unitShiftInterval

    override fun getUnitShiftInner(): String {
        return unitShiftInner
    }

    override fun getUnitShiftOuter(): String {
        return unitShiftOuter
    }

    override fun getUnitShiftGearNumberLimit(): String {
        return unitShiftGearNumberLimit
    }

    override fun getUnitSCEWRangeOverview() = unitSCEWRangeOverview

    override fun getUnitSCEWBacklight(): String {
        return unitSCEWBacklight
    }

    override fun getUnitSCEWDisplaySwitchover(): String {
        return unitSCEWDisplaySwitchover
    }

    override fun getUnitSCEWDisplayTime(): String {
        return unitSCEWDisplayTime
    }

    override fun getUnitSCEWWirelessCommunication(): String {
        return unitSCEWWirelessCommunication
    }

    override fun getUnitSCEWManualTimeSetting(): String {
        return unitSCEWManualTimeSetting
    }

    override fun getUnitSCEWAutoTimeSetting() = unitSCEWAutoTimeSetting

    override fun getUnitSCEWFont(): String {
        return unitSCEWFont
    }

    override fun getUnitSCEWBeep() = unitSCEWBeep

    /**
     * Returns the protocol label declared at the top with the other unit labels.
     */
    override fun getUnitSCEWAnt(): String {
        return unitSCEWAnt
    }

    override fun getUnitUnitJunctionA(): String {
        return unitUnitJunctionA
    }

    override fun getUnitUnitFrontSuspension(): String {
        return unitUnitFrontSuspension
    }

    override fun getUnitUnitRearSuspension(): String {
        return unitUnitRearSuspension
    }

    override fun getUnitUnitBatterySwitch(): String {
        return unitUnitBatterySwitch
    }

    override fun getUnitSTSWUse2ndGgear() = unitSTSWUse2ndGgear

    override fun getUnitMUGearPosition(): String {
        return unitMUGearPosition
    }

    override fun getUnitSCEWModes(): String {
        return unitSCEWModes
    }

    override fun getUnitUnitInformationDisplay(): String {
        return unitUnitInformationDisplay
    }

    /**
     * Returns the e-bike mode label from the first field of the class.
     */
    override fun getUnitRdEbikeMode() = unitRdEbikeMode

    override fun getUnitBTSupportedByFendavex(): String {
        return unitBTSupportedByFendavex
    }

    /**
     * Returns unitOther. The extra space after return has no effect.
     */
    override fun getUnitOther(): String {
        return  unitOther
    }

    override fun getNotChangeMessage(): String {
        return notChangeMessage
    }

    override fun getNotApplyAndDeletePreset(): String {
        return notApplyAndDeletePreset
    }

    override fun getNotSet(): String {
        return notSet
    }

    override fun getOffDisplay(): String {
        return offDisplay
    }

    /**
     * Returns the magnet calibration instruction unchanged, including the green LED step.
     */
    override fun getMagnetCalibrationDescription(): String {
        return magnetCalibrationDescription
    }

    override fun getPowerMeterFewCharged(): String {
        return powerMeterFewCharged
    }

    override fun getPowerMeterSettingText(): String {
        return powerMeterSettingText
    }

    /**
     * Each zero-offset error getter returns the field with the same name. Callers choose the cause
     * by choosing the getter, because nothing here maps an error code to a message.
     */
    override fun getPowerMeterZeroOffsetErrorBatteryPowerShort(): String {
        return powerMeterZeroOffsetErrorBatteryPowerShort
    }

    override fun getPowerMeterZeroOffsetErrorCadenceSignalChange(): String {
        return powerMeterZeroOffsetErrorCadenceSignalChange
    }

    override fun getPowerMeterZeroOffsetErrorCharging(): String {
        return powerMeterZeroOffsetErrorCharging
    }

    override fun getPowerMeterZeroOffsetErrorCrankCommunication(): String {
        return powerMeterZeroOffsetErrorCrankCommunication
    }

    override fun getPowerMeterZeroOffsetErrorInfo(): String {
        return powerMeterZeroOffsetErrorInfo
    }

    override fun getPowerMeterZeroOffsetErrorSensorValueOver(): String {
        return powerMeterZeroOffsetErrorSensorValueOver
    }

    override fun getPowerMeterZeroOffsetErrorSwitchOperation(): String {
        return powerMeterZeroOffsetErrorSwitchOperation
    }

    /**
     * The timeout message has no cause sentence, so callers get only the shared prefix.
     */
    override fun getPowerMeterZeroOffsetErrorTimeout(): String {
        return powerMeterZeroOffsetErrorTimeout
    }

    /**
     * Returns the warning with its embedded line break.
     */
    override fun getUnexpectedValueChangeToDefault(): String {
        return unexpectedValueChangeToDefault
    }

    override fun getZeroOffsetCalibrationDetail(): String {
        return zeroOffsetCalibrationDetail
    }

    override fun getZeroOffsetCalibration() = zeroOffsetCalibration

    override fun getZeroOffsetDescription(): String {
        return zeroOffsetDescription
    }

    override fun getZeroOffsetLoadFailureMessage(): String {
        return zeroOffsetLoadFailureMessage
    }

    override fun getZeroOffsetLoadSuccessMessage(): String {
        return zeroOffsetLoadSuccessMessage
    }

    override fun getZeroOffsetTorqueFailureMessage(): String {
        return zeroOffsetTorqueFailureMessage
    }

    override fun getZeroOffsetTorqueSuccessMessage(): String {
        return zeroOffsetTorqueSuccessMessage
    }

    override fun getWirelessSettings(): String {
        return wirelessSettings
    }

    override fun getOtherCalibrationIssues(): String {
        return otherCalibrationIssues
    }

    /**
     * Returns the earlier-failure calibration text.
     */
    override fun getPreviousCalibrationHasFailed(): String {
        return previousCalibrationHasFailed
    }

    override fun getM7Setting(): String {
        return m7Setting
    }

    override fun getM7StartMode(): String {
        return m7StartMode
    }

    override fun getM7Sixth(): String {
        return m7Sixth
    }

    override fun getM7Slowly(): String {
        return m7Slowly
    }

    override fun getM7Slow(): String {
        return m7Slow
    }

    /**
     * Returns the description for the two-step shift option.
     */
    override fun getM7TwoStepShiftDescription(): String {
        return m7TwoStepShiftDescription
    }

    override fun getM7Use(): String {
        return m7Use
    }

    override fun getM7UseAuto2(): String {
        return m7UseAuto2
    }

    override fun getM7SubScreen(): String {
        return m7SubScreen
    }

    override fun getM7TimeSettingDescription(): String {
        return m7TimeSettingDescription
    }

    override fun getM7Second(): String {
        return m7Second
    }

    override fun getM7Split(): String {
        return m7Split
    }

    /**
     * The split getters return fixed labels. The digit in each label is part of the text, not
     * computed from any argument.
     */
    override fun getM7Split2(): String {
        return m7Split2
    }

    override fun getM7Split4(): String {
        return m7Split4
    }

    override fun getM7Split6(): String {
        return m7Split6
    }

    override fun getM7SecondGear(): String {
        return m7SecondGear
    }

    override fun getM7Third(): String {
        return m7Third
    }

    override fun getM7Screen1(): String {
        return m7Screen1
    }

    override fun getM7Screen2(): String {
        return m7Screen2
    }

    override fun getM7Screen3(): String {
        return m7Screen3
    }

    override fun getM7Screen4(): String {
        return m7Screen4
    }

    override fun getM7TorqueBar(): String {
        return m7TorqueBar
    }

    override fun getM7SelfLearning(): String {
        return m7SelfLearning
    }

    override fun getM7StepsOperation(): String {
        return m7StepsOperation
    }

    override fun getM7StepsSeted(): String {
        return m7StepsSeted
    }

    /**
     * Returns the rpm unit text without any number.
     */
    override fun getM7RpmTextForPanel(): String {
        return m7RpmTextForPanel
    }

    /**
     * Panel variants return fields whose text matches the non-panel start gear and start mode
     * fields but is stored separately.
     */
    override fun getM7StartGearForPanel(): String {
        return m7StartGearForPanel
    }

    override fun getM7StartModeForPanel(): String {
        return m7StartModeForPanel
    }

    override fun getM7WhichSettingsToDefault(): String {
        return m7WhichSettingsToDefault
    }

    override fun getSecondGenerationBattery(): String {
        return secondGenerationBattery
    }

    /**
     * Returns the read confirmation. The write version has its own getter next to it.
     */
    override fun getM8ConfirmReadDcasWSwitchStatusText(): String {
        return m8ConfirmReadDcasWSwitchStatusText
    }

    override fun getM8ConfirmWriteDcasWSwitchStatusText(): String {
        return m8ConfirmWriteDcasWSwitchStatusText
    }

    override fun getM8CustomizeSusSwitchPosition(): String {
        return m8CustomizeSusSwitchPosition
    }

    override fun getM8EmptyConfigurableListMessage(): String {
        return m8EmptyConfigurableListMessage
    }

    override fun getM8MixedAssistShiftCheckMessage(): String {
        return m8MixedAssistShiftCheckMessage
    }

    override fun getM8NoUseMultiShift(): String {
        return m8NoUseMultiShift
    }

    override fun getM8SetReverce(): String {
        return m8SetReverce
    }

    override fun getM8SetToGearShifting(): String {
        return m8SetToGearShifting
    }

    override fun getM8SettingNotCompletedMessage(): String {
        return m8SettingNotCompletedMessage
    }

    /**
     * Returns the connection-in-progress text, which ends with an ellipsis.
     */
    override fun getMotorcycleConnectionMessage(): String {
        return motorcycleConnectionMessage
    }

    override fun getRequiredItemGuideMessage(): String {
        return requiredItemGuideMessage
    }

    override fun getNoExpectedFeaturesMessage(): String {
        return noExpectedFeaturesMessage
    }

    override fun getUnableToConnectMessage(): String {
        return unableToConnectMessage
    }

    override fun getSuggestAddUnit(): String {
        return suggestAddUnit
    }

    override fun getTargetItemGuideMessage(): String {
        return targetItemGuideMessage
    }

    /**
     * Returns the multi-segment message with its ",+" separators and HTML tags, so any splitting
     * happens in the caller.
     */
    override fun getNoDataDisplayMessage(): String {
        return noDataDisplayMessage
    }

    override fun getRegisterMyBikeMessage(): String {
        return registerMyBikeMessage
    }

    /**
     * Returns the HTML paragraph text with its two <p> tags in place.
     */
    override fun getMaintenanceFunctionMessage(): String {
        return maintenanceFunctionMessage
    }

    override fun getSlowRunningMessage(): String {
        return slowRunningMessage
    }

    override fun getRemoveBikeImage(): String {
        return removeBikeImage
    }

    override fun getRdInfoText(): String {
        return rdInfoText
    }

    override fun getWirelessModeAnt() = wirelessModeAnt

    override fun getWirelessModeBle() = wirelessModeBle

    override fun getVectorDisplay() = vectorDisplay

    override fun getVectorDisplayButton() = vectorDisplayButton

    override fun getUsingForceVectorMessage() = usingForceVectorMessage

    override fun getUpdateCaution() = updateCaution

    override fun getUpdateCautionMessage1() = updateCautionMessage1

    override fun getUpdateCautionMessage2() = updateCautionMessage2

    override fun getM7RideScene(): String {
        return m7RideScene
    }

    override fun getM7StartModeWithValue(): String {
        return m7StartModeWithValue
    }

    override fun getM7RecommendRange(): String {
        return m7RecommendRange
    }

    /**
     * getM7StartGearWithValue returns text with no value in it. Any value has to be added by the
     * caller.
     */
    override fun getM7StartGearWithValue(): String {
        return m7StartGearWithValue
    }

    override fun getM7ShiftTimingValue(): String {
        return m7ShiftTimingValue
    }

    override fun getM7ShiftTiming(): String {
        return m7ShiftTiming
    }

    override fun getM7StartGear(): String {
        return m7StartGear
    }

    /**
     * Returns the reactivity label. The m7Slow and m7Slowly fields give the two related slow
     * wordings.
     */
    override fun getM7Reactivity() = m7Reactivity

    override fun getUnitDUPowerful() = unitDUPowerful

    override fun getUnitDUQuick() = unitDUQuick

    override fun getUnitDUTravelingDistance() = unitDUTravelingDistance

    override fun getUnitDUTotalDistance() = unitDUTotalDistance

    override fun getUnitDUAssistCustomize() = unitDUAssistCustomize

    /**
     * Yes and No getters return fixed words, not a value formatted from a boolean.
     */
    override fun getUnitDUNO() = unitDUNO

    override fun getUnitDUYes() = unitDUYes

    /**
     * The Short, Middle and Long labels are returned one to one, with no mapping from a numeric
     * setting in this class.
     */
    override fun getUnitDUShort() = unitDUShort

    override fun getUnitDUMiddle() = unitDUMiddle

    override fun getUnitDULong() = unitDULong

    override fun getUnitDUNatural() = unitDUNatural

    /**
     * Returns the last of the assist-character labels declared here, following the same
     * one-field-per-getter pattern as the rest of the class.
     */
    override fun getUnitDUAggressive() = unitDUAggressive

    override fun getUntDUMild() = untDUMild
}
