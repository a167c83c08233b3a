package com.fendavex.etubeproject.sharedcode.models

import com.fendavex.etubeproject.sharedcode.api.ETubeApi
import com.fendavex.etubeproject.sharedcode.api.ETubeDBApi
import com.fendavex.etubeproject.sharedcode.data.DownloadFile
import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImageSize
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.preference.BooleanPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.MapPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.StringPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetUpdateConfirmationSelectionState
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PasskeyInputFailureData
import com.fendavex.etubeproject.sharedcode.storage.Settings
import com.fendavex.etubeproject.sharedcode.utils.MoveQueryItems
import kotlin.properties.ReadWriteProperty

class ETubeDataRepository : DataRepository {

    /**
     * Until this is assigned, any member reading settings throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var settings: Settings

    /**
     * Every DB and API call below throws UninitializedPropertyAccessException until both are
     * assigned.
     */
    private lateinit var eTubeApi: ETubeApi
    private lateinit var dbApi: ETubeDBApi

    /**
     * Plain fields like this one hold their value only in this instance, unlike the
     * preference-backed properties.
     */
    override var moveQueryItems: MoveQueryItems? = null

    private var nextLanguageDelegate = StringPreference(Keys.NEXT_LANGUAGE)
    override var nextLanguage by nextLanguageDelegate

    private var osSupportExpiredNotificationDisableFlagDelegate =
        BooleanPreference(Keys.OS_SUPPORT_EXPIRED_NOTIFICATION_DISABLE_FLAG)
    override var osSupportExpiredNotificationDisableFlag
            by osSupportExpiredNotificationDisableFlagDelegate

    private var lastLaunchedVersionDelegate = StringPreference(Keys.LAST_LAUNCHED_VERSION)
    override var lastLaunchedVersion by lastLaunchedVersionDelegate

    /**
     * Recomputed from the stored value on every read, so it is never stale but never cached.
     */
    override val loginState: LoginState
        get() = LoginState.fromValue(getLoginStateValue())

    override var myBikes: List<MyBike>? = null

    override var myBikeToReconnectAfterRestoration: MyBike? = null

    private var lastConnectedDeviceNameDelegate: ReadWriteProperty<Any?, String> =
        StringPreference(Keys.LAST_CONNECTED_DEVICE_NAME)
    override var lastConnectedDeviceName: String by lastConnectedDeviceNameDelegate


    /**
     * Typed as Long? so that counts above Int.MAX_VALUE still fit. Null means no count has been
     * stored.
     */
    private var lastUpdateCountDelegate: ReadWriteProperty<Any?, Long?> =
        NullableUInt32Preference(Keys.LAST_UPDATE_COUNT)
    override var lastUpdateCount: Long? by lastUpdateCountDelegate

    private var lastSyncTimeDelegate: ReadWriteProperty<Any?, Long?> =
        NullableUInt64Preference(Keys.LAST_SYNC_TIME)
    override var lastSyncTime: Long? by lastSyncTimeDelegate

    private var needSetTimeAutomaticallyDelegate =
        BooleanPreference(Keys.NEED_SET_TIME_AUTOMATICALLY)
    override var needSetTimeAutomatically by needSetTimeAutomaticallyDelegate

    override var needsShowMagnetUncalibratedDialog: Boolean = false

    override var powerMeterMagnetCalibration: Int? = null

    override var powerMeterWithoutZeroOffsetList: List<String>? = null

    override var notifyBikeInfoChangedFirmwareUpdate: Boolean = false

    override var needUpdateFirmwareFromCompatibilityError: Boolean = false

    override var passkeyInputFailureData: PasskeyInputFailureData? = null

    override var profile1AssistProfilePresetItemWithoutFiles: AssistProfilePresetItem? = null

    override var profile2AssistProfilePresetItemWithoutFiles: AssistProfilePresetItem? = null

    /**
     * Zero is the starting state before any notification is handled.
     */
    override var notifyOtherFendavexAppState = 0

    // Environments are matched by their declaration order.
    override val notifyOtherFendavexAppAction: String
        get() = when (environment.ordinal) {
            // Ordinals 0 and 1 share the dev broadcast, and any ordinal past 3 throws. Reordering
            // or adding environments changes which action is sent.
            0, 1 -> "com.fendavex.broadcast.NOTIFICATION_FENDAVEX_APPS_DEV"
            2 -> "com.fendavex.broadcast.NOTIFICATION_FENDAVEX_APPS_STG"
            3 -> "com.fendavex.broadcast.NOTIFICATION_FENDAVEX_APPS"
            else -> throw NoWhenBranchMatchedException()
        }

    // Environments are matched by their declaration order.
    override val notifyOtherFendavexAppExtra: String
        get() = when (environment.ordinal) {
            // Must stay aligned with the action cases above so the extra matches its broadcast.
            0, 1 -> "PRIORITY_DEV"
            2 -> "PRIORITY_STG"
            3 -> "PRIORITY"
            else -> throw NoWhenBranchMatchedException()
        }

    private var rdAntNoNormalDelegate = StringPreference(Keys.RD_ANT_NO_NORMAL)
    override var rdAntNoNormal: String by rdAntNoNormalDelegate

    private var rdDateStrNormalDelegate = StringPreference(Keys.RD_DATE_STR_NORMAL)
    override var rdDateStrNormal: String by rdDateStrNormalDelegate

    private var lastUnitsVersionDelegate = MapPreference(Keys.LAST_UNITS_VERSION)
    override var lastUnitsVersion: Map<String, List<String>> by lastUnitsVersionDelegate

    /**
     * The key is a raw string rather than a Keys entry. It falls back to NONE when unset, but
     * valueOf throws if a stored value is not a constant name.
     */
    override fun getPresetUpdateConfirmationSelectionState(): PresetUpdateConfirmationSelectionState =
        PresetUpdateConfirmationSelectionState
            .valueOf(
                settings.getString(
                    "presetUpdateConfirmationSelectionState",
                    PresetUpdateConfirmationSelectionState.NONE.toString()
                )
            )

    override suspend fun getMyBike(myBikeID: Int): MyBikeData =
        dbApi.getMyBike(myBikeID)

    override suspend fun getMyBikes(): List<MyBikeData> = dbApi.getMyBikes()

    override suspend fun getMyBikeUnits(myBikeID: Int) = dbApi.getMyBikeUnits(myBikeID)
        .myBikeUnits
        .map { it.toMyBikeUnit() }

    override suspend fun getMyBikeUnit(myBikeUnit: MyBikeUnit): MyBikeUnit? {
        return dbApi.getMyBikeUnit(myBikeUnit).toMyBikeUnit()
    }

    override suspend fun getMyBikeImageUrl(myBikeID: Int, size: MyBikeImageSize): String? {
        // Any Throwable is logged and turned into null, so callers cannot tell a failed lookup
        // from a bike with no image.
        return try {
            dbApi.getMyBikeImageUrl(myBikeID, size)
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            null
        }
    }

    override suspend fun getPresetBorder(modelNo: String, version: String) =
        eTubeApi.getPresetBorder(modelNo, version)

    override suspend fun getManuals(currentVersion: String?, language: String): List<DownloadFile> =
        eTubeApi.getManuals(currentVersion, language)

}
