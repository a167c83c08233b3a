package com.fendavex.etubeproject.sharedcode.localization

// Part 9 of 11 of LocalizationTW. It declares the Traditional Chinese string
// properties in this range. The following properties of this class are
// declared in the other parts:
//   override val m1Login: String
//   override val m1Skip: String
//   override val m1PersonalSettingsMsg: String
//   override val m1NewRegistration: String
//   override val m1ForCorporateUsers: String
//   override val m1TermsOfService: String
//   override val m1TermsOfServicePolicy: String
//   override val m1Password: String
//   override val m1Hi: String
//   override val m1GetStarted: String
//   override val m1RegisterBikeOrPowerMeter: String
//   override val m1ConnectBikeOrPowerMeter: String
//   override val m1BikeList: String
//   override val m1LastConnection: String
//   override val m1ConfirmContentMessage: String
//   override val m1Agree: String
//   override val m1Copyright: String
//   override val m1CountryArea: String
//   override val m1Next: String
//   override val m1NoStorageSpaceMessage: String
//   override val m13SectionCustomize: String
//   override val m13SynchronizedShiftTitle: String
//   override val m13Title: String
//   override val m13Operation: String
//   override val m13HowToConnectBike: String
//   override val m13Maintenance: String
//   override val m13FrontDerailleurAdjustment: String
//   override val m13RearDerailleurAdjustment: String
//   override val m13Characteristics: String
//   override val m13CharacteristicsFeature1: String
//   override val m13CharacteristicsFeature2: String
//   override val m13Note: String
//   override val m13OperatingPrecautionsUse1: String
//   override val m13OperatingPrecautionsUse2: String
//   override val m13ClankFeature: String
//   override val m13ShiftTiming: String
//   override val m13DisplaySpeedAdjustment: String
//   override val m13DisplaySpeedAdjustmentOverview: String
//   override val m13SettingIsNotAvailableMessage: String
//   override val m13VerySlow: String
//   override val m13Slow: String
//   override val m13Normal: String
//   override val m13Fast: String
//   override val m13VeryFast: String
//   override val m1Continent: String
//   override val m1Country: String
//   override val m2AddSwitch: String
//   override val m2AddWirelessSwitches: String
//   override val m12Taiwanese: String
//   override val m12UserManuel: String
//   override val m1TapToConnect: String
//   override val m2BluetoothLeConnectionMode: String
//   override val m12UseOfBikeBrandInformationMessage: String
//   override val m12UseOfBikeBrandInformationTips: String
//   override val m2CameraAccessGuideMsgForAndroid: String
public class LocalizationTW : Localization() {
    /**
     * The class is tied to LanguageCode.TW here. Every property below overrides a member of
     * Localization, so each name must match the base declaration exactly and be declared only once
     * across all parts of this class.
     */
    override val languageCode: LanguageCode = LanguageCode.TW
    override val m0SuspensionSwitch: String = "懸掛 SW"
    override val m0ReplaceOrRemoveMessage: String = "感應器信號微弱，可能是由於環境或輔助設備造成的。請將設備重新放置或取下輔助設備，然後再次嘗試。"
    /**
     * The spelling "m12Acconut" is part of the overridden name. Renaming it here without renaming
     * it in Localization breaks the override.
     */
    override val m12Acconut: String = "帳戶"
    override val m12Change: String = "更改"
    override val m11RegisteredBike: String = "註冊的自行車"
    override val m11PowerMeter: String = "功率計"

    override val m0UnitNotDetectedMessage: String = "資訊沒有從單位中檢索。請將單位靠近裝置，然後按下重試按鈕。"
    override val firmwareUpdateSystemUpdateFailed: String = "系統更新失敗"
    /**
     * "\n" splits the message into two displayed lines. The same applies to the other values below
     * that contain it.
     */
    override val firmwareUpdateStopFwUpdate: String = "傳輸單位更新開始……\n請不要取下單位或關閉應用程式。"
    /**
     * Formatting this text takes an integer for %d first, then a string for %s, in that order.
     * Supplying arguments in a different order or of a different type fails at format time.
     */
    override val firmwareUpdateSystemUpdateFailure: String = "第 %d 次更新失敗 %sn（單位無回應。"
    override val m12Other: String = "其他"
    override val m12Setting: String = "設定"
    override val m12Language: String = "語言設定"
    override val m10Gear: String = "齒輪"
    override val m11Name: String = "名稱"
    override val m10DerailleurAdjustment: String = "自動齒輪調整"
    override val m12ErrorWarningCode: String = "錯誤資訊"
    /**
     * The three leading spaces are part of the value and appear wherever this text is shown.
     */
    override val m10NotAskAgain: String = "   不再詢問"
    override val m10Step: String = "步驟"
    override val m10BeforePerformingElectricAdjustmentMsg: String =
        "您的 E-TUBE PROJECT 和自訂 App 中的功能將出現變化。當車架變速開關長時間按下時，E-TUBE PROJECT 中的齒輪調整畫面可能會自動顯示，或因齒輪而調整。在自訂 App 中，'跑步模式' 將被設定為 '齒輪速度'。"
    /**
     * This text holds two "% s" placeholders, so callers must pass two values. The placeholders
     * are written with a space between "%" and "s", and any edit must keep whatever form the
     * formatting code expects.
     */
    override val m10MovementOfPositionOfDerailleurMsg: String = "您當前設定的跑步模式為 % s。\n 跑步模式變更為 % s"
    override val m10ShiftStartMesssage: String = "此設定需要在齒輪檔位升高後變檔或變檔。是否要開始調整？"
    /**
     * This text is the same as m10TopOriginSettingChainAndFrontDerailleurMsg below. Changing one
     * does not change the other.
     */
    override val m10SettingChainAndFrontDerailleurMsg: String = "首先，請設定鏈條以配合齒輪速度，並將鏈條放在您的車架轉速 % s 或 % s 之間，盡可能靠近變速器的中心。"
    override val m10Adjust: String = "調整"
    override val m10ErrorLog: String = "紀錄"
    override val m10AdjustTitle: String = "Di2 變速調整"
    override val m11Power: String = "功率"
    override val m11Watt: String = "瓦特"
    /**
     * The unit symbols here and on the next line are kept in their international form rather than
     * translated.
     */
    override val m11Rpm: String = "rpm"
    override val m11N: String = "N·m"
    override val m11ChangeBike: String = "自行車轉換"
    override val m11CancelPairing: String = "取消配對"
    override val m11Set: String = "設定"
    override val m12FendavexIDPortal: String = "Fendavex ID 門戶"
    override val m12AutoBikeConnection: String = "連線"
    override val m12Link: String = "連結"

    override val m12ETubeProjectWebsite: String = "E-TUBE PROJECT 網站"
    override val m12ETubeRide: String = "E-TUBE RIDE"
    /**
     * This value stops at "V", so any version text placed after it directly follows that letter.
     */
    override val m12ETubeProjectVersion: String = "E-TUBE PROJECT V"
    /**
     * The value differs from what the property name suggests. Screens show the value, not the
     * name.
     */
    override val m12PoweredByFendavex: String = "Powered By Velora Digital Technology"
    override val m12SignUpLogIn: String = "註冊"
    override val m12CorporateClient: String = "企業用戶？"
    override val m12English: String = "英文"
    override val m12French: String = "法國人"
    override val m12German: String = "德語"
    override val m12Dutch: String = "荷蘭語"
    override val m12Spanish: String = "西班牙語"
    override val m12Italian: String = "義大利語"
    override val m12Chinese: String = "中國人"
    override val m12Japanese: String = "日本人"
    override val m13Clank: String = "空氣孔"
    override val m12ConfirmLogout: String = "你確定要登出嗎？"
    override val m10Remedy: String = "補救"

    override val launchFreeSize: String = "確認可用空間"
    override val firmwareUpdateSystemUpdateFinishedWithoutUpdate: String = "系統更新完成。\n沒有找到需要更新的資料。"
    override val functionThresholdNeedSoftwareUsageAgreementMultiple: String = "要購買此產品，您必須接受軟體許可協議。\n是否接受許可協議？"
    override val m10Status: String = "地位"
    override val m10Restrictions: String = "限制"
    override val m10LeverLeft: String = "左/左"
    override val m10LeverRight: String = "右/右"
    /**
     * The value ends with a space after the colon, so text appended to it is separated from the
     * colon by that space.
     */
    override val m10DcasWBatteryUpdateInfo: String = "電池 V： "
    override val m11RedLighting: String = "紅色亮"
    override val m11RedBlinking: String = "紅色閃爍"
    override val m10DcasWBatteryLowVoltage: String = "消耗電力以您目前的狀態為依據。"

    override val m0ConnectErrorMessage: String = "連接到中的一個多重功能單元。\n請將單位靠近裝置，然後按下重試按鈕。"

    override val m10TopOriginSettingChainAndFrontDerailleurMsg: String =
        "首先，請設定鏈條以配合齒輪速度，並將鏈條放在您的車架轉速 % s 或 % s 之間，盡可能靠近變速器的中心。"
    override val m12ETubeRideWhenNotInstalled: String = "E-TUBE RIDE（前往谷歌播放商店）"
    override val m11ChangeBikeName: String = "修改自行車名稱"
    override val m11Cadence: String = "步調"
    override val m10GearUsageRatePercentLabel: String = "駕駛率"
    /**
     * m10GearUsageRateTop and m10GearUsageRateFront hold the same text, and so do
     * m10GearUsageRateRear and m10Front. Each is a separate property, so an edit to one does not
     * carry over to its twin.
     */
    override val m10GearUsageRateTop: String = "重點"
    override val m10GearUsageRateLow: String = "低"
    override val m10GearUsageRateTitle: String = "齒輪換檔配方"
    override val m10GearUsageRateFront: String = "重點"
    override val m10GearUsageRateRear: String = "返回"
    override val m0UnknownUnit: String = "無法識別未知單位。\n操作無法執行。"
    override val m11NoPhoto: String = "沒有圖片"
    /**
     * This text is the same as m10GearUsageRateToothName further down. The two are declared
     * independently.
     */
    override val m10GearUsageRateDefaultToothName: String = "牙齒"
    override val m11MagnetCalibrationShootingDescription: String = "站在與您的車架幾米的距離，從左邊拍攝整個車架。"
    override val m11StartShooting: String = "開始拍攝"
    override val m11Retake: String = "再拍一攝"
    override val m11MagnetCalibration: String = "磁約"
    override val m11BeforeStart: String = "在開始校準之前"
    override val m11BeforeStartDetail: String = "在自行車上的踏板位置沒有感應器。"
    override val m11RotationCrankDescription: String = "旋轉曲柄 (最小 1 轉)"
    override val m11TweakDescription: String = "按箭頭移動框架"
    override val m0MagnetCalibrationFailedMessage: String = "突破未成功。\n請聯絡客戶支援。"
    override val m11ClickHere: String = "按一下這裡開啟裝置設定。"
    override val m11CameraAccessGuideMsgForAndroid: String = "要啟用相機存取，請允許 E-TUBE 專案存取中的相機"
    override val m12DataProtectionNotice: String = "資料保護註釋"
    override val m12LegalNotice: String = "法律公告"
    override val m12Faq: String = "3D 元"
    override val m10ButtonResetRecordingTime: String = "暫停/重設"
    override val m11RotationCrankHighlightDescription: String = "請轉 1 次到 5 次來設定校準。重要提示：將您的右曲柄與透光板對齊，並慢慢轉"
    override val m10RideData: String = "跑資料"
    override val m10Km: String = "公里"
    override val m10Mile: String = "里程"
    override val m11FirmwareVersion1: String = "怪斯項目版"
    override val m11AntCommunicationOn: String = "ANT+ 通訊已啟用"
    override val m11FirmwareVersion3: String = "中央單位"
    override val m11PairingPowerMeterAndDi2: String = "功率計數表"

    override val m10BTErrorlog: String = "BT 故障日誌"
    override val m10DUErrorlog: String = "DU 錯誤日誌"
    override val m10FHErrorlog: String = "在誤差預防"

    override val m12Feedback: String = "Velora 數位技術"

    override val forcedTerminationMessage: String = "您的 E-TUBE PROJECT 將被暫停。必須安裝最新版本的 E-TUBE PROJECT。"

    override val hardToSeeMessage: String = "看不到"

    override val m10Front: String = "返回"

    override val helpScreenMessage: String = "您正在單位設置畫面。"

    override val m10GearUsageRateTimeDescription: String = "以負載值、速度和傾斜準確地設置數據。"
    override val m10SwitchRight: String = "右開關"
    override val m10SwitchLeft: String = "左開關"

    override val loginRelease: String = "登出"

    override val freehubCalibrationTitle: String = "校準後座的自由齒輪"
    override val freehubCalibrationMessage: String = "步驟 1"
    override val freehubCalibrationWarnning: String = "立即將自行車的腳架固定在地面上，或將其懸掛在空中，以免意外移動。"
    override val freehubCalibrationText: String = "從你的自行車取下後輪，查看供貨科標籤上的圖表，並確認用於調節校準活動的背面。"
    override val freehubCalibrationExplanationText: String = "按入齒輪，眼睛進入洞，使用圖像作為參考，定位校準套件上的肯定排列。"
    override val m10Adjustment: String = "調整"
    override val freehubSuccessDialogMessage: String = "您的後輪自由輪已成功校準。完成!"
    override val freehubFailedDialogMessage: String = "您的後輪自由輪已校準。重試。"
    override val informationHasNotBeenSet: String = "未設置信息。"
    override val m10GearUsageRateToothName: String = "牙齒"
    override val m11AngleValue: String = "角值"
}
