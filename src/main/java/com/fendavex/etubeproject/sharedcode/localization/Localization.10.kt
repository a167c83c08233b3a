/*
 * Holds every user-facing label and message as an open string property of one class, with Japanese
 * text as the default values. Language-specific subclasses override properties one by one, so any
 * property they leave alone keeps the default text here. Callers get an instance from the
 * companion functions, which map a LanguageCode to a subclass or to this base class. Some texts
 * carry `%s` placeholders, embedded line breaks or HTML font tags, so callers must format or
 * render them accordingly.
 */
package com.fendavex.etubeproject.sharedcode.localization

/**
 * The class and every property are open, so a subclass such as LocalizationDE can replace single
 * strings. Nothing here is abstract, so a subclass compiles even if it overrides none of them.
 */
open class Localization {
    open val unitUnitJunctionA = "ジャンクションA"
    open val unitUnitCanAdapter = "CANアダプター"
    open val unitUnitPowerMeter = "パワーメーター"
    open val unitUnitBattery = "バッテリー"
    open val unitUnitBatterySwitch = "スイッチ付きバッテリー"
    open val unitUnitShiftingLever = "シフトレバー"
    open val unitUnitFrontSuspension = "フロントサスペンション"
    open val unitUnitRearSuspension = "リアサスペンション"
    open val unitUnitInformationDisplay = "ユニットとパーツの状態表示"
    open val unitUnitSwitch = "スイッチ"
    open val unitShiftInterval = "変速時間"
    open val unitShiftOuter = "アウター(両)"
    open val unitShiftInner = "インナー(両)"
    open val unitShiftFC = "フロントギヤ位置"
    open val unitShiftCS = "リアギヤ位置"
    open val unitShiftGearNumberLimit = "変速数リミッター"
    open val unitMUGearPosition = "ギヤポジション"
    open val unitSTSWUse2ndGgear = "セカンドギヤ使用"
    open val unitSusC = "最大コンプレッション"
    open val unitSusT = "最低リバウンド"
    open val unitSusD = "ディセント"
    open val unitSusCtd = "最大コンプレッション調節範囲"
    open val unitSusCtdBV = "アクセル開度"
    open val unitSCEWModes = "モード選択"
    open val unitSCEWBle = "BLE"
    open val unitSCEWAnt = "ANT"
    open val unitSCEWWirelessCommunication = "無線通信"
    open val unitRdEbikeMode = "モード"
    open val unitSCEWAutoTimeSetting = "自動時刻設定"
    open val unitSCEWManualTimeSetting = "手動時刻設定"
    open val unitSCEWDisplaySwitchover = "表示切替"
    open val unitSCEWBeep = "Beep"
    open val unitSCEWFont = "Font"
    open val unitSCEWDisplayTime = "表示時間"
    open val unitSCEWBacklight = "バックライト"
    open val unitSCEWRangeOverview = "航続可能距離"
    open val unitSCEWAntBle = "ANT Wireless/ BLE"
    open val untDUMild = "マイルド"

    /**
     * The update caution is split into fragments. Message1 and Message2 end in a Japanese comma,
     * so they read as consecutive pieces of one sentence when shown in order.
     */
    open val updateCaution = "アップデート中のため"
    open val updateCautionMessage1 = "アップデートが完了するまで、"
    open val updateCautionMessage2 = "絶対に電源ハーネスを抜いたり、"
    
    /**
     * The `\n` breaks are part of the value, so the text wraps at fixed points wherever it is
     * displayed. Other multi-line strings below follow the same pattern.
     */
    open val usingForceVectorMessage = "フォースベクター設定は使用する\nサスペンションにより設定が\n変更されます。"
    
    open val vectorDisplay = "フォースベクター"
    
    open val vectorDisplayButton = "ベクター"
    open val wirelessModeAnt = "ANT"
    open val wirelessModeBle = "BLE"
    open val wirelessSettings = "無線設定"

    open val zeroOffsetCalibration = "ゼロオフセット調整"
    open val zeroOffsetCalibrationDetail = "ゼロオフセット調整の実行状況により、\nサイクリング走行時のアダプター電源が\nONになるタイミングが変化します。"
    /**
     * The durations appear only inside the message text. No code in this class checks or enforces
     * them.
     */
    open val zeroOffsetDescription = "ゼロオフセット調整が異常に大きい場合はそのままアダプター電源を接続してから30秒経過時に自動で調整値をキャンセルされます。\n60秒以上の場合、説明書の指示に従って操作するとキャンセルできます。"
    open val zeroOffsetLoadFailureMessage = "荷重センサーのゼロオフセット調整に\n失敗しました。"
    open val zeroOffsetLoadSuccessMessage = "荷重センサーのゼロオフセットが\n測定範囲内ではありません。"
    open val zeroOffsetTorqueFailureMessage = "トルクセンサーのゼロオフセット\n調整に失敗しました。"
    open val zeroOffsetTorqueSuccessMessage = "トルクセンサーのゼロオフセットが\n測定範囲内ではありません。"

    open val unitBTSupportedByFendavex = "未対応"
    open val unitOther = "その他"

    open val m7TwoStepShiftDescription = ""
    open val m7SecondGear = "フロントのセカンドギア"
    open val m7Setting = "設定"
    open val m7StartMode ="自動変速の\nスタートモード\n"
    open val m9Name = "名称"
    open val unitDUAssistCustomize = "アシストカスタマイズ"
    open val unitDUProfile1 = "プロフィール１設定"
    open val unitDUProfile2 = "プロフィール２設定"
    open val m8MixedAssistShiftCheckMessage = "機能が混在しています。カスタマイズ数を見直してください。"
    open val m8EmptyConfigurableListMessage = "カスタマイズできる\n機能がありません。\n選択内容から\n見直してください。\n"
    open val m8SetToGearShifting = "ギヤシフター"
    open val m8CustomizeSusSwitchPosition = "サスペンションスイッチのポジションに別の機能を設定"
    open val m8NoUseMultiShift = "マルチシフト機能を使用しない"
    open val m8SetReverce = "リバース"
    open val m9TeethPatternSelectorHeaderTitle = "フロント/リア\nチェンリング\nタイプ変更"
    open val m9CS = "CS"
    open val m9Edit = "編集"
    open val m9FC = "FC"
    open val m9Table = "テーブル"
    open val m9Animation = "アニメーション"
    /**
     * The limit of five setting files is stated only in the text. Nothing in this class counts
     * files or enforces the limit.
     */
    open val m9SettingFileUpperLimitMessage ="設定ファイルの上限数5まで使用されています。\n不要な設定ファイルをリストから削除してください。"
    open val m9FrontUp="フロントギヤを昇段"
    open val m9FrontDown="f フロントギヤを減段"
    open val m9RearDown="リアギヤを減段"
    open val m9RearUp="リアギヤを昇段"
    open val m9OK="OK"
    open val m9SynchronizedShiftTitle = "リアギヤには同時変速\nされずに減段されます"
    open val m9SynchronizedShift = "選択されていないギヤを同時変速\n（重変速・挟変速）して使用する"
    open val m9SemiSynchronizedShift = "選択されていないギヤを半同時変速\n（重変速）して使用する"

    open val powerMeterFewCharged = ""
    open val powerMeterZeroOffsetErrorBatteryPowerShort = ""
    open val powerMeterZeroOffsetErrorSensorValueOver = ""
    open val powerMeterZeroOffsetErrorCadenceSignalChange = ""
    open val powerMeterZeroOffsetErrorSwitchOperation = ""
    open val powerMeterZeroOffsetErrorCharging = ""
    open val powerMeterZeroOffsetErrorCrankCommunication = ""
    open val unitDUPowerful = "パワフル"
    open val unitDUQuick = "クイック"
    open val unitDUTravelingDistance = "走行距離"
    open val unitDUTotalDistance = "積算距離"
    /**
     * Msg1, Msg3, Msg5 and Msg6 are separate duplication-check fragments. Msg3 and Msg6 open with
     * a comma and two line breaks, so each reads as a new paragraph after whatever text precedes
     * it.
     */
    open val switchFunctionSettingDuplicationCheckMsg1 = "手元スイッチの設定機能が重複しています。設定機能は変更されるまで失われます：\n\n"
    open val switchFunctionSettingDuplicationCheckMsg3 = ",\n\nギヤ情報表示：　変速情報を表示"
    /**
     * The explicit String type is the same type Kotlin would infer, so overriding works as for the
     * untyped properties.
     */
    open val presetSaveFileError: String = "通信エラーにより設定ファイルの保存に失敗しました。再度操作実行してください。"
    open val presetSaveCheckErrorChangeSetting = "設定変更時にエラーが発生しました。"
    open val unitDUNO = "なし"
    open val unitDUYes = "あり"
    
    
    open val powerMeterZeroOffsetErrorTimeout = "ゼロオフセット調整がタイムアウトしました。"
    /**
     * The text contains HTML `<font color>` tags. The red highlight appears only if the text is
     * shown through an HTML-aware renderer; a plain text view shows the tags literally.
     */
    open val powerMeterZeroOffsetErrorInfo=" ⁇ このポップアップが表示されたときの対応は？\n・掃引作業時にこのポップアップが表示された場合の対応は以下の手順です。\n1. [OK]ボタンを押下してポップアップを閉じる\n2. クランク位置情報表示でクランク角度を表示させ、6時方向にします\n 3.　メーター置台を確認して「<font color=\"red\">●0点校正中..</font>」と点滅している場合は「<font color=\"red\">●0点校正</font>」に切り替わるまで待つ\n 4.　再度 8.からの操作を実行する\n\n・車体掃引を最後まで行うとこのポップアップが表示されます。これは正常な表示です。\n[OK]ボタンを押下してポップアップを閉じてください。"
    
    open val switchFunctionSettingDuplicationCheckMsg5 = "Front Shift："
    open val switchFunctionSettingDuplicationCheckMsg6 = ",\n\nBatt Level： バッテリー残量を表示"
    open val m8ConfirmReadDcasWSwitchStatusText: String = "スイッチから最新の設定情報を読み込みます"
    open val m8ConfirmWriteDcasWSwitchStatusText: String = "スイッチに設定情報を保存します"
    open val m8SettingNotCompletedMessage: String = "設定内容をスイッチに保存しますか？"

    open val m9FCTeethPattern = "フロント\nチェンリング\nタイプ"
    open val m9CSTeethPattern = "リア\nチェンリング\nタイプ"
    open val offDisplay = "OFF表示"
    open val magnetCalibrationDescription = "校正中はホイールを動かさないでください。\n再度[磁石位置校正]を押すと校正を終了します。"
    open val notSet = "未設定"
    open val suggestAddUnit = "ユニットの追加を推奨"
    open val unexpectedValueChangeToDefault = "Unexpected Value (ケーブル再接続推奨)→ デフォルト値に変更されます。"
    /**
     * Ends with a colon and line break like the other WithValue/Value labels, so a value appended
     * after it starts on its own line.
     */
    open val m7StartModeWithValue = "自動変速のスタートモード：　\n"
    open val m7StartGearForPanel = "各ギヤ共通でこのギヤポジションから自動変速を開始\n（Sフロントのみ）"
    open val m7StartModeForPanel = "各ギヤから自動変速を開始"
    open val m7Screen1 = "切替画面１"
    open val m7Screen2 = "切替画面２"
    open val m7Screen3 = "切替画面３"
    open val m7Screen4 = "切替画面４"
    open val m7SubScreen = "サブスクリーン"
    open val m7TorqueBar = "トルクバー表示"
    open val m7Second = "２"
    open val m7Third = "３"
    open val m7Sixth = "6"
    open val m7Use = "使用"
    open val m7Split = "(分割)"
    open val m7Split2 = "(2分割)"
    open val m7Split4 = "(4分割)"
    open val m7Split6 = "(6分割)"
    open val m7UseAuto2 = "する(チェーンガード非使用時のみ)"
    open val m7TimeSettingDescription = "フロントのセカンドギア\n（ギャップの大きなフロントギア\nの仕組みです）"
    open val m7Quick = "〔速い〕 "
    open val m7Slowly = "〔遅い〕"
    open val m7WhichSettingsToDefault = "次の設定をデフォルトに戻しますか？"
    open val m7RecommendRange = "推奨範囲: "
    open val m7Pavement = "舗装路"
    open val m7RideScene = "走行シーン\n"
    open val m7StartGearWithValue = "自動変速開始時\n"
    open val m7ShiftTiming = "変速タイミング\n"
    open val m7ShiftTimingValue = "変速タイミング："
    open val m7StartGear = "自動変速のスタート位置\n設定"
    open val secondGenerationBattery = "2世代バッテリー"
    open val m7RpmTextForPanel = "ケイデンスはオフセットが±1変化するごとに約1.7rpm変化します。"
    open val m7StepsSeted = "段設定"
    open val notChangeMessage = "設定が変化するまで\nロックします"
    open val positionInformationDialog = "該当のリアギヤ位置に対応するサスペンションの推奨設定範囲が存在しないため変化は起こりません。\n（範囲0-2）"
    open val rdInfoText = "選択されたギヤポジションに対応するフロントギヤのギヤ比よりも大きなものから選択して下さい。小径ギヤを使用時はアシストパワーレベルは弱<強の順に挙動します。ただし、ご使用環境によっては100%より110~200%の方が走りやすいこともあります。"
    open val powerMeterSettingText: String = "クランクを回転させるとケイデンスが表示されスタンバイ状態となります。パワーメーターをご使用の場合、サイクリングコンピューター側でクランケの回転と共にケイデンスが表示されれバイク側設定は完了です。"
    open val textShiftingTime ="変速の速さ"
    open val textClimbingResponse ="登坂応答性"
    open val notApplyAndDeletePreset ="次のプリセットの適用と削除を停止しますか？"
    open val m7SelfLearning ="セルフラーニング\n機能"
    open val rearShiftingUnit ="ギヤ単位"
    open val requiredItemGuideMessage ="接続しているユニット：%s"
    open val noDataDisplayMessage ="接続しているユニット：%s\n取扱説明書の一覧画面にデータは表示されません。"
    open val slowRunningMessage ="本アプリは安定した動作のため、代替モードで動作しています。\n取扱説明書の一覧画面のデータ取得及び表示に通常より時間を要します。"
    open val unableToConnectMessage ="必要なユニットと接続されていないため\n取扱説明書の閲覧ができません。\n接続しているユニットを確認してください。"
    open val noExpectedFeaturesMessage ="選択したユニットが\n本機能対応しておりません。\n接続しているユニット：%s"
    open val targetItemGuideMessage ="接続しているユニット：%s\nご案内できる情報がありません。"
    open val motorcycleConnectionMessage ="接続しているユニット：%s\n取扱説明書は必要ありません。"
    open val m7Reactivity ="レスポンス"
    open val m7PedalingEfficiency = "変速の\nペダリング効率"
    open val m7Slow = "遅い"
    open val unitDUShort = "短い"
    open val unitDUMiddle = "中(標準)"
    open val unitDULong = "長い"
    open val unitDUNatural = "ナチュラル"
    open val unitDUAggressive = "アグレッシブ"

    open val registerMyBikeMessage = "現在、+ボタンでのマイバイクの登録はできません。よく使う情報はマイフォルダ機能でご利用いただけます。"
    open val maintenanceFunctionMessage = "保守・点検機能はロードバイク向け\n機能です。自転車選択からロードバイクを\n選択してください。"

    open val removeBikeImage = "自転車のイメージを消去しますか？"
    open val m7StepsOperation = "段作動"

    open val previousCalibrationHasFailed = "前回の調整に失敗しました"
    open val otherCalibrationIssues = "\nブレーキ、ホイール、駆動部フリクションやクランクゼロオフセット調整の実行状況により、フォースベクター調整に異常が出る場合があります。\nアシスト特性を合わせ込む際に想定した特性と異なる場合に、調整できていない可能性がありますので、制動操作、駆動部フリクション、クランクゼロオフセットの各項目の必要な調整時は完了しているかご確認ください。"
    open val presetFileSavedFailed =  "プリセットファイルの保存に失敗しました。"

    /**
     * Factory functions choosing which Localization to use. Each call constructs a new instance
     * rather than reusing one.
     */
    companion object {
        /**
         * For NL this returns the base class, so Fox unit texts use the default strings instead of
         * LocalizationNL. Every other code goes through fromLanguageCode, e.g. forFoxUnit(DE)
         * gives a LocalizationDE.
         */
        fun forFoxUnit(languageCode: LanguageCode): Localization =
            when (languageCode) {
                LanguageCode.NL -> Localization()
                else -> Localization.fromLanguageCode(languageCode)
            }

        /**
         * Same shape as forFoxUnit, but TW is the code that falls back to the base class. For
         * example, forUnitLog(TW) gives Localization() and forUnitLog(ZH) gives LocalizationZH.
         */
        fun forUnitLog(languageCode: LanguageCode): Localization =
            when (languageCode) {
                LanguageCode.TW -> Localization()
                else -> Localization.fromLanguageCode(languageCode)
            }

        /**
         * The when is used as a value and has no else branch, so it must list every LanguageCode.
         * Adding a constant to LanguageCode makes this fail to compile until a branch is added.
         */
        fun fromLanguageCode(languageCode: LanguageCode): Localization =
            when (languageCode) {
                LanguageCode.JA -> LocalizationJA()
                // EN maps to the base class itself, so English callers receive exactly the default
                // property values declared above.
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
