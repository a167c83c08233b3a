package com.fendavex.etubeproject.sharedcode.models

import com.fendavex.etubeproject.sharedcode.api.ETubeDBApi
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.data.AccessKeyData
import com.fendavex.etubeproject.sharedcode.data.UserSettings
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.PresetData
import com.fendavex.etubeproject.sharedcode.domain.model.preference.BooleanPreference
import com.fendavex.etubeproject.sharedcode.domain.model.preference.MapPreference
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.sync.AccountDataSync
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitData
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementdialog.UpdateAgreementDialogArgs
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementforfwupdatedialog.UpdateAgreementForFWUpdateDialogArgs
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ETubeDataRepository(
    private val dbApi: ETubeDBApi,
    isUnitConfirmingDelegate: BooleanPreference,
    isUpdateTerminatedDelegate: BooleanPreference,
    userIDDelegate: ReadWriteProperty<Any?, Int?>,
    writeHistoryMapDelegate: MapPreference
) : DataRepository {
    override var isSwitchPressed: Boolean = false

    override var isTransitionedToErrorScreen: Boolean = false

    override var isUnconnectedCustomize: Boolean = false

    private var isUploadingAllUnitComponentFiles: Boolean = false

    override var shouldSkippedErrorScreen: Boolean = false

    /**
     * 最後に選択されたMaintenanceValue
     */
    override var torqueValue: String? = null

    override var unprocessedDeepLinkUrl: String? = null

    // MYBIKE上のUnit構成。delegateではなくメモリ上のデータ
    override var unitDataList: List<UnitData> = listOf()

    override var isUnitConfirming: Boolean by isUnitConfirmingDelegate

    override var updateAgreementDialogArgs: UpdateAgreementDialogArgs? = null

    override var updateAgreementForFWUpdateDialogArgs: UpdateAgreementForFWUpdateDialogArgs? = null

    override var userSettingTime: CommonDate? = null

    /**
     * FendavexID-Portalの[BrandNames]の読み込みを許可するか
     */
    override var isUseOfBikeBrandInformationEnabled: Boolean? = null

    override var userID: Int? by userIDDelegate

    /**
     * Only the list is stored; each read builds a new UserSettings, so changes must be assigned
     * back to persist.
     */
    override var userSettings: UserSettings
        get() = UserSettings(_userSettings)
        set(value) {
            _userSettings = value.list
        }

    override var writeHistoryMap: Map<String, List<String>> by writeHistoryMapDelegate

    override var shouldSyncAccountData = false

    override suspend fun fendavexIDLogin(request: FendavexIDLoginRequest): AccessKeyData =
        dbApi.fendavexIDLogin(request)

    override var unitVoltage: Int = 0

    override suspend fun syncAccountData() {
        // With no MyBike directory, the sync is skipped without an error.
        val myBikeDirectory =
            applicationDirectoryManager.myBikeDirectory ?: return
        AccountDataSync(this, myBikeDirectory).execute()
    }

    // パスキーはサーバー登録に同意済みの場合のみ送信する
    override suspend fun updateMyBike(myBike: MyBike): MyBikeData =
        dbApi.updateMyBike(
            MyBikeData.make(
                if (isPasskeyRegistToServerAgreed) myBike else myBike.copy(passkey = null, passkeyUpdateDate = null)
            )
        )

    /**
     * When a power meter is set, the pairing fields are merged with the server copy before saving;
     * otherwise the unit is sent as given.
     */
    override suspend fun updateMyBikeUnit(myBikeUnit: MyBikeUnit): MyBikeUnit {
        // 新しい方のペアリング情報を採用する
        val myBikeUnit = if (myBikeUnit.powerMeterID != null) {
            // This fetch is outside the try below, so its failure reaches the caller.
            val myBikeUnitFromServer = this.getMyBikeUnit(myBikeUnit)
            // A missing or null pairing date counts as 0, so any dated record wins over an undated
            // one.
            val accountDataTimeFromBLEConnection =
                myBikeUnit.pairedConnectionDate?.let { CommonDate.iso8601ToMillis(it) } ?: 0L
            val accountDataTimeFromAccount =
                myBikeUnitFromServer.pairedConnectionDate?.let { CommonDate.iso8601ToMillis(it) } ?: 0L
            // The server's pairing is kept only when it is strictly newer; on equal times the
            // local BLE data is sent. Example: local 1000 ms against server 2000 ms keeps the
            // server's product name, serial and date.
            if (accountDataTimeFromBLEConnection < accountDataTimeFromAccount) {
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

        // If saving fails, the error is logged and the merged unit is returned unsaved, so callers
        // cannot tell from the result alone whether the server accepted it.
        return try {
            dbApi.updateMyBikeUnit(myBikeUnit).toMyBikeUnit()
        } catch (th: Throwable) {
            Log.exceptionLog(th.message)
            myBikeUnit
        }
    }

    override suspend fun updatePreset(preset: Preset): Preset =
        dbApi.updatePreset(PresetData.make(preset)).toPreset()

    override fun updateFendavexIdPortalUserInfo(account: FendavexIDAccount) {
        super.updateFendavexIdPortalUserInfo(account)
    }

    override var updateUnits: List<UnitProtocol> = listOf()

    override var isUpdateCheckOnStartUp: Boolean = false

    override var isUpdateTerminated: Boolean by isUpdateTerminatedDelegate

    override fun uploadAllUnitComponentFilesInBackground() {
        if (!reachability.isNetworkConnected()) return
        if (isUploadingAllUnitComponentFiles) return

        // The flag is set before launching so a second call cannot start a parallel upload; when
        // offline, the function returns before the flag is touched.
        isUploadingAllUnitComponentFiles = true
        GlobalScope.launch(mainLoopDispatcher) { uploadAllUnitComponentFilesTask(this@ETubeDataRepository) }
    }

    companion object
}
