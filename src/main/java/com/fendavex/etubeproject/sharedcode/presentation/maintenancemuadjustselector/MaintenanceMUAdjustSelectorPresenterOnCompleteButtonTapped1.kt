/*
 * Locks the view and saves the preset, then writes shift mode 0 to the unit. Success shows a brief
 * confirmation and leaves the screen, and failure shows an error dialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancemuadjustselector

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showSuccessDialog
import kotlinx.coroutines.delay

// Saves the adjustment and resets the shift mode; on any failure an error dialog is shown instead.
internal suspend fun MaintenanceMUAdjustSelectorPresenter.onCompleteButtonTapped1() {
    view?.setupUserInteractive(false)
    view?.showProgressDialog()
    // setShiftMode runs only after the preset save returns true. A false from either step falls
    // through to the error path below.
    if (saveSettingToPreset()) {
        val result = MUUnitDataLink.setShiftMode(muUnit, 0)
        if (result) {
            view?.dismissProgressDialog()
            view?.showSuccessDialog()
            // This suspends the coroutine for one second so the success dialog stays visible.
            delay(1000)
            view?.dismissSuccessDialog()
            view?.goBack()
            view?.setupUserInteractive(true)
            return
        }
    }
    // The error dialog opens only after the progress dialog is dismissed, and going back waits for
    // its callback.
    view?.dismissProgressDialogSuspending {
        view?.showErrorDialog(localization.dialog87ProgrammingErrorMessage) {
            view?.goBack()
        }
    }
    view?.setupUserInteractive(true)
}
