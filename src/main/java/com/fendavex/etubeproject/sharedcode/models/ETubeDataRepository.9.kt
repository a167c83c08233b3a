package com.fendavex.etubeproject.sharedcode.models

import com.fendavex.etubeproject.sharedcode.api.ETubeDBApi
import com.fendavex.etubeproject.sharedcode.domain.model.account.CorporateUserType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.preference.BooleanPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.LongPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.MapPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.StringPreference
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.localization.DeviceLanguageCode
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis.DetailDiagnosisArgs
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisrecognitionerror.DiagnosisRecognitionErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisuniterror.DiagnosisUnitErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.unitmaybebrokenerror.DiagnosisUnitMayBeBrokenErrorArgs
import kotlin.properties.ReadWriteProperty

/**
 * Holds app-wide state in two kinds of members. Members with an initializer live only in memory
 * and return to their defaults with each new instance. Members backed by a lateinit preference
 * field must have that field assigned before use, or any read or write throws
 * UninitializedPropertyAccessException.
 */
public class ETubeDataRepository(
    private val dbApi: ETubeDBApi
) : DataRepository {

    override var currentBike: MyBike? = null
    /**
     * In memory only, so it reads false again on every new instance.
     */
    override var isConnectionTaskRunning: Boolean = false
        set(value) {
            // Logs before storing, and logs on every assignment, including one that repeats the
            // current value.
            Log.debugLog("isConnectionTaskRunning = ${value}")
            field = value
        }

    override var connectedBike: MyBike? = null

    override var isCreatingBike: Boolean = false

    /**
     * 起動時アプリ言語
     **/
    override lateinit var deviceLanguageCode: DeviceLanguageCode

    /**
     * 起動時アプリ
     **/
    override lateinit var deviceLocalCode: String

    /**
     * 言語変更フラグ
     **/
    private lateinit var isChangeLanguagePreference: com.fendavex.etubeproject.sharedcode.domain.model.preference.BooleanPreference
    /**
     * The delegate is called by hand instead of with `by` because `by` binds its delegate when the
     * object is built, while this field is lateinit and filled later. The same getValue/setValue
     * pattern repeats for every preference-backed member below.
     */
    override var isChangeLanguage: Boolean
        get() = isChangeLanguagePreference.getValue(this, ::isChangeLanguage)
        set(value) {
            isChangeLanguagePreference.setValue(this, ::isChangeLanguage, value)
        }
    /**
     * 終了確認
     **/
    private lateinit var isExitConfirmationPreference: BooleanPreference
    override var isExitConfirmation: Boolean
        get() = isExitConfirmationPreference.getValue(this, ::isExitConfirmation)
        set(value) {
            isExitConfirmationPreference.setValue(this, ::isExitConfirmation, value)
        }
    private lateinit var connectionCheckAutoNotificationDisableFlagPreference: BooleanPreference
    override var connectionCheckAutoNotificationDisableFlag: Boolean
        get() = connectionCheckAutoNotificationDisableFlagPreference.getValue(this, ::connectionCheckAutoNotificationDisableFlag)
        set(value) {
            connectionCheckAutoNotificationDisableFlagPreference.setValue(this, ::connectionCheckAutoNotificationDisableFlag, value)
        }

    /**
     * In memory only, starting false on each new instance.
     */
    override var didConnectBikeAfterForeground = false

    /**
     *  単位の確認フラグ
     **/
    private lateinit var isUnitConfirmingPreference: com.fendavex.etubeproject.sharedcode.domain.model.preference.BooleanPreference
    override var isUnitConfirming: Boolean
        get() = isUnitConfirmingPreference.getValue(this, ::isUnitConfirming)
        set(value) {
            isUnitConfirmingPreference.setValue(this, ::isUnitConfirming, value)
        }
    /**
     *  取扱説明フラグ
     * true   表示
     * false  非表示
     **/
    private lateinit var isDisplayGuidePreference: com.fendavex.etubeproject.sharedcode.domain.model.preference.BooleanPreference
    override var isDisplayGuide: Boolean
        get() = isDisplayGuidePreference.getValue(this, ::isDisplayGuide)
        set(value) {
            isDisplayGuidePreference.setValue(this, ::isDisplayGuide, value)
        }
    private lateinit var isDisplayGuideShiftModePreference: com.fendavex.etubeproject.sharedcode.domain.model.preference.BooleanPreference
    override var isDisplayGuideShiftMode: Boolean
        get() = isDisplayGuideShiftModePreference.getValue(this, ::isDisplayGuideShiftMode)
        set(value) {
            isDisplayGuideShiftModePreference.setValue(this, ::isDisplayGuideShiftMode, value)
        }
    private lateinit var isDisplayGuideMonitorPreference: com.fendavex.etubeproject.sharedcode.domain.model.preference.BooleanPreference
    override var isDisplayGuideMonitor: Boolean
        get() = isDisplayGuideMonitorPreference.getValue(this, ::isDisplayGuideMonitor)
        set(value) {
            isDisplayGuideMonitorPreference.setValue(this, ::isDisplayGuideMonitor, value)
        }
    /**
     *  工場出荷時パスキー確認するかしないかのフラグ
     **/
    private lateinit var isDefaultPassConfirmPreference: BooleanPreference
    override var isDefaultPassConfirm: Boolean
        get() = isDefaultPassConfirmPreference.getValue(this, ::isDefaultPassConfirm)
        set(value) {
            isDefaultPassConfirmPreference.setValue(this, ::isDefaultPassConfirm, value)
        }
    /**
     * アップデート中断フラグ
     **/
    private lateinit var isUpdateTerminatedPreference: BooleanPreference
    override var isUpdateTerminated: Boolean
        get() = isUpdateTerminatedPreference.getValue(this, ::isUpdateTerminated)
        set(value) {
            isUpdateTerminatedPreference.setValue(this, ::isUpdateTerminated, value)
        }
    /**
     * 最後に使用した無変化パスキー
     **/
    private lateinit var isLastImmutablePassKeyPreference: BooleanPreference
    override var isLastImmutablePassKey: Boolean
        get() = isLastImmutablePassKeyPreference.getValue(this, ::isLastImmutablePassKey)
        set(value) {
            isLastImmutablePassKeyPreference.setValue(this, ::isLastImmutablePassKey, value)
        }
    /**
     * firmwareDataUpdateCheckFlag.
     **/
    private lateinit var isCheckFirmwareUpdatePreference: com.fendavex.etubeproject.sharedcode.domain.model.preference.MapPreference
    /**
     * Persisted as a map from String to a list of String, through the same MapPreference type used
     * by bikeRdInfoMap.
     */
    override var isCheckFirmwareUpdate: Map<String, List<String>>
        get() = isCheckFirmwareUpdatePreference.getValue(this, ::isCheckFirmwareUpdate)
        set(value) {
            isCheckFirmwareUpdatePreference.setValue(this, ::isCheckFirmwareUpdate, value)
        }
    /**
     * デバイスID
     */
    private lateinit var deviceIDPreference: ReadWriteProperty<Any, String?>
    /**
     * Unlike the StringPreference-backed members, this delegate is typed String?, so it can hold
     * and return null.
     */
    override var deviceID: String?
        get() = deviceIDPreference.getValue(this, ::deviceID)
        set(value) {
            deviceIDPreference.setValue(this, ::deviceID, value)
        }
    /**
     * isDisplayPresetUpdateConfirmation
     **/
    private lateinit var isDisplayPresetUpdateConfirmationPreference: BooleanPreference
    override var isDisplayPresetUpdateConfirmation: Boolean
        get() = isDisplayPresetUpdateConfirmationPreference.getValue(this, ::isDisplayPresetUpdateConfirmation)
        set(value) {
            isDisplayPresetUpdateConfirmationPreference.setValue(this, ::isDisplayPresetUpdateConfirmation, value)
        }
    /**
     * last date displayed Multi shift setting tutorial
     **/
    private lateinit var dateDisplayedMultiShiftSettingTutorialPreference: com.fendavex.etubeproject.sharedcode.domain.model.preference.LongPreference
    /**
     * Persisted as a Long through LongPreference.
     */
    override var dateDisplayedMultiShiftSettingTutorial: Long
        get() = dateDisplayedMultiShiftSettingTutorialPreference.getValue(this, ::dateDisplayedMultiShiftSettingTutorial)
        set(value) {
            dateDisplayedMultiShiftSettingTutorialPreference.setValue(this, ::dateDisplayedMultiShiftSettingTutorial, value)
        }
    /**
     * Agreement Flag
     */
    private lateinit var isAgreedTermsPreference: BooleanPreference
    override var isAgreedTerms: Boolean
        get() = isAgreedTermsPreference.getValue(this, ::isAgreedTerms)
        set(value) {
            isAgreedTermsPreference.setValue(this, ::isAgreedTerms, value)
        }

    /**
     * First Launch Flag
     */
    private lateinit var isFirstLaunchPreference: BooleanPreference
    override var isFirstLaunch: Boolean
        get() = isFirstLaunchPreference.getValue(this, ::isFirstLaunch)
        set(value) {
            isFirstLaunchPreference.setValue(this, ::isFirstLaunch, value)
        }

    /**
     * Corporate User UID
     */
    private lateinit var corporateUserUIDPreference: StringPreference
    /**
     * Typed non-null String, so this member cannot store null; clearing it means writing some
     * other value.
     */
    override var corporateUserUID: String
        get() = corporateUserUIDPreference.getValue(this, ::corporateUserUID)
        set(value) {
            corporateUserUIDPreference.setValue(this, ::corporateUserUID, value)
        }

    // Stores the corporate user type as its string value
    override fun setCorporateUserType(value: CorporateUserType?) {
        // A null argument stores null, so it clears the earlier value rather than leaving it in
        // place.
        corporateUserTypeValue = value?.value
    }

    /**
     * Access Key
     */
    private lateinit var accessKeyPreference: StringPreference
    /**
     * Non-null like corporateUserUID.
     */
    override var accessKey: String
        get() = accessKeyPreference.getValue(this, ::accessKey)
        set(value) {
            accessKeyPreference.setValue(this, ::accessKey, value)
        }

    /**
     * Can Use Login
     */
    private lateinit var canLoginRegionPreference: BooleanPreference
    override var canLoginRegion: Boolean
        get() = canLoginRegionPreference.getValue(this, ::canLoginRegion)
        set(value) {
            canLoginRegionPreference.setValue(this, ::canLoginRegion, value)
        }

    /**
     * 自動バイク接続が有効かどうか
     */
    private lateinit var isAutoBikeConnectionEnabledPreference: com.fendavex.etubeproject.sharedcode.domain.model.preference.BooleanPreference
    override var isAutoBikeConnectionEnabled: Boolean
        get() = isAutoBikeConnectionEnabledPreference.getValue(this, ::isAutoBikeConnectionEnabled)
        set(value) {
            isAutoBikeConnectionEnabledPreference.setValue(this, ::isAutoBikeConnectionEnabled, value)
        }

    /**
     * Nullable Boolean with three states; null stays distinct from false until something assigns
     * it.
     */
    override var isUseOfBikeBrandInformationEnabled: Boolean? = null
    /**
     * lateinit with no fallback, so reading it before the first assignment throws.
     */
    override lateinit var bikeSkins: List<BikeSkin>
    private lateinit var countryIDPreference: ReadWriteProperty<Any, Int?>
    /**
     * Nullable delegate, so null can be stored and read back as a value distinct from any id.
     */
    override var countryID: Int?
        get() = countryIDPreference.getValue(this, ::countryID)
        set(value) {
            countryIDPreference.setValue(this, ::countryID, value)
        }
    private lateinit var countryNamePreference: ReadWriteProperty<Any, String?>
    /**
     * Nullable like countryID, so both can hold null.
     */
    override var countryName: String?
        get() = countryNamePreference.getValue(this, ::countryName)
        set(value) {
            countryNamePreference.setValue(this, ::countryName, value)
        }
    // Service PopUp
    private lateinit var isDisplayedFendavexIdAvailableDialogPreference: BooleanPreference
    override var isDisplayedFendavexIdAvailableDialog: Boolean
        get() = isDisplayedFendavexIdAvailableDialogPreference.getValue(this, ::isDisplayedFendavexIdAvailableDialog)
        set(value) {
            isDisplayedFendavexIdAvailableDialogPreference.setValue(this, ::isDisplayedFendavexIdAvailableDialog, value)
        }

    /**
     * The flags from here down to isFunctionThresholdAgreed live only in memory and start false on
     * each new instance.
     */
    override var isUnconnectedCustomize: Boolean = false

    override var isFirmwareFileDownloadCompleted: Boolean = false
    override var isLatestEditionChecked: Boolean = false

    override var isCheckedUnitsVersion: Boolean = false

    override var isFwIdentified: Boolean = false

    // Switch
    override var isDuplicateSwitchesDialogAlreadyDisplayed: Boolean = false
    override var isSwitchPressed: Boolean = false
    override var isGearUsageRateLowChecked: Boolean = false
    override var isGearUsageRateTopChecked: Boolean = false

    // Customize
    override var isAfterConnection: Boolean = false
    override var isUpdateCheckOnStartUp: Boolean = false
    override var isTransitionedToErrorScreen: Boolean = false
    override var isFunctionThresholdAgreed: Boolean = false
    /**
     * Unlike the in-memory flags around it, this one is persisted through a preference.
     */
    private lateinit var isPasskeyRegistToServerAgreedPreference: BooleanPreference
    override var isPasskeyRegistToServerAgreed: Boolean
        get() = isPasskeyRegistToServerAgreedPreference.getValue(this, ::isPasskeyRegistToServerAgreed)
        set(value) {
            isPasskeyRegistToServerAgreedPreference.setValue(this, ::isPasskeyRegistToServerAgreed, value)
        }

    /**
     * Null until assigned; it is not persisted.
     */
    override var autoShiftSetting: AutoShiftSetting? = null

    override var isBikeConnecting: Boolean = false

    /**
     * Held in memory only and null until set.
     */
    override var bleConnectionArgs: BleConnectionArgs? = null
    /**
     * Suspends until the database call returns. No exception is caught here, so any failure from
     * dbApi reaches the caller, which must run inside a coroutine.
     */
    override suspend fun notifyLogin() {
        dbApi.notifyLogin()
    }
    override var isLaunchApp: Boolean = false
    /**
     * Starts as an empty string, not null, so callers cannot tell "never set" apart from "set to
     * empty".
     */
    override var currentItemName: String = ""
    override var currentItemUnit: String = ""
    override var isAssistProfile1ItemSelected: Boolean = false
    /**
     * Nullable and in memory only.
     */
    override var antNoValue: String? = null

    // 194group
    private lateinit var isHideDialog194NormalPreference: BooleanPreference
    /**
     * Persisted separately from isHideDialog194Group, so each flag keeps its own stored value.
     */
    override var isHideDialog194Normal: Boolean
        get() = isHideDialog194NormalPreference.getValue(this, ::isHideDialog194Normal)
        set(value) {
            isHideDialog194NormalPreference.setValue(this, ::isHideDialog194Normal, value)
        }
    private lateinit var isHideDialog194GroupPreference: BooleanPreference
    override var isHideDialog194Group: Boolean
        get() = isHideDialog194GroupPreference.getValue(this, ::isHideDialog194Group)
        set(value) {
            isHideDialog194GroupPreference.setValue(this, ::isHideDialog194Group, value)
        }
    //detail view
    override var detailDiagnosisArgs: DetailDiagnosisArgs? = null
    override var diagnosisUnitErrorArgs: DiagnosisUnitErrorArgs? = null
    override var diagnosisRecognitionErrorArgs: DiagnosisRecognitionErrorArgs? = null
    // 195group
    private lateinit var isHideDialog195NormalPreference: BooleanPreference
    /**
     * Persisted separately from isHideDialog195Group.
     */
    override var isHideDialog195Normal: Boolean
        get() = isHideDialog195NormalPreference.getValue(this, ::isHideDialog195Normal)
        set(value) {
            isHideDialog195NormalPreference.setValue(this, ::isHideDialog195Normal, value)
        }
    private lateinit var isHideDialog195GroupPreference: BooleanPreference
    override var isHideDialog195Group: Boolean
        get() = isHideDialog195GroupPreference.getValue(this, ::isHideDialog195Group)
        set(value) {
            isHideDialog195GroupPreference.setValue(this, ::isHideDialog195Group, value)
        }

    // 200Group
    private lateinit var isHideDialog200GroupPreference: BooleanPreference
    override var isHideDialog200Group: Boolean
        get() = isHideDialog200GroupPreference.getValue(this, ::isHideDialog200Group)
        set(value) {
            isHideDialog200GroupPreference.setValue(this, ::isHideDialog200Group, value)
        }

    override var diagnosisUnitMayBeBrokenErrorArgs: DiagnosisUnitMayBeBrokenErrorArgs? = null

    // 205Group
    override var isAccuracyPairHistory = false

    private lateinit var bikeRdInfoMapPreference: com.fendavex.etubeproject.sharedcode.domain.model.preference.MapPreference
    /**
     * Kept in its own preference, separate from bikeRdInfoMapAnt, so writing one map never changes
     * the other.
     */
    override var bikeRdInfoMap: Map<String, List<String>>
        get() = bikeRdInfoMapPreference.getValue(this, ::bikeRdInfoMap)
        set(value) {
            bikeRdInfoMapPreference.setValue(this, ::bikeRdInfoMap, value)
        }
    private lateinit var bikeRdInfoMapAntPreference: MapPreference
    /**
     * Stored apart from bikeRdInfoMap through its own MapPreference field.
     */
    override var bikeRdInfoMapAnt: Map<String, List<String>>
        get() = bikeRdInfoMapAntPreference.getValue(this, ::bikeRdInfoMapAnt)
        set(value) {
            bikeRdInfoMapAntPreference.setValue(this, ::bikeRdInfoMapAnt, value)
        }

}
