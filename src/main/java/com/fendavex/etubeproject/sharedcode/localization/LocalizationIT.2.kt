/*
 * Supplies one fixed text for each string member of Localization by overriding it with a literal,
 * so code that holds a Localization reference reads these values by plain property access, with no
 * lookup, shared state or call order involved. Every member is a read-only val set once while the
 * object is built, and nothing in the class formats, joins or checks the texts. Placeholder
 * markers written as \$@ or \$system use an escaped dollar sign, so they reach callers as literal
 * characters rather than Kotlin string templates. Many members are the empty string, and several
 * different keys hold word-for-word identical text.
 */
package com.fendavex.etubeproject.sharedcode.localization

// Italian localized texts.
class LocalizationIT: Localization() {
    /**
     * The count appears as digits inside the sentence, and nothing in this class ties it to any
     * numeric limit, so changing the limit means editing this wording by hand as well.
     */
    override val customizeShiftModeTeethMsg8 = "You can register up to 6 shift modes."
    /**
     * Kept as a String, not a number, so a caller that needs 12 for arithmetic or comparison has
     * to convert it; if it is ever converted with toInt, a non-digit translation here would throw
     * NumberFormatException. Twelve ordinal gear labels, common1stGear through common12thGear,
     * appear at the end of the class.
     */
    override val unitShiftGearNumberLimit = "12"
    /**
     * The lump-shift limit choices mix a word with two digit strings; the numeric ones, like
     * unitShiftGearNumberLimit, are text and are not parsed here.
     */
    override val commonsLumpShiftUnlimited = "Unlimited"
    override val commonsLumpShiftLimit2 = "2"
   override val commonsLumpShiftLimit3 = "3"
   /**
    * Group headings such as these, commonsGroupEww, commonsGroupFsus and commonsGroupStsw are
    * typed fully in capitals, while ordinary labels use sentence case; the casing lives in the
    * literal and is not applied by any code in this class.
    */
   override val commonsGroupForAssist = "FOR ASSIST"
    override val commonsGroupForShift = "FOR SHIFT"
    /**
     * Each on/off word exists in two spellings: commonsOnStr and commonsOffStr are all capitals,
     * commonOn and commonOff are title case, so the text shown depends on which key a caller
     * reads. offDisplay further down repeats the title-case Off as a separate literal.
     */
    override val commonsOnStr = "ON"
    override val commonOn = "On"
    override val commonsOffStr = "OFF"
    override val commonOff = "Off"
    /**
     * INVALID, VALIDATE and the title-case Valid on the next lines are three independent literals;
     * editing one leaves the others unchanged.
     */
    override val commonsInvalidateStr = "INVALID"
   override val commonsValidateStr = "VALIDATE"
   override val commonValid = "Valid"
   override val commonYes = "Yes"
   override val commonNo = "No"
   /**
    * The final character is the single Unicode ellipsis rather than three periods, so the string
    * is eleven characters long and any length or width count treats the ellipsis as one character.
    */
   override val commonConnecting = "Connecting…"
   override val commonNow = "Now"
   /**
    * Title-case text for an unknown value; m0UnknownUnit further down is a separate two-letter
    * label and does not share this text.
    */
   override val commonUnknown = "Unknown"
   /**
    * The value is Hangul text rather than Latin letters; commonUnitStep further down holds the
    * same character as its own literal, so the two match only while both are edited together.
    */
   override val commonsMaxGearUnit = "단"
    override val commonUnitSecond = "sec"
    /**
     * The class holds both speed unit labels and picks neither; whichever key the caller reads
     * decides the unit shown.
     */
    override val commonsMaxAssistSpeedUnitMph = "mph"
    override val commonsMaxAssistSpeedUnitKm = "km/h"
    override val commonAssistNormal = "Assist Normal"
    /**
     * Another value written in Hangul, while the other Bluetooth-related texts, such as
     * wirelessModeBle, use the Latin word Bluetooth.
     */
    override val commonsBleSettings = "블루투스 설정"
    /**
     * The lump-shift speed labels are spread across the class: Super Fast here, Very Fast and Very
     * Slow further down, so they are not grouped by position.
     */
    override val commonsLumpShiftTimeSuperFast = "Super Fast"
    override val commonsRetry = "Retry"
    override val commonsGroupEww = "ELECTRIC WIRE INFORMATION"
   override val commonsFirmwareUpdateTerminated = "Firmware Update Terminated"
   override val commonsBeginFwRestoration = "Initiate Firmware Recovery"
   /**
    * Despite Plural in the key, the text has no count or plural-selection logic; it is one fixed
    * phrase.
    */
   override val commonsShiftCountPlural = "Shifting count"
    override val commonUnitStep = "단"
   override val commonsShiftMode = "Shift Mode"
   override val commonsPleaseConnectAgain = "Please try to reconnect"
   override val commonsNetworkError = "Connection Error"
   /**
    * commonsGroupFsus and commonsGroupFsusCap hold identical text, as do commonsGroupStsw and
    * commonsGroupStswCap; each is its own literal, so changing one member of a pair does not
    * change the other.
    */
   override val commonsGroupFsus = "STEPLESS SHIFT CAPABLE SUS"
    override val commonsGroupFsusCap = "STEPLESS SHIFT CAPABLE SUS"
    /**
     * The escapes decide the shown result: \n starts a second line, \\ yields one backslash and \"
     * yields a double quote. The second line therefore lists fourteen characters, backslash, pipe,
     * colon, semicolon, slash, less-than, greater-than, plus, equals, asterisk, apostrophe, double
     * quote, question mark and comma, each separated by two spaces. Dropping either backslash
     * escape would end the string early or take the backslash out of the list.
     */
    override val commonsDoNotUseProhibitionCharacter = "The use of the following characters is prohibited:\n\\  |  :  ;  /  <  >  +  =  *  '  \"  ?  ,"
    /**
     * The parenthesized word comes after the final sentence, and the text is static, so no detail
     * about the specific unit or firmware is inserted into it.
     */
    override val commonsUsinBleUnitError = "The app is compatible only with the latest firmware. You need to update your firmware. If you have a dealer, please do so in consultation with them. (Bluetooth)"
    override val drawerMenuUnitList = "Units list"
    /**
     * Four bullet lines, each starting with two literal asterisks and separated by \n; the
     * asterisks are plain characters, not markup processed in this class.
     */
    override val commonsBetaMessageMsg2 = "** Please check the firmware version on the unit registration screen.\n** Please check the firmware version on the unit registration screen and if updating this firmware will not cause the unit incompatibility error message on this version of the app, update the firmware.\n** This beta version does not support compatibility with all devices.\n** Please do not unregister functional checks or devices that have been checked for operation."
    /**
     * The storage figure is typed into the label; presetSaveFileError also states 50MB, and the
     * two agree only because both literals were written with the same number.
     */
    override val launchFreeSize = "I understand(50MB)"
    /**
     * Empty overrides such as these still satisfy the matching members of Localization, so the
     * class compiles while giving these keys no words.
     */
    override val connectionErrorRepairMsg6 = ""
    override val connectionErrorRepairMsg7 = ""
    /**
     * Mixes escaped straight quotes around Settings with the typographic quotes “ and ”, which
     * need no escaping inside a Kotlin string literal.
     */
    override val connectionErrorOverMsg2 = "Please update the software of the application by going to \"Settings\" on your phone and selecting “Upgrade Applications.”"
    override val connectionErrorNoCompatibleUnitsMsg1 = "The unit is not compatible with the app.\nYou will need to repair it, so contact your dealer who sold the bike or the nearest authorized shop."
    override val connectionErrorFirmwareBroken = "An error occurred while connecting, the app will not work. Please repair the unit.\nContact the store that registered the unit. You can also contact the manufacturer."
    override val connectionDialogMessage1 = "Please input password"
    override val connectionValidityPassword = ""
    override val dialog64UpdateFirmwareMessage = "New firmware found. Decide if you want to update it."
    override val connectionUnmatchPassword = "Wrong password. Please try again."
    override val connectionNeedPairingBySetting = "Please pair after the unit is recognized on the settings menu."
   /**
    * The \n splits the message into two paragraphs, and the escaped quotes around Cancel keep the
    * literal from ending at that word.
    */
   override val connectionMultipleChangeShiftToAssist = "To change the shift operation to the assist operation, the radio connection and its corresponding sensor needs to match.\nFor the firmware information that corresponds to this screen, please see the support page on our website. If selected \"Cancel\", the unit registration will be canceled."
   /**
    * The backslash before the dollar sign puts the two characters $ and @ into the text instead of
    * starting a Kotlin template; every marker in this class uses this escaped form.
    */
   override val connectionNewFirmwareFileNotFound = "The firmware necessary for the electrical connection between the \$@ and its unit cannot be found on the server. Please wait for a while and try again. Alternatively, files can be updated using a USB by clicking on the link provided.\nSelect \"Cancel\" to cancel the data read."
   override val commonsGroupStswCap = "SWITCH COMMUNICATION SPECIFICATIONS"
    /**
     * Holds three \$@ markers that look identical in the text, so only their order tells them
     * apart; rewording that moves one marker changes which slot comes first.
     */
    override val connectionErrorNoSupportedMaster = "You cannot get information from the \$@ because the \$@ firmware version is out-of-date.\nUpdate the master unit and try again. After updating the master unit, please register the \$@ in the hierarchy tree again."
    /**
     * Also holds three \$@ markers, counted first, second and third in reading order, as in the
     * message above.
     */
    override val connectionErrorNoSupportedMaster2 = "Unable to register \$@ as the \$@ firmware version is out-of-date.\nRegister the master unit after updating the firmware. After that, please register the \$@."
    /**
     * Two markers here; both sit inside the first sentence, and the second sentence has none.
     */
    override val connectionErrorUnknownMaster = "You cannot get information from the \$@, because the \$@ cannot be recognized yet. Please try again after a fixed amount of time has elapsed."
    override val connectionErrorPleaseConfirmMasterUnit = "Firmware Update Terminated. Please confirm the Master unit to update the firmware restoration."
    /**
     * Two \$@ markers split across the lines made by \n, one in each sentence of the second line.
     */
    override val connectionErrorUnSupportedMsg1 = "The unit is not compatible with the app.\nTurn off the power and check if the \$@ is compatible. If it is not, then change the \$@."
    /**
     * The three charge messages are numbered only in their keys; the texts themselves carry no
     * step numbers.
     */
    override val connectionChargeMsg1 = "The bicycle is presently on standby.\nWhen charging, please hold and tighten the switch holder."
    override val connectionChargeMsg2 = "To make pairing possible, please hold the switch holder in your hand and make a turn while pressing the switch holder."
   override val connectionChargeMsg3 = "Please press the switch holder."
   override val connectionBikeTypeError = "This bicycle is not supported by this product."
    /**
     * Two \n breaks make three paragraphs, the last one being the yes-or-no question.
     */
    override val connectionDialogMessage9 = "To terminate the firmware updates forcefully, pairing all units managed in the manual mode of the app must be performed again on this app or by the diagnostic tool.\nAlternatively, update the firmware again and rebuild the system before using it. Please be aware that if the power is turned OFF under any other circumstances, it may cause the app to malfunction.\nDo you still wish to force termination of firmware updates?"
    override val connectionDialogMessage12 = "The connection was cut off."
    override val connectionDialogMessage14 = "You can check the latest firmware version by connecting to the internet on your phone."
   /**
    * Here the escape is essential: without the backslash, $system would be read as a Kotlin
    * template for a variable named system and either fail to compile or insert that variable's
    * value. The result holds the literal $system marker, and a space comes before the first \n, so
    * the first line ends with a trailing space.
    */
   override val dialog79CannotUseUnitMessage = "The \$system unit is not compatible with this app, \nand cannot be used.\nTo use it, you will need to repair it at a service station."
   override val commonsSelect = "Select"
   override val commonsCheckElectricWires2 = "Please check the mounting of the electric wires and then try again."
   override val commonsUpdateCheckWebServerError = "Failed to check for firmware updates as the server could not be reached. Please check the internet connection."
   /**
    * A single long paragraph with no \n, so the text itself forces no line breaks, unlike most
    * long messages in this class.
    */
   override val connectionSprinterRecognize = "During shift operation, you can check the sprinter switch behavior and the unit LED \"RED blinking\" when recognized. Failing to recognize the sprinter switch may be caused by pairing issues with the control unit. In this case, please check the pairing to resolve the issue, and then confirm the recognition again. If there are still any problems with recognition, please contact your dealer."
   override val commonsUpdateFailed = "Firmware Update Failure"
    /**
     * Hangul text with a 0-12 range, while the passkey hint on the next line is English with a 0
     * to 999999 range.
     */
    override val customizeBleErrorBleName = "0-12자리"
   /**
    * The range is display text only; nothing in this class enforces a six-digit limit.
    */
   override val customizeBleErrorPassKey = "Password 0 - 999999"
    override val customizeSwitchSettingViewControllerMsg4 = "The switch assignment has been cleared."
    /**
     * The four channel labels carry their surrounding hyphens and spaces inside the literal, so
     * the decoration is part of the text rather than added by code here.
     */
    override val commonsDFlyCh1 = "- Display Cycle -"
    override val commonsDFlyCh2 = "- Monitor -"
    override val commonsDFlyCh3 = "- A-Demo -"
    override val commonsDFlyCh4 = "- M-Demo -"
    override val commonsDFly = "D-FLY"
    override val customizeSusSwVerCheck = "SUS changeover switch (sold separately) installed?"
    /**
     * Each \n-separated line starts with a literal asterisk and space, giving a three-item list,
     * and the next key uses the same layout; the version number 1100 is plain text.
     */
    override val customizeSusSusConnectMsg1 = "* Not compatible with SUS version 1100 or earlier\n* Though the display name type is not shown, SUS of a version for multiple bicycles can be used.\n* When connecting via Bluetooth, the connection with the changeover switch is disabled."
    override val customizeSusSusConnectMsg2 = "* Compatible with SUS and Bluetooth\n* Connecting to the home screen requires battery replacement.\n* Connecting in the middle of a ride is not possible."
    override val customizeSusTransitionShift = "The SUS goal assistance shifts specifications to \"Switching by the manual.\"\nAlso, there is a possibility of shifting based on the SUS change as the mode transitions. Therefore, please change the SUS and then change the shift mode."
    override val commonsLumpShiftTimeVeryFast = "Very Fast"
    override val commonsLumpShiftTimeVerySlow = "Very Slow"
    override val customizeShiftModeSettingMsg8 = ""
    override val customizeShiftModeTeethMsg5 = "Please select at least 1 item."
    override val errorCheckContactDealer = "Something went wrong. Please try again. If the problem persists, please contact your dealer."
    override val firmwareUpdateInvalidFirmwareFileDownloadComfirm = ""
    /**
     * The first two sentences are split by single \n breaks, then \n\n leaves an empty line before
     * the paragraph with the \$@ marker, which is followed directly by 's to form a possessive.
     */
    override val firmwareUpdateStopFwRestoring = "Do you wish to cancel the firmware recovery?\nThis will not terminate the power/Bluetooth connection with the unit during the process.\n\nFor territories where EWW and sport switches are supported, the \$@'s service manual may need to be consulted before cancellation. Update will resume from the terminated phase when another round of recovery is attempted."
    override val firmwareUpdateSystemUpdateFinishedWithoutUpdate = "Automatic firmware updating has been completed. You will need to perform manual firmware update offline."
    override val firmwareUpdateBleUpdateErrorOccuredConnectAgain = "Initiate firmware update after removing the battery from the unit, then re-installing. Do not turn on the power until initiation of update."
    /**
     * The \n splits the two sentences onto separate lines.
     */
    override val dialog15FirmwareRecoveryAgainMessage = "Firmware Recovery is possible.\nPlease recover."
    /**
     * The first marker is followed directly by a letter s, so whatever replaces it gets an s
     * appended; the second marker stands alone before a comma.
     */
    override val functionThresholdNeedSoftwareUsageAgreementMultiple = "Customized setting for the digital module is not supported for the \$@s. To use this feature, please unregister the \$@, then register it again."
   /**
    * Both duplication messages place the marker at the end of the first sentence, right before \n,
    * so the inserted value ends the first line.
    */
   override val switchFunctionSettingDuplicationCheckMsg1 = "The selected switch function has already been assigned to switch \$@.\nPlease check the contents of settings."
    override val switchFunctionSettingDuplicationCheckMsg3 = "The selected shift mode has already been assigned to switch \$@.\nReplacing will cancel that assignment. Do you wish to replace?"
   /**
    * The \n puts the first sentence on its own line, and the 50MB figure matches the one in
    * launchFreeSize only as typed text.
    */
   override val presetSaveFileError = "File saving failed.\nNot enough memory left available. Please make sure there is more than 50MB of free space."
    override val presetSaveCheckErrorChangeSetting = ""
   /**
    * All-capital YES and NO for this group are separate from commonYes and commonNo, which use
    * title case.
    */
   override val unitDUNO = "NO"
    override val unitDUYes = "YES"
    override val commonsOthers = "Others"
    override val commonsBackLightManual = "Backlight Manual Setting"
    /**
     * The asterisk before DE is part of the text.
     */
    override val drawerMenuLoadCheck = "Check for a *DE and the display unit"
    override val powerMeterZeroOffsetErrorTimeout = "Calibration is incomplete. Change the coiling of the cable and try again. If the problem persists, turn off your ANT power meter and restart the calibration. (The cable is central to the right crank)"
    override val powerMeterZeroOffsetErrorInfo = "Information is not updated unless the MC has been detected"
    override val commonsMonitor = "Monitor"
    /**
     * Numbered steps 1) and 2) are typed into the text after \n breaks; adding a step means adding
     * both its number and its line break.
     */
    override val connectionFirmwareUpdatedFailed = "Firmware updater could not be started. Please check.\n1) If the charging cable is disconnected, please reconnect it.\n2) Check for dirt on the connector terminals."
    override val connectionDialogMessage20 = "If you do not have any backup settings for your assist unit, you will not be able to reapply settings after the update. Please establish a backup before updating the firmware."
    /**
     * \n\n leaves an empty line before the last paragraph, and the \$@ marker sits in the middle
     * of the first paragraph.
     */
    override val switchFunctionSettingDuplicationCheckMsg5 = "The assigned function has already been assigned to another switch. To canceling and setting this function to this position, turn the \$@ power off and back on again to refresh button assignment.\n\nIf the settings appear to be incorrect, please refresh the button assignment again."
    override val switchFunctionSettingDuplicationCheckMsg6 = "The assigned function has already been assigned to another switch. New registration can not be applied. Please restart the registration process."
    override val firmwareUpdateBlefwUpdateFailed = ""
    override val firmwareUpdateCommunicationIsUnstable = "Check the electric wire and charging cable. Make sure they are properly connected."
    /**
     * firmwareUpdateBlefwUpdateRestoration and firmwareUpdateBlefwUpdateTryConnectingAgain hold
     * identical text as independent literals.
     */
    override val firmwareUpdateBlefwUpdateRestoration = "Another firmware update via Bluetooth is in progress. (A fully charged battery is required.)"
    /**
     * The distance is written as 5m here and as 5 meters in the next key; the two are separate
     * literals with no shared constant.
     */
    override val firmwareUpdateBlefwUpdateReconnectFailed = "Failed to reconnect. Please move within 5m distance and try again.\nIf the issue persists, contact your dealer."
    override val firmwareUpdateBlefwResotreReconnectFailed = "Disconnected. Please move back to 5 meters from the unit and select \"Firmware Reconnection.\nIf the issue persists, contact your dealer."
    override val firmwareUpdateBlefwUpdateTryConnectingAgain = "Another firmware update via Bluetooth is in progress. (A fully charged battery is required.)"
    override val firmwareUpdateBlefwResotreTryConnectingAgain = "Connecting was aborted. Please make a new connection and perform a firmware reset."
    override val commonsCommunicationIsNotStable = "Connection to the unit is unstable. Please move away from the sources of radio waves or don't charge the unit. Please also avoid metallic parts or obstructions that affect communications radio waves."
    override val commonSkipUppercase = "SKIP"
    override val m6WriteSettings = "These are the unit settings your bicycle retains from the latest firmware update."

    override val m7OtherSwitchMessage = "Other functions"
   override val m10Status = "State"
   override val m10Restrictions = "Constraints"
    /**
     * The escaped quotes around Yes hold the period inside them, so the text ends with a closing
     * double quote.
     */
    override val dialog80TakeYourHandOffTheSwitchMessage = "Detects the left and right shifting. Take your hand off before selecting \"Yes.\""
    override val dialog89ConfirmWhenGoingToETubeRide = "When using [E-TUBE RIDE], update to the latest firmware on the connected shift unit. It is needed to check version as per the firmware list on the tech site."
    override val m1Continent = "Continent"
    override val m1Country = "Country"
   /**
    * Ends with the single Unicode ellipsis character, like commonConnecting.
    */
   override val dialog06TopButtonTitle = "Checking bike information…"
    override val m7AlwaysDisplay = "Constant Display"
   override val dialog103BleAutoConnectCancelMessage = "Will not automatically connect. You will be able to manually connect by going into Settings."
    override val dialog122ConfirmFirmwareLatestUpdateMessage = "Do you wish to check if there is a new firmware version available?"
    override val dialog123AllFirmwareIsUpToDateMessage = "This is the latest version."
    /**
     * The marker follows a colon and a space, so any filled-in value reads as a label followed by
     * its value.
     */
    override val dialog123FoundNewFirmwareVersionMessage = "Latest version: \$@"
    override val m2InvalidQRCodeErrorMsg = "Invalid QR code."
    /**
     * Identical text to m2PairingCompleted further down, kept as two literals.
     */
    override val dialog107_PairingCompleteMessage = "Completed shift connection check."
    override val dialog108_DuplicateMessage = "Duplicate input values"
    override val dialog109_UnrecognizableMessage = "Recognition impossible"
    /**
     * Identical text to commonsRetry, kept as a separate literal.
     */
    override val dialog109_Retry = "Retry"
    override val dialog110_WriteFailureMessage = "The wireless switch registration failed."
    override val dialog112_PairingDeleteMessage = "Cancelling the shift connection check"
    /**
     * One marker at the end of the sentence, with no trailing punctuation after it.
     */
    override val dialog129_DuplicateMessage = "Switch ID is same as the \$@"
    override val m10LeverLeft = "Left side - Front shifting"
    /**
     * Each lever prompt puts \n before an opening parenthesis and ends with a colon, so the text
     * reads as a lead-in to what follows; the right-side prompt below mirrors this layout.
     */
    override val dialog108_LeftLever = "Starting connection with the lever switch on the left side\n(Front shifting switch on the flat handlebar is also available on recognition):"
    override val m10LeverRight = "Right side - Rear shifting"
    override val dialog108_RightLever = "Starting connection with the lever switch on the right side\n(Rear shifting switch on the flat handlebar is also available on recognition):"
    override val m10DcasWBatteryUpdateInfo = "During the update, turn off the power and do not remove/insert the button battery. If the battery load is low, it may not update correctly."
    /**
     * Two \$@ markers, one in each sentence.
     */
    override val m8ConfirmReadDcasWSwitchStatusText = "The state of use and basic information of a wireless switch for the \$@ are retrieved. Place the switch for which you wish to retrieve information near the \$@ until all information is retrieved."
    override val m8ConfirmWriteDcasWSwitchStatusText = "The restrictions will be transmitted to the switch.\nTransmit restrictions to the switch for which you wish to set them. The switches that have been set restrictions, however, will not be valid as the \$@ will not recognize them if the power goes out."
    override val dialog113GetSwitchFWVersionMessage = "You can retrieve information on multiple switches.\nHold the switches one by one near the \$@ until all information is retrieved. Once a switch is recognized, the information of the adjacent switch is then retrieved."
   override val dialog114AcquisitionFailure = "Information not acquired"
    override val dialogAcquisitionFailedMessage = "Failed to retrieve the information"
    override val dialog114WriteFailure = "Failed to set restrictions"
    override val dialog116HowToUpdateWirelessSwitchMessage = "The wireless switch can be updated by the Fendavex D'Fly assistance function (Delta Project), which is incorporated with E-TUBE. You can update multiple switches on a PC.\nPlease select this option after viewing the separate manual."
    override val m2PairingCompleted = "Completed shift connection check."
    override val m2CameraAccessGuideMsgForIos = ""
    override val m2AddSwitch = "Add the Wireless Switch"
    override val m2IdInputAreaHint = "Please enter the wireless switch id"
    override val m2PairDerailleurAndSwitch = "Please enter the control unit and switch ID first."
    override val m2HowToPairing = "How to pair"
    override val m2QRScanMsg = "Scan the ID/QR from the switch manager."
    override val m2QRConfirm = "ID Confirm"
    override val m2SerialManualInput = "Enter an ID Manually"
   override val dialog134_ManualIdEntry = "Please enter an ID within parentheses."
    override val m7CustomizeDisplayName = "Assignment Name"
    /**
     * The third-and-fourth-letter rule exists only as wording; nothing in this class extracts
     * letters from any name.
     */
    override val m7DisplayNameDescription = "Assignment name used for identification of tubes.\nThe 3rd and 4th letters are used as display names."
    override val m7AssistModeDisplay = "Assist Mode Display"
   override val commonsSprinterSwitch = "Sprinter Connection"
    override val m5WirelessSetting = "Wireless Setting"
   /**
    * Starts with a literal asterisk, and the ten-second figure is plain text next to the marker.
    */
   override val connectionChargeRdMsg = "* Please wait for approximately 10 seconds for the \$@ to turn on."
    override val m11RedLighting = "Red LED is turned on."
    override val m11RedBlinking = "Red LED starts blinking."
    override val m10DcasWBatteryLowVoltage = "Low battery for wireless switch"
    override val commonsFunction = "Switch Function"
   /**
    * The \n puts the second sentence on its own line.
    */
   override val dialogUnsupportedFetchErrorLogMessage = "The information is not retrieved from the unit.\nPlease update the firmware of the master unit for D-FLY recognition and try again."
   override val m2AddWirelessSwitches = "Manage Switches"
   /**
    * The > signs in the settings path are literal characters, and \n splits the message into two
    * lines.
    */
   override val m2CameraAccessGuideMsgForAndroid = "This app requires the camera for reading QR codes. However, camera permission has not been granted, so you will not be able to use this feature.\nPlease allow camera access to the app in Settings > General > Apps."
    override val errorOccurredAbnormalCommunication = "Error in connecting"
    override val m0ConnectErrorMessage = "Disconnected. You will now be directed to the home screen."
    override val dialogSelectImageRegistration = "Positioning photos"
    override val dialogSelectImageRegistrationCamera = "Take a photo"
    override val dialogSelectImageRegistrationStorage = "Select an image"
   override val dialog134_CheckIdPosition = "Check the switch ID position and enter the alphanumeric character and dash (-)."
   override val m2PairingIdLabel = "ID"
    override val dialog134_TimeOutMessage = "Please check the switch ID input and reconnect."
    override val connectionDialogMessage7 = "Find the adjacent bicycle unit and align the power timing."
   override val dialogDeleteInvalidDcasWId = "This ID is in use for another bicycle."
    override val dialog135FendavexIdAvailableMessage = "This ID is available."
    /**
     * Starts with the digit 1, a period and two spaces, as the first item of a numbered
     * instruction typed into the text.
     */
    override val m10TopOriginSettingChainAndFrontDerailleurMsg = "1.  Set the chain on the top gear."
   override val m12ETubeRideWhenNotInstalled = "To use ETUBE RIDE:"
   override val m12Taiwanese = "Updated for Taiwan"
    override val commonsGroupStsw = "SWITCH COMMUNICATION SPECIFICATIONS"
    override val m5S1 = "S1"
   override val m5S2 = "S2"
   override val m11ChangeBikeName = "Rename the bicycle"
    /**
     * Uses typographic quotes, which need no escaping, and one \$@ marker in the first sentence.
     */
    override val connectionErrorSelectNoDetectedMessage = "This app is unable to recognize the \$@. Handles are required.\nTo use a sprint switch, the master communication unit needs to be set to “Dynamic System Unit” in the hierarchy, then try reconnecting."
    override val m3CompatibilityErrorShouldUpdateFWMessage = "You need to update the firmware before connecting."
    /**
     * \$system is escaped again so it stays literal, and the escaped quotes around Hierarchy sit
     * on the second line after \n.
     */
    override val m0UnitNotDetectedMessage = "No \$system detected\nPlease check the setting in \"Hierarchy\""
    override val m11Cadence = "Cadence"
    override val dialog7_2ConfirmDefaultTitle = "Are you sure you want to return to factory default settings?"
   /**
    * The marker follows the opening escaped quote directly, and the question mark comes before the
    * closing quote, so a filled value appears quoted with the question mark inside.
    */
   override val m7ConfirmCancelSettingsTitle = "Do you wish to undo the changes for \"\$@?\""
    override val dialog69SwitchBikeConnectionTitle = "Edit gradation settings"
   override val m8SettingNotCompletedMessage = "The settings will not be applied. Do you wish to backup?"
    /**
     * Ends with a space before the closing quote, so the text has one trailing blank that any
     * exact comparison or length count includes.
     */
    override val dialog55RegisterWirelessUnit = "Identify the paired wireless units, such as Bluetooth sensors and Sprint Switch (Electronic Wires), and register them. Bicycle units, DU/SC units, etc. are also registered at the time. Place the wireless unit on top of the latest bicycle unit below, and start the wireless setting by using a phone. "
    override val unitUnitCanAdapter = "CAN ADAPTER"
    /**
     * Two \$@ markers, one in each line made by \n.
     */
    override val dialog146ShouldDisconnectCharger = "The battery of the bicycle unit will be consumed, and the \$@ could be turned OFF, during the device is charging.\nRemove the charging cable when the \$@ is in standby state."
    /**
     * A one-character unit label kept as a String, like the other unit texts.
     */
    override val m10GearUsageRatePercentLabel = "%"
    override val m10GearUsageRateLow = "Low"
    override val m10GearUsageRateTop = "Top"
    override val m10GearUsageRateTitle = "Gear usage rate"
   override val m10GearUsageRateFront = "Front"
   override val m10GearUsageRateRear = "Rear"
   /**
    * The marker is enclosed in escaped quotes right after a colon with no space.
    */
   override val dialog55WirelessUnitNotRegistedState = "Wireless communication is possible:\"\$@\""
    override val dialog6_1DeleteBikeTitle = "Are you sure you want to delete bicycle information?"
    override val commonWired = "Wired"
   override val unitShiftFC = "FC"
   override val unitShiftCS = "CS"
   override val m0UnknownUnit = "NA"
   override val m2CrankArmSet = "Crank Arm Set"
    override val m4Giant = ""
   override val m4System = "System"
    /**
     * The slash is part of the label; no fraction is computed.
     */
    override val m5SusSwitchValue = "1/2"
    override val m5MaximumAssistSpeed = "Maximum assist speed"
    override val m7AssistCharacterWithValue = ""
    override val m7AssistStartWithValue = ""
    override val m7ConfirmDefaultTitle = "This will return the assist settings to the defaults set at the factory.\nClear all settings?"
    /**
     * No space separates the colon from \$@, unlike dialog123FoundNewFirmwareVersionMessage, which
     * puts a space after its colon.
     */
    override val m7MaxTorqueWithValue = "Max Torque:\$@"
    override val m7AssistModeType = "Assist mode type"
    /**
     * The FC and CS prefixes in these two labels repeat the abbreviations held by unitShiftFC and
     * unitShiftCS as separate literals.
     */
    override val m9FCTeethPattern = "FC tooth pattern"
    override val m9CSTeethPattern = "CS tooth pattern"
    override val m11NoPhoto = "No photo"
    override val dialog28BluetoothOffTitle = ""
    override val dialog29LocationInformationOffTitle = ""
    override val dialog2_11ConfirmBikeTitle = ""
    override val dialog4_1UpdateDetailTitle = ""
    override val dialog17SwipeToSwitchTitle = ""
    override val m10GearUsageRateDefaultToothName = ""
    override val dialog148MaxLengthOverMessage = ""
    override val dialog147SelectWirelessUnitWhenRestoreSuccess = ""
    override val m11MagnetCalibrationShootingDescription = ""
    override val m11StartShooting = "Start shooting"
    override val m11Retake = "Retake"
    override val m11MagnetCalibration = "Magnet calibration"
    override val m11BeforeStart = "Before you start"
    override val m11BeforeStartDetail = ""
    override val m11RotationCrankDescription = ""
    override val m11TweakDescription = ""
    override val dialog144CalibrationCompleteMessage = ""
    override val communicationSystem = "Communication system"
    /**
     * ANT stays in capitals, while the Bluetooth label is spelled out rather than using the BLE
     * abbreviation seen in key names.
     */
    override val wirelessModeAnt = "ANT"
    override val wirelessModeBle = "Bluetooth"
    /**
     * offDisplay repeats commonOff's text, and vectorDisplayButton repeats vectorDisplay; each
     * pair is two literals.
     */
    override val offDisplay = "Off"
    override val bicyclePowerDisplay = "Bicycle Power"
    override val cyclingPowerDisplay = "Cycling Power"
    override val vectorDisplay = "Vector"
    override val communicationModeDescription = ""
    override val usingForceVectorMessage = ""
    override val wirelessSettings = "Wireless settings"
    override val calibration = "Calibration"
    override val zeroOffsetCalibration = "Zero offset calibration"
    override val zeroOffsetDescription = ""
    override val currentMagnetCalibration = ""
    override val magnetCalibrationDescription = ""
    override val zeroOffsetCalibrationDetail = ""
    override val addedForceVectorFunction = ""
    override val m0MagnetCalibrationFailedMessage = ""
    override val dialog154MagnetCalibrationFailed = ""
    override val dialog153StopCrankPositionLed = ""
    override val checkForRideApplication = ""
    override val checkForCommunicationSettings = ""
    override val vectorDisplayButton = "Vector"
    /**
     * Capital button labels, matching the Uppercase suffix in their keys, as with
     * commonSkipUppercase.
     */
    override val commonStartUppercase = "START"
    override val commonNextUppercase = "NEXT"
    override val dialog155Nrf52Broken = ""
    override val m11ClickHere = "Click here"
    override val dialog143HorizontalWarning = ""
    override val dialogLocationServiceIsNotChoicedAccurateMessage = ""
    override val notSet = "Not set"
    override val m11CameraAccessGuideMsgForAndroid = ""
    override val dialog167CautionMessageWhenSwitchTapped = ""
    override val dialog166CautionMessageAfterSuccess = ""
    override val embeddedLinkTextWhenIllegalIdPairing = ""
    override val dialogXCautionMessageIllegalIdPairing = ""
    override val dialog160Message = ""
    override val m12UserManuel = "User manual"
    override val m12DataProtectionNotice = "Data protection notice"
    override val m12LegalNotice = "Legal notice"
    override val m12Faq = "FAQ"
    override val dialog152Message = ""
    override val suggestAddUnit = ""
    override val batteryAlreadyUpToDate = ""
    override val updateCaution = ""
    override val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration = ""
    override val dialog63ConfirmCancelAdjustmentMessageFD = ""
    override val dialog63ConfirmCancelAdjustmentMessageMU = ""
    override val updateCautionMessage1 = ""
    override val updateCautionMessage2 = ""
    override val m10ButtonResetRecordingTime = ""
    override val unexpectedValueChangeToDefault = ""
    override val m11RotationCrankHighlightDescription = ""
    override val m7AssistCharacter = "Assist character"
    override val m7FineTuneMode = "Fine tune mode"
    override val dialog115Message = ""
    override val m7StartModeWithValue = ""
    override val m7Light = "Light"
    override val m7Heavy = "Heavy"
    override val m12ErrorWarningCode = "Error/warning code"
    override val dialog177Message = ""
    override val m7BasicMode = "Basic mode"
    override val m7CopyMessage = ""
    override val m7New = "New"
    /**
     * m7Auto1 and m7Auto2 share their text with commonAutoOne and commonAutoTwo near the end,
     * which also add Auto 3 with no m7 counterpart.
     */
    override val m7Auto1 = "Auto 1"
    override val m7Auto2 = "Auto 2"
    /**
     * Lowercase unit abbreviation, like sec, mph and min elsewhere in the class.
     */
    override val commonRpm = "rpm"
    override val m7StartGearForPanel = ""
    override val m7StartModeForPanel = ""
    override val m7ClimbingResponseWithValue = ""
    override val m7Gauge = "Gauge"
    /**
     * Four numbered screen labels, plus m7SubScreen below as a separate unnumbered one.
     */
    override val m7Screen1 = "Screen 1"
    override val m7Screen2 = "Screen 2"
    override val m7Screen3 = "Screen 3"
    override val m7Screen4 = "Screen 4"
    override val m7SubScreen = "Sub screen"
    override val m7TorqueBar = "Torque bar"
    override val m7AssistMode = "Assist mode"
    /**
     * Six ordinal labels, 1st to 6th, with no seventh; the gear ordinals at the end run to 12th
     * and add the word gear.
     */
    override val m7First = "1st"
    override val m7Second = "2nd"
    override val m7Third = "3rd"
    override val m7Fourth = "4th"
    override val m7Fifth = "5th"
    override val m7Sixth = "6th"
    override val m7Use = "Use"
    override val m7Split = "Split"
    /**
     * The numbered split variants are empty while the plain m7Split has text.
     */
    override val m7Split2 = ""
    override val m7Split4 = ""
    override val m7Split6 = ""
    override val m7BatteryLevel = "Battery level"
    override val m7CurrentSpeed = "Current speed"
    override val m7GearPosition = "Gear position"
    override val m7AssistProfile = "Assist profile"
    /**
     * Short abbreviations for maximum and average kept as literal labels.
     */
    override val m7Max = "Max"
    override val m7Avg = "Avg"
    override val m7ManualShift = "Manual shift"
    override val m7ManualFreeShift = ""
    override val m7ManualFreeShiftSubtitle = ""
    override val m7ManualFreeShiftDetail = ""
    override val m7DescriptionClickHere = ""
    override val m7UseAuto2 = ""
    override val m7CustomizeRestriction = ""
    override val dialog170Title = ""
    override val commonBeforeChange = "Before change"
    override val m5TimeOfDay = "Time of day"
    override val m7TimeSettingDescription = ""
    override val m7Quick = "Quick"
    override val m7Slowly = "Slowly"
    override val m7WhichSettingsToDefault = ""
    override val m7CurrentDisplayedScreen = ""
    override val m7AllScreens = "All screens"
    override val m7RecommendRange = ""
    override val m7Pavement = "Pavement"
    override val m7Mtb = "MTB"
    override val m7AutoShiftWhilePedaling = ""
    override val m7AutoFreeShift = ""
    override val m7AutoFreeShiftSubtitle = ""
    override val m7RideScene = "Ride scene"
    override val m7StartGearWithValue = ""
    override val m7CopyExistingSetting = ""
    override val m7AutoFreeShiftDetail = ""
    override val commonLevel = "Level"
    override val commonCustomizeDisplay = ""
    override val m7ShiftTiming = "Shift timing"
    override val m7ShiftTimingValue = ""
    override val m7AutoShiftGuidanceTitle = ""
    override val m7AutoPowerOff = "Auto power off"
    /**
     * Lowercase minute abbreviation, used next to values only by whatever reads it.
     */
    override val m7Minute = "min"
    override val m7AssistProfileGuidanceMessage = ""
    override val m7OutputTrq = ""
    override val m7InputTrq = ""
    override val m7AssistStart = "Assist start"
    override val m7ConfirmDelete = ""
    override val commonsLamp = "Lamp"
    override val commonsSwitchLight = ""
    override val commonsSwitchFunctionShiftMode = ""
    override val commonsDisplayContentsCustomize = ""
    override val m7StartGear = "Start gear"
    override val secondGenerationBattery = ""
    override val m7MaxTorqueMinMax = ""
    override val m7DisplayNameWithMode = ""
    /**
     * The text is the single pipe character.
     */
    override val commonVerticalLine = "|"
    override val dialog178Message = ""
    override val m7InvalidAssistStartLevelMessage = ""
    override val m7RpmTextForPanel = ""
    override val m7FixedAssistStart = ""
    override val m7AssistStartMessage = ""
    override val dialog180Message = ""
    override val m7AutoFreeShiftValidExplanation = ""
    override val m7StepsSeted = ""
    override val m7MoreDetail = ""
    override val dialogBluetoothServiceIsNotPermittedMessage = ""
    override val m2DisplayIdIncorrect = ""
    override val dialogLocationServiceIsNotChoicedAlwaysMessage = ""
    override val notChangeMessage = ""
    override val m10RideData = "Ride data"
    /**
     * Distance units are singular, km and mile, with no plural form for either.
     */
    override val m10Km = "km"
    override val m10Mile = "mile"
    override val dialog118Message = ""
    override val dialog183Message = ""
    override val dialog184Message = ""
    override val dialog184RegisterBike = ""
    override val dialog184SkipRegisterBike = ""
    override val dialog185Message = ""
    override val dialog188Message = ""
    override val m1TapToConnect = "Tap to connect"
    override val dialog92UpdateCheckingMessage = ""
    override val positionInformationDialog = ""
    override val dialog191Message = ""
    override val dialog191Agree = ""
    override val dialog191NotAgree = ""
    override val rdInfoText = ""
    override val commonAntId = "ANT ID"
    override val commonProductSerialNo = "Product serial No."
    override val commonAccuracy = "Accuracy"
    override val commonConfigured = "Configured"
    override val fcAccuracyImprovementDetail1 = ""
    override val fcAccuracyImprovement = ""
    override val fcAccuracyImprovementDetail2 = ""
    override val commonDi2Setting = ""
    override val powerMeterSettingText = ""
    override val m11FirmwareVersion1 = ""
    override val m11AntCommunicationOn = ""
    override val m11FirmwareVersion3 = ""
    override val m11PairingPowerMeterAndDi2 = ""
    override val commonAcquiredDi2Info = ""
    override val fcAccuracyImprovementDetail3 = ""
    override val commonSetupMethod = "Setup method"
    override val commonMyBikeName = ""
    override val commonGetInfoDate = ""
    override val commonPairing = "Pairing"
    override val commonPairedComponent = ""
    override val fcAccuracyImprovementDetail4 = ""
    override val commonDi2System = ""
    override val commonUnpairing = "Unpairing"
    override val dialog200Message = ""
    override val dialog201Message = ""
    override val dialog192Message = ""
    override val dialog193Message = ""
    override val dialog193Agree = ""
    override val dialog194Message = ""
    override val dialog195Message = ""
    override val dialog196Message = ""
    override val dialog197Message = ""
    override val dialog198Message = ""
    override val dialog199Message = ""
    override val dialog202Message = ""
    override val commonNotNow = "Not now"
    override val dialog79AppVersionUnsupportedErrorMessage = ""
    /**
     * Small-letter text, matching the Lowercase suffix, the reverse of the Uppercase keys.
     */
    override val commonUpdateLowercase = "update"
    override val dialog15BeforeDcas2iUpdateFailed = ""
    override val dialog216Message = ""
    override val dialog216Agree = ""
    override val dialog216NotAgree = ""
    override val textShiftingTime = "Shifting time"
    override val textClimbingResponse = "Climbing response"
    override val dialog176NotFindDevice60sec = ""
    override val commonsFrontShiftNext = ""
    override val dialog214MessageUpper = ""
    override val dialog214PermissionButton1 = ""
    override val dialog214PermissionButton2 = ""
    override val dialog214MessageLower = ""
    override val dialog212Message = ""
    override val dialog215Message = ""
    /**
     * A single asterisk character as the whole text.
     */
    override val commonAsterisk = "*"
    override val m5AddWirelessSwitchesDescription = ""
    override val dialog224Message = ""
    override val commonNextConnectionChangeSettings = ""
    override val dialog218Message = ""
    override val dialog209Message = ""
    override val dialog210Message = ""
    override val notApplyAndDeletePreset = ""
    override val dialog213Message = ""
    override val m7SelfLearning = "Self learning"
    override val dialog207Message = ""
    override val dialog204Message = ""
    override val dialog205Message = ""
    override val connectFHDialogMessage = ""
    override val m10BTErrorlog = ""
    override val m10DUErrorlog = ""
    override val m10FHErrorlog = ""
    override val commonGroupRD = ""
    /**
     * RD and FH are short capital labels here, while the group headings commonGroupRD and
     * commonGroupFH beside them are empty.
     */
    override val commonRD = "RD"
    override val commonFH = "FH"
    override val commonGroupFH = ""
    override val commonMaxSegment = ""
    override val commonMultiShift = "Multi shift"
    override val commonGearCount = "Gear count"
    override val commonTeethPattern = "Teeth pattern"
    override val dialog219Hint = ""
    override val dialog219Title1 = ""
    override val dialog219Title2 = ""
    override val dialog219Message = ""
    override val commonsShiftingADJMode = ""
    override val fhDisConnect = ""
    override val dialog002Torque = ""
    override val fhTireCircumference = "Tire circumference"
    override val fhMaximumNumberOfStages = ""
    override val fhNumberOfFrontGearTeeth = ""
    override val fhNumberOfTeethSelection = ""
    /**
     * Numbered auto labels 1 to 3; the fh keys that follow for each level are empty.
     */
    override val commonAutoOne = "Auto 1"
    override val commonAutoTwo = "Auto 2"
    override val commonAutoThree = "Auto 3"
    override val fhAuto1Low = ""
    override val fhAuto2Mid = ""
    override val fhAuto3High = ""
    override val fhAdjustTiming = ""
    override val fhPerimeterUnits = ""
    override val fhGearUsageRateToothNameUnit = ""
    override val dialogOutOfTheSettingRange = ""
    /**
     * Twelve ordinal gear labels follow, 1st gear through 12th gear, the same count as the digits
     * in unitShiftGearNumberLimit; a thirteenth would need a new member in Localization as well as
     * an override here.
     */
    override val common1stGear = "1st gear"
    override val common2ndGear = "2nd gear"
    override val common3rdGear = "3rd gear"
    override val common4thGear = "4th gear"
    override val common5thGear = "5th gear"
    override val common6thGear = "6th gear"
    override val common7thGear = "7th gear"
    override val common8thGear = "8th gear"
    override val common9thGear = "9th gear"
    override val common10thGear = "10th gear"
    override val common11thGear = "11th gear"
    override val common12thGear = "12th gear"
    override val autoZeroOffsetTitle = ""
    override val autoZeroOffsetSuggested = ""
    /**
     * Like the other empty entries, this compiles only because a matching member exists in
     * Localization; adding any new key here without declaring it there is rejected by the
     * compiler, since override requires a matching supertype member.
     */
    override val fhShiftingTiming = ""
}
