/*
 * Supplies Traditional Chinese display text by overriding the string properties of Localization,
 * so any code that holds this subclass as its Localization reads these values instead of the base
 * ones. Every member is a read-only String property assigned once when the object is built, with
 * no methods, shared mutable state or required call order. A few values contain a literal {0}
 * marker or embedded line breaks, and these reach the screen as written unless the code that reads
 * them substitutes or splits them.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * The class takes no constructor arguments and declares only overrides, so the set of keys it can
 * supply is fixed by Localization.
 */
class LocalizationTW : Localization() {
    override val unitBTSupportedByFendavex: String = "屬於非許可範圍"
    override val unitOther: String = "其他"

    override val m7Setting: String = "設定"

    override val unitMUGearPosition: String = "變速狀態"

    override val m8MixedAssistShiftCheckMessage: String = "開啟此項設定，混合驅動可以更快進行變速操作。請留意，有可能會降低輔助力道控制感。"
    override val m8EmptyConfigurableListMessage: String = "切換無線連接將會回復所有無線連接設定。"


    override val offDisplay: String = "關閉顯示"
    override val notSet: String = "未設定"
    override val suggestAddUnit: String = "建議追加單元"

    override val m7StartModeForPanel: String = "起步模式"
    /**
     * Each screen label lists several readouts in one string, with ", " as part of the displayed
     * text.
     */
    override val m7Screen1: String = "速度, 車輪轉速"
    override val m7Screen2: String = "速度, 總里程, 行程距離"
    override val m7Screen3: String = "速度, 換檔指示"
    override val m7Screen4: String = "速度, 換檔變化"
    override val m7Second: String = "第2秒"
    override val m7SecondGear: String = "第2檔 (快速變速)"
    override val m7SelfLearning: String = "自我學習"
    override val m7Sixth: String = "第6秒"

    override val m7Slow: String = "慢速"
    override val m7Slowly: String = "設定的動態範圍較低，力量平穩。"

    override val m7StartMode: String = "起步模式（* 設定生效至第３檔）"

    override val unitDUProfile1: String = "基本"
    override val unitDUProfile2: String = "個人"

    override val m8CustomizeSusSwitchPosition: String = "自訂附加懸吊開關位置"

    override val unitSusC: String = "後懸吊壓縮"

    override val m7RideScene: String = "騎乘場景對應起動模式"
    override val m7UseAuto2: String = "使用自動2檔"
    override val m7StepsSeted: String = "已設定"

    override val m9SynchronizedShift: String = "同步切換"

    /**
     * This key and powerMeterZeroOffsetErrorSensorValueOver hold identical text but separate
     * literals, so editing one leaves the other unchanged.
     */
    override val powerMeterZeroOffsetErrorInfo: String = "壓力比過大。"

    override val powerMeterZeroOffsetErrorSensorValueOver: String = "壓力比過大。"

    /**
     * The {0} marker is kept verbatim; if the reading code replaced it with a mode name such as
     * "A", the result would be "起步模式: A".
     */
    override val m7StartModeWithValue: String = "起步模式: {0}"
    override val m7StartGearForPanel: String = "起步檔位"
    override val m7RpmTextForPanel: String = "踏頻"

    override val m7SubScreen: String = "以下為子畫面"
    override val m7Third: String = "３檔"

    override val m7Use: String = "混用"
    override val m7Split: String = "寬檔"
    override val m7Split2: String = "寬檔２"
    override val m7Split4: String = "寬檔４"
    override val m7Split6: String = "寬檔６"

    /**
     * Same placeholder pattern as m7StartModeWithValue, with one space after the colon.
     */
    override val m7StartGearWithValue: String = "起步檔位: {0}"
    override val m7WhichSettingsToDefault: String = "定速巡航進行齒數變速時，可以將縫隙變大 (進行寬檔齒數變速）。請選擇您想要寬檔齒數變速的檔位。"

    override val m7TorqueBar: String = "踩踏力指標"

    override val m7Reactivity: String = "應答速度"

    override val m7StartGear: String = "起步檔位"

    override val m7ShiftTiming: String = "換檔時機"
    /**
     * This pattern has two spaces after the colon, unlike m7StartModeWithValue and
     * m7StartGearWithValue, so substituted values appear with wider spacing here.
     */
    override val m7ShiftTimingValue: String = "換檔時機:  {0}"

    override val m9FCTeethPattern: String = "FC 齒數型態"
    override val m9CSTeethPattern: String = "CS 齒數型態"
    override val m9Animation: String = "動畫"

    override val m9SynchronizedShiftTitle: String = "同步變速軸"
    override val m9SemiSynchronizedShift: String = "半同步"
    override val powerMeterFewCharged: String = "電池電壓設定量測器可能故障。"
    override val m8NoUseMultiShift: String = "不使用"
    override val notApplyAndDeletePreset: String = "資料不存在，無法從 PdfFile 復原。"

    override val unitDUPowerful: String = "動力"
    override val unitDUQuick: String = "快速"
    override val unitDUTravelingDistance: String = "單程距離"
    override val unitDUTotalDistance: String = "總行駛距離"

    override val unitSCEWAnt: String = "ANT"

    /**
     * The text opens with two 「 quote marks and closes none of them; it is shown exactly as typed.
     */
    override val switchFunctionSettingDuplicationCheckMsg3: String = "「您設定完成後，您選擇的按鈕功能會更改為「追加單元」與重複設定的按鈕功能的變更無法復原, 您要進行設定嗎？"
    override val presetSaveFileError: String = "PDF 檔案寫入失敗。"
    override val presetSaveCheckErrorChangeSetting: String = "設定已更改, 您要儲存?"

    override val unitDUNO: String = "否"
    override val unitDUYes: String = "是"
    override val powerMeterZeroOffsetErrorTimeout: String = "等候馬達外部輸入時逾時。"
    override val powerMeterZeroOffsetErrorBatteryPowerShort: String = "電池電力不足。"
    override val powerMeterZeroOffsetErrorCadenceSignalChange: String = "變更踏頻訊號的模式下，操作的開關是錯的。"
    override val powerMeterZeroOffsetErrorSwitchOperation: String = "操作中的開關是不一致的。"
    override val powerMeterZeroOffsetErrorCharging: String = "充電過程中。"
    override val powerMeterZeroOffsetErrorCrankCommunication: String = "與曲柄單元的通信異常。"
    /**
     * The Msg5 and Msg6 keys are independent properties; the numeric suffixes carry no ordering
     * that this class relies on.
     */
    override val switchFunctionSettingDuplicationCheckMsg5: String = "您變更的按鈕功能可能與其他設定的組合重複。"
    override val switchFunctionSettingDuplicationCheckMsg6: String = "您變更的按鈕功能與其他設定的組合會重複。沒有變更嗎？"
    /**
     * The \n escapes and ・ characters make a bulleted list inside one string, and it appears as
     * separate lines only where the displaying view honours newlines.
     */
    override val m8ConfirmReadDcasWSwitchStatusText: String = "按確認鈕，自裝置讀入組合群組設定資料。發生控制衝突時，可能會出現以下問題。\n・組合群組功能無法執行。\n・若 DCAS 正常運作中，DCAS 無法執行。"
    override val m8ConfirmWriteDcasWSwitchStatusText: String = "發生控制衝突，選單將變更為以下項目。\n・按下。\n・關閉開關與關閉輔助模式。\n・避免正常操作期間頻繁進入關閉輔助模式（恢復）。"
    override val m8SettingNotCompletedMessage: String = "無設定"

    override val requiredItemGuideMessage: String = "確認項目是一覽中於「O」中參考。"
    /**
     * The value sits on the following line but is still one string literal, with no concatenation.
     */
    override val magnetCalibrationDescription: String =
        "感知器單元裝置有很多是不同感知器單元的位置插入有線。在這種情況下,必需與馬達電源開啟的狀態下,進行感知器磁石校準,使您產生的適當的感知器之間的領域,與馬達。"
    /**
     * No type is written here; the type comes from the string literal, which matches the String
     * override.
     */
    override val targetItemGuideMessage = "請從隨附的卡片中檢查商品"
    override val motorcycleConnectionMessage: String =
        "為防止跳鏈條，請在騎行時關閉電源，並先連接電源。"

    /**
     * The text ends in a trailing comma, which is part of the displayed value.
     */
    override val unexpectedValueChangeToDefault: String = "默認值未設置,"

    override val m7TwoStepShiftDescription: String
    override val m9Name: String
    override val unitDUAssistCustomize: String
    override val m8SetToGearShifting: String
    override val m8SetReverce: String
    override val m9TeethPatternSelectorHeaderTitle: String
    override val m9CS: String
    override val m9Edit: String
    override val m9FC: String
    override val m9Table: String
    override val m9SettingFileUpperLimitMessage: String
    override val m9FrontUp: String
    override val m9FrontDown: String
    override val m9RearDown: String
    override val m9RearUp: String
    override val m9OK: String
    /**
     * Msg1 belongs to the same key family as Msg3, Msg5 and Msg6 above, even though it is declared
     * apart from them.
     */
    override val switchFunctionSettingDuplicationCheckMsg1: String
    override val m7TimeSettingDescription: String
    override val m7RecommendRange: String
    override val secondGenerationBattery: String
    override val notChangeMessage: String
    override val positionInformationDialog: String
    override val rdInfoText: String
    override val powerMeterSettingText: String
    override val textShiftingTime: String
    override val textClimbingResponse: String
    override val rearShiftingUnit: String
    override val unitRdEbikeMode: String
    override val noDataDisplayMessage: String
    override val slowRunningMessage: String
    override val unableToConnectMessage: String
    override val noExpectedFeaturesMessage: String
    /**
     * The DU keys Short, Middle and Long sit alongside unitDUNO and unitDUYes above; each one is
     * its own property.
     */
    override val unitDUShort: String
    override val unitDUMiddle: String
    override val unitDULong: String
    override val unitDUNatural: String
    override val unitDUAggressive: String
    override val registerMyBikeMessage: String
    override val maintenanceFunctionMessage: String
    override val removeBikeImage: String
    override val m7StepsOperation: String
    override val previousCalibrationHasFailed: String
    override val otherCalibrationIssues: String
}
