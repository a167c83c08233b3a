package com.fendavex.etubeproject.sharedcode.localization

/**
 * Per-language table: each override replaces the base Localization text for one key, so a key left
 * out here falls back to whatever the base class supplies.
 */
class LocalizationFR : Localization() {

	/**
	 * Identifies which LanguageCode this table answers for; a second table declaring the same code
	 * would be indistinguishable by this value.
	 */
	override val languageCode: LanguageCode = LanguageCode.FR

	//		region "Common"
	//
	override val m0SuspensionSwitch					: String = "サスペンションスイッチ"
	override val m0ReplaceOrRemoveMessage			: String = "情報を入力または変更します。変更する場合は変更後の内容に更新されます。"
	//endregion

	//		region "Account"
	//
	override val m12Acconut							: String = "アカウント"
	//endregion

	//		region "Change"
	//
	override val m11PowerMeter						: String = "パワーメーター"
	override val m12Change							: String = "変更"
	//endregion

	//		region "Change Power Meter"
	//
	override val m11RegisteredBike					: String = "登録した自転車"
	//endregion

	//		region "Firmware Update"
	//
	override val firmwareUpdateStopFwUpdate			: String = "ファームウェアのアップデートをキャンセルしようとしています。本当によろしいですか?"
	/**
	 * Text identical to firmwareUpdateSystemUpdateFailed; the two keys are independent overrides
	 * and must be edited separately.
	 */
	override val firmwareUpdateSystemUpdateFailure	: String = "システムアップデートが失敗しました。"
	//endregion

	//		region "More"
	//
	override val m12Other							: String = "その他"
	/**
	 * The same text as m11Set, but under a separate key, so editing one never changes the other.
	 */
	override val m12Setting							: String = "設定"
	override val m12Language						: String = "言語"
	//endregion

	//		region "Quick Setting"
	//
	override val m10Gear							: String = "ギア"
	override val m11Name							: String = "名前"
	override val m10DerailleurAdjustment			: String = "ディレイラー調整"
	override val m10NotAskAgain						: String = "今後このメッセージを表示しない"
	override val m10Step							: String = "ステップ"
	override val m10BeforePerformingElectricAdjustmentMsg	: String = "電動ディレイラー調整を実行する前に"
	/**
	 * The leading "1." and "2." are part of the strings themselves, so reordering these two
	 * messages also needs the numbers edited.
	 */
	override val m10MovementOfPositionOfDerailleurMsg		: String = "1. 電動ディレイラー調整実行中は、ディレイラーの位置が大きく動きます。このとき、一時的にバランスをくずして転倒するなど、思わぬ事故や怪我の原因になることがあります。実行時は、利用場所や周囲の安全を十分に確認してください。"
	override val m10ShiftStartMesssage				: String = "2. また、ディレイラー調整に伴って、チェーンがフロント・リアのギアから脱落する場合があります。自転車の停車状態でチェーンが脱落すると、ペダルが勝手に回転したり、脱落したチェーンを手で装着するなど安全に支障をきたすことがあります。走行する自転車の安定を確保して、安全と確認した場所のみ調整を実行してください"
	override val m10SettingChainAndFrontDerailleurMsg		: String = "ディレイラー調整を実行すると、後輪ギアのワイヤー張力調整やフロントディレイラーの位置を調整することがあり、その際、チェーンが後輪ギアから離れることがありますので、フレームまたはフロントディレイラーとチェーンとの接触による故障にご注意ください。また、調整中に後輪ギアからチェーンが脱線してペダルが回転する場合があります。"
	override val m10Adjust							: String = "調整"
	/**
	 * Left untranslated like the other unit and label tokens below; these are shown as written.
	 */
	override val m10ErrorLog                        : String = "ERROR LOG"
	//endregion

	//		region "Report"
	//
	override val m10AdjustTitle						: String = "調整"
	//endregion

	//		region "Ride"
	//
	override val m11Power							: String = "パワー:"
	/**
	 * Unit symbols stay as literal text so they read the same as the values next to them.
	 */
	override val m11Watt							: String = "W"
	override val m11Rpm								: String = "rpm"
	override val m11N								: String = "N"
	override val m11ChangeBike						: String = "自転車を変更"
	override val m11CancelPairing					: String = "ペアリングをキャンセル"
	override val m11Set								: String = "設定"
	//endregion

	//		region "Settings"
	//
	override val m12FendavexIDPortal					: String = "Veloria IDポータル"
	override val m12AutoBikeConnection				: String = "自動自転車接続"
	override val m12Link							: String = "リンク"
	override val m12ETubeProjectWebsite				: String = "E-TUBE PROJECTウェブサイト"
	override val m12ETubeRide						: String = "E-TUBE RIDE"
	override val m12ETubeProjectVersion				: String = "E-TUBE PROJECTアプリバージョン"
	override val m12PoweredByFendavex				: String = "Powered by VELORIA"
	override val m12SignUpLogIn						: String = "サインアップ / ログイン"
	override val m12CorporateClient					: String = "法人のお客様"
	//endregion

	//		region "Language"
	//
	override val m12English							: String = "英語"
	override val m12French							: String = "フランス語"
	override val m12German							: String = "ドイツ語"
	override val m12Dutch							: String = "オランダ語"
	override val m12Spanish							: String = "スペイン語"
	override val m12Italian							: String = "イタリア語"
	override val m12Chinese							: String = "中国語"
	override val m12Japanese						: String = "日本語"
	//endregion

	//		region "New Bike Detected"
	//
	override val m13Clank							: String = "チェーン異音"
	override val m12ConfirmLogout					: String = "本当にログアウトしますか?"
	override val m10Remedy                          : String = "対処法"
	//endregion

	//		region "LaunchView"
	//
	override val launchFreeSize					: String = "要求されたサイズはこのデバイスの内部ストレージのサイズを超えています。"
	//endregion

	override val firmwareUpdateSystemUpdateFinishedWithoutUpdate: String = "システムを更新する必要はありません。"

	//		region "others"
	//
	override val functionThresholdNeedSoftwareUsageAgreementMultiple: String = "%sは、ソフトウェアの使用契約に同意した後に変更可能になります。"
	//endregion

	override val m10Status											: String = "状態"
	override val m10Restrictions									: String = "制限あり"
	override val m10LeverLeft										: String = "左レバー"
	override val m10LeverRight										: String = "右レバー"
	override val m10DcasWBatteryUpdateInfo							: String = "コネクトユニット/バッテリーを更新中"
	override val m11RedLighting									: String = "点灯"
	override val m11RedBlinking									: String = "点滅"
	override val m10DcasWBatteryLowVoltage							: String = "バッテリー電圧低下"
	override val m0ConnectErrorMessage							: String = "通信に失敗しました"
	override val m10TopOriginSettingChainAndFrontDerailleurMsg 		: String = "ディレイラー調整を実行すると、後輪ギアのワイヤー張力調整やフロントディレイラー与圧調整を行うことがあります。自転車のチェーンを軽く手で後輪から外すと調整中の故障を防ぐことができます。"
	override val m12ETubeRideWhenNotInstalled					: String = "E-TUBE RIDEがインストールされていません"
	override val m11ChangeBikeName									: String = "輪行名を変更"
	override val m0UnitNotDetectedMessage									: String = "次の機器から反応がありません:"
	override val m11Cadence									: String = "ペダリング回転数"
	/**
	 * A lone percent sign: if this text were passed to String.format as the format string, the
	 * dangling specifier would throw, so it only works as plain text.
	 */
	override val m10GearUsageRatePercentLabel                    : String  = "%"
	override val m10GearUsageRateLow									: String = "軽いギア"
	override val m10GearUsageRateTop									: String = "重いギア"
	override val m10GearUsageRateTitle									: String = "ギア使用率"
	override val m10GearUsageRateFront									: String = "前"
	override val m10GearUsageRateRear									: String = "後"
	override val m0UnknownUnit									: String = "検出されていません"
	override val m11NoPhoto									: String = "写真はありません"
	override val m10GearUsageRateDefaultToothName								: String = "歯"
	override val m11MagnetCalibrationShootingDescription									: String = "ペダルのセンサー部分を撮影してください"
	override val m11StartShooting									: String = "撮影開始"
	override val m11Retake									: String = "撮り直す"
	override val m11MagnetCalibration									: String = "磁石調整"
	override val m11BeforeStart									: String = "磁石調整は以下の3ステップで行い、完了まで約5分間かかります。"
	/**
	 * Each "\n" starts a new bullet line; the spaces after some breaks are part of the displayed
	 * text.
	 */
	override val m11BeforeStartDetail									: String = "事前に下記についてご確認ください。を\n• 磁石が貼り付けられたペダルセンサーを撮影します。\n • 磁石を周回させ、機能をリセットして調整感度を上げます。\n • 調整が上手くいかなかった場合は、ロールを2周させて、振動を検知させます。"
	/**
	 * Step numbers are embedded in the text ("1." here, "2." in m11TweakDescription), so the shown
	 * order depends on these strings, not on the key names.
	 */
	override val m11RotationCrankDescription									: String = "1.クランクを回す\n磁石をスキャンするため、クランクを最初の位置から動かして2回転させてください。"
	override val m11TweakDescription									: String = "2.磁石を感知\n新しい磁石を感知し、ディスプレイを切り替えます。"
	override val m0MagnetCalibrationFailedMessage									: String = "磁石の調整が失敗しました！"
	override val m11ClickHere									: String = "ここでチェックしてください！"
	override val m11CameraAccessGuideMsgForAndroid									: String = "撮影を開始する前にカメラを使用しますので、カメラにアクセスすることを承認してください。"
	override val m12DataProtectionNotice									: String = "データ保護通知"
	override val m12LegalNotice									: String = "法的なお知らせ"
	override val m12Faq									: String = "よくある質問"
	override val m10ButtonResetRecordingTime									: String = "経過時間をリセット"
	override val m11RotationCrankHighlightDescription									: String = "クランク"
	override val m12ErrorWarningCode									: String = "エラー"
	override val m10RideData									: String = "ライドデータ"
	override val m10Km									: String = "km"
	override val m10Mile									: String = "ml"
	override val m11FirmwareVersion1									: String = "ファームウェアバージョン"

	/**
	 * ANT and Bluetooth are protocol names and stay in Latin script inside the translated text.
	 */
	override val m11AntCommunicationOn									: String = "ANT通讯中"

	override val m11FirmwareVersion3									: String = "FirmwareVersion 3"

	override val m11PairingPowerMeterAndDi2									: String = "ANT+パワーメーターとBluetoothペアリング"
	override val m10BTErrorlog									: String = "Bluetooth Error Log"
	override val m10DUErrorlog									: String = "接続ユニット Error Log"
	override val m10FHErrorlog									: String = "前部ディレイラー Error Log"
	override val m12Feedback									: String = "Feedback"
	override val forcedTerminationMessage									: String = "強制終了中です。"
	override val hardToSeeMessage									: String = "ファームウェアバージョンを確認することが出来ないため、リリースノート機能はご利用頂けません。"
	override val m10Front									: String = "フロント"
	override val firmwareUpdateSystemUpdateFailed									: String = "システムアップデートが失敗しました。"
	override val helpScreenMessage									: String = "ヴェロリア販売ディーラーにご相談ください。"
	override val m10GearUsageRateTimeDescription									: String = "ライド中の時間"
	override val m10SwitchRight										: String = "右スイッチ"
	override val m10SwitchLeft										: String = "左スイッチ"
	override val loginRelease									: String = "リリース"
	override val freehubCalibrationTitle									: String = "フリーハブ調整"
	override val freehubCalibrationMessage									: String = "後輪フリーハブの調整が必要です。"
	override val freehubCalibrationWarnning									: String = "A lightweight pull on the chain or rhythmically pedaling forward or backward will turn the wheel while the operation is in progress."
	override val freehubCalibrationText									: String = ""
	override val freehubCalibrationExplanationText									: String = "* A small dot will appear on the Connect Unit's main screen under the status icon when adjustment is needed. Adjustable tooth strengths are found on Veloria Connection Unit website at: si.veloria.example"
	/**
	 * Third key holding the same text as m10Adjust and m10AdjustTitle; each can be changed
	 * independently.
	 */
	override val m10Adjustment                           : String = "調整"
	override val freehubSuccessDialogMessage									: String = "Freehub Calibration Success."
	override val freehubFailedDialogMessage									: String = "E-TUBE RIDE接続できないため、調整を中断します。 すべてのセッション [ギア比を除く] が停止されました。"
	override val informationHasNotBeenSet									: String = "教えています"

	override val m10GearUsageRateToothName									: String = "闇-人事考課課"
	override val m11AngleValue									: String = "角度値"
}
