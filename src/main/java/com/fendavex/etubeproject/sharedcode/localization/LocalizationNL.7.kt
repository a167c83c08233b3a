package com.fendavex.etubeproject.sharedcode.localization

/**
 * Each property overrides one declared in Localization, so names must match the base declarations
 * exactly, odd spellings included. The override modifier turns any mismatch into a compile error
 * rather than a silent new property.
 */
class LocalizationNL : Localization() {

    override val dialog79UpdateApplicationMessage = "E-TUBE PROJECTをアップグレードしてください。"
    override val dialog88MoveNextStepOption = "移動してください。"
    override val dialog79NewFirmwareVersionWasFoundMessage = "バージョンが異なる新しいファームウェアが見つかりました。"
    override val dialog92Reading = "読み取り中"
    override val dialog69SwitchBikeConnectionOption1 = "このまま開始する"
    override val dialog6_3DeleteOption1 = "はい"
    override val diaog15CannotUpdateMessage = "アップデートに失敗しました。"
    override val dialog39SameSettingMessage = "もう一度設定を確認してください。"
    override val dialog40CannotSelectSwitchMessage = "他のスイッチも同じ機能に設定されています。"
    /**
     * The doubled line break leaves a blank line between the statement and the closing question.
     * The same pattern recurs in the other confirmation messages.
     */
    override val dialog41ConfirmDefaultMessage = "設定内容がすべてデフォルト値に初期化されます。\n\nよろしいですか。"
    /**
     * The doubled line breaks split this long text into three paragraphs. Keep them when editing
     * so the list of exceptions stays separate from the question.
     */
    override val dialog42ConfirmDeleteSettingMessage = "設定内容がすべて削除されます。\n\n変更間隔、選択したバイクに適用した設定内容、アシストモード名/選択順、シフトモード名、他のアシストモードとの相互作用をコントロールするスイッチ割当設定、アシストモードの自動オフ（車速）設定の内容は削除されませんので別途操作してください。\n\nよろしいですか。"
    override val dialog43ComfirmUnpairPowerMeterMessage = "ペアリングを解除しますか。"
    override val dialog44ConfirmCancelSettingMessage = "設定を中止します。"
    override val dialog48FailedToConnectBicycleMessage = "バイク接続に失敗しました。"
    override val dialog49And50CannotOperateOormallyMessage = "フリー領域に設定部品がありません。"
    override val dialog51ConfirmContinueSettingMessage = "上記内容を選択肢ます。\n\nよろしいですか。"
    /**
     * This text starts with a particle, so it is not a complete sentence by itself.
     */
    override val dialog56UnpairConfirmationDialogMessage = "で保存されたコンポーネント通信設定をすべて初期化しますか？初期化された後は、コンポーネントを再度登録する必要があります。"
    override val dialog57DisconnectBluetoothDialogMessage = "Bluetoothを切断しますか？"
    override val dialog60BeforeApplyingSettingMessage = "設定情報をバイクに送信してください。"
    /**
     * This is a bare predicate with no subject, so it reads as a fragment when shown alone.
     */
    override val dialog60S1OrS2IsNotSetMessage = "設定されていません。"
    override val dialog60AlreadyAppliedSettingMessage = "すでにバイクとE-TUBE PROJECTの設定が同じです。"
    /**
     * The single line break fixes where the dialog wraps, placing the second sentence on its own
     * line.
     */
    override val dialog60NotApplicableDifferentGearPositionControlSettingsMessage = "リニアとステップの設定は混用できません。\nバイクに送信されません。"
    /**
     * The line break falls mid-sentence, so the wrap position is set here rather than left to the
     * layout.
     */
    override val dialog60NotApplicableDifferentSettingsMessage = "セットアップ設定の種類にアシスト・ブレーキ装着状態が異なる\n場合はバイクに送信されません。"
    override val dialog60ShiftPointCannotAppliedMessage = "Shift Pointごとに違う設定の場合、それぞれのShift Pointにかかわらず、下記の内容でバイクに送信されます。"
    override val dialog61CreateNewSettingMessage = "新しい設定を作成してください。"
    override val dialog62AdjustDerailleurMessage = "フロントディレイラーの調整をお願いします。"
    override val dialog63ConfirmCancellAdjustmentMessage = "調整が中止されます。"
    override val dialog64ConfirmRestoreTheFirmwareMessage = "担当ディーラーにファームウェアアップデートをお願いします。"
    override val dialog65ApplicationOrFirmwareMayBeOutdatedMessage = "E-TUBE PROJECTまたはバイクファームウェアが\n更新されていません。"
    override val dialog66ConfirmConnectToPreviouslyConnectedUnitMessage = "前回接続できちゃバイクに接続しますか。"
    override val dialog69SwitchBikeConnectionMessage = "下記のバイクを除いた他の複数の選択されたバイクは自動的に切断されます。"
    override val dialog71LanguageChangeCompleteMessage = "言語の変更を完了しました。"
    override val dialog73CannnotConnectToNetworkMessage = "ネットワークに接続できませんでした。"
    override val dialog74AccountIsLockedMessage = "アカウントがロックされました。"
    override val dialog75IncorrectIdOrPasswordMessage = "IDまたはパスワードをもう一度確認してください。"
    override val dialog76PasswordHasExpiredMessage = "パスワードの有効期間が満了しました。\nパスワードの変更をおすすめします。"
    override val dialog77UnexpectedErrorMessage = "予期せぬエラーが発生しました。"
    /**
     * This is a short qualifying fragment, not a full sentence. Its companion on the next line
     * follows the same form.
     */
    override val dialog78AssistModeSwitchingIsConnectedMessage = "ONと設定された場合のみ"
    override val dialog78ShiftModeSwitchingIsConnectedMessage = "SYNCHRONIZED時のみ"
    override val dialog79ConfirmAjustedChainTensionMessage = "チェンテンションが\n調整されました。"
    /**
     * The line break separates the restart instruction from the crank-angle instruction.
     */
    override val dialog79ConfirmAjustedChainTensionDetailMessage = "すぐに電源を再ONしてください。\nクランク角度設定が必要な場合、バイクを持ち上げ45度角に調整してください。"
    override val dialog79ConfirmCrankAngleMessage = "クランク左右の角度が\n調整されました。"
    override val dialog79ConfirmCrankAngleDetailMessage = "すぐに電源を再ONしてください。"
    override val dialog79ConnectToTheInternetMessage = "インターネットに接続してください。"
    override val dialog79DownloadedFileIsCorrupMessage = "文字化けしました。"
    override val dialog79FileDownloadFailedMessage = "ファイルの読み込みに失敗しました。"
    override val dialog82FailedToRegisterTheImageMessage = "画像の解析に失敗しました。"
    override val dialog83NotConnectedToTheInternetMessage = "インターネットに接続できませんでした。"
    override val dialog84RegisterTheBicycleAgainMessage = "バイクの登録を再度確認してください。"
    override val dialog85RegisterTheImageAgainMessage = "画像の登録を再度確認してください。"
    override val dialog87ProgrammingErrorMessage = "プログラムエラーが発生しました。"
    override val dialog88MoveNextStepMessage = "次のステップへ移動します。\n\nよろしいですか。"

    // Permission messages
    override val dialogLocationServiceIsNotPermittedMessage = "位置情報の使用を許可してください。"

    override val dialog45SecondButtonTitle = "高"

    override val dialog41ConfirmDefaultOption2 = "設定"

    override val dialog6_2ConfirmTitle = "ファームウェアのアップデート"

    override val dialog64UpdateFirmwareMessage = "ファームウェアをアップデートしてください。"
    override val dialog79CannotUseUnitMessage = "有効なユニットではありません。"
    /**
     * As with the other confirmations, a blank line separates the action from the question.
     */
    override val dialog80TakeYourHandOffTheSwitchMessage = "切無操作を開始します。\n\nよろしいですか。"
    override val dialog89ConfirmWhenGoingToETubeRide = "E-TUBE RIDEを起動します。\n\nよろしいですか。"

    // bicycle image registration
    override val dialogAcquisitionFailedMessage = "データの取得に失敗しました。"
    override val dialogSelectImageRegistration = "画像登録方法を選択してください。"

    override val dialogDeleteInvalidDcasWId = "他のユーザーが使用するBluetooth接続の設定からDCAS Wを削除する前に、自分自身が使用するBluetooth接続の設定からDCAS Wを削除する必要があります。"
    override val dialog7_2ConfirmDefaultTitle = "デフォルトに戻す"
    override val dialog69SwitchBikeConnectionTitle = "バイク切替え"
    override val dialog55RegisterWirelessUnit = "ワイヤレスユニットを登録してください。"
    override val dialog55WirelessUnitNotRegistedState = "未登録"
    override val dialog6_1DeleteBikeTitle = "バイク削除"
    override val dialog4_1UpdateDetailTitle = "アップデート詳細"
    override val dialogLocationServiceIsNotChoicedAccurateMessage = "正確な位置の選択を許可してください。"
    override val dialog63ConfirmCancelAdjustmentMessageMagnetCalibration = "キャリブレーションをしていない場合、BASE STEPによるシフト変速をすると、シフト変速後の変速タイミングが低下します。なお、キャリブレーション後に、BASE STEP機能は自動でONとなります"
    override val dialog63ConfirmCancelAdjustmentMessageFD = "フロントディレーラーの変速カムの基準点を設定しないと前の変速タイミングが低下します。"
    override val dialog63ConfirmCancelAdjustmentMessageMU = "ボトムブラケットユニットのIDタグの位置を合わせた後にフォア変速位置とバック変速位置が自動で調整されます。適切な変速タイミングを得るために設定を完了してください。"

    override val dialogLocationServiceIsNotChoicedAlwaysMessage = "バックグラウンド位置情報の許可をお願いします。"
    override val dialogBluetoothServiceIsNotPermittedMessage = "Bluetoothの使用を許可してください。"
    override val dialogPhotoLibraryAuthorizationSet = "フォトライブラリの権限設定"
    override val dialogPhotoLibraryAuthorizationMessage = "アクセス許可設定を変更するには [設定] をクリックしてください。"

    override val dialog92UpdateCheckingMessage = "アップデートを確認中です。"
    override val dialog79AppVersionUnsupportedErrorMessage = "このバージョンのE-TUBE PROJECTはサポートされていません。"

    override val dialogOutOfTheSettingRange = "設定範囲を超えました。"

    override val dialog8_2ConfirmButtonFunction = "アシストモードの切り替え操作中にスイッチの機能を確認してください。"

}
