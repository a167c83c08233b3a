package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterTopTabType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopListener
import com.fendavex.etubeproject.sharedcode.presentation.dismissIconTitleMessageDialog
import com.fendavex.etubeproject.sharedcode.presentation.showIconTitleMessageDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FirmwareUpdatePresenter :
    CoroutinePresenter(), DcasWInformationReceiverListener, FirmwareUpdateErrorManagerListener, BleDisconnectedHandler {

    fun onBikeConnected() {
        launch {
            refreshView()
        }
    }

    /**
     * firmware update完了時の処理
     */
    suspend fun updateSuccess() {
        // Clears any stored background result once the update has completed.
        backgroundUpdateResult = null
        view?.apply {
            showIconTitleMessageDialog(
                CommonImage("ic_check_ok"),
                repository.currentBike?.nickname.orEmpty(),
                localization.dialog32UpdateCompletedMessage,
            ) {
                resetScreen()
                setScreenControlEnabled(true)
            }
        }
        // The dialog's own close callback and the steps below both reset the screen, so the reset
        // runs even when the dialog is not closed by the user, and may run twice.
        delay(1000L)
        view?.dismissIconTitleMessageDialog()
        resetScreen()
        setScreenControlEnabled(true)

        // アップデート前はForceVectorサービスがなく、アップデート後に有効になった場合、
        // ForceVector機能が追加されたことをアナウンスする。
        if (!hasForceVectorServiceBeforeUpdate && bleManager.hasForceVectorService) {
            val unit = unitManager.connectedUnits.powerMeterUnit
            // Without a power meter unit the ForceVector notice is skipped and the error screen
            // replaces it; the final refreshView is never reached.
            if (unit == null) {
                goToCommonErrorScreen(localization.errorBleDisconnect)
                return
            }
            // The top screen is told about the new service before the alert offers to jump to its
            // customize tab.
            powerMeterTopListener?.onForceVectorServiceChanged()
            val data = AlertDialogData(
                message = localization.addedForceVectorFunction,
                negativeButtonTitle = localization.commonBack,
                positiveButtonTitle = localization.commonsSetting,
                positiveButtonAction = {
                    powerMeterTopListener?.onChangeTabType(PowerMeterTopTabType.CUSTOMIZE)
                    getView()?.goToCommunicationSettingScreen()
                }
            )
            view?.showAlertDialog(data)
        }

        refreshView()
    }

    /**
     * Common Error A画面に遷移する
     */
    override fun goToCommonErrorAScreen(type: CommonErrorAType) {
        launch {
            // Pending BLE connecting is cancelled before the error screen is shown.
            BleConnectingCanceler().execute()
            view?.goToCommonErrorAScreen(type)
        }
    }

    /**
     * Common Error Free画面に遷移する
     */
    override suspend fun goToCommonErrorFreeScreen(message: String) {
        view?.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
    }

    override fun goToHomeScreen() {
        view?.goToHomeScreen()
    }

    override suspend fun onBleDisconnected(): Boolean {
        // Clears the registered disconnect handler on the first disconnect.
        applicationController.setBleDisconnectedHandler(null)
        return true
    }

    // FirmwareUpdate関連の処理を切り出したModel
    private val model = FirmwareUpdateTask()

    // PowerMeterTop画面への通知リスナー
    private var powerMeterTopListener: PowerMeterTopListener? = null

    // バックグラウンドでのアップデート結果
    private var backgroundUpdateResult: FirmwareUpdateTask.UpdateResult? = null

    /**
     * Compared after the update with bleManager.hasForceVectorService; only a false-to-true change
     * triggers the ForceVector notice.
     */
    private var hasForceVectorServiceBeforeUpdate = false

    /**
     * アップデート中断ダイアログのキャンセルボタンが押された場合の処理。
     * アップデートをスキップ扱いにしてキャンセルする。
     */
    suspend fun onClickCancelUpdateDialogCancelButton() {
        // The skip flag is set before cancelling so the cancel is treated as a skip.
        model.setFirmwareUpdateSkipped(true)
        model.cancelUpdate(false)
    }

}
