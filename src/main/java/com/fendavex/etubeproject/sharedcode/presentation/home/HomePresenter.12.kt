package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeTopItem
import com.fendavex.etubeproject.sharedcode.utils.accuracy.AccuracyDialogUtil
import kotlinx.coroutines.launch

class HomePresenter : CoroutinePresenter() {

    private lateinit var bikeItemsWithPowerMeter: List<HomeBikeItem>
    private var isUpdatingBikeImage = false
    private var connectingDetectedBike: MyBike? = null
    private var connectingPowerMeterDeviceAddress: String? = null

    fun onBackgroundConnectionFailed() {
        if (osType == OsType.ANDROID) {
            // 画面を更新する
            launch { refreshScreen() }
        }

        // 削除済みの機材があれば削除する
        removeCurrentBikeIfNeeded()

        // 接続中の機材、または選択したパワーメーターの機材であれば接続待ちの機材情報をクリアする
        connectingDetectedBike?.let {
            // The pending bike counts as the selected power meter only when it equals the bike
            // found for the stored power meter address.
            val isSelectedPowerMeter = (connectingPowerMeterDeviceAddress != null &&
                    it == repository.findMyBikeWithPowerMeter(connectingPowerMeterDeviceAddress))
            // The pending state is cleared only when the failure concerns the pending bike or its
            // power meter. Otherwise it stays set for a later callback.
            if (repository.getConnectedBike()?.bleDeviceAddress == it.bleDeviceAddress) {
                connectingDetectedBike = null
                connectingPowerMeterDeviceAddress = null
            } else if (isSelectedPowerMeter) {
                connectingDetectedBike = null
                connectingPowerMeterDeviceAddress = null
            }
        }
    }

    fun onBikeConnected() {
        launch { refreshScreen() }

        connectingDetectedBike?.let {
            val isSelectedPowerMeter = (connectingPowerMeterDeviceAddress != null &&
                    it == repository.findMyBikeWithPowerMeter(connectingPowerMeterDeviceAddress))
            val isBikeConnected =
                repository.getConnectedBike()?.bleDeviceAddress == it.bleDeviceAddress
            // Both fields are cleared before the coroutine runs. A second callback then takes the
            // no-pending path instead of matching again.
            if (isBikeConnected || isSelectedPowerMeter) {
                connectingDetectedBike = null
                connectingPowerMeterDeviceAddress = null
                launch {
                    bikeConnectedResult(AccuracyDialogUtil.getConnectedBikeResult(isSelectedPowerMeter))
                }
            }
        } ?: run {
            // With no pending bike, the result depends on the power meter unit alone. A missing
            // unit counts as not connected.
            launch {
                val powerMeterConnected =
                    unitManager.getConnectedUnits().getPowerMeterUnit()?.isConnected ?: false
                bikeConnectedResult(AccuracyDialogUtil.getConnectedBikeResult(powerMeterConnected))
            }
        }
    }

    fun onCameraPermissionDenied() {
        // On iOS the roles are swapped, so the settings action sits on the negative button.
        val dialog = if (osType != OsType.IOS) AlertDialogData(
            message = localization.dialog237Message,
            positiveLabel = localization.m12Setting,
            onPositiveButtonClick =  { getView()?.openSystemSetting() },
            negativeLabel = localization.commonsClose
        ) else AlertDialogData(
            message = localization.m2CameraAccessGuideMsgForIos,
            positiveLabel = localization.commonsClose,
            negativeLabel = localization.m12Setting,
            onNegativeButtonClick = { getView()?.openSystemSetting() }
        )
        this.getView()?.showAlertDialog(dialog)
    }

    fun onCancelCameraRollScreen() {
        isUpdatingBikeImage = false
        if (osType == OsType.IOS) {
            // iOSの場合はアカウントデータを再同期させる
            repository.shouldSyncAccountData = true
        }
    }

    fun onChangeBikeConnectionState(state: BikeConnectionState, deviceAddress: String?) {

    }

    fun onChangeScanState(isScanning: Boolean) {
        // bikeItemsWithPowerMeter must be assigned before the first scan-state change. Reading the
        // lateinit property earlier throws.
        bikeItemsWithPowerMeter.forEach { bikeItem -> bikeItem.notifyBleScanState(isScanning) }
    }

    fun onClickAccountProfileButton() {
        deps.firebaseAnalytics?.logEvent(
            FirebaseAnalyticsInterface.Event.SELECT_CONTENT,
            mapOf(
                FirebaseAnalyticsInterface.Param.SCREEN_NAME to "m1_007",
                FirebaseAnalyticsInterface.Param.ITEM_ID to "account_profile_button"
            )
        )
        // A HomeTopItem must be in the list rows. If none is there, the null from firstOrNull
        // fails the cast and this throws.
        val topItem = listSections.getListRows().firstOrNull { it is HomeTopItem } as HomeTopItem
        topItem.isProfileOpened = !topItem.isProfileOpened
        getView()?.updateItem(topItem)
    }

}
