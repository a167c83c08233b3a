package com.fendavex.etubeproject.sharedcode.models

import com.fendavex.etubeproject.sharedcode.data.ErrorLogInfo
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.SelectedFeedbackItems
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.preference.BooleanPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.MapPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.StringPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetUpdateConfirmationSelectionState
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror.DualMiconErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.firmwareselect.FirmwareSelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.iconmessagetwobuttonsdialog.IconMessageTwoButtonsArgs
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PasskeyInputFailureData
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect.RestoreUnitCategorySelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.RestoreUnitDetectionErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect.RestoreUnitSelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem
import com.fendavex.etubeproject.sharedcode.storage.Settings
import com.fendavex.etubeproject.sharedcode.utils.MoveQueryItems
import kotlin.properties.ReadWriteProperty

/**
 * Holds app state behind the DataRepository setters. Fields typed BooleanPreference,
 * StringPreference, MapPreference or ReadWriteProperty are written through their delegate. Plain
 * vars are written only to this instance and are lost once it is discarded.
 */
class ETubeDataRepository : DataRepository {
    // ロケール
    private lateinit var languageDelegate: StringPreference

    // 次回言語設定
    private lateinit var nextLanguageDelegate: StringPreference

    // 初回起動チェック
    private lateinit var isFirstLaunchDelegate: BooleanPreference

    // 終了メッセージ出力のためのフラグ
    private lateinit var isExitConfirmationDelegate: BooleanPreference

    /**
     * Like every lateinit delegate here, this must be assigned before its setter runs. Otherwise
     * the setter throws UninitializedPropertyAccessException.
     */
    private lateinit var firmwareUpdatingDataListDelegate: ReadWriteProperty<Any, List<FirmwareUpdatingData>?>

    private lateinit var sendingDataDelegate: BooleanPreference

    // 変速モードガイダンス表示フラグ
    private lateinit var isDisplayGuideShiftModeDelegate: BooleanPreference

    // プリセット変更前確認ダイアログの記憶用実装
    private lateinit var isDisplayPresetUpdateConfirmationDelegate: BooleanPreference

    // OS・アプリサポート期限切れ通知を表示しない/するフラグ
    private lateinit var osSupportExpiredNotificationDisableFlagDelegate: BooleanPreference

    // トップ画面ガイダンス表示フラグ
    private lateinit var shouldShowGuidanceForBikeTopDelegate: BooleanPreference
    private lateinit var shouldShowGuidanceForPowerMeterTopDelegate: BooleanPreference

    // 最終起動バージョン
    private lateinit var lastLaunchedVersionDelegate: StringPreference

    // FENDAVEX IDアカウント情報の保持
    private lateinit var fendavexIDAccountDelegate: ReadWriteProperty<Any, FendavexIDAccount?>

    // 前回接続時の機器情報保持
    private lateinit var lastConnectedDeviceNameDelegate: ReadWriteProperty<Any, String?>
    /**
     * Name and address have separate delegates and setters, so setting one leaves the other as it
     * was.
     */
    private lateinit var lastConnectedDeviceAddressDelegate: ReadWriteProperty<Any, String?>

    private lateinit var lastUpdateCountDelegate: ReadWriteProperty<Any, Long?>

    // 最終同期時刻
    private lateinit var lastSyncTimeDelegate: ReadWriteProperty<Any, Long?>

    // 注意喚起表示フラグ
    private lateinit var shouldShowAdjustCautionDelegate: BooleanPreference

    // ガイダンス表示フラグ
    private lateinit var shouldShowAutoShiftGuidanceDelegate: BooleanPreference
    private lateinit var shouldShowAssistProfileGuidanceDelegate: BooleanPreference

    // FH充電ガイダンス表示フラグ
    private lateinit var shouldShowFHChargeDelegate: BooleanPreference

    // FENDAVEX ID利用可能ダイアログの表示済みフラグ
    private lateinit var isDisplayedFendavexIdAvailableDialogDelegate: BooleanPreference

    // 時刻自動設定要否フラグ
    private lateinit var needSetTimeAutomaticallyDelegate: BooleanPreference

    // マグネット未キャリブレーションダイアログの表示要否
    private var needsShowMagnetUncalibratedDialog = false

    // ギア使用率ガイダンス確認済みフラグ
    private var isGearUsageRateLowChecked = false

    private var isGearUsageRateTopChecked = false

    // エラーログ情報一覧
    private var errorLogInfoList: List<ErrorLogInfo> = listOf()

    // ゼロオフセット未実施のパワーメーター一覧
    private var powerMeterWithoutZeroOffsetList: List<String> = listOf()

    // パスキー登録サーバー登録同意設定
    private lateinit var isPasskeyRegistToServerAgreedDelegate: BooleanPreference

    /**
     * Used directly, not through a delegate, by setFwUpdateComponentType and
     * setPresetUpdateConfirmationSelectionState. Both throw UninitializedPropertyAccessException
     * if this has not been assigned yet.
     */
    internal lateinit var settings: Settings

    /**
     * パスキーのサーバー登録同意フラグを設定する
     */
    override fun setPasskeyRegistToServerAgreed(value: Boolean) {
        // The index picks the KProperty handed to the delegate. Indices here don't follow
        // declaration order: this one is 45 and the language setter uses 0. When adding a setter,
        // check its index against its own property rather than its neighbours, because reusing an
        // index hands the delegate another property's metadata.
        isPasskeyRegistToServerAgreedDelegate.setValue(this, delegatedProperties[45], value)
    }

    // Normal時のRD情報
    private lateinit var rdNameNormalDelegate: StringPreference
    private lateinit var rdAntNoNormalDelegate: StringPreference
    private lateinit var rdSerialNoNormalDelegate: StringPreference
    private lateinit var rdDateStrNormalDelegate: StringPreference

    override fun setRdNameNormal(value: String) {
        rdNameNormalDelegate.setValue(this, delegatedProperties[46], value)
    }

    override fun setRdAntNoNormal(value: String) {
        rdAntNoNormalDelegate.setValue(this, delegatedProperties[47], value)
    }

    override fun setRdSerialNoNormal(value: String) {
        rdSerialNoNormalDelegate.setValue(this, delegatedProperties[48], value)
    }

    override fun setRdDateStrNormal(value: String) {
        rdDateStrNormalDelegate.setValue(this, delegatedProperties[49], value)
    }

    /**
     * Both gear-usage flags are plain fields, so each new instance starts with them false.
     */
    override fun setGearUsageRateLowChecked(isGearUsageRateLowChecked: Boolean) {
        this.isGearUsageRateLowChecked = isGearUsageRateLowChecked
    }

    override fun setGearUsageRateTopChecked(isGearUsageRateTopChecked: Boolean) {
        this.isGearUsageRateTopChecked = isGearUsageRateTopChecked
    }

    // 194,195,200ダイアログ表示抑止入力値
    private lateinit var isHideDialog194NormalDelegate: BooleanPreference // normal
    /**
     * Dialogs 194 and 195 each have separate normal and group flags. Dialog 200 has only a group
     * flag. Each flag has its own setter and its own index.
     */
    private lateinit var isHideDialog194GroupDelegate: BooleanPreference  // group
    private lateinit var isHideDialog195NormalDelegate: BooleanPreference // normal
    private lateinit var isHideDialog195GroupDelegate: BooleanPreference  // group
    private lateinit var isHideDialog200GroupDelegate: BooleanPreference  // group

    override fun setHideDialog194Normal(value: Boolean) {
        isHideDialog194NormalDelegate.setValue(this, delegatedProperties[50], value)
    }
    override fun setHideDialog194Group(value: Boolean) {
        isHideDialog194GroupDelegate.setValue(this, delegatedProperties[51], value)
    }
    override fun setHideDialog195Normal(value: Boolean) {
        isHideDialog195NormalDelegate.setValue(this, delegatedProperties[52], value)
    }
    override fun setHideDialog195Group(value: Boolean) {
        isHideDialog195GroupDelegate.setValue(this, delegatedProperties[53], value)
    }
    override fun setHideDialog200Group(value: Boolean) {
        isHideDialog200GroupDelegate.setValue(this, delegatedProperties[54], value)
    }

    // ダイアログ194,195,226の表示フラグ
    private var shouldShowDialog194 = false
    /**
     * These flags are plain fields, so every new instance starts with them false. The hide-dialog
     * flags above are different because they go through delegates.
     */
    private var shouldShowDialog195 = false
    private var shouldShowDialog226 = false

    // 不正なファームウェア日付ダイアログの表示フラグ
    private var shouldShowInvalidFirmwareDateDialog: Boolean = false

    // パワーメーター精度ダイアログの表示フラグ
    private var shouldShowPowerMeterAccuracyDialog: Boolean = false

    // フィードバック選択情報
    private lateinit var selectedFeedbackItemsDelegate: ReadWriteProperty<Any, SelectedFeedbackItems?>

    /**
     * フィードバック選択情報を保持します。
     */
    override fun setSelectedFeedbackItems(items: SelectedFeedbackItems?) {
        // A null argument is forwarded to the delegate as it is, not skipped.
        selectedFeedbackItemsDelegate.setValue(this, delegatedProperties[58], items)
    }

    // 前回接続時のユニットバージョン
    private lateinit var lastUnitsVersionDelegate: MapPreference

    override fun setLastUnitsVersion(value: Map<String, List<String>>) {
        // The whole map is handed over in a single call. An empty map is passed through unchanged.
        lastUnitsVersionDelegate.setValue(this, delegatedProperties[59], value)
    }

    /**
     * FW更新対象の種別を序数として保存する
     */
    override fun setFwUpdateComponentType(value: BikeType) {
        // Stores the enum position, not its name. If BikeType's third entry is saved as "2",
        // inserting or reordering entries before it makes that saved value read back as a
        // different type.
        settings.putString("fwUpdateComponentType", value.ordinal.toString())
    }

    override fun setFwIdentified(isFwIdentified: Boolean) {
        this.isFwIdentified = isFwIdentified
    }

    /**
     * リストア後に再接続するMyBikeを保持する
     */
    override fun setMyBikeToReconnectAfterRestoration(myBike: MyBike?) {
        // Held only in memory, so a new instance starts with null here.
        myBikeToReconnectAfterRestoration = myBike
    }

    override fun setNotifyBikeInfoChangedFirmwareUpdate(value: Boolean) {
        notifyBikeInfoChangedFirmwareUpdate = value
    }

    /**
     * 互換性エラーからのファームウェア更新要否を設定する
     */
    override fun setNeedUpdateFirmwareFromCompatibilityError(needUpdate: Boolean) {
        needUpdateFirmwareFromCompatibilityError = needUpdate
    }

    /**
     * プリセット更新確認の選択状態を保持する
     */
    override fun setPresetUpdateConfirmationSelectionState(value: PresetUpdateConfirmationSelectionState) {
        // The saved text is whatever toString returns for this value, so changing that type's
        // toString changes what is written under this key.
        settings.putString("presetUpdateConfirmationSelectionState", value.toString())
    }

    override fun setPowerMeterWithoutZeroOffsetList(list: List<String>) {
        powerMeterWithoutZeroOffsetList = list
    }

    override fun setErrorLogInfoList(list: List<ErrorLogInfo>) {
        errorLogInfoList = list
    }

    override fun setErrorLogInfo(info: ErrorLogInfo?) {
        this.errorLogInfo = info
    }

    override fun setDuplicateSwitchesDialogAlreadyDisplayed(isDisplayed: Boolean) {
        this.isDuplicateSwitchesDialogAlreadyDisplayed = isDisplayed
    }

    private var errorLogInfo: ErrorLogInfo? = null

    private var isLatestEditionChecked = false
    override fun setLatestEditionChecked(isChecked: Boolean) {
        this.isLatestEditionChecked = isChecked
    }

    private var isFwIdentified = false
    private var notifyBikeInfoChangedFirmwareUpdate = false

    private var needUpdateFirmwareFromCompatibilityError = false

    private var myBikeToReconnectAfterRestoration: MyBike? = null

    private var isDuplicateSwitchesDialogAlreadyDisplayed: Boolean = false

    // 画面引数・一時保持データ
    private var dualMiconErrorArgs: DualMiconErrorArgs? = null
    /**
     * Holds screen arguments and values kept between screens. The nullable fields start as null,
     * and each setter replaces the whole value, including with null.
     */
    private var fhCalibrationResult: Int? = null
    private var firmwareFileTypeCurrentUpdating: FirmwareFileType? = null
    private var firmwareSelectArgs: FirmwareSelectArgs? = null
    private var iconMessageTwoButtonsArgs: IconMessageTwoButtonsArgs? = null
    private var isFirmwareFileDownloadCompleted = false
    private var isFunctionThresholdAgreed = false
    private var moveQueryItems: MoveQueryItems? = null
    private var passkeyInputFailureData: PasskeyInputFailureData? = null
    private var powerMeterMagnetCalibration: Int? = null
    private var profile1AssistProfilePresetItemWithoutFiles: AssistProfilePresetItem? = null
    private var profile2AssistProfilePresetItemWithoutFiles: AssistProfilePresetItem? = null
    private var restoreUnitCategorySelectArgs: RestoreUnitCategorySelectArgs? = null
    private var restoreUnitDetectionErrorArgs: RestoreUnitDetectionErrorArgs? = null
    private var restoreUnitSelectArgs: RestoreUnitSelectArgs? = null
    /**
     * Starts at 0 until setRssiLevel is called. Nothing here checks the range of the level passed
     * in.
     */
    private var rssiLevel: Int = 0
    private var shiftModeItemWithoutFiles: ShiftModeItem? = null
    /**
     * Has no default value. setMyBikes must run before any read, or the access throws
     * UninitializedPropertyAccessException. Once it has been set, an empty list is a valid value.
     */
    private lateinit var myBikes: List<MyBike>
    /**
     * Starts at 0. setNotifyOtherFendavexAppState stores any Int unchanged.
     */
    private var notifyOtherFendavexAppState: Int = 0
    private var isLaunchApp = false

    override fun setProfile1AssistProfilePresetItemWithoutFiles(item: AssistProfilePresetItem?) {
        profile1AssistProfilePresetItemWithoutFiles = item
    }

    override fun setProfile2AssistProfilePresetItemWithoutFiles(item: AssistProfilePresetItem?) {
        profile2AssistProfilePresetItemWithoutFiles = item
    }

    override fun setShiftModeItemWithoutFiles(value: ShiftModeItem?) {
        shiftModeItemWithoutFiles = value
    }

    override fun setRestoreUnitSelectArgs(restoreUnitSelectArgs: RestoreUnitSelectArgs?) {
        this.restoreUnitSelectArgs = restoreUnitSelectArgs
    }

    override fun setRestoreUnitCategorySelectArgs(restoreUnitCategorySelectArgs: RestoreUnitCategorySelectArgs?) {
        this.restoreUnitCategorySelectArgs = restoreUnitCategorySelectArgs
    }

    override fun setRestoreUnitDetectionErrorArgs(restoreUnitDetectionErrorArgs: RestoreUnitDetectionErrorArgs?) {
        this.restoreUnitDetectionErrorArgs = restoreUnitDetectionErrorArgs
    }

    override fun setIconMessageTwoButtonsArgs(iconMessageTwoButtonsArgs: IconMessageTwoButtonsArgs?) {
        this.iconMessageTwoButtonsArgs = iconMessageTwoButtonsArgs
    }

    override fun setDualMiconErrorArgs(dualMiconErrorArgs: DualMiconErrorArgs?) {
        this.dualMiconErrorArgs = dualMiconErrorArgs
    }

    override fun setPasskeyInputFailureData(passkeyInputFailureData: PasskeyInputFailureData?) {
        this.passkeyInputFailureData = passkeyInputFailureData
    }

    override fun setFirmwareSelectArgs(firmwareSelectArgs: FirmwareSelectArgs?) {
        this.firmwareSelectArgs = firmwareSelectArgs
    }

    override fun setFirmwareFileTypeCurrentUpdating(firmwareFileType: FirmwareFileType?) {
        this.firmwareFileTypeCurrentUpdating = firmwareFileType
    }

    override fun setFirmwareFileDownloadCompleted(isFirmwareFileDownloadCompleted: Boolean) {
        this.isFirmwareFileDownloadCompleted = isFirmwareFileDownloadCompleted
    }

    /**
     * 不正なファームウェア日付用のダイアログの表示フラグです。
     */
    override fun setShouldShowInvalidFirmwareDateDialog(isShowInvalidFirmwareWarning: Boolean) {
        shouldShowInvalidFirmwareDateDialog = isShowInvalidFirmwareWarning
    }

    override fun setNotifyOtherFendavexAppState(value: Int) {
        notifyOtherFendavexAppState = value
    }

    override fun setLaunchApp(isLaunchApp: Boolean) {
        this.isLaunchApp = isLaunchApp
    }

    override fun setFunctionThresholdAgreed(value: Boolean) {
        isFunctionThresholdAgreed = value
    }

    override fun setMyBikes(myBikes: List<MyBike>) {
        this.myBikes = myBikes
    }

    override fun setMoveQueryItems(moveQueryItems: MoveQueryItems?) {
        this.moveQueryItems = moveQueryItems
    }

    override fun setPowerMeterMagnetCalibration(powerMeterMagnetCalibration: Int?) {
        this.powerMeterMagnetCalibration = powerMeterMagnetCalibration
    }

    override fun setFhCalibrationResult(fhCalibrationResult: Int?) {
        this.fhCalibrationResult = fhCalibrationResult
    }

    override fun setNeedsShowMagnetUncalibratedDialog(value: Boolean) {
        needsShowMagnetUncalibratedDialog = value
    }

    override fun setFendavexIDAccount(value: FendavexIDAccount?) {
        // Null is passed on to the delegate rather than ignored, so a caller can clear the account
        // with it.
        fendavexIDAccountDelegate.setValue(this, delegatedProperties[31], value)
    }

    override fun setLastConnectedDeviceName(value: String?) {
        lastConnectedDeviceNameDelegate.setValue(this, delegatedProperties[33], value)
    }

    override fun setLastConnectedDeviceAddress(value: String?) {
        lastConnectedDeviceAddressDelegate.setValue(this, delegatedProperties[34], value)
    }

    override fun setShouldShowAdjustCaution(value: Boolean) {
        shouldShowAdjustCautionDelegate.setValue(this, delegatedProperties[35], value)
    }

    override fun setShouldShowAutoShiftGuidance(value: Boolean) {
        shouldShowAutoShiftGuidanceDelegate.setValue(this, delegatedProperties[36], value)
    }

    override fun setShouldShowAssistProfileGuidance(value: Boolean) {
        shouldShowAssistProfileGuidanceDelegate.setValue(this, delegatedProperties[37], value)
    }

    override fun setShouldShowFHCharge(value: Boolean) {
        shouldShowFHChargeDelegate.setValue(this, delegatedProperties[38], value)
    }

    override fun setDisplayedFendavexIdAvailableDialog(value: Boolean) {
        isDisplayedFendavexIdAvailableDialogDelegate.setValue(this, delegatedProperties[41], value)
    }

    override fun setLastUpdateCount(value: Long?) {
        // Because the type is Long?, null can be stored separately from 0.
        lastUpdateCountDelegate.setValue(this, delegatedProperties[42], value)
    }

    override fun setLastSyncTime(value: Long?) {
        lastSyncTimeDelegate.setValue(this, delegatedProperties[43], value)
    }

    override fun setNeedSetTimeAutomatically(value: Boolean) {
        needSetTimeAutomaticallyDelegate.setValue(this, delegatedProperties[44], value)
    }

    override fun setShouldShowPowerMeterAccuracyDialog(value: Boolean) {
        shouldShowPowerMeterAccuracyDialog = value
    }

    override fun setLoginState(value: LoginState) {
        // Only the wrapped value is forwarded, not the LoginState object itself.
        setLoginStateValue(value.value)
    }

    private lateinit var isLastImmutablePassKeyDelegate: BooleanPreference

    override fun setLastImmutablePassKey(value: Boolean) {
        isLastImmutablePassKeyDelegate.setValue(this, delegatedProperties[14], value)
    }

    override fun setDisplayGuideShiftMode(value: Boolean) {
        isDisplayGuideShiftModeDelegate.setValue(this, delegatedProperties[10], value)
    }

    override fun setDisplayPresetUpdateConfirmation(updateConfirmEnabled: Boolean) {
        isDisplayPresetUpdateConfirmationDelegate.setValue(this, delegatedProperties[18], updateConfirmEnabled)
    }

    override fun setOsSupportExpiredNotificationDisableFlag(value: Boolean) {
        osSupportExpiredNotificationDisableFlagDelegate.setValue(this, delegatedProperties[6], value)
    }

    override fun setFirstLaunch(value: Boolean) {
        isFirstLaunchDelegate.setValue(this, delegatedProperties[21], value)
    }

    override fun setLanguage(value: String) {
        languageDelegate.setValue(this, delegatedProperties[0], value)
    }

    override fun setNextLanguage(value: String) {
        nextLanguageDelegate.setValue(this, delegatedProperties[1], value)
    }

    override fun setExitConfirmation(value: Boolean) {
        isExitConfirmationDelegate.setValue(this, delegatedProperties[3], value)
    }

    override fun setSendingData(value: Boolean) {
        sendingDataDelegate.setValue(this, delegatedProperties[4], value)
    }

    override fun setFirmwareUpdatingDataList(list: List<FirmwareUpdatingData>?) {
        // Null and an empty list are both forwarded exactly as given.
        firmwareUpdatingDataListDelegate.setValue(this, delegatedProperties[7], list)
    }

    override fun setLastLaunchedVersion(value: String) {
        lastLaunchedVersionDelegate.setValue(this, delegatedProperties[24], value)
    }

    override fun setShouldShowGuidanceForBikeTop(value: Boolean) {
        shouldShowGuidanceForBikeTopDelegate.setValue(this, delegatedProperties[22], value)
    }

    override fun setShouldShowGuidanceForPowerMeterTop(value: Boolean) {
        shouldShowGuidanceForPowerMeterTopDelegate.setValue(this, delegatedProperties[23], value)
    }

    override fun setRssiLevel(rssiLevel: Int) {
        this.rssiLevel = rssiLevel
    }
    override fun setShouldShowDialog194(shouldShowDialog194: Boolean){
        this.shouldShowDialog194 = shouldShowDialog194
    }
    override fun setShouldShowDialog195(shouldShowDialog195: Boolean){
        this.shouldShowDialog195 = shouldShowDialog195
    }
    override fun setShouldShowDialog226(shouldShowDialog226: Boolean){
        this.shouldShowDialog226 = shouldShowDialog226
    }
}
