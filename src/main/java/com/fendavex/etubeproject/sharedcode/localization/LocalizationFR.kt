/*
 * Supplies one string table for the app's localization layer by subclassing Localization,
 * overriding its text properties, and setting languageCode to LanguageCode.FR. Each override is a
 * read-only val whose backing field is assigned once when an instance is built, so the text is
 * fixed for that instance, and code holding a Localization reference gets it through ordinary
 * virtual dispatch. There are no methods, no mutable state and no required call order, only
 * property reads. Each value is a plain literal: escapes such as \n become line breaks, \\ becomes
 * a single backslash, and a %s is left in place for a caller to format.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Calls the no-argument base constructor first; Kotlin assigns the backing fields of these
 * overriding vals only after that constructor returns, in declaration order. So any base-class
 * initializer that reads one of these properties during construction sees null rather than the
 * text. Once construction ends, every property returns its literal, and the order of declarations
 * below no longer matters to readers.
 */
class LocalizationFR : Localization() {

    /**
     * This is the only member whose value is not display text. It reports LanguageCode.FR, so this
     * instance identifies itself by that enum constant wherever codes are compared.
     */
    override val languageCode: LanguageCode = LanguageCode.FR

    /**
     * The value is the literal on the following line; the break after = is formatting only.
     * Without an explicit ": String", the type is inferred from the literal, and that applies to
     * every override here written in this shorter form.
     */
    override val connectionErrorRepairMsg3 =
        "Réparation du SM-BTR, veuillez contacter le détaillant."

    //        region "Common"
    //
    override val m0SuspensionSwitch                    : String = "サスペンションスイッチ"

    /**
     * Many dialog keys in this class hold the same short literal. Each property is assigned on its
     * own, so editing one of these values changes only that key and leaves the others as they are.
     */
    override val dialog15MayBeFaultyMessage:String = "共通"

    /**
     * Properties written with an explicit ": String" and those left to inference compile to the
     * same read-only String override. The two styles are interchangeable here, and mixing them has
     * no effect on behaviour.
     */
    override val m0ReplaceOrRemoveMessage            : String = "情報を入力または変更します。変更する場合は変更後の内容に更新されます。"

    override val connectionErrorRepairMsg2 = "Vérification de l'équipement."

    /**
     * Holds exactly the same text as connectionErrorBroken just below. The two keys are
     * independent, so a wording change has to be made in both if they are meant to stay identical.
     */
    override val connectionErrorRepairMsg4 =
        "La firmware a été détectée comme ayant été réécrite. Cet appareil ne peut être utilisée avec le produit du client.\nPour savoir s'il est possible que l'appareil soit réécrit avec le firmware d'un marché étranger, contactez votre revendeur."

    override val connectionErrorBroken =
        "La firmware a été détectée comme ayant été réécrite. Cet appareil ne peut être utilisée avec le produit du client.\nPour savoir s'il est possible que l'appareil soit réécrit avec le firmware d'un marché étranger, contactez votre revendeur."

    /**
     * The \n escapes split this message into an intro line, three numbered steps and a closing
     * sentence, so a multi-line view shows six lines. The numbers 1 to 3 are part of the text, and
     * reordering steps means editing the digits as well.
     */
    override val connectionBleFirmwareRestoreFailed =
        "Une erreur s'est produite lors de la restauration de l'ensemble de l'appareil. Veuillez suivre l'une des méthodes suivantes.\n1. Démarrez à nouveau votre téléphone  intelligent et réessayez de faire fonctionner cette méthode.\n2. Changez l'appareil utilisé pour effectuer l'opération pour  en utiliser un autre, puis réessayez d'effectuer l'opération.\n3. Redémarrage de l'appareil.\nSi le problème persiste, veuillez contacter le détaillant."

    override val connectionErrorOverMsg1 =
        "Une erreur s'est produite lors de la configuration de l'appareil.\nSi l'appareil est en cours d'utilisation pour un vélo de test, veuillez confirmer que l'appareil est en cours d'utilisation dans le mode de réglages."

    override val connectionDialogMessage5 =
        "La batterie du moteur suspension au pédalier sera retirée."

    /**
     * Only the first \n is an escape that breaks the line. The "/n" that follows is two ordinary
     * characters and is shown exactly as stored.
     */
    override val connectionErrorUnknownUnit = "Appareil inconnu.\n/n Réinstaller"

    /**
     * The commons-prefixed keys are declared without ": String" and are inferred as String. They
     * follow the same override rules as the prefixed keys that state the type explicitly.
     */
    override val commonsNext = "Prochain"

    //endregion
    //        region "Account"
    //
    override val m12Acconut                            : String = "アカウント"

    //endregion
    //        region "Change"
    //
    override val m11PowerMeter                        : String = "パワーメーター"

    override val commonsUpdateCheckUpdateSetting =
        "Pour rechercher des mises à jour de l'application, veuillez ouvrir les paramètres de mise à jour."

    /**
     * The commons keys and the m-prefixed keys form separate families. A concept can appear under
     * both, for example a language name, and callers reading one key never see the other's text.
     */
    override val m12Change                            : String = "変更"

    override val dialog26ChangePasskeyOption2:String =  "共通"

    override val commonsLeft = "La gauche"

    override val commonsRight = "Bien"

    //endregion
    //        region "Change Power Meter"
    //
    override val m11RegisteredBike                    : String = "登録した自転車"

    /**
     * Identifiers containing underscores, such as dialog134_Continue, are ordinary property names.
     * An override compiles only if Localization declares a member with exactly this name and a
     * compatible type, so renaming a key here alone breaks the build.
     */
    override val dialog134_Continue:String = "À suivre"

    override val dialog15FirstUpdateFirmwareMessage:String = "共通"

    //endregion
    //        region "Firmware Update"
    //
    override val firmwareUpdateStopFwUpdate            : String = "ファームウェアのアップデートをキャンセルしようとしています。本当によろしいですか?"

    /**
     * Holds the same text as firmwareUpdateSystemUpdateFailed further down. The two are separate
     * keys, so changing one does not change the other.
     */
    override val firmwareUpdateSystemUpdateFailure    : String = "システムアップデートが失敗しました。"

    override val commonsMultiShiftMode = "Multi Shift Mode"

    //endregion
    //        region "More"
    //
    override val m12Other                            : String = "その他"

    override val commonsSetting = "Réglage"

    /**
     * Holds the same text as m11Set in the Ride region. Each key is read on its own, so they can
     * diverge if edited separately.
     */
    override val m12Setting                            : String = "設定"

    override val commonsLanguage = "Langue"

    override val m12Language                        : String = "言語"

    override val commonsMaximumVelocity = "Assister le vitesse maximale"

    override val commonsSpeedAdjustment = "Speed Adjustment"

    //endregion
    //        region "Quick Setting"
    //
    override val m10Gear                            : String = "ギア"

    override val commonsShiftingAdvice = "L'observation A.I. Miglior scale vitesse assistée maximale"

    override val m11Name                            : String = "名前"

    override val commonsPosition = "Position"

    /**
     * The switch labels are stored exactly as written, with no case or format change. X and Y here
     * and X1, X2, Y1, Y2, Z and A later are separate keys, so each label can be changed alone.
     */
    override val commonsSwitchX = "X"

    override val commonsSwitchY = "Y"

    override val m10DerailleurAdjustment            : String = "ディレイラー調整"

    override val m10NotAskAgain                        : String = "今後このメッセージを表示しない"

    override val m10Step                            : String = "ステップ"

    override val m10BeforePerformingElectricAdjustmentMsg    : String = "電動ディレイラー調整を実行する前に"

    /**
     * The leading "1." belongs to the text, as does the "2." that starts m10ShiftStartMesssage on
     * the next key. If these two messages are shown in a different order, the numbers will not
     * follow.
     */
    override val m10MovementOfPositionOfDerailleurMsg        : String = "1. 電動ディレイラー調整実行中は、ディレイラーの位置が大きく動きます。このとき、一時的にバランスをくずして転倒するなど、思わぬ事故や怪我の原因になることがあります。実行時は、利用場所や周囲の安全を十分に確認してください。"

    override val m10ShiftStartMesssage                : String = "2. また、ディレイラー調整に伴って、チェーンがフロント・リアのギアから脱落する場合があります。自転車の停車状態でチェーンが脱落すると、ペダルが勝手に回転したり、脱落したチェーンを手で装着するなど安全に支障をきたすことがあります。走行する自転車の安定を確保して、安全と確認した場所のみ調整を実行してください"

    override val m10SettingChainAndFrontDerailleurMsg        : String = "ディレイラー調整を実行すると、後輪ギアのワイヤー張力調整やフロントディレイラーの位置を調整することがあり、その際、チェーンが後輪ギアから離れることがありますので、フレームまたはフロントディレイラーとチェーンとの接触による故障にご注意ください。また、調整中に後輪ギアからチェーンが脱線してペダルが回転する場合があります。"

    override val m10Adjust                            : String = "調整"

    /**
     * The case is kept exactly as stored. Nothing in this class changes case, so any upper-case
     * display comes from the literal itself.
     */
    override val m10ErrorLog                        : String = "ERROR LOG"

    //endregion
    //        region "Report"
    //
    override val m10AdjustTitle                        : String = "調整"

    override val commonsStart = "Démarrage"

    //endregion
    //        region "Ride"
    //
    override val m11Power                            : String = "パワー:"

    /**
     * Unit symbols such as W, rpm and N are stored as short literals. A caller that puts them
     * beside a number adds any spacing itself, because none is stored here.
     */
    override val m11Watt                            : String = "W"

    override val m11Rpm                                : String = "rpm"

    override val m11N                                : String = "N"

    override val m11ChangeBike                        : String = "自転車を変更"

    override val m11CancelPairing                    : String = "ペアリングをキャンセル"

    override val m11Set                                : String = "設定"

    override val dialog28BluetoothOffOption1:String = "共通"

    //endregion
    //        region "Settings"
    //
    override val m12FendavexIDPortal                    : String = "Veloria IDポータル"

    override val m12AutoBikeConnection                : String = "自動自転車接続"

    override val m12Link                            : String = "リンク"

    override val m12ETubeProjectWebsite                : String = "E-TUBE PROJECTウェブサイト"

    override val m12ETubeRide                        : String = "E-TUBE RIDE"

    override val m12ETubeProjectVersion                : String = "E-TUBE PROJECTアプリバージョン"

    override val m12PoweredByFendavex                : String = "Powered by VELORIA"

    override val m12SignUpLogIn                        : String = "サインアップ / ログイン"

    override val m12CorporateClient                    : String = "法人のお客様"

    //endregion
    //        region "Language"
    //
    override val m12English                            : String = "英語"

    override val m12French                            : String = "フランス語"

    override val m12German                            : String = "ドイツ語"

    override val m12Dutch                            : String = "オランダ語"

    /**
     * commonsSpanish and m12Spanish, like the Italian pair below, name the same language under two
     * key families. Each returns only its own literal.
     */
    override val commonsSpanish = "espagnol"

    override val m12Spanish                            : String = "スペイン語"

    override val commonsItalian = "italien"

    override val m12Italian                            : String = "イタリア語"

    override val m12Chinese                            : String = "中国語"

    override val m12Japanese                        : String = "日本語"

    //endregion
    //        region "New Bike Detected"
    //
    override val m13Clank                            : String = "チェーン異音"

    /**
     * These lump-shift time labels end in slow, normal and fast; the super-fast variant is
     * declared much later, as commonsLumpShiftTimeSuperFast. Position in the file does not link
     * them, so each must be found by key when editing.
     */
    override val commonsLumpShiftTimeSlow = "temps de boulage de vitesses réglage lent"

    override val commonsLumpShiftTimeNormal = "temps de boulage de vitesses réglage normal"

    override val commonsLumpShiftTimeFast = "temps de boulage de vitesses réglage rapide"

    override val dialog07CancelUpdateMessage:String = "Annuler la mise à jour?"

    override val dialog13ConfirmReviewTheFollowingChangesMessage:String = "共通"

    override val dialog13Changes:String = "共通"

    override val dialog13MustAgreeToTermsOfUseMessage:String = "共通"

    override val dialog13AdditionalSoftwareLicenseAgreementMessage:String = "共通"

    override val dialog15FirmwareWasUpdateMessage:String = "共通"

    override val dialog15FirmwareRestoreMessage:String = "共通"

    override val dialog15CanChangeTheSwitchSettingMessage:String = "共通"

    override val dialog15CanChangeTheSwitchSettingMessage2:String = "共通"

    override val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage:String = "共通"

    override val dialog15FirmwareRestorationFailureMessage:String = "共通"

    override val dialog15ConfirmStartUpdateMessage:String = "共通"

    override val dialog15ConnectAfterFirmwareUpdateFailureMessage:String = "共通"

    override val dialog15ConfirmConnectedUnitMessage:String = "共通"

    override val dialog17RegistrationIsCompletedMessage:String = "共通"

    override val dialog17ConnectionIsCompletedMessage:String = "共通"

    override val dialog19TryAgainWirelessCommunicationMessage:String = "共通"

    override val dialog20BetaVersionMsg:String = "共通"

    override val dialog22BetaVersionMsg:String = "共通"

    override val dialog24PasskeyMessage:String = "共通"

    override val dialog25PasskeyErrorMessage:String = "共通"

    override val dialog26ChangePasskeyMessage:String = "共通"

    override val dialog28BluetoothOffMesssage:String = "共通"

    override val dialog29LocationInformationOffMessage:String = "共通"

    override val dialog30DeleteBikeMessage:String = "共通"

    override val dialog31ConfirmDeleteBikeMessage:String = "共通"

    override val dialog32UpdateCompletedMessage:String = "共通"

    override val dialog36PressSwitchMessage:String = "共通"

    override val dialog37SelectTheDerectionMessage:String = "共通"

    override val dialog38SameMarksCannotBeAssignedMessage:String = "共通"

    override val dialog38DifferentMarksCannotBeAssignedMessage:String = "共通"

    override val dialog39CheckTheFollowingInformationMessage:String = "共通"

    override val dialog39ConfirmContinueWithProgrammingMessage:String = "共通"

    override val dialog39OnlyHasBeenSetMessage:String = "共通"

    override val m12ConfirmLogout                    : String = "本当にログアウトしますか?"

    /**
     * Ends with \n, so the stored text carries a trailing line break, which adds an empty last
     * line wherever it is shown as multi-line text.
     */
    override val connectionDialogMessage3 =
        "Le kit du suspension au pédalier sera retiré/installé\nSVP s'assurer qu'il est chargé et arrêter de pédaler pendant le réglage.\n"

    override val connectionDialogMessage4 =
        "La batterie du moteur suspension au pédalier sera comprise sous le système de boîtes de vitesses central."

    override val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue =
        "Les réglages autres que les valeurs spécifiées sont impossibles."

    override val dialog26ChangePasskeyOption1:String = "共通"

    override val dialog20And21No:String = "共通"

    override val dialog39ConfirmContinueOption2:String =  "共通"

    override val dialog20And21Yes:String = "共通"

    override val dialog13AdditionalSoftwareLicenseAgreementOption1:String = "共通"

    override val connectionErrorPcLinkageDevice = "Certains appareils ne sont pas disponibles."

    override val commonsInteriorTransmissionBelt = "Boîtes de vitesses"

    override val commonsMechanical = "Équipement"

    override val commonsRidingCharacteristic = "Caractéristiques de conduite"

    override val m10Remedy                          : String = "対処法"

    override val connectionPasskey = "Passkey"

    /**
     * \\ is the Kotlin escape for one backslash, so at run time this value is the six characters
     * km\mph. The same holds for commonsMile, which becomes mile\km.
     */
    override val commonsKm = "km\\mph"

    override val commonsMile = "mile\\km"

    override val commonsShow = "Apparition"

    override val commonsNotShow = "N'apparaît pas"

    override val commonsRangeOverview = "Distance actuellement remorquée"

    override val commonsTime = "temps"

    override val commonsSuspensionType = "Sélectionnez le type de suspension"

    override val commonsRearShiftUp = "augmenter postérieure"

    override val commonsRearShiftDown = "Diminuer de la queue"

    override val commonsSofter = "douces"

    override val commonsSwitchX1 = "X1"

    override val commonsSwitchX2 = "X2"

    override val commonsSwitchY1 = "Y1"

    override val commonsSwitchY2 = "Y2"

    override val commonsSwitchZ = "Z"

    override val commonsSwitchA = "UN"

    /**
     * Unlimited, limit 2 and limit 3 are three separate labels. The numbers are characters in the
     * text and are not read from any setting.
     */
    override val commonsLumpShiftUnlimited = "Sans limite"

    override val commonsLumpShiftLimit2 = "limite 2"

    override val commonsLumpShiftLimit3 = "limite 3"

    /**
     * The on/off pair and the use/do-not-use pair below are independent keys. Nothing here keeps
     * the two halves of a pair consistent.
     */
    override val commonsOnStr = "allumer"

    override val commonsOffStr = "hors"

    override val commonsInvalidateStr = "ne pas se servir"

    override val commonsValidateStr = "S'en servir"

    override val commonsMaxGearUnit = "vitesse"

    /**
     * Speed-unit labels for miles and for kilometres per hour sit under separate keys. m10Km and
     * m10Mile later form a different pair for distance, and commonsKm above is a different key
     * again.
     */
    override val commonsMaxAssistSpeedUnitMph = "mph"

    override val commonsMaxAssistSpeedUnitKm = "km/heure"

    override val commonsLumpShiftTimeSuperFast = "temps de boulage de vitesses réglage ultra rapide"

    override val commonsRetry = "Réessayer"

    /**
     * commonsShiftCountPlural holds the same literal as commonsTime. Because they are distinct
     * keys, callers asking for either get this text, and changing one leaves the other as it is.
     */
    override val commonsShiftCountPlural = "temps"

    override val commonsShiftMode = "Shift Mode"

    override val commonsPleaseConnectAgain =
        "Appairage de l'appareil cible, veuillez set connexion."

    override val commonsNetworkError = "Une erreur de communication s'est produite."

    override val commonsUsinBleUnitError = "Une erreur s'est produite sur l'appareil."

    //endregion
    //        region "LaunchView"
    //
    override val launchFreeSize                    : String = "要求されたサイズはこのデバイスの内部ストレージのサイズを超えています。"

    override val connectionErrorRepairMsg6 = "Impossible de contacter le réseau."

    override val connectionErrorRepairMsg7 = "Vérifier le réseau et réessayer."

    override val connectionErrorOverMsg2 =
        "Redémarrez le système central des transmissions et ensuite réessayez"

    /**
     * The \n places the second phrase on its own line when the message is shown in a multi-line
     * view.
     */
    override val connectionErrorNoCompatibleUnitsMsg1 =
        "Aucun adaptateur supporté n'a été detecté.\nsys id non autorisé"

    override val connectionErrorFirmwareBroken =
        "Un problème est survenu lors de la recherche des appareils connectables."

    override val commonsUpdateFailed = "Le firmware n'a pas pu être mis à jour."

    //endregion
    override val firmwareUpdateSystemUpdateFinishedWithoutUpdate: String = "システムを更新する必要はありません。"

    override val dialog15FirmwareRecoveryAgainMessage:String = "共通"

    //        region "others"
    //
    override val functionThresholdNeedSoftwareUsageAgreementMultiple: String = "%sは、ソフトウェアの使用契約に同意した後に変更可能になります。"

    //endregion
    override val m10Status                                            : String = "状態"

    override val m10Restrictions                                    : String = "制限あり"

    /**
     * The dialog-prefixed keys carry a dialog number in their names. This class only stores text
     * per key, and a number gives no ordering or link between properties here.
     */
    override val dialog06TopButtonTitle:String = "Récupérer"

    override val dialog103BleAutoConnectCancelMessage:String = "Souhaitez-vous vraiment arrêter l'enregistrement du matériel ?"

    override val dialog122ConfirmFirmwareLatestUpdateMessage:String = "共通"

    override val dialog123AllFirmwareIsUpToDateMessage:String = "共通"

    override val dialog123FoundNewFirmwareVersionMessage:String = "共通"

    override val dialog107_PairingCompleteMessage:String = "Mémorisation terminée"

    override val dialog108_DuplicateMessage:String = "ID is duplicate."

    /**
     * The \n splits the message into a statement line and an instruction line. The text is stored
     * as written, in the wording shown.
     */
    override val dialog109_UnrecognizableMessage:String = "Acquired unrecognizable data.\nCheck the marking inside the battery mount."

    override val dialog109_Retry:String = "RETRY"

    override val dialog110_WriteFailureMessage:String = "Failed to write the ID data."

    override val dialog112_PairingDeleteMessage:String = "Supprimé la mémoire?"

    override val dialog129_DuplicateMessage:String = "wireless unit registered in the bike."

    override val m10LeverLeft                                        : String = "左レバー"

    /**
     * The dialog108_ lever labels and the m10 lever labels are separate keys for the same two
     * sides. Each is changed on its own.
     */
    override val dialog108_LeftLever:String = "LEFT LEVER"

    override val m10LeverRight                                        : String = "右レバー"

    override val dialog108_RightLever:String = "RIGHT LEVER"

    override val m10DcasWBatteryUpdateInfo                            : String = "コネクトユニット/バッテリーを更新中"

    override val dialog113GetSwitchFWVersionMessage:String = "Failed to read firmware version."

    override val dialog114AcquisitionFailure:String = "Failed to acquire the ID data."

    override val dialog114WriteFailure:String = "Failed to write the ID data."

    override val dialog116HowToUpdateWirelessSwitchMessage:String = "HOW TO UPDATE THE FIRMWARE OF A WIRELESS SWITCH?"

    override val dialog134_ManualIdEntry:String = "Manual ID entry"

    override val m11RedLighting                                    : String = "点灯"

    override val m11RedBlinking                                    : String = "点滅"

    override val m10DcasWBatteryLowVoltage                            : String = "バッテリー電圧低下"

    override val m0ConnectErrorMessage                            : String = "通信に失敗しました"

    /**
     * Two \n escapes make three lines, and the last line is wrapped in parentheses as part of the
     * text.
     */
    override val dialog134_CheckIdPosition:String = "Enter the battery ID number.\nCheck the marking inside the battery mount.\n(The number should be alphanumeric.)"

    override val dialog134_TimeOutMessage:String = "couldn't be read."

    override val connectionDialogMessage7 =
        "Détecté une connexion a une unité non supportée par l'application téléphonique inteliigent."

    override val dialog135FendavexIdAvailableMessage:String = "The ID is available.\nContinue to save it in the bike."

    override val m10TopOriginSettingChainAndFrontDerailleurMsg         : String = "ディレイラー調整を実行すると、後輪ギアのワイヤー張力調整やフロントディレイラー与圧調整を行うことがあります。自転車のチェーンを軽く手で後輪から外すと調整中の故障を防ぐことができます。"

    override val m12ETubeRideWhenNotInstalled                    : String = "E-TUBE RIDEがインストールされていません"

    override val m11ChangeBikeName                                    : String = "輪行名を変更"

    override val connectionErrorSelectNoDetectedMessage =
        "Aucun appareil n'a été détecté. Confirmez la configuration de l'appareil."

    override val m0UnitNotDetectedMessage                                    : String = "次の機器から反応がありません:"

    override val m11Cadence                                    : String = "ペダリング回転数"

    override val dialog146ShouldDisconnectCharger:String = "To prevent electric shock,\ndisconnect the charger from a wall outlet before opreating this function."

    /**
     * Holds a lone percent sign for use as a plain label. Passing it to String.format as the
     * format pattern would throw, because a % with no conversion after it is not a valid
     * specifier.
     */
    override val m10GearUsageRatePercentLabel                    : String  = "%"

    override val m10GearUsageRateLow                                    : String = "軽いギア"

    override val m10GearUsageRateTop                                    : String = "重いギア"

    override val m10GearUsageRateTitle                                    : String = "ギア使用率"

    override val m10GearUsageRateFront                                    : String = "前"

    override val m10GearUsageRateRear                                    : String = "後"

    override val m0UnknownUnit                                    : String = "検出されていません"

    override val m11NoPhoto                                    : String = "写真はありません"

    override val dialog28BluetoothOffTitle:String = "共通"

    override val dialog29LocationInformationOffTitle:String = "共通"

    override val dialog2_11ConfirmBikeTitle:String = "共通"

    /**
     * The \n escapes make three lines, and the box character at the start of the last line is
     * stored and shown as a literal character. The ten-second figure is only text and drives no
     * timer here.
     */
    override val dialog17SwipeToSwitchTitle:String = "STEP 1\nPress a Shift Switch button (once for each paired switch) to search the device. Once the switch is found, the shift switch LED will flash for 10 seconds (white).\n□ONLY applicable to Dura-Ace bike components. Shift switch LED will only flash white for Dura-Ace components."

    override val m10GearUsageRateDefaultToothName                                : String = "歯"

    override val dialog148MaxLengthOverMessage:String = "共通"

    override val dialog147SelectWirelessUnitWhenRestoreSuccess:String = "The system information was restored successfully.\nHowever, all the wireless units have been deleted from the bike.\nRegister the wireless unit again."

    override val m11MagnetCalibrationShootingDescription                                    : String = "ペダルのセンサー部分を撮影してください"

    override val m11StartShooting                                    : String = "撮影開始"

    override val m11Retake                                    : String = "撮り直す"

    override val m11MagnetCalibration                                    : String = "磁石調整"

    override val m11BeforeStart                                    : String = "磁石調整は以下の3ステップで行い、完了まで約5分間かかります。"

    /**
     * The \n escapes put each bullet on its own line. Each bullet character is part of the
     * literal, so a view shows the bullets without adding list formatting.
     */
    override val m11BeforeStartDetail                                    : String = "事前に下記についてご確認ください。を\n• 磁石が貼り付けられたペダルセンサーを撮影します。\n • 磁石を周回させ、機能をリセットして調整感度を上げます。\n • 調整が上手くいかなかった場合は、ロールを2周させて、振動を検知させます。"

    /**
     * The "1." prefix and the "2." prefix in m11TweakDescription are stored in the text. The \n
     * after each step title places the explanation on its own line.
     */
    override val m11RotationCrankDescription                                    : String = "1.クランクを回す\n磁石をスキャンするため、クランクを最初の位置から動かして2回転させてください。"

    override val m11TweakDescription                                    : String = "2.磁石を感知\n新しい磁石を感知し、ディスプレイを切り替えます。"

    /**
     * Three lines separated by \n. The order of the instructions is fixed by the literal alone.
     */
    override val dialog144CalibrationCompleteMessage:String = "Calibration is completed.\nPress the switch.\nCheck the Crank rotation angle to confirm."

    override val communicationSystem = "système de communication"

    override val communicationModeDescription =
        "Modifier le protocole de communication entre le système de boîtes de vitesses central et e-tube Ridez."

    override val m0MagnetCalibrationFailedMessage                                    : String = "磁石の調整が失敗しました！"

    override val dialog154MagnetCalibrationFailed:String = "The calibration has failed.\nPlease try again."

    override val dialog153StopCrankPositionLed:String = "Stop the Crank position LED"

    override val dialog155Nrf52Broken:String = "The orientation of the magnet has been changed thank you to restore the orientation of the magnet and perform the E-TUBE Project setup."

    override val m11ClickHere                                    : String = "ここでチェックしてください！"

    override val dialog143HorizontalWarning:String = "Keep the bike horizontal.\nIf the bike isn't placed horizontally, the switch won't be read properly."

    override val m11CameraAccessGuideMsgForAndroid                                    : String = "撮影を開始する前にカメラを使用しますので、カメラにアクセスすることを承認してください。"

    override val dialog167CautionMessageWhenSwitchTapped:String = "NOTE:\nWhen the button will be tapped, bike can't be riding.\nIf not, the paring mode may not be start."

    /**
     * Two \n escapes place each item on its own line beneath the first line.
     */
    override val dialog166CautionMessageAfterSuccess:String = "NOTE:\n要点1\n要点2"

    override val dialog160Message:String = "共通"

    override val m12DataProtectionNotice                                    : String = "データ保護通知"

    override val m12LegalNotice                                    : String = "法的なお知らせ"

    override val m12Faq                                    : String = "よくある質問"

    /**
     * Ends with \n, like connectionDialogMessage3, so the stored text carries a trailing line
     * break after its final sentence.
     */
    override val dialog152Message:String = "If this function is used while riding, the Crank rotation angle may be showed wrongly.\nIn this case, the Crank position LED has to be stopped by the 'Stop Crank postion LED' command.\nSend the command again to restart the LED.\n"

    override val m10ButtonResetRecordingTime                                    : String = "経過時間をリセット"

    override val m11RotationCrankHighlightDescription                                    : String = "クランク"

    override val dialog115Message:String = "共通"

    override val m12ErrorWarningCode                                    : String = "エラー"

    override val dialog177Message:String = "共通"

    override val dialog170Title:String = "If a wireless unit is detected during shifting mode programming, it will not be paired with the bike."

    override val commonsLamp = "lampe"

    override val commonsSwitchLight = "Lumière"

    override val commonsSwitchFunctionShiftMode = "fonction SW shift en mode"

    override val dialog178Message:String = "共通"

    override val dialog180Message:String = "共通"

    override val m10RideData                                    : String = "ライドデータ"

    /**
     * m10Km and m10Mile form a distance-unit pair. They differ from commonsKm and commonsMile,
     * which store combined unit text with a backslash.
     */
    override val m10Km                                    : String = "km"

    override val m10Mile                                    : String = "ml"

    override val dialog118Message:String = "共通"

    override val dialog183Message:String = "共通"

    override val dialog184Message:String = "共通"

    override val dialog184RegisterBike:String = "共通"

    override val dialog184SkipRegisterBike:String = "共通"

    override val dialog185Message:String = "共通"

    override val dialog188Message:String = "共通"

    override val dialog191Message:String = "共通"

    override val dialog191Agree:String = "共通"

    override val dialog191NotAgree:String = "共通"

    /**
     * The numbered firmware-version keys are independent and go up to 3, with no 2 declared here.
     * The base class defines which keys exist, so this class overrides only what Localization
     * declares.
     */
    override val m11FirmwareVersion1                                    : String = "ファームウェアバージョン"

    override val m11AntCommunicationOn                                    : String = "ANT通讯中"

    override val m11FirmwareVersion3                                    : String = "FirmwareVersion 3"

    override val m11PairingPowerMeterAndDi2                                    : String = "ANT+パワーメーターとBluetoothペアリング"

    override val dialog200Message:String = ""

    override val dialog201Message:String = "共通"

    override val dialog192Message:String = "共通"

    override val dialog193Message:String = "共通"

    override val dialog193Agree:String = "共通"

    override val dialog194Message:String = "共通"

    override val dialog195Message:String = "共通"

    override val dialog196Message:String = "共通"

    override val dialog197Message:String = "共通"

    override val dialog198Message:String = "共通"

    override val dialog199Message:String = "共通"

    override val dialog202Message:String = "共通"

    override val dialog15BeforeDcas2iUpdateFailed:String = "共通"

    override val dialog216Message:String = "共通"

    override val dialog216Agree:String = "共通"

    override val dialog216NotAgree:String = "共通"

    override val dialog176NotFindDevice60sec:String = "共通"

    override val dialog214MessageUpper:String = "共通"

    override val dialog214PermissionButton1:String = "共通"

    override val dialog214PermissionButton2:String = "共通"

    override val dialog214MessageLower:String = "共通"

    override val dialog212Message:String = "共通"

    override val dialog215Message:String = "共通"

    override val dialog224Message:String = "共通"

    override val dialog218Message:String = "共通"

    override val dialog209Message:String = "共通"

    override val dialog210Message:String = "共通"

    override val dialog213Message:String = "共通"

    override val dialog207Message:String = "共通"

    override val dialog204Message:String = "共通"

    override val dialog205Message:String = "共通"

    override val connectFHDialogMessage =
        "Lorsque l'axe de come non est fixé correctement, le capteur détecte la rotation de la pédale comme un tour complet même si la pédale a simplement effectué un quart de révolution."

    /**
     * Each of these three error-log labels joins a prefix with the same trailing words inside a
     * single literal. No concatenation happens at run time.
     */
    override val m10BTErrorlog                                    : String = "Bluetooth Error Log"

    override val m10DUErrorlog                                    : String = "接続ユニット Error Log"

    override val m10FHErrorlog                                    : String = "前部ディレイラー Error Log"

    override val dialog219Hint:String = "共通"

    override val dialog219Title1:String = "共通"

    override val dialog219Title2:String = "共通"

    override val dialog219Message:String = "共通"

    override val commonsShiftingADJMode = "mode de réglage de vitesse"

    override val commonsMultiShiftModeSuffix = "mode"

    override val dialog220Message:String = "共通"

    override val dialog226Message:String = "共通"

    override val dialog227:String = "共通"

    override val dialog228:String = "共通"

    /**
     * Even with a long descriptive suffix, the key still has to match a declaration in
     * Localization exactly to compile.
     */
    override val dialog242_CompatibilityErrorMessage:String = "共通"

    override val m12Feedback                                    : String = "Feedback"

    override val forcedTerminationMessage                                    : String = "強制終了中です。"

    override val hardToSeeMessage                                    : String = "ファームウェアバージョンを確認することが出来ないため、リリースノート機能はご利用頂けません。"

    override val m10Front                                    : String = "フロント"

    override val commonsUpdateCheckUpdateError =
        "Une erreur s'est produite lors de l'acquisition de la dernière application. Veuillez vérifier votre environnement réseau."

    override val firmwareUpdateSystemUpdateFailed                                    : String = "システムアップデートが失敗しました。"

    override val dialog248Message:String = "共通"

    override val helpScreenMessage                                    : String = "ヴェロリア販売ディーラーにご相談ください。"

    override val dialog229Message:String = "共通"

    override val dialog230Message:String = "共通"

    override val dialog246Message:String = "共通"

    override val m10GearUsageRateTimeDescription                                    : String = "ライド中の時間"

    override val dialog244Message:String = "共通"

    override val dialog244Confirm:String = "共通"

    override val m10SwitchRight                                        : String = "右スイッチ"

    override val dialog239PresetWriteSuccess:String = "共通"

    override val dialog239PresetWriteFail:String = "共通"

    override val dialog239PresetWriteSuccessFunction:String = "共通"

    override val dialog239PresetWriteFailFunction:String = "共通"

    override val dialog234Message:String = "共通"

    override val dialog247Message:String = "共通"

    override val dialog236RmoveBikeImageMessage:String = "共通"

    override val dialog236RmoveBikeImageAndHaveSkinMessage:String = "共通"

    override val dialog238RmoveBikeImageErrorMessage:String = "共通"

    override val dialog238CropImageErrorMessage:String = "共通"

    override val dialog235Message:String = "共通"

    override val dialog245Message:String = "共通"

    override val dialog237Message:String = "共通"

    /**
     * The two multi-purpose channel labels are read by key, so swapping their texts here swaps
     * what callers get for channel 1 and channel 2.
     */
    override val commonsMultiPurposeCh1 = "Ajustement de la vitesse"

    override val commonsMultiPurposeCh2 = "augmentation/diminution la vitesse"

    override val m10SwitchLeft                                        : String = "左スイッチ"

    override val loginRelease                                    : String = "リリース"

    override val dialog163Message:String = "共通"

    override val dialog249SwitchTheGearShiftModeOfTheProduct:String = "共通"

    override val freehubCalibrationTitle                                    : String = "フリーハブ調整"

    override val freehubCalibrationMessage                                    : String = "後輪フリーハブの調整が必要です。"

    override val freehubCalibrationWarnning                                    : String = "A lightweight pull on the chain or rhythmically pedaling forward or backward will turn the wheel while the operation is in progress."

    override val freehubCalibrationText                                    : String = ""

    override val freehubCalibrationExplanationText                                    : String = "* A small dot will appear on the Connect Unit's main screen under the status icon when adjustment is needed. Adjustable tooth strengths are found on Veloria Connection Unit website at: si.veloria.example"

    override val m10Adjustment                           : String = "調整"

    /**
     * The freehub keys around here are grouped only by name. Each returns its own literal, with no
     * shared template or formatting.
     */
    override val freehubSuccessDialogMessage                                    : String = "Freehub Calibration Success."

    override val freehubFailedDialogMessage                                    : String = "E-TUBE RIDE接続できないため、調整を中断します。 すべてのセッション [ギア比を除く] が停止されました。"

    override val informationHasNotBeenSet                                    : String = "教えています"

    override val m10GearUsageRateToothName                                    : String = "闇-人事考課課"

    /**
     * Last override in the class. Adding a key means declaring it in Localization first and then
     * overriding it here, since override on a name the base does not declare fails to compile.
     */
    override val m11AngleValue                                    : String = "角度値"
}
