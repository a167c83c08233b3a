package com.fendavex.etubeproject.sharedcode.models

import com.fendavex.etubeproject.sharedcode.api.ETubeApi
import com.fendavex.etubeproject.sharedcode.api.ETubeDBApi
import com.fendavex.etubeproject.sharedcode.api.FendavexManualApi
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.data.ErrorLogInfo
import com.fendavex.etubeproject.sharedcode.domain.model.env.Environment
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.preference.BooleanPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.IntPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.LongPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.MapPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.StringPreference
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitData
import com.fendavex.etubeproject.sharedcode.localization.DeviceLanguageCode
import com.fendavex.etubeproject.sharedcode.network.Reachability
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.presentation.firmwareselect.FirmwareSelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.iconmessagetwobuttonsdialog.IconMessageTwoButtonsArgs
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PasskeyInputFailureData
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect.RestoreUnitCategorySelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.RestoreUnitDetectionErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect.RestoreUnitSelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementdialog.UpdateAgreementDialogArgs
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementforfwupdatedialog.UpdateAgreementForFWUpdateDialogArgs
import com.fendavex.etubeproject.sharedcode.storage.Settings
import com.fendavex.etubeproject.sharedcode.utils.MoveQueryItems

/**
 * Properties delegated to a preference read from and write to settings under the given key. Plain
 * properties are held only in memory and return to their initial values whenever a new instance is
 * created.
 */
class ETubeDataRepository(
    private val environment: Environment,
    private val appVersionString: String,
    private val buildNumberString: String,
    private val reachability: Reachability,
    private val settings: Settings,
    private val eTubeApi: ETubeApi,
    private val dbApi: ETubeDBApi,
    private val manualApi: FendavexManualApi
) : DataRepository {
    override var language: String by StringPreference(settings, "language", DEFAULT_LANGUAGE)

    // Falls back to English when the OS language is not supported
    private var deviceLanguageCode: DeviceLanguageCode = run {
        val deviceLanguageCodeFromOS = getDeviceLanguageCodeFromOS()
        // Only codes in the configured language list are accepted. Any other OS code makes takeIf
        // yield null, so the elvis falls back to English.
        val supportedDeviceLanguageCodeList =
            sharedCodeConfig.supportedLanguages.map { it.deviceLanguageCode }
        deviceLanguageCodeFromOS.takeIf { supportedDeviceLanguageCodeList.contains(it) }
            ?: DeviceLanguageCode.ENGLISH
    }
    /**
     * Derived once when the repository is built, so later assignments to deviceLanguageCode do not
     * refresh it. It must stay declared after deviceLanguageCode, because it reads that value
     * during construction.
     */
    private var deviceLocalCode: String = deviceLanguageCode.localeCode

    private var updateUnits = listOf<UnitProtocol>()

    private var isUpdateCheckOnStartUp = false

    /**
     * No default is passed, so the property is nullable and reads null until a value is stored
     * under "nextLanguage".
     */
    override var nextLanguage: String? by StringPreference(settings, "nextLanguage")

    override var isChangeLanguage by BooleanPreference(settings, "isChangeLanguage")

    override var isExitConfirmation by BooleanPreference(settings, "isExitConfirmation")

    override var sendingData by BooleanPreference(settings, "sendingData")

    override var connectionCheckAutoNotificationDisableFlag
            by BooleanPreference(settings, "connectionCheckAutoNotificationDisableFlag")

    override var osSupportExpiredNotificationDisableFlag
            by BooleanPreference(settings, "osSupportExpiredNotificationDisableFlag")

    override var isUnitConfirming by BooleanPreference(settings, "isUnitConfirming")

    override var isDisplayGuide by BooleanPreference(settings, "isDisplayGuide")

    override var isDisplayGuideShiftMode by BooleanPreference(settings, "isDisplayGuideShiftMode")

    override var isDisplayGuideMonitor by BooleanPreference(settings, "isDisplayGuideMonitor")

    override var isDefaultPassConfirm by BooleanPreference(settings, "isDefaultPassConfirm")

    override var isUpdateTerminated by BooleanPreference(settings, "isUpdateTerminated")

    override var isLastImmutablePassKey by BooleanPreference(settings, "isLastImmutablePassKey")

    override var isCheckFirmwareUpdate by MapPreference(settings, "isCheckFirmwareUpdate")

    /**
     * Reading any lateinit property before it has been assigned throws
     * UninitializedPropertyAccessException. Callers must set these arguments before the screen
     * that reads them uses them.
     */
    override lateinit var updateAgreementForFWUpdateDialogArgs: UpdateAgreementForFWUpdateDialogArgs
    override lateinit var updateAgreementDialogArgs: UpdateAgreementDialogArgs
    override var isFwIdentified: Boolean = false

    override var shouldShowDialog226 = false

    /**
     * Held only in memory and starts at 0 for each instance.
     */
    override var rssiLevel = 0
    override lateinit var passkeyInputFailureData: PasskeyInputFailureData
    override lateinit var myBikeToReconnectAfterRestoration: MyBike
    override var isSwitchPressed: Boolean = false
    override lateinit var iconMessageTwoButtonsArgs: IconMessageTwoButtonsArgs
    override lateinit var moveQueryItems: MoveQueryItems
    override var firmwareSelectArgs = FirmwareSelectArgs()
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

    override lateinit var firmwareFileTypeCurrentUpdating: FirmwareFileType

    override var isFirmwareFileDownloadCompleted: Boolean = false

    override var isDuplicateSwitchesDialogAlreadyDisplayed: Boolean = false

    open var isTransitionedToErrorScreen: Boolean = false

    /**
     * The storage key "fwUpdatingDataList" differs from the property name. Renaming the property
     * is harmless, but changing the key would stop previously saved entries from being read.
     */
    open var firmwareUpdatingDataList: List<FirmwareUpdatingData>? by nullObjectsListPreference(settings, "fwUpdatingDataList")

    override var isFunctionThresholdAgreed: Boolean = false
    override var fhCalibrationResult: Int? = null
    override var powerMeterMagnetCalibration: Int? = null
    override var isBikeConnecting: Boolean = false
    override var isConnectionTaskRunning: Boolean = false
    override var isCreatingBike: Boolean = false
    override var isUnconnectedCustomize: Boolean = false

    // Accessed from lambdas in other members
    private var isUploadingAllUnitComponentFiles: Boolean = false

    override lateinit var unprocessedDeepLinkUrl: String

    override var isAfterConnection: Boolean = false

    override var isCheckedUnitsVersion: Boolean = false

    override var notifyOtherFendavexAppState: Int = 0
    override var currentItemName: String = ""

    override var currentItemUnit: String = ""

    override var deviceID: String by CachedPreference(settings, "deviceId") { "" }

    /**
     * When nothing has been stored under "userSettings", both flags of the initial
     * UserSettingsData are true.
     */
    private var _userSettings: UserSettingsData by CachedPreference(settings,"userSettings") {
        UserSettingsData(
            true,
            true
        )
    }

    private var unitDataList = mutableListOf<UnitData>()

    override var isDisplayPresetUpdateConfirmation by BooleanPreference(settings, "isDisplayPresetUpdateConfirmation")

    override var dateDisplayedMultiShiftSettingTutorial by LongPreference(settings, "dateDisplayedMultiShiftSettingTutorial")

    override var isAgreedTerms by BooleanPreference(settings, "isAgreedTerms")

    /**
     * Defaults to true, so a fresh install reads true until the app stores false.
     */
    override var isFirstLaunch by BooleanPreference(settings, "isFirstLaunch", true)

    /**
     * The stored key keeps the "isShould" prefix. Changing it to match the property name would
     * lose values already saved under the old key.
     */
    override var shouldShowGuidanceForBikeTop by BooleanPreference(settings, "isShouldShowGuidanceForBikeTop")

    override var shouldShowGuidanceForPowerMeterTop by BooleanPreference(settings, "isShouldShowGuidanceForPowerMeterTop")

    override var lastLaunchedVersion by StringPreference(settings, "lastLaunchedVersion")

    /**
     * Stored as the raw Int value, not the enum itself. Until something is saved, it reads the
     * value of LoginState.NONE.
     */
    override var loginStateValue by IntPreference(settings, "loginStateValue", LoginState.NONE.value)

    override var corporateUserUID by StringPreference(settings, "corporateUserUID")

    /**
     * The lambda supplies null, so the property reads null until a value has been saved under this
     * key.
     */
    override var corporateUserTypeValue by CachedNullablePreference(settings, "corporateUserTypeValue") { null }

    override var userID by CachedNullablePreference(settings, "userID") { null }

    override var accessKey by StringPreference(settings, "accessKey")

    override var canLoginRegion by BooleanPreference(settings, "canLoginRegion")

    override var fendavexIDAccount by CachedNullablePreference(settings, "fendavexIDAccount") {
        FendavexIDAccount("","")
    }

    override var isAutoBikeConnectionEnabled by BooleanPreference(settings, "isAutoBikeConnectionEnabled", true)

    private var isUseOfBikeBrandInformationEnabled: Boolean? = null
    override var bikeSkins: List<BikeSkin> = listOf()

    override var lastConnectedDeviceName by CachedNullablePreference(settings, "lastConnectedDeviceName") { null }

    override var lastConnectedDeviceAddress by CachedNullablePreference(settings, "lastConnectedDeviceAddress") { null }

    /**
     * Kept in memory only and starts empty. Nothing in this class writes it to settings.
     */
    override var myBikes = mutableListOf<MyBike>()

    override var shouldShowAdjustCaution by BooleanPreference(settings, "shouldShowAdjustCaution", true)

    /**
     * The key carries an "isShould" prefix that the property name lacks. Keep the key unchanged so
     * stored values still load.
     */
    override var shouldShowAutoShiftGuidance by BooleanPreference(settings, "isShouldShowAutoShiftGuidance")

    override var shouldShowAssistProfileGuidance by BooleanPreference(settings, "shouldShowAssistProfileGuidance")

    override var shouldShowFHCharge by BooleanPreference(
        settings,
        "shouldShowFHCharge",
        true
    )

    override var countryID by CachedPreference(settings, "countryID") { "" }

    override var countryName by CachedPreference(settings, "countryName") { "" }

    override var isDisplayedFendavexIdAvailableDialog by BooleanPreference(settings, "isDisplayedFendavexIdAvailableDialog")

    override var lastUpdateCount by CachedPreference(settings, "lastUpdateCount") { 0 }

    override var lastSyncTime by CachedNullablePreference(settings, "lastSyncTime") { null }

    private var shouldSyncAccountData: Boolean = false

    /**
     * The default comes from sharedCodeConfig, and the key keeps an "isNeed" prefix. Both must
     * stay unchanged so existing and fresh installs read as before.
     */
    override var needSetTimeAutomatically by BooleanPreference(
        settings,
        "isNeedSetTimeAutomatically",
        sharedCodeConfig.defaultSettingTimeAutomatically
    )

    /**
     * Held only in memory and starts at 0 for each instance.
     */
    override var unitVoltage = 0

    override var needsShowMagnetUncalibratedDialog: Boolean = false

    override var isGearUsageRateLowChecked = false

    override var isGearUsageRateTopChecked = false

    override lateinit var errorLogInfoList: List<ErrorLogInfo>

    override var errorLogInfo: ErrorLogInfo? = null

    override var isPasskeyRegistToServerAgreed by BooleanPreference(settings, "isPasskeyRegistToServerAgreed")

    override var powerMeterWithoutZeroOffsetList: List<String> = listOf()

    override var isLaunchApp = false

    /**
     * With no default given, these values stay null until something is stored under their keys.
     */
    override var rdNameNormal: String? by StringPreference(settings, "rdNameNormal")

    override var rdAntNoNormal: String? by StringPreference(settings, "rdAntNoNormal")

    override var rdSerialNoNormal: String? by StringPreference(settings, "rdSerialNoNormal")

    override var rdDateStrNormal: String? by StringPreference(settings, "rdDateStrNormal")

    override var isHideDialog194Normal by BooleanPreference(settings, "isHideDialog194Normal")

    override var isHideDialog194Group by BooleanPreference(settings, "isHideDialog194Group")

    override var isHideDialog195Normal by BooleanPreference(settings, "isHideDialog195Normal")

    override var isHideDialog195Group by BooleanPreference(settings, "isHideDialog195Group")

    override var isHideDialog200Group by BooleanPreference(settings, "isHideDialog200Group")

    /**
     * These flags live only in memory and start false for each new repository. The matching
     * isHideDialog flags above are persisted in settings and keep their values across launches.
     */
    override var shouldShowDialog194 = false
    override var shouldShowDialog195 = false
    override var shouldShowPowerMeterAccuracyDialog = false
    override var isAccuracyPairHistory = false

    override var writeHistoryMap by MapPreference(settings, "writeHistoryMap")

    override var bikeRdInfoMap by MapPreference(settings, "bikeRdInfoMap")

    override var bikeRdInfoMapAnt by MapPreference(settings, "bikeRdInfoMapAnt")

    override var selectedFeedbackItems by CachedNullablePreference(settings, "selectedFeedbackItems") {null}

    override var lastUnitsVersion by MapPreference(settings, "lastUnitsVersion")

}
