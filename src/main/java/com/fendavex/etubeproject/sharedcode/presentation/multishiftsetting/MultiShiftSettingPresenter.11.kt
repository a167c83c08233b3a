package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import kotlinx.coroutines.launch

class MultiShiftSettingPresenter : CoroutinePresenter() {

    private var customizeTargetUnits: Units? = null

    // Logs the tap, then runs the apply flow in a coroutine and updates the view
    // according to the connection state and the result of each step.
    fun onApplyButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Apply Button(08)"
        )

        launch {
            try {
                getView()?.setupUserInteractive(false)
                if (isConnected()) {
                    // The progress dialog is only shown while connected. If it reports false, the
                    // apply step is skipped entirely.
                    if (!showProgressDialog()) {
                        dismissProgressDialog()
                        return@launch
                    }
                }
                // On a failed apply, the screen stays open and interaction is restored here
                // instead of at the end.
                if (!apply()) {
                    showApplyFailedDialog()
                    getView()?.setupUserInteractive(true)
                    return@launch
                }
                // Unit data is only re-read while a unit is connected
                if (isConnected()) {
                    UnitDataManager.onCustomizeCompleted()
                        .acquireUnitData(customizeTargetUnits)
                }
            } catch (t: Throwable) {
                // Any throwable from the steps above, including the unit data re-read, leads to
                // the connection error path, and the success dialogs and goBack are skipped.
                Log.exceptionLog(t.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }
            // Connection state is read again after applying, and the success dialog depends on it.
            if (isConnected()) {
                dismissProgressDialog()
                getView()?.showAndDismissSuccessDialog()
            } else {
                getView()?.showAndDismissSuccessUnconnectedCustomizationDialog()
            }
            getView()?.goBack()
            getView()?.setupUserInteractive(true)
        }
    }

    companion object
}
