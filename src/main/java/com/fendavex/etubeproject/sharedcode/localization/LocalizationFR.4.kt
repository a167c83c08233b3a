/*
 * Supplies the French text for the app's labels and messages. Each private val holds one fixed
 * string, and each override of a Localization getter returns a single value as is, with no
 * formatting, lookup or state of its own. Callers that hold a Localization reference reach these
 * texts through virtual dispatch, so the language in use depends on which subclass instance was
 * created. Most strings are set inline and run in declaration order during construction, while a
 * second group is declared without a value and assigned in the initializer. Once construction has
 * finished, the getters can be called in any order and any number of times.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * French localization: string fields and the getters that return them.
 */
class LocalizationFR : Localization() {
    /**
     * Kotlin runs these inline initializers inside the constructor in textual order. That includes
     * the ones declared further down, after some of the getters, so every inline value is set
     * before the constructor returns.
     */
    private val commonsNext = "Prochain"
    /**
     * This is a full sentence rather than a short label. It is returned exactly as written, so any
     * punctuation, spacing or line break a screen needs must be inside this literal.
     */
    private val commonsUpdateCheckUpdateSetting =
        "Pour rechercher des mises à jour de l'application, veuillez ouvrir les paramètres de mise à jour."
    private val commonsLeft = "La gauche"
    private val commonsRight = "Bien"
    /**
     * This value is English text, as are commonsSpeedAdjustment, connectionPasskey and
     * commonsShiftMode. Their getters return them unchanged, like every other value here, and no
     * further translation step happens in this class.
     */
    private val commonsMultiShiftMode = "Multi Shift Mode"
    private val commonsSetting = "Réglage"
    private val commonsLanguage = "Langue"
    private val commonsMaximumVelocity = "Assister le vitesse maximale"
    private val commonsSpeedAdjustment = "Speed Adjustment"
    private val commonsShiftingAdvice = "L'observation A.I. Miglior scale vitesse assistée maximale"
    private val commonsPosition = "Position"
    /**
     * These are single-letter switch labels. With the X1, X2, Y1, Y2 and Z values below, they are
     * returned verbatim, so editing a letter changes the text wherever that getter's result is
     * shown.
     */
    private val commonsSwitchX = "X"
    private val commonsSwitchY = "Y"
    private val commonsStart = "Démarrage"
    private val commonsSpanish = "espagnol"
    private val commonsItalian = "italien"
    /**
     * This is one of a set of lump-shift time labels. Slow, normal and fast are here, super fast
     * is set inline further down, and very fast and very slow are assigned in the initializer.
     * Each has its own getter, so the set is neither ordered nor indexed in this class.
     */
    private val commonsLumpShiftTimeSlow = "temps de boulage de vitesses réglage lent"
    private val commonsLumpShiftTimeNormal = "temps de boulage de vitesses réglage normal"
    private val commonsLumpShiftTimeFast = "temps de boulage de vitesses réglage rapide"
    /**
     * The embedded \n escapes split the message into two lines. The literal also ends with a
     * trailing newline, which any caller that appends text, compares or trims the result will see.
     */
    private val connectionDialogMessage3 =
        "Le kit du suspension au pédalier sera retiré/installé\nSVP s'assurer qu'il est chargé et arrêter de pédaler pendant le réglage.\n"
    private val connectionDialogMessage4 =
        "La batterie du moteur suspension au pédalier sera comprise sous le système de boîtes de vitesses central."
    private val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue =
        "Les réglages autres que les valeurs spécifiées sont impossibles."
    private val connectionErrorPcLinkageDevice = "Certains appareils ne sont pas disponibles."
    private val commonsInteriorTransmissionBelt = "Boîtes de vitesses"
    private val commonsMechanical = "Équipement"
    private val commonsRidingCharacteristic = "Caractéristiques de conduite"
    private val connectionPasskey = "Passkey"
    /**
     * In a Kotlin string literal the doubled backslash is an escape for one backslash character.
     * The displayed text is therefore km, a backslash, then mph, not a line break. commonsMile
     * follows the same rule.
     */
    private val commonsKm = "km\\mph"
    private val commonsMile = "mile\\km"
    private val commonsShow = "Apparition"
    private val commonsNotShow = "N'apparaît pas"
    private val commonsRangeOverview = "Distance actuellement remorquée"
    /**
     * This holds the same word as commonsShiftCountPlural. They are separate fields behind
     * separate getters, so editing one leaves the other unchanged.
     */
    private val commonsTime = "temps"
    private val commonsSuspensionType = "Sélectionnez le type de suspension"
    private val commonsRearShiftUp = "augmenter postérieure"
    private val commonsRearShiftDown = "Diminuer de la queue"
    private val commonsSofter = "douces"
    private val commonsSwitchX1 = "X1"
    private val commonsSwitchX2 = "X2"
    private val commonsSwitchY1 = "Y1"
    private val commonsSwitchY2 = "Y2"
    private val commonsSwitchZ = "Z"
    private val commonsSwitchA = "UN"
    private val commonsLumpShiftUnlimited = "Sans limite"
    private val commonsLumpShiftLimit2 = "limite 2"
    private val commonsLumpShiftLimit3 = "limite 3"
    /**
     * These are paired values: commonsOnStr goes with commonsOffStr, and commonsValidateStr goes
     * with commonsInvalidateStr. Each is returned by its own getter, so a caller chooses between
     * them itself.
     */
    private val commonsOnStr = "allumer"
    private val commonsOffStr = "hors"
    private val commonsInvalidateStr = "ne pas se servir"
    private val commonsValidateStr = "S'en servir"
    /**
     * The mph and km suffixes are stored separately. A caller picks one by calling
     * getCommonsMaxAssistSpeedUnitMph or getCommonsMaxAssistSpeedUnitKm, and nothing in this class
     * converts values between the two units.
     */
    private val commonsMaxGearUnit = "vitesse"
    private val commonsMaxAssistSpeedUnitMph = "mph"
    private val commonsMaxAssistSpeedUnitKm = "km/heure"
    private val commonsLumpShiftTimeSuperFast = "temps de boulage de vitesses réglage ultra rapide"
    private val commonsRetry = "Réessayer"
    private val commonsShiftCountPlural = "temps"
    private val commonsShiftMode = "Shift Mode"
    private val commonsPleaseConnectAgain =
        "Appairage de l'appareil cible, veuillez set connexion."
    private val commonsNetworkError = "Une erreur de communication s'est produite."
    private val commonsUsinBleUnitError = "Une erreur s'est produite sur l'appareil."
    private val connectionErrorRepairMsg3 =
        "Réparation du SM-BTR, veuillez contacter le détaillant."
    private val connectionErrorRepairMsg2 = "Vérification de l'équipement."
    /**
     * This holds the same text as connectionErrorBroken. The two getters return separate literals,
     * so an edit to one message does not reach the other.
     */
    private val connectionErrorRepairMsg4 =
        "La firmware a été détectée comme ayant été réécrite. Cet appareil ne peut être utilisée avec le produit du client.\nPour savoir s'il est possible que l'appareil soit réécrit avec le firmware d'un marché étranger, contactez votre revendeur."
    private val connectionErrorBroken =
        "La firmware a été détectée comme ayant été réécrite. Cet appareil ne peut être utilisée avec le produit du client.\nPour savoir s'il est possible que l'appareil soit réécrit avec le firmware d'un marché étranger, contactez votre revendeur."
    /**
     * The recovery steps are numbered inside the literal and separated by \n. The list layout
     * therefore depends only on how the caller renders line breaks.
     */
    private val connectionBleFirmwareRestoreFailed =
        "Une erreur s'est produite lors de la restauration de l'ensemble de l'appareil. Veuillez suivre l'une des méthodes suivantes.\n1. Démarrez à nouveau votre téléphone  intelligent et réessayez de faire fonctionner cette méthode.\n2. Changez l'appareil utilisé pour effectuer l'opération pour  en utiliser un autre, puis réessayez d'effectuer l'opération.\n3. Redémarrage de l'appareil.\nSi le problème persiste, veuillez contacter le détaillant."
    /**
     * The \n splits the error into two lines: a general statement first, then a conditional
     * instruction. Both lines come back as one String.
     */
    private val connectionErrorOverMsg1 =
        "Une erreur s'est produite lors de la configuration de l'appareil.\nSi l'appareil est en cours d'utilisation pour un vélo de test, veuillez confirmer que l'appareil est en cours d'utilisation dans le mode de réglages."
    private val connectionDialogMessage5 =
        "La batterie du moteur suspension au pédalier sera retirée."
    private val connectionErrorUnknownUnit = "Appareil inconnu.\n/n Réinstaller"
    private val commonsUpdateFailed = "Le firmware n'a pas pu être mis à jour."
    private val connectionDialogMessage7 =
        "Détecté une connexion a une unité non supportée par l'application téléphonique inteliigent."
    private val connectionErrorSelectNoDetectedMessage =
        "Aucun appareil n'a été détecté. Confirmez la configuration de l'appareil."
    /**
     * This label pairs with communicationModeDescription below. They are returned by
     * getCommunicationSystem and getCommunicationModeDescription, and each can be edited without
     * affecting the other.
     */
    private val communicationSystem = "système de communication"
    private val communicationModeDescription =
        "Modifier le protocole de communication entre le système de boîtes de vitesses central et e-tube Ridez."
    private val commonsLamp = "lampe"
    private val commonsSwitchLight = "Lumière"
    private val commonsSwitchFunctionShiftMode = "fonction SW shift en mode"
    /**
     * This long message contains no \n, so wrapping it into lines is left entirely to the view
     * that displays it.
     */
    private val connectFHDialogMessage =
        "Lorsque l'axe de come non est fixé correctement, le capteur détecte la rotation de la pédale comme un tour complet même si la pédale a simplement effectué un quart de révolution."

    private val commonsShiftingADJMode = "mode de réglage de vitesse"
    private val commonsMultiShiftModeSuffix = "mode"

    private val commonsUpdateCheckUpdateError =
        "Une erreur s'est produite lors de l'acquisition de la dernière application. Veuillez vérifier votre environnement réseau."
    /**
     * These are the texts for the two multi-purpose channels. getCommonsMultiPurposeCh1 and
     * getCommonsMultiPurposeCh2 return them, and numbering them 1 and 2 is the only link between
     * them here.
     */
    private val commonsMultiPurposeCh1 = "Ajustement de la vitesse"
    private val commonsMultiPurposeCh2 = "augmentation/diminution la vitesse"

    // Assigned in the class initializer.
    private val connectionDialogMessage1: String
    /**
     * Kotlin requires each of these vals to get exactly one value before the constructor returns.
     * Reading one earlier yields null despite the non-null String type. That would happen, for
     * example, through an overridden getter called from the Localization constructor.
     */
    private val connectionValidityPassword: String
    private val connectionUnmatchPassword: String
    private val connectionNeedPairingBySetting: String
    private val connectionMultipleChangeShiftToAssist: String
    private val connectionNewFirmwareFileNotFound: String
    private val connectionErrorNoSupportedMaster: String
    private val connectionErrorNoSupportedMaster2: String
    private val connectionErrorUnknownMaster: String
    private val connectionErrorPleaseConfirmMasterUnit: String
    private val connectionErrorUnSupportedMsg1: String
    private val connectionChargeMsg1: String
    private val connectionChargeMsg2: String
    private val connectionChargeMsg3: String
    private val connectionBikeTypeError: String
    private val connectionDialogMessage9: String
    private val connectionDialogMessage12: String
    private val connectionDialogMessage14: String
    private val commonsSelect: String
    private val commonsUpdateCheckWebServerError: String
    private val connectionSprinterRecognize: String
    private val commonsLumpShiftTimeVeryFast: String
    private val commonsLumpShiftTimeVerySlow: String
    private val commonsOthers: String
    private val commonsMonitor: String
    private val connectionFirmwareUpdatedFailed: String
    private val connectionDialogMessage20: String
    private val commonsSprinterSwitch: String
    private val connectionChargeRdMsg: String

    /**
     * Every override below follows this pattern and returns the matching value with nothing added.
     * Because Kotlin strings are immutable, returning the same instance on every call cannot let a
     * caller change the stored text.
     */
    override fun getCommonsSwitchA(): String {
        return commonsSwitchA
    }

    override fun getCommonsShiftingAdvice(): String {
        return commonsShiftingAdvice
    }

    override fun getCommonsOnStr(): String {
        return commonsOnStr
    }

    override fun getCommonsValidateStr(): String {
        return commonsValidateStr
    }

    override fun getCommonsMaxGearUnit(): String {
        return commonsMaxGearUnit
    }

    override fun getCommonsMaxAssistSpeedUnitMph(): String {
        return commonsMaxAssistSpeedUnitMph
    }

    override fun getCommonsMaxAssistSpeedUnitKm(): String {
        return commonsMaxAssistSpeedUnitKm
    }

    override fun getCommonsShiftCountPlural(): String {
        return commonsShiftCountPlural
    }

    override fun getCommonsShiftMode(): String {
        return commonsShiftMode
    }

    override fun getCommonsPleaseConnectAgain(): String {
        return commonsPleaseConnectAgain
    }

    override fun getCommonsNetworkError(): String {
        return commonsNetworkError
    }

    override fun getCommonsUsinBleUnitError(): String {
        return commonsUsinBleUnitError
    }

    /**
     * This reads connectionErrorRepairMsg6, which is declared further down. A member function may
     * use a property declared later because it only runs once the object exists. By then, all
     * inline initializers have completed.
     */
    override fun getConnectionErrorRepairMsg6(): String {
        return connectionErrorRepairMsg6
    }

    override fun getConnectionErrorRepairMsg7(): String {
        return connectionErrorRepairMsg7
    }

    override fun getConnectionErrorOverMsg2(): String {
        return connectionErrorOverMsg2
    }

    override fun getConnectionErrorNoCompatibleUnitsMsg1(): String {
        return connectionErrorNoCompatibleUnitsMsg1
    }

    /**
     * These four fields are declared after the getters that read them. They are still initialized
     * during construction, at their textual position among the other inline initializers.
     */
    private val connectionErrorNoCompatibleUnitsMsg1 =
        "Aucun adaptateur supporté n'a été detecté.\nsys id non autorisé"
    private val connectionErrorOverMsg2 =
        "Redémarrez le système central des transmissions et ensuite réessayez"
    private val connectionErrorRepairMsg6 = "Impossible de contacter le réseau."
    private val connectionErrorRepairMsg7 = "Vérifier le réseau et réessayer."
    override fun getConnectionErrorFirmwareBroken(): String {
        return connectionErrorFirmwareBroken
    }

    private val connectionErrorFirmwareBroken =
        "Un problème est survenu lors de la recherche des appareils connectables."
    /**
     * This returns a value assigned in the initializer rather than inline. Like the other getters
     * for such fields, it relies on that assignment having run, which holds for any call made
     * after construction completes.
     */
    override fun getConnectionDialogMessage1(): String {
        return connectionDialogMessage1
    }

    override fun getCurrentMagnetCalibration(): String {
        return currentMagnetCalibration
    }

    override fun getConnectionValidityPassword(): String {
        return connectionValidityPassword
    }

    override fun getConnectionUnmatchPassword(): String {
        return connectionUnmatchPassword
    }

    override fun getConnectionNeedPairingBySetting(): String {
        return connectionNeedPairingBySetting
    }

    override fun getConnectionMultipleChangeShiftToAssist(): String {
        return connectionMultipleChangeShiftToAssist
    }

    override fun getConnectionNewFirmwareFileNotFound(): String {
        return connectionNewFirmwareFileNotFound
    }

    override fun getConnectionErrorNoSupportedMaster(): String {
        return connectionErrorNoSupportedMaster
    }

    override fun getConnectionErrorNoSupportedMaster2(): String {
        return connectionErrorNoSupportedMaster2
    }

    override fun getConnectionErrorUnknownMaster(): String {
        return connectionErrorUnknownMaster
    }

    override fun getConnectionErrorPleaseConfirmMasterUnit(): String {
        return connectionErrorPleaseConfirmMasterUnit
    }

    override fun getConnectionErrorUnSupportedMsg1(): String {
        return connectionErrorUnSupportedMsg1
    }

    /**
     * The three charge messages are independent fields with no link between them here. Any screen
     * that shows them one after another must call the getters in its own order.
     */
    override fun getConnectionChargeMsg1(): String {
        return connectionChargeMsg1
    }

    override fun getConnectionChargeMsg2(): String {
        return connectionChargeMsg2
    }

    override fun getConnectionChargeMsg3(): String {
        return connectionChargeMsg3
    }

    override fun getConnectionBikeTypeError(): String {
        return connectionBikeTypeError
    }

    override fun getConnectionDialogMessage9(): String {
        return connectionDialogMessage9
    }

    override fun getConnectionDialogMessage12(): String {
        return connectionDialogMessage12
    }

    override fun getContentDescriptionMessage(): String {
        return contentDescriptionMessage
    }

    override fun getCustomizeFunctionMessage(): String {
        return customizeFunctionMessage
    }

    override fun getDetailGuideMessage(): String {
        return detailGuideMessage
    }

    override fun getDetailCounter(): String {
        return detailCounter
    }

    override fun getContactGuideMessage(): String {
        return contactGuideMessage
    }

    override fun getConnectionDialogMessage14(): String {
        return connectionDialogMessage14
    }

    override fun getCommonsSelect(): String {
        return commonsSelect
    }

    override fun getCommonsUpdateCheckWebServerError(): String {
        return commonsUpdateCheckWebServerError
    }

    override fun getConnectionSprinterRecognize(): String {
        return connectionSprinterRecognize
    }

    /**
     * This getter sits among getters whose values come from the initializer, yet
     * commonsUpdateFailed is set inline. Where a getter appears says nothing about how its value
     * is set.
     */
    override fun getCommonsUpdateFailed(): String {
        return commonsUpdateFailed
    }

    override fun getCommonsLumpShiftTimeVeryFast(): String {
        return commonsLumpShiftTimeVeryFast
    }

    override fun getCommonsLumpShiftTimeVerySlow(): String {
        return commonsLumpShiftTimeVerySlow
    }

    override fun getCommonsOthers(): String {
        return commonsOthers
    }

    override fun getCommonsMonitor(): String {
        return commonsMonitor
    }

    override fun getConnectionFirmwareUpdatedFailed(): String {
        return connectionFirmwareUpdatedFailed
    }

    override fun getConnectionDialogMessage20(): String {
        return connectionDialogMessage20
    }

    override fun getCommonsSprinterSwitch(): String {
        return commonsSprinterSwitch
    }

    override fun getConnectionChargeRdMsg(): String {
        return connectionChargeRdMsg
    }

    override fun getConnectionDialogMessage7(): String {
        return connectionDialogMessage7
    }

    override fun getConnectionErrorSelectNoDetectedMessage(): String {
        return connectionErrorSelectNoDetectedMessage
    }

    /**
     * These getters return the communication label and description declared together above. A
     * screen showing both needs two calls, since no getter combines them.
     */
    override fun getCommunicationSystem(): String {
        return communicationSystem
    }

    override fun getCommunicationModeDescription(): String {
        return communicationModeDescription
    }

    override fun getCommonsLamp(): String {
        return commonsLamp
    }

    override fun getCommonsSwitchLight(): String {
        return commonsSwitchLight
    }

    override fun getCommonsSwitchFunctionShiftMode(): String {
        return commonsSwitchFunctionShiftMode
    }

    override fun getConnectFHDialogMessage(): String {
        return connectFHDialogMessage
    }

    override fun getCommonsShiftingADJMode(): String {
        return commonsShiftingADJMode
    }

    override fun getCommonsMultiShiftModeSuffix(): String {
        return commonsMultiShiftModeSuffix
    }

    override fun getCommonsUpdateCheckUpdateError(): String {
        return commonsUpdateCheckUpdateError
    }

    override fun getCommonsMultiPurposeCh1(): String {
        return commonsMultiPurposeCh1
    }

    override fun getCommonsMultiPurposeCh2(): String {
        return commonsMultiPurposeCh2
    }

    /**
     * From here to the end of the class, the getters run in alphabetical order of name: first the
     * Commons ones, then Connection, Customize, Cycling and Dialog. This makes a missing or
     * duplicate override easier to spot when adding a key.
     */
    override fun getCommonsInteriorTransmissionBelt(): String {
        return commonsInteriorTransmissionBelt
    }

    override fun getCommonsInvalidateStr(): String {
        return commonsInvalidateStr
    }

    override fun getCommonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue(): String {
        return commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue
    }

    override fun getCommonsItalian(): String {
        return commonsItalian
    }

    /**
     * This returns the km-plus-backslash literal unchanged. A caller that wants only one unit must
     * use the separate max assist speed unit getters instead of splitting this text.
     */
    override fun getCommonsKm(): String {
        return commonsKm
    }

    override fun getCommonsLanguage(): String {
        return commonsLanguage
    }

    override fun getCommonsLeft(): String {
        return commonsLeft
    }

    /**
     * The limit 2 and limit 3 texts, together with the unlimited text below, each have their own
     * getter. Any mapping from a numeric limit to one of these strings happens outside this class.
     */
    override fun getCommonsLumpShiftLimit2(): String {
        return commonsLumpShiftLimit2
    }

    override fun getCommonsLumpShiftLimit3(): String {
        return commonsLumpShiftLimit3
    }

    override fun getCommonsLumpShiftTimeFast(): String {
        return commonsLumpShiftTimeFast
    }

    override fun getCommonsLumpShiftTimeNormal(): String {
        return commonsLumpShiftTimeNormal
    }

    override fun getCommonsLumpShiftTimeSlow(): String {
        return commonsLumpShiftTimeSlow
    }

    override fun getCommonsLumpShiftTimeSuperFast(): String {
        return commonsLumpShiftTimeSuperFast
    }

    override fun getCommonsLumpShiftUnlimited(): String {
        return commonsLumpShiftUnlimited
    }

    override fun getCommonsMaximumVelocity(): String {
        return commonsMaximumVelocity
    }

    override fun getCommonsMechanical(): String {
        return commonsMechanical
    }

    /**
     * This returns the mile literal, which, like commonsKm, contains a single backslash between
     * the two unit names.
     */
    override fun getCommonsMile(): String {
        return commonsMile
    }

    override fun getCommonsMultiShiftMode(): String {
        return commonsMultiShiftMode
    }

    override fun getCommonsNext(): String {
        return commonsNext
    }

    override fun getCommonsNotShow(): String {
        return commonsNotShow
    }

    override fun getCommonsOffStr(): String {
        return commonsOffStr
    }

    override fun getCommonsPosition(): String {
        return commonsPosition
    }

    override fun getCommonsRangeOverview(): String {
        return commonsRangeOverview
    }

    override fun getCommonsRearShiftDown(): String {
        return commonsRearShiftDown
    }

    override fun getCommonsRearShiftUp(): String {
        return commonsRearShiftUp
    }

    override fun getCommonsRetry(): String {
        return commonsRetry
    }

    override fun getCommonsRidingCharacteristic(): String {
        return commonsRidingCharacteristic
    }

    override fun getCommonsRight(): String {
        return commonsRight
    }

    override fun getCommonsSetting(): String {
        return commonsSetting
    }

    override fun getCommonsShow(): String {
        return commonsShow
    }

    override fun getCommonsSofter(): String {
        return commonsSofter
    }

    override fun getCommonsSpanish(): String {
        return commonsSpanish
    }

    override fun getCommonsSpeedAdjustment(): String {
        return commonsSpeedAdjustment
    }

    override fun getCommonsStart(): String {
        return commonsStart
    }

    override fun getCommonsSuspensionType(): String {
        return commonsSuspensionType
    }

    /**
     * This and the getters that follow return the switch letter labels one by one. A caller
     * listing all switches must call each of them, since no collection of them is exposed.
     */
    override fun getCommonsSwitchX(): String {
        return commonsSwitchX
    }

    override fun getCommonsSwitchX1(): String {
        return commonsSwitchX1
    }

    override fun getCommonsSwitchX2(): String {
        return commonsSwitchX2
    }

    override fun getCommonsSwitchY(): String {
        return commonsSwitchY
    }

    override fun getCommonsSwitchY1(): String {
        return commonsSwitchY1
    }

    override fun getCommonsSwitchY2(): String {
        return commonsSwitchY2
    }

    override fun getCommonsSwitchZ(): String {
        return commonsSwitchZ
    }

    override fun getCommonsTime(): String {
        return commonsTime
    }

    override fun getCommonsUpdateCheckUpdateSetting(): String {
        return commonsUpdateCheckUpdateSetting
    }

    /**
     * This returns the multi-line recovery text as a single String. The numbered steps are not
     * available separately.
     */
    override fun getConnectionBleFirmwareRestoreFailed(): String {
        return connectionBleFirmwareRestoreFailed
    }

    override fun getConnectionDialogMessage3(): String {
        return connectionDialogMessage3
    }

    override fun getConnectionDialogMessage4(): String {
        return connectionDialogMessage4
    }

    override fun getConnectionDialogMessage5(): String {
        return connectionDialogMessage5
    }

    /**
     * This returns text identical to getConnectionErrorRepairMsg4, but from its own field, so the
     * two can diverge if either literal is edited.
     */
    override fun getConnectionErrorBroken(): String {
        return connectionErrorBroken
    }

    override fun getConnectionErrorOverMsg1(): String {
        return connectionErrorOverMsg1
    }

    override fun getConnectionErrorPcLinkageDevice(): String {
        return connectionErrorPcLinkageDevice
    }

    override fun getConnectionErrorRepairMsg2(): String {
        return connectionErrorRepairMsg2
    }

    override fun getConnectionErrorRepairMsg3(): String {
        return connectionErrorRepairMsg3
    }

    override fun getConnectionErrorRepairMsg4(): String {
        return connectionErrorRepairMsg4
    }

    override fun getConnectionErrorUnknownUnit(): String {
        return connectionErrorUnknownUnit
    }

    override fun getConnectionPasskey(): String {
        return connectionPasskey
    }

    /**
     * Each of these overrides must keep its name exactly as Localization declares it, including
     * unusual spellings such as Muajst or Sus Sus. With the override keyword, a mismatched name
     * fails to compile instead of quietly adding a new method.
     */
    override fun getCustomizeAssistSetting(): String {
        return customizeAssistSetting
    }

    override fun getCustomizeBleErrorBleName(): String {
        return customizeBleErrorBleName
    }

    override fun getCustomizeBleErrorPassKey(): String {
        return customizeBleErrorPassKey
    }

    override fun getCustomizeDisplayNowTime(): String {
        return customizeDisplayNowTime
    }

    override fun getCustomizeFunctionDriveUnit(): String {
        return customizeFunctionDriveUnit
    }

    override fun getCustomizeGearShifting(): String {
        return customizeGearShifting
    }

    /**
     * The name is used as it stands. Renaming it here alone breaks the override, because the
     * supertype member would no longer match.
     */
    override fun getCustomizeMuajstAdjustment(): String {
        return customizeMuajstAdjustment
    }

    override fun getCustomizeScSetting(): String {
        return customizeScSetting
    }

    override fun getCustomizeShiftModeBtn1(): String {
        return customizeShiftModeBtn1
    }

    override fun getCustomizeShiftModeBtn2(): String {
        return customizeShiftModeBtn2
    }

    override fun getCustomizeShiftModeGuideTitle1(): String {
        return customizeShiftModeGuideTitle1
    }

    override fun getCustomizeShiftModeGuideTitle2(): String {
        return customizeShiftModeGuideTitle2
    }

    override fun getCustomizeShiftModeRootMsg5(): String {
        return customizeShiftModeRootMsg5
    }

    override fun getCustomizeShiftModeSettingMsg5(): String {
        return customizeShiftModeSettingMsg5
    }

    override fun getCustomizeShiftModeSettingMsg8(): String {
        return customizeShiftModeSettingMsg8
    }

    override fun getCustomizeShiftModeTeethInward1(): String {
        return customizeShiftModeTeethInward1
    }

    override fun getCustomizeShiftModeTeethMsg2(): String {
        return customizeShiftModeTeethMsg2
    }

    override fun getCustomizeShiftModeTeethMsg5(): String {
        return customizeShiftModeTeethMsg5
    }

    override fun getCustomizeShiftModeTeethMsg8(): String {
        return customizeShiftModeTeethMsg8
    }

    override fun getCustomizeShiftModeTeethOutward1(): String {
        return customizeShiftModeTeethOutward1
    }

    override fun getCustomizeSusClimb(): String {
        return customizeSusClimb
    }

    /**
     * The Sus getters each return one independent value. Two of them, positions left and right,
     * parallel the commonsLeft and commonsRight texts but are separate properties, so changing one
     * pair does not alter the other.
     */
    override fun getCustomizeSusConsistencyCheckMsg4(): String {
        return customizeSusConsistencyCheckMsg4
    }

    override fun getCustomizeSusDescend(): String {
        return customizeSusDescend
    }

    override fun getCustomizeSusFront(): String {
        return customizeSusFront
    }

    override fun getCustomizeSusSusConnectMsg1(): String {
        return customizeSusSusConnectMsg1
    }

    override fun getCustomizeSusSusConnectMsg2(): String {
        return customizeSusSusConnectMsg2
    }

    override fun getCustomizeSusSusPositionLeft(): String {
        return customizeSusSusPositionLeft
    }

    override fun getCustomizeSusSusPositionRight(): String {
        return customizeSusSusPositionRight
    }

    override fun getCustomizeSusSwVerCheck(): String {
        return customizeSusSwVerCheck
    }

    override fun getCustomizeSusTrail(): String {
        return customizeSusTrail
    }

    override fun getCustomizeSusTransitionShift(): String {
        return customizeSusTransitionShift
    }

    override fun getCustomizeSwitchSettingViewControllerMsg4(): String {
        return customizeSwitchSettingViewControllerMsg4
    }

    /**
     * This returns the cycling power display value unchanged, in the same way as the Customize
     * getters above it.
     */
    override fun getCyclingPowerDisplay(): String {
        return cyclingPowerDisplay
    }

    /**
     * The getter's spelling must match the Localization declaration exactly for the override to
     * compile. Renaming it here alone is not possible.
     */
    override fun getDialiog15FirmwareOfUnitFunctionsNormallyMessage(): String {
        return dialiog15FirmwareOfUnitFunctionsNormallyMessage
    }

    override fun getDialog002Torque(): String {
        return dialog002Torque
    }

    /**
     * Three separate dialog texts follow, one from each of three getters. Choosing which outcome
     * to show is up to the caller, since nothing here selects among them.
     */
    override fun getDialog02CalibrationProcessIsEnd(): String {
        return dialog02CalibrationProcessIsEnd
    }

    override fun getDialog02CaribrationIsCompleted(): String {
        return dialog02CaribrationIsCompleted
    }

    override fun getDialog02CaribrationIsFailed(): String {
        return dialog02CaribrationIsFailed
    }

    /**
     * This is the last override in the class. Adding a key means declaring its field, giving it a
     * value inline or in the initializer, and adding an override whose name matches the
     * Localization declaration exactly.
     */
    override fun getDialog06ConfirmStartUpdateMessage(): String {
        return dialog06ConfirmStartUpdateMessage
    }
}
