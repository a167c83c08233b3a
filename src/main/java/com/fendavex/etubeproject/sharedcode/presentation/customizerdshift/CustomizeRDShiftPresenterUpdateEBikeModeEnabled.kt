/*
 * Flips the RD shift protect switch on a customize item, writes it to the RD, saves the preset
 * file and then uploads the latest preset in a child coroutine. User interaction is locked for the
 * whole sequence. It is unlocked again on success or when no writers can be made. A failed write
 * or save shows the apply-failed dialog instead, and any throwable is logged and sent to the
 * connection-error flow.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun uploadLatestPresetAfterEBikeModeUpdate() {
    val bike = repository.currentBike ?: return
    bike.uploadLatestPreset()
}

/**
 * Coroutine body of CustomizeRDShiftPresenter.updateEBikeModeEnabled: toggles the
 * e-bike mode switch, writes it to the RD and saves the preset file.
 */
suspend fun CoroutineScope.updateEBikeModeEnabledBody(
    presenter: CustomizeRDShiftPresenter,
    isNeedChangeSwitch: Boolean,
    item: CustomizeRDShiftItem
) {
    // With no switch change needed, the views are refreshed and no write happens.
    if (!isNeedChangeSwitch) {
        presenter.updateAll()
        return
    }

    presenter.view?.setupUserInteractive(false)
    // Only connected edits show the progress dialog and pause one second before writing;
    // unconnected edits skip both.
    if (presenter.isConnected()) {
        presenter.view?.showProgressDialog()
        delay(1_000L)
    }

    try {
        // A null result aborts before the item is toggled, so its value stays as it was and the
        // view is unlocked.
        val rdWriters = presenter.makeRDWriters() ?: run {
            presenter.view?.dismissProgressDialog()
            presenter.view?.setupUserInteractive(true)
            return
        }

        item.switchOnOff = item.switchOnOff.toggle()
        // Set the new value for RD_SHIFT_PROTECT_SWITCH
        if (!rdWriters.writeRDShiftProtectSwitch(item.switchOnOff, presenter.isConnected())) {
            presenter.view?.dismissProgressDialog()
            presenter.showApplyFailedDialog()
            return
        }
        // The presenter flag follows the item only after the write succeeds.
        presenter.isEBikeModeSwitchEnabled = item.switchOnOff

        // Save the preset file
        if (!rdWriters.savePresetFile()) {
            presenter.view?.dismissProgressDialog()
            presenter.showApplyFailedDialog()
            return
        }

        // The upload runs as a child of this scope, so the dialogs and refresh below do not wait
        // for it.
        launch {
            uploadLatestPresetAfterEBikeModeUpdate()
        }

    } catch (t: Throwable) {
        Log.exceptionLog(t.message)
        presenter.view?.dismissProgressDialog()
        presenter.goToConnectionErrorAfterBleDisconnect()
        return
    }

    // When connected, the RD unit data is acquired again before the progress dialog is dismissed
    // and the success dialog shows.
    if (presenter.isConnected()) {
        UnitDataManager.onCustomizeCompleted().acquireUnitData(Units(presenter.rdMuUnit as RDUnit))
        presenter.view?.dismissProgressDialog()
        presenter.view?.showAndDismissSuccessDialog()
    } else {
        presenter.view?.showAndDismissSuccessUnconnectedCustomizationDialog()
    }
    presenter.view?.setupUserInteractive(true)
    presenter.updateAll()
}
