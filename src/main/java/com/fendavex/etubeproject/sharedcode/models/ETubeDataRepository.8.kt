package com.fendavex.etubeproject.sharedcode.models

import com.fendavex.etubeproject.sharedcode.api.ETubeDBApi
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.data.UserSettings
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.SelectedFeedbackItems
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.preference.BooleanPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.MapPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.StringPreference
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncChunk
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncState
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageResponse
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageType
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImagesResponse
import com.fendavex.etubeproject.sharedcode.network.Reachability
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect.RestoreUnitCategorySelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.RestoreUnitDetectionErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect.RestoreUnitSelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementdialog.UpdateAgreementDialogArgs
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementforfwupdatedialog.UpdateAgreementForFWUpdateDialogArgs

import kotlin.properties.Delegates

/** 各種データの永続化を行うRepository処理の定義クラス。 */
class ETubeDataRepository(
    override val reachability: Reachability,
    private val dbApi: ETubeDBApi,
) : DataRepository {

    override var isAfterConnection: Boolean = false

    override var isAssistProfile1ItemSelected: Boolean = false

    override var isBikeConnecting: Boolean = false

    override var isCheckedUnitsVersion: Boolean = false

    override var restoreUnitCategorySelectArgs: RestoreUnitCategorySelectArgs? = null

    override var restoreUnitDetectionErrorArgs: RestoreUnitDetectionErrorArgs? = null

    override var restoreUnitSelectArgs: RestoreUnitSelectArgs? = null

    override var rssiLevel: Int = 0

    override var shiftModeItemWithoutFiles: ShiftModeItem? = null

    override var shouldShowDialog226: Boolean = false

    override var shouldShowInvalidFirmwareDateDialog: Boolean = false

    override var shouldSkippedErrorScreen: Boolean = false

    override var torqueValue: String? = null

    override var unprocessedDeepLinkUrl: String? = null

    override var updateAgreementDialogArgs: UpdateAgreementDialogArgs? = null

    override var updateAgreementForFWUpdateDialogArgs: UpdateAgreementForFWUpdateDialogArgs? = null

    override var userSettingTime: CommonDate? = null

    /**
     * This field and the other preference-delegated fields go through their delegate with the
     * given default. The plain fields live only in this instance and return to their initial
     * values when it is recreated.
     */
    override var isChangeLanguage: Boolean by BooleanPreference(false)

    override var sendingData: Boolean by BooleanPreference(false)

    override var isCheckFirmwareUpdate: Map<String, List<String>> by MapPreference(emptyMap())

    override var unitDataList: List<UnitData> = emptyList()

    override var isAgreedTerms: Boolean by BooleanPreference(false)

    override var shouldShowGuidanceForBikeTop: Boolean by BooleanPreference(false)

    override var shouldShowGuidanceForPowerMeterTop: Boolean by BooleanPreference(false)

    /**
     * The change callback does nothing, so this acts as a plain property that starts at null.
     */
    override var userID: Int? by Delegates.observable(null) { _, _, _ -> }

    override var fendavexIDAccount: FendavexIDAccount? by Delegates.observable(null) { _, _, _ -> }

    override var isAutoBikeConnectionEnabled: Boolean by BooleanPreference(false)

    override var shouldShowAdjustCaution: Boolean by BooleanPreference(false)

    override var shouldShowAutoShiftGuidance: Boolean by BooleanPreference(false)

    override var shouldShowAssistProfileGuidance: Boolean by BooleanPreference(false)

    override var shouldShowFHCharge: Boolean by BooleanPreference(false)

    override var shouldSyncAccountData: Boolean = false

    override var unitVoltage: Int = 0

    override var updateUnits: List<UnitProtocol> = emptyList()

    override var rdNameNormal: String by StringPreference("")

    override var rdSerialNoNormal: String by StringPreference("")

    override var shouldShowDialog194: Boolean = false

    override var shouldShowDialog195: Boolean = false

    override var shouldShowPowerMeterAccuracyDialog: Boolean = false

    override var isAccuracyPairHistory: Boolean = false

    override var writeHistoryMap: Map<String, List<String>> by MapPreference(emptyMap())

    /**
     * Reading this before it has been assigned throws IllegalStateException, so it must be set
     * before first use.
     */
    override var selectedFeedbackItems: SelectedFeedbackItems by Delegates.notNull()

    /**
     * Each read builds a new UserSettings over a fresh mutable copy of _userSettings, so edits to
     * the returned object never reach the stored list; when _userSettings is null the result wraps
     * an empty list.
     */
    override val userSettings: UserSettings
        get() = UserSettings(_userSettings?.toMutableList() ?: ArrayList())

    /**
     * Unlike the image lookups, errors from dbApi are not caught here and reach the caller.
     * afterUsn is passed through unchanged.
     */
    override suspend fun getSyncChunk(afterUsn: Long): SyncChunk {
        return dbApi.getSyncChunk(afterUsn).toSyncChunk()
    }

    /**
     * Errors from dbApi are not caught here either and reach the caller.
     */
    override suspend fun getSyncState(): SyncState {
        return dbApi.getSyncState()
    }

    /**
     * Any Throwable from dbApi is logged by message and turned into null, so callers cannot tell a
     * failed lookup from a missing image.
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
     * Failures are swallowed the same way as in getUnitImage: the error is logged and null is
     * returned.
     */
    override suspend fun getUnitImages(): UnitImagesResponse? {
        return try {
            dbApi.getUnitImages()
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            null
        }
    }
}
