/*
 * Runs one derailleur maintenance step. It counts down, reads each unit's maximum gear, then moves
 * the front derailleur (when an FD position is given) and the rear derailleur to fixed positions
 * over the unit data link, showing progress, success and error dialogs. onCreate and
 * didNavigationBack begin a run through startGearSettings. The shared flags
 * shouldShowCancelDialog, isDialogShowing, isEnterBackground and isSuccess decide whether cancel,
 * pause, foreground and the dialog's No button stop the running job or restart it. The view is
 * held weakly, and most view calls go through getView() and are skipped once the view is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancerotationcrank

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MaintenanceRotationCrankPresenter(
    view: MaintenanceRotationCrankView,
    private val totalSteps: Int,
    private val stepIndex: Int,
    private val fdPosition: Int?,
    private val rdPosition: Int
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * True during the countdown. standBy sets it false when the count reaches 0, which makes the
     * cancel button do nothing and stops pause and foreground from touching the job; onSuccess
     * sets it true again.
     */
    private var shouldShowCancelDialog = true
    /**
     * True while the cancel confirmation dialog is open. While true, getShouldContinueSetting
     * returns true, so pause and foreground leave the job alone.
     */
    private var isDialogShowing = false
    /**
     * Set by onPause and cleared by onEnterForeground, so onNoButtonTapped leaves a background
     * restart to onEnterForeground.
     */
    private var isEnterBackground = false
    private var isSuccess = false
    /**
     * Only the latest launched run is kept, and back, cancel and pause cancel that one.
     */
    private var job: Job? = null
    private val weakView = WeakReference(view)

    // region Private Methods

    private fun getFdUnit(): UnitProtocol? {
        val fdUnit = unitManager.connectedUnits.fdUnit ?: return null
        return fdUnit.unit
    }

    private fun getRdUnit(): UnitProtocol {
        // A connected RD unit is required; a missing unit or a missing inner unit throws instead
        // of returning null.
        val rdUnit = unitManager.connectedUnits.rdUnit ?: throw IllegalStateException("RD unit not found")
        return rdUnit.unit ?: throw IllegalStateException("RD unit not found")
    }

    /**
     * Returns false only while the countdown runs with no cancel dialog open and no success. Only
     * in that case does onPause cancel the job and onEnterForeground restart from the full
     * countdown.
     */
    private fun getShouldContinueSetting(): Boolean {
        if (!shouldShowCancelDialog) {
            return true
        }

        if (isSuccess) {
            return true
        }

        return isDialogShowing
    }

    private fun getView(): MaintenanceRotationCrankView? {
        return weakView.get()
    }

    private suspend fun isGearSettingsSuccess(
        fdMaxPosition: Byte?,
        rdMaxPosition: Byte
    ): Boolean {
        // FD is set only when both an FD position and its read max gear exist. An FD failure
        // returns before RD is touched.
        if (fdPosition != null && fdMaxPosition != null) {
            val fdUnit = getFdUnit() ?: throw IllegalStateException("FD unit not found")
            val fdSuccess = setCurrentGear(
                slotNo = fdUnit.slotNo,
                spec = fdUnit.spec,
                position = fdPosition.toByte(),
                maxGear = fdMaxPosition
            )
            if (!fdSuccess) {
                return false
            }
        }

        return setCurrentGear(
            slotNo = getRdUnit().slotNo,
            spec = getRdUnit().spec,
            position = rdPosition.toByte(),
            maxGear = rdMaxPosition
        )
    }

    /**
     * The cancel tap already cancelled the job, so No restarts from the full countdown unless the
     * run already succeeded or the app is in the background.
     */
    private fun onNoButtonTapped() {
        isDialogShowing = false

        if (isSuccess) {
            return
        }

        if (!isEnterBackground) {
            startGearSettings()
        }
    }

    /**
     * The success dialog stays for PROGRESS_UPDATE_MILLISECONDS (1000 ms) before
     * shouldShowCancelDialog is re-armed.
     */
    private suspend fun onSuccess() {
        isSuccess = true

        getView()?.showSuccessDialog()
        delay(PROGRESS_UPDATE_MILLISECONDS)
        getView()?.dismissSuccessDialog()
        shouldShowCancelDialog = true
    }

    private suspend fun setCurrentGear(
        slotNo: Byte,
        spec: UnitSpec,
        position: Byte,
        maxGear: Byte,
    ): Boolean {
        val result = MUUnitDataLink.setCurrentGear(
            slotNo = slotNo,
            unitSpec = spec,
            settingGear = position,
            maxGear = maxGear
        )
        // SUCCESS gives true. An error response closes the progress dialog and then shows an error
        // dialog whose button goes to the maintenance screen. A timeout closes progress, cancels
        // BLE connecting and opens the device-connection error screen. Any other result throws
        // through error().
        when (result) {
            CommunicationResult.SUCCESS -> return true
            CommunicationResult.ERROR_RESPONSE_RECEIVED -> {
                // If the view is already gone, this returns false and shows no dialog.
                val view = getView() ?: return false
                view.dismissProgressDialogSuspending {
                    getView()?.showErrorDialog(
                        message = localization.dialog87ProgrammingErrorMessage,
                        onClickButton = { getView()?.goToMaintenanceScreen() }
                    )
                }
                return false
            }
            CommunicationResult.RECEIVE_TIMEOUT -> {
                getView()?.dismissProgressDialog()
                BleConnectingCanceler().execute()
                getView()?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
                return false
            }
            else -> error("予期せぬresult")
        }
    }

    /**
     * Runs only after both gears were set and only when an FD unit is connected. Neither call's
     * result is checked, so the run goes on to success either way.
     */
    private suspend fun setUpForFDAdjustment(rdMaxPosition: Byte) {
        val fdUnit = getFdUnit() ?: throw IllegalStateException("FD unit not found")
        MUUnitDataLink.setVoltage(slotNo = fdUnit.slotNo)
        MUUnitDataLink.setCurrentGear(
            slotNo = fdUnit.slotNo,
            unitSpec = getRdUnit().spec,
            settingGear = rdPosition.toByte(),
            maxGear = rdMaxPosition
        )
    }

    private suspend fun standBy() {
        // With WAITING_SECONDS = 5, the loop shows 5, 4, 3, 2 and 1, each with a 1000 ms progress
        // animation and delay. It then shows 0 with no delay and disables cancel, so the wait is
        // about five seconds.
        for (i in WAITING_SECONDS downTo 0) {
            getView()?.updateCount(i.toString())
            if (i == 0) {
                shouldShowCancelDialog = false
                break
            }
            getView()?.resetProgress()
            getView()?.updateProgress(0, PROGRESS_UPDATE_MILLISECONDS)
            delay(PROGRESS_UPDATE_MILLISECONDS)
        }
    }

    private fun startGearSettings() {
        // Every run starts unsuccessful, also when the screen is shown again after a success.
        isSuccess = false
        // The previous job is not cancelled here; the field just points to the new run.
        job = launch() {
            standBy()
            getView()?.showProgressDialog()

            // The FD max gear is read only when an FD unit is connected. A null value makes
            // isGearSettingsSuccess skip the FD.
            val fdMaxPosition = getFdUnit()?.let {
                MUUnitDataLink.getCurrentGear(it)?.maxGear
            }
            // A missing RD reading falls back to a max gear of 0.
            val rdMaxPosition = MUUnitDataLink.getCurrentGear(getRdUnit())?.maxGear ?: 0.toByte()
            val success = isGearSettingsSuccess(
                fdMaxPosition = fdMaxPosition,
                rdMaxPosition = rdMaxPosition
            )
            // On failure, setCurrentGear has already shown an error or left the screen, so the run
            // just stops and the start button stays as it was.
            if (!success) {
                return@launch
            }

            if (getFdUnit() != null) {
                setUpForFDAdjustment(rdMaxPosition)
            }
            getView()?.dismissProgressDialog()
            onSuccess()
            // The start button is enabled only after a full success.
            getView()?.setStartButtonEnabled(true)
        }
    }

    // endregion

    // region Methods overrided by subclass

    override fun onCreate() {
        super.onCreate()

        // A null fdPosition marks a rear-derailleur-only step and selects the RD title and help.
        val title = if (fdPosition == null) {
            localization.commonGroupRD
        } else {
            localization.commonsCategoryFd
        }
        val helpType = if (fdPosition == null) {
            HelpType.MAINTENANCE_REAR_DERAILLEUR_ADJUSTMENT
        } else {
            HelpType.MAINTENANCE_FRONT_DERAILLEUR_ADJUSTMENT
        }
        getView()?.setHelpType(helpType)
        getView()?.showTitle(title)
        // For example, stepIndex 2 and totalSteps 3 fill m10Step with "2" and "3".
        getView()?.showStepText(localize(localization.m10Step, stepIndex.toString(), totalSteps.toString()))
        startGearSettings()
    }

    // endregion

    // region Methods called from the view

    fun didNavigationBack() {
        // When the user returns to this screen, the start button is disabled and the whole run
        // repeats, and isSuccess is reset.
        getView()?.setStartButtonEnabled(false)
        startGearSettings()
    }

    fun onBackButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(01)")

        // Back cancels the run at once and shows no confirmation.
        job?.cancel()
        getView()?.goBack()
    }

    fun onCancelButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Cancel Button(03)")

        // Once the countdown has reached 0 and the gears are being set, cancel taps are ignored.
        if (!shouldShowCancelDialog) {
            return
        }

        isDialogShowing = true
        // The run stops while the dialog is open. OK leaves for the maintenance screen, and No may
        // restart through onNoButtonTapped.
        job?.cancel()

        getView()?.run {
            showDialogA(
                message = localization.dialog63ConfirmCancelAdjustmentMessageFD,
                okCallback = { goToMaintenanceScreen() },
                cancelCallback = { onNoButtonTapped() }
            )
        }
    }

    fun onEnterForeground() {
        isEnterBackground = false

        val shouldContinueSetting = getShouldContinueSetting()
        if (!shouldContinueSetting) {
            startGearSettings()
        }
    }

    fun onPause() {
        isEnterBackground = true

        val shouldContinueSetting = getShouldContinueSetting()
        if (!shouldContinueSetting) {
            job?.cancel()
        }
    }

    fun onStart() {
        getView()?.setBottomNavigationEnabled(false)
    }

    fun onStartButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Start Button(08)")

        // Only the FD flow moves to the selector screen; an RD-only step does nothing here.
        fdPosition ?: return
        getView()?.goToMaintenanceFDAdjustSelectorScreen(stepIndex + 1)
    }

    fun onStop() {
        getView()?.setBottomNavigationEnabled(true)
    }

    // endregion

    companion object {
        /**
         * Sets both the length of each countdown tick and how long the success dialog stays up.
         */
        private const val PROGRESS_UPDATE_MILLISECONDS = 1000L
        private const val WAITING_SECONDS = 5
    }
}
