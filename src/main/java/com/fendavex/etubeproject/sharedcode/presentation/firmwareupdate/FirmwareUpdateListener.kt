/*
 * Receives firmware update task callbacks and turns them into presenter and dialog actions. When
 * an item finishes, the progress dialog closes and the unit's firmware version is refreshed. The
 * pending count decides whether the update button shows. Progress can trigger a single disconnect,
 * and reaching the upper progress limit replaces every dialog with the finished-loading dialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.firmwareChanger
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FirmwareUpdateListener(private val presenter: FirmwareUpdatePresenter) : FirmwareUpdateTask.Listener {
    override fun onStartUpdateItem(item: FirmwareUpdateItem) {
    }

    override suspend fun onFinishUpdateItem(item: FirmwareUpdateItem) {
        // This flag is cleared before the progress dialog is dismissed, and the presenter reads it
        // to decide whether dialog 092 may appear.
        presenter.allowsDialog092ToDisplay = false
        presenter.view?.dismissProgressDialog()
        // On iOS, the version update waits one second after the dialog is dismissed.
        if (osType == OsType.IOS) delay(1000.toLong())
        presenter.updateMyBikeUnitFWVersion(item)
    }

    override fun onChangeUpdatePendingCount(count: Int) {
        // The button shows only while at least one update is pending, so a count of 0 hides it.
        presenter.setUpdateButtonVisible(count > 0)
    }

    override fun onProgressChanged(progress: Float) {
        val changer = firmwareChanger
        if (changer != null && changer.shouldDisconnect(progress)) {
            // The shared changer and the saved updating list are cleared at once, so later
            // progress callbacks find null and the disconnect is launched only once.
            firmwareChanger = null
            repository.saveFirmwareUpdatingDataList(null)
            presenter.launch {
                if (osType == OsType.IOS) {
                    // On iOS, the disconnect is held until the pre-cloud-saving push calls back
                    // and resumes this coroutine.
                    suspendCoroutine { continuation ->
                        presenter.pushNCJustBeforeCloudSavingOniOS {
                            continuation.resume(Unit)
                        }
                    }
                }
                presenter.disconnect()
            }
        }
    }

    override suspend fun onReachUpperLimitProgressValue() {
        applicationController.dismissAllDialogs()
        // Setting this false stops the unstable-connection dialog from being allowed after the
        // other dialogs are dismissed.
        applicationController.canShowUnstableConnectionDialog = false
        presenter.view?.showFirmwareUpdateFinishedLoadingDialog(localization.dialog248Message)
        presenter.isNeededToRefreshViewOniOS = false
    }
}
