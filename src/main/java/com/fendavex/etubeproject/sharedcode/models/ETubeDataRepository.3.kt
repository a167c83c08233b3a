package com.fendavex.etubeproject.sharedcode.models

import com.fendavex.etubeproject.sharedcode.api.ETubeApi
import com.fendavex.etubeproject.sharedcode.api.ETubeDBApi
import com.fendavex.etubeproject.sharedcode.api.FendavexManualApi
import com.fendavex.etubeproject.sharedcode.data.ErrorLogInfo
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.data.UserSetting
import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.env.Environment
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.SelectedFeedbackItems
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.preference.BooleanPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.IntPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.LongPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.MapPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.StringPreference
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.GigyaSchema
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitData
import com.fendavex.etubeproject.sharedcode.localization.DeviceLanguageCode
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.network.Reachability
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.storage.Settings

/**
 * App-wide state behind DataRepository. Values declared through preference delegates or
 * bindToPreferencesByKey are persisted in settings and survive a restart. Plain vars live only in
 * memory and return to their initial values each time this class is constructed.
 */
class ETubeDataRepository(environment: Environment, appVersionString: String, buildNumberString: String, reachability: Reachability, settings: Settings, defaultLanguageCode: LanguageCode):DataRepository {

    private val environment:Environment
    private val appVersionString:String
    private val buildNumberString:String

    private val reachability:Reachability

    private val settings:Settings

    private val eTubeApi: ETubeApi
    private val dbApi: ETubeDBApi
    private val manualApi: FendavexManualApi

    /**
     * This block runs before every property initializer declared below it. Anything it reads,
     * including the endpoint values, must not depend on those later properties, or it will see
     * them uninitialized.
     */
    init {
        this.environment = environment
        this.appVersionString = appVersionString
        this.buildNumberString = buildNumberString
        this.reachability = reachability
        this.settings = settings
        eTubeApi = ETubeApi(endPoint)
        dbApi = ETubeDBApi(dbEndPoint)
        manualApi = FendavexManualApi()
    }

    private val languageDelegate:StringPreference = StringPreference(settings, "language", defaultLanguageCode.code)
    /**
     * Starts as "en" whatever defaultLanguageCode is. The stored app language, by contrast,
     * defaults to defaultLanguageCode.
     */
    private var deviceLanguageCode:DeviceLanguageCode = DeviceLanguageCode.LanguageCode.fromCode("en")
    /**
     * Empty until a device locale is assigned.
     */
    private var deviceLocalCode:String = ""

    private val nextLanguageDelegate:StringPreference = StringPreference(settings, "nextLanguage", defaultLanguageCode.code)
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
    private var firmwareUpdatingDataList: List<FirmwareUpdatingData>? by bindToPreferencesByKey<List<FirmwareUpdatingData>>("firmwareUpdatingDataList")
    private val isUnitConfirmingDelegate:BooleanPreference = BooleanPreference(settings, "isUnitConfirming", false)

    private val isDisplayGuideDelegate:BooleanPreference = BooleanPreference(settings, "isDisplayGuide", true)
    private val isDisplayGuideShiftModeDelegate:BooleanPreference = BooleanPreference(settings, "isDisplayGuideShiftMode", true)
    private val isDisplayGuideMonitorDelegate:BooleanPreference = BooleanPreference(settings, "isDisplayGuideMonitor", true)

    private val isDefaultPassConfirmDelegate = BooleanPreference(settings, "isDefaultPassConfirm", true)
    private val isUpdateTerminatedDelegate = BooleanPreference(settings, "isUpdateTerminated", false)

    private val isLastImmutablePassKeyDelegate = BooleanPreference(settings,"isLastImmutablePassKey",false)


    /**
     * A map kept under a single settings key.
     */
    private val isCheckFirmwareUpdateDelegate = MapPreference(settings, "isCheckFirmwareUpdate")

    private var deviceID: String? by bindToPreferencesByKey<String>("deviceID")
    private var _userSettings: List<UserSetting>? by bindToPreferencesByKey<List<UserSetting>>("usersettings")

    /**
     * Kept in memory only; it starts empty on every construction.
     */
    private var unitDataList: List<UnitData> = emptyList()

    private val isDisplayPresetUpdateConfirmationDelegate:BooleanPreference = BooleanPreference(settings, "isDisplayPresetUpdateConfirmation", true)
    /**
     * A stored Long that reads 0 until it is first written.
     */
    private val dateDisplayedMultiShiftSettingTutorialDelegate:LongPreference = LongPreference(settings, "dateDisplayedMultiShiftSettingTutorial", 0L)
    private val isAgreedTermsDelegate:BooleanPreference = BooleanPreference(settings, "isAgreedTerms", false)
    private val isFirstLaunchDelegate:BooleanPreference = BooleanPreference(settings, "isFirstLaunch", true)
    private val shouldShowGuidanceForBikeTopDelegate:BooleanPreference = BooleanPreference(settings, "shouldShowGuidanceForBikeTop", true)
    private val shouldShowGuidanceForPowerMeterTopDelegate:BooleanPreference = BooleanPreference(settings, "shouldShowGuidanceForPowerMeterTop", true)
    /**
     * Empty until a version has been written, so it never matches a real version string on first
     * launch.
     */
    private val lastLaunchedVersionDelegate:StringPreference = StringPreference(settings, "lastLaunchedVersion", "")
    /**
     * Stored as the enum's int value. With nothing stored, it reads as NOT_LOGGED_IN.
     */
    private val loginStateValueDelegate:IntPreference = IntPreference(settings, "loginState", LoginState.NOT_LOGGED_IN.value)
    /**
     * An empty string, not null, means no value has been stored.
     */
    private val corporateUserUIDDelegate:StringPreference = StringPreference(settings, "corporateUserUid", "")
    private var corporateUserTypeValue: String? by bindToPreferencesByKey<String>("corporateUserType")
    override var userID: Int? by bindToPreferencesByKey<Int>("userID")
    /**
     * Empty when nothing has been stored.
     */
    private val accessKeyDelegate:StringPreference = StringPreference(settings, "accessKey", "")
    private val canLoginRegionDelegate:BooleanPreference = BooleanPreference(settings, "canLoginRegion", false)
    override var fendavexIDAccount: FendavexIDAccount? by bindToPreferencesByKey<FendavexIDAccount>("accountProfile")
    private val isAutoBikeConnectionEnabledDelegate = BooleanPreference(settings, "isAutoBikeConnectionEnabled", true)
    /**
     * A snapshot read once at construction from the stored account. It is null when there is no
     * account, no consent map, or no entry for that key. Assigning fendavexIDAccount afterwards
     * does not refresh it. This line must stay below fendavexIDAccount, because property
     * initializers run in declaration order.
     */
    private var isUseOfBikeBrandInformationEnabled: Boolean? = fendavexIDAccount?.consentStatusMap?.get(GigyaSchema.CON970)
    private var bikeSkins: List<BikeSkin> = emptyList()

    private var lastConnectedDeviceName: String? by bindToPreferencesByKey<String>("lastConnectedDeviceName")
    private var lastConnectedDeviceAddress: String? by bindToPreferencesByKey<String>("lastConnectedDeviceAddress")

    /**
     * In memory only; it starts empty on every construction.
     */
    private var myBikes: List<MyBike> = emptyList()

    private val shouldShowAdjustCautionDelegate = BooleanPreference(settings, "shouldShowAdjustCaution", true)
    private val shouldShowAutoShiftGuidanceDelegate = BooleanPreference(settings, "shouldShowAutoShiftGuidance", true)
    private val shouldShowAssistProfileGuidanceDelegate = BooleanPreference(settings, "shouldShowAssistProfileGuidance", true)

    private val shouldShowFHChargeDelegate = BooleanPreference(settings, "shouldShowFHCharge", true)
    private var countryID: Int? by bindToPreferencesByKey<Int>("countryID")
    private var countryName: String? by bindToPreferencesByKey<String>("countryName")

    private val isDisplayedFendavexIdAvailableDialogDelegate = BooleanPreference(settings, "isDisplayedFendavexIdAvailableDialog", false)

    /**
     * The key string is built once, when this delegate is created, from whatever userID holds
     * then. For example, userID 42 gives "lastUpdateCount/42", and no stored user gives
     * "lastUpdateCount/null". Changing userID later does not move this value to another key; only
     * a new repository picks up the new ID.
     */
    private var lastUpdateCount: Long? by bindToPreferencesByKey<Long>("lastUpdateCount/${userID}")
    /**
     * Keyed the same way as lastUpdateCount: the userID present at construction is fixed into the
     * key.
     */
    private  var lastSyncTime: Long? by bindToPreferencesByKey<Long>("lastSyncTime/${userID}")

    private var shouldSyncAccountData = true
    private val needSetTimeAutomaticallyDelegate = BooleanPreference(settings, "needSetTimeAutomatically", true)
    private var unitVoltage:Int = 999
    private var needsShowMagnetUncalibratedDialog = true
    private var isGearUsageRateLowChecked = true
    private var isGearUsageRateTopChecked = true
    private var errorLogInfoList:List<ErrorLogInfo> = emptyList()
    private var updateUnits:List<UnitProtocol> = emptyList()
    private var isUpdateCheckOnStartUp:Boolean = true

    private val isPasskeyRegistToServerAgreedDelegate = BooleanPreference(settings, "isPasskeyRegistToServerAgreed", false)

    /**
     * An empty mutable list, typed read-only. Replace the whole list to change it.
     */
    private var powerMeterWithoutZeroOffsetList:List<String> = ArrayList()

    /**
     * Kept as the raw value of OtherFendavexAppNotifyAction, starting at NO_PRIOR, and not
     * persisted.
     */
    private var notifyOtherFendavexAppState = OtherFendavexAppNotifyAction.NO_PRIOR.value

    private var isLaunchApp: Boolean = true

    private var currentItemName: String = ""
    private var currentItemUnit: String = ""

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

    private val isHideDialog194NormalDelegate = BooleanPreference(settings,"isHideDialog194Normal",false)
    private val isHideDialog194GroupDelegate = BooleanPreference(settings,"isHideDialog194Group",false)
    private val isHideDialog195NormalDelegate = BooleanPreference(settings,"isHideDialog195Normal",false)
    private val isHideDialog195GroupDelegate = BooleanPreference(settings,"isHideDialog195Group",false)
    private val isHideDialog200GroupDelegate = BooleanPreference(settings, "isHideDialog200Group", false)

    /**
     * Session-only flags. The persisted isHideDialog194/195 preferences are separate values and
     * are not linked to these.
     */
    private var shouldShowDialog194: Boolean = true
    private var shouldShowDialog195: Boolean = true
    private var shouldShowPowerMeterAccuracyDialog: Boolean = true

    private var isAccuracyPairHistory: Boolean = true

    /**
     * The stored key is "pmList", not a name derived from the property, so renaming the property
     * keeps existing data.
     */
    private val writeHistoryMapDelegate = MapPreference(settings, "pmList")
    /**
     * Uses a key separate from "bikeRdInfoListAnt", so the two maps are stored and read
     * independently.
     */
    private val bikeRdInfoMapDelegate = MapPreference(settings, "bikeRdInfoList")
    private val bikeRdInfoMapAntDelegate = MapPreference(settings, "bikeRdInfoListAnt")

    private var selectedFeedbackItems: SelectedFeedbackItems? by bindToPreferencesByKey<SelectedFeedbackItems>("selectedFeedbackItems")
    private val lastUnitsVersionDelegate = MapPreference(settings, "lastUnitsVersion")
}
