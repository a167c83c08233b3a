/*
 * Supplies Dutch text for each string property it overrides from Localization, so code holding a
 * Localization reference gets these values through ordinary virtual dispatch whenever this
 * subclass is the instance in use. Each value is a read-only property, set once when the object is
 * constructed and never changed afterward. Any property the parent declares but this class does
 * not override keeps whatever the parent provides. These initializers run after the parent
 * constructor, so a read of these properties from inside Localization's own constructor would
 * happen before they are assigned.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * The Dutch set of localized strings.
 * The class keeps its backing strings and overrides the accessors that return them.
 */
class LocalizationNL : Localization() {
    override val unitDUYes: String = "Ja"
    override val unitDUNO: String = "Nee"
    /**
     * Left as the protocol name, with no Dutch wording around it.
     */
    override val unitSCEWAnt: String = "ANT+"
    override val unitSusC: String = "C"
    override val unitBTSupportedByFendavex: String = "Zijn Bluetooth apparaten ondersteund door Fendavex?"
    override val unitOther: String = "Andere"
    override val m7TwoStepShiftDescription: String = "Op deze pagina kunt u het naar gewenste schakelen instellen wanneer het schakelen twee versnellingen ineens gaat"
    override val m7SecondGear: String = "2e versnelling"
    override val m7Setting: String = "Instelling"
    override val unitMUGearPosition: String = "EW-SD300 gebruikt geen informatie over de voorderailleur"
    override val m7StartMode: String = "Opstartmodus"
    override val m9Name: String = "Naam"
    override val unitDUAssistCustomize: String = "Aangepaste ondersteuning"
    override val unitDUProfile1: String = "1e profiel"
    override val unitDUProfile2: String = "2e profiel"
    /**
     * Backslash-escaped quotes put literal double quotes around the two feature names in the
     * displayed text; without the escapes the string literal would end early and the file would
     * not compile.
     */
    override val m8MixedAssistShiftCheckMessage: String = "\"Slope shift\" en \"Eenakt System\" zijn niet gelijktijdig ingesteld. Wijzig de instellingen zodat dit wel het geval is."
    /**
     * The text quotes "Ja", which is the same value as unitDUYes, so the confirmation wording and
     * the yes label only stay consistent if both are changed together.
     */
    override val m8EmptyConfigurableListMessage: String =
        "De ingevoerde toewijzingen worden gewist. Bevestig dit door te drukken op \"Ja\"."
    override val m8SetToGearShifting: String = "Versnellingen schakelen"
    override val m8CustomizeSusSwitchPosition: String = "Schakel \"Drift oplopen\" uit"
    override val m8NoUseMultiShift: String = "N.v.t."
    override val m8SetReverce: String = "Omgekeerde versnelling"
    override val m9TeethPatternSelectorHeaderTitle: String = "Patroon"
    override val m9CS: String = "Paras DI2 voor een wielloze trainer"
    override val m9Edit: String = "Bewerken"
    override val m9FC: String = "Voorste tandwiel"
    override val m9Table: String = "Tabel"
    override val m9Animation: String = "Animatie"
    /**
     * The \n inside the literal becomes a real line break in the resulting string, so the message
     * spans two lines wherever the displaying view renders newlines.
     */
    override val m9SettingFileUpperLimitMessage: String =
        "Het aantal beschikbare instellingenbestanden is op naar de bovenlimiet.\nwissen van één bestand"
    override val m9FrontUp: String = "Versnellen"
    override val m9FrontDown: String = "Vertragen"
    override val m9RearDown: String = "Achterste versnelling-"
    override val m9RearUp: String = "Achterste versnelling+"
    override val m9OK: String = "Gereed "
    /**
     * m9SynchronizedShiftTitle and m9SynchronizedShift hold identical text but remain separate
     * properties, so editing one leaves the other unchanged.
     */
    override val m9SynchronizedShiftTitle: String = "Synchroon schakelen"
    override val m9SynchronizedShift: String = "Synchroon schakelen"
    override val m9SemiSynchronizedShift: String = "Halfsynchroon schakelen"
    /**
     * The literal sits on the next line only for layout; it is still one ordinary string and
     * contains no line breaks.
     */
    override val powerMeterFewCharged: String =
        "De resterende batterijcapaciteit is nihil. Laad de batterij minstens 15 minuten voordat u een nulpuntcalibratie uitvoert."
    /**
     * A single \n splits this into two parts: the charging instruction first, then the check and
     * calibration step to perform afterwards.
     */
    override val powerMeterZeroOffsetErrorBatteryPowerShort: String =
        "Er is te weinig resterende batterijcapaciteit. Laad de batterij minstens 15 minuten.\nNadat u de batterij heeft opgeladen, controleert u de vooraf en voer een nulpuntkalibratie uit."
    override val powerMeterZeroOffsetErrorSensorValueOver: String =
        "Te veel kracht om de nulpunt te corrigeren."
    /**
     * Two \n escapes split this into three lines: the cause of the failure, the instruction to
     * keep pedalling for at least a minute, and what to check if the problem continues.
     */
    override val powerMeterZeroOffsetErrorCadenceSignalChange: String =
        "Kon de nulpuntcorrectie niet voltooien omdat de trapfrequentiesensor geen signaal kon ontvangen.\nTrap minstens 1 minuut door.\nAls het probleem zich blijft voordoen, controleer dan de trapfrequentiesensor."
    override val powerMeterZeroOffsetErrorSwitchOperation: String =
        "Je hebt geen nulpuntcorrectie kunnen uitführen omdat er een storing in de schakelaar gebeur is.\nControleer eerst de aansluiting tussen uw PC en het elektronische schakelsysteem.\nVervolgens controleert u de installatierichtlijnen van de schakelaar волту."
    override val powerMeterZeroOffsetErrorCharging: String =
        "U hebt geen nulpuntkalibratie kunnen uitvoeren omdat de krachtmeter op het moment opgeladen werd."
    /**
     * Uses the same three-line layout as the cadence-signal message, with only the first sentence
     * naming a different signal source.
     */
    override val powerMeterZeroOffsetErrorCrankCommunication: String =
        "Kon de nulpuntcorrectie niet voltooien omdat geen signaal kon worden ontvangen van de criktonion.\nTrap minstens 1 minuut door.\nAls het probleem zich blijft voordoen, controleer dan de trapvrequentiesensor."
    override val unitDUPowerful: String = "Looppapa"
    override val unitDUQuick: String = "Muis"
    override val unitDUTravelingDistance: String = "Reisafstand"
    override val unitDUTotalDistance: String = "Totale afstand"
    override val m7Reactivity: String = "Bermanyi"
    override val m7RecommendRange: String = "Cestelivelekov ikverand"
    override val m7RideScene: String = "Seidenkades."
    override val m7RpmTextForPanel: String =
        "Blur de belofte van \"RPM\", selecteer de flexibele en beheerbecille"
    override val m7Screen1: String = "Veraging 1"
    override val m7Screen2: String = "Werking 2"
    override val m7Screen3: String = "Activering 3"
    override val m7Screen4: String = "Activering 4"
    override val m7Second: String = "Auto 2"
    override val m7SelfLearning: String = "Het zelfscherend systeem instellen"
    override val m7ShiftTiming: String = "Ritmestijl"
    override val m7ShiftTimingValue: String = "Unizain"
    override val m7Sixth: String = "1.5 keer"
    override val m7Slow: String = "Latenigen"
    override val m7StartGear: String = "Automatisch (startnummer)"
    override val m7StartGearForPanel: String = "Wanneer de weergave RPM-waarden"
    override val m7StartGearWithValue: String = "Om zich te assimileren in de weergave van de waarden \"RPM\"."
    override val m7StartModeForPanel: String = "Werken met toestellen"
    override val m7StartModeWithValue: String = "Dit systeem heeft een werking"
    override val m7Third: String = "Auto 3"
    /**
     * Escaped quotes surround the quoted mode name inside the description, as in the other
     * messages that quote a setting.
     */
    override val m7TimeSettingDescription: String = "Stel in hoe lang S-SHIFT P, zonder actief te zijn, voor een automatische \"Lage latentie schalen\" veranderingen."
    override val m7TorqueBar: String = "De waarden van Newton"
    override val m7Use: String = "Gebruik"
    override val m7UseAuto2: String = "Gebruikerstijl"
    override val m7WhichSettingsToDefault: String = "Die waarden herstel"
    /**
     * Each duplication-check message is an independent property; nothing in this class combines
     * them or fixes the order in which they appear.
     */
    override val switchFunctionSettingDuplicationCheckMsg1: String = "Dezelfde functie is aan meerdere schakelaars toegewezen."
    override val switchFunctionSettingDuplicationCheckMsg3: String = "Wijzig de instellingen zodat elke functie maar één keer is toegewezen."
    override val presetSaveFileError: String = "Het opslaan van het bestand is mislukt."
    override val presetSaveCheckErrorChangeSetting: String = "Wijzig de instellingen en sla ze opnieuw op."
    override val powerMeterZeroOffsetErrorTimeout: String = "De nulpuntkalibratie is mislukt door een time-out."
    override val powerMeterZeroOffsetErrorInfo: String = "De nulpuntkalibratie is mislukt."
    override val switchFunctionSettingDuplicationCheckMsg5: String = "Deze functie kan niet aan deze schakelaar worden toegewezen."
    override val switchFunctionSettingDuplicationCheckMsg6: String = "Controleer de toewijzing van de schakelaars."
    /**
     * The read and write status texts differ only in the final verb, gelezen versus geschreven,
     * matching the Read and Write parts of the property names.
     */
    override val m8ConfirmReadDcasWSwitchStatusText: String = "De status van de draadloze schakelaar wordt gelezen."
    override val m8ConfirmWriteDcasWSwitchStatusText: String = "De status van de draadloze schakelaar wordt geschreven."
    override val m8SettingNotCompletedMessage: String = "De instelling is niet voltooid."
    override val m9FCTeethPattern: String = "Tandenpatroon voorblad"
    override val m9CSTeethPattern: String = "Tandenpatroon cassette"
    override val offDisplay: String = "Uit"
    override val magnetCalibrationDescription: String = "Voer de kalibratie van de magneet uit."
    override val notSet: String = "Niet ingesteld"
    override val suggestAddUnit: String = "Voeg een eenheid toe."
    override val unexpectedValueChangeToDefault: String = "Er is een onverwachte waarde gevonden. De standaardwaarde wordt ingesteld."
    override val m7SubScreen: String = "Subscherm"
    override val m7Split: String = "Verdeling"
    /**
     * The digit in each m7Split name matches the count in its text: m7Split2 gives "2 delen",
     * m7Split4 gives "4 delen" and m7Split6 gives "6 delen".
     */
    override val m7Split2: String = "2 delen"
    override val m7Split4: String = "4 delen"
    override val m7Split6: String = "6 delen"
    override val m7Slowly: String = "Langzaam"
    override val secondGenerationBattery: String = "Batterij van de tweede generatie"
    override val m7StepsSeted: String = "Ingesteld"
    override val notChangeMessage: String = "Er is niets gewijzigd."
    override val positionInformationDialog: String = "Positie-informatie"
    override val rdInfoText: String = "Informatie achterderailleur"
    override val powerMeterSettingText: String = "Instellingen vermogensmeter"
    override val textShiftingTime: String = "Schakeltijd"
    override val textClimbingResponse: String = "Reactie bij klimmen"
    override val notApplyAndDeletePreset: String = "Niet toepassen en voorinstelling verwijderen"
    override val rearShiftingUnit: String = "Achterste schakeleenheid"
    override val unitRdEbikeMode: String = "E-bikemodus"
    override val requiredItemGuideMessage: String = "Vul de verplichte velden in."
    override val noDataDisplayMessage: String = "Er zijn geen gegevens om weer te geven."
    override val slowRunningMessage: String = "Het systeem reageert traag."
    override val unableToConnectMessage: String = "Kan geen verbinding maken."
    override val noExpectedFeaturesMessage: String = "De verwachte functies zijn niet beschikbaar."
    override val targetItemGuideMessage: String = "Selecteer het gewenste item."
    override val motorcycleConnectionMessage: String = "Sluit de fiets aan."
    /**
     * Short, middle and long map to Kort, Gemiddeld and Lang, in the same order as the property
     * names.
     */
    override val unitDUShort: String = "Kort"
    override val unitDUMiddle: String = "Gemiddeld"
    override val unitDULong: String = "Lang"
    override val unitDUNatural: String = "Natuurlijk"
    override val unitDUAggressive: String = "Agressief"
    override val registerMyBikeMessage: String = "Registreer uw fiets."
    override val maintenanceFunctionMessage: String = "Onderhoudsfuncties"
    override val removeBikeImage: String = "Fietsafbeelding verwijderen"
    override val m7StepsOperation: String = "Bediening"
    override val previousCalibrationHasFailed: String = "De vorige kalibratie is mislukt."
    /**
     * New translations follow the same pattern as further override vals. Each one must match a
     * property that Localization declares open or abstract, or the override does not compile.
     */
    override val otherCalibrationIssues: String = "Andere kalibratieproblemen"
}
