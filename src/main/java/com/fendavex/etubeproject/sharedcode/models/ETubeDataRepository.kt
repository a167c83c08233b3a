/*
 * Keeps the app's shared state in one object: plain in-memory fields for values passed between
 * screens and connection steps, and values persisted to Settings for anything that must survive a
 * restart. Persisted values are read and written in three ways: typed preference delegates
 * (Boolean, Int, Long, String, Map), JSON-encoded values through bindToPreferencesByKey and write,
 * and a few accessors that call settings directly on every access. Network work goes to one of
 * three clients chosen at construction: dbApi for bike, unit, preset, account and sync records,
 * eTubeApi for firmware and manual data, and manualApi for error-log text. Some remote calls catch
 * failures, log them and return null, an empty list or a local fallback, while the rest let the
 * exception reach the caller.
 */
package com.fendavex.etubeproject.sharedcode.models

import com.fendavex.etubeproject.sharedcode.api.ETubeApi
import com.fendavex.etubeproject.sharedcode.api.ETubeDBApi
import com.fendavex.etubeproject.sharedcode.api.FendavexManualApi
import com.fendavex.etubeproject.sharedcode.api.NotFoundException
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.data.AccessKeyData
import com.fendavex.etubeproject.sharedcode.data.CorporateLoginResponse
import com.fendavex.etubeproject.sharedcode.data.DownloadFile
import com.fendavex.etubeproject.sharedcode.data.ErrorLogInfo
import com.fendavex.etubeproject.sharedcode.data.ErrorLogResponse
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.data.FunctionBorderResponse
import com.fendavex.etubeproject.sharedcode.data.UnitUpdateInfo
import com.fendavex.etubeproject.sharedcode.data.UserSetting
import com.fendavex.etubeproject.sharedcode.data.UserSettings
import com.fendavex.etubeproject.sharedcode.domain.model.account.CorporateUserType
import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.continent.Continent
import com.fendavex.etubeproject.sharedcode.domain.model.corporateLogin.CorporateLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.country.Country
import com.fendavex.etubeproject.sharedcode.domain.model.country.CountryCode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.env.Environment
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackRequest
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.SelectedFeedbackItems
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImage
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImageSize
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeNoLoginData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitsDeleteAndAddRequest
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.OtherBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.OtherBikeRequestData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.PresetData
import com.fendavex.etubeproject.sharedcode.domain.model.preference.BooleanPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.IntPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.LongPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.MapPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.StringPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetUpdateConfirmationSelectionState
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.GigyaSchema
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.domain.model.sync.AccountDataSync
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncChunk
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncState
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageResponse
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageType
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImagesResponse
import com.fendavex.etubeproject.sharedcode.localization.DeviceLanguageCode
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.models.uploadAllUnitComponentFilesInBackground as uploadAllUnitComponentFilesTask
import com.fendavex.etubeproject.sharedcode.network.Reachability
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis.DetailDiagnosisArgs
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisrecognitionerror.DiagnosisRecognitionErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisuniterror.DiagnosisUnitErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror.DualMiconErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.firmwareselect.FirmwareSelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.iconmessagetwobuttonsdialog.IconMessageTwoButtonsArgs
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PasskeyInputFailureData
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect.RestoreUnitCategorySelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.RestoreUnitDetectionErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect.RestoreUnitSelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem
import com.fendavex.etubeproject.sharedcode.presentation.unitmaybebrokenerror.DiagnosisUnitMayBeBrokenErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementdialog.UpdateAgreementDialogArgs
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementforfwupdatedialog.UpdateAgreementForFWUpdateDialogArgs
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.storage.Settings
import com.fendavex.etubeproject.sharedcode.utils.MoveQueryItems
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Every dependency comes in through the constructor, so tests or other builds can pass a different
 * Environment, Reachability or Settings. The environment alone decides which endpoints the two
 * HTTP clients use, and it cannot change after construction.
 */
class ETubeDataRepository(environment: Environment, appVersionString: String, buildNumberString: String, reachability: Reachability, settings: Settings, defaultLanguageCode: LanguageCode):DataRepository {

    /**
     * These constants name the storage keys. The delegates below spell the same strings out
     * literally, so changing a key here without changing its literal there, or the other way
     * round, makes the two point at different stored entries and strands data already saved under
     * the old name.
     */
    companion object {
        private const val KEY_FENDAVEX_ID_ACCOUNT = "accountProfile"
        private const val KEY_USER_ID = "userID"
        private const val KEY_DEVICE_ID = "deviceID"
        private const val KEY_LOGIN_STATE = "loginState"
        private const val KEY_FIRMWARE_UPDATING_DATA_LIST = "firmwareUpdatingDataList"
        private const val KEY_LAST_UNITS_VERSION = "lastUnitsVersion"
        private const val KEY_LAST_UPDATE_COUNT = "lastUpdateCount"
        private const val KEY_PM_LIST = "pmList"
        private const val KEY_USER_SETTINGS = "usersettings"
        private const val KEY_IS_DEFAULT_PASS_CONFIRM = "isDefaultPassConfirm"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_NEXT_LANGUAGE = "nextLanguage"
        private const val KEY_IS_CHANGE_LANGUAGE = "isChangeLanguage"
        private const val KEY_IS_AGREED_TERMS = "isAgreedTerms"
        private const val KEY_COUNTRY_ID = "countryID"
        private const val KEY_SENDING_DATA = "sendingData"
        private const val KEY_CORPORATE_USER_UID = "corporateUserUid"
        private const val KEY_CORPORATE_USER_TYPE = "corporateUserType"
        private const val KEY_COUNTRY_NAME = "countryName"
        private const val KEY_IS_FIRST_LAUNCH = "isFirstLaunch"
        private const val KEY_FEEDBACK_ITEMS = "selectedFeedbackItems"
        private const val KEY_LAST_SYNC_TIME = "lastSyncTime"
        private const val KEY_IS_AUTO_BIKE_CONNECTION_ENABLED = "isAutoBikeConnectionEnabled"
        private const val KEY_RD_DATE_STR_NORMAL = "rdDateStrNormal"
        private const val KEY_RD_NAME_NORMAL = "rdNameNormal"
        private const val KEY_RD_ANT_NO_NORMAL = "rdAntNoNormal"
        private const val KEY_RD_SERIAL_NO_NORMAL = "rdSerialNoNormal"
        private const val KEY_BIKE_RD_LIST = "bikeRdInfoList"
        private const val KEY_BIKE_RD_LIST_ANT = "bikeRdInfoListAnt"
        private const val KEY_LAST_CONNECTED_DEVICE_NAME = "lastConnectedDeviceName"
        private const val KEY_LAST_CONNECTED_DEVICE_ADDRESS = "lastConnectedDeviceAddress"
        private const val KEY_IS_DISPLAY_GUIDE = "isDisplayGuide"
        private const val KEY_IS_DISPLAY_GUIDE_MONITOR = "isDisplayGuideMonitor"
        private const val KEY_IS_DISPLAY_GUIDE_SHIFT_MODE = "isDisplayGuideShiftMode"
        private const val KEY_IS_EXIT_CONFIRMATION = "exitConfirmationFlg"
        private const val KEY_NEED_SET_TIME_AUTOMATICALLY = "needSetTimeAutomatically"
        private const val KEY_SHOULD_SHOW_ADJUST_CAUTION = "shouldShowAdjustCaution"
        private const val KEY_SHOULD_SHOW_FH_CHARGE = "shouldShowFHCharge"
        private const val KEY_SHOULD_SHOW_GUIDANCE_FOR_BIKE_TOP = "shouldShowGuidanceForBikeTop"
        private const val KEY_SHOULD_SHOW_GUIDANCE_FOR_POWER_METER_TOP = "shouldShowGuidanceForPowerMeterTop"
        private const val KEY_SHOULD_SHOW_ASSIST_PROFIE_GUIDANCE = "shouldShowAssistProfileGuidance"
        private const val KEY_SHOULD_SHOW_AUTO_SHIFT_GUIDANCE = "shouldShowAutoShiftGuidance"
        private const val KEY_CONNECTION_CHECK_AUTO_NOTIFICATION_DISABLE_FLAG = "connectionCheckAutoNotificationDisableFlag"
        private const val KEY_OS_SUPPORT_EXPIRED_NOTIFICATION_DISABLE_FLAG = "osSupportExpiredNotificationDisableFlag"
        private const val KEY_FW_UPDATE_COMPONENT_TYPE = "fwUpdateComponentType"
        private const val KEY_IS_CHECK_FIRMWARE_UPDATE = "isCheckFirmwareUpdate"
        private const val KEY_IS_UPDATE_TERMINATED = "isUpdateTerminated"
        private const val KEY_LAST_LAUNCHED_VERSION = "lastLaunchedVersion"
        private const val KEY_PRESET_UPDATE_CONFIRMATION_SELECTION_STATE = "presetUpdateConfirmationSelectionState"
        private const val KEY_IS_LAST_IMMUTABLE_PASSKEY = "isLastImmutablePassKey"
        private const val KEY_IS_DISPLAY_PRESET_UPDATE_CONFIRMATION = "isDisplayPresetUpdateConfirmation"
        private const val KEY_IS_PASSKEY_REGIST_TO_SERVER_AGREED = "isPasskeyRegistToServerAgreed"
        private const val KEY_ACCESS_KEY = "accessKey"
        private const val KEY_CAN_LOGIN_REGION = "canLoginRegion"
        private const val KEY_DATE_DISPLAYED_MULTI_SHIFT_SETTING_TUTORIAL = "dateDisplayedMultiShiftSettingTutorial"
        private const val KEY_IS_UNIT_CONFIRMING = "isUnitConfirming"
        private const val KEY_IS_HIDE_DIALOG_194_GROUP = "isHideDialog194Group"
        private const val KEY_IS_HIDE_DIALOG_194_NORMAL = "isHideDialog194Normal"
        private const val KEY_IS_HIDE_DIALOG_200_GROUP = "isHideDialog200Group"
        private const val KEY_IS_HIDE_DIALOG_195_GROUP = "isHideDialog195Group"
        private const val KEY_IS_HIDE_DIALOG_195_NORMAL = "isHideDialog195Normal"
        private const val KEY_IS_DISPLAY_FENDAVEX_ID_AVAILABLE_DIALOG = "isDisplayedFendavexIdAvailableDialog"
        private const val KEY_FH_DISPLAYED_CABLE_CHECK_REMINDER_DATE = "fhDisplayedCableCheckReminderDate"
    }

    /**
     * The block of plain vars that starts here lives only in memory: nothing is written to
     * settings, and every value returns to its initializer when a new repository is built.
     */
    override var currentBike: MyBike? = null

    override var connectedBike: MyBike? = null

    override var bleConnectionArgs: BleConnectionArgs? = null

    override var detailDiagnosisArgs: DetailDiagnosisArgs? = null

    override var autoShiftSetting: AutoShiftSetting? = null

    override var didConnectBikeAfterForeground: Boolean = false

    override var dualMiconErrorArgs: DualMiconErrorArgs? = null

    override var diagnosisRecognitionErrorArgs: DiagnosisRecognitionErrorArgs? = null

    override var diagnosisUnitErrorArgs: DiagnosisUnitErrorArgs? = null

    override var diagnosisUnitMayBeBrokenErrorArgs: DiagnosisUnitMayBeBrokenErrorArgs? = null

    /**
     * The four public vals and the private clients below are assigned in the init block rather
     * than at their declarations, because the clients need environment to pick their endpoint.
     */
    override val environment:Environment

    override val appVersionString:String

    override val buildNumberString:String

    override val reachability:Reachability

    private val settings:Settings

    private val eTubeApi: ETubeApi

    private val dbApi: ETubeDBApi

    private val manualApi: FendavexManualApi

    /**
     * This block must stay above every property that uses bindToPreferencesByKey. Initializers and
     * init blocks run in textual order, and that helper reads the settings property, not the
     * constructor parameter, so settings has to be assigned first. environment is assigned before
     * getEndPoint and getDbEndPoint run for the same reason.
     */
    init {
        this.environment = environment
        this.appVersionString = appVersionString
        this.buildNumberString = buildNumberString
        this.reachability = reachability
        this.settings = settings
        eTubeApi = ETubeApi(getEndPoint())
        dbApi = ETubeDBApi(getDbEndPoint())
        manualApi = FendavexManualApi()
    }

    /**
     * The initializers of the preference delegates use the constructor parameter settings, which
     * shadows the property, so they do not depend on the init block. Each delegate reads and
     * writes its key on access and falls back to the given default when the key is missing.
     */
    private val languageDelegate:StringPreference = StringPreference(settings, "language", defaultLanguageCode.code)

    /**
     * This starts as English and stays in memory only, unlike language, which is persisted under
     * its own key.
     */
    override var deviceLanguageCode:DeviceLanguageCode = DeviceLanguageCode.LanguageCode.fromCode("en")

    override var deviceLocalCode:String = ""

    private val nextLanguageDelegate:StringPreference = StringPreference(settings, "nextLanguage", defaultLanguageCode.code)

    /**
     * This flag starts as true, so a fresh install counts as having a pending language change
     * until something sets it to false.
     */
    private val isChangeLanguageDelegate:BooleanPreference = BooleanPreference(settings, "isChangeLanguage", true)

    private val isExitConfirmationDelegate:BooleanPreference = BooleanPreference(settings, "exitConfirmationFlg", true)

    private val sendingDataDelegate:BooleanPreference = BooleanPreference(settings, "sendingData", false)

    private val connectionCheckAutoNotificationDisableFlagDelegate = BooleanPreference(settings,
        "connectionCheckAutoNotificationDisableFlag", false)

    private val osSupportExpiredNotificationDisableFlagDelegate = BooleanPreference(
        settings,
        "osSupportExpiredNotificationDisableFlag",
        false
    )

    // JSON-backed values; null when the stored string is blank or cannot be decoded
    override var firmwareUpdatingDataList: List<FirmwareUpdatingData>? by bindToPreferencesByKey<List<FirmwareUpdatingData>>("firmwareUpdatingDataList")

    /**
     * Each delegate that follows binds one stored flag to its key and default. The public
     * properties further down read and write through these instances, with by or with explicit
     * getValue and setValue calls.
     */
    private val isUnitConfirmingDelegate:BooleanPreference = BooleanPreference(settings, "isUnitConfirming", false)

    private val isDisplayGuideDelegate:BooleanPreference = BooleanPreference(settings, "isDisplayGuide", true)

    private val isDisplayGuideShiftModeDelegate:BooleanPreference = BooleanPreference(settings, "isDisplayGuideShiftMode", true)

    private val isDisplayGuideMonitorDelegate:BooleanPreference = BooleanPreference(settings, "isDisplayGuideMonitor", true)

    private val isDefaultPassConfirmDelegate = BooleanPreference(settings, "isDefaultPassConfirm", true)

    private val isUpdateTerminatedDelegate = BooleanPreference(settings, "isUpdateTerminated", false)

    private val isLastImmutablePassKeyDelegate = BooleanPreference(settings,"isLastImmutablePassKey",false)

    /**
     * isCheckFirmwareUpdate is declared again further down with a new MapPreference on the same
     * key, so both instances read and write one stored entry.
     */
    private val isCheckFirmwareUpdateDelegate = MapPreference(settings, "isCheckFirmwareUpdate")

    /**
     * Like every bindToPreferencesByKey property, this value is decoded once when the repository
     * is built and then served from memory. A later direct write to the same key in settings is
     * not seen here until the next construction.
     */
    override var deviceID: String? by bindToPreferencesByKey<String>("deviceID")

    /**
     * This raw stored list backs userSettings. It is null when nothing is stored or the stored
     * JSON no longer decodes.
     */
    private var _userSettings: List<UserSetting>? by bindToPreferencesByKey<List<UserSetting>>("usersettings")

    private val isDisplayPresetUpdateConfirmationDelegate:BooleanPreference = BooleanPreference(settings, "isDisplayPresetUpdateConfirmation", true)

    private val dateDisplayedMultiShiftSettingTutorialDelegate:LongPreference = LongPreference(settings, "dateDisplayedMultiShiftSettingTutorial", 0L)

    private val isAgreedTermsDelegate:BooleanPreference = BooleanPreference(settings, "isAgreedTerms", false)

    private val isFirstLaunchDelegate:BooleanPreference = BooleanPreference(settings, "isFirstLaunch", true)

    private val shouldShowGuidanceForBikeTopDelegate:BooleanPreference = BooleanPreference(settings, "shouldShowGuidanceForBikeTop", true)
    private val isEnabledFHCalibrationDialogDelegate:BooleanPreference = BooleanPreference(settings, "isEnabledFHCalibrationDialog", true)

    private val shouldShowGuidanceForPowerMeterTopDelegate:BooleanPreference = BooleanPreference(settings, "shouldShowGuidanceForPowerMeterTop", true)

    private val lastLaunchedVersionDelegate:StringPreference = StringPreference(settings, "lastLaunchedVersion", "")

    /**
     * The loginState property further down reads through loginStateValue, a separate IntPreference
     * on the same key with default 0, not through this instance.
     */
    private val loginStateValueDelegate:IntPreference = IntPreference(settings, "loginState", LoginState.NOT_LOGGED_IN.value)

    private val corporateUserUIDDelegate:StringPreference = StringPreference(settings, "corporateUserUid", "")

    /**
     * The enum is stored as its string value, not as JSON of the enum. The corporateUserType
     * accessor converts in both directions.
     */
    private var corporateUserTypeValue: String? by bindToPreferencesByKey<String>("corporateUserType")

    /**
     * userID is read once here, and that value is also used to build the keys of lastUpdateCount
     * and lastSyncTime below, so this declaration must stay above them.
     */
    override var userID: Int? by bindToPreferencesByKey<Int>("userID")

    private val accessKeyDelegate:StringPreference = StringPreference(settings, "accessKey", "")

    private val canLoginRegionDelegate:BooleanPreference = BooleanPreference(settings, "canLoginRegion", false)

    /**
     * The decoded account, or null when no account is stored or its JSON no longer matches
     * FendavexIDAccount.
     */
    override var fendavexIDAccount: FendavexIDAccount? by bindToPreferencesByKey<FendavexIDAccount>("accountProfile")

    private val isAutoBikeConnectionEnabledDelegate = BooleanPreference(settings, "isAutoBikeConnectionEnabled", true)

    /**
     * A snapshot read once at construction from the stored account. It is null when there is no
     * account, no consent map, or no entry for that key. Assigning fendavexIDAccount afterwards
     * does not refresh it. This line must stay below fendavexIDAccount, because property
     * initializers run in declaration order.
     */
    override var isUseOfBikeBrandInformationEnabled: Boolean? = fendavexIDAccount?.consentStatusMap?.get(GigyaSchema.CON970)

    /**
     * These bike lists are held in memory only and start empty each time the repository is built.
     */
    override var bikeSkins: List<BikeSkin> = emptyList()

    override var lastConnectedDeviceName: String? by bindToPreferencesByKey<String>("lastConnectedDeviceName")

    override var lastConnectedDeviceAddress: String? by bindToPreferencesByKey<String>("lastConnectedDeviceAddress")

    override var myBikes: List<MyBike> = emptyList()

    private val shouldShowAdjustCautionDelegate = BooleanPreference(settings, "shouldShowAdjustCaution", true)

    private val shouldShowAutoShiftGuidanceDelegate = BooleanPreference(settings, "shouldShowAutoShiftGuidance", true)

    private val shouldShowAssistProfileGuidanceDelegate = BooleanPreference(settings, "shouldShowAssistProfileGuidance", true)

    private val shouldShowFHChargeDelegate = BooleanPreference(settings, "shouldShowFHCharge", true)

    override var countryID: Int? by bindToPreferencesByKey<Int>("countryID")

    override var countryName: String? by bindToPreferencesByKey<String>("countryName")

    private val isDisplayedFendavexIdAvailableDialogDelegate = BooleanPreference(settings, "isDisplayedFendavexIdAvailableDialog", false)

    /**
     * The key is built once, at construction, from the userID loaded just above. With userID 42 it
     * is "lastUpdateCount/42", and with no stored user it is "lastUpdateCount/null". Assigning
     * userID later does not move this property to a new key.
     */
    override var lastUpdateCount: Long? by bindToPreferencesByKey<Long>("lastUpdateCount/${userID}")

    /**
     * This follows the same per-user key rule as lastUpdateCount: the suffix is the userID known
     * at construction.
     */
    override var lastSyncTime: Long? by bindToPreferencesByKey<Long>("lastSyncTime/${userID}")

    private val needSetTimeAutomaticallyDelegate = BooleanPreference(settings, "needSetTimeAutomatically", true)

    override var unitVoltage:Int = 999

    override var updateUnits:List<UnitProtocol> = emptyList()

    override var isUpdateCheckOnStartUp:Boolean = true

    private val isPasskeyRegistToServerAgreedDelegate = BooleanPreference(settings, "isPasskeyRegistToServerAgreed", false)

    /**
     * This is a shared mutable list. Callers can add or remove entries in place without
     * reassigning the property.
     */
    override var powerMeterWithoutZeroOffsetList:MutableList<String> = ArrayList()

    override var isLaunchApp: Boolean = true

    override var currentItemName: String = ""

    override var currentItemUnit: String = ""

    /**
     * These four strings keep details of one device. Each defaults to an empty string, so a
     * missing entry reads as "" rather than null.
     */
    private val rdNameNormalDelegate: StringPreference = StringPreference(
        settings,
        "rdNameNormal",
        ""
    )

    private val rdAntNoNormalDelegate: StringPreference = StringPreference(
        settings,
        "rdAntNoNormal",
        ""
    )

    private val rdSerialNoNormalDelegate: StringPreference = StringPreference(
        settings,
        "rdSerialNoNormal",
        ""
    )

    private val rdDateStrNormalDelegate: StringPreference = StringPreference(
        settings,
        "rdDateStrNormal",
        ""
    )

    /**
     * These dialog-suppression flags default to false, so each dialog is shown until a flag is
     * set. The shouldShowDialog194 and shouldShowDialog195 vars below are separate in-memory
     * values and are not derived from these flags.
     */
    private val isHideDialog194NormalDelegate = BooleanPreference(settings,"isHideDialog194Normal",false)

    private val isHideDialog194GroupDelegate = BooleanPreference(settings,"isHideDialog194Group",false)

    private val isHideDialog195NormalDelegate = BooleanPreference(settings,"isHideDialog195Normal",false)

    private val isHideDialog195GroupDelegate = BooleanPreference(settings,"isHideDialog195Group",false)

    private val isHideDialog200GroupDelegate = BooleanPreference(settings, "isHideDialog200Group", false)

    override var shouldShowDialog194: Boolean = true

    override var shouldShowDialog195: Boolean = true

    override var shouldShowPowerMeterAccuracyDialog: Boolean = true

    override var isAccuracyPairHistory: Boolean = true

    /**
     * Each map delegate below stores a Map<String, List<String>> under one key. The matching
     * public properties declared later read and write through these instances.
     */
    private val writeHistoryMapDelegate = MapPreference(settings, "pmList")

    private val bikeRdInfoMapDelegate = MapPreference(settings, "bikeRdInfoList")

    private val bikeRdInfoMapAntDelegate = MapPreference(settings, "bikeRdInfoListAnt")

    override var selectedFeedbackItems: SelectedFeedbackItems? by bindToPreferencesByKey<SelectedFeedbackItems>("selectedFeedbackItems")

    private val lastUnitsVersionDelegate = MapPreference(settings, "lastUnitsVersion")

    /**
     * This MapPreference is created inline rather than held in a field, and it shares its key with
     * isCheckFirmwareUpdateDelegate.
     */
    override var isCheckFirmwareUpdate by MapPreference(settings, "isCheckFirmwareUpdate")

    /**
     * Reading any lateinit args property before a screen has assigned it throws
     * UninitializedPropertyAccessException. Callers must set it before navigating to the screen
     * that reads it.
     */
    override lateinit var updateAgreementForFWUpdateDialogArgs: UpdateAgreementForFWUpdateDialogArgs

    override lateinit var updateAgreementDialogArgs: UpdateAgreementDialogArgs

    override var isFwIdentified: Boolean = false

    override var isSwitchPressed: Boolean = false

    override lateinit var iconMessageTwoButtonsArgs: IconMessageTwoButtonsArgs

    override lateinit var firmwareSelectArgs: FirmwareSelectArgs

    override var needUpdateFirmwareFromCompatibilityError: Boolean = false

    override lateinit var restoreUnitSelectArgs: RestoreUnitSelectArgs

    override lateinit var restoreUnitCategorySelectArgs: RestoreUnitCategorySelectArgs

    override lateinit var restoreUnitDetectionErrorArgs: RestoreUnitDetectionErrorArgs

    override var userSettingTime: CommonDate? = null

    override var notifyBikeInfoChangedFirmwareUpdate: Boolean = false

    override var shouldSkippedErrorScreen: Boolean = false

    override var torqueValue: String = ""

    override var isAssistProfile1ItemSelected: Boolean = false

    override var isLatestEditionChecked: Boolean = false

    override var profile1AssistProfilePresetItemWithoutFiles: AssistProfilePresetItem? = null

    override var profile2AssistProfilePresetItemWithoutFiles: AssistProfilePresetItem? = null

    override var shouldShowInvalidFirmwareDateDialog: Boolean = false

    override var shiftModeItemWithoutFiles: ShiftModeItem? = null

    override var firmwareFileTypeCurrentUpdating: FirmwareFileType? = null

    override var isFirmwareFileDownloadCompleted: Boolean = false

    override var isDuplicateSwitchesDialogAlreadyDisplayed: Boolean = false

    override var isFunctionThresholdAgreed: Boolean = false

    override var fhCalibrationResult: Int? = null

    override var powerMeterMagnetCalibration: Int? = null

    override var isBikeConnecting: Boolean = false

    override var isConnectionTaskRunning: Boolean = false

    override var isCreatingBike: Boolean = false

    override var isUnconnectedCustomize: Boolean = false

    // Accessed from lambdas in other members
    internal var isUploadingAllUnitComponentFiles: Boolean = false

    override var unprocessedDeepLinkUrl: String? = null

    override var pendingUnauthenticatedRequest: Any? = null

    override var isAfterConnection: Boolean = false

    override var isCheckedUnitsVersion: Boolean = false

    override var notifyOtherFendavexAppState: Int = 0

    override var unitDataList = mutableListOf<UnitData>()

    /**
     * These four properties use inline BooleanPreference instances on the same keys as the
     * delegates declared earlier, so both sets of instances read and write the same stored values.
     */
    override var isFirstLaunch by BooleanPreference(settings, "isFirstLaunch", true)

    override var isAutoBikeConnectionEnabled by BooleanPreference(settings, "isAutoBikeConnectionEnabled", true)

    override var shouldShowAdjustCaution by BooleanPreference(settings, "shouldShowAdjustCaution", true)

    override var shouldShowFHCharge by BooleanPreference(
        settings,
        "shouldShowFHCharge",
        true
    )

    override var needsShowMagnetUncalibratedDialog: Boolean = false

    override var errorLogInfo: ErrorLogInfo? = null

    /**
     * The default is 0, the value loginState turns into a LoginState on each read.
     */
    private var loginStateValue: Int by IntPreference(settings, "loginState", 0)

    // Property backed by a JSON-encoded preference; every assignment is written back.
    private inline fun <reified T> bindToPreferencesByKey(
        key: String,
        elementSerializer: KSerializer<T> = serializer()
    ): ReadWriteProperty<Any?, T?> {
        // A missing or blank stored string becomes null at once, so no decoding is attempted on
        // it.
        val string = settings.getString(key, "").ifBlank { null }
        // Decoding happens only here, at property creation. Any Throwable, such as JSON written by
        // an older model shape, is swallowed and the property starts as null instead of failing
        // the constructor.
        val initial: T? = string?.let {
            try {
                Json.decodeFromString(elementSerializer, it)
            } catch (e: Throwable) {
                null
            }
        }
        // Delegates.observable keeps the value in memory and calls write after every assignment,
        // including assignments of an equal value. Assigning null stores "", which reads back as
        // null on the next launch.
        return Delegates.observable(initial) { _, _, newValue ->
            write(key, newValue, elementSerializer)
        }
    }

    // Blank or undecodable stored values are read as null.
    private fun <T> read(key: String, elementSerializer: KSerializer<T>): T? {
        // This follows the same rules as the initial read in bindToPreferencesByKey: blank means
        // null, and any decode failure also means null.
        val string = settings.getString(key, "").ifBlank { null }
        return string?.let {
            try {
                Json.decodeFromString(elementSerializer, it)
            } catch (e: Throwable) {
                null
            }
        }
    }

    // A null value is stored as an empty string.
    private fun <T> write(key: String, value: T?, elementSerializer: KSerializer<T>) {
        // An empty string stands for null here, and read and bindToPreferencesByKey treat a blank
        // string as absent. The encoding stays symmetric only as long as no non-null value encodes
        // to a blank string.
        settings.putString(key, if (value != null) Json.encodeToString(elementSerializer, value) else "")
    }

    /**
     * with makes the chosen bike the receiver, and run then makes the built MyBikeData the
     * receiver for the API call. Errors from dbApi are not caught and reach the caller.
     */
    override suspend fun createMyBike(myBike: MyBike): MyBikeData =
        with(
            if (!isPasskeyRegistToServerAgreed) {
                // Without stored consent to register passkeys on the server, the passkey is
                // cleared before the bike is serialized. The local MyBike the caller holds keeps
                // its value.
                myBike.copy(passkey = null)
            } else {
                myBike
            }
        ) {
            MyBikeData.make(this).run { dbApi.createMyBike(this).toMyBikeData() }
        }

    /**
     * The when is exhaustive over Environment, so adding an environment value makes this fail to
     * compile until it gets a branch. getEndPoint below works the same way.
     */
    private fun getDbEndPoint(): String {
        return with(environment) {
            when (this) {
                Environment.DEV -> {
                    // デベロップメント
                    "https://db-dev.example"
                }

                Environment.STG_D -> {
                    // 前本番環境のテスト環境
                    "https://db-dev.example"
                }

                Environment.STG -> {
                    // ステージング環境
                    "https://db-stg.example"
                }

                Environment.PRD -> {
                    // 本番環境
                    "https://db.example"
                }
            }
        }
    }

    /**
     * This selects the eTubeApi base address. DEV and STG_D get different values here, while
     * getDbEndPoint gives both the same database host.
     */
    private fun getEndPoint(): String {
        return with(environment) {
            when (this) {
                Environment.DEV -> {
                    // デベロップメント
                    "https://api-dev.example"
                }

                Environment.STG_D -> {
                    // 前本番環境のテスト環境
                    "https://api-prd-test.example"
                }

                Environment.STG -> {
                    // ステージング環境
                    "https://api-prd-test.example"
                }

                Environment.PRD -> {
                    // 本番環境
                    "https://api.example"
                }
            }
        }
    }

    /**
     * The network check runs first, so offline calls return null without touching dbApi. Once
     * online, any failure in createMyBike is thrown, not turned into null.
     */
    override suspend fun createMyBikeIfNeeded(bike: MyBike): MyBikeData? = with(reachability.isNetworkConnected()) {
        if (!this) {
            return@with null
        }
        return@with createMyBike(bike)
    }

    override suspend fun addMyBikeUnit(myBikeUnit: MyBikeUnit): MyBikeUnit {
        // copyForDB builds the payload. On failure, this copy is returned in place of the server's
        // version, so the caller still gets a unit.
        val unit = myBikeUnit.copyForDB()
        return try {
            dbApi.addMyBikeUnit(unit).toMyBikeUnit()
        } catch (e: Throwable) {
            // A failed upload is only logged. The caller cannot tell from the result whether the
            // server accepted the unit.
            unit.also {
                Log.exceptionLog(e.message)
            }
        }
    }

    /**
     * A pass-through call with no error handling. Failures from dbApi reach the caller.
     */
    override suspend fun corporateLogin(request: CorporateLoginRequest): CorporateLoginResponse {
        return dbApi.corporateLogin(request)
    }

    /**
     * The raw bytes and extension are packed into a MyBikeImage for the bike id, and the updated
     * bike record comes back. Errors are not caught.
     */
    override suspend fun addMyBikeImage(
        id: Int,
        imageData: ByteArray,
        fileExtension: String
    ): MyBikeData {
        return dbApi.addMyBikeImage(MyBikeImage.make(id, imageData, fileExtension))
    }

    override suspend fun createFeedback(feedbackContents: FeedbackRequest) {
        dbApi.createFeedback(feedbackContents)
    }

    /**
     * This override only forwards to the DataRepository default, so the clearing behavior is
     * whatever that interface defines.
     */
    override fun clearUserSettings() {
        super.clearUserSettings()
    }

    // ===== CreateMyBikeNoLoginIfNeeded =====
    override suspend fun createMyBikeNoLoginIfNeeded(bike: MyBike): MyBikeData? {
        // The guards run in order and each returns null. With no network no record is sent, and
        // without a stored countryID or terminalInfo the request cannot be built.
        if (!reachability.isNetworkConnected()) return null
        val countryID = countryID ?: return null
        val terminalInfo = terminalInfo ?: return null
        // The request pairs the bike with the stored country and terminal details, so the server
        // can record it without a logged-in user.
        val data = MyBikeNoLoginData.make(bike, countryID, terminalInfo)

        // Any API failure is logged and turned into null, the same result as an unmet
        // precondition, so callers cannot tell them apart.
        return try {
            dbApi.createMyBikeNoLogin(data).toMyBikeData()
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            null
        }
    }

    // ===== CreateMyBikeSkipRegisterIfNeeded =====
    override suspend fun createMyBikeSkipRegisterIfNeeded(bike: MyBike): OtherBikeData? {
        // Unlike the no-login variant, this needs only connectivity. No country or terminal data
        // is attached.
        if (!reachability.isNetworkConnected()) return null
        val data = OtherBikeRequestData.make(bike)

        return try {
            dbApi.createMyBikeSkipRegister(data)
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            null
        }
    }

    // ===== CreatePreset =====
    override suspend fun createPreset(preset: Preset): Preset =
        dbApi.addPreset(PresetData.make(preset)).toPreset()

    // ===== CreateUnitComponent =====
    override suspend fun createUnitComponent(file: CommonFile) {
        // Errors from the upload are not caught here. The background upload task that calls into
        // this repository has to handle them.
        dbApi.createUnitComponent(file)
    }

    // ===== DeleteAndAddMyBikeUnits =====
    override suspend fun deleteAndAddMyBikeUnits(
        myBikeID: Int,
        request: MyBikeUnitsDeleteAndAddRequest,
    ): List<MyBikeUnit> =
        dbApi.deleteAndAddMyBikeUnits(myBikeID, request).myBikeUnits?.map { it.toMyBikeUnit() } ?: emptyList()

    // ===== DeleteMyBike =====
    override suspend fun deleteMyBike(id: Int) = dbApi.deleteMyBike(id)

    // ===== DeleteMyBikeUnit =====
    override suspend fun deleteMyBikeUnit(myBikeID: Int, id: Int) {
        dbApi.deleteMyBikeUnit(myBikeID, id)
    }

    // ===== DeletePreset =====
    override suspend fun deletePreset(myBikeID: Int, id: Int) {
        dbApi.deletePreset(myBikeID, id)
    }

    // ===== DownloadAllUnitImages =====
    override suspend fun downloadAllUnitImages() = super.downloadAllUnitImages()

    /**
     * In-memory only, and null until assigned.
     */
    override var antNoValue: String? = null

    override var errorLogInfoList: List<ErrorLogInfo>? = null

    override var accessKey: String by accessKeyDelegate

    override var bikeRdInfoMap: Map<String, List<String>> by bikeRdInfoMapDelegate

    override var bikeRdInfoMapAnt: Map<String, List<String>> by bikeRdInfoMapAntDelegate

    /**
     * The network check uses the global repository's reachability instead of this instance's. Both
     * myBikeId and dcasSerialNo are nullable, and the server decides which one selects the skin.
     */
    override suspend fun getBikeSkin(
        myBikeId: Int?,
        dcasSerialNo: String?,
        size: Int?
    ): BikeSkin? {
        // Offline, and on any thrown failure, the method falls through to the final return null.
        // Only a successful online call returns a skin.
        try {
            if (repository.reachability.isNetworkConnected()) {
                return dbApi.getBikeSkin(myBikeId = myBikeId, dcasSerialNo = dcasSerialNo, size = size)
            }
        } catch (t: Throwable) {
            Log.exceptionLog("Failed to download bikeSkin by dcasSerialNo: ${t.message}")
        }
        return null
    }

    /**
     * The two catch clauses give different results. A NotFoundException means the account has no
     * skins and yields an empty list, while any other failure yields null so callers can keep
     * their previous list.
     */
    override suspend fun getBikeSkinList(size: MyBikeImageSize): List<BikeSkin>? {
        return try {
            // The NotFoundException clause must stay above the Throwable clause. Reversed, the
            // general clause would catch the not-found case and turn an empty account into a
            // failure.
            dbApi.getBikeSkinList(size).bikeSkins
        } catch (_: NotFoundException) {
            listOf()
        } catch (t: Throwable) {
            Log.exceptionLog("Failed to sync bikeSkins: ${t.message}")
            null
        }
    }

    override var canLoginRegion: Boolean by canLoginRegionDelegate

    override var connectionCheckAutoNotificationDisableFlag: Boolean
            by connectionCheckAutoNotificationDisableFlagDelegate

    override suspend fun getContinents(): List<Continent> = dbApi.getContinents()

    /**
     * The enum is kept as its string value. Assigning null writes an empty string through write,
     * and that reads back as a null stored value.
     */
    override var corporateUserType: CorporateUserType?
        get() = CorporateUserType.fromValue(corporateUserTypeValue)
        // Stores the corporate user type as its string value
        set(value) {
            corporateUserTypeValue = value?.value
        }

    override var corporateUserUID: String by corporateUserUIDDelegate

    override suspend fun getCountries(country: String): List<Country> = dbApi.getCountries(country)

    override suspend fun getCountryCode(): CountryCode? = dbApi.getCountryCode()

    override var dateDisplayedMultiShiftSettingTutorial: Long
            by dateDisplayedMultiShiftSettingTutorialDelegate

    override suspend fun getErrorLogDescription(): ErrorLogResponse =
        manualApi.getErrorLogDescription()

    /**
     * The firmware update details come back keyed by string, and a null result passes through
     * unchanged. Exceptions are not caught.
     */
    override suspend fun getFirmwareUpdateInformation(model: String, version: String, language: String):
            Map<String, UnitUpdateInfo>? {
        return eTubeApi.getFirmwareUpdateInformation(
            model = model,
            version = version,
            language = language,
        )
    }

    /**
     * Fetches the firmware download list for currentVersion from eTubeApi. Errors reach the
     * caller.
     */
    override suspend fun getFirmwares(currentVersion: String): List<DownloadFile> =
        eTubeApi.getFirmwares(currentVersion)

    override suspend fun getFunctionBorderFirmwareVersion(
        modelNo: String,
        version: String
    ): FunctionBorderResponse = eTubeApi.getFunctionBorderFirmwareVersion(modelNo, version)

    // Read from settings on every access; defaults to DI2 when nothing is stored
    override var fwUpdateComponentType: BikeType
        get() = BikeType.fromInt(
            settings.getString(
                "fwUpdateComponentType", BikeType.DI2.ordinal.toString()
            ).toInt()
        )
        /**
         * FW更新対象の種別を序数として保存する
         */
        set(value) {
            // BikeType is stored by its ordinal, so reordering the BikeType constants changes what
            // values already saved decode to. A stored string that is not an integer makes the
            // getter's toInt throw NumberFormatException.
            settings.putString("fwUpdateComponentType", value.ordinal.toString())
        }

    override var language: String by languageDelegate

    override var moveQueryItems: MoveQueryItems? = null

    override var nextLanguage by nextLanguageDelegate

    override var osSupportExpiredNotificationDisableFlag
            by osSupportExpiredNotificationDisableFlagDelegate

    override var lastLaunchedVersion by lastLaunchedVersionDelegate

    /**
     * Each read converts the stored integer, which defaults to 0 when the key is absent, back into
     * a LoginState. A write stores the enum's value field, not its ordinal.
     */
    override var loginState: LoginState
        get() = LoginState.fromValue(loginStateValue)
        set(value) {
            loginStateValue = value.value
        }

    override var myBikeToReconnectAfterRestoration: MyBike? = null

    override var needSetTimeAutomatically by needSetTimeAutomaticallyDelegate

    override var passkeyInputFailureData: PasskeyInputFailureData? = null

    // Environments are matched by their declaration order.
    override val notifyOtherFendavexAppAction: String
        get() = when (environment.ordinal) {
            // Ordinals 0 and 1 share one action, and any ordinal above 3 throws. A fifth
            // Environment constant would compile but fail at run time here and in the extra below.
            0, 1 -> "com.fendavex.broadcast.NOTIFICATION_FENDAVEX_APPS_DEV"
            2 -> "com.fendavex.broadcast.NOTIFICATION_FENDAVEX_APPS_STG"
            3 -> "com.fendavex.broadcast.NOTIFICATION_FENDAVEX_APPS"
            else -> throw NoWhenBranchMatchedException()
        }

    // Environments are matched by their declaration order.
    override val notifyOtherFendavexAppExtra: String
        get() = when (environment.ordinal) {
            // This uses the same ordinal mapping as the action above, so the action and the extra
            // always come from the same environment group.
            0, 1 -> "PRIORITY_DEV"
            2 -> "PRIORITY_STG"
            3 -> "PRIORITY"
            else -> throw NoWhenBranchMatchedException()
        }

    override var rdAntNoNormal: String by rdAntNoNormalDelegate

    override var rdDateStrNormal: String by rdDateStrNormalDelegate

    override var lastUnitsVersion: Map<String, List<String>> by lastUnitsVersionDelegate

    override var presetUpdateConfirmationSelectionState: PresetUpdateConfirmationSelectionState?
        get() = PresetUpdateConfirmationSelectionState
            .valueOf(
                settings.getString(
                    "presetUpdateConfirmationSelectionState",
                    PresetUpdateConfirmationSelectionState.NONE.toString()
                )
            )
        /**
         * プリセット更新確認の選択状態を保持する
         */
        set(value) {
            // Assigning null stores NONE, so the getter never returns null. A stored name that
            // matches no constant makes valueOf throw IllegalArgumentException.
            settings.putString("presetUpdateConfirmationSelectionState", (value ?: PresetUpdateConfirmationSelectionState.NONE).toString())
        }

    override suspend fun getMyBike(myBikeID: Int): MyBikeData =
        dbApi.getMyBike(myBikeID)

    override suspend fun getMyBikes(): List<MyBikeData> = dbApi.getMyBikes()

    /**
     * Unlike deleteAndAddMyBikeUnits, myBikeUnits is mapped here without a null fallback.
     */
    override suspend fun getMyBikeUnits(myBikeID: Int) = dbApi.getMyBikeUnits(myBikeID)
        .myBikeUnits
        .map { it.toMyBikeUnit() }

    override suspend fun getMyBikeUnit(myBikeUnit: MyBikeUnit): MyBikeUnit {
        return dbApi.getMyBikeUnit(myBikeUnit).toMyBikeUnit()
    }

    /**
     * Any failure is logged and reported as null, so a missing image and a failed request look the
     * same to the caller.
     */
    override suspend fun getMyBikeImageUrl(myBikeID: Int, size: MyBikeImageSize): String? {
        return try {
            dbApi.getMyBikeImageUrl(myBikeID, size)
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            null
        }
    }

    override suspend fun getPresetBorder(modelNo: String, version: String) =
        eTubeApi.getPresetBorder(modelNo, version)

    override suspend fun getManuals(currentVersion: String, language: String): List<DownloadFile> =
        eTubeApi.getManuals(currentVersion, language)

    override var rssiLevel: Int = 0

    override var shouldShowDialog226: Boolean = false

    override var isEnabledFHCalibrationDialog: Boolean by isEnabledFHCalibrationDialogDelegate

    /**
     * A missing key reads as -1 and becomes null, while any value of 0 or more becomes a Date. For
     * example, 0 gives the epoch and 86400000 gives one day after it.
     */
    override fun getFHDisplayedCableCheckReminderDate(): java.util.Date? =
        settings.getLong(KEY_FH_DISPLAYED_CABLE_CHECK_REMINDER_DATE, -1L).takeIf { it >= 0 }?.let { java.util.Date(it) }

    override var sendingData: Boolean by sendingDataDelegate

    override var shouldShowGuidanceForBikeTop: Boolean by shouldShowGuidanceForBikeTopDelegate

    override var shouldShowGuidanceForPowerMeterTop: Boolean by shouldShowGuidanceForPowerMeterTopDelegate

    override var shouldShowAutoShiftGuidance: Boolean by shouldShowAutoShiftGuidanceDelegate

    override var shouldShowAssistProfileGuidance: Boolean by shouldShowAssistProfileGuidanceDelegate

    override var shouldSyncAccountData: Boolean = false

    override var rdNameNormal: String by rdNameNormalDelegate

    override var rdSerialNoNormal: String by rdSerialNoNormalDelegate

    /**
     * afterUsn is the last update sequence number already applied. The server returns the changes
     * after it, converted to the domain SyncChunk.
     */
    override suspend fun getSyncChunk(afterUsn: Long): SyncChunk {
        return dbApi.getSyncChunk(afterUsn).toSyncChunk()
    }

    override suspend fun getSyncState(): SyncState {
        return dbApi.getSyncState()
    }

    /**
     * On failure this returns null after logging. The unit image requests are best effort and
     * never throw.
     */
    override suspend fun getUnitImage(modelName: String, type: UnitImageType): UnitImageResponse? {
        return try {
            dbApi.getUnitImage(modelName, type)
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            null
        }
    }

    /**
     * This follows the same best-effort rule: any exception is logged and null is returned in
     * place of the response.
     */
    override suspend fun getUnitImages(): UnitImagesResponse? {
        return try {
            dbApi.getUnitImages()
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            null
        }
    }

    /**
     * 言語変更フラグ
     **/
    /**
     * The delegate is called by hand instead of with `by`. The same getValue/setValue pattern
     * repeats for every preference-backed member below.
     */
    override var isChangeLanguage: Boolean
        get() = isChangeLanguageDelegate.getValue(this, ::isChangeLanguage)
        set(value) {
            isChangeLanguageDelegate.setValue(this, ::isChangeLanguage, value)
        }

    /**
     * 終了確認
     **/
    override var isExitConfirmation: Boolean
        get() = isExitConfirmationDelegate.getValue(this, ::isExitConfirmation)
        set(value) {
            isExitConfirmationDelegate.setValue(this, ::isExitConfirmation, value)
        }

    /**
     *  取扱説明フラグ
     * true   表示
     * false  非表示
     **/
    override var isDisplayGuide: Boolean
        get() = isDisplayGuideDelegate.getValue(this, ::isDisplayGuide)
        set(value) {
            isDisplayGuideDelegate.setValue(this, ::isDisplayGuide, value)
        }

    override var isDisplayGuideShiftMode: Boolean
        get() = isDisplayGuideShiftModeDelegate.getValue(this, ::isDisplayGuideShiftMode)
        set(value) {
            isDisplayGuideShiftModeDelegate.setValue(this, ::isDisplayGuideShiftMode, value)
        }

    override var isDisplayGuideMonitor: Boolean
        get() = isDisplayGuideMonitorDelegate.getValue(this, ::isDisplayGuideMonitor)
        set(value) {
            isDisplayGuideMonitorDelegate.setValue(this, ::isDisplayGuideMonitor, value)
        }

    /**
     *  工場出荷時パスキー確認するかしないかのフラグ
     **/
    override var isDefaultPassConfirm: Boolean
        get() = isDefaultPassConfirmDelegate.getValue(this, ::isDefaultPassConfirm)
        set(value) {
            isDefaultPassConfirmDelegate.setValue(this, ::isDefaultPassConfirm, value)
        }

    /**
     * 最後に使用した無変化パスキー
     **/
    override var isLastImmutablePassKey: Boolean
        get() = isLastImmutablePassKeyDelegate.getValue(this, ::isLastImmutablePassKey)
        set(value) {
            isLastImmutablePassKeyDelegate.setValue(this, ::isLastImmutablePassKey, value)
        }

    /**
     * isDisplayPresetUpdateConfirmation
     **/
    override var isDisplayPresetUpdateConfirmation: Boolean
        get() = isDisplayPresetUpdateConfirmationDelegate.getValue(this, ::isDisplayPresetUpdateConfirmation)
        set(value) {
            isDisplayPresetUpdateConfirmationDelegate.setValue(this, ::isDisplayPresetUpdateConfirmation, value)
        }

    /**
     * Agreement Flag
     */
    override var isAgreedTerms: Boolean
        get() = isAgreedTermsDelegate.getValue(this, ::isAgreedTerms)
        set(value) {
            isAgreedTermsDelegate.setValue(this, ::isAgreedTerms, value)
        }

    // Service PopUp
    override var isDisplayedFendavexIdAvailableDialog: Boolean
        get() = isDisplayedFendavexIdAvailableDialogDelegate.getValue(this, ::isDisplayedFendavexIdAvailableDialog)
        set(value) {
            isDisplayedFendavexIdAvailableDialogDelegate.setValue(this, ::isDisplayedFendavexIdAvailableDialog, value)
        }

    override var isGearUsageRateLowChecked: Boolean = false

    override var isGearUsageRateTopChecked: Boolean = false

    override var isTransitionedToErrorScreen: Boolean = false

    /**
     * The value is read on every call. createMyBike and updateMyBike check it at the moment of the
     * request to decide whether to keep the passkey.
     */
    override var isPasskeyRegistToServerAgreed: Boolean
        get() = isPasskeyRegistToServerAgreedDelegate.getValue(this, ::isPasskeyRegistToServerAgreed)
        set(value) {
            isPasskeyRegistToServerAgreedDelegate.setValue(this, ::isPasskeyRegistToServerAgreed, value)
        }

    /**
     * Notifies the server of a login. Failures are not caught.
     */
    override suspend fun notifyLogin() {
        dbApi.notifyLogin()
    }

    // 194group
    override var isHideDialog194Normal: Boolean
        get() = isHideDialog194NormalDelegate.getValue(this, ::isHideDialog194Normal)
        set(value) {
            isHideDialog194NormalDelegate.setValue(this, ::isHideDialog194Normal, value)
        }

    override var isHideDialog194Group: Boolean
        get() = isHideDialog194GroupDelegate.getValue(this, ::isHideDialog194Group)
        set(value) {
            isHideDialog194GroupDelegate.setValue(this, ::isHideDialog194Group, value)
        }

    // 195group
    override var isHideDialog195Normal: Boolean
        get() = isHideDialog195NormalDelegate.getValue(this, ::isHideDialog195Normal)
        set(value) {
            isHideDialog195NormalDelegate.setValue(this, ::isHideDialog195Normal, value)
        }

    override var isHideDialog195Group: Boolean
        get() = isHideDialog195GroupDelegate.getValue(this, ::isHideDialog195Group)
        set(value) {
            isHideDialog195GroupDelegate.setValue(this, ::isHideDialog195Group, value)
        }

    // 200Group
    override var isHideDialog200Group: Boolean
        get() = isHideDialog200GroupDelegate.getValue(this, ::isHideDialog200Group)
        set(value) {
            isHideDialog200GroupDelegate.setValue(this, ::isHideDialog200Group, value)
        }

    /**
     * This uses by with the delegate, unlike the neighboring properties that call getValue and
     * setValue by hand. Both forms read and write the same stored key.
     */
    override var isUnitConfirming: Boolean by isUnitConfirmingDelegate

    /**
     * Every read builds a new UserSettings around a fresh mutable copy of the stored list. Changes
     * made to that copy are not saved until the whole object is assigned back.
     */
    override var userSettings: UserSettings
        get() = UserSettings(_userSettings?.toMutableList() ?: mutableListOf())
        set(value) {
            // Assigning stores the wrapper's list as JSON under the user settings key. Assigning
            // an empty list stores "[]", which differs from clearing to null.
            _userSettings = value.list
        }

    override var writeHistoryMap: Map<String, List<String>> by writeHistoryMapDelegate

    /**
     * Exchanges the login request for an access key. Storing that key in accessKey is up to the
     * caller.
     */
    override suspend fun fendavexIDLogin(request: FendavexIDLoginRequest): AccessKeyData =
        dbApi.fendavexIDLogin(request)

    override suspend fun syncAccountData() {
        // Without an application directory for bike data, the sync is skipped silently, and no
        // error reaches the caller.
        val myBikeDirectory =
            applicationDirectoryManager.myBikeDirectory ?: return
        // AccountDataSync is given this repository and runs its execute step in the caller's
        // coroutine, so the caller waits until it finishes.
        AccountDataSync(this, myBikeDirectory).execute()
    }

    // パスキーはサーバー登録に同意済みの場合のみ送信する
    override suspend fun updateMyBike(myBike: MyBike): MyBikeData =
        dbApi.updateMyBike(
            MyBikeData.make(
                if (isPasskeyRegistToServerAgreed) myBike else myBike.copy(passkey = null)
            )
        )

    /**
     * Pairing fields are merged only for units with a powerMeterID. Other units go to the server
     * unchanged, without the extra read.
     */
    override suspend fun updateMyBikeUnit(myBikeUnit: MyBikeUnit): MyBikeUnit {
        // 新しい方のペアリング情報を採用する
        val myBikeUnit = if (myBikeUnit.powerMeterID != null) {
            // For a power meter unit, this read comes before the update, so an offline or failing
            // read throws before anything is sent.
            val myBikeUnitFromServer = this.getMyBikeUnit(myBikeUnit)
            // An absent date counts as 0, so any dated server pairing beats an undated local one.
            val accountDataTimeFromBLEConnection =
                myBikeUnit.pairedConnectionDate?.let { CommonDate.iso8601ToMillis(it) } ?: 0L
            val accountDataTimeFromAccount =
                myBikeUnitFromServer.pairedConnectionDate?.let { CommonDate.iso8601ToMillis(it) } ?: 0L
            // Only a strictly older local date gives way. For example, local 1000 ms against
            // server 2000 ms takes the server's name, serial and date, while equal dates keep the
            // local values.
            if (accountDataTimeFromBLEConnection < accountDataTimeFromAccount) {
                // Only the three pairing fields come from the server. Every other field of the
                // local unit is kept.
                myBikeUnit.copy(
                    pairedProductName = myBikeUnitFromServer.pairedProductName,
                    pairedProductionSerialNo = myBikeUnitFromServer.pairedProductionSerialNo,
                    pairedConnectionDate = myBikeUnitFromServer.pairedConnectionDate
                )
            } else {
                myBikeUnit
            }
        } else {
            myBikeUnit
        }

        // The write is best effort. On failure the merged unit is returned as if saved, and the
        // error is only logged.
        return try {
            dbApi.updateMyBikeUnit(myBikeUnit).toMyBikeUnit()
        } catch (th: Throwable) {
            Log.exceptionLog(th.message)
            myBikeUnit
        }
    }

    /**
     * The preset goes to the server as PresetData, and the server's echo comes back as a Preset.
     * Errors are not caught.
     */
    override suspend fun updatePreset(preset: Preset): Preset =
        dbApi.updatePreset(PresetData.make(preset)).toPreset()

    /**
     * This only forwards to the DataRepository default implementation.
     */
    override fun updateFendavexIdPortalUserInfo(account: FendavexIDAccount) {
        super.updateFendavexIdPortalUserInfo(account)
    }

    override var isUpdateTerminated: Boolean by isUpdateTerminatedDelegate

    /**
     * The call returns at once. The upload itself runs later on the main loop dispatcher.
     */
    override fun uploadAllUnitComponentFilesInBackground() {
        if (!reachability.isNetworkConnected()) return
        // This guard keeps a second call from starting a parallel upload while the flag is still
        // true. The flag is set true only in this method.
        if (isUploadingAllUnitComponentFiles) return

        // The flag is set before launch, so a call arriving before the coroutine starts also sees
        // it and returns.
        isUploadingAllUnitComponentFiles = true
        // GlobalScope ties the upload to no screen or lifecycle, so it keeps running after the
        // caller is gone. The aliased import runs the package-level upload function with this
        // repository as its receiver.
        GlobalScope.launch(mainLoopDispatcher) { this@ETubeDataRepository.uploadAllUnitComponentFilesTask() }
    }
}
