/*
 * Holds the English user-interface texts (labels, button captions, dialog messages and errors) as
 * open String properties with literal initializers, and provides companion factories that pick an
 * instance for a LanguageCode. A caller gets an instance from fromLanguageCode, forFoxUnit or
 * forUnitLog and then reads texts by property name. A subclass returned for another language can
 * override any open property, and any property it leaves alone keeps the English literal written
 * here. No initializer reads another property, so construction only stores literals and
 * declaration order has no effect. Many texts contain numbered placeholders such as {0} and {1},
 * which stay literal until a caller fills them in.
 */
package com.fendavex.etubeproject.sharedcode.localization

// Localized UI text strings, with English as the default language.
open class Localization {

    /**
     * languageCode is English here and is open, so a subclass can report its own code. The
     * factories below can return this base class for a code other than EN: forFoxUnit does so for
     * NL and forUnitLog for TW. In that case languageCode still reads EN. For example,
     * forFoxUnit(LanguageCode.NL).languageCode is EN, so a caller that compares it with the code
     * it asked for sees a different value.
     */
    open val languageCode: LanguageCode = LanguageCode.EN

    /**
     * Summary : 初期トレース画面でログインボタンに表示するテキスト
     */
    open val m1Login: String = "LOGIN"

    /**
     * Summary : ログイン画面で認証をスキップして初期トレース画面を表示する場合に表示するテキスト
     */
    open val m1Skip: String = "Skip"

    /**
     * Summary : 汎用「エラー」
     */
    open val commonsError: String = "Error"

    /**
     * Message : 汎用　残容量確認エラーメッセージ
     */
    open val commonsErrorBattery: String = "Remaining battery capacity could not be confirmed.\nCheck that the master unit and battery are properly connected."

    /**
     * Message : 汎用　バッテリー異常メッセージ
     */
    open val commonsErrorC: String = "There is no battery, or the battery does not have a sufficient charge.\nUse a battery with sufficient charge, or charge and then reconnect the battery."

    /**
     * Summary : 汎用「未検出ユニットグループを選択してください。」
     */
    open val connectionErrorRepairMsg3: String = "Select undetected unit group."

    /**
     * Summary : 汎用「マスタユニット」
     */
    open val commonsGroupMaster: String = "master unit"

    /**
     * Same words as commonsGroupMaster but a separate property. A language subclass may word the
     * two differently, and editing one literal here leaves the other as it was, so look for both
     * when rewording the master-unit label.
     */
    open val commonsGroupMasterCap: String = "master unit"

    /**
     * Holds the same text as unitUnitJunctionA further down. The two are independent literals, so
     * a change to one label does not reach the other.
     */
    open val commonsGroupJunctionCap: String = "Junction A"

    /**
     * Summary : 汎用「前変速ユニット」
     */
    open val commonsGroupFshift: String = "front shifting unit"

    /**
     * Same text as commonsGroupFshift. customizeSusFront and m10Front hold the same words with a
     * capital F. Each is its own literal that a subclass overrides separately.
     */
    open val commonsGroupFshiftCap: String = "front shifting unit"

    /**
     * Summary : 汎用「後変速ユニット」
     */
    open val commonsGroupRshift: String = "Rear shifting unit"

    /**
     * Four independent literals carry this wording: commonsGroupRshift, this one, commonGroupRD
     * and rearShiftingUnit. A wording change has to be made in each property a screen reads.
     */
    open val commonsGroupRshiftCap: String = "Rear shifting unit"

    /**
     * Summary : 汎用「サスペンションコントロールスイッチ」
     */
    open val m0SuspensionSwitch: String = "Suspension control switch"

    /**
     * Message : 汎用「{0},'{0}' are replaced with name of units.
     */
    open val firmwareUpdateIsUpdatingFw: String = "Firmware for {0} is being updated."

    /**
     * Message : 汎用「{0} may be faulty.
     */
    open val dialog15MayBeFaultyMessage: String = "There may be a problem with {0}."

    /**
     * Message : 「交換または取り外してから再度接続してください。」「{0}']
     */
    open val m0ReplaceOrRemoveMessage: String = "Replace or remove the following unit and connect again.\n{0}"

    /**
     * {0} is the name of the button that starts the recovery, recover.
     */
    open val m34ConnectUnitMessage: String = "Connect the unit, and then tap {0}."

    /**
     * One-word caption. Used as the {0} of m34ConnectUnitMessage, the text would read "Connect the
     * unit, and then tap Recover.", so a language override of the caption and of the sentence
     * should agree.
     */
    open val recover: String = "Recover"

    /**
     * Message : 汎用「リストア中のFWがあります。書き き込む完了まで接続を解除しないでください」
     */
    open val firmwareUpdateFwRestoring: String = "The firmware is currently being overwritten.\nDo not disconnect until overwriting is complete."

    /**
     * Message : 汎用「{0},'{0}' are replaced with name of units」
     */
    open val connectionErrorRepairMsg2: String = "There may be a problem with {0}."

    /**
     * Message : 汎用「ユニットが故障している可能性があります。」
     */
    open val connectionErrorRepairMsg4: String = "A unit may be defective."

    /**
     * The \n inside the literal is a line break within one string. The text has no placeholder, so
     * the faulty unit is not named here and a caller passes no argument.
     */
    open val connectionErrorBroken: String = "The application was unable to connect to E-TUBE PROJECT because one of the connected units may be faulty.\nContact your distributor or dealer."

    /**
     * A plain sentence with no placeholder or line break, so it can be shown exactly as stored.
     */
    open val m1PersonalSettingsMsg: String = "You can easily set the bike to suit your riding style."

    /**
     * Summary : 汎用　「新規登録」
     */
    open val m1NewRegistration: String = "NEW REGISTRATION"

    /**
     * Summary : 汎用　「法人のお客様」
     */
    open val m1ForCorporateUsers: String = "For corporate users"

    /**
     * Summary : 汎用　「利用規約」
     */
    open val m1TermsOfService: String = "Terms of use"

    /**
     * Same text as m1TermsOfService. Keeping two properties lets a language subclass word the link
     * and the heading differently without touching the other.
     */
    open val m1TermsOfServicePolicy: String = "Terms of use"

    /**
     * Summary : 汎用　「パスワード」
     */
    open val m1Password: String = "Password"

    /**
     * Summary : 汎用　「こんにちは、{0}さん」
     */
    open val m1Hi: String = "Hi, {0}"

    open val m1GetStarted: String = "Get started"

    /**
     * Summary : 汎用　「バイクや新しいパワーメーターを登録する場合」
     */
    open val m1RegisterBikeOrPowerMeter: String = "Register bike or power meter"

    /**
     * Summary : 汎用　「既に登録済みのバイクやパワーメーターに接続する場合」
     */
    open val m1ConnectBikeOrPowerMeter: String = "Connect bike or power meter"

    /**
     * Summary : 「バイクリスト」
     */
    open val m1BikeList: String = "Mybike"

    /**
     * Summary : 「前回の接続」
     */
    open val m1LastConnection: String = "Last connection"

    /**
     * 検索中
     */
    open val m3Searching: String = "Searching.."

    /**
     * Message : 汎用「上記、ユーザー情報の取り扱いについての内容・文言を確認し、承諾できる場合には、 承諾項目のチェックボックスにチェックを入れて、「次へ」ボタンを押してください。」
     */
    open val m1ConfirmContentMessage: String = "If you agree to these terms and conditions, place a checkmark and press the \"Next\" button to proceed."

    /**
     * m1ConfirmContentMessage, just above, names its button as a quoted "Next" typed into its own
     * literal rather than reading m1Next or commonsNext. If the button caption changes, that
     * sentence must be edited as well, or the two will no longer match.
     */
    open val m1Agree: String = "Agree"

    /**
     * Two sentences joined by \n, with no placeholder, so the unusable unit is not inserted by
     * this text. dialog79CannotUseUnitMessage further down holds only the first sentence, as its
     * own literal.
     */
    open val dialog79UpdateApplicationMessage: String = "The following unit cannot be used.\nUpdate the application to the latest version and try again."

    /**
     * Opens with the same sentence as connectionFirmwareUpdatedFailed, but the two are separate
     * literals and can diverge.
     */
    open val connectionBleFirmwareRestoreFailed: String = "Reconnect the unit.\nIf the error persists, use the PC version of E-TUBE PROJECT."

    /**
     * The number inside the braces, not its position, tells which argument goes where: {1} comes
     * first in the sentence. With {0} = "X" and {1} = "2" the text becomes "A total of up to only
     * 2 units of X can be connected."
     */
    open val connectionErrorOverMsg1: String = "A total of up to only {1} units of {0} can be connected."

    /**
     * Ends with the question "Continue?". connectionDialogMessage7 further down holds the same two
     * sentences without that question, so the question form and the plain form are kept in
     * separate properties.
     */
    open val connectionDialogMessage5: String = "The system will not function normally with the recognized combination of units.\nTo enable the system to function properly, connect the required units and check the connections again. Continue?"

    /**
     * Message : 9051+800 いずれかのユニットが複数検知した場合
     */
    open val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit: String = "For the following units, only 1 of each unit can be connected.\n(A list of connected units is displayed.)"

    /**
     * {0} is the last word before the final period. With {0} = "X" the second line reads "Install
     * the latest app from the X.", so the caller's value must fit after "the".
     */
    open val connectionErrorUnknownUnit: String = "One or more units that are not supported by the current version of E-TUBE PROJECT are connected.\nInstall the latest app from the {0}."

    /**
     * Message : ユニット構成が不正な場合
     */
    open val m3CompatibilityErrorUnitSpecMessage1: String = "The recognized combination of units is not a compatible one. Connect the units according to the compatibility table."

    /**
     * Word for word the same as m3CompatibilityErrorUnitSpecMessage1. Keeping two properties means
     * each can be overridden on its own.
     */
    open val m3CompatibilityErrorDUAndBT: String = "The recognized combination of units is not a compatible one. Connect the units according to the compatibility table."

    /**
     * Message :　ユニット構成が不正な場合
     */
    open val m3CompatibilityErrorUnitSpecMessage2: String = "Or the compatibility requirements can be satisfied by removing the following red units."

    /**
     * Summary : 汎用　「続行」
     */
    open val m3Continue: String = "Continue"

    /**
     * Summary : 汎用　「©FENDAVEX INC.ALL RIGHTS RESERVED」
     */
    open val m1Copyright: String = "\u00a9FENDAVEX INC. ALL RIGHTS RESERVED"

    /**
     * Summary : 汎用　「国・地域」
     */
    open val m1CountryArea: String = "Countries/Regions"

    /**
     * Summary : 汎用「次へ」
     */
    open val commonsNext: String = "Next"

    /**
     * Summary : 汎用「次へ」
     */
    open val m1Next: String = "Next"

    /**
     * Summary : 汎用「次へ」
     */
    open val dialog88MoveNextStepOption: String = "Next"

    /**
     * Summary : 汎用「E-TUBEアプリ対応表」
     */
    open val m3CompatibilityTable: String = "E-TUBE compatibility table"

    /**
     * Summary : 「アカウント」
     */
    open val m12Acconut: String = "Account"

    /**
     * Summary : 「ストレージの空きが足りない」
     */
    open val m1NoStorageSpaceMessage: String = "There is not enough free space on your smartphone."

    /**
     * Summary : 「パワーメーター」
     */
    open val m11PowerMeter: String = "Power meter"

    open val commonUnitRecognition: String = "Connection check"

    /**
     * Contains a line break and ends in a Unicode escape instead of a typed character. Escapes in
     * a Kotlin string literal are resolved at compile time, so the property holds the character
     * itself and callers need no decoding.
     */
    open val dialog79NewFirmwareVersionWasFoundMessage: String = "A new firmware version was found.\nDownloading new version\u2026"

    open val dialog92Reading: String = "Now reading."

    open val commonsUpdateCheckUpdateSetting: String = "Checking for E-TUBE PROJECT updates."

    /**
     * This text and m3Searching end with two dots, while commonConnecting ends with three. Each
     * literal keeps its own punctuation, so changing one does not affect the others.
     */
    open val m2SearchingUnits: String = "Searching units.."

    open val m2HowToConnectUnits: String = "How to connect units"

    /**
     * Summary : 「登録」
     */
    open val m2Register: String = "Register"

    /**
     * Summary : ユニットのID表示
     */
    open val m2UnitID: String = "ID: {0}"

    /**
     * Spelled "Passkey" with a lower-case k. connectionPasskey further down is a separate literal
     * spelled "PassKey", so a screen shows whichever spelling its property holds.
     */
    open val m2Passkey: String = "Passkey"

    /**
     * Summary : 汎用「キャンセル」
     */
    open val m4Cancel: String = "CANCEL"

    /**
     * Summary : 「変更」
     */
    open val m12Change: String = "Change"

    /**
     * Summary : 「変更」
     */
    open val dialog26ChangePasskeyOption2: String = "Change"

    /**
     * Message : 「新しいパスキー」
     */
    open val m2NewPasskey: String = "New passkey"

    /**
     * Message : 「有効な文字数6文字」
     */
    open val m2PasskeyDescription: String = "Enter a 6-digit number starting with a number other than 0"

    /**
     * Message : 「有効な文字数6文字」
     */
    open val m7PasskeyDescription: String = "Enter a 6-digit number starting with a number other than 0"

    /**
     * Message : 「ニックネーム」
     */
    open val m2Nickname: String = "NICKNAME"

    /**
     * Message : 「見出し」
     */
    open val m2ConfirmUnits: String = "CONFIRM UNITS"

    open val m2SkipRegister: String = "Skip registration"

    /**
     * Message : 「登録」
     */
    open val m2RegisterAsNewBike: String = "REGISTER AS NEW BIKE"

    /**
     * "(L)" is also the whole text of customizeSusSusPositionLeft and the start of m10LeverLeft
     * and dialog108_LeftLever. Changing this property alters only the screens that read
     * commonsLeft.
     */
    open val commonsLeft: String = "(L)"

    /**
     * Right-hand counterpart of commonsLeft. It is independent of customizeSusSusPositionRight and
     * the right-lever labels in the same way.
     */
    open val commonsRight: String = "(R)"

    /**
     * Summary : 「UPDATE」
     */
    open val m2Update: String = "UPDATE"

    /**
     * Same all-capital text as m2Update. commonUpdateLowercase near the end holds the mixed-case
     * "Update" for places that need it.
     */
    open val m4UpdateUppercase: String = "UPDATE"

    /**
     * Same text as m2Customize, just below. One property per screen group keeps overrides
     * separate.
     */
    open val commonsAssistPatternCustomize: String = "CUSTOMIZE"

    open val m2Customize: String = "CUSTOMIZE"

    /**
     * Summary : メンテナンスのラベル
     */
    open val m2Maintenance: String = "MAINTENANCE"

    /**
     * Same as m2Connected. The in-progress forms are held in m2Connecting and commonConnecting,
     * which differ from each other in their trailing dots.
     */
    open val commonConnected: String = "Connected"

    open val m2Connected: String = "Connected"

    /**
     * Two trailing dots, unlike commonConnecting, which has three. The literals are independent.
     */
    open val m2Connecting: String = "Connecting.."

    /**
     * Summary : モニターのラベル
     */
    open val m2Monitor: String = "MONITOR"

    /**
     * Message : 「パスキー変更」
     */
    open val m2ChangePasskey: String = "Change passkey"

    /**
     * Message : 「登録済みバイク」
     */
    open val m11RegisteredBike: String = "Registered bike"

    open val m2NewBicycle: String = "New bike"

    /**
     * Message : 「ワイヤレスユニット変更」
     */
    open val m6ChangeWirelessUnit: String = "Change wireless unit"

    /**
     * Identical to m6ChangeWirelessUnit. Each screen group keeps its own copy, so a subclass can
     * translate one without the other.
     */
    open val m7ChangeWirelessUnit: String = "Change wireless unit"

    /**
     * Menu paths are written as bracketed names joined by ">". errorBleDisconnect and
     * dialog48FailedToConnectBicycleMessage repeat the same bracketed path inside their own
     * literals, so a change to the path must be made in all three.
     */
    open val m2DeleteConnectionInformationMessage: String = "After making changes, delete connection information from [Settings] > [Bluetooth] on your device.\nIf connection information is not deleted, it will not be renewed, preventing a connection from being established."

    /**
     * Summary : ユニットの検知
     */
    open val m3Detected: String = "Detected"

    /**
     * "OFF" is held in several properties: this one, commonsOffStr, commonOff and offDisplay. Each
     * can be reworded alone.
     */
    open val m3SearchOff: String = "OFF"

    /**
     * Same capital text as dialog69SwitchBikeConnectionOption1, just below. The two are separate
     * literals.
     */
    open val commonDisconnect: String = "DISCONNECT"

    /**
     * Shares the dialog69 prefix with dialog69SwitchBikeConnectionMessage and
     * dialog69SwitchBikeConnectionTitle. The three texts are separate literals and are not checked
     * against each other.
     */
    open val dialog69SwitchBikeConnectionOption1: String = "DISCONNECT"

    /**
     * Summary : 「未接続」
     */
    open val m3Disconnected: String = "Disconnected"

    /**
     * Summary : 「続行」
     */
    open val dialog134_Continue: String = "Continue"

    /**
     * Has a Unicode escape after "Bluetooth", as the other Bluetooth LE texts in this class do.
     * Its last sentence matches the last line of dialog48FailedToConnectBicycleMessage, yet the
     * two literals are independent.
     */
    open val errorBleDisconnect: String = "The Bluetooth\u00AE LE connection was interrupted.\nTry connecting again.\nIf connection fails repeatedly, select [Settings] > [Bluetooth] on your device and delete the connection information for this unit, then try again."

    /**
     * Summary : 最新
     */
    open val m4Latest: String = "Latest"

    open val m4UpdateAvailable: String = "UPDATE AVAILABLE"

    /**
     * Summary : アップデート可能なユニットがある場合のボタン
     */
    open val m4UpdateAllUnits: String = "UPDATE ALL"

    open val unitBTSupportedByFendavex: String = "SUPPORTED BY FENDAVEX"

    /**
     * "Battery" here and in unitUnitBattery just below are two separate literals.
     * commonsGroupBattery belongs to the commonsGroup* family of unit-group names.
     */
    open val commonsGroupBattery: String = "Battery"

    open val unitUnitBattery: String = "Battery"

    /**
     * {0} takes the version. With {0} = "1.2" the text ends "LE ver.1.2", with no space after the
     * period, because the literal has none before the placeholder.
     */
    open val m4BleVersion: String = "Bluetooth\u00AE LE ver.{0}"

    /**
     * The caller's value supplies any article or wording. With {0} = "the switch" the message
     * reads "First, update the firmware for the switch."
     */
    open val dialog15FirstUpdateFirmwareMessage: String = "First, update the firmware for {0}."

    /**
     * Summary : 汎用 既に接続が完了したユニットを追加しようとした
     */
    open val commonsAlreadyRecognizedUnit: String = "The unit has already been recognized."

    /**
     * Summary : 汎用 スイッチを押しても検出ができない場合のアナウンス
     */
    open val commonsErrorIfNoSwitchResponse: String = "If no switches have any effect, check whether any electric wires are disconnected."

    /**
     * Summary : {0}:ユニット名
     */
    open val firmwareUpdateInvalidFirmwareFileSingle: String = "The firmware file of {0} is void."

    /**
     * Worded like firmwareUpdateStopFwRestoring further down, which names restoration instead of
     * update. They are different literals for the two processes.
     */
    open val firmwareUpdateStopFwUpdate: String = "Cancel the firmware update."

    /**
     * Summary : FW更新に失敗した場合
     */
    open val firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect: String = "The application was unable to update the firmware.\nPerform the firmware update process again.\nIf the update fails after repeated attempts, the {0} may be faulty."

    /**
     * {0} appears four times, so one value fills all four. The "\n\n" leaves an empty line after
     * the first sentence. With {0} = "X" the second paragraph begins "If the firmware of X is
     * updated under this condition, the new firmware for X may overwrite ...".
     */
    open val firmwareUpdateOtherFwBrokenUnitIsConnected: String = "A unit that is not working normally is connected.\n\nIf the firmware of {0} is updated under this condition, the new firmware for {0} may overwrite the firmware of other units, possibly resulting in a fault.\nDisconnect all units other than {0}."

    /**
     * Worded "Unable to update the system.", which differs from firmwareUpdateSystemUpdateFailed
     * near the end. firmwareUpdateSystemUpdateFinishedWithoutUpdate is a third, separate text.
     */
    open val firmwareUpdateSystemUpdateFailure: String = "Unable to update the system."

    /**
     * Summary : E-BIKE表記文言
     */
    open val commonsEbike: String = "E-BIKE"

    /**
     * Same as commonsEbike and kept apart so the two can diverge in a language override.
     * unitRdEbikeMode adds " mode" in its own literal.
     */
    open val m5EBike: String = "E-BIKE"

    /**
     * Summary : アシスト表記
     */
    open val customizeAssistSetting: String = "Assist"

    /**
     * Same text as customizeAssistSetting. m5ForAssist and commonsForAssist hold the longer "for
     * Assist".
     */
    open val m5Assist: String = "Assist"

    /**
     * Summary : ドライブユニット表記
     */
    open val commonsCategoryDu: String = "Drive unit"

    /**
     * commonsCategoryDu, commonsGroupDU, commonsGroupDuCap, customizeFunctionDriveUnit and
     * m10DUErrorlog all read "Drive unit". They are five separate literals, so a wording change
     * has to be repeated in each.
     */
    open val commonsGroupDU: String = "Drive unit"

    open val commonsGroupDuCap: String = "Drive unit"

    open val customizeFunctionDriveUnit: String = "Drive unit"

    /**
     * "Motor unit" is a different term from the drive-unit labels around it. It is not a copy of
     * them.
     */
    open val commonsCategoryMu: String = "Motor unit"

    /**
     * Capitalized "Shift". m5Shift below is lower-case "shift", so the two cannot stand in for
     * each other where letter case shows.
     */
    open val m5CategoryShift: String = "Shift"

    open val m5Synchronized: String = "Synchronized"

    open val m5Shift: String = "shift"

    /**
     * Same text as commonMultiShift. commonsMultiShiftModeSuffix builds "Multi shift: {0}" as a
     * separate literal rather than appending to this one.
     */
    open val commonsMultiShiftMode: String = "Multi shift"

    /**
     * All capitals. m7AutoShiftWhilePedaling later holds the same two words inside its own longer
     * literal.
     */
    open val m5AutoShift: String = "AUTO SHIFT"

    /**
     * Summary :  Advice
     */
    open val m5Advice: String = "Advice"

    /**
     * Summary :  Switch
     */
    open val unitUnitSwitch: String = "Switch"

    /**
     * Summary : シフター
     */
    open val unitUnitShiftingLever: String = "Shifter"

    /**
     * Same as commonsForAssist further down. commonsForShift is the shifting counterpart.
     */
    open val m5ForAssist: String = "for Assist"

    /**
     * Summary :  サスペンション
     */
    open val m5Suspension: String = "Suspension"

    open val m5ControlSwitch: String = "Control switch"

    open val m5Information: String = "Information"

    open val commonsDisplay: String = "Display"

    /**
     * Summary :  {0}はアラートの音設定を表す
     */
    open val unitSCEWBeep: String = "Beep: {0}"

    /**
     * Summary :  {0}パネルが表示される時間を表す
     */
    open val unitSCEWDisplayTime: String = "Display time: {0}"

    /**
     * Four properties hold "Other": unitOther, m5Other, m6Other and m12Other. commonsOthers holds
     * the plural "Others".
     */
    open val unitOther: String = "Other"

    open val m5Other: String = "Other"

    open val m6Other: String = "Other"

    open val m12Other: String = "Other"

    open val m6Bike: String = "Bike"

    /**
     * Same text as dialog6_1DeleteBikeTitle. Either can be reworded alone.
     */
    open val m6DeleteBike: String = "Delete bike"

    open val m6Preset: String = "Preset"

    open val m6SaveCurrentSettings: String = "Save current settings"

    /**
     * Message :  プリセット書き込みエラー アラート
     */
    open val m6SettingsCouldNotBeApplied: String = "Settings could not be applied."

    /**
     * "SAVE" in capitals. dialog191Agree holds the mixed-case "Save".
     */
    open val m6Save: String = "SAVE"

    open val m6ReferenceBike: String = "Select bike"

    open val m6PreviousData: String = "Previous data"

    open val m6SavedSettings: String = "Saved settings"

    open val m6LatestSetting: String = "Latest setting"

    /**
     * Same as m6Delete. m6DeleteUppercase, m2DeleteUppercase and commonSprinterDeleteText hold the
     * capital "DELETE".
     */
    open val commonDelete: String = "Delete"

    open val m6Delete: String = "Delete"

    open val m6BikeSettings: String = "Bike settings"

    open val m6WritingSettingIsCompleted: String = "The setting has been witten."

    /**
     * Capital letters, like m6Save and m4Cancel. There is no mixed-case twin of this caption in
     * this class.
     */
    open val commonApply: String = "APPLY"

    /**
     * Goes with m7FirstGear and m7SecondGear below, which name the two levels.
     * m7OtherSwitchMessage repeats the words "2nd level" inside its own literal, so renaming the
     * level means editing both.
     */
    open val m7TwoStepShiftDescription: String = "Position where multi shift can be enabled"

    open val m7FirstGear: String = "1st level"

    open val m7SecondGear: String = "2nd level"

    /**
     * Summary : Customizeの名前変更画面で利用する
     */
    open val m7NameDescription: String = "Max. of 8 characters"

    /**
     * Same text as communicationSystem near the end. The two are independent.
     */
    open val unitSCEWWirelessCommunication: String = "Wireless communication"

    /**
     * "Setting" is also the text of m7Setting, m12Setting, m11Set, dialog28BluetoothOffOption1,
     * dialog6_3DeleteOption1 and dialogPhotoLibraryAuthorizationSet. Each is a separate property.
     */
    open val commonsSetting: String = "Setting"

    open val m7Setting: String = "Setting"

    open val m12Setting: String = "Setting"

    open val commonDefault: String = "Default"

    /**
     * "Auto" and "Manual", next, are mixed case. m7Auto1 and m7Auto2 use capitals followed by a
     * number.
     */
    open val m7Auto: String = "Auto"

    open val m7Manual: String = "Manual"

    /**
     * Same as customizeScSetting. commonsCycleComputerRight and commonsCycleComputerLeft add a
     * side marker in their own literals.
     */
    open val commonsGroupSC: String = "Cycle computer"

    open val customizeScSetting: String = "Cycle computer"

    /**
     * Reads only "Unit". commonDistanceUnit, whose name differs by one letter, reads "Distance
     * unit", so choosing the wrong one of the two changes the label.
     */
    open val commonsDistanceUnit: String = "Unit"

    open val unitSCEWDisplaySwitchover: String = "Switch"

    /**
     * No space before the parenthesis, here and in unitSCEWManualTimeSetting. The literals are
     * shown exactly as written.
     */
    open val unitSCEWAutoTimeSetting: String = "Clock(Auto)"

    open val unitSCEWManualTimeSetting: String = "Clock(Manual)"

    open val commonsBeep: String = "Beep"

    open val unitSCEWBacklight: String = "Backlight"

    open val commonsBackLightBrightness: String = "Brightness"

    open val unitSCEWFont: String = "Font"

    /**
     * "Display language" here and "Language" in m12Language. They are separate properties with
     * different wording.
     */
    open val commonsLanguage: String = "Display language"

    open val m12Language: String = "Language"

    open val commonsDrivingTime: String = "Traveling time"

    /**
     * Abbreviated form, shared with m7Avg. commonsMaximumVelocity, below, spells out "Maximum
     * speed", as m7Max does.
     */
    open val commonsAverageVelocity: String = "Avg Spd"

    open val commonsMaximumVelocity: String = "Maximum speed"

    open val unitSCEWRangeOverview: String = "Range"

    /**
     * "Cadence" is also in commonSystemSettingCadence. m11Cadence is the capital form.
     */
    open val commonsCadence: String = "Cadence"

    open val m7MaximumAssistSpeed: String = "Max assist speed"

    /**
     * The text reads "Display Speed". m13DisplaySpeedAdjustment holds the longer "Display speed
     * adjustment" as its own literal.
     */
    open val commonsSpeedAdjustment: String = "Display Speed"

    open val m13SectionCustomize: String = "Customize"

    /**
     * Same wording as the label part of m5GearShiftingInterval, which adds ": {0}" in a separate
     * literal.
     */
    open val unitShiftInterval: String = "Gear-shifting interval"

    /**
     * "Rear speeds" is also in m10Gear, commonGearCount and fhMaximumNumberOfStages.
     * commonMaxSegment adds a count, so {0} = "12" gives "Rear speeds: 12 gear(s)".
     */
    open val unitMUGearPosition: String = "Rear speeds"

    open val m10Gear: String = "Rear speeds"

    /**
     * m7StartModeWithValue adds ": {0}" and m7StartModeForPanel adds ": " to the same words, each
     * in its own literal.
     */
    open val m7StartMode: String = "Start mode"

    open val commonsShiftingAdvice: String = "Shifting advice"

    /**
     * m7Name, m9Name and m11Name all read "Name". The name-length rules are stated in other texts:
     * m7NameDescription allows 8 characters and m7DisplayNameDescription allows 10.
     */
    open val m7Name: String = "Name"

    open val m9Name: String = "Name"

    open val m11Name: String = "Name"

    open val commonsDisplayTime: String = "Display time"

    open val unitDUAssistCustomize: String = "Assist customize"

    /**
     * "Profile 1" and "Profile 2" are fixed literals, not built from a placeholder, so another
     * profile would need another property.
     */
    open val unitDUProfile1: String = "Profile 1"

    open val unitDUProfile2: String = "Profile 2"

    /**
     * Singular "Mode". unitSCEWModes, next, is the plural.
     */
    open val m7Mode: String = "Mode"

    open val unitSCEWModes: String = "Modes"

    open val unitUnitInformationDisplay: String = "Information display"

    /**
     * One long literal with no line breaks or placeholders. The switch functions it lists are
     * written into the text and not taken from properties such as commonsAssistUp.
     */
    open val m8MixedAssistShiftCheckMessage: String = "Assist up, assist down, display / lights and rear shift up, rear shift down, display, you will not be able to set D-FLY Ch. into a single switch."

    open val m8EmptyConfigurableListMessage: String = "There are no configurable items."

    /**
     * commonsDone and commonComplete read "Complete", but commonDone near the end reads "Done", so
     * the three captions are not interchangeable.
     */
    open val commonsDone: String = "Complete"

    open val commonComplete: String = "Complete"

    /**
     * "Cancel" is also in commonCancel and m2Cancel. m4Cancel holds "CANCEL" in capitals.
     */
    open val commonsCancel: String = "Cancel"

    open val commonCancel: String = "Cancel"

    open val m2Cancel: String = "Cancel"

    open val m8SetToGearShifting: String = "Set to gear shifting"

    /**
     * {0} names what gets multi-click. With {0} = "Switch X" the text reads "Use multi-click on
     * Switch X".
     */
    open val unitSTSWUse2ndGgear: String = "Use multi-click on {0}"

    open val m8CustomizeSusSwitchPosition: String = "Set to position setting"

    /**
     * The literal has one space between the word and the placeholder. {0} = "2" gives "Position
     * 2".
     */
    open val commonsPosition: String = "Position {0}"

    /**
     * Same words as m10Front. commonsGroupFshift has the same words with a lower-case f.
     */
    open val customizeSusFront: String = "Front shifting unit"

    /**
     * "OK" is also held by commonOK, dialog216Agree and commonPerform. m9OK is a formatted variant
     * with placeholders.
     */
    open val m2OK: String = "OK"

    open val commonOK: String = "OK"

    /**
     * Switch X and Switch Y. The X1, X2, Y1, Y2, Z and A labels further down are further separate
     * literals.
     */
    open val commonsSwitchX: String = "Switch X"

    open val commonsSwitchY: String = "Switch Y"

    open val m8NoUseMultiShift: String = "Do not use 2-level gear shifting"

    /**
     * {0} names the target. With {0} = "Switch Y" the text reads "Assign opposite function to
     * Switch Y".
     */
    open val m8SetReverce: String = "Assign opposite function to {0}"

    open val m9TeethPatternSelectorHeaderTitle: String = "Number of teeth"

    open val m9CS: String = "Casette"

    open val m9Edit: String = "Edit"

    /**
     * Spelled-out "Crank". unitShiftFC and m9FCTeethPattern use the short form "FC".
     */
    open val m9FC: String = "Crank"

    open val m9Table: String = "Table"

    open val m9Animation: String = "Animation"

    /**
     * "Inner" here and "Outer" next form a pair. Neither reads the other.
     */
    open val unitShiftInner: String = "Inner"

    open val unitShiftOuter: String = "Outer"

    /**
     * Message : 既にこれ以上格納できないような文言
     */
    open val m9SettingFileUpperLimitMessage: String = "The setting file storage limit has been exceeded."

    open val m9FrontUp: String = "Front up"

    open val m9FrontDown: String = "Front down"

    /**
     * {0} is the gear count. With {0} = "2" the text reads "Rear down 2 gear"; the noun stays
     * singular because it is fixed in the literal.
     */
    open val m9RearDown: String = "Rear down {0} gear"

    /**
     * Same form as m9RearDown: {0} = "3" gives "Rear up 3 gear".
     */
    open val m9RearUp: String = "Rear up {0} gear"

    /**
     * Summary :  M9 OKラベル
     */
    open val m9OK: String = "OK ({0}{2} | {1}{2})"

    /**
     * "Synchronized shift" is held in this property, m9SynchronizedShiftTitle and
     * m13SynchronizedShiftTitle. m9SynchronizedShift is the capital form.
     */
    open val customizeShiftModeGuideTitle1: String = "Synchronized shift"

    open val m9SynchronizedShiftTitle: String = "Synchronized shift"

    open val m13SynchronizedShiftTitle: String = "Synchronized shift"

    /**
     * Capital S in "Synchronized", unlike customizeShiftModeGuideTitle1. m9SemiSynchronizedShift
     * is the all-capital version.
     */
    open val customizeShiftModeGuideTitle2: String = "Semi-Synchronized Shift"

    open val m9SynchronizedShift: String = "SYNCHRONIZED SHIFT"

    open val m9SemiSynchronizedShift: String = "SEMI-SYNCHRONIZED SHIFT"

    /**
     * Summary :  Up
     */
    open val customizeShiftModeBtn1: String = "Up"

    /**
     * Summary :  Down
     */
    open val customizeShiftModeBtn2: String = "Down"

    /**
     * Pairs with customizeShiftModeTeethOutward1: "inward" is rear up on front down, "outward" is
     * rear down on front up. Both are fixed sentences.
     */
    open val customizeShiftModeTeethInward1: String = "Rear up on front down"

    open val customizeShiftModeTeethOutward1: String = "Rear down on front up"

    open val m10DerailleurAdjustment: String = "Derailleur adjustment"

    open val m10NotAskAgain: String = "Do not show this next time"

    /**
     * Two placeholders, the current step and the total. {0} = "2" and {1} = "5" gives "Step 2/5".
     */
    open val m10Step: String = "Step {0}/{1}"

    /**
     * Message : アプリで電の調整をする前に、前変の調整螺子による機械的な調整が必要であることを通知する
     */
    open val m10BeforePerformingElectricAdjustmentMsg: String = "Before performing electrical adjustments using the app, an adjustment must be performed using the adjustment screw on the front derailleur. See help for details."

    open val m10MovementOfPositionOfDerailleurMsg: String = "Move the derailleur to the position shown in the figure."

    open val m10ShiftStartMesssage: String = "The shift is started. Please turn the crank."

    /**
     * Gives the gap as "0 to 0.5mm", with no space before the unit.
     * m10TopOriginSettingChainAndFrontDerailleurMsg gives "0.5 to 1.0 mm". Both ranges are part of
     * the text.
     */
    open val m10SettingChainAndFrontDerailleurMsg: String = "Adjust the gap between the chain and the front derailleur to 0 to 0.5mm."

    /**
     * Ends in a colon and a space, so a value appended directly after it reads "Adjustment: 3".
     * m13ShiftTiming, m7ShiftTiming, m7StartModeForPanel and m7AssistStart end the same way.
     */
    open val m10Adjust: String = "Adjustment: "

    open val m10ErrorLog: String = "Error log"

    /**
     * Same text as m10AdjustTitle and m10Adjustment. Each is a separate literal.
     */
    open val customizeMuajstAdjustment: String = "Adjustment"

    open val m10AdjustTitle: String = "Adjustment"

    open val commonAdjustmentMethod: String = "Adjustment method"

    /**
     * Mixed-case "Start". commonStartUppercase holds "START".
     */
    open val commonsStart: String = "Start"

    open val m11Power: String = "POWER"

    open val m11Watt: String = "watt"

    /**
     * "rpm" is held in this property, commonRpm and m7RpmTextForPanel. m7ShiftTimingValue puts the
     * same word after {0} in its own literal.
     */
    open val m11Rpm: String = "rpm"

    open val dialog02CaribrationIsCompleted: String = "Calibration is completed."

    open val dialog02CaribrationIsFailed: String = "Calibration is failed."

    open val m11N: String = "N"

    open val m11ChangeBike: String = "Change bike"

    open val m11CancelPairing: String = "Cancel pairing"

    /**
     * The text is "Setting", the same as m7Setting and the dialog option captions that read
     * "Setting".
     */
    open val m11Set: String = "Setting"

    open val dialog28BluetoothOffOption1: String = "Setting"

    open val dialog6_3DeleteOption1: String = "Setting"

    open val powerMeterFewCharged: String = "Zero offset calibration cannot be performed because the power meter battery level is low or the power meter is being charged."

    open val powerMeterZeroOffsetErrorBatteryPowerShort: String = "Insufficient battery charge. Charge the battery and try again."

    /**
     * Summary :  ゼロオフセット時にエラーステータスだった場合
     */
    open val powerMeterZeroOffsetErrorSensorValueOver: String = "The crank may be loaded. Release any load on the crank and try again."

    open val powerMeterZeroOffsetErrorCadenceSignalChange: String = "The crank may have moved. Release your hands from the crank and try again."

    open val powerMeterZeroOffsetErrorSwitchOperation: String = "The switch may have been operated. Release your hands from the switch and try again."

    open val powerMeterZeroOffsetErrorCharging: String = "Remove the charging cable and try again."

    /**
     * Two lines in one literal. The second line gives the steps in order.
     */
    open val powerMeterZeroOffsetErrorCrankCommunication: String = "The left crank connector may be detached.\nRemove the outer cap, check that the connector is connected and try again."

    /**
     * Summary : 汎用
     */
    open val m12FendavexIDPortal: String = "FENDAVEX ID PORTAL"

    /**
     * Summary : 汎用
     */
    open val m12AutoBikeConnection: String = "Auto bike connection"

    /**
     * Summary : 汎用
     */
    open val m12Link: String = "Link"

    /**
     * Summary : 汎用
     */
    open val m12ETubeProjectWebsite: String = "E-TUBE PROJECT website"

    /**
     * Summary : 汎用
     */
    open val m12ETubeRide: String = "E-TUBE RIDE"

    /**
     * Summary : 汎用
     */
    open val m12ETubeProjectVersion: String = "E-TUBE PROJECT Cyclist Ver.{0}"

    /**
     * Summary : 汎用
     */
    open val m12PoweredByFendavex: String = "Powered by FENDAVEX"

    /**
     * Summary : 汎用
     */
    open val m12SignUpLogIn: String = "Sign up/Login"

    /**
     * Summary : 汎用
     */
    open val m12CorporateClient: String = "Corporate login"

    /**
     * "Back" is also the text of dialog41ConfirmDefaultOption2.
     */
    open val commonBack: String = "Back"

    /**
     * Summary : 汎用
     */
    open val commonsEnglish: String = "English"

    /**
     * The commons* language names are written in English, while their m12* twins hold each
     * language's own name. m12English equals commonsEnglish because the two coincide for English.
     */
    open val m12English: String = "English"

    /**
     * Summary : 汎用
     */
    open val commonsFrench: String = "French"

    /**
     * The name contains a Unicode escape. Escapes are resolved at compile time, so the property
     * holds the finished word.
     */
    open val m12French: String = "Fran\u00e7ais"

    /**
     * Summary : 汎用
     */
    open val commonsGerman: String = "German"

    /**
     * Same pattern: commonsGerman names the language in English, while m12German names it in the
     * language itself.
     */
    open val m12German: String = "Deutsch"

    /**
     * Summary : 汎用
     */
    open val commonsDutch: String = "Dutch"

    /**
     * Same pattern for Dutch: commonsDutch is in English, and this property is the language's own
     * name.
     */
    open val m12Dutch: String = "Nederlands"

    /**
     * Summary : 汎用
     */
    open val commonsSpanish: String = "Spanish"

    /**
     * Contains a Unicode escape like m12French, and pairs with commonsSpanish in the same way.
     */
    open val m12Spanish: String = "Espa\u00f1ol"

    /**
     * Summary : 汎用
     */
    open val commonsItalian: String = "Italian"

    open val m12Italian: String = "Italiano"

    /**
     * Written entirely as Unicode escapes. Unlike French, German, Dutch, Spanish and Italian, this
     * language has no commons* English-named twin in this class.
     */
    open val m12Chinese: String = "\u7b80\u4f53\u4e2d\u6587"

    /**
     * Also written entirely as escapes, with no commons* twin. m12Taiwanese near the end follows
     * the same form.
     */
    open val m12Japanese: String = "\u65e5\u672c\u8a9e"

    /**
     * "Help" is also the text of m13Title. They can be translated separately.
     */
    open val m2Help: String = "Help"

    open val m13Title: String = "Help"

    open val m13Operation: String = "Operation"

    open val m13HowToConnectBike: String = "How to connect bike"

    open val m13Maintenance: String = "Maintenance"

    open val m13FrontDerailleurAdjustment: String = "Front derailleur adjustment"

    open val m13RearDerailleurAdjustment: String = "Rear derailleur adjustment"

    /**
     * "Power meter" appears in m11PowerMeter, this property and m2PowerMeter, as three independent
     * literals.
     */
    open val unitUnitPowerMeter: String = "Power meter"

    open val m2PowerMeter: String = "Power meter"

    open val m13Characteristics: String = "Characteristics"

    /**
     * One line, then "\n\n" for an empty line, then two lines that each begin with a Unicode
     * escape character before the words. All of it is one literal.
     */
    open val m13CharacteristicsFeature1: String = "Fast multi shifting is now enabled.\n\n\u2022This feature lets you quickly adjust crank RPM in response to changes in riding conditions.\n\u2022It allows you quickly adjust your speed."

    /**
     *Summary : 汎用
     */
    open val m13CharacteristicsFeature2: String = "Enables reliable multi shift operation"

    /**
     *Summary : 汎用
     */
    open val m13Note: String = "Note"

    /**
     *Summary : 汎用
     */
    open val m13OperatingPrecautionsUse1: String =
        "1. It is easy to overshift.\n" +
                "\n" +
                "2. If the crank RPM is low, the chain will not be able to keep up with the motion of the rear derailleur.\n" +
                "As a result, the chain may fly off the gear teeth instead of engaging the cassette sprocket."

    /**
     *Summary : 汎用
     */
    open val m13OperatingPrecautionsUse2: String = "Multi shift operation takes time"

    /**
     *Summary : 汎用
     */
    open val m13Clank: String = "Crank arm speed to be used"

    /**
     *Summary : 汎用
     */
    open val m13ClankFeature: String = "At high crank RPM"

    /**
     *Summary : 汎用
     */
    open val m13ShiftTiming: String = "Shift timing: "

    /**
     *Summary : 汎用
     */
    open val m13DisplaySpeedAdjustment: String = "Display speed adjustment"

    /**
     *Summary : 汎用
     */
    open val m13DisplaySpeedAdjustmentOverview: String = "When there is a difference between the speed displayed on the cycle computer and the speed displayed on your device, adjust the displayed speed.\nWhen you increase the value by pressing Assist-X, the displayed speed value increases.\nWhen you decrease the value by pressing Assist-Y, the displayed speed value decreases."

    /**
     *Summary : 汎用
     */
    open val m13SettingIsNotAvailableMessage: String = "* This setting is not available for some drive unit models."

    /**
     * "Very slow" here. commonsLumpShiftTimeVerySlow spells it "Very Slow", with a capital S.
     */
    open val m13VerySlow: String = "Very slow"

    /**
     *Summary : 汎用
     */
    open val commonsLumpShiftTimeSlow: String = "Slow"

    /**
     * Same as commonsLumpShiftTimeSlow. The m13* speed words are held apart from the
     * commonsLumpShiftTime* words.
     */
    open val m13Slow: String = "Slow"

    /**
     *Summary : 汎用
     */
    open val commonsLumpShiftTimeNormal: String = "Normal"

    /**
     * Same as commonsLumpShiftTimeNormal.
     */
    open val m13Normal: String = "Normal"

    /**
     *Summary : 汎用
     */
    open val commonsLumpShiftTimeFast: String = "Fast"

    /**
     * Same as commonsLumpShiftTimeFast. m7Fast holds the same word again.
     */
    open val m13Fast: String = "Fast"

    /**
     *Summary : 汎用
     */
    open val m13VeryFast: String = "Very fast"

    /**
     *Message : 汎用
     */
    open val dialog02CalibrationProcessIsEnd: String =
        "Zero offset calibration process has finished.\nIf the value below is 5050, the process is complete.\nIf the value is other than 5050, perform zero offset calibration again.\n({0}{1})"

    /**
     * Refers to a "NOTICE" item in quotes. dialog06TopButtonTitle holds "NOTICE" as its own
     * literal, so changing either one breaks the match unless both are edited.
     */
    open val dialog06ConfirmStartUpdateMessage: String = "Before starting the update, be sure to read the \"NOTICE\" below. Do not perform any other operations during the update."

    /**
     * The quoted "Cancel" in the text is typed into this literal. It does not read commonsCancel
     * or its twins.
     */
    open val dialog07CancelUpdateMessage: String = "Do you want to cancel the firmware update?\n* If you choose \"Cancel\", updates for the next unit onward are cancelled. The update of the unit currently in progress continues."

    /**
     * {0} is placed after "to". With {0} = "X" the sentence reads "Review the following changes to
     * X that will result ...".
     */
    open val dialog13ConfirmReviewTheFollowingChangesMessage: String = "Review the following changes to {0} that will result from the firmware restore operation."

    open val dialog13Changes: String = "Changes"

    open val dialog13MustAgreeToTermsOfUseMessage: String = "You must agree to the software's terms of use in order to restore the firmware."

    /**
     * The + only splits the literal across source lines. The property is one string with a line
     * break after "Agreement".
     */
    open val dialog13AdditionalSoftwareLicenseAgreementMessage: String =
        "Additional Software License Agreement\n" +
                "(Be sure to read)"

    /**
     * Two lines with {0} once. The first line is the same as the first line of
     * dialiog15FirmwareOfUnitFunctionsNormallyMessage.
     */
    open val dialog15FirmwareWasUpdateMessage: String =
        "The firmware of {0} functions normally.\n" +
                "The firmware was updated to the latest version."

    open val dialog15FirmwareRestoreMessage: String = "The firmware of {0} has been restored."

    /**
     * Names the unit through {0}. dialog15CanChangeTheSwitchSettingMessage2, next, has no
     * placeholder, so it needs no argument.
     */
    open val dialog15CanChangeTheSwitchSettingMessage: String = "When using {0}, you can change the Switch setting shown in Cycle computer from suspension type in the Customize menu."

    open val dialog15CanChangeTheSwitchSettingMessage2: String = "When using a cycle computer, you can change the suspension type shown on the cycle computer in the switch settings on the Customize menu."

    /**
     * Shares its first line with dialog15FirmwareWasUpdateMessage; only the second line differs.
     */
    open val dialiog15FirmwareOfUnitFunctionsNormallyMessage: String =
        "The firmware of {0} functions normally.\n" +
                "It does not need to be restored."

    /**
     * Its two lines equal firmwareUpdateInvalidFirmwareFileSingle and
     * firmwareUpdateInvalidFirmwareFileDownloadComfirm joined by a line break. It is still its own
     * literal, so editing either of those leaves this text unchanged.
     */
    open val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage: String =
        "The firmware file of {0} is void.\n" +
                "Download the latest version of the firmware?"

    /**
     * Ends in a line break after the period, so anything appended after it starts on a new line.
     * With {0} = "X" it reads "Firmware restoration of X failed." followed by the break.
     */
    open val dialog15FirmwareRestorationFailureMessage: String = "Firmware restoration of {0} failed.\n"

    open val diaog15CannotUpdateMessage: String = "Unable to update due to poor signal reception. Try again at a location with better signal reception."

    /**
     * Three lines joined by \n in a single literal, ending in a question.
     */
    open val dialog15ConfirmStartUpdateMessage: String = "It will take several minutes to update the firmware.\nIf the battery of your device is low, perform the update after charging it or connect it to a charger.\nStart update?"

    /**
     * Equals firmwareUpdateBlefwUpdateReconnectFailed, a line break and
     * firmwareUpdateBlefwUpdateTryConnectingAgain, written out again as one literal. Edits to
     * those two do not reach it.
     */
    open val firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration: String = "Unable to reconnect Bluetooth\u00AE LE automatically after updating {0}.\nUpdate complete. To continue use, first reconnect Bluetooth\u00AE LE."

    /**
     * Message : 接続切断時のアラート
     */
    open val dialog15ConnectAfterFirmwareUpdateFailureMessage: String = "Failed to connect after firmware update.\nPlease connect again."

    /**
     * {0} appears twice, once in each line. With {0} = "X": "X is recognized." then "Is the
     * connected unit X?".
     */
    open val dialog15ConfirmConnectedUnitMessage: String = "{0} is recognized.\nIs the connected unit {0}?"

    /**
     * Same shape as dialog17ConnectionIsCompletedMessage, next, which reports connection instead
     * of registration.
     */
    open val dialog17RegistrationIsCompletedMessage: String = "Registration is completed."

    open val dialog17ConnectionIsCompletedMessage: String = "Connection is completed."

    open val dialog19TryAgainWirelessCommunicationMessage: String = "Wireless environment is not stable. Try again at a location where communication is stable."

    /**
     * Three lines. The second and third each start with the same Unicode escape before the words.
     */
    open val dialog20BetaVersionMsg: String =
        "This software is a beta version.\n" +
                "\u00a0Not yet evaluation is complete, and there is a possibility that various problems may occur.\n" +
                "\u00a0After having agreed to these things, whether you will use this software?"

    /**
     * Same opening line as dialog20BetaVersionMsg, and the same escape at the start of the later
     * lines.
     */
    open val dialog22BetaVersionMsg: String =
        "This software is a beta version.\n" +
                "\u00a0This software is past the expiration date is.\n" +
                "\u00a0Please re-install genuine software."

    open val dialog24PasskeyMessage: String = "Enter your passkey."

    /**
     * The initializer sits on the next source line; it is still one literal.
     */
    open val dialog25PasskeyErrorMessage: String =
        "You have entered an incorrect passkey. If you forgot your passkey, you can reset it on the software for dealers (E-TUBE PROJECT Professional). Contact your place of purchase."

    /**
     * dialog26ChangePasskeyOption1 holds "Later" and dialog26ChangePasskeyOption2 holds "Change"
     * as separate literals.
     */
    open val dialog26ChangePasskeyMessage: String = "Do you want to change your passkey?"

    /**
     * dialog28BluetoothOffTitle and dialog28BluetoothOffOption1 are separate literals with the
     * same dialog28 prefix.
     */
    open val dialog28BluetoothOffMesssage: String = "Turn ON the Bluetooth setting on the device to connect."

    /**
     * dialog29LocationInformationOffTitle further down shares the prefix.
     */
    open val dialog29LocationInformationOffMessage: String = "Enable the location information service to connect."

    open val dialog30DeleteBikeMessage: String = "By deleting a bike, you will also lose the data shared on other Fendavex applications."

    open val dialog31ConfirmDeleteBikeMessage: String = "Are you sure you want to delete the bike?"

    open val dialog32UpdateCompletedMessage: String = "Update is completed."

    open val dialog36PressSwitchMessage: String = "Press the switch on the unit you want to select."

    open val dialog37SelectTheDerectionMessage: String = "Which grip is the control switch installed on?"

    /**
     * Starts with "- ", like dialog38DifferentMarksCannotBeAssignedMessage and the dialog39 lines.
     * The dash is part of each literal.
     */
    open val dialog38SameMarksCannotBeAssignedMessage: String = "- If the combination pattern differs between the front and rear suspensions, the same mark (CTD) cannot be assigned."

    open val dialog38DifferentMarksCannotBeAssignedMessage: String = "- If the same combination pattern is used for the front and rear suspensions, different marks (CTD) cannot be assigned."

    /**
     * Message : 汎用
     */
    open val dialog39CheckTheFollowingInformationMessage: String = "Please check the following information."

    open val dialog39ConfirmContinueWithProgrammingMessage: String = "OK to continue with programming?"

    /**
     * The leading "- " is typed into the literal, as in the other dialog39 lines.
     */
    open val dialog39SameSettingMessage: String = "- The same setting has been chosen for two or more positions."

    /**
     * {1} comes before {0} in the text. {0} = "Position 1" and {1} = "C" gives "- Only C has been
     * set for Position 1."
     */
    open val dialog39OnlyHasBeenSetMessage: String = "- Only {1} has been set for {0}."

    open val customizeSusConsistencyCheckMsg4: String = "- The same setting has been applied to two or more positions in CTD."

    /**
     * Three lines in one literal. The same first sentence opens commonsErrorIfNoSwitchResponse,
     * which is a separate text.
     */
    open val dialog40CannotSelectSwitchMessage: String =
        "If you cannot select using any of the switches, check whether any electric wires are disconnected.\n" +
                "If so, reconnect them.\n" +
                "If not, a switch may be malfunctioning."

    /**
     * dialog41ConfirmDefaultOption2, further down, holds "Back".
     */
    open val dialog41ConfirmDefaultMessage: String = "Do you want to reset all the settings to default?"

    open val dialog42ConfirmDeleteSettingMessage: String = "Are you sure you want to delete the settings?"

    /**
     * Speaks of unpairing. dialog56UnpairConfirmationDialogMessage speaks of deleting the power
     * meter instead.
     */
    open val dialog43ComfirmUnpairPowerMeterMessage: String = "Do you want to unpair the power meter?"

    open val dialog44ConfirmCancelSettingMessage: String = "Are you sure you want to discard the information you have entered?"

    /**
     * Three lines. The last is the same sentence that ends errorBleDisconnect, copied into this
     * literal.
     */
    open val dialog48FailedToConnectBicycleMessage: String =
        "Failed to connect the app to the bike.\n" +
                "Try connecting again.\n" +
                "If connection fails repeatedly, select [Settings] > [Bluetooth] on your device and delete the connection information for this unit, then try again."

    open val dialog49And50CannotOperateOormallyMessage: String = "The gear shifting point is within the unsettable range and cannot operate normally."

    /**
     * {0} comes after a line break at the end, so whatever fills it starts on its own line.
     */
    open val dialog51ConfirmContinueSettingMessage: String = "The following functions are not included. Are you sure you want to continue?\n{0}"

    open val dialog56UnpairConfirmationDialogMessage: String = "Are you sure you want to delete the power meter?"

    open val dialog57DisconnectBluetoothDialogMessage: String = "The power meter has been deleted. The wireless unit needs to be deleted also in the Bluetooth setting for OS."

    open val m12ConfirmLogout: String = "Do you want to log out? Also, any units currently connected will be disconnected."

    open val dialog60BeforeApplyingSettingMessage: String = "Check the following before applying the settings."

    /**
     * S1 and S2 also appear in m5S1 and m5S2, which format as "S1: {0}" and "S2: {0}".
     */
    open val dialog60S1OrS2IsNotSetMessage: String = "S1 or S2 is not set."

    open val dialog60AlreadyAppliedSettingMessage: String = "This setting has been already applied."

    open val dialog60NotApplicableDifferentGearPositionControlSettingsMessage: String = "If the values set for the gear position control are different between S1 and S2, settings cannot be applied."

    open val dialog60NotApplicableDifferentSettingsMessage: String = "If the values set for the shift interval are different between S1 and S2, the settings cannot be applied."

    open val dialog60ShiftPointCannotAppliedMessage: String = "The gear shifting point of the synchronized shift setting is in the range where it cannot be set."

    open val dialog61CreateNewSettingMessage: String = "To create a new setting, delete one of the existing settings."

    open val dialog62AdjustDerailleurMessage: String = "To adjust the derailleur, the crank needs to be rotated manually. Prepare by placing the bike on the maintenance stand or other device. Also, be careful not to get your hand caught in the gears."

    /**
     * Other variants follow near the end for magnet calibration, FD and MU. The MU variant equals
     * this text's first two sentences.
     */
    open val dialog63ConfirmCancellAdjustmentMessage: String = "Do you want to stop the process? The previous values will be restored. Do not touch the derailleur as it may move."

    /**
     * The + joins two literals on one line. The first ends in \n, so the question starts on a new
     * line.
     */
    open val dialog64ConfirmRestoreTheFirmwareMessage: String = "A faulty wireless unit was found.\n" + "Restore the firmware?"

    open val dialog65ApplicationOrFirmwareMayBeOutdatedMessage: String = "Application or firmware may be outdated. Connect to the Internet and check for the latest version."

    open val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage: String = "Do you want to connect to the previously connected unit?"

    open val dialog69SwitchBikeConnectionMessage: String = "Are you sure you want to disconnect the bike currently connected?"

    /**
     * The same + pattern. The second sentence comes after the line break.
     */
    open val dialog71LanguageChangeCompleteMessage: String = "Language setting has been changed.\n" + "The language will change once you exit and relaunch the application."

    open val dialog73CannnotConnectToNetworkMessage: String = "Cannot connect to network."

    open val dialog74AccountIsLockedMessage: String = "This account is locked.Try logging in again later."

    open val dialog75IncorrectIdOrPasswordMessage: String = "The user ID or password is incorrect."

    /**
     * Two lines joined with +.
     */
    open val dialog76PasswordHasExpiredMessage: String =
        "Your temporary password has expired.\n" +
                "Re-start the registration process."

    open val dialog77UnexpectedErrorMessage: String = "An unexpected error has occurred."

    /**
     * Message : ユニット構成バリデーションエラー等
     */
    open val dialog78AssistModeSwitchingIsConnectedMessage: String =
        "{0} for assist mode switching is connected.\n" +
                "The current bike type supports only setting for gear shifting.\n" +
                "Set {0} for gear shifting?"

    /**
     * Message : ユニット構成バリデーションエラー等
     */
    open val dialog78ShiftModeSwitchingIsConnectedMessage: String =
        "{0} for gear switching is connected.\n" +
                "The current bike type only supports the setting for assist mode switching.\n" +
                "Do you want to set {0} for assist mode switching?"

    /**
     * Pairs with dialog79ConfirmAjustedChainTensionDetailMessage. That detail text names a "Run"
     * button inside its own literal.
     */
    open val dialog79ConfirmAjustedChainTensionMessage: String = "Have you adjusted chain tension?"

    open val dialog79ConfirmAjustedChainTensionDetailMessage: String = "When using an internal geared hub, it is necessary to adjust the chain tension.\nAdjust the chain tension, and then press the Run button."

    /**
     * Pairs with dialog79ConfirmCrankAngleDetailMessage, which also names the "Run" button in its
     * literal.
     */
    open val dialog79ConfirmCrankAngleMessage: String = "Have you checked the crank angle?"

    open val dialog79ConfirmCrankAngleDetailMessage: String = "The left crank must be installed to the axle at the correct angle. Check the angle of the installed crank, and then press the Run button."

    /**
     * Message :デバイスがオフラインの場合
     */
    open val dialog79ConnectToTheInternetMessage: String =
        "Unable to verify a connection with the server.\n" +
                "Connect to the Internet and try again."

    /**
     * Four lines. The last two equal the two lines of commonsUpdateCheckWebServerError, repeated
     * inside this literal.
     */
    open val dialog79DownloadedFileIsCorrupMessage: String =
        "The downloaded file is corrupt.\n" +
                "Download the file again.\n" +
                "If the download fails repeatedly, there may be a problem with the Internet connection or the Fendavex's web server.\n" +
                "Wait a little while and try again."

    /**
     * Message : 汎用
     */
    open val dialog79FileDownloadFailedMessage: String = "Failed to download file."

    /**
     * The + joins two literals, with a line break after the first sentence.
     */
    open val connectionDialogMessage3: String = "{0} is set for suspension.\n" + "Change the setting."

    /**
     * {1} appears inside quotes. {0} = "X" and {1} = "Y" gives: The "Y" setting of X does not work
     * with the bicycle in use.
     */
    open val connectionDialogMessage4: String = "The \"{1}\" setting of {0} does not work with the bicycle in use.\n" + "Please change the setting."

    open val dialog82FailedToRegisterTheImageMessage: String = "Failed to register the image."

    open val dialog83NotConnectedToTheInternetMessage: String = "You are not connected to the Internet. Connect to the Internet and try again."

    open val dialog84RegisterTheBicycleAgainMessage: String =
        "No applicable bicycle found. Connect to the Internet and register the bicycle again."

    open val dialog85RegisterTheImageAgainMessage: String = "An unexpected error has occurred. Register the image again."

    open val dialog87ProgrammingErrorMessage: String = "An error occurred during programming."

    /**
     * dialog88MoveNextStepOption holds the "Next" caption for the same dialog number.
     */
    open val dialog88MoveNextStepMessage: String = "The derailleur is already in the specified gear position. Proceed to the next step."

    open val commonsAccessKeyAuthenticationError: String = "Login session has become invalid. Please login again."

    /**
     * Four lines with only {0}. The functions "Assist up" and "Assist down" are written into the
     * text, not read from commonsAssistUp or commonsAssistDown.
     */
    open val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue: String =
        "If {0} is set to assist function only\n" +
                "only the following may be set:\n" +
                "Switch X: Assist up\n" +
                "Switch Y: Assist down"

    /**
     * {0} = "X" and {1} = "V" makes it end "... if the firmware version of X is V or higher."
     */
    open val customizeShiftModeRootMsg5: String = "Even if shift mode settings are made, they will only be effective if the firmware version of {0} is {1} or higher."

    /**
     * {0} appears twice, once per line, so the same file name is shown in both.
     */
    open val customizeShiftModeSettingMsg5: String =
        "Unable to read the setting value from stock file {0}.\n" +
                "{0} will be deleted."

    /**
     * Both this text and dialogStorageServiceIsNotPermittedMessage name a quoted "Settings" tap
     * target typed into the literal. One concerns location and the other storage.
     */
    open val dialogLocationServiceIsNotPermittedMessage: String = "If access to the location information is not allowed, a bike cannot be connected due to the usage restrictions of Android OS. Tap \"Settings\" to allow access."

    open val dialogStorageServiceIsNotPermittedMessage: String = "If access to storage is not allowed, the data used on the app cannot be saved due to the usage restrictions of Android OS. Tap \"Settings\" to allow access."

    /**
     * Summary : 汎用
     */
    open val m2Later: String = "Later"

    /**
     * "Later" is also the text of m2Later.
     */
    open val dialog26ChangePasskeyOption1: String = "Later"

    /**
     * "NO" and "YES" here are in capitals. commonNo and commonYes hold mixed case.
     */
    open val dialog20And21No: String = "NO"

    open val dialog45SecondButtonTitle: String = "Details"

    open val dialog39ConfirmContinueOption2: String = "Continue"

    open val commonsClose: String = "Close"

    open val dialog20And21Yes: String = "YES"

    /**
     * "(L)" is the same as commonsLeft; customizeSusSusPositionRight mirrors commonsRight.
     */
    open val customizeSusSusPositionLeft: String = "(L)"

    open val customizeSusSusPositionRight: String = "(R)"

    open val dialog41ConfirmDefaultOption2: String = "Back"

    open val dialog13AdditionalSoftwareLicenseAgreementOption1: String = "Agree and update"

    /**
     * Caption "Confirm". No other property in this class holds it.
     */
    open val commonsDecide: String = "Confirm"

    /**
     * Summary : 汎用
     */
    open val unitUnitJunctionA: String = "Junction A"

    /**
     * Summary : FD表記文言
     */
    open val commonsCategoryFd: String = "Front derailleur"

    /**
     * Summary : F-SUSのユニット表記
     */
    open val unitUnitFrontSuspension: String = "Front suspension"

    /**
     * Rear suspension text is held in commonsGroupRSus, commonsGroupRsusCap and
     * unitUnitRearSuspension.
     */
    open val commonsGroupRSus: String = "Rear suspension"

    open val commonsGroupRsusCap: String = "Rear suspension"

    /**
     * Summary : RSUSユニット表記
     */
    open val unitUnitRearSuspension: String = "Rear suspension"

    open val unitUnitBatterySwitch: String = "Battery switch"

    /**
     * Message : 汎用　「不明なユニット」
     */
    open val commonsGroupUnknown: String = "Unknown unit"

    /**
     * Message : PCリンケージデバイス
     */
    open val connectionErrorPcLinkageDevice: String = "PC linkage device"

    open val commonsGroupPowerswitch: String = "Power switch"

    open val customizeGearShifting: String = "Gear shifting"

    /**
     * No space between "Type" and {0}. {0} = "2" gives "Type2".
     */
    open val commonsDestinationType: String = "Type{0}"

    /**
     * Three transmission labels; only their wording tells chain from belt.
     */
    open val commonsExteriorTransmission: String = "Derailleur type (chain)"

    open val commonsInteriorTransmission: String = "Internal geared hub (chain)"

    open val commonsInteriorTransmissionBelt: String = "Internal geared hub (belt)"

    open val commonsMechanical: String = "Mechanical"

    open val commonsElectricType: String = "Electrical"

    /**
     * Four assist pattern names in capitals. commonsAssistPatternCustomize reads "CUSTOMIZE".
     */
    open val commonsAssistPatternComfort: String = "COMFORT"

    open val commonsRidingCharacteristic: String = "Riding characteristic"

    open val commonsAssistPatternSportive: String = "SPORTIVE"

    open val commonsAssistPatternDynamic: String = "DYNAMIC"

    open val commonsAssistPatternExplorer: String = "EXPLORER"

    /**
     * LOW, MEDIUM and HIGH are three separate literals.
     */
    open val commonsAssistModeLow: String = "LOW"

    open val commonsAssistModeMedium: String = "MEDIUM"

    open val commonsAssistModeHigh: String = "HIGH"

    /**
     * commonsAssistModeHigh and commonAssistHigh differ in name by one letter and hold the same
     * text. The same kind of pair follows for BOOST, TRAIL and ECO.
     */
    open val commonAssistHigh: String = "HIGH"

    open val commonsAssistModeBoost: String = "BOOST"

    open val commonAssistBoost: String = "BOOST"

    open val commonsAssistModeTrail: String = "TRAIL"

    open val commonAssistTrail: String = "TRAIL"

    open val commonsAssistModeEco: String = "ECO"

    open val commonAssistEco: String = "ECO"

    open val unitDUPowerful: String = "POWERFUL"

    open val untDUMild: String = "MILD"

    open val unitDUQuick: String = "QUICK"

    /**
     * "Traveling distance" here and "Total distance" next. They are two separate readings.
     */
    open val unitDUTravelingDistance: String = "Traveling distance"

    open val unitDUTotalDistance: String = "Total distance"

    /**
     * The text is "Solution".
     */
    open val m10Remedy: String = "Solution"

    /**
     * Combined label with the same escape after "Bluetooth" as unitSCEWBle. unitSCEWAnt ends with
     * a plus sign, while wirelessModeAnt near the end has none.
     */
    open val unitSCEWAntBle: String = "ANT/Bluetooth\u00AE LE"

    open val unitSCEWAnt: String = "ANT+"

    open val unitSCEWBle: String = "Bluetooth\u00AE LE"

    /**
     * "PassKey" with a capital K, matching the texts of connectionValidityPassword and
     * connectionUnmatchPassword. m2Passkey and dialog24PasskeyMessage write "passkey" instead.
     */
    open val connectionPasskey: String = "PassKey"

    open val dialog6_2ConfirmTitle: String = "Confirmation"

    /**
     * The texts name measuring systems rather than units. m10Km and m10Mile hold the per-value
     * unit forms such as "{0} km".
     */
    open val commonsKm: String = "International units"

    open val commonsMile: String = "Yard & pound method"

    /**
     * "Display" is also the text of commonsDisplay. commonsNotShow gives the negative form.
     */
    open val commonsShow: String = "Display"

    open val commonsNotShow: String = "Do not display"

    /**
     * "Range overview" here; unitSCEWRangeOverview holds only "Range".
     */
    open val commonsRangeOverview: String = "Range overview"

    /**
     * "Current time" is also the text of commonsNowTime.
     */
    open val customizeDisplayNowTime: String = "Current time"

    open val commonsTime: String = "Time setting"

    /**
     * Summary : Backlightのレベル表記
     */
    open val commonsBackLightBrightnessLevel: String = "Level {0}"

    open val commonsFontColorWhite: String = "White"

    open val commonsFontColorBlack: String = "Black"

    /**
     * Labels of the cycle computer's settings in the unit log.
     */
    open val commonsBackLightValue: String = "Backlight"

    open val commonsNowTime: String = "Current time"

    /**
     * See commonsDistanceUnit, which reads only "Unit".
     */
    open val commonDistanceUnit: String = "Distance unit"

    open val commonSystemSettingDateTime: String = "Date and time"

    open val commonsResetTimeLabel: String = "Reset time"

    open val commonSystemSettingCadence: String = "Cadence"

    open val commonMenuMainDisplaySusOffStr: String = "Suspension display OFF"

    open val commonMenuMainDisplaySusOnStr: String = "Suspension display ON"

    open val commonsOperatingTime: String = "Operating time"

    open val commonsBuzzer: String = "Buzzer"

    open val commonsFontColor: String = "Font color"

    /**
     * commonsFirm holds the TRAIL text, the same words as customizeSusTrail, not the CLIMB text on
     * this line.
     */
    open val customizeSusClimb: String = "CLIMB (FIRM)"

    open val commonsFirm: String = "TRAIL (MEDIUM)"

    open val customizeSusTrail: String = "TRAIL (MEDIUM)"

    open val customizeSusDescend: String = "DESCEND (OPEN)"

    /**
     * The letters C, T and D. The combined labels CD, CTD and CTD (BV) further down are separate
     * literals, not built by joining these.
     */
    open val unitSusC: String = "C"

    open val unitSusT: String = "T"

    open val unitSusD: String = "D"

    open val commonsSuspensionType: String = "Suspension type"

    open val unitSusCD: String = "CD"

    open val unitSusCtd: String = "CTD"

    open val unitSusCtdBV: String = "CTD (BV)"

    /**
     * Front and rear shift up and down are four fixed literals.
     */
    open val commonsFrontShiftUp: String = "Front shift up"

    open val commonsFrontShiftDown: String = "Front shift down"

    open val commonsRearShiftUp: String = "Rear shift up"

    open val commonsRearShiftDown: String = "Rear shift down"

    open val commonsCycleComputerRight: String = "Cycle computer (R)"

    open val commonsCycleComputerLeft: String = "Cycle computer (L)"

    open val commonsFirmer: String = "Firmer"

    open val commonsSofter: String = "Softer"

    /**
     * commonsAssistUp and commonsAssistDown are held apart from the assist words typed into
     * commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue.
     */
    open val commonsAssistUp: String = "Assist up"

    open val commonsAssistDown: String = "Assist down"

    open val commonsDisplayLight: String = "Display/light"

    /**
     * The numbered switch names X1, X2, Y1 and Y2 are fixed literals, one per property.
     */
    open val commonsSwitchX1: String = "Switch X1"

    open val commonsSwitchX2: String = "Switch X2"

    open val commonsSwitchY1: String = "Switch Y1"

    open val commonsSwitchY2: String = "Switch Y2"

    open val commonsSwitchZ: String = "Switch Z"

    open val commonsSwitchA: String = "Switch A"

    open val commonsForAssist: String = "for Assist"

    open val commonsForShift: String = "for Shift"

    open val customizeShiftModeTeethMsg2: String = "Synchronized shift interval"

    open val customizeShiftModeTeethMsg8: String = "Gear position control"

    open val unitShiftGearNumberLimit: String = "Gear No. limit"

    /**
     * "No limit", "2 gears" and "3 gears" carry their counts in the text. A new limit needs a new
     * property.
     */
    open val commonsLumpShiftUnlimited: String = "No limit"

    open val commonsLumpShiftLimit2: String = "2 gears"

    open val commonsLumpShiftLimit3: String = "3 gears"

    open val commonsGroupForAssist: String = "Switch for assist"

    open val commonsGroupForShift: String = "Switch for Shift"

    /**
     * "ON" is also in commonOn; "OFF" is in commonsOffStr and commonOff.
     */
    open val commonsOnStr: String = "ON"

    open val commonOn: String = "ON"

    open val commonsOffStr: String = "OFF"

    open val commonOff: String = "OFF"

    /**
     * "Invalid"; the "Valid" text is held by both commonsValidateStr and commonValid.
     */
    open val commonsInvalidateStr: String = "Invalid"

    open val commonsValidateStr: String = "Valid"

    open val commonValid: String = "Valid"

    open val commonYes: String = "Yes"

    open val commonNo: String = "No"

    /**
     * Three dots, unlike m2Connecting.
     */
    open val commonConnecting: String = "Connecting..."

    open val commonNow: String = "Current"

    open val commonUnknown: String = "Unknown"

    /**
     * Unit words shown after values: "Gears", "sec", "mph" and "km/h".
     */
    open val commonsMaxGearUnit: String = "Gears"

    open val commonUnitSecond: String = "sec"

    open val commonsMaxAssistSpeedUnitMph: String = "mph"

    open val commonsMaxAssistSpeedUnitKm: String = "km/h"

    open val commonAssistNormal: String = "NORMAL"

    open val commonsBleSettings: String = "Bluetooth\u00AE LE settings"

    // No text is given for this title, so it stays unassigned until code sets it; reading it
    // earlier throws UninitializedPropertyAccessException.
    lateinit var dialog8ConnectionFailureTitle: String

    /**
     * Extends the commonsLumpShiftTime* words. commonsLumpShiftTimeVeryFast and
     * commonsLumpShiftTimeVerySlow follow further down.
     */
    open val commonsLumpShiftTimeSuperFast: String = "Super Fast"

    open val commonsRetry: String = "Retry"

    open val commonsGroupEww: String = "Wireless unit"

    /**
     * {0} once. commonsBeginFwRestoration, next, has the same form.
     */
    open val commonsFirmwareUpdateTerminated: String = "The firmware update of {0} was interrupted."

    open val commonsBeginFwRestoration: String = "The firmware for {0} will be restored."

    /**
     * "(s)" lets one literal serve any count: {0} = "1" gives "1 gear(s)" and {0} = "3" gives "3
     * gear(s)". commonUnitStep holds the same text.
     */
    open val commonsShiftCountPlural: String = "{0} gear(s)"

    open val commonUnitStep: String = "{0} gear(s)"

    open val commonsShiftMode: String = "Shift mode"

    open val commonsPleaseConnectAgain: String = "If the unit has been disconnected, check the connection again."

    open val commonsNetworkError: String = "Network error"

    open val commonsGroupFsus: String = "front fork suspension"

    open val commonsGroupFsusCap: String = "front fork suspension"

    /**
     * {0} = "Name" and {1} = "/" gives "Do not use forbidden characters (/) in Name."
     */
    open val commonsDoNotUseProhibitionCharacter: String = "Do not use forbidden characters ({1}) in {0}."

    open val commonsUsinBleUnitError: String = "An wireless unit error occurred while in use."

    /**
     * Summary : unit List label
     */
    open val drawerMenuUnitList: String = "Unit list"

    open val commonsBetaMessageMsg2: String = "Expiration date of the software"

    /**
     * {1} comes before {0}, and "MB" follows each. With {0} = "500" and {1} = "120", the first
     * line says "(120 MB)" and the last says "at least 500 MB".
     */
    open val launchFreeSize: String =
        "There is insufficient free disk space ({1} MB) in order to run E-TUBE PROJECT.\n" +
                "The required files will be downloaded the next time the application is run.\n" +
                "Be sure that there is at least {0} MB of disk space available before running the application next time."

    /**
     * {0} = "X" gives "Unit of X".
     */
    open val connectionErrorRepairMsg6: String = "Unit of {0}"

    open val connectionErrorRepairMsg7: String =
        "Recovery of the firmware for this unit will start.\n" +
                "The following units are connected properly."

    open val connectionErrorOverMsg2: String = "Unit connected"

    open val connectionErrorNoCompatibleUnitsMsg1: String = "An incompatible combination was found. Verify that a unit that is compatible with your bike type is connected and repeat from the beginning."

    /**
     * The + joins two literals on one line, with a break before the second sentence.
     */
    open val connectionErrorFirmwareBroken: String = "The firmware of {0} may not be working correctly.\n" + "The firmware will be restored."

    /**
     * {0} in the first line and {1} in the second. Each is filled once.
     */
    open val connectionDialogMessage1: String =
        "The {0} for assist mode switching is not connected.\n" +
                "When running the switch mode setting, the setting of {1} can be changed from gear switching to assist mode switching."

    /**
     * States the same rule as m2PasskeyDescription and m7PasskeyDescription, but as a separate
     * literal.
     */
    open val connectionValidityPassword: String = "0 cannot be set as the first character in the PassKey."

    open val dialog64UpdateFirmwareMessage: String =
        "The wireless unit may be faulty.\n" +
                "Firmware will be updated."

    open val connectionUnmatchPassword: String = "PassKey does not match."

    open val connectionNeedPairingBySetting: String = "Set the wireless unit for connection and perform pairing from [Settings] > [Bluetooth] on the device."

    /**
     * Three placeholders, with {0} and {2} each used twice. With {0} = "switch", {1} = "X" and {2}
     * = "assist", the last line reads "Do you want to change all switch to assist?".
     */
    open val connectionMultipleChangeShiftToAssist: String = "{0} {1} is connected.\n" + "The current bike type supports only {2}.\n" + "Do you want to change all {0} to {2}?"

    open val connectionNewFirmwareFileNotFound: String = "The firmware file is not the most up-to-date."

    /**
     * Same words as commonsGroupStsw near the end, but with a capital S.
     */
    open val commonsGroupStswCap: String = "Shifter/switch"

    /**
     * {0} appears twice, once per line.
     */
    open val connectionErrorNoSupportedMaster: String = "{0} is not supported by this application.\n" + "{0} may be used with the PC version of E-TUBE PROJECT."

    open val connectionErrorNoSupportedMaster2: String = "Not compatible."

    open val connectionErrorUnknownMaster: String = "An unknown master unit is connected."

    open val connectionErrorPleaseConfirmMasterUnit: String = "Check the master unit."

    open val connectionErrorUnSupportedMsg1: String =
        "A unit that does not support Bluetooth\u00AE LE connection is connected.\n" +
                "Disconnect all the below units and then reconnect."

    /**
     * Together with connectionChargeMsg2 and connectionChargeMsg3, one numbered text per line of
     * guidance.
     */
    open val connectionChargeMsg1: String = "Check the battery's status."

    open val connectionChargeMsg2: String = "Cannot be used while charging. Connect again after charging is complete."

    open val connectionChargeMsg3: String =
        "If not charging, the battery may be faulty.\n" +
                "Contact a distributor."

    open val connectionBikeTypeError: String = "The bike type for the settings being written differs from the bike type for the connected unit.\nCheck the settings or connected unit before writing the settings."

    /**
     * With connectionDialogMessage12 and connectionDialogMessage14, these three repeat the lines
     * of dialog78AssistModeSwitchingIsConnectedMessage, except that the last says "Set all {0}"
     * where the dialog78 text says "Set {0}".
     */
    open val connectionDialogMessage9: String = "{0} for assist mode switching is connected."

    open val connectionDialogMessage12: String = "The current bike type supports only setting for gear shifting."

    open val connectionDialogMessage14: String = "Set all {0} for gear shifting?"

    /**
     * Equals the first sentence of dialog79UpdateApplicationMessage.
     */
    open val dialog79CannotUseUnitMessage: String = "The following unit cannot be used."

    open val commonsSelect: String = "Select"

    /**
     * The + joins two literals, with a line break after the first sentence.
     */
    open val commonsCheckElectricWires2: String = "{0} is not recognized.\n" + "Check that the electric wire is not disconnected."

    /**
     * Two lines. dialog79DownloadedFileIsCorrupMessage repeats them in its own literal.
     */
    open val commonsUpdateCheckWebServerError: String =
        "There may be a problem with the Internet connection or the Fendavex's web server.\n" +
                "Wait a little while and try again."

    open val connectionSprinterRecognize: String = "Keep pressing one of the {0} switches for the unit you would like to select."

    /**
     * Two sentences joined with + and a line break.
     */
    open val commonsUpdateFailed: String = "The application was unable to find one or more files required in order to run E-TUBE PROJECT.\n" + "Uninstall and then reinstall E-TUBE PROJECT."

    /**
     * Summary : BLE設定画面
     */
    open val customizeBleErrorBleName: String = "Enter in 1 to 8 half-width alphanumeric characters."

    /**
     * Summary : BLE設定画面
     */
    open val customizeBleErrorPassKey: String = "Enter in 6 half-width numerals."

    /**
     * Shares its first line with customizeSusTransitionShift; only the target in the question
     * differs.
     */
    open val customizeSwitchSettingViewControllerMsg4: String =
        "The currently selected information will be lost.\n" +
                "Change to suspension setting?"

    /**
     * Four numbered channel labels and a bare label. Each number is fixed in its literal, not
     * filled from a placeholder.
     */
    open val commonsDFlyCh1: String = "D-FLY Ch. 1"

    open val commonsDFlyCh2: String = "D-FLY Ch. 2"

    open val commonsDFlyCh3: String = "D-FLY Ch. 3"

    open val commonsDFlyCh4: String = "D-FLY Ch. 4"

    open val commonsDFly: String = "D-FLY"

    /**
     * Message :　FWVersionをチェックする際のメッセージ
     */
    open val customizeSusSwVerCheck: String =
        "Switch cannot be set to suspension because the firmware version of {0} is below {1}.\n" +
                "In order to set the switch to suspension, connect to a network and update to the latest version ({1} or later)."

    /**
     * Paired with customizeSusSusConnectMsg2, next. Neither names the required unit through a
     * placeholder.
     */
    open val customizeSusSusConnectMsg1: String = "One of the following units is required in order to set the switch to suspension."

    open val customizeSusSusConnectMsg2: String = "Reconnect the required unit and try again."

    open val customizeSusTransitionShift: String =
        "The currently selected information will be lost.\n" +
                "Change to shifting setting?"

    /**
     * Capital F. m13VeryFast, earlier, writes "Very fast".
     */
    open val commonsLumpShiftTimeVeryFast: String = "Very Fast"

    open val commonsLumpShiftTimeVerySlow: String = "Very Slow"

    /**
     * Paired with customizeShiftModeTeethMsg5, which labels the field this text refers to.
     */
    open val customizeShiftModeSettingMsg8: String = "The settings file name is already in use."

    open val customizeShiftModeTeethMsg5: String = "Settings file name"

    open val errorCheckContactDealer: String = "Please inquire at the retail store or distributor."

    /**
     * Equals the second line of dialog15ConfirmDownloadLatestVersionOfFirmwareMessage.
     */
    open val firmwareUpdateInvalidFirmwareFileDownloadComfirm: String = "Download the latest version of the firmware?"

    /**
     * Restoration counterpart of firmwareUpdateStopFwUpdate.
     */
    open val firmwareUpdateStopFwRestoring: String = "Cancel the restoration of the firmware."

    open val firmwareUpdateSystemUpdateFinishedWithoutUpdate: String = "The system was not updated."

    /**
     * Worded like the second line of dialog15ConnectAfterFirmwareUpdateFailureMessage, which
     * starts with "Please connect again." too.
     */
    open val firmwareUpdateBleUpdateErrorOccuredConnectAgain: String = "Please connect again."

    /**
     * Its first line equals dialog15FirmwareRestorationFailureMessage without the trailing break.
     * {0} appears twice.
     */
    open val dialog15FirmwareRecoveryAgainMessage: String =
        "Firmware restoration of {0} failed.\n" +
                "Firmware recovery for {0} is performed again."

    open val functionThresholdNeedSoftwareUsageAgreementMultiple: String = "You must agree to the software's terms of use in order to update the firmware for the following units."

    /**
     * {1} comes first: {0} = "Switch X" and {1} = "Assist up" gives "Assist up is set in the
     * multiple buttons of Switch X."
     */
    open val switchFunctionSettingDuplicationCheckMsg1: String = "{1} is set in the multiple buttons of {0}."

    open val switchFunctionSettingDuplicationCheckMsg3: String = "Assign a different setting to each button."

    open val presetSaveFileError: String = "Saving of the preset file failed."

    open val presetSaveCheckErrorChangeSetting: String = "Change the settings."

    /**
     * unitDUNO and unitDUYes hold the same words as commonNo and commonYes.
     */
    open val unitDUNO: String = "No"

    open val unitDUYes: String = "Yes"

    open val commonsOthers: String = "Others"

    /**
     * "MANUAL" in capitals, while m7Manual is mixed case.
     */
    open val commonsBackLightManual: String = "MANUAL"

    open val drawerMenuLoadCheck: String = "Load check mode"

    /**
     * The + joins two sentences with a line break.
     */
    open val powerMeterZeroOffsetErrorTimeout: String = "Failed to connect to power meter due to poor wireless connection.\n" + "Perform in a better wireless reception environment."

    open val powerMeterZeroOffsetErrorInfo: String = "Refer to the Fendavex manual for details."

    /**
     * "Monitoring mode" here; m2Monitor holds "MONITOR".
     */
    open val commonsMonitor: String = "Monitoring mode"

    /**
     * Three lines. The last is the same sentence that ends connectionErrorBroken.
     */
    open val connectionFirmwareUpdatedFailed: String =
        "Reconnect the unit.\n" +
                "If you encounter the error again, there may be a fault.\n" +
                "Contact your distributor or dealer."

    /**
     * Summary : 接続アラート
     */
    open val connectionDialogMessage20: String = "{0} has a setting switch for assist. Change the settings."

    open val switchFunctionSettingDuplicationCheckMsg5: String = "The suspension function cannot be set simultaneously with another function."

    /**
     * Nine lines in one literal. The function names are typed in and not read from the matching
     * commons* properties.
     */
    open val switchFunctionSettingDuplicationCheckMsg6: String =
        "Only the following combinations may be set\n" +
                "for SW-E6000\n" +
                "Rear shift up\n" +
                "Rear shift down\n" +
                "Display\n" +
                "or\n" +
                "Assist up\n" +
                "Assist down\n" +
                "Display/light"

    /**
     * {0} once; firmwareUpdateBlefwUpdateReconnectFailed follows the same form.
     */
    open val firmwareUpdateBlefwUpdateFailed: String = "The firmware update of {0} failed."

    open val firmwareUpdateCommunicationIsUnstable: String =
        "The wireless reception environment is unstable.\n" +
                "Bring the wireless unit close to the device and improve the wireless reception environment."

    open val firmwareUpdateBlefwUpdateRestoration: String = "Reconnect via Bluetooth\u00AE LE, and then proceed to the restore process."

    open val firmwareUpdateBlefwUpdateReconnectFailed: String = "Unable to reconnect Bluetooth\u00AE LE automatically after updating {0}."

    /**
     * Summary : FWリストア
     */
    open val firmwareUpdateBlefwResotreReconnectFailed: String = "Unable to reconnect Bluetooth\u00AE LE automatically after restoring {0}."

    /**
     * Summary : FW更新
     */
    open val firmwareUpdateBlefwUpdateTryConnectingAgain: String = "Update complete. To continue use, first reconnect Bluetooth\u00AE LE."

    /**
     * Summary : FWリストア
     */
    open val firmwareUpdateBlefwResotreTryConnectingAgain: String = "Restore complete. To continue use, first reconnect Bluetooth\u00AE LE."

    /**
     * Summary : 通信不安定
     */
    open val commonsCommunicationIsNotStable: String = "The wireless reception environment is unstable.\nBring {0} close to the device to improve the wireless reception environment, and then change the settings again."

    /**
     * The text is mixed-case "Skip", identical to m1Skip.
     */
    open val commonSkipUppercase: String = "Skip"

    open val m6WriteSettings: String = "Import a setting"

    /**
     * {0} names the component. With {0} = "X" the text starts "When performing multi-shifting with
     * a switch connected to a component other than X".
     */
    open val m7OtherSwitchMessage: String = "When performing multi-shifting with a switch connected to a component other than {0}, turn ON the 2nd level."

    open val m10Status: String = "Status"

    open val m10Restrictions: String = "Operation restrictions while viewing"

    /**
     * Three lines in one literal. It begins with "OK." as a sentence of its own.
     */
    open val dialog80TakeYourHandOffTheSwitchMessage: String =
        "OK.\n" +
                "Take your hand off the switch.\n" +
                "An error may have occurred with the switch if the dialog box does not close even after leaving it. In that case, connect the switch by itself and perform an error check."

    open val dialog89ConfirmWhenGoingToETubeRide: String = "Start E-TUBE RIDE. Any units currently connected will be disconnected. Are you sure you want to proceed?"

    /**
     * m1Country holds the same text as m1CountryArea.
     */
    open val m1Continent: String = "Continents"

    open val m1Country: String = "Countries/Regions"

    /**
     * This is the "NOTICE" word that dialog06ConfirmStartUpdateMessage quotes in its own literal.
     */
    open val dialog06TopButtonTitle: String = "NOTICE"

    open val m7AlwaysDisplay: String = "Always show"

    open val dialog103BleAutoConnectCancelMessage: String = "Do you want to cancel connecting?"

    open val dialog122ConfirmFirmwareLatestUpdateMessage: String = "Do you want to check for the latest version of the firmware file?"

    open val dialog123AllFirmwareIsUpToDateMessage: String = "No firmware updates are available for the connected bike."

    open val dialog123FoundNewFirmwareVersionMessage: String = "A new firmware version for the unit on the connected bicycle was found."

    open val m2InvalidQRCodeErrorMsg: String = "Scan the QR code on the switch. A different QR code may have been scanned."

    /**
     * Starts with "ID: {0}({1})", with no space before the parenthesis, as m2PairingIdLabel does.
     * "\n\n" leaves an empty line. With {0} = "A" and {1} = "B" the first line is "ID: A(B)".
     */
    open val dialog107_PairingCompleteMessage: String = "ID: {0}({1})\n\nTo complete pairing, press any button on the switch whose ID was entered."

    /**
     * {2} appears twice. {0} = "A", {1} = "B" and {2} = "switch" gives "... The switch has already
     * been paired. Delete the switch that was previously paired before adding."
     */
    open val dialog108_DuplicateMessage: String = "ID: {0}({1})\n\nThe {2} has already been paired. Delete the {2} that was previously paired before adding."

    /**
     * Only {0}, with no parenthesized part, so the first line is "ID: A" for {0} = "A".
     */
    open val dialog109_UnrecognizableMessage: String = "ID: {0}\n\nUnrecognized ID. Check if the ID you entered is correct."

    open val dialog109_Retry: String = "Re-enter"

    /**
     * Uses the same "ID: {0}({1})" opening as dialog107_PairingCompleteMessage.
     */
    open val dialog110_WriteFailureMessage: String = "ID: {0}({1})\n\nFailed to write the ID."

    open val dialog112_PairingDeleteMessage: String = "Do you want to unpair the switch?"

    open val dialog129_DuplicateMessage: String = "This switch is already paired."

    /**
     * "(L) lever" is held here and in dialog108_LeftLever. m10LeverRight and dialog108_RightLever
     * mirror it.
     */
    open val m10LeverLeft: String = "(L) lever"

    open val dialog108_LeftLever: String = "(L) lever"

    open val m10LeverRight: String = "(R) lever"

    open val dialog108_RightLever: String = "(R) lever"

    /**
     * Starts with "{0} ({1})", with a space before the parenthesis, and quotes an escaped
     * character as the mark to wait for. m8ConfirmReadDcasWSwitchStatusText and
     * m8ConfirmWriteDcasWSwitchStatusText use the same form.
     */
    open val m10DcasWBatteryUpdateInfo: String = "{0} ({1})\nCheck the battery level. Press and hold one of the buttons on the switch unit mentioned above until \"\u2713\" is displayed."

    open val m8ConfirmReadDcasWSwitchStatusText: String = "{0} ({1})\nLoad the current setting. Press and hold one of the buttons on the switch unit mentioned above until \"\u2713\" is displayed."

    open val m8ConfirmWriteDcasWSwitchStatusText: String = "{0} ({1})\nWrite settings. Press and hold one of the buttons on the switch unit mentioned above until \"\u2713\" is displayed."

    open val dialog113GetSwitchFWVersionMessage: String = "{0} ({1})Check the firmware version of the switch. Press and hold one of the buttons on the switch unit mentioned above until \"\u2713\" is displayed."

    /**
     * Same text as dialogAcquisitionFailedMessage, next.
     */
    open val dialog114AcquisitionFailure: String = "Failed to retrieve."

    open val dialogAcquisitionFailedMessage: String = "Failed to retrieve."

    open val dialog114WriteFailure: String = "Failed to write."

    /**
     * Refers to a quoted "Details". dialog45SecondButtonTitle and m7MoreDetail hold "Details" as
     * separate literals.
     */
    open val dialog116HowToUpdateWirelessSwitchMessage: String = "See \"Details\" for the update procedure."

    open val m2PairingCompleted: String = "Pairing complete"

    /**
     * Worded differently from m2CameraAccessGuideMsgForAndroid. The two are chosen by property
     * name, not by this class.
     */
    open val m2CameraAccessGuideMsgForIos: String = "Access to camera is not allowed. Allow access in the app setting. When the setting is changed to allow access, the app restarts."

    /**
     * Same text as m2IdInputAreaHint.
     */
    open val m2AddSwitch: String = "Add switch"

    open val m2IdInputAreaHint: String = "Add switch"

    open val m2PairDerailleurAndSwitch: String = "Pair a switch with the derailleur. *The derailleur can be operated with the switch once the bicycle is disconnected from E-TUBE PROJECT."

    open val m2HowToPairing: String = "Pairing method"

    /**
     * Its second sentence equals dialog134_TimeOutMessage. The 11-digit length is written into
     * both texts.
     */
    open val m2QRScanMsg: String = "Tap on the screen to focus. If the QR code cannot be read, enter the 11-digit ID."

    open val m2QRConfirm: String = "QR code/ID position"

    open val m2SerialManualInput: String = "Manual ID entry"

    open val dialog134_ManualIdEntry: String = "Manual ID entry"

    /**
     * m7DisplayNameDescription, next, allows 10 characters, while m7NameDescription allows 8. The
     * limits are only stated in the text.
     */
    open val m7CustomizeDisplayName: String = "Customize display name"

    open val m7DisplayNameDescription: String = "Up to 10 characters"

    open val m7AssistModeDisplay: String = "Assist mode display"

    open val commonsSprinterSwitch: String = "Satellite shifter"

    open val m5WirelessSetting: String = "Wireless settings"

    open val connectionChargeRdMsg: String = "Charging stopped. To charge again, disconnect from the app and then connect the charging cable again."

    /**
     * Two lines. m11RedBlinking, next, gives the lower band.
     */
    open val m11RedLighting: String =
        "Power meter battery level:\n" +
                "1 - 5%"

    open val m11RedBlinking: String =
        "Power meter battery level:\n" +
                "Less than 1%"

    open val m10DcasWBatteryLowVoltage: String = "The battery level is low. Replace the battery."

    /**
     * Summary : 汎用
     */
    open val commonsFunction: String = "RD function"

    /**
     * Summary : 汎用
     */
    open val dialogUnsupportedFetchErrorLogMessage: String = "Error logs are not viewable with the firmware version of your unit."

    open val m2AddWirelessSwitches: String = "Add or remove wireless switch"

    open val m2CameraAccessGuideMsgForAndroid: String = "Access to camera is not allowed. In the app settings, allow access for switch pairing."

    /**
     * No declared type: Kotlin infers String from the literal, so an override must still be a
     * String. Same text as m0ConnectErrorMessage, below.
     */
    open val errorOccurredAbnormalCommunication = "A communication error has occurred. Try connecting again."

    /**
     * Summary : システムエラー画面のメッセージ
     */
    open val m0ConnectErrorMessage: String =
        "A communication error has occurred. Try connecting again."

    /**
     * With dialogSelectImageRegistrationCamera and dialogSelectImageRegistrationStorage, a prompt
     * and two choices held as three literals.
     */
    open val dialogSelectImageRegistration: String = "Select how to register your picture."

    open val dialogSelectImageRegistrationCamera: String = "Camera"

    open val dialogSelectImageRegistrationStorage: String = "Storage"

    open val dialog134_CheckIdPosition: String = "Check the ID position"

    open val m2PairingIdLabel: String = "ID: {0}({1})"

    open val dialog134_TimeOutMessage: String = "If the QR code cannot be read, enter the 11-digit ID."

    /**
     * connectionDialogMessage5 is the same text with " Continue?" added.
     */
    open val connectionDialogMessage7: String =
        "The system will not function normally with the recognized combination of units.\n" +
                "To enable the system to function properly, connect the required units and check the connections again."

    open val dialogDeleteInvalidDcasWId: String = "Some products could not be recognized. If this app is not the latest version, updating it to the latest version may fix the problem."

    open val dialog135FendavexIdAvailableMessage: String = "FENDAVEX ID is now available in your country/region of residence. Do you want to sign up for FENDAVEX ID?"

    /**
     * Summary : トップオリジン設定_説明文
     */
    open val m10TopOriginSettingChainAndFrontDerailleurMsg: String = "Adjust the gap between the chain and the front derailleur to 0.5 to 1.0 mm."

    /**
     * Summary : 汎用
     */
    open val m12ETubeRideWhenNotInstalled: String = "E-TUBE RIDE (Google Play)"

    /**
     * Summary : 汎用
     */
    open val m12Taiwanese: String = "\u7e41\u9ad4\u4e2d\u6587"

    /**
     * Summary : 汎用
     */
    open val commonsGroupStsw: String = "shifter/switch"

    /**
     * {0} = "X" gives "S1: X". m5S2 follows the same form.
     */
    open val m5S1: String = "S1: {0}"

    open val m5S2: String = "S2: {0}"

    open val m11ChangeBikeName: String = "Change bike name"

    open val connectionErrorSelectNoDetectedMessage: String = "Select an undetected unit.\nCannot restore if there is no unit name to select.\nIf you select the wrong unit, the wrong firmware may be written to the unit, rendering it inoperative. Ensure that you have chosen the correct unit and proceed to the next step."

    open val m3CompatibilityErrorShouldUpdateFWMessage: String = "The firmware for the following units is not up-to-date.\nYou may be able to resolve this issue by updating the firmware for expanded compatibility.\nTry updating the firmware."

    open val m0UnitNotDetectedMessage: String = "Check that the electric wire is not removed.\nIf removed, disconnect the unit and then reconnect."

    open val m11Cadence: String = "CADENCE"

    /**
     * Same text as m7ConfirmDefaultTitle further down.
     */
    open val dialog7_2ConfirmDefaultTitle: String = "Reset the settings to default"

    open val m7ConfirmCancelSettingsTitle: String = "Cancel setup"

    open val dialog69SwitchBikeConnectionTitle: String = "Disconnect current bike"

    /**
     * Two placeholders, with a space before the parenthesis. {0} = "A" and {1} = "B" gives "To
     * complete setting up A (B), set a function to all buttons."
     */
    open val m8SettingNotCompletedMessage: String = "To complete setting up {0} ({1}), set a function to all buttons."

    /**
     * Summary :　ワイヤレスユニットを登録してください
     */
    open val dialog55RegisterWirelessUnit: String = "Register wireless unit"

    open val unitUnitCanAdapter: String = "CAN adapter"

    open val dialog146ShouldDisconnectCharger: String = "The charging cable is inserted into the rear derailleur. To update, disconnect the charging cable."

    /**
     * Only "%"; it is meant to sit after a number.
     */
    open val m10GearUsageRatePercentLabel: String = "%"

    /**
     * "LOW" and "TOP" label the two ends of the gear range.
     */
    open val m10GearUsageRateLow: String = "LOW"

    open val m10GearUsageRateTop: String = "TOP"

    open val m10GearUsageRateTitle: String = "Gear usage rate"

    open val m10GearUsageRateFront: String = "Front"

    open val m10GearUsageRateRear: String = "Rear"

    /**
     * Summary : 汎用
     */
    open val dialog55WirelessUnitNotRegistedState: String = "Your smartphone has never been connected to your bike. To connect, you need to register a wireless unit."

    /**
     * Summary : 汎用
     */
    open val dialog6_1DeleteBikeTitle: String = "Delete bike"

    open val commonWired: String = "Wired"

    /**
     * unitShiftFC and unitShiftCS are the short forms. m9FCTeethPattern and m9CSTeethPattern put
     * them before {0}.
     */
    open val unitShiftFC: String = "FC"

    open val unitShiftCS: String = "CS"

    /**
     * Summary : 未知のユニット名
     */
    open val m0UnknownUnit: String = "Unknown Unit {0}"

    open val m2CrankArmSet: String = "crank arm set"

    open val m4Giant: String = "GIANT"

    open val m4System: String = "SYSTEM"

    /**
     * Summary : サスペンション
     */
    open val m5SusSwitchValue: String = "{0}/{1}"

    /**
     * {0} follows the colon and a space, so {0} = "25 km/h" gives "Max assist speed: 25 km/h".
     */
    open val m5MaximumAssistSpeed: String = "Max assist speed: {0}"

    /**
     * "Lv. {0}" has a space before the value, while commonLevel writes "Lv.{0}" without one. {0} =
     * "3" gives "Assist character: Lv. 3".
     */
    open val m7AssistCharacterWithValue: String = "Assist character: Lv. {0}"

    open val m7AssistStartWithValue: String = "Assist start: Lv. {0}"

    open val m7ConfirmDefaultTitle: String = "Reset the settings to default"

    /**
     * The unit is fixed after the value: {0} = "60" gives "Max torque: 60 Nm".
     */
    open val m7MaxTorqueWithValue: String = "Max torque: {0} Nm"

    /**
     * Three placeholders separated by slashes: "A/B/C" for A, B and C.
     */
    open val m7AssistModeType: String = "{0}/{1}/{2}"

    /**
     * No space: {0} = "2" gives "FC2". m9CSTeethPattern gives "CS2" the same way.
     */
    open val m9FCTeethPattern: String = "FC{0}"

    open val m9CSTeethPattern: String = "CS{0}"

    open val m11NoPhoto: String = "No photo"

    open val dialog28BluetoothOffTitle: String = "Bluetooth OFF"

    open val dialog29LocationInformationOffTitle: String = "Location information OFF"

    open val dialog2_11ConfirmBikeTitle: String = "Check bike"

    /**
     * No space before "ver.": {0} = "X" and {1} = "1.0" gives "Xver.1.0".
     */
    open val dialog4_1UpdateDetailTitle: String = "{0}ver.{1}"

    open val dialog17SwipeToSwitchTitle: String = "Swipe to change screens"

    open val m10GearUsageRateDefaultToothName: String = "GEAR"

    /**
     * The limit of 70 is part of the text, not a placeholder.
     */
    open val dialog148MaxLengthOverMessage: String = "You have exceeded the maximum number of characters allowed. You may use up to 70 characters."

    open val dialog147SelectWirelessUnitWhenRestoreSuccess: String = "Firmware restoration has been completed successfully. Select the wireless unit you want to connect."

    open val m11MagnetCalibrationShootingDescription: String = "Take a photo of the crank from the front. Rotate your smartphone so that the crank fits in the frame."

    open val m11StartShooting: String = "TAKE PHOTO"

    open val m11Retake: String = "RETAKE"

    open val m11MagnetCalibration: String = "Magnet calibration"

    open val m11BeforeStart: String = "Before starting"

    /**
     * Two lines joined with + and \n. Each begins with the same Unicode escape.
     */
    open val m11BeforeStartDetail: String = "\uFF65 Rotate the crank in the clockwise direction. Secure the bicycle into a stand to raise the wheel or remove the chain beforehand.\n" + "\uFF65 Ensure that the bicycle is level to the ground. Also, the bicycle must be in an upright position without leaning left or right."

    open val m11RotationCrankDescription: String = "Rotate the crank in the clockwise direction. Stop the crank at a position where the LED lights up reacting to the magnet."

    open val m11TweakDescription: String = "Press the arrow to adjust the angle."

    open val dialog144CalibrationCompleteMessage: String = "Magnet calibration completed. After magnet calibration, always perform zero offset calibration once."

    open val communicationSystem: String = "Wireless communication"

    /**
     * "ANT" without the plus sign that unitSCEWAnt has. wirelessModeBle matches unitSCEWBle.
     */
    open val wirelessModeAnt: String = "ANT"

    open val wirelessModeBle: String = "Bluetooth\u00AE LE"

    open val offDisplay: String = "OFF"

    open val bicyclePowerDisplay: String = "Bicycle Power"

    open val cyclingPowerDisplay: String = "Cycling Power"

    open val vectorDisplay: String = "Force Vector"

    /**
     * The quoted profile names match offDisplay, bicyclePowerDisplay, cyclingPowerDisplay and
     * vectorDisplay, but they are typed into this literal. Renaming a profile means editing both.
     */
    open val communicationModeDescription: String =
        "Select a profile suitable for your receiving device and purpose. Tap here for the recommended settings.\n" +
                "\n" +
                "*The data transmission volume increases in the order of \"OFF\", \"Bicycle/Cycling Power\", and \"Force Vector\".\n" +
                "The operating time can be extended by reducing unnecessary data transmissions."

    /**
     * Asks the magnet-calibration question. checkForCommunicationSettings holds the first sentence
     * alone.
     */
    open val usingForceVectorMessage: String = "To display force vectors, you must perform magnet calibration. Do you want to perform magnet calibration?"

    open val wirelessSettings: String = "Wireless settings"

    open val calibration: String = "Calibration"

    open val zeroOffsetCalibration: String = "Perform zero offset calibration"

    open val zeroOffsetDescription: String = "We recommend that zero offset calibration be performed before you get on the bike."

    open val currentMagnetCalibration: String = "Current settings"

    open val magnetCalibrationDescription: String = "Calibration is performed to detect the magnet installation position so that accurate force vectors are displayed. Always perform calibration after installing a power meter or replacing the magnet."

    /**
     * Numbered steps separated by "\n\n". The numbers are typed in, so reordering the steps means
     * renumbering them.
     */
    open val zeroOffsetCalibrationDetail: String = "1.\nPlace the bike on level ground.\n\n2.\nPosition the crank arm so that it is perpendicular to the ground as in the figure.\n\n3.\nPress \"Start\".\n\nDo not apply a load to the crank such as placing your foot on the pedal.\n\nZero offset calibration cannot be performed while charging."

    open val addedForceVectorFunction: String = "A function that displays force vectors has been added. To use the function, you must change the communication method and perform magnet calibration."

    open val m0MagnetCalibrationFailedMessage: String = "Magnet calibration failed. Connect again and retry magnet calibration."

    /**
     * Short form of m0MagnetCalibrationFailedMessage, without the retry advice.
     */
    open val dialog154MagnetCalibrationFailed: String = "Magnet calibration failed."

    /**
     * Equals the second sentence of m11RotationCrankDescription.
     */
    open val dialog153StopCrankPositionLed: String = "Stop the crank at a position where the LED lights up reacting to the magnet."

    open val checkForRideApplication: String = "Use E-TUBE RIDE to view force vectors."

    open val checkForCommunicationSettings: String = "To display force vectors, you must perform magnet calibration."

    open val vectorDisplayButton: String = "FORCE VECTOR"

    open val commonStartUppercase: String = "START"

    open val commonNextUppercase: String = "NEXT"

    open val dialog155Nrf52Broken: String = "The application was unable to update the firmware. Bluetooth\u00AE LE connection may fail immediately after an update. Wait for at least 2 minutes, then reconnect via Bluetooth\u00AE LE and proceed to the restore process."

    open val m11ClickHere: String = "Tap here for the recommended settings."

    open val dialog143HorizontalWarning: String = "Take a photo of the crank from the front. Ensure that your smartphone is not tilted when taking the photo."

    open val dialogLocationServiceIsNotChoicedAccurateMessage: String = "The app cannot be used properly if you select \"Approximate\" for location information. Select \"Precise\"."

    /**
     * Summary : NotSet
     */
    open val notSet: String = "Not set"

    open val m11CameraAccessGuideMsgForAndroid: String = "Access to camera is not allowed. Allow access in the app setting to perform magnet calibration."

    open val dialog167CautionMessageWhenSwitchTapped: String = "If the button does not respond when pressed, there may be a problem with your dual control lever. Connect the dual control lever with a cable and try updating the firmware."

    open val dialog166CautionMessageAfterSuccess: String = "<Note> Gear shifting with the dual control lever is enabled after the bike is disconnected from the app.\nIf gear shifting is not enabled, connect the lever with a cable and try updating the firmware."

    /**
     * Equals the closing words of dialog167CautionMessageWhenSwitchTapped and
     * dialog166CautionMessageAfterSuccess.
     */
    open val embeddedLinkTextWhenIllegalIdPairing: String = "try updating the firmware."

    open val dialogXCautionMessageIllegalIdPairing: String = "Update the version of the firmware on {0} to Ver.4.0.3 or later."

    open val dialog160Message: String = "Do you want to reset the status?"

    open val m12UserManuel: String = "User's manual"

    open val m12DataProtectionNotice: String = "Data Protection Notice"

    open val m12LegalNotice: String = "Imprint"

    open val m12Faq: String = "FAQ"

    open val dialog152Message: String = "Do not plug in or unplug the charging cable during an update."

    open val suggestAddUnit: String = "If you have a wireless unit, a power meter can be registered as a bike."

    open val batteryAlreadyUpToDate: String = "The battery level information has already been updated."

    open val updateCaution: String = "While the firmware is being updated, do not turn off the smartphone screen or use other apps. Also, place your smartphone near the wireless unit to maintain a short transmission distance."

    /**
     * Shortest of the dialog63 variants. dialog63ConfirmCancelAdjustmentMessageMU adds one
     * sentence, and dialog63ConfirmCancellAdjustmentMessage earlier adds a further warning.
     */
    open val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration: String = "Do you want to stop the process?"

    open val dialog63ConfirmCancelAdjustmentMessageFD: String = "Do you want to stop the process? The adjustment values that have been changed so far will be kept."

    open val dialog63ConfirmCancelAdjustmentMessageMU: String = "Do you want to stop the process? The previous values will be restored."

    /**
     * updateCautionMessage1 and updateCautionMessage2, next, are short captions. updateCaution
     * above states the same advice as sentences.
     */
    open val updateCautionMessage1: String = "Leave the screen on"

    open val updateCautionMessage2: String = "Place it nearby and do not move it"

    open val m10ButtonResetRecordingTime: String = "RESET"

    open val unexpectedValueChangeToDefault: String = "An unexpected value was read when reading the set value. The default values are restored and displayed."

    /**
     * Equals the first sentence of m11RotationCrankDescription.
     */
    open val m11RotationCrankHighlightDescription: String = "Rotate the crank in the clockwise direction."

    open val m7AssistCharacter: String = "Assist character"

    open val m7FineTuneMode: String = "FINE TUNE MODE"

    open val dialog115Message: String = "The function assigned to this switch is fixed and cannot be changed."

    open val m7StartModeWithValue: String = "Start mode: {0}"

    /**
     * The texts are "Easy" for m7Light and "Hard" for m7Heavy.
     */
    open val m7Light: String = "Easy"

    open val m7Heavy: String = "Hard"

    open val m12ErrorWarningCode: String = "ERROR/WARNING CODE"

    open val dialog177Message: String = "Unable to display error details. Network is offline."

    open val m7BasicMode: String = "BASIC MODE"

    open val m7CopyMessage: String = "Select the setting you want to copy."

    open val m7New: String = "Create new"

    open val m7Auto1: String = "AUTO 1"

    open val m7Auto2: String = "AUTO 2"

    open val commonRpm: String = "rpm"

    /**
     * Same text as m7StartGearWithValue further down.
     */
    open val m7StartGearForPanel: String = "Start gear: {0}"

    /**
     * Ends in a colon and a space, ready for a value to follow.
     */
    open val m7StartModeForPanel: String = "Start mode: "

    /**
     * "Climbing response" is also m7Reactivity's text. {0} = "Quick" gives "Climbing response:
     * Quick".
     */
    open val m7ClimbingResponseWithValue: String = "Climbing response: {0}"

    open val m7Gauge: String = "Gauge"

    open val m7Screen1: String = "View 1"

    open val m7Screen2: String = "View 2"

    open val m7Screen3: String = "View 3"

    open val m7Screen4: String = "View 4"

    open val m7SubScreen: String = "View 2, 3, 4"

    open val m7TorqueBar: String = "Assist torque"

    open val m7AssistMode: String = "Assist mode"

    /**
     * m7First through m7Sixth hold the digits 1 to 6 as text, one literal each.
     */
    open val m7First: String = "1"

    open val m7Second: String = "2"

    open val m7Third: String = "3"

    open val m7Fourth: String = "4"

    open val m7Fifth: String = "5"

    open val m7Sixth: String = "6"

    open val m7Use: String = "Use"

    open val m7Split: String = "View patterns"

    /**
     * m7Split2 reads "Main", while m7Split4 and m7Split6 hold only their digit.
     */
    open val m7Split2: String = "Main"

    open val m7Split4: String = "4"

    open val m7Split6: String = "6"

    open val m7BatteryLevel: String = "Battery level"

    /**
     * Same abbreviation style as m7Avg.
     */
    open val m7CurrentSpeed: String = "Current Spd"

    open val m7GearPosition: String = "Gear information"

    open val m7AssistProfile: String = "Assist profile"

    open val m7Max: String = "Maximum speed"

    open val m7Avg: String = "Avg Spd"

    open val m7ManualShift: String = "Manual shifting"

    open val m7ManualFreeShift: String = "Manual FREE SHIFT"

    open val m7ManualFreeShiftSubtitle: String = "(Manual shifting while coasting)"

    /**
     * m7AutoFreeShiftDetail and m7AutoFreeShiftValidExplanation follow the same sentence shape for
     * the automatic function.
     */
    open val m7ManualFreeShiftDetail: String = "Manual FREE SHIFT is a function that allows you to shift gears even if you are not pedaling during a ride."

    open val m7DescriptionClickHere: String = "DETAILS"

    open val m7UseAuto2: String = "Use AUTO 2"

    open val m7CustomizeRestriction: String = "When a Class 3 drive unit is connected, the speed display cannot be replaced with any other item."

    open val dialog170Title: String = "Which setting do you want to restore?"

    open val commonBeforeChange: String = "Before the last change"

    open val m5TimeOfDay: String = "Time"

    open val m7TimeSettingDescription: String = "When [Time (auto)] is ON, the time is adjusted corresponding to the smartphone when your bike is connected to the app."

    /**
     * The texts are "Quick" for m7Quick and "Stable" for m7Slowly. textClimbingResponse quotes
     * both words in its own literal.
     */
    open val m7Quick: String = "Quick"

    open val m7Slowly: String = "Stable"

    open val m7WhichSettingsToDefault: String = "Which view do you want to reset to default?"

    open val m7CurrentDisplayedScreen: String = "Current view"

    open val m7AllScreens: String = "All views"

    open val m7RecommendRange: String = "Recommended"

    open val m7Pavement: String = "Pavement"

    open val m7Mtb: String = "MTB"

    /**
     * Summary : E-MTB対応
     */
    open val m7AutoShiftWhilePedaling: String = "AUTO SHIFT while pedaling"

    /**
     * m7AutoFreeShiftSubtitle gives the parenthesized explanation as a separate literal.
     */
    open val m7AutoFreeShift: String = "Automatic FREE SHIFT"

    open val m7AutoFreeShiftSubtitle: String = "(AUTO SHIFT while coasting)"

    open val m7RideScene: String = "Riding scene"

    open val m7StartGearWithValue: String = "Start gear: {0}"

    open val m7CopyExistingSetting: String = "Copy existing setting"

    open val m7AutoFreeShiftDetail: String = "Automatic FREE SHIFT is a function that automatically shifts to the most suitable gear even if you are not pedaling during a ride."

    /**
     * No space: {0} = "3" gives "Lv.3".
     */
    open val commonLevel: String = "Lv.{0}"

    open val commonCustomizeDisplay: String = "Customize display"

    open val m7ShiftTiming: String = "Shift timing: "

    /**
     * {0} = "60" gives "60 rpm".
     */
    open val m7ShiftTimingValue: String = "{0} rpm"

    open val m7AutoShiftGuidanceTitle: String = "Automatic and Manual can be switched using a cycle computer or switch.* The setting with a blue checkbox displayed indicates the setting initially selected."

    open val m7AutoPowerOff: String = "Auto shut off timer"

    /**
     * {0} = "10" gives "10 min".
     */
    open val m7Minute: String = "{0} min"

    open val m7AssistProfileGuidanceMessage: String = "Select two settings you want to use. These two settings can be switched using a cycle computer.* The setting with a blue checkbox displayed indicates the setting initially selected."

    open val m7OutputTrq: String = "Output"

    open val m7InputTrq: String = "Input"

    open val m7AssistStart: String = "Assist start: "

    open val m7ConfirmDelete: String = "Delete?"

    open val commonsLamp: String = "Light ON/OFF"

    open val commonsSwitchLight: String = "Light Switch"

    open val commonsSwitchFunctionShiftMode: String = "Gear shifting mode"

    open val commonsDisplayContentsCustomize: String = "Display / Setting"

    open val m7StartGear: String = "Start gear"

    open val secondGenerationBattery: String = "2nd Gen. BATTERY"

    /**
     * Four placeholders. {1} and {3} sit right after "Nm": with {0} = "20", {1} = "a", {2} = "85"
     * and {3} = "b" it reads "Max torque: 20 Nma - 85 Nmb".
     */
    open val m7MaxTorqueMinMax: String = "Max torque: {0} Nm{1} - {2} Nm{3}"

    /**
     * {0} = "A" and {1} = "B" gives "A - B".
     */
    open val m7DisplayNameWithMode: String = "{0} - {1}"

    /**
     * A space on each side of the bar, so putting it between two values needs no extra spaces.
     */
    open val commonVerticalLine: String = " | "

    open val dialog178Message: String = "This update can only be installed on E-TUBE PROJECT Professional (software for dealers). Contact your place of purchase."

    open val m7InvalidAssistStartLevelMessage: String = "Unable to apply because a value outside the allowed range for this assist profile is included."

    open val m7RpmTextForPanel: String = "rpm"

    open val m7FixedAssistStart: String = "Assist start"

    /**
     * {0} = "X" gives "The levels are fixed when using X."
     */
    open val m7AssistStartMessage: String = "The levels are fixed when using {0}."

    open val dialog180Message: String = "AUTO SHIFT while pedaling and Automatic FREE SHIFT cannot both be turned OFF."

    open val m7AutoFreeShiftValidExplanation: String = "Automatic FREE SHIFT is enabled. Automatic FREE SHIFT is a function that automatically shifts to the most suitable gear even if you are not pedaling during a ride."

    open val m7StepsSeted: String = "Registered"

    open val m7MoreDetail: String = "Details"

    open val dialogBluetoothServiceIsNotPermittedMessage: String = "If finding, connecting to, and determining nearby devices are not allowed, a bike cannot be connected. Tap \"Settings\" to allow access."

    /**
     * Eleven question marks, the same count as the 11-digit ID that m2QRScanMsg mentions.
     */
    open val m2DisplayIdIncorrect: String = "???????????"

    open val dialogLocationServiceIsNotChoicedAlwaysMessage: String = "If you select a setting other than \"Allow all the time\", firmware update may fail. We recommend that you select \"Allow all the time\"."

    /**
     * Summary : 変更しない
     */
    open val notChangeMessage: String = "Do not change"

    /**
     * Summary : 走行距離
     */
    open val m10RideData: String = "Ride data"

    /**
     * Summary :  走行距離
     */
    open val m10Km: String = "{0} km"

    /**
     * Singular "mile" is fixed in the literal, so {0} = "3" gives "3 mile". m10Km follows the same
     * form.
     */
    open val m10Mile: String = "{0} mile"

    /**
     * Summary : 走行距離
     */
    open val dialog118Message: String = "Do you want to reset the traveling distance?"

    open val dialog183Message: String = "Failed to write settings to the bicycle."

    /**
     * The limit of 50 is written into this text and into dialog188Message, not filled from a
     * placeholder.
     */
    open val dialog184Message: String = "The number of bikes registered under \"Mybike\" has reached the upper limit (50 units). If you register another bike, the bike with the oldest update will be deleted."

    open val dialog184RegisterBike: String = "Register"

    open val dialog184SkipRegisterBike: String = "Proceed without registering"

    /**
     * Summary : 故障ユニット
     */
    open val dialog185Message: String = "A faulty unit was found. You can use E-TUBE PROJECT Professional (software for dealers) to restore. Contact your place of purchase."

    open val dialog188Message: String = "The number of bikes registered under \"Mybike\" has reached the upper limit (50 units)."

    open val m1TapToConnect: String = "Tap to connect"

    open val dialog92UpdateCheckingMessage: String = "Checking for firmware updates."

    /**
     * Six literals joined with +. The first four lines each start with "- ", and one line ends
     * with an escape after "Bluetooth".
     */
    open val positionInformationDialog: String =
        "- Bluetooth\u00AELE communication\n" +
                "- Customization\n" +
                "- Firmware update\n" +
                "- Maintenance\n" +
                "To use the above features of E-TUBE PROJECT Cyclist, please allow the app to use location information in your device settings.\n" +
                "Please note that in this case, location information may be collected even when the app is closed or not in use."

    open val dialog191Message: String = "Do you want to save the passkey for your bike on the server? If your passkey is saved on the server, you do not need to enter your passkey on a different smartphone as long as you are logged in with your FENDAVEX ID."

    /**
     * "Save" and "Do not save", next, answer dialog191Message.
     */
    open val dialog191Agree: String = "Save"

    open val dialog191NotAgree: String = "Do not save"

    /**
     * Summary : 汎用
     */
    open val rdInfoText: String = "Rear derailleur information"

    open val commonAntId: String = "ANT ID: {0}"

    /**
     * Same text as commonSerialNo further down.
     */
    open val commonProductSerialNo: String = "Serial No.: {0}"

    open val commonAccuracy: String = "Accuracy"

    open val commonConfigured: String = "Set"

    open val fcAccuracyImprovementDetail1: String = "Power accuracy can be improved by pairing with a Di2 system."

    open val fcAccuracyImprovement: String = "Power accuracy improvement"

    open val fcAccuracyImprovementDetail2: String = "Power accuracy can be improved by pairing your power meter with a Di2 system. The following items must be performed for pairing. Tap the items in order from top to bottom to perform."

    open val commonDi2Setting: String = "Di2 system setup"

    open val powerMeterSettingText: String = "Power meter setup"

    /**
     * The four numbered step labels carry "1." to "4." in their literals. Step 1 and step 3 differ
     * only in that number.
     */
    open val m11FirmwareVersion1: String = "1. Confirm the firmware version"

    open val m11AntCommunicationOn: String = "2. Enable ANT communication"

    open val m11FirmwareVersion3: String = "3. Confirm the firmware version"

    open val m11PairingPowerMeterAndDi2: String = "4. Pair power meter with Di2"

    open val commonAcquiredDi2Info: String = "Acquired Di2 system information"

    open val fcAccuracyImprovementDetail3: String = "Check the information on the Di2 system you want to pair with your power meter. If the Di2 system you want to register is not found on the list below, connect the Di2 system again and follow the instructions to set it up."

    open val commonSetupMethod: String = "How to set up"

    open val commonMyBikeName: String = "Mybike: {0}"

    open val commonGetInfoDate: String = "Date of update: {0}"

    open val commonPairing: String = "Pair"

    open val commonPairedComponent: String = "Paired components"

    /**
     * Two lines. The second begins "Important Notes:".
     */
    open val fcAccuracyImprovementDetail4: String =
        "Power accuracy has been improved by pairing with a Di2 system.\n" +
                "Important Notes: Do not disable ANT communication on the Di2 system. Even when the screen indicates that pairing is complete, if ANT communication on the Di2 system is disabled, components cannot communicate with each other and power accuracy can no longer be improved."

    open val commonDi2System: String = "Di2 system"

    open val commonUnpairing: String = "Unpair"

    open val dialog200Message: String = "Pairing the Di2 system with the power meter installed on the same bike allows the front gear position to be recognized for improved power accuracy.\nTap \"OK\" to open the pairing menu.\nIf you prefer not to set it up now, it can be set up anytime from the CUSTOMIZE menu.\nTap \"Help\" to see the procedure."

    open val dialog201Message: String = "The firmware update screen opens.\nAfter the screen opens, update the {0} firmware to the latest version in order to pair with the power meter."

    open val dialog192Message: String = "Enabling ANT communication to communicate with a power meter..."

    open val dialog193Message: String =
        "Setup on the Di2 system has been completed.\n" +
                "Next, disconnect this system from the application, then connect the power meter installed on the same bike as this Di2 system to complete the power accuracy improvement process."

    open val dialog193Agree: String = "Disconnect and continue"

    open val dialog194Message: String = "Power accuracy can be improved by pairing the Di2 system with your power meter.\nTap \"OK\" to go to the pairing screen.\nIf you prefer not to set it up now, it can be set up anytime from \"Power Accuracy Improvement\" on the CUSTOMIZE menu.\nTap \"Help\" to see the procedure."

    open val dialog195Message: String = "Power accuracy can be improved by pairing your power meter with a Di2 system.To pair, disconnect this unit and connect the Di2 system on the same bike.\nTap \"Help\" to see the procedure."

    open val dialog196Message: String = "When the power meter and Di2 system are unpaired, power accuracy can no longer be improved. Are you sure you want to unpair?"

    open val dialog197Message: String =
        "Setup on the Di2 system has already been completed.\n" +
                "If the Di2 system has not been paired with your power meter, disconnect this system from the application, then connect the power meter installed on the same bike to improve its accuracy."

    open val dialog198Message: String = "Press one of the shift switches to check if pairing has been completed."

    /**
     * Three lines. The last two begin with the same Unicode escape.
     */
    open val dialog199Message: String =
        "Completion of pairing cannot be confirmed. Check the following and perform pairing again.\n" +
                "\u30FB ANT communication is enabled on the Di2 system\n" +
                "\u30FBThe Di2 system is charged."

    open val dialog202Message: String = "Setup for improved power accuracy completed"

    open val commonNotNow: String = "Not now"

    open val dialog79AppVersionUnsupportedErrorMessage: String = "One or more units that are not supported by the current version of E-TUBE PROJECT are connected.\nUpdate the application to the latest version and try again."

    open val commonUpdateLowercase: String = "Update"

    open val dialog15BeforeDcas2iUpdateFailed: String = "Failed to update the firmware for {0} .\nTurn the bike off and then on again, reconnect to Bluetooth\u00AE LE, then proceed to firmware restoration."

    open val dialog216Message: String = "Zero offset calibration has not been performed on the app. Do you want to perform zero offset calibration before disconnecting? We recommend that zero offset calibration always be performed before riding your bike."

    /**
     * "OK" and "Disconnect", next, answer dialog216Message.
     */
    open val dialog216Agree: String = "OK"

    open val dialog216NotAgree: String = "Disconnect"

    open val textShiftingTime: String = "Automatic gear shifting timing is set by pedaling rpm/cadence (pedaling speed). Use the slider to set your desired cadence."

    open val textClimbingResponse: String = "When set to Quick, the gear is automatically shifted quickly to a lower gear on an uphill. When set to Stable, automatic gear shifting is performed slowly, allowing you to pedal with a larger force to ride."

    open val dialog176NotFindDevice60sec: String = "Wireless unit not found. Do you want to display Help for connection?"

    open val commonsFrontShiftNext: String = "FRONT SHIFT NEXT"

    open val dialog214MessageUpper: String = "Do you wish to receive email notifications from FENDAVEX? You will receive email notifications for the checked items from now on."

    open val dialog214PermissionButton1: String = "I wish to receive offers and/or introductions to other services and/or products (including information for events such as test rides) or to Fendavex\u2019s e-commerce web site."

    open val dialog214PermissionButton2: String = "I consent that Fendavex sends me emails with questions and /or surveys for feedback used for service and/or products improvement."

    open val dialog214MessageLower: String = "You can change the setting later on FENDAVEX ID My Page."

    open val dialog212Message: String = "Failed to save the settings."

    open val dialog215Message: String = "Do you want to reset the selected settings to default?"

    /**
     * Six asterisks, the same length as the 6-digit passkey described by m2PasskeyDescription.
     */
    open val commonAsterisk: String = "******"

    open val m5AddWirelessSwitchesDescription: String = "* This feature is only available when a bike is connected to the app"

    open val dialog224Message: String = "This feature is not available while connecting to a bike. Try again after the bike has been connected to the app."

    /**
     * Two lines.
     */
    open val commonNextConnectionChangeSettings: String = "Settings have been saved.\nChanges will be applied the next time the bike is connected the app."

    open val dialog218Message: String = "This feature is only available when a bike is connected to the app."

    open val dialog209Message: String = "The settings cannot be applied as the bike configuration has been changed. The settings will be deleted."

    open val dialog210Message: String = "Some settings have not been applied to the bike. Do you want to apply the settings?"

    open val notApplyAndDeletePreset: String = "Do not apply"

    open val dialog213Message: String = "Failed to write all or part of the settings previously customized."

    open val m7SelfLearning: String = "Self-learning"

    open val dialog207Message: String = "You are logged in with an account different from the account you are logged in to FENDAVEX CONNECT Move. Log out of the account you are currently logged in, then log in with the account you used to log in to FENDAVEX CONNECT Move."

    open val dialog204Message: String = "This unit is not supported by FENDAVEX CONNECT Move."

    open val dialog205Message: String = "To continue with unit registration, you need to update the firmware of the unit."

    open val connectFHDialogMessage: String = "{0} has been connected. This product harvests energy and stores it while the wheel is rotating. It gradually uses up that stored energy while the wheel is not rotating.\nRotate the wheel when the energy level is likely to fall below the level required to connect the bike to this app."

    open val m10BTErrorlog: String = "Battery unit"

    open val m10DUErrorlog: String = "Drive unit"

    open val m10FHErrorlog: String = "FREEHUB unit"

    open val commonGroupRD: String = "Rear shifting unit"

    open val commonRD: String = "Rear shifting"

    open val commonFH: String = "FREEHUB"

    open val commonGroupFH: String = "FREEHUB unit"

    open val commonMaxSegment: String = "Rear speeds: {0} gear(s)"

    open val commonMultiShift: String = "Multi shift"

    open val commonGearCount: String = "Rear speeds"

    open val commonTeethPattern: String = "Rear cassette combination"

    open val dialog219Hint: String = "Rotate the wheel to harvest energy"

    open val dialog219Title1: String = "Current state of charge"

    open val dialog219Title2: String = "Recommended min. energy line\n{0}%%"

    /**
     * The 80% level is part of the text, as is the 40% in dialog220Message.
     */
    open val dialog219Message: String = "To connect your bike to this app, keep rotating the wheel to harvest energy until the energy level of the bike reaches at least 80%."

    open val commonsShiftingADJMode: String = "Shifting/Adj. mode"

    open val fhDisConnect: String = "Disconnected"

    /**
     * The torque unit has a Unicode escape between N and m.
     */
    open val dialog002Torque: String = "Torque (N\uFF65m)"

    open val fhTireCircumference: String = "Tire circumference"

    open val fhMaximumNumberOfStages: String = "Rear speeds"

    open val fhNumberOfFrontGearTeeth: String = "Front chainring"

    open val fhNumberOfTeethSelection: String = "Rear cassette combination"

    /**
     * AUTO 1 to AUTO 3 are separate literals. fhAuto1Low, fhAuto2Mid and fhAuto3High give the
     * cadence meaning of each.
     */
    open val commonAutoOne: String = "AUTO 1"

    open val commonAutoTwo: String = "AUTO 2"

    open val commonAutoThree: String = "AUTO 3"

    open val fhAuto1Low: String = "Cadence: Low"

    open val fhAuto2Mid: String = "Cadence: Mid"

    open val fhAuto3High: String = "Cadence: High"

    open val fhAdjustTiming: String = "Switch between AUTO 1, 2, and 3 to adjust the auto gear shifting timing. AUTO 1 is for those who want slow and firm pedaling."

    /**
     * {0} = "2100" gives "2100 mm". fhGearUsageRateToothNameUnit gives "11T" for {0} = "11".
     */
    open val fhPerimeterUnits: String = "{0} mm"

    open val fhGearUsageRateToothNameUnit: String = "{0}T"

    open val dialogOutOfTheSettingRange: String = "{0} is outside the allowable setting range."

    /**
     * Twelve gear ordinals, 1st to 12th, each a fixed literal.
     */
    open val common1stGear: String = "1st gear"

    open val common2ndGear: String = "2nd gear"

    open val common3rdGear: String = "3rd gear"

    open val common4thGear: String = "4th gear"

    open val common5thGear: String = "5th gear"

    open val common6thGear: String = "6th gear"

    open val common7thGear: String = "7th gear"

    open val common8thGear: String = "8th gear"

    open val common9thGear: String = "9th gear"

    open val common10thGear: String = "10th gear"

    open val common11thGear: String = "11th gear"

    open val common12thGear: String = "12th gear"

    open val autoZeroOffsetTitle: String = "Auto zero offset"

    open val autoZeroOffsetSuggested: String = "When this is turned ON, zero offset is automatically performed before the system enters sleep mode if the crank arm is at an angle perpendicular to the ground and in a stable temperature environment."

    open val fhShiftingTiming: String = "Shift timing"

    /**
     * {0} = "ON" gives "Multi shift: ON".
     */
    open val commonsMultiShiftModeSuffix: String = "Multi shift: {0}"

    open val rearShiftingUnit: String = "Rear shifting unit"

    /**
     * Two lines joined with +.
     */
    open val dialog220Message: String =
        "The energy level of the bike is low. Keep rotating the wheel to harvest energy until the energy level of the bike reaches at least 40%.\n" +
                "The unit will be automatically disconnected if the energy level continues to decrease."

    open val dialog226Message: String = "Invalid firmware has been written into {0}. Download the latest version of the firmware, then update the firmware again."

    open val unitRdEbikeMode: String = "E-BIKE mode"

    /**
     * {0} = "ON" gives "Always turn this ON when using ...". dialog228 has the same {0} form.
     */
    open val m7030_12: String = "Always turn this {0} when using the rear shifting unit in combination with an E-BIKE system. This prevents excessive loads from being applied to the drive train during continuous gear shifting."

    open val dialog227: String = "Do you use the rear shifting unit in combination with an E-BIKE system?"

    open val dialog228: String = "This must be turned {0} when using the rear shifting unit in combination with an E-BIKE system to prevent excessive loads from being applied to the drive train during continuous gear shifting."

    open val dialog242_CompatibilityErrorMessage: String = "This switch is not compatible with the connected system."

    open val m12Feedback: String = "Submit feedback"

    open val requiredItemGuideMessage: String = "Fields marked with * are required"

    /**
     * Ends with "*", matching requiredItemGuideMessage, which says fields marked with * are
     * required.
     */
    open val contentDescriptionMessage: String = "Please select a feedback category.*"

    open val noDataDisplayMessage: String = "Data is not displayed correctly"

    open val forcedTerminationMessage: String = "Crashing"

    open val slowRunningMessage: String = "Slow"

    open val hardToSeeMessage: String = "Difficult to see"

    open val unableToConnectMessage: String = "Bluetooth\u00AELE connection fails"

    open val noExpectedFeaturesMessage: String = "Expected features are not available"

    open val bugDateGuideMessage: String = "Please enter the date and time of occurrence.*"

    open val targetItemGuideMessage: String = "Please select an applicable feature.*"

    open val motorcycleConnectionMessage: String = "Connecting to bike"

    /**
     * These three labels put ": {0}" after words held elsewhere, such as
     * commonsRidingCharacteristic.
     */
    open val m5RidingCharacteristic: String = "Riding characteristic: {0}"

    open val m5GearShiftingInterval: String = "Gear-shifting interval: {0}"

    open val m5GearNumberLimit: String = "Gear No. limit: {0}"

    open val m5ConnectBikeToApplyChangedSettings: String = "Connect the bike to apply changed settings."

    open val m6DeleteUnits: String = "Delete units"

    open val m6DeleteUppercase: String = "DELETE"

    open val m10Front: String = "Front shifting unit"

    open val dialogPhotoLibraryAuthorizationSet: String = "Setting"

    /**
     * Same two lines as dialog79ConnectToTheInternetMessage, held again here.
     */
    open val commonsUpdateCheckUpdateError: String =
        "Unable to verify a connection with the server.\n" +
                "Connect to the Internet and try again."

    open val dialogPhotoLibraryAuthorizationMessage: String = "This app uses Photo Library to upload images."

    open val firmwareUpdateSystemUpdateFailed: String = "Failed to update the system."

    open val m7Reactivity: String = "Climbing response"

    open val m7PedalingEfficiency: String = "Pedaling speed"

    open val m7Advanced: String = "Advanced"

    open val m7Slow: String = "Slow"

    open val m7Fast: String = "Fast"

    open val unitDUShort: String = "SHORT"

    open val unitDUMiddle: String = "MIDDLE"

    open val unitDULong: String = "LONG"

    /**
     * {0} takes one of unitDUShort, unitDUMiddle or unitDULong, for example "Assist carry over:
     * SHORT".
     */
    open val m7AssistCarryOver: String = "Assist carry over: {0}"

    open val m7AssistCarryOverDetails: String = "There are 3 levels to choose from for how long assist continues after pedaling is stopped."

    open val dialog248Message: String = "Update in progress. Please wait without closing the app."

    open val unitDUNatural: String = "NATURAL"

    open val unitDUAggressive: String = "AGGRESSIVE"

    open val m7AssistCutOff: String = "Assist cutoff: {0}"

    /**
     * Quotes NATURAL and AGGRESSIVE, which also exist as unitDUNatural and unitDUAggressive, typed
     * into this literal.
     */
    open val m7AssistCutOffDetails: String = "There are 3 levels to choose from for the timing of when the assist output starts decreasing near the upper speed limit.\nNATURAL: The assist output is reduced sooner before the upper speed limit is reached. This allows assist to stop smoothly when the upper speed limit is reached, providing a natural riding experience.\nAGGRESSIVE: The assist output is maintained until just before the upper speed limit is reached. This provides a riding experience suitable for cycling at high speeds near the upper speed limit."

    open val firmwareUpdateMessage: String = "Update firmware"

    open val registerMyBikeMessage: String = "Register to Mybike"

    open val customizeFunctionMessage: String = "Customizing bike settings"

    // Like dialog8ConnectionFailureTitle, and unlike the other texts here, this is a lateinit var.
    // The compiler does not check that it is assigned during construction. Reading it before
    // assignment throws UninitializedPropertyAccessException. It can also be reassigned later, so
    // its value may change over an instance's life. Because it is private, only code in this
    // class can assign it. lateinit is allowed here because String is a non-null, non-primitive
    // type. It could not be used with a nullable or primitive type.
    private lateinit var unitDUStiffness: String

    open val maintenanceFunctionMessage: String = "Maintenance features"

    open val applicationSettingScreenMessage: String = "App settings screen"

    open val helpScreenMessage: String = "Help screen"

    open val detailGuideMessage: String = "Please enter your feedback in detail."

    /**
     * The 2000 is fixed in the text: {0} = "150" gives "150/2000".
     */
    open val detailCounter: String = "{0}/2000"

    open val commonSend: String = "Submit"

    open val contactGuideMessage: String = "Our representative may contact you at your email address registered on FENDAVEX ID."

    open val dialog229Message: String = "Any unsaved changes will be discarded. Do you want to leave this page?"

    open val commonMoving: String = "Leave"

    open val dialog230Message: String = "Thank you for your feedback."

    open val dialog246Message: String = "Exceeded allowable connection time. Your E-BIKE will automatically be turned off shortly.\nTo continue using the app, connect the app again after it is disconnected."

    open val m10GearUsageRateTimeDescription: String = "Log time {0}"

    open val m2BluetoothLeConnectionMode: String = "Put the bike into Bluetooth\u00AE LE connection mode."

    /**
     * Quotes "Enable" between escaped quote characters. dialog244Confirm holds "Enable".
     */
    open val dialog244Message: String = "When you select the \u201cEnable\u201d button, a product image of a bike and model name are set as default Mybike information based on the information on the components of the bike you connected."

    open val dialog244Confirm: String = "Enable"

    open val commonSerialNo: String = "Serial No.: {0}"

    open val m10SwitchRight: String = "(R)Switch"

    open val dialog239PresetWriteSuccess: String = "Changes to the bike settings have been applied."

    open val dialog239PresetWriteFail: String = "Changes to the bike settings have not been applied. Configure the settings again from the CUSTOMIZE menu."

    open val dialog239PresetWriteSuccessFunction: String = "Functions to which changes were applied"

    open val dialog239PresetWriteFailFunction: String = "Functions to which changes were not applied"

    open val fhAdaptiveLearning: String = "Adaptive learning"

    open val dialog234Message: String = "Do you want to delete adaptive learning data?"

    open val m7AdaptiveLearningDescription: String = "Adaptive learning data can be deleted. This will reset all the gear shifting timings in AUTO SHIFT mode."

    open val dialog247Message: String = "Failed to delete adaptive learning data. Try deleting the adaptive learning data again."

    open val m12UseOfBikeBrandInformationMessage: String = "Use Bike Brand Information"

    open val m12UseOfBikeBrandInformationTips: String = "Enabling Use Bike Brand Information allows you to use information such as a picture of your bike model registered by the bike brand as a default setting for the bikes in Mybike."

    open val dialog236RmoveBikeImageMessage: String = "Do you want to delete the picture of your bike?"

    open val dialog236RmoveBikeImageAndHaveSkinMessage: String = "Do you want to delete the registered picture of your bike? If deleted, a default picture registered by the bike brand is displayed."

    /**
     * Ends with a space after the period.
     */
    open val dialog238RmoveBikeImageErrorMessage: String = "Failed to delete the Mybike picture. "

    open val dialog238CropImageErrorMessage: String = "Failed to trim the picture."

    open val removeBikeImage: String = "Delete the bike picture"

    open val m2RegisterBike: String = "Register bike"

    open val m2RegisterPicture: String = "Register picture"

    open val dialog235Message: String = "The picture will be set as your Mybike picture."

    open val dialog245Message: String = "Do you want to update the registered picture?"

    open val m2DeleteUppercase: String = "DELETE"

    open val dialog237Message: String = "Access to camera is not allowed. Allow access in the app settings to register a Mybike picture."

    open val m2TakeAgain: String = "Retake"

    open val m2FreeMode: String = "Free-form"

    open val m2Ratio32Mode: String = "3:2"

    open val commonsMultiPurposeCh1: String = "MULTI PURPOSE CH.1"

    open val commonsMultiPurposeCh2: String = "MULTI PURPOSE CH.2"

    open val m10SwitchLeft: String = "(L)Switch"

    /**
     * "Unpair" is the text of commonDeregister, loginRelease and commonUnpairing.
     */
    open val commonDeregister: String = "Unpair"

    open val m7StepsOperation: String = "E-BIKE operational settings"

    open val loginRelease: String = "Unpair"

    open val dialog163Message: String = "Do you want to reset the E-BIKE operational settings?"

    open val m7InteractiveDescription: String = "Configuring the E-BIKE operational settings allows you to control your E-BIKE from third-party cycle computers or applications."

    open val dialog249SwitchTheGearShiftModeOfTheProduct: String = "After disconnecting the app, change the shift mode on the bike. Please see the user's manual for details on how to change the shift mode."

    open val freehubCalibrationTitle: String = "Before starting"

    open val freehubCalibrationMessage: String = "Ensure that the thru-axle in the rear wheel is not loose.\n Place the bike on flat ground and ensure it does not move, then press the Start Calibration button."

    open val freehubCalibrationWarnning: String = "Calibration takes about 2 seconds."

    open val freehubCalibrationText: String = "FREEHUB calibration"

    open val freehubCalibrationExplanationText: String = "Performing calibration allows the bike angle to be recognized correctly, which helps maintain a comfortable ride."

    open val m10Adjustment: String = "Adjustment"

    open val freehubSuccessDialogMessage: String = "Calibration for the FREEHUB mounting angle completed."

    open val freehubFailedDialogMessage: String = "Calibration for the FREEHUB mounting angle failed.\n Please see the user's manual and perform calibration again."

    open val commonPerform: String = "OK"

    open val calibrationHasNotBeenPerformed: String = "System does not work because calibration for the FREEHUB mounting angle has never been performed. Do you want to perform calibration for the FREEHUB mounting angle?"

    open val previousCalibrationHasFailed: String = "AUTO SHIFT does not work because the previous calibration for the FREEHUB mounting angle failed. Do you want to perform calibration for the FREEHUB mounting angle?"

    open val otherCalibrationIssues: String = "Calibration for the FREEHUB mounting angle may not have completed successfully. Do you want to perform calibration for the FREEHUB mounting angle?"

    open val informationHasNotBeenSet: String = "System does not work because bike information has not been loaded. Please load the bike information and perform calibration for the FREEHUB mounting angle."

    /**
     * "({0})" comes after a line break. zeroOffsetLoadFailureMessage ends the same way.
     */
    open val zeroOffsetLoadSuccessMessage: String = "Zero offset calibration completed.\n({0})"

    open val zeroOffsetLoadFailureMessage: String = "Zero offset calibration failed. Ensure that the crank is in the correct orientation, then perform zero offset calibration again. If calibration fails repeatedly, contact your place of purchase or a distributor.\n({0})"

    open val zeroOffsetTorqueSuccessMessage: String = "Zero offset calibration completed."

    open val zeroOffsetTorqueFailureMessage: String = "Zero offset calibration failed. Ensure that the crank is in the correct orientation, then perform zero offset calibration again. If calibration fails repeatedly, contact your place of purchase or a distributor."

    open val commonAddSatelliteshifterText: String = "Add satellite shifter"

    open val commonAddDelSatelliteshifterText: String = "Add or delete satellite shifter"

    open val commonSprinterDeleteText: String = "DELETE"

    open val commonDone: String = "Done"

    open val commonDismiss: String = "Dismiss"

    open val m2CurrentPasskey: String = "Current passkey"

    open val dialog8_2ConfirmButtonFunction: String = "Some buttons do not have any functions assigned."

    /**
     * Wraps the value in parentheses: {0} = "11" gives "(11T)".
     */
    open val m10GearUsageRateToothName: String = "({0}T)"

    open val m11AngleValue: String = "{0}\u00b0"

    open val presetFileSavedFailed: String = "preset save failed"

    /**
     * Written entirely as Unicode escapes, which are resolved at compile time, so the property
     * holds the resulting characters and not backslash sequences.
     */
    open val m12AppOperationLog: String = "\u30a2\u30d7\u30ea\u64cd\u4f5c\u30ed\u30b0\u53d6\u5f97"

    /**
     * This and the next three properties are also fully escaped literals. Each is a separate
     * value.
     */
    open val commonConnectionErrorDialogMessage: String = "\u30d0\u30a4\u30af\u3068\u306e\u63a5\u7d9a\u4e2d\u306b\u78ba\u8a8d\u4e8b\u9805\u307e\u305f\u306f\u554f\u984c\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u63a5\u7d9a\u51e6\u7406\u3092\u7d9a\u884c\u3059\u308b\u306b\u306f\u3001\u30ab\u30b9\u30bf\u30de\u30a4\u30ba\u3092\u4e2d\u65ad\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"

    open val commonConnectionErrorDialogPositive: String = "\u8a2d\u5b9a\u3092\u4fdd\u5b58\u3057\u3066\u4e2d\u65ad"

    open val commonConnectionErrorDialogNegative: String = "\u8a2d\u5b9a\u3092\u7834\u68c4\u3057\u3066\u4e2d\u65ad"

    open val commonConnectionErrorDialogNeutral: String = "\u63a5\u7d9a\u3092\u30ad\u30e3\u30f3\u30bb\u30eb"

    /**
     * The factories are called on the class, for example Localization.fromLanguageCode(code). Each
     * call builds a new instance; nothing is cached.
     */
    companion object {
        /**
         * Returns the English base for NL and defers every other code to fromLanguageCode. For
         * example, DE gives a LocalizationDE and NL gives a Localization whose languageCode is EN.
         */
        fun forFoxUnit(languageCode: LanguageCode): Localization =
            when (languageCode) {
                LanguageCode.NL -> Localization()
                else -> Localization.fromLanguageCode(languageCode)
            }

        /**
         * Returns the English base for TW and defers every other code to fromLanguageCode. For
         * example, JA gives a LocalizationJA and TW gives a Localization whose languageCode is EN.
         */
        fun forUnitLog(languageCode: LanguageCode): Localization =
            when (languageCode) {
                LanguageCode.TW -> Localization()
                else -> Localization.fromLanguageCode(languageCode)
            }

        /**
         * The when has no else branch, so as an expression it compiles only while these nine
         * branches cover every LanguageCode value. A new value forces a branch here.
         */
        fun fromLanguageCode(languageCode: LanguageCode): Localization =
            when (languageCode) {
                LanguageCode.JA -> LocalizationJA()
                // EN builds the base class directly, so its texts are exactly the literals in this
                // file.
                LanguageCode.EN -> Localization()
                LanguageCode.DE -> LocalizationDE()
                LanguageCode.FR -> LocalizationFR()
                LanguageCode.IT -> LocalizationIT()
                LanguageCode.NL -> LocalizationNL()
                LanguageCode.ES -> LocalizationES()
                LanguageCode.ZH -> LocalizationZH()
                LanguageCode.TW -> LocalizationTW()
            }
    }
}
