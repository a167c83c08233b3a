/*
 * Supplies German user-facing texts by extending Localization with a flat set of private,
 * read-only String properties, each set from a literal. The class declares no functions and keeps
 * no mutable state; an instance only runs the Localization constructor and then assigns these
 * properties in declaration order. The texts follow three conventions that decide how each must be
 * shown: %d, %s and %% are java.util.Formatter placeholders, \n escapes become real line breaks,
 * and tags such as <br>, <b>, <ol> or <font> only take effect when the text is rendered as HTML.
 * Any text with a placeholder has to pass through String.format with arguments whose count, order
 * and type match.
 */
package com.fendavex.etubeproject.sharedcode.localization

// German localized text.
class LocalizationDE : Localization() {

    /**
     * The \n escape becomes a real line-feed character, so this message always breaks after "die"
     * wherever the widget honours line breaks.
     */
    private val customizeShiftModeTeethMsg8 = "Überprüfen Sie, ob die\nZahnzahl richtig ist."

    /**
     * Holds one %d placeholder, so it has to go through String.format with an integer argument:
     * String.format(this, 11) gives "Muss niedriger als 11 sein.". A String or Double argument
     * makes the formatter throw IllegalFormatConversionException. Shown without formatting, the
     * raw "%d" stays visible.
     */
    private val unitShiftGearNumberLimit = "Muss niedriger als %d sein."
    /**
     * These three option labels are digit characters, not numbers. Comparing or sorting them as
     * Strings only orders them by character code. The option whose property name says unlimited is
     * labelled with the digit zero, not with a word.
     */
    private val commonsLumpShiftUnlimited = "0"
    private val commonsLumpShiftLimit2 = "2"
    private val commonsLumpShiftLimit3 = "3"
    private val commonsGroupForAssist = "ASSIST-Einstellung"
    private val commonsGroupForShift = "SHIFT-Einstellung"
    /**
     * There are two on/off pairs with different wording. These uppercase verbs mean activate and
     * deactivate, while commonOn and commonOff are the short AN and AUS. Swapping one pair for the
     * other changes both the wording and the length of the label.
     */
    private val commonsOnStr = "AKTIVIEREN"
    private val commonOn = "AN"
    private val commonsOffStr = "DEAKTIVIEREN"
    private val commonOff = "AUS"
    /**
     * Uppercase counterpart of commonValid further down. The same word is kept in two separate
     * literals, so choosing between them decides whether the screen shows capitals, and editing
     * one leaves the other unchanged.
     */
    private val commonsInvalidateStr = "UNGÜLTIG"
    private val commonsValidateStr = "GÜLTIG"
    private val commonValid = "Gültig"
    /**
     * Mixed-case yes/no. unitDUYes and unitDUNO further down hold the uppercase JA and NEIN as
     * separate literals.
     */
    private val commonYes = "Ja"
    private val commonNo = "Nein"
    private val commonConnecting = "Verbindung."
    private val commonNow = "Aktualisiert"
    private val commonUnknown = "Unbekannt"
    /**
     * Starts with a space, so it can be appended straight after a number: "42" + this yields "42
     * ZÄHNE". Trimming the leading space would run the digits into the word.
     */
    private val commonsMaxGearUnit = " ZÄHNE"
    /**
     * Same leading-space rule as commonsMaxGearUnit: "5" + this gives "5 Sekunden lang", which
     * reads as a duration phrase rather than a bare unit.
     */
    private val commonUnitSecond = " Sekunden lang"
    /**
     * Unlike the tooth and second units above, the two speed units have no leading space.
     * Concatenating "25" + this yields "25mph", so any spacing has to come from the text placed
     * before it.
     */
    private val commonsMaxAssistSpeedUnitMph = "mph"
    private val commonsMaxAssistSpeedUnitKm = "km/h"
    private val commonAssistNormal = "Normal"
    private val commonsBleSettings = "Bluetooth-Einstellungen"
    /**
     * The fraction labels are fixed text: "1/8" here and "1/4" in commonsLumpShiftTimeVeryFast are
     * never computed. The slowest setting, commonsLumpShiftTimeVerySlow, is the word Aus instead
     * of a fraction.
     */
    private val commonsLumpShiftTimeSuperFast = "1/8"
    private val commonsRetry = "Erneut versuchen"
    private val commonsGroupEww = "E-TUBE APP"
    /**
     * Two \n escapes split this into three lines: the abort notice, the power-on instruction, and
     * a closing yes/no question on a line of its own.
     */
    private val commonsFirmwareUpdateTerminated = "Firmware-Update abgebrochen.\nSchalten Sie das Rad zur Überprüfung an.\nErneut versuchen?"
    private val commonsBeginFwRestoration = "Firmware wird wiederhergestellt....\nBitte warten Sie einen Moment."
    private val commonsShiftCountPlural = "Beendet"
    /**
     * Leading space, like the other unit suffixes, so "3" + this produces "3 Stufen".
     */
    private val commonUnitStep = " Stufen"
    private val commonsShiftMode = "SHIFT-Modus"
    private val commonsPleaseConnectAgain = "Bitte erneut verbinden."
    private val commonsNetworkError = "Netzwerkfehler"
    private val commonsGroupFsus = "Flip-Flop-Switch"
    private val commonsGroupFsusCap = "FLIP-FLOP-SWITCH"
    /**
     * The digit 9 in this rule is literal text. The message therefore has to be kept in line by
     * hand with the rule it describes.
     */
    private val commonsDoNotUseProhibitionCharacter = "Die erste Ziffer der Seriennummer darf nicht 9 sein."
    private val commonsUsinBleUnitError = "Dieser Adapter ist nicht mit dieser Verbindungseinheit kompatibel."
    private val drawerMenuUnitList = "Informationen"
    /**
     * The figure 25000 is plain text, not a %d placeholder. String.format on this text has no
     * conversions to apply and returns it unchanged.
     */
    private val commonsBetaMessageMsg2 = "Die verfügbare Seriennummerneinstellung ist auf 25000 begrenzt."
    private val launchFreeSize = "Der Speicherplatz ist zur Installation der App unzureichend.\nGeben Sie etwas Speicherplatz auf Ihrem iPhone frei."
    /**
     * Both repair messages begin with the two letters NG followed by \n, which puts a short status
     * on its own first line above the instructions.
     */
    private val connectionErrorRepairMsg6 = "NG\nSchalten Sie Ihr Rad an. Versuchen Sie es dann erneut. Wenn das Gerät immer noch NG ist, müssen Sie sich mit einem Vertreter in Verbindung setzen."
    private val connectionErrorRepairMsg7 = "NG\nVerbinden Sie ein Ladegerät mit dem Ladeanschluss, schalten Sie das Rad ein, und führen Sie es dann erneut aus. Wenn das Gerät immer noch NG ist, müssen Sie sich mit einem Vertreter in Verbindung setzen."
    private val connectionErrorOverMsg2 = "Nicht unterstützte Bluetooth-Einheit\nVersuchen Sie es mit einer unterstützten Einheit oder Betriebssystem."
    /**
     * Ends with a trailing \n, so text joined after it starts on a new line. Shown alone, the text
     * ends with an empty last line.
     */
    private val connectionErrorNoCompatibleUnitsMsg1 = "Es wurde keine kompatible Rad- oder Anschlusseinheit zum Verbinden gefunden.\n"
    private val connectionErrorFirmwareBroken = "Die Rad- oder Anschlusseinheit ist fehlerhaft.\nSetzen Sie sich mit einem Vertreter in Verbindung, oder versuchen Sie es erneut."
    private val connectionDialogMessage1 = "Es ist eine Mischkonstellation von linkem E-TUBE PROJECT-Kompatibel und rechtem E-TUBE PROJECT-Kompatibel derselben Abstammung erkannt."
    /**
     * One %s placeholder in the middle of the first sentence; String.format(this, name) inserts
     * the argument there. Percent signs inside the argument are copied as they are, because only
     * the format string is parsed.
     */
    private val connectionValidityPassword = "Die Kombination der Seriennummer-Suffixe der GRUPPE und des RAHMENS stimmen für %s nicht überein. Achten Sie darauf, die richtige GRUPPE auf dem Bildschirm festzulegen."
    /**
     * Ends with a space after the final sentence. Appended text is therefore separated by that
     * space, and trimming it would glue the next sentence on.
     */
    private val dialog64UpdateFirmwareMessage = "Beginnen Sie das Update.\nTrennen Sie die Verbindung mit dem Bluetooth-Symbol auf dem Bildschirm aller Gerätekomponenten. "
    private val connectionUnmatchPassword = "Das Passwort für die GRUPPE stimmt nicht mit Ihrer Eingabe überein.\nSicher, dass die altuelle Konfiguration bleibt?"
    /**
     * One %s placeholder for the name, followed by a trailing space after the sentence.
     */
    private val connectionNeedPairingBySetting = "Paaren Sie %s in den Bluetooth-Einstellungen Ihres Telefons. "
    /**
     * One %s, inserted after "Für"; the rest of the sentence is fixed.
     */
    private val connectionMultipleChangeShiftToAssist = "Für %s ist nur ein Wechsel von SHIFT auf ASSIST in einer Verbindung möglich."
    /**
     * The \" escapes put literal double quotes around the settings path, so the screen shows
     * "Einstellungen>Über" in quotes. An unescaped quote would end the Kotlin literal at that
     * point.
     */
    private val connectionNewFirmwareFileNotFound = "Die neue Firmware-Datei konnte nicht gefunden werden. Überprüfen Sie \"Einstellungen>Über\"."
    /**
     * The text is the same as in commonsSprinterSwitch further down. The two are separate
     * literals, so a change to one does not reach the other.
     */
    private val commonsGroupStswCap = "DİSKRETSCHALTER"
    private val connectionErrorNoSupportedMaster = "Ihr E-TUBE PROJECT unterstützt nicht die Einheit. Gehen Sie online, um die neueste Version zu suchen."
    private val connectionErrorNoSupportedMaster2 = "Sie müssen Ihr E-TUBE PROJECT aktualisieren, um die Einheit verwenden zu können. "
    private val connectionErrorUnknownMaster = "Von dieser Einheit werden keine Informationen bereitgestellt."
    private val connectionErrorPleaseConfirmMasterUnit = "Bitte bestätigen Sie, dass Ihre Steuereinheit Ihre Bremsgriff-/Schalthebel-Kombination unterstützt."
    private val connectionErrorUnSupportedMsg1 = "Einige Einheiten wurden nicht aufgefunden."
    /**
     * The space before \n stays at the end of the first line. The second line gives the power-on
     * step and ends the sentence.
     */
    private val connectionChargeMsg1 = "Laden Sie zuerst. \nSchalten Sie nach dem Laden Ihr Rad an und erstellen Sie dann Ihren Eintrag."
    /**
     * Ends mid-sentence after "an" with a trailing space, while connectionChargeMsg3 begins with a
     * comma. Neither is a full sentence on its own; each reads correctly only together with other
     * text.
     */
    private val connectionChargeMsg2 = "Verbinden Sie ein Ladegerät, schalten Sie das Rad an "
    private val connectionChargeMsg3 = ", und führen Sie es dann erneut aus. "
    /**
     * One %s at the end and no closing punctuation, so String.format(this, "X") yields "Dies ist
     * ungültig für X".
     */
    private val connectionBikeTypeError = "Dies ist ungültig für %s"
    private val connectionDialogMessage9 = "Bestimmte elektrische Leitungen sind verbogen."
    private val connectionDialogMessage12 = "Nicht unterstützte GRUPPE. Führen Sie Ihre aktuellen Komponenten gegebenenfalls in einen sichereren Zustand über. "
    /**
     * The \n puts the heading "Inkompatible Firmware" on the first line. The %s lands on the
     * second line, for example String.format(this, "X") gives "Aktualisieren Sie X, um die App
     * nutzen zu können. " with a trailing space.
     */
    private val connectionDialogMessage14 = "Inkompatible Firmware \nAktualisieren Sie %s, um die App nutzen zu können. "
    private val dialog79CannotUseUnitMessage = "Ihr E-TUBE PROJECT ist nicht kompatibel, oder Sie benötigen möglicherweise ein Update, bevor Sie die GRUPPE verwenden können."
    private val commonsSelect = "Modusauswahl.."
    /**
     * Two \n escapes give three lines: the error, the check to perform, and the instruction that
     * names an action in capitals.
     */
    private val commonsCheckElectricWires2 = "Ein Fehler ist aufgetreten.\nÜberprüfen Sie die Rad- und Anschlusseinheiten und die gesamte Verkabelung.\nWenn dies erfolgreich ist, drücken Sie LADEN UND VERBINDEN."
    private val commonsUpdateCheckWebServerError = "Überprüfen der Aktualisierung fehlgeschlagen. \nWiederholen Sie dies nach ein paar Minuten. "
    private val connectionSprinterRecognize = "Die Seriennummer ist nicht registriert."
    private val commonsUpdateFailed = "Fehler"
    /**
     * The limits 1 and 8 appear only as words in the message. This class states the rule but
     * enforces nothing.
     */
    private val customizeBleErrorBleName = "Der Name muss mindestens 1 und höchstens 8 Zeichen lang sein."
    /**
     * The six-digit requirement is likewise literal text with no placeholder.
     */
    private val customizeBleErrorPassKey = "Der Passkey muss 6 Ziffern enthalten."
    /**
     * Begins with ", " and a lowercase word, so it reads as a continuation: "X" + this gives "X,
     * je nach Zustand ...". Shown alone it starts with a comma.
     */
    private val customizeSwitchSettingViewControllerMsg4 = ", je nach Zustand von der Option ABBRECHEN oder VALIDIEREN."
    /**
     * The four channel labels are separate literals numbered 1 to 4 in the text itself; no
     * formatting is involved.
     */
    private val commonsDFlyCh1 = "Kanal 1"
    private val commonsDFlyCh2 = "Kanal 2"
    private val commonsDFlyCh3 = "Kanal 3"
    private val commonsDFlyCh4 = "Kanal 4"
    private val commonsDFly = "D-FLY"
    /**
     * The space before \n stays at the end of the first line. The second line ends with three dots
     * as part of the text.
     */
    private val customizeSusSwVerCheck = "Ruft Systeminformationen ab. \nBitte warten..."
    /**
     * customizeSusSusConnectMsg1 and customizeSusSusConnectMsg2 hold identical text with the same
     * single %s, so they give the same output for the same argument.
     */
    private val customizeSusSusConnectMsg1 = "Der Anschluss an %s ist mit der aktuellen Firmwareversion nicht kompatibel."
    private val customizeSusSusConnectMsg2 = "Der Anschluss an %s ist mit der aktuellen Firmwareversion nicht kompatibel."
    /**
     * %% is the formatter's escape for a literal percent sign: String.format(this, 50) gives "...
     * mindestens 50% betragen.". A single % after %d would instead throw
     * UnknownFormatConversionException. Shown without formatting, the text keeps "%d%%" verbatim.
     */
    private val customizeSusTransitionShift = "Zum Wechsel von SHIFT auf ASSIST muss der Akkuladestand von allen Geräten, die Sie anschließen möchten, mindestens %d%% betragen."
    private val commonsLumpShiftTimeVeryFast = "1/4"
    private val commonsLumpShiftTimeVerySlow = "Aus"
    /**
     * One %s at the very end with no closing period. The argument becomes the last word of the
     * message.
     */
    private val customizeShiftModeSettingMsg8 = "SHIFT-Modus nicht verfügbar aufgrund von %s"
    /**
     * The minimum of 8 is written into the sentence; no placeholder supplies it.
     */
    private val customizeShiftModeTeethMsg5 = "Muss mindestens 8 betragen"
    private val errorCheckContactDealer = "Überprüfen Sie die Komponente, und wenden Sie sich an einen Vertreter."
    /**
     * The escaped quotes wrap two menu names joined by " > ", so the screen shows "Einstellungen"
     * > "Über" with real quote characters.
     */
    private val firmwareUpdateInvalidFirmwareFileDownloadComfirm = "Die neue Firmware-Datei konnte nicht gefunden werden. Vergewissern Sie sich, dass Ihr E-TUBE PROJECT mit dem Internet verbunden ist, versuchen Sie dann \"Einstellungen\" > \"Über\" unter E-TUBE PROJECT, um die neueste Version herunterzuladen."
    /**
     * The \n is followed by a space, so the second line begins with a blank before the warning.
     */
    private val firmwareUpdateStopFwRestoring = "Firmware wird wiederhergestellt...\n Trennen Sie nicht die Kommunikation, schalten Sie das Rad nicht aus und trennen Sie nicht das Ladekabel."
    private val firmwareUpdateSystemUpdateFinishedWithoutUpdate = "Alle Firmware war bereits auf dem neuesten Stand."
    private val firmwareUpdateBleUpdateErrorOccuredConnectAgain = "Bluetooth-Firmwaredaten konnten nicht geschrieben werden. \nEin Fehler ist aufgetreten.\nVerbinden und starten Sie die Aktualisierung. "
    /**
     * Same warning as firmwareUpdateStopFwRestoring, with a %s inserted after "Firmware". It has
     * to be formatted: String.format(this, "X") gives "Firmware X wird wiederhergestellt...".
     */
    private val dialog15FirmwareRecoveryAgainMessage = "Firmware %s wird wiederhergestellt...\n Trennen Sie nicht die Kommunikation, schalten Sie das Rad nicht aus und trennen Sie nicht das Ladekabel."
    /**
     * One %s for the name of the product the agreement covers.
     */
    private val functionThresholdNeedSoftwareUsageAgreementMultiple = "Das Software-Nutzungsabkommen für %s muss vereinbart werden."
    private val switchFunctionSettingDuplicationCheckMsg1 = "Der gleiche Name darf nur einmal verwendet werden."
    /**
     * The 10-character limit is stated in text only.
     */
    private val switchFunctionSettingDuplicationCheckMsg3 = "Namen können nicht über 10 Zeichen verfügen."
    private val presetSaveFileError = "Die Datei muss das .txt -Format haben."
    /**
     * The \n\n pair leaves an empty line between the colon-ended heading and the closing sentence.
     * Nothing in the literal itself fills that gap.
     */
    private val presetSaveCheckErrorChangeSetting = "In den folgenden Positionen sind Fehler aufgetreten:\n\nDie Einstellungen wurden nicht geändert."
    /**
     * Uppercase NEIN and JA; commonNo and commonYes above hold the same words in mixed case.
     */
    private val unitDUNO = "NEIN"
    private val unitDUYes = "JA"
    private val commonsOthers = "Andere"
    /**
     * The text is identical to m11Cadence further down. They are separate literals, so each has to
     * be edited on its own.
     */
    private val commonsBackLightManual = "Manuelle Einstellung"
    private val drawerMenuLoadCheck = "Ladeprüfung"
    /**
     * A single line of two sentences with no placeholder; the retry instruction is the second
     * sentence.
     */
    private val powerMeterZeroOffsetErrorTimeout = "Zeitüberschreitung. Wiederholen Sie dies, wenn Sie dazu aufgefordert werden."
    private val powerMeterZeroOffsetErrorInfo = "Die Kalibrierung konnte nicht durchgeführt werden, weil das Pedal Geräusche erzeugt hat. Wiederholen Sie dies, wenn Sie dazu aufgefordert werden."
    private val commonsMonitor = "Monitor"
    /**
     * The space before \n stays at the end of the first line. The second line asks for a
     * reinstall.
     */
    private val connectionFirmwareUpdatedFailed = "Der Zugriff auf das Netzwerk schlug fehl. \nUpdates können nicht verwendet werden. Schließen Sie die App, und installieren Sie sie erneut."
    private val connectionDialogMessage20 = "Ein Update ist nicht verfügbar."
    private val switchFunctionSettingDuplicationCheckMsg5 = "Das in der Funktionsliste ausgewählte Symbol kann für jeden Funktionsnamen nur einmal verwendet werden."
    private val switchFunctionSettingDuplicationCheckMsg6 = "Das ausgewählte Symbol darf nur einmal verwendet werden."
    private val firmwareUpdateBlefwUpdateFailed = "Firmwaredaten konnten nicht geschrieben werden.\nBitte setzen Sie die Aktualisierung vom Startfenster aus fort."
    /**
     * This and the following instability messages all end with "\nErneut versuchen?", which puts
     * the yes/no question on its own last line.
     */
    private val firmwareUpdateCommunicationIsUnstable = "Firmwareaktualisierung bei instabiler Kommunikation kann fehlerhaft sein. \nErneut versuchen?"
    private val firmwareUpdateBlefwUpdateRestoration = "Firmware wird wiederhergestellt...\nBitte warten Sie einen Moment. \nTrennen Sie nicht die Kommunikation, schalten Sie das Rad nicht aus und trennen Sie das Ladekabel nicht."
    private val firmwareUpdateBlefwUpdateReconnectFailed = "Firmwaredaten konnten nicht geschrieben werden. Verbinden Sie sie, und starten Sie die Aktualisierung."
    private val firmwareUpdateBlefwResotreReconnectFailed = "Firmware-Wiederherstellung fehlgeschlagen. \nBitte erneut verbinden."
    private val firmwareUpdateBlefwUpdateTryConnectingAgain = "BLE-Firmwareaktualisierung bei instabiler Kommunikation kann fehlerhaft sein. \nErneut versuchen?"
    private val firmwareUpdateBlefwResotreTryConnectingAgain = "Die BLE-Firmwarewiederherstellung kann bei instabiler Kommunikation fehlerhaft sein. \nErneut versuchen?"
    private val commonsCommunicationIsNotStable = "Dieser Vorgang funktioniert bei instabiler Kommunikation möglicherweise nicht richtig. \nErneut versuchen?"
    /**
     * Uppercase label; commonStartUppercase and commonNextUppercase further down follow the same
     * naming.
     */
    private val commonSkipUppercase = "ÜBERSPRINGEN"
    private val m6WriteSettings = "Einstellungen schreiben"
    private val m7OtherSwitchMessage = "Software Usage Agreements sind erforderlich, da das Produkt Drittanbietertechnologie enthält."
    private val m10Status = "Status"
    private val m10Restrictions = "Einschränkungen"
    /**
     * \n\n leaves a blank line, and the second paragraph then starts with a space.
     */
    private val dialog80TakeYourHandOffTheSwitchMessage = "Nehmen Sie Ihre Hand von allen Diskretschaltern.\n\n Lassen Sie andere Komponenten sicher."
    private val dialog89ConfirmWhenGoingToETubeRide = "Wenn woanders als in E-TUBE gefahren wird, muss dieser Diskretschalter invalidiert werden. \nWürden Sie der Invalidierung zustimmen?"
    private val m1Continent = "Kontinent"
    private val m1Country = "Land"
    /**
     * A question sentence, then a statement ending in a trailing space.
     */
    private val dialog06TopButtonTitle = "Standardwerte für alle Umschalt-Dynamik wiederherstellen?\nDie Kadenz für das folgende Schalten wird auf den Standardwert zurückgesetzt. "
    private val m7AlwaysDisplay = "Immer angezeigt"
    /**
     * The question is on the first line and the reassurance on the second, after \n.
     */
    private val dialog103BleAutoConnectCancelMessage = "Sind Sie sicher, dass Sie aufhören möchten, nach anderen kompatiblen Gruppen zu suchen?\nSie können die Suche jederzeit manuell neu starten. "
    private val dialog122ConfirmFirmwareLatestUpdateMessage = "Die Einheiten, die nach dem letzten Update verbunden wurden, haben nicht den neuesten Firmwarestand. \nSind Sie sicher?"
    private val dialog123AllFirmwareIsUpToDateMessage = "Die aktuelle Firmwareversion der aktuellen Rad- und Anschlusseinheit ist die neueste. "
    private val dialog123FoundNewFirmwareVersionMessage = "Diese Gruppe verfügt über eine neuere Firmwareversion verfügbar. \nJetzt installieren?"
    private val m2InvalidQRCodeErrorMsg = "Dieser QR-Code enthält kein gültiges Geräteidentifikationsformat. \nVersuchen Sie einen anderen Code zu verwenden."
    private val dialog107_PairingCompleteMessage = ""
    /**
     * \\ becomes a single backslash and \" a quote character, so the displayed text contains "\
     * WIRELESS" in quotes followed by a space.
     */
    private val dialog108_DuplicateMessage = "Diese ID ist bereits gepaart. Schalten Sie den Wähler auf \"\\ WIRELESS\", und drücken Sie dieselbe Schalttaste gleichzeitig für \"- + und 2 Sek. oder länger. "
    /**
     * The German decimal comma in "31,5" is literal text; no locale-based number formatting is
     * applied. Two \n escapes give three lines.
     */
    private val dialog109_UnrecognizableMessage = "Achten Sie auf einen Abstand von 80 cm (31,5 Zoll).\nPlatzieren Sie den Punkt an der Position oben rechts, und halten Sie diese gedrückt. \nHalten Sie das Gerät waagerecht, so dass keine Reflexion erfolgt."
    private val dialog109_Retry = "Bei Schwierigkeiten des Geräts mit dem Lesen\nsollte die Batterie ersetzt werden. \nStarten Sie den Vorgang neu?"
    private val dialog110_WriteFailureMessage = "Überprüfen Sie, ob die zu pairenden Drahtlosschalter eingeschaltet sind, und nuzn Sie den Computer."
    private val dialog112_PairingDeleteMessage = "Die Paarung, die Sie entfernen möchten, wird gelöscht. Entfernen?"
    /**
     * Same escaped backslash as dialog108_DuplicateMessage, but here without quote characters
     * around the selector label.
     */
    private val dialog129_DuplicateMessage = "Diese ID ist bereits gepaart. Drehen Sie den Wähler auf \\ WIRELESS,  und halten Sie dieselbe Schalttaste 2 Sekunden lang oder länger gleichzeitig gedrückt."
    private val m10LeverLeft = "Bremshebel L"
    private val dialog108_LeftLever = "B_MAP (links)"
    private val m10LeverRight = "Bremshebel R"
    private val dialog108_RightLever = "B_MAP (rechts)"
    private val m10DcasWBatteryUpdateInfo = "Akku-Informationen können nicht abgerufen werden, da die Verbindung zum Drahtlosschalter verloren ging."
    private val m8ConfirmReadDcasWSwitchStatusText = "Drahtlosinformationen abrufen. Vorgang wird möglicherweise einige Minuten dauern, also bitte übernehmen Sie keine anderen Vorgänge."
    private val m8ConfirmWriteDcasWSwitchStatusText = "Drahtlosdaten schreiben. Vorgang wird möglicherweise einige Minuten dauern, also bitte übernehmen Sie keine anderen Vorgänge. "
    private val dialog113GetSwitchFWVersionMessage = "Es wurde kein Drahtlosschalter gefunden.\nAchten Sie darauf, dass der Drahtlosschalter, den Sie abrufen möchten, eingeschaltet ist."
    private val dialog114AcquisitionFailure = "Aktualisierungsinformationen zum Drahtlosschalter konnten nicht abgerufen werden.\nVersuchen Sie es erneut. "
    private val dialogAcquisitionFailedMessage = "Die Informationen konnten nicht abgerufen werden."
    private val dialog114WriteFailure = "Firmwaredaten konnten nicht geschrieben werden. Überprüfen Sie, ob der zu aktualisierende Drahtlosschalter eingeschaltet ist, und führen Sie die Aktualisierung erneut durch."
    /**
     * Begins with a space and a lowercase word, so it reads as a continuation of text placed
     * before it. \n\n then starts a separate paragraph.
     */
    private val dialog116HowToUpdateWirelessSwitchMessage = " zur Aktualisierung in der Seitenmenüschaltfläche.\n\nEs ist erzwingbar, wenn die Kommunikation abgebrochen wird. \nWarten Sie deshalb einen Moment, und versuchen Sie es erneut. "
    private val m2PairingCompleted = "Paarung fertiggestellt\nAnpassungen vornehmen?"
    /**
     * Several \n escapes, and a \n\n that leaves a blank line. After the blank line, a settings
     * path in square brackets is split so that each "> " step starts a new line.
     */
    private val m2CameraAccessGuideMsgForIos = "In der Bluetooth-Verbindung fungiert das iPhone als eine Verbindungseinheit.\nErlauben Sie daher den Zugriff zur Kamera, um den QR-Code zu lesen.\nMenG\n\n[Einstellungen] > [E-TUBE PROT]\n> [Kamera]\n> [Zulassen]."
    private val m2AddSwitch = "Schalter hinzufügen"
    private val m2IdInputAreaHint = "ID"
    private val m2PairDerailleurAndSwitch = "Koppeln Sie Ihr E-TURBE PROJECT mit dem Drahtlosschalter."
    private val m2HowToPairing = "So beziehen Sie sich auf ein Paar-QR-Code"
    private val m2QRScanMsg = "QR-Code scannen"
    private val m2QRConfirm = "QR-Code erfassen"
    private val m2SerialManualInput = "Seriennummer manuell eingeben"
    /**
     * The required length of 8 is literal text in the message.
     */
    private val dialog134_ManualIdEntry = "Bitte geben Sie 8 Zeichen ein."
    private val m7CustomizeDisplayName = "Anzeigenamen anpassen."
    /**
     * Ends after "auf" with no punctuation, while m7AssistModeDisplay begins with the lowercase
     * "dem". Joined with a space, this + " " + m7AssistModeDisplay forms one sentence.
     */
    private val m7DisplayNameDescription = "In SHIFT-Modus steht Ihnen die Option ZEIGEN auf"
    private val m7AssistModeDisplay = "dem Einstellungsbildschirm für den ASSIST-Modus zur Verfügung."
    /**
     * Same literal text as commonsGroupStswCap; the two do not share storage in code, so an edit
     * must be made in both places.
     */
    private val commonsSprinterSwitch = "DİSKRETSCHALTER"
    private val m5WirelessSetting = "Bedienungselement-Einstellung"
    /**
     * Two \n escapes give three lines. The last line lists the steps to take when cancelling
     * instead.
     */
    private val connectionChargeRdMsg = "Laden Sie zuerst. \nSchalten Sie nach dem Laden Ihr Rad an und erstellen Sie dann Ihren Eintrag. \nDrücken Sie ABBRECHEN, verwenden Sie kein Ladegerät, schalten Sie das Rad an, und beginnen Sie die Erkennung. "
    private val m11RedLighting = "Erforderliche Komponenten mit aufleuchtender Anzeige."
    private val m11RedBlinking = "Erforderliche Komponenten mit blinkender Anzeige."
    private val m10DcasWBatteryLowVoltage = "Die Akkuflektristivenergie des Drahtlosschalters ist zu gering."
    private val commonsFunction = "Funktion"
    private val dialogUnsupportedFetchErrorLogMessage = "Die Fehlerprotokolle werden nur von der vorhandenen Rad- und Anschlusseinheit abgerufen. "
    private val m2AddWirelessSwitches = "Drahtlosschalter anschließen "
    private val m2CameraAccessGuideMsgForAndroid = "Erlauben Sie Zugriff auf Kamera und Speicher, um den QR-Code zu lesen."
    /**
     * ERROR sits on its own first line, and the trailing \n leaves an empty line after the
     * sentence.
     */
    private val errorOccurredAbnormalCommunication = "ERROR\nDie Kommunikation wurde unterbrochen oder ist fehlerhaft. \n"
    /**
     * The sentence ends with a trailing space.
     */
    private val m0ConnectErrorMessage = "Die Anzahl der verbindbaren Geräte wurde auf das Maximum gesetzt. "
    private val dialogSelectImageRegistration = "Bevorzugtes Registrierungsverfahren auswählen"
    private val dialogSelectImageRegistrationCamera = "Neue Bildaufnahme (Kamera)"
    private val dialogSelectImageRegistrationStorage = "vorhandenes Bild verwenden"
    private val dialog134_CheckIdPosition = "Bitte überprüfen Sie die Platzierung."
    private val m2PairingIdLabel = "ID"
    private val dialog134_TimeOutMessage = "Bitte versuchen Sie erneut das Lesen."
    private val connectionDialogMessage7 = "Die E-TUBE PROJECT-Einheit und Batterie sind nicht korrekt verbunden."
    private val dialogDeleteInvalidDcasWId = "Die Paarung wird für einen Drahtlosschalter entfernt, dessen benutzerdefinierter Name oder QR-Code-Bild, benutzerdefinierter Name und Seriennummer nicht übereinstimmen. \nSind Sie sicher, dass Sie löschen möchten?"
    private val dialog135FendavexIdAvailableMessage = "Die eingegebene ID konnte für die Paarung verwendet werden."
    /**
     * \n starts a second paragraph that holds one %d: String.format(this, 1) makes it read "um die
     * 1 Sekunde verzögert". A non-integer argument throws.
     */
    private val m10TopOriginSettingChainAndFrontDerailleurMsg = "Legen Sie die Kette auf das Blatt und Kassettenzahnrad, die Sie zur Kalibrierung verwenden möchten, und drücken Sie dann das NEXT-Symbol. \nFalls PAUSE gedrückt wird, wird der Verschiebevorgang zwischen den Zahnrädern um die %d Sekunde verzögert."
    private val m12ETubeRideWhenNotInstalled = "Es erfolgt eine Suche nach dem Standort, und die Zusammenfassung der ausgewählten Daten wird im E-TUBE RIDE-Menü angezeigt, nachdem Sie E-TUBE RIDE heruntergeladen haben. "
    private val m12Taiwanese = "Anmerkung: Taiwan ist separat aufgeführt, weil die offiziellen Beschreibungen des Landes/der Region von denen unterschieden werden, die üblicherweise in der christlichen Welt verwendet werden."
    private val commonsGroupStsw = "DİSKRETSCHALTERVERBINDUNG"
    private val m5S1 = "Verbindungsliste 1"
    private val m5S2 = "Verbindungsliste 2"
    private val m11ChangeBikeName = "Benutzerdefinierter Name"
    /**
     * One %s naming what was not found.
     */
    private val connectionErrorSelectNoDetectedMessage = "Es konnte kein %s gefunden werden."
    /**
     * One %s placed before "muss aktualisiert werden".
     */
    private val m3CompatibilityErrorShouldUpdateFWMessage = "Firmware für %s muss aktualisiert werden."
    private val m0UnitNotDetectedMessage = "Aufgrund von Conappilität konnte keine Steuereinheit erkannt werden. \nBitte wählen Sie Ihre aktuelle Energieversorgung aus, und versuchen Sie erneut, eine Verbindung herstellen. "
    /**
     * The text is identical to commonsBackLightManual.
     */
    private val m11Cadence = "Manuelle Einstellung"
    /**
     * The text, including its single %s, is identical to m7ConfirmDefaultTitle.
     */
    private val dialog7_2ConfirmDefaultTitle = "Standardwerte für alle Niveaus von %s wiederherstellen?"
    private val m7ConfirmCancelSettingsTitle = "Wenn Sie abbrechen, werden Ihre Änderungen nicht übernommen. \nGehen Sie zurück?"
    /**
     * Two \n escapes. The first is followed by a space, so the second line begins with a blank.
     */
    private val dialog69SwitchBikeConnectionTitle = "Den Fahrradtyp kann nicht geändert werden, während eine Verbindung besteht.\n Trennen Sie die Verbindung mit der App, \nbewegen Sie sich zu Bluetooth, oder drücken Sie die Einheitenverbindungstaste."
    private val m8SettingNotCompletedMessage = "Einstellungen wurden noch nicht abgeschlossen."
    private val dialog55RegisterWirelessUnit = "Drahtlose Einheit"
    private val unitUnitCanAdapter = "Schnittstelleneinheit"
    private val dialog146ShouldDisconnectCharger = "Das Ladegerät vom Ladeanschluss trennen. Das Rad einschalten. Im nächsten Dialog ABBRECHEN drücken."
    /**
     * A bare % followed by ")" is not a valid format pattern. Shown verbatim it reads "(%)", but
     * passing it through String.format throws UnknownFormatConversionException. It has to be used
     * as plain text, unlike customizeSusTransitionShift, which escapes its percent as %%.
     */
    private val m10GearUsageRatePercentLabel = "(%)"
    private val m10GearUsageRateLow = "Niedrig"
    private val m10GearUsageRateTop = "Oben"
    private val m10GearUsageRateTitle = "Gesamtverschleiß der Kette"
    private val m10GearUsageRateFront = "vorne"
    private val m10GearUsageRateRear = "Heck"
    private val dialog55WirelessUnitNotRegistedState = "Die Bluetooth-Paarung hat die Rad- und Anschlusseinheiten sowie die drahtlosen Einheiten noch nicht abgeschlossen. \nStimmt das so?"
    private val dialog6_1DeleteBikeTitle = "Möchten Sie die Paarung aufheben?"
    private val commonWired = "VERKABELT "
    /**
     * Two short labels that differ only in their first word; unitShiftCS follows.
     */
    private val unitShiftFC = "Vo DI2"
    private val unitShiftCS = "Hi DI2"
    private val m0UnknownUnit = "Die App ist auf diesem Mobilgerät nicht installiert."
    private val m2CrankArmSet = "Kurbelset"
    private val m4Giant = "Preferred (group connection)"
    private val m4System = "Preferred (multiple group connection)"
    /**
     * The %s follows the word: String.format(this, "A") yields "Diskretschalter A".
     */
    private val m5SusSwitchValue = "Diskretschalter %s"
    private val m5MaximumAssistSpeed = "Max."
    /**
     * This and the next three labels share the pattern "Label - %s": String.format(this, "X")
     * gives "ASSIST-Modus - X". m7ConfirmDefaultTitle in between has the same %s but is a
     * question.
     */
    private val m7AssistCharacterWithValue = "ASSIST-Modus - %s"
    private val m7AssistStartWithValue = "Start - %s"
    private val m7ConfirmDefaultTitle = "Standardwerte für alle Niveaus von %s wiederherstellen?"
    private val m7MaxTorqueWithValue = "Max. Assist - %s"
    private val m7AssistModeType = "Regler"
    private val m9FCTeethPattern = "Zähne vorne"
    private val m9CSTeethPattern = "Zähne hinten"
    private val m11NoPhoto = "Kein Bild"
    /**
     * \n separates the requirement from the request. The %s names the permission setting and is
     * followed by a trailing space.
     */
    private val dialog28BluetoothOffTitle = "Abgabe von Positionsinformation und Bluetooth ist Voraussetzung für die Pairing- und Firmware-Aktualisierungsfunktionen. \nBitte stellen Sie die Berechtigung auf %s ein. "
    private val dialog29LocationInformationOffTitle = "Zur Beseitigung eines Zugriffsproblems muss die App neu gestartet werden."
    private val dialog2_11ConfirmBikeTitle = "Finden Sie Ihr Fahrrad kompatibel?"
    private val dialog4_1UpdateDetailTitle = "Detaillierte Version der aktuellen Firmware"
    private val dialog17SwipeToSwitchTitle = "Schalten Sie mit einem Wischen."
    /**
     * String.format(this, 50) gives "50 Zähne am Zahnrad vorne hinten " with a trailing space.
     * fhGearUsageRateToothNameUnit further down holds a similar phrase as a suffix with a leading
     * space instead of a %d.
     */
    private val m10GearUsageRateDefaultToothName = "%d Zähne am Zahnrad vorne hinten "
    /**
     * Placeholders are filled by position, so the order is %d then %s: String.format(this, 60,
     * "3") gives "... hat 60 oder mehr." and "... nur 3 zu dieser Zeit". Putting a String first
     * makes %d throw.
     */
    private val dialog148MaxLengthOverMessage = "Der Wert eines oder mehrerer Zähne hat %d oder mehr. \nSie können nur %s zu dieser Zeit einstellen. "
    /**
     * Two %d placeholders filled in order: String.format(this, 2, 1) yields "MU, um 2 ..." and
     * "FD, um 1 ...". Fewer than two arguments makes the formatter throw
     * MissingFormatArgumentException.
     */
    private val dialog147SelectWirelessUnitWhenRestoreSuccess = "Drücken Sie MU, um %d Drahtlossysteme zu aktualisieren, oder FD, um %d zu aktualisieren."
    private val m11MagnetCalibrationShootingDescription = "Ziehen Sie die Kurbelarme rückwärts, um den Magnet in die gleiche Position wie auf dem Bild zu bringen. \n\nStellen Sie dabei sicher, dass der Abstand zwischen dem Sensor und dem Magneten in keinem Bereich extrem geringer ist, als es auf dem Bild angezeigt wird, und drücken Sie dann den Auslöserknopf."
    /**
     * The \n splits the two-word label across two lines.
     */
    private val m11StartShooting = "Erfassung\nstarten"
    private val m11Retake = "Erneut erfassen"
    private val m11MagnetCalibration = "Kalibrierung der Magnetposition"
    private val m11BeforeStart = "Vor Beginn"
    private val m11BeforeStartDetail = "Überprüfen Sie, ob sich ein Magnet am Kurbelarm befindet, und wischen Sie den Vorderteil des Displays mit einem weichen, sauberen Tuch ab. \nDaraufhin wird die Magnetposition kalibriert."
    /**
     * The numbering "1." here and "2." in m11TweakDescription is literal text, not generated.
     */
    private val m11RotationCrankDescription = "1. Wenn auf dem Kurbelarmmagnet ein N-Pol vorhanden ist"
    private val m11TweakDescription = "2. Wenn der N-Pol des Kurbelarmmagneten blinkt"
    private val dialog144CalibrationCompleteMessage = "Kalibrierung abgeschlossen"
    private val communicationSystem = "Kommunikationssystem"
    /**
     * Parentheses and the x are plain text; no placeholders.
     */
    private val wirelessModeAnt = "ANT+(Z-Monitor x D-FLY)"
    private val wirelessModeBle = "Bluetooth (E-TUBE PROJECT)"
    private val offDisplay = "Meinen Sensor sperren"
    private val bicyclePowerDisplay = "Fahrradleistungssensor"
    private val cyclingPowerDisplay = "Radfahrleistungssensor"
    private val vectorDisplay = "FORCE VECTOR-Sensor"
    /**
     * The \n puts the parenthesised part on its own second line.
     */
    private val communicationModeDescription = "Einstellung für ANT+ \n(kompatible Einheiten von FENDAVEX: D-FLY x Z-Monitor)"
    private val usingForceVectorMessage = "Für Ride 3.0-Benutzer. Die Leistungssensoreinstellung auf FORCE VECTOR einstellen, um den Kraftvektor zu verwenden."
    private val wirelessSettings = "Drahtlose Einstellung"
    private val calibration = "Kalibrierung"
    private val zeroOffsetCalibration = "Kalibrierung von Nullversatz."
    private val zeroOffsetDescription = "Ändert sich die Gewichtstemperatur, führen Sie bitte eine Nullkalibrierung des Leistungsmessers durch."
    private val currentMagnetCalibration = "Kalibrierung der Magnetposition"
    private val magnetCalibrationDescription = "Kalibrierung der Magnetposition"
    /**
     * The 30-second duration is literal text.
     */
    private val zeroOffsetCalibrationDetail = "Achtung. Entladen Sie das Pedal. Führen Sie eine Nullkalibrierung durch, indem Sie auf CALIBRATE klicken. Die Kalibrierung dauert ca. 30 Sekunden."
    /**
     * Uses <b> tags next to a \n. Under HTML rendering the tags make the first sentence bold.
     */
    private val addedForceVectorFunction = "<b>Hinzugefügte Funktion: FORCE VECTOR. </b>\nZeigt die funktionale Trittkraft (FFE) und die Phase für eine effiziente Prüfung der Pedaltechnik an."
    private val m0MagnetCalibrationFailedMessage = "Es wurden Geräusche gefunden."
    private val dialog154MagnetCalibrationFailed = "Lassen Sie es auf einem komfortablen Bildschirm, und stellen Sie sicher, dass sich der Magnet direkt unter dem Sensor befindet. \nNachdem Sie das Auto zurückgezogen haben, halten Sie es bitte still."
    private val dialog153StopCrankPositionLed = "Trennen Sie den Magneten am Pedal, schieben Sie das Pedal zurück, um den Wert zu aktualisieren, und setzen Sie den Magneten auf den Kurbelarm."
    private val checkForRideApplication = "Überprüfen Sie den Kommunikationsmodus in der RIDE-App."
    private val checkForCommunicationSettings = "Prüfen Sie die Einstellung des Kommunikationswerts."
    private val vectorDisplayButton = "Vektor"
    private val commonStartUppercase = "START"
    private val commonNextUppercase = "Weiter"
    private val dialog155Nrf52Broken = "Die Leistungsmessereinheit funktioniert nicht. \nSetzen Sie sich mit einem Vertreter in Verbindung."
    private val m11ClickHere = "Klicken Sie hier, um ein Bild auszuwählen."
    private val dialog143HorizontalWarning = "Stellen Sie das automatische Lesen Ihres Geräts auf horizontal."
    private val dialogLocationServiceIsNotChoicedAccurateMessage = "Nachdem Sie das Modell gefunden haben, ändern Sie die Einstellung Ihrer Positionsinformation auf Exakt. "
    private val notSet = "Nicht festgelegt"
    /**
     * Close in meaning to m2CameraAccessGuideMsgForAndroid but worded differently; the two are
     * separate literals.
     */
    private val m11CameraAccessGuideMsgForAndroid = "Erlauben Sie das Lesen von Kamera und Speicher, um den QR-Code zu lesen."
    private val dialog167CautionMessageWhenSwitchTapped = "Um Texte zu markieren, deaktivieren Sie den Unterteilungsschalter. \nTrennen Sie dann die Verbindung, und schließen Sie sie neu an. "
    /**
     * Two \n escapes give three lines, each ending with a space before the break.
     */
    private val dialog166CautionMessageAfterSuccess = "Bei der Trennung geht die während der Bluetooth-Verbindung gespeicherte Konfiguration verloren. \nSPEICHERN oder EXPORTIEREN, auch für den späteren Import Ihrer Konfiguration. \nOder KABEL VERBINDEN, oder fahren Sie als nächstes fort. "
    private val embeddedLinkTextWhenIllegalIdPairing = "Klicken Sie zum Lesen der Anweisung hier."
    private val dialogXCautionMessageIllegalIdPairing = "Ungültiges Format"
    /**
     * One %s after "Der Schalter".
     */
    private val dialog160Message = "Der Schalter %s wird automatisch beim Trennen des Servicekontos von der Firmware-Aktualisierungs-App gelöscht. Nach dem Neuanmelden fahren Sie mit der Konfiguration mittels Registrierung Ihres iPhones als Bike-Computer fort."
    private val m12UserManuel = "E-TUBE Project-Bedienungsanleitung"
    private val m12DataProtectionNotice = "Datenschutzhinweis"
    private val m12LegalNotice = "Rechtliche Hinweise"
    private val m12Faq = "FAQ"
    private val dialog152Message = "Kalibrieren Sie den Akku erneut, nachdem Sie das Firmware-Update ausgeführt haben. "
    private val suggestAddUnit = "Wir empfehlen, die Dämpfungseinheit hinzuzufügen.\nVerwenden Sie bitte einen Riemen."
    private val batteryAlreadyUpToDate = "Der Akku ist bereits vollständig geladen."
    private val updateCaution = "ANMERKUNGEN für Aktualisierungen"
    private val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration = "Die Magnetposition wird nicht speichern werden. "
    private val dialog63ConfirmCancelAdjustmentMessageFD = "Es wird Änderungen nicht speichern. \nBitte beginnen Sie das anpassen von neu. "
    private val dialog63ConfirmCancelAdjustmentMessageMU = "Es wird Änderungen nicht speichern. Bitte starten Sie neu."
    /**
     * The typographic quotes „ and “ need no escaping in a Kotlin literal, unlike the ASCII quote
     * character. The time figures are plain text.
     */
    private val updateCautionMessage1 = "E-TUBE PROJECT wird nur durch das Durchführen von „Verbinden“ für USB auf dem Bikekonfigurationbildschirm zugeordnet; es dauert bis zu 10 Minuten bis zu drei Stunden."
    private val updateCautionMessage2 = "Wenn eine Software-Vereinbarung erforderlich ist, um die neue Version eines Produkts verwenden zu können. die Neuverbindung oder Neuanmeldung bei der App ist notwendig."
    private val m10ButtonResetRecordingTime = "Zurücksetzen"
    /**
     * The asterisks are literal characters in the string. Any special meaning depends on how the
     * text is rendered.
     */
    private val unexpectedValueChangeToDefault = "Der verwendete Einstellungswert wird auf den Standardwert zurückgesetzt, da ein unerwarteter Wert eingegeben wurde. **Die Änderung gilt erst, wenn Sie die App nach dem vollständigen Beenden erneut starten. **"
    /**
     * Mixes typographic quotes with escaped ASCII quotes, so the displayed text is „[" und "]“.
     */
    private val m11RotationCrankHighlightDescription = "Wischen Sie das Display mit einem weichen, sauberen Tuch ab, und drehen Sie die Kurbel, wenn „[\" und \"]“ aufleuchten."
    /**
     * Trailing space, like m7FineTuneMode below and m7AssistMode further down, so the label can be
     * followed directly by another word.
     */
    private val m7AssistCharacter = "ASSIST-Modus "
    private val m7FineTuneMode = "Feinabstimmungsmodus "
    private val dialog115Message = "Sollen die Standardwerte für alle Einstellungen der drahtlosen Einheiten wiederhergestellt werden?"
    private val m7StartModeWithValue = "Start - %s"
    private val m7Light = "Leicht"
    private val m7Heavy = "Schwer"
    private val m12ErrorWarningCode = "FEHLER-/WARNCODES"
    /**
     * Three %s placeholders filled in order: String.format(this, "A", "B", "C") puts A in the
     * question, B in the validity sentence and C in the last line. \n\n leaves a blank line after
     * the question.
     */
    private val dialog177Message = "Erweiterte Funktion beim Ändern von %s auf das manuelle Festlegen validieren? \n\nDiese Funktion ist nur zu jeweils einer Funktion in %s gültig. \nValidieren Sie %s."
    private val m7BasicMode = "Modus Standard oder Modus Benutzerdefiniert"
    private val m7CopyMessage = "Sie können vorhandene Einstellungen kopieren. "
    private val m7New = "Neu"
    private val m7Auto1 = "Auto 1"
    private val m7Auto2 = "Auto 2"
    /**
     * Trailing space after the unit. m7RpmTextForPanel further down holds another rpm label
     * without one.
     */
    private val commonRpm = "U/min "
    private val m7StartGearForPanel = "Anfangsgang"
    private val m7StartModeForPanel = "Anfangsmodus"
    private val m7ClimbingResponseWithValue = "Reaktion am Berg - %s"
    private val m7Gauge = "Messgerät "
    private val m7Screen1 = "Bildschirm 1"
    private val m7Screen2 = "Bildschirm 2"
    private val m7Screen3 = "Bildschirm 3"
    private val m7Screen4 = "Bildschirm 4"
    private val m7SubScreen = "Unterbildschirm "
    private val m7TorqueBar = "Drehmomentleiste"
    private val m7AssistMode = "ASSIST-Modus "
    private val m7First = "Erste"
    private val m7Second = "Zweite"
    private val m7Third = "Dritte"
    private val m7Fourth = "Vierte"
    private val m7Fifth = "Fünfte"
    private val m7Sixth = "Sechste"
    private val m7Use = "Verwenden"
    private val m7Split = "Teilen"
    private val m7Split2 = "2 teilen"
    private val m7Split4 = "4 teilen"
    private val m7Split6 = "6 teilen"
    private val m7BatteryLevel = "Batterie-Leistung"
    private val m7CurrentSpeed = "Aktuelle Geschwindigkeit"
    private val m7GearPosition = "Gangposition"
    /**
     * The %s sits inside parentheses: String.format(this, "X") gives "(Profil: X)".
     */
    private val m7AssistProfile = "(Profil: %s)"
    private val m7Max = "Max. "
    private val m7Avg = "Durchschn. "
    private val m7ManualShift = "Manuelles Schalten"
    private val m7ManualFreeShift = "AUTO FREE-Schaltfunktion"
    private val m7ManualFreeShiftSubtitle = "Schalten Sie automatisch entsprechend der Mindestkadenz, die jeder Gang erfordert."
    private val m7ManualFreeShiftDetail = "Die Gangposition wird automatisch dem in der Optimal Cadence Table unten genannten Wert entsprechen. Sie können den bevorzugten Gang jetzt manuell auswählen. "
    private val m7DescriptionClickHere = "Klicken Sie hier, um jeden Punkt zu bestätigen. "
    private val m7UseAuto2 = "Nur AUTO 2 verwenden"
    private val m7CustomizeRestriction = "Anpassungseinschränkung"
    private val dialog170Title = "Die Dämpfungseinheit kann E-TUBE projekt vs \nIndividuelle Anpassungssoftware nicht."
    private val commonBeforeChange = "Vor der Änderung"
    private val m5TimeOfDay = "Zeit des Tages"
    private val m7TimeSettingDescription = "Ändert die Einstellungen der automatischen Dämpfungsfunktion auf Basis der Tageszeit automatisch. "
    private val m7Quick = "Schnell"
    private val m7Slowly = "Langsam"
    private val m7WhichSettingsToDefault = "Welche Einstellungen sollen auf den Standardwert zurückgesetzt werden?"
    private val m7CurrentDisplayedScreen = "Aktuell angezeigter Bildschirm"
    private val m7AllScreens = "Alle bildschirme"
    private val m7RecommendRange = "Empfohlener Bereich"
    private val m7Pavement = "Straße"
    private val m7Mtb = "MTB"
    private val m7AutoShiftWhilePedaling = "Automatisches Schalten macht das Treten leichter"
    private val m7AutoFreeShift = "AUTO FREE-Schaltfunktion"
    private val m7AutoFreeShiftSubtitle = "(optionale Funktion)"
    private val m7RideScene = "Fahrszene"
    private val m7StartGearWithValue = "Anfangsgang - %s"
    private val m7CopyExistingSetting = "Vorhandene Einstellung kopieren"
    /**
     * Mixes escaped quotes around a screen name with HTML <br><br> and a <font color=#ff0000> tag
     * whose attribute is unquoted. The colour only applies when the text is rendered as HTML.
     */
    private val m7AutoFreeShiftDetail = "Stellt den Getriebegang wahlweise entsprechend der Geschwindigkeit ein, indem der Getriebegang, in den eingegangen wird, an vorgegebener Position auf eine beliebige Getriebeposition eingestellt wird. DIe Getriebeposition kann auf dem Bildschirm \"Optimale Tretdrehzahltabelle\" eingestellt werden.<br><br><font color=#ff0000>Aufgrund unterschiedlicher Hauptlaufmerkmale kann nur AUTO FREE-Einstellung 2 eingestellt werden.</font>"
    private val commonLevel = "Ebene"
    private val commonCustomizeDisplay = "Individuelle Anpassung"
    private val m7ShiftTiming = "Automatisches Schalten erfolgt"
    private val m7ShiftTimingValue = "Schaltverzögerung - %s"
    private val m7AutoShiftGuidanceTitle = "Dies nur als Hinweis. (optionale Funktion)"
    private val m7AutoPowerOff = "Ausschaltautomatik"
    /**
     * The minute sign is an apostrophe, so "5" + this gives "5'".
     */
    private val m7Minute = "'"
    private val m7AssistProfileGuidanceMessage = "Es kann auf \"Standard\" oder auf ein benutzerdefiniertes Profil eingestellt werden."
    private val m7OutputTrq = "Ausgangsdrehmoment"
    private val m7InputTrq = "Eingangsdrehmoment"
    private val m7AssistStart = "Anfänge beim Start"
    private val m7ConfirmDelete = "Soll der ausgewählte ASSIST-Modus %s wirklich gelöscht werden?"
    private val commonsLamp = "Umgebungsbeleuchtung"
    private val commonsSwitchLight = "Taster-LED"
    private val commonsSwitchFunctionShiftMode = "SCHALTMODUS ÄNDERN"
    private val commonsDisplayContentsCustomize = "Anpassung"
    private val m7StartGear = "Anfangsgang"
    private val secondGenerationBattery = "Akku der zweiten Generation"
    /**
     * The range 1 – 100 uses an en dash and is text only; no bound is enforced here.
     */
    private val m7MaxTorqueMinMax = "Bereich: 1 – 100"
    private val m7DisplayNameWithMode = "Anzeigenamen %s festlegen."
    /**
     * A single separator character. Joining "A", this and "B" gives "A|B" with no spaces unless
     * the caller adds them.
     */
    private val commonVerticalLine = "|"
    /**
     * One %s inside the sentence.
     */
    private val dialog178Message = "Die Schalteinstellung kann bei diesem %s verändert werden."
    private val m7InvalidAssistStartLevelMessage = "Stellen Sie die ASSIST-Stufe so ein, dass sie für %s hoch genug ist. "
    private val m7RpmTextForPanel = "RPM"
    private val m7FixedAssistStart = "Festgelegt"
    private val m7AssistStartMessage = "Anmerkung: Ein Neustart ist nach dem Starten des ASSIST-Modus notwendig."
    private val dialog180Message = "Dieses Feature funktioniert nur, wenn die automatische Ausschaltanzeige Ihres %s eingeschaltet ist. "
    /**
     * Starts with %s and uses a <br> between the two parts, so it needs both String.format and
     * HTML rendering to read as intended.
     */
    private val m7AutoFreeShiftValidExplanation = "%s bleibt bis zum Ausschalten auf dem nächsten Gang, auch wenn sie unterhalb der Optimalen Trittfrequenz fahren. <br>Der optimale Gang wird bei kurzem Anhalten wiederhergestellt, wenn die Geschwindigkeit auf die im Optimale Trittfrequenz-Diagramm angezeigte Geschwindigkeit steigt."
    /**
     * There is no space between %s and the word, so String.format(this, "3") gives "3Schritte".
     */
    private val m7StepsSeted = "%sSchritte"
    private val m7MoreDetail = "Weitere Details"
    private val dialogBluetoothServiceIsNotPermittedMessage = "Die App verwendet Bluetooth, um eine Verbindung mit dem E-TUBE PROJECT herzustellen."
    /**
     * Two \n escapes break the short message into three lines.
     */
    private val m2DisplayIdIncorrect = "ID\nIst ungültig\nüberprüfen"
    private val dialogLocationServiceIsNotChoicedAlwaysMessage = "Für Bluetooth-Verbindungen muss die Positionsinformation auf Immer eingestellt werden."
    private val notChangeMessage = "Keine Änderungen"
    private val m10RideData = "Fahrtdaten"
    private val m10Km = "km"
    private val m10Mile = "Meile"
    private val dialog118Message = "Alle Daten werden auf den Standardwert zurückgesetzt."
    private val dialog183Message = "Standardwerte (GESAMT) für alle Einstellungen des/der gefrorenen Drahtlosschalter(s) wiederherstellen?"
    /**
     * A <br> separates the two sentences, and the bracketed screen name is plain text.
     */
    private val dialog184Message = "Die Einheit, mit der Sie eine Verbindung aufgenommen haben, wird als ESD/MU festgelegt (jeweils für 1 Gerät).<br>Diese Einstellung kann in der [Registrierung der Drahtlosbedieneinheit auf der Konfigurationsseite] geändert werden."
    private val dialog184RegisterBike = "%s und Drahtlosschalter registrieren."
    private val dialog184SkipRegisterBike = "Nur Drahtlosschalter registrieren"
    private val dialog185Message = "Bitte registrieren Sie diese ID, wenn Sie einen Drahtlosschalter korrekt betreiben möchten. "
    private val dialog188Message = "Durch Vorgänge wie beispielsweise \"Einstellungen lesen\" werden die Einstellungen der drahtlosen Einheit nicht richtig angezeigt. "
    private val m1TapToConnect = "Verbinden über Tippen auf QR-Code"
    private val dialog92UpdateCheckingMessage = "Ruft die neuesten Informationen ab."
    private val positionInformationDialog = "Positionsinformationen können im Hintergrund nicht erfasst werden."
    /**
     * Mixes "\n" newlines with <br> tags and an &nbsp; entity. Under HTML rendering only the tags
     * and the entity control the layout, while the newlines are plain whitespace.
     */
    private val dialog191Message = "E-TUBE PROJECT wird für die genaue Schaltung von DI2-Fahrradkomponenten mit dem Schaltungssystem Ihres Fahrrads kalibriert. \n<br>Wenn ein Firmware-Update angewendet wird, ist es möglich, dass eine vollständige oder teilweise Neukalibrierung notwendig ist. <br>&nbsp;<br>(Um Gangwechsel festzulegen, oder wenn Einstellungen von Frontderailleur und Umwerfer nicht übereinstimmen, und dann das Getriebe stocken oder sich die Kette fahren beginnt oder einige Gänge übersprungen werden, sollte das Schaltsystem rekalibriert werden. \nRechts am Bildschirm [Getriebe-Einrichtung] eine Reinigung und Einölung des Systems wird empfohlen.)"
    /**
     * One-line prompt naming a button to start calibration; dialog191NotAgree below names the
     * other button.
     */
    private val dialog191Agree = "Auf die Kalibra-Taste drücken, um die Kalibrierung zu beginnen. "
    private val dialog191NotAgree = "Auf die Skip-Taste drücken, um mit App fortzufahren."
    private val rdInfoText = "Wenn Sie das IBERA-Gehäuse öffnen, stellen Sie sicher, dass Sie auf der linken Seite öffnen. "
    private val commonAntId = "ANT ID"
    private val commonProductSerialNo = "Seriennummer"
    private val commonAccuracy = "Genauigkeit"
    private val commonConfigured = "Konfiguriert"
    /**
     * The <br> breaks the parenthesis across two lines under HTML rendering.
     */
    private val fcAccuracyImprovementDetail1 = "(Sollte das Schaltungssystem bzw.<br>die Kalibrierung unzureichend sein)"
    private val fcAccuracyImprovement = "Kalibrieren und Zentrieren"
    /**
     * The numbering of the steps is not in the text. It comes from the <ol> and <li> tags, so
     * without HTML list support the six steps run together.
     */
    private val fcAccuracyImprovementDetail2 = "[Einzelheiten]<br><ol><li>Stellen Sie das E-TUBE PROJECT ein.</li><li>Versetzen Sie das Fahrzeug auf einen hohen Gang bzw. weiter größer Gang.</li><li>Schieben Sie das Fahrzeug auf einen Dienstleistungsständer, und drehen Sie die Kurbel im Uhrzeigersinn. Entfernen Sie die Schalter aus Front- und Heckderailleur.</li><li>Vergewissern Sie sich, dass Sie keine Chips oder Verdrehungen auf der Außenfläche des Frontderailleurs finden.</li><li>Stellen Sie den bemerkten Unterschied zwischen dem Frontderailleur und dem Kettenblatt fest.</li><li>Lesen Sie noch die Beschreibungen zur [Kalibrierung und Zentrierung].</li></ol>"
    private val commonDi2Setting = "DI2-Einstellung"
    private val powerMeterSettingText = "Einstellung einer transparenten Leistungsmesser App"
    /**
     * The step number is wrapped in <b> tags: "1" shows bold, followed by a plain period.
     * m11FirmwareVersion3 uses the same pattern for 3.
     */
    private val m11FirmwareVersion1 = "<b>1</b>. Überprüfen Sie, ob das Modell Firmware der Leistungsmessereinheit/ des DI2-Fahrrads das neueste des E-TUBE PROJECT ist."
    private val m11AntCommunicationOn = "Stellen Sie AN KOMMUNIKATION, KMFDM--XF bei Einstellung \"Bluetooth(REMOTE-APP)\" auf \"AN\"."
    private val m11FirmwareVersion3 = "<b>3</b>. Aktuelle Informationen wird auf der Seite [Verbindungsinformationen] im E-TUBE PROJECT auf dem Smartphone angezeigt."
    /**
     * <big><b> marks a heading, and <br> moves the title onto the line after the "(3)" prefix.
     */
    private val m11PairingPowerMeterAndDi2 = "<big><b>(3) <br>Eine Leistungsmessereinheit mit DI2-Ausrüstung koppeln</b></big>"
    private val commonAcquiredDi2Info = "Erfasste DI2-Informationen"
    /**
     * Four <li> steps inside <ol>, some with an inner <br>. As with fcAccuracyImprovementDetail2,
     * the numbering comes from the list tags.
     */
    private val fcAccuracyImprovementDetail3 = "[Einzelheiten]<br><ol><li>Stellen Sie mit dem E-TUBE PROJECT eine Verbindung zum Fahrrad her, und gehen Sie zur [Kette bzw. DI2-Information].</li><li>Entfernen Sie die Kette von Front- und Heckderailleur und dann zur Mitte des Getriebes. Dadurch können Kettenkraft und Lärm besser vermieden werden.</li><li>Stellen Sie den tatsächlichen Kettradwinkel ein, und suchen Sie die Position, die die geringsten Geräusche erzeugt. Schließen Sie dann die Kraftmesser. <br>Dadurch können Schlagen und Erschütterungen besser vermieden werden.</li><li>Rekalibrieren Sie das ganze DI2-Schaltungssystem, indem Sie die [Kalibrierungsperzentrierung] durchführen, um die Metallwindung des Systems der Lage auf das Tandemritzel einzustellen.</li></ol>"
    private val commonSetupMethod = "Einstellungsweise"
    private val commonMyBikeName = "Fahrradname"
    private val commonGetInfoDate = "Abrufdatum."
    private val commonPairing = "Pairing"
    private val commonPairedComponent = "Gekoppelte Komponente"
    /**
     * An <ol> list whose last item carries a red <font> note. The list is followed by a paragraph
     * with an <img> that refers to an image only by file name, so whether it shows depends on the
     * renderer.
     */
    private val fcAccuracyImprovementDetail4 = "[Einzelheiten]<br><ol><li>Rekalibrieren Sie das ganze DI2-Schaltungssystem, indem Sie die [Kalibrierungsperzentrierung] durchführen, um die Metallwindung des Systems der Lage auf das Tandemritzel einzustellen.</li><li>Stellen Sie mit dem E-TUBE PROJECT eine Verbindung zum Fahrrad her, und fahren Sie zur Kette bzw. DI2-Information. <br>Entfernen Sie die Kette von Front- und Heckderailleur und dann zur Mitte des Getriebe. Dadurch wird Rattern und Lärm besser vermieden.</li><li>Stellen Sie den tatsächlichen Kettradwinkel ein, und suchen Sie die Position, die die geringsten Geräusche erzeugt. Schließen Sie dann die Kraftmesser. <br>Dadurch wird Schlagen und Erschütterung besser vermieden.</li><li>Suchen Sie die Position, die die geringsten Geräusche und Erschütterungen erzeugt, während das Ritzel und der Schaltungssystem-Controller auf halbem Weg zwischen der höchsten und der niedrigsten Position stehen.<br><font color=red>Oberhalb der Kette darf der Controller nicht über die Innenkante hinausgehen. </color></font></li></ol><br><p class=noBullet><img src=figureCrankChangingPosition.png></p>"
    private val commonDi2System = "DI2-System"
    private val commonUnpairing = "Unpairing"
    /**
     * A <br> separates the stand warning from the instruction to ride only afterwards.
     */
    private val dialog200Message = "Achten Sie beim Start von Kalibrier- und Zentrierungsprozeduren darauf, dass das Fahrzeug auf einem Dienstleistungsständer steht. <br>Beginnen Sie mit dem Fahren erst nach Abschluss der Kalibrierung und Zentrierung."
    private val dialog201Message = "<string>Das geschulte Personal kennt die Fahrzeugteile gut.</string><br>Sie sind <string>Montage-Experte, Fachhandelsmitarbeiter</string> oder <string>Experte für die Produktwartung</string>, die an FENDAVEX-KNOW-HOW-Coaching oder an einer Schulung teilgenommen haben. "
    /**
     * The \n puts the parenthesised reminder on a second line that ends with a trailing space.
     */
    private val dialog192Message = "Abschließand des/der Controller(s), Ritzel und der Kette. \n(Bevor Sie das obige einleiten, schließen Sie bitte den Controller!) "
    private val dialog193Message = "Scharfe Kanten, Grate oder Verdrehungen können auch innen an den vorderen Kettenradflanken verursacht werden."
    private val dialog193Agree = "Entfernen Sie Fremdkörper aus dem Frontderailleur. "
    private val dialog194Message = "(bei elektrischem Umwerfer) Kalibrieren Sie das Fahrrad neu. "
    private val dialog195Message = "Scharfe Kanten, Grate oder Verdrehungen können ebenfalls außen am Umwerferentriegelungsknopf auftreten."
    private val dialog196Message = "Die Kraftmesser- und Kraftänderungsgeräte müssen sowohl mit den Tretlagern bzw. Kettenblättern bzw. Kurbelarmgewinden bei der Montage gefettet werden. "
    private val dialog197Message = "Sollten die Fahrradteile nach den Prüfungen in Ordnung sein, dann bitte nun das E-TUBE PROJECT einstellen."
    private val dialog198Message = "Den Frontderailleur prüfen. <br>(Im Verdacht auf eine mangelhafte Schaltperformance ist darauf zu achten, dass der Frontderailleur nicht schleift und dass auch angrenzende Bereiche nicht zu nahe beieinander liegen.) "
    private val dialog199Message = "Die Kette reinigen und ölen."
    /**
     * The listed rear gears are fixed ordinals in the text. The <br> splits the advice into two
     * parts.
     */
    private val dialog202Message = "Durchdenken Sie die Gänge.<br>Sie brauchen vorne nur normale Gänge und hinten nur einen geeigneten Gang. Das erhöht die Lebensdauer. (Besonders nützliche Verbindungen: Heckgänge 3., 4., 9. und 10.)"
    private val commonNotNow = "Nicht jetzt"
    /**
     * Two %s placeholders filled in order: String.format(this, "X", "Y") gives "Für den Betrieb
     * von X ist die App auf Y zu aktualisieren."
     */
    private val dialog79AppVersionUnsupportedErrorMessage = "Für den Betrieb von %s ist die App auf %s zu aktualisieren."
    private val commonUpdateLowercase = "Aktualisieren"
    private val dialog15BeforeDcas2iUpdateFailed = "Firmwaredaten wurden unterbrochen.\nBitte beginnen Sie die Aktualisierung ab dem Startfenster erneut. "
    private val dialog216Message = "Zur Auto-Bike-App springen. "
    private val dialog216Agree = "Es besteht eine Verbindung zu einer Auto-Bike-App. Wechseln Sie zu dieser. "
    private val dialog216NotAgree = "Es besteht eine Verbindung zum D-FLY. Wechseln Sie zu E-TUBE PROJECT und stellen Sie eine Verbindung her. "
    private val textShiftingTime = "Bildschirmanzeige"
    private val textClimbingResponse = "Schneller Gangwechsel"
    /**
     * %s names the device in the first line, and \n moves the instruction to the second line.
     */
    private val dialog176NotFindDevice60sec = "Ein %s wurde nicht gefunden.\nBitte drehen Sie den Netzschalter ein, und beginnen Sie die Verbindung erneut. "
    private val commonsFrontShiftNext = "Vor"
    private val dialog214MessageUpper = "Die Kommunikation konnte nicht hergestellt werden. Vergewissern Sie sich, dass sich der Netzschalter des DI2-Systems auf EIN befindet. "
    /**
     * Ends with a space, and dialog214PermissionButton2 begins with the lowercase "oder", so the
     * two read as one phrase when joined.
     */
    private val dialog214PermissionButton1 = "Installieren Sie die App "
    private val dialog214PermissionButton2 = "oder versuchen Sie es erneut. "
    private val dialog214MessageLower = "Führen Sie keine Updates aus, bis auf [Firmware Quick Update Check] geklickt wird. Andernfalls ist die App nicht in der Lage, die Updates zu erkennen."
    /**
     * Long HTML text: <big><b> headings, <br> breaks and &nbsp; spacer lines. It is readable only
     * when rendered as HTML.
     */
    private val dialog212Message = "Die Informationen sind nicht verfügbar. <br>Finden Sie die nachfolgenden Beschreibungen der Sensoren für weitere Einzelheiten. <br>&nbsp;<br><big><b>Die Messgeräte werden nicht angezeigt. </b></big><br>Stellen Sie sicher, dass Sie Einstellungen für D-FLY angewendet haben. <br>Wenn die Verbindung fehlgeschlagen ist, ändern Sie den Kommunikationsstatus der Auto-Bike-App auf [Aus]. <br>Drücken Sie anschließend die Gesamtschalttaste des Kraftmessers, um die Einstellungen zurückzusetzen. <br>Schalten Sie alle Sensoren oder Kurbelzeitnehmer aus, und versuchen Sie dann erneut, eine Verbindung herzustellen. <br>Achten Sie dabei darauf, die Sensoren am Kurbelzeitnehmer oder der Kraftmessereinheit zu trennen. <br>&nbsp;<br><big><b>Keine Daten oder eine Zahl wird auf der elektronischen Tafel angezeigt. </b></big><br>Die E-TUBE ROAD ist von einer App für ANT+-Sensoren einschließlich des Herzfrequenzmessers und des Garmin-Geräts getrennt. <br>Versuchen Sie, alle Sensoren oder Kurbelzeitnehmer auszuschalten und dann die App neu zu starten. <br>&nbsp;<br><big><b>Die elektronische Tafel wird nicht angezeigt. </b></big><br>Wird E-TUBE ROAD vom Betrieb heraus extratiert? <br>Versuchen Sie, E-TUBE ROAD neu einrichten und starten, oder starten Sie Ihr Smartphone neu."
    /**
     * Uses \n\n before an <ol> list. Under HTML rendering the newlines collapse to spaces, and the
     * list tags supply the item breaks.
     */
    private val dialog215Message = "Die Messgeräte werden nicht angezeigt.\n\nStellen Sie sicher, dass Sie Einstellungen für D-FLY angewendet haben.<ol><li>Wenn die Verbindung fehlgeschlagen ist, ändern Sie den Kommunikationsstatus der Auto-Bike-App auf [Aus].</li><li>Drücken Sie anschließend die Gesamtschalttaste des Kraftmessers, um die Einstellungen zurückzusetzen.</li><li>Schalten Sie alle Sensoren oder Kurbelzeitnehmer aus, und versuchen Sie dann erneut, eine Verbindung herzustellen.</li><li>Achten Sie dabei darauf, die Sensoren am Kurbelzeitnehmer oder der Kraftmessereinheit zu trennen.</li></ol>"
    private val commonAsterisk = "*"
    /**
     * One %s inside the sentence.
     */
    private val m5AddWirelessSwitchesDescription = "Bitte geben Sie einen QR-Code ein, um Schalter %s hinzuzufügen."
    /**
     * The 2-second hold time is literal text.
     */
    private val dialog224Message = "Die Automatische Bike-App befindet sich im Energiesparmodus. Halten Sie die Communication-Taste 2 Sekunden oder länger gedrückt, um die Verbindung wiederherzustellen. "
    private val commonNextConnectionChangeSettings = "Change settings"
    private val dialog218Message = "Bluetooth Pairing of FloodGate(Auto Bike) is disconnected. Please enter FloodGate pairing screen from 'Setting' menu."
    /**
     * The <br> puts the connectivity check on its own line.
     */
    private val dialog209Message = "Das Web-Bild kann nicht heruntergeladen werden. <br>Vergewissern Sie sich, dass die Internetverbindung funktioniert."
    /**
     * The \n splits the heading from the explanation.
     */
    private val dialog210Message = "Das D-FLY wurde nicht erkannt\nDie Getriebenabe ist unzureichend gereinigt, oder das D-FLY konnte beim Spinnen nicht erkannt werden."
    private val notApplyAndDeletePreset = "Nicht anwenden und Preset löschen"
    /**
     * The <br> separates the question from the explanation that follows.
     */
    private val dialog213Message = "Diese Einstellungen nicht anwenden? <br>Bestimmte Schwellwertfunktionen, die individuell angepasst wurden, werden bei Abschluss des Schaltvorgangs, wenn das Rad angehalten ist, gelöscht. "
    private val m7SelfLearning = "Lernen"
    /**
     * Two %d placeholders in the first section, filled in order: String.format(this, 2, 3) gives
     * "zwischen 2 und 3 Gänge". The rest of the text is HTML with <b> headings and <br> breaks,
     * and \" produces quote characters around AUS and 100.
     */
    private val dialog207Message = "<b>Die Gänge zum Lernen.</b> <br>Fahren Sie zwischen %d und %d Gänge an beiden Enden des Getriebes. <br>Fahren Sie, wenn möglich, ohne Erschütterungen oder Tritte. <br><br><b>Für den Gangwechsel.</b> <br>Schalten Sie mindestens einmal. <br>Das Lernen ist natürlich und sorgt somit für effektives Schalten. <br><br><b>Zu welcher Zeit ist es ausreichend? </b> <br>Fahren Sie, bis Sie mindestens zehn Schaltzähne erreichen. <br>Stellen Sie sicher, einen Anstieg (Steigung zu möglichen II CLIMB) zu bewältigen. <br><br><b>Zurücksetzen von [LERNEN] </b> <br>Drücken Sie [CLEAR]. <br>Der Gangposition wird um zwei Gänge erhöht bzw. verringert, wenn der Modus auf \"AUS\" oder \"100\" bzw. d-Sense gesetzt wird. "
    private val dialog204Message = "Möchten Sie die Verbindung von %s zum D-FLY trennen?"
    /**
     * Single quotes around the font colour avoid escaping inside the Kotlin literal. The %s names
     * the item being set up.
     */
    private val dialog205Message = "<font color='#ff0000'>Achten Sie beim Einrichten von %s darauf, dass das Fahrzeug am Ständer steht."
    /**
     * <strong> and a red <font> wrap the heading and the instruction. \n escapes break the lines,
     * and the %s names what to disconnect.
     */
    private val connectFHDialogMessage = "<strong>Die Verbindung wird nicht eingerichtet?</strong>\nVersuchen Sie:\n<font color='#ff0000'>Verbinden Sie sich erneut,\n indem Sie %s am Leitungsperipheral trennen.</font>"
    /**
     * m10BTErrorlog and m10DUErrorlog hold identical text in separate literals.
     */
    private val m10BTErrorlog = "Fehlerprotokolle abrufen."
    private val m10DUErrorlog = "Fehlerprotokolle abrufen."
    /**
     * One %s naming the component.
     */
    private val m10FHErrorlog = "Es scheint ein Fehler mit Ihrem %s aufgetreten zu sein."
    private val commonGroupRD = "HECKDERAILLEUR"
    private val commonRD = "RD"
    private val commonFH = "FH"
    private val commonGroupFH = "MAINSEIL ZUM LENKER"
    /**
     * Begins with ", " so it reads as a suffix: "X" + this gives "X, max. Segment".
     */
    private val commonMaxSegment = ", max. Segment"
    private val commonMultiShift = "Multi-Schaltung"
    /**
     * String.format(this, 11) gives "11-G", the same text as the fixed common11thGear label
     * further down. commonTeethPattern follows the same pattern with "-T".
     */
    private val commonGearCount = "%d-G"
    private val commonTeethPattern = "%d-T"
    /**
     * The <br> puts the warning about gear position on its own line.
     */
    private val dialog219Hint = "Eine nicht kalibrierte Geräteaktualisierung kann ein unzureichendes Schalten verursachen. <br>Da sich die Kalibrierungsdaten ändern, kann die DI2-Gangposition inkorrekt sein. "
    /**
     * A <br> splits the two sentences, and \" wraps the button label in quote characters.
     */
    private val dialog219Title1 = "Die Aktualisierung wurde nicht ausgeführt, da ein nicht unterstütztes Bedienteil in Ihrem DI2-System gefunden wurde.<br>Bitte prüfen Sie die Komponenten Ihres Systems mit Hilfe der Swipe-Taste \"KABEL\"."
    /**
     * <big> and <font> tags style the list of supported components, with a <br> between each name.
     * The parenthesised note is a separate font run.
     */
    private val dialog219Title2 = "Von Ihrem Schaltsystem unterstützte Bedienteile <br><br><big><font color='#00000099'>DURABLE<br>DURA-ACE<br>ULTEGRA</font></big><br><font color='#00000099'>(aber nicht dazu gehörige TT/TR-Bedienteile) </font>"
    private val dialog219Message = "Aktualisierung fortsetzen?"
    private val commonsShiftingADJMode = "SHIFT ADJ MODUS"
    private val fhDisConnect = "Trennen Sie das E-TUBE PROJECT vom Bluetooth der Messgeräteverbindung."
    /**
     * A sentence with no closing period.
     */
    private val dialog002Torque = "Der Stromverbrauch kann maximal um diesen Wert reduziert werden"

    private val fhTireCircumference = "Reifenumfang festlegen."
    private val fhMaximumNumberOfStages = "Begrenzung des Bereichs des Mehrfachgetriebes."
    private val fhNumberOfFrontGearTeeth = "Überprüfen, ob die Zähne des Frontderailleurs eingestellt sind."
    private val fhNumberOfTeethSelection = "Auswahl unterscheidet sich je nach Montierung.einigen"
    private val commonAutoOne = "AUTO 1"
    private val commonAutoTwo = "AUTO 2"
    private val commonAutoThree = "AUTO 3"
    /**
     * The three AUTO labels pair a fixed number with a level word.
     */
    private val fhAuto1Low = "AUTO 1 niedrig"
    private val fhAuto2Mid = "AUTO 2 mittel"
    private val fhAuto3High = "AUTO 3 hoch"
    private val fhAdjustTiming = "Schaltzeitpunktjustierung"
    /**
     * Plain unit text in parentheses. Unlike m10GearUsageRatePercentLabel it has no percent sign,
     * so String.format leaves it unchanged.
     */
    private val fhPerimeterUnits = "(cm)"
    /**
     * Leading space, so "28" + this gives "28 Zähne am Zahnrad hinten".
     */
    private val fhGearUsageRateToothNameUnit = " Zähne am Zahnrad hinten"
    /**
     * The \n puts the check instruction on a line below the warning.
     */
    private val dialogOutOfTheSettingRange = "WARNUNG: außerhalb des Einstellbereichs\nPruefen Sie jederzeit die Einstellung."
    /**
     * Twelve fixed gear labels from 1 to 12. Each matches what commonGearCount gives for the same
     * number, for example String.format("%d-G", 5) equals common5thGear.
     */
    private val common1stGear="1-G"
    private val common2ndGear="2-G"
    private val common3rdGear="3-G"
    private val common4thGear="4-G"
    private val common5thGear="5-G"
    private val common6thGear="6-G"
    private val common7thGear="7-G"
    private val common8thGear="8-G"
    private val common9thGear="9-G"
    private val common10thGear="10-G"
    private val common11thGear="11-G"
    private val common12thGear="12-G"

    private val autoZeroOffsetTitle = "Zero Offset Calibration"
    /**
     * The 60–90 day interval is literal text with no placeholder.
     */
    private val autoZeroOffsetSuggested = "Es wird empfohlen alle 60 - 90 Tage einen Zero-Offset-Kalibrierung durchzuführen."
    private val fhShiftingTiming = "Schaltzeitvorgabe"

}
