package com.fendavex.etubeproject.sharedcode.localization

// Dutch localized strings.
class LocalizationNL: Localization() {
    /**
     * Marks this table as the Dutch one. Every val below overrides a member of Localization and is
     * set once, when the object is built.
     */
    override val languageCode = LanguageCode.NL

    override val m1Login = "Gebruiker"
    override val m1Skip = "Overslaan"
    override val commonsError = "Fout"
    override val commonsErrorBattery = "Controleer de batterijfout"
    /**
     * %d is a java.util.Formatter specifier and needs an integral argument when filled in with
     * String.format. For 3 the text becomes "Fout 3". A literal percent sign added here would have
     * to be written %%.
     */
    override val commonsErrorC = "Fout %d"
    override val connectionErrorRepairMsg3 = "De unit is niet succesvol gerepareerd. Probeer het opnieuw."
    override val commonsGroupMaster = "Hoofdgroep"
    /**
     * The capital forms are separate literals and are not derived from the mixed-case value above.
     * A change to one has to be copied to the other by hand.
     */
    override val commonsGroupMasterCap = "HOOFDGROEP"
    override val commonsGroupJunctionCap = "SUBGROEP"
    override val commonsGroupFshift = "Voorderailleur"
    override val commonsGroupFshiftCap = "VOORDERAILLEUR"
    override val commonsGroupRshift = "Achterderailleur"
    override val commonsGroupRshiftCap = "ACHTERDERAILLEUR"
    override val m0SuspensionSwitch = "Ophangingsschakelaar"
    override val firmwareUpdateIsUpdatingFw = "Updaten is bezig."
    override val dialog15MayBeFaultyMessage = "De geïnstalleerde firmware is defect. Download de laatste firmware naar de smartphone opnieuw ."
    override val m0ReplaceOrRemoveMessage = "Defecte eenheid vervangen."
    override val firmwareUpdateFwRestoring: String = "App configuratie wordt hersteld."
    override val connectionErrorRepairMsg2 = "Er is een order van een index eindpunt ontvangen. Probeer het opnieuw."
    override val connectionErrorRepairMsg4 = "Er is een fout opgetreden in de opslag in de unit. Probeer het opnieuw."
    override val connectionErrorBroken = "Er is een unitfout opgetreden. Repareer de unit volgens de reparatiehandleiding."

    ////////M1
    override val m1PersonalSettingsMsg = "\"E-Tube\" gebruikt persoonlijke gegevens.\n" +
            "Het verwerkt de informatie ook alleen als u deze registreert. "
    override val m1NewRegistration = "Nieuwe registratie"
    override val m1ForCorporateUsers = "Voor zakelijke klanten"
    override val m1TermsOfService = "Voorwaarden"
    override val m1TermsOfServicePolicy = "Voorwaarden en privacybeleid"
    override val m1Password = "Wachtwoord"
    override val m1Hi = "Hallo"
    override val m1GetStarted = "Aan de slag"
    override val m1RegisterBikeOrPowerMeter = "\"E-Tube\" kan maar 1 Fendavex-fiets per account beheren." +
            "Verwijder de fiets die op dit moment geregistreerd is uit de lijst om een fiets toe te voegen." +
            "\n\nEr zijn maximaal 16 koppels voor Fendavex-fietsen beschikbaar."
    override val m1ConnectBikeOrPowerMeter = "Krachtmeters kunnen op alle apparaten worden geregistreerd, maar slechts één krachtmeterverbinding kan tegelijk op de smartphone tot stand worden gebracht."
    override val m1BikeList = "Lijst met fietsen"
    override val m1LastConnection = "Laatste verbinding"
    override val m3Searching = "Zoeken…"
    override val m1ConfirmContentMessage = "Download de laatste voorwaarden om door te gaan."
    override val m1Agree = "Mee eens"
    override val dialog79UpdateApplicationMessage = "Er is een nieuwe versie van de applicatie. Update de app naar de laatste versie."
    override val connectionBleFirmwareRestoreFailed = "Kan de firmware niet herstellen van de fiets.\nHerstel de firmware van de unit na de verbinding."
    override val connectionErrorOverMsg1 = "Er is een VBU-fout opgetreden. Voer COIL_RESET opnieuw uit."
    override val connectionDialogMessage5 = "Gaat over het aantal unitversies voor ieder segment."
    override val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit = "U kunt alleen bedienen via een draadloze eenheid."
    override val connectionErrorUnknownUnit = "Er is een onbekende unit geïnstalleerd."
    override val m3CompatibilityErrorUnitSpecMessage1 = "Deze versie van E-Tube heeft geen ondersteuning voor de geïnstalleerde versie van de software."
    override val m3CompatibilityErrorDUAndBT = "U kunt niet overschakelen naar BT omdat DU is geregistreerd."
    override val m3CompatibilityErrorUnitSpecMessage2 = "Ga naar Google Play Store om de app bij te werken."
    override val m3Continue = "Doorgaan"
    override val m1Copyright = "©2017 - 2018 FENDAVEX INC. Alle rechten voorbehouden."
    override val m1CountryArea = "Land / gebied"
    override val commonsNext = "Volgende"
    /**
     * An alias reads the other property while this object is being constructed, and properties are
     * set in declaration order. The source must therefore stay above its alias. If it moved below,
     * the alias would read it before it is set and hold null.
     */
    override val m1Next = commonsNext
    override val dialog88MoveNextStepOption = "GA VERDER"
    override val m3CompatibilityTable = "Compatibiliteitstabel"
    override val m12Acconut = "Bedrijf"
    override val m1NoStorageSpaceMessage = "Onvoldoende opslagruimte op smartphone."
    override val m11PowerMeter = "Krachtmeter"
    override val commonUnitRecognition = "Unit wordt herkend"
    override val dialog79NewFirmwareVersionWasFoundMessage = "Een nieuwe versie van de unit-firmware is beschikbaar. Download de firmware bestand naar de smartphone."
    override val dialog92Reading = "Laden..."
    override val commonsUpdateCheckUpdateSetting = "Controleer instellingen &amp; updaten"
    override val m2SearchingUnits = "Zoek naar fietsen."
    override val m2HowToConnectUnits = "Hoe verbinding te maken met een fiets?"
    override val m2Register = "Registreren"
    override val m2UnitID = "ID van fiets"
    override val m2Passkey = "Koppelingscode"
    override val m4Cancel = "Annuleren"
    override val m12Change = "Wijzigen"
    override val dialog26ChangePasskeyOption2 = "Wijzigen"
    override val m2NewPasskey = "Nieuwe toegangscode"
    /**
     * The figures 0, 999999 and the default 1234 also appear in dialog25PasskeyErrorMessage,
     * dialog26ChangePasskeyMessage and connectionPasskey. Keep all four in step.
     */
    override val m2PasskeyDescription = "Koppelingscodes vallen binnen de reeks 0 to 999999." +
            "Als je een code buiten deze reeks invoert, wordt de standaardinstelling 1234 toegepast."
    /**
     * This text states its own range, 1 to 65535, which is separate from the 0 to 999999 in
     * m2PasskeyDescription. Only the default 1234 is shared.
     */
    override val m7PasskeyDescription = "Koppelingscodes vallen binnen het berek 1 to 65535." +
            "Als je een code buiten deze reeks invoert, wordt de standaardinstelling 1234 toegepast."
    override val m2Nickname = "Knaam"
    override val m2ConfirmUnits = "Bevestig de fietsinfo"
    override val m2SkipRegister = m1Skip
    override val m2RegisterAsNewBike = "Registreren als nieuwe fiets"
    override val commonsLeft = "Links"
    override val commonsRight = "Rechts"
    override val m2Update = "Updaten"
    override val m4UpdateUppercase = "UPDATEN"
    override val commonsAssistPatternCustomize = "Geavanceerd"
    /**
     * Shows the same word as commonsAssistPatternCustomize, so editing that one renames this label
     * too.
     */
    override val m2Customize: String = commonsAssistPatternCustomize
    override val m2Maintenance = "Onderhoud"
    override val commonConnected = "Verbonden"
    override val m2Connected = commonConnected
    override val m2Connecting = "Verbinden"
    override val m2Monitor = "Monitor"
    override val m2ChangePasskey = "Wachtwoord veranderen"
    override val m11RegisteredBike = "Geregistreerde fiets"
    override val m2NewBicycle = "Nieuwe fiets"
    override val m6ChangeWirelessUnit = "Draadloze unit wijzigen."
    override val m7ChangeWirelessUnit = m6ChangeWirelessUnit
    override val m2DeleteConnectionInformationMessage = "Om de aangesloten micro unit te deleten druk op de DELETE knop."
    override val m3Detected = "Gedetecteerd"
    override val m3SearchOff = "Zoeken is uit."
    override val commonDisconnect = "Verbinding verbreken"
    /**
     * Dialog option labels are kept as separate all-capitals literals, as are
     * dialog88MoveNextStepOption and dialog134_Continue. Changing the mixed-case word does not
     * change them.
     */
    override val dialog69SwitchBikeConnectionOption1 = "VERBINDING VERBREKEN"
    override val m3Disconnected = "Los van de verbinding"
    override val dialog134_Continue = "DOORGAAN"
    override val errorBleDisconnect = "Updaten is geannuleerd."
    override val m4Latest = "Latest"
    override val m4UpdateAvailable = "Versie-update"
    override val m4UpdateAllUnits = "Alle geactiveerde units zijn bijgewerkt."
    override val unitBTSupportedByFendavex = "Compatibel met Fendavex"
    override val commonsGroupBattery = "Accu"
    override val unitUnitBattery = "Accu"
    override val m4BleVersion = "Firmware"
    /**
     * Each piece after the first opens with a space, because + joins the pieces with nothing in
     * between.
     */
    override val dialog15FirstUpdateFirmwareMessage = "Woops." +
            " De linker- en rechterunit zijn voor de eerste keer gedetecteerd." +
            " Updaten beide units om de firmware-versies gelijk te maken."
    override val commonsAlreadyRecognizedUnit = "Unit wordt herkend."
    override val commonsErrorIfNoSwitchResponse = "Kan de schakelaar niet instellen." +
            "\nControleer de verbindingen voor de aangesloten apparaten en probeer opnieuw."
    /**
     * {0} is an index placeholder in the java.text.MessageFormat style, and String.format would
     * leave it untouched as text. If MessageFormat fills it, any apostrophe added to this text
     * must be doubled, because a single quote starts a quoted section there.
     */
    override val firmwareUpdateInvalidFirmwareFileSingle =
        "Ongeldig firmware bestand.\nHerstel de firmware opnieuw of neem contact met de Fendavex ondersteuningsafdeling om andere ondersteuning te verkrijgen.(error code{0})"
    /**
     * Uses the same {0} placeholder as firmwareUpdateInvalidFirmwareFileSingle and follows the
     * same quoting rule.
     */
    override val firmwareUpdateStopFwUpdate = "Stopt met updaten. (error code{0})"
    /**
     * Each piece starts with \n so that every sentence lands on its own line. The {0} on the last
     * line follows the same rule as the other firmware update errors.
     */
    override val firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect =
        "Updaten is niet voltooid." +
                "\nKon de Bluetooth-verbinding niet terugbrengen naar de staat voordat er een verbinding werd gemaakt." +
                "\nGeen unit-updates worden uitgevoerd." +
                "\nVerbreek om de-Tube terug te brengen naar de staat die werd gedetecteerd voor de verbinding." +
                "\n(fout code{0})"
    override val firmwareUpdateOtherFwBrokenUnitIsConnected =
        "De andere unit heeft ook een firmwarestoring." +
                "\nHerstelt de firmware van de andere unit." +
                "\nVerbreekt de verbinding nadat het herstel voltooid is." +
                "\nSluit om e-Tube terug te brengen naar de status voordat de verbinding tot stand is gebracht."
    override val firmwareUpdateSystemUpdateFailure = "Uploadproces is mislukt. (error code{0})"
    override val commonsEbike = "E-bike"
    override val m5EBike = commonsEbike
    override val customizeAssistSetting = "Ondersteuning"
    override val m5Assist = customizeAssistSetting
    override val commonsCategoryDu = "Aandrijving"
    override val commonsGroupDU = commonsCategoryDu
    override val commonsGroupDuCap = "AANDRIJVING"
    /**
     * Holds the same literal as commonsCategoryDu but is not an alias of it, so each must be
     * edited on its own.
     */
    override val customizeFunctionDriveUnit = "Aandrijving"
    override val commonsCategoryMu = "Schakelaar"
    override val m5CategoryShift = commonsCategoryMu
    override val m5Synchronized = "Gemultiplexd schakelen"
    override val m5Shift = "Schakelen"
    /**
     * Here a shared commons key takes its text from a screen key, so editing m5Synchronized
     * changes both.
     */
    override val commonsMultiShiftMode = m5Synchronized
    override val m5AutoShift = "Auto schakelen"
    override val m5Advice = "Aanbevelen"
    override val unitUnitSwitch = "Schakelaar"
    override val unitUnitShiftingLever = "Schakelhendel"
    /**
     * The assist label reuses the generic switch word, so a change to unitUnitSwitch also renames
     * it.
     */
    override val m5ForAssist: String = unitUnitSwitch
    override val m5Suspension = "Vering"
    override val m5ControlSwitch = "Control schakelaar"
    override val m5Information = "Informatie."
    override val commonsDisplay = "Scherm"
    override val unitSCEWBeep = "Biep"
    override val unitSCEWDisplayTime = "Schermtijd"
    override val unitOther = "Anderen"
    /**
     * Three screens share unitOther, and one edit changes m5Other, m6Other and m12Other together.
     */
    override val m5Other: String = unitOther
    override val m6Other: String = unitOther
    override val m12Other: String = unitOther
    override val m6Bike = "Fiets"
    override val m6DeleteBike = "Fiets deleten"
    override val m6Preset = "Voorkeurinstelling"
    override val m6SaveCurrentSettings = "Huidige instellingen opslaan."
    override val m6SettingsCouldNotBeApplied = "De instellingen kunnen niet worden toegepast."
    override val m6Save = "Opslaan"
    override val m6ReferenceBike = "Referentiefiets"
    override val m6PreviousData = "Vorige data"
    override val m6SavedSettings = "Opgeslagen instellingen"
    override val m6LatestSetting = "Nieuwste instelling"
    override val commonDelete = "Deleten"
    override val m6Delete = commonDelete
    override val m6BikeSettings = "Huidige instellingen fietsen"
    override val m6WritingSettingIsCompleted = "Instellingen zijn naar een voorkeurs instelling geschreven."
    override val commonApply = "Toepassen"
    override val m7TwoStepShiftDescription = "Stel 2 Shift aan het begin van de aangeduide punt in de wielen van de boven opgetreden of naar beneden hierboven."
    override val m7FirstGear = "Eerste versnelling"
    override val m7SecondGear = "Tweede versnelling"
    override val m7NameDescription = "Voer 1 tot 10 tekens in de naam in."
    override val unitSCEWWirelessCommunication = "Draadloze communicatie"
    override val commonsSetting = "Instelling"
    /**
     * m7Setting and m12Setting both follow commonsSetting.
     */
    override val m7Setting: String = commonsSetting
    override val m12Setting: String = commonsSetting
    override val commonDefault = "Standaard"
    override val m7Auto = "Auto"
    override val m7Manual = "Handmatig"
    override val commonsGroupSC = "Meet"
    override val customizeScSetting: String = commonsGroupSC
    override val commonsDistanceUnit = "Afstandseenheid"
    override val unitSCEWDisplaySwitchover = "Display overschakeling"
    override val unitSCEWAutoTimeSetting = "Autom. tijdinstelling"
    override val unitSCEWManualTimeSetting = "Hand. tijdinstelling"
    /**
     * Holds the same literal as unitSCEWBeep, kept as a separate value.
     */
    override val commonsBeep = "Biep"
    override val unitSCEWBacklight = "Achtergrondverlichting"
    override val commonsBackLightBrightness = "Helderheid achtergrondverlichting"
    override val unitSCEWFont = "Lettertype"
    override val commonsLanguage = "Taal"
    override val m12Language = commonsLanguage
    override val commonsDrivingTime = "Rijtijd"
    override val commonsAverageVelocity = "Gem.snelheid"
    override val commonsMaximumVelocity = "Max.snelheid"
    override val unitSCEWRangeOverview = "Op de weg reistijd"
    override val commonsCadence = "Cadans"
    override val m7MaximumAssistSpeed = "Max. ondersteuningssnelheid"
    override val commonsSpeedAdjustment = "Snelheidsaanpassing"
    override val m13SectionCustomize = "Aanpassen"
    override val unitShiftInterval = "Schakelinteval"
    override val unitMUGearPosition = "Versnelling"
    override val m10Gear: String = unitMUGearPosition
    override val m7StartMode = "Startmodus"
    override val commonsShiftingAdvice = "Schakeladvies"
    override val m7Name = "Naam"
    /**
     * m9Name and m11Name both follow m7Name.
     */
    override val m9Name: String = m7Name
    override val m11Name: String = m7Name
    override val commonsDisplayTime = "Tijd (scherm)"
    override val unitDUAssistCustomize = "Ondersteuning aanpassen"
    override val unitDUProfile1 = "Profiel 1"
    override val unitDUProfile2 = "Profiel 2"
    override val m7Mode = "Modus"
    override val unitSCEWModes = "Aanpassen"
    override val unitUnitInformationDisplay = "Functie-informatie"
    override val m8MixedAssistShiftCheckMessage =
        "Er kan geen indicatie 1 op dezelfde wielen van gemengde indicatie 2"
    override val m8EmptyConfigurableListMessage = "Er zijn geen configureerbare modi."
    override val commonsDone = "Klaar"
    override val commonComplete = "Compleet"
    override val commonsCancel = "Annuleren"
    /**
     * This is a chain: m2Cancel follows commonCancel, which follows commonsCancel, so all three
     * always show the same word.
     */
    override val commonCancel = commonsCancel
    override val m2Cancel = commonCancel
    override val m8SetToGearShifting = "Set to Versnellingsschakelen"
    override val unitSTSWUse2ndGgear = "2e type"
    override val m8CustomizeSusSwitchPosition = "Stel de vering schalkelproeven in"
    override val commonsPosition = "Stand"
    override val customizeSusFront = "Voor"
    /**
     * The OK labels take the text of commonsDone, and dialog28BluetoothOffOption1 in turn follows
     * commonOK. Editing commonsDone therefore changes all four.
     */
    override val m2OK = commonsDone
    override val commonOK = commonsDone
    override val commonsSwitchX = "Schakelaar X"
    override val commonsSwitchY = "Schakelaar Y"
    override val m8NoUseMultiShift = "Schakelfunctie is ongebruikt."
    override val m8SetReverce = "Stel schakelen om."

    override val m9TeethPatternSelectorHeaderTitle: String = "Aantal wielen"
    override val m9CS = "CS"
    override val m9Edit = "Bewerken"
    override val m9FC = "FC"
    override val m9Table = "Tabel"
    override val m9Animation: String = "Animatie"
    override val unitShiftInner = "Binnen"
    override val unitShiftOuter = "Buiten"
    override val m9SettingFileUpperLimitMessage = "U kunt tot 10 instellingen opslaan."
    override val m9FrontUp = "Voor omhoog"
    override val m9FrontDown = "Voor omlaag"
    override val m9RearDown = "Achter omlaag"
    override val m9RearUp = "Achter omhoog"
    override val m9OK = "Beslissen"
    override val customizeShiftModeGuideTitle1: String = "Automatisch schakelen"
    override val m9SynchronizedShiftTitle: String = "Gemultiplexd schakelen"
    /**
     * m13SynchronizedShiftTitle follows this value. m5Synchronized and customizeShiftModeBtn1 hold
     * the same words as independent literals and do not change with it.
     */
    override val m13SynchronizedShiftTitle: String = m9SynchronizedShiftTitle
    override val customizeShiftModeGuideTitle2: String = "Standaard schakelen"
    override val m9SynchronizedShift: String =
        "Lever gebruiken, onafhankelijk van de geselecteerde modus van voor omlaag schakelen"
    override val m9SemiSynchronizedShift: String =
        "Wanneer omlaag schakelen symmetrisch is, blijf Gemultiplexd schakelmodus onderhouden"
    override val customizeShiftModeBtn1: String = "Gemultiplexd schakelen"
    override val customizeShiftModeBtn2: String = "Normaal schakelen"
    override val customizeShiftModeTeethInward1: String = "Intern"
    override val customizeShiftModeTeethOutward1: String = "Extern"
    override val m10DerailleurAdjustment = "Achterderailleuraanpassing"
    override val m10NotAskAgain = "Vraag niet opnieuw"
    override val m10Step = "Stap"
    override val m10BeforePerformingElectricAdjustmentMsg = "Verwijder chain voordat u dit aanpassing uitvoert."
    override val m10MovementOfPositionOfDerailleurMsg = "Beweging voor het positioneren van derailleur."
    override val m10ShiftStartMesssage = "Selecteer minimale versnelling."
    override val m10SettingChainAndFrontDerailleurMsg = "Bevestig keten en voorderailleur voordat u ze selecteert."
    /**
     * Four properties each hold their own copy of this word: this one, customizeMuajstAdjustment,
     * m10AdjustTitle and commonAdjustmentMethod. None of them aliases another.
     */
    override val m10Adjust: String = "Aanpassingsmethode"
    override val m10ErrorLog = "Foutenlogboek"
    override val customizeMuajstAdjustment: String = "Aanpassingsmethode"
    override val m10AdjustTitle: String = "Aanpassingsmethode"
    override val commonAdjustmentMethod = "Aanpassingsmethode"
    override val commonsStart = "Start"
    override val m11Power: String = commonsAverageVelocity
    override val m11Watt = "W"
    override val m11Rpm = "rpm"
    override val dialog02CaribrationIsCompleted = "Automatische kalibratie is voltooid."
    override val dialog02CaribrationIsFailed = "Automatische kalibratie is mislukt."
    override val m11N = "N"
    override val m11ChangeBike = "Wijzig fiets"
    override val m11CancelPairing = "Koppeling opheffen"
    override val m11Set = "Stel in"
    override val dialog28BluetoothOffOption1 = commonOK
    /**
     * Follows commonDelete, as m6Delete does.
     */
    override val dialog6_3DeleteOption1: String = commonDelete
    override val powerMeterFewCharged = "Er zijn slechts enkele gebruiken meegeleverd in de krachtmeter."
    override val powerMeterZeroOffsetErrorBatteryPowerShort = "Vervang batterijen"
    override val powerMeterZeroOffsetErrorSensorValueOver = "Niet geschikt voor Nulcompensatie"
    override val powerMeterZeroOffsetErrorCadenceSignalChange =
        "Bewegen en stoppen met aanpassen.\nVan kracht voorziening rond het slipringgebied wordt gesleuteld."
    override val powerMeterZeroOffsetErrorSwitchOperation = "Bewerk de M-SW en stop met aanpassen."
    override val powerMeterZeroOffsetErrorCharging =
        "Laden en stoppen met aanpassen.\nVan kracht voorziening rond het slipringgebied wordt gesleuteld."
    override val powerMeterZeroOffsetErrorCrankCommunication =
        "Controleer de krankaansluiting en stop met aanpassen.\nVan kracht voorziening rond het slipringgebied wordt gesleuteld."

    ///////M12
    override val m12FendavexIDPortal: String = "Fendavex ID portal"
    override val m12AutoBikeConnection = "Automatische fietsverbinding"
    override val m12Link = "Link"
    override val m12ETubeProjectWebsite = "E-Tube Project website"
    override val m12ETubeRide = "e-Tube Ride"
    override val m12ETubeProjectVersion = "E-Tube Project versie"
    override val m12PoweredByFendavex = "Gebruikt Fendavex unit-technologie"
    override val m12SignUpLogIn = "Account aanmaken / inloggen"
    override val m12CorporateClient = "Zakelijke klant"
    override val commonBack = "Terug"

    /**
     * Language names are written in Dutch. Each m12 name below follows the commons value just
     * above it, while m12Chinese and m12Japanese are plain literals with no commons source.
     */
    override val commonsEnglish = "Engels"
    override val m12English: String = commonsEnglish
    override val commonsFrench = "Frans"
    override val m12French: String = commonsFrench
    override val commonsGerman = "Duits"
    override val m12German: String = commonsGerman
    override val commonsDutch = "Nederlands"
    override val m12Dutch: String = commonsDutch
    override val commonsSpanish = "Spaans"
    override val m12Spanish: String = commonsSpanish
    override val commonsItalian = "Italiaans"
    override val m12Italian: String = commonsItalian
    override val m12Chinese = "Chinees"
    override val m12Japanese = "Japans"

    override val m2Help = "Help"
    override val m13Title = "Help."
    override val m13Operation = "Operatie"
    override val m13HowToConnectBike = "Hoe verbinding te maken met een fiets."
    override val m13Maintenance = "onderhoud"
    override val m13FrontDerailleurAdjustment = "Aanpassen voor de Derailleur"
    override val m13RearDerailleurAdjustment = "Aanpassen voor de Derailleur"
    override val unitUnitPowerMeter = "Krachtmeter"
    /**
     * Follows unitUnitPowerMeter. m11PowerMeter holds the same word as its own literal.
     */
    override val m2PowerMeter: String = unitUnitPowerMeter
    override val m13Characteristics = "Kenmerken"
    override val m13CharacteristicsFeature1 = "Ondersteuning op maximale snelheid."
    override val m13CharacteristicsFeature2 = "Opzetten/af brengen van de slip ring op tijd."
    override val m13Note = "Opmerking"
    override val m13OperatingPrecautionsUse1 = "Zet of neem de slip-ring niet af terwijl hij draait."
    override val m13OperatingPrecautionsUse2 = "Zet of neem de slip-ring niet af bij fouten."
    override val m13Clank = "Klank"
    override val m13ClankFeature = "Dit eenheidsgeluid wordt waargenomen tijdens het schakelen, maar dit is niet defect."
    override val m13ShiftTiming = "Schakelen Timing"
    override val m13DisplaySpeedAdjustment = "Weergave snelheid aanpassing."
    override val m13DisplaySpeedAdjustmentOverview = "Instellingen van veranderingssnelheid weksel van het werkscherm."
    override val m13SettingIsNotAvailableMessage = "Instelling niet beschikbaar met &#39;Wisselen&#39;" +
            "'Synchr. schakelen&#39; en &#39;Allemaal op een rijtje schakelen&#39;."
    override val m13VerySlow = "Heel langzaam"
    override val commonsLumpShiftTimeSlow = "Traag"
    /**
     * The m13 speed labels follow the commonsLumpShiftTime values. m13VerySlow and m13VeryFast
     * have no shared source.
     */
    override val m13Slow = commonsLumpShiftTimeSlow
    override val commonsLumpShiftTimeNormal = "Normaal"
    override val m13Normal = commonsLumpShiftTimeNormal
    override val commonsLumpShiftTimeFast = "Snel"
    override val m13Fast = commonsLumpShiftTimeFast
    override val m13VeryFast = "Supersnel"

    override val dialog02CalibrationProcessIsEnd = "De kalibratie is voltooid."
    override val dialog06ConfirmStartUpdateMessage = "Updaten zal een paar minuten duren. Wil je doorgaan met de aanpassingen?"
    /**
     * %d stands for a number of seconds, so with 10 the second sentence reads "na 10 seconden".
     * The same Formatter rules as commonsErrorC apply.
     */
    override val dialog07CancelUpdateMessage: String =
        "Firmware wordt gedownload.\nHet downloaden wordt na %d seconden geannuleerd omdat de unit niet is aangepast."
    override val dialog13ConfirmReviewTheFollowingChangesMessage = "Ga akkoord met de onderstaande wijzigingen."
    override val dialog13Changes = "Wijzigingen"
    override val dialog13MustAgreeToTermsOfUseMessage = "U moet akkoord zijn met de gebruiksvoorwaarden om verder te gaan."
    override val dialog13AdditionalSoftwareLicenseAgreementMessage = "Ga akkoord met de extra licentieovereenkomst u gebruikt de software."
    /**
     * Each continuation piece starts with \n, so the message shows as three lines.
     */
    override val dialog15FirmwareWasUpdateMessage = "De firmware is bijgewerkt." +
            "\nControleer dat de firmwareversies zijn gewijzigd" +
            "\nen voer de software uit."
    override val dialog15FirmwareRestoreMessage = "Kan firmware niet herstellen." +
            "\nAkkoord" +
            "\nAls je het probleem niet oplost, wordt deze opgelost vanuit de juiste status."
    override val dialog15CanChangeTheSwitchSettingMessage = "Dit wijzigt de actuator-instellingen" +
            "\ndie niet meer opnieuw kunnen worden hersteld." +
            "\nMag deze instelling worden gewijzigd?" +
            "\nAls dit wordt geaccepteerd, wordt opstarten uitgevoerd" +
            "\n in overeenstemming met automatisch schakelen."
    override val dialog15CanChangeTheSwitchSettingMessage2: String =
        "Dit wijzigt de versnellingsbakinstellingen" +
                "\ndie niet opnieuw kunnen worden hersteld." +
                "\nKunnen deze instellingen worden gewijzigd?" +
                "\nAls dit wordt geaccepteerd, wordt opstarten uitgevoerd" +
                "\n in overeenstemming met automatisch schakelen."
    override val dialiog15FirmwareOfUnitFunctionsNormallyMessage =
        "De firmware functioneert normaal."
    override val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage = "Er kunnen kleine schade -updates zijn." +
            "\nMoet ik de nieuwste versie van de firmware downloaden?" +
            "\nAls je de update niet uitvoert, schakel je met slagen."
    override val dialog15FirmwareRestorationFailureMessage = "De firmwarestoring is mislukt." +
            "\nDeze app kan momenteel niet worden gebruikt." +
            "\nAkkoord " +
            "\nAls je het probleem niet oplost, wordt deze opgelost vanuit de juiste status."
    override val diaog15CannotUpdateMessage = "Firmware kan niet worden bijgewerkt wanneer deze is gekoppeld" +
            "via de Bluetooth Smart unit." +
            "\nDownload de laatste versie van de firmware naar de smartphone en vervolgens " +
            "de linker- en rechterseite bijwerken vanaf de draadloze unit."
    override val dialog15ConfirmStartUpdateMessage = "Updaten zal minder dan een minuut duren." +
            "\n\nÇ We hebben de laatste versie van de firmware gedownload. de unit bijwerken?"
    override val firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration =
        "Er is een softwarefout opgetreden." +
                "\nMake&nbsp;che&nbsp;the&nbsp;Bluethooth&nbsp;connection û connection is established." +
                "\nVolbrengt de&nbsp;goto&nbsp;fármwdarestoration&nbsp;is terug naar&nbsp;zhe&nbsp;before&nbsp;connection is détected.&nbsp;Nrebate(error&nbsp;code{0)"
    override val dialog15ConnectAfterFirmwareUpdateFailureMessage: String =
        "Het bijwerken van de firmware is mislukt." +
                "\nMaak verbinding met de bluetooth-verbinding" +
                "\nvolbrengen door downloaden valºierte firmware." +
                "\nEr wordt een bestandsoverpostfout opgeslagen in uw smartphone." +
                "\nWilt u deze opslaan in uw cloud en deze naar admin sturen?"
    override val dialog15ConfirmConnectedUnitMessage = "Brengt u de verbinding tot stand?"
    override val dialog17RegistrationIsCompletedMessage = "Registratie is voltooid."
    override val dialog17ConnectionIsCompletedMessage = "Verbinding is voltooid."
    override val dialog19TryAgainWirelessCommunicationMessage =
        "Ga terug naar de initialisatie en probeer het opnieuw."
    override val dialog20BetaVersionMsg = "Dit is een sneak peek van \"E-Tube project\"." +
            "\nOpnieuw opstarten en wachtwoord zoals geregistreerd voor de bèta ontvangen"
    override val dialog22BetaVersionMsg = "Dit is een sneak peek van \"E-Tube project\"." +
            "\nWerk de app bij als je bent ontvangen via Beta-feedback." +
            "\nAls u bent ontvangen door een uitvoer, kunt u de app updateervan het uitvoeren (uitbrengen) door de volgende bèta-feedback op te halen. Niet bijwerken."
    override val dialog24PasskeyMessage = "Voer de koppelingscode in."
    override val dialog25PasskeyErrorMessage = "Koppelingscodes vallen binnen de sectie" +
            "0 en 999999." +
            "\nAls je een waarde buiten dit bereik invoert, wordt de standaardkoppelingscode 1234 mogelijk toegepast."
    override val dialog26ChangePasskeyMessage =
        "Koppelingscodes vallen binnen de reeks 0 to 999999. " +
                "\nAls je een code buiten deze reeks invoert, wordt de standaardinstelling 1234 toegepast."
    override val dialog28BluetoothOffMesssage = "Bluetooth is uitgeschakeld." +
            "\nOp de smarhphone wordt bluetooth inschakelen."
    override val dialog29LocationInformationOffMessage: String =
        "Kan geen verbinding maken met de unit." +
                "\nAls Bluetooth is uitgeschakeld op de smartphone, schakelt u het in." +
                "\nAls Bluetooth is ingeschakeld op de smartphone," +
                "\nse (de instellingen van uw locatie controleren?&nbsp)" +
                "\nHet wordt geschat dat de unit is aangesloten op de positie." +
                "\nAls je het probleem niet oplost, wordt uw app-gegevens gewist en moet je de tool opnieuw pairen."
    override val dialog30DeleteBikeMessage = "Wil je de Micro Unit deleten die momenteel is aangesloten?"
    override val dialog31ConfirmDeleteBikeMessage = "U wist de informatie van de aangesloten unit." +
            "\n\nbe het etabbe de koppeling opheffen op het instellingenscherm"
    override val dialog32UpdateCompletedMessage = "Bijgewerkt"
    override val dialog36PressSwitchMessage = "Druk op de omschakeling van deze richting."
    override val dialog37SelectTheDerectionMessage = "Duim wielen tot de grens verwijst naar de richting." +
            "\nBeweeg eerst de weferendbellend." +
            "\ndan de te loggen positie"
    override val dialog38SameMarksCannotBeAssignedMessage = "Kan dezelfde markeringen niet toewijzen"
    override val dialog38DifferentMarksCannotBeAssignedMessage = "Kan geen ander merk toewijzen."
    override val dialog39CheckTheFollowingInformationMessage = "Controleer de volgende informatie."
    override val dialog39ConfirmContinueWithProgrammingMessage = "Wil je doorgaan met programmeren?"
    override val dialog39SameSettingMessage = "Kan niet zoals deze"
    override val dialog39OnlyHasBeenSetMessage = "Is alleen ingesteld"
    override val customizeSusConsistencyCheckMsg4 = "Dit komt overeen met de combinatie instelling."
    override val dialog40CannotSelectSwitchMessage = "Kan geen modus selecteren door elkaar worden inondersteuning."
    override val dialog41ConfirmDefaultMessage = "De instellingen van de momenteel aangesloten" +
            "microunit worden gewist."
    override val dialog42ConfirmDeleteSettingMessage: String =
        "Weet u zeker dat u deze instelling wilt verwijderen?"
    override val dialog43ComfirmUnpairPowerMeterMessage = "Hief de koppeling van krachtmeter op."
    override val dialog44ConfirmCancelSettingMessage: String =
        "Uw instellingen worden geannuleerd."
    override val dialog48FailedToConnectBicycleMessage = "Kan geen verbinding met de unit maken." +
            "\nVerplaats de smartphone dichter bij de fiets en probeer het opnieuw."
    override val dialog49And50CannotOperateOormallyMessage: String =
        "De unit functioneert niet normaal." +
                "\n(Pariim, magnokrachtmeter, auto-unpairing)"
    override val dialog51ConfirmContinueSettingMessage: String =
        "Doorgaan met de instelling?"
    override val dialog56UnpairConfirmationDialogMessage: String =
        "Wil je de koppeling opheffen van de geselecteerde krachtmeter?"
    override val dialog57DisconnectBluetoothDialogMessage: String =
        "E-Tube project is aangesloten met Bluetooth van een smartphone of tablet.\n" +
                "\nU beëindigt niet-geregistreerde systeemtoestellen" +
                "\nElke draadloze unit kan worden aangesloten."
    override val m12ConfirmLogout = "Weet u zeker dat u wilt uitloggen?"
    override val dialog60BeforeApplyingSettingMessage = "Controleer de schakelpunt voor elke" +
            "versnelling voordat u de instellingen toepast."
    override val dialog60S1OrS2IsNotSetMessage = "S1 of S2 wordt niet ingesteld." +
            "Wilt u doorgaan met programmeren?"
    override val dialog60AlreadyAppliedSettingMessage = "De huidige instellingen worden genegeerd."
    override val dialog60NotApplicableDifferentGearPositionControlSettingsMessage =
        "Het kan niet worden toegepast omdat de instellingen" +
                "\nwaar elke versnelling is precies dezelfde upper" +
                "\nlimiet en slechtere limiet."
    override val dialog60NotApplicableDifferentSettingsMessage = "Kan de instellingen niet toepassen.."
    override val dialog60ShiftPointCannotAppliedMessage = "Controleer de volgende items" +
            "\n(^linkt instellingen voor elke een o a o n)"
    override val dialog61CreateNewSettingMessage = "Zet een nieuwe instelling op basis" +
            "van de taarateunit"
    override val dialog62AdjustDerailleurMessage = "Ondersteuning voor elektrische van snelheid" +
            "wordt gedwongen te stoppen. Pas de afstandsbediening van" +
            "achterderailleurs aanpassen aan electniologia maar niet het stoppen van inaanapassing gefcreligt" +
            "nodddpee aan te nemen. Om de aanpassing van de elektrische te annuleren running. Wil je doorgaan? "
    override val dialog63ConfirmCancellAdjustmentMessage: String =
        "De instellingen van de afstandsbediening en derailleur zijn niet opgeslagen en" +
                "aanpassing werd geniddellet. Wil je doorgaan?"
    override val dialog64ConfirmRestoreTheFirmwareMessage: String =
        "Herstellen van de firmware." +
                "\nAls het onderwerp wordt opgelost, wordt overgeschoten " +
                "bij de juiste status." +
                "\nOf we een seconde uitgeschakeld voert de" +
                "\nfirmware-updat到swechat."
    override val dialog65ApplicationOrFirmwareMayBeOutdatedMessage = "App of Firmwair is mogelijk verouderd." +
            "\nVerbinding overslaan bij gebruik van Bluetooth Smart Unit Voor meer informatie," +
            "\nverwijst naar de olnline handleiding." +
            "\nw.vendor.example/mnuals"
    override val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage: String =
        "Wilt u verbinding kleken met een eerder verbonden microunit?"
    override val dialog69SwitchBikeConnectionMessage = "Als u de verbinding wilt wisselen" +
            "Moet u eerst de bestaande verbinding verbreken."
    override val dialog71LanguageChangeCompleteMessage = "Start de taalinformatie opnieuw op." +
            "\nDit lijkt misschien telling voor een paar minuten," +
            "\nuw geduld wordt medwerkt." +
            "\nWilt u de taalinstellingen wijzigen?"
    override val dialog73CannnotConnectToNetworkMessage = "Kan geen verbinding maken met het netwerk." +
            "\nControleer of de smartphone correct is aangesloten op de cloud van het netwerkstatens." +
            "\nGa terug naar de initialisatie en probeer het opnieuw."
    override val dialog74AccountIsLockedMessage = "Je account is vergrendeld omdat" +
            "de invoeraanvragen worden opnieuw opgegeven (bijvoorbeeld" +
            "de juiste ID Ox-wachtwoord00)." +
            "\nJe kunt 30 minuten geleden weer proefaan proef." +
            "\nAls de proef weer vervalen is, vraag je om een melding uit te promro zaakaardd gef." +
            "\ntb.example"
    override val dialog75IncorrectIdOrPasswordMessage = "Fout ID of wachtwoord." +
            "\nIf you foult or forget yourword, selectatioppassword uit, enter yourwhole " +
            "\nwhole address, password heat codeword v."
    override val dialog76PasswordHasExpiredMessage = "Wachtwoord is je vervallen." +
            "\nWijzig het wachtwoord op het scherm van acrcretdate acroers." +
            "\nAls hetgeen dat u hebt reiset, reist het wachtwoord in het scherm van" +
            "\nuw Foegamaccaatcounter."
    /**
     * "% d" carries the Formatter space flag, which gives a positive code a leading space. The
     * number 42 therefore prints as " 42" after "Error code".
     */
    override val dialog77UnexpectedErrorMessage = "Onverwachte error." +
            "\nControleer de system.arional.\n\nError code % d"
    override val dialog78AssistModeSwitchingIsConnectedMessage = "Kan niet op dezelfde as" +
            "Modus quatztiftingiftindy mix"
    override val dialog78ShiftModeSwitchingIsConnectedMessage = "Kan niet op dezelfde assen" +
            "schakelenissigiftindy mix"
    override val dialog79ConfirmAjustedChainTensionMessage = "Er is een verschil tussen de verstelbereik van" +
            "de standaard firmware en de huidige waarde" +
            "\nIs" +
            "\nGa door?"
    override val dialog79ConfirmAjustedChainTensionDetailMessage = "Kon de aanpassing niet onthouden." +
            "\nAls je de aanpassing opnieuw wilt uitvoeren, schakel je de aandrijfeenheid uit" +
            "\nen het wordt opgeslagen met de verbindingselementen." +
            "\n(Goed) Aanpassingssettings niet opgeslomd."
    override val dialog79ConfirmCrankAngleMessage = "Vers. van de kracht-crank wijkt af van de" +
            "standaard firmware." +
            "\n\nGa door?"
    override val dialog79ConfirmCrankAngleDetailMessage = "Kon de aanpassing niet onthouden." +
            "\nAls je de aanpassing opnieuw wilt uitvoeren" +
            "\nUitbreekwiel met de verbindingselementen." +
            "\n(Goed)Aanpassingssettings zijn niet opgeslomd."
    override val dialog79ConnectToTheInternetMessage = "Je bent niet verbonden met het internet." +
            "\nContoléert ouk ur de s internet-verbinding." +
            "\naarm ed er geen netwerkproblemen zijn," +
            "\ngaar naar de initialisatie en probeer opnieuw te connect."
    override val dialog79DownloadedFileIsCorrupMessage = "Er is iets verkeerd met het gedownloade bestand." +
            "\nDownload het bestand hulkon'tl non-swiftchap open verkeerdbid bijcierd kerivad (aost rint)" +
            "\nier om het laatste verkeerdbestand te downloaden? Als je de update" +
            "\nniet downloadt, kan dit resulteren in een mislukte app-update."
    override val dialog79FileDownloadFailedMessage = "Bestand onder de aandand" +
            " has failed. . *rvoildoinigtailtat istee, weample" +
            "\nie doe the tnerboi, ru rif-acwcot" +
            "\nkerrousverkerdermytoolmyiciolkeriletteretswematerdteaoap" +
            "\niet versloanageting (erroride (togsacent laf raairktcountkates \n\neroiderried to following)err erroideriltedtkunhoisletdidupdraatafkurlerkatureper improfile watcils wereptionsiminiskovoreverperusr \n install profiler.l"
    override val connectionDialogMessage3 = "Verwijder de YS-kabel en sluit de unit" +
            "\nopnieuw aan. Als de unit opnieuw is aangesloten" +
            "\nvia de YS-kabel wordt de status gehandhaafd.\n" +
            "\nWil je de YS-kabel verwijderen?"
    override val connectionDialogMessage4 = "Verwijder het Firebird SMART-apparaat" +
            "\ndat u gebruikte in een opstartconfiguratie en" +
            "\nsluit de unit aan." +
            "\nAls de unit opnieuw aan is geperst." +
            "\nVerimer Bluetooth Smart-apparaat?"
    override val dialog82FailedToRegisterTheImageMessage = "De afbeelding kon niet worden" +
            "afbeelding uit het cloudblad verwijderen." +
            "\nGa terug naar het initialisatiestadle."
    override val dialog83NotConnectedToTheInternetMessage = "Je bent niet verbonden met het internet." +
            "\nControleer de internet-verbinding van de smartphone." +
            "\nAls er geen netwerkproblemen zijn," +
            "\nga terug naar de initialisatie en probeer verbinding te maken."
    override val dialog84RegisterTheBicycleAgainMessage = "De ingevoerde informatie kan niet worden geyerfuimed." +
            "\nRegistreer de merken opnieuw."
    override val dialog85RegisterTheImageAgainMessage = "De ingevoerde informatie kon niet worden geyerfd." +
            "\nRegistreer de afbeelding oponnieuw."
    override val dialog87ProgrammingErrorMessage = "Er is een programmeerfout opgetreden." +
            "\nWilt u opnieuw doorgaan?" +
            "\nAls je nee wordt geeft, worden de instellingen geannulleerd."
    override val dialog88MoveNextStepMessage = "Gaat hiermee akkoord om de volgende stap te nemen?" +
            "\nHet wiseltype en derailleurtype zijn juist geïdentificeerd." +
            "\nAls je ja wordt geroepen, worden de parameters gestart voor het configureren."
    override val commonsAccessKeyAuthenticationError: String =
        "Ongeldige authenticatiegegevens."
    override val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue: String =
        "Kan geen andere waarden instellen dan de opgegeven waarde."

    override val dialogLocationServiceIsNotPermittedMessage: String =
        "Locatieinformatie is ingeschakeld." +
                "\nHet is niet mogelijk om op Tinknack te blokkeren" +
                "\nom een Knack van Bluetooth-apparaten te zoeken."
    override val dialogStorageServiceIsNotPermittedMessage: String = "Geïmporteerde installatie wordt geblokkeerd." +
            "\nHet is niet mogelijk om op Tinknack te blokkeren" +
            "\nom een Knack van Bluetooth-apparaten te zoeken."

    override val customizeShiftModeRootMsg5: String =
        "Verschillende schakelmodus voert geen verschillende tandwielmaat in."
    override val customizeShiftModeSettingMsg5: String =
        "Gemengde tandwiel-aslengte-instelling omgeschakeld naar de schakelfunctie."

    override val m2Later: String = "Later"

    /**
     * The "later" option here and dialog41ConfirmDefaultOption2 both follow m2Later, which must
     * stay declared above both.
     */
    override val dialog26ChangePasskeyOption1: String = m2Later

    override val dialog20And21No: String = "Nee"

    override val dialog45SecondButtonTitle: String = "NEE, DANK JE"

    /**
     * Follows dialog20And21No, which is declared a few lines above; that order is what gives the
     * alias a value.
     */
    override val dialog39ConfirmContinueOption2: String = dialog20And21No

    override val commonsClose: String = "Sluit"

    override val dialog20And21Yes: String = "Ja"

    /**
     * The suspension position labels follow commonsLeft and commonsRight.
     */
    override val customizeSusSusPositionLeft: String = commonsLeft

    override val customizeSusSusPositionRight: String = commonsRight

    override val dialog41ConfirmDefaultOption2: String = m2Later

    override val dialog13AdditionalSoftwareLicenseAgreementOption1: String = "EENS MET"

    override val commonsDecide: String = "Beslissen"
    override val unitUnitJunctionA: String = "Junction A"
    override val commonsCategoryFd: String = "Voorderailleur"
    override val unitUnitFrontSuspension: String = "Voorvering"
    override val commonsGroupRSus: String = "Achtervering"
    override val commonsGroupRsusCap: String = "Achtervering."
    override val unitUnitRearSuspension: String = "Achtervering"
    override val unitUnitBatterySwitch: String = "Dual Battery Switch"
    override val commonsGroupUnknown: String = "Onbekende groep"
    override val connectionErrorPcLinkageDevice: String = "U kunt de Fendavex koppelingsinformatie-invoice niet verwijderen." +
            "\nSchakel voor het verwijderen o n het Fn-beheer ネMicro unit."
    override val commonsGroupPowerswitch: String = "Stroomschakelaar"
    override val customizeGearShifting: String = "Versnelling wisselen"
    override val commonsDestinationType: String = "Type bestemming"
    override val commonsExteriorTransmission: String = "Buitenversnelling"
    override val commonsInteriorTransmission: String = "Binnenvers."
    override val commonsInteriorTransmissionBelt: String = "Binnenvers (riem)"
    override val commonsMechanical: String = "Mechanisch"
    override val commonsElectricType: String = "Elektrisch type"
    override val commonsAssistPatternComfort: String = "Comfort"
    override val commonsRidingCharacteristic: String = "Rijgedrag"
    override val commonsAssistPatternSportive: String = "Sportief"
    override val commonsAssistPatternDynamic: String = "Dynamisch"
    override val commonsAssistPatternExplorer: String = "Verkennen"
    override val commonsAssistModeLow: String = "LAAG"
    override val commonsAssistModeMedium: String = "MIDDEN"
    override val commonsAssistModeHigh: String = "HOOG"
    /**
     * The High, Trail and Eco labels are aliases of their commonsAssistMode values.
     * commonAssistBoost is its own literal, "BOOST", so it differs from commonsAssistModeBoost.
     */
    override val commonAssistHigh: String = commonsAssistModeHigh
    override val commonsAssistModeBoost: String = "ONDERSTEUN."
    override val commonAssistBoost: String = "BOOST"
    override val commonsAssistModeTrail: String = "TRAIL"
    override val commonAssistTrail: String = commonsAssistModeTrail
    override val commonsAssistModeEco: String = "ECO"
    override val commonAssistEco: String = commonsAssistModeEco
    override val unitDUPowerful: String = "Krachtig"
    override val untDUMild: String = "Zacht"
    override val unitDUQuick: String = "Snel"
    override val unitDUTravelingDistance: String = "Afgelegde afstand"
    override val unitDUTotalDistance: String = "Totale afstand"
    override val m10Remedy: String = "Oplossing"
    override val unitSCEWAntBle: String = "ANT/BLE"
    override val unitSCEWAnt: String = "ANT"
    override val unitSCEWBle: String = "BLE"
    /**
     * States the same 0 to 999999 range as m2PasskeyDescription, so keep the two in step.
     */
    override val connectionPasskey: String = "Koppelingscode (0 tot 999999)"
    override val dialog6_2ConfirmTitle: String = "Integriteit"
    override val commonsKm: String = "km"
    override val commonsMile: String = "mijl"
    override val commonsShow: String = "Weergeven"
    override val commonsNotShow: String = "Niet weergeven"
    /**
     * Follows commonsDrivingTime, so the range overview shows the driving-time word.
     */
    override val commonsRangeOverview: String = commonsDrivingTime
    override val customizeDisplayNowTime: String = ""
    override val commonsTime: String = "Tijd"
    override val commonsBackLightBrightnessLevel: String = "Helderheidsniveau"
    override val commonsFontColorWhite: String = "Wit"
    override val commonsFontColorBlack: String = "Zwart"
    override val customizeSusClimb: String = "Klimmen"
    override val commonsFirm: String = "Stevig"
    override val customizeSusTrail: String = "Trail"
    override val customizeSusDescend: String = "Dalen"
    override val unitSusC: String = "C"
    override val unitSusT: String = "T"
    override val unitSusD: String = "D"
    override val commonsSuspensionType: String = "Schorstype"
    override val unitSusCD: String = "C&D"
    override val unitSusCtd: String = "C >ə> T&D"
    override val unitSusCtdBV: String = "C"
    override val commonsFrontShiftUp: String = "Voor omhoog"
    override val commonsFrontShiftDown: String = "Voor omlaag"
    override val commonsRearShiftUp: String = "Achter omhoog"
    override val commonsRearShiftDown: String = "Achter omlaag"
    override val commonsCycleComputerRight: String = "Cyclus compu rechts"
    override val commonsCycleComputerLeft: String = "Cyclus compu links"
    override val commonsFirmer: String = "Stevig"
    override val commonsSofter: String = "Zacht"
    override val commonsAssistUp: String = "ONDERSTEUN. OMHOOG"
    override val commonsAssistDown: String = "ONDERSTEUN. OMLAAG"
    override val commonsDisplayLight: String = "Display licht"
    /**
     * The number in parentheses names the switch. X and Y appear for both Switch1 and Switch2, Z
     * only for Switch2, and A only for Switch3.
     */
    override val commonsSwitchX1: String = "(Switch1) X"
    override val commonsSwitchX2: String = "X (Switch2)"
    override val commonsSwitchY1: String = "(Switch1) Y"
    override val commonsSwitchY2: String = "Y (Switch2)"
    override val commonsSwitchZ: String = "Z (Switch2)"
    override val commonsSwitchA: String = "A (Switch3)"
    override val commonsForAssist: String = "Voor ondersteuning."
    override val commonsForShift: String = "Verschuiven"
    override val customizeShiftModeTeethMsg2: String = ""
}
