/*
 * Supplies the Japanese text for the app by overriding the getters of Localization, one string per
 * getter, with no arguments and no formatting. From the first getter down to
 * getConnectionErrorUnknownUnit, each getter returns a private read-only field of this class that
 * is set once when the object is built. The getters after that return properties this class does
 * not declare. No getter changes state, so repeated calls give the same string. Some texts carry
 * <br> tags or @-prefixed tokens that are returned unchanged, so anything that reads them must
 * handle those markers itself.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * Calls the Localization constructor with no arguments and takes none of its own, so every text
 * here is fixed when the code is compiled. Kotlin runs this class's property initializers only
 * after the Localization constructor returns. An overridden getter called from inside that
 * constructor would therefore read its field before it is assigned.
 */
class LocalizationJA : Localization() {
    /**
     * Has the same text as commonsPleaseConnectAgain, but the two are separate fields. Editing one
     * leaves the other, and any screen that reads it, unchanged.
     */
    private val connectionErrorRepairMsg3 = "お手数ですが、再度お試しください。"
    private val connectionErrorRepairMsg2 = "内部電池を充電してください。"
    private val connectionErrorRepairMsg4 = "本装置が故障している可能性があります。"
    private val connectionErrorBroken = "本装置が故障しました。"
    private val connectionBleFirmwareRestoreFailed = "ファームウェアの復元に失敗しました。"
    /**
     * Unlike the other over-range message, connectionErrorOverMsg2, this one tells the user to
     * stop using the unit rather than to charge it. The two are returned by different getters.
     */
    private val connectionErrorOverMsg1 = "内部電池が過充電です。本装置の使用をお止めください。"
    private val connectionDialogMessage5 = "本装置は未対応です。"
    private val connectionErrorUnknownUnit = "次の装置は不明です。"
    /**
     * Fields in this first block are returned by getters declared much further down. Kotlin finds
     * a property by name wherever it is declared in the class, so moving a field changes only when
     * it is initialized, not what its getter returns.
     */
    private val commonsNext = "次へ"
    private val commonsUpdateCheckUpdateSetting = "アップデートのお知らせを表示"
    private val commonsLeft = "リヤ（左）"
    private val commonsRight = "リヤ（右）"
    private val commonsMultiShiftMode = "マルチシフトモード"
    private val commonsSetting = "設定"
    private val commonsLanguage = "言語"
    private val commonsMaximumVelocity = "最高速度"
    private val commonsSpeedAdjustment = "速度調整"
    private val commonsShiftingAdvice = "シフトアドバイス"
    private val commonsPosition = "位置"
    private val commonsSwitchX = "スイッチX"
    private val commonsSwitchY = "スイッチY"
    private val commonsStart = "開始"
    /**
     * These two language names are written in Spanish and Italian, not in Japanese, unlike the
     * texts around them.
     */
    private val commonsSpanish = "Español"
    private val commonsItalian = "Italiano"
    /**
     * Three of the lump-shift time labels. SuperFast, VeryFast and VerySlow are declared further
     * down. These fields hold only the words, so which speed each label stands for is decided
     * wherever these getters are used.
     */
    private val commonsLumpShiftTimeSlow = "やや遅い"
    private val commonsLumpShiftTimeNormal = "普通"
    private val commonsLumpShiftTimeFast = "やや速い"
    /**
     * One long message on a single line, containing a registered-trademark sign and Japanese
     * corner quotes. The getter returns it as is, so any wrapping depends on the view that shows
     * it.
     */
    private val connectionDialogMessage3 = "Bluetooth®スマートテクノロジー機能を有効にするため、OSの設定画面で端末のBluetooth機能を確認し、「Bluetooth」をMスタンス上の設定でONを選んでください。"
    private val connectionDialogMessage4 = "Bluetooth接続に失敗しました。通信チェックをチェックします。"
    private val commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue = "指定した値以外の設定は出来ません。"
    private val connectionErrorPcLinkageDevice = "次の装置はPC連動設定されています。"
    private val commonsInteriorTransmissionBelt = "内装ベルト"
    private val commonsMechanical = "変速チェーン/ハブ"
    private val commonsRidingCharacteristic = "乗車特性"
    private val connectionPasskey = "パスキー"
    /**
     * The distance units here are in Latin letters. commonsMaxAssistSpeedUnitMph and
     * commonsMaxAssistSpeedUnitKm further down give Japanese words for the same units, through
     * separate getters.
     */
    private val commonsKm = "km"
    private val commonsMile = "mile"
    private val commonsShow = "表示"
    private val commonsNotShow = "非表示"
    private val commonsRangeOverview = "航続距離の概算"
    private val commonsTime = "時刻"
    private val commonsSuspensionType = "サスペンションの種類"
    private val commonsRearShiftUp = "リヤシフトアップ"
    private val commonsRearShiftDown = "リヤシフトダウン"
    private val commonsSofter = "柔らかい"
    /**
     * These six switch labels carry the same model prefix inside the text. commonsSwitchX and
     * commonsSwitchY above have no prefix.
     */
    private val commonsSwitchX1 = "EW-RS910スイッチX1"
    private val commonsSwitchX2 = "EW-RS910スイッチX2"
    private val commonsSwitchY1 = "EW-RS910スイッチY1"
    private val commonsSwitchY2 = "EW-RS910スイッチY2"
    private val commonsSwitchZ = "EW-RS910スイッチZ"
    private val commonsSwitchA = "EW-RS910スイッチA"
    /**
     * Choices for limiting a lump shift: no limit, at most 2 steps, and at most 3 steps. The step
     * count is written into each string, so a new limit needs a new field and getter, not a
     * parameter.
     */
    private val commonsLumpShiftUnlimited = "制限しない"
    private val commonsLumpShiftLimit2 = "2段まで"
    private val commonsLumpShiftLimit3 = "3段まで"
    /**
     * ON and OFF stay in Latin capitals. The next two fields give the Japanese words for disabled
     * and enabled, and each pair has its own getters.
     */
    private val commonsOnStr = "ON"
    private val commonsOffStr = "OFF"
    private val commonsInvalidateStr = "無効"
    private val commonsValidateStr = "有効"
    /**
     * Holds only the unit word for gears, with no number. Any count must be joined to it outside
     * this class; for example, 11 followed by this text reads as eleven steps.
     */
    private val commonsMaxGearUnit = "段"
    private val commonsMaxAssistSpeedUnitMph = "マイル"
    private val commonsMaxAssistSpeedUnitKm = "キロ"
    private val commonsLumpShiftTimeSuperFast = "速い"
    private val commonsRetry = "再試行"
    /**
     * A counter word for shifts with no number in it. Only this one form is defined here, so the
     * same text serves every count.
     */
    private val commonsShiftCountPlural = "回"
    private val commonsShiftMode = "Mスタンス"
    private val commonsPleaseConnectAgain = "お手数ですが、再度お試しください。"
    private val commonsNetworkError = "通信エラー"
    private val commonsUsinBleUnitError = "ユニットがロード中、ビジー、または、電源が入っていません。"
    private val connectionErrorRepairMsg6 = "お手数ですが再度接続をお試しください。"
    private val connectionErrorRepairMsg7 = "本装置の故障の可能性があります。"
    private val connectionErrorOverMsg2 = "電源を切り、内部電池を点検、充電してください。"
    private val connectionErrorNoCompatibleUnitsMsg1 = "本装置はどの装置とも互換性がありません。"
    private val connectionErrorFirmwareBroken = "ファームウェアが破損しています。"
    private val connectionDialogMessage1 = "パスキーに誤りがあります。"
    private val connectionValidityPassword = "このパスワードは本装置で使用できます。"
    private val connectionUnmatchPassword = "パスワードが登録されているものと一致しません。"
    private val connectionNeedPairingBySetting = "登録されているパスキーが一致しません。設定アプリから一旦ペアリングを解除して再度ペアリングしてください。"
    private val connectionMultipleChangeShiftToAssist = "複数台のE-TUBEユニットと同期しているため、設定変更に有効です。"
    private val connectionNewFirmwareFileNotFound = "新しいFWファイルが見つかりません。"
    private val connectionErrorNoSupportedMaster = "マスターユニットに本装置で未サポートです。"
    private val connectionErrorNoSupportedMaster2 = "本アプリでの設定はできません。"
    private val connectionErrorUnknownMaster = "マスターユニットの認識に失敗しました。"
    private val connectionErrorPleaseConfirmMasterUnit = "マスターユニットは正常に設置されているかご確認ください。"
    private val connectionErrorUnSupportedMsg1 = "あなたのモデルでは不可能な操作です。"
    /**
     * Three charging messages: charge the battery, device information could not be read while
     * charging, and read the needed units after charging. Each has its own getter, so the messages
     * are not joined here.
     */
    private val connectionChargeMsg1 = "バッテリを充電してください。"
    private val connectionChargeMsg2 = "充電中に機器情報の取得に失敗しました。"
    private val connectionChargeMsg3 = "充電後に必要なユニットの取得を行ってください。"
    private val connectionBikeTypeError = "複数のユニットから2つのBIKEタイプが検出されました。"
    /**
     * This user-facing sentence contains a literal command reference. The text is returned as is,
     * and nothing in this class reads or acts on it.
     */
    private val connectionDialogMessage9 = "turningAは対応していないため、command 20,0x6Dを使って強制的に無効にします。"
    private val connectionDialogMessage12 = "このECUは未対応です。ECUのアップデートを行ってから再度お試しください。"
    private val connectionDialogMessage14 = "アップデートファイルが見つかりません。"
    private val commonsSelect = "選択"
    private val commonsUpdateCheckWebServerError = "サーバーに接続できませんでした。しばらく待ってから再度お試しください。"
    private val connectionSprinterRecognize = "アカウントに登録された変速ギヤとスイッチの情報は下記のようになっています。<br>リヤ（右）@Units @Sec 変速 @Change"
    private val commonsUpdateFailed = "アップデートに失敗しました"
    private val commonsLumpShiftTimeVeryFast = "とても速い"
    private val commonsLumpShiftTimeVerySlow = "とても遅い"
    private val commonsOthers = "その他"
    private val commonsMonitor = "モニター"
    private val connectionFirmwareUpdatedFailed = "ファームウェアの更新に失敗しています。"
    private val connectionDialogMessage20 = "あなたのアカウントではどのユニットも設定出来ません。"
    private val commonsSprinterSwitch = "シフトスイッチ"
    /**
     * Split by one <br> into an instruction and a follow-up step. As with the other tagged texts,
     * the getter does no conversion.
     */
    private val connectionChargeRdMsg = "バッテリを充電してください。<br>充電が終わったら、修復を試みる前に、バッテリを充電してゼロ電源をスイッチを切ります"
    override fun getConnectionChargeRdMsg(): String {
        return connectionChargeRdMsg
    }
    private val connectionDialogMessage7 = "装置は実際にプログラムをダウンロードしています。"


    override fun getConnectionSprinterRecognize(): String {
        return connectionSprinterRecognize
    }
    /**
     * Declared between getters rather than in the first block. Position only affects when the
     * field is initialized; the getters below still find it by name.
     */
    private val connectionErrorSelectNoDetectedMessage = "一部の装置が検出されていません。"
    private val communicationSystem = "通信方式"
    private val communicationModeDescription = "Bluetoothのシステムモード"
    override fun getConnectionErrorSelectNoDetectedMessage(): String {
        return connectionErrorSelectNoDetectedMessage
    }

    /**
     * These expression-bodied overrides take String as their type from the field they return. They
     * behave exactly like the block-bodied getters. If the field's type changed, they would no
     * longer match the Localization signature and would fail to compile.
     */
    override fun getCommunicationModeDescription() = communicationModeDescription
    override fun getCommunicationSystem() = communicationSystem
    private val commonsLamp = "ライト"
    override fun getCommonsLamp(): String {
        return commonsLamp
    }
    private val commonsSwitchLight = "EW-RS比較スイッチ"
    override fun getCommonsSwitchLight(): String {
        return commonsSwitchLight
    }
    private val commonsSwitchFunctionShiftMode = "下にシフトスイッチMスタンス変速"
    override fun getCommonsSwitchFunctionShiftMode(): String {
        return commonsSwitchFunctionShiftMode
    }

    // Connection
    private val connectFHDialogMessage = "FWを復元させる」と「FWをアップデートし直す」はリセットといった機能です。<br>慎重に実行してください。復元させたりアップデートし直したら、E-TUBE PROJECTのアプリはもう一回ECUのもとに設定をエクスポートします。<br><br>続けますか？"
    override fun getConnectFHDialogMessage(): String {
        return connectFHDialogMessage
    }

    // Commons
    private val commonsShiftingADJMode = "シフトアジャストモード"
    /**
     * Already includes its full-width parentheses, so nothing needs to add brackets around it.
     */
    private val commonsMultiShiftModeSuffix = "（修飾子無し）"
    /**
     * The <br> separates the error statement from the request to try again later. It is returned
     * unchanged, like the other tagged texts.
     */
    private val commonsUpdateCheckUpdateError = "アップデート中にエラーが発生しました。<br>しばらくしてから再度お試しください。"
    private val commonsMultiPurposeCh1="多機能ボタン1"
    private val commonsMultiPurposeCh2="多機能ボタン2"
    /**
     * These one-line getters work like the multi-line ones. Several of them return fields from the
     * first block, such as commonsUpdateCheckUpdateSetting and commonsUpdateCheckWebServerError.
     */
    override fun getCommonsMultiPurposeCh1(): String { return commonsMultiPurposeCh1 }
    override fun getCommonsMultiPurposeCh2(): String { return commonsMultiPurposeCh2 }
    override fun getCommonsShiftingADJMode(): String { return commonsShiftingADJMode }
    override fun getCommonsMultiShiftModeSuffix(): String { return commonsMultiShiftModeSuffix }
    override fun getCommonsUpdateCheckUpdateError(): String { return commonsUpdateCheckUpdateError }
    override fun getCommonsUpdateCheckUpdateSetting(): String { return commonsUpdateCheckUpdateSetting }
    override fun getCommonsUpdateCheckWebServerError(): String { return commonsUpdateCheckWebServerError }
    override fun getCommonsNext(): String {
        return commonsNext
    }
    override fun getCommonsLeft(): String {
        return commonsLeft
    }
    override fun getCommonsRight(): String {
        return commonsRight
    }
    override fun getCommonsMultiShiftMode(): String {
        return commonsMultiShiftMode
    }
    override fun getCommonsSetting(): String {
        return commonsSetting
    }
    override fun getCommonsLanguage(): String {
        return commonsLanguage
    }
    override fun getCommonsMaximumVelocity(): String {
        return commonsMaximumVelocity
    }
    override fun getCommonsSpeedAdjustment(): String {
        return commonsSpeedAdjustment
    }
    override fun getCommonsShiftingAdvice(): String {
        return commonsShiftingAdvice
    }
    override fun getCommonsPosition(): String {
        return commonsPosition
    }
    override fun getCommonsSwitchX(): String {
        return commonsSwitchX
    }
    override fun getCommonsSwitchY(): String {
        return commonsSwitchY
    }
    override fun getCommonsStart(): String {
        return commonsStart
    }
    override fun getCommonsSpanish(): String {
        return commonsSpanish
    }
    override fun getCommonsItalian(): String {
        return commonsItalian
    }
    override fun getCommonsLumpShiftTimeSlow(): String {
        return commonsLumpShiftTimeSlow
    }
    override fun getCommonsLumpShiftTimeNormal(): String {
        return commonsLumpShiftTimeNormal
    }
    override fun getCommonsLumpShiftTimeFast(): String {
        return commonsLumpShiftTimeFast
    }
    override fun getConnectionDialogMessage3(): String {
        return connectionDialogMessage3
    }
    override fun getConnectionDialogMessage4(): String {
        return connectionDialogMessage4
    }
    /**
     * The long getter name must match the one declared in Localization exactly, because this is an
     * override. Renaming it here alone stops the class from compiling.
     */
    override fun getCommonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue(): String {
        return commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue
    }
    override fun getConnectionErrorPcLinkageDevice(): String {
        return connectionErrorPcLinkageDevice
    }
    override fun getCommonsInteriorTransmissionBelt(): String {
        return commonsInteriorTransmissionBelt
    }
    override fun getCommonsMechanical(): String {
        return commonsMechanical
    }
    override fun getCommonsRidingCharacteristic(): String {
        return commonsRidingCharacteristic
    }
    override fun getConnectionPasskey(): String {
        return connectionPasskey
    }
    override fun getCommonsKm(): String {
        return commonsKm
    }
    override fun getCommonsMile(): String {
        return commonsMile
    }
    override fun getCommonsShow(): String {
        return commonsShow
    }
    override fun getCommonsNotShow(): String {
        return commonsNotShow
    }
    override fun getCommonsRangeOverview(): String {
        return commonsRangeOverview
    }
    override fun getCommonsTime(): String {
        return commonsTime
    }
    override fun getCommonsSuspensionType(): String {
        return commonsSuspensionType
    }
    override fun getCommonsRearShiftUp(): String {
        return commonsRearShiftUp
    }
    override fun getCommonsRearShiftDown(): String {
        return commonsRearShiftDown
    }
    override fun getCommonsSofter(): String {
        return commonsSofter
    }
    override fun getCommonsSwitchX1(): String {
        return commonsSwitchX1
    }
    override fun getCommonsSwitchX2(): String {
        return commonsSwitchX2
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
    override fun getCommonsSwitchA(): String {
        return commonsSwitchA
    }
    override fun getCommonsLumpShiftUnlimited(): String {
        return commonsLumpShiftUnlimited
    }
    override fun getCommonsLumpShiftLimit2(): String {
        return commonsLumpShiftLimit2
    }

    override fun getCommonsLumpShiftLimit3(): String {
        return commonsLumpShiftLimit3
    }

    override fun getCommonsOnStr(): String {
        return commonsOnStr
    }

    override fun getCommonsOffStr(): String {
        return commonsOffStr
    }

    override fun getCommonsInvalidateStr(): String {
        return commonsInvalidateStr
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

    override fun getCommonsLumpShiftTimeSuperFast(): String {
        return commonsLumpShiftTimeSuperFast
    }

    override fun getCommonsRetry(): String {
        return commonsRetry
    }

    override fun getCommonsShiftCountPlural(): String {
        return commonsShiftCountPlural
    }

    override fun getCommonsShiftMode(): String {
        return commonsShiftMode
    }

    /**
     * Returns the same wording as getConnectionErrorRepairMsg3, but from its own field, so each
     * can be reworded separately.
     */
    override fun getCommonsPleaseConnectAgain(): String {
        return commonsPleaseConnectAgain
    }

    override fun getCommonsNetworkError(): String {
        return commonsNetworkError
    }

    override fun getCommonsUsinBleUnitError(): String {
        return commonsUsinBleUnitError
    }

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

    override fun getConnectionErrorFirmwareBroken(): String {
        return connectionErrorFirmwareBroken
    }

    override fun getConnectionDialogMessage1(): String {
        return connectionDialogMessage1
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
     * The three charge getters return their fields one by one. Any order in which the messages
     * appear is set outside this class.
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

    override fun getConnectionDialogMessage14(): String {
        return connectionDialogMessage14
    }

    override fun getCommonsSelect(): String {
        return commonsSelect
    }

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

    override fun getConnectionDialogMessage7(): String {
        return connectionDialogMessage7
    }

    override fun getConnectionErrorRepairMsg3(): String {
        return connectionErrorRepairMsg3
    }

    override fun getConnectionErrorRepairMsg2(): String {
        return connectionErrorRepairMsg2
    }

    override fun getConnectionErrorRepairMsg4(): String {
        return connectionErrorRepairMsg4
    }

    override fun getConnectionErrorBroken(): String {
        return connectionErrorBroken
    }

    override fun getConnectionBleFirmwareRestoreFailed(): String {
        return connectionBleFirmwareRestoreFailed
    }

    override fun getConnectionErrorOverMsg1(): String {
        return connectionErrorOverMsg1
    }

    override fun getConnectionDialogMessage5(): String {
        return connectionDialogMessage5
    }

    override fun getConnectionErrorUnknownUnit(): String {
        return connectionErrorUnknownUnit
    }

    /**
     * From here to the end of the class, each getter returns a property that is not declared in
     * this class. Kotlin binds the name to a member inherited from Localization or to a top-level
     * property of this package. Editing the Japanese fields above does not change what these
     * getters return.
     */
    override fun getContactGuideMessage(): String {
        return contactGuideMessage
    }

    override fun getContentDescriptionMessage(): String {
        return contentDescriptionMessage
    }

    override fun getCurrentMagnetCalibration(): String {
        return currentMagnetCalibration
    }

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

    override fun getCustomizeFunctionMessage(): String {
        return customizeFunctionMessage
    }

    override fun getCustomizeGearShifting(): String {
        return customizeGearShifting
    }

    /**
     * Muajst is kept exactly as written, since the override has to match the name in Localization.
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

    /**
     * The suspension getters follow the same pattern: none of them reads a field of this class, so
     * their text does not come from the Japanese table above.
     */
    override fun getCustomizeSusClimb(): String {
        return customizeSusClimb
    }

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
     * To give this text a Japanese value here, a new field cannot simply take the same name if
     * that name is a visible inherited property. Kotlin rejects a same-named member that has no
     * override modifier.
     */
    override fun getCyclingPowerDisplay(): String {
        return cyclingPowerDisplay
    }

    override fun getDetailCounter(): String {
        return detailCounter
    }

    override fun getDetailGuideMessage(): String {
        return detailGuideMessage
    }

    /**
     * The spellings Dialiog and Caribration in these getter names must stay as they are. Each is
     * an override, and a name that differs from the Localization declaration will not compile.
     */
    override fun getDialiog15FirmwareOfUnitFunctionsNormallyMessage(): String {
        return dialiog15FirmwareOfUnitFunctionsNormallyMessage
    }

    override fun getDialog002Torque(): String {
        return dialog002Torque
    }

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
     * The last getter in the class. An override cannot add parameters, so any version or unit name
     * shown with this confirmation text has to be added outside this getter.
     */
    override fun getDialog06ConfirmStartUpdateMessage(): String {
        return dialog06ConfirmStartUpdateMessage
    }
}
