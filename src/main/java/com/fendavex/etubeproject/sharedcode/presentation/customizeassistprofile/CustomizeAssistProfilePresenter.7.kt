package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import kotlinx.coroutines.launch

class CustomizeAssistProfilePresenter : CoroutinePresenter() {

    fun onClickApplyButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Apply Button(28)"
        )

        launch {
            view?.setupUserInteractive(false)

            // Show progress dialog only if connected to a device
            if (isConnected) {
                view?.showProgressDialog()
            }

            try {
                // If some items fail we just need to show the error dialog
                // So if we return at any time here the write operations didn't fully succeed
                val duWriters = makeDUWriters()

                // Need to write assist pattern if the profile type changed
                if (settings.profileType != initialSettings.profileType) {
                    // Writes run in a fixed order: assist pattern, profile 1, profile 2, then the
                    // preset file. The first write that returns false shows the failure dialog and
                    // skips every later write.
                    if (!duWriters.writeAssistPattern(settings.profileType.ridingCharacteristicType, isConnected)) {
                        showApplyFailedDialog()
                        return@launch
                    }
                }

                // A null profile is skipped, with no write and no failure.
                settings.userProfile1?.let {
                    // Don't re-write to DU if the objects are the same (no edit)
                    if (it != initialSettings.userProfile1) {
                        // Write user profile 1 data set
                        if (!duWriters.writeProfileDataSet(it, isConnected)) {
                            showApplyFailedDialog()
                            return@launch
                        }
                    }
                }
                settings.userProfile2?.let {
                    // Don't re-write to DU if the objects are the same (no edit)
                    if (it != initialSettings.userProfile2) {
                        // Write user profile 2 data set
                        if (!duWriters.writeProfileDataSet(it, isConnected)) {
                            showApplyFailedDialog()
                            return@launch
                        }
                    }
                }

                // Save the preset file
                if (!duWriters.savePresetFile()) {
                    showApplyFailedDialog()
                    return@launch
                }
                // This starts in its own coroutine and is not awaited, so the steps below run
                // without waiting for it.
                launch(block = onClickApplyButtonTask())

                if (isConnected) {
                    // After successfully writing data to device, we need to update UnitData
                    UnitDataManager.onCustomizeCompleted().acquireUnitData(Units(duUnit))
                }
            } catch (e: Throwable) {
                // Any exception from the writes goes to the connection-error flow instead of the
                // apply-failed dialog.
                Log.exceptionLog(e.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }

            // The progress dialog was shown only when connected, so it is dismissed only then.
            if (isConnected) {
                view?.dismissProgressDialog()
                view?.showAndDismissSuccessDialog()
            } else {
                view?.showAndDismissSuccessUnconnectedCustomizationDialog()
            }
            // Success, then go back
            view?.goBack()
            view?.setupUserInteractive(true)
        }
    }

    /**
     * Must be assigned before onClickApplyButton runs.
     */
    private lateinit var settings: CustomizeAssistProfileSettings
    /**
     * This is the baseline for skipping writes: only values that differ from it are sent.
     */
    private lateinit var initialSettings: CustomizeAssistProfileSettings

}
