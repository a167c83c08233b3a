/*
 * Supplies the German user-interface text by subclassing Localization and overriding its members
 * with fixed values. Apart from languageCode, every member is a read-only String property set from
 * a literal. An instance therefore holds no mutable state, and reading any property just returns
 * its text. Callers read these texts through the Localization type; which subclass they receive is
 * decided outside this code, and languageCode is the value that marks this set as German. Many
 * texts carry index placeholders such as {0} or {1} that the caller fills. Many keys hold
 * identical text, yet each is a separate property, so rewording one leaves the others as they are.
 */
package com.fendavex.etubeproject.sharedcode.localization

// German localized text.
/**
 * German texts of the user interface.
 */
class LocalizationDE : Localization() {

    /**
     * Ties this text set to LanguageCode.DE. It is the only member here whose value is not a
     * string literal. If it named another code, any lookup that selects a Localization by its
     * languageCode would hand these German texts out for that other language.
     */
    override val languageCode: LanguageCode = LanguageCode.DE

    /**
     * Every member in this class uses override, so each name must already exist in Localization
     * with a compatible type. Kotlin rejects an override that has no matching base member. If the
     * base declares a member abstract, leaving it out here would stop this class from compiling,
     * so a new key has to be added to the base and to this class together.
     */
    override val m1Login = "LOGIN"

    /**
     * Holds the same text as commonSkipUppercase further down. The two are separate properties, so
     * editing one does not change the other.
     */
    override val m1Skip = "Überspringen"

    override val commonsError = "Fehler"

    /**
     * The \n escape splits the message into two lines: the first states what could not be
     * confirmed, the second tells the user what to check. Keep the break between the two sentences
     * if the wording changes, so the problem and the action stay on separate lines.
     */
    override val commonsErrorBattery = "Die verbleibende Akkukapazität konnte nicht bestätigt werden.\nStellen Sie sicher, dass die Mastereinheit und der Akku richtig angeschlossen sind."

    /**
     * Like commonsErrorBattery, this uses one \n to put the cause on the first line and the remedy
     * on the second. It holds no placeholder, so the caller cannot name a particular battery in
     * it.
     */
    override val commonsErrorC = "Es ist kein Akku vorhanden oder der Akku ist nicht ausreichend geladen.\nBenutzen Sie einen ausreichend geladenen Akku oder laden Sie ihn auf und schließen Sie dann den Akku wieder an."

    override val connectionErrorRepairMsg3 = "Wählen Sie die unerkannte Einheitengruppe."

    /**
     * The plain key and its Cap variant hold the identical all-lowercase text here. A screen gets
     * the same string whichever of the two it reads, and changing the capitalization of one does
     * not affect the other.
     */
    override val commonsGroupMaster = "mastereinheit"

    override val commonsGroupMasterCap = "mastereinheit"

    /**
     * Holds the same text as unitUnitJunctionA. The group key and the unit key are separate
     * properties, so renaming the junction in one place leaves the other as it is.
     */
    override val commonsGroupJunctionCap = "Kontaktstelle A"

    /**
     * As with the master group, the plain and Cap keys for the front shift group hold the
     * identical lowercase text. customizeSusFront and m10Front hold the same words starting with a
     * capital letter.
     */
    override val commonsGroupFshift = "schalteinheit vorn"

    override val commonsGroupFshiftCap = "schalteinheit vorn"

    /**
     * Unlike the front group, the rear shift group text starts with a capital letter in both its
     * plain and Cap keys. The same text also appears in commonGroupRD and rearShiftingUnit.
     */
    override val commonsGroupRshift = "Schalteinheit hinten"

    override val commonsGroupRshiftCap = "Schalteinheit hinten"

    override val m0SuspensionSwitch = "Federung Bedienschalter"

    /**
     * {0} is the only placeholder, and it sits after "für". The value is inserted exactly as
     * supplied, with no German article or case ending added, so {0} = "X" gives "Die Firmware für
     * X wird aktualisiert."
     */
    override val firmwareUpdateIsUpdatingFw = "Die Firmware für {0} wird aktualisiert."

    /**
     * Holds exactly the same text as connectionErrorRepairMsg2. Both take one placeholder, {0}, at
     * the same place in the sentence.
     */
    override val dialog15MayBeFaultyMessage = "Bei {0} liegt möglicherweise eine Störung vor."

    /**
     * {0} comes after the final \n, so the supplied value takes up the last line by itself. Any
     * line breaks inside that value stay as further lines below the instruction.
     */
    override val m0ReplaceOrRemoveMessage = "Ersetzen oder entfernen Sie die folgende Einheit und stellen Sie die Verbindung erneut her.\n{0}"

    /**
     * The first line states what is happening and the second line gives the rule to follow until
     * it finishes. There is no placeholder, so the unit being overwritten is not named in this
     * text.
     */
    override val firmwareUpdateFwRestoring = "Die Firmware wird überschrieben.\nDen Anschluss nicht lösen bis das Überschreiben abgeschlossen ist."

    /**
     * Identical to dialog15MayBeFaultyMessage. Both need one value for {0}.
     */
    override val connectionErrorRepairMsg2 = "Bei {0} liegt möglicherweise eine Störung vor."

    /**
     * This is the form with no placeholder of the two "may be faulty" messages above. It suits a
     * caller that cannot name the unit.
     */
    override val connectionErrorRepairMsg4 = "Eine Einheit ist eventuell defekt."

    /**
     * The first line gives the cause and the second line gives who to contact. The text names the
     * application itself rather than taking it from a placeholder, so a rename of the app requires
     * editing this literal.
     */
    override val connectionErrorBroken = "Das Programm konnte sich nicht mit E-TUBE PROJECT verbinden, da eine der angeschlossenen Einheiten möglicherweise defekt ist.\nWenden Sie sich an Ihren Vertriebspartner oder Händler."

    override val m1PersonalSettingsMsg = "Sie können das Fahrrad ganz einfach Ihrem Fahrstil entsprechend einstellen."

    override val m1NewRegistration = "ERSTREGISTRIERUNG"

    override val m1ForCorporateUsers = "Für Firmenanwender"

    override val m1TermsOfService = "Nutzungsbedingungen"

    /**
     * Holds the same text as m1TermsOfService. The two keys can later diverge without affecting
     * each other.
     */
    override val m1TermsOfServicePolicy = "Nutzungsbedingungen"

    override val m1Password = "Passwort"

    /**
     * The single placeholder follows the comma and a space, so {0} = "X" yields "Hallo, X". The
     * greeting itself adds no punctuation after the name.
     */
    override val m1Hi = "Hallo, {0}"

    override val m1GetStarted = "Erste Schritte"

    override val m1RegisterBikeOrPowerMeter = "Fahrrad oder Leistungsmesser registrieren"

    override val m1ConnectBikeOrPowerMeter = "Fahrrad oder Leistungsmesser verbinden"

    /**
     * Written as one word with no space. The same spelling appears inside dialog184Message,
     * dialog188Message, registerMyBikeMessage, dialog235Message and several other texts, so
     * renaming it means editing those literals as well.
     */
    override val m1BikeList = "MeinFahrrad"

    override val m1LastConnection = "Letzte Verbindung"

    /**
     * Ends with three ASCII dots. m2SearchingUnits instead uses a single ellipsis character after
     * a no-break space, so the two searching texts are not interchangeable character for
     * character.
     */
    override val m3Searching = "Suchen..."

    /**
     * The German typographic quotes „…“ need no escaping inside a Kotlin string. Only the ASCII
     * double quote has to be written as \", as connectionDialogMessage4 does.
     */
    override val m1ConfirmContentMessage = "Setzen Sie ein Häkchen, wenn Sie mit diesen Bedingungen einverstanden sind. Drücken Sie dann auf die Taste „Weiter“, um fortzufahren."

    override val m1Agree = "Zustimmen"

    /**
     * Equals dialog79CannotUseUnitMessage, then \n, then a request to update the app and retry.
     * The second line is the same as the second line of dialog79AppVersionUnsupportedErrorMessage.
     */
    override val dialog79UpdateApplicationMessage = "Die folgende Einheit kann nicht verwendet werden.\nAktualisieren Sie das Programm auf die neueste Version und versuchen Sie es erneut."

    /**
     * The first line, "Schließen Sie die Einheit wieder an.", is the same as in
     * connectionFirmwareUpdatedFailed. The second line here points to another edition of the
     * application instead of to a dealer.
     */
    override val connectionBleFirmwareRestoreFailed = "Schließen Sie die Einheit wieder an.\nFalls der Fehler weiterhin auftritt, verwenden Sie die PC-Version von E-TUBE PROJECT."

    /**
     * The German sentence puts {1} before {0}, so the caller's argument order is not the reading
     * order. With {0} = "X" and {1} = "2" the text reads "Insgesamt können nur bis zu 2 Einheiten
     * von X angeschlossen werden."
     */
    override val connectionErrorOverMsg1 = "Insgesamt können nur bis zu {1} Einheiten von {0} angeschlossen werden."

    /**
     * This is connectionDialogMessage7 with " Fortfahren?" appended after its last sentence. This
     * key asks for confirmation; the other only informs.
     */
    override val connectionDialogMessage5 = "Das System wird mit der erkannten Kombination von Einheiten nicht normal funktionieren.\nSchließen Sie die benötigten Einheiten an und überprüfen Sie die Verbindungen erneut, damit das System ordnungsgemäß funktionieren kann. Fortfahren?"

    /**
     * The parenthesized second line says that a list is shown. There is no placeholder, so the
     * list itself is not part of this string and has to be displayed separately by the caller.
     */
    override val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit = "Von den folgenden Einheit kann nur jeweils eine Einheit angeschlossen werden.\n(Eine Liste mit angeschlossenen Einheiten wird angezeigt.)"

    /**
     * {0} is the last token of the second line, after "aus", so the supplied value ends the
     * sentence with the full stop directly after it. The first line is shared word for word with
     * dialog79AppVersionUnsupportedErrorMessage.
     */
    override val connectionErrorUnknownUnit = "Es sind eine oder mehrere Einheiten angeschlossen, die nicht von der aktuellen Version von E-TUBE PROJECT unterstützt werden.\nInstallieren Sie die neueste App aus {0}."

    /**
     * Holds the same text as m3CompatibilityErrorDUAndBT. m3CompatibilityErrorUnitSpecMessage2
     * continues this message with an alternative remedy.
     */
    override val m3CompatibilityErrorUnitSpecMessage1 = "Die erkannte Einheitenkombination ist nicht kompatibel. Schließen Sie die Einheiten entsprechend der Kompatibilitätstabelle an."

    override val m3CompatibilityErrorDUAndBT = "Die erkannte Einheitenkombination ist nicht kompatibel. Schließen Sie die Einheiten entsprechend der Kompatibilitätstabelle an."

    /**
     * Begins with "Ansonsten", so it reads as a continuation of
     * m3CompatibilityErrorUnitSpecMessage1 and does not stand well on its own.
     */
    override val m3CompatibilityErrorUnitSpecMessage2 = "Ansonsten können die Kompatibilitätsanforderungen erfüllt werden, indem Sie die folgenden roten Einheiten entfernen."

    override val m3Continue = "Fortsetzen"

    /**
     * Entirely upper case, with the © sign written as a literal character in the source rather
     * than as an escape.
     */
    override val m1Copyright = "©FENDAVEX INC. ALLE RECHTE VORBEHALTEN"

    /**
     * Same text as m1Country further down; m1Continent is its companion label for the continent
     * level.
     */
    override val m1CountryArea = "Länder/Regionen"

    /**
     * "Weiter" is held by commonsNext, m1Next, dialog88MoveNextStepOption and
     * dialog39ConfirmContinueOption2. commonNextUppercase holds the upper-case "WEITER".
     */
    override val commonsNext = "Weiter"

    override val m1Next = "Weiter"

    override val dialog88MoveNextStepOption = "Weiter"

    override val m3CompatibilityTable = "E-TUBE-Kompatibilitätstabelle"

    override val m12Acconut = "Konto"

    override val m1NoStorageSpaceMessage = "Auf Ihrem Smartphone ist nicht genügend Speicherplatz frei."

    override val m11PowerMeter = "Leistungsmesser"

    override val commonUnitRecognition = "Verbindungsprüfung"

    /**
     * The second line ends with a space followed by the ellipsis character. That space is an
     * ordinary space, so the ellipsis can be wrapped onto a line of its own, unlike in
     * m2SearchingUnits.
     */
    override val dialog79NewFirmwareVersionWasFoundMessage = "Es wurde eine neue Firmware-Version gefunden.\nNeue Version wird heruntergeladen …"

    override val dialog92Reading = "Lesevorgang läuft."

    override val commonsUpdateCheckUpdateSetting = "Es wird nach Aktualisierungen für E-TUBE PROJECT gesucht."

    override val m2SearchingUnits = "Einheiten werden gesucht\u00a0…"

    override val m2HowToConnectUnits = "So verbinden Sie Einheiten"

    override val m2Register = "Registrierung"

    /**
     * "ID: " followed by {0}; m2PairingIdLabel extends the same prefix with "({1})". {0} = "123"
     * gives "ID: 123".
     */
    override val m2UnitID = "ID: {0}"

    override val m2Passkey = "Passkey"

    /**
     * Upper-case counterpart of the "Abbrechen" held by commonsCancel, commonCancel and m2Cancel.
     */
    override val m4Cancel = "ABBRECHEN"

    override val m12Change = "Ändern"

    /**
     * Shares the dialog26 prefix with dialog26ChangePasskeyMessage and
     * dialog26ChangePasskeyOption1, whose text is "Später". Here Option2 holds "Ändern", the same
     * text as m12Change.
     */
    override val dialog26ChangePasskeyOption2 = "Ändern"

    override val m2NewPasskey = "Neuer Passkey"

    /**
     * States the passkey rule, six digits with no leading 0, as fixed text. m7PasskeyDescription
     * repeats it word for word, and connectionValidityPassword and customizeBleErrorPassKey word
     * the same limits as errors. Changing the rule means editing all four literals.
     */
    override val m2PasskeyDescription = "Geben Sie eine sechsstellige Nummer ein, die nicht mit 0 beginnt"

    override val m7PasskeyDescription = "Geben Sie eine sechsstellige Nummer ein, die nicht mit 0 beginnt"

    /**
     * This and the following registration labels are written in capitals in the literal itself.
     * The upper case is part of the value, not something applied when the text is displayed.
     */
    override val m2Nickname = "SPITZNAME"

    override val m2ConfirmUnits = "EINHEITEN BESTÄTIGEN"

    override val m2SkipRegister = "Registrierung überspringen"

    override val m2RegisterAsNewBike = "ALS NEUES FAHRRAD REGISTRIEREN"

    /**
     * Includes the parentheses, so it can follow a name directly. commonsCycleComputerLeft is
     * "Fahrradcomputer" plus a space plus this same "(L)" marker.
     */
    override val commonsLeft = "(L)"

    override val commonsRight = "(R)"

    /**
     * "AKTUALISIEREN" is held by m2Update, m4UpdateUppercase and m4UpdateAvailable.
     * commonUpdateLowercase holds "Aktualisieren".
     */
    override val m2Update = "AKTUALISIEREN"

    override val m4UpdateUppercase = "AKTUALISIEREN"

    /**
     * Same upper-case text as m2Customize. m13SectionCustomize holds the mixed-case "Anpassen".
     */
    override val commonsAssistPatternCustomize = "ANPASSEN"

    override val m2Customize = "ANPASSEN"

    override val m2Maintenance = "WARTUNG"

    override val commonConnected = "Verbunden"

    /**
     * Same text as commonConnected. commonConnecting and m2Connecting both hold "Wird
     * verbunden..." with three ASCII dots.
     */
    override val m2Connected = "Verbunden"

    override val m2Connecting = "Wird verbunden..."

    /**
     * Upper-case label. commonsMonitor uses the longer noun "Überwachungsmodus" instead.
     */
    override val m2Monitor = "ÜBERWACHEN"

    override val m2ChangePasskey = "Passkey ändern"

    override val m11RegisteredBike = "Registriertes Fahrrad"

    override val m2NewBicycle = "Neues Fahrrad"

    override val m6ChangeWirelessUnit = "Drahtlose Einheit ändern"

    override val m7ChangeWirelessUnit = "Drahtlose Einheit ändern"

    /**
     * The bracketed path "[Einstellungen] > [Bluetooth]" also appears in errorBleDisconnect,
     * dialog48FailedToConnectBicycleMessage and connectionNeedPairingBySetting. Keep it spelled
     * the same in all four texts so users see one consistent route.
     */
    override val m2DeleteConnectionInformationMessage = "Löschen Sie die Verbindungsinformationen auf Ihrem Gerät unter [Einstellungen] > [Bluetooth], nachdem Sie Änderungen vorgenommen haben.\nWerden die Verbindungsinformationen nicht gelöscht, werden diese nicht erneuert, wodurch der Aufbau einer Verbindung verhindert wird."

    override val m3Detected = "Erkannt"

    /**
     * Same text as commonsOffStr and commonOff; the matching "EIN" is held by commonsOnStr and
     * commonOn.
     */
    override val m3SearchOff = "AUS"

    /**
     * Same text as dialog69SwitchBikeConnectionOption1. dialog216NotAgree holds the mixed-case
     * "Trennen".
     */
    override val commonDisconnect = "TRENNEN"

    override val dialog69SwitchBikeConnectionOption1 = "TRENNEN"

    override val m3Disconnected = "Nicht verbunden"

    /**
     * Same text as m3Continue.
     */
    override val dialog134_Continue = "Fortsetzen"

    /**
     * The last two lines are identical to the last two lines of
     * dialog48FailedToConnectBicycleMessage. Only the first line, which names the interrupted
     * Bluetooth® LE link, differs.
     */
    override val errorBleDisconnect = "Die Bluetooth® LE-Verbindung wurde unterbrochen.\nVersuchen Sie erneut, eine Verbindung herzustellen.\nWenn die Verbindung wiederholt fehlschlägt, wählen Sie auf Ihrem Gerät [Einstellungen] > [Bluetooth] und löschen Sie die Verbindungsinformationen für diese Einheit. Versuchen Sie es dann erneut."

    override val m4Latest = "Neueste"

    /**
     * Holds the same text as m2Update and m4UpdateUppercase.
     */
    override val m4UpdateAvailable = "AKTUALISIEREN"

    override val m4UpdateAllUnits = "ALLES AKTUALISIEREN"

    override val unitBTSupportedByFendavex = "SUPPORTED BY FENDAVEX"

    /**
     * "Akku" is also the text of unitUnitBattery, while m10BTErrorlog uses the longer
     * "Batterieeinheit".
     */
    override val commonsGroupBattery = "Akku"

    override val unitUnitBattery = "Akku"

    override val m4BleVersion = "Bluetooth® LE Ver.\u00a0{0}"

    /**
     * The single placeholder comes after "für", so the supplied value is inserted into the
     * sentence without any German article added.
     */
    override val dialog15FirstUpdateFirmwareMessage = "Aktualisieren Sie zunächst die Firmware für {0}."

    override val commonsAlreadyRecognizedUnit = "Die Einheit wurde bereits erkannt."

    override val commonsErrorIfNoSwitchResponse = "Wenn keiner der Schalter etwas bewirkt, prüfen Sie, ob Stromkabel getrennt wurden."

    /**
     * This text, then \n, then firmwareUpdateInvalidFirmwareFileDownloadComfirm, spells out
     * dialog15ConfirmDownloadLatestVersionOfFirmwareMessage exactly.
     */
    override val firmwareUpdateInvalidFirmwareFileSingle = "Die Firmware-Datei von {0} ist ungültig."

    override val firmwareUpdateStopFwUpdate = "Brechen Sie die Firmware-Aktualisierung ab."

    /**
     * Three lines: the failure, the instruction to retry, and the possible defect. {0} appears
     * only on the third line.
     */
    override val firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect = "Die Firmware konnte nicht aktualisiert werden.\nWiederholen Sie die Aktualisierung der Firmware.\nFalls die Aktualisierung auch nach wiederholten Versuchen fehlschlägt, ist möglicherweise {0} defekt."

    /**
     * {0} occurs four times, and every occurrence is filled with the same value. The \n\n leaves a
     * blank line after the first sentence.
     */
    override val firmwareUpdateOtherFwBrokenUnitIsConnected = "Ein Bauteil, das nicht normal arbeitet, ist angeschlossen.\n\nWird die Firmware von {0} unter dieser Bedingung aktualisiert, könnte die neue Firmware für {0} die Firmware von anderen Bauteilen überschreiben, was zu einem Fehler führen kann.\nTrennen Sie alle Bauteile außer {0}."

    override val firmwareUpdateSystemUpdateFailure = "Das System kann nicht aktualisiert werden."

    /**
     * Same text as m5EBike. The upper-case term also appears inside unitRdEbikeMode,
     * m7StepsOperation and other texts.
     */
    override val commonsEbike = "E-BIKE"

    override val m5EBike = "E-BIKE"

    override val customizeAssistSetting = "Unterstützung"

    override val m5Assist = "Unterstützung"

    /**
     * "Antriebseinheit" is held by commonsCategoryDu, commonsGroupDU, commonsGroupDuCap,
     * customizeFunctionDriveUnit and m10DUErrorlog.
     */
    override val commonsCategoryDu = "Antriebseinheit"

    override val commonsGroupDU = "Antriebseinheit"

    override val commonsGroupDuCap = "Antriebseinheit"

    override val customizeFunctionDriveUnit = "Antriebseinheit"

    override val commonsCategoryMu = "Motoreinheit"

    override val m5CategoryShift = "Schalten"

    override val m5Synchronized = "Synchronized"

    override val m5Shift = "Shift"

    /**
     * Same text as commonMultiShift. commonsMultiShiftModeSuffix is this text followed by ": {0}".
     */
    override val commonsMultiShiftMode = "Multi-Shift-Modus"

    override val m5AutoShift = "AUTO SHIFT"

    override val m5Advice = "Tipp"

    override val unitUnitSwitch = "Schalter"

    override val unitUnitShiftingLever = "Schalthebel"

    override val m5ForAssist = "für Unterstützung"

    override val m5Suspension = "Federung"

    override val m5ControlSwitch = "Bedienschalter"

    override val m5Information = "Hinweis"

    override val commonsDisplay = "Anzeige"

    /**
     * Equals commonsBeep followed by ": {0}". {0} = "EIN" gives "Signalgeräusch: EIN".
     */
    override val unitSCEWBeep = "Signalgeräusch: {0}"

    override val unitSCEWDisplayTime = "Anzeigedauer des Displays: {0}"

    /**
     * "Sonstiges" is held by unitOther, m5Other, m6Other, m12Other and commonsOthers.
     */
    override val unitOther = "Sonstiges"

    override val m5Other = "Sonstiges"

    override val m6Other = "Sonstiges"

    override val m12Other = "Sonstiges"

    override val m6Bike = "Fahrrad"

    override val m6DeleteBike = "Fahrrad löschen"

    override val m6Preset = "Voreinstellung"

    override val m6SaveCurrentSettings = "Die aktuellen Einstellungen speichern"

    override val m6SettingsCouldNotBeApplied = "Einstellungen konnten nicht übernommen werden."

    override val m6Save = "SPEICHERN"

    override val m6ReferenceBike = "Fahrrad wählen"

    override val m6PreviousData = "Vorherige Daten"

    override val m6SavedSettings = "Gespeicherte Einstellungen"

    override val m6LatestSetting = "Aktuelle Einstellung"

    /**
     * Same text as m6Delete. The upper-case form "LÖSCHEN" is held separately by
     * m6DeleteUppercase, m2DeleteUppercase and commonSprinterDeleteText.
     */
    override val commonDelete = "Löschen"

    override val m6Delete = "Löschen"

    override val m6BikeSettings = "Fahrradeinstellungen"

    override val m6WritingSettingIsCompleted = "Die Einstellung wurde geschrieben."

    override val commonApply = "ANWENDEN"

    override val m7TwoStepShiftDescription = "Position, in der Multi-Shift aktiviert werden kann"

    /**
     * German writes the ordinal as a number with a full stop. "1. Stufe" and "2. Stufe" must keep
     * the stop for the ordinal to read correctly.
     */
    override val m7FirstGear = "1. Stufe"

    override val m7SecondGear = "2. Stufe"

    /**
     * States a limit of eight characters as fixed text. customizeBleErrorBleName also speaks of 1
     * to 8 characters, while m7DisplayNameDescription allows up to 10, so the three limits are
     * independent literals.
     */
    override val m7NameDescription = "Max. 8 Zeichen"

    override val unitSCEWWirelessCommunication = "Drahtlose Kommunikation"

    /**
     * "Voreinstellungen" (plural) is held by commonsSetting, m7Setting, m12Setting, m11Set,
     * dialog28BluetoothOffOption1, dialog6_3DeleteOption1 and dialogPhotoLibraryAuthorizationSet.
     * commonDefault and m6Preset hold the singular "Voreinstellung".
     */
    override val commonsSetting = "Voreinstellungen"

    override val m7Setting = "Voreinstellungen"

    override val m12Setting = "Voreinstellungen"

    override val commonDefault = "Voreinstellung"

    override val m7Auto = "Automatisch"

    override val m7Manual = "Manuell"

    /**
     * Same text as customizeScSetting. commonsCycleComputerRight and commonsCycleComputerLeft
     * append " (R)" and " (L)" to this word.
     */
    override val commonsGroupSC = "Fahrradcomputer"

    override val customizeScSetting = "Fahrradcomputer"

    override val commonsDistanceUnit = "Einheit"

    override val unitSCEWDisplaySwitchover = "Taste"

    override val unitSCEWAutoTimeSetting = "Uhr (Automatisch)"

    override val unitSCEWManualTimeSetting = "Uhr (Manuell)"

    override val commonsBeep = "Signalgeräusch"

    override val unitSCEWBacklight = "Hintergrundbeleuchtung"

    override val commonsBackLightBrightness = "Helligkeit"

    override val unitSCEWFont = "Schriftart"

    /**
     * The longer "Anzeigensprache" differs from m12Language's "Sprache". The two keys are not
     * interchangeable.
     */
    override val commonsLanguage = "Anzeigensprache"

    override val m12Language = "Sprache"

    override val commonsDrivingTime = "Fahrtzeit"

    /**
     * The Ø sign stands for "average" and is followed by a short form without a full stop. m7Avg
     * holds the identical text.
     */
    override val commonsAverageVelocity = "Ø Geschw"

    override val commonsMaximumVelocity = "Maximale Geschwindigkeit"

    override val unitSCEWRangeOverview = "Radius"

    override val commonsCadence = "Trittfrequenz"

    override val m7MaximumAssistSpeed = "Max. Geschwindigkeit mit Unterstützung"

    override val commonsSpeedAdjustment = "Anzeigegeschwindigkeit"

    override val m13SectionCustomize = "Anpassen"

    /**
     * m5GearShiftingInterval is this label followed by ": {0}".
     */
    override val unitShiftInterval = "Geschwindigkeit des Gangwechsels"

    /**
     * "Schaltstufen hinten" is also held by m10Gear, commonGearCount and fhMaximumNumberOfStages.
     * commonMaxSegment builds on it with ": {0} Gang(Gänge)".
     */
    override val unitMUGearPosition = "Schaltstufen hinten"

    override val m10Gear = "Schaltstufen hinten"

    /**
     * Mixes an English term with the German word in parentheses. m7StartModeWithValue repeats this
     * label exactly and adds ": {0}".
     */
    override val m7StartMode = "Start mode (Startmodus)"

    override val commonsShiftingAdvice = "Schalthinweis"

    override val m7Name = "Name"

    override val m9Name = "Name"

    override val m11Name = "Name"

    override val commonsDisplayTime = "Anzeigenzeit"

    override val unitDUAssistCustomize = "Fahrcharakteristik anpassen"

    override val unitDUProfile1 = "Profil\u00a01"

    override val unitDUProfile2 = "Profil\u00a02"

    override val m7Mode = "Modus"

    override val unitSCEWModes = "Modi"

    override val unitUnitInformationDisplay = "Informationsdisplay"

    override val m8MixedAssistShiftCheckMessage = "Unterstützung auf, Unterstützung ab, Anzeige/Lichter und hinten hochschalten, hinten herunterschalten, Anzeigen, Sie werden nicht in der Lage sein, D-FLY Kan. in einen einfachen Schalter einzustellen."

    override val m8EmptyConfigurableListMessage = "Es gibt keine konfigurierbaren Elemente."

    /**
     * Same text as commonComplete.
     */
    override val commonsDone = "Beenden"

    override val commonComplete = "Beenden"

    /**
     * "Abbrechen" is held by commonsCancel, commonCancel and m2Cancel, and it is the word quoted
     * in dialog07CancelUpdateMessage.
     */
    override val commonsCancel = "Abbrechen"

    override val commonCancel = "Abbrechen"

    override val m2Cancel = "Abbrechen"

    override val m8SetToGearShifting = "Eingestellt auf Schalten"

    override val unitSTSWUse2ndGgear = "Wenden Sie die Mehrfach-Klick-Funktion auf {0} an"

    override val m8CustomizeSusSwitchPosition = "Eingestellt auf Positionseinstellung"

    /**
     * {0} follows the word and a space, so {0} = "2" yields "Position 2".
     */
    override val commonsPosition = "Position {0}"

    /**
     * Matches m10Front exactly. commonsGroupFshift holds the same words starting with a lowercase
     * letter.
     */
    override val customizeSusFront = "Schalteinheit vorn"

    /**
     * "OK" is also the text of commonOK, dialog216Agree and commonPerform.
     */
    override val m2OK = "OK"

    override val commonOK = "OK"

    /**
     * Switch labels follow one pattern, "Schalter" plus an identifier. X, Y, X1, X2, Y1, Y2, Z and
     * A each have their own key.
     */
    override val commonsSwitchX = "Schalter X"

    override val commonsSwitchY = "Schalter Y"

    override val m8NoUseMultiShift = "Verwenden Sie nicht die 2-Stufen-Gangschaltung."

    /**
     * {0} is the only placeholder and sits after "Weisen Sie", so the supplied value takes the
     * dative slot unchanged.
     */
    override val m8SetReverce = "Weisen Sie {0} die gegensätzliche Funktion zu"

    override val m9TeethPatternSelectorHeaderTitle = "Anzahl der Zähne"

    /**
     * "Kassette" and "Kurbel" are the long names. m9CSTeethPattern and m9FCTeethPattern use the
     * short prefixes "CS" and "FC" with {0}.
     */
    override val m9CS = "Kassette"

    override val m9Edit = "Bearbeiten"

    override val m9FC = "Kurbel"

    override val m9Table = "Tabelle"

    override val m9Animation = "Animation"

    override val unitShiftInner = "Innen"

    override val unitShiftOuter = "Außen"

    override val m9SettingFileUpperLimitMessage = "Die Speicherbegrenzung der Einstellungsdatei wurde überschritten."

    override val m9FrontUp = "Vorne auf"

    override val m9FrontDown = "Vorne ab"

    /**
     * {0} comes between "ab" and "Gang", so {0} = "2" gives "Hinten ab 2 Gang". m9RearUp has the
     * same shape.
     */
    override val m9RearDown = "Hinten ab {0} Gang"

    override val m9RearUp = "Hinten auf {0} Gang"

    /**
     * {2} appears twice and is appended directly to both {0} and {1}, with " | " between the two
     * pairs. {0} = "1", {1} = "2", {2} = "x" gives "OK (1x | 2x)".
     */
    override val m9OK = "OK ({0}{2} | {1}{2})"

    /**
     * "Synchronized shift" is held by this key, m9SynchronizedShiftTitle and
     * m13SynchronizedShiftTitle. m9SynchronizedShift holds the upper-case form.
     */
    override val customizeShiftModeGuideTitle1 = "Synchronized shift"

    override val m9SynchronizedShiftTitle = "Synchronized shift"

    override val m13SynchronizedShiftTitle = "Synchronized shift"

    override val customizeShiftModeGuideTitle2 = "Semi-Synchronized Shift"

    override val m9SynchronizedShift = "SYNCHRONIZED SHIFT"

    override val m9SemiSynchronizedShift = "SEMI-SYNCHRONIZED SHIFT"

    override val customizeShiftModeBtn1 = "Auf"

    override val customizeShiftModeBtn2 = "Ab"

    override val customizeShiftModeTeethInward1 = "Hinten auf bei vorne ab"

    override val customizeShiftModeTeethOutward1 = "Hinten ab bei vorne auf"

    override val m10DerailleurAdjustment = "Umwerfereinstellung"

    override val m10NotAskAgain = "Nicht wieder anzeigen"

    /**
     * Two placeholders give the current and total count. {0} = "2", {1} = "5" reads "Schritt 2/5".
     */
    override val m10Step = "Schritt {0}/{1}"

    /**
     * The quoted „Hilfe“ is the same word as m2Help and m13Title. If that label is renamed, this
     * sentence no longer names the right entry.
     */
    override val m10BeforePerformingElectricAdjustmentMsg = "Bevor mithilfe der App elektrische Einstellungen vorgenommen werden, muss mithilfe der Einstellschraube auf dem vorderen Umwerfer die Einstellung des größten Gangs vorgenommen werden. Genauere Angaben finden Sie unter „Hilfe“."

    override val m10MovementOfPositionOfDerailleurMsg = "Bringen Sie den Umwerfer in die in der Abbildung gezeigte Position."

    override val m10ShiftStartMesssage = "Die Gangschaltung ist gestartet. Bitte drehen Sie die Kurbel."

    override val m10SettingChainAndFrontDerailleurMsg = "Stellen Sie den Spalt zwischen der Kette und dem Umwerfer auf 0 bis 0,5\u00a0mm ein."

    /**
     * Ends with a colon and a space, so a value can be appended straight after it. m13ShiftTiming,
     * m7ShiftTiming, m7AssistStart and m7StartModeForPanel end the same way.
     */
    override val m10Adjust = "Einstellung: "

    override val m10ErrorLog = "Fehlerprotokoll"

    override val customizeMuajstAdjustment = "Einstellung"

    override val m10AdjustTitle = "Einstellung"

    override val commonAdjustmentMethod = "Einstellmethode"

    override val commonsStart = "Start"

    /**
     * "STROM" is an upper-case label. m11Watt, m11Rpm and m11N hold bare unit texts for the values
     * next to it.
     */
    override val m11Power = "STROM"

    override val m11Watt = "Watt"

    override val m11Rpm = "rpm"

    /**
     * Reports success; dialog02CaribrationIsFailed on the next entry is its failure counterpart,
     * with the same sentence shape.
     */
    override val dialog02CaribrationIsCompleted = "Kalibrierung ist abgeschlossen."

    override val dialog02CaribrationIsFailed = "Kalibrierung ist fehlgeschlagen."

    override val m11N = "N"

    override val m11ChangeBike = "Fahrrad ändern"

    override val m11CancelPairing = "Koppelung abbrechen"

    /**
     * Shares "Voreinstellungen" with the other settings keys listed at commonsSetting.
     */
    override val m11Set = "Voreinstellungen"

    override val dialog28BluetoothOffOption1 = "Voreinstellungen"

    override val dialog6_3DeleteOption1 = "Voreinstellungen"

    /**
     * Names two causes, a low battery or charging, in one sentence without a placeholder. The
     * separate powerMeterZeroOffsetError texts below each cover one cause.
     */
    override val powerMeterFewCharged = "Die Nullpunkt-Kalibrierung kann nicht durchgeführt werden, da der Akkustand des Leistungsmessers niedrig ist oder da der Leistungsmesser geladen wird."

    /**
     * Each powerMeterZeroOffsetError text pairs one probable cause with the step to retry. None
     * takes a placeholder, so the caller chooses the text by error case rather than formatting a
     * shared one.
     */
    override val powerMeterZeroOffsetErrorBatteryPowerShort = "Unzureichender Akkuladestand. Den Akku laden und erneut versuchen."

    override val powerMeterZeroOffsetErrorSensorValueOver = "Die Kurbel ist eventuell belastet. Die Kurbel entlasten und erneut versuchen."

    override val powerMeterZeroOffsetErrorCadenceSignalChange = "Die Kurbel hat sich eventuell bewegt. Die Kurbel nicht berühren und erneut versuchen."

    override val powerMeterZeroOffsetErrorSwitchOperation = "Der Schalter wurde eventuell betätigt. Den Schalter nicht berühren und erneut versuchen."

    override val powerMeterZeroOffsetErrorCharging = "Das Ladekabel entfernen und erneut versuchen."

    /**
     * Two lines: the likely cause first, then the check to perform before retrying.
     */
    override val powerMeterZeroOffsetErrorCrankCommunication = "Der Stecker am linken Kurbelarm ist eventuell nicht angeschlossen.\nEntfernen Sie die äußere Kappe, prüfen Sie, ob der Stecker angeschlossen ist, und versuchen Sie es erneut."

    override val m12FendavexIDPortal = "FENDAVEX ID-PORTAL"

    override val m12AutoBikeConnection = "Automatische Fahrradverbindung"

    override val m12Link = "Link"

    override val m12ETubeProjectWebsite = "E-TUBE PROJECT Website"

    override val m12ETubeRide = "E-TUBE RIDE"

    /**
     * {0} follows "Ver." with no space. {0} = "1.0" ends the text with "Ver.1.0".
     */
    override val m12ETubeProjectVersion = "E-TUBE PROJECT Cyclist Ver.{0}"

    override val m12PoweredByFendavex = "Powered by FENDAVEX"

    override val m12SignUpLogIn = "Registrieren/Anmelden"

    override val m12CorporateClient = "Firmen-Login"

    /**
     * Same text as dialog41ConfirmDefaultOption2.
     */
    override val commonBack = "Zurück"

    /**
     * commonsEnglish names the language in German, while m12English names it in English itself.
     * The commons and m12 language pairs below follow the same split.
     */
    override val commonsEnglish = "Englisch"

    override val m12English = "English"

    override val commonsFrench = "Französisch"

    override val m12French = "Français"

    override val commonsGerman = "Deutsch"

    override val m12German = "Deutsch"

    override val commonsDutch = "Niederländisch"

    override val m12Dutch = "Nederlands"

    override val commonsSpanish = "Spanisch"

    override val m12Spanish = "Español"

    override val commonsItalian = "Italienisch"

    override val m12Italian = "Italiano"

    /**
     * Only the m12 endonym exists for this language and for the Japanese entry below, written in
     * their own scripts. There is no German-named commons counterpart.
     */
    override val m12Chinese = "简体中文"

    override val m12Japanese = "日本語"

    /**
     * Same text as m13Title, and it is the word quoted in
     * m10BeforePerformingElectricAdjustmentMsg, dialog200Message, dialog194Message and
     * dialog195Message.
     */
    override val m2Help = "Hilfe"

    override val m13Title = "Hilfe"

    override val m13Operation = "Betrieb"

    override val m13HowToConnectBike = "So verbinden Sie ein Fahrrad"

    override val m13Maintenance = "Wartung"

    override val m13FrontDerailleurAdjustment = "Einstellung des vorderen Umwerfers"

    override val m13RearDerailleurAdjustment = "Einstellung des hinteren Schaltwerks"

    /**
     * Same text as m2PowerMeter and m11PowerMeter.
     */
    override val unitUnitPowerMeter = "Leistungsmesser"

    override val m2PowerMeter = "Leistungsmesser"

    override val m13Characteristics = "Merkmale"

    /**
     * \n\n leaves a blank line after the heading sentence. Each following line starts with a "•"
     * bullet and no space after it.
     */
    override val m13CharacteristicsFeature1 = "Schneller Multi-Shift-Modus ist nun aktiviert.\n\n•Diese Funktion ermöglicht eine schnelle Anpassung der Kurbel-RPM auf veränderte Fahrbedingungen.\n•Sie ermöglicht eine schnelle Anpassung Ihrer Geschwindigkeit."

    override val m13CharacteristicsFeature2 = "Ermöglicht einen zuverlässigen Multi-Shift-Betrieb"

    override val m13Note = "Hinweis"

    /**
     * Holds a numbered list inside one string. Items are separated by \n\n, and the second item
     * has an extra \n before its last sentence.
     */
    override val m13OperatingPrecautionsUse1 = "1. Es besteht die Gefahr des Überschaltens.\n\n2. Bei zu niedriger Kurbel-RPM kann die Kette nicht mit der Bewegung des hinteren Schaltwerks mithalten.\nAls Folge kann die Kette vom Kettenblatt abspringen, anstatt in den Kassettenzahnkranz einzugreifen."

    override val m13OperatingPrecautionsUse2 = "Der Multi-Shift-Betrieb dauert einen Moment"

    override val m13Clank = "Zu verwendende Geschwindigkeit des Kurbelarms"

    override val m13ClankFeature = "Bei hoher Kurbel-RPM"

    override val m13ShiftTiming = "Schalteinstellung: "

    override val m13DisplaySpeedAdjustment = "Einstellung der Anzeigegeschwindigkeit"

    override val m13DisplaySpeedAdjustmentOverview = "Wenn sich die auf dem Fahrradcomputer angezeigte Geschwindigkeit von der auf Ihrem Gerät angezeigten Geschwindigkeit unterscheidet, passen Sie die angezeigte Geschwindigkeit an.\nWenn Sie den Wert durch Drücken von Unterstützung-X erhöhen, erhöht sich der Wert für die angezeigte Geschwindigkeit.\nWenn Sie den Wert durch Drücken von Unterstützung-Y senken, sinkt der Wert für die angezeigte Geschwindigkeit."

    override val m13SettingIsNotAvailableMessage = "*Diese Einstellung ist für einige Antriebseinheitsmodelle nicht verfügbar."

    /**
     * The speed scale runs from "sehr langsam" to "sehr schnell" across m13VerySlow, m13Slow,
     * m13Normal, m13Fast and m13VeryFast. The commonsLumpShiftTime keys hold a parallel set with
     * some capitalized forms.
     */
    override val m13VerySlow = "sehr langsam"

    override val commonsLumpShiftTimeSlow = "langsam"

    override val m13Slow = "langsam"

    override val commonsLumpShiftTimeNormal = "normal "

    override val m13Normal = "normal "

    override val commonsLumpShiftTimeFast = "schnell"

    override val m13Fast = "schnell"

    override val m13VeryFast = "sehr schnell"

    /**
     * The last line is "({0}{1})" with nothing between the two placeholders. {0} = "A", {1} = "B"
     * gives "(AB)", so any spacing must come from the supplied values.
     */
    override val dialog02CalibrationProcessIsEnd = "Der Prozess der Nullpunkt-Kalibrierung ist abgeschlossen.\nFalls der Wert unter 5050 liegt, ist der Prozess abgeschlossen.\nFalls der Wert von 5050 abweicht, führen Sie die Nullpunkt-Kalibrierung erneut durch.\n({0}{1})"

    /**
     * The quoted „HINWEIS“ is the text of dialog06TopButtonTitle. Both literals need to change
     * together.
     */
    override val dialog06ConfirmStartUpdateMessage = "Vor der Aktualisierung unbedingt den „HINWEIS“ unten durchlesen. Während der Aktualisierung keine anderen Vorgänge durchführen."

    /**
     * The quoted „Abbrechen“ matches commonsCancel. The asterisk line after \n is a note inside
     * the same string.
     */
    override val dialog07CancelUpdateMessage = "Möchten Sie das Firmware-Update abbrechen?\n* Wenn Sie „Abbrechen“ auswählen, werden die Updates ab der nächsten Einheit abgebrochen. Das Update, das für die aktuelle Einheit gerade ausgeführt wird, wird fortgeführt."

    override val dialog13ConfirmReviewTheFollowingChangesMessage = "Überprüfen Sie die folgenden Änderungen an {0}, die sich aus der Wiederherstellung der Firmware ergeben."

    override val dialog13Changes = "Änderungen"

    override val dialog13MustAgreeToTermsOfUseMessage = "Sie müssen den Nutzungsbedingungen für die Software zustimmen, um die Firmware wiederherstellen zu können."

    /**
     * The parenthesized request to read is on its own line after \n.
     * dialog13AdditionalSoftwareLicenseAgreementOption1 is the agree button that follows from the
     * shared dialog13 prefix.
     */
    override val dialog13AdditionalSoftwareLicenseAgreementMessage = "Ergänzende Software-Lizenzvereinbarung\n(Bitte unbedingt lesen)"

    /**
     * The first line is identical to the first line of
     * dialiog15FirmwareOfUnitFunctionsNormallyMessage. Only the second line differs.
     */
    override val dialog15FirmwareWasUpdateMessage = "Die Firmware von {0} funktioniert normal.\nDie Firmware wurde auf die neueste Version aktualisiert."

    override val dialog15FirmwareRestoreMessage = "Die Firmware von {0} wurde wiederhergestellt."

    override val dialog15CanChangeTheSwitchSettingMessage = "Bei Verwendung von {0} können Sie die Einstellung des Federungsstatus, die in fahrradcomputer angezeigt wird, über den Schaltereinstellung im Menü „Anpassen“ ändern."

    override val dialog15CanChangeTheSwitchSettingMessage2 = "Wenn Sie einen Fahrradcomputer verwenden, können Sie die auf dem fahrradcomputer angezeigte Federungsart über die Schaltereinstellungen im Anpassungsmenü ändern."

    /**
     * Shares its first line with dialog15FirmwareWasUpdateMessage, and ends by saying that no
     * restoration is needed.
     */
    override val dialiog15FirmwareOfUnitFunctionsNormallyMessage = "Die Firmware von {0} funktioniert normal.\nSie muss nicht wiederhergestellt werden."

    /**
     * Built from firmwareUpdateInvalidFirmwareFileSingle, then \n, then
     * firmwareUpdateInvalidFirmwareFileDownloadComfirm. Changing either part alone leaves the
     * combined text out of step.
     */
    override val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage = "Die Firmware-Datei von {0} ist ungültig.\nNeueste Version der Firmware herunterladen?"

    /**
     * Ends with \n. The same sentence and line break are the exact start of
     * dialog15FirmwareRecoveryAgainMessage, so appending text to this string starts a new line.
     */
    override val dialog15FirmwareRestorationFailureMessage = "Firmware-Wiederherstellung von {0} ist fehlgeschlagen.\n"

    override val diaog15CannotUpdateMessage = "Update kann aufgrund von schlechtem Signalempfang nicht durchgeführt werden. Versuchen Sie es erneut an einem Ort, an dem der Signalempfang besser ist."

    override val dialog15ConfirmStartUpdateMessage = "Die Aktualisierung der Firmware wird einige Minuten in Anspruch nehmen.\nWenn der Ladestand des Akkus für Ihr Gerät zu niedrig ist, führen Sie die Aktualisierung nach dem Aufladen durch oder schließen Sie den Akku an ein Ladegerät an.\nAktualisierung beginnen?"

    /**
     * Equals firmwareUpdateBlefwUpdateReconnectFailed, then \n, then
     * firmwareUpdateBlefwUpdateTryConnectingAgain. {0} comes only from the first part.
     */
    override val firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration = "Nach dem Aktualisieren von {0} konnte Bluetooth® LE nicht automatisch erneut verbunden werden.\nUpdate abgeschlossen. Stellen Sie vor der Weiterverwendung zunächst eine Verbindung über Bluetooth® LE her."

    override val dialog15ConnectAfterFirmwareUpdateFailureMessage = "Verbindung nach Firmware-Aktualisierung fehlgeschlagen.\nBitte stellen Sie die Verbindung erneut her."

    /**
     * {0} appears on both lines, so one supplied value names the recognized unit and the unit
     * asked about.
     */
    override val dialog15ConfirmConnectedUnitMessage = "{0} wird erkannt.\nIst {0} die angeschlossene Einheit?"

    override val dialog17RegistrationIsCompletedMessage = "Registrierung ist abgeschlossen."

    override val dialog17ConnectionIsCompletedMessage = "Verbindung ist abgeschlossen."

    override val dialog19TryAgainWirelessCommunicationMessage = "Die Drahtlosumgebung ist nicht stabil. Versuchen Sie es erneut an einem Ort, an dem die Verbindung stabil ist."

    override val dialog20BetaVersionMsg = "Diese Software ist eine Betaversion.\n\u00a0Die Evaluation ist noch nicht abgeschlossen und es besteht die Möglichkeit, dass verschiedene Probleme auftreten können.\n\u00a0Werden Sie diese Software verwenden, nachdem Sie diesen Punkten zugestimmt haben?"

    override val dialog22BetaVersionMsg = "Diese Software ist eine Betaversion.\n\u00a0Das Ablaufdatum dieser Software ist abgelaufen.\n\u00a0Bitte installieren Sie die Original-Software neu."

    override val dialog24PasskeyMessage = "Geben Sie Ihren Passkey ein."

    override val dialog25PasskeyErrorMessage = "Sie haben einen falschen Passkey eingegeben. Falls Sie Ihren Passkey vergessen haben, können Sie ihn auf der Software für Händler (E-TUBE PROJECT Professional) zurücksetzen. Wenden Sie sich an Ihren Verkäufer."

    override val dialog26ChangePasskeyMessage = "Möchten Sie Ihren Passkey ändern?"

    override val dialog28BluetoothOffMesssage = "Schalten Sie die Bluetooth-Einstellung auf dem Gerät EIN, um eine Verbindung herzustellen."

    override val dialog29LocationInformationOffMessage = "Aktivieren Sie den Standortinformationsdienst, um eine Verbindung herzustellen."

    override val dialog30DeleteBikeMessage = "Durch das Löschen eines Fahrrads verlieren Sie auch die Daten, die auf anderen Fendavex-Anwendungen geteilt wurden."

    override val dialog31ConfirmDeleteBikeMessage = "Möchten Sie das Fahrrad wirklich löschen?"

    override val dialog32UpdateCompletedMessage = "Update ist abgeschlossen."

    override val dialog36PressSwitchMessage = "Drücken Sie auf der Einheit auf den Schalter, den Sie auswählen möchten."

    override val dialog37SelectTheDerectionMessage = "Auf welchem Griff ist der Bedienschalter installiert?"

    /**
     * Starts with "- " like the other dialog38 and dialog39 item texts and
     * customizeSusConsistencyCheckMsg4. Shown one per line, they read as a dashed list.
     */
    override val dialog38SameMarksCannotBeAssignedMessage = "- Falls sich die Kombinationsmuster der vorderen und hinteren Aufhängung unterscheiden, ist es nicht möglich, die gleiche Markierung (CTD) zuzuweisen."

    override val dialog38DifferentMarksCannotBeAssignedMessage = "- Wird das gleiche Kombinationsmuster für die vordere und hintere Aufhängung verwendet, ist es nicht möglich, unterschiedliche Markierungen (CTD) zuzuweisen."

    override val dialog39CheckTheFollowingInformationMessage = "Bitte überprüfen Sie die folgende Nachricht."

    override val dialog39ConfirmContinueWithProgrammingMessage = "Ist es OK, um mit der Programmierung fortzufahren?"

    override val dialog39SameSettingMessage = "- Die gleiche Einstellung wurde für zwei oder mehr Positionen gewählt."

    /**
     * {1} is placed before {0} in the sentence. {0} = "A", {1} = "B" reads "- Nur B wurde für A
     * eingestellt."
     */
    override val dialog39OnlyHasBeenSetMessage = "- Nur {1} wurde für {0} eingestellt."

    override val customizeSusConsistencyCheckMsg4 = "- Die gleiche Einstellung wurde für zwei oder mehr Positionen im CTD angewendet."

    override val dialog40CannotSelectSwitchMessage = "Wenn Sie einen oder mehrere der Schalter nicht zur Auswahl verwenden können, prüfen Sie, ob irgendwelche Stromkabel getrennt sind.\nWenn dies der Fall ist, schließen Sie sie wieder an.\nAndernfalls ist möglicherweise ein Schalter defekt."

    override val dialog41ConfirmDefaultMessage = "Möchten Sie alle Einstellungen auf die Standardwerte zurücksetzen?"

    override val dialog42ConfirmDeleteSettingMessage = "Möchten Sie die Einstellungen wirklich löschen?"

    override val dialog43ComfirmUnpairPowerMeterMessage = "Möchten Sie den Leistungsmesser entkoppeln?"

    override val dialog44ConfirmCancelSettingMessage = "Möchten Sie die eingegebenen Informationen wirklich verwerfen?"

    /**
     * The last two lines match those of errorBleDisconnect. Only the first line here names the
     * failure to connect to the bicycle.
     */
    override val dialog48FailedToConnectBicycleMessage = "Die App konnte nicht mit dem Fahrrad verbunden werden.\nVersuchen Sie erneut, eine Verbindung herzustellen.\nWenn die Verbindung wiederholt fehlschlägt, wählen Sie auf Ihrem Gerät [Einstellungen] > [Bluetooth] und löschen Sie die Verbindungsinformationen für diese Einheit. Versuchen Sie es dann erneut."

    override val dialog49And50CannotOperateOormallyMessage = "Der Schaltpunkt für Gangschaltung liegt im nicht einstellbaren Bereich und funktioniert nicht normal."

    /**
     * {0} is on its own final line after the question. A multi-line value therefore shows as a
     * list below it.
     */
    override val dialog51ConfirmContinueSettingMessage = "Die folgenden Funktionen sind nicht eingeschlossen. Möchten Sie wirklich fortfahren?\n{0}"

    override val dialog56UnpairConfirmationDialogMessage = "Sind Sie sicher, dass Sie den Leistungsmesser löschen möchten?"

    override val dialog57DisconnectBluetoothDialogMessage = "Der Leistungsmesser wurde gelöscht. Die drahtlose Einheit muss auch in der Bluetooth-Einstellung des Betriebssystems gelöscht werden."

    override val m12ConfirmLogout = "Möchten Sie sich abmelden? Außerdem werden alle momentan verbundenen Bauteile getrennt."

    override val dialog60BeforeApplyingSettingMessage = "Prüfen Sie die folgenden Punkte, bevor Sie die Einstellungen übernehmen."

    /**
     * Names the two settings S1 and S2 by fixed labels. m5S1 and m5S2 show them as "S1: {0}" and
     * "S2: {0}".
     */
    override val dialog60S1OrS2IsNotSetMessage = "S1 oder S2 ist nicht eingestellt."

    override val dialog60AlreadyAppliedSettingMessage = "Diese Einstellung wurde bereits angewendet."

    override val dialog60NotApplicableDifferentGearPositionControlSettingsMessage = "Wenn sich die eingestellten Werte für die Steuerung der Gangstellung zwischen S1 und S2 unterscheiden, können die Einstellungen nicht übernommen werden."

    override val dialog60NotApplicableDifferentSettingsMessage = "Wenn sich die eingestellten Werte für die Schaltintervalle zwischen S1 und S2 unterscheiden, können die Einstellungen nicht übernommen werden."

    override val dialog60ShiftPointCannotAppliedMessage = "Der Schaltpunkt der Gangschaltung der synchronisierten Schalteinstellung ist in einem Bereich, in dem er nicht eingestellt werden kann."

    override val dialog61CreateNewSettingMessage = "Löschen Sie eine der bestehenden Einstellungen, um eine neue Einstellung zu erstellen."

    override val dialog62AdjustDerailleurMessage = "Zum Anpassen des Umwerfers muss die Kurbel manuell gedreht werden. Bereiten Sie das Fahrrad vor, indem Sie es auf den Wartungsständer oder auf eine andere Vorrichtung platzieren. Achten Sie auch darauf, Ihre Hand nicht zwischen dem Ritzel einzuklemmen."

    override val dialog63ConfirmCancellAdjustmentMessage = "Möchten Sie den Vorgang beenden? Die vorherigen Werte werden wiederhergestellt. Bitte berühren Sie nicht den Umwerfer, da sich dieser bewegen kann."

    override val dialog64ConfirmRestoreTheFirmwareMessage = "Es wurde ein Fehler an der Einheit für drahtlose Signalübertragung festgestellt.\nFirmware wiederherstellen?"

    override val dialog65ApplicationOrFirmwareMayBeOutdatedMessage = "Die Anwendung oder Firmware ist möglicherweise nicht aktuell. Stellen Sie eine Internetverbindung her und suchen Sie nach der neuesten Version."

    override val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage = "Möchten Sie eine Verbindung zur vorher angeschlossenen Einheit herstellen?"

    override val dialog69SwitchBikeConnectionMessage = "Möchten Sie das aktuell verbundene Fahrrad wirklich trennen?"

    /**
     * Two lines: the change is confirmed, then a note that it takes effect only after a restart.
     */
    override val dialog71LanguageChangeCompleteMessage = "Die Spracheinstellung wurde geändert.\nDie Sprache wird erst nach Beenden und Neustarten des Programms geändert."

    override val dialog73CannnotConnectToNetworkMessage = "Kann keine Verbindung zum Netzwerk aufbauen."

    override val dialog74AccountIsLockedMessage = "Dieses Benutzerkonto ist gesperrt. Versuchen Sie später sich erneut anzumelden."

    override val dialog75IncorrectIdOrPasswordMessage = "Benutzer-ID oder Passwort falsch."

    override val dialog76PasswordHasExpiredMessage = "Ihr vorläufiges Passwort ist abgelaufen.\nStarten Sie den Registrierungsvorgang erneut."

    override val dialog77UnexpectedErrorMessage = "Ein unerwarteter Fehler ist aufgetreten."

    /**
     * {0} appears three times, one per line, and every occurrence gets the same value.
     * connectionDialogMessage9, connectionDialogMessage12 and connectionDialogMessage14 hold
     * similar lines separately, with "Alle" added in the last.
     */
    override val dialog78AssistModeSwitchingIsConnectedMessage = "{0} für den Unterstützungsmodus ist verbunden.\nDer aktuelle Fahrrad-Typ unterstützt nur die Einstellung der Gangschaltung.\n{0} für Gangschaltung einstellen?"

    /**
     * Mirror of dialog78AssistModeSwitchingIsConnectedMessage with assist and shift swapped; {0}
     * appears twice.
     */
    override val dialog78ShiftModeSwitchingIsConnectedMessage = "{0} für die Gangwahl ist verbunden.\nDer derzeitige Fahrradtyp unterstützt nur die Einstellung für den Unterstützungsmodus.\nMöchten Sie {0} auf den Unterstützungsmodus einstellen?"

    override val dialog79ConfirmAjustedChainTensionMessage = "Haben Sie die Kettenspannung eingestellt?"

    override val dialog79ConfirmAjustedChainTensionDetailMessage = "Bei Einsatz einer Nabenschaltung ist es erforderlich, die Kettenspannung einzustellen.\nPassen Sie die Kettenspannung an und drücken Sie dann die Taste „Ausführen“."

    override val dialog79ConfirmCrankAngleMessage = "Haben Sie den Winkel der Kurbel überprüft?"

    override val dialog79ConfirmCrankAngleDetailMessage = "Der linke Kurbelarm muss im korrekten Winkel  auf die Achse gesetzt werden. Prüfen Sie den Winkel der aufgesetzten Kurbel und drücken Sie dann die Taste „Ausführen“."

    override val dialog79ConnectToTheInternetMessage = "Verbindung mit dem Server kann nicht verifiziert werden.\nStellen Sie eine Internetverbindung her und wiederholen Sie den Versuch."

    override val dialog79DownloadedFileIsCorrupMessage = "Die heruntergeladene Datei ist beschädigt.\nLaden Sie die Datei erneut herunter.\nSollte der Download wiederholt fehlschlagen, könnte die Internet-Verbindung oder der Fendavex-Webserver ein Problem haben.\nWarten Sie eine Weile und versuchen Sie es erneut."

    override val dialog79FileDownloadFailedMessage = "Die Datei konnte nicht heruntergeladen werden."

    override val connectionDialogMessage3 = "{0} wird für Federung eingestellt.\nÄndern Sie die Einstellung."

    /**
     * The ASCII quotes around {1} are escaped as \" so they stay part of the string. {0} = "A",
     * {1} = "B" gives "Die Einstellung "B" für A funktioniert ...".
     */
    override val connectionDialogMessage4 = "Die Einstellung \"{1}\" für {0} funktioniert bei dem verwendeten Fahrrad nicht.\nBitte ändern Sie die Einstellung."

    override val dialog82FailedToRegisterTheImageMessage = "Das Bild konnte nicht registriert werden."

    override val dialog83NotConnectedToTheInternetMessage = "Sie sind nicht mit dem Internet verbunden. Stellen Sie eine Internetverbindung her und wiederholen Sie den Versuch."

    override val dialog84RegisterTheBicycleAgainMessage = "Es wurden keine gültigen Fahrraddaten gefunden. Stellen Sie eine Internetverbindung her und registrieren Sie das Fahrrad erneut."

    override val dialog85RegisterTheImageAgainMessage = "Ein unerwarteter Fehler ist aufgetreten. Registrieren Sie das Bild erneut."

    override val dialog87ProgrammingErrorMessage = "Beim Speichern ist ein Fehler aufgetreten."

    override val dialog88MoveNextStepMessage = "Der Umwerfer befindet sich bereits in der angegebenen Gangstufe. Fahren Sie mit dem nächsten Schritt fort."

    override val commonsAccessKeyAuthenticationError = "Die Login-Sitzung ist abgelaufen. Melden Sie sich bitte erneut an."

    /**
     * The last two lines list the only allowed assignments, one per \n-separated line: "Taste X:
     * Unterstützung auf" and "Taste Y: Unterstützung ab". {0} appears only in the first line.
     */
    override val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue = "Ist {0} lediglich auf Unterstützungsfunktion eingestellt\nkann nur Folgendes eingestellt werden:\nTaste X: Unterstützung auf\nTaste Y: Unterstützung ab"

    /**
     * {0} and {1} are separated by one space, so {0} = "A", {1} = "1.0" yields "... von A 1.0 oder
     * höher ist."
     */
    override val customizeShiftModeRootMsg5 = "Auch wenn im Schaltmodus Einstellungen vorgenommen werden, so werden diese nur wirksam, wenn die Firmware-Version von {0} {1} oder höher ist."

    /**
     * {0} appears on both lines, naming the same file in the read failure and in the deletion
     * notice.
     */
    override val customizeShiftModeSettingMsg5 = "Einstellwert kann in Bestandsdatei {0} nicht gelesen werden.\n{0} wird gelöscht."

    /**
     * Names the Android platform in the text. The storage variant below follows the same sentence
     * pattern, and both end with the quoted „Einstellungen“.
     */
    override val dialogLocationServiceIsNotPermittedMessage = "Wenn der Zugriff auf die Standortinformationen nicht gestattet ist, kann ein Fahrrad aufgrund der Nutzungsbeschränkungen von Android OS nicht verbunden werden. Tippen Sie „Einstellungen“ an, um den Zugang zu erlauben."

    override val dialogStorageServiceIsNotPermittedMessage = "Wenn der Zugriff auf den Speicher nicht gestattet ist, können die auf der App genutzten Daten aufgrund der Nutzungsbeschränkungen von Android OS nicht gespeichert werden. Tippen Sie „Einstellungen“ an, um den Zugang zu erlauben."

    /**
     * Same text as dialog26ChangePasskeyOption1.
     */
    override val m2Later = "Später"

    override val dialog26ChangePasskeyOption1 = "Später"

    /**
     * Upper-case "NEIN" and "JA" for the dialog20And21 pair. commonNo, commonYes, unitDUNO and
     * unitDUYes hold the mixed-case "Nein" and "Ja".
     */
    override val dialog20And21No = "NEIN"

    override val dialog45SecondButtonTitle = "Details"

    override val dialog39ConfirmContinueOption2 = "Weiter"

    override val commonsClose = "Schließen"

    override val dialog20And21Yes = "JA"

    /**
     * Holds the same "(L)" marker as commonsLeft, and customizeSusSusPositionRight matches
     * commonsRight.
     */
    override val customizeSusSusPositionLeft = "(L)"

    override val customizeSusSusPositionRight = "(R)"

    override val dialog41ConfirmDefaultOption2 = "Zurück"

    override val dialog13AdditionalSoftwareLicenseAgreementOption1 = "Zustimmen und aktualisieren"

    override val commonsDecide = "Bestätigen"

    /**
     * Same text as commonsGroupJunctionCap.
     */
    override val unitUnitJunctionA = "Kontaktstelle A"

    override val commonsCategoryFd = "Vorderer Umwerfer"

    override val unitUnitFrontSuspension = "Vorderrad-Federung"

    override val commonsGroupRSus = "Hinterrad-Federung"

    override val commonsGroupRsusCap = "Hinterrad-Federung"

    /**
     * "Hinterrad-Federung" is also held by commonsGroupRSus and commonsGroupRsusCap.
     */
    override val unitUnitRearSuspension = "Hinterrad-Federung"

    override val unitUnitBatterySwitch = "Akku-Schalter"

    /**
     * The bare label. m0UnknownUnit adds " {0}" after the same two words.
     */
    override val commonsGroupUnknown = "Unbekannte Einheit"

    override val connectionErrorPcLinkageDevice = "PC-Verbindungskabel"

    override val commonsGroupPowerswitch = "Netzschalter"

    override val customizeGearShifting = "Gangschaltung"

    /**
     * The literal starts with a lowercase English "type" followed by a space and {0}. {0} = "A"
     * gives "type A".
     */
    override val commonsDestinationType = "type {0}"

    override val commonsExteriorTransmission = "Kettenschaltung"

    override val commonsInteriorTransmission = "Nabenschaltung (Kette)"

    override val commonsInteriorTransmissionBelt = "Nabenschaltung (Riemen)"

    override val commonsMechanical = "Mechanisch"

    override val commonsElectricType = "Elektrisch"

    /**
     * The assist pattern and mode names from here on are upper-case English words kept as
     * literals. commonAssistHigh, commonAssistBoost, commonAssistTrail and commonAssistEco
     * duplicate four of the mode texts.
     */
    override val commonsAssistPatternComfort = "COMFORT"

    override val commonsRidingCharacteristic = "fahrcharakteristik "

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

    override val untDUMild = "MILD"

    override val unitDUQuick = "QUICK"

    override val unitDUTravelingDistance = "Fahrtstrecke"

    override val unitDUTotalDistance = "Gesamtstrecke"

    override val m10Remedy = "Lösung"

    /**
     * Combines the two link names shown separately in unitSCEWAnt and unitSCEWBle.
     */
    override val unitSCEWAntBle = "ANT/Bluetooth® LE"

    override val unitSCEWAnt = "ANT+"

    override val unitSCEWBle = "Bluetooth® LE"

    override val connectionPasskey = "PassKey"

    override val dialog6_2ConfirmTitle = "Bestätigung"

    override val commonsKm = "metrische einheiten"

    override val commonsMile = "meilen (US)"

    override val commonsShow = "anzeigen"

    override val commonsNotShow = "nicht anzeigen"

    override val commonsRangeOverview = "Reichweitenübersicht"

    override val customizeDisplayNowTime = "Aktuelle uhrzeit"

    override val commonsTime = "zeiteinstellung"

    /**
     * {0} follows "Stufe" and a space, so {0} = "3" gives "Stufe 3".
     */
    override val commonsBackLightBrightnessLevel = "Stufe {0}"

    override val commonsFontColorWhite = "weiß"

    override val commonsFontColorBlack = "schwarz"

    /**
     * The first letters of the CLIMB, TRAIL and DESCEND labels are the C, T and D held by
     * unitSusC, unitSusT and unitSusD. unitSusCtd joins all three as "CTD".
     */
    override val customizeSusClimb = "CLIMB (FIRM)"

    /**
     * Holds the same "TRAIL (MEDIUM)" text as customizeSusTrail.
     */
    override val commonsFirm = "TRAIL (MEDIUM)"

    override val customizeSusTrail = "TRAIL (MEDIUM)"

    override val customizeSusDescend = "DESCEND (OPEN)"

    override val unitSusC = "C"

    override val unitSusT = "T"

    override val unitSusD = "D"

    override val commonsSuspensionType = "Federungstyp"

    override val unitSusCD = "CD"

    override val unitSusCtd = "CTD"

    override val unitSusCtdBV = "CTD (BV)"

    override val commonsFrontShiftUp = "vorn hochschalten"

    override val commonsFrontShiftDown = "vorn herunterschalten"

    override val commonsRearShiftUp = "Hinten hochschalten"

    override val commonsRearShiftDown = "Hinten herunterschalten"

    /**
     * Equals "Fahrradcomputer", a space and the "(R)" of commonsRight. commonsCycleComputerLeft
     * uses "(L)" in the same way.
     */
    override val commonsCycleComputerRight = "Fahrradcomputer (R)"

    override val commonsCycleComputerLeft = "Fahrradcomputer (L)"

    override val commonsFirmer = "firmer"

    override val commonsSofter = "softer"

    override val commonsAssistUp = "Unterstützung erhöhen"

    override val commonsAssistDown = "Unterstützung reduzieren"

    override val commonsDisplayLight = "Anzeige/licht"

    override val commonsSwitchX1 = "Schalter X1"

    override val commonsSwitchX2 = "Schalter X2"

    override val commonsSwitchY1 = "Schalter Y1"

    override val commonsSwitchY2 = "Schalter Y2"

    override val commonsSwitchZ = "Schalter Z"

    override val commonsSwitchA = "Schalter A"

    /**
     * Same text as m5ForAssist. commonsGroupForAssist is unitUnitSwitch ("Schalter"), a space and
     * this text, and commonsGroupForShift pairs "Schalter" with commonsForShift in the same way.
     */
    override val commonsForAssist = "für Unterstützung"

    override val commonsForShift = "für Gangschaltung"

    override val customizeShiftModeTeethMsg2 = "synchronized shift-intervall"

    override val customizeShiftModeTeethMsg8 = "steuerung der gangstellung"

    /**
     * m5GearNumberLimit is this label followed by ": {0}". The three choices are held by
     * commonsLumpShiftUnlimited, commonsLumpShiftLimit2 and commonsLumpShiftLimit3.
     */
    override val unitShiftGearNumberLimit = "Gang-Nr. Höchstgrenze"

    override val commonsLumpShiftUnlimited = "Keine Beschränkung"

    override val commonsLumpShiftLimit2 = "2 gänge"

    override val commonsLumpShiftLimit3 = "3 gänge"

    override val commonsGroupForAssist = "Schalter für Unterstützung"

    override val commonsGroupForShift = "Schalter für Gangschaltung"

    /**
     * "EIN" is held by commonsOnStr and commonOn; the "AUS" pair follows below.
     */
    override val commonsOnStr = "EIN"

    override val commonOn = "EIN"

    override val commonsOffStr = "AUS"

    override val commonOff = "AUS"

    /**
     * "Ungültig" has no second key. "Gültig" is held by both commonsValidateStr and commonValid.
     */
    override val commonsInvalidateStr = "Ungültig"

    override val commonsValidateStr = "Gültig"

    override val commonValid = "Gültig"

    override val commonYes = "Ja"

    override val commonNo = "Nein"

    override val commonConnecting = "Wird verbunden..."

    override val commonNow = "Aktuell"

    override val commonUnknown = "Unbekannt"

    /**
     * The plural "Gänge" alone, usable after a number that the caller places in front.
     */
    override val commonsMaxGearUnit = "Gänge"

    override val commonUnitSecond = "s"

    override val commonsMaxAssistSpeedUnitMph = "mph"

    override val commonsMaxAssistSpeedUnitKm = "km/h"

    override val commonAssistNormal = "NORMAL"

    override val commonsBleSettings = "Bluetooth® LE-Einstellungen"

    /**
     * The fastest of the commonsLumpShiftTime values. commonsLumpShiftTimeVeryFast and
     * commonsLumpShiftTimeVerySlow further down are capitalized, unlike m13VeryFast and
     * m13VerySlow.
     */
    override val commonsLumpShiftTimeSuperFast = "Extrem schnell"

    override val commonsRetry = "Wiederholen"

    override val commonsGroupEww = "Drahtloses Gerät"

    override val commonsFirmwareUpdateTerminated = "Die Firmware-Aktualisierung von {0} wurde unterbrochen."

    override val commonsBeginFwRestoration = "Die Firmware für {0} wird wiederhergestellt."

    /**
     * Writes both forms, "Gang(Gänge)", so one string serves any count. {0} = "1" gives "1
     * Gang(Gänge)". commonUnitStep holds the identical text.
     */
    override val commonsShiftCountPlural = "{0} Gang(Gänge)"

    override val commonUnitStep = "{0} Gang(Gänge)"

    override val commonsShiftMode = "Schaltmodus"

    override val commonsPleaseConnectAgain = "Falls die Einheit getrennt wurde, überprüfen Sie die Verbindung erneut."

    override val commonsNetworkError = "Netzwerkfehler"

    override val commonsGroupFsus = "vorderradgabel Federung"

    override val commonsGroupFsusCap = "vorderradgabel Federung"

    /**
     * {1} is inside the parentheses and {0} comes after it. {0} = "Name", {1} = "/" gives
     * "Verwenden Sie keine unzulässigen Zeichen (/) in Name."
     */
    override val commonsDoNotUseProhibitionCharacter = "Verwenden Sie keine unzulässigen Zeichen ({1}) in {0}."

    override val commonsUsinBleUnitError = "Während der Verwendung trat ein Fehler an der Einheit für drahtlose Signalübertragung auf."

    override val drawerMenuUnitList = "Einheitenliste"

    override val commonsBetaMessageMsg2 = "Ablaufdatum der Software"

    /**
     * {1} MB, the space found, is given on the first line, and {0} MB, the space needed, on the
     * third. The caller's argument order is not the reading order.
     */
    override val launchFreeSize = "Es ist nicht genügend Speicherplatz ({1} MB) vorhanden, um E-TUBE PROJECT auszuführen.\nDie benötigten Dateien werden beim nächsten Ausführen des Programms heruntergeladen.\nStellen Sie sicher, dass freier Speicherplatz von mindestens {0} MB verfügbar ist, bevor Sie das Programm das nächste Mal starten."

    override val connectionErrorRepairMsg6 = "Einheit von {0}"

    /**
     * The second line announces a list of correctly connected units. That list is not part of this
     * string, since there is no placeholder.
     */
    override val connectionErrorRepairMsg7 = "Die Wiederherstellung der Firmware für diese Einheit startet.\nDie folgenden Einheiten sind ordnungsgemäß angeschlossen."

    override val connectionErrorOverMsg2 = "Angeschlossene Einheit"

    override val connectionErrorNoCompatibleUnitsMsg1 = "Es wurde eine inkompatible Kombination gefunden. Stellen Sie sicher, dass eine mit Ihrem Fahrrad-Typ kompatible Einheit angeschlossen ist, und wiederholen Sie den gesamten Vorgang."

    /**
     * Two lines: the suspected problem with {0}, then the notice that restoration starts. The
     * restoration line has no placeholder.
     */
    override val connectionErrorFirmwareBroken = "Die Firmware von {0} funktioniert möglicherweise nicht korrekt.\nDie Firmware wird wiederhergestellt."

    /**
     * {0} is on the first line and {1} on the second. The second line names a switch function
     * change for {1} only.
     */
    override val connectionDialogMessage1 = "Der {0} für Unterstützungsmodus ist nicht verbunden.\nWenn die Zuweisung der Schalterfunktion durchgeführt wird, kann die Zuweisung von {1} von Gangwahl auf Unterstützungsmodus umgestellt werden."

    /**
     * Words the leading-zero part of the six-digit passkey rule as an error. The rule itself is
     * fixed text in m2PasskeyDescription.
     */
    override val connectionValidityPassword = "0 kann nicht als erstes Zeichen im PassKey verwendet werden."

    override val dialog64UpdateFirmwareMessage = "Die Einheit für drahtlose Signalübertragung ist möglicherweise gestört.\nDie Firmware wird aktualisiert."

    override val connectionUnmatchPassword = "Der PassKey stimmt nicht überein."

    override val connectionNeedPairingBySetting = "Stellen Sie die Einheit für drahtlose Signalübertragung für die Verbindung ein und führen Sie die Kopplung unter [Einstellungen] > [Bluetooth] am Gerät durch."

    /**
     * {0} appears twice and {2} twice, while {1} is used once. {0} = "A", {1} = "B", {2} = "C"
     * gives "A B ist verbunden." on the first line and "Möchten Sie alle A auf C umstellen?" on
     * the last.
     */
    override val connectionMultipleChangeShiftToAssist = "{0} {1} ist verbunden.\nDer aktuelle Fahrrad-Typ unterstützt nur {2}.\nMöchten Sie alle {0} auf {2} umstellen?"

    override val connectionNewFirmwareFileNotFound = "Die Firmwaredatei ist nicht auf dem aktuellsten Stand."

    override val commonsGroupStswCap = "Schalthebel/schalter"

    /**
     * {0} begins both lines, so the same unit name appears twice.
     */
    override val connectionErrorNoSupportedMaster = "{0} wird nicht von dieser Anwendung unterstützt.\n{0} kann mit der PC-Version von E-TUBE PROJECT verwendet werden."

    override val connectionErrorNoSupportedMaster2 = "Nicht kompatibel."

    override val connectionErrorUnknownMaster = "Eine unbekannte Mastereinheit ist angeschlossen."

    override val connectionErrorPleaseConfirmMasterUnit = "Überprüfen Sie die Mastereinheit."

    override val connectionErrorUnSupportedMsg1 = "Eine Einheit, die eine Bluetooth® LE Verbindungnicht unterstützt, wurde angeschlossen.\nTrennen Sie alle nachstehenden Einheiten und schließen Sie sie erneut an."

    override val connectionChargeMsg1 = "Überprüfen Sie den Zustand des Akkus."

    override val connectionChargeMsg2 = "Benutzung während des Ladevorgangs nicht möglich. Stellen Sie die Verbindung erneut her, nachdem der Ladevorgang abgeschlossen ist."

    override val connectionChargeMsg3 = "Wenn der Akku nicht lädt, ist er möglicherweise defekt.\nWenden Sie sich an einen Vertriebspartner."

    override val connectionBikeTypeError = "Der Fahrrad-Typ für die zu speichernden Einstellungen weicht vom Fahrrad-Typ für die angeschlossene Einheit ab.\nÜberprüfen Sie vor dem Speichern der Einstellungen die Einstellungen oder die angeschlossene Einheit."

    /**
     * This, connectionDialogMessage12 and connectionDialogMessage14 are separate pieces. Joined
     * with \n they differ from dialog78AssistModeSwitchingIsConnectedMessage only by the word
     * "Alle" in the last line.
     */
    override val connectionDialogMessage9 = "{0} für den Unterstützungsmodus ist verbunden."

    override val connectionDialogMessage12 = "Der aktuelle Fahrrad-Typ unterstützt nur die Einstellung der Gangschaltung."

    override val connectionDialogMessage14 = "Alle {0} für Gangschaltung einstellen?"

    override val dialog79CannotUseUnitMessage = "Die folgende Einheit kann nicht verwendet werden."

    override val commonsSelect = "Wählen"

    /**
     * {0} is at the very start, so the supplied value begins the sentence. The second line gives
     * the check to perform.
     */
    override val commonsCheckElectricWires2 = "{0} wird nicht erkannt.\nPrüfen Sie, ob sämtliche elektrische Leitungen ordnungsgemäß angeschlossen sind."

    override val commonsUpdateCheckWebServerError = "Die Internet-Verbindung oder der Fendavex-Webserver könnte ein Problem haben.\nWarten Sie eine Weile und versuchen Sie es erneut."

    /**
     * {0} is joined to "-Schalter" by a hyphen with no space. {0} = "X" gives "X-Schalter".
     */
    override val connectionSprinterRecognize = "Halten Sie einen der {0}-Schalter des Bauteils, das Sie wählen möchten, gedrückt."

    override val commonsUpdateFailed = "Eine oder mehrere Dateien, die für die Ausführung von E-TUBE PROJECT erforderlich sind, konnten nicht gefunden werden.\nDeinstallieren Sie E-TUBE PROJECT und installieren Sie es anschließend erneut."

    /**
     * States a length of 1 to 8 half-width alphanumeric characters. customizeBleErrorPassKey below
     * states at most 6 half-width digits, matching the six-digit passkey texts.
     */
    override val customizeBleErrorBleName = "Verwenden Sie für die Eingabe 1 bis 8 alphanumerische Zeichen mit halber Breite."

    override val customizeBleErrorPassKey = "Verwenden Sie für die Eingabe maximal 6 halb-breite Ziffern."

    /**
     * The first line, "Die aktuell ausgewählten Informationen gehen verloren.", also opens
     * customizeSusTransitionShift. Only the target named in the question differs.
     */
    override val customizeSwitchSettingViewControllerMsg4 = "Die aktuell ausgewählten Informationen gehen verloren.\nZur Einstellung der Federung wechseln?"

    /**
     * The four channel labels share one prefix and differ only in the trailing digit 1 to 4.
     * commonsDFly holds the prefix alone.
     */
    override val commonsDFlyCh1 = "D-FLY Kan 1"

    override val commonsDFlyCh2 = "D-FLY Kan 2"

    override val commonsDFlyCh3 = "D-FLY Kan 3"

    override val commonsDFlyCh4 = "D-FLY Kan 4"

    override val commonsDFly = "D-FLY"

    /**
     * {1} appears twice, in the version comparison and in "({1} oder später)", while {0} is used
     * once.
     */
    override val customizeSusSwVerCheck = "Schalter kann nicht auf Federung gestellt werden, da die Firmware-Version von {0} niedriger ist als {1}.\nUm den Schalter auf Federung zu stellen, stellen Sie eine Verbindung zu einem Netzwerk her und führen eine Aktualisierung auf die neueste Version ({1} oder später) durch."

    /**
     * This and customizeSusSusConnectMsg2 form two halves of one notice: the requirement first,
     * then the instruction to reconnect and retry.
     */
    override val customizeSusSusConnectMsg1 = "Eine der folgenden Einheiten wird benötigt, um den Schalter auf Federung zu stellen."

    override val customizeSusSusConnectMsg2 = "Schließen Sie die benötigte Einheit wieder an und versuchen Sie es erneut."

    override val customizeSusTransitionShift = "Die aktuell ausgewählten Informationen gehen verloren.\nZur Einstellung der Schaltung wechseln?"

    override val commonsLumpShiftTimeVeryFast = "Sehr schnell"

    override val commonsLumpShiftTimeVerySlow = "Sehr langsam"

    /**
     * Reports a duplicate name for the setting file that customizeShiftModeTeethMsg5 labels.
     */
    override val customizeShiftModeSettingMsg8 = "Der Name der Einstellungsdatei ist bereits vergeben."

    override val customizeShiftModeTeethMsg5 = "Name der Einstellungsdatei"

    override val errorCheckContactDealer = "Wenden Sie sich an den Einzelhändler oder den Vertriebspartner."

    override val firmwareUpdateInvalidFirmwareFileDownloadComfirm = "Neueste Version der Firmware herunterladen?"

    override val firmwareUpdateStopFwRestoring = "Abbruch der Wiederherstellung der Firmware."

    override val firmwareUpdateSystemUpdateFinishedWithoutUpdate = "Das System wurde nicht aktualisiert."

    override val firmwareUpdateBleUpdateErrorOccuredConnectAgain = "Bitte stellen Sie die Verbindung erneut her."

    /**
     * Begins with the whole of dialog15FirmwareRestorationFailureMessage, including its trailing
     * \n, and adds a second line. Both lines take the same {0}.
     */
    override val dialog15FirmwareRecoveryAgainMessage = "Firmware-Wiederherstellung von {0} ist fehlgeschlagen.\nFirmware-Wiederherstellung für {0} wird erneut durchgeführt."

    override val functionThresholdNeedSoftwareUsageAgreementMultiple = "Sie müssen den Nutzungsbedingungen für die Software zustimmen, damit Sie die Firmware aktualisieren können."

    /**
     * {1} comes before {0}. {0} = "A", {1} = "B" gives "B ist in mehreren Tasten von A
     * eingestellt."
     */
    override val switchFunctionSettingDuplicationCheckMsg1 = "{1} ist in mehreren Tasten von {0} eingestellt."

    override val switchFunctionSettingDuplicationCheckMsg3 = "Weisen Sie jeder Taste eine andere Einstellung zu."

    override val presetSaveFileError = "Speichern der Voreinstellungen fehlgeschlagen."

    override val presetSaveCheckErrorChangeSetting = "Ändern Sie die Einstellungen."

    /**
     * Same texts as commonNo and commonYes.
     */
    override val unitDUNO = "Nein"

    override val unitDUYes = "Ja"

    override val commonsOthers = "Sonstiges"

    override val commonsBackLightManual = "Manuell"

    override val drawerMenuLoadCheck = "Lastprüfmodus"

    override val powerMeterZeroOffsetErrorTimeout = "Die Verbindung zum Leistungsmesser konnte wegen schlechter Drahtlosverbindung nicht hergestellt werden.\nDen Schritt unter besseren Empfangsbedingungen für drahtlose Datenübertragung ausführen. "

    override val powerMeterZeroOffsetErrorInfo = "Weitere Informationen finden Sie im Fendavex Handbuch."

    override val commonsMonitor = "Überwachungsmodus"

    override val connectionFirmwareUpdatedFailed = "Schließen Sie die Einheit wieder an.\nFalls der Fehler wieder auftritt, könnte eine Störung vorliegen.\nWenden Sie sich an Ihren Vertriebspartner oder Händler."

    override val connectionDialogMessage20 = "{0} ist eingestellt auf Unterstützungsschalter. Ändern Sie die Einstellungen."

    override val switchFunctionSettingDuplicationCheckMsg5 = "Die Federungsfunktion kann nicht gleichzeitig mit einer anderen Funktion eingestellt werden."

    /**
     * Each allowed function is on its own line after \n. The line "oder" separates the two allowed
     * groups, so inserting or removing a \n shifts that grouping.
     */
    override val switchFunctionSettingDuplicationCheckMsg6 = "Nur folgende Kombinationen können eingestellt werden\nfür SW-E6000\nHinten hochschalten\nHinten herunterschalten\nAnzeige\noder\nUnterstützung auf\nUnterstützung ab\nAnzeige/Licht"

    override val firmwareUpdateBlefwUpdateFailed = "Die Aktualisierung der Firmware von {0} ist fehlgeschlagen."

    override val firmwareUpdateCommunicationIsUnstable = "Die Drahtlosumgebung ist nicht stabil.\nVerringern Sie den Abstand zwischen den beiden Verbindungsgeräten, um den Drahtlosempfang zu verbessern."

    override val firmwareUpdateBlefwUpdateRestoration = "Stellen Sie die Verbindung über Bluetooth® LE erneut her und fahren Sie dann mit der Wiederherstellung fort."

    /**
     * Differs from firmwareUpdateBlefwResotreReconnectFailed only in the verb, "Aktualisieren"
     * versus "Wiederherstellen". Both take one {0}.
     */
    override val firmwareUpdateBlefwUpdateReconnectFailed = "Nach dem Aktualisieren von {0} konnte Bluetooth® LE nicht automatisch erneut verbunden werden."

    override val firmwareUpdateBlefwResotreReconnectFailed = "Nach dem Wiederherstellen von {0} konnte Bluetooth® LE nicht automatisch erneut verbunden werden."

    /**
     * The restore counterpart, firmwareUpdateBlefwResotreTryConnectingAgain, swaps only the first
     * word "Update" for "Wiederherstellung".
     */
    override val firmwareUpdateBlefwUpdateTryConnectingAgain = "Update abgeschlossen. Stellen Sie vor der Weiterverwendung zunächst eine Verbindung über Bluetooth® LE her."

    override val firmwareUpdateBlefwResotreTryConnectingAgain = "Wiederherstellung abgeschlossen. Stellen Sie vor der Weiterverwendung zunächst eine Verbindung über Bluetooth® LE her."

    /**
     * {0} is at the start of the second line, after \n, and names what to bring closer to the
     * device.
     */
    override val commonsCommunicationIsNotStable = "Der Funkempfang ist nicht stabil.\n{0} in der Nähe des Geräts positionieren, um den Funkempfang zu verbessern und dann die Einstellungen erneut ändern."

    /**
     * Same text as m1Skip, in mixed case.
     */
    override val commonSkipUppercase = "Überspringen"

    override val m6WriteSettings = "Importieren eine Einstellung"

    override val m7OtherSwitchMessage = "Beim Ausführen von Multi-Shifting mit einem Schalter, der mit einer Komponente verbunden ist, die nicht {0} entspricht, wechseln Sie auf die 2. Stufe."

    override val m10Status = "Status"

    override val m10Restrictions = "Betriebsbeschränkungen während der Ansicht"

    override val dialog80TakeYourHandOffTheSwitchMessage = "OK.\nNehmen Sie Ihre Hand vom Schalter.\nEventuell ist ein Fehler am Schalter aufgetreten, falls das Dialogfeld offen bleibt, nachdem Sie es verlassen haben. Schließen Sie in diesem Fall den Schalter allein an und führen Sie eine Fehlerprüfung durch."

    override val dialog89ConfirmWhenGoingToETubeRide = "Starten Sie E-TUBE RIDE. Alle momentan verbundenen Bauteile werden getrennt. Möchten Sie wirklich fortfahren?"

    override val m1Continent = "Kontinente"

    override val m1Country = "Länder/Regionen"

    /**
     * This is the text quoted as „HINWEIS“ in dialog06ConfirmStartUpdateMessage.
     */
    override val dialog06TopButtonTitle = "HINWEIS"

    override val m7AlwaysDisplay = "Immer anzeigen"

    override val dialog103BleAutoConnectCancelMessage = "Möchten Sie den Verbindungsvorgang beenden?"

    override val dialog122ConfirmFirmwareLatestUpdateMessage = "Wollen Sie nach der neuesten Version der Firmware-Datei suchen?"

    override val dialog123AllFirmwareIsUpToDateMessage = "Es sind keine Firmware-Updates für das verbundene Fahrrad verfügbar."

    override val dialog123FoundNewFirmwareVersionMessage = "Für die Einheit auf dem verbundenen Fahrrad wurde eine neue Firmware-Version gefunden."

    override val m2InvalidQRCodeErrorMsg = "Scannen Sie den QR code auf dem Schalter. Unter Umständen wurde ein anderer QR code gescannt."

    /**
     * Starts with "ID: {0}({1})", the same shape as m2PairingIdLabel, then \n\n leaves a blank
     * line before the instruction.
     */
    override val dialog107_PairingCompleteMessage = "ID: {0}({1})\n\nDrücken Sie eine beliebige Taste auf dem Schalter, dessen Kennung eingegeben wurde, um die Koppelung abzuschließen."

    /**
     * {2} appears twice, so one value names both the paired switch and the one to delete. {0} and
     * {1} fill only the first line.
     */
    override val dialog108_DuplicateMessage = "ID: {0}({1})\n\n{2} wurde bereits gekoppelt. Löschen Sie {2}, der bereits vor dem Hinzufügen gekoppelt wurde."

    /**
     * Uses only {0} in the ID line, without the "({1})" part that the other pairing messages
     * carry.
     */
    override val dialog109_UnrecognizableMessage = "ID: {0}\n\nUnbekannte Kennung. Prüfen Sie, ob die von Ihnen eingegebene Kennung stimmt."

    override val dialog109_Retry = "Erneut eingeben"

    override val dialog110_WriteFailureMessage = "ID: {0}({1})\n\nSchreiben der Kennung fehlgeschlagen."

    override val dialog112_PairingDeleteMessage = "Möchten Sie den Schalter entkoppeln?"

    override val dialog129_DuplicateMessage = "Der Schalter wurde bereits gekoppelt."

    /**
     * Puts the side marker before "Hebel" with a space. m10SwitchLeft and m10SwitchRight join the
     * marker to "Schalter" with no space.
     */
    override val m10LeverLeft = "(L) Hebel"

    /**
     * Same text as m10LeverLeft. dialog108_RightLever likewise matches m10LeverRight.
     */
    override val dialog108_LeftLever = "(L) Hebel"

    override val m10LeverRight = "(R) Hebel"

    override val dialog108_RightLever = "(R) Hebel"

    /**
     * The four texts that start with "{0} ({1})\n" share the closing sentence about pressing and
     * holding until „✓“ is shown. The ✓ is a literal character in the source.
     */
    override val m10DcasWBatteryUpdateInfo = "{0} ({1})\nPrüfen Sie den Akkuladestand. Drücken und halten Sie eine der Tasten an der oben genannten Schaltereinheit gedrückt, bis „✓“ angezeigt wird."

    override val m8ConfirmReadDcasWSwitchStatusText = "{0} ({1})\nLaden Sie die aktuelle Einstellung. Drücken und halten Sie eine der Tasten an der oben genannten Schaltereinheit gedrückt, bis „✓“ angezeigt wird."

    override val m8ConfirmWriteDcasWSwitchStatusText = "{0} ({1})\nEinstellungen schreiben. Drücken und halten Sie eine der Tasten an der oben genannten Schaltereinheit gedrückt, bis „✓“ angezeigt wird."

    override val dialog113GetSwitchFWVersionMessage = "{0} ({1})\nPrüfen Sie die Firmware-Version des Schalters. Drücken und halten Sie eine der Tasten an der oben genannten Schaltereinheit gedrückt, bis „✓“ angezeigt wird."

    /**
     * Identical to dialogAcquisitionFailedMessage. dialog114WriteFailure is its counterpart for
     * writing.
     */
    override val dialog114AcquisitionFailure = "Abrufen fehlgeschlagen."

    override val dialogAcquisitionFailedMessage = "Abrufen fehlgeschlagen."

    override val dialog114WriteFailure = "Schreiben fehlgeschlagen."

    /**
     * The quoted „Details“ matches dialog45SecondButtonTitle and m7MoreDetail.
     */
    override val dialog116HowToUpdateWirelessSwitchMessage = "Siehe „Details“ für den Aktualisierungsvorgang."

    override val m2PairingCompleted = "Koppelung abgeschlossen"

    /**
     * The iOS variant also says the app restarts after access is allowed.
     * m2CameraAccessGuideMsgForAndroid names the switch pairing instead.
     */
    override val m2CameraAccessGuideMsgForIos = "Kamerazugriff ist nicht erlaubt. Zugriff in den App-Einstellungen erlauben. Wenn die Einstellung geändert wird, um den Zugriff zu erlauben, startet die App neu."

    /**
     * Same text as m2IdInputAreaHint.
     */
    override val m2AddSwitch = "Schalter hinzufügen"

    override val m2IdInputAreaHint = "Schalter hinzufügen"

    override val m2PairDerailleurAndSwitch = "Koppeln Sie einen Schalter mit dem Schaltwerk. *Das Schaltwerk kann mit dem Schalter betätigt werden, sobald das Fahrrad von E-TUBE PROJECT getrennt ist."

    override val m2HowToPairing = "Koppelungsmethode"

    /**
     * States an 11-digit ID as fixed text. dialog134_TimeOutMessage repeats this second sentence
     * word for word, and m2DisplayIdIncorrect holds eleven characters.
     */
    override val m2QRScanMsg = "Zum Fokussieren auf den Bildschirm tippen. Wenn der QR code nicht gelesen werden kann, geben Sie die 11-stellige ID ein."

    override val m2QRConfirm = "QR code/ID-Position"

    override val m2SerialManualInput = "Manuelle Eingabe der Kennung"

    /**
     * Same text as m2SerialManualInput.
     */
    override val dialog134_ManualIdEntry = "Manuelle Eingabe der Kennung"

    override val m7CustomizeDisplayName = "Anzeigenamen anpassen"

    /**
     * States a limit of 10 characters as fixed text, separate from the eight-character limit in
     * m7NameDescription.
     */
    override val m7DisplayNameDescription = "Bis zu 10 Zeichen"

    override val m7AssistModeDisplay = "Assistenzmodusanzeige"

    /**
     * commonAddSatelliteshifterText and commonAddDelSatelliteshifterText start with this same
     * compound word.
     */
    override val commonsSprinterSwitch = "Satelliten-Schalter"

    override val m5WirelessSetting = "Drahtloseinstellungen"

    override val connectionChargeRdMsg = "Ladevorgang angehalten. Um den Ladevorgang wieder zu starten, von der App trennen und das Ladekabel wieder anschließen."

    override val m11RedLighting = "Leistungsmesser-Akkuladestand:\n1 - 5\u00a0%"

    override val m11RedBlinking = "Leistungsmesser-Akkuladestand:\nWeniger als 1\u00a0%"

    override val m10DcasWBatteryLowVoltage = "Der Akkuladestand ist niedrig. Akku wechseln."

    override val commonsFunction = "RD-Funktion"

    override val dialogUnsupportedFetchErrorLogMessage = "Fehlerprotokolle sind mit der Firmware-Version Ihres Gerätes nicht einsehbar."

    override val m2AddWirelessSwitches = "Drahtlosen Schalter entfernen oder hinzufügen"

    override val m2CameraAccessGuideMsgForAndroid = "Kamerazugriff ist nicht erlaubt. Erlauben Sie in den App-Einstellungen den Zugriff für die Schalterkoppelung."

    /**
     * Identical to m0ConnectErrorMessage.
     */
    override val errorOccurredAbnormalCommunication = "Ein Kommunikationsfehler ist aufgetreten. Versuchen Sie erneut, eine Verbindung herzustellen."

    override val m0ConnectErrorMessage = "Ein Kommunikationsfehler ist aufgetreten. Versuchen Sie erneut, eine Verbindung herzustellen."

    override val dialogSelectImageRegistration = "Wählen Sie aus, wie Sie Ihr Bild registrieren möchten."

    override val dialogSelectImageRegistrationCamera = "Kamera"

    override val dialogSelectImageRegistrationStorage = "Speicher"

    override val dialog134_CheckIdPosition = "Die ID-Position prüfen"

    /**
     * Shares the "ID: {0}({1})" shape with the first line of dialog107, dialog108 and dialog110.
     * {0} = "A", {1} = "B" gives "ID: A(B)".
     */
    override val m2PairingIdLabel = "ID: {0}({1})"

    /**
     * Same text as the second sentence of m2QRScanMsg.
     */
    override val dialog134_TimeOutMessage = "Wenn der QR code nicht gelesen werden kann, geben Sie die 11-stellige ID ein."

    /**
     * connectionDialogMessage5 is this text with " Fortfahren?" appended.
     */
    override val connectionDialogMessage7 = "Das System wird mit der erkannten Kombination von Einheiten nicht normal funktionieren.\nSchließen Sie die benötigten Einheiten an und überprüfen Sie die Verbindungen erneut, damit das System ordnungsgemäß funktionieren kann."

    override val dialogDeleteInvalidDcasWId = "Einige Produkte konnten nicht erkannt werden. Falls diese App nicht der neuesten Version entspricht, dann kann ein Update auf die neueste Version das Problem gegebenenfalls lösen."

    override val dialog135FendavexIdAvailableMessage = "Die FENDAVEX ID ist jetzt in dem Land/der Region, wo Sie Ihren Wohnsitz haben, verfügbar. Möchte Sie sich für eine FENDAVEX ID registrieren?"

    override val m10TopOriginSettingChainAndFrontDerailleurMsg = "Stellen Sie die Lücke zwischen der Kette und der vorderen Kettenschaltung auf 0, 5 bis 1, 0 mm ein."

    override val m12ETubeRideWhenNotInstalled = "E-TUBE RIDE (Google Play)"

    /**
     * Written in its own script, like m12Chinese and m12Japanese. These three have no German-named
     * counterpart here.
     */
    override val m12Taiwanese = "繁體中文"

    override val commonsGroupStsw = "schalthebel/schalter"

    /**
     * m5S2 has the same "label: {0}" shape. {0} = "A" gives "S1: A".
     */
    override val m5S1 = "S1: {0}"

    override val m5S2 = "S2: {0}"

    override val m11ChangeBikeName = "Fahrrad-Bezeichnung ändern"

    override val connectionErrorSelectNoDetectedMessage = "Wählen Sie eine unerkannte Einheit.\nKann nicht wiederhergestellt werden, wenn kein Gerätename ausgewählt werden kann.\nWenn Sie die falsche Einheit auswählen, wird möglicherweise die falsche Firmware auf die Einheit gespeichert, wodurch sie funktionsunfähig werden kann. Stellen Sie sicher, dass Sie die richtige Einheit ausgewählt haben, und fahren Sie dann mit dem nächsten Schritt fort."

    override val m3CompatibilityErrorShouldUpdateFWMessage = "Die Firmware der folgenden Einheiten ist nicht auf dem aktuellen Stand.\nMöglicherweise können Sie dieses Problem lösen, indem Sie die Firmware aktualisieren und so eine erweiterte Kompatibilität erhalten.\nVersuchen Sie, die Firmware zu aktualisieren."

    override val m0UnitNotDetectedMessage = "Stellen Sie sicher, dass das Stromkabel nicht entfernt wurde.\nFalls es entfernt wurde, trennen Sie es und schließen Sie es erneut an."

    override val m11Cadence = "TRITTFREQUENZ"

    /**
     * Same text as m7ConfirmDefaultTitle.
     */
    override val dialog7_2ConfirmDefaultTitle = "Die Einstellungen auf die Standardwerte zurücksetzen"

    override val m7ConfirmCancelSettingsTitle = "Einrichtung abbrechen"

    override val dialog69SwitchBikeConnectionTitle = "Trennen Sie das aktuell angeschlossene Fahrrad"

    /**
     * {0} and {1} are joined as "{0}({1})" with no space. {0} = "A", {1} = "B" gives "A(B)".
     */
    override val m8SettingNotCompletedMessage = "Zur vollständigen Einrichtung von {0}({1}) muss für alle Tasten eine Funktion eingestellt sein."

    override val dialog55RegisterWirelessUnit = "Drahtloseinheit registrieren"

    override val unitUnitCanAdapter = "CAN-Adapter"

    override val dialog146ShouldDisconnectCharger = "Das Ladekabel wird mit dem hinteren Umwerfer verbunden. Wenn Sie ein Update vornehmen möchten, trennen Sie das Ladekabel."

    /**
     * A bare percent sign. m10GearUsageRateLow and m10GearUsageRateTop label the two ends of the
     * same view.
     */
    override val m10GearUsageRatePercentLabel = "%"

    override val m10GearUsageRateLow = "LOW"

    override val m10GearUsageRateTop = "TOP"

    override val m10GearUsageRateTitle = "Gangnutzungsrate"

    override val m10GearUsageRateFront = "Vorn"

    override val m10GearUsageRateRear = "Hinten"

    override val dialog55WirelessUnitNotRegistedState = "Ihr Smartphone war nie mit Ihrem Fahrrad verbunden. Um eine Verbindung herzustellen müssen Sie eine Einheit für drahtlose Signalübertragung registrieren."

    override val dialog6_1DeleteBikeTitle = "Fahrrad löschen"

    override val commonWired = "Wired"

    override val unitShiftFC = "FC"

    override val unitShiftCS = "CS"

    /**
     * The word pair from commonsGroupUnknown followed by a space and {0}.
     */
    override val m0UnknownUnit = "Unbekannte Einheit {0}"

    override val m2CrankArmSet = "Kurbel eingestellt"

    override val m4Giant = "GIANT"

    override val m4System = "SYSTEM"

    /**
     * {0} = "A", {1} = "B" gives "A/B".
     */
    override val m5SusSwitchValue = "{0}/{1}"

    /**
     * m7MaximumAssistSpeed holds the same label without the ": {0}" suffix.
     */
    override val m5MaximumAssistSpeed = "Max. Geschwindigkeit mit Unterstützung: {0}"

    /**
     * "Lv." is followed by a space here and in m7AssistStartWithValue. commonLevel writes "Lv.{0}"
     * with no space.
     */
    override val m7AssistCharacterWithValue = "Fahrcharakteristik: Lv. {0}"

    override val m7AssistStartWithValue = "Fahrcharakteristik beim start: Lv. {0}"

    override val m7ConfirmDefaultTitle = "Die Einstellungen auf die Standardwerte zurücksetzen"

    /**
     * A space separates {0} from "Nm", so {0} = "60" gives "Maximales Drehmoment: 60 Nm".
     */
    override val m7MaxTorqueWithValue = "Maximales Drehmoment: {0} Nm"

    /**
     * {0} = "A", {1} = "B", {2} = "C" gives "A/B/C".
     */
    override val m7AssistModeType = "{0}/{1}/{2}"

    /**
     * The prefix is joined to the value with no space, so {0} = "1" gives "FC1". m9CSTeethPattern
     * works the same way with "CS".
     */
    override val m9FCTeethPattern = "FC{0}"

    override val m9CSTeethPattern = "CS{0}"

    override val m11NoPhoto = "No photo"

    override val dialog28BluetoothOffTitle = "Bluetooth AUS"

    override val dialog29LocationInformationOffTitle = "Standortinformation AUS"

    override val dialog2_11ConfirmBikeTitle = "Prüfen Sie das Fahrrad"

    override val dialog4_1UpdateDetailTitle = "{0}ver.{1}"

    override val dialog17SwipeToSwitchTitle = "Wischen Sie, um den Bildschirm zu wechseln"

    override val m10GearUsageRateDefaultToothName = "GEAR"

    /**
     * States a limit of 70 characters as fixed text, not as a placeholder. A change to the limit
     * needs this literal edited.
     */
    override val dialog148MaxLengthOverMessage = "Sie haben die maximal erlaubte Zeichenzahl überschritten. Sie können bis zu 70 Zeichen verwenden."

    override val dialog147SelectWirelessUnitWhenRestoreSuccess = "Die Wiederherstellung der Firmware wurde erfolgreich abgeschlossen. Wählen Sie die Einheit für drahtlose Signalübertragung aus, die angeschlossen werden soll."

    override val m11MagnetCalibrationShootingDescription = "Machen Sie von vorn ein Foto vom Kurbelarm. Drehen Sie Ihr Smartphone so, dass sich der Kurbelarm im Rahmen befindet."

    override val m11StartShooting = "MACHEN SIE EIN FOTO"

    override val m11Retake = "MACHEN SIE EIN NEUES FOTO"

    override val m11MagnetCalibration = "Magnet-Kalibrierung"

    override val m11BeforeStart = "Vor dem Start"

    /**
     * Uses the half-width middle dot "･" as the bullet for each line. dialog199Message uses the
     * full-width "・" instead.
     */
    override val m11BeforeStartDetail = "･ Drehen Sie die Kurbel im Uhrzeigersinn. Sichern Sie das Fahrrad mit einem Ständer, um das Rad anzuheben oder die Kette im Voraus zu entfernen.\n･ Achten Sie darauf, dass das Fahrrad auf einem ebenen Untergrund steht. Außerdem muss das Fahrrad aufrecht stehen und darf nicht nach links oder rechts neigen."

    override val m11RotationCrankDescription = "Drehen Sie den Kurbelarm im Uhrzeigersinn. Hören Sie mit dem Drehen des Kurbelarms in der Position auf, in der die LED-Leuchten als Reaktion auf den Magneten aufleuchten."

    override val m11TweakDescription = "Drücken Sie auf den Pfeil, um den Winkel anzupassen."

    /**
     * Ties the two calibrations together in the text: magnet calibration is to be followed by one
     * zero-offset calibration.
     */
    override val dialog144CalibrationCompleteMessage = "Magnetkalibrierung abgeschlossen. Führen Sie nach der Magnetkalibrierung stets einmalig eine Nullpunkt-Kalibrierung durch."

    override val communicationSystem = "Drahtlose Kommunikation"

    override val wirelessModeAnt = "ANT"

    override val wirelessModeBle = "Bluetooth® LE"

    override val offDisplay = "OFF"

    override val bicyclePowerDisplay = "Bicycle Power"

    override val cyclingPowerDisplay = "Cycling Power"

    override val vectorDisplay = "Force Vector"

    /**
     * The quoted „OFF“, „Bicycle/Cycling Power“ and „Force Vector“ are the texts of offDisplay,
     * bicyclePowerDisplay, cyclingPowerDisplay and vectorDisplay. Renaming those labels leaves
     * these quotes out of step. The sentence before \n\n is m11ClickHere word for word.
     */
    override val communicationModeDescription = "Wählen Sie ein Profil aus, das für Ihr Empfangsgerät und Ihren Zweck geeignet ist. Tippen Sie hier für die empfohlenen Einstellungen.\n\n*Der Umfang der Datenübertragung steigt in folgender Reihenfolge: „OFF“, „Bicycle/Cycling Power“ und „Force Vector“.\nDie Betriebszeit kann durch die Reduzierung unnötiger Kommunikation verlängert werden."

    /**
     * The first sentence is the whole of checkForCommunicationSettings, and the question that
     * follows is only here.
     */
    override val usingForceVectorMessage = "Um Kraftvektoren anzuzeigen, müssen Sie eine Magnetkalibrierung durchführen. Möchten Sie eine Magnetkalibrierung durchführen?"

    override val wirelessSettings = "Drahtloseinstellungen"

    override val calibration = "Kalibrierung"

    override val zeroOffsetCalibration = "Führen Sie eine Nullpunkt-Kalibrierung durch"

    override val zeroOffsetDescription = "Wir empfehlen, die Nullpunkt-Kalibrierung vorzunehmen, bevor Sie das Fahrrad verwenden."

    override val currentMagnetCalibration = "Aktuelle Einstellungen"

    override val magnetCalibrationDescription = "Die Kalibrierung wird durchgeführt, um die Position des Magneten zu finden, damit die Kraftvektoren korrekt dargestellt werden können. Führen Sie immer eine Kalibrierung nach Installation eines Leistungsmessers oder nach Austausch des Magneten durch."

    override val zeroOffsetCalibrationDetail = "1.\nStellen Sie das Fahrrad auf einen ebenen Untergrund auf.\n\n2.\nPositionieren Sie den Kurbelarm so, dass er sich senkrecht zum Boden befindet wie in der Abbildung dargestellt.\n\n3.\nDrücken Sie „Start“.\n\nBelasten Sie die Kurbel nicht zusätzlich, z.\u00a0B. durch Abstellen Ihres Fußes auf dem Pedal.\n\nDie Nullpunkt-Kalibrierung kann beim Laden nicht durchgeführt werden."

    override val addedForceVectorFunction = "Eine Funktion, mit der Kraftvektoren angezeigt werden können, wurde hinzugefügt. Um die Funktion verwenden zu können, müssen Sie die Kommunikationsmethode ändern und eine Magnet-Kalibrierung durchführen."

    override val m0MagnetCalibrationFailedMessage = "Magnetkalibrierung fehlgeschlagen. Bitte verbinden Sie sich erneut und führen Sie die Magnetkalibrierung nochmals durch."

    override val dialog154MagnetCalibrationFailed = "Magnetkalibrierung fehlgeschlagen."

    /**
     * Same text as the second sentence of m11RotationCrankDescription.
     * m11RotationCrankHighlightDescription holds the first sentence.
     */
    override val dialog153StopCrankPositionLed = "Hören Sie mit dem Drehen des Kurbelarms in der Position auf, in der die LED-Leuchten als Reaktion auf den Magneten aufleuchten."

    override val checkForRideApplication = "Verwenden Sie E-TUBE RIDE, um die Kraftvektoren zu sehen."

    override val checkForCommunicationSettings = "Um Kraftvektoren anzuzeigen, müssen Sie eine Magnetkalibrierung durchführen."

    override val vectorDisplayButton = "KRAFTVEKTOR"

    override val commonStartUppercase = "START"

    override val commonNextUppercase = "WEITER"

    override val dialog155Nrf52Broken = "Die Firmware konnte nicht aktualisiert werden. Die Bluetooth® LE-Verbindung schlägt gegebenenfalls direkt nach einem Update fehl. Warten Sie mindestens 2 Minuten, verbinden Sie sich dann erneut über Bluetooth® LE und fahren Sie mit dem Wiederherstellungsprozess fort."

    override val m11ClickHere = "Tippen Sie hier für die empfohlenen Einstellungen."

    override val dialog143HorizontalWarning = "Machen Sie von vorn ein Foto vom Kurbelarm. Achten Sie darauf, dass Ihr Smartphone bei der Aufnahme nicht geneigt ist."

    override val dialogLocationServiceIsNotChoicedAccurateMessage = "Die App kann nicht ordnungsgemäß verwendet werden, wenn Sie für die Standortdaten „Ungefähr“ auswählen. Wählen Sie daher „Genau“aus."

    override val notSet = "Nicht eingestellt"

    override val m11CameraAccessGuideMsgForAndroid = "Kamerazugriff ist nicht erlaubt. Erlauben Sie in der App-Einstellung den Zugang, um die Magnetkalibrierung durchzuführen."

    override val dialog167CautionMessageWhenSwitchTapped = "Falls die Taste beim Drücken nicht reagiert, liegt gegebenenfalls ein Problem mit Ihrem Dual-Control-Hebel vor. Schließen Sie den Dual-Control-Hebel mit einem Kabel an und versuchen Sie, die Firmware zu aktualisieren."

    override val dialog166CautionMessageAfterSuccess = "<Hinweis> Das Schalten mit dem Dual-Control-Hebel wird aktiviert, nachdem das Fahrrad von der App getrennt wurde.\nFalls das Schalten nicht aktiviert wurde,  verbinden Sie den Hebel mit einem Kabel und versuchen Sie, die Firmware zu aktualisieren."

    /**
     * These words close both dialog167CautionMessageWhenSwitchTapped and
     * dialog166CautionMessageAfterSuccess. Any code that finds this text inside those messages
     * only matches while the wording stays character for character identical.
     */
    override val embeddedLinkTextWhenIllegalIdPairing = "versuchen Sie, die Firmware zu aktualisieren."

    override val dialogXCautionMessageIllegalIdPairing = "Aktualisieren Sie die Version der Firmware auf {0} auf Ver.4.0.3 oder höher."

    override val dialog160Message = "Möchten Sie den Status zurücksetzen?"

    override val m12UserManuel = "Gebrauchsanweisung"

    override val m12DataProtectionNotice = "Datenschutzhinweis"

    override val m12LegalNotice = "Impressum"

    override val m12Faq = "HÄUFIG GESTELLTE FRAGEN"

    override val dialog152Message = "Stecken Sie das Ladekabel während eines Updates nicht ein und entfernen Sie es auch nicht."

    override val suggestAddUnit = "Wenn Sie eine drahtlose Einheit haben, dann kann ein Leistungsmesser als Fahrrad registriert werden."

    override val batteryAlreadyUpToDate = "Die Informationen zum Akkuladestand wurden bereits aktualisiert."

    /**
     * updateCautionMessage1 and updateCautionMessage2 are short forms of two of these
     * instructions, keeping the screen on and placing the phone nearby.
     */
    override val updateCaution = "Schalten Sie während des Firmware-Updates den Bildschirm des Smartphones nicht aus und verwenden Sie keine anderen Apps. Platzieren Sie außerdem Ihr Smartphone in der Nähe der drahtlosen Einheit, um eine kurze Übertragungsdistanz zu gewährleisten."

    override val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration = "Möchten Sie den Vorgang beenden?"

    /**
     * dialog63ConfirmCancelAdjustmentMessageMagnetCalibration holds only the opening question. The
     * MU variant adds the restore sentence, and this FD variant instead says the changed values
     * are kept.
     */
    override val dialog63ConfirmCancelAdjustmentMessageFD = "Möchten Sie den Vorgang beenden? Die bisher geänderten Einstellwerte werden beibehalten."

    /**
     * The first two sentences of dialog63ConfirmCancellAdjustmentMessage, without its closing
     * warning not to touch the derailleur.
     */
    override val dialog63ConfirmCancelAdjustmentMessageMU = "Möchten Sie den Vorgang beenden? Die vorherigen Werte werden wiederhergestellt."

    override val updateCautionMessage1 = "Lassen Sie den Bildschirm an"

    override val updateCautionMessage2 = "In Nähe platzieren,nicht bewegen"

    override val m10ButtonResetRecordingTime = "ZURÜCKSETZEN"

    override val unexpectedValueChangeToDefault = "Beim Auslesen des Sollwerts wurde ein unerwarteter Wert gelesen. Die Standardwerte werden wiederhergestellt und angezeigt."

    override val m11RotationCrankHighlightDescription = "Drehen Sie den Kurbelarm im Uhrzeigersinn."

    override val m7AssistCharacter = "Fahrcharakteristik"

    override val m7FineTuneMode = "FINE TUNE MODE"

    override val dialog115Message = "Die diesem Schalter zugewiesene Funktion ist fixiert und kann nicht geändert werden."

    /**
     * Equals m7StartMode followed by ": {0}".
     */
    override val m7StartModeWithValue = "Start mode (Startmodus): {0}"

    override val m7Light = "Leicht"

    override val m7Heavy = "Schwer"

    override val m12ErrorWarningCode = "FEHLER-/WARNCODE"

    override val dialog177Message = "Fehlerdetails können nicht angezeigt werden. Netzwerk ist offline."

    override val m7BasicMode = "BASIC MODE"

    override val m7CopyMessage = "Wählen Sie die Einstellung, die Sie kopieren möchten."

    override val m7New = "Neu erstellen"

    /**
     * Same text as commonAutoOne. m7Auto2 matches commonAutoTwo, and commonAutoThree has no m7
     * counterpart.
     */
    override val m7Auto1 = "AUTO 1"

    override val m7Auto2 = "AUTO 2"

    override val commonRpm = "rpm"

    /**
     * Same text as m7StartGearWithValue.
     */
    override val m7StartGearForPanel = "Anfangsgang: {0}"

    override val m7StartModeForPanel = "Startmodus: "

    /**
     * Uses the label held by m7Reactivity, "Anstiegsanpassung", followed by ": {0}".
     */
    override val m7ClimbingResponseWithValue = "Anstiegsanpassung: {0}"

    override val m7Gauge = "Stärke"

    override val m7Screen1 = "Ansicht 1"

    override val m7Screen2 = "Ansicht 2"

    override val m7Screen3 = "Ansicht 3"

    override val m7Screen4 = "Ansicht 4"

    /**
     * Lists the three secondary views by number in one string, matching the digits in m7Screen2 to
     * m7Screen4.
     */
    override val m7SubScreen = "Ansicht 2, 3, 4"

    override val m7TorqueBar = "Unterstützungsdrehmoment"

    override val m7AssistMode = "Unterstützungsmodus"

    /**
     * The six ordinal keys hold only the digits 1 to 6, with no ordinal stop.
     */
    override val m7First = "1"

    override val m7Second = "2"

    override val m7Third = "3"

    override val m7Fourth = "4"

    override val m7Fifth = "5"

    override val m7Sixth = "6"

    override val m7Use = "Verwenden"

    /**
     * m7Split2 holds a word while m7Split4 and m7Split6 hold only digits. The value texts do not
     * follow their key numbers in the same way.
     */
    override val m7Split = "Optionen Ansicht"

    override val m7Split2 = "Haupt"

    override val m7Split4 = "4"

    override val m7Split6 = "6"

    override val m7BatteryLevel = "Akkustand"

    override val m7CurrentSpeed = "Aktuelle Geschw."

    override val m7GearPosition = "Information zum Gang"

    override val m7AssistProfile = "Unterstützungsprofil"

    /**
     * Same text as commonsMaximumVelocity, while m7Avg matches commonsAverageVelocity.
     */
    override val m7Max = "Maximale Geschwindigkeit"

    override val m7Avg = "Ø Geschw"

    override val m7ManualShift = "Manuelle Schaltung "

    override val m7ManualFreeShift = "Manuelles FREE SHIFT"

    override val m7ManualFreeShiftSubtitle = "(Manuelle Schaltung beim Coasting)"

    /**
     * m7AutoFreeShiftDetail describes the automatic variant in a parallel sentence.
     */
    override val m7ManualFreeShiftDetail = "Manuelles FREE SHIFT ist eine Funktion, mit der Sie die Gänge wechseln können, auch wenn Sie nicht während der Fahrt in die Pedale treten."

    override val m7DescriptionClickHere = "DETAILS"

    override val m7UseAuto2 = "Verwenden Sie AUTO 2"

    override val m7CustomizeRestriction = "Wenn ein Antrieb der Klasse 3 angeschlossen ist, kann die Geschwindigkeitsanzeige nicht mit einem anderen Element ersetzt werden."

    override val dialog170Title = "Welche Einstellung möchten Sie wiederherstellen?"

    override val commonBeforeChange = "Einstellung vor der letzten Änderung"

    override val m5TimeOfDay = "Zeit"

    override val m7TimeSettingDescription = "Wenn [Zeit (automatisch)] EINgeschaltet ist, wird die Zeit gemäß dem Smartphone angepasst, wenn Ihr Fahrrad an die App angeschlossen ist."

    /**
     * textClimbingResponse quotes "Schnell" and "Stabil" by name, so these two labels and that
     * explanation must change together.
     */
    override val m7Quick = "Schnell"

    override val m7Slowly = "Stabil"

    override val m7WhichSettingsToDefault = "Welche Ansicht möchten Sie auf Werkseinstellung zurücksetzen?"

    override val m7CurrentDisplayedScreen = "Aktuelle Ansicht"

    override val m7AllScreens = "Alle Ansichten"

    override val m7RecommendRange = "Empfohlen"

    override val m7Pavement = "Pflaster"

    override val m7Mtb = "MTB"

    override val m7AutoShiftWhilePedaling = "AUTO SHIFT beim Treten der Pedale"

    override val m7AutoFreeShift = "Automatisches FREE SHIFT"

    override val m7AutoFreeShiftSubtitle = "(AUTO SHIFT im Leerlauf ohne Pedalieren)"

    override val m7RideScene = "Fahrradszenario"

    override val m7StartGearWithValue = "Anfangsgang: {0}"

    override val m7CopyExistingSetting = "Kopieren Sie die vorhandene Einstellung"

    /**
     * m7AutoFreeShiftValidExplanation is "Automatisches FREE SHIFT ist aktiviert. " followed by
     * this exact text.
     */
    override val m7AutoFreeShiftDetail = "Automatisches FREE SHIFT ist eine Funktion, die automatisch in den am besten geeigneten Gang schaltet, auch wenn Sie während der Fahrt nicht in die Pedale treten."

    /**
     * No space between "Lv." and {0}, so {0} = "2" gives "Lv.2".
     */
    override val commonLevel = "Lv.{0}"

    override val commonCustomizeDisplay = "Display individuell anpassen"

    override val m7ShiftTiming = "Schalteinstellung: "

    /**
     * {0} = "60" gives "60 rpm".
     */
    override val m7ShiftTimingValue = "{0} rpm"

    override val m7AutoShiftGuidanceTitle = "Zwischen Automatik und Manuell kann mit einem Fahrradcomputer oder Schalter gewechselt werden.* Die Einstellung, bei der ein blaues Kontrollkästchen angezeigt wird, zeigt die anfangs ausgewählte Einstellung."

    override val m7AutoPowerOff = "Timer für automatische Abschaltung"

    /**
     * {0} = "10" gives "10 Min."
     */
    override val m7Minute = "{0} Min."

    override val m7AssistProfileGuidanceMessage = "Wählen Sie zwei Einstellungen, die Sie verwenden möchten. Zwischen diesen beiden Einstellungen kann mittels eines Fahrradcomputers gewechselt werden.* Die Einstellung, bei der ein blaues Kontrollkästchen angezeigt wird, zeigt die anfangs ausgewählte Einstellung."

    override val m7OutputTrq = "Ausgang"

    override val m7InputTrq = "Eingang"

    override val m7AssistStart = "Fahrcharakteristik beim start: "

    override val m7ConfirmDelete = "Löschen?"

    override val commonsLamp = "Licht EIN/AUS"

    override val commonsSwitchLight = "Lichtschalter"

    override val commonsSwitchFunctionShiftMode = "Schaltmodus"

    override val commonsDisplayContentsCustomize = "Anzeige / Einstellung"

    override val m7StartGear = "Anfangsgang"

    override val secondGenerationBattery = "2nd Gen. BATTERY"

    /**
     * Four placeholders. {1} and {3} follow "Nm" directly, with no space, so {0} = "40", {1} = "",
     * {2} = "60", {3} = "" gives "Maximales Drehmoment: 40 Nm - 60 Nm".
     */
    override val m7MaxTorqueMinMax = "Maximales Drehmoment: {0} Nm{1} - {2} Nm{3}"

    /**
     * {0} = "A", {1} = "B" gives "A - B".
     */
    override val m7DisplayNameWithMode = "{0} - {1}"

    /**
     * A vertical bar with one space on each side. Placed between two texts "A" and "B" it gives "A
     * | B".
     */
    override val commonVerticalLine = " | "

    override val dialog178Message = "Diese Aktualisierung kann nur auf E-TUBE PROJECT Professional (Software für Händler) installiert werden. Wenden Sie sich an Ihren Verkäufer."

    override val m7InvalidAssistStartLevelMessage = "Anwendung nicht möglich, da ein Wert außerhalb des vorgesehenen Bereichs für dieses Unterstützungsprofil vorhanden ist."

    override val m7RpmTextForPanel = "rpm"

    override val m7FixedAssistStart = "Fahrcharakteristik beim start"

    override val m7AssistStartMessage = "Die Stufen sind bei Verwendung von {0} fixiert."

    override val dialog180Message = "AUTO SHIFT beim Treten in die Pedale und Automatisches FREE SHIFT können nicht gleichzeitig AUSgeschaltet sein."

    override val m7AutoFreeShiftValidExplanation = "Automatisches FREE SHIFT ist aktiviert. Automatisches FREE SHIFT ist eine Funktion, die automatisch in den am besten geeigneten Gang schaltet, auch wenn Sie während der Fahrt nicht in die Pedale treten."

    override val m7StepsSeted = "Registriert"

    override val m7MoreDetail = "Details"

    override val dialogBluetoothServiceIsNotPermittedMessage = "Falls das Finden, Verbinden und Bestimmen von Geräten in der Nähe nicht erlaubt ist, kann ein Fahrrad nicht verbunden werden. Tippen Sie „Einstellungen“ an, um den Zugang zu erlauben."

    /**
     * Eleven question marks, the same count as the 11-digit ID described in m2QRScanMsg.
     */
    override val m2DisplayIdIncorrect = "???????????"

    override val dialogLocationServiceIsNotChoicedAlwaysMessage = "Wenn Sie eine andere Einstellung als „Immer erlauben“ auswählen, schlägt das Firmware-Update gegebenenfalls fehl. Wir empfehlen, dass Sie „Immer erlauben“ auswählen."

    override val notChangeMessage = "Nicht ändern"

    override val m10RideData = "Fahrtdaten"

    /**
     * {0} = "12" gives "12 km". m10Mile has the same shape with "mile".
     */
    override val m10Km = "{0} km"

    override val m10Mile = "{0} mile"

    override val dialog118Message = "Möchten Sie die Fahrtstrecke zurücksetzen?"

    override val dialog183Message = "Schreiben der Einstellungen auf das Fahrrad fehlgeschlagen."

    /**
     * States the limit of 50 as fixed text, and dialog188Message repeats its first sentence with a
     * trailing space. A different limit needs both literals edited.
     */
    override val dialog184Message = "Die Zahl der unter „MeinFahrrad“ registrierten Fahrräder hat die Obergrenze (50 Einheiten) erreicht. Wenn Sie ein weiteres Fahrrad registrieren, wird das Fahrrad mit der ältesten Aktualisierung gelöscht."

    override val dialog184RegisterBike = "Registrieren"

    override val dialog184SkipRegisterBike = "Fortfahren ohne Registrierung"

    override val dialog185Message = "Eine fehlerhafte Einheit wurde gefunden. Sie können E-TUBE PROJECT Professional (Software für Händler) zum Zurücksetzen verwenden. Wenden Sie sich an Ihren Verkäufer."

    override val dialog188Message = "Die Zahl der unter „MeinFahrrad“ registrierten Fahrräder hat die Obergrenze (50 Einheiten) erreicht. "

    override val m1TapToConnect = "Zum Verbinden tippen"

    override val dialog92UpdateCheckingMessage = "Prüft auf Firmware-Aktualisierungen."

    /**
     * Starts with four "- " lines, one per function, then continues with the request and a closing
     * notice. Each part is separated by \n.
     */
    override val positionInformationDialog = "- Bluetooth®LE-Kommunikation\n- Benutzerdefinierte Anpassung\n- Firmware-Aktualisierung\n- Wartung\nUm die oben genannten Funktionen von E-TUBE PROJECT Cyclist nutzen zu können, erlauben Sie der App bitte die Verwendung von Standortinformationen in Ihren Geräteeinstellungen.\nBitte beachten Sie, dass in diesem Fall Standortinformationen erfasst werden können, auch wenn die App geschlossen ist oder nicht verwendet wird."

    override val dialog191Message = "Möchten Sie den Passkey für Ihr Fahrrad auf dem Server speichern? Wenn Ihr Passkey auf dem Server gespeichert ist, müssen Sie Ihren Passkey auf einem anderen Smartphone nicht eingeben, solange Sie mit Ihrer FENDAVEX ID angemeldet sind."

    override val dialog191Agree = "Speichern"

    override val dialog191NotAgree = "Nicht speichern"

    override val rdInfoText = "Informationen zum Schaltwerk"

    override val commonAntId = "ANT ID: {0}"

    /**
     * Labeled "Seriennr." with no hyphen, while commonSerialNo uses "Serien-Nr." for the same kind
     * of value.
     */
    override val commonProductSerialNo = "Seriennr.: {0}"

    override val commonAccuracy = "Genauigkeit"

    override val commonConfigured = "Einstellen"

    override val fcAccuracyImprovementDetail1 = "Die Leistungsgenauigkeit kann durch Kopplung mit einem Di2-System verbessert werden."

    override val fcAccuracyImprovement = "Verbesserung der Leistungsgenauigkeit"

    override val fcAccuracyImprovementDetail2 = "Die Leistungsgenauigkeit kann durch Kopplung Ihres Leistungsmessers mit einem Di2-System verbessert werden. Die folgenden Maßnahmen müssen für die Kopplung durchgeführt werden. Tippen Sie die Maßnahmen nacheinander von oben bis unten an, um sie durchzuführen."

    override val commonDi2Setting = "Einrichtung Di2-System"

    override val powerMeterSettingText = "Einrichtung Leistungsmesser"

    /**
     * Apart from the leading step number, this text is identical to m11FirmwareVersion3. The step
     * numbers 1 to 4 are part of each literal.
     */
    override val m11FirmwareVersion1 = "1. Bestätigen Sie die Firmware-Version"

    override val m11AntCommunicationOn = "2. ANT-Kommunikation aktivieren"

    override val m11FirmwareVersion3 = "3. Bestätigen Sie die Firmware-Version"

    override val m11PairingPowerMeterAndDi2 = "4. Koppeln Sie den Leistungsmesser mit dem Di2"

    override val commonAcquiredDi2Info = "Erfasste Di2-Systeminformation"

    override val fcAccuracyImprovementDetail3 = "Prüfen Sie die Informationen zum Di2-System, das Sie mit Ihrem Leistungsmesser koppeln möchten. Falls das Di2-System, das Sie registrieren möchten, nicht in der Liste unten zu finden ist, verbinden Sie das Di2-System erneut und folgen Sie den Anweisungen zur Einrichtung des Systems."

    override val commonSetupMethod = "Einrichtung"

    /**
     * A fixed English-style label followed by ": {0}". {0} = "A" gives "Mybike: A".
     */
    override val commonMyBikeName = "Mybike: {0}"

    override val commonGetInfoDate = "Datum der Aktualisierung: {0}"

    override val commonPairing = "Koppeln"

    override val commonPairedComponent = "Gekoppelte Komponenten"

    override val fcAccuracyImprovementDetail4 = "Die Leistungsgenauigkeit wurde durch Kopplung mit einem Di2-System verbessert.\nWichtige Hinweise: Deaktivieren Sie die ANT-Kommunikation am Di2-System nicht. Selbst wenn der Bildschirm anzeigt, dass die Kopplung abgeschlossen ist, können Komponenten nicht miteinander kommunizieren, wenn die ANT-Kommunikation am Di2-System deaktiviert ist, und die Leistungsgenauigkeit kann nicht mehr verbessert werden."

    override val commonDi2System = "Di2-System"

    override val commonUnpairing = "Entkoppeln"

    /**
     * The quoted „OK“ and „Hilfe“ match commonOK and m2Help. dialog194Message quotes the same two
     * labels.
     */
    override val dialog200Message = "Durch Kopplung des Di2-Systems mit dem am gleichen Fahrrad installierten Leistungsmesser kann die vordere Gangposition erkannt werden, was eine verbesserte Leistungspräzision ermöglicht.\nTippen Sie „OK“ an, um das Kopplungsmenü zu öffnen.\nWenn Sie die Einrichtung jetzt lieber nicht vornehmen möchten, können Sie sie jederzeit über das Menü INDIVIDUELL ANPASSEN vornehmen.\nTippen Sie „Hilfe“ an, um sich das Verfahren anzusehen."

    override val dialog201Message = "Der Bildschirm Aktualisierung der Firmware öffnet sich.\nAktualisieren Sie die {0} Firmware auf die neueste Version, nachdem sich der Bildschirm geöffnet hat, um eine Kopplung mit dem Leistungsmesser vorzunehmen."

    override val dialog192Message = "Aktiviert ANT-Kommunikation, um mit einem Leistungsmesser zu kommunizieren..."

    override val dialog193Message = "Die Einrichtung des Di2-Systems wurde abgeschlossen.\nTrennen Sie dieses System als nächstes von der Anwendung, verbinden Sie dann den Leistungsmesser, der am gleichen Fahrrad installiert ist wie dieses Di2-System, um den Verbesserungsprozess der Leistungspräzision abzuschließen."

    override val dialog193Agree = "Trennen und fortfahren"

    override val dialog194Message = "Die Leistungsgenauigkeit kann durch Kopplung des Di2-Systems mit Ihrem Leistungsmesser verbessert werden.\nTippen Sie „OK“ an, um zum Bildschirm Kopplung zu gelangen.\nWenn Sie die Einrichtung jetzt lieber nicht vornehmen möchten, können Sie sie jederzeit über „Verbesserung der Leistungsgenauigkeit im Menü INDIVIDUELL ANPASSEN vornehmen.\nTippen Sie „Hilfe“ an, um sich das Verfahren anzusehen."

    override val dialog195Message = "Die Leistungsgenauigkeit kann durch Kopplung Ihres Leistungsmessers mit einem Di2-System verbessert werden.Um die Kopplung vorzunehmen, trennen Sie diese Einheit und verbinden Sie das Di2-System am gleichen Fahrrad.\nTippen Sie „Hilfe“ an, um sich das Verfahren anzusehen."

    override val dialog196Message = "Wenn der Leistungsmesser und das Di2-System entkoppelt sind, kann die Leistungsgenauigkeit nicht mehr verbessert werden. Möchten Sie wirklich mit der Entkopplung fortfahren?"

    override val dialog197Message = "Die Einrichtung des Di2-Systems wurde bereits abgeschlossen.\nWenn das Di2-System nicht mit Ihrem Leistungsmesser gekoppelt wurde, trennen Sie dieses System von der Anwendung, verbinden Sie dann den Leistungsmesser, der am gleichen Fahrrad installiert ist, um seine Genauigkeit zu verbessern."

    override val dialog198Message = "Drücken Sie einen der Gangschalter, um zu prüfen, ob die Kopplung abgeschlossen wurde."

    /**
     * The two conditions to check follow on their own lines, each starting with the full-width "・"
     * bullet.
     */
    override val dialog199Message = "Der Abschluss des Kopplungsvorganges kann nicht bestätigt werden. Prüfen Sie das Folgende und führen Sie die Kopplung erneut durch.\n・ Die ANT-Kommunikation ist am Di2-System aktiviert.\n・Das Di2-System ist geladen."

    override val dialog202Message = "Einrichtung für verbesserte Leistungsgenauigkeit abgeschlossen"

    override val commonNotNow = "Nicht jetzt"

    override val dialog79AppVersionUnsupportedErrorMessage = "Es sind eine oder mehrere Einheiten angeschlossen, die nicht von der aktuellen Version von E-TUBE PROJECT unterstützt werden.\nAktualisieren Sie das Programm auf die neueste Version und versuchen Sie es erneut."

    override val commonUpdateLowercase = "Aktualisieren"

    override val dialog15BeforeDcas2iUpdateFailed = "Konnte die Firmware für {0} nicht aktualisieren.\nSchalten Sie das Fahrrad aus und wieder ein, stellen Sie erneut eine Verbindung mit Bluetooth® LE her. Fahren Sie dann mit der Wiederherstellung der Firmware fort. "

    /**
     * Pairs with dialog216Agree ("OK") and dialog216NotAgree ("Trennen"), which share the
     * dialog216 prefix.
     */
    override val dialog216Message = "Eine Nullpunkt-Kalibrierung wurde auf der App nicht durchgeführt. Möchten Sie vor dem Trennen der Verbindung eine Nullpunkt-Kalibrierung durchführen? Wir empfehlen, immer eine Nullpunkt-Kalibrierung durchzuführen, bevor Sie mit Ihrem Fahrrad fahren."

    override val dialog216Agree = "OK"

    override val dialog216NotAgree = "Trennen"

    override val textShiftingTime = "Der Schaltzeitpunkt für die Automatische Gangschaltung wird durch rpm/Trittfrequenz beim Treten (Pedaliergeschwindigkeit) festgelegt. Verwenden Sie den Schieber, um Ihre gewünschte Trittfrequenz einzustellen."

    override val textClimbingResponse = "Wenn Schnell eingestellt ist, wird der Gang beim Bergauffahren automatisch schnell in einen niedrigeren Gang geschaltet. Wenn Stabil eingestellt ist, wird der automatische Gangwechsel langsamer vorgenommen, damit Sie beim Fahren stärker in die Pedale treten können."

    override val dialog176NotFindDevice60sec = "Einheit für drahtlose Signalübertragung nicht gefunden. Möchten Sie sich die Hilfe für die Verbindung anzeigen lassen?"

    override val commonsFrontShiftNext = "FRONT SHIFT NEXT"

    override val dialog214MessageUpper = "Möchten Sie E-Mail-Benachrichtigungen von FENDAVEX erhalten? Sie werden ab jetzt E-Mail-Benachrichtigungen für die markierten Elemente erhalten."

    override val dialog214PermissionButton1 = "Ich möchte Angebote und/oder Vorstellungen für andere Dienstleistungen und/oder Produkte (einschließlich Informationen zu Veranstaltungen wie Testfahrten) oder zu Shimanos E-Commerce-Website erhalten."

    override val dialog214PermissionButton2 = "Ich willige ein, dass Fendavex mir E-Mails mit Fragen und/oder Umfragen für Feedback zur Verbesserung von Dienstleistungen und/oder Produkten schickt."

    override val dialog214MessageLower = "Sie können Sie Einstellung später auf FENDAVEX ID My Page ändern."

    override val dialog212Message = "Einstellungen konnten nicht gespeichert werden."

    override val dialog215Message = "Möchten Sie die ausgewählten Einstellungen auf die Standardwerte zurücksetzen?"

    /**
     * Six asterisks, as many as the digits in the six-digit passkey described by
     * m2PasskeyDescription.
     */
    override val commonAsterisk = "******"

    override val m5AddWirelessSwitchesDescription = "* Diese Funktion ist nur dann verfügbar, wenn ein Fahrrad mit der App verbunden ist"

    override val dialog224Message = "Diese Funktion ist beim Verbinden mit einem Fahrrad nicht verfügbar. Versuchen Sie es erneut, nachdem das Fahrrad mit  der App verbunden wurde."

    override val commonNextConnectionChangeSettings = "Die Einstellungen wurden gespeichert.\nDie Änderungen werden beim nächsten Mal, wenn das Fahrrad mit der App verbunden wird, angewandt."

    override val dialog218Message = "Diese Funktion ist nur dann verfügbar, wenn ein Fahrrad mit der App verbunden ist."

    override val dialog209Message = "Die Einstellungen können nicht angewandt werden, da die Fahrradkonfiguration geändert wurde. Die Einstellungen werden gelöscht."

    override val dialog210Message = "Einige Einstellungen wurden nicht auf das Fahrrad angewandt. Möchten Sie die Einstellungen anwenden?"

    override val notApplyAndDeletePreset = "Nicht anwenden"

    override val dialog213Message = "Konnte alle oder einen Teil der zuvor individuell angepassten Einstellungen nicht schreiben."

    override val m7SelfLearning = "Selbstlernend"

    override val dialog207Message = "Sie sind mit einem anderen Konto als dem Konto angemeldet, mit dem Sie in FENDAVEX CONNECT Move angemeldet sind. Melden Sie sich von dem Konto, bei dem Sie aktuell angemeldet sind, ab. Melden Sie sich dann bei dem Konto an, mit dem Sie sich normalerweise bei FENDAVEX CONNECT Move anmelden."

    override val dialog204Message = "Diese Einheit wird nicht von FENDAVEX CONNECT Move unterstützt."

    override val dialog205Message = "Um mit der Registrierung der Einheit fortzufahren, müssen Sie die Firmware der Einheit aktualisieren."

    /**
     * {0} appears once, at the start. The rest explains charging by wheel rotation on two lines.
     */
    override val connectFHDialogMessage = "{0} wurde verbunden. Dieses Produkt erzeugt Energie und speichert sie, während das Laufrad sich dreht. Es verbraucht diese gespeicherte Energie nach und nach, während das Laufrad sich nicht dreht.\nDrehen Sie das Laufrad, wenn der Ladestand droht, unter den Stand zu fallen, der erforderlich ist, um das Fahrrad mit dieser App zu verbinden."

    override val m10BTErrorlog = "Batterieeinheit"

    override val m10DUErrorlog = "Antriebseinheit"

    override val m10FHErrorlog = "FREEHUB unit"

    override val commonGroupRD = "Schalteinheit hinten"

    override val commonRD = "Hinteres Schalten"

    override val commonFH = "FREEHUB"

    override val commonGroupFH = "FREEHUB unit"

    /**
     * Equals the text of commonGearCount, then ": {0} ", then "Gang(Gänge)", so {0} = "11" gives
     * "Schaltstufen hinten: 11 Gang(Gänge)".
     */
    override val commonMaxSegment = "Schaltstufen hinten: {0} Gang(Gänge)"

    override val commonMultiShift = "Multi-Shift-Modus"

    override val commonGearCount = "Schaltstufen hinten"

    override val commonTeethPattern = "Hintere Ritzelkombination"

    override val dialog219Hint = "Drehen Sie das Laufrad, um Energie zu erzeugen"

    override val dialog219Title1 = "Aktueller Ladestand"

    /**
     * Unlike the other percent texts here, this one writes two percent signs right after {0}.
     * Whatever formats it decides whether one or two signs are shown.
     */
    override val dialog219Title2 = "Empfohlener Lademindeststand\n{0}%%"

    /**
     * States 80 % as fixed text. dialog220Message states 40 % the same way, so changing either
     * threshold means editing the literal.
     */
    override val dialog219Message = "Um Ihr Fahrrad mit dieser App zu verbinden, drehen Sie weiter das Laufrad, um Energie zu erzeugen, bis der Ladestand des Fahrrads mindestens 80 % erreicht."

    override val commonsShiftingADJMode = "Schalten/Angep. Modus"

    override val fhDisConnect = "Nicht verbunden"

    /**
     * The unit "N･m" uses the half-width middle dot between N and m. m7MaxTorqueWithValue writes
     * "Nm" without it.
     */
    override val dialog002Torque = "Drehmoment (N･m)"

    override val fhTireCircumference = "Reifenumfang"

    override val fhMaximumNumberOfStages = "Schaltstufen hinten"

    override val fhNumberOfFrontGearTeeth = "Vorderes Kettenblatt"

    override val fhNumberOfTeethSelection = "Hintere Ritzelkombination"

    override val commonAutoOne = "AUTO 1"

    override val commonAutoTwo = "AUTO 2"

    override val commonAutoThree = "AUTO 3"

    /**
     * The three cadence labels map one to one onto commonAutoOne, commonAutoTwo and
     * commonAutoThree. fhAdjustTiming says AUTO 1 is for slow, firm pedaling.
     */
    override val fhAuto1Low = "Trittfrequenz: Niedrig"

    override val fhAuto2Mid = "Trittfrequenz: Mittel"

    override val fhAuto3High = "Trittfrequenz: Hoch"

    override val fhAdjustTiming = "Wechseln Sie zur Anpassung des Schaltzeitpunkts zwischen AUTO 1, 2 und 3. AUTO 1 ist für langsames und festes Treten in die Pedale."

    /**
     * {0} = "2100" gives "2100 mm".
     */
    override val fhPerimeterUnits = "{0} mm"

    /**
     * m10GearUsageRateToothName wraps the same "{0}T" in parentheses. {0} = "11" gives "11T" here
     * and "(11T)" there.
     */
    override val fhGearUsageRateToothNameUnit = "{0}T"

    override val dialogOutOfTheSettingRange = "{0} befindet sich außerhalb des zulässigen Einstellungsbereichs."

    /**
     * Twelve ordinal labels follow the pattern "N. Gänge", from 1 to 12. Each is a separate key,
     * so a thirteenth position would need a new member.
     */
    override val common1stGear = "1. Gänge"

    override val common2ndGear = "2. Gänge"

    override val common3rdGear = "3. Gänge"

    override val common4thGear = "4. Gänge"

    override val common5thGear = "5. Gänge"

    override val common6thGear = "6. Gänge"

    override val common7thGear = "7. Gänge"

    override val common8thGear = "8. Gänge"

    override val common9thGear = "9. Gänge"

    override val common10thGear = "10. Gänge"

    override val common11thGear = "11. Gänge"

    override val common12thGear = "12. Gänge"

    override val autoZeroOffsetTitle = "Automatische Nullpunktverschiebung"

    override val autoZeroOffsetSuggested = "Wenn dies EINgeschaltet ist, wird die Nullpunktverschiebung automatisch durchgeführt, ehe das System in den Ruhemodus schaltet, wenn der Kurbelarm sich senkrecht zum Boden und in einer Umgebung mit stabiler Temperatur befindet."

    override val fhShiftingTiming = "Schalteinstellung"

    override val commonsMultiShiftModeSuffix = "Multi-Shift-Modus: {0}"

    override val rearShiftingUnit = "Schalteinheit hinten"

    override val dialog220Message = "Der Ladestand des Fahrrads ist niedrig. Drehen Sie das Laufrad weiter, um Energie zu erzeugen, bis der Ladestand des Fahrrad mindestens 40 % erreicht hat.\n Die Einheit wird automatisch getrennt, wenn der Ladestand weiterhin abnimmt."

    override val dialog226Message = "Ungültige Firmware wurde in {0} geschrieben. Laden Sie die neueste Version der Firmware herunter, aktualisieren Sie die Firmware dann erneut."

    override val unitRdEbikeMode = "E-BIKE-Modus"

    /**
     * {0} comes after "diese", so the supplied value completes the phrase. dialog228 carries the
     * same reasoning with {0} placed before "geschaltet".
     */
    override val m7030_12 = "Schalten Sie bei Nutzung der Schalteinheit hinten in Kombination mit einem E-BIKE-System immer diese {0}. Dies verhindert, dass beim kontinuierlichen Schalten übermäßig hohe Zugkräfte auf die Schaltung einwirken."

    override val dialog227 = "Verwenden Sie die Schalteinheit hinten in Kombination mit einem E-BIKE-System?"

    override val dialog228 = "Diese muss bei Verwendung der Schalteinheit hinten in Kombination mit einem E-BIKE-System {0} geschaltet werden, um zu verhindern, dass beim kontinuierlichen Schalten übermäßig hohe Zugkräfte auf die Schaltung einwirken."

    override val dialog242_CompatibilityErrorMessage = "Dieser Schalter ist nicht mit dem verbundenen System kompatibel."

    override val m12Feedback = "Feedback senden"

    /**
     * Defines "*" as the required-field marker. contentDescriptionMessage, bugDateGuideMessage and
     * targetItemGuideMessage end with that asterisk.
     */
    override val requiredItemGuideMessage = "Mit * markierte Felder sind Pflichtfelder"

    override val contentDescriptionMessage = "Bitte wählen Sie eine Feedback-Kategorie aus.*"

    override val noDataDisplayMessage = "Daten werden nicht korrekt angezeigt"

    override val forcedTerminationMessage = "Stürzt ab"

    override val slowRunningMessage = "Langsam"

    override val hardToSeeMessage = "Schwer zu erkennen"

    override val unableToConnectMessage = "Bluetooth®LE-Verbindung schlägt fehl"

    override val noExpectedFeaturesMessage = "Erwartete Funktionen stehen nicht zur Verfügung"

    override val bugDateGuideMessage = "Bitte geben Sie das Datum und die Zeit des Ereignisses ein.*"

    override val targetItemGuideMessage = "Bitte wählen Sie eine zutreffende Funktion aus.*"

    override val motorcycleConnectionMessage = "Mit dem Fahrrad verbinden"

    /**
     * Built on the lowercase wording of commonsRidingCharacteristic followed by ": {0}".
     * m5GearShiftingInterval and m5GearNumberLimit reuse unitShiftInterval and
     * unitShiftGearNumberLimit in the same way.
     */
    override val m5RidingCharacteristic = "fahrcharakteristik: {0}"

    override val m5GearShiftingInterval = "Geschwindigkeit des Gangwechsels: {0}"

    override val m5GearNumberLimit = "Gang-Nr. Höchstgrenze: {0}"

    override val m5ConnectBikeToApplyChangedSettings = "Fahrrad anschließen, um geänderte Einstellungen zu übernehmen."

    override val m6DeleteUnits = "Einheiten löschen"

    override val m6DeleteUppercase = "LÖSCHEN"

    override val m10Front = "Schalteinheit vorn"

    override val dialogPhotoLibraryAuthorizationSet = "Voreinstellungen"

    override val commonsUpdateCheckUpdateError = "Verbindung mit dem Server kann nicht verifiziert werden.\nStellen Sie eine Internetverbindung her und wiederholen Sie den Versuch."

    override val dialogPhotoLibraryAuthorizationMessage = "Diese App verwendet die Fotobibliothek für das Hochladen von Bildern."

    override val firmwareUpdateSystemUpdateFailed = "Das System konnte nicht aktualisiert werden."

    override val m7Reactivity = "Anstiegsanpassung"

    override val m7PedalingEfficiency = "Pedalgeschwindigkeit"

    override val m7Advanced = "Fortgeschritten"

    override val m7Slow = "Langsam"

    override val m7Fast = "Schnell"

    override val unitDUShort = "SHORT"

    override val unitDUMiddle = "MIDDLE"

    override val unitDULong = "LONG"

    override val m7AssistCarryOver = "Unterstützung übertragen: {0}"

    /**
     * Refers to three levels, matching the three labels unitDUShort, unitDUMiddle and unitDULong.
     */
    override val m7AssistCarryOverDetails = "Es kann zwischen 3 Stufen gewählt werden, wie lange die Unterstützung fortgesetzt wird, nachdem das Treten der Pedale eingestellt wurde."

    override val dialog248Message = "Aktualisierung läuft. Bitte warten Sie, ohne die App zu schließen."

    override val unitDUNatural = "NATURAL"

    override val unitDUAggressive = "AGGRESSIVE"

    override val m7AssistCutOff = "Abschaltung der Unterstützung: {0}"

    override val m7AssistCutOffDetails = "Es kann zwischen 3 Stufen gewählt werden, was den Zeitpunkt angeht, an dem die Unterstützungsleistung nahe der oberen Geschwindigkeitsbegrenzung beginnt, abzunehmen.\nNATURAL: Die Unterstützungsleistung wird reduziert, noch bevor die obere Geschwindigkeitsbegrenzung erreicht ist. Dies erlaubt ein reibungsloses Stoppen der Unterstützung, wenn die obere Geschwindigkeitsbegrenzung erreicht ist, was ein natürliches Fahrerlebnis gewährleistet.\nAGGRESSIVE: Die Unterstützungsleistung wird bis kurz vor dem Erreichen der oberen Geschwindigkeitsbegrenzung beibehalten. Dies gewährleistet ein Fahrerlebnis, das für das Fahren bei hohen Geschwindigkeiten nahe der oberen Geschwindigkeitsbegrenzung geeignet ist."

    override val firmwareUpdateMessage = "Firmware aktualisieren"

    override val registerMyBikeMessage = "In MeinFahrrad registrieren"

    override val customizeFunctionMessage = "Fahrradeinstellungen anpassen"

    override val maintenanceFunctionMessage = "Wartungsfunktionen"

    override val applicationSettingScreenMessage = "Bildschirm App-Einstellungen"

    override val helpScreenMessage = "Bildschirm Hilfe"

    override val detailGuideMessage = "Bitte geben Sie Ihr detailliertes Feedback ein."

    /**
     * The limit 2000 is fixed text after the slash. {0} = "15" gives "15/2000".
     */
    override val detailCounter = "{0}/2000"

    override val commonSend = "Senden"

    override val contactGuideMessage = "Unsere Vertretung wird Sie gegebenenfalls über Ihre unter der FENDAVEX ID registrierten E-Mail-Adresse kontaktieren."

    override val dialog229Message = "Jegliche nicht gespeicherten Änderungen werden verworfen. Möchten Sie diese Seite verlassen?"

    /**
     * Same prefix as dialog229Message, which asks whether to leave the page.
     */
    override val commonMoving = "Verlassen"

    override val dialog230Message = "Vielen Dank für Ihr Feedback."

    override val dialog246Message = "Zulässige Verbindungszeit überschritten. Ihr E-BIKE wird in Kürze automatisch abgeschaltet.\nUm die App weiterhin zu benutzen, verbinden Sie die App erneut, nachdem die Verbindung getrennt wurde."

    /**
     * {0} follows "Log-Zeit" and a space, so the value is appended with no colon.
     */
    override val m10GearUsageRateTimeDescription = "Log-Zeit {0}"

    override val m2BluetoothLeConnectionMode = "Stellen Sie am Fahrrad den Bluetooth® LE-Verbindungsmodus ein."

    /**
     * The quoted „Aktivieren“ matches dialog244Confirm.
     */
    override val dialog244Message = "Wenn Sie die Taste „Aktivieren“ auswählen, werden ein Produktbild eines Fahrrads und der Modellname als voreingestellte MeinFahrrad-Informationen basierend auf den Informationen zu den Komponenten des Fahrrads, das Sie angeschlossen haben, festgelegt."

    override val dialog244Confirm = "Aktivieren"

    override val commonSerialNo = "Serien-Nr.: {0}"

    override val m10SwitchRight = "(R)Schalter"

    override val dialog239PresetWriteSuccess = "Änderungen an den Fahrrad-Einstellungen wurden vorgenommen."

    /**
     * The quoted menu name ANPASSEN matches m2Customize.
     */
    override val dialog239PresetWriteFail = "Änderungen an den Fahrrad-Einstellungen wurden nicht vorgenommen. Konfigurieren Sie die Einstellungen erneut über das Menü ANPASSEN."

    override val dialog239PresetWriteSuccessFunction = "Funktionen, bei denen Änderungen vorgenommen wurden"

    override val dialog239PresetWriteFailFunction = "Funktionen, bei denen Änderungen nicht vorgenommen wurden"

    override val fhAdaptiveLearning = "Adaptives Lernen"

    override val dialog234Message = "Möchten Sie die Daten für adaptives Lernen löschen?"

    /**
     * dialog234Message asks for confirmation of this deletion, and dialog247Message reports its
     * failure.
     */
    override val m7AdaptiveLearningDescription = "Die Daten für adaptives Lernen können gelöscht werden. Dies wird alle Schaltzeitpunkte im AUTO SHIFT-Modus zurücksetzen."

    override val dialog247Message = "Daten für adaptives Lernen konnten nicht gelöscht werden. Versuchen Sie, die Daten für adaptives Lernen erneut zu löschen."

    override val m12UseOfBikeBrandInformationMessage = "Informationen zur Fahrradmarke verwenden"

    override val m12UseOfBikeBrandInformationTips = "Die Aktivierung von Informationen zur Fahrradmarke verwenden erlaubt es Ihnen, Informationen wie ein Bild Ihres Fahrradmodells zu nutzen, das von der Fahrradmarke als Standardeinstellung für die Fahrräder in MeinFahrrad registriert wurde."

    override val dialog236RmoveBikeImageMessage = "Möchten Sie das Bild Ihres Fahrrads löschen?"

    /**
     * The longer variant of dialog236RmoveBikeImageMessage. It adds what is shown after deletion
     * when a default image exists.
     */
    override val dialog236RmoveBikeImageAndHaveSkinMessage = "Möchten Sie das registrierte Bild Ihres Fahrrads löschen? Falls es gelöscht wird, wird ein von der Fahrradmarke registriertes Standardbild angezeigt."

    override val dialog238RmoveBikeImageErrorMessage = "MeinFahrrad-Bild konnte nicht gelöscht werden. "

    override val dialog238CropImageErrorMessage = "Das Bild konnte nicht zugeschnitten werden."

    override val removeBikeImage = "Fahrradbild löschen"

    override val m2RegisterBike = "Fahrrad registrieren"

    override val m2RegisterPicture = "Bild registrieren"

    override val dialog235Message = "Das Bild wird als Ihr MeinFahrrad-Bild festgelegt."

    override val dialog245Message = "Möchten Sie das registrierte Bild aktualisieren?"

    override val m2DeleteUppercase = "LÖSCHEN"

    override val dialog237Message = "Kamerazugriff ist nicht erlaubt. Erlauben Sie Zugang in den App-Einstellungen, um ein MeinFahrrad-Bild zu registrieren."

    override val m2TakeAgain = "Machen Sie ein neues Foto"

    override val m2FreeMode = "Freiform"

    /**
     * A fixed ratio label. m2FreeMode holds the word for the unconstrained crop.
     */
    override val m2Ratio32Mode = "3:2"

    override val commonsMultiPurposeCh1 = "MULTI PURPOSE CH.1"

    override val commonsMultiPurposeCh2 = "MULTI PURPOSE CH.2"

    override val m10SwitchLeft = "(L)Schalter"

    /**
     * Same text as loginRelease and commonUnpairing.
     */
    override val commonDeregister = "Entkoppeln"

    override val m7StepsOperation = "E-BIKE-Betriebseinstellungen"

    override val loginRelease = "Entkoppeln"

    override val dialog163Message = "Möchten Sie die E-BIKE-Betriebseinstellungen zurücksetzen?"

    override val m7InteractiveDescription = "Die Konfiguration der E-BIKE-Betriebseinstellungen ermöglicht es Ihnen, Ihr E-BIKE von Fahrradcomputern oder Anwendungen anderer Hersteller aus zu steuern."

    override val dialog249SwitchTheGearShiftModeOfTheProduct = "Ändern Sie nach dem Trennen der App den Schaltmodus am Fahrrad. Details dazu, wie Sie den Schaltmodus ändern, finden Sie in der Gebrauchsanleitung."

    override val freehubCalibrationTitle = "Vor dem Start"

    override val freehubCalibrationMessage = "Stellen Sie sicher, dass die Steckachse im Hinterrad nicht lose ist.\n Platzieren Sie das Fahrrad auf ebenen Untergrund und stellen Sie sicher, dass es stillsteht. Drücken Sie dann die Taste Kalibrierung starten."

    /**
     * States the duration of about 2 seconds as fixed text.
     */
    override val freehubCalibrationWarnning = "Die Kalibrierung dauert etwa 2 Sekunden."

    override val freehubCalibrationText = "Kassettennaben-Kalibrierung"

    override val freehubCalibrationExplanationText = "Das Durchführen der Kalibrierung erlaubt es, dass der Fahrradwinkel korrekt erkannt wird, was zu einer komfortablen Fahrt beiträgt."

    override val m10Adjustment = "Anpassung"

    override val freehubSuccessDialogMessage = "Die Kalibrierung für den FREEHUB-Befestigungswinkel ist abgeschlossen."

    override val freehubFailedDialogMessage = "Die Kalibrierung für den FREEHUB-Befestigungswinkel ist fehlgeschlagen.\n Bitte lesen Sie in der Gebrauchsanweisung nach und führen Sie die Kalibrierung erneut durch."

    override val commonPerform = "OK"

    override val calibrationHasNotBeenPerformed = "Das System funktioniert nicht, da die Kalibrierung für den FREEHUB-Befestigungswinkel nicht durchgeführt wurde. Möchten Sie die Kalibrierung für den FREEHUB-Befestigungswinkel durchführen?"

    override val previousCalibrationHasFailed = "AUTO SHIFT funktioniert nicht, da die vorherige Kalibrierung für den FREEHUB-Befestigungswinkel fehlgeschlagen ist. Möchten Sie die Kalibrierung für den FREEHUB-Befestigungswinkel durchführen?"

    override val otherCalibrationIssues = "Die Kalibrierung für den FREEHUB-Befestigungswinkel ist gegebenenfalls nicht erfolgreich abgeschlossen worden. Möchten Sie die Kalibrierung für den FREEHUB-Befestigungswinkel durchführen?"

    override val informationHasNotBeenSet = "Das System funktioniert nicht, da die Fahrradinformationen nicht geladen wurden. Bitte laden Sie die Fahrradinformationen und führen Sie für den FREEHUB-Befestigungswinkel eine Kalibrierung durch."

    /**
     * The first line is the whole of zeroOffsetTorqueSuccessMessage, then \n and "({0})".
     * zeroOffsetLoadFailureMessage extends zeroOffsetTorqueFailureMessage in the same way.
     */
    override val zeroOffsetLoadSuccessMessage = "Nullpunkt-Kalibrierung abgeschlossen.\n({0})"

    override val zeroOffsetLoadFailureMessage = "Nullpunkt-Kalibrierung fehlgeschlagen. Stellen Sie sicher, dass die Kurbel korrekt ausgerichtet ist und führen Sie dann die Nullpunkt-Kalibrierung erneut durch. Falls die Kalibrierung wiederholt fehlschlägt, kontaktieren Sie bitte Ihre Verkaufsstelle oder Vertretung.\n({0})"

    override val zeroOffsetTorqueSuccessMessage = "Nullpunkt-Kalibrierung abgeschlossen."

    override val zeroOffsetTorqueFailureMessage = "Nullpunkt-Kalibrierung fehlgeschlagen. Stellen Sie sicher, dass die Kurbel korrekt ausgerichtet ist und führen Sie dann die Nullpunkt-Kalibrierung erneut durch. Falls die Kalibrierung wiederholt fehlschlägt, kontaktieren Sie bitte Ihre Verkaufsstelle oder Vertretung."

    override val commonAddSatelliteshifterText = "Satelliten-Schalter hinzufügen"

    override val commonAddDelSatelliteshifterText = "Satelliten-Schalter hinzufügen oder löschen"

    override val commonSprinterDeleteText = "LÖSCHEN"

    override val commonDone = "Done"

    override val commonDismiss = "Dismiss"

    override val m2CurrentPasskey = "Current passkey"

    override val dialog8_2ConfirmButtonFunction = "Einigen Tasten sind keine Funktionen zugewiesen."

    /**
     * Unlike fhGearUsageRateToothNameUnit, this wraps "{0}T" in parentheses. {0} = "11" gives
     * "(11T)".
     */
    override val m10GearUsageRateToothName = "({0}T)"

    /**
     * The degree sign follows {0} directly, so {0} = "15" gives "15°".
     */
    override val m11AngleValue = "{0}°"
}
