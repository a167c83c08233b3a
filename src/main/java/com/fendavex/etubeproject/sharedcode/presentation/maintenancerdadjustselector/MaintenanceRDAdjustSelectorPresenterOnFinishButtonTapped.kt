/*
 * Runs the finish action of the RD adjust selector. It locks interaction, shows progress, stops
 * battery observation, saves the preset and sets the shift mode to 0. On success it shows a
 * success dialog, then moves to the maintenance screen. On failure it closes progress with an
 * error callback and may signal the apply task. The callbacks object shows the error dialog, and
 * its OK handler returns to maintenance.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.presentation.dismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showSuccessDialog

import kotlinx.coroutines.delay

internal suspend fun MaintenanceRDAdjustSelectorPresenter.onFinishButtonTapped() {
    view?.setupUserInteractive(false)
    // When showing progress fails, the save is skipped and only interaction is restored.
    if (showProgressDialog()) {
        cancelBatteryResidualObservationTaskIfNeeded()
        // The && short-circuits, so a failed preset save means setShiftMode is never called.
        val isSettingSaved = saveSettingToPreset() && MUUnitDataLink.setShiftMode(rdUnit, 0)
        if (isSettingSaved) {
            dismissProgressDialog()
            view?.showSuccessDialog()
            // Keeps the success dialog visible for one second before navigating away.
            delay(1000)
            view?.dismissSuccessDialog()
            view?.goToMaintenanceScreen()
            view?.setupUserInteractive(true)
        } else {
            // The error dialog is opened through the callback once progress dismissal has
            // finished.
            view?.dismissProgressDialogSuspending(
                MaintenanceRDAdjustSelectorPresenterShowFinishErrorCallback(this)::invoke
            )
            view?.setupUserInteractive(true)
            // Trigger the apply task only while connected to an FH master unit
            if (!repository.isAfterConnection) return
            if (!bleManager.isConnected) return
            if (unitManager.masterUnit !is FHUnit) return
            // Sending may suspend until the channel accepts the value.
            deps.notificationCenter.applyTaskChannel.send(true)
        }
    } else {
        dismissProgressDialog()
        view?.setupUserInteractive(true)
    }
}

/**
 * Holds the callbacks of the finish flow above.
 */
internal object MaintenanceRDAdjustSelectorPresenterOnFinishButtonTappedCallbacks {
    @JvmStatic
    fun showFinishErrorDialog(presenter: MaintenanceRDAdjustSelectorPresenter) {
        // The OK callback gets the same presenter instance.
        presenter.view?.showErrorDialog(
            localization.dialog87ProgrammingErrorMessage,
            MaintenanceRDAdjustSelectorPresenterFinishErrorOkCallback(presenter)::invoke
        )
    }

    @JvmStatic
    fun onFinishErrorOk(presenter: MaintenanceRDAdjustSelectorPresenter) {
        presenter.view?.goToMaintenanceScreen()
    }
}
