package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import kotlinx.coroutines.delay

class MultiShiftSettingPresenter : CoroutinePresenter() {

    companion object {
        private const val DELAY_TIME_MS: Long = 1000
        private const val MAX_INDEX = 3
    }

    private var isIllegalValue = false

    private suspend fun showApplyFailedDialog() {
        // Show the disconnected message when the link is down, and dismiss the progress dialog
        // only while connected.
        if (isConnected()) {
            dismissProgressDialog()
        }
        getView()?.showDialogG(
            if (!isConnected()) localization.dialog212Message else localization.dialog183Message,
            localization.commonOK,
            null
        )
        // Re-enable interaction after the failure dialog is shown.
        getView()?.setupUserInteractive(true)
    }

    private suspend fun showProgressDialog(): Boolean {
        // Wait until no other dialog is showing
        if (GlobalTimer.isShowDialog) {
            while (GlobalTimer.isShowDialog) {
                if (bleManager.isConnected.not()) {
                    return false
                }
                delay(DELAY_TIME_MS)
            }
        }

        getView()?.showProgressDialog()

        // Unconnected customizing reports success even when no BLE link is open.
        if (repository.isUnconnectedCustomize) {
            return true
        }

        // In these cases, return the current link state without waiting for the running task or
        // sending on applyTaskChannel.
        if (repository.isAfterConnection.not()) return bleManager.isConnected
        if (bleManager.isConnected.not()) return bleManager.isConnected
        if (unitManager.getMasterUnit() !is FHUnit) return bleManager.isConnected

        // Wait for a running task to finish, giving up after a few seconds
        var i = 0
        while (GlobalTimer.isDoingTask) {
            if (i > MAX_INDEX) {
                break
            }

            // With MAX_INDEX 3, this waits about three seconds (i = 0, 1, 2, each followed by a
            // one-second delay), then returns false at i == 3 if the task is still running.
            if (GlobalTimer.isDoingTask && i == MAX_INDEX) {
                return false
            }

            if (bleManager.isConnected.not()) {
                return false
            }
            delay(DELAY_TIME_MS)
            i++
        }
        GlobalTimer.apply {
            while (GlobalTimer.isShowDialog) {
                if (bleManager.isConnected.not()) {
                    return false
                }
                delay(DELAY_TIME_MS)
            }
            // This is sent only once no dialog is showing, so it is never sent while another
            // dialog is still up.
            deps.notificationCenter.applyTaskChannel.send(false)
        }
        return bleManager.isConnected
    }

    private fun showRevertIllegalValueToDefaultDialog() {
        getView()?.showAlertDialog(
            AlertDialogData(
                message = localization.unexpectedValueChangeToDefault,
                publishText = localization.commonOK,
                publishAction = {
                    isIllegalValue = true
                    revertToDefaultSetting()
                    if (shouldShowTutorial) {
                        getView()?.goToHelpScreen()
                        repository.dateDisplayedMultiShiftSettingTutorial = CommonDate.nowUnix()
                    }
                    setupView()
                }
            )
        )
    }
}
