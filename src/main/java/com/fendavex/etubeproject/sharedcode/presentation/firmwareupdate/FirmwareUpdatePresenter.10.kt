package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.duErrorLogLoader
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.delay

class FirmwareUpdatePresenter(
    val model: FirmwareUpdateTask
) : CoroutinePresenter(), DcasWInformationReceiverListener,
    FirmwareUpdateErrorManagerListener, BleDisconnectedHandler {

    companion object

    private var backgroundUpdateResult: FirmwareUpdateTask.UpdateResult? = null
    private var updateItems = listOf<FirmwareUpdateItem>()

    private var isDisplayedUpdateAgreementForFWUpdateDialog = false

    private var isEnteredBackground = false

    private var shouldShowAccuracyStepScreen = false

    /**
     * Handles the result of one firmware update: logs analytics, then either defers the success
     * while in background or finishes the flow on screen.
     */
    private suspend fun updateFinished(updateResult: FirmwareUpdateTask.UpdateResult) {
        view?.startTimer()
        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)

        if (updateResult.error != null) {
            // Controls are re-enabled here only on error.
            setScreenControlEnabled(true)
        }

        // Firmware update status (success or error code)
        val failedUnitLog = if (updateResult.error != null) {
            FirmwareUpdateItem.make(model.updateUnit.unit)
        } else {
            null
        }
        // RSSI is measured only while connected; otherwise null is logged.
        val rssi = if (bleManager.isConnected) bleManager.calcRssi(false) else null
        deps.firebaseAnalytics?.sendUpdateFinishEventLog(
            type = FirebaseAnalyticsUpdateType.FIRMWARE_UPDATE,
            failedUnitLog = failedUnitLog,
            errorCode = updateResult.errorCode,
            updatingDataRSSI = rssi,
            firmwareFileType = updateResult.firmwareFileType
        )

        // Only a successful result with the link still up is deferred. Returning here skips the
        // cache reset, onUpdateFinished, clearing the saved updating data and updateSuccess. A
        // failure, or a lost connection, is handled immediately.
        if (isEnteredBackground && bleManager.isConnected) {
            if (updateResult.error == null) {
                // Successful update while in background: keep the result for later.
                backgroundUpdateResult = updateResult
                return
            }
        }

        // Drops cached unit data so items do not keep values read before the update.
        updateItems.forEach { it.unitCacheData = null }

        view?.onUpdateFinished()

        if (updateResult.updateFinishedUnits.duUnit != null) {
            duErrorLogLoader.resetStateIfNeeded()
        }

        if (updateResult.error == null) {
            // Clear the saved updating data
            repository.saveFirmwareUpdatingDataList(null)

            // ZOF check
            unitManager.connectedUnits.powerMeterUnit?.cachedPowerMeterID?.run {
                repository.powerMeterWithoutZeroOffsetList.add(this)
            }

            updateSuccess()

            // Reset after the update has finished.
            isDisplayedUpdateAgreementForFWUpdateDialog = false

            if (shouldShowAccuracyStepScreen) {
                shouldShowAccuracyStepScreen = false
                goToCheckAccuracyStepScreen()
            }
        } else {
            // Dialogs may not disappear immediately, so the error is reported
            // only after all dialogs have closed.
            applicationController.dismissAllDialogs()
            // Polls every 10 ms and has no time limit. The error is reported only once
            // application.isDialogVisible is false, so this suspends for as long as any dialog
            // stays open.
            while (application.isDialogVisible) {
                delay(10)
            }
            updateErrorOccurred(updateResult.error) {
                isDisplayedUpdateAgreementForFWUpdateDialog = false
                // The flag is cleared before navigating so the accuracy step screen opens once per
                // update.
                if (shouldShowAccuracyStepScreen) {
                    shouldShowAccuracyStepScreen = false
                    goToCheckAccuracyStepScreen()
                }
            }
        }
    }

}
