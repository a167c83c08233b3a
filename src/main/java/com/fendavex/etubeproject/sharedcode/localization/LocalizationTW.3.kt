/*
 * Supplies the Traditional Chinese text for the app by overriding the string properties of
 * Localization with fixed literals, one per message key. When code reads a property through a
 * Localization reference and the instance is a LocalizationTW, it gets this text. The class holds
 * no state and needs no call order beyond construction. Some values carry format placeholders,
 * escaped newlines, or quoted labels that belong to other keys, so those values have to be edited
 * in step with their partners.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Traditional Chinese Localization Class（繁中）
 */
class LocalizationTW : Localization() {

    /**
     * Each override keeps the base property's String type, so an edit here can only change the
     * literal text, not the key or its type.
     */
    override val commonsMultiShiftModeSuffix = "SUX MODE"
    override val rearShiftingUnit = "速後變"
    /**
     * The term 權杖 is also used for this value in m2CurrentPasskey and dialog248Message, so a
     * change of wording should cover all three keys.
     */
    override val dialog220Message = "權杖已變更。系統更新後，您必須再次註冊您的腳踏車以更新密碼。"
    override val dialog226Message = "緊急終止行為在系統更新後將需要再次設定。你要繼續嗎？"
    override val unitRdEbikeMode = "電動化"
    override val m7030_12 = "如果想再執行一次，請點選「再次執行」。"
    override val dialog227 = "儲存此設定需要重新啟動變速器。這可能需要一些時間。"
    /**
     * This is dialog227's sentence followed by a confirmation question, so an edit to the shared
     * part belongs in both keys.
     */
    override val dialog228 = "儲存此設定需要重新啟動變速器。這可能需要一些時間。你要繼續嗎？"
    override val dialog242_CompatibilityErrorMessage = "沒有連接任何支援此功能的產品。"
    override val m12Feedback = "提供意見(2)"

    override val requiredItemGuideMessage = "需要畫面"
    override val contentDescriptionMessage = "在「教學影片」中，您將找到許多指引使用者設定的範例。"

    override val noDataDisplayMessage = "請嘗試再操作一次。"
    /**
     * Product names such as E-TUBE PROJECT, FENDAVEX and SPRINTER, and mode labels like this one,
     * stay in Latin capitals inside the Chinese text.
     */
    override val forcedTerminationMessage = "E-TUBE PROJECT 將強制終止。"
    override val slowRunningMessage = "E-TUBE PROJECT 偵測到此設備可能無法產生足夠的效能。操作速度可能比預期慢。"
    override val hardToSeeMessage = "連接或取消連接設備時，E-TUBE PROJECT 顯示畫面可能難以閱讀。"
    override val unableToConnectMessage = "本程式暫時無法啟動通訊，E-TUBE PROJECT 將強制終止。"
    override val noExpectedFeaturesMessage = "本程式無法獲得本應用程式提供的預期功能。"
    override val bugDateGuideMessage = "由於電池枯竭、環境限制或其他原因，當系統仍在寫入資料時，應用程式終止。 這可能會導致資料損毀。"
    override val targetItemGuideMessage = "E-TUBE PROJECT 無法確保資料的可靠性。"

    override val motorcycleConnectionMessage = "連接機車"
    override val m5RidingCharacteristic = "自動變速設定"
    override val m5GearShiftingInterval = "換檔頻率偏好"
    override val m5GearNumberLimit = "低齒限制"
    override val m5ConnectBikeToApplyChangedSettings = "請將您的車架連接到電源以套用變速箱設定。"

    /**
     * The %s is the only format placeholder. Formatting with one argument such as "RD" gives 刪除
     * RD？, so the text must keep exactly one %s.
     */
    override val m6DeleteUnits = "刪除 %s？"
    override val m6DeleteUppercase = "刪除"

    override val m10Front = "前"

    override val dialogPhotoLibraryAuthorizationSet = "設定"
    override val firmwareUpdateSystemUpdateFailed = "更新此韌體失敗"
    /**
     * 「OK」 quotes a button label in Latin letters inside the Chinese sentence, and it has to match
     * the button the user actually sees.
     */
    override val commonsUpdateCheckUpdateError = "請點選「OK」重啟 E-TUBE PROJECT。如果問題持續，請重新安裝。"
    /**
     * The full-width ＞ marks separate the steps of a settings path, the same notation that
     * dialog246Message uses.
     */
    override val dialogPhotoLibraryAuthorizationMessage = "因為無法存取相片，因此無法變更腳踏車圖片。您可從「設定＞隱私＞相片」啟用存取。"

    override val m7Reactivity = "反應度"
    override val m7PedalingEfficiency = "踩踏效率"
    override val m7Advanced = "快"
    override val m7Slow = "慢"
    override val m7Fast = "快"

    override val unitDUShort = "短後變"
    override val unitDUMiddle = "中後變"
    override val unitDULong = "長後變"

    override val m7AssistCarryOver = "維持動力"
    /**
     * The 440-degree figure is fixed wording only; nothing in this class ties it to a setting
     * value.
     */
    override val m7AssistCarryOverDetails = "上坡時輔助將持續到踏板迴轉440度。"
    override val dialog248Message = "「維持動力」是用於下一次駕駛操作以安全地改善攀升和起伏（騎過因地勢高低起伏而造成的崎嶇不平地形）。此權杖已連接到底盤。"
    override val unitDUNatural = "捷安特後變"
    override val unitDUAggressive = "DURA-ACE後變"

    override val m7AssistCutOff = "終止輔助"
    /**
     * Unlike m6DeleteUnits, this text has no placeholder. Its bare percent sign in "50%。" would be
     * rejected by a Java format call, so the value only works as plain display text.
     */
    override val m7AssistCutOffDetails = "上坡時輔助在車輪迴轉達到10倍速限制後終止。終止功率可以設定為 0 到 50%。"

    override val firmwareUpdateMessage = "韌體會更新到最新版本"
    override val registerMyBikeMessage = "註冊及調整腳踏車"
    override val customizeFunctionMessage = "調整功能"
    override val maintenanceFunctionMessage = "保養功能"
    override val applicationSettingScreenMessage = "應用程式設定"
    override val helpScreenMessage = "說明"

    override val detailGuideMessage = "詳細指南"
    override val detailCounter = "計數器"

    override val commonSend = "傳送"
    override val contactGuideMessage = "聯絡指南"

    override val dialog229Message = "傳輸後無法在此平台上調整變速器。請確認此疑難排除步驟中的指示。"
    override val commonMoving = "移動中..."
    override val dialog230Message = "傳輸後無法在此平台上調整變速器。為了解決這個問題，您需要再次傳輸韌體。"
    /**
     * 「設定」＞「更新」 names a menu path with full-width brackets and separators, in the style of
     * dialogPhotoLibraryAuthorizationMessage.
     */
    override val dialog246Message = "變速箱韌體更新失敗。請執行「設定」＞「更新」。"
    override val m10GearUsageRateTimeDescription = "以下圖表顯示您在每個齒輪駕駛的時間百分比資訊。"
    override val m2BluetoothLeConnectionMode = "藍牙 LE 連接模式"

    /**
     * The quoted 「確定」 repeats dialog244Confirm's label, so if the button text changes, this
     * sentence must change with it.
     */
    override val dialog244Message = "藉由點選「確定」，您將準備傳輸新的諧波設定。"
    override val dialog244Confirm = "確定"

    override val commonSerialNo = "id"
    override val m10SwitchRight = "正在切換至「較大的齒輪」。"

    /**
     * The two Function keys below hold the same text as this pair, so an edit to one value may
     * need copying to its twin.
     */
    override val dialog239PresetWriteSuccess = "系統資訊讀取是根據讀取到的變速器的供應商。"
    override val dialog239PresetWriteFail = "系統資訊讀取因此失敗，無法辨識傳輸齒輪規格。鍛煉身體系統資訊讀取以詳細的系統資訊。"
    override val dialog239PresetWriteSuccessFunction = "系統資訊讀取是根據讀取到的變速器的供應商。"
    override val dialog239PresetWriteFailFunction = "系統資訊讀取因此失敗，無法辨識傳輸齒輪規格。鍛煉身體系統資訊讀取以詳細的系統資訊。"
    override val fhAdaptiveLearning = "自動調整"
    override val dialog234Message = "自動調整目前沒有前輪變速功能的設定。"
    override val m7AdaptiveLearningDescription = "從您的駕駛資料，E-TUBE 為您優化不同的變速器設定。"
    override val dialog247Message = "防鬆式鬆脫有助緩解鬆線問題，但不一定能保證在每一次的通車狀態下皆能避免問題。請定期執行外觀檢視。如果髮現異常，請執行對策。"
    override val m12UseOfBikeBrandInformationMessage = "使用腳踏車廠牌資訊的程式限制"
    override val m12UseOfBikeBrandInformationTips = "由於使用者會選擇自己的驅動器元件且有許多腳踏車會有變化的設定，因此可能無法查核所有實際的驅動系統組合。因此，腳踏車實際上可能與資料庫中詳列的資料不符。如果沒有自己查核，請勿根據本程式上使用的資訊作出決定。"
    override val dialog236RmoveBikeImageMessage = "確認刪除腳踏車圖片？"
    override val dialog236RmoveBikeImageAndHaveSkinMessage = "確認刪除腳踏車圖片和相片皮膚設定？"
    override val dialog238RmoveBikeImageErrorMessage = "無法刪除圖片。"
    override val dialog238CropImageErrorMessage = "無法修剪圖片。"
    override val removeBikeImage = "移除圖片"
    override val m2RegisterBike = "註冊腳踏車"
    override val m2RegisterPicture = "登錄圖片"

    override val dialog235Message = "無法註冊圖片。"
    override val dialog245Message = "已重新啟動變速器，現已變更到最新韌體版本。使用時將在下次啟動時反映此更新。立即回應全新強度。這是此更新中所包含的內容列表詳情。請查看內容。"
    override val m2DeleteUppercase = "刪除腳踏車"

    /**
     * The \n escape splits the message into two lines when displayed. The three-second wait
     * appears in the wording only, not in this class.
     */
    override val dialog237Message = "此腳踏車尚未註冊。請註冊此腳踏車以使用顯示的功能。\n系統會在三秒後開始註冊，然後重試登錄諧波訊息。"
    override val m2TakeAgain = "再試一次"
    override val m2FreeMode = "無限制模式"
    override val m2Ratio32Mode = "32 倍模式"

    override val commonsMultiPurposeCh1 = "起點值"
    override val commonsMultiPurposeCh2 = "結束值"
    override val m10SwitchLeft = "正在切換至「較小的齒輪」。"

    override val commonDeregister = "取消註冊"

    override val m7StepsOperation = "步驟操作"
    override val loginRelease = "您必須註冊後才能使用此功能。"
    override val dialog163Message = "按鈕註冊"
    /**
     * The full-width parentheses wrap the glosses 迅速 and 柔順, in contrast to the ASCII parentheses
     * around FIXED GEAR in dialog249.
     */
    override val m7InteractiveDescription = "您可以定義此權重以設定是否讓變速器快速變速以適應快(迅速)或慢(柔順)踩踏。"

    /**
     * This label mixes Chinese with a Latin mode name inside ASCII parentheses and puts spaces
     * around the slash.
     */
    override val dialog249SwitchTheGearShiftModeOfTheProduct = "自動 / 手動 (FIXED GEAR)"
    override val freehubCalibrationTitle = "變更變速機齒輪數校正"
    /**
     * 「校正」 quotes freehubCalibrationText's button label, so the two values must keep the same
     * word.
     */
    override val freehubCalibrationMessage = "點選「校正」後，諧波將以許多小位移變速直到第一個齒輪數，然後直到第二個齒輪數以外的所有級數。"
    override val freehubCalibrationWarnning = "校正到一半出現內部例外狀況，然後終止。"
    override val freehubCalibrationText = "校正"
    override val freehubCalibrationExplanationText = "齒輪號碼如果未與 FENDAVEX 自由輪上的齒輪號碼一致，自由輪上固定的齒輪號碼可以透過校正儲存至此諧波。"
    override val m10Adjustment = "設定"

    override val freehubSuccessDialogMessage = "名前輪齒輪數的校正已完成。"
    override val freehubFailedDialogMessage = "名前輪齒輪數的校正失敗。"
    override val commonPerform = "執行"

    override val calibrationHasNotBeenPerformed = "尚未完成前輪齒數校正。請參閱每份變速器的指引，以找出如何初始化校正。"
    override val previousCalibrationHasFailed = "先前的校正未成功，需要您再次進行校正。請參閱每份變速器的指引，以找出如何初始化校正。"
    override val otherCalibrationIssues = "校正記錄有一些其他問題，可能需要您再次進行校正。請參閱每份變速器的指引，以找出如何初始化校正。"
    override val informationHasNotBeenSet = "尚未正確設定變速器資訊。"
    override val zeroOffsetLoadSuccessMessage = "已成功擷取零補償值。"
    override val zeroOffsetLoadFailureMessage = "零補償值量測失敗。"
    /**
     * Unlike the failure texts, the torque success message adds a restart instruction, so it
     * cannot simply reuse the load success text.
     */
    override val zeroOffsetTorqueSuccessMessage = "已成功設定零偏移值。如要確認變更，請關閉所有程序並重新啟動功能。"
    override val zeroOffsetTorqueFailureMessage = "零補償值量測失敗。"

    override val commonAddSatelliteshifterText = "註冊衛星變速器"
    override val commonAddDelSatelliteshifterText = "註冊/取消註冊衛星變速器"
    override val commonSprinterDeleteText = "SPRINTER 註冊解除完成"
    override val commonDone = "完成"
    override val commonDismiss = "關閉"

    override val m2CurrentPasskey = "目前權杖"

    override val dialog8_2ConfirmButtonFunction = "確定"

    /**
     * This parallels m10GearUsageRateTimeDescription, with a share of distance per gear in place
     * of a share of time.
     */
    override val m10GearUsageRateToothName = "下列圖像顯示此機車在每個齒輪駕駛的距離百分比資訊。"

    override val m11AngleValue = "角度值"
}
