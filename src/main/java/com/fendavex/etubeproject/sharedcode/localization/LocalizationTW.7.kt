/*
 * Supplies Traditional Chinese text for the app's dialogs, prompts and buttons by overriding the
 * String properties of Localization with fixed literals. Code that holds a Localization reference
 * reads these overrides in place of the base values. The private vals are not overrides, so they
 * can be read only from inside this class. A few strings are built from string templates when the
 * instance is constructed; others keep `%` or `$0` markers for callers to fill in.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Each property is a val with an initializer, so every string is built once per instance when it
 * is constructed. Templated values such as the ones using DEFAULT_ALIAS, Constants and
 * SerialNumConfig therefore keep whatever those held at that moment.
 */
@Suppress("CanBeParameter")
class LocalizationTW : Localization()
{
	/**
	 * This button label stays in Latin letters, so it reads the same as in other locales.
	 */
	override val dialog06TopButtonTitle: String = "ON/OFF"
	override val dialog07CancelUpdateMessage: String = "若手動/部分手動關閉韌體更新，可能會造成產品故障。"

	override val dialog13ConfirmReviewTheFollowingChangesMessage: String = "檢閱下列變更後，再核准該項目。你必須同意條款與條件才能繼續使用 e-TUBE PROJECT。"
	override val dialog13Changes: String = "變更"
	override val dialog13MustAgreeToTermsOfUseMessage: String = "您必須同意使用條款，才能使用 e-TUBE PROJECT。"
	override val dialog13AdditionalSoftwareLicenseAgreementMessage: String = "《SOFTWARE LICENSE AGREEMENT》之附錄A"
	override val dialog13AdditionalSoftwareLicenseAgreementOption1: String = "同意"
	override val dialog15FirmwareWasUpdateMessage: String = "韌體已更新。"
	override val dialog15MayBeFaultyMessage: String = "單元可能故障。"
	override val dialog15FirstUpdateFirmwareMessage: String = "請先更新韌體。"
	override val dialog15FirmwareRestoreMessage: String = "縮撃控制單元韌體恢復中。"
	override val dialog15CanChangeTheSwitchSettingMessage: String = "您可透過 e-Tube Project 變更開關配置。"
	override val dialog15CanChangeTheSwitchSettingMessage2: String = ""
	override val dialog15ConfirmDownloadLatestVersionOfFirmwareMessage: String = "您的單元韌體較新。 請先透過 e-TUBE PROJECT 下載韌體，再進行 INOPOWER 韌體更新。"
	override val dialog15FirmwareRestorationFailureMessage: String = "韌體恢復失敗。 請靠近控制單元重試。"
	/**
	 * The `\n` splits the dialog text into two lines: the time estimate, then the question.
	 */
	override val dialog15ConfirmStartUpdateMessage: String = "韌體更新可能需要幾分鐘。\n是否現在就開始？"
	/**
	 * The type is inferred as String from the literal, which still satisfies the overridden
	 * property's type. The same holds for the other overrides below that have no explicit type.
	 */
	override val dialog15ConnectAfterFirmwareUpdateFailureMessage = "韌體更新失敗。\n再連線一次。"
	/**
	 * `$DEFAULT_ALIAS` is a Kotlin string template, so its current value is copied into the text
	 * at construction. The `\n\n` leaves a blank line before the explanation of the device name.
	 */
	override val dialog15ConfirmConnectedUnitMessage: String = "請確認已連線的是 $DEFAULT_ALIAS。\n\n連線裝置主機板的裝置名稱即為控制單元的序號，程式將於連線時顯示於裝置的 GUI 上。"
	override val dialog17RegistrationIsCompletedMessage: String = "單元註冊完成。"
	override val dialog17ConnectionIsCompletedMessage: String = "連線成功。"
	override val dialog19TryAgainWirelessCommunicationMessage: String = "無法進行無線通訊，請重試。"
	override val dialog20BetaVersionMsg: String = "尚在測試階段"
	override val dialog20And21No: String = "否"
	override val dialog20And21Yes: String = "是"
	/**
	 * Private and not an override, so it is invisible through the Localization type.
	 */
	private val dialog13AdditionalSoftwareLicenseAgreementOption2: String = "不同意"
	override val dialog15FirmwareRecoveryAgainMessage: String = "韌體恢復失敗。 請重試。"
	private val dialog06ConfirmTitle: String = "確認"
	/**
	 * A single line with no `\n`, so any wrapping is left to the view that shows it.
	 */
	override val dialog103BleAutoConnectCancelMessage = "藍牙自動連線僅可在「設定」選單中的「自動藍牙連線」功能為「開」且您的手機配對至樞紐裝置主機板時使用。 您未配對至控制單元。 是否仍要現在設定藍牙自動連線？"
	override val dialog122ConfirmFirmwareLatestUpdateMessage: String = "單元韌體更新至最新版。"
	override val dialog123AllFirmwareIsUpToDateMessage: String = "韌體為最新版。 不需更新。\n若終端無法作動，請再試一次。"
	override val dialog123FoundNewFirmwareVersionMessage: String = "找到較新的韌體版本。\n現在要更新韌體嗎?"
	override val dialog107_PairingCompleteMessage: String = "配對完成。"
	override val dialog108_DuplicateMessage: String = "無法將相同標記分配給執行器。"
	/**
	 * The two lever labels give readable names to the left and right levers referred to by the
	 * duplicate-mark message above.
	 */
	override val dialog108_LeftLever = "左拉桿"
	override val dialog108_RightLever = "右拉桿"
	override val dialog109_UnrecognizableMessage = "無法識別執行器。"
	override val dialog109_Retry = "再試一次"
	override val dialog110_WriteFailureMessage = "寫入執行器配置失敗。"
	override val dialog112_PairingDeleteMessage = "配對已刪除。"
	override val dialog129_DuplicateMessage = "執行器配對無法在沒有標記的情況下儲存，也無法為兩個執行器分配相同的標記。"
	override val dialog113GetSwitchFWVersionMessage = "找不到終端。"
	override val dialog114WriteFailure = "寫入失敗"
	override val dialog114AcquisitionFailure = "獲取失敗"
	override val dialog115Message = ""
	override val dialog116HowToUpdateWirelessSwitchMessage = "使用 e-Tube Teaching 更新無線開關。"
	override val dialog118Message = ""
	override val dialog134_Continue = "直接登錄"
	override val dialog134_ManualIdEntry = "手動 ID 輸入"
	override val dialog134_CheckIdPosition = "確認 ID 位置"
	override val dialog134_TimeOutMessage = "配對失敗。請重試。"
	override val dialog135FendavexIdAvailableMessage = "其他 ID 無效。\n您只能使用 FENDAVEX ID 連接 FENDAVEX 設備。"
	override val dialog146ShouldDisconnectCharger = "如果充電單元現在已連接，請先斷開它。"
	override val dialog17SwipeToSwitchTitle = "透過螢幕切換傳輸"
    private val dialog14AuthorizationFailMessage = "未有權限，請聯絡原廠"
	/**
	 * `${Constants.MAX_ALIAS_LENGTH_EDIT_TEXT}` is interpolated when the object is built. The
	 * shown number therefore always matches that constant rather than a hard-coded count.
	 */
	override val dialog148MaxLengthOverMessage = "此字串超過 ${Constants.MAX_ALIAS_LENGTH_EDIT_TEXT} 字。"
	override val dialog147SelectWirelessUnitWhenRestoreSuccess = "當韌體恢復成功時，請使用配備無線連接器的控制單元。"
	override val dialog144CalibrationCompleteMessage = "已完成無線零度校正。\n您現在可以連接到終端。"
	override val dialog154MagnetCalibrationFailed = "磁鐵校正失敗。 請重試。"
	override val dialog143HorizontalWarning = "請確認更新後已連接控制單元的零點位置是否正確。"
	override val dialog167CautionMessageWhenSwitchTapped = "更新時。在裝置上同時進行多次更新可能會導致韌體更新故障。\n請勿等待不同裝置的更新完成。"
	override val dialog166CautionMessageAfterSuccess = "更新完成後。請關閉裝置並重新啟動裝置。\n請勿將更新順序與其他設備混合。\n切換除了要彼此連接的裝置以外，也要更新所有裝置。"
	override val dialog170Title = "儲存設定"
	override val dialog152Message = "開關配置配對已儲存"
	override val dialog153StopCrankPositionLed = "在磁鐵零點校正時，踏板必須無法轉動，並且必須停放踏板，以便位於地面之上。"
	/**
	 * `$0` is not a Kotlin template, because a template name cannot start with a digit. The
	 * literal characters `$0` stay in the string for whoever shows it to replace with a code.
	 */
	override val dialog155Nrf52Broken: String = "缺陷API-故障代碼=$0"
	override val dialog2_11ConfirmBikeTitle: String = "在自行車單元檢出車型"
	override val dialog29LocationInformationOffTitle: String = "位置資訊已關閉"
	override val dialog29LocationInformationOffMessage: String = "請在你的手機上開位置資訊。"
	override val dialog28BluetoothOffTitle: String = "藍牙關閉"
	override val dialog28BluetoothOffMesssage: String = "請在你的手機上開藍牙來連接控制單元。"
	override val dialog28BluetoothOffOption1: String = "藍牙設定"
	override val dialog30DeleteBikeMessage: String = "你確定要刪除所選自行車車型嗎?"
	override val dialog31ConfirmDeleteBikeMessage: String = "你確定要刪除所選自行車車型嗎?"
	override val dialog32UpdateCompletedMessage: String = "更新完成"
	override val dialog36PressSwitchMessage: String = "請壓下要切換的開關。"
	override val dialog37SelectTheDerectionMessage: String = "請選擇開關反應。"
	override val dialog38DifferentMarksCannotBeAssignedMessage: String = "無法分配例如升檔和降檔等不同的標記。"
	override val dialog38SameMarksCannotBeAssignedMessage: String = "無法分配相同的標記。"
	override val dialog39CheckTheFollowingInformationMessage: String = "請檢查下列資訊。"
	override val dialog39ConfirmContinueWithProgrammingMessage: String = "是否繼續使用當前資訊的程式編寫？"
	/**
	 * The backticks are part of the displayed text; Kotlin gives them no meaning inside a string
	 * literal.
	 */
	override val dialog39OnlyHasBeenSetMessage: String = "只有 `pair` 可以被設定！"
	override val dialog39ConfirmContinueOption2: String = "繼續"
	override val dialog24PasskeyMessage: String = "請在單元上輸入密碼。"
	override val dialog25PasskeyErrorMessage: String = "輸入密碼不正確。"
	override val dialog26ChangePasskeyMessage: String = "產品已經連線過其他裝置。請重設以變更連線裝置。"
	override val dialog26ChangePasskeyOption1: String = "重設"
	override val dialog26ChangePasskeyOption2: String = "繼續"
	private val dialog135_EraseMessage = "確認舊 ID"
    /**
     * The text ends with two newlines, so anything appended after it starts after a blank line.
     * The lower part of the message, which lists the connection options, is a separate property.
     */
    override val dialog214MessageUpper: String = "已成功配對。\n請在電腦上以下列密碼完成配對。\n\n"
    override val dialog214PermissionButton1: String = "前往設定"
    override val dialog214PermissionButton2: String = "取消"
    override val dialog214MessageLower: String = "完成後，e-TUBE PROJECT和產品之間的連接可能會失敗。\n您將如何連接軟體產品？\n\nE-TUBE PROJECT: 手機  平板電腦\n- 全部或無法利用DI2功能\nE-TUBE PROJECT: 電腦\n- 您可以完全利用DI2, 包括待機功能、組態、校準和韌體升級。"
	/**
	 * The initializer calls SerialNumConfig.previousSerialNumber.toAliasString() once, at
	 * construction. If the previous serial number changes later, this instance's text does not
	 * change. The `\"` escapes put literal quote marks around the ID.
	 */
	private val dialog135_EraseMessage2 =
		"Previous ID \"${SerialNumConfig.previousSerialNumber.toAliasString()}\"\nis no longer on the bike.\n\nPlease confirm your unit is registered with the new FENDAVEX ID. After deleting the previous ID, your unit will be delivered to the current bike."
	private val dialog135_EraseOkButton = "清除"
	private val dialog135_DoNotUseThisPage = "不使用本頁"
	override val dialog176NotFindDevice60sec = "在藍牙搜索設定中設定的時間內找不到該裝置。"
    override val dialog212Message: String = "只能選擇其中一台車型。"
	override val dialog177Message = ""
	override val dialog178Message = "儲存時發生錯誤。 重啟應用程式。"
	override val dialog180Message = ""
    override val dialog215Message = "未取得存取付款授權的權限。"
    override val dialog218Message = ""

	/**
	 * `%d` is a format specifier, for example String.format(dialog326Retry, 2) yields "請再試一次
	 * (2/3)。"; the total of 3 is fixed in the text.
	 */
	private val dialog326Retry = "請再試一次 (%d/3)。"

	private val dialog46ConfirmTitle: String = "此處檢出車型"

	@Deprecated("Jumping LocalizationDialogMessages to LocalizationDialogMessages2 directly")
	private val dialog89SelectACompatibleBikeTitle: String = "設定通訊車型"

	/**
	 * "即使您在 FENDAVEX 網路上註冊金鑰, 您的密碼將被強制與相同的控制器單元等等。
	 */
	override val dialog202Message: String = "正在嘗試移動卸除此系統, 密碼就就拒絕。" +
			"即使您在 FENDAVEX 網路上註冊金鑰, 您的密碼將被強制與相同的控制器單元等等。" +
			"您是否要提供根據e-Tube存取網路上的密碼。"

	/**
	 * Shows the same text as the private dialog14AuthorizationFailMessage, but this one is an
	 * override, so it can be read through Localization.
	 */
	override val dialog242_CompatibilityErrorMessage: String = "未有權限，請聯絡原廠"

	override val dialog219Title1: String = "(DT) 檢出車型"

	override val dialog160Message = "此應用程式不支援 Android 9 的 Bluetooth ID 連結。\n 要使用藍牙連結, 請使用 Android 10 以上。"

	override val dialog163Message = ""

	/**
	 * `%1\$s` escapes the dollar sign so the string holds the positional specifier `%1$s`. For
	 * example, String.format(dialog183Message, "A") puts A inside the quotes.
	 */
	override val dialog183Message = "此控制單元已指定 ID，且配對到 \"%1\$s\"。\n您可以視需要刪除該 ID。"

	override val dialog184RegisterBike = "註冊自行車"
	override val dialog184SkipRegisterBike = "略過註冊"
	override val dialog184Message = "此單元沒有已註冊的 ID。\n是否要在此自行車等車型上註冊它為新的 ID？"

	override val dialog185Message = "單元未連線。\n再試一次連線。"

	override val dialog188Message = "控制單元配對同步已完成。"

	override val dialog191Message = "確認控制單元與此自行車蓄電池是否已連接於變速箱？\n在更新未連接至自行車蓄電池的控制單元時，將會產生非常大的噪音。"
	override val dialog191Agree = "同意並更新"
	override val dialog191NotAgree = "不同意"

	override val dialog192Message = "組態版本的更新已取消。"
	/**
	 * Same wording as dialog15CanChangeTheSwitchSettingMessage, kept as a separate override.
	 */
	override val dialog200Message = "您可透過 e-Tube Project 變更開關配置。"

	override val dialog201Message = "不保存伺服器上的密碼。\n保存在您的智慧型手機上的密碼。"

	override val dialog193Message = "註冊當前 Android 裝置，透過 FENDAVEX 伺服器進行金鑰資訊同步配對。"
	override val dialog193Agree = "註冊"

	override val dialog194Message = "正在註冊帳號..."

	override val dialog195Message = "此 Android 裝置已註冊。\n是否刪除註冊？"

	override val dialog196Message = "無法向 FENDAVEX 註冊帳戶。\n檢查網路連接。"

	override val dialog197Message = "無法註冊您的帳號。重試。"

	override val dialog198Message = "已中斷此 Android 裝置的註冊。"

	override val dialog199Message = "正在斷開註冊..."

	private val dialog18WirelessCommunicationFailed: String = "無法進行無線通訊。\n請再試一次。"

	override val dialog230Message: String = "確認沒有其他執行器已分配為 動作。"
	
	private val dialog20MaximumRestoreMessage: String = "已達允許恢復次數。"

	override val dialog209Message: String = "根據範圍的應用程式令牌已更新。"

	override val dialog210Message: String = "根據範圍的應用程式令牌更新失敗。"

	override val dialog213Message: String = "用戶均衡已套用、恢復。"

    override val dialog216Message: String = "已完成 Log 資料取得的同意。\n謝謝！"
    override val dialog216Agree: String = "我同意"
    override val dialog216NotAgree: String = "不同意"

    /**
     * Private and not an override, so it is reachable only within this class.
     */
    private val dialog216NotDeviceMsg: String = "找不到此自行車車型上的控制單元。\n找不到有效的裝置以更新韌體。"
    override val dialog219Title2: String = "(IM) 檢出車型"

    override val dialog219Message: String = "正在利用 sha256 服務器搜索自行車車型。"

    override val dialog219Hint: String = "停車設定 韌體版本的最新狀態"

    private val dialog219Message2: String =
		"透過您的智慧型手機取得您網路上登錄的車型密碼，以搜索已連接至您智慧型手機的車型。如此一來，您就能自由地將新車型連接至智慧型手機（檢出）。"

    override val dialog220Message: String = "有可用的自行車車型。\n選擇您想要使用的車型。"

    override val dialog224Message: String = "密碼傳送出現問題。"

    override val dialog226Message: String = "自行車車型密碼與所儲存的密碼不相符。\n請先將它刪除，然後在檢出車型之前，再次註冊密碼。"

	/**
	 * The lines start with ` - ` and some end with a space before `\n`, so the two product entries
	 * show as indented bullet lines.
	 */
	override val dialog227: String = "單元正在播放 Welcome Sound。\n - e-TUBE PROJECT：停止播放並重試。 \n - INOPOWER：沒問題，可忽略此訊息。 \n"

    override val dialog228: String = "未註冊 FENDAVEX ID，而僅在連接裝置（僅限 idss）進行了設置。"

	override val dialog15BeforeDcas2iUpdateFailed = "安裝 DCAS 2i 方向之前，韌體更新失敗。"
	override val dialog16BleAuthenticationFailed: String = "藍牙驗證失敗。\n恢復之前安全性是最安全的。"

	override val selectAll = "全選"
	override val removeAdditionalImages = "移除額外的影像"
	override val retrieveGpsData = "擷取 GPS 資料"
	/**
	 * The literal ends with a space after the second sentence, and that space is shown as part of
	 * the text.
	 */
	override val removeGpsDataAndSave = "將 GPS 資料從相片中去除。\n將儲存最新的資料。 "
	override val removeGpsDataSave = "移除 GPS 資料並儲存"
	override val allowGpsDataRetrieve = "允許擷取 GPS 資料。"
	override val allowGpsDataRetrieveSave = "在相片中儲存 GPS 資料。"
	override val removeAdditionalImageFileSave = "除此之外，請移除檔案並選擇要儲存的檔案。"
	override val removeAdditionalImagesSave = "移除多餘影像檔並儲存。"
	override val thePleaseWait = "請稍等到目前的工作可用"
	override val tryAgain = "重試"
	override val pleaseTryAgain = "請再試一次。"
	/**
	 * The text is fixed and does not depend on the call site.
	 */
	override val checkSettings = "請选择要写入新械的设定项目。"
	override val nfcWriteFailed = "NFC 資料寫入失敗。 請再試一次。"
	override val unlockKeychain = "密碼儲存失敗。\n為了儲存密碼，有必要解鎖密鑰鏈"

	override val promptKeychain = "解鎖鑰匙串"

	/**
	 * `%1\$d` becomes the positional integer specifier `%1$d`, for example
	 * String.format(suspendedAutoOff, 5) yields "在 5 分6 秒後自動關閉電源。".
	 */
	override val suspendedAutoOff = "在 %1\$d 分6 秒後自動關閉電源。"

	/**
	 * `$0` and `$1` stay as literal markers, since a digit cannot start a Kotlin template name.
	 * Whoever shows this text replaces the first with the target and the second with a minute
	 * count.
	 */
	override val dialog229Message = "$0 韌體更新需要 $1 分鐘。"

	override val dialog204Message = "啟用 NFC 功能"

	override val dialog205Message: String = "NFC 功能已啟用。"

	override val dialog207Message = "從控制單元發送密碼。"

	/**
	 * The settings path after the last `\n` is English, so it names the menu items exactly as
	 * written here.
	 */
	override val dialog234Message: String = "無法開啟位置或檔案。\n請允許 app 使用權限。\nSettings > Apps > e-TUBE PROJECT > Privileges"

	private val dialog234Message_2 = "權限不足時可能會造成異常。"

	override val dialog246Message: String = "「分享」僅在要分享的密碼密碼與檢出的自行車車型密碼相同，或者是配套的話才會有效。"

	/**
	 * `B:true` and `F8:true` are literal text within the message, not placeholders.
	 */
	override val dialog244Message: String = "狀態標誌 B:true（已辨別）而 F8:true（無法轉換自訂標籤的索引）。"
	override val dialog244Confirm = "確認選單"

	override val dialog239PresetWriteSuccess = "將預設寫入自行車。"
	override val dialog239PresetWriteFail = "預設寫入失敗。"
	/**
	 * Private, unlike the other dialog239 labels around it, so it is not reachable through the
	 * Localization type.
	 */
	private val dialog239PresetWriteSummation = "總計"
	override val dialog239PresetWriteSuccessFunction = "成功"

	override val dialog239PresetWriteFailFunction = "失敗"

	override val dialog248Message: String = "僅應補充一個自訂自行車之常用功能已分配給已指定標籤的執行器。"
    
	private val dialog248Retry: String = "請完成自訂自行車之常用功能的組態，然後再分配它。"

	override val dialog247Message: String = "自訂地址使用字元並非有效字元。"

	override val dialog236RmoveBikeImageMessage: String = "您要移除車型影像嗎？"

	override val dialog236RmoveBikeImageAndHaveSkinMessage: String = "無法去除目前的車型影像。"

	override val dialog238RmoveBikeImageErrorMessage: String = "無法移除車型影像。\n請重試。"

	override val dialog238CropImageErrorMessage: String = "影像裁切已失敗。"

	override val dialog235Message: String = "無法開啟位置或檔案。\n請允許 app 使用權限。"

	override val dialog245Message: String = "建立車型複本時可能會有類似車型註冊無效的問題。\n確定要繼續嗎？"

	override val dialog237Message: String = "檔名正確。\n請變更成可接受的名字。"

	override val dialog249SwitchTheGearShiftModeOfTheProduct: String = "變更產品的換檔模式"

	/**
	 * "此版本已下架。\n與 FENDAVEX ID 網路同步，並且無法從應用程式登出。\n是否要登出? 無法復原此操作。"
	 */
	override val dialog272Message: String = """
        此版本已下架。
        與 FENDAVEX ID 網路同步，並且無法從應用程式登出。
        是否要登出? 無法復原此操作。
    """.trimIndent()
	/**
	 * Both bike messages put `\n` between the problem and the instruction, so each shows as two
	 * lines.
	 */
	override val removeBikeMessage: String = "此控制器單元尚未連接到自行車車型。\n請將控制單元連接到自行車。"
	override val idssBikeMessage: String = "控制單元尚未連接到自行車車型。\n请将控制单元连接到自行车或重启终端。"
	private val dialog272Hint2 = ""

}
