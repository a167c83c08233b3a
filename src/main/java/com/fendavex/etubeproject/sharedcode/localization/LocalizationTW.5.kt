/*
 * Provides a fixed set of mostly Chinese-language UI texts by overriding the string properties of
 * Localization, so code holding a Localization reference gets these values instead of the base
 * ones. Every override is a plain string literal with no logic. One shared instance is exposed
 * through the companion object.
 */
package com.fendavex.etubeproject.sharedcode.localization

// Supplies the Taiwanese localized strings for the common and device-specific
// labels, as overrides of the Localization base members.
class LocalizationTW: Localization() {
    /**
     * Each member overrides a base property, and Kotlin rejects an override with no matching name
     * and type in Localization, so renaming or retyping a base member means changing it here as
     * well.
     */
    override val  commonUnitRecognition                     = "單位認證工具"

    override val  commonsAssistPatternCustomize              = "自訂義"

    override val  commonConnected                  = "已連線"
    override val  commonDisconnect                 = "中斷"
    override val  commonsAlreadyRecognizedUnit               = "已認證單位"
    override val  commonsCategoryDu                          = "驅動單元"
    override val  commonsCategoryMu                          = "手元單元"
    override val  commonsDisplay                             = "顯示器"
    override val  commonDelete                     = "刪除"
    override val  commonApply                      = "套用"
    override val  commonDefault                    = "出廠"
    override val  commonsBeep                                = "提示聲"
    override val  commonsBackLightBrightness                 = "背光亮度"
    override val  commonsAverageVelocity                     = "平均速度"
    override val  commonsCadence                             = "踩踏頻率"
    override val  commonsDisplayTime                         = "顯示時間"
    /**
     * commonsDone, commonComplete and commonDone further down are separate members that hold equal
     * text, so editing one leaves the others unchanged.
     */
    override val  commonsDone                                = "完成"
    override val  commonComplete                   = "完成"
    /**
     * commonsCancel and commonCancel hold the same text but are independent overrides, so a change
     * to one does not carry over to the other.
     */
    override val  commonsCancel                              = "取消"
    override val  commonCancel                     = "取消"
    override val  commonOK                         = "確定"
    override val  commonAdjustmentMethod                     = "調整方法"
    override val  commonBack                       = "返回"
    override val  commonsAccessKeyAuthenticationError        = "存取金鑰認證錯誤"
    override val  commonsClose                               = "關閉"
    override val  commonsDecide                              = "決定"
    override val  commonsCategoryFd                          = "前變速器"
    override val  commonsDestinationType                        = "目的地類型"
    override val  commonsAssistPatternComfort                   = "輕鬆"
    override val  commonsAssistPatternSportive                  = "運動"
    override val  commonsAssistPatternDynamic                   = "動感"
    override val  commonsAssistPatternExplorer                  = "探險"
    /**
     * The long 自動 mode labels and the one-character labels such as commonAssistHigh or
     * commonAssistEco are separate members, so the long and short form of a mode can be changed
     * independently.
     */
    override val  commonsAssistModeLow                          = "自動（低）"
    override val  commonsAssistModeMedium                       = "自動（中）"
    override val  commonsAssistModeHigh                         = "自動（高)"
    override val  commonAssistHigh                 = "高"
    override val  commonsAssistModeBoost                        = "自動（Boost）"
    override val  commonAssistBoost                = "優"
    override val  commonsAssistModeTrail                        = "自動（Trail）"
    override val  commonAssistTrail                = "越"
    override val  commonsAssistModeEco                          = "自動（Eco）"
    override val  commonAssistEco                  = "健"
    override val  commonsBackLightBrightnessLevel                   = "背光亮度等級"
    override val  commonsCycleComputerRight                  = "在右側使用碼表การแสดงผล"

    override val  commonsCycleComputerLeft                   = "在左側使用碼表การแสดงผล"

    override val  commonsAssistUp                            = "支援增加"

    override val  commonsAssistDown                          = "支援减少"

    override val  commonsDisplayLight                        = "顯示燈"

    override val commonOn = "开"
    override val commonOff = "关"
    override val commonValid = "有効"
    override val commonYes = "是"
    override val commonNo = "否"
    override val commonConnecting = "连接中"
    override val commonNow = "現在"
    override val commonUnknown = "未知"
    override val commonUnitSecond = "秒"
    override val commonAssistNormal = "辅助"
    override val commonsBleSettings                          = "藍芽設定"
    override val commonsBeginFwRestoration                   = "開始復原作業"
    override val commonUnitStep                    = "步"
    override val commonsBetaMessageMsg2                      = "軟體現在處於beta測試。軟體可能會因螢幕顯示和錯誤修正等原因進行更新，但是測試資料也還會保留。"
    /**
     * The leading space is part of the value and stays wherever the string is shown or joined to
     * other text.
     */
    override val commonsCheckElectricWires2                  = " 請重新安装GRX PM"
    /**
     * These five D-FLY strings are separate pieces. Ch3 ends with an opening bracket and Ch4
     * starts with the unit and the closing bracket, so joining Ch3, a figure such as 40, and Ch4
     * in that order gives a bracketed speed followed by its unit.
     */
    override val commonsDFlyCh1                              = "空气阻力控制系统"
    override val commonsDFlyCh2                              = "(Fendavex D-FLY Channel)已启用。"
    override val commonsDFlyCh3                              = "最大速度设置为D-FLY Channel适用的速度["
    override val commonsDFlyCh4                              = "公里/小时]或更高。"
    override val commonsDFly                                 = "自动风阻调整控制系"

    override val commonsBackLightManual                      = "後光調整(Manual)"

    override val commonsCommunicationIsNotStable             = "通信不穩定"

    override val commonSkipUppercase               = "跳过"

    override val commonWired                       = "有线"

    override val bicyclePowerDisplay = "自行車輪/踏板測量資料"
    override val calibration = "校正"

    override val addedForceVectorFunction = "新增強制向量函數"
    override val checkForRideApplication = "测试电子变速器（请使用SC-R9201-B和CU-ET038-B）"

    override val checkForCommunicationSettings = "檢查電子變速器（先透過相容藍牙iPhone重新安装應用程式）"
    override val commonStartUppercase = "启动"
    override val commonNextUppercase = "下一步"
    override val batteryAlreadyUpToDate = "電池為最新狀態"
    /**
     * The parentheses belong to the value, so appending it to a figure yields, for example,
     * 90(r/min).
     */
    override val commonRpm = "(r/min)"
    override val commonBeforeChange = "变化前"
    override val commonLevel = "等級"
    override val commonCustomizeDisplay = "自訂義顯示"
    override val commonsDisplayContentsCustomize                           = "顯示內容變化"

    override val commonVerticalLine                        = "--"

    override val commonAntId                       = "ANT 識別碼"

    override val commonProductSerialNo             = "產品序號"

    override val commonAccuracy                    = "準確度"

    override val commonConfigured                  = "已設定"

    override val commonDi2Setting                  = "設定電子零件"

    override val commonAcquiredDi2Info             = "已獲取 Di2 信息"

    override val commonSetupMethod                 = "設定方法"

    override val commonMyBikeName                  = "我的脚踏车"

    override val commonGetInfoDate                 = "取得資訊/日期和時間"

    override val commonPairing                     = "配對"

    override val commonPairedComponent             = "配對零件"

    override val commonDi2System                   = "Di2 系統"

    override val commonUnpairing                   = "解除配對"

    override val commonNotNow                      = "現在不要"

    override val commonUpdateLowercase             = "更新"

    override val commonAsterisk                    = "*"

    override val commonNextConnectionChangeSettings = "变更下次连线的设"

    /**
     * The RD and FH labels match pairwise: commonRD equals commonFH, and commonGroupRD equals
     * commonGroupFH, so the two cannot be told apart from these texts alone.
     */
    override val commonGroupRD = "自动换档组"

    override val commonRD = "自动换档"

    override val commonFH = "自动换档"
    override val commonGroupFH = "自动换档组"

    override val commonMaxSegment                   = "最大段数"
    override val commonMultiShift                  = "连续切换"

    override val commonGearCount                   =  "齒輪數量"
    override val commonTeethPattern                = "齒輪齒數"

    /**
     * The three auto labels differ only in their trailing digit.
     */
    override val commonAutoOne =  "自动换档器1"

    override val commonAutoTwo =  "自动换档器2"

    override val commonAutoThree =  "自动换档器3"

    /**
     * The twelve gear labels are the gear number followed by 速, for example common3rdGear is 3速.
     * No member here covers a gear above the 12th.
     */
    override val common1stGear =  "1速"

    override val common2ndGear =  "2速"

    override val common3rdGear =  "3速"

    override val common4thGear =  "4速"

    override val common5thGear =  "5速"

    override val common6thGear =  "6速"

    override val common7thGear =  "7速"

    override val common8thGear =  "8速"

    override val common9thGear =  "9速"

    override val common10thGear =  "10速"

    override val common11thGear =  "11速"

    override val common12thGear =  "12速"

    override val autoZeroOffsetTitle = "Set Auto Zero Offset"
    /**
     * The value ends with a newline, so any text appended to it starts on the next line. The
     * trailing semicolon has no effect in Kotlin.
     */
    override val autoZeroOffsetSuggested = "Suggested:\n";
    /**
     * The embedded \n breaks the message into two lines wherever the text is drawn as-is.
     */
    override val bugDateGuideMessage = "Please update the ANT battery level\nbefore proceeding."
    override val applicationSettingScreenMessage = "The application will be launched by displaying the top screen."
    override val commonSend = "発送"
    override val commonMoving = "移動中"
    override val commonSerialNo = "序號"
    override val commonDeregister = "解除註冊"
    override val commonPerform = "進行"
    override val calibrationHasNotBeenPerformed = "校正尚未進行"
    /**
     * The explicit String type is the same type that Kotlin infers for the other overrides, so it
     * changes nothing.
     */
    override val commonAddSatelliteshifterText: String = "觸動與安裝好二速機位置間的裝置"
    override val commonAddDelSatelliteshifterText = "等待解除配對"
    /**
     * %s is a format placeholder and \n\n leaves a blank line before the name. For example,
     * String.format(commonSprinterDeleteText, "A") ends with 二速機名稱：A, while formatting with no
     * argument throws MissingFormatArgumentException.
     */
    override val commonSprinterDeleteText = "確定要解除配對?\n\n二速機名稱：%s"
    override val commonDone: String = "完成"
    override val commonDismiss: String = "還沒"


    companion object {
        /**
         * The instance is created once, when the companion object is first initialised. Every
         * later access returns that same object, and because it holds only constant strings,
         * sharing it carries no mutable state.
         */
        val localization = LocalizationTW()
    }
}
