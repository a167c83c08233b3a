/*
 * Supplies German display text by overriding the String properties declared on Localization. Code
 * that reads a text through a Localization reference gets these wordings when the instance is a
 * LocalizationDE. Every member is a read-only String set once from a literal when the object is
 * built, so there is no logic, mutable state or call order to keep. Some texts contain format
 * placeholders or embedded line breaks that the code formatting them must fill or render, so edits
 * must keep those markers intact. Several keys hold identical wording, but each is a separate
 * literal, so changing one leaves its twins unchanged.
 */
package com.fendavex.etubeproject.sharedcode.localization

// German texts for the localization accessors.
class LocalizationDE: Localization() {
    /**
     * Holds the same text as textClimbingResponse. The two are independent literals, so both must
     * be edited if they are meant to stay in step.
     */
    override val m7Reactivity: String = "Reaktivität"

    override val m7SecondGear: String = "Start 2. Gang"

    override val m7Setting: String = "Einstellung"

    override val m7StartMode: String = "Startmodus"

    override val m9Name: String = "Name"

    /**
     * The crank and cassette teeth-pattern labels hold the same single-letter text. Each override
     * stands alone, so a change to one is not reflected in the other.
     */
    override val m9FCTeethPattern: String = "Z"

    override val m9CSTeethPattern: String = "Z"

    override val m7RecommendRange: String = "Empfohlener Bereich"

    override val m7RideScene: String = "Fahrsituation"

    /**
     * The %s is a format specifier that needs exactly one argument. Formatting with "2" gives
     * "Startgang  2 ", keeping the double space before the value and the trailing space exactly as
     * written.
     */
    override val m7StartGearWithValue: String = "Startgang  %s "

    /**
     * Uses the same layout as m7StartGearWithValue: one %s, two spaces before it and one after.
     * Formatting with "A" yields "Startmodus  A ".
     */
    override val m7StartModeWithValue: String = "Startmodus  %s "

    override val m7TorqueBar: String = "Drehmomentleiste"

    override val m7RpmTextForPanel: String = "Rpm"

    /**
     * The ForPanel keys hold shortened forms of the full texts. Here it is "Start." against
     * m7StartGear's "Startgang", and "Mod" against m7StartMode's "Startmodus".
     */
    override val m7StartGearForPanel: String = "Start."

    override val m7Screen1: String = "Bildschirm 1"

    override val m7Screen2: String = "Bildschirm 2"

    override val m7Screen3: String = "Bildschirm 3"

    override val m7Screen4: String = "Bildschirm 4"

    override val m7StartModeForPanel: String = "Mod"

    override val m7SubScreen: String = "Nebenbildschirm"

    /**
     * m7Second, m7Third and m7Sixth hold bare digits, not German ordinal words.
     */
    override val m7Second: String = "2"

    override val m7Third: String = "3"

    override val m7Sixth: String = "6"

    override val m7Use: String = "Verwendung"

    override val m7UseAuto2: String = "Verwendung AUTO2"

    override val m7Slowly: String = "Langsam"

    override val m7Split4: String = "4 Splits"

    override val m7Split6: String = "6 Splits"

    override val m8CustomizeSusSwitchPosition: String = "Anpassen"

    override val m9Animation: String = "Animation"

    /**
     * m9CS and unitShiftCS both hold "Cassette". Likewise, m9FC and unitShiftFC both hold
     * "Kurbel", each as its own literal.
     */
    override val m9CS: String = "Cassette"

    override val m9Edit: String = "Bearbeiten"

    override val m9FC: String = "Kurbel"

    override val m9Table: String = "Tabelle"

    /**
     * Identical to m9SynchronizedShiftTitle. Editing one does not update the other.
     */
    override val m9SynchronizedShift: String = "Synchronisationsschaltung"

    override val m9SemiSynchronizedShift: String = "Semi-Synchronschaltung"

    override val powerMeterFewCharged: String = "Die Akkuladung des Kraftmessers ist gering."

    override val notSet: String = "Nicht eingestellt"

    override val unexpectedValueChangeToDefault: String = "Sie durfen nur eingegebene Daten wählen"

    override val secondGenerationBattery: String = "Zweite Generation"

    override val requiredItemGuideMessage: String = "Muss bearben were"

    override val unitDUMiddle: String = "Mittel"

    override val unitDUAssistCustomize: String = "Individuell"

    override val unitSCEWAutoTimeSetting: String = "Automatische Zeiteinstellung"

    override val unitSCEWDisplayTime: String = "Anzeigezeit"

    override val unitUnitCanAdapter: String = "CAN-Adaptereinheit"

    override val unitUnitJunctionA: String = "Verteilerbox"

    override val unitShiftCS: String = "Cassette"

    override val unitUnitSwitch: String = "Wählhebel"

    override val unitSCEWModes: String = "Mode"

    override val unitSCEWManualTimeSetting: String = "Manuelle Zeiteinstellung"

    /**
     * rdInfoText carries the same text as m9Name, kept as a separate literal.
     */
    override val rdInfoText: String = "Name"

    override val unitSCEWBacklight: String = "Hintergrundbeleuchtung"

    override val unitSusCtd: String = "Comftde"

    override val unitShiftInner: String = "Innenrad-Schalten"

    override val unitShiftOuter: String = "Außenrad-Schalten"

    override val unitSCEWWirelessCommunication: String = "Drahtloskommunikation"

    override val untDUMild: String = "Mild"

    override val unitDUProfile1: String = "Profil 1"

    override val unitDUProfile2: String = "Profil 2"

    override val m8ConfirmReadDcasWSwitchStatusText: String = "DCASw zurücksetzen"

    override val m8ConfirmWriteDcasWSwitchStatusText: String = "Ändern Sie die auf DCASw gelesenen Werte in DCASw"

    override val m8EmptyConfigurableListMessage: String = "Sie können diese Option nicht auswählen, da sie nicht eingestellt werden kann."

    override val m8NoUseMultiShift: String = "Nicht benutzen"

    override val m9SettingFileUpperLimitMessage: String = "Es kann jeweils nur eine benutzerdefinierte Verzahnung erzeugt werden. Wenn Sie ein neues Muster erstellen möchten, müssen Sie zuerst eine benutzerdefinierte Verzahnung löschen."

    override val m9FrontUp: String = "Vorne UP"

    override val m9FrontDown: String = "Vorne DOWN"

    override val m9RearDown: String = "Hinten DOWN"

    override val m9RearUp: String = "Hinten UP"

    override val m9OK: String = "Ok"

    override val m9SynchronizedShiftTitle: String = "Synchronisationsschaltung"

    override val powerMeterZeroOffsetErrorBatteryPowerShort: String = "Die Batterie ist schwach. Bitte laden Sie den Akku auf, bevor Sie mit der Kalibrierung beginnen."

    override val powerMeterZeroOffsetErrorSensorValueOver: String = "Die Inputwerte des Sensors liegen außerhalb des gültigen Bereichs."

    override val powerMeterZeroOffsetErrorCadenceSignalChange: String = "Das Trittfrequenzsignal wurde geändert. Bitte kalibrieren Sie erneut."

    override val unitSCEWRangeOverview: String = "Reichweitenübersicht"

    override val powerMeterZeroOffsetErrorSwitchOperation: String = "Der Schalter ist beim Kalibrierungsversuch HOCH oder RUNTER. Bitte bringen Sie es in die MITTE."

    override val unitShiftInterval: String = "Intervall"

    override val powerMeterZeroOffsetErrorCharging: String = "Das Gerät wird geladen. Bitte ziehen Sie das Ladegerät ab."

    override val powerMeterZeroOffsetErrorCrankCommunication: String = "Die Kommunikation zwischen dem Kraftmessmechanik und dem Sensor ist ausgefallen. Kalibrieren Sie bitte noch einmal."

    override val vectorDisplay: String = "REV LED"

    /**
     * m7ShiftTimingValue, m7ShiftTiming and textShiftingTime all hold "Timing". Each must be
     * changed on its own.
     */
    override val m7ShiftTimingValue: String = "Timing"

    override val unitSCEWBeep: String = "Signalton"

    override val unitDUPowerful: String = "Leistungsstark"

    override val unitDUQuick: String = "Schnell"

    override val unitDUTravelingDistance: String = "Reisedistanz"

    override val unitDUTotalDistance: String = "Gesamtdistanz"

    override val unitSCEWAnt: String = "ANT+"

    /**
     * The trademark and registered signs, like the umlauts elsewhere, are non-ASCII characters.
     * They depend on the source being read as UTF-8, which is the Kotlin compiler's default.
     */
    override val unitSCEWAntBle: String = "ANT+™ / Bluetooth®"

    override val unitSCEWBle: String = "Bluetooth®"

    override val unitSusC: String = "Konventionell"

    override val unitSusCD: String = "CD"

    override val unitSusCtdBV: String = "Comftdebv"

    override val unitShiftFC: String = "Kurbel"

    /**
     * wirelessModeAnt matches unitSCEWAnt. wirelessModeBle uses the short "BT", while unitSCEWBle
     * spells out the full name.
     */
    override val wirelessModeAnt: String = "ANT+"

    override val wirelessModeBle: String = "BT"

    override val usingForceVectorMessage: String = "Dadurch wird einmal SPORT eingestellt"

    /**
     * Uses indexed {0}/{1} placeholders in MessageFormat style, not %s, and {1} comes before {0}.
     * The caller must substitute by index: with {0} = "A" and {1} = "B" the result is "B ist in
     * mehreren Tasten von A eingestellt." The text has no apostrophes, so MessageFormat quoting
     * does not come into play.
     */
    override val switchFunctionSettingDuplicationCheckMsg1: String = "{1} ist in mehreren Tasten von {0} eingestellt."

    /**
     * Has no placeholders, so it can be shown as is, alongside or after the formatted duplication
     * message.
     */
    override val switchFunctionSettingDuplicationCheckMsg3: String = "Weisen Sie jeder Taste eine andere Einstellung zu."

    override val presetSaveFileError: String = "(Vorbereitete Speicherdatei ungültig)"

    override val presetSaveCheckErrorChangeSetting: String = "Einige Einstellungen wurden durch Abrufen von Dateien geändert."

    /**
     * The name ends in capital NO, while its partner is unitDUYes. Both must be referenced exactly
     * as spelled.
     */
    override val unitDUNO: String = "Nein"

    override val unitDUYes: String = "Ja"

    override val wirelessSettings: String = "Wireless EiNSTELLUNGEN"

    override val powerMeterZeroOffsetErrorTimeout: String = "Zeiterweiterung"

    override val m9TeethPatternSelectorHeaderTitle: String = "Mustertabelle"

    override val unitOther: String = "Andere"

    override val unitBTSupportedByFendavex: String = "Informationen über die von Fendavex unterstützten BT-Geräte"

    override val m7TwoStepShiftDescription: String = "Sie können PRO E-TUBE PROJECT verwenden, um die Batterie-Levelanzeige Ihres Antriebs zu ändern. Wählen Sie das Batteriepack aus, das Sie verwenden."

    override val m7WhichSettingsToDefault: String = "Durch Ausführen des Vorgangs werden die Einstellungen aller Modi diese Bildschirmbereichs auf Standard zurückgesetzt."

    override val m7TimeSettingDescription: String = "Wenn Sie die Länge des Intervalls verlängern, können Sie die Intervalle zwischen den Antriebsschaltungen reduzieren."

    override val m7StartGear: String = "Startgang"

    override val m7ShiftTiming: String = "Timing"

    override val m7SelfLearning: String = "Selbstlernen"

    override val unitRdEbikeMode: String = "eBike Modus (ECH)"

    /**
     * The single %s takes the step count. Formatting with "2" gives "2-stufig".
     */
    override val m7StepsSeted: String = "%s-stufig"

    override val notChangeMessage: String = "Gangänderungen nicht erforderlich"

    override val positionInformationDialog: String = "Sie können auf die folgenden Status zugreifen, indem Sie Produktinformationen in der rechten Ecke des Bildschirms verwenden."

    override val powerMeterSettingText: String = "Ansicht und Dateneinstellung"

    override val unableToConnectMessage: String = "Die Stromversorgung des Geräts ist nicht eingeschaltet"

    /**
     * The \n escape puts the warning that the setting cannot be restored on its own line after the
     * question. A view that ignores line breaks would join the two sentences.
     */
    override val notApplyAndDeletePreset: String = "Es gibt eine vorbereitete Einstellungsdatei. Möchten Sie sie löschen?\nSie können nicht zur Einstellung zurückkehren."

    override val powerMeterZeroOffsetErrorInfo: String = "Die Nullpunktkalibrierung des Kraftsensors war nicht erfolgreich."

    override val noDataDisplayMessage: String = "Keine Daten zur Anzeige"

    override val textShiftingTime: String = "Timing"

    override val textClimbingResponse: String = "Reaktivität"

    override val noExpectedFeaturesMessage: String = "Die Funktion kann nicht aktiviert werden, da das Gerät nicht angeschlossen ist."

    override val targetItemGuideMessage: String = "Ausgewählt"

    override val motorcycleConnectionMessage: String = "Verbinden mit Motorrad"

    override val m8SetReverce: String = "REV"

    override val m8SetToGearShifting: String = "Zu Getriebeschaltung"

    override val m8MixedAssistShiftCheckMessage: String = "Sie können dieselbe Einstellung für Vect und Gangwechsel nicht vornehmen. Bitte ändern Sie die Einstellung."

    override val suggestAddUnit: String = "Fügen Sie <Nicht eingestellt>, <Andere> hin"

    override val unitDUShort: String = "kurz"

    override val unitDULong: String = "lang"

    override val unitDUNatural: String = "Natürlich"

    override val unitDUAggressive: String = "Aggressiv"

    override val magnetCalibrationDescription: String = "Wenn es ein Problem mit dem Nullpunkt des Magnetsensors gibt, beginnen Sie mit der folgenden Kalibrierung"

    /**
     * The \n splits the text so the condition about a registered bike appears on a second line.
     */
    override val registerMyBikeMessage: String = "Nur Diagnosebildschirm und Einstellungsbildschirm (E-Bike-Einstellung)\nAnzeigen wenn My-Rad registriert ist"

    override val previousCalibrationHasFailed: String = "Sie können keinen Schaltvorgang auswählen, da eine frühere Kalibrierung fehlgeschlagen ist. (Ziel bleibt)"

    override val otherCalibrationIssues: String = "Sie können die Gangschaltung nicht auswählen, da ein Problem mit anderen Magnetsensoren vorliegt. (Ziel bleibt)"

    override val removeBikeImage: String = "Entfernen"

    /**
     * m7Slow and m7Slowly hold the same word, each as an independent literal.
     */
    override val m7Slow: String = "Langsam"

    override val m7Split: String = "Split"

    /**
     * The split counts 2, 4 and 6 are written into each literal rather than filled through a
     * placeholder. A new count therefore needs its own key.
     */
    override val m7Split2: String = "2 Splits"

    override val m7StepsOperation: String = "Stufenbetrieb"

    override val m8SettingNotCompletedMessage: String = "Die Einstellung wurde nicht abgeschlossen."

    override val maintenanceFunctionMessage: String = "Wartungsfunktion"

    override val offDisplay: String = "Aus"

    override val rearShiftingUnit: String = "Hintere Schalteinheit"

    override val slowRunningMessage: String = "Das Gerät läuft langsam."

    /**
     * Message 5 of the duplication checks is plain text with no placeholders.
     */
    override val switchFunctionSettingDuplicationCheckMsg5: String = "Die Federungsfunktion kann nicht gleichzeitig mit einer anderen Funktion eingestellt werden."

    /**
     * Each \n puts one item on its own line. This gives a header, three functions, an "oder" line,
     * then three alternative functions, so the line order must be kept for the two groups to stay
     * apart.
     */
    override val switchFunctionSettingDuplicationCheckMsg6: String = "Nur folgende Kombinationen können eingestellt werden\nfür SW-E6000\nHinten hochschalten\nHinten herunterschalten\nAnzeige\noder\nUnterstützung auf\nUnterstützung ab\nAnzeige/Licht"

    override val unitMUGearPosition: String = "Gangposition"

    override val unitSCEWDisplaySwitchover: String = "Anzeigewechsel"

    override val unitSCEWFont: String = "Schriftart"

    override val unitSTSWUse2ndGgear: String = "2. Gang verwenden"

    /**
     * Uses a single compound noun, so the text stays one word in the unit settings list.
     */
    override val unitShiftGearNumberLimit: String = "Ganganzahlbegrenzung"

    override val unitSusD: String = "D"

    override val unitSusT: String = "T"

    /**
     * Battery and battery switch share the "Akku" stem, which keeps the related unit names
     * consistent.
     */
    override val unitUnitBattery: String = "Akku"

    override val unitUnitBatterySwitch: String = "Akkuschalter"

    override val unitUnitFrontSuspension: String = "Federgabel"

    override val unitUnitInformationDisplay: String = "Informationsdisplay"

    override val unitUnitPowerMeter: String = "Leistungsmesser"

    /**
     * Front and rear suspension are named separately as "Federgabel" and "Hinterbaudämpfer", not
     * through a shared prefix.
     */
    override val unitUnitRearSuspension: String = "Hinterbaudämpfer"

    override val unitUnitShiftingLever: String = "Schalthebel"

    /**
     * updateCaution is the heading. updateCautionMessage1 and updateCautionMessage2 each hold one
     * complete sentence with no placeholders.
     */
    override val updateCaution: String = "Hinweis zur Aktualisierung"

    override val updateCautionMessage1: String = "Trennen Sie das Gerät während der Aktualisierung nicht."

    override val updateCautionMessage2: String = "Schalten Sie das Gerät während der Aktualisierung nicht aus."

    override val vectorDisplayButton: String = "Anzeigen"

    /**
     * Title for the zero-offset calibration texts. The detail and description keys below give
     * longer variants of the same term.
     */
    override val zeroOffsetCalibration: String = "Nullpunktkalibrierung"

    override val zeroOffsetCalibrationDetail: String = "Details zur Nullpunktkalibrierung"

    override val zeroOffsetDescription: String = "Führen Sie die Nullpunktkalibrierung durch."

    /**
     * Load and torque each have a failure and a success message. Every pair differs only in "ist
     * fehlgeschlagen" against "war erfolgreich".
     */
    override val zeroOffsetLoadFailureMessage: String = "Die Nullpunktkalibrierung der Last ist fehlgeschlagen."

    override val zeroOffsetLoadSuccessMessage: String = "Die Nullpunktkalibrierung der Last war erfolgreich."

    override val zeroOffsetTorqueFailureMessage: String = "Die Nullpunktkalibrierung des Drehmoments ist fehlgeschlagen."

    /**
     * Last text of the class. Like every member above, it is fixed at construction and cannot be
     * reassigned.
     */
    override val zeroOffsetTorqueSuccessMessage: String = "Die Nullpunktkalibrierung des Drehmoments war erfolgreich."
}
