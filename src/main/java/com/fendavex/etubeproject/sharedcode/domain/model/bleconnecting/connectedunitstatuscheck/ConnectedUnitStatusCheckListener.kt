package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidatorProgress
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Listener for connected unit status check tasks.
 */
interface ConnectedUnitStatusCheckListener {

    /**
     * Suspending, so the caller resumes only after the implementation has finished handling the
     * compatibility error.
     */
    suspend fun onUnitsCompatibilityError(error: UnitsCompatibilityValidator.Error)

    /**
     * Not suspending; called on each progress change of the compatibility validator.
     */
    fun unitsCompatibilityValidatorProgressChanged(progress: UnitsCompatibilityValidatorProgress)

    /**
     * Takes the data of the unit whose firmware is reported broken, for the restore detection
     * error screen.
     */
    fun goToRestoreUnitDetectionErrorScreen(firmwareBrokenUnit: FirmwareBrokenUnitData)

    /**
     * Suspending, so the caller resumes only after this screen call returns.
     */
    suspend fun goToCommonErrorFreeScreen(message: String)

    fun goToDualMiconErrorScreen(dualMiconErrorUnit: UnitProtocol)

    /**
     * The units connected are not fully supported by MoveWireless because of their firmware.
     */
    fun showMoveUnsupportedFWDialog()

    /**
     * The units connected are not supported by MoveWireless.
     */
    fun showMoveUnsupportedDialog()

    fun onCancel()

    /**
     * Returns the error if unsupported MoveWireless units are found,
     * null if the units are supported.
     */
    fun checkSupportedMoveWirelessUnit(): ConnectedUnitStatusCheckError?

    /**
     * Callback when the checker is fully completed.
     */
    fun connectedUnitStatusCheckerCompleted()

    /**
     * Callback when the checker has been completed for its firmware update validation.
     */
    fun connectedUnitStatusCheckerFirmwareUpdateCompleted()

    /**
     * Callback when the checker has been completed for its preset apply validation.
     */
    fun connectedUnitStatusCheckerPresetCompleted()

    /**
     * Start the connected unit status check tasks for the given [subTask].
     *
     * @param subTask The sub task to start or continue. Leave null to start from beginning.
     */
    fun startConnectedUnitStatusCheckerTasks(subTask: ConnectedUnitStatusChecker.TaskType? = null)

    /**
     * show Dialog-B
     *
     * @param message is message on popup
     * @param okCallback action for OK button
     */
    fun showDialogB(
        message: String,
        okCallback: (() -> Unit)?
    )

    /**
     * show Dialog-G
     *
     * @param message is popup's message
     * @param buttonText is button text
     * @param buttonClickCallback action for button
     */
    fun showDialogG(
        message: String,
        buttonText: String,
        buttonClickCallback: (() -> Unit)?
    )

    /**
     * Suspending, so the caller resumes only after this dialog call returns.
     */
    suspend fun showDisallowRecoveryDialog()

    /**
     * Progress of the status check as a whole, separate from the compatibility validator progress
     * above.
     */
    fun connectedUnitStatusCheckerProgressChanged(progress: ConnectedUnitStatusCheckProgress)
}
