package com.fendavex.etubeproject.sharedcode.localization

/**
 * Dutch string table. Every member is a constant string literal overriding a member of
 * Localization. Nothing in this class formats numbers, reads settings or builds text at run time.
 * Any value that needs data inserted must be combined with it by the code that reads it.
 */
class LocalizationNL : Localization() {
    override val LaunchFWUpdateToVersionMessage    = "Firmware Update"
    
    override val commonOk                          = "OK"
    override val commonCancel                      = "ANNULEREN"
    /**
     * "Uppercase" in a member name marks the capital-letter variant. commonYes and commonNo hold
     * the mixed-case forms as separate values.
     */
    override val commonYesUppercase                = "YES"
    override val commonNoUppercase                 = "NO"
    override val commonTryConnectingAgainUppercase = "TRY CONNECTING AGAIN"
    override val commonConfirm                     = "CONFIRM"
    /**
     * This holds the same text as commonBack, but the two are independent overrides. Changing one
     * leaves the other as it is.
     */
    override val commonReturnUppercase             = "GA TERUG"
    override val commonDelete                      = "VERWIJDEREN"
    override val commonDecision                    = "BESLISSING"
    override val commonBack                        = "GA TERUG"
    override val commonInstall                     = "INSTALLEREN"
    override val commonLaterWithEllipsis           = "LATER..."
    override val commonOperationLogWithEllipsis    = "BEDIENINGSLOG"
    /**
     * Several values in this file use non-ASCII characters (ë, é, ü, ©, ・). They depend on the
     * file being read as UTF-8, which is the Kotlin compiler's default. Saving or compiling under
     * another encoding garbles them.
     */
    override val commonTerminationLower            = "beëindigen"
    override val commonGroupPortUppercase          = "HAVEN"
    /**
     * The trailing space is part of the stored text. It shows up wherever the value is displayed
     * or joined to other text.
     */
    override val commonGroupBatteryUppercase       = "Accu "
    override val commonGroupAutoCal                = "Aut. KALIBRATIE"
    override val commonGroupSoftapUppercase        = "SOFTAP"

    override val AppName                               = "E-TUBE PROJECT"
    override val commonsExternalAppName                = "E-TUBE RIDE"
    override val commonsDUTenApp                       = "E-TUBE Eén"
    override val commonsDUTenPerspective               = "E-TUBE"
    override val commonsDUTenApp2                      = "E-TUBE PROJECT"
    override val commonsMR                             = "Remplaatselling"
    override val commonsSW                             = "Schakelaar"
    override val commonsPR                             = "Ver Derailleur"
    override val commonsSTEW                           = "Stuur"
    override val drawerMenuConfiguration               = "Configuratie"
    override val drawerMenuMaintenance                 = "Onderhoud"
    override val drawerMenuSoftwareUsage               = "Gebruiksvoorwaarden software"
    override val drawerMenuViewLog                     = "Gebeurtenissen App"
    override val drawerMenuTabSerialNumber             = "MODEL"
    override val drawerMenuSerialNumber                = "Serie"
    /**
     * The trailing space is part of the value. Trimming it changes any text built by appending to
     * it.
     */
    override val dialog1WrongDeviceTitle               = "IS MAX. VAN INGEBRUIKNAME HET SYSTEEM GROEP DI2 "
    override val dialog1WrongDeviceUnit1Info           = ""
    override val dialog1WrongDeviceUnit2Info           = ""
    override val synchronousArrowGuideUppercase        = "BIJ ALLE WIJZIGINGEN IN EEN TEGELIJKE."
    /**
     * The double backslash stores one backslash before the asterisk. Kotlin has no `\*` escape, so
     * removing one backslash is a compile error rather than a text change.
     */
    override val dialog2UnitNotAutoConnectTitle        = "ER IS EEN PROBLEEM MET DE VERBINDING VAN\\*U HE"

    override val commonsSwOpLog1                       = "Handeling opname (aantal regels)"
    override val commonsSwOpLog2                       = "CS-"
    override val commonsSwOpLog3                       = "Startaanvullen"
    override val commonsSwOpLog4                       = "OP Met succes geregistreerd."
    override val commonsSwOpLog5                       = "in Operation protocol."
    override val commonsSwOpLog6                       = "Naam Toestel of serienummer is onjuist."
    override val commonsSwOpLog7                       = "De naam van de onderdelen in onjuist."
    override val commonsSwOpLog8                       = ""
    override val commonsSwOpLog9                       = "Reeks onjuist."
    override val commonsSwOpLog10                      = "Kan niet worden overgeschreven"
    /**
     * Several numbered commonsSwOpLog values end mid-sentence and continue in the next number: 11
     * runs into 12, and 13 into 14. The numbering order is part of the wording, so edit
     * neighbouring pieces together.
     */
    override val commonsSwOpLog11                      = "in het register van de bediening logregels. De registratie van de"
    override val commonsSwOpLog12                      = "van het register-werkblad zijn mislukt.Activeer maximaal."
    override val commonsSwOpLog13                      = "Het register is beschadigd.We bevelen aan"
    override val commonsSwOpLog14                      = "bijv. het bestand verwijderen met"
    override val commonsSwOpLog15                      = "support@dealer.example."
    override val connectionFirmwareUpdated             = "Firmware is succesvol bijgewerkt !"
    override val commonLanguage                        = "L100 JAPANS"

    override val unitShiftGearUpExcludingSecondStep = "Na het schakelen, wordt een sein gegeven wanneer het tweede schakelen wordt gedetecteerd."
    override val unitShiftGearDownExcludingSecondStep = "Na het schakelen, wordt een sein gegeven wanneer het tweede schakelen wordt gedetecteerd."
    override val unitShiftGearUpAssistChangeOnly = "De Unit AutoSCHALEN wordt op Assist ingesteld."
    override val unitShiftGearDownAssistChangeOnly = "De Unit AutoSCHALEN wordt op Assist ingesteld."
    override val commonsShiftPlayCoupledWithCrankAngle = "Speelt de impact van de schakeling in combinatie met zijn aanvangspositie."
    /**
     * `<OK>` spells out the text of commonOk. A new commonOk value does not update this sentence.
     */
    override val commonsPConfirm = "Belangrijke gegevens worden vervangen door de machines op het voertuig. Druk op de <OK> knop om door te gaan."
    /**
     * The value ends in a colon and a space. Anything appended after it is therefore already
     * separated, and the trailing space belongs to the value.
     */
    override val commonsP0 = "Systeemfouten maximaal: "

    /**
     * The quoted word is written with `\"` escapes. It is the same text that commonStartUppercase
     * holds ("START"). If that button label changes, this instruction still names the old one.
     */
    override val commonsFirmwareUpdateKeepStartingPinkPartMessage = "Als u op \"START\" drukt, start de update. Update de vooraf gemonteerde zwarte roze sleutels."
    override val customizeShiftModeAndPresetMsg1 = "Compatibel met onafhankelijke schakelpreset die geen standaardrijden mogelijk maakt."
    override val customizeShiftModeTeethMsg8 = "Sparen nominale assistmodus (rPM) en de schakelfrequentie worden in de fabriek ingesteld."

    /**
     * unitShiftGearNumberLimit and the commonsLumpShift values are separate labels. The limits 2
     * and 3 exist here only as text.
     */
    override val unitShiftGearNumberLimit         = "ALTIJD"
    override val commonsLumpShiftUnlimited        = "MEERDERE"
    override val commonsLumpShiftLimit2           = "BINNEN 2"
    override val commonsLumpShiftLimit3           = "BINNEN 3"
    override val commonsGroupForAssist            = "bijstand"
    override val commonsGroupForShift             = "schakelen"
    /**
     * commonsOnStr and commonOn hold identical text, and the same goes for commonsOffStr and
     * commonOff. Each pair is two separate values, so keep both in step when editing.
     */
    override val commonsOnStr                     = "Aan"
    override val commonOn                         = "Aan"
    override val commonsOffStr                    = "Uitgesc"
    override val commonOff                        = "Uitgesc"
    override val commonsInvalidateStr             = "Is ongeldig"
    override val commonsValidateStr               = "Is geldig"
    override val commonValid                      = "Geldig"
    override val commonYes                        = "Ja"
    override val commonNo                         = "Nee"
    override val commonConnecting                 = "AANSLUITEN"
    override val commonNow                        = "Nu"
    override val commonUnknown                    = "Onbekend"
    override val commonsMaxGearUnit               = "Inschakelen"
    override val commonUnitSecond                 = "(S)"
    /**
     * This is the miles-per-hour label, paired with the kilometres-per-hour label below. Both are
     * wrapped in parentheses within the value.
     */
    override val commonsMaxAssistSpeedUnitMph     = "(m/uur)"
    override val commonsMaxAssistSpeedUnitKm      = "(km/uur)"
    override val commonAssistNormal               = "Normaal"
    override val commonsBleSettings               = "BLE-instelling"
    /**
     * The duration is written into the text itself, with "s" for seconds. The sibling labels
     * commonsLumpShiftTimeVeryFast and commonsLumpShiftTimeVerySlow follow the same "BUITEN <n>s"
     * pattern, so keep the three consistent.
     */
    override val commonsLumpShiftTimeSuperFast    = "BUITEN 0.05s"
    override val commonsRetry                     = "OPNIEUW PROBEREN"
    override val commonsGroupEww                  = "EW"
    override val commonsFirmwareUpdateTerminated  = "Firmwareupdate is onderbroken."
    override val commonsBeginFwRestoration        = "Firmwarevoltooiing blijken onjuist te zijn.Voltooiing het herstel."
    override val commonsShiftCountPlural          = "Tijden"
    override val commonUnitStep                   = "Stappen"
    override val commonsShiftMode                 = "Eigendomsmodus schakelen"
    /**
     * `\n` forces a line break at this point whatever the width of the dialog. The same holds for
     * the other values that embed it.
     */
    override val commonsPleaseConnectAgain        = "Verbindingsfout.\nMaak opnieuw verbinding."
    /**
     * Two embedded `\n` breaks split this message over three fixed lines.
     */
    override val commonsNetworkError              = "De e-buis-actie is momenteel beperkt.\nSluit de e-buis af en probeer het\nnogmaals enige tijd later."
    override val commonsGroupFsus                 = "fsus"
    override val commonsGroupFsusCap              = "FSUS"
    /**
     * Escapes carry meaning here. `\\` stores one backslash, and `${'$'}` is a template expression
     * that inserts a single literal dollar sign. The doubled apostrophe stays doubled, because
     * Kotlin gives `''` no special meaning inside a double-quoted string. Retyping the characters
     * without these escapes changes the stored value or stops the file compiling.
     */
    override val commonsDoNotUseProhibitionCharacter = "'\\&ltou''>/:|@#${'$'}%^*()-_+="
    override val commonsUsinBleUnitError          = "Fout in het aansluiten op Bluetooth."
    override val drawerMenuUnitList               = "Inventarisatie elektrische schuifdeur"
    override val commonsBetaMessageMsg2           = "© EXAMPLECO INC."

    /**
     * This is a constant literal. The displayed size stays "11.6MB" until this line is edited.
     */
    override val launchFreeSize = "11.6MB"
    override val connectionErrorRepairMsg6        = "E-TUBE RIDE bedrijfcomputermodus."
    override val connectionErrorRepairMsg7        = "Als dit het geval is, verwijder dan en installeer E-TUBE RIDE opnieuw."
    override val connectionErrorOverMsg2          = "Als dit het geval is, verwijder dan en installeer E-TUBE PROJECT opnieuw."
    override val connectionErrorNoCompatibleUnitsMsg1 = "onderdelen en opnieuw aansluiten"
    override val connectionErrorFirmwareBroken    = "Een mislukte firmware-update."
    /**
     * The value carries HTML tags (`<sup>`, `<br>`, `<br/>`). They render as superscript and line
     * breaks only in a view that interprets HTML. Anywhere else they show as literal text.
     */
    override val connectionDialogMessage1         = "E-TUBE PROJECT werkt alleen met EXAMPLECO Di2<sup>TM</sup> om te upgraden.<br><br/>Upgrade uw bestaande systeem voor extra Mobile Connectivity (BLE) naar Di2<sup>TM</sup>."
    override val connectionValidityPassword       = "De twee wachtwoorden die u hebt ingevoerd, komen niet overeen.\nAchtergrondscherm instellen"
    /**
     * This value holds the same `<sup>` markup as connectionDialogMessage1. Keep both in one form
     * if either is shown through an HTML-aware view.
     */
    override val dialog64UpdateFirmwareMessage    = "Install the latest firmware update to ensure you have all the latest functionality and settings for your EXAMPLECO Di2<sup>TM</sup> system."
    override val connectionUnmatchPassword        = "Het wachtwoord moet bestaan uit 8 tot 16 alphameric tekens omvatten."
    override val connectionNeedPairingBySetting   = "U moet het eerst aanzetten in het menu Instellingen."
    override val connectionMultipleChangeShiftToAssist = "De modus Schakelen is gewijzigd in Bijstandsmodus."
    override val connectionNewFirmwareFileNotFound = "Er wordt geen nieuw firmwarebestand gevonden."
    override val commonsGroupStswCap              = "SCHAKELVERBINDINGEN"

    override val connectionErrorNoSupportedMaster = "Zorg ervoor dat de eerste voorste derailleur (FD-R9150) is geregistreerd."
    override val connectionErrorNoSupportedMaster2= "Corrigeer de aansluiting van de dubbele skipontlader en sluit deze opnieuw aan."
    override val connectionErrorUnknownMaster     = "Zorg ervoor dat de voorkant derailleur (FD-R9150/R6170) zich registreert."
    override val connectionErrorPleaseConfirmMasterUnit = "Controleer het type voor."
    override val connectionErrorUnSupportedMsg1   = "Sluit de SM-EWRD64 indien nodig aan."
    override val connectionChargeMsg1             = "Als uw systeem wordt niet \"Aan\" wanneer de knop ingedrukt totdat u een dubbele piep hoort, dan moet u het systeem opladen."
    override val connectionChargeMsg2             = "In alle systemen moeten afzonderlijk opgeladen CS7-1 /CS-6 en SM-BTR1."
    override val connectionChargeMsg3             = "Als uw systeem rijdt \"Aan\" wanneer de knop is ingedrukt, neem dan contact op met support@dealer.example."
    /**
     * `\n\n` separates paragraphs inside one long value. The whole message, including the numbered
     * checks, is a single string with no placeholders.
     */
    override val connectionBikeTypeError          = "Er is een ongeldig configuratiedetail gedetecteerd.\n\nLees de gebruiksaanwijzing en controleer de voormalige orde\n\nControleer de volgende items:\n\n1.Dubbele drop fronthandel en spaak inline type schijfregel\n\n,Signaalkabel met de stuur\n\n.De juiste stuurafwerking van de breedte\n **E-TUBE Eén* *has been verwijderd van de App Store.\n\n U kunt het opnieuw downloaden van de App Store.\n\n die dezelfde functie heeft als de oude **E-TUBE Eén* *"
    override val connectionDialogMessage9 = "Verbinding met de eenheid is verbroken."
    override val connectionDialogMessage12 = "Controleer de verbinding en probeer het opnieuw."
    override val connectionDialogMessage14 = "De instellingen worden naar de eenheid geschreven."
    override val dialog79CannotUseUnitMessage = "Deze eenheid kan niet worden gebruikt met deze versie van de app."
    override val commonsSelect = "Selecteren"
    override val commonsCheckElectricWires2 = "Controleer of de elektrische kabels goed zijn aangesloten."
    override val commonsUpdateCheckWebServerError = "Kan geen verbinding maken met de server om op updates te controleren."
    override val connectionSprinterRecognize = "Sprinter-schakelaar herkend."
    override val commonsUpdateFailed = "Update mislukt."
    override val customizeBleErrorBleName = "De Bluetooth-naam is ongeldig."
    override val customizeBleErrorPassKey = "De pincode is ongeldig."
    override val customizeSwitchSettingViewControllerMsg4 = "Stel de schakelaarfunctie in."
    /**
     * Four D-FLY channel labels are defined, Ch.1 to Ch.4, plus the bare name on commonsDFly.
     */
    override val commonsDFlyCh1 = "D-FLY Ch.1"
    override val commonsDFlyCh2 = "D-FLY Ch.2"
    override val commonsDFlyCh3 = "D-FLY Ch.3"
    override val commonsDFlyCh4 = "D-FLY Ch.4"
    override val commonsDFly = "D-FLY"
    override val customizeSusSwVerCheck = "Controleer de firmwareversie van de veringschakelaar."
    override val customizeSusSusConnectMsg1 = "Sluit de vering aan."
    override val customizeSusSusConnectMsg2 = "De vering is niet aangesloten."
    override val customizeSusTransitionShift = "Schakelen bij wisselen van vering"

    override val commonsLumpShiftTimeVeryFast     = "BUITEN 0.1s"
    override val commonsLumpShiftTimeVerySlow     = "BUITEN 2.5s"
    override val customizeShiftModeSettingMsg8 = "De schakelmodus wordt ingesteld."
    override val customizeShiftModeTeethMsg5 = "Selecteer het tandpatroon."
    override val errorCheckContactDealer          = "Neem contact op met uw lokale leverancier."
    override val firmwareUpdateInvalidFirmwareFileDownloadComfirm = "Firmware Update-bestand is ongeldig en kan niet worden geüpdatet.\n\nDownload het nieuwste firmwarebestand om te gaan schakelen."
    override val firmwareUpdateStopFwRestoring    = "Geen signaal.\nPas de voorkant der derailleur aan."
    override val firmwareUpdateSystemUpdateFinishedWithoutUpdate = "Kan niet worden gebruikt in de huidige versie."
    override val firmwareUpdateBleUpdateErrorOccuredConnectAgain = "Firmware-update is gestopt."
    override val dialog15FirmwareRecoveryAgainMessage = "Het vormwerktosmaal maken is niet goed gemaakt. "
    override val functionThresholdNeedSoftwareUsageAgreementMultiple = "Accepteer de gebruiksvoorwaarden van de software.\nAls u niet akkoord gaat, kunt u gebruikersinstellingen gebruiken met tandpatronen gemaakt met de E-TUBE RIDE."
    override val switchFunctionSettingDuplicationCheckMsg1  = "is dubbel"
    override val switchFunctionSettingDuplicationCheckMsg3 = "Kies een andere schakelaarfunctie."
    override val presetSaveFileError              = "De volgende presets bevatten onjuiste informatie en kunnen niet worden hersteld.\n\n"
    override val presetSaveCheckErrorChangeSetting = "De preset bevat instellingen die niet kunnen worden toegepast. Wijzig de instellingen."

    /**
     * unitDUNO and unitDUYes repeat the text of commonNo and commonYes as separate values. Editing
     * the common pair does not change these.
     */
    override val unitDUNO                         = "Nee"
    override val unitDUYes                        = "Ja"
    override val commonsOthers                    = "Andere"
    override val commonsBackLightManual           = "HANDMATIG"
    override val drawerMenuLoadCheck              = "Controleer alle componenten"
    /**
     * Each `\n・` starts a new bullet line. All four checks live in one value, so their order and
     * count are fixed here and not built from a list.
     */
    override val powerMeterZeroOffsetErrorTimeout = "De nulpuntcalibratie is niet voltooid binnen de vereiste tijd. Probeer het opnieuw na het controleren van het volgende.\n\n・Probeer niet te pedaleren of vermijd wiebelen met de hand\n・Controleer of de krukverbinding vast staat\n・Verwijder de ketting\n・Verlaag de omgevingstemperatuur"
    override val powerMeterZeroOffsetErrorInfo    = "De nulpuntcalibratie is mislukt."
    override val commonsMonitor                   = "Monitor"
    override val connectionFirmwareUpdatedFailed  = "Firmware er niet was succesvol bijgewerkt."
    override val connectionDialogMessage20        = "Als u deze versie van de firmware niet installeert, kunt u niet terug omschakelen. \n\n Wilt u de update uitvoeren?"
    /**
     * The trailing space after "H/H" is part of the value.
     */
    override val switchFunctionSettingDuplicationCheckMsg5 = "Schakelperiode H/H "
    override val switchFunctionSettingDuplicationCheckMsg6 = "seconde pijl omgekeerd gebaas"
    override val firmwareUpdateBlefwUpdateFailed  = "BLE-firmware update of herstel mislukt.\n\nProbeer het opnieuw."
    override val firmwareUpdateCommunicationIsUnstable = "Communicatie is onstabiel.\n\nCommunicatie met de groep is onderbroken.\n\nControleer de omgeving en update opnieuw."
    override val firmwareUpdateBlefwUpdateRestoration = "Fout opgetreden. Aanpassing veiligheidsmodus..."
    override val firmwareUpdateBlefwUpdateReconnectFailed = "BLE-firmware update mislukt."
    override val firmwareUpdateBlefwResotreReconnectFailed = "BLE-firmwarehersteld mislukt."
    override val firmwareUpdateBlefwUpdateTryConnectingAgain = "BLE-firmware update is mislukt.\n\nFirmware opnieuw verbinding maken na update en update opnieuw."
    override val firmwareUpdateBlefwResotreTryConnectingAgain = "BLE-firmwarehersteld mislukt.\n\nVerbind het nogmaals."
    override val commonsCommunicationIsNotStable  = "Een fout in het aansluiten van Bluetooth."
    override val commonSkipUppercase = "SKIP"
    override val m6WriteSettings = "De gebruikersinstellingen hebben nu anders"
    override val m7OtherSwitchMessage = "Schakelaarinstellingen zijn automatisch wijzigen om niet dubbelzinnig te zijn. De wijzigingen worden automatisch teruggedraaid wanneer de originele schakelaarinstelling is gewijzigd."
    override val m10Status = "Toestand"
    override val m10Restrictions = "Beperkingen"
    override val dialog80TakeYourHandOffTheSwitchMessage = "Raak de schakelaar niet aan tijdens de BLE-firmware-update."
    override val dialog89ConfirmWhenGoingToETubeRide = "Ga je naar E-TUBE RIDE?"
    override val m1Continent = "Continent"
    override val m1Country = "land"
    override val dialog06TopButtonTitle = "Naar de groep"
    override val m7AlwaysDisplay = "Altijd"
    /**
     * This value also ends with a space, which is kept as part of the text.
     */
    override val dialog103BleAutoConnectCancelMessage = "Automatische connectie van BLE is geannuleerd. Wil je automatische verbinding na deze keer niet meer inschakelen? "
    override val dialog122ConfirmFirmwareLatestUpdateMessage = "Controleer of de firmware van alle Sprinter met de laatste versie"
    override val dialog123AllFirmwareIsUpToDateMessage = "Alle firmware is up-to-date."
    override val dialog123FoundNewFirmwareVersionMessage = "Nieuwe firmwareversie gevonden."
    override val m2InvalidQRCodeErrorMsg = "Ongeldige QR-code. Controleer de inhoud van de QR-code."
    override val dialog107_PairingCompleteMessage = "Het koppelen is voltooid.\nStart de eenheid opnieuw op om de systeemfirmwareversie te bevestigen."
    override val dialog108_DuplicateMessage = "Dit kan niet worden geregistreerd omdat er al een m10-wissel"
    override val dialog109_UnrecognizableMessage = "Switch ID herkent niet"
    override val dialog109_Retry = "Controleer het en probeer het opnieuw"
    override val dialog110_WriteFailureMessage = "Kan niet schrijven"
    override val dialog112_PairingDeleteMessage = "De eenheid buiten het bereik kan geen koppeling ongedaan maken."
    override val dialog129_DuplicateMessage = "Omdat deze sensor al is geregistreerd, kan hij niet worden geregistreerd."
    override val m10LeverLeft = "Links hendel"
    override val dialog108_LeftLever = "Dit kan niet worden geregistreerd, omdat de linkerhendel al is geregistreerd."
    override val m10LeverRight = "Rechter hendel"
    override val dialog108_RightLever = "Dit kan niet worden geregistreerd, omdat de rechterhendel al is geregistreerd."
    override val m10DcasWBatteryUpdateInfo = "Batterij bijwerken info"
    override val m8ConfirmReadDcasWSwitchStatusText = "Allereerst wordt de status van het draadloze schakelaar ID gelezen en de ID-status wordt overenkomen gecontroleerd."
    override val m8ConfirmWriteDcasWSwitchStatusText = "Dit schrijft de gegevens naar het draadloze bedieningselement. Het is niet beschikbaar bij communicatiefout."
    override val dialog113GetSwitchFWVersionMessage = "De FW-versie van de draadloze schakelaar kan niet worden verkregen.\nProbeer opnieuw of probeer opnieuw."
    override val dialog114AcquisitionFailure = "kan worden gelezen.\nControleer de status in de firmwarebijwerking en controleer de oorzaak voor het dialoogvenster en retry."
    override val dialogAcquisitionFailedMessage = "gegevensschrijven is mislukt, en de update is onderbroken. Oorzaak en probeer het opnieuw"
    override val dialog114WriteFailure = "Schrijven is mislukt."
    override val dialog116HowToUpdateWirelessSwitchMessage = "Alleen wanneer het bovenstaande dialoogvenster verschijnt, en de firmware update is voltooid."
    override val m2PairingCompleted = "Het koppelen is voltooid."
    override val m2CameraAccessGuideMsgForIos = "U moet toegang hebben tot de camera. \n Activeer \"Camera\" op het scherm met camera-instellingen."
    override val m2AddSwitch = "Een draadloze schakelaar toevoegen"
    override val m2IdInputAreaHint = "Typ een ID"
    override val m2PairDerailleurAndSwitch = "Kies een wisselaar die bij de Derailleur en functie hoort."
    override val m2HowToPairing = "Het principe van het koppelen"
    override val m2QRScanMsg = "Lees de QR-code op de accu."
    override val m2QRConfirm = "ETUBE-registratie"
    override val m2SerialManualInput = "Is handmatige invoer ongeldig?"
    override val dialog134_ManualIdEntry = "Ongeldig invoeren (online SWID-invoer)."
    override val m7CustomizeDisplayName = "(Genaam)"
    override val m7DisplayNameDescription = "De aanpassing van de naam van de assistent"
    override val m7AssistModeDisplay = "Toon assistmiddelen"
    override val commonsSprinterSwitch = "Sprinter Switch"
    override val m5WirelessSetting = "WIRELESS INSTELLING"
    override val connectionChargeRdMsg = "Als u niet op internet kunt schakelen, is de achterderailleurbatterij uit of leeg. Zet de achterste derailleur aan."
    override val m11RedLighting = "Rode vaste lichten"
    override val m11RedBlinking = "Rode knipperlicht"
    override val m10DcasWBatteryLowVoltage = "Laag voltage ."
    override val commonsFunction = "Functie"
    override val dialogUnsupportedFetchErrorLogMessage = "Het ophalen van het foutenlogboek wordt niet ondersteund door deze eenheid."
    override val m2AddWirelessSwitches = "Draadloze schakelaars toevoegen"
    override val m2CameraAccessGuideMsgForAndroid = "Toegang tot de camera is vereist.\nSta cameratoegang toe in de app-instellingen."
    override val errorOccurredAbnormalCommunication = "Er is een communicatiefout opgetreden."
    override val m0ConnectErrorMessage = "Verbinding mislukt."
    override val dialogSelectImageRegistration = "Selecteer een afbeelding om te registreren"
    override val dialogSelectImageRegistrationCamera = "Camera"
    override val dialogSelectImageRegistrationStorage = "Opslag"
    override val dialog134_CheckIdPosition = "Controleer de positie van de ID."
    override val m2PairingIdLabel = "Koppelings-ID"
    override val dialog134_TimeOutMessage = "Er is een time-out opgetreden."
    override val connectionDialogMessage7 = "Verbinding maken..."
    override val dialogDeleteInvalidDcasWId = "Ongeldige ID van draadloze schakelaar verwijderen?"
    override val dialog135FendavexIdAvailableMessage = "Er is een ID beschikbaar."
    override val m10TopOriginSettingChainAndFrontDerailleurMsg = "Plaats de ketting op het grootste voorblad en pas de voorderailleur aan."
    override val m12ETubeRideWhenNotInstalled = "E-TUBE RIDE is niet geïnstalleerd."
    override val m12Taiwanese = "Taiwanees"
    override val commonsGroupStsw = "schakelverbindingen"
    override val m5S1 = "S1"
    override val m5S2 = "S2"
    override val m11ChangeBikeName = "Fietsnaam wijzigen"
    override val connectionErrorSelectNoDetectedMessage = "Er zijn geen eenheden gedetecteerd."
    override val m3CompatibilityErrorShouldUpdateFWMessage = "Compatibiliteitsfout. Werk de firmware bij."
    override val m0UnitNotDetectedMessage = "Eenheid niet gedetecteerd."
    override val m11Cadence = "Cadans"
    override val dialog7_2ConfirmDefaultTitle = "Terugzetten naar standaard?"
    override val m7ConfirmCancelSettingsTitle = "Instellingen annuleren?"
    override val dialog69SwitchBikeConnectionTitle = "Van fiets wisselen?"
    override val m8SettingNotCompletedMessage = "De instelling is niet voltooid."
    override val dialog55RegisterWirelessUnit = "Draadloze eenheid registreren"
    override val unitUnitCanAdapter = "CAN-adapter"
    override val dialog146ShouldDisconnectCharger = "Koppel de lader los."
    /**
     * The value is only the percent sign, with no number or space.
     */
    override val m10GearUsageRatePercentLabel = "%"
    override val m10GearUsageRateLow = "Laag"
    override val m10GearUsageRateTop = "Top"
    override val m10GearUsageRateTitle = "Gebruikspercentage versnellingen"
    override val m10GearUsageRateFront = "Voor"
    override val m10GearUsageRateRear = "Achter"
    override val dialog55WirelessUnitNotRegistedState = "De draadloze eenheid is niet geregistreerd."
    override val dialog6_1DeleteBikeTitle = "Fiets verwijderen?"
    override val commonWired = "Bedraad"
    override val unitShiftFC = "Crankstel"
    override val unitShiftCS = "Cassette"
    override val m0UnknownUnit = "Onbekende eenheid"
    override val m2CrankArmSet = "Crankarmset"
    override val m4Giant = "Fabrikant"
    override val m4System = "Systeem"
    override val m5SusSwitchValue = "Veringschakelaar"
    override val m5MaximumAssistSpeed = "Maximale ondersteuningssnelheid"
    override val m7AssistCharacterWithValue = "Ondersteuningskarakter"
    override val m7AssistStartWithValue = "Ondersteuningsstart"
    override val m7ConfirmDefaultTitle = "Terugzetten naar standaard?"
    override val m7MaxTorqueWithValue = "Maximaal koppel"
    override val m7AssistModeType = "Type ondersteuningsmodus"
    override val m9FCTeethPattern = "Tandpatroon crankstel"
    override val m9CSTeethPattern = "Tandpatroon cassette"
    override val m11NoPhoto = "Geen foto"
    override val dialog28BluetoothOffTitle = "Bluetooth is uitgeschakeld"
    override val dialog29LocationInformationOffTitle = "Locatie-informatie is uitgeschakeld"
    override val dialog2_11ConfirmBikeTitle = "Fiets bevestigen"
    override val dialog4_1UpdateDetailTitle = "Updatedetails"
    override val dialog17SwipeToSwitchTitle = "Veeg om te wisselen"
    /**
     * m10GearUsageRateDefaultToothName and fhGearUsageRateToothNameUnit both hold "T" and are
     * edited separately.
     */
    override val m10GearUsageRateDefaultToothName = "T"
    override val dialog148MaxLengthOverMessage = "De maximale lengte is overschreden."
    override val dialog147SelectWirelessUnitWhenRestoreSuccess = "Herstel voltooid. Selecteer de draadloze eenheid."
    override val m11MagnetCalibrationShootingDescription = "Maak een foto van de crank voor de magneetkalibratie."
    override val m11StartShooting = "Opname starten"
    override val m11Retake = "Opnieuw"
    override val m11MagnetCalibration = "Magneetkalibratie"
    override val m11BeforeStart = "Voor het starten"
    override val m11BeforeStartDetail = "Zet de fiets rechtop en houd de crank stil."
    override val m11RotationCrankDescription = "Draai de crank langzaam rond."
    override val m11TweakDescription = "Pas de positie nauwkeurig aan."
    override val dialog144CalibrationCompleteMessage = "De kalibratie is voltooid."
    override val communicationSystem = "Communicatiesysteem"
    override val wirelessModeAnt = "ANT"
    override val wirelessModeBle = "BLE"
    override val offDisplay = "Uit"
    override val bicyclePowerDisplay = "Bicycle Power"
    override val cyclingPowerDisplay = "Cycling Power"
    override val vectorDisplay = "Vector"
    override val communicationModeDescription = "Selecteer de communicatiemodus."
    override val usingForceVectorMessage = "Krachtvector wordt gebruikt."
    override val wirelessSettings = "Draadloze instellingen"
    override val calibration = "Kalibratie"
    override val zeroOffsetCalibration = "Nulpuntkalibratie"
    override val zeroOffsetDescription = "Voer een nulpuntkalibratie uit voor het rijden."
    override val currentMagnetCalibration = "Huidige magneetkalibratie"
    override val magnetCalibrationDescription = "Kalibreer de magneet voor nauwkeurige metingen."
    override val zeroOffsetCalibrationDetail = "Houd de crank stil tijdens de kalibratie."
    override val addedForceVectorFunction = "Krachtvectorfunctie toegevoegd."
    override val m0MagnetCalibrationFailedMessage = "Magneetkalibratie mislukt."
    override val dialog154MagnetCalibrationFailed = "Magneetkalibratie mislukt. Probeer het opnieuw."
    override val dialog153StopCrankPositionLed = "Cranklampje stoppen?"
    override val checkForRideApplication = "Controleer in de app voor ritten."
    override val checkForCommunicationSettings = "Controleer de communicatie-instellingen."
    override val vectorDisplayButton = "VECTOR"
    override val commonStartUppercase = "START"
    override val commonNextUppercase = "VOLGENDE"
    override val dialog155Nrf52Broken = "De draadloze module is defect. Neem contact op met uw dealer."
    override val m11ClickHere = "Klik hier"
    override val dialog143HorizontalWarning = "Zet de fiets horizontaal."
    override val dialogLocationServiceIsNotChoicedAccurateMessage = "Sta nauwkeurige locatie toe."
    override val notSet = "Niet ingesteld"
    override val m11CameraAccessGuideMsgForAndroid = "Toegang tot de camera is vereist."
    override val dialog167CautionMessageWhenSwitchTapped = "Raak de schakelaar niet aan."
    override val dialog166CautionMessageAfterSuccess = "Controleer de werking na het koppelen."
    override val embeddedLinkTextWhenIllegalIdPairing = "hier"
    override val dialogXCautionMessageIllegalIdPairing = "Deze ID kan niet worden gekoppeld."
    override val dialog160Message = "Wilt u doorgaan?"
    override val m12UserManuel = "Gebruikershandleiding"
    override val m12DataProtectionNotice = "Privacyverklaring"
    override val m12LegalNotice = "Juridische kennisgeving"
    override val m12Faq = "FAQ"
    override val dialog152Message = "De eenheid is niet aangesloten."
    override val suggestAddUnit = "Voeg een eenheid toe."
    override val batteryAlreadyUpToDate = "De batterij is al up-to-date."
    override val updateCaution = "Let op bij het bijwerken"
    override val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration = "Magneetkalibratie annuleren?"
    override val dialog63ConfirmCancelAdjustmentMessageFD = "Afstelling voorderailleur annuleren?"
    override val dialog63ConfirmCancelAdjustmentMessageMU = "Afstelling motoreenheid annuleren?"
    override val updateCautionMessage1 = "Schakel de eenheid niet uit tijdens de update."
    override val updateCautionMessage2 = "Houd de smartphone dicht bij de fiets."
    override val m10ButtonResetRecordingTime = "Opnametijd resetten"
    override val unexpectedValueChangeToDefault = "Er is een onverwachte waarde gevonden. Deze wordt teruggezet naar de standaardwaarde."
    override val m11RotationCrankHighlightDescription = "Draai de crank"
    override val m7AssistCharacter = "Ondersteuningskarakter"
    override val m7FineTuneMode = "Fijnafstellingsmodus"
    override val dialog115Message = "De instellingen zijn opgeslagen."
    override val m7StartModeWithValue = "Startmodus"
    override val m7Light = "Licht"
    override val m7Heavy = "Zwaar"
    override val m12ErrorWarningCode = "Fout- en waarschuwingscodes"
    override val dialog177Message = "Wilt u de wijzigingen toepassen?"
    override val m7BasicMode = "Basismodus"
    override val m7CopyMessage = "Kopiëren"
    override val m7New = "Nieuw"
    override val m7Auto1 = "AUTO 1"
    override val m7Auto2 = "AUTO 2"
    /**
     * commonRpm and m7RpmTextForPanel both hold "rpm" as independent values.
     */
    override val commonRpm = "rpm"
    override val m7StartGearForPanel = "Startversnelling"
    override val m7StartModeForPanel = "Startmodus"
    override val m7ClimbingResponseWithValue = "Klimrespons"
    override val m7Gauge = "Meter"
    /**
     * Four screen labels are defined, Scherm 1 to Scherm 4.
     */
    override val m7Screen1 = "Scherm 1"
    override val m7Screen2 = "Scherm 2"
    override val m7Screen3 = "Scherm 3"
    override val m7Screen4 = "Scherm 4"
    override val m7SubScreen = "Subscherm"
    override val m7TorqueBar = "Koppelbalk"
    override val m7AssistMode = "Ondersteuningsmodus"
    /**
     * The ordinal labels stop at the sixth.
     */
    override val m7First = "1e"
    override val m7Second = "2e"
    override val m7Third = "3e"
    override val m7Fourth = "4e"
    override val m7Fifth = "5e"
    override val m7Sixth = "6e"
    override val m7Use = "Gebruiken"
    override val m7Split = "Splitsen"
    /**
     * The split options are written as 2, 4 and 6 parts in the text itself.
     */
    override val m7Split2 = "2 delen"
    override val m7Split4 = "4 delen"
    override val m7Split6 = "6 delen"
    override val m7BatteryLevel = "Accuniveau"
    override val m7CurrentSpeed = "Huidige snelheid"
    override val m7GearPosition = "Versnellingspositie"
    override val m7AssistProfile = "Ondersteuningsprofiel"
    override val m7Max = "Max"
    override val m7Avg = "Gem"
    override val m7ManualShift = "Handmatig schakelen"
    override val m7ManualFreeShift = "Handmatig vrij schakelen"
    override val m7ManualFreeShiftSubtitle = "Schakelen zonder te trappen"
    override val m7ManualFreeShiftDetail = "Hiermee kunt u handmatig schakelen zonder te trappen."
    override val m7DescriptionClickHere = "Klik hier voor een beschrijving"
    override val m7UseAuto2 = "AUTO 2 gebruiken"
    override val m7CustomizeRestriction = "Aanpassingsbeperkingen"
    override val dialog170Title = "Bevestiging"
    override val commonBeforeChange = "Voor wijziging"
    override val m5TimeOfDay = "Tijd"
    override val m7TimeSettingDescription = "Stel de tijd in."
    override val m7Quick = "Snel"
    override val m7Slowly = "Langzaam"
    override val m7WhichSettingsToDefault = "Welke instellingen wilt u terugzetten naar standaard?"
    override val m7CurrentDisplayedScreen = "Huidig weergegeven scherm"
    override val m7AllScreens = "Alle schermen"
    override val m7RecommendRange = "Aanbevolen bereik"
    override val m7Pavement = "Verharde weg"
    override val m7Mtb = "MTB"
    override val m7AutoShiftWhilePedaling = "Automatisch schakelen tijdens het trappen"
    override val m7AutoFreeShift = "Automatisch vrij schakelen"
    override val m7AutoFreeShiftSubtitle = "Automatisch schakelen zonder te trappen"
    override val m7RideScene = "Rijscène"
    override val m7StartGearWithValue = "Startversnelling"
    override val m7CopyExistingSetting = "Bestaande instelling kopiëren"
    override val m7AutoFreeShiftDetail = "Hiermee wordt automatisch geschakeld zonder te trappen."
    override val commonLevel = "Niveau"
    override val commonCustomizeDisplay = "Weergave aanpassen"
    override val m7ShiftTiming = "Schakelmoment"
    override val m7ShiftTimingValue = "Schakelmomentwaarde"
    override val m7AutoShiftGuidanceTitle = "Automatisch schakelen"
    override val m7AutoPowerOff = "Automatisch uitschakelen"
    override val m7Minute = "min"
    override val m7AssistProfileGuidanceMessage = "Selecteer een ondersteuningsprofiel."
    override val m7OutputTrq = "Uitgaand koppel"
    override val m7InputTrq = "Ingaand koppel"
    override val m7AssistStart = "Ondersteuningsstart"
    override val m7ConfirmDelete = "Verwijderen?"
    override val commonsLamp = "Lamp"
    override val commonsSwitchLight = "Licht schakelen"
    override val commonsSwitchFunctionShiftMode = "Schakelmodus"
    override val commonsDisplayContentsCustomize = "Weergave-inhoud aanpassen"
    override val m7StartGear = "Startversnelling"
    override val secondGenerationBattery = "Accu van de tweede generatie"
    override val m7MaxTorqueMinMax = "Maximaal koppel (min-max)"
    override val m7DisplayNameWithMode = "Weergavenaam"
    /**
     * The value is a single vertical bar character.
     */
    override val commonVerticalLine = "|"
    override val dialog178Message = "De instellingen worden overschreven."
    override val m7InvalidAssistStartLevelMessage = "Ongeldig ondersteuningsstartniveau."
    override val m7RpmTextForPanel = "rpm"
    override val m7FixedAssistStart = "Vaste ondersteuningsstart"
    override val m7AssistStartMessage = "Stel de ondersteuningsstart in."
    override val dialog180Message = "Wilt u de instellingen wijzigen?"
    override val m7AutoFreeShiftValidExplanation = "Automatisch vrij schakelen is ingeschakeld."
    override val m7StepsSeted = "Stappen ingesteld"
    override val m7MoreDetail = "Meer details"
    override val dialogBluetoothServiceIsNotPermittedMessage = "Bluetooth-toegang is niet toegestaan."
    override val m2DisplayIdIncorrect = "De weergegeven ID is onjuist."
    override val dialogLocationServiceIsNotChoicedAlwaysMessage = "Sta altijd locatietoegang toe."
    override val notChangeMessage = "Niet wijzigen"
    override val m10RideData = "Ritgegevens"
    /**
     * Distance unit labels come as a pair, kilometre and mile, kept as separate values.
     */
    override val m10Km = "km"
    override val m10Mile = "mijl"
    override val dialog118Message = "De gegevens worden opgehaald."
    override val dialog183Message = "Wilt u de fiets registreren?"
    override val dialog184Message = "Registreer uw fiets."
    override val dialog184RegisterBike = "FIETS REGISTREREN"
    override val dialog184SkipRegisterBike = "OVERSLAAN"
    override val dialog185Message = "De fiets is geregistreerd."
    override val dialog188Message = "Verbinding met de fiets is verbroken."
    override val m1TapToConnect = "Tik om te verbinden"
    override val dialog92UpdateCheckingMessage = "Controleren op updates..."
    override val positionInformationDialog = "Locatie-informatie"
    override val dialog191Message = "Gaat u akkoord met de voorwaarden?"
    override val dialog191Agree = "AKKOORD"
    override val dialog191NotAgree = "NIET AKKOORD"
    override val rdInfoText = "Informatie achterderailleur"
    override val commonAntId = "ANT-ID"
    override val commonProductSerialNo = "Serienummer product"
    override val commonAccuracy = "Nauwkeurigheid"
    override val commonConfigured = "Geconfigureerd"
    override val fcAccuracyImprovementDetail1 = "Verbeter de nauwkeurigheid van de vermogensmeter."
    override val fcAccuracyImprovement = "Nauwkeurigheidsverbetering"
    override val fcAccuracyImprovementDetail2 = "Koppel de vermogensmeter met het Di2-systeem."
    override val commonDi2Setting = "Di2-instelling"
    override val powerMeterSettingText = "Instelling vermogensmeter"
    override val m11FirmwareVersion1 = "Firmwareversie"
    override val m11AntCommunicationOn = "ANT-communicatie aan"
    override val m11FirmwareVersion3 = "Firmwareversie"
    override val m11PairingPowerMeterAndDi2 = "Vermogensmeter en Di2 koppelen"
    override val commonAcquiredDi2Info = "Verkregen Di2-informatie"
    override val fcAccuracyImprovementDetail3 = "Schakelinformatie wordt gebruikt voor de berekening."
    override val commonSetupMethod = "Instelmethode"
    override val commonMyBikeName = "Naam van mijn fiets"
    override val commonGetInfoDate = "Datum van ophalen"
    override val commonPairing = "Koppelen"
    override val commonPairedComponent = "Gekoppeld onderdeel"
    override val fcAccuracyImprovementDetail4 = "Werk de firmware bij om deze functie te gebruiken."
    override val commonDi2System = "Di2-systeem"
    override val commonUnpairing = "Ontkoppelen"
    override val dialog200Message = "Het koppelen is voltooid."
    override val dialog201Message = "Het ontkoppelen is voltooid."
    override val dialog192Message = "Het koppelen is mislukt."
    override val dialog193Message = "Gaat u akkoord?"
    override val dialog193Agree = "AKKOORD"
    override val dialog194Message = "De informatie kon niet worden opgehaald."
    override val dialog195Message = "Probeer het opnieuw."
    override val dialog196Message = "De vermogensmeter is niet gevonden."
    override val dialog197Message = "Er is al een vermogensmeter gekoppeld."
    override val dialog198Message = "Wilt u ontkoppelen?"
    override val dialog199Message = "Het ontkoppelen is mislukt."
    override val dialog202Message = "Controleer de instellingen."
    override val commonNotNow = "NIET NU"
    override val dialog79AppVersionUnsupportedErrorMessage = "Deze versie van de app wordt niet ondersteund. Werk de app bij."
    override val commonUpdateLowercase = "bijwerken"
    override val dialog15BeforeDcas2iUpdateFailed = "De vorige update is mislukt."
    override val dialog216Message = "Gaat u akkoord?"
    override val dialog216Agree = "AKKOORD"
    override val dialog216NotAgree = "NIET AKKOORD"
    override val textShiftingTime = "Schakeltijd"
    override val textClimbingResponse = "Klimrespons"
    /**
     * The 60 is fixed inside the sentence and not filled in from a value. Any change to the number
     * has to be made in this text.
     */
    override val dialog176NotFindDevice60sec = "Binnen 60 seconden is geen apparaat gevonden."
    override val commonsFrontShiftNext = "Volgende voorschakeling"
    override val dialog214MessageUpper = "Toestemming vereist."
    override val dialog214PermissionButton1 = "TOESTAAN"
    override val dialog214PermissionButton2 = "INSTELLINGEN"
    override val dialog214MessageLower = "Geef toestemming in de instellingen."
    override val dialog212Message = "Wilt u doorgaan?"
    override val dialog215Message = "De bewerking is geannuleerd."
    /**
     * The value is a single asterisk character.
     */
    override val commonAsterisk = "*"
    override val m5AddWirelessSwitchesDescription = "Voeg draadloze schakelaars toe."
    override val dialog224Message = "De instellingen zijn gewijzigd."
    override val commonNextConnectionChangeSettings = "De instellingen worden bij de volgende verbinding gewijzigd."
    override val dialog218Message = "Controleer de verbinding van de eenheid."
    override val dialog209Message = "De instellingen konden niet worden toegepast."
    override val dialog210Message = "De preset kon niet worden toegepast."
    override val notApplyAndDeletePreset = "Niet toepassen en preset verwijderen"
    override val dialog213Message = "Wilt u de preset verwijderen?"
    override val m7SelfLearning = "Zelflerend"
    override val dialog207Message = "De instellingen worden teruggezet."
    override val dialog204Message = "De achternaaf is niet gevonden."
    override val dialog205Message = "Verbinding met de achternaaf is verbroken."
    override val connectFHDialogMessage = "Sluit de achternaaf aan."
    override val m10BTErrorlog = "BT-foutenlogboek"
    override val m10DUErrorlog = "DU-foutenlogboek"
    override val m10FHErrorlog = "FH-foutenlogboek"
    override val commonGroupRD = "achterderailleur"
    override val commonRD = "Achterderailleur"
    override val commonFH = "Achternaaf"
    override val commonGroupFH = "achternaaf"
    override val commonMaxSegment = "Max. segment"
    override val commonMultiShift = "Meervoudig schakelen"
    override val commonGearCount = "Aantal versnellingen"
    override val commonTeethPattern = "Tandpatroon"
    override val dialog219Hint = "Voer een waarde in"
    override val dialog219Title1 = "Instelling"
    override val dialog219Title2 = "Instelling"
    override val dialog219Message = "Voer een geldige waarde in."
    override val commonsShiftingADJMode = "Schakelafstelmodus"
    override val fhDisConnect = "Achternaaf losgekoppeld"
    override val dialog002Torque = "Koppel"
    override val fhTireCircumference = "Bandomtrek"
    override val fhMaximumNumberOfStages = "Maximaal aantal versnellingen"
    override val fhNumberOfFrontGearTeeth = "Aantal tanden voorblad"
    override val fhNumberOfTeethSelection = "Aantal tanden selecteren"
    override val commonAutoOne = "AUTO 1"
    override val commonAutoTwo = "AUTO 2"
    override val commonAutoThree = "AUTO 3"
    override val fhAuto1Low = "AUTO 1 (Laag)"
    override val fhAuto2Mid = "AUTO 2 (Midden)"
    override val fhAuto3High = "AUTO 3 (Hoog)"
    override val fhAdjustTiming = "Moment afstellen"
    /**
     * This is a millimetre unit label only. The number it accompanies is not part of this value.
     */
    override val fhPerimeterUnits = "mm"
    override val fhGearUsageRateToothNameUnit = "T"
    override val dialogOutOfTheSettingRange = "De waarde valt buiten het instelbereik."
    /**
     * The gear labels cover the 1st to the 12th gear. No label exists here for a 13th.
     */
    override val common1stGear = "1e versnelling"
    override val common2ndGear = "2e versnelling"
    override val common3rdGear = "3e versnelling"
    override val common4thGear = "4e versnelling"
    override val common5thGear = "5e versnelling"
    override val common6thGear = "6e versnelling"
    override val common7thGear = "7e versnelling"
    override val common8thGear = "8e versnelling"
    override val common9thGear = "9e versnelling"
    override val common10thGear = "10e versnelling"
    override val common11thGear = "11e versnelling"
    override val common12thGear = "12e versnelling"
    override val autoZeroOffsetTitle = "Automatische nulpuntkalibratie"
    override val autoZeroOffsetSuggested = "Automatische nulpuntkalibratie wordt aanbevolen."
    override val fhShiftingTiming = "Schakelmoment"
}
