/*
 * Supplies Traditional Chinese text for the string properties it overrides from Localization, and
 * reports LanguageCode.TW as its language through a getter. Code holding a Localization reference
 * reads the chosen wording by key through ordinary property access, and the companion object keeps
 * one shared instance. Many values carry indexed placeholders such as {0} and {1} that a formatter
 * fills by argument position; dialog326Retry and suspendedAutoOff use printf-style specifiers
 * instead, so the caller must use the matching kind of formatter. Besides the overrides, the class
 * declares private values that only its own code can read, and a few public values that exist only
 * on this class.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Extends Localization and takes no constructor parameters, so building an instance just runs the
 * property initializers below in declaration order. They store string literals unchanged, apart
 * from dialog135_EraseMessage2, which reads SerialNumConfig, and dialog272Message, which trims a
 * raw string. These values live in fields assigned by this class's constructor, which runs after
 * Localization's own initialization. Any superclass initializer that read an overridden string
 * would therefore not yet see the text assigned here.
 */
class LocalizationTW : Localization() {

    /**
     * A getter with no backing field, so each read evaluates to LanguageCode.TW. Unlike the string
     * overrides, its answer does not depend on this subclass's constructor having run yet.
     */
    override val languageCode: LanguageCode
        get() = LanguageCode.TW

    /**
     * Each override replaces one inherited string property with a literal held in a read-only
     * field of this instance. Editing a value here changes the wording for this class only; the
     * property name that other code reads stays the same.
     */
    override val m1Login = "登入"

    /**
     * Holds the same text as commonSkipUppercase. The two are separate properties, so editing one
     * does not update the other; the same applies to every other pair of keys below that happen to
     * share wording.
     */
    override val m1Skip = "略過"

    override val commonsError = "錯誤"

    /**
     * The embedded \n splits the stored text into a problem line and an advice line. The break is
     * part of the value itself, a convention many multi-sentence messages in this class follow.
     */
    override val commonsErrorBattery = "無法確認剩餘電量。\n檢查主裝置和電池是否正確連接。"

    override val commonsErrorC = "沒有電池，或是電池電量不足。\n使用電量充足的電池，或為電池充電後再重新連接電池。"

    override val connectionErrorRepairMsg3 = "選擇未偵測到的裝置群組。"

    /**
     * This value and commonsGroupMasterCap hold identical text, as do the other pairs that differ
     * only by a Cap suffix, such as commonsGroupFshift and commonsGroupFshiftCap. Each one remains
     * its own property to edit.
     */
    override val commonsGroupMaster = "主裝置"

    override val commonsGroupMasterCap = "主裝置"

    /**
     * Same text as unitUnitJunctionA; both keep a Latin capital A inside the Chinese label.
     */
    override val commonsGroupJunctionCap = "連接埠 A"

    override val commonsGroupFshift = "前變速裝置"

    override val commonsGroupFshiftCap = "前變速裝置"

    override val commonsGroupRshift = "後變速裝置"

    override val commonsGroupRshiftCap = "後變速裝置"

    override val m0SuspensionSwitch = "避震器控制開關"

    /**
     * {0} is an indexed placeholder that the caller's formatter replaces with its first argument.
     * For an argument X the filled text is 正在更新 X 的韌體。, with the spaces around the placeholder
     * kept exactly as written.
     */
    override val firmwareUpdateIsUpdatingFw = "正在更新 {0} 的韌體。"

    /**
     * Identical wording to connectionErrorRepairMsg2; each takes a single argument in {0}.
     */
    override val dialog15MayBeFaultyMessage = "{0} 可能發生問題。"

    /**
     * The placeholder follows the \n, so whatever is inserted appears on its own line below the
     * instruction.
     */
    override val m0ReplaceOrRemoveMessage = "更換或拆下以下裝置並重新連接。\n{0}"

    override val firmwareUpdateFwRestoring = "目前正在覆寫韌體。\n覆寫完成前，請勿中斷連接。"

    override val connectionErrorRepairMsg2 = "{0} 可能發生問題。"

    override val connectionErrorRepairMsg4 = "裝置可能出現問題。"

    override val connectionErrorBroken = "應用程式無法連接至 E-TUBE PROJECT，因為其中一個已連接裝置可能已故障。\n請聯絡經銷商或零售店家。"

    override val m1PersonalSettingsMsg = "您可輕鬆設定自行車，以符合您的騎乘風格。"

    override val m1NewRegistration = "新使用者註冊"

    override val m1ForCorporateUsers = "適用於企業使用者"

    /**
     * m1TermsOfService and m1TermsOfServicePolicy hold the same text; they are still edited
     * separately.
     */
    override val m1TermsOfService = "使用條款"

    override val m1TermsOfServicePolicy = "使用條款"

    override val m1Password = "密碼"

    /**
     * A full-width comma comes directly before {0}, so an inserted value follows it without a
     * space; for example, X gives 嗨，X.
     */
    override val m1Hi = "嗨，{0}"

    override val m1GetStarted = "開始使用"

    override val m1RegisterBikeOrPowerMeter = "登錄自行車或功率計"

    override val m1ConnectBikeOrPowerMeter = "連接自行車或功率計"

    override val m1BikeList = "我的自行車"

    override val m1LastConnection = "上次連接"

    override val m3Searching = "正在搜尋..."

    /**
     * Quotes 「下一步」 as the button to press. That matches the text of commonsNext and m1Next, but it
     * is typed out here rather than taken from those keys, so renaming the button also means
     * editing this sentence.
     */
    override val m1ConfirmContentMessage = "若同意這些條款與條件，請勾選核取記號，然後按「下一步」按鈕繼續。"

    override val m1Agree = "同意"

    override val dialog79UpdateApplicationMessage = "無法使用下列裝置。\n請將應用程式更新至最新版本，然後再試一次。"

    override val connectionBleFirmwareRestoreFailed = "重新連接裝置。\n若錯誤仍然發生，請使用 E-TUBE PROJECT 電腦版。"

    /**
     * Placeholder indices are positional, not textual: {1} appears before {0} here. With arguments
     * X and 2 the result is 最多僅可連接 2 台 X 裝置。, so callers pass the device in slot 0 and the count
     * in slot 1 whatever the word order.
     */
    override val connectionErrorOverMsg1 = "最多僅可連接 {1} 台 {0} 裝置。"

    /**
     * Same text as connectionDialogMessage7 plus a trailing question, 是否繼續？. The shared part has
     * to be reworded in both places if either changes.
     */
    override val connectionDialogMessage5 = "系統使用已辨識的裝置組合時將不會正常運作。\n若要使系統正常運作，請連接所需裝置，並再次檢查連接狀況。是否繼續？"

    override val m3CompatibilityErrorSCM9051OrSCMT800WithWirelessUnit = "關於下列裝置，每個裝置僅可連接 1 個。\n(已連接裝置的清單會隨即顯示。)"

    override val connectionErrorUnknownUnit = "已連接一或多個裝置，目前的 E-TUBE PROJECT 版本不支援這些裝置。\n請從 {0} 安裝最新應用程式。"

    /**
     * m3CompatibilityErrorUnitSpecMessage1 and m3CompatibilityErrorDUAndBT carry the same
     * sentence. m3CompatibilityErrorUnitSpecMessage2 reads as a follow-on sentence that begins
     * with 或者.
     */
    override val m3CompatibilityErrorUnitSpecMessage1 = "已辨識的裝置組合不是相容組合。請根據相容表連接裝置。"

    override val m3CompatibilityErrorDUAndBT = "已辨識的裝置組合不是相容組合。請根據相容表連接裝置。"

    override val m3CompatibilityErrorUnitSpecMessage2 = "或者可移除下列紅色裝置來符合相容性要求。"

    override val m3Continue = "繼續"

    override val m1Copyright = "©FENDAVEX INC. 保留所有權利"

    override val m1CountryArea = "國家/地區"

    /**
     * commonsNext, m1Next, dialog88MoveNextStepOption and commonNextUppercase all hold 下一步. They
     * are independent fields, so one can be reworded without touching the others.
     */
    override val commonsNext = "下一步"

    override val m1Next = "下一步"

    override val dialog88MoveNextStepOption = "下一步"

    override val m3CompatibilityTable = "E-TUBE 相容表"

    override val m12Acconut = "帳號"

    override val m1NoStorageSpaceMessage = "智慧型手機的可用空間不足。"

    override val m11PowerMeter = "功率計"

    override val commonUnitRecognition = "連線檢查"

    override val dialog79NewFirmwareVersionWasFoundMessage = "找到新的韌體版本。\n正在下載新版本……"

    override val dialog92Reading = "正在讀取中。"

    override val commonsUpdateCheckUpdateSetting = "查看 E-TUBE PROJECT OEM 的更新。"

    override val m2SearchingUnits = "正在搜尋裝置……"

    override val m2HowToConnectUnits = "如何連接裝置"

    override val m2Register = "登錄"

    /**
     * A Latin label followed by one placeholder. m2PairingIdLabel extends the same form with a
     * second value in parentheses directly after the first.
     */
    override val m2UnitID = "ID: {0}"

    /**
     * Same word as m1Password and connectionPasskey, so the passkey fields and the account
     * password field carry the same label in this language.
     */
    override val m2Passkey = "密碼"

    override val m4Cancel = "取消"

    override val m12Change = "變更"

    override val dialog26ChangePasskeyOption2 = "變更"

    override val m2NewPasskey = "新的密碼"

    /**
     * Spells out the passkey rule as text: six digits, the first not 0. m7PasskeyDescription
     * repeats it, while connectionValidityPassword and customizeBleErrorPassKey each state one
     * half of it. All of these are literals rather than values derived from a shared constant, so
     * a rule change means editing each one.
     */
    override val m2PasskeyDescription = "請輸入開頭數字不為 0 的 6 位數數字"

    override val m7PasskeyDescription = "請輸入開頭數字不為 0 的 6 位數數字"

    override val m2Nickname = "暱稱"

    override val m2ConfirmUnits = "確認裝置"

    override val m2SkipRegister = "略過註冊"

    override val m2RegisterAsNewBike = "註冊為新自行車"

    /**
     * The parentheses are part of the value. customizeSusSusPositionLeft and
     * customizeSusSusPositionRight use the same shape with 左側 and 右側.
     */
    override val commonsLeft = "(向左)"

    override val commonsRight = "(向右)"

    override val m2Update = "更新"

    override val m4UpdateUppercase = "更新"

    override val commonsAssistPatternCustomize = "自訂"

    override val m2Customize = "自訂"

    override val m2Maintenance = "保養"

    override val commonConnected = "已連線"

    override val m2Connected = "已連線"

    /**
     * Same text as commonConnecting, ending in three ASCII dots. m2SearchingUnits and
     * dialog79NewFirmwareVersionWasFoundMessage end with the full-width …… instead.
     */
    override val m2Connecting = "正在連線..."

    override val m2Monitor = "監視器"

    override val m2ChangePasskey = "變更密碼"

    override val m11RegisteredBike = "已註冊自行車"

    override val m2NewBicycle = "新自行車"

    override val m6ChangeWirelessUnit = "變更無線裝置"

    override val m7ChangeWirelessUnit = "變更無線裝置"

    override val m2DeleteConnectionInformationMessage = "進行變更後，從裝置的 [設定] > [藍牙] 刪除連線資訊。\n如果未刪除連線資訊，將不會進行更新，以避免建立連線。"

    override val m3Detected = "已偵測"

    /**
     * m3SearchOff, commonsOffStr, commonOff and commonsClose all hold 關閉, so the off state and the
     * close action read the same in this language.
     */
    override val m3SearchOff = "關閉"

    override val commonDisconnect = "中斷連線"

    override val dialog69SwitchBikeConnectionOption1 = "中斷連線"

    override val m3Disconnected = "已中斷連接"

    override val dialog134_Continue = "繼續"

    /**
     * The last two lines match the ending of dialog48FailedToConnectBicycleMessage word for word.
     * The two are separate literals, so a change to that advice has to be made in both.
     */
    override val errorBleDisconnect = "Bluetooth® LE 連線已中斷。\n請嘗試重新連線。\n如果連線一再失敗，請選取裝置上的 [設定] > [Bluetooth]，然後刪除此裝置的連線資訊，再試一次。"

    override val m4Latest = "最新版本"

    override val m4UpdateAvailable = "更新"

    override val m4UpdateAllUnits = "全部更新"

    override val unitBTSupportedByFendavex = "SUPPORTED BY FENDAVEX"

    override val commonsGroupBattery = "電池"

    override val unitUnitBattery = "電池"

    /**
     * One argument is placed after 版本 and a space; for an argument X the text becomes Bluetooth®
     * LE 版本 X.
     */
    override val m4BleVersion = "Bluetooth® LE 版本 {0}"

    override val dialog15FirstUpdateFirmwareMessage = "首先，請更新{0}的韌體。"

    override val commonsAlreadyRecognizedUnit = "裝置已經識別。"

    override val commonsErrorIfNoSwitchResponse = "如果任何開關都沒有作用，請檢查電線是否中斷連接。"

    override val firmwareUpdateInvalidFirmwareFileSingle = "{0} 的韌體檔案無效。"

    override val firmwareUpdateStopFwUpdate = "取消韌體更新。"

    /**
     * Three lines joined by \n. The single {0} sits in the last line, so the argument appears
     * after the retry advice.
     */
    override val firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect = "應用程式無法更新韌體。\n重新執行韌體更新程序。\n如果反覆嘗試後更新仍然失敗，可能是 {0} 故障。"

    /**
     * {0} appears four times, and an indexed formatter fills every occurrence from the same first
     * argument, so one value is enough. The \n\n leaves an empty line between the first sentence
     * and the rest.
     */
    override val firmwareUpdateOtherFwBrokenUnitIsConnected = "已連接的組件無法正常運作。\n\n如果在此情況下更新 {0} 的韌體，{0} 的新韌體可能會覆寫其他組件的韌體，因而造成故障。\n請中斷連接 {0} 以外的所有組件。"

    override val firmwareUpdateSystemUpdateFailure = "無法更新系統。"

    override val commonsEbike = "電動輔助自行車"

    override val m5EBike = "電動輔助自行車"

    override val customizeAssistSetting = "助力"

    override val m5Assist = "助力"

    /**
     * commonsCategoryDu, commonsGroupDU, commonsGroupDuCap and customizeFunctionDriveUnit all hold
     * 驅動裝置 as four independent fields.
     */
    override val commonsCategoryDu = "驅動裝置"

    override val commonsGroupDU = "驅動裝置"

    override val commonsGroupDuCap = "驅動裝置"

    /**
     * From here on most overrides state the String type explicitly. Kotlin infers String for the
     * un-annotated literals above, so both forms declare the same property type.
     */
    override val customizeFunctionDriveUnit: String = "驅動裝置"

    override val commonsCategoryMu: String = "馬達組件"

    override val m5CategoryShift: String = "變速"

    override val m5Synchronized: String = "同步"

    override val m5Shift = "變速"

    override val commonsMultiShiftMode: String = "多段變速"

    override val m5AutoShift: String = "AUTO SHIFT"

    override val m5Advice: String = "建議"

    override val unitUnitSwitch: String = "開關"

    override val unitUnitShiftingLever: String = "變速手把"

    override val m5ForAssist: String = "用於輔助模式"

    override val m5Suspension: String = "避震器"

    override val m5ControlSwitch: String = "控制開關"

    override val m5Information: String = "資訊"

    override val commonsDisplay: String = "顯示"

    /**
     * A label-colon-value form: with argument X the text is 警示音: X. unitSCEWDisplayTime and
     * several m5 and m7 keys with a value suffix follow the same pattern.
     */
    override val unitSCEWBeep: String = "警示音: {0}"

    override val unitSCEWDisplayTime: String = "顯示時間: {0}"

    /**
     * unitOther, m5Other, m6Other, m12Other and commonsOthers all hold 其他 as separate fields.
     */
    override val unitOther: String = "其他"

    override val m5Other: String = "其他"

    override val m6Other: String = "其他"

    override val m12Other: String = "其他"

    override val m6Bike: String = "自行車"

    override val m6DeleteBike: String = "刪除自行車"

    override val m6Preset: String = "預設"

    override val m6SaveCurrentSettings: String = "儲存目前的設定"

    override val m6SettingsCouldNotBeApplied: String = "無法套用設定。"

    override val m6Save: String = "儲存"

    override val m6ReferenceBike: String = "選擇自行車"

    override val m6PreviousData: String = "先前資料"

    override val m6SavedSettings: String = "已儲存的設定"

    override val m6LatestSetting: String = "最新設定"

    /**
     * commonDelete, m6Delete, m6DeleteUppercase, m2DeleteUppercase and commonSprinterDeleteText
     * all hold 刪除.
     */
    override val commonDelete: String = "刪除"

    override val m6Delete: String = "刪除"

    override val m6BikeSettings: String = "自行車設定"

    override val m6WritingSettingIsCompleted: String = "設定已寫入。"

    override val commonApply: String = "套用"

    override val m7TwoStepShiftDescription: String = "可啟動多段變速的位置"

    override val m7FirstGear: String = "1 段"

    override val m7SecondGear: String = "2 段"

    override val m7NameDescription: String = "最多 8 個字元"

    override val unitSCEWWirelessCommunication: String = "無線通訊"

    override val commonsSetting: String = "設定"

    override val m7Setting: String = "設定"

    override val m12Setting: String = "設定"

    override val commonDefault: String = "預設"

    override val m7Auto: String = "自動"

    override val m7Manual: String = "手動"

    override val commonsGroupSC: String = "自行車碼錶"

    override val customizeScSetting: String = "自行車碼錶"

    override val commonsDistanceUnit: String = "裝置"

    override val unitSCEWDisplaySwitchover: String = "開關"

    override val unitSCEWAutoTimeSetting: String = "時鐘 (自動)"

    override val unitSCEWManualTimeSetting: String = "時鐘 (手動)"

    override val commonsBeep: String = "警示音"

    override val unitSCEWBacklight: String = "背光"

    override val commonsBackLightBrightness: String = "亮度"

    override val unitSCEWFont: String = "字體"

    override val commonsLanguage: String = "顯示語言"

    override val m12Language: String = "語言"

    override val commonsDrivingTime: String = "行駛時間"

    override val commonsAverageVelocity: String = "平均速度"

    override val commonsMaximumVelocity: String = "最高速度"

    override val unitSCEWRangeOverview: String = "範圍"

    override val commonsCadence: String = "踏頻"

    override val m7MaximumAssistSpeed: String = "最高助力速度"

    override val commonsSpeedAdjustment: String = "顯示速度"

    override val m13SectionCustomize: String = "自訂"

    override val unitShiftInterval: String = "變速間隔"

    override val unitMUGearPosition: String = "後變速器速別"

    override val m10Gear: String = "後變速器速別"

    /**
     * Mixes the Latin term with its Chinese gloss. m7StartModeWithValue adds ": {0}" to the same
     * text, while m7StartModeForPanel keeps only the Chinese part and ends with a space instead of
     * a placeholder.
     */
    override val m7StartMode: String = "Start mode (啟動模式)"

    override val commonsShiftingAdvice: String = "變速建議"

    override val m7Name: String = "名稱"

    override val m9Name: String = "名稱"

    override val m11Name: String = "名稱"

    override val commonsDisplayTime: String = "顯示時間"

    override val unitDUAssistCustomize: String = "輔助客製化"

    override val unitDUProfile1: String = "設定檔 1"

    override val unitDUProfile2: String = "設定檔 2"

    override val m7Mode: String = "模式"

    override val unitSCEWModes: String = "模式"

    override val unitUnitInformationDisplay: String = "資訊顯示"

    override val m8MixedAssistShiftCheckMessage: String = "無法將助力升檔、助力降檔、顯示器 / 車燈與後變速器升檔、後變速器降檔、顯示器與 D-FLY 頻道設為透過同一個開關操作。"

    override val m8EmptyConfigurableListMessage: String = "沒有可配置的項目。"

    /**
     * commonsDone and commonComplete hold 完成, while commonDone further down holds Latin text for a
     * similar key.
     */
    override val commonsDone: String = "完成"

    override val commonComplete: String = "完成"

    /**
     * commonsCancel, commonCancel, m2Cancel and m4Cancel all hold 取消 as independent literals.
     */
    override val commonsCancel: String = "取消"

    override val commonCancel: String = "取消"

    override val m2Cancel: String = "取消"

    override val m8SetToGearShifting: String = "設為變速"

    /**
     * One argument inserted mid-sentence, with a space on each side.
     */
    override val unitSTSWUse2ndGgear: String = "使用 {0} 上的多次點選功能"

    override val m8CustomizeSusSwitchPosition: String = "設為位置設定"

    /**
     * With argument 2 this yields 位置 2.
     */
    override val commonsPosition: String = "位置 {0}"

    override val customizeSusFront: String = "前變速裝置"

    /**
     * m2OK and commonOK hold 確定, as do commonsDecide, dialog216Agree and commonPerform further
     * down; each is its own field.
     */
    override val m2OK: String = "確定"

    override val commonOK: String = "確定"

    override val commonsSwitchX: String = "開關 X"

    override val commonsSwitchY: String = "開關 Y"

    override val m8NoUseMultiShift: String = "請勿使用 2 階段變速"

    override val m8SetReverce: String = "將相反功能指派至 {0}"

    override val m9TeethPatternSelectorHeaderTitle: String = "齒數"

    override val m9CS: String = "卡式"

    override val m9Edit: String = "編輯"

    override val m9FC: String = "曲柄"

    override val m9Table: String = "表格"

    override val m9Animation: String = "動畫"

    override val unitShiftInner: String = "內側"

    override val unitShiftOuter: String = "外側"

    override val m9SettingFileUpperLimitMessage: String = "已超過設定檔案儲存限制。"

    override val m9FrontUp: String = "前升檔"

    override val m9FrontDown: String = "前降檔"

    /**
     * One argument before 檔位; with 3 the text is 後降檔 3 檔位. m9RearUp below has the same shape.
     */
    override val m9RearDown: String = "後降檔 {0} 檔位"

    override val m9RearUp: String = "後升檔 {0} 檔位"

    /**
     * Three placeholders, with {2} used twice: arguments a, b and c give 確定 (ac | bc). The
     * vertical bar and its surrounding spaces are literal, the same separator commonVerticalLine
     * holds.
     */
    override val m9OK: String = "確定 ({0}{2} | {1}{2})"

    override val customizeShiftModeGuideTitle1: String = "同步變速"

    override val m9SynchronizedShiftTitle: String = "同步變速"

    override val m13SynchronizedShiftTitle: String = "同步變速"

    override val customizeShiftModeGuideTitle2: String = "Semi-Synchronized Shift（半同步變速）"

    override val m9SynchronizedShift: String = "SYNCHRONIZED SHIFT （同步變速）"

    override val m9SemiSynchronizedShift: String = "SEMI-SYNCHRONIZED SHIFT（半同步變速）"

    override val customizeShiftModeBtn1: String = "升檔"

    override val customizeShiftModeBtn2: String = "降檔"

    override val customizeShiftModeTeethInward1: String = "前降檔時後升檔"

    override val customizeShiftModeTeethOutward1: String = "前升檔時後降檔"

    override val m10DerailleurAdjustment: String = "變速器調整"

    override val m10NotAskAgain: String = "下次不再顯示"

    /**
     * Two counters in one label: arguments 2 and 5 give 步驟 2/5.
     */
    override val m10Step: String = "步驟 {0}/{1}"

    override val m10BeforePerformingElectricAdjustmentMsg: String = "使用應用程式執行電力調整前，必須使用前變速器上的調整螺絲進行調整。請參閱說明以取得詳細資訊。"

    override val m10MovementOfPositionOfDerailleurMsg: String = "將變速器移至圖中位置。"

    override val m10ShiftStartMesssage: String = "開始變速。請轉動曲柄"

    /**
     * The 0 to 0.5mm gap is literal text in the sentence.
     * m10TopOriginSettingChainAndFrontDerailleurMsg carries a different range, 0.5 to 1.0 mm, so
     * each has to be edited separately if a figure changes.
     */
    override val m10SettingChainAndFrontDerailleurMsg: String = "將鏈條和前變速器間的間隙調整為 0 至 0.5mm。"

    /**
     * Ends with a colon and a space but has no placeholder, so a value can only be shown by
     * appending it after this text. m13ShiftTiming, m7ShiftTiming, m7StartModeForPanel and
     * m7AssistStart have the same open ending.
     */
    override val m10Adjust: String = "調整: "

    override val m10ErrorLog: String = "錯誤記錄"

    override val customizeMuajstAdjustment: String = "調整設定"

    override val m10AdjustTitle: String = "調整設定"

    override val commonAdjustmentMethod: String = "調整方法"

    override val commonsStart: String = "開始"

    override val m11Power: String = "功率"

    /**
     * A bare unit with no placeholder; any number has to be placed beside it by the caller. m11Rpm
     * and m11N below work the same way.
     */
    override val m11Watt: String = "瓦"

    override val m11Rpm: String = "rpm"

    override val dialog02CaribrationIsCompleted: String = "校準完成。"

    override val dialog02CaribrationIsFailed: String = "校準失敗。"

    override val m11N: String = "N"

    override val m11ChangeBike: String = "變更自行車"

    override val m11CancelPairing: String = "取消配對"

    override val m11Set: String = "設定"

    /**
     * dialog28BluetoothOffOption1 and dialog6_3DeleteOption1 reuse 設定, the same text as m11Set,
     * yet each is a separate field.
     */
    override val dialog28BluetoothOffOption1: String = "設定"

    override val dialog6_3DeleteOption1: String = "設定"

    override val powerMeterFewCharged: String = "由於功率計電池電量不足，或功率計正在充電，因此無法執行零偏移校準。"

    override val powerMeterZeroOffsetErrorBatteryPowerShort: String = "電池電量不足。請為電池充電，然後再試一次。"

    override val powerMeterZeroOffsetErrorSensorValueOver: String = "可能對曲柄施加負載。請移除曲柄的負載，然後再試一次。"

    override val powerMeterZeroOffsetErrorCadenceSignalChange: String = "曲柄可能已移動。請將手從曲柄移開，然後再試一次。"

    override val powerMeterZeroOffsetErrorSwitchOperation: String = "開關可能已操作。請將手從開關移開，然後再試一次。"

    override val powerMeterZeroOffsetErrorCharging: String = "請拔下充電線，然後再試一次。"

    override val powerMeterZeroOffsetErrorCrankCommunication: String = "左曲柄接頭可能已斷開。\n請取下外管端套，檢查接頭是否已連接，然後再試一次。"

    override val m12FendavexIDPortal: String = "FENDAVEX ID PORTAL"

    override val m12AutoBikeConnection: String = "自動連接自行車"

    override val m12Link: String = "連結"

    override val m12ETubeProjectWebsite: String = "E-TUBE PROJECT 網站"

    override val m12ETubeRide: String = "E-TUBE RIDE"

    /**
     * Only the trailing {0} varies; everything before Ver. is fixed text.
     */
    override val m12ETubeProjectVersion: String = "E-TUBE PROJECT Cyclist Ver.{0}"

    override val m12PoweredByFendavex: String = "由 FENDAVEX 提供"

    override val m12SignUpLogIn: String = "註冊/登入"

    override val m12CorporateClient: String = "企業登入"

    override val commonBack: String = "上一步"

    /**
     * commonsEnglish through commonsItalian name each language in Traditional Chinese. The m12
     * language keys instead hold each language's name in that language's own script, and
     * m12Chinese and m12Taiwanese follow the m12 form with 简体中文 and 繁體中文.
     */
    override val commonsEnglish: String = "英文"

    override val m12English: String = "English"

    override val commonsFrench: String = "法文"

    override val m12French: String = "Français"

    override val commonsGerman: String = "德文"

    override val m12German: String = "Deutsch"

    override val commonsDutch: String = "荷蘭文"

    override val m12Dutch: String = "Nederlands"

    override val commonsSpanish: String = "西班牙文"

    override val m12Spanish: String = "Español"

    override val commonsItalian: String = "義大利文"

    override val m12Italian: String = "Italiano"

    override val m12Chinese: String = "简体中文"

    override val m12Japanese: String = "日本語"

    override val m2Help: String = "說明"

    override val m13Title: String = "說明"

    override val m13Operation: String = "操作"

    override val m13HowToConnectBike: String = "如何連接自行車"

    override val m13Maintenance: String = "保養"

    override val m13FrontDerailleurAdjustment: String = "前變速器調整"

    override val m13RearDerailleurAdjustment: String = "後變速器調整"

    override val unitUnitPowerMeter: String = "功率計"

    override val m2PowerMeter: String = "功率計"

    override val m13Characteristics: String = "特性"

    /**
     * Uses \n\n between the lead sentence and the list, and a literal • at the start of each list
     * line. The bullets are characters in the value, not markup.
     */
    override val m13CharacteristicsFeature1: String = "現在，您可快速進行進行多段變速。\n\n•這項特點可讓您快速調整曲柄的 RPM 以因應騎乘條件的變動。\n•它可讓您快速調整速度。"

    override val m13CharacteristicsFeature2: String = "可進行可靠多段變速操作"

    override val m13Note: String = "附註"

    /**
     * The numbered items 1. and 2. are literal text separated by \n\n; the second item itself
     * spans two lines.
     */
    override val m13OperatingPrecautionsUse1: String = "1.這很有可能會造成過度變速。\n\n2. 若曲柄的 RPM 過低，鏈條將無法跟上後變速器的運動。\n因此，鏈條將無法與卡式鏈輪接合，並可能從齒輪上脫落。"

    override val m13OperatingPrecautionsUse2: String = "多段變速操作需耗費一些時間"

    override val m13Clank: String = "要使用的曲柄臂速度"

    override val m13ClankFeature: String = "曲柄 RPM 較高時"

    override val m13ShiftTiming: String = "變速時機: "

    override val m13DisplaySpeedAdjustment: String = "顯示速度調整"

    /**
     * Three sentences on three lines. The X and Y in the button names are literal Latin letters,
     * the same ones the commonsSwitchX and commonsSwitchY labels use.
     */
    override val m13DisplaySpeedAdjustmentOverview: String = "自行車碼錶上的顯示速度和裝置上的顯示速度不同時，請調整顯示速度。\n按下輔助 X 按鈕增加值時，顯示速度值會增加。\n按下輔助 Y 按鈕減少值時，顯示速度值會減少。"

    override val m13SettingIsNotAvailableMessage: String = "* 此設定不適用於部分驅動馬達機型。"

    /**
     * m13VerySlow through m13VeryFast use the same words as the commonsLumpShiftTime labels.
     * commonsLumpShiftTimeSuperFast (超快) has no m13 counterpart in this class.
     */
    override val m13VerySlow: String = "極慢"

    override val commonsLumpShiftTimeSlow: String = "慢"

    override val m13Slow: String = "慢"

    override val commonsLumpShiftTimeNormal: String = "正常"

    override val m13Normal: String = "正常"

    override val commonsLumpShiftTimeFast: String = "快"

    override val m13Fast: String = "快"

    override val m13VeryFast: String = "極快"

    /**
     * Ends with ({0}{1}) and no separator, so the two arguments appear back to back inside the
     * parentheses after the last line. The numeric threshold in the sentences is literal text, not
     * a placeholder.
     */
    override val dialog02CalibrationProcessIsEnd: String = "零偏移校準程序已完成。\n若此值低於 5050，表示此程序完成。\n若此值是 5050 以外的值，請再次執行零偏移校準。\n({0}{1})"

    /**
     * Quotes “注意事項”, the same text as dialog06TopButtonTitle. The curly quotes are part of the
     * value, and the quoted word is typed out rather than read from that key.
     */
    override val dialog06ConfirmStartUpdateMessage: String = "在開始更新之前，請務必閱讀下面的“注意事項”。更新期間請勿執行其他操作。"

    /**
     * Quotes 「取消」, matching commonsCancel and the other cancel labels; the quoted word is typed
     * out, not read from those keys.
     */
    override val dialog07CancelUpdateMessage: String = "是否要取消更新韌體？\n* 若選擇「取消」，則會取消更新下一個裝置。目前正在進行的裝置更新將會繼續。"

    override val dialog13ConfirmReviewTheFollowingChangesMessage: String = "檢視執行韌體還原操作時會對 {0} 造成的以下變更。"

    override val dialog13Changes: String = "變更"

    override val dialog13MustAgreeToTermsOfUseMessage: String = "您必須同意軟體的使用條款，才能還原韌體。"

    override val dialog13AdditionalSoftwareLicenseAgreementMessage: String = "附加軟體授權協議\n（務必閱讀）"

    override val dialog15FirmwareWasUpdateMessage: String = "{0} 的韌體正常運作。\n韌體已更新至最新版本。"

    override val dialog15FirmwareRestoreMessage: String = "已還原{0}的韌體。"

    override val dialog15CanChangeTheSwitchSettingMessage: String = "使用 {0} 時，您可在自訂功能表的避震器類型中變更自行車碼錶所示的開關設定。"

    override val dialog15CanChangeTheSwitchSettingMessage2: String = "使用自行車碼錶時，您可在自訂功能表的開關設定中變更自行車碼錶所示的避震器類型。"

    override val dialiog15FirmwareOfUnitFunctionsNormallyMessage: String = "{0} 的韌體正常運作。\n不需要還原。"

    override val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage: String = "{0} 的韌體檔案無效。\n是否要下載最新版本的韌體？"

    /**
     * The value ends with \n, so anything a caller appends after it starts on a new line.
     */
    override val dialog15FirmwareRestorationFailureMessage: String = "{0} 的韌體還原失敗。\n"

    override val diaog15CannotUpdateMessage: String = "因為收訊不佳，導致無法更新。請在收訊良好的地方再試一次。"

    override val dialog15ConfirmStartUpdateMessage: String = "更新韌體將會需要幾分鐘的時間。\n如果裝置的電池電量不足，請先充電或將其連接至充電器，然後再執行更新。\n是否開始更新？"

    override val firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration: String = "更新 {0} 後無法自動重新連接 Bluetooth® LE。\n更新完成。若要繼續使用，請先重新連接 Bluetooth® LE。"

    override val dialog15ConnectAfterFirmwareUpdateFailureMessage: String = "韌體更新後無法連線。\n請重新連線。"

    /**
     * {0} appears twice, and both occurrences are filled from the same first argument.
     */
    override val dialog15ConfirmConnectedUnitMessage: String = "{0} 已辨識。\n連接的裝置是否為 {0}？"

    override val dialog17RegistrationIsCompletedMessage: String = "註冊完成"

    override val dialog17ConnectionIsCompletedMessage: String = "連接完成。"

    override val dialog19TryAgainWirelessCommunicationMessage: String = "無線環境不穩定。請在通訊穩定的地方再試一次。"

    override val dialog20BetaVersionMsg: String = "此軟體為測試版本。\n尚未完成評估，因此可能造成各種問題。\n您是否要在同意這些事項後使用此軟體？"

    override val dialog22BetaVersionMsg: String = "此軟體為測試版本。\n此軟體已到期。\n請重新安裝正版軟體。"

    override val dialog24PasskeyMessage: String = "輸入密碼。"

    override val dialog25PasskeyErrorMessage: String = "您已輸入不正確的密碼。若您忘記自己的密碼，您可在軟體上重設經銷商的密碼 (E-TUBE PROJECT Professional)。請聯絡您的購買處。"

    override val dialog26ChangePasskeyMessage: String = "您是否要變更密碼？"

    override val dialog28BluetoothOffMesssage: String = "開啟裝置上的 Bluetooth 設定以進行連接。"

    override val dialog29LocationInformationOffMessage: String = "啟用定位資訊服務以進行連接。"

    override val dialog30DeleteBikeMessage: String = "刪除自行車後，您也會遺失在其他 Fendavex 應用程式上分享的資料。"

    override val dialog31ConfirmDeleteBikeMessage: String = "確定要刪除此自行車嗎？"

    override val dialog32UpdateCompletedMessage: String = "更新已完成。"

    override val dialog36PressSwitchMessage: String = "在您欲選擇的裝置上按下開關。"

    override val dialog37SelectTheDerectionMessage: String = "控制開關安裝在哪個握把套？"

    override val dialog38SameMarksCannotBeAssignedMessage: String = "- 如果前與後避震器之間的組合模式不同，則無法指派相同的記號 (CTD)。"

    override val dialog38DifferentMarksCannotBeAssignedMessage: String = "- 如果前與後避震器使用相同的組合模式，則無法指派不同的記號 (CTD)。"

    override val dialog39CheckTheFollowingInformationMessage: String = "回應下列訊息。"

    override val dialog39ConfirmContinueWithProgrammingMessage: String = "確定要繼續設定嗎？"

    override val dialog39SameSettingMessage: String = "- 已在兩個以上位置選擇相同設定。"

    /**
     * Starts with "- ", like the other dialog38 and dialog39 lines and
     * customizeSusConsistencyCheckMsg4, so these texts carry their own list marker. {0} takes the
     * location and {1} the setting, in that order.
     */
    override val dialog39OnlyHasBeenSetMessage: String = "- 只有在 {0} 設定 {1}。"

    override val customizeSusConsistencyCheckMsg4: String = "- 相同設定已套用至 CTD 中的兩個以上位置。"

    override val dialog40CannotSelectSwitchMessage: String = "如果無法使用任何開關進行選擇，請檢查任何電線是否中斷連接。\n如果是，請重新連接。\n如果不是，則開關可能故障。"

    override val dialog41ConfirmDefaultMessage: String = "是否要將所有設定重設為預設值？"

    override val dialog42ConfirmDeleteSettingMessage: String = "確定要刪除此設定嗎？"

    override val dialog43ComfirmUnpairPowerMeterMessage: String = "是否要為功率計取消配對？"

    override val dialog44ConfirmCancelSettingMessage: String = "確定要捨棄已輸入的資訊嗎？"

    /**
     * The last two lines repeat the ending of errorBleDisconnect, while the first line differs.
     */
    override val dialog48FailedToConnectBicycleMessage: String = "應用程式無法連線至自行車。\n請嘗試重新連線。\n如果連線一再失敗，請選取裝置上的 [設定] > [Bluetooth]，然後刪除此裝置的連線資訊，再試一次。"

    override val dialog49And50CannotOperateOormallyMessage: String = "變速點位於無法設定的範圍內，無法正常運作。"

    override val dialog51ConfirmContinueSettingMessage: String = "不包含下列功能。確定要繼續嗎？\n{0}"

    override val dialog56UnpairConfirmationDialogMessage: String = "確定要刪除此功率計嗎？"

    override val dialog57DisconnectBluetoothDialogMessage: String = "已刪除功率計。也需在作業系統的 Bluetooth 設定中刪除無線裝置。"

    override val m12ConfirmLogout: String = "是否要登出？此外，將中斷連接目前連接的任何裝置。"

    override val dialog60BeforeApplyingSettingMessage: String = "套用設定前，請先檢查下列事項。"

    override val dialog60S1OrS2IsNotSetMessage: String = "未設定 S1 或 S2。"

    override val dialog60AlreadyAppliedSettingMessage: String = "此設定已套用。"

    override val dialog60NotApplicableDifferentGearPositionControlSettingsMessage: String = "若 S1 和 S2 之間的檔位控制設定值不同，則無法套用該設定。"

    override val dialog60NotApplicableDifferentSettingsMessage: String = "若 S1 和 S2 之間的變速間隔設定值不同，則無法套用該設定。"

    override val dialog60ShiftPointCannotAppliedMessage: String = "同步變速設定的變速點位於無法設定的範圍內。"

    override val dialog61CreateNewSettingMessage: String = "若要建立新設定，請刪除一個現有設定。"

    override val dialog62AdjustDerailleurMessage: String = "若要調整變速器，需手動轉動曲柄。將自行車放在維修架或其他裝置上進行準備。此外，請小心不要讓手卡在齒輪中。"

    override val dialog63ConfirmCancellAdjustmentMessage: String = "是否要停止處理程序？將會還原先前的值。變速器可能會移動，請勿觸摸。"

    override val dialog64ConfirmRestoreTheFirmwareMessage: String = "發現故障的無線裝置。\n是否還原韌體？"

    override val dialog65ApplicationOrFirmwareMayBeOutdatedMessage: String = "應用程式或韌體已過時。連線至網際網路，並確認是否有最新版本。"

    override val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage: String = "是否要連接至先前連接的裝置？"

    override val dialog69SwitchBikeConnectionMessage: String = "您確定要斷開目前已連接的自行車？"

    override val dialog71LanguageChangeCompleteMessage: String = "語言設定已變更。\n只要退出並重新啟動應用程式，語言即會變更。"

    override val dialog73CannnotConnectToNetworkMessage: String = "無法連線到網路。"

    override val dialog74AccountIsLockedMessage: String = "此帳戶已被鎖定。請稍後再嘗試登入。"

    override val dialog75IncorrectIdOrPasswordMessage: String = "使用者 ID 或密碼不正確。"

    override val dialog76PasswordHasExpiredMessage: String = "您的臨時密碼已過期。\n請重新開始應用程式程序。"

    override val dialog77UnexpectedErrorMessage: String = "發生意外錯誤。"

    /**
     * {0} is used in the first and last lines, and one argument fills both.
     * dialog78ShiftModeSwitchingIsConnectedMessage below has the same structure.
     */
    override val dialog78AssistModeSwitchingIsConnectedMessage: String = "切換助力模式用的 {0} 已連接。\n目前自行車類型僅支援變速設定。\n是否設定變速用的 {0}？"

    override val dialog78ShiftModeSwitchingIsConnectedMessage: String = "已連接變速用 {0}。\n目前的自行車類型僅切換助力模式切換的設定。\n是否要設定助力模式切換的 {0}？"

    override val dialog79ConfirmAjustedChainTensionMessage: String = "是否已調整鏈條張力？"

    override val dialog79ConfirmAjustedChainTensionDetailMessage: String = "使用內變速花鼓時，必須調整鏈條張力。\n調整鏈條張力，然後按下 [執行] 按鈕。"

    override val dialog79ConfirmCrankAngleMessage: String = "是否已檢查曲柄角度？"

    override val dialog79ConfirmCrankAngleDetailMessage: String = "必須將左曲柄以正確角度安裝於軸上。安裝曲柄後確認角度，然後再按下 [執行] 按鈕。"

    override val dialog79ConnectToTheInternetMessage: String = "無法驗證與伺服器的連線。\n連接至網際網路並重新嘗試。"

    override val dialog79DownloadedFileIsCorrupMessage: String = "下載的檔案已損毀。\n請重新下載檔案。\n如果下載一再失敗，則表示網際網路連線或 Fendavex 的網頁伺服器可能發生問題。\n請稍後再試一次。"

    override val dialog79FileDownloadFailedMessage: String = "無法下載檔案。"

    override val connectionDialogMessage3: String = "針對避震器設定 {0}。\n請變更設定。"

    /**
     * Two arguments: {0} before the possessive 的, and {1} inside 「」 quotes.
     */
    override val connectionDialogMessage4: String = "{0} 的「{1}」設定不適用於使用中的自行車。\n請變更設定。"

    override val dialog82FailedToRegisterTheImageMessage: String = "無法登錄影像。"

    override val dialog83NotConnectedToTheInternetMessage: String = "您未連接至網際網路。連接至網際網路並重新嘗試。"

    override val dialog84RegisterTheBicycleAgainMessage: String = "沒有適用的自行車。連接至網際網路並重新登錄自行車。"

    override val dialog85RegisterTheImageAgainMessage: String = "發生意外錯誤。重新登錄影像。"

    override val dialog87ProgrammingErrorMessage: String = "設定時發生錯誤。"

    override val dialog88MoveNextStepMessage: String = "變速器已位在指定檔位，請繼續進行下一步。"

    override val commonsAccessKeyAuthenticationError: String = "登入工作階段已失效。請重新登入。"

    /**
     * The switch lines 開關 X: 輔助升檔 and 開關 Y: 輔助降檔 are written out in full. They match the texts of
     * commonsSwitchX, commonsSwitchY, commonsAssistUp and commonsAssistDown but are not built from
     * them.
     */
    override val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue: String = "若{0}設定為僅限輔助功能\n只有下列項目可供設定:\n開關 X: 輔助升檔\n開關 Y: 輔助降檔"

    /**
     * Two arguments in order: the first before 的韌體版本, the second before 以上.
     */
    override val customizeShiftModeRootMsg5: String = "即使已進行變速模式設定，只有在 {0} 的韌體版本為 {1} 以上時，設定才會生效。"

    /**
     * {0} appears twice, once in the failure line and once in the deletion line.
     */
    override val customizeShiftModeSettingMsg5: String = "無法從庫存檔案 {0} 讀取設定值。\n即將刪除 {0}。"

    /**
     * Refers to a button by its quoted label 「設定」, which matches the text of several 設定 keys here,
     * such as dialog28BluetoothOffOption1. dialogStorageServiceIsNotPermittedMessage quotes the
     * same label.
     */
    override val dialogLocationServiceIsNotPermittedMessage: String = "如果不允許存取位置資訊功能，可能是因為 Android OS 的使用限制而無法連線到自行車。點選「設定」以允許存取。"

    override val dialogStorageServiceIsNotPermittedMessage: String = "如果不允許存取儲存功能，可能是因為 Android OS 的使用限制而導致無法儲存在應用程式上使用的資料。點選「設定」以允許存取。"

    override val m2Later: String = "稍後"

    override val dialog26ChangePasskeyOption1: String = "稍後"

    override val dialog20And21No: String = "否"

    override val dialog45SecondButtonTitle: String = "詳細資訊"

    override val dialog39ConfirmContinueOption2: String = "繼續"

    override val commonsClose: String = "關閉"

    override val dialog20And21Yes: String = "是"

    override val customizeSusSusPositionLeft: String = "(左側)"

    override val customizeSusSusPositionRight: String = "(右側)"

    /**
     * Same text as commonBack.
     */
    override val dialog41ConfirmDefaultOption2: String = "上一步"

    override val dialog13AdditionalSoftwareLicenseAgreementOption1: String = "同意並更新"

    override val commonsDecide: String = "確定"

    override val unitUnitJunctionA: String = "連接埠 A"

    override val commonsCategoryFd: String = "前變速器"

    override val unitUnitFrontSuspension: String = "前避震器"

    override val commonsGroupRSus: String = "後避震器"

    override val commonsGroupRsusCap: String = "後避震器"

    override val unitUnitRearSuspension: String = "後避震器"

    override val unitUnitBatterySwitch: String = "電池開關"

    override val commonsGroupUnknown: String = "未知的裝置"

    override val connectionErrorPcLinkageDevice: String = "電腦連結裝置"

    override val commonsGroupPowerswitch: String = "電源開關"

    override val customizeGearShifting: String = "變速"

    /**
     * With argument 2 this reads 類型 2.
     */
    override val commonsDestinationType: String = "類型 {0}"

    override val commonsExteriorTransmission: String = "變速器類型 (鏈條)"

    override val commonsInteriorTransmission: String = "內建變速花鼓 (鏈條)"

    override val commonsInteriorTransmissionBelt: String = "內建變速花鼓 (皮帶)"

    override val commonsMechanical: String = "機械式"

    override val commonsElectricType: String = "電力式"

    /**
     * Apart from commonsRidingCharacteristic, the assist pattern and mode names in this run up to
     * unitDUQuick are uppercase Latin words. commonAssistHigh, commonAssistBoost,
     * commonAssistTrail and commonAssistEco duplicate the matching commonsAssistMode values.
     */
    override val commonsAssistPatternComfort: String = "COMFORT"

    override val commonsRidingCharacteristic: String = "騎乘特性"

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

    override val unitDUTravelingDistance: String = "騎乘距離"

    override val unitDUTotalDistance: String = "總距離"

    override val m10Remedy: String = "解決方法"

    /**
     * unitSCEWAntBle, unitSCEWAnt and unitSCEWBle are fixed protocol labels. wirelessModeAnt and
     * wirelessModeBle further down hold similar labels, with the ANT form there written without
     * the plus sign.
     */
    override val unitSCEWAntBle: String = "ANT/Bluetooth® LE"

    override val unitSCEWAnt: String = "ANT+"

    override val unitSCEWBle: String = "Bluetooth® LE"

    override val connectionPasskey: String = "密碼"

    override val dialog6_2ConfirmTitle: String = "確認"

    /**
     * commonsKm and commonsMile name measurement systems rather than unit abbreviations. The km/h
     * and mph abbreviations are held by commonsMaxAssistSpeedUnitKm and
     * commonsMaxAssistSpeedUnitMph.
     */
    override val commonsKm: String = "國際單位"

    override val commonsMile: String = "磅碼度量衡法"

    override val commonsShow: String = "顯示"

    override val commonsNotShow: String = "不顯示"

    override val commonsRangeOverview: String = "範圍概覽"

    override val customizeDisplayNowTime: String = "目前時間"

    override val commonsTime: String = "時間設定"

    /**
     * With argument 3 this yields 3 級; commonLevel offers the alternative form Lv.{0}.
     */
    override val commonsBackLightBrightnessLevel: String = "{0} 級"

    override val commonsFontColorWhite: String = "白色"

    override val commonsFontColorBlack: String = "黑色"

    override val customizeSusClimb: String = "CLIMB (FIRM)"

    override val commonsFirm: String = "TRAIL (MEDIUM)"

    override val customizeSusTrail: String = "TRAIL (MEDIUM)"

    override val customizeSusDescend: String = "DESCEND (OPEN)"

    /**
     * Single Latin letters. unitSusCD, unitSusCtd and unitSusCtdBV are separate literals, not
     * concatenations of these values.
     */
    override val unitSusC: String = "C"

    override val unitSusT: String = "T"

    override val unitSusD: String = "D"

    override val commonsSuspensionType: String = "避震器類型"

    override val unitSusCD: String = "CD"

    override val unitSusCtd: String = "CTD"

    override val unitSusCtdBV: String = "CTD (BV)"

    override val commonsFrontShiftUp: String = "前變速器升檔"

    override val commonsFrontShiftDown: String = "前變速器降檔"

    override val commonsRearShiftUp: String = "後變速器升檔"

    override val commonsRearShiftDown: String = "後變速器降檔"

    override val commonsCycleComputerRight: String = "自行車碼表 (右)"

    override val commonsCycleComputerLeft: String = "自行車碼表 (左)"

    override val commonsFirmer: String = "更牢固"

    override val commonsSofter: String = "更柔軟"

    override val commonsAssistUp: String = "輔助升檔"

    override val commonsAssistDown: String = "輔助降檔"

    override val commonsDisplayLight: String = "顯示/車燈"

    /**
     * These switch labels differ only in the trailing letter or letter-digit pair, and each is an
     * independent literal.
     */
    override val commonsSwitchX1: String = "開關 X1"

    override val commonsSwitchX2: String = "開關 X2"

    override val commonsSwitchY1: String = "開關 Y1"

    override val commonsSwitchY2: String = "開關 Y2"

    override val commonsSwitchZ: String = "開關 Z"

    override val commonsSwitchA: String = "開關 A"

    override val commonsForAssist: String = "輔助用"

    override val commonsForShift: String = "變速用"

    override val customizeShiftModeTeethMsg2: String = "synchronized shift間隔"

    override val customizeShiftModeTeethMsg8: String = "檔位控制"

    override val unitShiftGearNumberLimit: String = "檔數限制"

    override val commonsLumpShiftUnlimited: String = "無限制"

    /**
     * The gear count is written into the text with no placeholder. commonsShiftCountPlural offers
     * the placeholder form {0} 檔 for arbitrary counts.
     */
    override val commonsLumpShiftLimit2: String = "2 檔"

    override val commonsLumpShiftLimit3: String = "3 檔"

    override val commonsGroupForAssist: String = "助力開關"

    override val commonsGroupForShift: String = "變速用開關"

    override val commonsOnStr: String = "開啟"

    override val commonOn: String = "開啟"

    override val commonsOffStr: String = "關閉"

    override val commonOff: String = "關閉"

    override val commonsInvalidateStr: String = "無效"

    override val commonsValidateStr: String = "有效"

    override val commonValid: String = "有效"

    override val commonYes: String = "是"

    override val commonNo: String = "否"

    override val commonConnecting: String = "正在連線..."

    override val commonNow: String = "目前設定"

    override val commonUnknown: String = "未知"

    /**
     * A bare unit, 檔, without a number. commonsShiftCountPlural and commonUnitStep carry the same
     * unit after a {0}.
     */
    override val commonsMaxGearUnit: String = "檔"

    override val commonUnitSecond: String = "秒"

    /**
     * The speed units stay as Latin abbreviations; no number is part of either value.
     */
    override val commonsMaxAssistSpeedUnitMph: String = "mph"

    override val commonsMaxAssistSpeedUnitKm: String = "km/h"

    override val commonAssistNormal: String = "NORMAL"

    override val commonsBleSettings: String = "Bluetooth® LE 設定"

    override val commonsLumpShiftTimeSuperFast: String = "超快"

    override val commonsRetry: String = "再試一次"

    override val commonsGroupEww: String = "無線裝置"

    override val commonsFirmwareUpdateTerminated: String = "{0} 的韌體更新中斷。"

    override val commonsBeginFwRestoration: String = "將會還原 {0} 的韌體。"

    /**
     * commonsShiftCountPlural and commonUnitStep hold the same text. With argument 2 each gives 2
     * 檔, the same wording the fixed commonsLumpShiftLimit2 uses.
     */
    override val commonsShiftCountPlural: String = "{0} 檔"

    override val commonUnitStep: String = "{0} 檔"

    override val commonsShiftMode: String = "變速模式"

    override val commonsPleaseConnectAgain: String = "如果裝置已中斷連接，請再次檢查連接情形。"

    override val commonsNetworkError: String = "網路錯誤"

    override val commonsGroupFsus: String = "避震前叉"

    override val commonsGroupFsusCap: String = "避震前叉"

    /**
     * {0} takes where the characters were used, and {1} the characters themselves. For arguments
     * 名稱 and / the text is 請勿在 名稱 中使用禁用字元 (/)。
     */
    override val commonsDoNotUseProhibitionCharacter: String = "請勿在 {0} 中使用禁用字元 ({1})。"

    override val commonsUsinBleUnitError: String = "無線裝置在使用期間發生錯誤。"

    override val drawerMenuUnitList: String = "裝置清單"

    override val commonsBetaMessageMsg2: String = "軟體的到期日"

    /**
     * {1} appears before {0}. With arguments 100 and 20, the text reports 20 Mb in the first line
     * and asks for at least 100 MB in the last, so slot 0 holds the required size and slot 1 the
     * available size.
     */
    override val launchFreeSize: String = "可用磁碟空間不足 ({1} Mb)，無法執行 E-TUBE PROJECT。\n下次執行應用程式時，才會下載必要檔案。\n下次請先確定至少有 {0} MB 的可用磁碟空間，再執行應用程式。"

    override val connectionErrorRepairMsg6: String = "{0} 裝置"

    override val connectionErrorRepairMsg7: String = "原此裝置的韌體將開始還原。\n以下裝置已正確連接。"

    override val connectionErrorOverMsg2: String = "已連接裝置"

    override val connectionErrorNoCompatibleUnitsMsg1: String = "找到不相容的組合。請確認已連接與自行車類型相同的裝置，然後從頭開始操作。"

    override val connectionErrorFirmwareBroken: String = "{0} 的韌體可能未正常運作。\n即將還原該韌體。"

    /**
     * Two arguments: {0} in the first line, and {1} in the second.
     */
    override val connectionDialogMessage1: String = "切換助力模式用的 {0} 未連接。\n執行開關模式設定時，{1} 的設定可從檔位切換變更為助力模式切換。"

    override val connectionValidityPassword: String = "密碼的第一個字元無法設為 0。"

    override val dialog64UpdateFirmwareMessage: String = "無線裝置可能故障。\n即將更新韌體。"

    override val connectionUnmatchPassword: String = "密碼不符。"

    override val connectionNeedPairingBySetting: String = "設定連線用無線裝置，在裝置上前往 [設定] > [Bluetooth]，執行配對。"

    /**
     * Three arguments, with {0} and {2} each used twice. Arguments A, B and C give A B 已連接。 in the
     * first line and ask to change every A to C in the last.
     */
    override val connectionMultipleChangeShiftToAssist: String = "{0} {1} 已連接。\n目前的自行車類型僅支援 {2}。\n是否要將 {0} 全都變更為 {2}？"

    override val connectionNewFirmwareFileNotFound: String = "韌體檔案不是最新版本。"

    override val commonsGroupStswCap: String = "變速手把/開關"

    /**
     * {0} appears once in each line, and both are filled by the same argument.
     */
    override val connectionErrorNoSupportedMaster: String = "此應用程式不支援 {0}。\n{0} 或許可搭配 E-TUBE PROJECT 電腦版使用。"

    override val connectionErrorNoSupportedMaster2: String = "不相容。"

    override val connectionErrorUnknownMaster: String = "已連接未知的主裝置。"

    override val connectionErrorPleaseConfirmMasterUnit: String = "請檢查主裝置。"

    override val connectionErrorUnSupportedMsg1: String = "已連接不支援 Bluetooth® LE 連線的裝置。\n請與下列所有裝置中斷連接，然後重新連接。"

    override val connectionChargeMsg1: String = "請檢查電池狀態。"

    override val connectionChargeMsg2: String = "充電期間無法使用。請在充電完成後再次連接。"

    override val connectionChargeMsg3: String = "如果未充電，代表電池可能故障。\n請聯絡經銷商。"

    override val connectionBikeTypeError: String = "已寫入設定的自行車類型與已連接裝置的自行車類型不同。\n請先檢查設定或已連接裝置，再寫入設定。"

    override val connectionDialogMessage9: String = "切換助力模式用的 {0} 已連接。"

    override val connectionDialogMessage12: String = "目前自行車類型僅支援變速設定。"

    override val connectionDialogMessage14: String = "是否設定變速用的所有 {0}？"

    override val dialog79CannotUseUnitMessage: String = "下列裝置無法使用。"

    override val commonsSelect: String = "選擇"

    override val commonsCheckElectricWires2: String = "{0} 無法辨識。\n請確定電線未中斷連接。"

    override val commonsUpdateCheckWebServerError: String = "網際網路連線或 FENDAVEX 的網頁伺服器可能發生問題。\n請稍後再試一次。"

    override val connectionSprinterRecognize: String = "針對要選擇的裝置，按住其中一個 {0} 開關。"

    override val commonsUpdateFailed: String = "應用程式找不到必要的一個或多個檔案，無法執行 E-TUBE PROJECT。\n請將 E-TUBE PROJECT 解除安裝再重新安裝。"

    /**
     * States a name limit of 1 to 8 half-width alphanumerics. m7NameDescription gives the same
     * upper bound of 8 as separate text.
     */
    override val customizeBleErrorBleName: String = "輸入 1 至 8 個半形英數字元。"

    override val customizeBleErrorPassKey: String = "輸入 6 個半形數字。"

    override val customizeSwitchSettingViewControllerMsg4: String = "目前選擇的資訊即將遺失。\n是否變更為避震器設定？"

    override val commonsDFlyCh1: String = "D-FLY 頻道 1"

    override val commonsDFlyCh2: String = "D-FLY 頻道 2"

    override val commonsDFlyCh3: String = "D-FLY 頻道 3"

    override val commonsDFlyCh4: String = "D-FLY 頻道 4"

    override val commonsDFly: String = "D-FLY"

    /**
     * {1} appears twice, once in the first sentence and once inside the full-width parentheses;
     * {0} appears once, at the start.
     */
    override val customizeSusSwVerCheck: String = "{0} 的韌體版本低於 {1}，因此無法將開關設為避震器。\n若要將開關設為避震器，請連接至網路並更新為最新版本（{1} 或更新版本）。"

    override val customizeSusSusConnectMsg1: String = "須備有下列任一裝置，才可將開關設為避震器。"

    override val customizeSusSusConnectMsg2: String = "重新連接必要裝置，然後再試一次。"

    override val customizeSusTransitionShift: String = "目前選擇的資訊即將遺失。\n是否變更為變速設定？"

    override val commonsLumpShiftTimeVeryFast: String = "極快"

    override val commonsLumpShiftTimeVerySlow: String = "極慢"

    override val customizeShiftModeSettingMsg8: String = "設定檔案名稱已在使用中。"

    override val customizeShiftModeTeethMsg5: String = "設定檔案名稱"

    override val errorCheckContactDealer: String = "請洽詢銷售店家或經銷商。"

    override val firmwareUpdateInvalidFirmwareFileDownloadComfirm: String = "是否下載韌體的最新版本？"

    override val firmwareUpdateStopFwRestoring: String = "取消韌體還原。"

    override val firmwareUpdateSystemUpdateFinishedWithoutUpdate: String = "系統未更新。"

    override val firmwareUpdateBleUpdateErrorOccuredConnectAgain: String = "請重新連線。"

    override val dialog15FirmwareRecoveryAgainMessage: String = "{0} 的韌體還原失敗。\n已重新執行 {0} 的韌體還原。"

    override val functionThresholdNeedSoftwareUsageAgreementMultiple: String = "您必須同意軟體的使用條款，才能更新下列裝置的韌體。"

    /**
     * {1} comes before {0}: arguments X and Y give Y 被設定至 X 的多個按鈕。. Slot 0 is therefore the item
     * whose buttons are meant, and slot 1 the duplicated setting.
     */
    override val switchFunctionSettingDuplicationCheckMsg1: String = "{1} 被設定至 {0} 的多個按鈕。"

    override val switchFunctionSettingDuplicationCheckMsg3: String = "請對每個按鈕分配不同設定。"

    override val presetSaveFileError: String = "儲存預先設定檔失敗。"

    override val presetSaveCheckErrorChangeSetting: String = "變更設定。"

    override val unitDUNO: String = "否"

    override val unitDUYes: String = "是"

    override val commonsOthers: String = "其他"

    override val commonsBackLightManual: String = "手動"

    override val drawerMenuLoadCheck: String = "載入檢查模式"

    override val powerMeterZeroOffsetErrorTimeout: String = "無線連線狀況不佳，無法連接至功率計。\n請在無線收訊較好的環境執行。"

    override val powerMeterZeroOffsetErrorInfo: String = "如需詳細資訊，請參閱 FENDAVEX 手冊。"

    override val commonsMonitor: String = "監控模式"

    override val connectionFirmwareUpdatedFailed: String = "重新連接裝置。\n如果錯誤再次發生，代表可能出現故障。\n請聯絡經銷商或銷售店家。"

    override val connectionDialogMessage20: String = "{0} 具備輔助用設定開關。變更設定。"

    override val switchFunctionSettingDuplicationCheckMsg5: String = "避震器功能無法與另一項功能同時設定。"

    /**
     * A fixed list with one item per line and 或 on its own line between the two groups; no part of
     * it is filled by arguments.
     */
    override val switchFunctionSettingDuplicationCheckMsg6: String = "只有下列組合可供設定\nSW-E6000\n後變速器升檔\n後變速器降檔\n顯示\n或\n輔助升檔\n輔助降檔\n顯示／車燈"

    override val firmwareUpdateBlefwUpdateFailed: String = "{0} 的韌體更新失敗。"

    override val firmwareUpdateCommunicationIsUnstable: String = "無線收訊環境不穩定。\n請將無線裝置靠近本裝置並改善無線收訊環境。"

    override val firmwareUpdateBlefwUpdateRestoration: String = "透過 Bluetooth® LE 重新連接，再繼續進行還原程序。"

    override val firmwareUpdateBlefwUpdateReconnectFailed: String = "更新 {0} 後無法自動重新連接 Bluetooth® LE。"

    override val firmwareUpdateBlefwResotreReconnectFailed: String = "還原 {0} 後無法自動重新連接 Bluetooth® LE。"

    override val firmwareUpdateBlefwUpdateTryConnectingAgain: String = "更新完成。若要繼續使用，請先重新連接 Bluetooth® LE。"

    override val firmwareUpdateBlefwResotreTryConnectingAgain: String = "還原完成。若要繼續使用，請先重新連接 Bluetooth® LE。"

    override val commonsCommunicationIsNotStable: String = "無線收訊環境不穩定。\n請讓 {0} 靠近本裝置，改善無線收訊環境，然後再次變更設定。"

    override val commonSkipUppercase: String = "略過"

    override val m6WriteSettings: String = "匯入設定"

    override val m7OtherSwitchMessage: String = "使用連接至非 {0} 之組件的開關進行多段變速時，請開啟 2 段。"

    override val m10Status: String = "狀態"

    override val m10Restrictions: String = "檢視時的操作限制"

    override val dialog80TakeYourHandOffTheSwitchMessage: String = "確定。\n放開開關。\n若退出對話方塊仍未將其關閉，則開關可能發生錯誤。在此情況下，請單獨連接開關並執行錯誤檢查。"

    override val dialog89ConfirmWhenGoingToETubeRide: String = "啟動 E-TUBE RIDE。將中斷連接目前連接的任何裝置。確定要繼續嗎？"

    override val m1Continent: String = "地區"

    override val m1Country: String = "國家/地區"

    override val dialog06TopButtonTitle: String = "注意事項"

    override val m7AlwaysDisplay: String = "一律顯示"

    override val dialog103BleAutoConnectCancelMessage: String = "是否要取消連接？"

    override val dialog122ConfirmFirmwareLatestUpdateMessage: String = "是否要檢查有無最新版本的韌體檔案？"

    override val dialog123AllFirmwareIsUpToDateMessage: String = "連接的自行車沒有適用的韌體更新。"

    override val dialog123FoundNewFirmwareVersionMessage: String = "已連接自行車的組件有新的韌體版本。"

    override val m2InvalidQRCodeErrorMsg: String = "掃描開關上的「QR code」。掃描的 QR code 不同。"

    /**
     * Two arguments in the first line, then \n\n and the instruction.
     */
    override val dialog107_PairingCompleteMessage: String = "ID: {0}({1})\n\n若要完成配對，請按依照已輸入的 ID 並按開關上的按鈕。"

    /**
     * Three arguments; {2} is used twice, in the already-paired clause and in the deletion clause.
     */
    override val dialog108_DuplicateMessage: String = "ID：{0}({1})\n\n{2} 已配對。刪除在新增前已配對的 {2}。"

    /**
     * Takes one argument only, unlike its neighbours, which pass a second value in parentheses.
     */
    override val dialog109_UnrecognizableMessage: String = "ID: {0}\n\n不明 ID。確認輸入的 ID 是否正確。"

    override val dialog109_Retry: String = "重新輸入"

    override val dialog110_WriteFailureMessage: String = "ID: {0}({1})\n\n無法寫入 ID。"

    override val dialog112_PairingDeleteMessage: String = "確定要為開關取消配對？"

    override val dialog129_DuplicateMessage: String = "此開關已配對。"

    override val m10LeverLeft: String = "(左側)把手"

    override val dialog108_LeftLever: String = "(左側)把手"

    override val m10LeverRight: String = "(右側)把手"

    override val dialog108_RightLever: String = "(右側)把手"

    /**
     * This and the next three messages share the head {0} ({1}) on the first line and end with a
     * literal ✓ inside 「」. Only the middle sentence differs between them.
     */
    override val m10DcasWBatteryUpdateInfo: String = "{0} ({1})\n請檢查電池電力。按住上述開關組件上的按鈕之一，直到顯示「✓」。"

    override val m8ConfirmReadDcasWSwitchStatusText: String = "{0} ({1})\n載入目前設定。按住上述開關組件上的按鈕之一，直到顯示「✓」。"

    override val m8ConfirmWriteDcasWSwitchStatusText: String = "{0} ({1})\n寫入設定。按住上述開關組件上的按鈕之一，直到顯示「✓」。"

    override val dialog113GetSwitchFWVersionMessage: String = "{0} ({1})\n檢查開關的韌體版本。按住上述開關組件上的按鈕之一，直到顯示「✓」。"

    override val dialog114AcquisitionFailure: String = "無法擷取。"

    override val dialogAcquisitionFailedMessage: String = "無法擷取。"

    override val dialog114WriteFailure: String = "無法寫入。"

    override val dialog116HowToUpdateWirelessSwitchMessage: String = "關於更新程序，請參閱「詳細資訊」。"

    override val m2PairingCompleted: String = "配對完成"

    override val m2CameraAccessGuideMsgForIos: String = "系統禁止存取攝影機。在應用程式設定中允許存取。將設定變為允許存取後，應用程式會重新啟動。"

    override val m2AddSwitch: String = "新增開關"

    /**
     * Same text as m2AddSwitch.
     */
    override val m2IdInputAreaHint: String = "新增開關"

    override val m2PairDerailleurAndSwitch: String = "將開關與變速器配對。*自行車與 E-TUBE PROJECT 中斷連線後，就能使用開關操作變速器。"

    override val m2HowToPairing: String = "配對方法"

    /**
     * The 11-digit ID length is literal text here and in dialog134_TimeOutMessage; it is not
     * filled from a placeholder.
     */
    override val m2QRScanMsg: String = "輕觸畫面以對焦。若無法讀取 QR code，請輸入 11 位數的 ID。"

    override val m2QRConfirm: String = "QR code／ID 位置"

    override val m2SerialManualInput: String = "手動輸入 ID"

    override val dialog134_ManualIdEntry: String = "手動輸入 ID"

    override val m7CustomizeDisplayName: String = "自訂顯示名稱"

    /**
     * Allows 10 characters as text, two more than m7NameDescription; both numbers are literal.
     */
    override val m7DisplayNameDescription: String = "最多 10 個字元"

    override val m7AssistModeDisplay: String = "助力模式顯示"

    override val commonsSprinterSwitch: String = "輔助變速按鈕"

    override val m5WirelessSetting: String = "無線設定"

    override val connectionChargeRdMsg: String = "充電已停止。若要重新充電，請與應用程式中斷連線，然後再重新連接充電線。"

    /**
     * The percentage range and the \n are literal. m11RedBlinking has the same shape with a
     * different bound.
     */
    override val m11RedLighting: String = "功率計電池電量:\n1 - 5%"

    override val m11RedBlinking: String = "功率計電池電量:\n低於 1%"

    override val m10DcasWBatteryLowVoltage: String = "電池電量過低。請更換電池。"

    override val commonsFunction: String = "RD 功能"

    override val dialogUnsupportedFetchErrorLogMessage: String = "您使用的裝置韌體版本無法檢視錯誤記錄。"

    override val m2AddWirelessSwitches: String = "新增或移除清除無線開關"

    override val m2CameraAccessGuideMsgForAndroid: String = "系統禁止存取攝影機。請在應用程式設定中，允許存取以進行開關配對。"

    override val errorOccurredAbnormalCommunication: String = "發生通訊錯誤。請嘗試重新連接。"

    override val m0ConnectErrorMessage: String = "發生通訊錯誤。請嘗試重新連接。"

    override val dialogSelectImageRegistration: String = "選擇如何登錄個人照片。"

    override val dialogSelectImageRegistrationCamera: String = "相機"

    override val dialogSelectImageRegistrationStorage: String = "儲存空間"

    override val dialog134_CheckIdPosition: String = "檢查 ID 位置"

    override val m2PairingIdLabel: String = "ID: {0}({1})"

    override val dialog134_TimeOutMessage: String = "若無法讀取 QR code，請輸入 11 位數的 ID。"

    override val connectionDialogMessage7: String = "系統使用已辨識的裝置組合時將不會正常運作。\n若要使系統正常運作，請連接所需裝置，並再次檢查連接狀況。"

    override val dialogDeleteInvalidDcasWId: String = "無法辨識某些產品。如果此應用程式並非最新版本，更新至最新版本或許能解決問題。"

    override val dialog135FendavexIdAvailableMessage: String = "FENDAVEX ID 目前可在您的居住國家/地區使用。是否要註冊 FENDAVEX ID？"

    override val m10TopOriginSettingChainAndFrontDerailleurMsg: String = "將鏈條和前變速器間的間隙調整為 0.5 至 1.0 mm。"

    override val m12ETubeRideWhenNotInstalled: String = "E-TUBE RIDE (Google Play)"

    override val m12Taiwanese: String = "繁體中文"

    override val commonsGroupStsw: String = "變速手把/開關"

    /**
     * S1 and S2 are literal Latin labels, each placed before its placeholder.
     */
    override val m5S1: String = "S1: {0}"

    override val m5S2: String = "S2: {0}"

    override val m11ChangeBikeName: String = "變更自行車名稱"

    override val connectionErrorSelectNoDetectedMessage: String = "選擇未偵測到的裝置。\n若無裝置名稱可供選擇，則無法還原。\n若選擇錯誤裝置，則會將錯誤韌體寫入裝置，進而使其無法運作。務必確認您已選擇正確裝置，然後繼續下一步驟。"

    override val m3CompatibilityErrorShouldUpdateFWMessage: String = "以下裝置的韌體不是最新版本。\n您可更新韌體取得擴充後的相容性，即可解決此問題。\n請嘗試更新韌體。"

    override val m0UnitNotDetectedMessage: String = "檢查電線是否未拔除。\n若已遭拔除，請斷開裝置並重新連接。"

    override val m11Cadence: String = "踏頻"

    /**
     * Same text as m7ConfirmDefaultTitle.
     */
    override val dialog7_2ConfirmDefaultTitle: String = "重設為預設設定"

    override val m7ConfirmCancelSettingsTitle: String = "取消設定"

    override val dialog69SwitchBikeConnectionTitle: String = "將目前的自行車中斷連線"

    override val m8SettingNotCompletedMessage: String = "若要完成設定 {0} ({1})，請對所有按鈕設定功能。"

    override val dialog55RegisterWirelessUnit: String = "註冊無線裝置"

    override val unitUnitCanAdapter: String = "CAN 轉接座"

    override val dialog146ShouldDisconnectCharger: String = "充電線已插入後變速器。若要更新，請拔下充電線。"

    /**
     * A lone percent sign; the number it belongs to is not part of this value.
     */
    override val m10GearUsageRatePercentLabel: String = "%"

    override val m10GearUsageRateLow: String = "LOW"

    override val m10GearUsageRateTop: String = "TOP"

    override val m10GearUsageRateTitle: String = "檔位使用率"

    override val m10GearUsageRateFront: String = "前方"

    override val m10GearUsageRateRear: String = "後方"

    override val dialog55WirelessUnitNotRegistedState: String = "您的智慧型手機從未連線至您的自行車。若要連線，您需要登錄無線裝置。"

    override val dialog6_1DeleteBikeTitle: String = "刪除自行車"

    /**
     * Latin text in this class; it is returned unchanged like every other value.
     */
    override val commonWired: String = "Wired"

    override val unitShiftFC: String = "FC"

    override val unitShiftCS: String = "CS"

    override val m0UnknownUnit: String = "未知的裝置 {0}"

    override val m2CrankArmSet: String = "曲柄臂組"

    override val m4Giant: String = "GIANT"

    override val m4System: String = "SYSTEM"

    /**
     * Two arguments joined by a slash with no spaces, so X and Y give X/Y. m7AssistModeType
     * extends the same form to three values.
     */
    override val m5SusSwitchValue: String = "{0}/{1}"

    override val m5MaximumAssistSpeed: String = "最高助力速度: {0}"

    override val m7AssistCharacterWithValue: String = "輔助特性: {0}"

    override val m7AssistStartWithValue: String = "輔助啟動: {0}"

    override val m7ConfirmDefaultTitle: String = "重設為預設設定"

    override val m7MaxTorqueWithValue: String = "最大扭力: {0} Nm"

    override val m7AssistModeType: String = "{0}/{1}/{2}"

    /**
     * The prefix FC is fixed and {0} follows with no space, so an argument 50 gives FC50.
     * m9CSTeethPattern does the same with CS.
     */
    override val m9FCTeethPattern: String = "FC{0}"

    override val m9CSTeethPattern: String = "CS{0}"

    override val m11NoPhoto: String = "No photo"

    override val dialog28BluetoothOffTitle: String = "Bluetooth 關閉"

    override val dialog29LocationInformationOffTitle: String = "定位資訊關閉"

    override val dialog2_11ConfirmBikeTitle: String = "檢查自行車"

    /**
     * {0} is followed directly by 版本 with no space, then a space and {1}.
     */
    override val dialog4_1UpdateDetailTitle: String = "{0}版本 {1}"

    override val dialog17SwipeToSwitchTitle: String = "撥動以切換畫面"

    override val m10GearUsageRateDefaultToothName: String = "GEAR"

    override val dialog148MaxLengthOverMessage: String = "已超過允許的字元數量上限。最多可使用 70 個字元。"

    override val dialog147SelectWirelessUnitWhenRestoreSuccess: String = "韌體還原已成功完成。請選擇要連接的無線裝置。"

    override val m11MagnetCalibrationShootingDescription: String = "從正面拍攝曲柄的照片。旋轉智慧型手機，使曲柄全部出現在取景器中。"

    override val m11StartShooting: String = "拍照"

    override val m11Retake: String = "重拍"

    override val m11MagnetCalibration: String = "磁鐵校準"

    override val m11BeforeStart: String = "開始之前"

    /**
     * Each bullet line starts with the half-width middle dot ･ as a literal character, and the
     * lines are separated by \n.
     */
    override val m11BeforeStartDetail: String = "･ 順時針轉動曲柄。將自行車固定於支架上，以抬高輪組，或事先拆下鏈條。\n･ 確定自行車與地面平行。另外，自行車必須保持直立，未向左或向右傾斜。"

    override val m11RotationCrankDescription: String = "以順時針方向轉動曲柄。使曲柄停在適當位置，讓 LED 因磁鐵而亮起。"

    override val m11TweakDescription: String = "按下箭頭可調整角度。"

    override val dialog144CalibrationCompleteMessage: String = "磁鐵校準已完成。磁鐵校準之後，請務必執行一次零偏移校準。"

    override val communicationSystem: String = "無線通訊"

    override val wirelessModeAnt: String = "ANT"

    override val wirelessModeBle: String = "Bluetooth® LE"

    override val offDisplay: String = "OFF"

    override val bicyclePowerDisplay: String = "Bicycle Power"

    override val cyclingPowerDisplay: String = "Cycling Power"

    override val vectorDisplay: String = "Force Vector"

    /**
     * Quotes 「OFF」, 「Bicycle/Cycling Power」 and 「Force Vector」, whose Latin words match
     * offDisplay, bicyclePowerDisplay, cyclingPowerDisplay and vectorDisplay. Its sentence
     * 在此輕觸以顯示建議的設定。 is also the whole of m11ClickHere, and none of these are read from those keys.
     */
    override val communicationModeDescription: String = "請選擇適合接收裝置和用途的設定檔。在此輕觸以顯示建議的設定。\n\n*資料傳輸量會隨著「OFF」、「Bicycle/Cycling Power」及「Force Vector」依序增加。\n可藉由減少不必要的通訊，延長操作時間。"

    override val usingForceVectorMessage: String = "若要顯示力向量，必須執行磁鐵校準。是否要執行磁鐵校準？"

    override val wirelessSettings: String = "無線設定"

    override val calibration: String = "校準"

    override val zeroOffsetCalibration: String = "執行零偏移校準"

    override val zeroOffsetDescription: String = "建議先執行零偏移校準，再開始騎乘自行車。"

    override val currentMagnetCalibration: String = "目前設定"

    override val magnetCalibrationDescription: String = "已執行校準，以偵測磁鐵安裝位置，以便顯示精準的力向量。安裝功率計或更換磁鐵後，請務必執行校準。"

    /**
     * The steps are numbered in the text with each number on its own line. 「開始」 quotes the same
     * text as commonsStart and commonStartUppercase.
     */
    override val zeroOffsetCalibrationDetail: String = "1.\n將自行車放置於水平地面上。\n\n2.\n如圖所示，使曲柄臂處於與地面垂直的位置。\n\n3.\n按下「開始」。\n\n請勿對曲柄施加負載，例如將您的腳放置在踏板上。\n\n無法在充電時執行零偏移校準。"

    override val addedForceVectorFunction: String = "新增顯示力向量的功能。若要使用此功能，請務必變更通訊方法並執行磁鐵校準。"

    override val m0MagnetCalibrationFailedMessage: String = "磁鐵校準失敗。請再次連接並重新執行磁鐵校準。"

    override val dialog154MagnetCalibrationFailed: String = "磁鐵校準失敗。"

    override val dialog153StopCrankPositionLed: String = "使曲柄停在適當位置，讓 LED 因磁鐵而亮起。"

    override val checkForRideApplication: String = "使用 E-TUBE RIDE 檢視力向量。"

    override val checkForCommunicationSettings: String = "若要顯示力向量，必須執行磁鐵校準。"

    override val vectorDisplayButton: String = "力向量"

    override val commonStartUppercase: String = "開始"

    override val commonNextUppercase: String = "下一步"

    override val dialog155Nrf52Broken: String = "應用程式無法更新韌體。Bluetooth® LE 連線可能在更新後立即中斷。請等待至少 2 分鐘，然後透過 Bluetooth® LE 重新連線並繼續還原程序。"

    override val m11ClickHere: String = "在此輕觸以顯示建議的設定。"

    override val dialog143HorizontalWarning: String = "從正面拍攝曲柄的照片。拍照時，請確定智慧型手機未傾斜。"

    override val dialogLocationServiceIsNotChoicedAccurateMessage: String = "在使用位置資訊時，如您選擇「概略」，APP將無法正常使用。請選擇「精確」。"

    override val notSet: String = "未設定"

    override val m11CameraAccessGuideMsgForAndroid: String = "系統禁止存取攝影機。在應用程式設定中允許存取，以便執行磁鐵校準。"

    override val dialog167CautionMessageWhenSwitchTapped: String = "如果按下按鈕後沒有反應，表示整合式煞變把可能有問題。請將整合式煞變把與纜線連接並嘗試更新韌體。"

    override val dialog166CautionMessageAfterSuccess: String = "<附註> 自行車與應用程式中斷連線後，會啟用整合式煞變把變速。\n若未啟用變速，請將手把與纜線連接並嘗試更新韌體。"

    override val embeddedLinkTextWhenIllegalIdPairing: String = "嘗試更新韌體。"

    override val dialogXCautionMessageIllegalIdPairing: String = "將 {0} 上的韌體版本更新至4.0.3以後版本。"

    override val dialog160Message: String = "是否要重設狀態？"

    override val m12UserManuel: String = "使用者手冊"

    override val m12DataProtectionNotice: String = "資料保護通知"

    override val m12LegalNotice: String = "服務供應商資訊"

    override val m12Faq: String = "常見問題集"

    override val dialog152Message: String = "更新時請勿插入或拔除充電線。"

    override val suggestAddUnit: String = "如果有無線裝置，則可將功率計登錄為自行車。"

    override val batteryAlreadyUpToDate: String = "已更新電池電量資訊。"

    override val updateCaution: String = "更新韌體時，請勿關閉智慧型手機畫面或使用其他應用程式。此外，請將智慧型手機放在無線裝置附近以維持短傳輸距離。"

    override val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration: String = "是否要停止處理程序？"

    override val dialog63ConfirmCancelAdjustmentMessageFD: String = "是否要停止處理程序？將會保留目前為止變更的調整值。"

    override val dialog63ConfirmCancelAdjustmentMessageMU: String = "是否要停止處理程序？將會還原先前的值。"

    override val updateCautionMessage1: String = "讓畫面保持開啟"

    override val updateCautionMessage2: String = "放在附近，請勿移動"

    override val m10ButtonResetRecordingTime: String = "重設"

    override val unexpectedValueChangeToDefault: String = "讀取設定值時讀取到意外值。預設值會還原並顯示。"

    override val m11RotationCrankHighlightDescription: String = "以順時針方向轉動曲柄。"

    override val m7AssistCharacter: String = "輔助特性"

    override val m7FineTuneMode: String = "FINE TUNE MODE"

    override val dialog115Message: String = "指派至此開關的功能已固定且無法變更。"

    /**
     * Adds ": {0}" to the text of m7StartMode.
     */
    override val m7StartModeWithValue: String = "Start mode (啟動模式): {0}"

    override val m7Light: String = "輕鬆"

    override val m7Heavy: String = "沉重"

    override val m12ErrorWarningCode: String = "錯誤碼/警告碼"

    override val dialog177Message: String = "無法顯示錯誤詳情。網路離線。"

    override val m7BasicMode: String = "BASIC MODE"

    override val m7CopyMessage: String = "選擇要複製的設定。"

    override val m7New: String = "建立新的"

    override val m7Auto1: String = "AUTO 1"

    override val m7Auto2: String = "AUTO 2"

    override val commonRpm: String = "rpm"

    /**
     * Same text as m7StartGearWithValue.
     */
    override val m7StartGearForPanel: String = "開始檔位: {0}"

    override val m7StartModeForPanel: String = "啟動模式: "

    override val m7ClimbingResponseWithValue: String = "爬坡回應: {0}"

    override val m7Gauge: String = "量錶"

    override val m7Screen1: String = "視圖 1"

    override val m7Screen2: String = "視圖 2"

    override val m7Screen3: String = "視圖 3"

    override val m7Screen4: String = "視圖 4"

    override val m7SubScreen: String = "視圖 2、3、4"

    override val m7TorqueBar: String = "輔助扭力"

    override val m7AssistMode: String = "助力模式"

    /**
     * m7First to m7Sixth hold the plain digits 1 to 6. m7Split4 and m7Split6 repeat 4 and 6 as
     * separate values.
     */
    override val m7First: String = "1"

    override val m7Second: String = "2"

    override val m7Third: String = "3"

    override val m7Fourth: String = "4"

    override val m7Fifth: String = "5"

    override val m7Sixth: String = "6"

    override val m7Use: String = "使用"

    override val m7Split: String = "視圖模式"

    override val m7Split2: String = "主要"

    override val m7Split4: String = "4"

    override val m7Split6: String = "6"

    override val m7BatteryLevel: String = "電池電量"

    override val m7CurrentSpeed: String = "目前速度"

    override val m7GearPosition: String = "檔位資訊"

    override val m7AssistProfile: String = "輔助設定檔"

    override val m7Max: String = "最高速度"

    override val m7Avg: String = "平均速度"

    override val m7ManualShift: String = "手動變速"

    override val m7ManualFreeShift: String = "手動 FREE SHIFT"

    override val m7ManualFreeShiftSubtitle: String = "（滑行期間手動變速）"

    override val m7ManualFreeShiftDetail: String = "透過手動 FREE SHIFT 功能，即使未踩踏踏板，仍可在騎車時變速。"

    override val m7DescriptionClickHere: String = "詳細資訊"

    override val m7UseAuto2: String = "使用 AUTO 2"

    override val m7CustomizeRestriction: String = "連接 Class 3 驅動馬達時，無法將速度顯示器換成任何其他項目。"

    override val dialog170Title: String = "您要還原哪一項設定？"

    override val commonBeforeChange: String = "上次變更前"

    override val m5TimeOfDay: String = "時間"

    override val m7TimeSettingDescription: String = "如果 [時間 (自動)] 開啟，則會在自行車連線至應用程式時根據智慧型手機調整時間。"

    override val m7Quick: String = "快速"

    override val m7Slowly: String = "穩定"

    override val m7WhichSettingsToDefault: String = "您要將哪一個視圖重設為預設值？"

    override val m7CurrentDisplayedScreen: String = "目前視圖"

    override val m7AllScreens: String = "所有視圖"

    override val m7RecommendRange: String = "推薦"

    override val m7Pavement: String = "路面"

    override val m7Mtb: String = "登山車"

    override val m7AutoShiftWhilePedaling: String = "踩踏期間 AUTO SHIFT"

    override val m7AutoFreeShift: String = "自動 FREE SHIFT"

    override val m7AutoFreeShiftSubtitle: String = "(滑行時 AUTO SHIFT)"

    override val m7RideScene: String = "騎乘畫面"

    override val m7StartGearWithValue: String = "開始檔位: {0}"

    override val m7CopyExistingSetting: String = "複製現有設定"

    override val m7AutoFreeShiftDetail: String = "透過自動 FREE SHIFT 功能，即使未踩踏踏板，仍可在騎車時，自動切換成最適合的檔位。"

    /**
     * With argument 3 the text is Lv.3; no space separates the prefix from the value.
     */
    override val commonLevel: String = "Lv.{0}"

    override val commonCustomizeDisplay: String = "客製化顯示"

    override val m7ShiftTiming: String = "變速時機: "

    /**
     * With argument 60 the text reads 60 rpm.
     */
    override val m7ShiftTimingValue: String = "{0} rpm"

    override val m7AutoShiftGuidanceTitle: String = "可使用自行車碼錶或開關切換自動和手動。*顯示藍色核取方塊的設定表示最初選擇的設定。"

    override val m7AutoPowerOff: String = "自動鎖定"

    /**
     * A Latin minute abbreviation after a space, so 5 gives 5 min.
     */
    override val m7Minute: String = "{0} min"

    override val m7AssistProfileGuidanceMessage: String = "選擇兩項要使用的設定。可使用自行車碼錶切換這兩項設定。*顯示藍色核取方塊的設定表示最初選擇的設定。"

    override val m7OutputTrq: String = "輸出"

    override val m7InputTrq: String = "輸入"

    override val m7AssistStart: String = "輔助啟動: "

    override val m7ConfirmDelete: String = "刪除？"

    override val commonsLamp: String = "車燈開啟/關閉"

    override val commonsSwitchLight: String = "車燈開關"

    override val commonsSwitchFunctionShiftMode: String = "變速模式"

    override val commonsDisplayContentsCustomize: String = "顯示 / 設定"

    override val m7StartGear: String = "開始檔位"

    override val secondGenerationBattery: String = "2nd Gen. BATTERY"

    /**
     * Four arguments. {0} and {2} precede the literal Nm, while {1} and {3} follow it directly, so
     * whatever fills slots 1 and 3 is shown right after the unit.
     */
    override val m7MaxTorqueMinMax: String = "最大扭力: {0} Nm{1} - {2} Nm{3}"

    /**
     * Two arguments separated by a hyphen with a space on each side.
     */
    override val m7DisplayNameWithMode: String = "{0} - {1}"

    /**
     * The spaces on both sides are part of the value, so joining two texts with it gives X | Y.
     */
    override val commonVerticalLine: String = " | "

    override val dialog178Message: String = "此項更新僅可安裝於 E-TUBE PROJECT Professional (經銷商的軟體)。請聯絡您的購買處。"

    override val m7InvalidAssistStartLevelMessage: String = "由於包括的值超出此助力設定檔允許的範圍，因此無法套用。"

    override val m7RpmTextForPanel: String = "rpm"

    override val m7FixedAssistStart: String = "輔助啟動"

    override val m7AssistStartMessage: String = "使用 {0} 時固定等級。"

    override val dialog180Message: String = "踩踏期間進行 AUTO SHIFT，且自動 FREE SHIFT 不能同時關閉。"

    override val m7AutoFreeShiftValidExplanation: String = "自動 FREE SHIFT 已啟用。透過自動 FREE SHIFT 功能，即使未踩踏踏板，仍可在騎車時，自動切換成最適合的檔位。"

    override val m7StepsSeted: String = "已註冊"

    override val m7MoreDetail: String = "詳細資訊"

    override val dialogBluetoothServiceIsNotPermittedMessage: String = "如果不允許尋找、連線到及判斷附近裝置，則無法連線到自行車。點選「設定」以允許存取。"

    /**
     * A fixed run of question marks; its length is set by the literal, not computed.
     */
    override val m2DisplayIdIncorrect: String = "???????????"

    override val dialogLocationServiceIsNotChoicedAlwaysMessage: String = "如果您選擇「隨時存取」以外的設定，韌體更新可能會失敗。我們建議您選擇「隨時存取」。"

    override val notChangeMessage: String = "不變更"

    override val m10RideData: String = "騎乘資料"

    /**
     * Puts a space before the Latin unit, as m10Mile does, so 12 gives 12 km.
     */
    override val m10Km: String = "{0} km"

    override val m10Mile: String = "{0} mile"

    override val dialog118Message: String = "是否要重設行駛距離？"

    override val dialog183Message: String = "無法將設定寫入自行車。"

    /**
     * The limit of 50 bikes is literal text here and in dialog188Message; it is not filled from a
     * placeholder.
     */
    override val dialog184Message: String = "在「我的自行車」下登錄的自行車數量已達到上限 (50 台)。若您登錄另一台自行車，將會刪除更新最舊的自行車。"

    override val dialog184RegisterBike: String = "註冊"

    override val dialog184SkipRegisterBike: String = "繼續進行，不要註冊"

    override val dialog185Message: String = "發現故障的裝置。您可使用 E-TUBE PROJECT Professional (經銷商軟體) 進行還原。請聯絡您的購買處。"

    override val dialog188Message: String = "在「我的自行車」下登錄的自行車數量已達到上限 (50 台)。"

    override val m1TapToConnect: String = "點選以連接"

    override val dialog92UpdateCheckingMessage: String = "檢查韌體更新。"

    override val positionInformationDialog: String = "- Bluetooth®LE 通信\n- 客製化\n- 韌體升級\n- 維護\n要使用 E-TUBE PROJECT Cyclist 的上述功能，請允許該應用在您的設備設置中使用位置信息。\n請注意，在這種情況下，即使應用程序已關閉或未使用，也可能會收集位置信息。"

    override val dialog191Message: String = "是否要將自行車的密碼儲存在伺服器上？若您的密碼儲存在伺服器上，只要您使用自己的 FENDAVEX ID 登入，就無需在不同的智慧型手機上輸入密碼。"

    override val dialog191Agree: String = "儲存"

    override val dialog191NotAgree: String = "不要儲存"

    override val rdInfoText: String = "後變速器資訊"

    override val commonAntId: String = "ANT ID: {0}"

    override val commonProductSerialNo: String = "序號: {0}"

    override val commonAccuracy: String = "準確性"

    override val commonConfigured: String = "設定"

    override val fcAccuracyImprovementDetail1: String = "與 Di2 系統配對後，即可改善功率準確性。"

    override val fcAccuracyImprovement: String = "改善功率準確性"

    override val fcAccuracyImprovementDetail2: String = "將功率計與 Di2 系統配對後，即可改善功率準確性。必須執行以下項目，才能進行配對。請由上至下依序輕觸這些項目，進行配對。"

    override val commonDi2Setting: String = "Di2 系統設定"

    override val powerMeterSettingText: String = "功率計設定"

    /**
     * The step numbers 1. to 4. in this run are part of each value, so reordering the steps means
     * editing the texts too.
     */
    override val m11FirmwareVersion1: String = "1.確認韌體版本"

    override val m11AntCommunicationOn: String = "2.啟用 ANT 通訊"

    override val m11FirmwareVersion3: String = "3.確認韌體版本"

    override val m11PairingPowerMeterAndDi2: String = "4.將功率計與 Di2 配對"

    override val commonAcquiredDi2Info: String = "取得的 Di2 系統資訊"

    override val fcAccuracyImprovementDetail3: String = "查看您想要與功率計配對的 Di2 系統上的資訊。若您想要登錄的 Di2 系統未在以下清單中找到，請再次連線 Di2 系統，然後依照指示進行設定。"

    override val commonSetupMethod: String = "如何設定"

    /**
     * A Latin Mybike prefix followed by one argument.
     */
    override val commonMyBikeName: String = "Mybike: {0}"

    override val commonGetInfoDate: String = "更新日期: {0}"

    override val commonPairing: String = "配對"

    override val commonPairedComponent: String = "配對的零件"

    override val fcAccuracyImprovementDetail4: String = "與 Di2 系統配對後，即可改善功率準確性。\n重要注意事項: 請勿停用 Di2 系統上的 ANT 通訊。即使畫面上指出配對完成，若停用 Di2 系統上的 ANT 通訊，零件便無法相互通訊，且無法再改善功率準確性。"

    override val commonDi2System: String = "Di2 系統"

    override val commonUnpairing: String = "取消配對"

    override val dialog200Message: String = "將 Di2 系統與安裝在同一自行車上的功率計配對，即可辨識前檔位位置，以改善功率準確性。\n輕觸配對選單上的「確定」。\n若您偏好不要立即設定，則可以隨時從自訂選單進行設定。\n輕觸「說明」即可查看程序。"

    override val dialog201Message: String = "韌體更新畫面開啟。\n畫面開啟後，請將 {0} 韌體更新成最新版本，以與功率計配對。"

    override val dialog192Message: String = "啟用 ANT 通訊，以與功率計進行通訊..."

    override val dialog193Message: String = "已完成在 Di2 系統上的設定。\n接著請從應用程式中斷此系統的連線，然後將安裝在同一自行車上的功率計作為此 Di2 系統連線，以完成功率準確性改善流程。"

    override val dialog193Agree: String = "中斷連線並繼續"

    override val dialog194Message: String = "將 Di2 系統與您的功率計配對，即可改善功率準確性。\n輕觸配對畫面上的「確定」。\n若您偏好不要立即設定，則可以隨時從自訂選單上的「改善功率準確性」進行設定。\n輕觸「說明」即可查看程序。"

    override val dialog195Message: String = "將功率計與 Di2 系統配對後，即可改善功率準確性。若要配對，請中斷連線此裝置，然後連線同一自行車上的 Di2 系統。\n輕觸「說明」即可查看程序。"

    override val dialog196Message: String = "功率計與 Di2 系統取消配對時，即無法再改善功率準確性。您確定要取消配對嗎？"

    override val dialog197Message: String = "已完成在 Di2 系統上的設定。\n若 Di2 系統尚未與功率計配對，請從應用程式中斷此系統的連線，然後連線安裝在同一自行車上的功率計，以改善其準確性。"

    override val dialog198Message: String = "按下其中一個變速開關，查看配對是否完成。"

    override val dialog199Message: String = "無法確認配對完成。再次檢查下列事項並進行配對。\n・ ANT 通訊在 Di2 系統上啟用。\n・ Di2 系統已充電。"

    override val dialog202Message: String = "已完成改善功率準確性的設定"

    override val commonNotNow: String = "稍後再說"

    override val dialog79AppVersionUnsupportedErrorMessage: String = "已連接一或多個裝置，目前的 E-TUBE PROJECT 版本不支援這些裝置。\n請將應用程式更新至最新版本，然後再試一次。"

    override val commonUpdateLowercase: String = "更新"

    override val dialog15BeforeDcas2iUpdateFailed: String = "無法更新 {0} 的韌體。\n關閉自行車，然後再次開啟自行車、重新連線到 Bluetooth® LE，然後繼續進行韌體還原。"

    override val dialog216Message: String = "尚未在應用程式上執行零偏移校準。您要在中斷連線前執行零偏移校準嗎？我們建議在騎乘自行車前請務必執行零偏移校準。"

    override val dialog216Agree: String = "確定"

    override val dialog216NotAgree: String = "中斷連線"

    override val textShiftingTime: String = "自動變速時機是以踩踏 rpm/迴轉速 (踩踏速度) 設定。使用滑桿設定所需的迴轉速。"

    override val textClimbingResponse: String = "設為快速時，檔位將在上坡快速變速至較低的檔位。設為穩定時，則會緩慢進行自動變速，可讓您以較大的力量踩踏騎乘。"

    override val dialog176NotFindDevice60sec: String = "找不到無線裝置。是否要顯示連接說明？"

    override val commonsFrontShiftNext: String = "FRONT SHIFT NEXT"

    override val dialog214MessageUpper: String = "您想要接收 FENDAVEX 的電子郵件通知嗎？從現在起，您將會收到已勾選項目的電子郵件通知。"

    override val dialog214PermissionButton1: String = "本人有意接收禧瑪諾電子商務網站其他服務及／或產品（包括試騎等活動資訊）的優惠及／或介紹。"

    override val dialog214PermissionButton2: String = "本人同意禧瑪諾向本人發送內含問題及／或調查的電子郵件，以收集本人的回饋意見，用於改進服務及／或產品。"

    override val dialog214MessageLower: String = "您稍後可以在 FENDAVEX ID 我的頁面上變更設定。"

    override val dialog212Message: String = "無法儲存設定。"

    override val dialog215Message: String = "是否要將所選設定重設為預設值？"

    /**
     * A fixed run of asterisks; its length is set by the literal, not generated from any passkey.
     */
    override val commonAsterisk: String = "******"

    override val m5AddWirelessSwitchesDescription: String = "* 此功能僅可在自行車連線至應用程式時使用"

    override val dialog224Message: String = "此功能無法在連線至自行車時使用。請在自行車已連線至應用程式後再試一次。"

    override val commonNextConnectionChangeSettings: String = "已儲存設定。\n下次自行車連線應用程式時，將會套用變更。"

    override val dialog218Message: String = "此功能僅可在自行車連線至應用程式時使用。"

    override val dialog209Message: String = "由於已變更自行車設定，因此未套用設定。即將刪除此設定。"

    override val dialog210Message: String = "某些設定尚未套用至自行車。是否要套用設定？"

    override val notApplyAndDeletePreset: String = "不要套用"

    override val dialog213Message: String = "無法寫入之前自訂的所有或部分設定。"

    override val m7SelfLearning: String = "自我學習"

    override val dialog207Message: String = "您用於登入的帳戶不同於您登入 FENDAVEX CONNECT Move 的帳戶。請登出您目前登入的帳戶，然後使用您用於登入 FENDAVEX CONNECT Move 的帳戶登入。"

    override val dialog204Message: String = "FENDAVEX CONNECT Move 不支援此裝置。"

    override val dialog205Message: String = "若要繼續註冊裝置，您需要更新裝置的韌體。"

    override val connectFHDialogMessage: String = "{0} 已連線。輪組旋轉時，此產品會收集並儲存能量。輪組未旋轉時，會逐漸耗盡儲存的能量。\n能量可能低於將自行車連線至此應用程式所需的能量時，請旋轉輪組。"

    override val m10BTErrorlog: String = "電池組件"

    override val m10DUErrorlog: String = "驅動裝置"

    override val m10FHErrorlog: String = "FREEHUB 組件"

    override val commonGroupRD: String = "後變速裝置"

    override val commonRD: String = "後變速"

    override val commonFH: String = "FREEHUB"

    override val commonGroupFH: String = "FREEHUB 組件"

    /**
     * One argument before 檔, following a fixed label.
     */
    override val commonMaxSegment: String = "後變速器速別: {0} 檔"

    override val commonMultiShift: String = "多段變速"

    override val commonGearCount: String = "後變速器速別"

    override val commonTeethPattern: String = "後卡式飛輪組合"

    override val dialog219Hint: String = "旋轉輪組以收集能量"

    override val dialog219Title1: String = "目前充電狀態"

    /**
     * Contains {0} followed by a doubled percent sign; how that pair is rendered depends on the
     * formatter that processes the value.
     */
    override val dialog219Title2: String = "建議的最小能量線\n{0}%%"

    /**
     * The 80% figure is literal text, and dialog220Message states its 40% the same way.
     */
    override val dialog219Message: String = "若要將自行車連線至此應用程式，請持續旋轉輪組以收集能量，直到自行車的能量至少達到 80%。"

    override val commonsShiftingADJMode: String = "變速/調整模式"

    override val fhDisConnect: String = "已中斷連線"

    override val dialog002Torque: String = "扭力 (N･m)"

    override val fhTireCircumference: String = "輪胎周長"

    override val fhMaximumNumberOfStages: String = "後變速器速別"

    override val fhNumberOfFrontGearTeeth: String = "大齒盤"

    override val fhNumberOfTeethSelection: String = "後卡式飛輪組合"

    override val commonAutoOne: String = "AUTO 1"

    override val commonAutoTwo: String = "AUTO 2"

    override val commonAutoThree: String = "AUTO 3"

    override val fhAuto1Low: String = "迴轉速: 低"

    override val fhAuto2Mid: String = "迴轉速: 中"

    override val fhAuto3High: String = "迴轉速: 高"

    /**
     * Names AUTO 1, 2 and 3, the labels commonAutoOne to commonAutoThree hold, as literal text.
     */
    override val fhAdjustTiming: String = "在 AUTO 1、2 與 3 之間切換，以調整 AUTO 變速時機。AUTO 1 適合想要緩慢、確實踩踏的人使用。"

    override val fhPerimeterUnits: String = "{0} mm"

    override val fhGearUsageRateToothNameUnit: String = "{0}T"

    override val dialogOutOfTheSettingRange: String = "{0} 超出許可設定範圍。"

    /**
     * One label per gear from 1 to 12, with no placeholder. commonsShiftCountPlural is the form
     * that takes a number.
     */
    override val common1stGear: String = "1檔"

    override val common2ndGear: String = "2檔"

    override val common3rdGear: String = "3檔"

    override val common4thGear: String = "4檔"

    override val common5thGear: String = "5檔"

    override val common6thGear: String = "6檔"

    override val common7thGear: String = "7檔"

    override val common8thGear: String = "8檔"

    override val common9thGear: String = "9檔"

    override val common10thGear: String = "10檔"

    override val common11thGear: String = "11檔"

    override val common12thGear: String = "12檔"

    override val autoZeroOffsetTitle: String = "自動零偏移"

    override val autoZeroOffsetSuggested: String = "開啟此功能時，若曲柄腿與地面垂直並處於穩定的溫度環境，便會在系統進入睡眠模式前自動執行零偏移。"

    override val fhShiftingTiming: String = "變速時機"

    override val commonsMultiShiftModeSuffix: String = "多段變速: {0}"

    override val rearShiftingUnit: String = "後變速裝置"

    override val dialog220Message: String = "自行車的能量不足。請持續旋轉輪組以收集能量，直到自行車的能量至少達到 40%。\n如果能量持續降低，裝置會自動中斷連線。"

    override val dialog226Message: String = "無效的韌體已寫入 {0}。請下載最新版本的韌體，然後再次更新韌體。"

    override val unitRdEbikeMode: String = "E-BIKE 模式"

    /**
     * A single {0} fills one slot; dialog228 below uses one {0} in the same way.
     */
    override val m7030_12: String = "結合 E-BIKE 系統使用後變速裝置時，務必轉至此 {0}。如此即可在連續變速時防止對傳動系統施加過大負載。"

    override val dialog227: String = "您是否會結合 E-BIKE 系統使用後變速裝置？"

    override val dialog228: String = "結合 E-BIKE 系統使用後變速裝置時，這必須轉至 {0}，以在連續變速時防止對傳動系統施加過大負載。"

    override val dialog242_CompatibilityErrorMessage: String = "此開關不相容於已連接的系統。"

    override val m12Feedback: String = "提交意見"

    override val requiredItemGuideMessage: String = "標有 * 的欄位為必填"

    /**
     * Ends with *, the marker requiredItemGuideMessage explains; bugDateGuideMessage and
     * targetItemGuideMessage end the same way.
     */
    override val contentDescriptionMessage: String = "請選擇回饋類別。*"

    override val noDataDisplayMessage: String = "未正確顯示資料"

    override val forcedTerminationMessage: String = "當機"

    override val slowRunningMessage: String = "慢"

    override val hardToSeeMessage: String = "難以查看"

    override val unableToConnectMessage: String = "Bluetooth®LE 連線失敗"

    override val noExpectedFeaturesMessage: String = "沒有預期的功能"

    override val bugDateGuideMessage: String = "請輸入發生日期和時間。*"

    override val targetItemGuideMessage: String = "請選擇適用的功能。*"

    override val motorcycleConnectionMessage: String = "連接至自行車"

    override val m5RidingCharacteristic: String = "騎乘特性: {0}"

    override val m5GearShiftingInterval: String = "變速間隔: {0}"

    override val m5GearNumberLimit: String = "檔數限制: {0}"

    override val m5ConnectBikeToApplyChangedSettings: String = "連接自行車以套用已變更的設定。"

    override val m6DeleteUnits: String = "刪除裝置"

    override val m6DeleteUppercase: String = "刪除"

    override val m10Front: String = "前變速裝置"

    override val dialogPhotoLibraryAuthorizationSet: String = "設定"

    override val commonsUpdateCheckUpdateError: String = "無法驗證與伺服器的連線。\n連接至網際網路並重新嘗試。"

    override val dialogPhotoLibraryAuthorizationMessage: String = "此應用程式使用相片庫上傳影像。"

    override val firmwareUpdateSystemUpdateFailed: String = "無法更新系統。"

    override val m7Reactivity: String = "爬坡回應"

    override val m7PedalingEfficiency: String = "踩踏速度"

    override val m7Advanced: String = "進階"

    override val m7Slow: String = "慢"

    override val m7Fast: String = "快"

    override val unitDUShort: String = "SHORT"

    override val unitDUMiddle: String = "MIDDLE"

    override val unitDULong: String = "LONG"

    override val m7AssistCarryOver: String = "助力乘載: {0}"

    override val m7AssistCarryOverDetails: String = "您可以從三種等級中進行選擇，決定停止踩踏後，助力要持續多久時間。"

    override val dialog248Message: String = "正在進行更新。請稍等，勿關閉應用程式。"

    override val unitDUNatural: String = "NATURAL"

    override val unitDUAggressive: String = "AGGRESSIVE"

    override val m7AssistCutOff: String = "輔助力中斷: {0}"

    /**
     * Names NATURAL and AGGRESSIVE as literal words matching unitDUNatural and unitDUAggressive,
     * and each level description sits on its own line.
     */
    override val m7AssistCutOffDetails: String = "您可以從三種等級中進行選擇，決定在接近速度上限後輔助力輸出要開始減少的時機。\nNATURAL: 輔助力輸出在即將達到速度上限前降低。這可在達到速度上限時讓助力順暢的停止，提供自然的騎乘體驗。\nAGGRESSIVE: 在剛好達到上限速度前都維持輔助力輸出。這提供適合以接近速度上限的高速騎自行車的騎乘體驗。"

    override val firmwareUpdateMessage: String = "更新韌體"

    override val registerMyBikeMessage: String = "登錄至 Mybike"

    override val customizeFunctionMessage: String = "自訂自行車設定"

    override val maintenanceFunctionMessage: String = "保養功能"

    override val applicationSettingScreenMessage: String = "應用程式設定畫面"

    override val helpScreenMessage: String = "說明畫面"

    override val detailGuideMessage: String = "請詳細輸入您的意見。"

    /**
     * The 2000 after the slash is literal, so it shows 2000 whatever limit is set elsewhere. {0}
     * fills the count, so 15 gives 15/2000.
     */
    override val detailCounter: String = "{0}/2000"

    override val commonSend: String = "提交"

    override val contactGuideMessage: String = "我們的代表可能會透過您在 FENDAVEX ID 上註冊的電子郵件地址聯絡您。"

    override val dialog229Message: String = "將捨棄任何未儲存的變更。是否要離開此頁面？"

    override val commonMoving: String = "離開"

    override val dialog230Message: String = "感謝您提供意見。"

    override val dialog246Message: String = "超過允許的連線時間。將自動關閉 E-BIKE。\n若要繼續使用應用程式，請在中斷連線後再次連接應用程式。"

    override val m10GearUsageRateTimeDescription: String = "記錄時間 {0}"

    override val m2BluetoothLeConnectionMode: String = "使自行車進入 Bluetooth® LE 連線模式。"

    override val dialog244Message: String = "選擇「啟用」按鈕時，會根據連線的自行車零件資訊將自行車的產品圖片和型號設為預設的 Mybike 資訊。"

    override val dialog244Confirm: String = "啟用"

    override val commonSerialNo: String = "序號: {0}"

    override val m10SwitchRight: String = "(右側)開關"

    override val dialog239PresetWriteSuccess: String = "已套用自行車設定變更。"

    override val dialog239PresetWriteFail: String = "未套用自行車設定變更。請從自訂選單中再次配置設定。"

    override val dialog239PresetWriteSuccessFunction: String = "已套用變更的功能"

    override val dialog239PresetWriteFailFunction: String = "未套用變更的功能"

    override val fhAdaptiveLearning: String = "自適應學習"

    override val dialog234Message: String = "是否要刪除自適應學習資料？"

    override val m7AdaptiveLearningDescription: String = "可刪除自適應學習資料。這會重設 AUTO SHIFT 模式下的所有變速時機。"

    override val dialog247Message: String = "無法刪除自適應學習資料。請再次嘗試刪除自適應學習資料。"

    override val m12UseOfBikeBrandInformationMessage: String = "使用自行車品牌資訊"

    override val m12UseOfBikeBrandInformationTips: String = "啟用「使用自行車品牌資訊」，即可使用自行車品牌登錄的自行車型號圖片等資訊作為 Mybike 中的自行車預設設定。"

    override val dialog236RmoveBikeImageMessage: String = "是否要刪除自行車的圖片？"

    override val dialog236RmoveBikeImageAndHaveSkinMessage: String = "是否要刪除登錄的自行車圖片？如果刪除，則會顯示自行車品牌登錄的預設圖片。"

    override val dialog238RmoveBikeImageErrorMessage: String = "無法刪除 Mybike 圖片。 "

    override val dialog238CropImageErrorMessage: String = "無法裁切圖片。"

    override val removeBikeImage: String = "刪除自行車圖片"

    override val m2RegisterBike: String = "登錄自行車"

    override val m2RegisterPicture: String = "登錄圖片"

    override val dialog235Message: String = "會將圖片設為您的 Mybike 圖片。"

    override val dialog245Message: String = "是否要更新登錄的圖片？"

    override val m2DeleteUppercase: String = "刪除"

    override val dialog237Message: String = "系統禁止存取攝影機。在應用程式設定中允許存取，以登錄 Mybike 圖片。"

    override val m2TakeAgain: String = "重拍"

    override val m2FreeMode: String = "自由形式"

    override val m2Ratio32Mode: String = "3:2"

    override val commonsMultiPurposeCh1: String = "MULTI PURPOSE CH.1"

    override val commonsMultiPurposeCh2: String = "MULTI PURPOSE CH.2"

    override val m10SwitchLeft: String = "(左側)開關"

    override val commonDeregister: String = "取消配對"

    override val m7StepsOperation: String = "E-BIKE 操作設定"

    override val loginRelease: String = "取消配對"

    override val dialog163Message: String = "是否要重設 E-BIKE 操作設定？"

    override val m7InteractiveDescription: String = "設定 E-BIKE 操作設定可讓您從第三方自行車碼錶或應用程式控制 E-BIKE。"

    override val dialog249SwitchTheGearShiftModeOfTheProduct: String = "將應用程式中斷連線之後，變更自行車的變速模式。請參閱使用者手冊瞭解如何變更變速模式。"

    override val freehubCalibrationTitle: String = "開始之前"

    /**
     * The \n is followed by a space, which becomes the first character of the second line.
     */
    override val freehubCalibrationMessage: String = "確保後輪的貫穿式心軸未鬆動。\n 將自行車放在平坦地面上並確保不會移動，然後按「開始校正」按鈕。"

    override val freehubCalibrationWarnning: String = "校正大約需要 2 秒。"

    override val freehubCalibrationText: String = "後花鼓校正"

    override val freehubCalibrationExplanationText: String = "執行校正可以正確辨識自行車角度，有助於維持騎乘舒適性。"

    override val m10Adjustment: String = "調整"

    override val freehubSuccessDialogMessage: String = "FREEHUB 安裝角度校正完成。"

    override val freehubFailedDialogMessage: String = "FREEHUB 安裝角度校正失敗。\n 請參閱使用者手冊並再次執行校正。"

    override val commonPerform: String = "確定"

    override val calibrationHasNotBeenPerformed: String = "系統無法運作，因為從未執行過 FREEHUB 安裝角度校正。是否要執行 FREEHUB 安裝角度校正？"

    override val previousCalibrationHasFailed: String = "AUTO SHIFT 無法運作，因為先前的 FREEHUB 安裝角度校正失敗。是否要執行 FREEHUB 安裝角度校正？"

    override val otherCalibrationIssues: String = "FREEHUB 安裝角度校正可能未順利完成。是否要執行 FREEHUB 安裝角度校正？"

    override val informationHasNotBeenSet: String = "系統無法運作，因為未載入自行車資訊。請載入自行車資訊並執行 FREEHUB 安裝角度校正。"

    /**
     * The \n puts the parenthesised {0} on a second line.
     */
    override val zeroOffsetLoadSuccessMessage: String = "零偏移校正完成。\n({0})"

    override val zeroOffsetLoadFailureMessage: String = "零偏移校正失敗。確保曲柄處於正確方向，然後再次進行零偏移校正。如果校正一再失敗，請聯絡購買處或經銷商。\n({0})"

    override val zeroOffsetTorqueSuccessMessage: String = "零偏移校正完成。"

    override val zeroOffsetTorqueFailureMessage: String = "零偏移校正失敗。確保曲柄處於正確方向，然後再次進行零偏移校正。如果校正一再失敗，請聯絡購買處或經銷商。"

    override val commonAddSatelliteshifterText: String = "新增輔助變速按鈕"

    override val commonAddDelSatelliteshifterText: String = "新增或刪除變速按鈕"

    override val commonSprinterDeleteText: String = "刪除"

    /**
     * commonDone, commonDismiss, m2CurrentPasskey and dialog8_2ConfirmButtonFunction hold English
     * text. They are returned as written, like every other value.
     */
    override val commonDone: String = "Done"

    override val commonDismiss: String = "Dismiss"

    override val m2CurrentPasskey: String = "Current passkey"

    override val dialog8_2ConfirmButtonFunction: String = "Some buttons do not have any functions assigned."

    /**
     * Wraps the {0}T form in parentheses; fhGearUsageRateToothNameUnit holds the same form without
     * them.
     */
    override val m10GearUsageRateToothName: String = "({0}T)"

    /**
     * Appends the degree sign directly, so 15 gives 15°.
     */
    override val m11AngleValue: String = "{0}°"

    /**
     * From here the class declares private values that override nothing. Only LocalizationTW's own
     * code can read them; they are not reachable through a Localization reference.
     */
    private val dialog13AdditionalSoftwareLicenseAgreementOption2: String = "不同意"

    private val dialog06ConfirmTitle: String = "確認"

    private val dialog14AuthorizationFailMessage = "未有權限，請聯絡原廠"

    private val dialog135_EraseMessage = "確認舊 ID"

    /**
     * The string template calls SerialNumConfig.previousSerialNumber.toAliasString() when this
     * property is initialized, that is, while the instance is being constructed. The text keeps
     * whatever that call returned at that moment and does not follow later changes. An exception
     * from that call would abort construction, including construction of the companion's shared
     * instance. The \" escapes put literal double quotes around the inserted value.
     */
    private val dialog135_EraseMessage2 =
        "Previous ID \"${SerialNumConfig.previousSerialNumber.toAliasString()}\"\nis no longer on the bike.\n\nPlease confirm your unit is registered with the new FENDAVEX ID. After deleting the previous ID, your unit will be delivered to the current bike."

    private val dialog135_EraseOkButton = "清除"

    private val dialog135_DoNotUseThisPage = "不使用本頁"

    /**
     * Uses a printf-style %d rather than an indexed {0}: passed through String.format with 2, it
     * becomes 請再試一次 (2/3)。. The 3 is literal.
     */
    private val dialog326Retry = "請再試一次 (%d/3)。"

    private val dialog46ConfirmTitle: String = "此處檢出車型"

    /**
     * The Deprecated annotation carries only a message, so any reference to this property from
     * inside the class gets a deprecation warning at compile time. The value itself is stored like
     * the others.
     */
    @Deprecated("Jumping LocalizationDialogMessages to LocalizationDialogMessages2 directly")
    private val dialog89SelectACompatibleBikeTitle: String = "設定通訊車型"

    private val dialog18WirelessCommunicationFailed: String = "無法進行無線通訊。\n請再試一次。"

    private val dialog20MaximumRestoreMessage: String = "已達允許恢復次數。"

    private val dialog216NotDeviceMsg: String = "找不到此自行車車型上的控制單元。\n找不到有效的裝置以更新韌體。"

    /**
     * The value is one literal split across the declaration line and the next line; nothing is
     * joined at runtime.
     */
    private val dialog219Message2: String =
        "透過您的智慧型手機取得您網路上登錄的車型密碼，以搜索已連接至您智慧型手機的車型。如此一來，您就能自由地將新車型連接至智慧型手機（檢出）。"

    /**
     * The public values from here are not overrides, so they exist only on LocalizationTW. Code
     * must hold this type, for example the companion's localization, to read them.
     */
    val dialog16BleAuthenticationFailed: String = "藍牙驗證失敗。\n恢復之前安全性是最安全的。"

    val selectAll = "全選"

    val removeAdditionalImages = "移除額外的影像"

    val retrieveGpsData = "擷取 GPS 資料"

    val removeGpsDataAndSave = "將 GPS 資料從相片中去除。\n將儲存最新的資料。 "

    val removeGpsDataSave = "移除 GPS 資料並儲存"

    val allowGpsDataRetrieve = "允許擷取 GPS 資料。"

    val allowGpsDataRetrieveSave = "在相片中儲存 GPS 資料。"

    val removeAdditionalImageFileSave = "除此之外，請移除檔案並選擇要儲存的檔案。"

    val removeAdditionalImagesSave = "移除多餘影像檔並儲存。"

    val thePleaseWait = "請稍等到目前的工作可用"

    val tryAgain = "重試"

    val pleaseTryAgain = "請再試一次。"

    val checkSettings = "請选择要写入新械的设定项目。"

    val nfcWriteFailed = "NFC 資料寫入失敗。 請再試一次。"

    val unlockKeychain = "密碼儲存失敗。\n為了儲存密碼，有必要解鎖密鑰鏈"

    val promptKeychain = "解鎖鑰匙串"

    /**
     * \$ escapes Kotlin's template syntax, so the stored text contains %1$d, a positional printf
     * specifier for the first argument. String.format with 5 puts 5 in its place.
     */
    val suspendedAutoOff = "在 %1\$d 分6 秒後自動關閉電源。"

    /**
     * Private again: like the earlier private block, only code inside this class can read it.
     */
    private val dialog234Message_2 = "權限不足時可能會造成異常。"

    private val dialog239PresetWriteSummation = "總計"

    private val dialog248Retry: String = "請完成自訂自行車之常用功能的組態，然後再分配它。"

    /**
     * "此版本已下架。\n與 FENDAVEX ID 網路同步，並且無法從應用程式登出。\n是否要登出? 無法復原此操作。"
     */
    val dialog272Message: String = """
        此版本已下架。
        與 FENDAVEX ID 網路同步，並且無法從應用程式登出。
        是否要登出? 無法復原此操作。
    """.trimIndent()

    /**
     * Public and not an override, so only code holding a LocalizationTW reference can read it.
     */
    val removeBikeMessage: String = "此控制器單元尚未連接到自行車車型。\n請將控制單元連接到自行車。"

    val idssBikeMessage: String = "控制單元尚未連接到自行車車型。\n请将控制单元连接到自行车或重启终端。"

    private val dialog272Hint2 = ""

    /**
     * The companion's property is initialized once, when the companion is initialized, so every
     * use of LocalizationTW.localization returns the same instance. Calling LocalizationTW()
     * directly elsewhere creates a separate instance with its own copies of the values.
     */
    companion object {
        /**
         * Eager: the instance and all its strings, including the SerialNumConfig read in
         * dialog135_EraseMessage2, are built during companion initialization rather than on the
         * first read of a string.
         */
        val localization = LocalizationTW()
    }
}
