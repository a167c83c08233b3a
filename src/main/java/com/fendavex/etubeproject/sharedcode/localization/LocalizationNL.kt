/*
 * Supplies the Dutch wording for the members the Localization base class declares, each as an
 * override holding one fixed String literal, and tags the table with LanguageCode.NL. No method
 * runs and no value is computed: every field is set once when the object is built and never
 * changes afterwards, so reads need no particular order and share no mutable state. Many texts
 * carry indexed slots such as {0}, {1} and {2}, literal line breaks written as \n and a few
 * Unicode escapes, and these have to survive any rewording because the slot index is what binds
 * each argument to its place. The plain vals at the end lie outside the base contract and are
 * reached only through a LocalizationNL reference.
 */
package com.fendavex.etubeproject.sharedcode.localization

// Dutch localized strings.
class LocalizationNL : Localization() {

    /**
     * The one override here whose type is LanguageCode rather than String; it is the only member
     * that says which language the table holds, so it stays NL however the texts below are
     * reworded.
     */
    override val languageCode: LanguageCode = LanguageCode.NL

    /**
     * The capitals are stored in the literal itself: nothing in this class changes case, so an
     * upper-case label exists only where an entry spells it in capitals, while m12SignUpLogIn
     * carries a related idea in mixed case.
     */
    override val m1Login: String = "INLOGGEN"

    /**
     * Same word as commonSkipUppercase; the two are separate fields, so rewording one leaves the
     * other as it is, and both must be edited to keep the screens consistent.
     */
    override val m1Skip: String = "Overslaan"

    override val commonsError: String = "Fout"

    /**
     * The \n is an escape for one newline character inside the value, so the message shows as two
     * lines: the first says remaining battery capacity cannot be confirmed, the second says which
     * connections to check.
     */
    override val commonsErrorBattery: String = "Resterende batterijcapaciteit kan niet worden bevestigd.\nControleer of de mastereenheid en de batterij correct zijn aangesloten."

    override val commonsErrorC: String = "Er is geen accu of de accu is niet voldoende geladen.\nGebruik een accu met voldoende lading of laadt de accu op en sluit deze opnieuw aan."

    override val connectionErrorRepairMsg3: String = "Selecteer een ongedetecteerde eenheidgroep."

    override val commonsGroupMaster: String = "mastereenheid"

    override val commonsGroupMasterCap: String = "mastereenheid"

    /**
     * Same text as unitUnitJunctionA; the two fields are independent, so a rename has to be made
     * in both.
     */
    override val commonsGroupJunctionCap: String = "Aansluitblok A"

    override val commonsGroupFshift: String = "schakeleenheid voor"

    override val commonsGroupFshiftCap: String = "schakeleenheid voor"

    override val commonsGroupRshift: String = "Schakeleenheid achter"

    override val commonsGroupRshiftCap: String = "Schakeleenheid achter"

    override val m0SuspensionSwitch: String = "Controleschakelaar vering"

    /**
     * Holds a single slot, {0}, placed after "voor"; whatever fills it is read as a noun inside
     * the sentence, before "wordt bijgewerkt".
     */
    override val firmwareUpdateIsUpdatingFw: String = "Firmware voor {0} wordt bijgewerkt."

    /**
     * Word for word the same as connectionErrorRepairMsg2, slot included; both take one argument
     * in {0}.
     */
    override val dialog15MayBeFaultyMessage: String = "Er is mogelijk een probleem met {0}."

    /**
     * The slot {0} follows the \n, so the filled-in value appears alone on the line below the
     * instruction rather than inside the sentence.
     */
    override val m0ReplaceOrRemoveMessage: String = "Vervang of verwijder de volgende eenheid en maak opnieuw een verbinding.\n{0}"

    /**
     * Two lines split by \n; the second forbids disconnecting until the overwrite has finished, a
     * warning dialog152Message repeats for the charging cable during an update.
     */
    override val firmwareUpdateFwRestoring: String = "De firmware wordt nu overschreven.\nNiet losmaken voordat het overschrijven voltooid is."

    override val connectionErrorRepairMsg2: String = "Er is mogelijk een probleem met {0}."

    override val connectionErrorRepairMsg4: String = "Een eenheid is wellicht defect."

    /**
     * Two sentences joined by one \n: the cause (a connected unit may be faulty) on the first
     * line, the advice to contact a dealer or bike shop on the second.
     */
    override val connectionErrorBroken: String = "De toepassing kan geen verbinding maken met E-TUBE PROJECT, omdat één van de aangesloten eenheden wellicht defect is.\nNeem contact op met uw distributeur of fietsenmaker."

    override val m1PersonalSettingsMsg: String = "U kunt de fiets gemakkelijk instellen in functie van uw rijstijl."

    override val m1NewRegistration: String = "EERSTE REGISTRATIE"

    override val m1ForCorporateUsers: String = "Voor bedrijfsgebruikers"

    override val m1TermsOfService: String = "Gebruiksvoorwaarden"

    /**
     * Same text as m1TermsOfService even though the key also names a policy; the two are
     * independent fields.
     */
    override val m1TermsOfServicePolicy: String = "Gebruiksvoorwaarden"

    override val m1Password: String = "Wachtwoord"

    /**
     * Ends in a comma and a space, both part of the value; the greeting keeps its spacing only as
     * long as an edit does not trim that trailing space.
     */
    override val m1Hi: String = "Hallo {0}, "

    override val m1GetStarted: String = "Aan de slag"

    override val m1RegisterBikeOrPowerMeter: String = "Fiets of energiemeter registreren"

    override val m1ConnectBikeOrPowerMeter: String = "Fiets of energiemeter verbinden"

    /**
     * The single word "Mijnfiets" is also written out, inside quotes, in dialog184Message and
     * dialog188Message; those copies are plain text, so renaming this entry leaves them showing
     * the old name until they are edited too.
     */
    override val m1BikeList: String = "Mijnfiets"

    override val m1LastConnection: String = "Laatste verbinding"

    override val m3Searching: String = "Bezig met zoeken..."

    /**
     * The quoted button name uses \" escapes and reads "Volgende", the same text as m1Next and
     * commonsNext; it is copied rather than referenced, so a new button label must be typed here
     * as well.
     */
    override val m1ConfirmContentMessage: String = "Als u akkoord gaat met deze voorwaarden, plaatst u een vinkje en drukt u op de knop \"Volgende\" om verder te gaan."

    override val m1Agree: String = "Akkoord"

    override val dialog79UpdateApplicationMessage: String = "De volgende eenheid kan niet worden gebruikt.\nWerk de toepassing bij naar de nieuwste versie en probeer opnieuw."

    override val connectionBleFirmwareRestoreFailed: String = "Sluit de eenheid opnieuw aan.\nAls de fout blijft bestaan, gebruikt u de PC-versie van E-TUBE PROJECT."

    /**
     * {1} comes before {0} in the sentence, so arguments bind by index, not by position: with
     * arguments ("X", 3) the text reads "Een totaal van maximaal slechts 3 eenheden van X kan
     * worden aangesloten."
     */
    override val connectionErrorOverMsg1: String = "Een totaal van maximaal slechts {1} eenheden van {0} kan worden aangesloten."

    /**
     * Ends with the question "Verder?"; connectionDialogMessage7 holds the same two lines without
     * that question, so the pair differ only in whether the user is asked to continue.
     */
    override val connectionDialogMessage5: String = "Het systeem werkt niet normaal met de herkende combinatie van eenheden.\nOm het systeem correct te laten werken, sluit u de benodigde eenheden aan en controleert u de verbindingen opnieuw. Verder?"

    override val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit: String = "Voor de volgende eenheden, kan slechts 1 eenheid worden gekoppeld.\n(Er wordt een lijst weergegeven.)"

    override val connectionErrorUnknownUnit: String = "Eén of meer eenheden die niet worden ondersteund door de huidige versie van E-TUBE PROJECT zijn aangesloten.\nInstalleer de nieuwste app in de {0}."

    /**
     * Word for word identical to m3CompatibilityErrorDUAndBT just below; each stays a field of its
     * own.
     */
    override val m3CompatibilityErrorUnitSpecMessage1: String = "De erkende combinatie van eenheden is niet compatibel. Sluit de eenheden aan overeenkomstig de compatibiliteitstabel."

    override val m3CompatibilityErrorDUAndBT: String = "De erkende combinatie van eenheden is niet compatibel. Sluit de eenheden aan overeenkomstig de compatibiliteitstabel."

    /**
     * Offers removing the units marked in red as a way to meet the compatibility rules; it carries
     * no slot, so the units themselves are not part of this text.
     */
    override val m3CompatibilityErrorUnitSpecMessage2: String = "Of er kan worden voldaan aan de compatibiliteitsregels door de volgende rode eenheden te verwijderen."

    override val m3Continue: String = "Doorgaan"

    override val m1Copyright: String = "©FENDAVEX INC. ALLE RECHTEN VOORBEHOUDEN"

    /**
     * Uses the typographic apostrophe ’ rather than a straight one, the same form as m1Country,
     * which adds a trailing space.
     */
    override val m1CountryArea: String = "Landen/regio’s"

    /**
     * One of three fields holding "Volgende", with m1Next and dialog88MoveNextStepOption;
     * commonNextUppercase keeps the capitalised "VOLGENDE" apart.
     */
    override val commonsNext: String = "Volgende"

    override val m1Next: String = "Volgende"

    override val dialog88MoveNextStepOption: String = "Volgende"

    override val m3CompatibilityTable: String = "E-TUBE-compatibiliteitstabel"

    override val m12Acconut: String = "Account"

    override val m1NoStorageSpaceMessage: String = "Er is onvoldoende vrije ruimte op uw smartphone."

    override val m11PowerMeter: String = "Energiemeter"

    override val commonUnitRecognition: String = "Controle verbinding"

    /**
     * Ends in the single ellipsis character … rather than three full stops;
     * commonLaterWithEllipsis uses three full stops, so the two differ in character count even
     * though they look alike.
     */
    override val dialog79NewFirmwareVersionWasFoundMessage: String = "Er is een nieuwe firmwareversie gevonden.\nNieuwe versie downloaden…"

    override val dialog92Reading: String = "Bezig met lezen."

    override val commonsUpdateCheckUpdateSetting: String = "Controleren op updates voor E-TUBE PROJECT."

    override val m2SearchingUnits: String = "Zoeken naar eenheden"

    override val m2HowToConnectUnits: String = "Hoe kunnen eenheden worden gekoppeld?"

    override val m2Register: String = "Registratie"

    /**
     * One slot after "ID: "; m2PairingIdLabel extends the same pattern with a second slot in
     * parentheses, "ID: {0}({1})".
     */
    override val m2UnitID: String = "ID: {0}"

    override val m2Passkey: String = "PassKey"

    /**
     * Upper-case form of the word held in mixed case by commonsCancel, commonCancel and m2Cancel;
     * casing differs only because the literals differ.
     */
    override val m4Cancel: String = "ANNULEREN"

    override val m12Change: String = "Wijzigen"

    /**
     * Second option of the passkey-change prompt whose question is dialog26ChangePasskeyMessage;
     * the first option, dialog26ChangePasskeyOption1, reads "Later", and the shared dialog26
     * prefix is what ties the three together by name.
     */
    override val dialog26ChangePasskeyOption2: String = "Wijzigen"

    override val m2NewPasskey: String = "Nieuwe passkey"

    /**
     * States the passkey rule as text only: six digits, the first not 0. The rule reappears in
     * m7PasskeyDescription, in connectionValidityPassword (first character may not be 0) and in
     * customizeBleErrorPassKey (six digits); none of them comes from a shared constant, so a
     * changed rule means changing all four by hand.
     */
    override val m2PasskeyDescription: String = "Voer een 6-cijferig nummer in startend met een cijfer verschillend van 0"

    override val m7PasskeyDescription: String = "Voer een 6-cijferig nummer in startend met een cijfer verschillend van 0"

    override val m2Nickname: String = "ALIAS"

    override val m2ConfirmUnits: String = "EENHEDEN BEVESTIGEN"

    override val m2SkipRegister: String = "Registratie overslaan"

    override val m2RegisterAsNewBike: String = "REGISTREREN ALS NIEUWE FIETS"

    /**
     * The parentheses are part of the literal, so "(L)" needs no wrapping when shown;
     * customizeSusSusPositionLeft holds the identical three characters, as
     * customizeSusSusPositionRight does for commonsRight.
     */
    override val commonsLeft: String = "(L)"

    override val commonsRight: String = "(R)"

    /**
     * Same text as m4UpdateUppercase and m4UpdateAvailable; commonUpdateLowercase holds the
     * mixed-case "Bijwerken".
     */
    override val m2Update: String = "BIJWERKEN"

    override val m4UpdateUppercase: String = "BIJWERKEN"

    /**
     * "AANPASSEN" is also the menu name written into dialog200Message; that copy is plain text and
     * does not follow a change made here or in m2Customize.
     */
    override val commonsAssistPatternCustomize: String = "AANPASSEN"

    override val m2Customize: String = "AANPASSEN"

    override val m2Maintenance: String = "ONDERHOUD"

    override val commonConnected: String = "Verbonden"

    override val m2Connected: String = "Verbonden"

    override val m2Connecting: String = "Bezig met verbinden..."

    override val m2Monitor: String = "MONITOR"

    override val m2ChangePasskey: String = "Passkey wijzigen"

    override val m11RegisteredBike: String = "Geregistreerde fiets"

    override val m2NewBicycle: String = "Nieuwe fiets"

    override val m6ChangeWirelessUnit: String = "Draadloze eenheid wijzigen"

    override val m7ChangeWirelessUnit: String = "Draadloze eenheid wijzigen"

    /**
     * The bracketed path [Instellingen] > [Bluetooth] names screens of the phone's own settings
     * rather than texts of this table; the same path appears in errorBleDisconnect,
     * dialog48FailedToConnectBicycleMessage and connectionNeedPairingBySetting.
     */
    override val m2DeleteConnectionInformationMessage: String = "Verwijder na het uitvoeren van de wijzigingen de verbindingsinformatie in [Instellingen] > [Bluetooth] op uw apparaat.\nAls de verbindingsinformatie niet wordt verwijderd, wordt deze niet vervangen en wordt geen verbinding tot stand gebracht."

    override val m3Detected: String = "Gedetecteerd"

    /**
     * Same "UIT" as commonsOffStr and commonOff; the three are independent fields.
     */
    override val m3SearchOff: String = "UIT"

    override val commonDisconnect: String = "ONTKOPPELEN"

    override val dialog69SwitchBikeConnectionOption1: String = "ONTKOPPELEN"

    override val m3Disconnected: String = "Ontkoppeld"

    /**
     * Same word as m3Continue, held in a separate field.
     */
    override val dialog134_Continue: String = "Doorgaan"

    /**
     * Two \n escapes give three lines; the last two match, word for word, the closing lines of
     * dialog48FailedToConnectBicycleMessage, so editing the recovery advice means editing both.
     */
    override val errorBleDisconnect: String = "De Bluetooth® LE verbinding is onderbroken.\nProbeer opnieuw aan te sluiten.\nAls de verbinding herhaaldelijk mislukt, selecteer dan [Instellingen] > [Bluetooth] op uw apparaat en verwijder de verbindingsinformatie voor deze eenheid. Probeer het dan opnieuw."

    override val m4Latest: String = "Laatste"

    override val m4UpdateAvailable: String = "BIJWERKEN"

    override val m4UpdateAllUnits: String = "ALLES UPDATEN"

    override val unitBTSupportedByFendavex: String = "SUPPORTED BY FENDAVEX"

    override val commonsGroupBattery: String = "Batterij"

    override val unitUnitBattery: String = "Batterij"

    /**
     * The ® sign is written as a literal character in the source, not as an escape, and "ver.{0}"
     * has no space, so an argument "x" yields "Bluetooth® LE ver.x".
     */
    override val m4BleVersion: String = "Bluetooth® LE ver.{0}"

    override val dialog15FirstUpdateFirmwareMessage: String = "Update eerst de firmware voor {0}."

    override val commonsAlreadyRecognizedUnit: String = "De eenheid is reeds herkend."

    override val commonsErrorIfNoSwitchResponse: String = "Als geen enkele schakelaar effect heeft, controleer dan of elektrische kabels zijn ontkoppeld."

    override val firmwareUpdateInvalidFirmwareFileSingle: String = "Het firmwarebestand van {0} is ongeldig."

    override val firmwareUpdateStopFwUpdate: String = "Bijwerken van de firmware annuleren."

    /**
     * Three lines; the slot sits in the last one, after "de", so the argument is what that line
     * calls possibly defective.
     */
    override val firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect: String = "De toepassing kan de firmware niet bijwerken.\nVoer de updateprocedure voor de firmware opnieuw uit.\nAls de update na herhaalde pogingen is mislukt, dan is de {0} wellicht defect."

    /**
     * {0} appears four times but is a single slot, so one argument fills every occurrence; the
     * \n\n escape leaves an empty line between the warning and the explanation.
     */
    override val firmwareUpdateOtherFwBrokenUnitIsConnected: String = "Een eenheid die niet normaal functioneert is aangesloten.\n\nMocht de firmware van {0} bijgewerkt zijn onder deze omstandigheden, dan kan de nieuwe firmware voor {0} mogelijk de firmware voor andere eenheden overschrijven, wat mogelijk resulteert in een fout.\nKoppel alle eenheden behalve {0} los."

    override val firmwareUpdateSystemUpdateFailure: String = "Kan het systeem niet bijwerken."

    override val commonsEbike: String = "E-BIKE"

    override val m5EBike: String = "E-BIKE"

    override val customizeAssistSetting: String = "Rijhulp"

    override val m5Assist: String = "Rijhulp"

    override val commonsCategoryDu: String = "Aandrijfeenheid"

    override val commonsGroupDU: String = "Aandrijfeenheid"

    override val commonsGroupDuCap: String = "Aandrijfeenheid"

    override val customizeFunctionDriveUnit: String = "Aandrijfeenheid"

    override val commonsCategoryMu: String = "Motorunit"

    override val m5CategoryShift: String = "Versnelling"

    override val m5Synchronized: String = "Gesynchroniseerd"

    override val m5Shift: String = "shift"

    /**
     * Same text as commonMultiShift; commonsMultiShiftModeSuffix adds ": {0}" to the same words
     * for a label that carries its value.
     */
    override val commonsMultiShiftMode: String = "Multishiftmodus"

    override val m5AutoShift: String = "AUTO SHIFT"

    override val m5Advice: String = "Advies"

    override val unitUnitSwitch: String = "Schakelaar"

    override val unitUnitShiftingLever: String = "Schakelversteller"

    override val m5ForAssist: String = "voor ondersteuning"

    override val m5Suspension: String = "Vering"

    override val m5ControlSwitch: String = "Controleschakelaar"

    override val m5Information: String = "Informatie"

    override val commonsDisplay: String = "Weergeven"

    /**
     * Label and slot in one literal, "Pieptoon: {0}", where commonsBeep holds just the label; the
     * colon and space sit inside the literal, and unitSCEWDisplayTime below follows the same
     * pattern against commonsDisplayTime.
     */
    override val unitSCEWBeep: String = "Pieptoon: {0}"

    override val unitSCEWDisplayTime: String = "Tijd weergeven: {0}"

    /**
     * One of five fields holding "Overig", with m5Other, m6Other, m12Other and commonsOthers.
     */
    override val unitOther: String = "Overig"

    override val m5Other: String = "Overig"

    override val m6Other: String = "Overig"

    override val m12Other: String = "Overig"

    override val m6Bike: String = "Fiets"

    override val m6DeleteBike: String = "Fiets verwijderen"

    override val m6Preset: String = "Vooraf ingesteld"

    override val m6SaveCurrentSettings: String = "Huidige instellingen bewaren"

    override val m6SettingsCouldNotBeApplied: String = "Instellingen konden niet worden toegepast."

    override val m6Save: String = "OPSLAAN"

    override val m6ReferenceBike: String = "Fiets selecteren"

    override val m6PreviousData: String = "Vorige gegevens"

    override val m6SavedSettings: String = "Bewaarde gegevens"

    override val m6LatestSetting: String = "Laatste instelling"

    /**
     * Mixed-case "Wissen", shared with m6Delete; m6DeleteUppercase, m2DeleteUppercase and
     * commonSprinterDeleteText hold the capitalised form.
     */
    override val commonDelete: String = "Wissen"

    override val m6Delete: String = "Wissen"

    override val m6BikeSettings: String = "Fietsinstellingen"

    override val m6WritingSettingIsCompleted: String = "De instelling werd weggeschreven."

    override val commonApply: String = "TOEPASSEN"

    override val m7TwoStepShiftDescription: String = "Positie waar meervoudig schakelen kan worden ingeschakeld"

    override val m7FirstGear: String = "1ste niveau"

    /**
     * The text "2de niveau" is repeated inside m7OtherSwitchMessage as literal words, not through
     * this field, so renaming the level means editing both.
     */
    override val m7SecondGear: String = "2de niveau"

    /**
     * The limit of 8 characters lives only in this text; customizeBleErrorBleName states the same
     * limit as "1 tot 8", and m7DisplayNameDescription states 10.
     */
    override val m7NameDescription: String = "Max. 8 tekens"

    override val unitSCEWWirelessCommunication: String = "Draadloze verbinding"

    override val commonsSetting: String = "Instelling"

    override val m7Setting: String = "Instelling"

    override val m12Setting: String = "Instelling"

    override val commonDefault: String = "Standaard"

    override val m7Auto: String = "Auto"

    override val m7Manual: String = "Handmatig"

    override val commonsGroupSC: String = "Fietscomputer"

    override val customizeScSetting: String = "Fietscomputer"

    override val commonsDistanceUnit: String = "Eenheid"

    override val unitSCEWDisplaySwitchover: String = "Schakelaar"

    override val unitSCEWAutoTimeSetting: String = "Klok(Auto)"

    override val unitSCEWManualTimeSetting: String = "Klok(Handmatig)"

    override val commonsBeep: String = "Pieptoon"

    override val unitSCEWBacklight: String = "Achtergrondverlichting"

    override val commonsBackLightBrightness: String = "Helderheid"

    override val unitSCEWFont: String = "Font"

    /**
     * Lower-case "taal" where m12Language holds "Taal"; no case is derived, each field shows
     * exactly its own literal.
     */
    override val commonsLanguage: String = "taal"

    override val m12Language: String = "Taal"

    override val commonsDrivingTime: String = "Reistijd"

    /**
     * Same abbreviation as m7Avg, and commonsMaximumVelocity matches m7Max just below; paired
     * fields remain independent.
     */
    override val commonsAverageVelocity: String = "Gem snelh"

    override val commonsMaximumVelocity: String = "Maximale snelheid"

    override val unitSCEWRangeOverview: String = "Bereik"

    override val commonsCadence: String = "Cadans"

    override val m7MaximumAssistSpeed: String = "Max. ondersteuningssnelheid"

    override val commonsSpeedAdjustment: String = "Displaysnelheid"

    override val m13SectionCustomize: String = "Gebruikersinstelling"

    override val unitShiftInterval: String = "Interval versteller"

    override val unitMUGearPosition: String = "Versnellingen achter"

    override val m10Gear: String = "Versnellingen achter"

    /**
     * m7StartModeWithValue repeats this whole label and adds ": {0}", while m7StartModeForPanel
     * uses the shorter "Startmodus: " with no slot.
     */
    override val m7StartMode: String = "Start mode (Startmodus)"

    /**
     * The value ends in a space, which belongs to the literal; dropping it changes the spacing of
     * any text placed directly after it.
     */
    override val commonsShiftingAdvice: String = "Schakeladvies "

    override val m7Name: String = "Naam"

    override val m9Name: String = "Naam"

    override val m11Name: String = "Naam"

    override val commonsDisplayTime: String = "Tijd weergeven"

    override val unitDUAssistCustomize: String = "Hulp Aanpassen"

    override val unitDUProfile1: String = "Profiel 1"

    override val unitDUProfile2: String = "Profiel 2"

    override val m7Mode: String = "modus"

    override val unitSCEWModes: String = "modi"

    override val unitUnitInformationDisplay: String = "Informatiedisplay"

    override val m8MixedAssistShiftCheckMessage: String = "Hulp +, hulp -, display / lichten en opschakelen achter, afschakelen achter, display, u kunt D-FLY kan. niet instellen naar enkelvoudig schakelen."

    override val m8EmptyConfigurableListMessage: String = "Er zijn geen items die kunnen worden geconfigureerd."

    /**
     * Same word as commonComplete, held separately.
     */
    override val commonsDone: String = "Beëindigen"

    override val commonComplete: String = "Beëindigen"

    override val commonsCancel: String = "Annuleren"

    override val commonCancel: String = "Annuleren"

    override val m2Cancel: String = "Annuleren"

    override val m8SetToGearShifting: String = "Instellen voor schakelen"

    override val unitSTSWUse2ndGgear: String = "Gebruik multi-klik op {0}"

    override val m8CustomizeSusSwitchPosition: String = "Instellen op positie-instelling"

    /**
     * The slot follows the word after one space, so an argument of 2 gives "Positie 2".
     */
    override val commonsPosition: String = "Positie {0}"

    override val customizeSusFront: String = "Schakeleenheid voor"

    /**
     * One of several fields holding "OK": commonOK, dialog216Agree, commonPerform and the plain
     * commonOk val hold the same two letters.
     */
    override val m2OK: String = "OK"

    override val commonOK: String = "OK"

    override val commonsSwitchX: String = "Schakelaar X"

    override val commonsSwitchY: String = "Schakelaar Y"

    override val m8NoUseMultiShift: String = "De schakeling op 2 niveaus niet gebruiken"

    override val m8SetReverce: String = "Wijs tegenovergestelde functie toe aan {0}"

    override val m9TeethPatternSelectorHeaderTitle: String = "Aantal tanden"

    override val m9CS: String = "Cassette"

    override val m9Edit: String = "Bewerken"

    override val m9FC: String = "Crank"

    override val m9Table: String = "Tabel"

    override val m9Animation: String = "Animatie"

    override val unitShiftInner: String = "Binnenste"

    override val unitShiftOuter: String = "Buitenste"

    override val m9SettingFileUpperLimitMessage: String = "De opslaglimiet van het instellingenbestand is overschreden."

    override val m9FrontUp: String = "Voor doorschakelen"

    override val m9FrontDown: String = "Voor terugschakelen"

    /**
     * The slot sits between the abbreviated direction and "versn.", so an argument of 2 reads
     * "Achter oml. 2 versn."; m9RearUp uses the same frame with "omh.".
     */
    override val m9RearDown: String = "Achter oml. {0} versn."

    override val m9RearUp: String = "Achter omh. {0} versn."

    /**
     * Three slots, with {2} used twice, once after each of the others: arguments ("a", "b", "c")
     * give "OK (ac | bc)". The " | " separator is typed inline here, apart from the
     * commonVerticalLine field that holds the same three characters.
     */
    override val m9OK: String = "OK ({0}{2} | {1}{2})"

    /**
     * Three fields hold these identical words (with m9SynchronizedShiftTitle and
     * m13SynchronizedShiftTitle), while m9SynchronizedShift keeps them in capitals.
     */
    override val customizeShiftModeGuideTitle1: String = "Synchronized shift"

    override val m9SynchronizedShiftTitle: String = "Synchronized shift"

    override val m13SynchronizedShiftTitle: String = "Synchronized shift"

    override val customizeShiftModeGuideTitle2: String = "Semi-Synchronized Shift"

    override val m9SynchronizedShift: String = "SYNCHRONIZED SHIFT"

    override val m9SemiSynchronizedShift: String = "SEMI-SYNCHRONIZED SHIFT"

    override val customizeShiftModeBtn1: String = "Omhoog"

    override val customizeShiftModeBtn2: String = "Omlaag"

    /**
     * The two texts mirror each other: inward pairs a rear up-shift with a front down-shift,
     * outward pairs the reverse.
     */
    override val customizeShiftModeTeethInward1: String = "Achter doorschakelen, voor terugschakelen"

    override val customizeShiftModeTeethOutward1: String = "Achter terugschakelen, voor doorschakelen"

    override val m10DerailleurAdjustment: String = "Afstelling derailleur"

    override val m10NotAskAgain: String = "Dit niet meer weergeven"

    /**
     * Two slots around a slash; arguments (2, 5) give "Stap 2/5".
     */
    override val m10Step: String = "Stap {0}/{1}"

    override val m10BeforePerformingElectricAdjustmentMsg: String = "Voor u elektrische aanpassingen doet met behulp van de app, moet een afstelling hoogste versnelling worden uitgevoerd met behulp van de stelschroef op de voorderailleur. Zie help voor meer informatie"

    override val m10MovementOfPositionOfDerailleurMsg: String = "Verplaats de derailleur naar de positie getoond op de afbeelding."

    override val m10ShiftStartMesssage: String = "De versnelling wordt gestart. Draai de crank"

    /**
     * The range "0 tot 0,5mm" is typed with a Dutch decimal comma inside the literal, so it is
     * fixed text, not a formatted number that would follow locale settings.
     */
    override val m10SettingChainAndFrontDerailleurMsg: String = "Stel de opening tussen de ketting en de voorste derailleur af naar 0 tot 0,5mm."

    /**
     * Ends with a colon and a space, leaving room for a value after it, where m10AdjustTitle,
     * customizeMuajstAdjustment and m10Adjustment hold the bare word "Afstelling".
     */
    override val m10Adjust: String = "Afstelling: "

    override val m10ErrorLog: String = "Foutlogboek"

    override val customizeMuajstAdjustment: String = "Afstelling"

    override val m10AdjustTitle: String = "Afstelling"

    override val commonAdjustmentMethod: String = "Afstellingsmethode"

    override val commonsStart: String = "Start"

    override val m11Power: String = "VERMOGEN"

    override val m11Watt: String = "watt"

    /**
     * "tpm" is also held by commonRpm and m7RpmTextForPanel, each as its own literal.
     */
    override val m11Rpm: String = "tpm"

    /**
     * Success text; its failure counterpart is dialog02CaribrationIsFailed.
     */
    override val dialog02CaribrationIsCompleted: String = "Kalibratie is klaar."

    override val dialog02CaribrationIsFailed: String = "Kalibratie is mislukt."

    override val m11N: String = "N"

    override val m11ChangeBike: String = "Fietswissel"

    override val m11CancelPairing: String = "Pairing onderbroken"

    /**
     * One of several fields holding "Instelling"; dialog28BluetoothOffOption1 among them is the
     * button for dialog28BluetoothOffMesssage and dialog28BluetoothOffTitle.
     */
    override val m11Set: String = "Instelling"

    override val dialog28BluetoothOffOption1: String = "Instelling"

    override val dialog6_3DeleteOption1: String = "Instelling"

    override val powerMeterFewCharged: String = "Nul-offset kalibratie kan niet worden uitgevoerd omdat het accuniveau van de vermogensmeter laag is of omdat de vermogensmeter wordt opgeladen."

    /**
     * This and the following zero-offset error texts each pair one suspected cause with its remedy
     * and end by asking for a retry; powerMeterZeroOffsetErrorTimeout and
     * powerMeterZeroOffsetErrorInfo further down belong to the same group by name.
     */
    override val powerMeterZeroOffsetErrorBatteryPowerShort: String = "Onvoldoende acculading. Laad de accu op en probeer opnieuw."

    override val powerMeterZeroOffsetErrorSensorValueOver: String = "Er is wellicht druk uitgeoefend op de crank. Haal eventuele druk van de crank en probeer opnieuw."

    override val powerMeterZeroOffsetErrorCadenceSignalChange: String = "De crank is wellicht verplaatst. Haal uw handen van de crank en probeer opnieuw."

    override val powerMeterZeroOffsetErrorSwitchOperation: String = "De schakelaar is wellicht bediend. Haal uw handen van de schakelaar en probeer opnieuw."

    override val powerMeterZeroOffsetErrorCharging: String = "Verwijder de laadkabel en probeer opnieuw."

    /**
     * The \n splits the suspected loose connector from the steps to check it.
     */
    override val powerMeterZeroOffsetErrorCrankCommunication: String = "De connector van de linkercrank zit wellicht los.\nVerwijder de buitendop, controleer of de connector is ontkoppeld en probeer opnieuw."

    override val m12FendavexIDPortal: String = "FENDAVEX ID PORTAL"

    override val m12AutoBikeConnection: String = "Automatische fietsverbinding"

    override val m12Link: String = "Link"

    override val m12ETubeProjectWebsite: String = "Website E-TUBE PROJECT"

    override val m12ETubeRide: String = "E-TUBE RIDE"

    /**
     * The slot comes straight after "Ver." with no space, so an argument "x" yields "...Ver.x".
     */
    override val m12ETubeProjectVersion: String = "E-TUBE PROJECT Cyclist Ver.{0}"

    override val m12PoweredByFendavex: String = "Powered by FENDAVEX"

    override val m12SignUpLogIn: String = "Inschrijven/inloggen"

    override val m12CorporateClient: String = "Bedrijfslogin"

    override val commonBack: String = "Terug"

    /**
     * The commons language names are written in Dutch ("Engels"), while each m12 counterpart
     * writes the language's name in that language ("English"); m12Dutch and commonsDutch coincide
     * because both are Dutch.
     */
    override val commonsEnglish: String = "Engels"

    override val m12English: String = "English"

    override val commonsFrench: String = "Frans"

    override val m12French: String = "Français"

    override val commonsGerman: String = "Duits"

    override val m12German: String = "Deutsch"

    override val commonsDutch: String = "Nederlands"

    override val m12Dutch: String = "Nederlands"

    override val commonsSpanish: String = "Spaans"

    override val m12Spanish: String = "Español"

    override val commonsItalian: String = "Italiaans"

    override val m12Italian: String = "Italiano"

    /**
     * Only an m12 form exists in this table for Chinese and Japanese, written in their own
     * scripts, and the same holds for m12Taiwanese; none has a commons counterpart here.
     */
    override val m12Chinese: String = "简体中文"

    override val m12Japanese: String = "日本語"

    /**
     * "Hulp" also fills m13Title; the two are separate fields.
     */
    override val m2Help: String = "Hulp"

    override val m13Title: String = "Hulp"

    override val m13Operation: String = "Werking"

    override val m13HowToConnectBike: String = "Hoe kan de fiets worden gekoppeld?"

    override val m13Maintenance: String = "Onderhoud"

    override val m13FrontDerailleurAdjustment: String = "Afstelling van de voorderailleur"

    override val m13RearDerailleurAdjustment: String = "Afstelling achterderailleur"

    /**
     * Same text as m2PowerMeter and m11PowerMeter.
     */
    override val unitUnitPowerMeter: String = "Energiemeter"

    override val m2PowerMeter: String = "Energiemeter"

    override val m13Characteristics: String = "Kenmerken"

    /**
     * After a blank line made by \n\n, each point starts with the bullet character • written
     * directly in the literal and sits on its own line, so the list layout is carried entirely by
     * the text.
     */
    override val m13CharacteristicsFeature1: String = "Snel schakelen vanuit meerdere posities is nu geactiveerd.\n\n•Via deze functie kunt u het crank-RPM snel aanpassen als reactie op wijzigingen in rijomstandigheden.\n•Met de functie kunt u uw snelheid snel aanpassen."

    override val m13CharacteristicsFeature2: String = "Zorgt voor betrouwbaar schakelen vanuit meerdere posities"

    override val m13Note: String = "Opmerking"

    /**
     * Numbered points "1." and "2." are typed into the text and separated by \n\n; the second
     * point continues over a single \n.
     */
    override val m13OperatingPrecautionsUse1: String = "1. Overschakelen vindt vrij snel plaats.\n\n2. Als het crank-RPM laag is, kan de ketting de beweging van de achterderailleur niet bijhouden.\nHierdoor kan de ketting losspringen van de tanden op het tandwiel in plaats van aangrijpen in de cassette."

    override val m13OperatingPrecautionsUse2: String = "De bediening voor schakelen vanuit meerdere posities kan even duren"

    override val m13Clank: String = "Te gebruiken crankarmsnelheid"

    override val m13ClankFeature: String = "Bij hoog crank-RPM"

    override val m13ShiftTiming: String = "Schakelmoment: "

    override val m13DisplaySpeedAdjustment: String = "Aanpassing weergave snelheid"

    /**
     * Three lines: the reason for adjusting, then what pressing Assist-X does, then Assist-Y; the
     * button names are fixed words inside the text.
     */
    override val m13DisplaySpeedAdjustmentOverview: String = "Als er een verschil is tussen de weergegeven op de fietscomputer en de snelheid weergegeven op uw eenheid, moet de weergegeven snelheid worden aangepast.\nAls u de waarde verhoogt door op Assist-X te drukken, wordt de weergegeven snelheidswaarde verhoogd.\nAls u de waarde verlaagt door op Assist-Y te drukken, wordt de weergegeven snelheidswaarde verlaagd."

    override val m13SettingIsNotAvailableMessage: String = "* Bij sommige aandrijfeenheidmodellen is deze instelling niet beschikbaar."

    /**
     * Five-step speed scale across m13VerySlow, m13Slow, m13Normal, m13Fast and m13VeryFast, all
     * in lower case; the commonsLumpShiftTime fields repeat the middle three exactly but
     * capitalise "Heel langzaam" and "Heel snel" and add "Super snel".
     */
    override val m13VerySlow: String = "heel langzaam"

    override val commonsLumpShiftTimeSlow: String = "langzaam"

    override val m13Slow: String = "langzaam"

    override val commonsLumpShiftTimeNormal: String = "normaal"

    override val m13Normal: String = "normaal"

    override val commonsLumpShiftTimeFast: String = "snel"

    override val m13Fast: String = "snel"

    override val m13VeryFast: String = "heel snel"

    /**
     * Four lines, the last being "({0}{1})": the two slots abut with no separator, so arguments
     * ("a", "b") give "(ab)". The expected value in the second line is written into the literal
     * and does not depend on the arguments.
     */
    override val dialog02CalibrationProcessIsEnd: String = "Proces voor nul-offset kalibratie is voltooid.\nHet proces is voltooid als onderstaande waarde 5050 bedraagt.\nAls de waarde niet 5050 is, voer dan de kalibratie opnieuw uit.\n({0}{1})"

    /**
     * The quoted "BERICHT" is the same word as dialog06TopButtonTitle; the quote is copied text,
     * so renaming that button needs this sentence changed too.
     */
    override val dialog06ConfirmStartUpdateMessage: String = "Lees onderstaand \"BERICHT\" voor u de update start. Voer geen enkele andere operatie uit tijdens de update."

    /**
     * The quoted "Annuleren" matches commonsCancel; the starred second line says only the queued
     * updates are cancelled while the running one carries on.
     */
    override val dialog07CancelUpdateMessage: String = "Wenst u de firmware-update te annuleren?\n* Als u kiest voor \"Annuleren\" worden de updates voor de volgende eenheden geannuleerd. De lopende update voor de huidige eenheid gaat door."

    override val dialog13ConfirmReviewTheFollowingChangesMessage: String = "Bekijk de volgende wijzigingen voor {0} die voortkomen uit de firmware herstelbediening."

    override val dialog13Changes: String = "Wijzigingen"

    override val dialog13MustAgreeToTermsOfUseMessage: String = "U moet akkoord gaan met de algemenevoorwaarden van de software om de firmware te herstellen."

    override val dialog13AdditionalSoftwareLicenseAgreementMessage: String = "Aanvullende softwarelicentieovereenkomst\n(Graag doorlezen)"

    override val dialog15FirmwareWasUpdateMessage: String = "De firmware van {0} functioneert normaal.\nDe firmware is bijgewerkt met de nieuwste versie."

    override val dialog15FirmwareRestoreMessage: String = "De firmware van {0} is hersteld."

    /**
     * Both messages describe the same setting: the first names a unit through {0}, while
     * dialog15CanChangeTheSwitchSettingMessage2 speaks of a cycle computer and has no slot.
     */
    override val dialog15CanChangeTheSwitchSettingMessage: String = "Bij gebruik van {0} kan de instelling van de veringstatus worden gewijzigd die wordt getoond in fietscomputer van Switch instelling in het menu Gebruikersinstelling."

    override val dialog15CanChangeTheSwitchSettingMessage2: String = "Wanneer u een fietscomputer gebruikt kunt u het type vering dat op de fietscomputer wordt weergegeven wijzigen in de schakelinstellingen in het menu Gebruikersinstelling."

    override val dialiog15FirmwareOfUnitFunctionsNormallyMessage: String = "De firmware van {0} functioneert normaal.\nDeze hoeft niet hersteld te worden."

    /**
     * Its first line equals firmwareUpdateInvalidFirmwareFileSingle and its second equals
     * firmwareUpdateInvalidFirmwareFileDownloadComfirm, joined by \n; the three are copied
     * literals, not composed from one another.
     */
    override val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage: String = "Het firmwarebestand van {0} is ongeldig.\nDe nieuwste versie van de  firmware downloaden?"

    /**
     * The value ends with \n, so it finishes with a line break after the sentence and whatever is
     * shown right after it begins on a new line.
     */
    override val dialog15FirmwareRestorationFailureMessage: String = "Firmware herstellen van {0} mislukt.\n"

    override val diaog15CannotUpdateMessage: String = "Kan niet updaten door slechte signaalontvangst. Probeer het opnieuw op een locatie met een betere signaalontvangst."

    override val dialog15ConfirmStartUpdateMessage: String = "Het duurt enkele minuten om de firmware bij te werken.\nAls de accu van uw apparaat bijna is ontladen, voert u de update uit na het laden of sluit u deze aan op een oplader.\nUpdate starten?"

    /**
     * Its two lines are, word for word, firmwareUpdateBlefwUpdateReconnectFailed and
     * firmwareUpdateBlefwUpdateTryConnectingAgain joined by \n; the combined copy does not follow
     * edits made to either part.
     */
    override val firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration: String = "Bluetooth® LE kan niet automatisch opnieuw verbinding maken na het bijwerken van {0}.\nBijwerken voltooid. Om het gebruik voort te zetten, moet u eerst opnieuw verbinding maken met Bluetooth® LE."

    override val dialog15ConnectAfterFirmwareUpdateFailureMessage: String = "Kan niet verbinden na firmware-update.\nMaak opnieuw een verbinding."

    /**
     * {0} appears in both lines, once as the recognised unit and once in the question, and one
     * argument fills both.
     */
    override val dialog15ConfirmConnectedUnitMessage: String = "{0} is herkend.\nIs het aangesloten apparaat {0}?"

    override val dialog17RegistrationIsCompletedMessage: String = "De registratie is nu voltooid"

    override val dialog17ConnectionIsCompletedMessage: String = "Connectie voltooid"

    override val dialog19TryAgainWirelessCommunicationMessage: String = "De draadloze omgeving is niet stabiel Probeer het opnieuw op een locatie waar de communicatie stabiel is."

    override val dialog20BetaVersionMsg: String = "Deze software is een bètaversie.\n\u00a0Nog geen evaluatie gebeurd, de mogelijkheid dat een aantal problemen optreden is zeer reël.\n\u00a0Zult u deze software gebruiken nu u met deze zaken akkoord bent gegaan?"

    override val dialog22BetaVersionMsg: String = "Deze software is een bètaversie.\nDeze software is ouder dan de vervaldatum.\nInstalleer een geldige versie."

    override val dialog24PasskeyMessage: String = "Voer uw PassKey in."

    override val dialog25PasskeyErrorMessage: String = "U heeft een onjuiste passkey ingevoerd. Als u uw passkey bent vergeten, kunt u deze resetten in de software voor dealers (E-TUBE PROJECT Professional). Neem contact op met de plaats van aankoop."

    override val dialog26ChangePasskeyMessage: String = "Wenst u uw passkey te wijzigen?"

    /**
     * Message of the Bluetooth-off prompt; its title is dialog28BluetoothOffTitle and its button
     * dialog28BluetoothOffOption1.
     */
    override val dialog28BluetoothOffMesssage: String = "Zet de Bluetooth-instelling op het te verbinden apparaat AAN."

    /**
     * Paired by name with dialog29LocationInformationOffTitle.
     */
    override val dialog29LocationInformationOffMessage: String = "Schakel de locatie-informatieservice in om een verbinding te maken."

    override val dialog30DeleteBikeMessage: String = "Wanneer u een fiets verwijdert, verliest u ook de gegevens die op andere Fendavex-toepassingen worden gedeeld."

    override val dialog31ConfirmDeleteBikeMessage: String = "Weet u zeker dat u de fiets wilt wissen?"

    override val dialog32UpdateCompletedMessage: String = "Update voltooid."

    override val dialog36PressSwitchMessage: String = "Druk op de schakelaar naar keuze op de eenheid."

    override val dialog37SelectTheDerectionMessage: String = "Op welk handvat is de controleschakelaar gemonteerd?"

    /**
     * Starts with "- " like the dialog39 check lines and customizeSusConsistencyCheckMsg4, so each
     * reads as one dashed item; this one and dialog38DifferentMarksCannotBeAssignedMessage state
     * opposite cases of the same rule.
     */
    override val dialog38SameMarksCannotBeAssignedMessage: String = "- Als het combinatiepatroon verschilt tussen de voor- en achtervering, kan niet dezelfde markering (CTD) worden toegewezen."

    override val dialog38DifferentMarksCannotBeAssignedMessage: String = "- Als hetzelfde combinatiepatroon wordt gebruikt voor de voor- en achtervering, kunnen niet verschillende markeringen (CTD) worden toegewezen."

    override val dialog39CheckTheFollowingInformationMessage: String = "Gelieve het bericht beneden te controleren."

    override val dialog39ConfirmContinueWithProgrammingMessage: String = "OK om door te gaan met programmeren?"

    override val dialog39SameSettingMessage: String = "- Dezelfde instelling is voor twee of meer posities geselecteerd."

    /**
     * {1} is read before {0}: arguments ("A", "B") give "- Alleen B is ingesteld voor A."
     */
    override val dialog39OnlyHasBeenSetMessage: String = "- Alleen {1} is ingesteld voor {0}."

    /**
     * Close in wording to dialog39SameSettingMessage but names CTD explicitly.
     */
    override val customizeSusConsistencyCheckMsg4: String = "- Dezelfde instelling is voor twee of meer posities in CTD gebruikt."

    override val dialog40CannotSelectSwitchMessage: String = "Als u met behulp van de schakelaars niet kunt selecteren, controleer dan of elektrische kabels zijn ontkoppeld.\nIs dit het geval, sluit deze dan aan.\nIs die niet het geval, dan is een schakelaar wellicht defect."

    override val dialog41ConfirmDefaultMessage: String = "Wenst u alle instellingen terug te zetten naar de fabrieksinstellingen?"

    override val dialog42ConfirmDeleteSettingMessage: String = "Weet u zeker dat u de instellingen wilt wissen?"

    override val dialog43ComfirmUnpairPowerMeterMessage: String = "Wenst u de energiemeter los te koppelen?"

    override val dialog44ConfirmCancelSettingMessage: String = "Bent u zeker dat u de ingevoerde informatie wenst ongedaan te maken?"

    /**
     * Its first line differs from errorBleDisconnect; the remaining two lines are identical to
     * that message.
     */
    override val dialog48FailedToConnectBicycleMessage: String = "Verbinding maken tussen de app en de fiets is mislukt.\nProbeer opnieuw aan te sluiten.\nAls de verbinding herhaaldelijk mislukt, selecteer dan [Instellingen] > [Bluetooth] op uw apparaat en verwijder de verbindingsinformatie voor deze eenheid. Probeer het dan opnieuw."

    override val dialog49And50CannotOperateOormallyMessage: String = "Het schakeltypepunt bevindt zich binnen het niet-instelbare bereik en kan niet normaal werken."

    /**
     * The slot {0} sits alone after the \n, below the question, so the filled-in list appears
     * under it.
     */
    override val dialog51ConfirmContinueSettingMessage: String = "De volgende functies zijn niet inbegrepen. Bent u zeker dat u wenst door te gaan?\n{0}"

    override val dialog56UnpairConfirmationDialogMessage: String = "Weet u zeker dat u de energiemeter wilt wissen?"

    override val dialog57DisconnectBluetoothDialogMessage: String = "De energiemeter werd gewist. De draadloze eenheid moet eveneens worden gewist, en ook de Bluetooth-instelling voor OS"

    override val m12ConfirmLogout: String = "Wenst u uit te loggen? Alle momenteel aangesloten eenheden worden eveneens ontkoppeld."

    override val dialog60BeforeApplyingSettingMessage: String = "Controleer het volgende voor u de instellingen toepast."

    /**
     * S1 and S2 here are the same labels that m5S1 and m5S2 put in front of a value.
     */
    override val dialog60S1OrS2IsNotSetMessage: String = "S1 of S2 is niet ingesteld."

    override val dialog60AlreadyAppliedSettingMessage: String = "Deze instelling is al toegepast."

    override val dialog60NotApplicableDifferentGearPositionControlSettingsMessage: String = "Indien de waarden voor de controle van de versnellingsstand tussen S1 en S2 verschillend zijn, kunnen de instellingen niet worden toegepast."

    override val dialog60NotApplicableDifferentSettingsMessage: String = "Indien de waarden voor het Schakelinterval tussen S1 en S2 verschillend zijn, kunnen de instellingen niet worden toegepast."

    override val dialog60ShiftPointCannotAppliedMessage: String = "Het schakeltypepunt van de gesynchroniseerde schakelinstelling zit in een zone waar deze niet kan worden ingesteld."

    override val dialog61CreateNewSettingMessage: String = "Om een nieuwe instelling vast te leggen moet een van de bestaande instellingen worden gewist."

    override val dialog62AdjustDerailleurMessage: String = "Om de derailleur in te stellen moet de crank handmatig worden gedraaid. Bereid u voor door de fiets op een onderhoudsstatief te plaatsen (of op een ander apparaat). Let er ook op dat uw handen niet komen vast te zitten in de versnellingen."

    override val dialog63ConfirmCancellAdjustmentMessage: String = "Wilt u het proces stoppen? De vorige waarden worden teruggezet. Raak de derailleur niet aan aangezien deze kan verschuiven."

    override val dialog64ConfirmRestoreTheFirmwareMessage: String = "Er werd een defecte draadloze eenheid gevonden.\nDe firmware herstellen?"

    override val dialog65ApplicationOrFirmwareMayBeOutdatedMessage: String = "Toepassing of firmware kan verouderd zijn. Maak een verbinding met internet en zoek de laatste versie."

    override val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage: String = "Wenst u een verbinding tot stand te brengen met een eerder verbonden eenheid?"

    override val dialog69SwitchBikeConnectionMessage: String = "Bent u zeker dat u de fiets die momenteel is verbonden wenst te ontkoppelen?"

    /**
     * Two lines: the change is saved, and it takes effect only after the app is closed and
     * restarted.
     */
    override val dialog71LanguageChangeCompleteMessage: String = "Instelling taal is gewijzigd.\nDe taal wordt gewijzigd nadat u de toepassing heeft afgesloten en opnieuw heeft gestart."

    override val dialog73CannnotConnectToNetworkMessage: String = "Kan geen verbinding maken met het netwerk."

    override val dialog74AccountIsLockedMessage: String = "Deze gebruiker is vergrendeld. Probeer later opnieuw in te loggen."

    override val dialog75IncorrectIdOrPasswordMessage: String = "De gebruiker-ID of het wachtwoord is incorrect."

    override val dialog76PasswordHasExpiredMessage: String = "Uw tijdelijke wachtwoord is verlopen.\nHerstart het registratieproces."

    override val dialog77UnexpectedErrorMessage: String = "Er is een onverwachte fout opgetreden."

    /**
     * Three lines with {0} in the first and last, filled by one argument; its first two lines are
     * identical to connectionDialogMessage9 and connectionDialogMessage12.
     */
    override val dialog78AssistModeSwitchingIsConnectedMessage: String = "{0} voor hulpmodusomschakeling is aangesloten.\nHet huidige fietstype ondersteunt alleen de instelling voor schakelen.\n{0} instellen voor schakelen?"

    /**
     * Mirror of dialog78AssistModeSwitchingIsConnectedMessage with the two switching kinds
     * swapped; {0} again appears twice and takes one argument.
     */
    override val dialog78ShiftModeSwitchingIsConnectedMessage: String = "{0} voor versnellingsomschakeling is aangesloten.\nHet huidig fietstype ondersteunt alleen de instelling voor hulpmodusomschakeling.\nWilt u {0} instellen voor hulpmodusomschakeling?"

    /**
     * Short question whose longer explanation is dialog79ConfirmAjustedChainTensionDetailMessage;
     * the detail text refers to an "Uitvoeren" button.
     */
    override val dialog79ConfirmAjustedChainTensionMessage: String = "Hebt u de kettingspanning afgesteld?"

    override val dialog79ConfirmAjustedChainTensionDetailMessage: String = "Bij gebruik van een interne versnellingsnaaf is het nodig om de kettingspanning af te stellen.\nStel de kettingspanning af en druk op de knop Uitvoeren."

    /**
     * Same question-and-detail pairing, with dialog79ConfirmCrankAngleDetailMessage as the detail.
     */
    override val dialog79ConfirmCrankAngleMessage: String = "Hebt u de hoek van de crank gecontroleerd?"

    override val dialog79ConfirmCrankAngleDetailMessage: String = "De linker crank moet in de correcte hoek op de as worden gemonteerd. Controleer de hoek van de geïnstalleerde crank en druk op de knop Uitvoeren."

    /**
     * Identical text to commonsUpdateCheckUpdateError.
     */
    override val dialog79ConnectToTheInternetMessage: String = "Kan geen verbinding met de server controleren.\nMaak verbinding met het internet en probeer opnieuw."

    override val dialog79DownloadedFileIsCorrupMessage: String = "Het gedownloade bestand is beschadigd.\nDownload het bestand opnieuw.\nAls het downloaden meerdere keren mislukt, kan er een probleem zijn met de internetverbinding of met de webserver van Fendavex.\nProbeert u het over een tijdje opnieuw."

    override val dialog79FileDownloadFailedMessage: String = "Kan bestand niet downloaden."

    override val connectionDialogMessage3: String = "{0} is ingesteld voor vering.\nWijzig de instelling."

    /**
     * The quoted slot {1} comes before {0}: arguments ("A", "B") give 'De "B" instelling van A
     * werkt niet bij de gebruikte fiets.'
     */
    override val connectionDialogMessage4: String = "De \"{1}\" instelling van {0} werkt niet bij de gebruikte fiets.\nWijzig de instelling."

    override val dialog82FailedToRegisterTheImageMessage: String = "Kon de afbeelding niet registreren."

    override val dialog83NotConnectedToTheInternetMessage: String = "U hebt geen internetverbinding. Maak verbinding met het internet en probeer het opnieuw."

    override val dialog84RegisterTheBicycleAgainMessage: String = "Geen toepasselijke fiets gevonden. Maak verbinding met het internet en registreer de fiets opnieuw."

    override val dialog85RegisterTheImageAgainMessage: String = "Er is een onverwachte fout opgetreden. Registreer de afbeelding opnieuw."

    override val dialog87ProgrammingErrorMessage: String = "Fout tijdens het verwerken van de instelling."

    override val dialog88MoveNextStepMessage: String = "De derailleur bevindt zich al in de aangegeven schakelpositie. Ga door naar de volgende stap."

    override val commonsAccessKeyAuthenticationError: String = "De aanmeldingssessie is ongeldig. Meld u weer aan."

    /**
     * Four lines, with {0} only in the first; the line "Schakelaar X: Ondersteuning omhoog"
     * repeats the texts of commonsSwitchX and commonsAssistUp as plain words, so it does not
     * change with them.
     */
    override val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue: String = "Indien {0} is ingesteld op alleen bekrachtigingsmodus\nmag alleen het volgende worden ingesteld:\nSchakelaar X: Ondersteuning omhoog\nSchakelaar Y: Minder hulp"

    /**
     * {0} and {1} are separated by one space: arguments ("A", "2") give "...de firmwareversie van
     * A 2 of hoger is."
     */
    override val customizeShiftModeRootMsg5: String = "Zelfs wanneer schakelmodusinstellingen worden uitgevoerd, zijn deze alleen van kracht wanneer de firmwareversie van {0} {1} of hoger is."

    /**
     * {0} appears in both lines and is filled by one argument.
     */
    override val customizeShiftModeSettingMsg5: String = "Kan de instelwaarde van basisbestand {0} niet lezen.\n{0} wordt gewist."

    /**
     * The quoted "Instellingen" names the button to tap; the same closing sentence ends
     * dialogStorageServiceIsNotPermittedMessage and dialogBluetoothServiceIsNotPermittedMessage.
     */
    override val dialogLocationServiceIsNotPermittedMessage: String = "Als toegang tot de locatie-informatie niet is toegestaan, kan een fiets niet worden verbonden vanwege de gebruiksbeperkingen van Android OS. Tik op \"Instellingen\" om toegang te verlenen."

    override val dialogStorageServiceIsNotPermittedMessage: String = "Als toegang tot de opslag niet is toegestaan, kunnen de op de app gebruikte gegevens niet worden opgeslagen vanwege de gebruiksbeperkingen van Android OS. Tik op \"Instellingen\" om toegang te verlenen."

    override val m2Later: String = "Later"

    override val dialog26ChangePasskeyOption1: String = "Later"

    /**
     * Capitalised "NEE"; dialog20And21Yes holds "JA", while commonNo/commonYes and
     * unitDUNO/unitDUYes hold "Nee" and "Ja".
     */
    override val dialog20And21No: String = "NEE"

    override val dialog45SecondButtonTitle: String = "Details"

    override val dialog39ConfirmContinueOption2: String = "Verdergaan"

    override val commonsClose: String = "Sluiten"

    override val dialog20And21Yes: String = "JA"

    override val customizeSusSusPositionLeft: String = "(L)"

    override val customizeSusSusPositionRight: String = "(R)"

    /**
     * Same text as commonBack.
     */
    override val dialog41ConfirmDefaultOption2: String = "Terug"

    override val dialog13AdditionalSoftwareLicenseAgreementOption1: String = "Akkoord en bijwerken"

    override val commonsDecide: String = "Bevestigen"

    override val unitUnitJunctionA: String = "Aansluitblok A"

    override val commonsCategoryFd: String = "Voorderailleur"

    override val unitUnitFrontSuspension: String = "voorvering"

    override val commonsGroupRSus: String = "achtervering"

    override val commonsGroupRsusCap: String = "achtervering"

    override val unitUnitRearSuspension: String = "achtervering"

    override val unitUnitBatterySwitch: String = "Accuschakelaar"

    override val commonsGroupUnknown: String = "onbekende eenheid"

    override val connectionErrorPcLinkageDevice: String = "pc-verbindingsapparaat"

    override val commonsGroupPowerswitch: String = "Vermogensschakelaar"

    override val customizeGearShifting: String = "Schakelen"

    override val commonsDestinationType: String = "tipo {0}"

    override val commonsExteriorTransmission: String = "Derailleurtype (ketting)"

    override val commonsInteriorTransmission: String = "Interne versnellingsnaaf (ketting)"

    override val commonsInteriorTransmissionBelt: String = "Interne versnellingsnaaf (riem)"

    override val commonsMechanical: String = "Mechanisch"

    override val commonsElectricType: String = "Elektrisch"

    /**
     * The assist pattern and mode names down to ECO are kept as capitalised words, and several
     * appear twice: commonsAssistModeHigh and commonAssistHigh, the two Boost, the two Trail and
     * the two Eco fields.
     */
    override val commonsAssistPatternComfort: String = "COMFORT"

    override val commonsRidingCharacteristic: String = "rijkarakteristiek"

    override val commonsAssistPatternSportive: String = "SPORTIVE"

    override val commonsAssistPatternDynamic: String = "DYNAMIC"

    override val commonsAssistPatternExplorer: String = "EXPLORER"

    override val commonsAssistModeLow: String = "LOW"

    override val commonsAssistModeMedium: String = "MEDIUM"

    override val commonsAssistModeHigh: String = "HIGH"

    override val commonAssistHigh: String = "HIGH"

    override val commonsAssistModeBoost: String = "BOOST"

    override val commonAssistBoost: String = "BOOST"

    override val commonsAssistModeTrail: String = "TRAIL"

    override val commonAssistTrail: String = "TRAIL"

    override val commonsAssistModeEco: String = "ECO"

    override val commonAssistEco: String = "ECO"

    override val unitDUPowerful: String = "POWERFUL"

    override val untDUMild: String = "MILD"

    override val unitDUQuick: String = "QUICK"

    override val unitDUTravelingDistance: String = "Afgelegde afstand"

    override val unitDUTotalDistance: String = "Totale afstand"

    override val m10Remedy: String = "Oplossing"

    override val unitSCEWAntBle: String = "ANT/Bluetooth® LE"

    override val unitSCEWAnt: String = "ANT+"

    override val unitSCEWBle: String = "Bluetooth® LE"

    override val connectionPasskey: String = "PassKey"

    override val dialog6_2ConfirmTitle: String = "Bevestiging"

    /**
     * These labels name measuring systems as phrases; the short unit marks live elsewhere, as
     * commonsMaxAssistSpeedUnitKm "km/h" and commonsMaxAssistSpeedUnitMph "mph".
     */
    override val commonsKm: String = "internationale eenheden"

    override val commonsMile: String = "yard & pound-methode"

    override val commonsShow: String = "weergeven"

    override val commonsNotShow: String = "geen weergave"

    override val commonsRangeOverview: String = "Bereikoverzicht"

    override val customizeDisplayNowTime: String = "Huidige tijd"

    override val commonsTime: String = "tijdsinstelling"

    /**
     * "Niveau {0}" writes the level in words, where commonLevel holds "Lv.{0}" with no space and
     * m7AssistCharacterWithValue "Lv. {0}" with one.
     */
    override val commonsBackLightBrightnessLevel: String = "Niveau {0}"

    /**
     * Both colour names end in a space that belongs to the value.
     */
    override val commonsFontColorWhite: String = "wit "

    override val commonsFontColorBlack: String = "zwart "

    /**
     * Each suspension mode joins a capitalised mode word and a firmness word in parentheses;
     * commonsFirm holds exactly the same text as customizeSusTrail.
     */
    override val customizeSusClimb: String = "CLIMB (FIRM)"

    override val commonsFirm: String = "TRAIL (MEDIUM)"

    override val customizeSusTrail: String = "TRAIL (MEDIUM)"

    override val customizeSusDescend: String = "DESCEND (OPEN)"

    /**
     * The single letters C, T and D are separate fields; unitSusCD, unitSusCtd and unitSusCtdBV
     * spell the same letters again as their own literals, so changing one letter does not carry
     * into the combined forms.
     */
    override val unitSusC: String = "C"

    override val unitSusT: String = "T"

    override val unitSusD: String = "D"

    override val commonsSuspensionType: String = "Type vering"

    override val unitSusCD: String = "CD"

    override val unitSusCtd: String = "CTD"

    override val unitSusCtdBV: String = "CTD (BV)"

    override val commonsFrontShiftUp: String = "opschakelen voorzijde"

    override val commonsFrontShiftDown: String = "afschakelen voorzijde"

    override val commonsRearShiftUp: String = "Opschakelen achterzijde"

    override val commonsRearShiftDown: String = "Afschakelen achterzijde"

    /**
     * The "(R)" and "(L)" suffixes are typed here, not taken from commonsRight or commonsLeft.
     */
    override val commonsCycleComputerRight: String = "Fietscomputer (R)"

    override val commonsCycleComputerLeft: String = "Fietscomputer (L)"

    override val commonsFirmer: String = "firmer"

    override val commonsSofter: String = "softer"

    /**
     * commonsAssistUp and commonsAssistDown reappear as plain words inside
     * switchFunctionSettingDuplicationCheckMsg6.
     */
    override val commonsAssistUp: String = "Ondersteuning omhoog"

    override val commonsAssistDown: String = "Ondersteuning omlaag"

    override val commonsDisplayLight: String = "Weergeven/licht"

    override val commonsSwitchX1: String = "Schakelaar X1"

    override val commonsSwitchX2: String = "Schakelaar X2"

    override val commonsSwitchY1: String = "Schakelaar Y1"

    override val commonsSwitchY2: String = "Schakelaar Y2"

    override val commonsSwitchZ: String = "Schakelaar Z"

    override val commonsSwitchA: String = "Schakelaar A"

    override val commonsForAssist: String = "voor Ondersteuning"

    override val commonsForShift: String = "voor Schakelen"

    override val customizeShiftModeTeethMsg2: String = "interval synchronized shift "

    override val customizeShiftModeTeethMsg8: String = "regeling van versnellingsposities"

    /**
     * Ends in ": " with no slot, while m5GearNumberLimit writes the same label with "{0}" after
     * the colon; both forms stay in the table.
     */
    override val unitShiftGearNumberLimit: String = "Versnellingen nr. limiet: "

    /**
     * Options for the gear count limit: none, 2 or 3 gears, with the numbers part of each text.
     */
    override val commonsLumpShiftUnlimited: String = "Geen limiet"

    override val commonsLumpShiftLimit2: String = "2 versnellingen"

    override val commonsLumpShiftLimit3: String = "3 versnellingen"

    override val commonsGroupForAssist: String = "Schakelaar voor ondersteuning"

    override val commonsGroupForShift: String = "Versnellingsschakelaar voor schakelen"

    /**
     * "AAN" is held by both commonsOnStr and commonOn; the matching "UIT" pair follows.
     */
    override val commonsOnStr: String = "AAN"

    override val commonOn: String = "AAN"

    override val commonsOffStr: String = "UIT"

    override val commonOff: String = "UIT"

    /**
     * "Ongeldig" and "Geldig"; commonValid repeats the second.
     */
    override val commonsInvalidateStr: String = "Ongeldig"

    override val commonsValidateStr: String = "Geldig"

    override val commonValid: String = "Geldig"

    override val commonYes: String = "Ja"

    override val commonNo: String = "Nee"

    override val commonConnecting: String = "Bezig met verbinden..."

    override val commonNow: String = "Huidig"

    override val commonUnknown: String = "Onduidelijk"

    override val commonsMaxGearUnit: String = "Versnellingen"

    override val commonUnitSecond: String = "sec"

    override val commonsMaxAssistSpeedUnitMph: String = "mph"

    override val commonsMaxAssistSpeedUnitKm: String = "km/h"

    override val commonAssistNormal: String = "NORMAL"

    override val commonsBleSettings: String = "Bluetooth® LE-instellingen"

    override val commonsLumpShiftTimeSuperFast: String = "Super snel"

    override val commonsRetry: String = "Opnieuw proberen"

    override val commonsGroupEww: String = "Draadloze eenheid"

    override val commonsFirmwareUpdateTerminated: String = "De firmware update van {0} werd onderbroken."

    override val commonsBeginFwRestoration: String = "De firmware voor {0} wordt teruggezet."

    /**
     * Same text as commonUnitStep; the "(en)" in the literal covers one and many gears, so the
     * same string gives "1 versnelling(en)" and "3 versnelling(en)" without choosing a plural
     * form.
     */
    override val commonsShiftCountPlural: String = "{0} versnelling(en)"

    override val commonUnitStep: String = "{0} versnelling(en)"

    override val commonsShiftMode: String = "Schakelmodus"

    override val commonsPleaseConnectAgain: String = "Als de eenheid is ontkoppeld, controleer dan de verbinding opnieuw."

    override val commonsNetworkError: String = "Netwerkfout"

    override val commonsGroupFsus: String = "vering voorvork"

    override val commonsGroupFsusCap: String = "vering voorvork"

    /**
     * {1} is read before {0}: arguments ("naam", "/") give "Gebruik geen verboden tekens (/) in
     * naam."
     */
    override val commonsDoNotUseProhibitionCharacter: String = "Gebruik geen verboden tekens ({1}) in {0}."

    override val commonsUsinBleUnitError: String = "Er is een fout bij de daadloze eenheid opgetreden tijdens het gebruik."

    override val drawerMenuUnitList: String = "Eenheidlijst"

    override val commonsBetaMessageMsg2: String = "Vervaldatum van de software"

    /**
     * Three lines; {1} is the figure in parentheses in the first line and {0} the one in the last,
     * so arguments (100, 20) give "...(20 MB)..." and "...minimaal 100 MB...".
     */
    override val launchFreeSize: String = "Er is onvoldoende vrije schijfruimte ({1} MB) voor het starten van E-TUBE PROJECT.\nDe benodigde bestanden worden gedownload bij de volgende keer starten van de toepassing.\nZorg dat er minimaal {0} MB beschikbare schuifruimte is alvorens de toepassing opnieuw te starten."

    override val connectionErrorRepairMsg6: String = "Eenheid van {0}"

    override val connectionErrorRepairMsg7: String = "Het herstel van de firmware voor deze eenheid wordt gestart.\nDe volgende eenheden zijn correct gekoppeld."

    override val connectionErrorOverMsg2: String = "Aangesloten eenheid"

    override val connectionErrorNoCompatibleUnitsMsg1: String = "Er is een niet uitwisselbare combinatie gevonden. Controleer of een eenheid die uitwisselbaar is met uw fietstype is aangesloten en herhaal de procedure vanaf het begin."

    override val connectionErrorFirmwareBroken: String = "De firmware van {0} werkt mogelijk niet correct.\nDe firmware zal worden hersteld."

    /**
     * Two lines; {0} is in the first and {1} in the second.
     */
    override val connectionDialogMessage1: String = "De {0} voor hulpmodusomschakeling is niet aangesloten.\nBij het uitvoeren van schakelmodusinstelling kan de instelling van {1} veranderd worden van versnellingsomschakeling naar hulpmodusomschakeling."

    /**
     * The same first-digit rule as the passkey descriptions, here phrased as an error.
     */
    override val connectionValidityPassword: String = "0 kan niet worden ingesteld als het eerste karakter in de PassKey."

    override val dialog64UpdateFirmwareMessage: String = "De draadloze eenheid is wellicht defect.\nDe firmware wordt bijgewerkt."

    override val connectionUnmatchPassword: String = "PassKey komt niet overeen."

    override val connectionNeedPairingBySetting: String = "Stel de draadloze eenheid in voor het aansluiten en voer de koppeling uit via [Instellingen] > [Bluetooth] op het apparaat."

    /**
     * Three slots, with {0} and {2} each occurring twice: arguments ("A", "B", "C") give "A B is
     * aangesloten." then "Het huidige type fiets ondersteunt alleen C." then "Wilt u alle A
     * veranderen naar C?".
     */
    override val connectionMultipleChangeShiftToAssist: String = "{0} {1} is aangesloten.\nHet huidige type fiets ondersteunt alleen {2}.\nWilt u alle {0} veranderen naar {2}?"

    override val connectionNewFirmwareFileNotFound: String = "Het firmware-bestand is niet het meest bijgewerkte bestand."

    /**
     * Capitalised form of commonsGroupStsw, which holds the same words in lower case.
     */
    override val commonsGroupStswCap: String = "Schakelversteller/schakelaar"

    /**
     * {0} appears twice, once per line, filled by one argument.
     */
    override val connectionErrorNoSupportedMaster: String = "{0} wordt niet ondersteund door deze toepassing.\n{0} kan worden gebruikt met de PC-versie van E-TUBE PROJECT."

    override val connectionErrorNoSupportedMaster2: String = "Niet uitwisselbaar."

    override val connectionErrorUnknownMaster: String = "Er is een onbekende mastereenheid aangesloten."

    override val connectionErrorPleaseConfirmMasterUnit: String = "Controleer de mastereenheid."

    override val connectionErrorUnSupportedMsg1: String = "Er is een eenheid aangesloten zonder ondersteuning voor Bluetooth® LE verbinding.\nKoppel alle onderstaande eenheden los en sluit deze weer aan."

    override val connectionChargeMsg1: String = "Controleer de status van de accu."

    override val connectionChargeMsg2: String = "Kan niet worden gebruikt tijdens het laden. Opnieuw aansluiten nadat laden is voltooid."

    override val connectionChargeMsg3: String = "De accu is wellicht defect wanneer deze niet laadt.\nNeem contact op met een distributeur."

    override val connectionBikeTypeError: String = "Het fietstype voor de weg te schrijven instellingen verschilt van het fietstype voor de aangesloten eenheid.\nControleer de instellingen of de aangesloten eenheid alvorens de instelllingen weg te schrijven."

    /**
     * Identical to the first line of dialog78AssistModeSwitchingIsConnectedMessage, and
     * connectionDialogMessage12 to its second; connectionDialogMessage14 differs from its third
     * line by opening with "Alle".
     */
    override val connectionDialogMessage9: String = "{0} voor hulpmodusomschakeling is aangesloten."

    override val connectionDialogMessage12: String = "Het huidige fietstype ondersteunt alleen de instelling voor schakelen."

    override val connectionDialogMessage14: String = "Alle {0} instellen voor schakelen?"

    override val dialog79CannotUseUnitMessage: String = "De volgende eenheid kan niet worden gebruikt."

    override val commonsSelect: String = "Selecteren"

    override val commonsCheckElectricWires2: String = "{0} wordt niet herkend.\nControleer of de elektriciteitsdraden niet zijn losgekoppeld."

    override val commonsUpdateCheckWebServerError: String = "De internetverbinding of de webserver van Fendavex kan problemen hebben.\nProbeert u het over een tijdje opnieuw."

    /**
     * The slot is joined to "-schakelaars" by a hyphen with no space, so an argument "A" gives
     * "A-schakelaars".
     */
    override val connectionSprinterRecognize: String = "Houd een van de {0}-schakelaars ingedrukt voor het apparaat dat u wilt selecteren."

    override val commonsUpdateFailed: String = "De toepassing kan één of meer bestanden niet vinden die nodig zijn voor het starten van E-TUBE PROJECT.\nVerwijder en installeer E-TUBE PROJECT."

    /**
     * States 1 to 8 half-width alphanumerics, the same 8-character limit m7NameDescription states.
     */
    override val customizeBleErrorBleName: String = "Voer 1 tot 8 alfanumerieke tekens (halve breedte) in."

    override val customizeBleErrorPassKey: String = "Voer 6 cijfers met halve breedte in."

    override val customizeSwitchSettingViewControllerMsg4: String = "De huidig geselecteerde informatie gaat verloren.\nWijzigen naar veringinstelling?"

    /**
     * Channel numbers 1 to 4 are written into each literal; commonsDFly holds the name without a
     * channel.
     */
    override val commonsDFlyCh1: String = "D-FLY kan. 1"

    override val commonsDFlyCh2: String = "D-FLY kan. 2"

    override val commonsDFlyCh3: String = "D-FLY kan. 3"

    override val commonsDFlyCh4: String = "D-FLY kan. 4"

    override val commonsDFly: String = "D-FLY"

    /**
     * {1} appears twice, in the first and second lines, and {0} once; one argument fills both {1}
     * slots.
     */
    override val customizeSusSwVerCheck: String = "Schakelaar kan niet worden ingesteld op vering, omdat de firmwareversie van {0} minder is dan {1}.\nMaak voor het instellen van de schakelaar op vering verbinding met een netwerk en werk bij tot de nieuwste versie ({1} of later)."

    override val customizeSusSusConnectMsg1: String = "Eén van de volgende eenheden is benodigd om de schakelaar op vering in te stellen."

    override val customizeSusSusConnectMsg2: String = "Sluit de benodigde eenheid aan en probeer opnieuw."

    /**
     * Same frame as customizeSwitchSettingViewControllerMsg4, with the target swapped from
     * suspension to shifting.
     */
    override val customizeSusTransitionShift: String = "De huidig geselecteerde informatie gaat verloren.\nWijzigen naar schakelinstelling?"

    override val commonsLumpShiftTimeVeryFast: String = "Heel snel"

    override val commonsLumpShiftTimeVerySlow: String = "Heel langzaam"

    override val customizeShiftModeSettingMsg8: String = "De naam van het instellingenbestand is reeds in gebruik."

    override val customizeShiftModeTeethMsg5: String = "Naam instellingenbestand"

    override val errorCheckContactDealer: String = "Neem contact op met de winkel of verdeler."

    override val firmwareUpdateInvalidFirmwareFileDownloadComfirm: String = "De nieuwste versie van de  firmware downloaden?"

    override val firmwareUpdateStopFwRestoring: String = "Herstel van de firmware annuleren."

    override val firmwareUpdateSystemUpdateFinishedWithoutUpdate: String = "Het systeem is niet bijgewerkt."

    override val firmwareUpdateBleUpdateErrorOccuredConnectAgain: String = "Maak opnieuw een verbinding."

    override val dialog15FirmwareRecoveryAgainMessage: String = "Firmware herstellen van {0} mislukt.\nHerstel van firmware voor {0} wordt uitgevoerd."

    override val functionThresholdNeedSoftwareUsageAgreementMultiple: String = "U moet akkoord gaan met de algemenevoorwaarden van de software om de firmware voor de volgende eenheden bij te werken."

    /**
     * {1} is read before {0}: arguments ("A", "B") give "B is ingesteld in de verschillende
     * knoppen van A."
     */
    override val switchFunctionSettingDuplicationCheckMsg1: String = "{1} is ingesteld in de verschillende knoppen van {0}."

    override val switchFunctionSettingDuplicationCheckMsg3: String = "Wijs een andere instelling toe aan iedere knop."

    override val presetSaveFileError: String = "Opslaan van bestand met voorinstellingen mislukt."

    override val presetSaveCheckErrorChangeSetting: String = "Wijzig de instellingen."

    override val unitDUNO: String = "Nee"

    override val unitDUYes: String = "Ja"

    override val commonsOthers: String = "Overig"

    override val commonsBackLightManual: String = "HANDMATIG"

    override val drawerMenuLoadCheck: String = "Modus voor controleren van druk"

    override val powerMeterZeroOffsetErrorTimeout: String = "Kan geen verbinding tot stand brengen met de energiemeter als gevolg van een slechte draadloze verbinding.\nGa naar een omgeving met een betere draadloze ontvangst."

    override val powerMeterZeroOffsetErrorInfo: String = "Raadpleeg de Fendavex handleiding voor meer informatie."

    override val commonsMonitor: String = "Controlemodus"

    override val connectionFirmwareUpdatedFailed: String = "Sluit de eenheid opnieuw aan.\nAls dezelfde fout opnieuw voorkomt, is de eenheid wellicht defect.\nNeem contact op met uw distributeur of fietsenmaker."

    override val connectionDialogMessage20: String = "{0} heeft een instelschakelaar voor hulp. Wijzig de instellingen."

    override val switchFunctionSettingDuplicationCheckMsg5: String = "De veringfunctie kan niet samen met een andere functie worden ingesteld."

    /**
     * Nine lines built from eight \n escapes: a header, a model line, three function names, a lone
     * "of", then three more; the names repeat commonsRearShiftUp, commonsRearShiftDown,
     * commonsAssistUp and commonsAssistDown as plain words.
     */
    override val switchFunctionSettingDuplicationCheckMsg6: String = "Alleen de volgende combinaties kunnen worden ingesteld\nvoor SW-E6000\nOpschakelen achterzijde\nAfschakelen achterzijde\nDisplay\nof\nOndersteuning omhoog\nOndersteuning omlaag\nWeergeven/Licht"

    override val firmwareUpdateBlefwUpdateFailed: String = "De firmware-update van {0} is mislukt."

    override val firmwareUpdateCommunicationIsUnstable: String = "De draadloze ontvangst is onstabiel.\nBreng de draadloze eenheid in de buurt van het apparaat en verbeter de draadloze ontvangst."

    override val firmwareUpdateBlefwUpdateRestoration: String = "Maak opnieuw verbinding via Bluetooth® LE en ga verder met het herstelproces."

    override val firmwareUpdateBlefwUpdateReconnectFailed: String = "Bluetooth® LE kan niet automatisch opnieuw verbinding maken na het bijwerken van {0}."

    /**
     * Restore-side counterpart of firmwareUpdateBlefwUpdateReconnectFailed, with the same single
     * {0} slot.
     */
    override val firmwareUpdateBlefwResotreReconnectFailed: String = "Bluetooth® LE kan niet automatisch opnieuw worden aangesloten na het herstellen van {0}."

    override val firmwareUpdateBlefwUpdateTryConnectingAgain: String = "Bijwerken voltooid. Om het gebruik voort te zetten, moet u eerst opnieuw verbinding maken met Bluetooth® LE."

    override val firmwareUpdateBlefwResotreTryConnectingAgain: String = "Herstel compleet. Om het gebruik voort te zetten, moet u eerst opnieuw verbinding maken met Bluetooth® LE."

    override val commonsCommunicationIsNotStable: String = "De draadloze ontvangstomgeving is onstabiel.\nBreng {0} dicht bij het apparaat om de draadloze ontvangstomgeving te verbeteren en wijzig vervolgens de instellingen opnieuw."

    override val commonSkipUppercase: String = "Overslaan"

    override val m6WriteSettings: String = "Een instelling importeren"

    /**
     * Repeats "2de niveau" from m7SecondGear as literal text.
     */
    override val m7OtherSwitchMessage: String = "Bij uitvoeren van meervoudig schakelen met een schakelaar verbonden met een ander onderdeel dan {0}, moet 2de niveau worden Ingeschakeld."

    override val m10Status: String = "Status"

    override val m10Restrictions: String = "Gebruiksrestricties tijdens het weergeven"

    /**
     * Three lines, with "OK." alone on the first.
     */
    override val dialog80TakeYourHandOffTheSwitchMessage: String = "OK.\nHaal uw hand van de schakelaar.\nEr is mogelijk een fout opgetreden bij de schakelaar als het dialoogvenster niet wordt gesloten wanneer het scherm wordt verlaten. In dat geval moet u de schakelaar zelf verbinden en een foutcontrole uitvoeren."

    override val dialog89ConfirmWhenGoingToETubeRide: String = "Start E-TUBE RIDE. Alle nu aangesloten eenheden worden ontkoppeld. Weet u zeker dat u wilt doorgaan?"

    /**
     * Both the continent and country labels end in a space kept in the literal; m1Country
     * otherwise equals m1CountryArea.
     */
    override val m1Continent: String = "Continenten "

    override val m1Country: String = "Landen/regio’s "

    /**
     * The word quoted in dialog06ConfirmStartUpdateMessage; both must be changed together to keep
     * matching.
     */
    override val dialog06TopButtonTitle: String = "BERICHT"

    override val m7AlwaysDisplay: String = "Altijd tonen"

    override val dialog103BleAutoConnectCancelMessage: String = "Wilt u de verbinding te annuleren?"

    override val dialog122ConfirmFirmwareLatestUpdateMessage: String = "Wilt u controleren welke de laatste versie is van het firmwarebestand?"

    override val dialog123AllFirmwareIsUpToDateMessage: String = "Geen firmware-updates beschikbaar voor de verbonden fiets."

    override val dialog123FoundNewFirmwareVersionMessage: String = "Er werd een nieuwe versie gevonden voor de eenheid op de verbonden fiets."

    override val m2InvalidQRCodeErrorMsg: String = "Scan de QR code op de schakelaar. Er kan een andere QR code zijn gescand."

    /**
     * Opens with the same "ID: {0}({1})" frame as m2PairingIdLabel, then an empty line from \n\n;
     * dialog108_DuplicateMessage and dialog110_WriteFailureMessage open the same way, while
     * dialog109_UnrecognizableMessage uses only "ID: {0}".
     */
    override val dialog107_PairingCompleteMessage: String = "ID: {0}({1})\n\nOm het koppelen te voltooien, druk op een willekeurige knop op de schakelaar waarvan het ID is ingevoerd."

    /**
     * {2} appears twice in the second paragraph and is filled by one argument.
     */
    override val dialog108_DuplicateMessage: String = "ID: {0}({1})\n\nDe {2} is al gekoppeld. Verwijder de {2} die eerder gekoppeld was voor het toevoegen."

    override val dialog109_UnrecognizableMessage: String = "ID: {0}\n\nNiet-herkend ID. Controleer of het ID dat u hebt ingevoerd correct is."

    override val dialog109_Retry: String = "Opnieuw invoeren"

    override val dialog110_WriteFailureMessage: String = "ID: {0}({1})\n\nKon het ID niet wegschrijven."

    override val dialog112_PairingDeleteMessage: String = "Wilt u de schakelaar loskoppelen?"

    override val dialog129_DuplicateMessage: String = "Deze schakelaar is al gekoppeld."

    /**
     * "(L) hendel" has a space after the parenthesis, as dialog108_LeftLever does; m10SwitchLeft
     * "(L)Schakelaar" has none.
     */
    override val m10LeverLeft: String = "(L) hendel"

    override val dialog108_LeftLever: String = "(L) hendel"

    override val m10LeverRight: String = "(R) hendel"

    override val dialog108_RightLever: String = "(R) hendel"

    /**
     * Opens with "{0} ({1})" on its own line; the quoted ✓ is a literal character in the source,
     * and the same closing instruction ends m8ConfirmReadDcasWSwitchStatusText,
     * m8ConfirmWriteDcasWSwitchStatusText and dialog113GetSwitchFWVersionMessage.
     */
    override val m10DcasWBatteryUpdateInfo: String = "{0} ({1})\nControleer het accuniveau. Houd een van de knoppen van de bovenstaande schakelunit ingedrukt totdat \"✓\" wordt weergegeven."

    override val m8ConfirmReadDcasWSwitchStatusText: String = "{0} ({1})\nLaad de huidige instelling. Houd een van de knoppen van de bovenstaande schakelunit ingedrukt totdat \"✓\" wordt weergegeven."

    override val m8ConfirmWriteDcasWSwitchStatusText: String = "{0} ({1})\nInstellingen wegschrijven. Houd een van de knoppen van de bovenstaande schakelunit ingedrukt totdat \"✓\" wordt weergegeven."

    override val dialog113GetSwitchFWVersionMessage: String = "{0} ({1})\nControleer de firmwareversie van de schakelaar. Houd een van de knoppen van de bovenstaande schakelunit ingedrukt totdat \"✓\" wordt weergegeven."

    /**
     * Same text as dialogAcquisitionFailedMessage.
     */
    override val dialog114AcquisitionFailure: String = "Kon niet ophalen."

    override val dialogAcquisitionFailedMessage: String = "Kon niet ophalen."

    override val dialog114WriteFailure: String = "Kon niet wegschrijven."

    /**
     * Quotes "Details" with typographic quote marks written directly in the literal; the button
     * text itself is held by dialog45SecondButtonTitle and m7MoreDetail.
     */
    override val dialog116HowToUpdateWirelessSwitchMessage: String = "Zie “Details” voor de updateprocedure."

    override val m2PairingCompleted: String = "Koppelen voltooid"

    /**
     * Adds that the app restarts once access is granted, which m2CameraAccessGuideMsgForAndroid
     * does not say.
     */
    override val m2CameraAccessGuideMsgForIos: String = "Toegang tot camera is niet toegestaan. Toegang verlenen in de app-instellingen. Wanneer de instellingen zijn aangepast om toegang te verlenen, wordt de app automatisch opnieuw gestart."

    /**
     * Same text as m2IdInputAreaHint.
     */
    override val m2AddSwitch: String = "Schakelaar toevoegen"

    override val m2IdInputAreaHint: String = "Schakelaar toevoegen"

    override val m2PairDerailleurAndSwitch: String = "Koppel een schakelaar met de derailleur. *De derailleur kan worden bediend met de schakelaar zodra de fiets is ontkoppeld van E-TUBE PROJECT."

    override val m2HowToPairing: String = "Koppelmethode"

    /**
     * This and dialog134_TimeOutMessage both ask for an 11-digit ID as a fallback; the count is
     * fixed text, and m2DisplayIdIncorrect is a mask of 11 question marks.
     */
    override val m2QRScanMsg: String = "Tik op het scherm om scherp te stellen. Als de QR code niet kan worden ingelezen, voer dan de 11-cijferige ID in."

    override val m2QRConfirm: String = "QR code / positie ID"

    override val m2SerialManualInput: String = "Handmatige invoer van ID"

    override val dialog134_ManualIdEntry: String = "Handmatige invoer van ID"

    override val m7CustomizeDisplayName: String = "Weergavenaam aanpassen"

    /**
     * The 10-character limit is stated only in this text.
     */
    override val m7DisplayNameDescription: String = "Maximaal 10 tekens"

    override val m7AssistModeDisplay: String = "Weergave bekrachtigingsmodus"

    override val commonsSprinterSwitch: String = "Satellietschakelversteller"

    override val m5WirelessSetting: String = "Draadloze instellingen"

    override val connectionChargeRdMsg: String = "Opladen gestopt. Om opnieuw op te laden, ontkoppel van de app en sluit daarna de laadkabel weer aan."

    override val m11RedLighting: String = "Accuniveau vermogensmeter:\n1- 5\u00a0%"

    override val m11RedBlinking: String = "Accuniveau vermogensmeter:\nMinder dan 1\u00a0%"

    override val m10DcasWBatteryLowVoltage: String = "Het accuniveau is laag. Vervang de accu."

    override val commonsFunction: String = "RD-functie"

    override val dialogUnsupportedFetchErrorLogMessage: String = "De errorlogbestanden kunnen niet worden opgevraagd met de firmwareversie van uw eenheid."

    override val m2AddWirelessSwitches: String = "Draadloze schakelaar toevoegen of verwijderen"

    override val m2CameraAccessGuideMsgForAndroid: String = "Toegang tot camera is niet toegestaan. In de appinstellingen kunt u de toegang voor het koppelen van schakelaars toestaan."

    /**
     * Identical to m0ConnectErrorMessage.
     */
    override val errorOccurredAbnormalCommunication: String = "Er is een communicatiefout opgetreden. Probeer opnieuw een verbinding te maken."

    override val m0ConnectErrorMessage: String = "Er is een communicatiefout opgetreden. Probeer opnieuw een verbinding te maken."

    /**
     * Title of an image-source choice whose two options are dialogSelectImageRegistrationCamera
     * and dialogSelectImageRegistrationStorage.
     */
    override val dialogSelectImageRegistration: String = "Selecteer hoe u uw afbeelding wilt registreren."

    override val dialogSelectImageRegistrationCamera: String = "Camera"

    override val dialogSelectImageRegistrationStorage: String = "Opslag"

    override val dialog134_CheckIdPosition: String = "Controleer de ID-positie"

    override val m2PairingIdLabel: String = "ID: {0}({1})"

    override val dialog134_TimeOutMessage: String = "Als de QR code niet kan worden ingelezen, voer dan de 11-cijferige ID in."

    /**
     * The same two lines as connectionDialogMessage5 without its final "Verder?".
     */
    override val connectionDialogMessage7: String = "Het systeem werkt niet normaal met de herkende combinatie van eenheden.\nOm het systeem correct te laten werken, sluit u de benodigde eenheden aan en controleert u de verbindingen opnieuw."

    override val dialogDeleteInvalidDcasWId: String = "Sommige producten konden niet worden herkend. Als deze app niet de nieuwste versie is, kan bijwerken naar de nieuwste versie het probleem misschien oplossen."

    override val dialog135FendavexIdAvailableMessage: String = "FENDAVEX ID is nu beschikbaar in het land/de regio waar u woont. Wilt u zich aanmelden voor FENDAVEX ID?"

    override val m10TopOriginSettingChainAndFrontDerailleurMsg: String = "Stel de opening tussen de ketting en de voorste derailleur af naar 0, 5 tot 1, 0 mm."

    override val m12ETubeRideWhenNotInstalled: String = "E-TUBE RIDE (Google Play)"

    override val m12Taiwanese: String = "繁體中文"

    /**
     * Lower-case form of commonsGroupStswCap.
     */
    override val commonsGroupStsw: String = "schakelversteller/schakelaar"

    override val m5S1: String = "S1: {0}"

    override val m5S2: String = "S2: {0}"

    override val m11ChangeBikeName: String = "Verandering van fietsnaam"

    override val connectionErrorSelectNoDetectedMessage: String = "Selecteer een ongedetecteerde eenheid.\nKan niet herstellen als er geen eenheidsnamen zijn om te selecteren.\nAls u de incorrecte eenheid selecteert, kan de incorrecte firmware naar de eenheid worden geschreven, waardoor deze niet werkt. Zorg dat u de correcte eenheid heeft gekozen en ga verder naar de volgende stap."

    override val m3CompatibilityErrorShouldUpdateFWMessage: String = "De firmware voor de volgende eenheden is niet up-to-date.\nU kunt deze storing wellicht verhelpen door de firmware voor uitgebreide uitwisselbaarheid bij te werken.\nProbeer de firmware bij te werken."

    override val m0UnitNotDetectedMessage: String = "Controleer of de elektriciteitsdraad niet werd verwijderd;\nIndien verwijderd, koppel de eenheid dan los en maak opnieuw een verbinding."

    override val m11Cadence: String = "CADANS"

    /**
     * Identical to m7ConfirmDefaultTitle.
     */
    override val dialog7_2ConfirmDefaultTitle: String = "Instellingen terugzetten naar fabrieksinstellingen"

    override val m7ConfirmCancelSettingsTitle: String = "Set-up annuleren"

    override val dialog69SwitchBikeConnectionTitle: String = "Huidige fiets loskoppelen"

    override val m8SettingNotCompletedMessage: String = "Om de instellingen voor {0} ({1}) te voltooien, moet een functie worden toegekend aan alle knoppen."

    override val dialog55RegisterWirelessUnit: String = "Draadloze eenheid registreren"

    override val unitUnitCanAdapter: String = "CAN-adapter"

    override val dialog146ShouldDisconnectCharger: String = "De laadkabel wordt in de achterderailleur gestoken. Om bij te werken, ontkoppelt u de laadkabel."

    /**
     * Holds only the percent sign, with no slot.
     */
    override val m10GearUsageRatePercentLabel: String = "%"

    override val m10GearUsageRateLow: String = "LOW"

    override val m10GearUsageRateTop: String = "TOP"

    override val m10GearUsageRateTitle: String = "Gegevens gebruik versnellingen"

    override val m10GearUsageRateFront: String = "Voor"

    override val m10GearUsageRateRear: String = "Achter"

    override val dialog55WirelessUnitNotRegistedState: String = "Uw smartphone was nooit eerder verbonden met uw fiets. Om verbinding te maken, moet u een draadloze eenheid registreren."

    override val dialog6_1DeleteBikeTitle: String = "Fiets verwijderen"

    override val commonWired: String = "Wired"

    override val unitShiftFC: String = "FC"

    override val unitShiftCS: String = "CS"

    /**
     * Extends the text of commonsGroupUnknown with " {0}", so an argument "3" gives "onbekende
     * eenheid 3".
     */
    override val m0UnknownUnit: String = "onbekende eenheid {0}"

    override val m2CrankArmSet: String = "instelling crankarm"

    override val m4Giant: String = "GIANT"

    override val m4System: String = "SYSTEM"

    /**
     * Holds only two slots and a slash, no words: arguments ("a", "b") give "a/b".
     * m7AssistModeType does the same with three slots, and m7DisplayNameWithMode joins two with "
     * - ".
     */
    override val m5SusSwitchValue: String = "{0}/{1}"

    override val m5MaximumAssistSpeed: String = "Max. ondersteuningssnelheid: {0}"

    /**
     * "Lv. {0}" has a space; commonLevel writes "Lv.{0}" without one, so the two give "Lv. 2" and
     * "Lv.2".
     */
    override val m7AssistCharacterWithValue: String = "Hulp Teken: Lv. {0}"

    override val m7AssistStartWithValue: String = "Hulp start: Lv. {0}"

    override val m7ConfirmDefaultTitle: String = "Instellingen terugzetten naar fabrieksinstellingen"

    /**
     * The unit "Nm" follows the slot after a space: argument 60 gives "Max. aanhaalmoment: 60 Nm".
     */
    override val m7MaxTorqueWithValue: String = "Max. aanhaalmoment: {0} Nm"

    override val m7AssistModeType: String = "{0}/{1}/{2}"

    /**
     * The prefix letters match unitShiftFC and unitShiftCS but are typed again; an argument "x"
     * gives "FCx".
     */
    override val m9FCTeethPattern: String = "FC{0}"

    override val m9CSTeethPattern: String = "CS{0}"

    override val m11NoPhoto: String = "No photo"

    override val dialog28BluetoothOffTitle: String = "Bluetooth UIT"

    override val dialog29LocationInformationOffTitle: String = "Locatie-informatie UIT"

    override val dialog2_11ConfirmBikeTitle: String = "Fiets controleren"

    /**
     * No spaces around "ver.": arguments ("A", "2") give "Aver.2".
     */
    override val dialog4_1UpdateDetailTitle: String = "{0}ver.{1}"

    override val dialog17SwipeToSwitchTitle: String = "Veeg om van scherm te wisselen"

    override val m10GearUsageRateDefaultToothName: String = "GEAR"

    /**
     * The limit of 70 characters is fixed in the text.
     */
    override val dialog148MaxLengthOverMessage: String = "U hebt het maximale aantal lettertekens overschreden. U kunt maximaal 70 lettertekens gebruiken."

    override val dialog147SelectWirelessUnitWhenRestoreSuccess: String = "Herstel van de firmware is geslaagd. Selecteer de draadloze eenheid die u wilt aansluiten."

    override val m11MagnetCalibrationShootingDescription: String = "Neem een foto van de crank in vooraanzicht. Draai uw smartphone zodat de crank in het frame past."

    override val m11StartShooting: String = "FOTO NEMEN"

    override val m11Retake: String = "FOTO OPNIEUW NEMEN"

    override val m11MagnetCalibration: String = "Magneetkalibratie"

    override val m11BeforeStart: String = "Vóór het starten"

    override val m11BeforeStartDetail: String = "\uff65 Roteer de crank rechtsom. Plaats de fiets in een houder om het wiel omhoog te brengen, of verwijder de ketting op voorhand.\n\uff65 Zorg dat de fiets parallel met de grond staat. De fiets moet ook rechtstaan, zonder naar links of naar rechts te kantelen."

    override val m11RotationCrankDescription: String = "Roteer de crank rechtsom. Stop de crank in een positie waar de LED-verlichting aangaat, als reactie op de magneet."

    override val m11TweakDescription: String = "Druk op het pijltje om de hoek aan te passen."

    override val dialog144CalibrationCompleteMessage: String = "Magneetkalibratie voltooid. Na de magneetkalibratie voert u de nul-offset kalibratie altijd eenmaal uit."

    override val communicationSystem: String = "Draadloze verbinding"

    override val wirelessModeAnt: String = "ANT"

    override val wirelessModeBle: String = "Bluetooth® LE"

    override val offDisplay: String = "OFF"

    override val bicyclePowerDisplay: String = "Bicycle Power"

    override val cyclingPowerDisplay: String = "Cycling Power"

    override val vectorDisplay: String = "Force Vector"

    /**
     * The profiles named in quotes are the texts of offDisplay, bicyclePowerDisplay and
     * cyclingPowerDisplay, and vectorDisplay, listed in order of rising data volume; the quoted
     * words are copies, not references.
     */
    override val communicationModeDescription: String = "Selecteer een profiel dat geschikt is voor uw ontvangend apparaat en doel. Tik hier voor de aanbevolen instellingen.\n\n*Het volume van de gegevensoverdracht vermeerdert in deze volgorde: \"OFF\", \"Bicycle/Cycling Power” en \"Force Vector\".\nDe bedieningstijd kan worden verlengd door onnodige communicatie te vermijden."

    override val usingForceVectorMessage: String = "Om krachtvectoren weer te geven, dient u de magneetkalibratie uit te voeren. Wilt u de magneetkalibratie uitvoeren?"

    override val wirelessSettings: String = "Draadloze instellingen"

    override val calibration: String = "IJking"

    override val zeroOffsetCalibration: String = "Nul-offset kalibratie uitvoeren"

    override val zeroOffsetDescription: String = "We raden aan dat u de nul-offset kalibratie uitvoert, voordat u op de fiets stapt."

    override val currentMagnetCalibration: String = "Huidige instellingen"

    override val magnetCalibrationDescription: String = "De ijking wordt uitgevoerd om de montageplaats van de magneet te bepalen, zodat nauwkeurige krachtvectoren worden weergegeven. Voer de kalibratie altijd uit na de montage van een vermogensmeter of na het vervangen van de magneet."

    /**
     * Numbered steps "1." to "3." each put the number on one line and the step on the next, with
     * \n\n between steps.
     */
    override val zeroOffsetCalibrationDetail: String = "1.\nPlaats de fiets op een vlakke ondergrond.\n\n2.\nPlaats de crankarm zo dat deze haaks op de grond staat, zoals staat aangegeven in de figuur.\n\n3.\nDruk op \"Start\".\n\nZorg dat u geen belasting plaatst op de crank, bijvoorbeeld door uw voet op de pedalen te plaatsen.\n\nNul-offset kalibratie kan niet worden uitgevoerd tijdens het laden."

    override val addedForceVectorFunction: String = "Er is een functie toegevoegd die krachtvectoren weergeeft. Om de functie te gebruiken, moet u de communicatiemethode wijzigen en de magneetkalibratie uitvoeren."

    override val m0MagnetCalibrationFailedMessage: String = "Magneetkalibratie is mislukt. Verbind opnieuw en probeer de magneetkalibratie opnieuw uit te voeren."

    override val dialog154MagnetCalibrationFailed: String = "Magneetkalibratie is mislukt."

    override val dialog153StopCrankPositionLed: String = "Stop de crank in een positie waar de LED-verlichting aangaat, als reactie op de magneet."

    override val checkForRideApplication: String = "Gebruik E-TUBE RIDE om krachtvectoren weer te geven."

    override val checkForCommunicationSettings: String = "Om krachtvectoren weer te geven, dient u de magneetkalibratie uit te voeren."

    /**
     * Upper-case "KRACHTVECTOR" as a button label; the lower-case word appears inside several
     * calibration texts.
     */
    override val vectorDisplayButton: String = "KRACHTVECTOR"

    override val commonStartUppercase: String = "START"

    override val commonNextUppercase: String = "VOLGENDE"

    /**
     * The two-minute wait is a fixed number inside the text.
     */
    override val dialog155Nrf52Broken: String = "De toepassing kan de firmware niet bijwerken. De Bluetooth® LE-verbinding mislukt mogelijk meteen na een update. Wacht minstens 2 minuten, probeer dan opnieuw te verbinden via Bluetooth® LE en ga vervolgens verder met de herstelprocedure."

    override val m11ClickHere: String = "Tik hier voor de aanbevolen instellingen."

    override val dialog143HorizontalWarning: String = "Neem een foto van de crank in vooraanzicht. Zorg dat u de smartphone niet kantelt wanneer u de foto neemt."

    /**
     * The quoted "Geschat" and "Exact" are fixed option words copied into the message.
     */
    override val dialogLocationServiceIsNotChoicedAccurateMessage: String = "De app kan niet naar behoren functioneren als u voor locatiegegevens \"Geschat\" selecteert. Selecteer \"Exact\"."

    override val notSet: String = "Niet ingesteld"

    override val m11CameraAccessGuideMsgForAndroid: String = "Toegang tot camera is niet toegestaan. Sta toegang toe in de instellingen van de app om de magneetkalibratie te kunnen uitvoeren."

    override val dialog167CautionMessageWhenSwitchTapped: String = "Als de knop niet reageert wanneer hij wordt ingedrukt, kan er een probleem zijn met uw dual control-versteller. Sluit de dual control-versteller aan met een kabel en probeer de firmware bij te werken."

    override val dialog166CautionMessageAfterSuccess: String = "<Opmerking> Schakelen met de dual control-versteller is geactiveerd nadat de fout is losgekoppeld van de app.\nAls schakelen niet is geactiveerd, sluit dan de versteller aan met een kabel en probeer de firmware bij te werken."

    /**
     * Character for character the closing words of dialog167CautionMessageWhenSwitchTapped and
     * dialog166CautionMessageAfterSuccess; the three are separate literals, so editing one leaves
     * the others unchanged.
     */
    override val embeddedLinkTextWhenIllegalIdPairing: String = "probeer de firmware bij te werken."

    /**
     * {0} is the only slot; the minimum version is fixed text.
     */
    override val dialogXCautionMessageIllegalIdPairing: String = "Werk de firmware van {0} bij naar Ver.4.0.3 of een recentere versie."

    override val dialog160Message: String = "Wilt u de status resetten?"

    override val m12UserManuel: String = "Gebruikershandleiding"

    override val m12DataProtectionNotice: String = "privacyverklaring"

    override val m12LegalNotice: String = "Informatie over de dienstverlener"

    override val m12Faq: String = "VEELGESTELDE VRAGEN"

    override val dialog152Message: String = "Koppel de laadkabel niet los of vast tijdens een update."

    override val suggestAddUnit: String = "Als u een draadloze eenheid heeft, kan een vermogensmeter worden geregistreerd als een fiets."

    override val batteryAlreadyUpToDate: String = "De informatie over het accuniveau is al bijgewerkt."

    /**
     * The long caution; updateCautionMessage1 and updateCautionMessage2 hold short forms of its
     * two requests.
     */
    override val updateCaution: String = "Zet het smartphonescherm niet uit en gebruik geen andere apps terwijl de firmware wordt bijgewerkt. Plaats uw smartphone bovendien vlak bij de draadloze eenheid voor een korte transmissieafstand."

    /**
     * Three variants of the stop question: this one only asks; the FD variant adds that changed
     * values are kept, and the MU variant that previous values come back, the same sentence
     * dialog63ConfirmCancellAdjustmentMessage carries before its warning.
     */
    override val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration: String = "Wilt u het proces stoppen?"

    override val dialog63ConfirmCancelAdjustmentMessageFD: String = "Wilt u het proces stoppen? De afstellingswaarden die tot nu toe zijn veranderd, zullen worden bewaard."

    override val dialog63ConfirmCancelAdjustmentMessageMU: String = "Wilt u het proces stoppen? De vorige waarden worden teruggezet."

    override val updateCautionMessage1: String = "Laat het scherm aan"

    override val updateCautionMessage2: String = "Plaats vlakbij en beweeg het niet"

    override val m10ButtonResetRecordingTime: String = "RESET"

    override val unexpectedValueChangeToDefault: String = "Bij het lezen van de ingestelde waarde is een onverwachte waarde gelezen. De standaardwaarden werden bewaard en worden weergegeven."

    override val m11RotationCrankHighlightDescription: String = "Roteer de crank rechtsom."

    override val m7AssistCharacter: String = "Hulp Teken"

    override val m7FineTuneMode: String = "FINE TUNE MODE"

    override val dialog115Message: String = "De toegewezen functie voor deze schakelaar staat vast en kan niet worden gewijzigd."

    /**
     * Builds on the full label of m7StartMode with ": {0}"; m7StartModeForPanel is a shorter label
     * with no slot.
     */
    override val m7StartModeWithValue: String = "Start mode (Startmodus): {0}"

    override val m7Light: String = "Gemakkelijk"

    override val m7Heavy: String = "Hard"

    override val m12ErrorWarningCode: String = "FEHLER-/WARNCODE"

    override val dialog177Message: String = "Niet mogelijk om foutdetails weer te geven. Netwerk is offline."

    override val m7BasicMode: String = "BASIC MODE"

    override val m7CopyMessage: String = "Selecteer de instelling die u wilt kopiëren."

    override val m7New: String = "Nieuw maken"

    /**
     * Same texts as commonAutoOne and commonAutoTwo; commonAutoThree adds a third.
     */
    override val m7Auto1: String = "AUTO 1"

    override val m7Auto2: String = "AUTO 2"

    override val commonRpm: String = "tpm"

    override val m7StartGearForPanel: String = "Startversnelling: {0}"

    override val m7StartModeForPanel: String = "Startmodus: "

    override val m7ClimbingResponseWithValue: String = "Klimrespons: {0}"

    override val m7Gauge: String = "Maat"

    override val m7Screen1: String = "Weergave 1"

    override val m7Screen2: String = "Weergave 2"

    override val m7Screen3: String = "Weergave 3"

    override val m7Screen4: String = "Weergave 4"

    override val m7SubScreen: String = "Weergave 2, 3, 4"

    override val m7TorqueBar: String = "Bekrachtigingstorsie"

    override val m7AssistMode: String = "Bekrachtigingsmodus"

    /**
     * Digits stored as strings, "1" to "6".
     */
    override val m7First: String = "1"

    override val m7Second: String = "2"

    override val m7Third: String = "3"

    override val m7Fourth: String = "4"

    override val m7Fifth: String = "5"

    override val m7Sixth: String = "6"

    override val m7Use: String = "Gebruiken"

    /**
     * m7Split2 holds a word where m7Split4 and m7Split6 hold only digits.
     */
    override val m7Split: String = "Kijkpatronen"

    override val m7Split2: String = "Hoofd"

    override val m7Split4: String = "4"

    override val m7Split6: String = "6"

    override val m7BatteryLevel: String = "Batterijniveau"

    override val m7CurrentSpeed: String = "Huidige snelh"

    override val m7GearPosition: String = "Versnellingsinformatie"

    override val m7AssistProfile: String = "Ondersteuningsprofiel"

    override val m7Max: String = "Maximale snelheid"

    override val m7Avg: String = "Gem snelh"

    override val m7ManualShift: String = "Handmatig schakelen"

    override val m7ManualFreeShift: String = "Handmatige FREE SHIFT"

    override val m7ManualFreeShiftSubtitle: String = "(Handmatig schakelen tijdens vrije loop)"

    override val m7ManualFreeShiftDetail: String = "Handmatige FREE SHIFT is een functie die u in staat stelt om te schakelen, zelfs als u tijdens een rit de pedalen niet ronddraait."

    override val m7DescriptionClickHere: String = "DETAILS"

    override val m7UseAuto2: String = "Gebruik AUTO 2"

    override val m7CustomizeRestriction: String = "Wanneer een Class 3-aandrijfeenheid is verbonden, kan de snelheidsweergave niet worden vervangen door een ander item."

    override val dialog170Title: String = "Welke instelling wilt u herstellen?"

    override val commonBeforeChange: String = "Voor de laatste verandering"

    override val m5TimeOfDay: String = "Tijd"

    override val m7TimeSettingDescription: String = "Wanneer [Tijd (auto)] AAN is, wordt de tijd aangepast overeenkomstig de smartphone wanneer uw fiets is verbonden met de app."

    override val m7Quick: String = "Snel"

    /**
     * "Stabiel" is also used inside textClimbingResponse as a copied word.
     */
    override val m7Slowly: String = "Stabiel"

    override val m7WhichSettingsToDefault: String = "Welke weergave wilt u terugzetten naar standaard?"

    override val m7CurrentDisplayedScreen: String = "Huidige weergave"

    override val m7AllScreens: String = "Alle weergaven"

    override val m7RecommendRange: String = "Aanbevolen"

    override val m7Pavement: String = "Stoep"

    override val m7Mtb: String = "MTB"

    override val m7AutoShiftWhilePedaling: String = "AUTO SHIFT tijdens trappen"

    override val m7AutoFreeShift: String = "Automatische FREE SHIFT"

    override val m7AutoFreeShiftSubtitle: String = "(AUTO SHIFT tijdens vrije loop)"

    override val m7RideScene: String = "Rijscène"

    override val m7StartGearWithValue: String = "Startversnelling: {0}"

    override val m7CopyExistingSetting: String = "Bestaande instelling kopiëren"

    override val m7AutoFreeShiftDetail: String = "Automatische FREE SHIFT is een functie die automatisch naar de meest geschikte versnelling schakelt, zelfs als u tijdens een rit de pedalen niet ronddraait."

    override val commonLevel: String = "Lv.{0}"

    override val commonCustomizeDisplay: String = "Display aanpassen"

    override val m7ShiftTiming: String = "Schakelmoment: "

    /**
     * The slot comes before the unit: argument 80 gives "80 rpm".
     */
    override val m7ShiftTimingValue: String = "{0} rpm"

    override val m7AutoShiftGuidanceTitle: String = "Automatisch en Handmatig kunnen worden verwisseld met een fietscomputer of schakelaar.* De instelling met een blauw selectievakje geeft de oorspronkelijk geselecteerde instelling aan."

    override val m7AutoPowerOff: String = "automatische uitschakeltimer"

    /**
     * Argument 10 gives "10 min.", with the full stop inside the literal.
     */
    override val m7Minute: String = "{0} min."

    override val m7AssistProfileGuidanceMessage: String = "Selecteer twee instellingen die u wilt gebruiken. Deze twee instellingen kunnen worden verwisseld met een fietscomputer.* De instelling met een blauw selectievakje geeft de oorspronkelijk geselecteerde instelling aan."

    override val m7OutputTrq: String = "Output"

    override val m7InputTrq: String = "Input"

    override val m7AssistStart: String = "Hulp start: "

    override val m7ConfirmDelete: String = "Wissen?"

    override val commonsLamp: String = "Licht AAN/UIT"

    override val commonsSwitchLight: String = "Lichtschakelaar"

    override val commonsSwitchFunctionShiftMode: String = "Schakelmodus"

    override val commonsDisplayContentsCustomize: String = "Weergave/Instelling"

    override val m7StartGear: String = "Startversnelling"

    override val secondGenerationBattery: String = "2nd Gen. BATTERY"

    /**
     * Four slots: two values each followed by " Nm", each with an adjoining slot; arguments (20,
     * "a", 60, "b") give "Max. aanhaalmoment: 20 Nma - 60 Nmb".
     */
    override val m7MaxTorqueMinMax: String = "Max. aanhaalmoment: {0} Nm{1} - {2} Nm{3}"

    override val m7DisplayNameWithMode: String = "{0} - {1}"

    /**
     * Space, vertical bar, space: three characters, the same separator m9OK writes inline.
     */
    override val commonVerticalLine: String = " | "

    override val dialog178Message: String = "Deze update kan alleen worden geïnstalleerd op E-TUBE PROJECT Professional (software voor dealers). Neem contact op met de plaats van aankoop."

    override val m7InvalidAssistStartLevelMessage: String = "Onmogelijk om toe te passen want er is een waarde opgenomen die buiten het toegestane bereik voor dit bekrachtigingsprofiel ligt."

    override val m7RpmTextForPanel: String = "tpm"

    override val m7FixedAssistStart: String = "Hulp start"

    override val m7AssistStartMessage: String = "De niveaus staan vast wanneer {0} wordt gebruikt."

    override val dialog180Message: String = "AUTO SHIFT tijdens trappen en Automatische FREE SHIFT kunnen niet allebei uitgeschakeld zijn."

    override val m7AutoFreeShiftValidExplanation: String = "Automatische FREE SHIFT is ingeschakeld. Automatische FREE SHIFT is een functie die automatisch naar de meest geschikte versnelling schakelt, zelfs als u tijdens een rit de pedalen niet ronddraait."

    override val m7StepsSeted: String = "Geregistreerd"

    override val m7MoreDetail: String = "Details"

    override val dialogBluetoothServiceIsNotPermittedMessage: String = "Als het vinden van, verbinden met en vaststellen van naburige apparaten niet is toegestaan, kan een fiets niet worden verbonden. Tik op \"Instellingen\" om toegang te verlenen."

    /**
     * Eleven question marks, the same count as the 11-digit ID the QR texts ask for.
     */
    override val m2DisplayIdIncorrect: String = "???????????"

    override val dialogLocationServiceIsNotChoicedAlwaysMessage: String = "Als u een andere instelling dan \"Altijd toestaan” selecteert, zal de firmware-update mogelijk mislukken. Wij raden u aan om \"Altijd toestaan” te selecteren."

    override val notChangeMessage: String = "Niet veranderen"

    override val m10RideData: String = "Ritgegevens"

    /**
     * "{0} km" and m10Mile "{0} mile" each put the unit after a space.
     */
    override val m10Km: String = "{0} km"

    override val m10Mile: String = "{0} mile"

    override val dialog118Message: String = "Wilt u de afgelegde afstand resetten?"

    override val dialog183Message: String = "De instellingen konden niet naar de fiets worden gestuurd."

    /**
     * The limit of 50 is written in this message and again in dialog188Message; the two must be
     * kept matching by hand.
     */
    override val dialog184Message: String = "Het aantal fietsen dat is geregistreerd onder \"Mijnfiets” heeft de maximale limiet bereikt (50 eenheden). Als u nog een fiets registreert, wordt de fiets met de oudste update verwijderd."

    /**
     * The two answers to dialog184Message are this and dialog184SkipRegisterBike.
     */
    override val dialog184RegisterBike: String = "Registreren"

    override val dialog184SkipRegisterBike: String = "Ga verder zonder te registreren"

    override val dialog185Message: String = "Er is een defecte eenheid aangetroffen. U kunt E-TUBE PROJECT Professional (software voor dealers) gebruikt om te herstellen. Neem contact op met de plaats van aankoop."

    override val dialog188Message: String = "Het aantal fietsen dat is geregistreerd onder \"Mijnfiets” heeft de maximale limiet bereikt (50 eenheden)."

    override val m1TapToConnect: String = "Tik om te verbinden"

    override val dialog92UpdateCheckingMessage: String = "Controleren op firmware-updates."

    /**
     * Four dash items, each ended by \n, then the paragraph; the dashes open each item, with no
     * bullet character.
     */
    override val positionInformationDialog: String = "- Bluetooth®LE communicatie\n- Aanpassing\n- Firmware update\n- Onderhoud\nOm de bovenstaande functies van E-TUBE PROJECT Cyclist te gebruiken, sta de app toe om locatie-informatie te gebruiken in de instellingen van je apparaat. Houd er rekening mee dat in dit geval locatie-informatie mogelijk wordt verzameld, zelfs wanneer de app gesloten is of niet in gebruik is."

    /**
     * Question with dialog191Agree and dialog191NotAgree as its two answers.
     */
    override val dialog191Message: String = "Wilt u de passkey voor uw fiets op de server opslaan? Als uw passkey op de server is opgeslagen, hoeft u uw passkey niet in te voeren op een andere smartphone zolang u bent aangemeld met uw FENDAVEX ID."

    override val dialog191Agree: String = "Opslaan"

    override val dialog191NotAgree: String = "Niet opslaan"

    override val rdInfoText: String = "Achterderailleurinformatie"

    override val commonAntId: String = "ANT ID: {0}"

    /**
     * Same text as commonSerialNo.
     */
    override val commonProductSerialNo: String = "Serienr.: {0}"

    override val commonAccuracy: String = "Nauwkeurigheid"

    override val commonConfigured: String = "Instellen"

    override val fcAccuracyImprovementDetail1: String = "De nauwkeurigheid van het vermogen kan worden verbeterd door de energiemeter te koppelen aan een Di2-systeem."

    override val fcAccuracyImprovement: String = "Verbetering van de vermogensnauwkeurigheid"

    override val fcAccuracyImprovementDetail2: String = "De nauwkeurigheid van het vermogen kan worden verbeterd door uw vermogensmeter te koppelen aan een Di2-systeem. De volgende items moeten worden uitgevoerd voor het koppelen. Tik op de items in de volgorde van boven naar beneden om ze uit te voeren."

    override val commonDi2Setting: String = "Instelling Di2-systeem"

    override val powerMeterSettingText: String = "Instelling vermogensmeter"

    /**
     * The step numbers 1. to 4. are typed into each of the four step labels starting here;
     * fcAccuracyImprovementDetail2 tells the user to run them top to bottom, so reordering the
     * steps means editing the numbers in each literal.
     */
    override val m11FirmwareVersion1: String = "1. Bevestig de firmwareversie"

    override val m11AntCommunicationOn: String = "2. ANT-communicatie inschakelen"

    override val m11FirmwareVersion3: String = "3. Bevestig de firmwareversie"

    override val m11PairingPowerMeterAndDi2: String = "4. Vermogensmeter koppelen met Di2"

    override val commonAcquiredDi2Info: String = "Verkregen Di2-systeeminformatie"

    override val fcAccuracyImprovementDetail3: String = "Controleer de informatie over het Di2-systeem dat u wilt koppelen met uw vermogensmeter. Als het Di2-systeem dat u wilt registreren niet in de onderstaande lijst voorkomt, sluit u het Di2-systeem opnieuw aan en volgt u de instructies om het in te stellen."

    override val commonSetupMethod: String = "Instellen"

    override val commonMyBikeName: String = "Mybike: {0}"

    override val commonGetInfoDate: String = "Datum van bijwerking: {0}"

    override val commonPairing: String = "Koppelen"

    override val commonPairedComponent: String = "Gekoppelde componenten"

    override val fcAccuracyImprovementDetail4: String = "De nauwkeurigheid van het vermogen is verbeterd door koppeling met een Di2-systeem.\nBelangrijke opmerkingen: Schakel de ANT-communicatie op het Di2-systeem niet uit. Zelfs wanneer het scherm aangeeft dat het koppelen is voltooid, kunnen onderdelen niet met elkaar communiceren en kan de vermogensnauwkeurigheid niet meer worden verbeterd als de ANT-communicatie op het Di2-systeem is uitgeschakeld."

    override val commonDi2System: String = "Di2-systeem"

    override val commonUnpairing: String = "Ontkoppelen"

    /**
     * Four lines; it names the AANPASSEN menu as plain text.
     */
    override val dialog200Message: String = "Door het Di2-systeem te koppelen met de vermogensmeter die op dezelfde fiets is geïnstalleerd, kan de positie van het voorblad worden herkend voor verbeterde vermogensnauwkeurigheid.\nTik op 'OK' om het koppelingsmenu te openen.\nAls u dit nu niet wilt instellen, kan dit op elk gewenst moment via het menu AANPASSEN.\nTik op 'Help' voor de procedure."

    override val dialog201Message: String = "Het scherm voor firmware-updates wordt geopend.\nNadat het scherm is geopend, werkt u de {0}-firmware bij naar de nieuwste versie om te koppelen met de vermogensmeter."

    override val dialog192Message: String = "ANT-communicatie inschakelen om te communiceren met een vermogensmeter..."

    override val dialog193Message: String = "Instellen van het Di2-systeem is voltooid.\nVervolgens koppelt u dit systeem los van de toepassing en daarna sluit u de vermogensmeter aan die op dezelfde fiets is geïnstalleerd als dit Di2-systeem om het proces voor verbetering van de vermogensnauwkeurigheid te voltooien."

    override val dialog193Agree: String = "Ontkoppelen en doorgaan"

    override val dialog194Message: String = "De nauwkeurigheid van het vermogen kan worden verbeterd door het Di2 systeem te koppelen met uw vermogensmeter.\nTik op 'OK' om naar het koppelingsscherm te gaan.\nAls u dit nu niet wilt instellen, kan het op elk gewenst moment worden ingesteld via 'Verbetering van de vermogensnauwkeurigheid' in het menu AANPASSINGEN.\nTik op 'Help’ om de procedure te bekijken."

    override val dialog195Message: String = "De nauwkeurigheid van het vermogen kan worden verbeterd door uw vermogensmeter te koppelen aan een Di2-systeem.Om te koppelen ontkoppelt u deze eenheid en sluit u het Di2-systeem op dezelfde fiets aan.\nTik op 'Help' om de procedure te bekijken."

    override val dialog196Message: String = "Wanneer de vermogensmeter en het Di2-systeem niet zijn gekoppeld, kan de nauwkeurigheid van het vermogen niet meer worden verbeterd. Weet u zeker dat u wilt ontkoppelen?"

    override val dialog197Message: String = "Instellen van het Di2-systeem is reeds voltooid.\nAls het Di2-systeem niet is gekoppeld met uw energiemeter, koppelt u dit systeem los van de applicatie en sluit u vervolgens de energiemeter aan die op dezelfde fiets is geïnstalleerd om de nauwkeurigheid ervan te verbeteren."

    override val dialog198Message: String = "Druk op een van de versnellingsschakelaars om te controleren of het koppelen is voltooid."

    override val dialog199Message: String = "De voltooiing van de koppeling kan niet worden bevestigd. Controleer het volgende en voer het koppelen opnieuw uit.\n\u30fb ANT-communicatie is ingeschakeld op het Di2-systeem\n\u30fbHet Di2-systeem is opgeladen."

    override val dialog202Message: String = "Instelling voor verbeterde vermogensnauwkeurigheid voltooid"

    override val commonNotNow: String = "Niet nu"

    override val dialog79AppVersionUnsupportedErrorMessage: String = "Eén of meer eenheden die niet worden ondersteund door de huidige versie van E-TUBE PROJECT zijn aangesloten.\nWerk de toepassing bij naar de nieuwste versie en probeer opnieuw."

    override val commonUpdateLowercase: String = "Bijwerken"

    override val dialog15BeforeDcas2iUpdateFailed: String = "De firmware voor {0} kon niet worden bijgewerkt.\nSchakel de fiets uit en weer in, verbind opnieuw met Bluetooth® LE en ga dan verder met het herstel van de firmware."

    override val dialog216Message: String = "Nul-offset kalibratie is niet uitgevoerd op de app. Wilt u de nul-offset kalibratie uitvoeren voordat u loskoppelt? We raden aan om de nul-offset kalibratie altijd uit te voeren voordat u gaat fietsen."

    /**
     * dialog216Message has this and dialog216NotAgree as its answers.
     */
    override val dialog216Agree: String = "OK"

    override val dialog216NotAgree: String = "Ontkoppelen"

    override val textShiftingTime: String = "De automatische schakeltiming wordt ingesteld door het pedaaltoerental/cadans (trapsnelheid). Gebruik de schuif om de gewenste cadans in te stellen."

    override val textClimbingResponse: String = "Als Quick is ingeschakeld, wordt er automatisch snel naar een lagere versnelling geschakeld bij een weg die omhoog gaat. Als de instelling op Stabiel staat, wordt het automatisch schakelen langzaam uitgevoerd, zodat u met meer kracht kunt trappen tijdens het fietsen."

    override val dialog176NotFindDevice60sec: String = "Draadloze eenheid niet gevonden. Wilt u Help weergeven voor verbinding?"

    override val commonsFrontShiftNext: String = "FRONT SHIFT NEXT"

    override val dialog214MessageUpper: String = "Wilt u e-mailmeldingen van FENDAVEX ontvangen? Vanaf nu ontvangt u e-mailmeldingen voor de aangevinkte items."

    override val dialog214PermissionButton1: String = "Ik wil aanbiedingen over en/of introducties tot andere diensten en/of producten (inclusief informatie voor evenementen zoals testritten) of Fendavex’s e-commerce website  ontvangen."

    override val dialog214PermissionButton2: String = "Ik geef Fendavex toestemming om mij e-mails te sturen met vragen en/of enquêtes voor feedback die worden gebruikt voor het verbeteren van de diensten en/of producten."

    override val dialog214MessageLower: String = "U kunt de instelling later wijzigen op Mijn Pagina van FENDAVEX ID."

    override val dialog212Message: String = "Instellingen opslaan is mislukt."

    override val dialog215Message: String = "Wenst u de geselecteerd instellingen terug te zetten naar de fabrieksinstellingen?"

    /**
     * Six asterisks, as many as the six digits the passkey texts describe.
     */
    override val commonAsterisk: String = "******"

    override val m5AddWirelessSwitchesDescription: String = "* Deze functie is alleen beschikbaar als een fiets verbonden is met de app"

    override val dialog224Message: String = "Deze functie is niet beschikbaar wanneer de verbinding met een fiets wordt gemaakt. Probeer het opnieuw eens de fiets en de app verbonden zijn."

    override val commonNextConnectionChangeSettings: String = "Instellingen zijn opgeslagen.\nDe wijzigingen worden toegepast wanneer de fiets en de app de volgende keer worden verbonden."

    override val dialog218Message: String = "Deze functie is alleen beschikbaar als een fiets verbonden is met de app."

    override val dialog209Message: String = "De instellingen kunnen niet worden toegepast omdat de fietsconfiguratie is gewijzigd. De instellingen worden verwijderd."

    override val dialog210Message: String = "Sommige instellingen zijn niet toegepast op de fiets. Wilt u de instellingen toepassen?"

    override val notApplyAndDeletePreset: String = "Niet toepassen"

    override val dialog213Message: String = "Het is niet gelukt om alle of een deel van de eerder aangepaste instellingen weg te schrijven."

    override val m7SelfLearning: String = "Zelflerend"

    override val dialog207Message: String = "U bent aangemeld met een ander account dan de account waarmee u bent aangemeld bij FENDAVEX CONNECT Move. Meld u af bij de account waarmee u momenteel bent aangemeld en meld u vervolgens aan met de account waarmee u zich bij FENDAVEX CONNECT Move hebt aangemeld."

    override val dialog204Message: String = "Dzeze eenheid wordt niet ondersteund door FENDAVEX CONNECT Move."

    override val dialog205Message: String = "Om verder te gaan met de registratie van de eenheid, moet u de firmware van de eenheid bijwerken."

    override val connectFHDialogMessage: String = "{0} is ontkoppeld. Dit product wint energie en slaat die op terwijl het wiel draait. Het verbruikt de opgeslagen energie geleidelijk terwijl het wiel niet draait.\nDraai het wiel wanneer het waarschijnlijk is dat het energieniveau onder het niveau komt dat nodig is om de fiets met deze app te verbinden."

    override val m10BTErrorlog: String = "Batterij-unit"

    override val m10DUErrorlog: String = "Aandrijfeenheid"

    override val m10FHErrorlog: String = "FREEHUB unit"

    override val commonGroupRD: String = "Schakeleenheid achter"

    override val commonRD: String = "Schakelen achter"

    override val commonFH: String = "FREEHUB"

    override val commonGroupFH: String = "FREEHUB unit"

    override val commonMaxSegment: String = "Versnellingen achter: {0} versnelling(en)"

    override val commonMultiShift: String = "Multishiftmodus"

    override val commonGearCount: String = "Versnellingen achter"

    override val commonTeethPattern: String = "Combinatie achtercassette"

    override val dialog219Hint: String = "Draai het wiel om energie te winnen"

    override val dialog219Title1: String = "Huidige status van de lading"

    /**
     * The slot is followed by %%, two percent signs written as they stand; whether one or two show
     * depends on how the formatting call treats %, unlike dialog219Message, which writes a single
     * % after 80.
     */
    override val dialog219Title2: String = "Aanbevolen min. energielijn\n{0}%%"

    /**
     * The 80% threshold is text only; dialog220Message states 40% for its own warning.
     */
    override val dialog219Message: String = "Om uw fiets te verbinden met deze app, blijft u het wiel draaien om energie te winnen totdat het energieniveau van de fiets minstens 80% bedraagt."

    override val commonsShiftingADJMode: String = "Schakelmodus/Afstelmodus"

    override val fhDisConnect: String = "Ontkoppeld"

    override val dialog002Torque: String = "Aanhaalmoment (N\uff65m)"

    override val fhTireCircumference: String = "Bandomtrek"

    override val fhMaximumNumberOfStages: String = "Versnellingen achter"

    override val fhNumberOfFrontGearTeeth: String = "Voorste kettingblad"

    override val fhNumberOfTeethSelection: String = "Combinatie achtercassette"

    override val commonAutoOne: String = "AUTO 1"

    override val commonAutoTwo: String = "AUTO 2"

    override val commonAutoThree: String = "AUTO 3"

    override val fhAuto1Low: String = "Cadans: laag"

    override val fhAuto2Mid: String = "Cadans: midden"

    override val fhAuto3High: String = "Cadans: hoog"

    override val fhAdjustTiming: String = "Wissel tussen AUTO 1, 2 en 3 om automatische schakeltiming aan te passen. AUTO 1 is voor een trage en stevige pedaalslag."

    /**
     * Argument 2100 gives "2100 mm".
     */
    override val fhPerimeterUnits: String = "{0} mm"

    /**
     * Joins the count and T with no space, so argument 11 gives "11T"; m10GearUsageRateToothName
     * wraps the same form in parentheses.
     */
    override val fhGearUsageRateToothNameUnit: String = "{0}T"

    override val dialogOutOfTheSettingRange: String = "{0} ligt buiten het toegelaten instelbereik."

    /**
     * Ordinal suffixes are written into each literal: "ste" for 1 and 8, "de" otherwise, and
     * common11thGear ends in a space.
     */
    override val common1stGear: String = "1ste versnelling"

    override val common2ndGear: String = "2de versnelling"

    override val common3rdGear: String = "3de versnelling"

    override val common4thGear: String = "4de versnelling"

    override val common5thGear: String = "5de versnelling"

    override val common6thGear: String = "6de versnelling"

    override val common7thGear: String = "7de versnelling"

    override val common8thGear: String = "8ste versnelling"

    override val common9thGear: String = "9de versnelling"

    override val common10thGear: String = "10de versnelling"

    override val common11thGear: String = "11de versnelling "

    override val common12thGear: String = "12de versnelling"

    override val autoZeroOffsetTitle: String = "Automatische nul-offset"

    override val autoZeroOffsetSuggested: String = "Als deze optie is ingeschakeld, wordt de nul-offset automatisch uitgevoerd voordat het systeem in de slaapmodus gaat als de crankarm zich in een hoek loodrecht op de grond bevindt en de temperatuur stabiel is."

    override val fhShiftingTiming: String = "Schakelmoment"

    override val commonsMultiShiftModeSuffix: String = "Multishiftmodus: {0}"

    override val rearShiftingUnit: String = "Schakeleenheid achter"

    override val dialog220Message: String = "Het energieniveau van de fiets is laag. Blijf het wiel draaien om energie te winnen totdat het energieniveau van de fiets minstens 40% bedraagt.\nDe eenheid wordt automatisch ontkoppeld als het energieniveau blijft dalen."

    override val dialog226Message: String = "Er is ongeldige firmware naar {0} geschreven. Download de nieuwste versie van de firmware en werk vervolgens de firmware opnieuw bij."

    override val unitRdEbikeMode: String = "E-BIKE-modus"

    /**
     * {0} is the only slot; dialog228 carries the same instruction with its own {0}.
     */
    override val m7030_12: String = "Zet deze altijd op {0} bij gebruik van de schakeleenheid achter in combinatie met een E-BIKE systeem. Dit voorkomt dat de aandrijving te zwaar wordt belast tijdens continu schakelen."

    override val dialog227: String = "Gebruik u de schakeleenheid achter in combinatie met een E-BIKE systeem?"

    override val dialog228: String = "Deze moet op {0} worden gezet als de schakeleenheid achter wordt gebruikt in combinatie met een E-BIKE systeem om te voorkomen dat de aandrijving te zwaar wordt belast tijdens continu schakelen."

    override val dialog242_CompatibilityErrorMessage: String = "Deze schakelaar is niet compatibel met het verbonden systeem."

    override val m12Feedback: String = "Feedback verzenden"

    /**
     * The asterisk rule here matches the * that ends contentDescriptionMessage,
     * bugDateGuideMessage and targetItemGuideMessage.
     */
    override val requiredItemGuideMessage: String = "Velden gemarkeerd met * zijn verplicht"

    override val contentDescriptionMessage: String = "Selecteer een feedbackcategorie.*"

    /**
     * First of the feedback categories for contentDescriptionMessage; the list runs to
     * noExpectedFeaturesMessage.
     */
    override val noDataDisplayMessage: String = "Gegevens worden niet correct weergegeven"

    override val forcedTerminationMessage: String = "Crashen"

    override val slowRunningMessage: String = "Langzaam"

    override val hardToSeeMessage: String = "Moeilijk te zien"

    override val unableToConnectMessage: String = "Bluetooth®LE-verbinding mislukt"

    override val noExpectedFeaturesMessage: String = "Verwachte functies zijn niet beschikbaar"

    override val bugDateGuideMessage: String = "Voer de datum en tijd van het voorval in.*"

    override val targetItemGuideMessage: String = "Selecteer een functie die van toepassing is.*"

    override val motorcycleConnectionMessage: String = "Koppelen aan de fiets"

    override val m5RidingCharacteristic: String = "rijkarakteristiek: {0}"

    override val m5GearShiftingInterval: String = "Interval versteller: {0}"

    override val m5GearNumberLimit: String = "Versnellingen nr. limiet: {0}"

    override val m5ConnectBikeToApplyChangedSettings: String = "Verbind de fiets om de veranderde instellingen toe te passen."

    override val m6DeleteUnits: String = "Eenheden verwijderen"

    override val m6DeleteUppercase: String = "WISSEN"

    override val m10Front: String = "Schakeleenheid voor"

    override val dialogPhotoLibraryAuthorizationSet: String = "Instelling"

    override val commonsUpdateCheckUpdateError: String = "Kan geen verbinding met de server controleren.\nMaak verbinding met het internet en probeer opnieuw."

    override val dialogPhotoLibraryAuthorizationMessage: String = "Deze app gebruikt Photo Library om afbeeldingen te uploaden."

    override val firmwareUpdateSystemUpdateFailed: String = "Bijwerken van het systeem mislukt."

    override val m7Reactivity: String = "Klimrespons"

    override val m7PedalingEfficiency: String = "Trapsnelheid"

    override val m7Advanced: String = "Geavanceerd"

    override val m7Slow: String = "Langzaam"

    override val m7Fast: String = "Snel"

    override val unitDUShort: String = "SHORT"

    override val unitDUMiddle: String = "MIDDLE"

    override val unitDULong: String = "LONG"

    override val m7AssistCarryOver: String = "Ondersteunen overdragen: {0}"

    override val m7AssistCarryOverDetails: String = "U kunt kiezen uit 3 niveaus om te bepalen hoe lang de ondersteuning doorgaat nadat het trappen is gestopt."

    override val dialog248Message: String = "Update wordt uitgevoerd. Wacht even zonder de app af te sluiten."

    override val unitDUNatural: String = "NATURAL"

    override val unitDUAggressive: String = "AGGRESSIVE"

    override val m7AssistCutOff: String = "Uitschakeling ondersteuning: {0}"

    override val m7AssistCutOffDetails: String = "U kunt kiezen uit 3 niveaus voor de timing wanneer de ondersteuningsoutput begint af te nemen als de snelheid in de buurt komt van de hoogste limiet.\nNATURAL: De ondersteuningsoutput wordt eerder verlaagd voordat de maximumsnelheid wordt bereikt. Hierdoor stopt de ondersteuning soepel wanneer de maximumsnelheid is bereikt, wat zorgt voor een natuurlijke rijervaring.\nAGGRESSIVE: De ondersteuningsoutput wordt gehandhaafd tot net voordat de maximumsnelheid wordt bereikt. Dit zorgt voor een rijervaring die geschikt is voor fietsen met hoge snelheden in de buurt van de maximumsnelheid."

    /**
     * The functions offered under targetItemGuideMessage run from this entry to helpScreenMessage.
     */
    override val firmwareUpdateMessage: String = "Firmware bijwerken"

    override val registerMyBikeMessage: String = "Registreren bij Mybike"

    override val customizeFunctionMessage: String = "Fietsinstellingen aanpassen"

    override val maintenanceFunctionMessage: String = "Onderhoudsfuncties"

    override val applicationSettingScreenMessage: String = "Scherm app-instellingen"

    override val helpScreenMessage: String = "Helpscherm"

    override val detailGuideMessage: String = "Geef gedetailleerde feedback."

    /**
     * Counter text: argument 150 gives "150/2000", and the 2000 is fixed in the literal.
     */
    override val detailCounter: String = "{0}/2000"

    override val commonSend: String = "Verzenden"

    override val contactGuideMessage: String = "Onze vertegenwoordiger kan contact met u opnemen via het e-mailadres dat geregistreerd staat op FENDAVEX ID."

    override val dialog229Message: String = "Niet-opgeslagen wijzigingen worden verwijderd. Wilt u deze pagina verlaten?"

    override val commonMoving: String = "Verlaten"

    override val dialog230Message: String = "Bedankt voor uw feedback."

    override val dialog246Message: String = "Toegestane verbindingstijd overschreden. Uw E-BIKE wordt binnenkort automatisch uitgeschakeld.\nOm de app te blijven gebruiken, moet u de app opnieuw verbinden nadat de verbinding werd verbroken."

    override val m10GearUsageRateTimeDescription: String = "Logboektijd {0}"

    override val m2BluetoothLeConnectionMode: String = "Zet de fiets in de Bluetooth® LE-verbindingsmodus."

    /**
     * The quoted "Inschakelen" matches dialog244Confirm.
     */
    override val dialog244Message: String = "Wanneer u de knop \"Inschakelen\" selecteert, worden een productafbeelding van een fiets en de modelnaam ingesteld als standaard Mybike-informatie op basis van de informatie op de onderdelen van de fiets die u hebt aangesloten."

    override val dialog244Confirm: String = "Inschakelen"

    override val commonSerialNo: String = "Serienr.: {0}"

    /**
     * No space between "(R)" and the word, unlike m10LeverRight.
     */
    override val m10SwitchRight: String = "(R)Schakelaar"

    override val dialog239PresetWriteSuccess: String = "De wijzigingen van de fietsinstellingen zijn toegepast."

    override val dialog239PresetWriteFail: String = "De wijzigingen van de fietsinstellingen zijn niet toegepast. Configureer de instellingen opnieuw via het menu AANPASSEN."

    override val dialog239PresetWriteSuccessFunction: String = "Functies waarop wijzigingen zijn toegepast"

    override val dialog239PresetWriteFailFunction: String = "Functies waarop wijzigingen niet zijn toegepast"

    override val fhAdaptiveLearning: String = "Adaptief leren"

    override val dialog234Message: String = "Wilt u de adaptieve leergegevens verwijderen?"

    override val m7AdaptiveLearningDescription: String = "Adaptieve leergegevens kunnen worden verwijderd. Hierdoor worden alle schakeltimings in de AUTO SHIFT-modus gereset."

    override val dialog247Message: String = "Het verwijderen van adaptieve leergegevens is mislukt. Probeer de adaptieve leergegevens opnieuw te verwijderen."

    override val m12UseOfBikeBrandInformationMessage: String = "Gebruik fietsmerkinformatie"

    override val m12UseOfBikeBrandInformationTips: String = "Als u Gebruik fietsmerkinformatie inschakelt, kunt u informatie zoals een afbeelding van uw fietsmodel geregistreerd door het fietsmerk gebruiken als standaardinstelling voor de fietsen in Mybike."

    override val dialog236RmoveBikeImageMessage: String = "Wilt u de foto van uw fiets verwijderen?"

    override val dialog236RmoveBikeImageAndHaveSkinMessage: String = "Wilt u de geregistreerde foto van uw fiets verwijderen? Als deze foto verwijderd is, wordt een standaardafbeelding weergegeven die door het fietsmerk is geregistreerd."

    override val dialog238RmoveBikeImageErrorMessage: String = "Verwijderen van de Mybike-foto is mislukt. "

    override val dialog238CropImageErrorMessage: String = "Het bijsnijden van de foto is mislukt."

    override val removeBikeImage: String = "Verwijder de fietsfoto"

    override val m2RegisterBike: String = "Fiets registreren"

    override val m2RegisterPicture: String = "Afbeelding registreren"

    override val dialog235Message: String = "De foto wordt ingesteld als uw Mybike-foto."

    override val dialog245Message: String = "Wilt u de geregistreerde foto bijwerken?"

    override val m2DeleteUppercase: String = "WISSEN"

    override val dialog237Message: String = "Toegang tot camera is niet toegestaan. Sta toegang toe in de app-instellingen om een Mybike-foto te registreren."

    override val m2TakeAgain: String = "Foto opnieuw nemen"

    /**
     * Crop options: free form, or the fixed 3:2 ratio written as text in m2Ratio32Mode.
     */
    override val m2FreeMode: String = "Vrije vorm"

    override val m2Ratio32Mode: String = "3:2"

    override val commonsMultiPurposeCh1: String = "MULTI PURPOSE CH.1"

    override val commonsMultiPurposeCh2: String = "MULTI PURPOSE CH.2"

    override val m10SwitchLeft: String = "(L)Schakelaar"

    override val commonDeregister: String = "Ontkoppelen"

    override val m7StepsOperation: String = "Operationele instellingen E-BIKE"

    override val loginRelease: String = "Ontkoppelen"

    override val dialog163Message: String = "Wil je de operationele instellingen van de E-BIKE opnieuw instellen?"

    override val m7InteractiveDescription: String = "Door de operationele instellingen E-BIKE te configureren, kunt u uw E-BIKE vanaf fietscomputers of toepassingen van derden besturen."

    override val dialog249SwitchTheGearShiftModeOfTheProduct: String = "Verander de schakelmodus op de fiets nadat u de app hebt losgekoppeld. Raadpleeg de gebruikershandleiding voor meer informatie over het wijzigen van de schakelmodus."

    /**
     * Same text as m11BeforeStart.
     */
    override val freehubCalibrationTitle: String = "Vóór het starten"

    /**
     * Each \n is followed by a space, so the following line opens with a space;
     * freehubFailedDialogMessage does the same.
     */
    override val freehubCalibrationMessage: String = "Zorg ervoor dat de steekas in het achterwiel niet los zit.\n Plaats de fiets op een vlakke ondergrond en zorg ervoor dat hij niet beweegt. Druk daarna op de knop Kalibratie starten."

    /**
     * The two-second duration is fixed text.
     */
    override val freehubCalibrationWarnning: String = "Kalibratie duurt ongeveer 2 seconden."

    override val freehubCalibrationText: String = "Cassettenaaf-kalibratie"

    override val freehubCalibrationExplanationText: String = "Door de kalibratie uit te voeren, wordt de hoek van de fiets correct herkend, waardoor comfortabel rijden verzekerd is."

    override val m10Adjustment: String = "Afstelling"

    override val freehubSuccessDialogMessage: String = "Kalibratie voor de montagehoek van de FREEHUB voltooid."

    override val freehubFailedDialogMessage: String = "Kalibratie voor de montagehoek van de FREEHUB is mislukt.\n Raadpleeg de gebruikershandleiding en voer de kalibratie opnieuw uit."

    override val commonPerform: String = "OK"

    override val calibrationHasNotBeenPerformed: String = "Systeem werkt niet omdat kalibratie voor de montagehoek van de FREEHUB nooit is uitgevoerd. Wilt u een kalibratie uitvoeren voor de montagehoek van de FREEHUB?"

    override val previousCalibrationHasFailed: String = "AUTO SHIFT werkt niet omdat de vorige kalibratie voor de montagehoek van de FREEHUB mislukt is. Wilt u een kalibratie uitvoeren voor de montagehoek van de FREEHUB?"

    override val otherCalibrationIssues: String = "De kalibratie voor de montagehoek van de FREEHUB is mogelijk niet succesvol voltooid. Wilt u een kalibratie uitvoeren voor de montagehoek van de FREEHUB?"

    override val informationHasNotBeenSet: String = "Systeem werkt niet omdat de fietsinformatie niet is geladen. Laad de fietsinformatie en voer een kalibratie uit voor de montagehoek van de FREEHUB."

    /**
     * The slot sits in parentheses on its own line; zeroOffsetLoadFailureMessage ends the same
     * way, while the Torque pair carry no slot.
     */
    override val zeroOffsetLoadSuccessMessage: String = "Nul-offset kalibratie voltooid.\n({0})"

    override val zeroOffsetLoadFailureMessage: String = "Nul-offset kalibratie mislukt. Zorg ervoor dat de crank in de juiste stand staat en voer dan de nul-offset kalibratie opnieuw uit. Als de kalibratie herhaaldelijk mislukt, neem dan contact op met uw plaats van aankoop of een distributeur.\n({0})"

    override val zeroOffsetTorqueSuccessMessage: String = "Nul-offset kalibratie voltooid."

    override val zeroOffsetTorqueFailureMessage: String = "Nul-offset kalibratie mislukt. Zorg ervoor dat de crank in de juiste stand staat en voer dan de nul-offset kalibratie opnieuw uit. Als de kalibratie herhaaldelijk mislukt, neem dan contact op met uw plaats van aankoop of een distributeur."

    override val commonAddSatelliteshifterText: String = "Satelliet shifter toevoegen"

    override val commonAddDelSatelliteshifterText: String = "Satellietschakelversteller toevoegen of verwijderen"

    override val commonSprinterDeleteText: String = "WISSEN"

    override val commonDone: String = "Done"

    override val commonDismiss: String = "Dismiss"

    override val m2CurrentPasskey: String = "Current passkey"

    override val dialog8_2ConfirmButtonFunction: String = "Sommige knoppen hebben geen functies toebedeeld."

    override val m10GearUsageRateToothName: String = "({0}T)"

    /**
     * The degree sign is a literal character after the slot: argument 45 gives "45°".
     */
    override val m11AngleValue: String = "{0}°"

    /**
     * From here on the fields carry no override and no declared type: each is a public String
     * inferred from its literal. Since Kotlin demands override for a name the base class already
     * exposes as a member, none of these names is a visible member of Localization, so they are
     * readable only through a reference typed as LocalizationNL.
     */
    val LaunchFWUpdateToVersionMessage    = "Firmware Update"

    /**
     * Holds "OK" again, separate from commonOK above.
     */
    val commonOk                          = "OK"

    val commonYesUppercase                = "YES"

    val commonNoUppercase                 = "NO"

    val commonTryConnectingAgainUppercase = "TRY CONNECTING AGAIN"

    val commonConfirm                     = "CONFIRM"

    val commonReturnUppercase             = "GA TERUG"

    val commonDecision                    = "BESLISSING"

    val commonInstall                     = "INSTALLEREN"

    val commonLaterWithEllipsis           = "LATER..."

    val commonOperationLogWithEllipsis    = "BEDIENINGSLOG"

    val commonTerminationLower            = "beëindigen"

    val commonGroupPortUppercase          = "HAVEN"

    val commonGroupBatteryUppercase       = "Accu "

    val commonGroupAutoCal                = "Aut. KALIBRATIE"

    val commonGroupSoftapUppercase        = "SOFTAP"

    val AppName                               = "E-TUBE PROJECT"

    val commonsExternalAppName                = "E-TUBE RIDE"

    val commonsDUTenApp                       = "E-TUBE Eén"

    val commonsDUTenPerspective               = "E-TUBE"

    val commonsDUTenApp2                      = "E-TUBE PROJECT"

    val commonsMR                             = "Remplaatselling"

    val commonsSW                             = "Schakelaar"

    val commonsPR                             = "Ver Derailleur"

    val commonsSTEW                           = "Stuur"

    val drawerMenuConfiguration               = "Configuratie"

    val drawerMenuMaintenance                 = "Onderhoud"

    val drawerMenuSoftwareUsage               = "Gebruiksvoorwaarden software"

    val drawerMenuViewLog                     = "Gebeurtenissen App"

    val drawerMenuTabSerialNumber             = "MODEL"

    val drawerMenuSerialNumber                = "Serie"

    val dialog1WrongDeviceTitle               = "IS MAX. VAN INGEBRUIKNAME HET SYSTEEM GROEP DI2 "

    val dialog1WrongDeviceUnit1Info           = ""

    val dialog1WrongDeviceUnit2Info           = ""

    val synchronousArrowGuideUppercase        = "BIJ ALLE WIJZIGINGEN IN EEN TEGELIJKE."

    val dialog2UnitNotAutoConnectTitle        = "ER IS EEN PROBLEEM MET DE VERBINDING VAN\\*U HE"

    val commonsSwOpLog1                       = "Handeling opname (aantal regels)"

    val commonsSwOpLog2                       = "CS-"

    val commonsSwOpLog3                       = "Startaanvullen"

    val commonsSwOpLog4                       = "OP Met succes geregistreerd."

    val commonsSwOpLog5                       = "in Operation protocol."

    val commonsSwOpLog6                       = "Naam Toestel of serienummer is onjuist."

    val commonsSwOpLog7                       = "De naam van de onderdelen in onjuist."

    val commonsSwOpLog8                       = ""

    val commonsSwOpLog9                       = "Reeks onjuist."

    val commonsSwOpLog10                      = "Kan niet worden overgeschreven"

    val commonsSwOpLog11                      = "in het register van de bediening logregels. De registratie van de"

    val commonsSwOpLog12                      = "van het register-werkblad zijn mislukt.Activeer maximaal."

    val commonsSwOpLog13                      = "Het register is beschadigd.We bevelen aan"

    val commonsSwOpLog14                      = "bijv. het bestand verwijderen met"

    val commonsSwOpLog15                      = "support@dealer.example."

    val connectionFirmwareUpdated             = "Firmware is succesvol bijgewerkt !"

    val commonLanguage                        = "L100 JAPANS"

    /**
     * Identical to unitShiftGearDownExcludingSecondStep, just as unitShiftGearUpAssistChangeOnly
     * is to unitShiftGearDownAssistChangeOnly.
     */
    val unitShiftGearUpExcludingSecondStep = "Na het schakelen, wordt een sein gegeven wanneer het tweede schakelen wordt gedetecteerd."

    val unitShiftGearDownExcludingSecondStep = "Na het schakelen, wordt een sein gegeven wanneer het tweede schakelen wordt gedetecteerd."

    val unitShiftGearUpAssistChangeOnly = "De Unit AutoSCHALEN wordt op Assist ingesteld."

    val unitShiftGearDownAssistChangeOnly = "De Unit AutoSCHALEN wordt op Assist ingesteld."

    val commonsShiftPlayCoupledWithCrankAngle = "Speelt de impact van de schakeling in combinatie met zijn aanvangspositie."

    val commonsPConfirm = "Belangrijke gegevens worden vervangen door de machines op het voertuig. Druk op de <OK> knop om door te gaan."

    val commonsP0 = "Systeemfouten maximaal: "

    val commonsFirmwareUpdateKeepStartingPinkPartMessage = "Als u op \"START\" drukt, start de update. Update de vooraf gemonteerde zwarte roze sleutels."

    val customizeShiftModeAndPresetMsg1 = "Compatibel met onafhankelijke schakelpreset die geen standaardrijden mogelijk maakt."
}
