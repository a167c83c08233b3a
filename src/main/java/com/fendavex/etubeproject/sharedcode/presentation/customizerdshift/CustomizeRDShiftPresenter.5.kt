package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItem
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomizeRDShiftPresenter : CoroutinePresenter() {

    internal fun showApplyFailedDialog() {
        launch {
            // The progress dialog is dismissed only while connected. The message below is also
            // chosen by connection state.
            if (isConnected()) {
                dismissProgressDialog()
            }
            val errorMessage: String
            if (!isConnected()) {
                errorMessage = localization.dialog212Message
            } else {
                errorMessage = localization.dialog183Message
            }
            view?.showDialogG(errorMessage, localization.commonOK, null)
            view?.setupUserInteractive(true)
        }
    }
    private fun showEBikeModeDialog(item: CustomizeRDShiftItem, msg: String) {
        view?.let { customizeRDShiftView ->
            customizeRDShiftView.showDialogE(
                msg,
                { eBikeModeDialogOkCallback(item) },
                { eBikeModeDialogCancelCallback(item) }
            )
        }
        view?.setupUserInteractive(true)
    }
    private suspend fun showProgressDialog(): Boolean {
        // Wait until no other dialog is shown.
        while (GlobalTimer.isShowDialog()) {
            // Stop waiting once the connection is lost.
            if (!bleManager.isConnected()) return false
            delay(1000)
        }
        view?.showProgressDialog()
        // Customizing without a connection returns success here, with no connection check at all.
        if (repository.isUnconnectedCustomize()) return true
        if (repository.isAfterConnection() && bleManager.isConnected()) {
            // When the master unit is not an FHUnit, the task and dialog waits are skipped and the
            // result is just the current connection state.
            if (unitManager.getMasterUnit() !is FHUnit) return bleManager.isConnected()
            // Wait for a running task to finish; give up if it is still running on the last retry.
            for (i in 0..3) {
                if (!GlobalTimer.isDoingTask()) break
                // The loop checks at most four times, one second apart. If a task is still running
                // on the fourth check, the whole step fails rather than continuing.
                if (GlobalTimer.isDoingTask() && i == 3) return false
                if (!bleManager.isConnected()) return false
                delay(1000)
            }
            while (GlobalTimer.isShowDialog()) {
                // Exit the waiting when connection is lost, to prevent the dead-waiting.
                if (!bleManager.isConnected()) return false
                delay(1000)
            }
            // Sent only after both waits pass, so the channel gets false with no task running and
            // no dialog shown.
            deps.notificationCenter.applyTaskChannel.send(false)
        }
        return bleManager.isConnected()
    }
    private fun showRevertIllegalValueToDefaultDialog(){
        val data = AlertDialogData(
            message = localization.unexpectedValueChangeToDefault,
            positiveButtonTitle = localization.commonOK,
            positiveButtonCompletion = { launch { revertIllegalValueToDefault() } }
        )
        view?.showAlertDialog(data)
    }
    internal fun updateAll() {
        view?.let { customizeRDShiftView ->
            val section = makeSection()
            customizeRDShiftView.updateListSections(ListSections(listOf(section)))
            // The default button is refreshed even when no view is attached.
            updateDefaultButton()
        } ?: run {
            updateDefaultButton()
        }
    }
}
